/*
 * A bottom popup that shows a dealer's balance figures from a report request and lets the user
 * pick a date to request them again for that end date. onCreate binds the views, sets the five
 * pickers to the current time, and sends a first request dated today. Each confirm click sends the
 * same request with the chosen year, month and day. onValueChange keeps the day picker's range
 * matched to the chosen year and month, and format zero-pads the wheel labels. One progress dialog
 * and one JSONObject are shared by every request: the dialog is shown before a request and
 * dismissed on success, error or JSON failure, and endDate is overwritten each time.
 */
package com.norlania.marketing.newcode.wiget

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.NumberPicker
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.bigtotoro.util.ProgressUtil
import com.bigtotoro.util.StringUtil
import com.google.gson.Gson
import com.lxj.xpopup.core.BottomPopupView
import com.norlania.marketing.R
import com.norlania.marketing.models.CustomerInfo
import com.norlania.marketing.models.UserSingle
import com.norlania.marketing.net.DataManager
import com.norlania.marketing.net.HttpSubscriber
import com.norlania.marketing.util.MyHttpUtil
import org.json.JSONException
import org.json.JSONObject
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.min

@SuppressLint("ViewConstructor")
class BalanceDetailXPopup : BottomPopupView, NumberPicker.OnValueChangeListener, NumberPicker.Formatter {
    /**
     * Set only by the two-argument constructor, so it stays null when the one-argument constructor
     * is used.
     */
    private var onConfirmClick: IOnConfirmClick? = null

    /**
     * The host activity, which is needed for the progress dialog, the window's soft-input mode and
     * building each request.
     */
    private val context: Activity

    constructor(context: Activity) : super(context) {
        this.context = context
    }

    constructor(context: Activity, onConfirmClick: IOnConfirmClick?) : super(context) {
        this.context = context
        this.onConfirmClick = onConfirmClick
    }

    /**
     * These are null until onCreate binds them, and onValueChange dereferences them with !!, so
     * picker callbacks rely on onCreate having run first.
     */
    var yearPicker: TextConfigNumberPicker? = null
    var monthPicker: TextConfigNumberPicker? = null
    var datePicker: TextConfigNumberPicker? = null
    var hourPicker: TextConfigNumberPicker? = null
    var minutePicker: TextConfigNumberPicker? = null

    /**
     * Assigned in onCreate before any request is sent, so the response callbacks can write to it.
     */
    internal lateinit var tvSecurityDeposit: TextView

