/*
 * Edits the cost settings of one unload point: its name, its distance and a list of cost rows,
 * where each row holds cargo types, a trip cost and an unload cost. initFragment reads the
 * navigation arguments and the shared AppViewModel state (editIndex, selectSiteId,
 * selectSiteName), then builds the rows through addItem, either prefilled from an edited
 * ProjectItem or as one empty row. Rows are inserted into layout_cargo behind its first child and
 * are tracked in parallel lists. The cargo dialog writes its choices back through onComplete. The
 * back dialog's save button calls collectDumpContent to turn the rows into a ProjectItem, which
 * then replaces or extends AppViewModel.dumpPoints. deleteAll and onDestroy clear the rows and
 * reset the shared selection, so a later visit starts fresh.
 */
package com.bradevik.electInvoice.ui.unload.setting

import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.get
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration

import com.bradevik.electInvoice.R
import com.bradevik.electInvoice.adapter.CargoTypeAdapter
import com.bradevik.electInvoice.base.BaseFragment
import com.bradevik.electInvoice.base.NoDoubleClickListener
import com.bradevik.electInvoice.base.OnItemClickListener
import com.bradevik.electInvoice.databinding.FragmentUnloadSettingBinding
import com.bradevik.electInvoice.databinding.PopUpWindowBinding
import com.bradevik.electInvoice.entity.CargoTypeBean
import com.bradevik.electInvoice.entity.CostType
import com.bradevik.electInvoice.entity.EarthAddBean
import com.bradevik.electInvoice.entity.EarthSiteBean
import com.bradevik.electInvoice.entity.ProjectCost
import com.bradevik.electInvoice.entity.ProjectItem
import com.bradevik.electInvoice.inter.DialogBackListener
import com.bradevik.electInvoice.inter.DialogCheckedListener
import com.bradevik.electInvoice.ui.app.AppViewModel
import com.bradevik.electInvoice.util.DecimalTextWatcher

import java.text.SimpleDateFormat
import java.util.LinkedList
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.coroutineScope

