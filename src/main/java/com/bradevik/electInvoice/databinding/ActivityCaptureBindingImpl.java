/*
 * Each setter stores its listener, sets one dirty bit, notifies observers with the variable's id
 * and asks for a rebind. executeBindings takes and clears the bits under the lock, then calls
 * bindViewClick only on the buttons whose own bit, or the full-rebind bit from invalidateAll, is
 * set. Construction maps the views, clears their tags, ties the binding to the roots and requests
 * a first full bind.
 */
package com.bradevik.electInvoice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradevik.electInvoice.R;

/**
 * Binds the scan screen in the multi-root form: the roots come as an array and slot 0 is the first
 * one. The back, album and torch listeners go to their buttons; the preview, the viewfinder and the
 * zoom bar are found by id.
 */
public class ActivityCaptureBindingImpl extends ActivityCaptureBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without expressions: the preview in slot 4, the viewfinder in 5 and the zoom bar
        // in 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.preview_view, 4);
        sViewsWithIds.put(R.id.viewfinder_view, 5);
        sViewsWithIds.put(R.id.seek_bar, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityCaptureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] root) {
        // Seven slots: 0 the root, 1 back, 2 album, 3 torch, and the three id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCaptureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // The parent constructor takes the preview, the zoom bar and the viewfinder in that order,
        // hence slots 4, 6 and 5; no observable fields are tracked.
        super(bindingComponent, root[0], 0
            , (android.view.SurfaceView) bindings[4]
            , (android.widget.SeekBar) bindings[6]
            , (com.bradevik.electInvoice.widget.scan.ViewfinderView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // mapBindings has already located this view by its tag, which is cleared now that the
        // field holds the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Links the roots to this binding so a later lookup on those views returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in every mask tested in executeBindings.
                mDirtyFlags = 0x8L;
        }
        // Only schedules the rebind; executeBindings runs later, not inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-rebind bit, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id is the one the matching setter passes to notifyPropertyChanged; an unknown id
        // returns false, and a value of another type fails the cast.
        if (13 == variableId) {
            setBackClick((com.bradevik.electInvoice.base.NoDoubleClickListener) variable);
        }
        else if (188 == variableId) {
            setTorchClick((com.bradevik.electInvoice.base.NoDoubleClickListener) variable);
        }
        else if (8 == variableId) {
            setAlbumClick((com.bradevik.electInvoice.base.NoDoubleClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBackClick(@Nullable com.bradevik.electInvoice.base.NoDoubleClickListener BackClick) {
        this.mBackClick = BackClick;
        synchronized(this) {
            // Or-ing keeps the bits of other setters that have not been bound yet.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setTorchClick(@Nullable com.bradevik.electInvoice.base.NoDoubleClickListener TorchClick) {
        this.mTorchClick = TorchClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(188);
        super.requestRebind();
    }
    public void setAlbumClick(@Nullable com.bradevik.electInvoice.base.NoDoubleClickListener AlbumClick) {
        this.mAlbumClick = AlbumClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and cleared together under the lock, so a setter called while the bindings
            // run sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bradevik.electInvoice.base.NoDoubleClickListener backClick = mBackClick;
        com.bradevik.electInvoice.base.NoDoubleClickListener torchClick = mTorchClick;
        com.bradevik.electInvoice.base.NoDoubleClickListener albumClick = mAlbumClick;

        // Each mask is the button's own bit plus 0x8. Example: after setTorchClick alone the flags
        // are 0x2; 0x2 & 0x9 and 0x2 & 0xc are 0 and 0x2 & 0xa is not, so only mboundView3 is
        // rebound, while after invalidateAll (0x8) all three are.
        if ((dirtyFlags & 0x9L) != 0) {

            com.bradevik.electInvoice.base.BindingAdapterKt.bindViewClick(this.mboundView1, backClick);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.bradevik.electInvoice.base.BindingAdapterKt.bindViewClick(this.mboundView2, albumClick);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            com.bradevik.electInvoice.base.BindingAdapterKt.bindViewClick(this.mboundView3, torchClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): backClick
        flag 1 (0x2L): torchClick
        flag 2 (0x4L): albumClick
        flag 3 (0x8L): null
    flag mapping end*/
}
