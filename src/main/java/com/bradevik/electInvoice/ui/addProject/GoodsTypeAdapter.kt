/*
 * Displays editable cost rows, each with cargo types, an unload cost and a swipe-to-delete action,
 * and lets the user pick a row's cargo types from a bottom dialog. Binding a row records its
 * chosen types in cargoMap under the hash code of the row's cargo TextView. Tapping that text
 * stores the row position in currentEditPosition and opens the dialog. The dialog loads all cargo
 * types over the network, checks every type any mapped row already uses, and keeps editable only
 * the ones belonging to the row that opened it. Completing passes the checked editable types
 * through cargoDialogListener, which replaces that row's typeList and refreshes the list, while
 * update swaps in new rows through a DiffUtil result.
 */
package com.bradevik.electInvoice.ui.addProject

import android.app.AlertDialog
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.DividerItemDecoration
import com.bradevik.electInvoice.EIApplication
import com.bradevik.electInvoice.R
import com.bradevik.electInvoice.adapter.InCargoTypeAdapter
import com.bradevik.electInvoice.base.BaseRecyclerAdapter
import com.bradevik.electInvoice.base.BaseViewHolder
import com.bradevik.electInvoice.base.NoDoubleClickListener
import com.bradevik.electInvoice.base.OnItemClickListener
import com.bradevik.electInvoice.databinding.GoodsItemSubBinding
import com.bradevik.electInvoice.databinding.PopUpWindowBinding
import com.bradevik.electInvoice.entity.CargoTypeBean
import com.bradevik.electInvoice.entity.CostType
import com.bradevik.electInvoice.entity.ProjectCost
import com.bradevik.electInvoice.network.RetrofitManager
import java.util.stream.Collectors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow

class GoodsTypeAdapter : BaseRecyclerAdapter<ProjectCost>(null) {

    private var currentTextView:TextView?=null
    /**
     * Position of the row whose cargo dialog is open; onConfirm writes the chosen types into this
     * row, and -1 means no dialog has been opened yet.
     */
    var currentEditPosition = -1
    /**
     * Index of the most recently tapped item in the dialog list.
     */
    var currentPosition = -1
    //货物种类下拉列表
    var cargos : MutableList<CargoTypeBean> = mutableListOf<CargoTypeBean>()
    /**
     * Maps the hash code of a row's cargo TextView to that row's chosen cost types; it is
     * rewritten on each bind, and fetchCargoTypes reads every entry to decide which dialog items
     * start checked and editable.
     */
    val cargoMap = mutableMapOf<Int,MutableList<CostType>>()

    /**
     * One dialog list adapter is shared by every dialog opened; fetchCargoTypes replaces its data
     * on each open.
     */
    private val mCargoAdapter = InCargoTypeAdapter()

    private val oldList = mutableListOf<CostType>()


    /**
     * Receives the types chosen when the dialog is completed.
     */
    interface CargoDialogListener {
        fun onConfirm(typeList: MutableList<CostType>)
    }

    /**
     * Replaced on each call to showTypeChooseDialog, so it always updates the row recorded in
     * currentEditPosition.
     */
    var cargoDialogListener:CargoDialogListener?= null

