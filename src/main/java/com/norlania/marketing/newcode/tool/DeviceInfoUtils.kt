/*
 * Gathers device and environment details through one stateless object: identifiers, hardware,
 * memory, CPU, screen, storage state, WiFi, carrier, time zone and public IP. Most text methods
 * build labeled lines in a StringBuilder. The telephony helpers use the app from Utils.getApp()
 * instead of a passed context. getCurrentTimeZone depends on createGmtOffsetString and
 * appendNumber to format the offset, and getPublicIP makes a blocking network call that can throw
 * IOException.
 */
package com.norlania.marketing.newcode.tool

import android.Manifest
import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.core.app.ActivityCompat
import com.blankj.utilcode.util.Utils
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.net.URL
import java.util.Locale
import java.util.TimeZone

object DeviceInfoUtils {
    fun getHardwareInfo(context: Context): String {
        val sb = StringBuilder()
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // Reading deviceId requires READ_PHONE_STATE; without it a fixed message takes the place
        // of the ID.
        val deviceId = if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            telephonyManager.deviceId
        } else {
            "无法获取设备ID，缺少权限"
        }
        val brand = Build.BRAND
        val model = Build.MODEL
        val systemVersion = Build.VERSION.RELEASE
        val language = Locale.getDefault().language

        // Each entry ends in a newline, so the result is a block of five labeled lines.
        sb.append("设备ID：$deviceId\n")
        sb.append("品牌：$brand\n")
        sb.append("型号：$model\n")
        sb.append("系统版本：$systemVersion\n")
        sb.append("语言：$language\n")

