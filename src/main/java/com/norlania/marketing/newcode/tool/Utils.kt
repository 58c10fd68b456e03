/*
 * Top-level helpers that launch external map apps by URI, vibrate the device, hash, encrypt and
 * sign strings, convert units, bitmaps and resource ids, do decimal arithmetic, and use the
 * clipboard and gallery. Most helpers come as Context, Fragment and Activity extensions that
 * resolve a Context and delegate to one private function. The signing pair shares timeStamp, so
 * getTime must run before httpSign; otherwise httpSign hashes an empty or stale stamp.
 */
package com.norlania.marketing.newcode.tool

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.provider.MediaStore
import android.util.Base64
import android.util.Log
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.gushenge.atools.util.ADate
import com.norlania.marketing.MyApplication
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.math.BigDecimal
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * Written by getTime and read by httpSign; stays empty until getTime has run once.
 */
var timeStamp = ""
fun openGaoDeNavi(context: Context, latitude: String, longitude: String) {
    // Latitude and longitude are appended verbatim, without URL encoding.
    val stringBuffer = StringBuffer("androidamap://navi?sourceApplication=")
        .append("yitu8_driver").append("&lat=").append(latitude).append("&lon=")
        .append(longitude).append("&dev=").append(1).append("&style=").append(0)
    val intent = Intent("android.intent.action.VIEW", Uri.parse(stringBuffer.toString()))
    intent.addCategory("android.intent.category.DEFAULT")
    // Because the package is fixed, startActivity throws ActivityNotFoundException when that app
    // is not installed.
    intent.setPackage("com.autonavi.minimap")
    context.startActivity(intent)
}

fun openBaiduNavi(context: Context, latitude: String, longitude: String) {
    val stringBuffer = StringBuffer("baidumap://map/navi?location=").append(latitude)
        .append(",").append(longitude).append("&type=TIME")
    val intent = Intent("android.intent.action.VIEW", Uri.parse(stringBuffer.toString()))
    intent.setPackage("com.baidu.BaiduMap")
    context.startActivity(intent)
}

fun isInstallByRead(packageName: String): Boolean {
    // Infers installation from the presence of the package's directory under /data/data rather
    // than asking the package manager.
    val fCreate =
        File("/data/data/" + packageName)
    return fCreate.exists()
}

fun openTencent(context: Context, latitude: String, longitude: String, address: String) {
    val end = doubleArrayOf(latitude.toDouble(), longitude.toDouble())
    val uri: Uri = Uri.parse("qqmap://map/routeplan?type=walk&to=$address" +
            "&tocoord=${end[0]},${end[1]}" +
            "&referer=呼唤")
    val intent = Intent()
    intent.data = uri
    context.startActivity(intent)
}

fun Context.vibrate(time: Long) {
    vibrated(this, time)
}

fun Fragment.vibrate(time: Long) {
    vibrated(requireActivity(), time)
}

fun Activity.vibrate(time: Long) {
    vibrated(this, time)
}

private fun vibrated(context: Context, time: Long) {
    // Before API 26 the duration-only vibrate call is used; from O on the same milliseconds are
    // wrapped in a one-shot effect at default amplitude.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
        (context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(time)
    } else {
        // 获取震动服务
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

        // 创建一个震动效果
        val vibrationEffect = VibrationEffect.createOneShot(time, VibrationEffect.DEFAULT_AMPLITUDE)
        // 震动
        vibrator.vibrate(vibrationEffect)
    }
}

//秘钥
private val KEY = "YOUR_AES_KEY_16B"

//    加密aes算法ecb模式
@SuppressLint("GetInstance")
fun aesEcb(sSrc: String): String {
    // AES needs a 16, 24 or 32 byte key, otherwise init throws InvalidKeyException.
    val raw = KEY.toByteArray(Charset.forName("utf-8"))
    val skeySpec = SecretKeySpec(raw, "AES")
    val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
    cipher.init(Cipher.ENCRYPT_MODE, skeySpec)
    val encrypted = cipher.doFinal(sSrc.toByteArray(Charset.forName("utf-8")))
    // Base64.DEFAULT breaks lines every 76 characters and ends with a newline, and these stay in
    // the result.
    var str = Base64.encodeToString(encrypted, Base64.DEFAULT)
    // Only '+' is swapped for '_'; '/' and '=' padding are kept.
    return str.replace("+", "_")
}

