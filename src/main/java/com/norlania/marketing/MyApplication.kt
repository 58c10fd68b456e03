package com.norlania.marketing

import android.app.Application
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import com.bumptech.glide.request.RequestOptions
import com.luck.picture.lib.config.PictureSelectionConfig
import com.norlania.marketing.newcode.tool.GlideEngine

/**
 * The app: keeps itself reachable for helpers that have no Context at hand, and holds the Glide
 * options of the large product pictures; the photo picker and camera draw with Glide.
 */
class MyApplication : Application() {

    @JvmField
    val bigImageOptions: RequestOptions = RequestOptions()
        .placeholder(ColorDrawable(Color.LTGRAY))
        .error(ColorDrawable(Color.LTGRAY))
        .fitCenter()

    override fun onCreate() {
        super.onCreate()
        instance = this
        PictureSelectionConfig.imageEngine = GlideEngine.createGlideEngine()
    }

    companion object {
        var instance: MyApplication? = null
    }
}
