/*
 * Binds the views of a city-picker dialog to fourteen bindable values: three PcaBean selections
 * (province, city, district), three visibility flags, the current tab, four click listeners, and
 * the adapter, divider and item-click listener of a RecyclerView. Each setter stores its value,
 * sets one bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those
 * bits under the object lock and writes only the affected view properties. The bit layout listed
 * next to mDirtyFlags is shared by both sides, and bit 0x4000 makes every view refresh. The
 * current tab and the three selections together decide each tab label's text and color and which
 * of view0, view1 and view2 are shown.
 */
package com.bradevik.electInvoice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradevik.electInvoice.R;
import com.bradevik.electInvoice.base.BindingAdapterKt;

/**
 * Fills the view fields declared in DialogChooseCityBinding from the mapped bindings array, then
 * keeps them in step with the bindable values through the dirty-bit protocol.
 */
public class DialogChooseCityBindingImpl extends DialogChooseCityBinding  {

    /**
     * Stays null because the layout pulls in no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tv_title is placed by its id into slot 9 of the bindings array. No bound value is ever
        // written to it here, and the other slots are filled by mapBindings from the layout's
        // binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the view tree under root and returns a 10-slot array (indices 0 to 9). The
     * private constructor unpacks that array.
     */
    public DialogChooseCityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogChooseCityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false. Each cast must match the slot mapBindings used for
        // that view, or the cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            );
        // Resets each bound view's tag to null once mapBindings has used it to place the view in
        // the array.
        this.imvClose.setTag(null);
        // Slot 0 is the root ConstraintLayout. It is held only so its tag can be cleared, and no
        // value is bound to it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rcvAddress.setTag(null);
        this.tvCity.setTag(null);
        this.tvDistrict.setTag(null);
        this.tvProvince.setTag(null);
        this.view0.setTag(null);
        this.view1.setTag(null);
        this.view2.setTag(null);
        setRootTag(root);
        // Must run last, after every view field is set, so that the first executeBindings sees bit
        // 0x4000 and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Any pending single-value bits are dropped, because
                // every view-update mask in executeBindings already includes 0x4000.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any bit, single-value or 0x4000, is still waiting for
            // executeBindings to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each known variable id goes to exactly one setter. An unknown id returns false and
        // changes nothing. A value of the wrong type throws ClassCastException at the cast, while
        // null passes the cast and is stored.
        boolean variableSet = true;
        if (30 == variableId) {
            setCloseClick((com.bradevik.electInvoice.base.NoDoubleClickListener) variable);
        }
        else if (27 == variableId) {
            setCityVisible((java.lang.Boolean) variable);
        }
        else if (140 == variableId) {
            setPcaProvince((com.bradevik.electInvoice.entity.PcaBean) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.bradevik.electInvoice.ui.start.PcaAdapter) variable);
        }
        else if (38 == variableId) {
            setCurrentTab((java.lang.Integer) variable);
        }
        else if (138 == variableId) {
            setPcaCity((com.bradevik.electInvoice.entity.PcaBean) variable);
        }
        else if (145 == variableId) {
            setProvinceClick((com.bradevik.electInvoice.base.NoDoubleClickListener) variable);
        }
        else if (47 == variableId) {
            setDividerLine((androidx.recyclerview.widget.RecyclerView.ItemDecoration) variable);
        }
        else if (44 == variableId) {
            setDistrictClick((com.bradevik.electInvoice.base.NoDoubleClickListener) variable);
        }
        else if (26 == variableId) {
            setCityClick((com.bradevik.electInvoice.base.NoDoubleClickListener) variable);
        }
        else if (46 == variableId) {
            setDistrictVisible((java.lang.Boolean) variable);
        }
        else if (146 == variableId) {
            setProvinceVisible((java.lang.Boolean) variable);
        }
        else if (86 == variableId) {
            setItemClick((com.bradevik.electInvoice.base.OnItemClickListener) variable);
        }
        else if (139 == variableId) {
            setPcaDistrict((com.bradevik.electInvoice.entity.PcaBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCloseClick(@Nullable com.bradevik.electInvoice.base.NoDoubleClickListener CloseClick) {
        // Every setter follows the same order: write the field, set its own bit under the lock,
        // notify listeners with the id that setVariable uses for it, then schedule
        // executeBindings. The field is written outside the lock, but executeBindings reads it
        // only after taking the bits.
        this.mCloseClick = CloseClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setCityVisible(@Nullable java.lang.Boolean CityVisible) {
        this.mCityVisible = CityVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setPcaProvince(@Nullable com.bradevik.electInvoice.entity.PcaBean PcaProvince) {
        // Bit 0x4 drives both the province text (mask 0x4004) and the province color (mask
        // 0x4014).
        this.mPcaProvince = PcaProvince;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.bradevik.electInvoice.ui.start.PcaAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setCurrentTab(@Nullable java.lang.Integer CurrentTab) {
        // Bit 0x10 reaches the most views. It recolors all three tab labels (masks 0x4014, 0x4030,
        // 0x6010) and toggles view0, view1 and view2.
        this.mCurrentTab = CurrentTab;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setPcaCity(@Nullable com.bradevik.electInvoice.entity.PcaBean PcaCity) {
        // Bit 0x20 drives the city text (mask 0x4020) and, together with currentTab, the city
        // color (mask 0x4030).
        this.mPcaCity = PcaCity;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }
    @Override
    public void setProvinceClick(@Nullable com.bradevik.electInvoice.base.NoDoubleClickListener ProvinceClick) {
        this.mProvinceClick = ProvinceClick;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }
    @Override
    public void setDividerLine(@Nullable androidx.recyclerview.widget.RecyclerView.ItemDecoration DividerLine) {
        this.mDividerLine = DividerLine;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setDistrictClick(@Nullable com.bradevik.electInvoice.base.NoDoubleClickListener DistrictClick) {
        this.mDistrictClick = DistrictClick;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setCityClick(@Nullable com.bradevik.electInvoice.base.NoDoubleClickListener CityClick) {
        this.mCityClick = CityClick;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setDistrictVisible(@Nullable java.lang.Boolean DistrictVisible) {
        this.mDistrictVisible = DistrictVisible;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setProvinceVisible(@Nullable java.lang.Boolean ProvinceVisible) {
        this.mProvinceVisible = ProvinceVisible;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }
    @Override
    public void setItemClick(@Nullable com.bradevik.electInvoice.base.OnItemClickListener ItemClick) {
        this.mItemClick = ItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    public void setPcaDistrict(@Nullable com.bradevik.electInvoice.entity.PcaBean PcaDistrict) {
        // Bit 0x2000 drives the district text (mask 0x6000) and color (mask 0x6010).
        this.mPcaDistrict = PcaDistrict;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the bits in one locked step. A setter called during this pass adds a
        // fresh bit and rebind request instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each bindable field is read once into a local, so a single pass uses one consistent set
        // of values.
        com.bradevik.electInvoice.base.NoDoubleClickListener closeClick = mCloseClick;
        java.lang.Boolean cityVisible = mCityVisible;
        com.bradevik.electInvoice.entity.PcaBean pcaProvince = mPcaProvince;
        com.bradevik.electInvoice.ui.start.PcaAdapter adapter = mAdapter;
        java.lang.Integer currentTab = mCurrentTab;
        com.bradevik.electInvoice.entity.PcaBean pcaCity = mPcaCity;
        com.bradevik.electInvoice.base.NoDoubleClickListener provinceClick = mProvinceClick;
        androidx.recyclerview.widget.RecyclerView.ItemDecoration dividerLine = mDividerLine;
        com.bradevik.electInvoice.base.NoDoubleClickListener districtClick = mDistrictClick;
        com.bradevik.electInvoice.base.NoDoubleClickListener cityClick = mCityClick;
        java.lang.Boolean districtVisible = mDistrictVisible;
        java.lang.Boolean provinceVisible = mProvinceVisible;
        com.bradevik.electInvoice.base.OnItemClickListener itemClick = mItemClick;
        com.bradevik.electInvoice.entity.PcaBean pcaDistrict = mPcaDistrict;
        // These defaults are only written to views whose mask matched, so an unset default never
        // reaches a view.
        int cityVisibility = 0;
        boolean pcaProvinceIsNull = false;
        int view0Visibility = 0;
        int view1Visibility = 0;
        int view2Visibility = 0;
        boolean pcaCityIsNull = false;
        int districtVisibility = 0;
        int provinceVisibility = 0;
        boolean pcaDistrictIsNull = false;
        boolean provinceTabUnselected = false;
        boolean cityTabUnselected = false;
        boolean districtTabUnselected = false;
        java.lang.String pcaDistrictName = null;
        java.lang.String pcaProvinceName = null;
        java.lang.String pcaCityName = null;

        if ((dirtyFlags & 0x4002L) != 0) {
                // read cityVisible
                boolean cityVisibleValue = androidx.databinding.ViewDataBinding.safeUnbox(cityVisible);
            if ((dirtyFlags & 0x4002L) != 0) {
                if(cityVisibleValue) {
                        dirtyFlags |= 0x100000L;
                } else {
                        dirtyFlags |= 0x80000L;
                }
            }
                // read cityVisible ? 0 : 8
                cityVisibility = ((cityVisibleValue) ? (0) : (8));
        }
        if ((dirtyFlags & 0x4014L) != 0) {
                // read pcaProvince == null
                pcaProvinceIsNull = (pcaProvince) == (null);
            if ((dirtyFlags & 0x4004L) != 0) {
                if(pcaProvinceIsNull) {
                        dirtyFlags |= 0x400000L;
                } else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x4014L) != 0) {
                if(pcaProvinceIsNull) {
                        dirtyFlags |= 0x10000000L;
                } else {
                        dirtyFlags |= 0x8000000L;
                }
            }
        }
        if ((dirtyFlags & 0x4010L) != 0) {
                // read currentTab
                int currentTabValue = androidx.databinding.ViewDataBinding.safeUnbox(currentTab);
                boolean currentTabIs2 = currentTabValue == 2;
                boolean currentTabIs1 = currentTabValue == 1;
                boolean currentTabIs0 = currentTabValue == 0;
            if((dirtyFlags & 0x4010L) != 0) {
                if(currentTabIs2) {
                        dirtyFlags |= 0x40000000000L;
                } else {
                        dirtyFlags |= 0x20000000000L;
                }
            }
            if((dirtyFlags & 0x4010L) != 0) {
                if(currentTabIs1) {
                        dirtyFlags |= 0x10000000000L;
                } else {
                        dirtyFlags |= 0x8000000000L;
                }
            }
            if((dirtyFlags & 0x4010L) != 0) {
                if(currentTabIs0) {
                        dirtyFlags |= 0x4000000000L;
                } else {
                        dirtyFlags |= 0x2000000000L;
                }
            }
            view2Visibility = ((currentTabIs2) ? (0) : (8));
            view1Visibility = ((currentTabIs1) ? (0) : (8));
            view0Visibility = ((currentTabIs0) ? (0) : (8));
        }
        if ((dirtyFlags & 0x4030L) != 0) {
                // read pcaCity == null
                pcaCityIsNull = (pcaCity) == (null);
            if ((dirtyFlags & 0x4020L) != 0) {
                if(pcaCityIsNull) {
                        dirtyFlags |= 0x40000L;
                } else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x4030L) != 0) {
                if(pcaCityIsNull) {
                        dirtyFlags |= 0x100000000000L;
                } else {
                        dirtyFlags |= 0x80000000000L;
                }
            }
        }
        if ((dirtyFlags & 0x4400L) != 0) {
                // read districtVisible
                boolean districtVisibleValue = androidx.databinding.ViewDataBinding.safeUnbox(districtVisible);
            if ((dirtyFlags & 0x4400L) != 0) {
                if(districtVisibleValue) {
                        dirtyFlags |= 0x4000000L;
                } else {
                        dirtyFlags |= 0x2000000L;
                }
            }
                // read districtVisible ? 0 : 8
                districtVisibility = ((districtVisibleValue) ? (0) : (8));
        }
        if ((dirtyFlags & 0x4800L) != 0) {
                // read provinceVisible
                boolean provinceVisibleValue = androidx.databinding.ViewDataBinding.safeUnbox(provinceVisible);
            if ((dirtyFlags & 0x4800L) != 0) {
                if(provinceVisibleValue) {
                        dirtyFlags |= 0x40000000L;
                } else {
                        dirtyFlags |= 0x20000000L;
                }
            }
                // read provinceVisible ? 0 : 8
                provinceVisibility = ((provinceVisibleValue) ? (0) : (8));
        }
        if ((dirtyFlags & 0x6010L) != 0) {
                // read pcaDistrict == null
                pcaDistrictIsNull = (pcaDistrict) == (null);
            if((dirtyFlags & 0x6010L) != 0) {
                if(pcaDistrictIsNull) {
                        dirtyFlags |= 0x10000L;
                } else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x6000L) != 0) {
                if(pcaDistrictIsNull) {
                        dirtyFlags |= 0x1000000000L;
                } else {
                        dirtyFlags |= 0x800000000L;
                }
            }
        }

        // a tab with a chosen value is grayed out while another tab is selected
        if ((dirtyFlags & 0x80008008000L) != 0) {
                // read currentTab
                int currentTabValue = androidx.databinding.ViewDataBinding.safeUnbox(currentTab);
                // Each flag requires its own non-null bit, so a tab with no selection is never
                // marked unselected, since the null test already grays it. Example: currentTab = 1
                // with province and city set gives provinceTabUnselected = true, because 1 != 0,
                // and cityTabUnselected = false.
                provinceTabUnselected = (dirtyFlags & 0x8000000L) != 0 && currentTabValue != 0;
                cityTabUnselected = (dirtyFlags & 0x80000000000L) != 0 && currentTabValue != 1;
                districtTabUnselected = (dirtyFlags & 0x8000L) != 0 && currentTabValue != 2;
        }
        if ((dirtyFlags & 0x800000000L) != 0) {
                // getName is called only on the non-null path, and only when the district text is
                // being rebuilt.
                if (pcaDistrict != null) {
                    // read pcaDistrict.getName()
                    pcaDistrictName = pcaDistrict.getName();
                }
        }
        if ((dirtyFlags & 0x200000L) != 0) {
                // pcaProvinceName stays null unless a non-null province is being re-rendered.
                if (pcaProvince != null) {
                    // read pcaProvince.getName()
                    pcaProvinceName = pcaProvince.getName();
                }
        }
        if ((dirtyFlags & 0x20000L) != 0) {
                // pcaCityName is read only when the city text is being rebuilt for a non-null
                // city.
                if (pcaCity != null) {
                    // read pcaCity.getName()
                    pcaCityName = pcaCity.getName();
                }
        }
        int tvDistrictTextColor = 0;
        if ((dirtyFlags & 0x6010L) != 0) {
                // A tab label is gray_edit when nothing is chosen or when another tab is current,
                // and colorPrimary otherwise. Example: district set and currentTab = 2 gives
                // districtGray = false, so the label is colorPrimary.
                boolean districtGray = pcaDistrictIsNull || districtTabUnselected;
            if ((dirtyFlags & 0x6010L) != 0) {
                if(districtGray) {
                        dirtyFlags |= 0x400000000L;
                } else {
                        dirtyFlags |= 0x200000000L;
                }
            }
            tvDistrictTextColor = ((districtGray) ? (androidx.databinding.ViewDataBinding.getColorFromResource(tvDistrict, R.color.gray_edit)) : (androidx.databinding.ViewDataBinding.getColorFromResource(tvDistrict, R.color.colorPrimary)));
        }
        java.lang.String tvCityText = null;
        if ((dirtyFlags & 0x4020L) != 0) {
                // read pcaCity == null ? choose_please : pcaCity.getName()
                tvCityText = ((pcaCityIsNull) ? (tvCity.getResources().getString(R.string.choose_please)) : (pcaCityName));
        }
        java.lang.String tvProvinceText = null;
        if ((dirtyFlags & 0x4004L) != 0) {
                // read pcaProvince == null ? choose_please : pcaProvince.getName()
                tvProvinceText = ((pcaProvinceIsNull) ? (tvProvince.getResources().getString(R.string.choose_please)) : (pcaProvinceName));
        }
        int tvProvinceTextColor = 0;
        if ((dirtyFlags & 0x4014L) != 0) {
                // Example: currentTab = 0 with a province set gives pcaProvinceIsNull = false and
                // provinceTabUnselected = false, so the label is colorPrimary. Switching to tab 1
                // turns it gray_edit.
                boolean provinceGray = pcaProvinceIsNull || provinceTabUnselected;
            if ((dirtyFlags & 0x4014L) != 0) {
                if(provinceGray) {
                        dirtyFlags |= 0x100000000L;
                } else {
                        dirtyFlags |= 0x80000000L;
                }
            }
                tvProvinceTextColor = ((provinceGray) ? (androidx.databinding.ViewDataBinding.getColorFromResource(tvProvince, R.color.gray_edit)) : (androidx.databinding.ViewDataBinding.getColorFromResource(tvProvince, R.color.colorPrimary)));
        }
        java.lang.String tvDistrictText = null;
        if ((dirtyFlags & 0x6000L) != 0) {
                // read pcaDistrict == null ? choose_please : pcaDistrict.getName()
                tvDistrictText = ((pcaDistrictIsNull) ? (tvDistrict.getResources().getString(R.string.choose_please)) : (pcaDistrictName));
        }
        int tvCityTextColor = 0;
        if ((dirtyFlags & 0x4030L) != 0) {
                // Example: currentTab = 2 with a city set gives cityTabUnselected = true, because
                // 2 != 1, so cityGray = true and the label is gray_edit.
                boolean cityGray = pcaCityIsNull || cityTabUnselected;
            if ((dirtyFlags & 0x4030L) != 0) {
                if(cityGray) {
                        dirtyFlags |= 0x1000000L;
                } else {
                        dirtyFlags |= 0x800000L;
                }
            }
                tvCityTextColor = ((cityGray) ? (androidx.databinding.ViewDataBinding.getColorFromResource(tvCity, R.color.gray_edit)) : (androidx.databinding.ViewDataBinding.getColorFromResource(tvCity, R.color.colorPrimary)));
        }

        if ((dirtyFlags & 0x4001L) != 0) {
            // From here on, each write is guarded by its value's bit plus 0x4000. A pass therefore
            // touches only the views whose inputs changed, or every view after invalidateAll.
            BindingAdapterKt.bindViewClick(this.imvClose, closeClick);
        }
        if ((dirtyFlags & 0x4008L) != 0) {
            // Set only when the adapter bit or 0x4000 is dirty, so an unchanged adapter is not set
            // again on every pass.
            this.rcvAddress.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x4080L) != 0) {
            BindingAdapterKt.bindRecyclerDivider(this.rcvAddress, dividerLine);
        }
        if ((dirtyFlags & 0x5000L) != 0) {
            // Mask 0x5000 is the itemClick bit (0x1000) plus invalidate-all.
            BindingAdapterKt.bindRecyclerItemClick(this.rcvAddress, itemClick,null);
        }
        if ((dirtyFlags & 0x4020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCity, tvCityText);
        }
        if ((dirtyFlags & 0x4030L) != 0) {
            // The color depends on both pcaCity and currentTab, so it is rewritten when either one
            // changes.
            this.tvCity.setTextColor(tvCityTextColor);
        }
        if ((dirtyFlags & 0x4002L) != 0) {
            this.tvCity.setVisibility(cityVisibility);
        }
        if ((dirtyFlags & 0x4200L) != 0) {
            BindingAdapterKt.bindViewClick(this.tvCity, cityClick);
        }
        if ((dirtyFlags & 0x6000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistrict, tvDistrictText);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            // Runs on a tab change even when pcaDistrict is unchanged, because the gray state
            // depends on the current tab.
            this.tvDistrict.setTextColor(tvDistrictTextColor);
        }
        if ((dirtyFlags & 0x4400L) != 0) {
            this.tvDistrict.setVisibility(districtVisibility);
        }
        if ((dirtyFlags & 0x4100L) != 0) {
            BindingAdapterKt.bindViewClick(this.tvDistrict, districtClick);
        }
        if ((dirtyFlags & 0x4004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProvince, tvProvinceText);
        }
        if ((dirtyFlags & 0x4014L) != 0) {
            // Rewritten when either pcaProvince or currentTab changes, matching how provinceGray
            // was computed.
            this.tvProvince.setTextColor(tvProvinceTextColor);
        }
        if ((dirtyFlags & 0x4800L) != 0) {
            this.tvProvince.setVisibility(provinceVisibility);
        }
        if ((dirtyFlags & 0x4040L) != 0) {
            BindingAdapterKt.bindViewClick(this.tvProvince, provinceClick);
        }
        if ((dirtyFlags & 0x4010L) != 0) {
            // All three views are set together under the currentTab bit, so at most one of them is
            // visible at a time.
            this.view0.setVisibility(view0Visibility);
            this.view1.setVisibility(view1Visibility);
            this.view2.setVisibility(view2Visibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): closeClick
        flag 1 (0x2L): cityVisible
        flag 2 (0x4L): pcaProvince
        flag 3 (0x8L): adapter
        flag 4 (0x10L): currentTab
        flag 5 (0x20L): pcaCity
        flag 6 (0x40L): provinceClick
        flag 7 (0x80L): dividerLine
        flag 8 (0x100L): districtClick
        flag 9 (0x200L): cityClick
        flag 10 (0x400L): districtVisible
        flag 11 (0x800L): provinceVisible
        flag 12 (0x1000L): itemClick
        flag 13 (0x2000L): pcaDistrict
        flag 14 (0x4000L): invalidate all
    flag mapping end*/
}