    /**
     * 绑定列表项，接收者为当前位置对应的数据Bean
     * @param position 当前载入数据对应的位置
     * @param holder 获取RecyclerView的holder用来获取相关UI
     */
    override fun ProjectCost.setVariable(
        position: Int,
        holder: BaseViewHolder<ViewDataBinding>
    ) {
        Log.d(loggerTag, "绑定列表的数据和UI")
        val binding = holder.binding as GoodsItemSubBinding
//在每次绑定的时候，直接将映射表重新建立一份，然后提交给后期的对话框打开使用,并根据映射表的对象哈希值作为键
        cargoMap.set(binding.tvCargoType.hashCode(), typeList)

        // Shows the chosen type names joined by commas; an empty typeList gives empty text.
        binding.tvCargoType.text = typeList.stream().map { costType: CostType -> costType.typeName }
                .collect(Collectors.joining(","))
        binding.tvCargoType.setOnClickListener(
            NoDoubleClickListener {
                // The position captured at bind time is stored so the confirm callback knows which
                // row to update.
                singleTap = {
                    Log.d(loggerTag, "index===$position  内容=${mData?.get(position)}")
                    currentEditPosition = position
                    currentTextView = binding.tvCargoType
                    Log.d(loggerTag, "对应的映射表="+ binding.tvCargoType.hashCode())
                    showTypeChooseDialog(
                        binding.tvCargoType.context,
                        binding.tvCargoType.hashCode()
                    )
                }
            }
        )
        (binding.etUnloadCost.getTag(R.id.et_unload_cost) as? TextWatcher)?.let {
            // Recycled EditTexts keep their watcher in a tag; removing it first stops an old
            // watcher from writing typed text into the row the view was bound to before.
            binding.etUnloadCost.removeTextChangedListener(it)
        }
        val costWatcher = object :TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Every edit is written straight back into the bound row's carCost, so the typed cost
            // lives in the data list rather than only in the view.
            override fun afterTextChanged(s: Editable?) {
                mData?.get(position)?.carCost = s?.toString()
            }

        }
        binding.etUnloadCost.addTextChangedListener(costWatcher)
        // The watcher is kept in the tag so the next bind of this view can remove it.
        binding.etUnloadCost.setTag(R.id.et_unload_cost, costWatcher)
        binding.carCost = carCost
        // The first tap scrolls the slider sideways by the qb_px_50 dimension to reveal the delete
        // button; the removal itself happens on that button.
        binding.ivDelete.setOnClickListener(NoDoubleClickListener {
            singleTap = {
                binding.slider.scrollBy(EIApplication.getInstance().resources.getDimensionPixelOffset(R.dimen.qb_px_50),0)
                binding.slider.findViewById<TextView>(R.id.tv_del)
                    .setOnClickListener(NoDoubleClickListener {
                        // At least one row must remain: with a single row a toast is shown instead
                        // of removing it.
                        singleTap = {
                            if (mData?.size!! > 1) {
                                // The full refresh that follows rebinds every row, so positions
                                // captured by listeners and the cargoMap entries match the
                                // shortened list.
                                mData?.removeAt(position)
                                notifyItemChanged(position)
                                notifyDataSetChanged()
                            } else {
                                Toast.makeText(
                                    EIApplication.getInstance(),
                                    "不可删除",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    })
            }
        })
    }


    /**
     * Builds and shows the bottom dialog for the row whose cargo TextView has the given hash code;
     * that code decides which mapped types are editable and is the cargoMap key for the confirmed
     * result.
     */
    private fun showTypeChooseDialog(context: Context, hashCode: Int = 0) {
        val binding: PopUpWindowBinding?
        Log.d(loggerTag, "currentView hashCode="+hashCode)
        /*已保存的无法修改勾选状态*/
        val costList: MutableList<CostType> = ArrayList<CostType>()
        val mDialog = AlertDialog.Builder(
            context, R.style.Translucent_NoTitle
        ).create()
        val window = mDialog.window
        // Bottom gravity makes the dialog rise from the lower edge of the screen.
        window?.setGravity(Gravity.BOTTOM)
        binding = DataBindingUtil.inflate(LayoutInflater.from(EIApplication.getInstance()),
            R.layout.pop_up_window,null,false
        )
        mDialog.setView(binding?.root!!)

if(binding != null) {
    // A new listener is registered on each open, replacing the previous one; onConfirm clears the
    // row's typeList, adds the chosen types, then refreshes so the row's text and cargoMap entry
    // are rebuilt on bind.
    setCargoTypeListener(object : CargoDialogListener {
        override fun onConfirm(typeList: MutableList<CostType>) {
            Log.d(loggerTag, "返回选中结果到索引="+currentEditPosition)
            //重置已选状态
            mData?.get(currentEditPosition)?.typeList?.clear()
            //将填写信息放入到对应的表中
            mData?.get(currentEditPosition)?.typeList?.addAll(typeList)
            notifyItemChanged(currentEditPosition)
            notifyDataSetChanged()
            cargoMap.set(hashCode, typeList)
        }
    })
    binding.rvCargoType.adapter = mCargoAdapter
    // The list is filled asynchronously; until the request returns, the dialog shows whatever the
    // shared adapter held from the last open.
    fetchCargoTypes(hashCode)
    binding.rvCargoType.addItemDecoration(
        DividerItemDecoration(
            EIApplication.getInstance(),
            DividerItemDecoration.VERTICAL
        ).apply {
            setDrawable(
                EIApplication.getInstance().getResources().getDrawable(R.drawable.cargo_checkbox_divider)
            )
        }
    )
    binding.itemClick = object :OnItemClickListener{
        override fun onItemClick(position: Int, itemView: View?) {
            currentPosition = position
            Log.d(loggerTag, "勾选 index=$position  内容="+mCargoAdapter.getItemData(position))
            itemView?.let {
                // Tapping toggles the item view's selection and stores it on the item. The result
                // is read back from the items on completion.
                it.isSelected = !it.isSelected
                mCargoAdapter.getItemData(position)?.checked = it.isSelected
            }
        }
    }
    // Cancelling discards anything collected and leaves the row untouched.
    binding.onClickDismiss = NoDoubleClickListener {
        singleTap = {
            costList.clear()  //防止残留
            mDialog.dismiss()
        }
    }
    binding.onClickComplete = NoDoubleClickListener {
        // When the dialog list is still empty, as before a fetch returns, Complete just closes the
        // dialog without calling the listener.
        singleTap = {
            if (mCargoAdapter?.mData?.size?:-1 > 0) {
                for (i in 0 until mCargoAdapter?.mData!!.size) {
                    // Selection comes from each item's checked flag, and only editable items are
                    // added.
                    if (mCargoAdapter?.mData!![i].checked == true && mCargoAdapter?.mData!![i].editable == true) {
                        costList.add(mCargoAdapter?.mData!![i])
                    }
                }
                //TODO 关闭弹窗后，将映射表现有的对应的列表重新赋值
                cargoDialogListener?.onConfirm(costList)
                // onConfirm has already copied the items into the row's typeList with addAll
                // before this clear runs.
                costList.clear()//防止残留
            }
            mDialog.dismiss()
        }
    }
}
        // A back press can also close the dialog, which leaves the row unchanged as Dismiss does.
        mDialog.setCancelable(true)
        mDialog.show()
    }

    /**
     * DiffCallback实现类，比较新数据和旧数据的异同
     */
    class GoodsDiffUtil(private val newData: List<ProjectCost>?,
                        private val oldData: MutableList<ProjectCost>?) : DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return oldData?.size ?: 0
        }

        override fun getNewListSize(): Int {
            return newData?.size ?: 0
        }

        /**
         * Rows are matched by id; if either list is null or empty, no row is treated as matching.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return if (newData.isNullOrEmpty() || oldData.isNullOrEmpty()) false
            else
                newData!![newItemPosition].id == oldData!![oldItemPosition].id
        }

        /**
         * Contents are compared by id only, so a row keeping its id is treated as unchanged even
         * when its cost or cargo types differ.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return if (newData.isNullOrEmpty() || oldData.isNullOrEmpty()) false
            else
                newData!![newItemPosition].id == oldData!![oldItemPosition].id
        }
    }


    /**
     * 刷新数据，在方法中启动计算，计算完成后返回，所以此处不做过多计算
     */
    fun update(newData: List<ProjectCost>?, isEdit: Boolean = false) {
        // The diff, with move detection on, is computed against the current adapter data before
        // the list is cleared and refilled below.
        val diffResult = DiffUtil.calculateDiff(GoodsDiffUtil(newData, getAdapterData()), true)
        // The existing list object is reused when present, and a null newData leaves it empty.
        var mutData = mData ?: mutableListOf<ProjectCost>()
        Log.d(loggerTag, "打印新数据" + newData?.toString())
        mutData.run {
            clear()
            addAll(
                    newData ?: mutableListOf<ProjectCost>()
            )
        }
        mData = mutData
        // Dispatching after mData holds the new rows lets the adapter read the new items as it
        // applies the changes.
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * 指定布局文件，使用DataBinding可减少由于多个布局文件作为ViewHolder引起的困扰，能自动进行数据绑定和方法绑定
     * @param viewType 指定录入的类型，后期可使用多布局进行绑定，根据实际情况实现
     * @return 当前绑定的布局资源
     */
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.goods_item_sub
    }

    /**
     * Maps each cargo bean's code, id and name to a CostType's type, id and typeName, keeping the
     * order.
     */
    private fun transCargoTypeListToCostTypeList(origi: List<CargoTypeBean>): MutableList<CostType> {
        var costTypes =mutableListOf<CostType>()
        costTypes.addAll(origi.map { CostType(type = it.code, id = it.id, typeName = it.name) })
        return costTypes
    }

    private fun fetchCargoTypes(hashCode: Int) {
        Log.d(loggerTag, "查询hashCode="+hashCode)
        // Each call starts a new coroutine on the main thread; only the network request runs on
        // the IO dispatcher.
        CoroutineScope(Dispatchers.Main).launch {
            flow{
                emit(withContext(Dispatchers.IO){
                    RetrofitManager.apiService.getEarthSiteCargoTypes().list
                })
            }.catch {
                it.printStackTrace()
            }.collectLatest { list: List<CargoTypeBean> ->
                val originCargos: MutableList<CostType> = transCargoTypeListToCostTypeList(list)
                //如果存在映射值，则进行原映射数据的勾选和状态判断
                Log.d(loggerTag, "货物类型映射="+cargoMap)
                // Every type already chosen by any row is checked, but only types from the entry
                // for the current hashCode stay editable. For example, with row A keyed 11 holding
                // sand and row B keyed 22 holding stone, opening from A leaves sand checked and
                // editable and stone checked but not editable, so Complete cannot move stone to A.
                // If a type appears under several keys, the last key visited decides its editable
                // flag.
                if(cargoMap.isNotEmpty()){
                    for (key in cargoMap.keys){
                        if(!cargoMap.get(key).isNullOrEmpty()){
                            for (i in cargoMap.get(key)!!.indices) {
                                for (pos in originCargos.indices){
                                    /*如果item在映射表内，则勾选和编辑状态同步*/
                                    if(cargoMap.get(key)!![i].type == originCargos[pos].type
                                    ) {
                                        originCargos[pos].checked = true
                                        //判断映射表的键是否等于当前hashCode，等于则可编辑
                                        originCargos[pos].editable = (key==hashCode)
                                    }
                                }
                            }
                        }
                    }
                }
                Log.d(loggerTag, "提交最新数据"+originCargos)
                // Hands the marked list to the shared dialog adapter, replacing its previous
                // contents.
                mCargoAdapter.update(originCargos)
            }
        }
    }

    private fun setCargoTypeListener(listener: CargoDialogListener) {
        cargoDialogListener = listener
    }

}