//MD转码
fun md5(string: String): String {
    val hash: ByteArray
    try {
        // Hashes the bytes in the platform default charset; an unavailable algorithm yields an
        // empty string.
        hash = MessageDigest.getInstance("MD5")
            .digest(string.toByteArray())
    } catch (e: NoSuchAlgorithmException) {
        e.printStackTrace()
        return ""
    }
    val hex = StringBuffer()
    for (b in hash) {
        // Pads bytes below 0x10 so each byte gives two hex digits, e.g. 0x0A becomes "0a", for 32
        // characters in all.
        if ((b.toInt() and 0xFF) < 0x10) hex.append("0")
        hex.append(Integer.toHexString((b.toInt() and 0xFF)))
    }
    return hex.toString()
}


//dp 转 px
fun dip2px(context: Context, dpValue: Float): Int {
    val scale = context.resources.displayMetrics.density
    // Adding 0.5 rounds positive values to nearest: 10dp at density 2.75 gives 27.5 + 0.5 = 28.
    return (dpValue * scale + 0.5f).toInt()
}


//通过uri获取绝对路径
@SuppressLint("NewApi")
fun getRealPathFromUri(context: Context, contentUri: Uri): String? {
    var cursor: Cursor? = null
    return try {
        val proj = arrayOf(MediaStore.Images.Media.DATA)
        // Asks the provider for its DATA column, which holds a file path.
        cursor = context.contentResolver.query(contentUri, proj, null, null, null)
        if (cursor != null) {
            val column_index: Int = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            cursor.moveToFirst()
            val imgpath = cursor.getString(column_index)
            cursor.close()
            imgpath
        } else {
            // When the provider returns no cursor, the URI's own path component is returned
            // instead.
            contentUri.path
        }
    } finally {
        // Also closes the cursor when getColumnIndexOrThrow throws before the close above.
        cursor?.close()
    }
}

fun isDotNum(v1: String): Boolean {
    // True only for a numeric string with a dot and a nonzero fraction digit: "3.50" is true,
    // while "3.00" and "3" are false.
    return NumberUtil.isNumeric(v1) && if (v1.contains(".")) {
        // Only the part between the first and second dot is examined.
        v1.split(".")[1].any { it in '1'..'9' }
    } else {
        false
    }
}

//判断手机号码是否正确
fun isPhone(phone: String) = !phone.isNullOrEmpty() && phone.length == 11

//通过id获取图片路径
fun Context.drawableToUri(drawable: Int) = drawableToUri2(this, drawable)

fun Fragment.drawableToUri(drawable: Int): Uri {
    val ctx = requireContext()
    return drawableToUri2(ctx, drawable)
}

fun Activity.drawableToUri(drawable: Int) = drawableToUri2(this, drawable)

private fun drawableToUri2(ctx: Context, drawable: Int): Uri {
    val r = ctx.resources
    val uri = Uri.parse(
        ContentResolver.SCHEME_ANDROID_RESOURCE +
                "://" + r.getResourcePackageName(drawable)
                + "/" + r.getResourceTypeName(drawable) + "/"
                + r.getResourceEntryName(drawable)
    )
    return uri
}

//查看大图
fun Activity.reviewImages(images: ArrayList<String>, position: Int) =
    reviewImage(this, images, position)

fun Fragment.reviewImages(images: ArrayList<String>, position: Int) =
    reviewImage(requireContext(), images, position)

fun Context.reviewImages(images: ArrayList<String>, position: Int) =
    reviewImage(this, images, position)

fun Activity.reviewImagesFromUri(images: ArrayList<Uri>, position: Int) =
    reviewImageFromUri(this, images, position)

fun Fragment.reviewImagesFromUri(images: ArrayList<Uri>, position: Int) =
    reviewImageFromUri(requireContext(), images, position)

fun Context.reviewImagesFromUri(images: ArrayList<Uri>, position: Int) =
    reviewImageFromUri(this, images, position)


