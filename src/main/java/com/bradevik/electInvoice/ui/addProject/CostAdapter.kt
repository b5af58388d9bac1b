/*
 * Shows a list of ProjectCost rows in a RecyclerView and lays out each row's typeList as tag
 * labels. Binding inserts one generated TextView per type into both consFlow and flow, after
 * removing the tags an earlier bind created. update swaps in a new list and uses OutCostDiffUtil
 * to notify only the rows that changed.
 */
package com.bradevik.electInvoice.ui.addProject

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.bradevik.electInvoice.R
import com.bradevik.electInvoice.base.BaseRecyclerAdapter
import com.bradevik.electInvoice.base.BaseViewHolder
import com.bradevik.electInvoice.databinding.ItemOutCostBinding
import com.bradevik.electInvoice.entity.ProjectCost

class CostAdapter : BaseRecyclerAdapter<ProjectCost>(null) {
    /**
     * Runs on every bind, including recycled rows, so the cleanup step must come before the new
     * tags are added.
     */
    override fun ProjectCost.setVariable(position: Int, holder: BaseViewHolder<ViewDataBinding>) {
        (holder.binding as ItemOutCostBinding).also { binding ->
            binding.data = this
            // A rebound or recycled row first drops the tags its earlier bind added.
            binding.consFlow.children.filter { it.getTag(R.id.flow) != null }.toList().forEach {
                // Each tag was registered with both flow and consFlow, so it is removed from both;
                // removing it from only one would leave it attached to the other.
                binding.flow.removeView(it)
                binding.consFlow.removeView(it)
            }
            //初始化流
            if (typeList != null) {
                val size = typeList.size
                for (i in 0 until size) {
                    binding.root.let {
                        val tag = typeList!![i].typeName
                        createTextView(it.context).apply {
                            text = tag
                            // flow tracks its views by id, and a fresh id keeps tags in the same
                            // row from sharing one.
                            id = View.generateViewId()
                            z = 2f
                            // This tag is the only marker the cleanup filter checks, so the row's
                            // own children are never removed.
                            setTag(R.id.flow, true)
                            // Inserting at index i places tag i ahead of the layout's existing
                            // children. With three types, the tags go to indices 0, 1 and 2.
                            binding.consFlow.addView(this, i)
                            binding.flow.addView(this)
                        }
                    }
                }
            }
        }
    }

    private fun createTextView(context: Context): TextView {
        return TextView(context).apply {
            setBackgroundResource(R.drawable.bg_stroke_blue_corner)
            gravity = Gravity.CENTER
            setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
            textSize = 12f
            setPadding(12, 8, 12, 8)
        }
    }

    fun update(newData: List<ProjectCost>?) {
        // The diff is computed against adapterData before mData is cleared and refilled. Computing
        // it afterwards would compare the new list with itself. Move detection is turned on.
        val diffResult = DiffUtil.calculateDiff(OutCostDiffUtil(newData, adapterData), true)
        mData = (mData ?: mutableListOf()).apply {
            clear()
            addAll(newData ?: listOf())
        }
        diffResult.dispatchUpdatesTo(this)
    }

    override fun getLayoutId(viewType: Int) = R.layout.item_out_cost

    class OutCostDiffUtil(private val newData: List<ProjectCost>?, private val oldData: List<ProjectCost>?) : DiffUtil.Callback() {
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // If either list is null or empty, no item matches. For example, going from 0 to 3
            // costs dispatches 3 insertions.
            return if (newData.isNullOrEmpty() || oldData.isNullOrEmpty()) {
                false
            } else {
                newData[newItemPosition].id == oldData[oldItemPosition].id
            }
        }

        override fun getOldListSize(): Int {
            return oldData?.size ?: 0
        }

        override fun getNewListSize(): Int {
            return newData?.size ?: 0
        }

        /**
         * Any difference in id, carCost, projectItemId, tripCost or typeList (compared with
         * equals) causes the row to be rebound.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return when {
                newData.isNullOrEmpty() || oldData.isNullOrEmpty() -> false
                newData[newItemPosition].id != oldData[oldItemPosition].id -> false
                newData[newItemPosition].carCost != oldData[oldItemPosition].carCost -> false
                newData[newItemPosition].projectItemId != oldData[oldItemPosition].projectItemId -> false
                newData[newItemPosition].tripCost != oldData[oldItemPosition].tripCost -> false
                newData[newItemPosition].typeList != oldData[oldItemPosition].typeList -> false
                else -> true
            }
        }
    }
}
