/*
 * Shows a bottom-anchored dialog for picking a start date and an end date, with one wheel date
 * picker shared between the two date labels. Tapping a label loads its date into the picker and
 * makes that label the target, so later picker changes are written into it. The labels start from
 * an optional "validPeriod" argument, or else today's date and a fixed far-future end date. Finish
 * checks both labels and passes them to onSelectedListener before dismissing.
 */
package com.bradevik.electInvoice.ui.addProject

import android.annotation.SuppressLint
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import com.bradevik.electInvoice.R
import com.bradevik.electInvoice.base.BaseDialogFragment
import com.bradevik.electInvoice.base.NoDoubleClickListener
import com.bradevik.electInvoice.databinding.DialogValidDateBinding
import com.bradevik.electInvoice.util.DateUtil
import java.util.Date

class ValidDateDialogFragment : BaseDialogFragment<DialogValidDateBinding>() {

    /**
     * Selects the label the picker writes to: 0 means the start label and any other value means
     * the end label. It is set by the start and end taps and reset on each initDialog.
     */
    private var dateType = 0
    /**
     * Receives the start and end label texts exactly as shown, and only when both are non-empty
     * and DateUtil.compareYmd returns true for them.
     */
    var onSelectedListener: ((String, String) -> Unit)? = null

    @SuppressLint("SetTextI18n")
    override fun initDialog(view: View, savedInstanceState: Bundle?) {
        dateType = 0
        mBinding.closeClick = NoDoubleClickListener{
            singleTap = { dismiss() }
        }
        // Moves the picker to this label's date, then makes this label the target. view1 and view2
        // act as markers that highlight the active label.
        mBinding.startClick = NoDoubleClickListener{
            singleTap = {
                val startDate = mBinding.tvStartDate.text.toString()
                refreshDatePickerDate(startDate.trim())
                dateType=0
                mBinding.view1.setBackgroundResource(R.color.colorPrimary)
                mBinding.view2.setBackgroundResource(R.color.bg_grey)
            }
        }
        mBinding.endClick = NoDoubleClickListener{
            singleTap = {
                val endDate = mBinding.tvEndDate.text.toString()
                refreshDatePickerDate(endDate.trim())
                dateType=1
                mBinding.view1.setBackgroundResource(R.color.bg_grey)
                mBinding.view2.setBackgroundResource(R.color.colorPrimary)
            }
        }
        // An empty start label is reported first, then an empty end label. Only a passing
        // DateUtil.compareYmd result reaches the listener and dismisses; otherwise the dialog
        // stays open with a toast.
        mBinding.finishedCLick = NoDoubleClickListener{
            singleTap = {
                val startDate = mBinding.tvStartDate.text.toString()
                val endDate = mBinding.tvEndDate.text.toString()
                if (startDate.isEmpty()){
                    context?.let { it1 -> Toast.makeText(it1,"请选择开始日期",Toast.LENGTH_SHORT).show() }
                }else if (endDate.isEmpty()){
                    context?.let { it1 -> Toast.makeText(it1,"请选择结束日期",Toast.LENGTH_SHORT).show() }
                }else{
                    if(DateUtil.compareYmd(startDate,endDate)){
                        onSelectedListener?.invoke(startDate,endDate)
                        dismiss()
                    }else{
                        context?.let { it1 -> Toast.makeText(it1,"开始日期不能大于结束日期",Toast.LENGTH_SHORT).show() }
                    }
                }
            }
        }

        mBinding.datePicker.textSize = resources.getDimension(R.dimen.qb_px_20)
        mBinding.datePicker.setShowLabel(false)
        mBinding.datePicker.setLineSpacing(resources.getDimension(R.dimen.qb_px_14))
        mBinding.datePicker.yearWv.integerNeedFormat = "%d年"
        mBinding.datePicker.monthWv.integerNeedFormat = "%d月"
        mBinding.datePicker.dayWv.integerNeedFormat = "%d日"

        mBinding.datePicker.maxDate = Date("2099/01/01 00:00:01")

        // Zero-pads month and day, so year 2024, month 3, day 5 becomes 2024年03月05日. This is the
        // same pattern as the default end label.
        mBinding.datePicker.setOnDateSelectedListener { _, year, month, day, _ ->
            val monthStr : String
            val dayStr : String
            if (month < 10){
                monthStr = "0$month"
            }else{
                monthStr = month.toString()
            }
            if (day < 10){
                dayStr = "0$day"
            }else{
                dayStr = day.toString()
            }
            val chooseDate = "$year" + "年" + monthStr +"月" + dayStr + "日"
            if(dateType==0){
                mBinding.tvStartDate.text = chooseDate
            }else{
                mBinding.tvEndDate.text = chooseDate
            }
            Log.d(loggerTag, chooseDate)
        }
        var startDate = ""
        var endDate = ""
        // Both dates stay empty unless the argument holds the " - " separator, in which case the
        // defaults below are used for whichever side is missing.
        var validPeriod = arguments?.getString("validPeriod")
        if (!validPeriod.isNullOrEmpty()){
            // Normalise the " 至 " separator so the split below handles both forms
            if (validPeriod.contains(" 至 ")){
                validPeriod = validPeriod.replace(" 至 "," - ")
            }
            // Only the first two pieces are used, so "a - b - c" gives start a and end b. The
            // contains check guarantees that index 1 exists.
            if (validPeriod.contains(" - ")){
                startDate = validPeriod?.split(" - ")?.get(0).toString()
                endDate = validPeriod?.split(" - ")?.get(1).toString()
            }
        }
        Log.d(loggerTag,"validPeriod: ${validPeriod} ,size: ${validPeriod?.split(" - ")?.size}")
        // Only a parsed start date moves the picker when the dialog opens. Without one, the start
        // label shows DateUtil.dateToYMD of today, but the picker keeps its own initial position.
        if(startDate.isEmpty()){
            mBinding.tvStartDate.text = DateUtil.dateToYMD(Date())
        }else{
            refreshDatePickerDate(startDate)
            mBinding.tvStartDate.text = startDate
        }
        if(endDate.isEmpty()){
            mBinding.tvEndDate.text = "2099年01月01日"
        }else{
            mBinding.tvEndDate.text = endDate
        }
    }

