/*
 * Holds the state of a transport sign-off screen as LiveData and exposes single repository calls
 * as cold Flows. selectedRole is the central input: the badge, daily panel title, caption, and
 * driver and signer flags are all derived from it with Transformations.map, so setting that one
 * value updates every one of them. Each flow method calls the repository only when a collector
 * starts, and emits one result. Vehicle type names are looked up in carBaseList, which has to be
 * filled before a lookup can return anything other than "--".
 */
package com.bradevik.electInvoice.ui.home

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.amap.api.maps.model.LatLng
import com.bradevik.electInvoice.data.entity.LocalRequestEntity
import com.bradevik.electInvoice.entity.BaseTypeInfo
import com.bradevik.electInvoice.entity.BillProject
import com.bradevik.electInvoice.entity.BillProjectQuery
import com.bradevik.electInvoice.entity.BillQuery
import com.bradevik.electInvoice.entity.BillStatistics
import com.bradevik.electInvoice.entity.CarInfo
import com.bradevik.electInvoice.entity.MenuInfo
import com.bradevik.electInvoice.entity.SignProjectCount
import com.bradevik.electInvoice.util.ConfigConstant
import com.bradevik.electInvoice.util.LocalRequestSubmitHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.ResponseBody
import java.util.Locale
import java.util.regex.Pattern

class TransportSignViewModel(private val repository : TransportSignRepository) : ViewModel() {

    /**
     * offlineList below dereferences this with !! while the object is being built, so getInstance
     * must return non-null by then.
     */
    var db: LocalRequestSubmitHelper? = LocalRequestSubmitHelper.getInstance()

    /**
     * Starts with ids of -1 and empty strings until a chosen car is posted.
     */
    val selectedCar = MutableLiveData(CarInfo(0.0, "", -1, "", -1, "", ""))
    val hasListData = MutableLiveData(false)
    val menus = MutableLiveData<List<MenuInfo>>(ArrayList())
    val carBaseList = MutableLiveData<List<BaseTypeInfo>>(ArrayList())

    val selectedProjectType = MutableLiveData(0)

    val selectedFilterTag = MutableLiveData(-1)

    //当前选中的角色
    val selectedRole: MutableLiveData<MenuInfo> = MutableLiveData(MenuInfo())
    //当前选中角色的简称
    val selectedRoleBadge: LiveData<String> =
        Transformations.map(selectedRole){
            // Any code not listed here, including null, gives an empty badge, so the badge is
            // blank until a known role is set.
            when(it.code){
                "App.Sign.Scene.Company" -> "企"
                "App.Sign.Scene.Driver" -> "驾"
                "App.Sign.Scene.Sign" -> "签"
                "App.Sign.Scene.Fleet" -> "队"
                "App.Sign.Scene.Project" -> "项"
                else -> ""
            }
        }
    //今日面板title
    val selectedDailyPanelTitle:LiveData<String> =
        Transformations.map(selectedRole){
            when(it.code){
                "App.Sign.Scene.Company" -> "今日企业运输"
                "App.Sign.Scene.Driver" -> "今日我的运输"
                "App.Sign.Scene.Sign" -> "今日我的签认"
                "App.Sign.Scene.Fleet" -> "今日车队运输"
                "App.Sign.Scene.Project" -> "今日项目运输"
                else -> ""
            }
        }

    //当前选中角色名称
    val selectedRoleCaption: LiveData<String> =
        Transformations.map(selectedRole){
            it.name
        }

    val isDriver = Transformations.map(selectedRole){
        it.code == "App.Sign.Scene.Driver"
    }

    val isSigner = Transformations.map(selectedRole){
        it.code == "App.Sign.Scene.Sign"
    }

