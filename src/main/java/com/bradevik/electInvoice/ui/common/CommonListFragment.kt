/*
 * Shows the offline records waiting to be uploaded, reading them from the activity-shared
 * TransportSignViewModel. Whenever its offlineList changes, each record's Base64 requestBody is
 * decoded to UTF-8 JSON, parsed by Gson into an OfflineItem, and the whole list is handed to the
 * injected OfflineAdapter. The toolbar's back control navigates up one destination, and its
 * question icon opens a help dialog anchored at the bottom of the screen.
 */
package com.bradevik.electInvoice.ui.common

import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import com.bradevik.electInvoice.R
import com.bradevik.electInvoice.adapter.OfflineAdapter
import com.bradevik.electInvoice.base.BaseFragment
import com.bradevik.electInvoice.base.NoDoubleClickListener
import com.bradevik.electInvoice.databinding.DialogQuestionBinding
import com.bradevik.electInvoice.databinding.FragmentCommonListBinding
import com.bradevik.electInvoice.entity.OfflineItem
import com.bradevik.electInvoice.ui.home.TransportSignViewModel
import org.apache.commons.codec.binary.Base64
import org.koin.androidx.scope.lifecycleScope
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class CommonListFragment : BaseFragment<FragmentCommonListBinding>() {
    /**
     * The adapter comes from the Koin scope tied to this fragment's lifecycle.
     */
    private val mAdapter :OfflineAdapter by lifecycleScope.inject()
    /**
     * sharedViewModel returns the activity's instance, so this screen sees offline records stored
     * by other fragments in the same activity.
     */
    private val mViewModel : TransportSignViewModel by sharedViewModel()
    override fun getLayoutId(): Int = R.layout.fragment_common_list
    override fun getToolBarId(): Int = R.id.toolbar

    override fun initFragment(view: View, savedInstanceState: Bundle?) {
        observeOfflineData()
        mBinding?.run {
            title="待上传数据"
            onClickBack= NoDoubleClickListener {
                singleTap = {
                    findNavController().navigateUp()
                }
            }
            toolbar.ivQuestion.setOnClickListener(NoDoubleClickListener {
                singleTap = {
                    showQuestionDialog()
                }
            })
            rvOffline.adapter=mAdapter
        }
    }


    private fun showQuestionDialog(){
        // The transparent window background and bottom gravity let the dialog layout draw its own
        // shape, pinned to the screen's bottom edge.
        val builder = AlertDialog.Builder(context, R.style.Translucent_NoTitle)
        var dialog:AlertDialog? = builder.create()
        var window=dialog?.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setGravity(Gravity.BOTTOM)

        val binding= DataBindingUtil.inflate<DialogQuestionBinding>(
            LayoutInflater.from(context), R.layout.dialog_question, null, false)
        binding?.onClickDismiss= NoDoubleClickListener {
            singleTap = {
                dialog?.dismiss()
            }
        }

        dialog?.setView(binding?.root)
        // Because the dialog is not cancelable, back presses and outside taps do not close it, so
        // only the binding's dismiss listener does.
        dialog?.setCancelable(false)
        dialog?.show()
    }

    private fun observeOfflineData(){
        // Each emission replaces the adapter's contents with the full decoded list, so an empty
        // list clears the screen.
        mViewModel.offlineList.observe(this) {

            Log.d(loggerTag, "离线数据变化" + it.size)
            val list=it.map {
                // A null requestBody becomes the text "null" through toString before decoding, so
                // no exception is thrown at this point.
                val itemStr=decodeStr(it.requestBody)
                // If the decoded text is not valid JSON for OfflineItem, Gson throws inside the
                // observer.
                Gson().fromJson(itemStr, OfflineItem::class.java)
            }
            mAdapter.update(list)
        }
    }

    fun decodeStr(pwd: String?):String{
        return Base64().run {
            String(decode(pwd.toString().toByteArray()), Charsets.UTF_8)
        }
    }


}