private fun reviewImage(context: Context, images: ArrayList<String>, position: Int) {

}

private fun reviewImageFromUri(context: Context, images: ArrayList<Uri>, position: Int) {

}

fun bitmapToBase64(bitmap: Bitmap): String {
    var stream: ByteArrayOutputStream? = null
    var result = ""
    try {
        stream = ByteArrayOutputStream()
        // JPEG at quality 50, so any alpha channel is dropped.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, stream)
        stream.flush()
        stream.close()
        // toByteArray still works after close, since closing a ByteArrayOutputStream has no effect
        // on its buffer.
        result = Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT)
    } catch (e: IOException) {
        e.printStackTrace()
    } finally {
        try {
            stream?.flush()
            stream?.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
    // Empty when an IOException occurred.
    return result
}

fun Fragment.shareWeb(title: String, message: String, icon: String, url: String) =
    shareWebFun(requireActivity(), title, message, icon, url)

fun Activity.shareWeb(title: String, message: String, icon: String, url: String) =
    shareWebFun(this, title, message, icon, url)


private fun shareWebFun(
    activity: Activity,
    title: String,
    message: String,
    icon: String,
    url: String
) {

}

fun getTime(): String {
    // Stores the stamp globally so the next httpSign call uses the same value that was sent.
    timeStamp = ADate.getStampAs13().toString()

    Log.e("time: ", timeStamp)
    return timeStamp
}

fun httpSign(vararg string: String): String {
    var joined = ""
    // Joins the arguments in order without separators, then appends the shared stamp and a fixed
    // salt before hashing.
    for (it in string) {
        joined += it
    }
    joined += timeStamp + "YOUR_SIGN_SALT"
    Log.e("time: ", timeStamp)
    return md5(joined)
}

fun getToday(): String {
    val currentTime = LocalDateTime.now()
    // BASIC_ISO_DATE gives eight digits: year, month, day.
    return currentTime.format(DateTimeFormatter.BASIC_ISO_DATE)
}

fun EditText.enableEdit() {
    this.isFocusableInTouchMode = true
    this.isFocusable = true
    // Requesting focus lets the field receive input at once.
    this.requestFocus()
}

fun EditText.disableEdit() {
    this.isFocusable = false
    this.isFocusableInTouchMode = false
}

fun div(v1: Double, v2: Double, scale: Int): Double {
    // A negative scale is rejected before dividing; a zero v2 makes divide throw
    // ArithmeticException.
    if (scale < 0) {
        throw IllegalArgumentException(
            "The scale must be a positive integer or zero")
    }
    // Building from toString keeps 0.1 as exactly 0.1 instead of its binary expansion; div(2.0,
    // 3.0, 2) returns 0.67 by half-up rounding.
    val b1 = BigDecimal(v1.toString())
    val b2 = BigDecimal(v2.toString())
    return b1.divide(
        b2, scale,
        BigDecimal.ROUND_HALF_UP
    ).toDouble()
}

fun mul(v1: Double, v2: Double): Double {
    // mul(0.1, 3.0) returns 0.3, whereas plain double multiplication gives 0.30000000000000004.
    val b1 = BigDecimal(v1.toString())
    val b2 = BigDecimal(v2.toString())
    return b1.multiply(b2).toDouble()
}

fun String.copy() {
    // Uses the application instance, so it works without a caller Context but throws if that
    // instance is still null.
    val manager: ClipboardManager =
        MyApplication.instance!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // 将文本内容放到系统剪贴板里。
    val data = ClipData.newPlainText(System.currentTimeMillis().toString(), this)
    manager.setPrimaryClip(data)
    Toast.makeText(MyApplication.instance, "复制成功", Toast.LENGTH_SHORT).show()
}

fun Activity.saveResource(image: Bitmap, name: String, listener: () -> Unit) {
    // The returned URL string is not checked, so the toast and listener run whether or not the
    // insert succeeded.
    MediaStore.Images.Media.insertImage(contentResolver, image, name, "")
    val toast = Toast.makeText(this, "图片已保存到相册", Toast.LENGTH_SHORT)
    toast!!.show()
    listener()
}
