/*
 * Checks the old password before opening EditPassActivity. The phone field is prefilled with the
 * stored name, and on commit the typed code must equal the stored password. A match passes phone
 * and old password on and closes this screen, while empty or mismatched input shows a popup
 * instead.
 */
package com.norlania.marketing.newcode

import android.widget.EditText
import android.widget.ImageView
import com.gushenge.atools.util.AView
import com.lihang.ShadowLayout
import com.norlania.dealer.core.utils.internalStartActivity
import com.norlania.marketing.R
import com.norlania.marketing.newcode.tool.Tools
import kotlinx.coroutines.Job
import android.os.Bundle

class ModifyPassActivity : BaseActivity() {
    /**
     * Filled from the phone field only when commit is tapped.
     */
    private var phoneNub: String = ""
    var time: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reuses the activity_forget layout, which supplies the close, phone, code, backLay and
        // commit views.
        setContentView(R.layout.activity_forget)
        initUI()

    }

    private fun initUI() {

        AView.setStatusBar(this, true)
        findViewById<ImageView>(R.id.close).setOnClickListener { finish() }
        findViewById<EditText>(R.id.phone).setText(Tools.getAnyShare("name"))

        findViewById<ShadowLayout>(R.id.backLay).setOnClickListener { finish() }
        findViewById<ShadowLayout>(R.id.commit).setOnClickListener {
            phoneNub = findViewById<EditText>(R.id.phone).text.toString().trim()
            var code = findViewById<EditText>(R.id.code).text.toString().trim()
            if (code.length > 0) {
                // Compared exactly after trimming, against the password saved by the last login.
                if (code.equals(Tools.getAnyShare("pass"))) {
                    internalStartActivity(
                        EditPassActivity::class.java, arrayOf(
                            "phone" to phoneNub,
                            "oldpass" to code
                        )
                    )

                    finish()
                } else {
                    showPopu("密码错误")
                }
            } else {
                showPopu("请输入旧密码")
            }
        }
    }


}
