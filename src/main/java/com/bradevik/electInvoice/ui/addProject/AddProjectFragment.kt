/*
 * Runs a form that creates, edits or copies ("compare") a project of type OUT or IN. All form
 * state lives in the activity-shared AppViewModel, so the unload-setting, schedule, remark and
 * site-confirmation screens reached by navigation write back into the same LiveData that this
 * fragment observes. actionsOnViewInflate reads the mode, type and id arguments, loads the stored
 * project for edit and compare, and registers observers that push each LiveData list into its
 * adapter; initFragment then binds the click and text handlers. Saving runs clearDumpPointState,
 * then collectInCargo for IN projects, then verifySaveProjectBean, then builds a SaveProjectBean,
 * turns it into a JSON request body with Gson and launches the submission. clearRelatedIds blanks
 * server ids so loaded data can be posted as new records, and onDestroy resets every shared field
 * because the view model outlives this fragment.
 */
package com.bradevik.electInvoice.ui.addProject

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.CompoundButton
import android.widget.Toast
import androidx.lifecycle.coroutineScope
import androidx.navigation.fragment.findNavController
import com.amap.api.maps.model.LatLng
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.gson.Gson
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.bradevik.electInvoice.R
import com.bradevik.electInvoice.base.BaseFragment
import com.bradevik.electInvoice.base.NoDoubleClickListener
import com.bradevik.electInvoice.base.OnItemClickListener
import com.bradevik.electInvoice.base.hideSoftInput
import com.bradevik.electInvoice.databinding.FragmentAddProjectBinding
import com.bradevik.electInvoice.entity.AttachmentBean
import com.bradevik.electInvoice.entity.ConsAddBean
import com.bradevik.electInvoice.entity.CostType
import com.bradevik.electInvoice.entity.EarthAddBean
import com.bradevik.electInvoice.entity.PlanShift
import com.bradevik.electInvoice.entity.ProjectCost
import com.bradevik.electInvoice.entity.ProjectItem
import com.bradevik.electInvoice.entity.ProjectPlan
import com.bradevik.electInvoice.entity.ProjectRemark
import com.bradevik.electInvoice.entity.SaveProjectBean
import com.bradevik.electInvoice.entity.SiteBean
import com.bradevik.electInvoice.entity.WorkArrangeBean
import com.bradevik.electInvoice.ui.app.AppViewModel
import com.bradevik.electInvoice.ui.draw.DrawSiteViewModel
import com.bradevik.electInvoice.util.CapacityTextWatcher
import com.bradevik.electInvoice.util.ConfigConstant
import com.bradevik.electInvoice.util.DumpPoint
import com.bradevik.electInvoice.util.GlideEngine
import com.bradevik.electInvoice.util.HttpUtil
import com.bradevik.electInvoice.util.LatlngUtil
import com.bradevik.electInvoice.util.OssHelper
import com.bradevik.electInvoice.util.ProjectInfo
import com.bradevik.electInvoice.util.UploadPictureHelper
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import org.koin.androidx.scope.lifecycleScope
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Members marked internal can be reached from anywhere in the module, including the listener
 * objects that initFragment builds with this fragment as an argument.
 */
class AddProjectFragment : BaseFragment<FragmentAddProjectBinding>() {

    /**
     * Read lazily, so it is first evaluated after the arguments are attached. With no "mode"
     * argument it is "add"; the code also handles "edit" and "compare", and any other value skips
     * both branches in actionsOnViewInflate and matches no case in onSaveProjectClick.
     */
    internal val mode by lazy {
        arguments?.getString("mode") ?: "add"
    }

    /**
     * Stays true until the first work-arrangement item is tapped. Only while it is true, and only
     * in compare mode with a non-null plan, is the plan's templateId passed on as the first
     * template id; every later tap passes an empty id.
     */
    var isFirstIn: Boolean = true

    /**
     * Holds OUT (1) or IN (2), set from the "type" argument in actionsOnViewInflate with OUT as
     * the default. It decides whether dump points go to the dump adapter or the goods adapter,
     * which hint a failed check shows, and whether collectInCargo replaces the dump list before
     * saving.
     */
    internal var type: Int = 1

    /**
     * sharedViewModel gives the activity's instance, so the values set here remain visible to the
     * screens this fragment navigates to. The two viewModel delegates below are scoped to this
     * fragment alone.
     */
    internal val mAppViewModel by sharedViewModel<AppViewModel>()
    internal val mDrawSiteViewModel by viewModel<DrawSiteViewModel>()
    internal val mViewModel by viewModel<AddProjectViewModel>()

    /**
     * The adapters are never filled directly. Each one is refreshed by a LiveData observer
     * registered in actionsOnViewInflate.
     */
    private val mDumpAdapter: OutDumpAdapter by lifecycleScope.inject()
    private val mRemarkAdapter: ProjectRemarkAdapter by lifecycleScope.inject()
    private val mWorkAdapter: WorkArrangeAdapter by lifecycleScope.inject()

    companion object {
        const val OUT = 1
        const val IN = 2
    }

    override fun getLayoutId(): Int = R.layout.fragment_add_project

    override fun getToolBarId(): Int = R.id.toolbar

    /**
     * The same dialog instance is shown every time its button is tapped. For that reason
     * onValidDateClick resets the dialog's arguments and listener before each use.
     */
    internal val validDialog: ValidDateDialogFragment by lifecycleScope.inject()

    internal val signatureDialog: SignatureDialog by lifecycleScope.inject()

    /**
     * Compare mode sets addType to 1 and edit mode sets it to 2. Both modes set isAdd to false and
     * load the stored project; add mode leaves addType and isAdd as they are. The observers are
     * registered on every path and use this fragment as their lifecycle owner.
     */
    override fun actionsOnViewInflate() {
        type = arguments?.getInt("type", OUT) ?: OUT
        if (mode == "compare") {
            Log.d(loggerTag, "对照新建")
            mAppViewModel.addType.value = 1
            mAppViewModel.isAdd.value = false
            // An empty id skips the detail load, so the form starts from whatever the shared view
            // model already holds.
            if (arguments?.getString("id") != "") {
                getProjectDetailById(arguments?.getString("id")!!)
            }
        } else if (mode == "edit") {
            mBinding?.toolbar?.tvTitle?.text = "编辑项目"
            mAppViewModel.addType.value = 2
            mAppViewModel.isAdd.value = false
            if (arguments?.getString("id") != "") {
                // This is the only place editProjectId is assigned. It is therefore non-null only
                // in edit mode with a non-empty id, which is what updateProject sends and what
                // onBackClick checks.
                editProjectId = arguments?.getString("id")
                getProjectDetailById(arguments?.getString("id")!!)
            }
        }
        observeDumpList()

        observeWorkArrange()

        observeRemarkList()

        observeCargoList()

        observeManualSign()

        observeCapacity()

        observeProjectPlan()
    }