    override fun onCreate() {
        super.onCreate()
        // The same dialog instance is reused for the first load and for every confirm click; each
        // success, error and catch path dismisses it.
        val dialog: Dialog = ProgressUtil.createDialog(context, "加载中")
        dialog.show()
        // Keeps the keyboard hidden on the host window, together with the FOCUS_BLOCK_DESCENDANTS
        // setting on each picker.
        context.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        tvSecurityDeposit = findViewById(R.id.tvSecurityDeposit)
        val tvAvailableRebates = findViewById<TextView>(
            R.id.tvAvailableRebates)
        val tvAvailableBalance = findViewById<TextView>(
            R.id.tvAvailableBalance)
        val tvUnsettledExpenses = findViewById<TextView>(
            R.id.tvUnsettledExpenses)
        val tvOrderMoney = findViewById<TextView>(
            R.id.tvOrderMoney)
        val confirmView = findViewById<TextView>(R.id.tv_ok)
        val ivClose = findViewById<ImageView>(
            R.id.ivClose)
        val ivHead = findViewById<ImageView>(R.id.ivHead)
        ivClose.setOnClickListener {
            dismiss()
        }
        val calendar = Calendar.getInstance()
        yearPicker = findViewById(R.id.number_picker_year)
        monthPicker = findViewById(R.id.number_picker_month)
        datePicker = findViewById(R.id.number_picker_date)
        hourPicker = findViewById(R.id.number_picker_hour)
        minutePicker = findViewById(R.id.number_picker_minute)

        val currentYear = calendar[Calendar.YEAR]
        yearPicker!!.setFormatter(this)
        yearPicker!!.setOnValueChangedListener(this)
        // 循环显示
        yearPicker!!.setWrapSelectorWheel(true)
        // The range spans ten years on each side of the current year, 21 values in all, and the
        // wheel wraps from the last year back to the first.
        yearPicker!!.setMinValue(currentYear - 10)
        yearPicker!!.setMaxValue(currentYear + 10)
        yearPicker!!.value = (currentYear)
        // Blocking descendant focus stops the picker's inner text field from taking focus, so
        // values change only by scrolling and no keyboard opens.
        yearPicker!!.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS

        monthPicker!!.setFormatter(this)
        monthPicker!!.setOnValueChangedListener(this)
        monthPicker!!.wrapSelectorWheel = true
        monthPicker!!.minValue = 1
        monthPicker!!.maxValue = 12
        monthPicker!!.value = (calendar[Calendar.MONTH] + 1) // Calendar 月份为0-11
        monthPicker!!.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS

        datePicker!!.setOnValueChangedListener(this)
        datePicker!!.formatter = this
        datePicker!!.wrapSelectorWheel = true
        datePicker!!.minValue = 1
        // The maximum starts at the length of the current month, and onValueChange recalculates it
        // whenever a picker moves.
        datePicker!!.maxValue = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        datePicker!!.value = (calendar[Calendar.DAY_OF_MONTH])
        datePicker!!.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS

        hourPicker!!.setOnValueChangedListener(this)
        hourPicker!!.formatter = this
        hourPicker!!.wrapSelectorWheel = true
        hourPicker!!.minValue = 0
        hourPicker!!.maxValue = 23
        hourPicker!!.value = (calendar[Calendar.HOUR_OF_DAY])
        hourPicker!!.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS

        minutePicker!!.setOnValueChangedListener(this)
        minutePicker!!.formatter = this
        minutePicker!!.wrapSelectorWheel = true
        minutePicker!!.minValue = 0
        minutePicker!!.maxValue = 59
        minutePicker!!.value = (calendar[Calendar.MINUTE])
        minutePicker!!.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS

        UserSingle.getInstance().getUser(context)
        val param = JSONObject()
        try {
            // The first request is dated today in yyyy-MM-dd form, so figures appear before the
            // user picks anything.
            param.put("endDate",StringUtil.getDateFormat(Date(),"yyyy-MM-dd"))
            // The body that gets posted is the object returned here for param, with login data
            // added, and not param itself.
            val param2 = MyHttpUtil.getJsonObjWithLogin(context, param)
            DataManager(context)
                .loadPostJsonInfoWithJson(
                    "https://ebsc.company.example/prod-api/app/api/report/dealerBalance",
                    param2.toString()
                )
                .subscribe(object : HttpSubscriber<String>() {
                    override fun onNext(s: String) {
                        val customerInfo: CustomerInfo = Gson().fromJson(s, CustomerInfo::class.java)
                        // A status of 0 fills all five fields, and any other status only shows
                        // msg; the "" + prefix turns a null msg into the text "null".
                        if (customerInfo.status == 0) {
                            tvSecurityDeposit.setText(customerInfo.data.zbzj.toString())
                            tvAvailableRebates.setText(customerInfo.data.backPrice.toString())
                            tvAvailableBalance.setText(customerInfo.data.kyyue.toString())
                            tvUnsettledExpenses.setText(customerInfo.data.tranClosePrice.toString())
                            tvOrderMoney.setText(customerInfo.data.zyyue.toString())
                        } else {
                            ToastUtils.showShort("" + customerInfo.msg)
                        }
                        dialog.dismiss()
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        dialog.dismiss()
                        ToastUtils.showShort(R.string.error_500)
                    }
                })
        } catch (e: JSONException) {
            // A JSON failure skips the network call entirely, so the dialog has to be dismissed
            // here.
            dialog?.dismiss()
            e.printStackTrace()
        }
        confirmView.setOnClickListener { view: View? ->
            dialog.show()
            // The date is built without padding, so for month 3 and day 5 the text becomes
            // "<year>-3-5". Only the year, month and day pickers feed it; the hour and minute
            // pickers do not.
            val date = String.format( Locale.CHINA, "%d-%d-%d", yearPicker!!.value, monthPicker!!.value, datePicker!!.value)
            try {
                // This writes endDate into the same param object used for the first request.
                param.put("endDate",date)
                val param2 = MyHttpUtil.getJsonObjWithLogin(context, param)
                DataManager(context)
                    .loadPostJsonInfoWithJson(
                        "https://ebsc.company.example/prod-api/app/api/report/dealerBalance",
                        param2.toString()
                    )
                    .subscribe(object : HttpSubscriber<String>() {
                        override fun onNext(s: String) {
                            val customerInfo: CustomerInfo = Gson().fromJson(s, CustomerInfo::class.java)
                            if (customerInfo.status == 0) {
                                // 保证金
                                tvSecurityDeposit.setText(customerInfo.data.zbzj.toString())
                                // 可用台返
                                tvAvailableRebates.setText(customerInfo.data.backPrice.toString())
                                // 可用余额
                                tvAvailableBalance.setText(customerInfo.data.kyyue.toString())
                                // 交易中台返
                                tvUnsettledExpenses.setText(customerInfo.data.tranClosePrice.toString())
                                // 质押金额
                                tvOrderMoney.setText(customerInfo.data.zyyue.toString())
                            } else {
                                ToastUtils.showShort("" + customerInfo.msg)
                            }
                            dialog.dismiss()
                        }

                        override fun onError(e: Throwable) {
                            super.onError(e)
                            ToastUtils.showShort(R.string.error_500)
                            dialog.dismiss()
                        }
                    })
            } catch (e: JSONException) {
                e.printStackTrace()
                dialog.dismiss()
            }
        }
    }

    @SuppressLint("SimpleDateFormat")
    override fun onValueChange(picker: NumberPicker?, oldVal: Int, newVal: Int) {
        val date = String.format(Locale.CHINA, "%d-%d", yearPicker!!.value, monthPicker!!.value)
        val dateFormat = SimpleDateFormat("yyyy-MM", Locale.CHINA)
        val tempCalendar = Calendar.getInstance()
        try {
            // If parsing fails, tempCalendar keeps the current time, so the current month's length
            // is used instead.
            tempCalendar. time = (dateFormat.parse(date))
        } catch (e1: ParseException) {
            e1.printStackTrace()
        }
        val currentDay = datePicker!!.value
        val daysOfMonth = tempCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        datePicker!!.maxValue = daysOfMonth
        datePicker!!.value = min(currentDay, daysOfMonth)
    }

    /**
     * This pads values below 10 with a leading zero, so 5 shows as "05" and 12 as "12". It is set
     * on every picker; year values always have four digits, so they show unchanged.
     */
    override fun format(value: Int): String {
        val tmpStr = value.toString()
        return if (value < 10) "0$tmpStr" else tmpStr
    }

    /**
     * This is the callback type held in onConfirmClick, with one method for a confirmed date
     * string and one for cancelling.
     */
    interface IOnConfirmClick {
        fun onConfirmClick(date: String)
        fun onCancelClick()
    }

    /**
     * This is the layout that BottomPopupView inflates as the popup content; every findViewById
     * call in onCreate looks up IDs from it.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.note_dialog
    }
}
