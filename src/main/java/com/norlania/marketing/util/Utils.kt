/*
 * Gathers top-level helpers for the app: intents that pass a destination to external map apps,
 * vibration, AES and MD5 string digests for request signing, dp and decimal math, media and
 * resource URIs, and EditText focus toggling. Most Activity, Fragment and Context extension
 * overloads only get a Context (Fragment through requireActivity or requireContext) and hand it to
 * one private function, so behaviour changes belong in that private function. The signing pair
 * shares the top-level timeStamp. getTime must run before httpSign so the signature includes the
 * value getTime last returned; otherwise httpSign appends the empty initial value.
 */
package com.norlania.marketing.util

import android.app.Activity
import android.app.Service
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.database.Cursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.gushenge.atools.util.ADate
import com.norlania.marketing.newcode.tool.GPSUtils
import com.norlania.marketing.newcode.tool.LogHelper
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.math.BigDecimal
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.ArrayList
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

fun openGaoDeNavi(context: Context, latitude: String, longitude: String) {
    LogHelper.e("SDFSDFD++" + latitude + "/" + longitude)
    val doubles = GPSUtils.bd2gd(latitude.toDouble(), longitude.toDouble())
    val paramsBuilder = StringBuffer("androidamap://navi?sourceApplication=")
        .append("yitu8_driver")
        .append("&lat=")
        .append(doubles[0])
        .append("&lon=")
        .append(doubles[1])
        .append("&dev=")
        .append(0)
        .append("&style=")
        .append(0)
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(paramsBuilder.toString()))
    intent.addCategory(Intent.CATEGORY_DEFAULT)
    // With a package set, startActivity throws ActivityNotFoundException when that app is not
    // installed, so callers need to handle it.
    intent.setPackage("com.autonavi.minimap")
    context.startActivity(intent)
}

fun openBaiduNavi(context: Context, latitude: String, longitude: String) {
    // The strings pass through unparsed and unconverted, unlike openGaoDeNavi; for example 31.2
    // and 121.5 give location=31.2,121.5&type=TIME.
    val paramsBuilder =
        StringBuffer("baidumap://map/navi?location=").append(latitude).append(",")
            .append(longitude).append("&type=TIME")
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(paramsBuilder.toString()))
    intent.setPackage("com.baidu.BaiduMap")
    context.startActivity(intent)
}

fun isInstallByRead(packageName: String): Boolean {
    // Reports installation by probing for the package's directory under /data/data rather than
    // asking the package manager.
    return File("/data/data/$packageName").exists()
}

fun openTencent(context: Context, latitude: String, longitude: String, address: String) {
    // The coordinates are parsed only to check and reformat them. The address is URI-encoded so
    // spaces and non-ASCII text survive in the query.
    val doubles =
        doubleArrayOf(latitude.toDouble(), longitude.toDouble())
    val uri =
        Uri.parse("qqmap://map/routeplan?type=walk&to=" + Uri.encode(address) + "&tocoord=" + doubles[0] + "," + doubles[1] + "&referer=呼唤")
    // Unlike the other map helpers, no package is set on this intent.
    val intent = Intent()
    intent.data = uri
    context.startActivity(intent)
}

/**
 * 震动
 * @param time Long 震动多少毫秒
 */
fun Context.vibrate(time: Long) {
    vibrated(this, time)
}

/**
 * 震动
 * @param time Long 震动多少毫秒
 */
fun Fragment.vibrate(time: Long) {
    vibrated(this.requireActivity(), time)
}

/**
 * 震动
 * @param time Long 震动多少毫秒
 */
fun Activity.vibrate(time: Long) {
    vibrated(this, time)
}

/**
 * Takes a duration in milliseconds. API 26 and above take a VibrationEffect, while older releases
 * use the plain long overload.
 */
private fun vibrated(context: Context, time: Long) {
    // 获取系统震动服务
    //震动毫秒数
    //or VirationEffect震动效果
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
        val vib: Vibrator =
            context.getSystemService(Service.VIBRATOR_SERVICE) as Vibrator
        vib.vibrate(time)
    } else {
        val vib =
            context.getSystemService(Service.VIBRATOR_SERVICE) as Vibrator //8.0以上使用 createOneShot(long milliseconds, int amplitude)
        vib.vibrate(
            VibrationEffect.createOneShot(
                time,
                VibrationEffect.DEFAULT_AMPLITUDE
            )
        )
    }
}

@Throws(Exception::class)
fun aesEcb(sSrc: String): String {
    val key = "AES_KEY_16_CHARS"
    // The key is the UTF-8 bytes of the constant. AES accepts only 16, 24 or 32 byte keys, so
    // changing its length makes init throw InvalidKeyException.
    val skeySpec: SecretKey = SecretKeySpec(key.toByteArray(Charset.forName("utf-8")), "AES")
    // 创建密码器
    val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
    // 初始化
    cipher.init(Cipher.ENCRYPT_MODE, skeySpec)
    // 加密
    return Base64.encodeToString(
        cipher.doFinal(sSrc.toByteArray(Charset.forName("utf-8"))),
        Base64.DEFAULT
    ).replace("+", "_")
}