    /**
     * On every plan change, each work-arrangement item is copied with the plan's signatureMode and
     * the copies replace the list. A null plan gives every copy a null signatureMode, and a null
     * work list means nothing is posted.
     */
    private fun observeProjectPlan() {
        mAppViewModel.projectPlan.observe(this, { projectPlan ->
            val signMode = projectPlan?.signatureMode
            val workArrangeBeanList = mAppViewModel.workArrangeList.value
            var tempList = mutableListOf<WorkArrangeBean>()
            workArrangeBeanList?.let {
                for (item in it) {
                    val copy = item.copy(signatureMode = signMode)
                    tempList.add(copy)
                }
                // postValue delivers later on the main thread, where observeWorkArrange refreshes
                // the adapter. Only workArrangeList changes here, so this observer does not fire
                // again.
                mAppViewModel.workArrangeList.postValue(tempList)
            }
        })
    }

    private fun observeCapacity() {
        mAppViewModel.capacity.observe(this, { capacity ->
            Log.d(loggerTag, "capacity: $capacity")
        })
    }

    /**
     * A value of 1 shows the arrangement section and any other value hides it. addProject reads
     * arrangeVisible to decide whether the plan is sent, so this observer also controls what gets
     * saved.
     */
    private fun observeManualSign() {
        mAppViewModel.manualSign.observe(this, { manualSign ->
            mBinding?.let {
                it.arrangeVisible = manualSign == 1
            }
        })
    }

    /**
     * This list is written by onResume and onAddCargoClick, and each change replaces the rows
     * shown in the goods adapter.
     */
    private fun observeCargoList() {
        mAppViewModel.cargoList.observe(this, { cargoList ->
            Log.d(loggerTag, "监听货物类型及价格列表=$cargoList")
            mGoodsAdapter.update(cargoList)
        })
    }

    /**
     * The blank placeholder is shown only when the list has no items. OUT projects list the dump
     * points themselves. For IN projects only the first item's costList goes to the goods adapter,
     * because collectInCargo stores all IN cargo as one ProjectItem; for example, one item holding
     * two costs shows two goods rows.
     */
    private fun observeDumpList() {
        mAppViewModel.dumpPoints.observe(this, { dumpPoints ->
            mBinding?.let {
                it.blankDumpVisible = dumpPoints.size == 0
            }
            Log.d(loggerTag, "回传卸土点内容=$dumpPoints")
            if (type != IN) {
                mDumpAdapter.update(dumpPoints)
            } else {
                Log.d(loggerTag, "更新货物数据=$dumpPoints")
                if (dumpPoints != null && dumpPoints.isNotEmpty()) {
                    mGoodsAdapter.update(dumpPoints[0].costList)
                }
            }
        })
    }

    private fun observeRemarkList() {
        mAppViewModel.remarkList.observe(this, { remarks ->
            mRemarkAdapter.update(remarks)
        })
    }

    /**
     * Refreshes the arrangement adapter and shows the blank placeholder when the list is empty.
     * The logging reads index 0 only when at least one item is present.
     */
    private fun observeWorkArrange() {
        mAppViewModel.workArrangeList.observe(this, { workList ->
            Log.d(loggerTag, "workList size: ${workList.size}")
            Log.d(loggerTag, "安排=${mBinding?.blankArrangeVisible}")
            mBinding?.blankArrangeVisible = workList.size == 0
            mWorkAdapter.update(workList)
            if (workList.size > 0) {
                Log.d(
                    loggerTag,
                    "mode: ${workList[0].signatureMode} method: ${workList[0].signatureMethod}"
                )
            }
        })
    }

