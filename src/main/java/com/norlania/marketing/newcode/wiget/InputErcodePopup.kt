/*
 * Shows a centred popup where the user enters a code. The confirm button builds a report page
 * address with that code and opens MsgdetailActivity, passing the address under the key "url",
 * then closes the popup. The close icon only dismisses it.
 */
package com.norlania.marketing.newcode.wiget

import android.app.Activity
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.norlania.dealer.core.utils.internalStartActivity
import com.norlania.marketing.R
import com.norlania.marketing.newcode.MsgdetailActivity

class InputErcodePopup(context: Activity) : CenterPopupView(context) {
    private val context: Activity

    init {
        this.context = context
    }

    private var onConfirmClick: IOnConfirmClick? = null

    override fun onCreate() {
        super.onCreate()
        // The confirm button is looked up under the id tvTitle.
        val tvSure = findViewById<Button>(R.id.tvTitle)
        val ivClose = findViewById<ImageView>(R.id.ivClose)
        val etRemark = findViewById<TextView>(R.id.etRemark)
        tvSure.setOnClickListener {
            val toString = etRemark.text
            // The entered text becomes the value of the code query parameter exactly as typed.
            var url = "http://backend.example/h5report/product/from?code=$toString"
            internalStartActivity(
                context,
                MsgdetailActivity::class.java,
                arrayOf(Pair("url", url))
            )
            dialog!!.dismiss()
        }
        ivClose.setOnClickListener {
            dialog!!.dismiss()
        }
    }


    override fun getImplLayoutId(): Int {
        return R.layout.sigin_list_dialog
    }

    interface IOnConfirmClick {
        fun onConfirmClick(name: String, code: String)
    }
}
