/*
 * Fills a car row from a CarInfo and a TransportSignViewModel. The plate number text is
 * highlighted by the view model against its current search keyword, and the type text is the view
 * model's name for the car's type. Three inputs trigger redraws, each with its own dirty bit:
 * setVm, setData, and the keyword LiveData watched in local field slot 0. executeBindings clears
 * the mask and uses it to decide which of the two texts to refresh.
 */
package com.bradevik.electInvoice.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.bradevik.electInvoice.R;
import com.bradevik.electInvoice.entity.CarInfo;
import com.bradevik.electInvoice.ui.home.TransportSignViewModel;

public class CarItemBindingImpl extends CarItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Lists only the views that have an id and no bound expression, in slots 3 to 7. The bound
        // tvCarNo and tvCarType take slots 1 and 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_car_state, 3);
        sViewsWithIds.put(R.id.tv_car_badge, 4);
        sViewsWithIds.put(R.id.tv_dot, 5);
        sViewsWithIds.put(R.id.tv_car_capacity, 6);
        sViewsWithIds.put(R.id.checkBox, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public CarItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CarItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot, which holds the search
        // keyword LiveData.
        super(bindingComponent, root, 1
            , (ImageView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCarNo.setTag(null);
        this.tvCarType.setTag(null);
        setRootTag(root);
        // Bit 0x8 makes the first pass refresh both texts even while vm and data are still null.
        // In that state the plate text shows "--" and the type text is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Id 197 sets the view model and 40 sets the car data; any other id is refused with false.
        if (197 == variableId) {
            setVm((TransportSignViewModel) variable);
        }
        else if (40 == variableId) {
            setData((CarInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable TransportSignViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(197);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable CarInfo Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the keyword LiveData registered in executeBindings, and it is the only slot.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCarSearchKeyWord((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCarSearchKeyWord(MutableLiveData<String> VmCarSearchKeyWord, int fieldId) {
        // Only fieldId 0 sets bit 0x1. The pass that follows redraws the plate text but not the
        // type text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String type = null;
        TransportSignViewModel vm = mVm;
        String plateNumber = null;
        Spanned highLightStr = null;
        MutableLiveData<String> vmCarSearchKeyWord = null;
        CarInfo data = mData;
        boolean highLightStrNull = false;
        String typeName = null;
        String searchKeyWord = null;
        CharSequence carNoText = null;

        // 0xf matches any of the four bits. The highlight depends on the keyword, so this block
        // also runs when only the LiveData changed.
        if ((dirtyFlags & 0xfL) != 0) {


                if (vm != null) {
                    // read vm.carSearchKeyWord
                    vmCarSearchKeyWord = vm.getCarSearchKeyWord();
                }
                // Registers on every pass, so slot 0 follows the LiveData of whichever view model
                // is current. A later keyword change there reaches onFieldChange.
                updateLiveDataRegistration(0, vmCarSearchKeyWord);


                if (data != null) {
                    // read data.plateNumber
                    plateNumber = data.getPlateNumber();
                }
                if (vmCarSearchKeyWord != null) {
                    // read vm.carSearchKeyWord.value
                    searchKeyWord = vmCarSearchKeyWord.getValue();
                }


                // With a null vm no highlight is computed, so the plate text falls back to "--"
                // even when data has a plate number.
                if (vm != null) {
                    // read vm.getHighLightStr(data.plateNumber, vm.carSearchKeyWord.value)
                    highLightStr = vm.getHighLightStr(plateNumber, searchKeyWord);
                }


                // read vm.getHighLightStr(data.plateNumber, vm.carSearchKeyWord.value) == null
                highLightStrNull = ((highLightStr) == (null));
            if((dirtyFlags & 0xfL) != 0) {
                if(highLightStrNull) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        }
        // 0xe leaves out the keyword bit. For example, a keyword change alone gives a mask of 0x1,
        // 0x1 & 0xe is 0, and the type text keeps its last value.
        if ((dirtyFlags & 0xeL) != 0) {


                if (data != null) {
                    // read data.type
                    type = data.getType();
                }


                if (vm != null) {
                    // read vm.queryVehicleTypeNameByType(data.type)
                    typeName = vm.queryVehicleTypeNameByType(type);
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {
                // read vm.getHighLightStr(...) == null ? "--" : vm.getHighLightStr(...)
                carNoText = ((highLightStrNull) ? ("--") : (highLightStr));
        }

        if ((dirtyFlags & 0xfL) != 0) {

            TextViewBindingAdapter.setText(this.tvCarNo, carNoText);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.tvCarType, typeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