    /**
     * The initial binding values are read straight from the view model so the first layout matches
     * the current state before any observer runs. The handlers bound here are the only way the UI
     * writes back into the form state.
     */
    override fun initFragment(view: View, savedInstanceState: Bundle?) {
        mBinding?.let {
            it.mainBg = mAppViewModel.mainBgUrl.value
            it.arrangeVisible = mAppViewModel.manualSign.value == 1
            // A null list gives false here, since null is not equal to 0. An empty list gives
            // true. onSignCheckedChange uses isNullOrEmpty and treats null as blank.
            it.blankArrangeVisible = mAppViewModel.workArrangeList.value?.size == 0
            it.vm = mAppViewModel
            it.isAddSite = mAppViewModel.isAdd.value
            Log.d(loggerTag, "新增项目模式=$mode, id=$id")
            it.isOutProject = type == OUT
            val title = if (mode == "edit") {
                resources.getString(R.string.edit_project)
            } else {
                resources.getString(R.string.add_project)
            }
            it.title = title
            it.numberTextWatcher = CapacityTextWatcher(mAppViewModel)
            it.onBack = NoDoubleClickListener(onBackClick)
            it.uploadClick = NoDoubleClickListener(onUploadClick)
            it.addDumpClick = NoDoubleClickListener(onAddDumpClick)
            it.addCargo = NoDoubleClickListener(onAddCargoClick)
            it.manualClick = NoDoubleClickListener(onManualClick)
            it.arrangeClick = NoDoubleClickListener(NextClickInit(this))
            it.validDateClick = NoDoubleClickListener(onValidDateClick)
            it.addRemarkClick = NoDoubleClickListener(onAddRemarkClick)
            it.signCheck = ManualSignCheckedListener(it, this)

            // Checked sets external to 1 and unchecked sets it to 0. onDestroy puts it back to 0.
            it.publicCheck = CompoundButton.OnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    mAppViewModel.external.value = 1
                } else {
                    mAppViewModel.external.value = 0
                }
                Log.d(loggerTag, "external: ${mAppViewModel.external.value}")
            }
            it.siteNameTextWatcher = object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                }

                // The trimmed text is copied into siteName only while isAdd is true. Otherwise
                // siteName keeps the value that was set elsewhere.
                override fun afterTextChanged(s: Editable) {
                    if (mAppViewModel.isAdd.value == true) {
                        mAppViewModel.siteName.postValue(s.toString().trim())
                    }
                }
            }
            it.chooseConsSite = NoDoubleClickListener(SiteSelectTapCallback(this))
            it.chooseEarthSite = NoDoubleClickListener(DumpSelectTapCallback(this))
            it.dumpAdapter = mDumpAdapter
            it.goodsTypeAdapter = mGoodsAdapter
            it.remarkAdapter = mRemarkAdapter
            it.workAdapter = mWorkAdapter
            // Opens the unload-setting screen for an existing dump point, passing its index as
            // "selected" and the item itself. onAddDumpClick passes -1 instead to add a new point.
            it.dumpItemClick = object : OnItemClickListener {
                override fun onItemClick(position: Int, view: View) {
                    val editSetting = mDumpAdapter.getItemData(position)
                    Log.d(loggerTag, "卸土点数据有=$editSetting")
                    val arg = Bundle().apply {
                        putInt("selected", position)
                        putParcelable("editSetting", editSetting)
                        putString("name", editSetting?.siteName)
                        putString("distance", editSetting?.distance)
                    }
                    hideInput()
                    findNavController().navigate(
                        R.id.action_addProjectFragment_to_unloadSettingFragment, arg
                    )
                }
            }
            // Builds the ProjectInfo that the schedule screen receives. addType is set to 2 before
            // the ProjectInfo is built, so it always carries 2 and the shared value stays 2
            // afterwards.
            it.workArrangeItemClick = object : OnItemClickListener {
                override fun onItemClick(position: Int, view: View) {
                    Log.d(loggerTag, "当前templateId=${mAppViewModel.projectPlan.value?.templateId}")
                    //保证模板第一次一定是带入进来的
                    val editSetting = mWorkAdapter.getItemData(position)
                    val arg = Bundle().apply {
                        mAppViewModel.addType.value = 2
                        val workProjectInfo = ProjectInfo(
                            //工地名称
                            mAppViewModel.siteName.value ?: "",
                            //项目类型
                            type,
                            //项目名称
                            mAppViewModel.projectName.value ?: "",
                            //项目地址
                            "",
                            //卸土点
                            simplifyDumpPointsInfo(mAppViewModel.dumpPoints.value),
                            //当前班次
                            mAppViewModel.projectPlan.value,
                            //新增类型
                            mAppViewModel.addType.value!!,
                            //模板id
                            if (mode == "compare" && isFirstIn && mAppViewModel.projectPlan.value != null) {
                                //首次进入排班方案修改模板
                                mAppViewModel.projectPlan.value!!.templateId ?: ""
                            } else {
                                //其他时候带入始终班次模板
                                ""
                            },
                            //单位ID
                            ConfigConstant.compId
                        )

                        // This is cleared on every tap in every mode. In compare mode with a plan
                        // whose templateId is "T", the first tap passes "T" and the second passes
                        // an empty id.
                        isFirstIn = false

                        putParcelable("projectInfo", workProjectInfo)
                    }
                    hideInput()
                    findNavController().navigate(
                        R.id.action_addProjectFragment_to_scheduleFragment, arg
                    )
                }
            }
            // Navigation happens only when the adapter returns an item for the tapped position; a
            // null item makes the tap do nothing.
            it.remarkItemClick = object : OnItemClickListener {
                override fun onItemClick(position: Int, view: View) {
                    mRemarkAdapter.getItemData(position)?.let {
                        val bundle = Bundle().apply {
                            putParcelable("remark", it)
                            putInt("position", position)
                        }
                        hideInput()
                        findNavController().navigate(
                            R.id.action_addProjectFragment_to_addRemarkFragment, bundle
                        )
                    }
                }
            }
            it.saveProjectClick = NoDoubleClickListener(ConfirmClickInit(this))
        }
    }

    /**
     * Builds one {code, name} map per dump point from siteId and siteName, then adds a fixed final
     * entry whose code is "other". That array is written into the "data" key of every template
     * component whose code is "unloadingPoint" and whose attr is non-empty. The template's
     * components are changed in place. For example, dump points with siteIds 5 and 7 give data
     * holding codes "5", "7" and "other". A null siteId becomes the text "null" through string
     * interpolation.
     */
    internal fun modifyTemplate() {
        val dumpList = mutableListOf<Map<String, String>>()
        val oldDumpList = mAppViewModel.dumpPoints.value ?: mutableListOf()
        for (i in oldDumpList.indices) {
            val oMap = hashMapOf<String, String>()
            oMap["code"] = "${oldDumpList[i].siteId}"
            oMap["name"] = oldDumpList[i].siteName ?: ""
            dumpList.add(oMap)
        }
        val oMap = hashMapOf<String, String>()
        oMap["code"] = "other"
        oMap["name"] = "其它"
        dumpList.add(oMap)
        val jsonString = JSONArray(dumpList as List<Map<*, *>>?)

        val template = mAppViewModel.template.value
        val componentList = template?.templateComponentList ?: mutableListOf()
        for (i in componentList.indices) {
            val item = componentList[i]
            //如果类型为“卸土点”，则修改卸土点
            if ("unloadingPoint" == item.code && !TextUtils.isEmpty(item.attr)) {
                // JSONObject throws JSONException when attr is not valid JSON, and that exception
                // is not caught here.
                val attrJSONObject = JSONObject(item.attr!!)
                attrJSONObject.put("data", jsonString)
                val attrStr = attrJSONObject.toString()
                Log.d(loggerTag, "attrStr: $attrStr")
                item.attr = attrStr
            }
        }

    }

    /**
     * Hides the soft keyboard for each of the three text fields. The click handlers call this
     * before every navigate.
     */
    internal fun hideInput() {
        mBinding?.edtProjectName?.let { hideSoftInput(it) }
        mBinding?.edtSiteFillCapacity?.let { hideSoftInput(it) }
        mBinding?.edtSiteFillName?.let { hideSoftInput(it) }
    }

    /**
     * For an IN project whose goods list is empty, one empty cost row is added so at least one
     * cargo row is shown. When the binding is null, isOutProject == false evaluates to false and
     * nothing happens.
     */
    override fun onResume() {
        super.onResume()
        if (mBinding?.isOutProject == false && mGoodsAdapter.itemCount == 0) {
            val costList = mutableListOf<ProjectCost>()
            val cost = ProjectCost(typeList = mutableListOf())
            costList.add(cost)
            mAppViewModel.cargoList.value = costList
        }
    }

    /**
     * Copies the attachment, the dump points with their costs and cost types, the plan's shifts
     * and the remarks, blanking their id fields, and writes the copies back. A dump point whose
     * costList is null, or a cost whose typeList is null, is not carried into the new list. For
     * example, three dump points where one has a null costList leave two.
     */
    internal fun clearRelatedIds() {
        mAppViewModel.attachmentBean.value?.let {
            val copy = it.copy(id = "", objectId = "")
            mAppViewModel.attachmentBean.value = copy
        }

        val dumpPoints = mAppViewModel.dumpPoints.value
        dumpPoints?.let {
            val dumpList = mutableListOf<ProjectItem>()
            for (i in it.indices) {
                val item = it[i]
                val copyItem: ProjectItem
                val costList = item.costList ?: continue
                val projectCostList = mutableListOf<ProjectCost>()
                for (j in costList.indices) {
                    val projectCost = costList[j]
                    val typeList = projectCost.typeList
                    val costTypeList = mutableListOf<CostType>()
                    if (typeList == null) continue
                    for (k in typeList.indices) {
                        val copy = typeList[k].copy(id = "", projectCostId = "")
                        costTypeList.add(copy)
                    }
                    val costItem = projectCost.copy(id = "", projectItemId = "", typeList = costTypeList)
                    projectCostList.add(costItem)
                }
                copyItem = item.copy(projectId = "", costList = projectCostList, id = "")
                dumpList.add(copyItem)
            }
            mAppViewModel.dumpPoints.value = dumpList
        }

        val projectPlan = mAppViewModel.projectPlan.value
        val planShiftList = mutableListOf<PlanShift>()
        projectPlan?.let {
            // Each shift is copied with id and projectId blanked. The plan copy then replaces the
            // original with these copies as its shiftList.
            for (i in it.shiftList!!.indices) {
                val planShift = it.shiftList!![i].copy(id = "", projectId = "")
                planShiftList.add(planShift)
            }
            val projectPlanItem =
                projectPlan.copy(id = "", projectId = "", shiftList = planShiftList)
            mAppViewModel.projectPlan.value = projectPlanItem
        }

        val remarkList = mAppViewModel.remarkList.value
        remarkList?.let {
            val remarks = mutableListOf<ProjectRemark>()
            for (i in it.indices) {
                val item = it[i].copy(id = "", projectId = "")
                remarks.add(item)
            }
            mAppViewModel.remarkList.value = remarks
        }

    }

    /**
     * Opens a single-photo picker. The file provider authority is built from the package name and
     * must match a provider declared in the app manifest; onResult passes the chosen photos to
     * uploadPic, and a cancel only logs.
     */
    internal fun selectPhoto() {
        val context = activity
        val uploadImg = "${context?.packageName}.easy.fileprovider"
        EasyPhotos.createAlbum(
            context,
            true,
            false,
            GlideEngine()
        )
            .setFileProviderAuthority(uploadImg)
            .setCount(1)
            .start(object : SelectCallback() {
                override fun onResult(photos: ArrayList<Photo>?, origin: Boolean) {
                    uploadPic(photos)
                }

                override fun onCancel() {
                    Log.d(loggerTag, "取消选择图片")
                }
            })
    }

    /**
     * Each photo is compressed with quality 30, and the upload key is "app/" plus the compressed
     * file's name. A photo at /x/IMG_1.jpg becomes "app/IMG_1.jpg", so files with the same name
     * share a key. Each upload runs in its own coroutine, and whichever finishes last sets
     * mainBgUrl and the attachment saved with the project.
     */
    private fun uploadPic(photoList: ArrayList<Photo>?) {
        // One OSS client is fetched here and shared by every upload started in this call.
        val ossClient = OssHelper.getInstance()
        val uploadMap = hashMapOf<String, String>()
        photoList?.forEach { photo ->

            // The copy goes to the app's cache under the photo's name; the user's photo stays as it is.
            val compressPath = UploadPictureHelper.compressImage(photo.path, File(requireContext().cacheDir, File(photo.path).name).path, 30)

            val file = File(compressPath)
            val ossKey = "app/" + file.name
            Log.d(loggerTag, "本地图片url=$compressPath oss Key =$ossKey")

            launch {
                uploadPicJob(ossClient, file.path, ossKey, file)
            }
        }
    }

    /**
     * The order matters. Checked flags are cleared and, for IN projects, the goods rows replace
     * dumpPoints before validation, so those writes happen even when validation then fails. The
     * bean is built from the shared view model with an empty id and the current time formatted by
     * sdf, and manualSign defaults to 1 when it is null.
     */
    internal fun addProject() {
        Log.d(loggerTag, "上传卸土点" + mAppViewModel.dumpPoints.value)
        clearDumpPointState()

        if (type == IN) {
            Log.d(loggerTag, "收集土场信息")
            collectInCargo()
        }


        if (!verifySaveProjectBean()) {
            return
        }


        // The first argument is the id, left empty here, while updateProject passes editProjectId
        // in the same place. The other positional arguments follow SaveProjectBean's constructor
        // order.
        val addBean = SaveProjectBean(
            "",
            ConfigConstant.compId,
            sdf.format(Date()),
            //当前登录用户ID
            "${ConfigConstant.userId_2}",
            "",
            "",
            0,
            "",
            mAppViewModel.manualSign.value ?: 1,
            mAppViewModel.projectName.value ?: "",
            mAppViewModel.siteId.value ?: "",
            null,
            type,
            mAppViewModel.attachmentBean.value ?: AttachmentBean(),
            //如果排班方案显示，则提交排班方案，否则不提交
            if (mBinding?.arrangeVisible == true) {
                // arrangeVisible follows manualSign == 1 through observeManualSign, so the plan is
                // sent only for projects that take part in arrangement.
                mAppViewModel.projectPlan.value
            } else {
                null
            },
            mAppViewModel.dumpPoints.value ?: mutableListOf(),
            mAppViewModel.remarkList.value ?: mutableListOf(),
            0,
            "",
            ""
        )
        //上传项目+工地数据
        //转为Json
        val json = Gson().toJson(addBean, SaveProjectBean::class.java)
        // Gson serialises with SaveProjectBean's declared type. The resulting text is sent as a
        // UTF-8 JSON request body.
        val convertJson =
            json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

        Log.d(loggerTag, "当前新增类型=${mAppViewModel.addType.value}")
        // submitProject leaves the form once, on success only.
        launch {
            submitProject(convertJson)
        }

    }

    /**
     * Checks run in this order: project name, then address. The first empty value shows one toast
     * and returns false. The address hint depends on type, asking for a site on OUT projects and
     * an earth site on IN projects. No toast appears when the fragment is detached, but the result
     * is still false.
     */
    private fun verifySaveProjectBean(): Boolean {
        //判断项目名称是否为空
        if (TextUtils.isEmpty(mAppViewModel.projectName.value)) {
            context?.let {
                val hintInfo = getString(R.string.project_name_not_empty)
                Toast.makeText(
                    it,
                    hintInfo, Toast.LENGTH_SHORT
                ).show()
            }

            return false
        }
        //判断工地或土场是否为空
        if (TextUtils.isEmpty(mAppViewModel.address.value)) {
            if (type == OUT) {
                context?.let {
                    val hintInfo = getString(R.string.hint_select_site)
                    Toast.makeText(
                        it,
                        hintInfo, Toast.LENGTH_SHORT
                    ).show()
                }
            } else {
                context?.let {
                    val hintInfo = getString(R.string.hint_select_earth)
                    Toast.makeText(
                        it,
                        hintInfo, Toast.LENGTH_SHORT
                    ).show()
                }
            }
            return false
        }
        return true
    }

    /**
     * Checks name, then address, then both effective dates. The first failure shows one toast and
     * returns false. isEarth chooses the earth wording over the site wording for the first two
     * checks; the date message is the same for both.
     */
    internal fun verifyNewConsSite(addBean: SiteBean, isEarth: Boolean): Boolean {
        //判断工地名称或土场不能为空

        if (addBean.name.isNullOrEmpty()) {
            if (isEarth) {
                context?.let {
                    val hintInfo = getString(R.string.earth_name_not_empty)
                    Toast.makeText(
                        it,
                        hintInfo, Toast.LENGTH_SHORT
                    ).show()
                }
            } else {
                context?.let {
                    val hintInfo = getString(R.string.site_name_not_empty)
                    Toast.makeText(
                        it,
                        hintInfo, Toast.LENGTH_SHORT
                    ).show()
                }
            }
            return false
        }
        //判断地址不能为空
        if (addBean.address.isNullOrEmpty()) {
            if (isEarth) {
                context?.let {
                    val hintInfo = getString(R.string.earth_address_not_empty)
                    Toast.makeText(
                        it,
                        hintInfo, Toast.LENGTH_SHORT
                    ).show()
                }
            } else {
                context?.let {
                    val hintInfo = getString(R.string.site_address_not_empty)
                    Toast.makeText(
                        it,
                        hintInfo, Toast.LENGTH_SHORT
                    ).show()
                }
            }
            return false
        }
        //判断有效期是否选择了
        if (addBean.effectiveFrom.isNullOrEmpty() || addBean.effectiveEnd.isNullOrEmpty()) {
            context?.let {
                val hintInfo = getString(R.string.valid_date_not_empty)
                Toast.makeText(
                    it,
                    hintInfo, Toast.LENGTH_SHORT
                ).show()
            }
            return false
        }

        return true
    }

    /**
     * Set only in actionsOnViewInflate for edit mode. updateProject sends it as the project id,
     * and onBackClick tests it for null.
     */
    private var editProjectId: String? = null

    /**
     * Prepares the form state the same way addProject does. It then includes the plan only when
     * manualSign is 1, falling back to an empty ProjectPlan when the plan is null, and sends null
     * otherwise. The two bean branches differ only in the plan argument.
     */
    internal fun updateProject() {
        clearDumpPointState()
        if (type == IN) {
            Log.d(loggerTag, "收集土场信息")
            collectInCargo()
        }

        if (!verifySaveProjectBean()) {
            return
        }

        //不参与排班时不提交排班方案
        val updateBean = if (mAppViewModel.manualSign.value == 1) {
            //参与排班显示
            SaveProjectBean(
                //项目id
                "$editProjectId",
                ConfigConstant.compId,
                sdf.format(Date()),
                //当前登录用户ID
                "${ConfigConstant.userId_2}",
                "",
                "",
                0,
                "",
                mAppViewModel.manualSign.value ?: 1,
                mAppViewModel.projectName.value ?: "",
                mAppViewModel.siteId.value ?: "",
                null,
                type,
                mAppViewModel.attachmentBean.value ?: AttachmentBean(),
                mAppViewModel.projectPlan.value ?: ProjectPlan(),
                mAppViewModel.dumpPoints.value ?: mutableListOf(),
                mAppViewModel.remarkList.value ?: mutableListOf(),
                0,
                "",
                ""
            )
        } else {
            SaveProjectBean(
                //项目id
                "$editProjectId",
                ConfigConstant.compId,
                sdf.format(Date()),
                //当前登录用户ID
                "${ConfigConstant.userId_2}",
                "",
                "",
                0,
                "",
                mAppViewModel.manualSign.value ?: 1,
                mAppViewModel.projectName.value ?: "",
                mAppViewModel.siteId.value ?: "",
                null,
                type,
                mAppViewModel.attachmentBean.value ?: AttachmentBean(),
                null,
                mAppViewModel.dumpPoints.value ?: mutableListOf(),
                mAppViewModel.remarkList.value ?: mutableListOf(),
                0,
                "",
                ""
            )
        }

        //上传项目+工地数据
        //转为Json
        val json = Gson().toJson(updateBean, SaveProjectBean::class.java)
        val convertJson =
            json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

        Log.d(loggerTag, "当前新增类型=${mAppViewModel.addType.value}")

        launch {
            collectUpdateProject(convertJson)
        }
    }

    /**
     * Submits in a coroutine, so this returns at once. The result is handled by
     * collectConsSiteSubmission.
     */
    internal fun submitNewConsSite(addBean: ConsAddBean) {
        Log.d(loggerTag, "提交新增工地")
        launch {
            collectConsSiteSubmission(addBean)
        }
    }

    /**
     * Same as submitNewConsSite, but for an earth site through collectEarthSiteSubmission.
     */
    internal fun submitNewEarthSite(addBean: EarthAddBean) {
        Log.d(loggerTag, "提交新增土场")
        launch {
            collectEarthSiteSubmission(addBean)
        }
    }

    /**
     * Launched from actionsOnViewInflate in edit and compare modes with a non-empty id.
     */
    private fun getProjectDetailById(id: String) {
        launch {
            collectProjectDetail(id)
        }
    }

    /**
     * A null or empty templateId starts nothing.
     */
    internal fun getWorkArrangeList(templateId: String?, projectPlan: ProjectPlan?) {
        if (!templateId.isNullOrEmpty()) {
            launch {
                collectWorkArrange(templateId, projectPlan)
            }
        }
    }

    /**
     * The template is serialised here only for the log line. The launched coroutine receives the
     * template object itself, not this string.
     */
    internal fun updateTemplateInfo() {
        val template = mAppViewModel.template.value
        val templateStr = Gson().toJson(template)
        Log.d(loggerTag, "modified templateStr: $templateStr")
        // The template is pushed to the server only for edit or compare mode on OUT projects, and
        // the project is saved after it. Add mode and IN projects never update it; without an
        // arrangement there is no template and the project is saved without one.
        if ((mode == "edit" || mode == "compare") && type == OUT) {
            launch {
                if (template == null) {
                    if (mode == "edit") updateProject() else { clearRelatedIds(); addProject() }
                }
                updateTemplateInfo(template)
            }
        }
    }

    /**
     * Checking sets manualSign to 1 when isAddSite is true and to 2 when it is false, and leaves
     * it unchanged when isAddSite is null; unchecking always sets 2. The blank placeholder is then
     * recomputed with isNullOrEmpty, so a null work list shows the placeholder here, unlike in
     * initFragment.
     */
    private fun onSignCheckedChange(
        it: FragmentAddProjectBinding
    ) = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        if (isChecked) {
            it.isAddSite?.let { isAdd ->
                if (isAdd) {
                    mAppViewModel.manualSign.value = 1
                } else {
                    mAppViewModel.manualSign.value = 2
                }
            }
        } else {
            mAppViewModel.manualSign.value = 2
        }
        Log.d(loggerTag, "isChecked: $isChecked")
        Log.d(loggerTag, "当前手动标记=${it.isAddSite}, 当前add=${mAppViewModel.isAdd.value}")
        Log.d(loggerTag, "当前标记信号=${mAppViewModel.manualSign.value}")
        it.blankArrangeVisible = mAppViewModel.workArrangeList.value.isNullOrEmpty()
    }

    /**
     * A null remark with position -1 tells the remark screen to create a new entry.
     * remarkItemClick passes a real remark and index instead.
     */
    private val onAddRemarkClick: (View) -> Unit = {
        val bundle = Bundle().apply {
            putParcelable("remark", null)
            putInt("position", -1)
        }
        hideInput()
        findNavController().navigate(
            R.id.action_addProjectFragment_to_addRemarkFragment, bundle
        )
    }

    /**
     * The dialog's arguments are reset before each show. showNow commits the transaction
     * immediately, so the dialog is already added when its background and listener are set
     * afterwards. Corners are 4 dp converted to pixels by the screen density, and the
     * selected-date listener is replaced on every open.
     */
    private val onValidDateClick: (View) -> Unit = {

        validDialog.arguments = Bundle().apply { putString("validPeriod", mAppViewModel.validPeriod.value) }
        validDialog.showNow(parentFragmentManager, "validDate")
        Log.d(loggerTag, "validPeriod = ${mAppViewModel.validPeriod.value}")
        val corner = resources.displayMetrics.density * 4f
        val shape =
            ShapeAppearanceModel.builder().setTopLeftCorner(CornerFamily.ROUNDED, corner)
                .setTopRightCorner(
                    CornerFamily.ROUNDED, corner
                ).build()
        val bg = MaterialShapeDrawable(shape)
        bg.fillColor = ColorStateList.valueOf(Color.WHITE)
        validDialog.setBackground(bg)
        validDialog.onSelectedListener = createValidDateSelectedListener(validDialog, this@AddProjectFragment)
    }

    /**
     * Opens the schedule screen with "model" set to 1 and the current plan's templateId. It also
     * sets addType to 2 while building the arguments.
     */
    private val onArrangeClick: (View) -> Unit = {
        val templateId = mAppViewModel.projectPlan.value?.templateId
        val start: String? = null
        val arg = Bundle().apply {
            mAppViewModel.addType.value = 2
            putString("managerUrl", start)
            putString("signImg", null)
            putString("templateId", templateId)
            //模式 0：新建编辑 1：查看模式
            putInt("model", 1)
            putParcelable("textComponent", null)
            putParcelable("singature", null)
            putBoolean("same", false)
        }
        hideInput()
        findNavController().navigate(
            R.id.action_addProjectFragment_to_scheduleFragment, arg
        )
    }

    /**
     * Shows the signature dialog with the same rounded white background as the date dialog. After
     * 200 ms the scroll view stops any fling and scrolls to the top; the coroutine belongs to the
     * lifecycle scope and is cancelled when the fragment is destroyed.
     */
    private val onManualClick: (View) -> Unit = {
        signatureDialog.showNow(parentFragmentManager, "sign")
        val corner = resources.displayMetrics.density * 4f
        val shape =
            ShapeAppearanceModel.builder()
                .setTopLeftCorner(CornerFamily.ROUNDED, corner)
                .setTopRightCorner(
                    CornerFamily.ROUNDED, corner
                )
                .build()
        val bg = MaterialShapeDrawable(shape)
        bg.fillColor = ColorStateList.valueOf(Color.WHITE)
        signatureDialog.setBackground(bg)
        lifecycle.coroutineScope.launch(Dispatchers.IO) {
            delay(200)
            withContext(Dispatchers.Main) {
                mBinding?.scrollView?.fling(0)
                mBinding?.scrollView?.smoothScrollTo(0, 0)
            }
        }
    }

    /**
     * Builds a new list from the current goods rows plus one empty row and stores it in cargoList.
     * The list scrolls to the bottom only if rows already existed.
     */
    private val onAddCargoClick: (View) -> Unit = {
        if (mGoodsAdapter.itemCount != 0) {
            mBinding?.scrollView?.fling(0)
            mBinding?.scrollView?.smoothScrollTo(0, Int.MAX_VALUE)
        }
        val costList = mutableListOf<ProjectCost>()
        mGoodsAdapter.mData?.let { costList.addAll(it) }
        val cost = ProjectCost(typeList = mutableListOf())
        costList.add(cost)
        Log.d(loggerTag, "costList=${costList}")

        mAppViewModel.cargoList.value = costList
        mBinding?.rcvGoodsType?.scrollToPosition(mGoodsAdapter.itemCount - 1)
    }

    /**
     * Injected like the other adapters. The cargo observer, the dump observer for IN projects,
     * onResume and collectInCargo all read or refresh it.
     */
    internal val mGoodsAdapter by lifecycleScope.inject<GoodsTypeAdapter>()

    /**
     * Formats the save timestamp as year-month-day with 24-hour time to the second. It is used
     * only on the main thread by addProject and updateProject.
     */
    internal val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINESE)

    /**
     * A dump point can be added only after an address is set. Without one, it shows the same site
     * or earth hint as verifySaveProjectBean; with one, it opens the unload-setting screen with
     * "selected" set to -1 for a new entry.
     */
    private val onAddDumpClick: (View) -> Unit = {
        if (TextUtils.isEmpty(mAppViewModel.address.value)) {
            if (type == OUT) {
                context?.let {
                    val hintInfo = getString(R.string.hint_select_site)
                    Toast.makeText(
                        it,
                        hintInfo,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } else {
                context?.let {
                    val hintInfo = getString(R.string.hint_select_earth)
                    Toast.makeText(
                        it,
                        hintInfo,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        } else {
            val arg = Bundle().apply {
                putInt("selected", -1)
            }
            hideInput()
            findNavController().navigate(
                R.id.action_addProjectFragment_to_unloadSettingFragment, arg
            )
        }

    }

    private val onUploadClick: (View) -> Unit = { selectPhoto() }

    /**
     * In edit mode the related ids in the shared view model are blanked before going back. Add and
     * compare modes go back without changing anything.
     */
    private val onBackClick: (View) -> Unit =
        {

            if (editProjectId != null) {
                clearRelatedIds()
            }


            Log.d(loggerTag, "编辑项目时返回=${mAppViewModel.dumpPoints.value}")
            findNavController().navigateUp()
        }

    /**
     * add and compare both go to addProject, and edit goes to updateProject. Any other mode makes
     * the tap do nothing.
     */
    private val onSaveProjectClick: (View) -> Unit = {
        when (mode) {
            "add" -> {
                addProject()
            }

            "edit" -> {
                updateProject()
            }

            "compare" -> {
                addProject()
            }
        }
    }
    /**
     * Fills a SiteBean with type "2", the tenant, the current user, the district names and
     * coordinates from the shared view model. It then opens the earth-site confirmation screen
     * with that bean and a ProjectInfo whose projectType is 1.
     */
    private val onChooseEarthSiteClick: (View) -> Unit = onChooseEarthSiteClick@{
        val consBean = SiteBean()
        if (!verifyNewConsSite(consBean, true)) return@onChooseEarthSiteClick
        consBean.type = "2"
        consBean.tenantId = ConfigConstant.tenantId
        consBean.updateUser = ConfigConstant.userId_2.toString()
        consBean.parent = mAppViewModel.parentDistrictName.value
        consBean.headName = consBean.headName ?: mAppViewModel.areaName.value
        consBean.district = mAppViewModel.district.value
        // The coordinate text is read as longitude first, but the stored coordinate string below
        // is written latitude first. A missing point leaves lng and lat null and makes that string
        // "null,null".
        val latLng = mAppViewModel.coordinate.value?.getPointFromLngAndLat()
        consBean.lng = latLng?.longitude
        consBean.lat = latLng?.latitude
        consBean.updateUser = ConfigConstant.userId_2.toString()
        consBean.coordinate = "${latLng?.latitude},${latLng?.longitude}"

        val earthInfo = EarthAddBean(
            site = consBean
        )
        val workProjectInfo = ProjectInfo(
            siteName = consBean.name ?: "",
            companyId = ConfigConstant.compId,
            projectType = 1,
            projectName = mAppViewModel.siteName.value ?: "",
            companyName = consBean.address ?: "",
            dumpPointList = simplifyDumpPointsInfo(mAppViewModel.dumpPoints.value),
            projectPlan = null,
            addType = mAppViewModel.addType.value ?: 1,
            firstTemplateId = ""
        )

        val arg = Bundle().apply {
            putParcelable("earth", earthInfo)
            putParcelable("workProjectInfo", workProjectInfo)
        }
        hideInput()
        findNavController().navigate(
            R.id.action_addProjectFragment_to_confirmFillSiteFragment2, arg
        )
    }
    /**
     * Same as the earth version, except that the site type is "1" for OUT and "2" for IN,
     * projectType follows type, and the bean goes to the construction-site confirmation screen.
     */
    private val onChooseConsSiteClick: (View) -> Unit = onChooseConsSiteClick@{
        val consBean = SiteBean()
        if (!verifyNewConsSite(consBean, false)) return@onChooseConsSiteClick

        consBean.type = if (type == OUT) "1" else "2"
        consBean.tenantId = ConfigConstant.tenantId
        consBean.updateUser = ConfigConstant.userId_2.toString()
        consBean.parent = mAppViewModel.parentDistrictName.value
        consBean.headName = consBean.headName ?: mAppViewModel.areaName.value
        consBean.district = mAppViewModel.district.value

        val latLng = mAppViewModel.coordinate.value?.getPointFromLngAndLat()
        consBean.lng = latLng?.longitude
        consBean.lat = latLng?.latitude
        consBean.updateUser = ConfigConstant.userId_2.toString()
        consBean.coordinate = "${latLng?.latitude},${latLng?.longitude}"
        val consInfo = ConsAddBean(site = consBean)
        val workProjectInfo = ProjectInfo(
            siteName = consBean.name ?: "",
            companyId = ConfigConstant.compId,
            projectType = type,
            projectName = mAppViewModel.siteName.value ?: "",
            companyName = consBean.address ?: "",
            dumpPointList = simplifyDumpPointsInfo(mAppViewModel.dumpPoints.value),
            projectPlan = null,
            addType = mAppViewModel.addType.value ?: 1,
            firstTemplateId = ""
        )

        val arg = Bundle().apply {
            putParcelable("site", consInfo)
            putParcelable("workProjectInfo", workProjectInfo)
        }
        hideInput()
        findNavController().navigate(
            R.id.action_addProjectFragment_to_confirmFillSiteFragment, arg
        )
    }

    /**
     * Each goods row becomes a ProjectCost carrying the row's carCost and a copy of its cost types
     * with their ids cleared. All costs are wrapped in a single ProjectItem that replaces
     * dumpPoints; with no rows, that item has an empty costList.
     */
    private fun collectInCargo() {
        val costList = mutableListOf<ProjectCost>()
        val loadTypeList = mGoodsAdapter.mData
        if (loadTypeList != null && loadTypeList.size > 0) {
            for (i in loadTypeList.indices) {
                val cost = ProjectCost(
                    "",
                    "",
                    null,
                    loadTypeList[i].carCost,
                    "",
                    clearTypeId(loadTypeList[i].typeList!!)
                )
                costList.add(cost)
            }
        }
        val dump = ProjectItem("", costList, "", null, "")
        Log.d(loggerTag, "收土项目子项=$dump")
        mAppViewModel.dumpPoints.value = mutableListOf(dump)
    }

    /**
     * Copies each cost type with only id blanked, keeping projectCostId. clearRelatedIds blanks
     * both.
     */
    private fun clearTypeId(typeList: MutableList<CostType>): MutableList<CostType> {
        val typeCopy = mutableListOf<CostType>()
        typeList.forEach {
            val item = it.copy(id = "")
            typeCopy.add(item)
        }
        return typeCopy
    }

    /**
     * Splits the names on commas and returns one CostType, with ids blanked, for each pair of a
     * known cargo and a matching name. The output follows the order of cargos, not of the input.
     * For example, "A,B" with cargos [B, A] gives [B, A], and a repeated name adds a repeated
     * entry. When cargos is null the result is empty.
     */
    private fun getInfoFromGoods(typeName: String): MutableList<CostType> {
        val typeList = typeName.split(",")
        val allCargoTypes = mGoodsAdapter.cargos
        val costTypes = mutableListOf<CostType>()
        if (allCargoTypes != null) {
            for (i in allCargoTypes.indices) {
                for (j in typeList.indices) {
                    if (typeList[j] == allCargoTypes[i].name) {
                        val cargo = CostType(
                            id = "",
                            projectCostId = "",
                            type = allCargoTypes[i].code,
                            typeName = allCargoTypes[i].name
                        )
                        costTypes.add(cargo)
                    }
                }
            }
            return costTypes
        }
        return mutableListOf()
    }

    /**
     * Replaces, in place, every cost type whose checked field is set with a new CostType that
     * keeps only id, projectCostId, type, typeName and tenantId, so checked and any other fields
     * revert to their defaults. The same list is then assigned back so observers run.
     */
    private fun clearDumpPointState() {
        val dumpPoints = mAppViewModel.dumpPoints.value
        if (dumpPoints != null && dumpPoints.size > 0) {
            for (i in dumpPoints.indices) {
                val costList = dumpPoints[i].costList
                if (costList != null && costList.size > 0) {
                    for (j in costList.indices) {
                        val typeList = costList[j].typeList!!
                        for (k in typeList.indices) {
                            if (typeList[k].checked != null || typeList[k].checked != null) {
                                //清除是否在土场处被勾选的状态
                                typeList[k] = CostType(
                                    id = typeList[k].id,
                                    projectCostId = typeList[k].projectCostId,
                                    type = typeList[k].type,
                                    typeName = typeList[k].typeName,
                                    tenantId = typeList[k].tenantId
                                )
                            }
                        }
                    }
                }
            }

        }
        mAppViewModel.dumpPoints.value = dumpPoints
    }

    /**
     * A null or empty input gives an empty list. Each DumpPoint holds the site id and name as
     * text, so null values become "null".
     */
    internal fun simplifyDumpPointsInfo(dumpPoints: List<ProjectItem>?): MutableList<DumpPoint> {
        Log.d(loggerTag, "传给工作安排的卸土点数据=$dumpPoints")
        val dumpPointsInfo = mutableListOf<DumpPoint>()
        if (dumpPoints != null && dumpPoints.size > 0) {
            for (i in dumpPoints.indices) {
                dumpPointsInfo.add(DumpPoint("${dumpPoints[i].siteId}", "${dumpPoints[i].siteName}"))
            }
        }
        return dumpPointsInfo
    }

    /**
     * Resets every shared form field, because the activity-scoped view model would otherwise carry
     * one project's values into the next form. It runs in onDestroy rather than when the view is
     * destroyed, so while this fragment sits on the back stack during a sub-screen, the values are
     * kept for its return.
     */
    override fun onDestroy() {
        super.onDestroy()
        mAppViewModel.attachmentBean.value = null
        mAppViewModel.mainBgUrl.value = ""
        mAppViewModel.isAdd.value = false
        mAppViewModel.projectName.value = ""
        mAppViewModel.address.value = ""
        mAppViewModel.cityDistrict.value = ""
        mAppViewModel.parentDistrictName.value = ""
        mAppViewModel.district.value = ""
        mAppViewModel.districtName.value = ""
        mAppViewModel.coordinate.value = ""
        mAppViewModel.areaName.value = ""
        mAppViewModel.effectiveFrom.value = ""
        mAppViewModel.effectiveEnd.value = ""
        mAppViewModel.external.value = 0
        mAppViewModel.manualSign.value = 1
        mAppViewModel.siteName.value = ""
        mAppViewModel.siteId.value = ""
        mAppViewModel.validPeriod.value = ""
        mAppViewModel.capacity.value = ""
        mAppViewModel.cargoList.value = mutableListOf()
        mAppViewModel.workArrangeList.value = mutableListOf()
        mAppViewModel.remarkList.value = mutableListOf()
        mAppViewModel.dumpPoints.value = mutableListOf()
        mAppViewModel.projectPlan.value = null
        mAppViewModel.earthAddBean.value = null
        mAppViewModel.needFocus.value = false
        mAppViewModel.selectedFenceObjList.value = mutableListOf()
    }
}

/**
 * Reads the first "lng,lat" pair of a coordinate text as a point; null when the text holds none.
 */
private fun String.getPointFromLngAndLat(): LatLng? =
    runCatching { LatlngUtil.getLatLngListFromString(this).firstOrNull() }.getOrNull()
