/*
 * Shows a bottom dialog where the user picks a province, then a city, then a district, from one
 * flat list of PcaBean rows passed in the arguments. Each tab's rows are built by filtering that
 * list on parentId, sorting by firstLetter and keeping the letter only on the first row of each
 * letter group. The m-prefixed fields hold the current pick at each level and are mirrored into
 * the binding. Tapping a province or city moves straight to the next tab. Tapping a district
 * reports the three ids and a display name through onSelectedListener and closes the dialog. When
 * all three codes arrive in the arguments, the dialog opens with that path preselected.
 */
package com.bradevik.electInvoice.ui.start

import android.content.res.Resources
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.DividerItemDecoration
import com.github.promeg.pinyinhelper.Pinyin
import com.github.promeg.tinypinyin.lexicons.android.cncity.CnCityDict
import com.bradevik.electInvoice.R
import com.bradevik.electInvoice.base.BaseDialogFragment
import com.bradevik.electInvoice.base.NoDoubleClickListener
import com.bradevik.electInvoice.base.OnItemClickListener
import com.bradevik.electInvoice.databinding.DialogChooseCityBinding
import com.bradevik.electInvoice.entity.PcaBean
import org.koin.androidx.scope.lifecycleScope

/**
 *
 * 选择省市区
 */
class ChooseCityDialogFragment : BaseDialogFragment<DialogChooseCityBinding>() {