    val statistics = MutableLiveData(BillStatistics("-", "-", "-"))
    val total = MutableLiveData(SignProjectCount(0, 0, 0))
    /**
     * The user id is read once, when the object is built, so a later change to
     * ConfigConstant.userId_2 does not change which offline records this LiveData follows.
     */
    val offlineList : LiveData<List<LocalRequestEntity>> = db!!.getOfflineData(ConfigConstant.userId_2.toString())
    val projectList = MutableLiveData<List<BillProject>>(mutableListOf())
    val currentPosition = MutableLiveData(LatLng(0.0, 0.0))
    val needReload = MutableLiveData(false)

    // 是否可滚动
    val canScroll = MutableLiveData(false)

    val needUpdateList = MutableLiveData(false)

    //车辆搜索关键字
    val carSearchKeyWord = MutableLiveData("")

    /**
     * 根据角色获取统计信息
     */
    fun getStatisticsByRole(billQuery: BillQuery, role: String) = flow<BillStatistics?>{
        // Cold flow: the repository call runs again on each collection and emits a single result
        // that may be null.
        emit(repository.getStatistics(billQuery, role))
    }

    fun bindCarToUser(vehicleId: Int) = flow<ResponseBody>{
        emit(repository.bindCar(vehicleId))
    }
    /**
     * 根据角色获取数量统计
     */
    fun updateTotalByRole(billQuery: BillProjectQuery, role: String) = flow<SignProjectCount?> {
        emit(repository.getTotalByRole(billQuery, role))
    }

    /**
     * 获取当前签认账号绑定的车辆
     * @param isDriver 是车主端调用还是其他端调用
     */
    fun fetchCurrentBindCar(isDriver: Boolean, keyWord:String="") = flow<List<CarInfo>> {
        emit(repository.getCurrentBindCar(isDriver, keyWord))
    }

    fun queryBaseTypeInfo(groupId: String) = flow {
        emit(repository.queryBaseTypeInfo(groupId))
    }

    /**
     * The first item whose code equals type wins. "--" is returned when the list is null or empty,
     * when no code matches, or when the matching name is null or "". For example, type "2" with
     * items coded "1" and "2", where item "2" is named "", gives "--".
     */
    fun queryVehicleTypeNameByType(type: String): String {
        Log.d("queryVehicleTypeNameByType",carBaseList.value?.size.toString())
        if (carBaseList.value.isNullOrEmpty()) return "--" else {
            for (item in carBaseList.value!!) {
                if (item.code == type) {
                    return if (item.name == null || item.name=="") "--" else item.name.toString()
                }
            }
            return "--"
        }
    }

    //将角色映射为请求参数
    fun mapRoleStr(role: MenuInfo?): String {
        // A null role and any unlisted code both fall to the else branch and give "", which the
        // caller then sends as the role parameter.
        return when (role?.code) {
            "App.Sign.Scene.Company" -> "company"
            "App.Sign.Scene.Driver" -> "transported"
            "App.Sign.Scene.Sign" -> "signed"
            "App.Sign.Scene.Fleet" -> "fleet"
            "App.Sign.Scene.Project" -> "project"
            else -> ""
        }
    }

    //关键字高亮
    fun getHighLightStr(parent:String,highLightStr:String): Spanned {
        // The keyword is uppercased with the default locale and then quoted, so regex symbols are
        // matched literally. The text itself is not changed, though, so matching is case-sensitive
        // against it. For parent "ab12AB" and keyword "ab", the pattern is "AB" and only
        // characters 4 to 6 are colored.
        var spannableString = SpannableString(parent)
        // 要匹配的字符串
        val regex = highLightStr.uppercase(Locale.getDefault())
        // 创建 Pattern 对象，关键字按字面匹配
        val pattern = Pattern.compile(Pattern.quote(regex))
        // 创建 Matcher 对象
        val matcher = pattern.matcher(spannableString)
        // 查找匹配的子串
        while (matcher.find()) {
            val start = matcher.start()
            val end = matcher.end()
            // The exclusive-exclusive flag keeps text typed at either edge of a match from taking
            // on the color.
            spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#1D9DFF")), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannableString
    }
}
