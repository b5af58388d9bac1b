/*
 * Implements the ItemOutDump binding: it maps the layout's views, records changes to its four
 * values as dirty bits, and on rebind sets the cost list's adapter, the numbered site name, the
 * distance line and the divider's visibility. Bits 0x1, 0x2, 0x4 and 0x8 stand for the adapter,
 * divider flag, data and index. 0x10 is the full-refresh bit that invalidateAll sets and that
 * every mask includes. executeBindings computes each value only when one of its inputs is dirty,
 * then writes each view under the same mask.
 */
package com.bradevik.electInvoice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradevik.electInvoice.R;

public class ItemOutDumpBindingImpl extends ItemOutDumpBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cons_no_data, 5);
        sViewsWithIds.put(R.id.tv_fill_dump, 6);
        sViewsWithIds.put(R.id.cons_dump_data, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemOutDumpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, 0 to 7, for the root and the seven other mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemOutDumpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order;
        // consDumpData comes first yet sits in slot 7, so a mismatch here would put the wrong view
        // in a field or fail the cast.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rcvCost.setTag(null);
        this.tvDistance.setTag(null);
        this.tvDumpName.setTag(null);
        this.view2.setTag(null);
        setRootTag(root);
        // Starts with the full-refresh bit so the first rebind fills every view even if no setter
        // is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 appears in the masks 0x11, 0x12, 0x14 and 0x1c, so this one bit refreshes
                // every view.
                mDirtyFlags = 0x10L;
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
        // Dispatches by id to the setter that notifies the same id: 36 for the adapter, 73 for the
        // divider flag, 40 for data and 69 for index. Any other id returns false, and a value of
        // the wrong type for one of these ids fails the cast.
        if (36 == variableId) {
            setCostAdapter((com.bradevik.electInvoice.ui.addProject.CostAdapter) variable);
        }
        else if (73 == variableId) {
            setIsDividerShow((java.lang.Boolean) variable);
        }
        else if (40 == variableId) {
            setData((com.bradevik.electInvoice.entity.ProjectItem) variable);
        }
        else if (69 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCostAdapter(@Nullable com.bradevik.electInvoice.ui.addProject.CostAdapter CostAdapter) {
        this.mCostAdapter = CostAdapter;
        synchronized(this) {
            // Each setter ORs in only its own bit, so several values changed before one rebind are
            // all kept; for example, data then index leaves 0x4 | 0x8 = 0xc.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public void setIsDividerShow(@Nullable java.lang.Boolean IsDividerShow) {
        this.mIsDividerShow = IsDividerShow;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    public void setData(@Nullable com.bradevik.electInvoice.entity.ProjectItem Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    public void setIndex(@Nullable java.lang.Integer Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(69);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bradevik.electInvoice.ui.addProject.CostAdapter costAdapter = mCostAdapter;
        java.lang.Boolean isDividerShow = mIsDividerShow;
        java.lang.String dataDistanceIsBlankMboundView3TvDistanceAndroidStringBlankRunningDistanceTvDistanceAndroidStringIsBlankMData = null;
        int isDividerShowViewVISIBLEViewINVISIBLE = 0;
        boolean boolean1 = false;
        java.lang.String javaLangStringValueOfIndex = null;
        com.bradevik.electInvoice.entity.ProjectItem data = mData;
        java.lang.Integer index = mIndex;

        // 0x12 means the divider flag changed or a full refresh is due; safeUnbox turns a null
        // flag into false, so the divider becomes INVISIBLE.
        if ((dirtyFlags & 0x12L) != 0) {



                // read isDividerShow
                boolean1 = androidx.databinding.ViewDataBinding.safeUnbox(isDividerShow);
            if((dirtyFlags & 0x12L) != 0) {
                if(boolean1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read isDividerShow ? View.VISIBLE : View.INVISIBLE
                isDividerShowViewVISIBLEViewINVISIBLE = ((boolean1) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // 0x1c means data, index or a full refresh. The site name goes into the variable that the
        // distance block reuses, and it is joined to the index here first, so this block must stay
        // before that one. Index 3 and site name A give "3. A"; a null index gives "null. A", and
        // null data leaves the name part as "null".
        if ((dirtyFlags & 0x1cL) != 0) {



                if (data != null) {
                    // read data.siteName
                    dataDistanceIsBlankMboundView3TvDistanceAndroidStringBlankRunningDistanceTvDistanceAndroidStringIsBlankMData = data.getSiteName();
                }


                // read (index) + (". ")
                javaLangStringValueOfIndex = (index) + (". ");


                // read ((index) + (". ")) + (data.siteName)
                javaLangStringValueOfIndex = javaLangStringValueOfIndex + dataDistanceIsBlankMboundView3TvDistanceAndroidStringBlankRunningDistanceTvDistanceAndroidStringIsBlankMData;
        }
        // 0x14 means data or a full refresh, so an index change alone does not recompute the
        // distance. boolean1 is reused for the null test because the divider flag has already been
        // turned into a visibility value. Null data or a null distance both yield the placeholder
        // "--". The value is then wrapped in the prefix and unit-suffix literals, so distance "12"
        // becomes the prefix, then 12, then the suffix.
        if ((dirtyFlags & 0x14L) != 0) {



                if (data != null) {
                    // read data.distance
                    dataDistanceIsBlankMboundView3TvDistanceAndroidStringBlankRunningDistanceTvDistanceAndroidStringIsBlankMData = data.getDistance();
                }


                // read data.distance == null
                boolean1 = dataDistanceIsBlankMboundView3TvDistanceAndroidStringBlankRunningDistanceTvDistanceAndroidStringIsBlankMData == null;
            if((dirtyFlags & 0x14L) != 0) {
                if(boolean1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read data.distance == null ? "--" : data.distance
                dataDistanceIsBlankMboundView3TvDistanceAndroidStringBlankRunningDistanceTvDistanceAndroidStringIsBlankMData = ((boolean1) ? "--" : dataDistanceIsBlankMboundView3TvDistanceAndroidStringBlankRunningDistanceTvDistanceAndroidStringIsBlankMData);


                // read ("运距: ") + (data.distance == null ? "--" : data.distance)
                dataDistanceIsBlankMboundView3TvDistanceAndroidStringBlankRunningDistanceTvDistanceAndroidStringIsBlankMData = ("运距: ") + (dataDistanceIsBlankMboundView3TvDistanceAndroidStringBlankRunningDistanceTvDistanceAndroidStringIsBlankMData);


                // read (("运距: ") + (data.distance == null ? "--" : data.distance)) + (" 公里")
                dataDistanceIsBlankMboundView3TvDistanceAndroidStringBlankRunningDistanceTvDistanceAndroidStringIsBlankMData = (dataDistanceIsBlankMboundView3TvDistanceAndroidStringBlankRunningDistanceTvDistanceAndroidStringIsBlankMData) + (" 公里");
        }
        // The write masks match the compute masks above; widening one would write a local's
        // default (null or 0) instead of a computed value. Keeping 0x11 here also avoids resetting
        // the list's adapter on every data change.
        if ((dirtyFlags & 0x11L) != 0) {

            this.rcvCost.setAdapter(costAdapter);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistance, dataDistanceIsBlankMboundView3TvDistanceAndroidStringBlankRunningDistanceTvDistanceAndroidStringIsBlankMData);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDumpName, javaLangStringValueOfIndex);
        }
        // Only 0x12 reaches this line, and under that mask the visibility was computed above from
        // the flag.
        if ((dirtyFlags & 0x12L) != 0) {

            this.view2.setVisibility(isDividerShowViewVISIBLEViewINVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): costAdapter
        flag 1 (0x2L): isDividerShow
        flag 2 (0x4L): data
        flag 3 (0x8L): index
        flag 4 (0x10L): null
        flag 5 (0x20L): isDividerShow ? View.VISIBLE : View.INVISIBLE
        flag 6 (0x40L): isDividerShow ? View.VISIBLE : View.INVISIBLE
        flag 7 (0x80L): data.distance == null ? "--" : data.distance
        flag 8 (0x100L): data.distance == null ? "--" : data.distance
    flag mapping end*/
}
