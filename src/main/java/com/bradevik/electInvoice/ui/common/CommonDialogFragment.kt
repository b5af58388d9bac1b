/*
 * Shows a bottom-anchored list of cars fetched through CommonDialogViewModel and lets the user
 * confirm one. The fetch starts in onCreateView, and each emitted result is appended to the
 * injected adapter. initDialog binds the recycler and a confirm handler that branches on the
 * selected car's status. A chosen car reaches the caller through mListener, either directly or
 * from a second, centered confirmation dialog.
 */
package com.bradevik.electInvoice.ui.common

import android.app.AlertDialog
import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator

import com.bradevik.electInvoice.R
import com.bradevik.electInvoice.adapter.CarInfoAdapter
import com.bradevik.electInvoice.base.BaseDialogFragment
import com.bradevik.electInvoice.base.NoDoubleClickListener
import com.bradevik.electInvoice.databinding.DialogConfirmBinding
import com.bradevik.electInvoice.databinding.FragmentCommonDialogBinding
import com.bradevik.electInvoice.entity.CarInfo
import com.bradevik.electInvoice.inter.DialogConfirmListener
import com.bradevik.electInvoice.ui.home.TransportSignViewModel
import com.bradevik.electInvoice.util.HttpUtil

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import org.koin.androidx.scope.lifecycleScope
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class CommonDialogFragment : BaseDialogFragment<FragmentCommonDialogBinding>() {


    /**
     * Injected from the Koin scope tied to this fragment's lifecycle. Its data and selPosition
     * feed both the list and every confirm handler.
     */
    val mAdapter: CarInfoAdapter by lifecycleScope.inject()
    val mParentViewModel by sharedViewModel<TransportSignViewModel>()
    private val mViewModel by viewModel<CommonDialogViewModel>()
    var job: Job? = null

    /**
     * Receives the chosen CarInfo, either from the status 3 branch or from the second dialog's
     * confirm button.
     */
    var mListener: DialogConfirmListener<CarInfo>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The fetch starts before the layout is inflated, since results go into the adapter, not
        // into views.
        Log.d(loggerTag,mAdapter.data.toString())
        //获取车辆信息
        fetchCarInfo()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun layoutId(): Int = R.layout.fragment_common_dialog

    override fun initDialog(view: View, savedInstanceState: Bundle?) {

        mBinding.fragment = this

        mBinding.rvCar.adapter = mAdapter
        (mBinding.rvCar.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false

        mBinding.onClickConfirm = NoDoubleClickListener {
            singleTap = {
                if (mAdapter.selPosition < mAdapter.data.size) {
                    val item: CarInfo? = mAdapter.data[mAdapter.selPosition]

                    // Status 4 asks for confirmation first, 1 only shows a toast, and 3 hands the
                    // car straight to the listener. Any other status does nothing, and dismiss()
                    // runs after every case.
                    when (item?.status) {
                        4 -> {
                            showConfirmDialog(mAdapter.data[mAdapter.selPosition].plateNumber)
                        }
                        1 -> {
                            Toast.makeText(context, "当前已选择该车辆", Toast.LENGTH_SHORT).show()
                        }
                        3 -> {
                            mListener?.onConfirm(mAdapter.data[mAdapter.selPosition])
                            Log.d(loggerTag, "闲置状态")
                            val car = mParentViewModel.selectedCar.value
                            car?.id
                        }
                    }
                }
                dismiss()
            }
        }
    }

    override fun dialogFragmentAttributes(): WindowManager.LayoutParams? =
        dialog?.window?.attributes?.apply {
            // Full screen width and half its height, so a 1080x2340 display gives 1080x1170,
            // pinned to the bottom.
            width = (1.0f * Resources.getSystem().displayMetrics.widthPixels).toInt()
            height = (0.5f * Resources.getSystem().displayMetrics.heightPixels).toInt()
            gravity = Gravity.BOTTOM
        }

    /**
     * addData appends each emission, so repeated emissions accumulate in the list. Errors are
     * passed to HttpUtil together with the current context.
     */
    private fun fetchCarInfo(keyWord: String = "") {
         job = launch {
            mViewModel.fetchCarInfo(keyWord).catch { e ->
                HttpUtil.catchException(
                    e,
                    context
                )
            }.collectLatest {
                mAdapter.addData(it)
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * 确定框
     */
    private fun showConfirmDialog(carNo: String?) {

        // The confirmation is a separate AlertDialog with a transparent background and a fixed
        // size taken from dimension resources.
        val builder = AlertDialog.Builder(context, R.style.Translucent_NoTitle)

        val dialog = builder.create()
        var window = dialog.window
        window?.setBackgroundDrawable(ColorDrawable(0))
        //设置dialog宽高
        dialog.window
            ?.setLayout(
                resources.getDimensionPixelOffset(R.dimen.qb_px_320),
                resources.getDimensionPixelOffset(R.dimen.qb_px_152)
            )
        //设置window所在位置
        window?.setGravity(Gravity.CENTER)

        // Inflated with no parent, and the following !! throws if the binding comes back null.
        val dialogViewBinding: DialogConfirmBinding? = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_confirm,
            null,
            false
        )

        //引用自定义view
        dialog.setView(dialogViewBinding!!.root)

        //添加数据
        dialogViewBinding.carNumber = carNo

        //取消
        dialogViewBinding.onClickDismiss = NoDoubleClickListener {
            singleTap = {
                dialog.dismiss()
            }
        }

        //确定
        dialogViewBinding.onClickConfirm = NoDoubleClickListener {
            // Confirms whichever item the adapter has selected when the button is tapped.
            singleTap = {
                mListener?.onConfirm(mAdapter.data[mAdapter.selPosition])
                dialog.dismiss()
            }
        }

        // Not cancelable, so only the two bound buttons close it.
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * Takes a View so the layout can bind to it through mBinding.fragment.
     */
    fun cancel(view: View) {
        dismiss()
    }

}
