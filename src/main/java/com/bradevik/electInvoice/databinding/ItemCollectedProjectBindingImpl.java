/*
 * Fills a collected-project row from a CollectProjectResult. setData stores the object, sets bit
 * 0x1 and schedules a rebind; invalidateAll sets bit 0x2. executeBindings does its work only when
 * either bit is present (mask 0x3). It reads all fields from data once and replaces missing text
 * with placeholders. It then picks the backgrounds, label and colour from manualSign and
 * statusName, and writes every view in one pass.
 */
package com.bradevik.electInvoice.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.bradevik.electInvoice.R;
import com.bradevik.electInvoice.entity.CollectProjectResult;
import com.bradevik.electInvoice.entity.TransportSignDTO;

public class ItemCollectedProjectBindingImpl extends ItemCollectedProjectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // textView5 is the only view found by id, in slot 7; slots 0 to 6 are filled from binding
        // tags.
        sViewsWithIds.put(R.id.textView5, 7);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemCollectedProjectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemCollectedProjectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: for example, tvProjectName is slot 1 and
        // tvCount is slot 6. These casts must stay aligned with the layout's bound views.
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddress.setTag(null);
        this.tvConstructionState.setTag(null);
        this.tvCount.setTag(null);
        this.tvEarthVolume.setTag(null);
        this.tvProjectName.setTag(null);
        this.tvSignMode.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, caught by the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 40 is the generated id for data; any other id returns false.
        if (40 == variableId) {
            setData((CollectProjectResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable CollectProjectResult Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x1 marks data as changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the flags and clears them under the lock, so a later setData leaves a fresh
            // change for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so every view in this pass comes from the same object.
        CollectProjectResult data = mData;
        String capacity = null;
        String statusName = null;
        String districtName = null;
        String name = null;
        String parentDistrictName = null;
        String address = null;
        boolean capacityEmpty = false;
        boolean districtNameNull = false;
        boolean nameNull = false;
        boolean parentDistrictNameNull = false;
        boolean addressNull = false;
        Drawable signModeBackground = null;
        String signModeText = null;
        int signModeTextColor = 0;
        Drawable constructionStateBackground = null;
        String todayCountText = null;
        boolean todayCountNull = false;

        // When neither bit is set this block is skipped. The write block below uses the same mask,
        // so the default locals are never applied.
        if ((dirtyFlags & 0x3L) != 0) {
            int manualSign = 0;
            TransportSignDTO transportSignDTO = null;
            // With null data every getter is skipped: the strings stay null and manualSign stays
            // 0. The row then shows the system-sign style and the non-suspended background.
            if (data != null) {
                capacity = data.getCapacity();
                manualSign = data.getManualSign();
                statusName = data.getStatusName();
                districtName = data.getDistrictName();
                transportSignDTO = data.getTransportSignDTO();
                name = data.getName();
                parentDistrictName = data.getParentDistrictName();
                address = data.getAddress();
            }

            // TextUtils.isEmpty is true for both null and "", so capacity gets the placeholder in
            // either case. The other fields get it only when they are null.
            capacityEmpty = TextUtils.isEmpty(capacity);
            // Only exactly 1 counts as a manual signature; 0, 2 or any other value take the other
            // branch.
            boolean manualSignature = manualSign == 1;
            // a site with this status is shown as suspended
            boolean stopped = TextUtils.equals(statusName, "停工中");
            districtNameNull = districtName == null;
            nameNull = name == null;
            parentDistrictNameNull = parentDistrictName == null;
            addressNull = address == null;

            if ((dirtyFlags & 0x3L) != 0) {
                if (capacityEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (manualSignature) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= stopped ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= districtNameNull ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= nameNull ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= parentDistrictNameNull ? 0x20000L : 0x10000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= addressNull ? 0x200000L : 0x100000L;
            }

            // A null transportSignDTO gives a null count, which is later shown as "0".
            String todayCount = transportSignDTO != null ? transportSignDTO.getTodayCount() : null;
            signModeBackground = manualSignature ? AppCompatResources.getDrawable(tvSignMode.getContext(), R.drawable.label_style4)
                    : AppCompatResources.getDrawable(tvSignMode.getContext(), R.drawable.label_style2);
            // "人工签认" : "系统签认"
            signModeText = manualSignature ? "人工签认" : "系统签认";
            // getColorFromResource turns the colour resource into an int using the view's context.
            signModeTextColor = manualSignature ? getColorFromResource(tvSignMode, R.color.blue)
                    : getColorFromResource(tvSignMode, R.color.gold);
            // TextUtils.equals returns false for a null status, so a missing status gets
            // label_style5.
            constructionStateBackground = AppCompatResources.getDrawable(tvConstructionState.getContext(),
                    stopped ? R.drawable.label_style3 : R.drawable.label_style5);
            todayCountText = todayCount;
            todayCountNull = todayCountText == null;
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= todayCountNull ? 0x8L : 0x4L;
            }
        }

        String addressText = null;
        String countText = null;
        String projectNameText = null;
        String earthVolumeText = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // Example: todayCount "12" shows "12"; null shows "0".
            countText = todayCountNull ? "0" : todayCountText;
            projectNameText = nameNull ? "--" : name;
            String districtText = districtNameNull ? "--" : districtName;
            String parentDistrictText = parentDistrictNameNull ? "--" : parentDistrictName;
            String addressPart = addressNull ? "--" : address;
            // Example: capacity "350" shows "350" with the unit suffix; null or "" shows "--" with
            // the suffix.
            earthVolumeText = (capacityEmpty ? "--" : capacity) + "方";
            // Example: parent "A", district "B" and address "C" give "AB | C". With all three null
            // the text is "---- | --".
            addressText = parentDistrictText + districtText + " | " + addressPart;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvAddress, addressText);
            ViewBindingAdapter.setBackground(this.tvConstructionState, constructionStateBackground);
            // statusName is written without a placeholder, unlike the other texts.
            TextViewBindingAdapter.setText(this.tvConstructionState, statusName);
            TextViewBindingAdapter.setText(this.tvCount, countText);
            TextViewBindingAdapter.setText(this.tvEarthVolume, earthVolumeText);
            TextViewBindingAdapter.setText(this.tvProjectName, projectNameText);
            ViewBindingAdapter.setBackground(this.tvSignMode, signModeBackground);
            TextViewBindingAdapter.setText(this.tvSignMode, signModeText);
            // The colour is set directly on the view rather than through an adapter, and is
            // reapplied on every pass through this block.
            this.tvSignMode.setTextColor(signModeTextColor);
        }
    }
    /**
     * All bits start set, so the binding counts as dirty until invalidateAll narrows them to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