        return sb.toString()
    }
    fun getAndroidddID(context: Context): String {
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }


    fun getAdvertisingId(context: Context): String {
        try {
            val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context.applicationContext)
            // A null info object, a null id and any caught exception all yield "none", so callers
            // always get a non-null string.
            return adInfo?.id ?: "none"
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        return "none"
    }

    /**
     * Fills a MemoryInfo from ActivityManager, then overwrites availMem and totalMem with their
     * byte counts divided by 1,000,000 using integer division, e.g. 3,987,654,321 bytes becomes
     * 3987; the other fields keep their raw values.
     */
    fun getRam(context:Context): ActivityManager.MemoryInfo {
        val activityManager =
            context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val memoryInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memoryInfo) //可用内存
        val a = memoryInfo.availMem / 1000000
        memoryInfo.availMem = a//当前系统的可用内存
        val lowMemory = memoryInfo.lowMemory
        val threshold = memoryInfo.threshold / 1000000
        var total = memoryInfo.totalMem / 1000000
        memoryInfo.totalMem = total //当前系统总内存

        return memoryInfo
    }

    // 将ip的整数形式转换成ip形式
    private fun intToIp(ip: Int): String {
        return ((ip and 0xFF).toString() + "." + (ip shr 8 and 0xFF) + "."
                + (ip shr 16 and 0xFF) + "." + (ip shr 24 and 0xFF))
    }


    fun getCurrentTimeZone(): String? {
        // Only rawOffset is used, so daylight saving time is not included; e.g. an offset of
        // 28,800,000 ms gives "GMT+08:00".
        return  createGmtOffsetString(true, true, TimeZone.getDefault().rawOffset)
    }
    fun getNetworkOperator(): String? {
        val tm = Utils.getApp().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // networkOperator is the MCC followed by the MNC as one string, and it can be empty when
        // no network is registered.
        return  tm.networkOperator
    }
    fun getMcc(): String? {
        var mcc = ""
        var mnc = ""
        val tm = Utils.getApp().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // An empty operator string leaves mcc empty, so the method then returns ""; otherwise it
        // returns the first three characters.
        if (!TextUtils.isEmpty(tm.networkOperator)) {
            // 返回MCC和MNC
            // tm.getNetworkOperator()这个方法会返回一个字符串
            // 前三位就是mcc，后面就是mnc
            mcc = tm.networkOperator.substring(0, 3);
            mnc = tm.networkOperator.substring(3);
            val m = mnc.toInt()
        }
        return  mcc;
    }

    //简单判断运营商
    fun getPhoneType(): Int {
        val tm = Utils.getApp().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // The match uses the SIM's operator code, not the registered network's code, and any code
        // not listed gives -1.
        val iNetOper = tm.simOperator

        return when (iNetOper) {
            "46000", "46002","46007","46008","45412" -> return PHONE_TYPE_CMCC
            "46001", "46006","46009" -> PHONE_TYPE_UNICOM
            "46003", "46005","46011","45502","45507" -> return PHONE_TYPE_CDMA
            else -> -1 // Invalid Phone
        }
    }
   /**
    * These are the values getPhoneType returns; -1 covers every other code.
    */
   const val PHONE_TYPE_CMCC = 0 //中国移动号码
  const val   PHONE_TYPE_UNICOM = 1;//中国联通号码
   const val PHONE_TYPE_CDMA = 2 //中国电信号码
    fun createGmtOffsetString(includeGmt: Boolean, includeMinuteSeparator: Boolean, offsetMillis: Int): String {
        // 分钟
        var offsetMinutes: Int = offsetMillis / 60000
        // 表示正数
        var sign = '+'
        // 如果是负数就表示负
        if (offsetMinutes < 0) {
            // The sign is written once and the magnitude is used after that, so -300 minutes
            // prints as "-05:00" and not with negative fields.
            sign = '-'
            // 得到正数
            offsetMinutes = -offsetMinutes
        }
        // Nine characters fit the longest form, "GMT+hh:mm".
        val builder = StringBuilder(9)
        if (includeGmt) {
            builder.append("GMT")
        }
        // sign 值就是字符，对应的ACSII码，即43和45分别是字符'+','-'
        builder.append(sign)
        // Hours and minutes are padded to two digits, e.g. 330 minutes gives "05" and "30".
        appendNumber(builder, 2, offsetMinutes / 60)
        if (includeMinuteSeparator) {
            builder.append(':')
        }
        appendNumber(builder, 2, offsetMinutes % 60)
        val result = builder.toString()

        return result
    }

    /**
     * Left-pads value with zeros up to count digits, e.g. count 2 and value 5 gives "05"; a value
     * with count or more digits is appended unchanged.
     */
    private fun appendNumber(builder: StringBuilder, count: Int, value: Int) {
        val string = value.toString()
        // 一般情况就是append(03)
        for (i in 0 until count - string.length) {
            builder.append('0')
        }
        builder.append(string)
    }
    @Throws(IOException::class)
    fun getPublicIP(): String {
        // The ipify service replies with the caller's public IP as plain text. Connecting and
        // reading each time out after 3 seconds, and Android does not allow this call on the main
        // thread.
        val url = URL("https://api.ipify.org")
        val conn = url.openConnection()
        conn.connectTimeout = 3000
        conn.readTimeout = 3000
        conn.connect()
        val inputStream: InputStream = conn.getInputStream()
        val byteArrayOutputStream = inputStream.use { it.readBytes() }

        val ipBytes = byteArrayOutputStream
        // The bytes are decoded with the platform default charset, which is UTF-8 on Android.
        return String(ipBytes)
    }


    fun getCpuInfo(): String {
        val stringBuilder = StringBuilder()

        try {
            // Reads /proc/cpuinfo line by line and keeps the value of three keys that a line
            // starts with.
            val fileReader = FileReader("/proc/cpuinfo")
            val bufferedReader = BufferedReader(fileReader)

            var line: String?
            while (bufferedReader.readLine().also { line = it } != null) {
                if (line!!.startsWith("Hardware")) {
                    val index = line!!.indexOf(':')
                    // index + 2 skips the colon and the single space after it, e.g. "BogoMIPS :
                    // 38.40" yields "38.40".
                    stringBuilder.append("CPU型号：" + line!!.substring(index + 2) + "\n")
                }
                if (line!!.startsWith("Processor")) {
                    val index = line!!.indexOf(':')
                    stringBuilder.append("CPU处理器：" + line!!.substring(index + 2) + "\n")
                }
                if (line!!.startsWith("BogoMIPS")) {
                    val index = line!!.indexOf(':')
                    stringBuilder.append("CPU速度：" + line!!.substring(index + 2) + "\n")
                }
            }

            bufferedReader.close()
            fileReader.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        // After an IOException, the text collected up to that point is returned.
        return stringBuilder.toString()
    }
    /**
     * Does the same scan as getCpuInfo but keeps only the Hardware value, appended with no label
     * or newline.
     */
    fun getCpuTtype(): String {
        val stringBuilder = StringBuilder()

        try {
            val fileReader = FileReader("/proc/cpuinfo")
            val bufferedReader = BufferedReader(fileReader)

            var line: String?
            while (bufferedReader.readLine().also { line = it } != null) {
                if (line!!.startsWith("Hardware")) {
                    val index = line!!.indexOf(':')
                    stringBuilder.append( line!!.substring(index + 2).toString())
                }
            }

            bufferedReader.close()
            fileReader.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return stringBuilder.toString()
    }

    fun getScreenInfo(context: Context): String {
        val sb = StringBuilder()
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val screenWidth = displayMetrics.widthPixels
        val screenHeight = displayMetrics.heightPixels
        val density = displayMetrics.densityDpi
        // Only the six exact bucket values get a name; a density between buckets, e.g. 420, gives
        // an empty name.
        val densityStr = when (density) {
            DisplayMetrics.DENSITY_LOW -> "LDPI"
            DisplayMetrics.DENSITY_MEDIUM -> "MDPI"
            DisplayMetrics.DENSITY_HIGH -> "HDPI"
            DisplayMetrics.DENSITY_XHIGH -> "XHDPI"
            DisplayMetrics.DENSITY_XXHIGH -> "XXHDPI"
            DisplayMetrics.DENSITY_XXXHIGH -> "XXXHDPI"
            else -> ""
        }

        sb.append("屏幕分辨率：${screenWidth}x$screenHeight\n")
        sb.append("屏幕密度：${density}\n")
        sb.append("屏幕密度名称：${densityStr}\n")

        return sb.toString()
    }

    fun getSdCardInfo(context: Context): String {
        // Returns only the mount-state string, e.g. Environment.MEDIA_MOUNTED; the context is not
        // used.
        return  Environment.getExternalStorageState()
    }

    fun getWifiInfo(context: Context): String {
        val sb = StringBuilder()

        val wifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val connectionInfo = wifiManager.connectionInfo

        // The SSID usually comes wrapped in double quotes, and rssi is already in dBm.
        sb.append("当前连接WiFi名称：${connectionInfo.ssid}\n")
        sb.append("当前连接WiFi信号强度：${connectionInfo.rssi}dBm\n")

        return sb.toString()
    }

    fun getWifiHistoryInfo(context: Context): String {
        val sb = StringBuilder()

        val wifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
        // configuredNetworks can be null, so a null list and an empty list both lead to the
        // no-history line.
        val wifiConfiguration: List<WifiConfiguration>? = wifiManager.configuredNetworks

        if (wifiConfiguration != null && wifiConfiguration.isNotEmpty()) {
            sb.append("层级使用过的WiFi列表：\n")
            for (config in wifiConfiguration) {
                sb.append("${config.SSID}\n")
            }
        } else {
            sb.append("暂无层级使用过的WiFi列表\n")
        }

        return sb.toString()
    }
    //获取CPU架构(ABI)
    fun getCpuArch(): String {
        var arch = "Unknown"
        try {
            val supportedAbis = Build.SUPPORTED_ABIS
            // The first entry of SUPPORTED_ABIS is the device's preferred ABI; an empty array
            // leaves "Unknown".
            arch = if (supportedAbis.isNotEmpty()) supportedAbis[0] else "Unknown"
        } catch (e: Exception) {
        }
        return  arch
    }
    //获取CPU信息
    fun getNewCpuInfo(): String {
        val result = StringBuilder()

        try {
            val runtime = Runtime.getRuntime()
            // Runs cat in a separate process and keeps each trimmed line that contains Processor
            // or Hardware anywhere, unlike the startsWith checks in getCpuInfo.
            val process = runtime.exec("cat /proc/cpuinfo")
            val bufferedReader = BufferedReader(InputStreamReader(process.inputStream))

            var line: String?
            while (bufferedReader.readLine().also { line = it } != null) {
                if (line!!.contains("Processor")) {
                    result.append(line!!.trim())
                    result.append("\n")
                } else if (line!!.contains("Hardware")) {
                    result.append(line!!.trim())
                    result.append("\n")
                }
            }

            bufferedReader.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The final trim removes the last newline.
        return  result.toString().trim()
    }

}
