/*
 * Collects stateless helpers used across the app: date and time strings built with
 * SimpleDateFormat in the device's default time zone (the two weekday helpers pin GMT+8 instead),
 * parsing of "yyyy-MM-dd" and "yyyy-MM-dd HH:mm" text to epoch milliseconds, shared-preference
 * string access through MyApplication.instance, pie chart setup, an installed-app check and a
 * bounded random number. Several formatters rely on the two parsers, timeStrToSecond and
 * timeStrSecond, which return 0 instead of throwing. As a result, unparsable input reaches those
 * formatters as the epoch rather than as an error.
 */
package com.norlania.marketing.newcode.tool

import android.content.Context
import android.content.pm.PackageInfo
import android.graphics.Color
import com.blankj.utilcode.util.GsonUtils
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.norlania.marketing.MyApplication
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Random
import java.util.TimeZone

object Tools {

    val time: String
        get() {
            val date = Date(System.currentTimeMillis())
            val simsim = SimpleDateFormat("yyyy-MM-dd")
            return simsim.format(date)
        }

    /**
     * Reads the day of week from a GMT+8 calendar, where 1 is Sunday and 7 is Saturday, maps it to
     * its Chinese character and prefixes 周, so a Wednesday gives 周三.
     */
    val weekStringData: String
        get() {
            val c = Calendar.getInstance()
            val TimeZone = TimeZone.getTimeZone("GMT+8:00")
            c.timeZone = TimeZone
            var mYear = c.get(Calendar.YEAR).toString()
            var mMonth = (c.get(Calendar.MONTH) + 1).toString()

            var mDay = c.get(Calendar.DAY_OF_MONTH).toString()
            var mWay = c.get(Calendar.DAY_OF_WEEK).toString()
            if ("1" == mWay) {
                mWay = "天"
            } else if ("2" == mWay) {
                mWay = "一"
            } else if ("3" == mWay) {
                mWay = "二"
            } else if ("4" == mWay) {
                mWay = "三"
            } else if ("5" == mWay) {
                mWay = "四"
            } else if ("6" == mWay) {
                mWay = "五"
            } else if ("7" == mWay) {
                mWay = "六"
            }
            mWay = "周$mWay"
            return mWay
        }

    /**
     * Draws a pie with no legend, description, rotation or value text, animating the Y axis over
     * 1400 ms. The data set starts with a two-colour palette that the chart cycles through by
     * entry index. With more than four entries it switches to five colours, so five entries each
     * get their own colour while three entries alternate the first two.
     */
    fun showPieChart(pieChart: PieChart, pieList: List<PieEntry>) {
        val dataSet = PieDataSet(pieList, "Label")

        val colorItems = ArrayList<Int>()
        for (color in intArrayOf(Color.rgb(72, 209, 204), Color.rgb(255, 99, 71))) {
            colorItems.add(color)
        }
        dataSet.colors = colorItems
        if (pieList.size > 4) {
            colorItems.clear()
            for (color in intArrayOf(
                Color.rgb(100, 149, 237),
                Color.rgb(0, 128, 0),
                Color.rgb(245, 182, 0),
                Color.rgb(72, 209, 204),
                Color.rgb(255, 99, 71)
            )) {
                colorItems.add(color)
            }
            dataSet.colors = colorItems
        }

        val data = PieData(dataSet)

        val des = Description()
        des.isEnabled = false
        pieChart.description = des

        pieChart.transparentCircleRadius = 0f

        pieChart.rotationAngle = -15f

        dataSet.valueLinePart1OffsetPercentage = 80f
        dataSet.valueLineColor = Color.LTGRAY
        dataSet.yValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE
        dataSet.sliceSpace = 1f
        dataSet.isHighlightEnabled = true

        val legend = pieChart.legend
        legend.isEnabled = false

        pieChart.isRotationEnabled = false

        pieChart.isHighlightPerTapEnabled = true

        pieChart.animateY(1400, Easing.EasingOption.EaseInOutQuad)

        // Entry labels stay hidden unless at least one entry's label contains 场, and a single
        // match turns them on for every slice.
        pieChart.setDrawEntryLabels(false)
        for (entry in pieList) {
            val value = entry.label

            if (value.contains("场")) {
                pieChart.setDrawEntryLabels(true)
            }
        }
        pieChart.setDrawCenterText(false)

        // Value drawing is off, so the percent formatter, text size and colour below take effect
        // only if values are drawn later.
        data.setDrawValues(false)
        data.setValueFormatter(PercentFormatter())
        data.setValueTextSize(10f)
        data.setValueTextColor(Color.DKGRAY)

        pieChart.data = data

        pieChart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry?, highlight: Highlight?) {
                val select = GsonUtils.fromJson<PieEntry>(
                    GsonUtils.toJson(e).toString(),
                    PieEntry::class.java
                )
            }