    /**
     * 主要是调用初始化
     */
    override fun initDialog(view: View, savedInstanceState: Bundle?) {
        // Sets up the pinyin library with its city dictionary before any list is built.
        Pinyin.init(Pinyin.newConfig().with(CnCityDict.getInstance(context)))
        // A missing argument becomes an empty string, and any empty code turns isInit off below.
        provinceCode = arguments?.getString("provinceCode") ?: ""
        cityCode = arguments?.getString("cityCode") ?: ""
        districtCode = arguments?.getString("districtCode") ?: ""
        // Cleared first so that running this setup again does not add the same rows twice.
        allPcaList.clear()
        allPcaList.addAll(arguments?.getParcelableArrayList<PcaBean>("allPcaList") ?: arrayListOf())
        // Preselection needs all three codes; with any one missing the dialog starts at the
        // province list with nothing marked.
        isInit = provinceCode.isNotEmpty() && cityCode.isNotEmpty() && districtCode.isNotEmpty()
        mBinding.adapter = pcaAdapter
        mBinding.provinceVisible = true
        val dividerItemDecoration =
            DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        context?.getDrawable(R.drawable.divider_line)?.let {
            dividerItemDecoration.setDrawable(
                it
            )
        }
        mBinding.dividerLine = dividerItemDecoration
        mBinding.closeClick = NoDoubleClickListener {
            singleTap = {
                dismiss()
            }
        }
        // Reuses provinceList, including the isSelected flags from the last tap, rather than
        // rebuilding it.
        mBinding.provinceClick = NoDoubleClickListener {
            singleTap = {
                mBinding.currentTab = 0
                pcaAdapter.update(provinceList)
            }
        }
        mBinding.cityClick = NoDoubleClickListener {
            singleTap = {
                if (mPcaProvince != null && mBinding.currentTab != 1) {
                    mBinding.currentTab = 1
                    cityList = getLevelPcaBeanList(mPcaProvince!!.id, LEVEL_CITY)
                    pcaAdapter.update(cityList)
                }
            }
        }
        mBinding.districtClick = NoDoubleClickListener {
            singleTap = {
                if (mPcaCity != null && mBinding.currentTab != 2) {
                    mBinding.currentTab = 2
                    districtList = getLevelPcaBeanList(mPcaCity!!.id, LEVEL_DISTRICT)
                    pcaAdapter.update(districtList)
                }
            }
        }
        mBinding.itemClick = object : OnItemClickListener {
            override fun onItemClick(position: Int, view: View?) {
                // Read before the list is rebuilt; its level decides which tab's cache is
                // refreshed after the loop.
                val nowData = pcaAdapter.getItemData(position)
                // Every row is copied so that exactly one row, the tapped one, has isSelected
                // true.
                val pcaList = (pcaAdapter.adapterData ?: arrayListOf()) as MutableList<PcaBean>
                val dataList = mutableListOf<PcaBean>()
                for (i in pcaList.indices) {
                    if (i == position) {
                        val item = pcaList[i].copy(isSelected = true)
                        dataList.add(item)
                        val level = item.level
                        when {
                            // A new province makes any earlier city and district invalid, so both
                            // are cleared in the binding and in the fields.
                            level == LEVEL_PROVINCE -> {
                                mBinding.pcaProvince = item
                                mPcaProvince = item
                                mBinding.cityVisible = true
                                mBinding.pcaCity = null
                                mPcaCity = null
                                mBinding.pcaDistrict = null
                                mPcaDistrict = null
                            }
                            // A new city clears only the district.
                            level == LEVEL_CITY -> {
                                mBinding.pcaCity = item
                                mPcaCity = item
                                mBinding.districtVisible = true
                                mBinding.pcaDistrict = null
                                mPcaDistrict = null
                            }
                            level == LEVEL_DISTRICT -> {
                                mBinding.pcaDistrict = item
                                mPcaDistrict = item
                                val pcaCityName = mPcaCity?.name ?: ""
                                // With province "A", city "B" and district "C" this gives "AB C";
                                // with no city it gives "A C".
                                val areaName =
                                    "${mPcaProvince?.name}${pcaCityName} ${mPcaDistrict?.name}"
                                Log.d(loggerTag, "$areaName , ${mPcaDistrict?.id}")
                                onSelectedListener?.invoke(
                                    mPcaProvince?.id,
                                    mPcaCity?.id,
                                    mPcaDistrict?.id,
                                    areaName
                                )
                                // The loop still runs to the end after this, so dataList is
                                // completed even though the dialog is closing.
                                dismiss()
                            }
                        }
                        selectedPca = item
                    } else {
                        dataList.add(pcaList[i].copy(isSelected = false))
                    }
                }
                // This shows the marked list, but the when block below may replace it at once with
                // the next level.
                pcaAdapter.update(dataList)
                when {
                    nowData?.level == LEVEL_PROVINCE -> {
                        // Cached with the mark so the province tab shows the pick when the user
                        // returns to it.
                        provinceList = dataList
                        // After a province tap mPcaProvince is always set here, so the dialog
                        // moves to the city tab unless it is already on tab 1.
                        if (mPcaProvince != null && mBinding.currentTab != 1) {
                            mBinding.currentTab = 1
                            cityList = getLevelPcaBeanList(mPcaProvince!!.id, LEVEL_CITY)
                            pcaAdapter.update(cityList)
                        }
                    }
                    nowData?.level == LEVEL_CITY -> {
                        cityList = dataList
                        if (mPcaCity != null && mBinding.currentTab != 2) {
                            mBinding.currentTab = 2
                            districtList = getLevelPcaBeanList(mPcaCity!!.id, LEVEL_DISTRICT)
                            pcaAdapter.update(districtList)
                        }
                    }
                    // No next level to load; the list is cached only, since the dialog was
                    // dismissed above.
                    nowData?.level == LEVEL_DISTRICT -> {
                        districtList = dataList
                    }
                }
            }
        }
        // Runs after every listener is bound, because getLevelPcaBeanList writes the binding.
        initData(provinceCode, cityCode, districtCode)
    }

    private val LEVEL_PROVINCE = "province"
    private val LEVEL_CITY = "city"
    private val LEVEL_DISTRICT = "district"
    /**
     * parentId carried by province rows; used as the filter key for the top level.
     */
    private val TOP_PARENT_ID = "100000"
    private val allPcaList = mutableListOf<PcaBean>()
    /**
     * Cached rows for each tab, replaced on each tap or tab switch.
     */
    var provinceList = listOf<PcaBean>()
    var cityList = listOf<PcaBean>()
    var districtList = listOf<PcaBean>()
    private var mPcaProvince: PcaBean? = null
    private var mPcaCity: PcaBean? = null
    private var mPcaDistrict: PcaBean? = null
    var isInit = true
    var provinceCode = "" //provinceCode传递进来的code
    var cityCode = "" //cityCode传递进来的code
    var districtCode = "" //districtCode传递进来的code
    private var selectedPca: PcaBean? = null //选中的节点
    var onSelectedListener: ((
        provinceCode: String?,
        cityCode: String?,
        districtCode: String?,
        areaName: String
    ) -> Unit)? =
        null