/**
 * 进行MD5加密
 * @param string String 需要进行加密的字符串
 * @return String 进行加密后的字符串
 */
fun md5(string: String): String {
    return try {
        val md = MessageDigest.getInstance("MD5")
        val bs = md.digest(string.toByteArray())
        val sb = StringBuffer()
        for (b in bs) {
            var i = b.toInt()
            // Kotlin bytes are signed, so -1 becomes 255 and prints ff. Values under 16 get a
            // leading zero, so each byte yields two hex digits and the result is 32 characters
            // long.
            if (i < 0) i += 256
            if (i < 16) sb.append("0")
            sb.append(Integer.toHexString(i))
        }
        sb.toString()
    } catch (e: NoSuchAlgorithmException) {
        e.printStackTrace()
        ""
    }
}

/**
 * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
 */
fun dip2px(context: Context, dpValue: Float): Int {
    // density is pixels per dp. Adding 0.5 before truncation rounds to the nearest pixel: 10.3 dp
    // at density 3.0 gives 30.9 + 0.5 = 31.4, which becomes 31.
    val scale: Float = context.resources.displayMetrics.density
    return (dpValue * scale + 0.5f).toInt()
}

/**
 * 通过Uri获取真实文件路径
 * @param contentUri Uri 需要获取到路径的Uri
 * @return String? 文件路径 查询不到时返回Uri的path
 */
fun getRealPathFromUri(context: Context, contentUri: Uri): String? {
    var cursor: Cursor? = null
    return try {
        val proj =
            arrayOf(MediaStore.Images.Media.DATA)
        // Only the DATA column is requested. If a provider lacks it, getColumnIndexOrThrow throws
        // IllegalArgumentException, which is not caught here.
        cursor = context.contentResolver.query(contentUri, proj, null, null, null)
        if (cursor != null) {
            val column_index: Int =
                cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            if (cursor.moveToFirst()) cursor.getString(column_index) else contentUri.path
        } else contentUri.path
    } finally {
        // Runs on both the return path and the exception path, so the cursor is always released.
        cursor?.close()
    }
}

/**
 * 判断电话号码是否合法
 */
fun isPhone(phone: String): Boolean {
    // Only the length is checked: any 11-character string passes, digits or not.
    return (!TextUtils.isEmpty(phone)
            && phone.length == 11)
}


/**
 * drawableToUri
 */
fun Context.drawableToUri(drawable: Int): Uri {
    return drawableToUri2(this, drawable)
}

/**
 * drawableToUri
 */
fun Fragment.drawableToUri(drawable: Int): Uri {
    val context = this.requireContext()
    return drawableToUri2(context, drawable)
}

/**
 * drawableToUri
 */
fun Activity.drawableToUri(drawable: Int): Uri {
    return drawableToUri2(this, drawable)
}

private fun drawableToUri2(context: Context, drawable: Int): Uri {
    val resources: Resources = context.resources
    return Uri.parse(
        ContentResolver.SCHEME_ANDROID_RESOURCE +
                "://" + resources.getResourcePackageName(drawable) +
                "/" + resources.getResourceTypeName(drawable) +
                "/" + resources.getResourceEntryName(drawable)
    )
}

/**
 * 多张图片浏览
 * @param images ArrayList<String>  传入图片列表
 * @param position Int 传入当前显示的编号
 */
fun Activity.reviewImages(images: ArrayList<String>, position: Int) {
    reviewImage(this, images, position)
}

/**
 * 多张图片浏览
 * @param images ArrayList<String>  传入图片列表
 * @param position Int 传入当前显示的编号
 */
fun Fragment.reviewImages(images: ArrayList<String>, position: Int) {
    val context = requireContext()
    reviewImage(context, images, position)
}

/**
 * 多张图片浏览
 * @param images ArrayList<String>  传入图片列表
 * @param position Int 传入当前显示的编号
 */
fun Context.reviewImages(images: ArrayList<String>, position: Int) {
    reviewImage(this, images, position)
}

private fun reviewImage(
    context: Context,
    images: ArrayList<String>,
    position: Int
) {
}

/**
 * 多张图片浏览
 * @param images ArrayList<Uri>  传入图片列表
 * @param position Int 传入当前显示的编号
 */
fun Activity.reviewImagesFromUri(images: ArrayList<Uri>, position: Int) {
    reviewImageFromUri(this, images, position)
}

/**
 * 多张图片浏览
 * @param images ArrayList<Uri>  传入图片列表
 * @param position Int 传入当前显示的编号
 */
fun Fragment.reviewImagesFromUri(images: ArrayList<Uri>, position: Int) {
    val context = requireContext()
    reviewImageFromUri(context, images, position)
}

/**
 * 多张图片浏览
 * @param images ArrayList<Uri>  传入图片列表
 * @param position Int 传入当前显示的编号
 */
