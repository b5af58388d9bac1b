/*
 * Lets the user enter or edit a project remark and writes it into the remark list shared through
 * AppViewModel before going back. The remark and its position arrive as fragment arguments, and
 * their title and text prefill AddRemarkViewModel, which the layout binds to. On submit the shared
 * list is copied, the remark is appended when position is -1 or replaces the entry at that index
 * otherwise, and the copy is posted back.
 */
package com.bradevik.electInvoice.ui.addRemark

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.navigation.fragment.findNavController

import com.bradevik.electInvoice.R
import com.bradevik.electInvoice.base.BaseFragment
import com.bradevik.electInvoice.base.NoDoubleClickListener
import com.bradevik.electInvoice.databinding.FragmentAddRemarkBinding
import com.bradevik.electInvoice.entity.ProjectRemark
import com.bradevik.electInvoice.ui.app.AppViewModel

import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddRemarkFragment: BaseFragment<FragmentAddRemarkBinding>() {
    private val mViewModel by viewModel<AddRemarkViewModel>()
    private val mAppViewModel by sharedViewModel<AppViewModel>()

    private var remark: ProjectRemark? = null
    /**
     * -1 marks a new remark; any other value is the index of the remark being edited.
     */
    private var position: Int?=-1

    override fun initFragment(view: View, savedInstanceState: Bundle?) {
        remark=arguments?.getParcelable("remark")
        // getInt falls back to -1 when the key is missing.
        position=arguments?.getInt("position",-1)

        mBinding?.apply {
            vm=mViewModel

            onBack = NoDoubleClickListener {
                singleTap = {
                    findNavController().popBackStack()
                }
            }

            toolTitle=resources.getString(R.string.remark)

            mViewModel.title.value=remark?.title
            mViewModel.content.value=remark?.remark

            submitClick= NoDoubleClickListener{
                singleTap = submit@{
                    // Both title and text are required before anything is saved.
                    if(mViewModel.content.value.isNullOrEmpty() || mViewModel.title.value.isNullOrEmpty()){
                        Toast.makeText(context,"请输入备注",Toast.LENGTH_SHORT).show()
                        return@submit
                    }

                    // An edited remark keeps its id and projectId; a new one gets empty strings
                    // for both.
                    val create_time=remark?.id ?: ""
                    val project_id=remark?.projectId ?:""

                    val projectRemark= ProjectRemark(create_time,project_id,mViewModel.content.value?:"",mViewModel.title.value?:"")

                    // Building a fresh list means the posted value is a different object from the
                    // current one.
                    val list=ArrayList<ProjectRemark>()
                    mAppViewModel.remarkList.value?.let { list.addAll(it) }

                    if(position==-1) list.add(projectRemark)
                    else{
                        // Removing and then inserting at the same index replaces the entry in
                        // place; removeAt throws if the index is outside the copied list.
                        position?.let { list.removeAt(it) }
                        position?.let { list.add(it,projectRemark) }
                    }

                    Log.d(loggerTag,"提交备注=$projectRemark")

                    // postValue sets the value on the main thread later, so observers may receive
                    // it after this screen is popped.
                    mAppViewModel.remarkList.postValue(list)

                    findNavController().popBackStack()
                }
            }
        }
    }

    override fun getLayoutId(): Int =R.layout.fragment_add_remark

    override fun getToolBarId(): Int = R.id.toolbar
}