    /**
     * Reads day, month and year from the displayed text through the DateUtil helpers and applies
     * them to the picker in that order. The text must be in a form those helpers can parse.
     */
    fun refreshDatePickerDate(date:String){
        Log.d(loggerTag,"refreshDatePickerDate: $date")
        mBinding.datePicker.setSelectedDay(DateUtil.getDayFromDate(date), true)
        mBinding.datePicker.setSelectedMonth(DateUtil.getMonthFromDate(date), true)
        mBinding.datePicker.setSelectedYear(DateUtil.getYearFromDate(date), true)
    }

    /**
     * Sizes the dialog from the whole screen's metrics rather than the window's. On a 1080x2340
     * screen it becomes 1080 wide and 1170 tall, anchored to the bottom. Returns null when the
     * dialog has no window yet.
     */
    override fun dialogFragmentAttributes(): WindowManager.LayoutParams? {
        val dialogWlp = dialog?.window?.attributes
        dialogWlp?.let {
            it.width = (Resources.getSystem().displayMetrics.widthPixels * 1f).toInt()
            it.height = (Resources.getSystem().displayMetrics.heightPixels * 0.5f).toInt()
            it.gravity = Gravity.BOTTOM
        }
        return dialogWlp
    }

    /**
     * The view argument is ignored; this always just dismisses.
     */
    fun cancel(view: View) {
        dismiss()
    }

    /**
     * Replaces the background of the dialog's content; called once the dialog is shown.
     */
    fun setBackground(background: Drawable) {
        mBinding.root.background = background
    }

    override fun layoutId(): Int = R.layout.dialog_valid_date
}