fun Context.reviewImagesFromUri(images: ArrayList<Uri>, position: Int) {
    reviewImageFromUri(this, images, position)
}

private fun reviewImageFromUri(
    context: Context,
    images: ArrayList<Uri>,
    position: Int
) {
}

//转base64
fun bitmapToBase64(bitmap: Bitmap): String {
    var result = ""
    var baos: ByteArrayOutputStream? = null
    try {
        baos = ByteArrayOutputStream()
        // JPEG at quality 50 drops any alpha channel and loses detail, which keeps the Base64 text
        // short.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos)
        baos.flush()
        baos.close()
        // Closing a ByteArrayOutputStream has no effect, so toByteArray still works after close
        // and the second close in finally does no harm.
        val bitmapBytes: ByteArray = baos.toByteArray()
        result = Base64.encodeToString(bitmapBytes, Base64.DEFAULT)
    } catch (e: IOException) {
        e.printStackTrace()
    } finally {
        try {
            baos?.flush()
            baos?.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
    return result
}


/**
 * 分享web 链接
 * @receiver Activity
 * @param title String
 * @param message String
 * @param icon String
 * @param url String
 */
fun Activity.shareWeb(
    title: String,
    message: String,
    icon: String,
    url: String
) {
    shareWebFun(this, title, message, icon, url)
}

/**
 * 分享web 链接
 * @receiver Fragment
 * @param title String
 * @param message String
 * @param icon String
 * @param url String
 */
fun Fragment.shareWeb(
    title: String,
    message: String,
    icon: String,
    url: String
) {
    val activity = this.requireActivity()
    shareWebFun(activity, title, message, icon, url)
}

private fun shareWebFun(
    context: Activity,
    title: String,
    message: String,
    icon: String,
    url: String
) {
}
/**
 * Shared state that getTime writes and httpSign reads. It stays empty until getTime has run once.
 */
var timeStamp = ""
fun getTime(): String {
    // Each call overwrites the shared stamp, so a later getTime changes what the next httpSign
    // hashes.
    timeStamp=  ADate.stampAs13.toString()
    Log.e("time: ",timeStamp)
    return timeStamp
}

/**
 * Joins the arguments in call order with no separator, then appends timeStamp and the salt
 * constant, and returns the MD5 hex. For example, httpSign("a", "b") after getTime returned 123
 * hashes "ab123" followed by the salt.
 */
fun httpSign(vararg string:String): String {
   var signString="";
    string.forEach {
        signString+=it
    }
    signString += timeStamp+"YOUR_SIGN_SALT"
    Log.e("time: ",timeStamp)
    return md5(signString)
}


fun getToday():String{
    val dateTime = LocalDateTime.now()
    // BASIC_ISO_DATE prints yyyyMMdd with no separators, using the device's default time zone.
    val formatters= DateTimeFormatter.BASIC_ISO_DATE
    return dateTime.format(formatters)
}

/**
 * 启用EditText可以编辑状态
 */
fun EditText.enableEdit() {
    // Both focus flags must be set again before requestFocus; otherwise the request fails on a
    // view that disableEdit left non-focusable.
    this.isFocusableInTouchMode = true;
    this.isFocusable = true;
    this.requestFocus()
}

fun EditText.disableEdit() {
    // Makes the field unable to take focus, so it cannot be typed into until enableEdit runs.
    this.isFocusable = false;
    this.isFocusableInTouchMode = false;
}
fun div(v1: Double, v2: Double, scale: Int): Double {
    if (scale < 0) {
        throw IllegalArgumentException(
            "The scale must be a positive integer or zero"
        )
    }
    // Going through toString uses the shortest decimal form, so 0.1 becomes exactly 0.1 rather
    // than its binary approximation. For example, div(10.0, 3.0, 2) gives 3.33, and a v2 of 0.0
    // throws ArithmeticException.
    val b1 = BigDecimal(v1.toString())
    val b2 = BigDecimal(v2.toString())
    return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).toDouble()
}
fun mul(v1: Double, v2: Double): Double {
    val b1 = BigDecimal(v1.toString())
    val b2 = BigDecimal(v2.toString())
    return b1.multiply(b2).toDouble()
}

/**
 * 保存图片到相册
 * @receiver Activity
 * @param image Bitmap
 * @param name String
 * @param listener Function0<Unit>
 */
fun Activity.saveResource(
    image: Bitmap,
    name: String,
    listener: () -> Unit
) {
    val insertImage = MediaStore.Images.Media.insertImage(
        this.contentResolver,
        image,
        name,
        ""
    )
    // insertImage returns the new item's URI string, or null when the insert fails. On null the
    // method returns quietly, so neither the toast nor the listener runs.
    if (insertImage == null) return
    Toast.makeText(
        this,
        "图片已保存到相册",
        Toast.LENGTH_SHORT
    ).show()
    // The listener runs only after a successful insert and after the toast is shown, on the
    // caller's thread.
    listener()
}