    /**
     * With isInit set it builds all three levels in order, and each update replaces the one
     * before, so the district list is what is shown. The builds also set the m-prefixed picks and
     * leave currentTab at 2. If allPcaList is empty, nothing is loaded.
     */
    private fun initData(provinceCode: String, cityCode: String, districtCode: String) {
        if (isInit) {
            if (provinceCode.isNotEmpty() && cityCode.isNotEmpty() && districtCode.isNotEmpty() && allPcaList.size > 0) {
                provinceList = getLevelPcaBeanList(TOP_PARENT_ID, LEVEL_PROVINCE)
                pcaAdapter.update(provinceList)
                cityList = getLevelPcaBeanList(provinceCode, LEVEL_CITY)
                pcaAdapter.update(cityList)
                districtList = getLevelPcaBeanList(cityCode, LEVEL_DISTRICT)
                pcaAdapter.update(districtList)
            }
        } else {
            provinceList = getLevelPcaBeanList(TOP_PARENT_ID, LEVEL_PROVINCE)
            pcaAdapter.update(provinceList)
        }
    }

    /**
     * Injected lazily from the fragment's Koin lifecycle scope, so it is first created on first
     * use in initDialog.
     */
    private val pcaAdapter: PcaAdapter by lifecycleScope.inject()

    /**
     * Returns the children of pCode as copies, marked and sorted by firstLetter, with repeated
     * letters blanked so only the first row of each group shows a header.
     */
    private fun getLevelPcaBeanList(pCode: String, level: String): List<PcaBean> {
        val data = mutableListOf<PcaBean>()
        val filterList = allPcaList.filter { it.parentId == pCode }.toMutableList()
        filterList.forEach {
            val idValue = it.id
            val item = it.copy(
                isSelected = isInit && when {
                    level == LEVEL_PROVINCE && provinceCode.isNotEmpty() && provinceCode == idValue -> {
                        true
                    }
                    level == LEVEL_CITY && cityCode.isNotEmpty() && cityCode == idValue -> {
                        true
                    }
                    level == LEVEL_DISTRICT && districtCode.isNotEmpty() && districtCode == idValue -> {
                        true
                    }
                    else -> {
                        false
                    }
                }
            )
            // While preselecting, a row that matches its level's code also becomes the current
            // pick and switches the visible tab to its level.
            if (isInit) {
                when {
                    level == LEVEL_PROVINCE && provinceCode.isNotEmpty() && provinceCode == idValue -> {
                        selectedPca = item
                        mPcaProvince = item
                        mBinding.pcaProvince = item
                        mBinding.provinceVisible = true
                        mBinding.currentTab = 0
                    }
                    level == LEVEL_CITY && cityCode.isNotEmpty() && cityCode == idValue -> {
                        selectedPca = item
                        mPcaCity = item
                        mBinding.pcaCity = item
                        mBinding.cityVisible = true
                        mBinding.currentTab = 1
                    }
                    level == LEVEL_DISTRICT && districtCode.isNotEmpty() && districtCode == idValue -> {
                        selectedPca = item
                        mPcaDistrict = item
                        mBinding.pcaDistrict = item
                        mBinding.districtVisible = true
                        mBinding.currentTab = 2
                    }
                }
            }
            data.add(item)
        }
        if (data.size > 1) {
            // Sorting must happen before the header step, because that step only compares each row
            // with the one before it.
            data.sortBy { it.firstLetter }
        }
        val newData = mutableListOf<PcaBean>()
        // For letters B, B, C the rows get "B", "", "C". The empty initial value means a row whose
        // firstLetter is already empty also gets "".
        var tag = ""
        for (i in 0 until data.size) {
            val tmpTag = data[i].firstLetter
            val newTag = if (tmpTag != tag) {
                tag = tmpTag
                tag
            } else {
                ""
            }
            newData.add(data[i].copy(firstLetter = newTag))
        }
        Log.d(loggerTag, "size: ${newData.size}")
        return newData
    }

    override fun layoutId(): Int {
        return R.layout.dialog_choose_city
    }

    /**
     * Sizes the dialog to the full screen width and half its height and pins it to the bottom. It
     * returns null when there is no dialog, window or attributes yet.
     */
    override fun dialogFragmentAttributes(): WindowManager.LayoutParams? {
        dialog?.window?.apply {
            val lp: WindowManager.LayoutParams = attributes ?: return null
            lp.width = (Resources.getSystem().displayMetrics.widthPixels * 1.0f).toInt()
            lp.height = (Resources.getSystem().displayMetrics.heightPixels * 0.5f).toInt()
            lp.gravity = Gravity.BOTTOM
            return lp
        }
        return null
    }
}
