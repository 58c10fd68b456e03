/*
 * A bottom popup that lets the user pick a start and an end date-time on ten wheel pickers, a
 * year, month, day, hour and minute wheel for each side, with both sides opening at the current
 * moment. onCreate binds the wheels from the layout, sets their ranges and the shared two-digit
 * formatter, and attaches setOnChange listeners that keep each side's day wheel within the length
 * of its chosen month. Confirm builds "y-M-d" strings from the year, month and day wheels only. It
 * rejects a start later than the end with a toast; otherwise it passes both through
 * Tools.toNewYearDate to the callback. The empty button sends two empty strings, and every picker
 * field must be bound in onCreate before any listener runs, since all are read with !!.
 */
package com.norlania.marketing.newcode.wiget

import android.app.Activity
import android.view.WindowManager
import android.widget.ImageView
import android.widget.NumberPicker
import android.widget.TextView
import android.widget.Toast
import com.lxj.xpopup.core.BottomPopupView
import com.norlania.marketing.R
import com.norlania.marketing.newcode.tool.Tools
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The popup is its own NumberPicker.Formatter, so every wheel shares the format() method below.
 */
class ChooseDateXPopup(private var context: Activity) : BottomPopupView(context),
    NumberPicker.Formatter {
    private var etText: TextView? = null
    /**
     * These are the start-time wheels. They stay null until onCreate binds them, and both the
     * listeners and the confirm handler dereference them with !!.
     */
    var yearPicker: TextConfigNumberPicker? = null
    var monthPicker: TextConfigNumberPicker? = null
    var datePicker: TextConfigNumberPicker? = null
    var hourPicker: TextConfigNumberPicker? = null
    var minutePicker: TextConfigNumberPicker? = null

    /**
     * These are the end-time wheels, set up like the start wheels but registered with listener
     * type 2.
     */
    var endyearPicker: TextConfigNumberPicker? = null
    var endmonthPicker: TextConfigNumberPicker? = null
    var enddatePicker: TextConfigNumberPicker? = null
    var endhourPicker: TextConfigNumberPicker? = null
    var endminutePicker: TextConfigNumberPicker? = null

    /**
     * This receives the chosen range and is assigned only by the secondary constructor.
     */
    private var onConfirmClick: IOnConfirmClick? = null


    constructor(context: Activity, onConfirmClick: IOnConfirmClick?) : this(context) {
        this.onConfirmClick = onConfirmClick
    }

    override fun onCreate() {
        super.onCreate()
        // Keeps the host activity's soft keyboard hidden while the wheels are shown.
        context.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        val tvNo: TextView = findViewById(R.id.tvEmpty)
        val tvOk: TextView = findViewById(R.id.tvConfirm)
        findViewById<ImageView>(R.id.ivClose).let {
            it.setOnClickListener {
                // The close icon dismisses the dialog without calling the callback.
                dialog!!.dismiss()
            }
        }
        // A single Calendar snapshot supplies the initial values of both groups, so start and end
        // open on the same date and time.
        val c = Calendar.getInstance()
         yearPicker = findViewById(R.id.number_picker_year)
         monthPicker = findViewById(R.id.number_picker_month)
        datePicker = findViewById(R.id.number_picker_date)
        hourPicker = findViewById(R.id.number_picker_hour)
        minutePicker = findViewById(R.id.number_picker_minute)

          endyearPicker = findViewById(R.id.end_number_picker_year)
          endmonthPicker = findViewById(R.id.end_number_picker_month)
          enddatePicker = findViewById(R.id.end_number_picker_date)
          endhourPicker = findViewById(R.id.end_number_picker_hour)
          endminutePicker = findViewById(R.id.end_number_picker_minute)


        val currentYear = c[Calendar.YEAR]
        //设置 Formatter 来显示两位数的值
        yearPicker!!.apply {
            // Android NumberPicker does not fire this listener for programmatic value changes, so
            // the initial day range below comes from c rather than from the listener.
            setOnChange(1, this)
            setFormatter(this@ChooseDateXPopup)
            this.wrapSelectorWheel = true
            // With current year Y the wheel spans Y-10 to Y+1 and starts on Y.
            minValue = currentYear - 10
            maxValue = currentYear + 1
            value = currentYear
            descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
        }


        monthPicker!!.apply {
            setOnChange(1, this)
            setFormatter(this@ChooseDateXPopup)
            wrapSelectorWheel = true
            minValue = 1
            maxValue = 12
            //重置当前值
            value = (c[Calendar.MONTH] + 1)
            descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
        }
        // 设置 Formatter 来显示两位数的值
        datePicker!!.apply {
            setOnChange(1, this)
            setFormatter(this@ChooseDateXPopup)
            wrapSelectorWheel = true
            //设置最小值
            minValue = 1
            //设置最大值
            maxValue = c.getActualMaximum(Calendar.DAY_OF_MONTH)
            value = c[Calendar.DATE]
            descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
        }

        hourPicker!!.apply {
            setOnChange(1, this)
            setFormatter(this@ChooseDateXPopup)
            wrapSelectorWheel = true
            minValue = 0
            maxValue = 23
            // HOUR_OF_DAY gives the 24-hour value that fits the 0..23 wheel.
            value = c[Calendar.HOUR_OF_DAY]
            descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
        }
        minutePicker!!.apply {
            setOnChange(1, this)
            setFormatter(this@ChooseDateXPopup)
            wrapSelectorWheel = true
            minValue = 0
            maxValue = 59
            value = c[Calendar.MINUTE]
            descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
        }
        // The formatter and listener are set in the opposite order here, which makes no difference
        // because neither depends on the other.
        endyearPicker!!.apply {
            setFormatter(this@ChooseDateXPopup)
            setOnChange(2, this)
            this.wrapSelectorWheel = true
            minValue = currentYear - 10
            maxValue = currentYear + 1
            value = currentYear
            descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
        }
        endmonthPicker!!.apply {
            setFormatter(this@ChooseDateXPopup)
            setOnChange(2, this)
            wrapSelectorWheel = true
            minValue = 1
            maxValue = 12
            //重置当前值
            value = c[Calendar.MONTH] + 1
            descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
        }
        enddatePicker!!.apply {
            setOnChange(2, this)
            setFormatter(this@ChooseDateXPopup)
            wrapSelectorWheel = true
            //设置最小值
            minValue = 1
            //设置最大值
            maxValue = c.getActualMaximum(Calendar.DAY_OF_MONTH)
            value = c[Calendar.DATE]
            descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
        }
        endhourPicker!!.apply {
            setOnChange(2, this)
            setFormatter(this@ChooseDateXPopup)
            wrapSelectorWheel = true
            minValue = 0
            maxValue = 23
            value = c[Calendar.HOUR_OF_DAY]
            descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
        }
        endminutePicker!!.apply {
            setOnChange(2, this)
            setFormatter(this@ChooseDateXPopup)
            wrapSelectorWheel = true
            minValue = 0
            maxValue = 59
            value = c[Calendar.MINUTE]
            descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
        }
        tvOk.setOnClickListener {
            // Only year, month and day are used; the hour and minute wheels play no part in the
            // check or the result. The values are unpadded, so month 3 and day 7 give "…-3-7".
            var strTimes = String.format(
                Locale.CHINA,
                "%d-%d-%d",
                yearPicker!!.value,
                monthPicker!!.value,
                datePicker!!.value

            )
            var endTime = String.format(
                Locale.CHINA,
                "%d-%d-%d",
                endyearPicker!!.value,
                endmonthPicker!!.value,
                enddatePicker!!.value

            )
            // A start equal to the end passes. Only a strictly later start is rejected, and the
            // popup then stays open.
            if (Tools.timeStrToSecond(strTimes) > Tools.timeStrToSecond(endTime)){
                Toast.makeText(context, "起始时间不能晚于结束时间",Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // Both strings are converted before they reach the callback, and the popup closes only
            // after it returns.
            onConfirmClick!!.onConfirmClick(Tools.toNewYearDate(strTimes),Tools.toNewYearDate(endTime))
            dismiss()

        }
        tvNo.setOnClickListener {
            // The empty button reports a cleared range as two empty strings; onCancelClick is not
            // called anywhere in this class.
            onConfirmClick!!.onConfirmClick("","")
            dismiss()
        }


    }
    /**
     * Type 1 updates the start group and type 2 the end group. The listener is attached to every
     * wheel of a group, so even an hour or minute change recomputes that group's day limit.
     */
    fun setOnChange(type : Int,numberPicker: TextConfigNumberPicker) {
        numberPicker.setOnValueChangedListener(object : NumberPicker.OnValueChangeListener{
            override fun onValueChange(picker: NumberPicker?, oldVal: Int, newVal: Int) {
               if (type ==1){//开始时间的月份设置
                   val strTime = String.format(
                       Locale.CHINA,
                       "%d-%d",
                       yearPicker!!.value,
                       monthPicker!!.value
                   )
                   // Parsing "year-month" gives a Calendar set to the first of that month. On a
                   // ParseException the calendar keeps the current time, so the limit falls back
                   // to this month.
                   val format = SimpleDateFormat("yyyy-MM", Locale.CHINA)
                   val calendar = Calendar.getInstance()
                   try {
                       calendar.time = format.parse(strTime)
                   } catch (e: ParseException) {
                       e.printStackTrace()
                   }
                   // The day is read before maxValue is lowered, because NumberPicker clamps its
                   // own value when the maximum drops. For example, day 31 in a 29-day February
                   // becomes 29, while a move to a longer month keeps the chosen day.
                   val datevalue: Int = datePicker!!.value
                   val dateMaxValue = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
                   datePicker!!.maxValue = dateMaxValue
                   datePicker!!.value = datevalue.coerceAtMost(dateMaxValue)


               }
                // This does the same recomputation for the end group's day wheel.
                if (type ==2){//结束时间的月份设置
                    val strTime = String.format(
                        Locale.CHINA,
                        "%d-%d",
                        endyearPicker!!.value,
                        endmonthPicker!!.value
                    )
                    val format = SimpleDateFormat("yyyy-MM", Locale.CHINA)
                    val calendar = Calendar.getInstance()
                    try {
                        calendar.time = format.parse(strTime)
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                    val datevalue: Int = enddatePicker!!.value
                    val dateMaxValue = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
                    enddatePicker!!.maxValue = dateMaxValue
                    enddatePicker!!.value = datevalue.coerceAtMost(dateMaxValue)


                }
            }
        })
    }

    override fun format(value: Int): String {
        val tmpStr = value.toString()
        // Values below 10 get a leading zero: 7 shows as "07" and 12 as "12". Four-digit years are
        // unchanged.
        return if (value < 10) {
            "0$tmpStr"
        } else {
            tmpStr
        }
    }

    override fun getImplLayoutId(): Int {


        // BottomPopupView inflates this layout, and it must contain every id looked up in
        // onCreate.
        return R.layout.choose_date_dialog
    }

    /**
     * The popup calls onConfirmClick with either the converted start and end strings or two empty
     * strings.
     */
    interface IOnConfirmClick {
        fun onConfirmClick(start: String?,end : String?)
        fun onCancelClick()
    }

}