            override fun onNothingSelected() {
            }
        })
        // Schedules a redraw so the new data and settings appear on screen.
        pieChart.postInvalidate()
    }

    val time2: String
        get() {
            val date = Date(System.currentTimeMillis())
            val simsim = SimpleDateFormat("yyyy-MM-dd HH:mm")
            return simsim.format(date)
        }

    val time3: String
        get() {
            val date = Date(System.currentTimeMillis())
            val simsim = SimpleDateFormat("yyyy-MM-dd-HH-mm-ss")
            // Appends the stored "name" preference, or nothing when it is empty, to a timestamp
            // down to seconds whose fields are joined by hyphens.
            return simsim.format(date) + getAnyShare("name")
        }

    fun getTime1(date: Date): String {
        val simsim = SimpleDateFormat("yyyy-MM-dd")
        return simsim.format(date)
    }

    fun getData(): String {
        val date = Date(System.currentTimeMillis())
        val simsim = SimpleDateFormat("MM-dd")
        return simsim.format(date)

    }

    /**
     * Expects "yyyy-MM-dd" input and keeps only month and day; text that fails to parse becomes 0
     * and so formats as the epoch's month and day.
     */
    fun toDate(unix: String): String {
        val data = timeStrToSecond(unix)
        val date = Date(data)
        val simsim = SimpleDateFormat("MM-dd")
        return simsim.format(date)
    }

    /**
     * Expects "yyyy-MM-dd HH:mm", unlike toNewYearDate, which takes a plain date; both return
     * "yyyy-MM-dd".
     */
    fun toYearDate(unix: String): String {
        val data = timeStrSecond(unix)
        val date = Date(data)
        val simsim = SimpleDateFormat("yyyy-MM-dd")
        return simsim.format(date)
    }

    fun toNewYearDate(unix: String): String {
        val data = timeStrToSecond(unix)
        val date = Date(data)
        val simsim = SimpleDateFormat("yyyy-MM-dd")
        return simsim.format(date)
    }

    /**
     * Round-trips a "yyyy-MM-dd HH:mm" string through epoch milliseconds, so an hour written as 9
     * comes back as 09, and unparsable text yields the epoch.
     */
    fun toMinrDate(unix: String): String {
        val data = timeStrSecond(unix)
        val date = Date(data)
        val simsim = SimpleDateFormat("yyyy-MM-dd HH:mm")
        return simsim.format(date)
    }

    fun getLocalTime(unix: String): String {
        val date = Date()
        val simsim = SimpleDateFormat("yyyy-MM-dd-HH:mm")
        return simsim.format(date)
    }

    fun toLocalTime3(unix: Long): String {
        val date = Date(unix)

        val simsim = SimpleDateFormat("HH:mm")
        return simsim.format(date)
    }

    /**
     * Takes epoch milliseconds as decimal text; non-numeric text throws NumberFormatException from
     * toLong.
     */
    fun toLocalTime2(unix: String): String {
        val date = Date(unix.toLong())

        val simsim = SimpleDateFormat("yyyy-MM-dd")
        return simsim.format(date)
    }

    /**
     * 获取日期的前past天
     *
     * @param past
     * @return yyyy-MM-dd格式的日期
     */
    fun getPastDate(past: Int): String {
        val calendar = Calendar.getInstance()
        // Subtracting from DAY_OF_YEAR can reach zero or below, and the default lenient Calendar
        // rolls that into the previous year: past = 3 on day 2 sets day -1, which is three days
        // earlier, in the previous December.
        val day = calendar.get(Calendar.DAY_OF_YEAR) - past
        calendar.set(Calendar.DAY_OF_YEAR, day)
        val today = calendar.time
        return SimpleDateFormat("yyyy-MM-dd").format(today)
    }

    /**
     * 获取日期的后past天
     *
     * @param past
     * @return yyyy-MM-dd HH:mm格式的日期
     */
    fun getFetureDate(past: Int): String {
        val calendar = Calendar.getInstance()
        // The same rolling applies forward past the year's end, and the current time of day is
        // kept in the HH:mm part of the result, which is also written to the error log.
        val day = calendar.get(Calendar.DAY_OF_YEAR) + past
        calendar.set(Calendar.DAY_OF_YEAR, day)
        val today = calendar.time
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm")
        val result = sdf.format(today)
        LogHelper.e("sdfasgshijain:" + result)
        return result
    }

    /**
     * 获取年月日
     * @param string
     * @return
     */
    fun getYMD(string: String): String {
        // Parses "yyyy-MM-dd HH:mm" to milliseconds, then passes that number as text to
        // toLocalTime2, which formats the date part; unparsable input comes out as the epoch date.
        val localTime = timeStrSecond(string)

        return toLocalTime2(localTime.toString())
    }

    val isLogin: Boolean
        get() {
            // Logged in means StringUtils finds a non-empty stored TOKEN value.
            return if (StringUtils.isNotEmpty(getAnyShare("TOKEN"))) {

                true
            } else {
                false
            }
        }

    /**
     * Returns the stored string for key, or an empty string when StringUtils treats the stored
     * value as empty, so callers get "" in place of an absent value.
     */
    fun getAnyShare(key: String): String {
        val str = if (StringUtils.isNotEmpty(
                SharePreferenceUtil.getSharedStringData(
                    MyApplication.instance,
                    key
                )
            )
        ) {
            SharePreferenceUtil.getSharedStringData(MyApplication.instance, key)
        } else {
            ""
        }
        return str
    }

    fun setAnyShare(key: String, value: String) {
        SharePreferenceUtil.setSharedStringData(MyApplication.instance, key, value)
    }

    /**
     * Parses in the default time zone and returns 0, after printing the stack trace, when time is
     * null or not in "yyyy-MM-dd" form; timeStrToSecondSpace treats 0 as no date.
     */
    fun timeStrToSecond(time: String?): Long {
        var l: Long = 0
        try {
            val sim = SimpleDateFormat("yyyy-MM-dd")
            l = sim.parse(time).time
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return l
    }

    /**
     * Same contract as timeStrToSecond, but the text must carry hours and minutes as "yyyy-MM-dd
     * HH:mm".
     */
    fun timeStrSecond(time: String?): Long {
        var l: Long = 0
        try {
            val sim = SimpleDateFormat("yyyy-MM-dd HH:mm")
            l = sim.parse(time).time
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return l
    }

    /**
     * True when the parsed date is less than day days ahead of now, including any date already
     * past. For day = 1, tomorrow at midnight is under 24 hours away and counts, while a date two
     * days ahead does not. Unparsable text parses to 0, which lies in the past, so it also returns
     * true.
     */
    fun isTimePass(time: String, day: Int): Boolean {
        try {
            val localTime = timeStrToSecond(time)
            // The day count is widened to Long before multiplying, so 30 days gives 2,592,000,000
            // ms, beyond Int's maximum, without overflowing.
            if (localTime - System.currentTimeMillis() < day.toLong() * 24 * 60 * 60 * 1000)
                return true
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return false
    }

    //富文本，获取html字符串
    fun getHtmlData(bodyHTML: String): String {
        var htVal = ""
        htVal = "<html><head><meta name=\"viewport\" content=\"width=device-width, " +
                "initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto!important;}</style>" +
                "</head><body>" + bodyHTML + "</body></html>"
        return htVal
    }

    /**
     * Builds the GMT+8 date as 星期, the weekday character, two spaces, then year, month and day
     * marked with 年, 月 and 日; month and day are not zero-padded, so March 5 reads 3月5日.
     */
    fun StringData(): String {
        val c = Calendar.getInstance()
        val TimeZone = TimeZone.getTimeZone("GMT+8:00")
        c.timeZone = TimeZone
        var mYear = c.get(Calendar.YEAR).toString() // 获取当前年份
        var mMonth = (c.get(Calendar.MONTH) + 1).toString()// 获取当前月份
        var mDay = c.get(Calendar.DAY_OF_MONTH).toString()// 获取当前月份的日期号码
        var mWay = c.get(Calendar.DAY_OF_WEEK).toString()
        if ("1" == mWay) {
            mWay = "天"
        } else if ("2" == mWay) {
            mWay = "一"
        } else if ("3" == mWay) {
            mWay = "二"
        } else if ("4" == mWay) {
            mWay = "三"
        } else if ("5" == mWay) {
            mWay = "四"
        } else if ("6" == mWay) {
            mWay = "五"
        } else if ("7" == mWay) {
            mWay = "六"
        }

        return "星期$mWay  $mYear" + "年" + mMonth + "月" + mDay + "日"
    }

    fun timeStrToSecondSpace(time: String?): Long {
        val times = timeStrToSecond(time)
        // Milliseconds from now until the parsed date, negative once it has passed; 0 when parsing
        // failed, so a failed parse and a date exactly now give the same result.
        return if (times > 0) times - System.currentTimeMillis() else 0
    }

    /**
     * 检测当前安卓设备是否安装该包名app
     * @param mContext
     * @param packagename
     * @return true 已安装  false 未安装
     */
    fun isAppInstalled(mContext: Context, packagename: String?): Boolean {
        // A missing package makes getPackageInfo throw and a null name fails at !!, and both are
        // caught and return false. One specific package counts as installed only at versionCode 2
        // or higher; any other package that is found counts as installed.
        var packageInfo: PackageInfo?
        try {
            packageInfo = mContext.packageManager
                .getPackageInfo(packagename!!, 0)
        } catch (e: Exception) {
            packageInfo = null
            return false
        }

        if (packageInfo == null) {
            return false
        } else {
            if (packageInfo.packageName == "com.tencent.authshare01") {

                return if (packageInfo.versionCode < 2) {
                    false
                } else {
                    true
                }
            }
            return true
        }
    }

    /**
     * Draws from 0 until max, folds the draw into max - min + 1 values, then shifts it by min.
     * With min = 5 and max = 10, a draw of 9 gives 9 % 6 + 5 = 8, and results span 5 to 10. max
     * must be positive, or nextInt throws IllegalArgumentException.
     */
    fun getRandom(min: Int, max: Int): Int {
        val random = Random()
        return random.nextInt(max) % (max - min + 1) + min
    }

    /**
     * Seconds since the epoch, truncated by integer division.
     */
    fun getUnixTime(): Long {
        return System.currentTimeMillis() / 1000
    }
}