import org.jetbrains.anko.find
import org.koin.androidx.scope.lifecycleScope
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class UnloadSettingFragment : BaseFragment<FragmentUnloadSettingBinding>(),
    DialogCheckedListener, DialogBackListener {
    internal val mAppViewModel: AppViewModel by sharedViewModel()
    internal val mUnloadSettingViewModel: UnloadSettingViewModel by viewModel()
    internal val mCargoViewModel: CargoViewModel by viewModel()
    internal val mCargoAdapter: CargoTypeAdapter by lifecycleScope.inject()
    /**
     * Child position in layout_cargo where the next row is inserted. It starts at 1 so child 0 is
     * never touched, and it grows by one per row: after two rows it is 3.
     */
    var firstIndex = 1
    /**
     * The next three lists and mSelectedCargoMap are appended together in addItem, so index i in
     * each refers to the same row; the map is keyed by each row's cargo TextView.
     */
    internal val mCargoTextList = LinkedList<View>()
    internal val mDeleteButtonList = LinkedList<View>()
    internal val mCargoViewList = LinkedList<View>()
    internal val mCargoDataList: MutableList<CargoTypeBean> = LinkedList()
    internal val mSelectedCargoMap: MutableMap<View, List<CargoTypeBean>> = LinkedHashMap()
    internal var mDialog: AlertDialog? = null
    internal var mProjectItem: ProjectItem? = null
    var dialogCheckedListener: DialogCheckedListener? = null
    var backListener: DialogBackListener? = null
    private var mBackDialog: AlertDialog? = null
    internal var isAdd: Boolean = false
    internal var isEdit: Boolean = false
    var editList: ProjectItem? = null
    internal var fromMap: Boolean = false
    var editIndex: Int? = -1  //上一个页面选中的土方编辑点
    var dumpId: String? = null
    var dumpName: String? = ""
    internal var newDumpPoint:EarthAddBean?=null
    override fun getLayoutId(): Int = R.layout.fragment_unload_setting

    override fun getToolBarId(): Int = R.id.include

    override fun initFragment(view: View, savedInstanceState: Bundle?) {
        arguments?.getBoolean("fromMap", false)?.let {
            fromMap = it
        }
        arguments?.getBoolean("isAdd", false)?.let {
            isAdd = it
        }
        arguments?.getParcelable<EarthAddBean>("dumpBean")?.let{
            newDumpPoint=it
        }
        // A non-negative "selected" argument is saved into the shared editIndex, and a saved value
        // then wins. Example: opened with selected=2, the shared value becomes 2; if the fragment
        // is later opened without the argument, getInt gives -1 and the shared 2 is restored.
        editIndex = arguments?.getInt("selected", -1)
        if ((editIndex ?: -1) >= 0) {
            mAppViewModel.editIndex.value = editIndex ?: -1
        }
        if ((mAppViewModel.editIndex.value ?: -1) >= 0) {
            editIndex = mAppViewModel.editIndex.value
        }

        val dumpPoint = arguments?.getParcelable<EarthSiteBean>("dumpPoint")

        // The point passed in supplies the id, but a non-empty site id or name already chosen in
        // the shared AppViewModel (for example by createDumpPoint) overrides it.
        dumpId = dumpPoint?.id.orEmpty()
        if (mAppViewModel.selectSiteId.value?.isNotEmpty() == true) {
            dumpId = mAppViewModel.selectSiteId.value
        }
        if (mAppViewModel.selectSiteName.value?.isNotEmpty() == true) {
            dumpName = mAppViewModel.selectSiteName.value
        }
        mBinding?.apply {
            vm = mUnloadSettingViewModel
            // The observer only logs the cargo list; the list's contents drive updateEditable and
            // getCargo.
            mUnloadSettingViewModel.cargoList.observe(this@UnloadSettingFragment, Observer {
                for (index in it!!.indices) {
                    Log.d(loggerTag, "发生更新 $index == ${it[index]}")
                }
            })
            finish = NoDoubleClickListener(DumpPointConfirmClickHandler(this, this@UnloadSettingFragment, dumpPoint ?: EarthSiteBean()))
            includeHeader.apply {
                tvProjectName.text = mAppViewModel.projectName.value
                etDistance.addTextChangedListener(DecimalTextWatcher())
                // The shared selected name takes priority over the name of the point passed in.
                tvDumpName.text = if (dumpName.isNullOrEmpty()) dumpPoint?.name.orEmpty() else dumpName
                etDistance.setText(arguments?.getString("distance", null))
                this.isAdd = this@UnloadSettingFragment.isAdd
            }

            deleteAll = NoDoubleClickListener {

                showBackConfirmDialog()

            }
            toLastPage = NoDoubleClickListener(BackClickHandler(this@UnloadSettingFragment, dumpPoint ?: EarthSiteBean()))
            toMap = NoDoubleClickListener(DumpPointSelectClickHandler(this@UnloadSettingFragment, dumpPoint ?: EarthSiteBean()))
            addItem = NoDoubleClickListener {
                addItem()
                // After addItem, firstIndex - 2 is the new row's position. The row is prefilled
                // from the cost at that same position in editList, when one is stored there.
                editList?.costList?.getOrNull(firstIndex - 2)?.apply {
                    mCargoViewList.lastOrNull()?.findViewById<TextView>(R.id.tv_cargo_type)?.apply {
                        val costList = ArrayList<CargoTypeBean>()
                        typeList?.forEach { costType ->
                            costList.add(
                                CargoTypeBean(
                                    costType.type,
                                    costType.typeName
                                )
                            )
                        }
                        // The tag is the row's position number, the same value the edit branch
                        // below passes to addItem as cacheTag.
                        this.tag = firstIndex - 2
                        this.text = mUnloadSettingViewModel.joinToString(costList)
                        mSelectedCargoMap[this] = costList
                    }

                    mCargoViewList.lastOrNull()?.findViewById<EditText>(R.id.et_trip_cost)?.apply {
                        this.setText(tripCost)
                    }
                    mCargoViewList.lastOrNull()?.findViewById<EditText>(R.id.et_unload_cost)?.apply {
                        this.setText(carCost)
                    }
                }
            }
        }
        // The presence of "editSetting" switches to edit mode. Each cost k becomes a row tagged k,
        // and every cargo type of that cost is recorded as checked with viewId k, so other rows
        // cannot pick it (see updateEditable).
        if (arguments?.getParcelable<ProjectItem>("editSetting") != null) {

            val cargoList = arrayListOf<CargoTypeBean>()
            isEdit = true
            editList = arguments?.getParcelable<ProjectItem>("editSetting") as ProjectItem
            //如果是新增转运点中不同土方点，则是以土方点为单位浅编辑，内部仍是新建
            if (dumpId?.isNotEmpty() == true && dumpName?.isNotEmpty() == true){
                val dumpPointSiteId = dumpId?:""
                // siteId of the dumpPoints entry at editIndex, or null when editIndex is out of
                // range.
                val editListSiteId = mAppViewModel.dumpPoints.value?.getOrNull(editIndex?:-1)?.siteId
                //如果不等，表示在该项目下，选择了不同点的编辑，传递点的数据改为对应点类型
                if (dumpPointSiteId!=editListSiteId){
                        // When the sites differ, editList is replaced by a new ProjectItem built
                        // only from the selected site's id and name, so the rows below come from
                        // it and not from the edited item.
                        editList =  ProjectItem(siteId = dumpId ?:"", siteName = dumpName)
                }
            }
            editList?.apply {
                // With an empty or missing cost list, edit mode adds no row, unlike create mode,
                // which always starts with one.
                if (costList != null && costList.size > 0) {
                    for (k in costList.indices) {
                        Log.d(loggerTag, "每次传递的=" + costList[k].typeList)
                        val typeList = costList[k].typeList
                        for (index in typeList.indices) {
                            cargoList.add(
                                CargoTypeBean(
                                    typeList[index].type,
                                    typeList[index].typeName,
                                    viewId = k.toString(),
                                    checked = true
                                )
                            )
                        }
                        addItem(
                            mUnloadSettingViewModel.joinToStringCost(typeList),
                            costList[k].tripCost,
                            costList[k].carCost,
                            k.toString()
                        )
                    }

                    // Replaces the whole list with the checked types gathered from every row.
                    mUnloadSettingViewModel.cargoList.value = cargoList

                }
            }
            Log.d(loggerTag, "选中索引$editIndex")
            mBinding?.apply {
                includeHeader?.apply {
                    tvDumpName?.apply {
                        // In edit mode the header shows the site name of editList, or an empty
                        // text when it has none.
                        this.text=editList?.siteName.orEmpty()
                    }
                }

            }
        } else {
            addItem()
        }

    }

    /**
     * 弹出货物选择框
     */
    private fun showCargoTypeDialog(
        index: Int = 0,
        tag: String,
        list: String = ""
    ) {
        updateEditable(tag)
        setDialogListener(this)
        mDialog =
            AlertDialog.Builder(context, R.style.Translucent_NoTitle).create()
        val window = mDialog?.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setGravity(Gravity.BOTTOM)
        val dialogLayoutBinding: PopUpWindowBinding? =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.pop_up_window, null, false
            )
        mDialog?.setView(dialogLayoutBinding?.root!!)
        dialogLayoutBinding?.apply {
            val dividerItemDecoration =
                DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            dividerItemDecoration.setDrawable(
                resources.getDrawable(
                    R.drawable.cargo_checkbox_divider,
                    null
                )
            )
            rvCargoType.addItemDecoration(dividerItemDecoration)
            launch { fetchCargoTypes() }

            itemClick = object : OnItemClickListener {
                override fun onItemClick(position: Int, view: View?) {
                    val item = mCargoAdapter.getItemData(position)
                    item?.apply {
                        checked = !checked
                        mCargoAdapter.notifyItemChanged(position)
                    }
                }
            }
            rvCargoType.adapter = mCargoAdapter
            onClickComplete = NoDoubleClickListener(CargoTypeCompleteClickHandler(this@UnloadSettingFragment, tag, index))
            onClickDismiss = NoDoubleClickListener { mDialog?.dismiss() }

        }
        mDialog?.setCancelable(false)
        mDialog?.show()
    }

    /**
     * 返回上一页弹出的确认对话框
     */
    internal fun showBackConfirmDialog() {
        mBackDialog = AlertDialog.Builder(context).create()
        setDialogBackListener(this)
        mDialog?.window
        val confirmDialog = View.inflate(context, R.layout.confirm_dialog, null)

        val cancel = confirmDialog.findViewById<Button>(R.id.btn_cancel)
        val clearBack = confirmDialog.findViewById<Button>(R.id.btn_clear_back)
        val save = confirmDialog.findViewById<Button>(R.id.btn_save_submit)
        cancel.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mBackDialog?.dismiss()
            }
        })
        clearBack.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                backListener?.onBackAndDelete()
                mBackDialog?.dismiss()
                findNavController().navigateUp()
            }
        })
        save.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                // In edit mode the collected item replaces the edited one, otherwise it is appended.
                collectDumpContent(editList)?.let { item ->
                    val items = mAppViewModel.dumpPoints.value
                    // safeSet returns the replaced element, or null when the index is out of
                    // range. Example: editIndex -1 in edit mode gives null, so the item is
                    // appended. If dumpPoints holds no list, nothing is stored.
                    if (!isEdit || items?.safeSet(editIndex ?: -1, item) == null) {
                        items?.add(item)
                    }
                    // Reassigned so observers of dumpPoints see the change.
                    mAppViewModel.dumpPoints.value = items
                }
                mBackDialog?.dismiss()
                findNavController().popBackStack(R.id.addProjectFragment, false)
            }
        })
        mBackDialog?.setView(confirmDialog)
        mBackDialog?.setCancelable(false)
        mBackDialog?.show()
    }

    /**
     * 设置监听，对话框选择完毕时
     */
    private fun setDialogListener(dialogCheckedListener: DialogCheckedListener?) {
        this.dialogCheckedListener = dialogCheckedListener
    }

    private fun setDialogBackListener(backListener: DialogBackListener?) {
        this.backListener = backListener
    }
    /**
     * 对话框选择完毕时回调
     */
    override fun onComplete(index: Int, content: List<CargoTypeBean>) {
        val layout =
            view?.find<LinearLayout>(R.id.layout_cargo)
        val tvCargoType = layout!![index].find<TextView>(R.id.tv_cargo_type)
        tvCargoType.text = mUnloadSettingViewModel.joinToString(content)
        mSelectedCargoMap[tvCargoType] = content
        mAppViewModel.cargoTypes.value = content
        Log.d(
            loggerTag,
            "视图与货物类型的映射表=" + mSelectedCargoMap
        )

    }

    /**
     * Removes exactly the rows that addItem inserted (children 1 to size) and empties every
     * parallel list. firstIndex goes back to 1, so the next addItem inserts at the top again. The
     * layout must exist, because of the !!.
     */
    private fun deleteAll(view: View?) {
        val layout =
            view?.find<LinearLayout>(R.id.layout_cargo)
        layout!!.removeViews(1, mCargoViewList.size)
        mCargoDataList.clear()
        mCargoViewList.clear()
        mDeleteButtonList.clear()
        mCargoTextList.clear()
        mSelectedCargoMap.clear()
        firstIndex = 1
        val itemNum = mAppViewModel.dumpPoints.value?.size
    }
    /**
     * Shadows the standard getOrNull inside this class; any index below 0 or at or past size gives
     * null. Example: size 2, index 2 gives null.
     */
    fun <T> List<T>.getOrNull(index: Int): T? =
        if (this.size > index && index >= 0) this.get(index) else null

    /**
     * Returns the element that was replaced; it returns null, and changes nothing, when the index
     * is outside indices or the element is null.
     */
    fun <T : Any> MutableList<T>.safeSet(index: Int, element: T?): T? =
        if (index in indices && element != null) set(index, element) else null

    /**
     *  dumpContent 项目保存的信息，
     *  editList 编辑的土方信息
     *  mProjectItem 收集的信息，和输出的信息
     */
    internal fun collectDumpContent(editList: ProjectItem?): ProjectItem? {
        // When adding, the name comes from the editable header field; otherwise it comes from the
        // read-only label.
        dumpName = if (isAdd) {
            mBinding?.includeHeader?.tvDumpNameEdit?.text.toString()
        } else {
            mBinding?.includeHeader?.tvDumpName?.text.toString()
        }
        val distance = mBinding?.includeHeader?.etDistance?.text.toString()
        val goodLists = mutableListOf<ProjectCost>()
        if (mCargoViewList.size > 0) {
            for (i in mCargoViewList.indices) {
                val cargos = mCargoViewList[i]?.find<TextView>(R.id.tv_cargo_type)?.text

                val selectedCargos = mutableListOf<String>()
                if (!cargos.isNullOrEmpty()) {
                    selectedCargos.addAll(cargos.split(","))
                }
                val list = mutableListOf<CostType>()
                if (selectedCargos.size > 0) {
                    for (index in selectedCargos.indices) {
                        if (isEdit){
                            list.add(
                                CostType(
                                    editList?.costList?.getOrNull(i)?.typeList?.getOrNull(index)?.id.orEmpty(),
                                    editList?.costList?.getOrNull(i)?.typeList?.getOrNull(index)?.projectCostId.orEmpty(),
                                    getCargo(selectedCargos[index]).code,
                                    selectedCargos[index],
                                )
                            )
                        }else{
                            list.add(
                                CostType(
                                    "",
                                    "",
                                    getCargo(selectedCargos[index]).code,
                                    selectedCargos[index],
                                )
                            )
                        }

                    }
                }


                val tripCost = mCargoViewList[i]?.find<EditText>(R.id.et_trip_cost)?.text.toString()
                val carCost = mCargoViewList[i]?.find<EditText>(R.id.et_unload_cost)?.text.toString()

                // The cost row keeps its stored ids only when editList has a cost at the same
                // position; rows beyond that are saved with empty ids.
                val projectCost = if (isEdit) {
               if (editList != null && editList.costList != null && editList.costList.size > i){
                   ProjectCost(editList.costList[i].id, editList.costList[i].projectItemId, carCost = carCost, tripCost = tripCost, typeList = list)
               }else{
                   ProjectCost("", "", carCost = carCost, tripCost = tripCost, typeList = list)
               }
                } else {
                    ProjectCost("", "", carCost = carCost, tripCost = tripCost, typeList = list)
                }
                goodLists.add(projectCost)
            }
            mProjectItem = ProjectItem(
                editList?.id.orEmpty(),
                goodLists,
                distance,
                editList?.projectId.orEmpty(),
                dumpId?.takeIf { it.isNotEmpty() } ?: editList?.siteId ?: "",
                dumpName
            )

            Log.d(loggerTag, "项目子项=$mProjectItem")
        } else {
            mProjectItem = null
        }
        return mProjectItem
    }

    /**
     * Inflates one cost row and inserts it at firstIndex, prefilled with the given label and
     * costs. In edit mode a non-empty cacheTag becomes the row's tag; otherwise the tag is the
     * current time in milliseconds. The tag becomes the viewId that the cargo dialog uses to mark
     * which row owns a type.
     */
    internal fun addItem(
        type: String? = null,
        tripCost: String? = null,
        carCost: String? = null,
        cacheTag: String = "",
    ) {
        val layoutParams: ConstraintLayout.LayoutParams
        val view: View = View.inflate(context, R.layout.goods_item, null)
        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(
            0,
            resources.getDimensionPixelOffset(R.dimen.qb_px_8),
            0,
            0
        )
        view.layoutParams = layoutParams
        val deleteButton = view.findViewById<ImageView>(R.id.iv_delete)
        val tvCargoType = view.findViewById<TextView>(R.id.tv_cargo_type)
        if (isEdit && cacheTag != "") {
            tvCargoType.tag = cacheTag
        } else {
            tvCargoType.tag = System.currentTimeMillis().toString()
        }
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val date = sdf.format(System.currentTimeMillis())
        val etTripCost = view.findViewById<EditText>(R.id.et_trip_cost)
        val etUnloadCost = view.findViewById<EditText>(R.id.et_unload_cost)
        etTripCost.addTextChangedListener(DecimalTextWatcher())
        etUnloadCost.addTextChangedListener(DecimalTextWatcher())
        tvCargoType.text = type
        etTripCost.setText(tripCost)
        etUnloadCost.setText(carCost)
        //取消索引
        var iIndex = -1
        deleteButton.setOnClickListener(AddItemClickListener(this, Ref.IntRef(), view))

        // Finds the clicked label's position in mCargoTextList and opens the dialog with
        // position+1, which is the row's child index in layout_cargo. Example: the second row
        // gives iIndex 1 and dialog index 2.
        tvCargoType.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                for (i in mCargoTextList.indices) {
                    if (v === mCargoTextList[i]) {
                        iIndex = i
                        break
                    }
                }
                mUnloadSettingViewModel.currentTag.value = v.tag.toString()
                showCargoTypeDialog(iIndex + 1, v.tag.toString(), (v as TextView).text.toString())
            }
        })
        val layout =
            this.view?.find<LinearLayout>(R.id.layout_cargo)
        // Inserting at firstIndex keeps rows in the order they were added, after the header child.
        layout?.addView(view, firstIndex)

        firstIndex++
        mCargoDataList.add(CargoTypeBean())
        mCargoViewList.add(view)
        mDeleteButtonList.add(deleteButton)
        mSelectedCargoMap[tvCargoType] = mutableListOf()
        mCargoTextList.add(tvCargoType)
    }
    /**
     * Needs a non-empty name; otherwise it only shows a toast. On a result with a site id, it
     * shows the new name and stores the id and name as the shared selection that initFragment
     * reads. It then raises earthRefreshCount, starting at 1 when the count was never set; any
     * other result is shown as a toast.
     */
    internal fun createDumpPoint(bean: EarthAddBean) {
        if (bean.site.name != "") {
            launch {
                mAppViewModel.dumpPointName.value =
                    bean.site.name
                val site = mAppViewModel.createDumpPointAsync(bean)?.await()
                if (site?.site?.id?.isNotEmpty() == true) {
                    mBinding?.includeHeader?.tvDumpName?.text =
                        site.site?.name
                    Toast.makeText(context, R.string.create_dump_point_success, Toast.LENGTH_SHORT).show()
                    mAppViewModel.selectSiteId.value = site.site?.id
                    mAppViewModel.selectSiteName.value = site.site?.name
                    mBinding?.includeHeader?.tvDumpNameEdit?.text.toString()
                    dumpName = site.site?.name
                    if (mAppViewModel.earthRefreshCount.value == null) {
                        mAppViewModel.earthRefreshCount.value = 1
                    } else {
                        mAppViewModel.earthRefreshCount.value = mAppViewModel.earthRefreshCount.value!! + 1
                    }
                } else {
                    Toast.makeText(context, site!!.toString(), Toast.LENGTH_SHORT).show()
                }
            }
        } else {
            Toast.makeText(context, "卸土点名称不能为空", Toast.LENGTH_SHORT).show()
        }
    }
    /**
     * Linear scan of the cargo list by name, where the last match wins. An unknown name yields an
     * empty CargoTypeBean, so its code is whatever that bean defaults to. The cargo list must not
     * be null.
     */
    private fun getCargo(name: String): CargoTypeBean {
        var cargoBean: CargoTypeBean? = null
        for (index in mUnloadSettingViewModel.cargoList.value!!.indices) {
            if (name == mUnloadSettingViewModel.cargoList.value!![index].name
            ) {
                cargoBean = mUnloadSettingViewModel.cargoList.value!![index]
            }
        }
        return cargoBean ?: CargoTypeBean()

    }
    /**
     * Clears the rows and the cargo list together with the view, so rows and checked types are not
     * carried into the next view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        deleteAll(view)
        mUnloadSettingViewModel.cargoList.value= arrayListOf()
    }

    /**
     * Resets the shared edit index and site selection, so a later opening does not inherit them
     * through initFragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        mAppViewModel.editIndex.value = -1
        mAppViewModel.selectSiteName.value = ""
        mAppViewModel.selectSiteId.value = ""
    }
    /**
     * 删除所有货物项
     */
    override fun onBackAndDelete() {
        deleteAll(view)
    }
    /**
     * Stamps the selected beans with the row's viewId, then swaps them into the cargo list
     * wherever a non-empty code matches. This records which row owns each type, which
     * updateEditable relies on.
     */
    internal fun setViewId(viewId: String, temp: MutableList<CargoTypeBean>) {
        val cargoList = mUnloadSettingViewModel.cargoList.value
        //设置全选或者多选时的标识id，单选时没有
        for (l in temp.indices) {
            temp[l].viewId = viewId
        }
        for (i in cargoList!!.indices) {
            for (j in temp.indices) {
                if (cargoList[i].code.isNotEmpty() && cargoList[i].code == temp[j].code
                ) {
                    cargoList[i] = temp[j]
                }
            }
        }
        mUnloadSettingViewModel.cargoList.value= cargoList
    }

    /**
     * Marks items editable when they belong to this row or to no row. Items that are checked and
     * owned by another row become non-editable, and unchecked items owned elsewhere keep their
     * flag. Example: a checked type with viewId "0" is locked while row "1" is edited. Reassigning
     * the value notifies observers.
     */
    private fun updateEditable(viewId: String) {
        val cargoList = mUnloadSettingViewModel.cargoList.value
        if (cargoList != null) {
            for (i in 0 until cargoList.size) {
                if (viewId == cargoList[i].viewId || cargoList[i].viewId == null)
                    //视图不存在，即初始状态，允许编辑（可点击）；
                    cargoList[i].editable = true
                else if (cargoList[i].checked) {
                    //视图存在，不对应的全选或者多选页面不允许编辑（禁止点击）
                    cargoList[i].editable = false
                }
            }
        }
        mUnloadSettingViewModel.cargoList.value= cargoList
    }
}
