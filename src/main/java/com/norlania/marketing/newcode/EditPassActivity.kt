/*
 * Lets a signed-in user set a new password. The commit handler checks the two entries against each
 * other, against oldpass and with MyStringUtils.checkPassword, and calls getCode only if every
 * check passes. getCode posts JSON built from phoneNub, the stored "pass" value and the new entry.
 * It reads the reply's status through BaseResponse. On status 0 it clears the user session, the
 * stored "pass" and the push alias, stops push and opens NewLoginActivity in a fresh task; any
 * other status only shows the server message.
 */
package com.norlania.marketing.newcode

import android.content.Intent
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast

import androidx.core.content.ContextCompat

import cn.jpush.android.api.JPushInterface

import com.bigtotoro.util.SharedPreferencesUtil
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.Gson
import com.gushenge.atools.util.AView
import com.norlania.marketing.R
import com.norlania.marketing.models.BaseResponse
import com.norlania.marketing.models.ModifyPswdResponse
import com.norlania.marketing.models.UserSingle
import com.norlania.marketing.net.DataManager
import com.norlania.marketing.net.HttpSubscriber
import com.norlania.marketing.newcode.event.BasePostBean
import com.norlania.marketing.newcode.event.ForgetPasPostData
import com.norlania.marketing.newcode.tool.Tools
import com.norlania.marketing.util.MyStringUtils

import kotlinx.android.synthetic.main.activity_next_forget.*
import kotlinx.coroutines.Job

class EditPassActivity : BaseActivity() {
    /**
     * Sent as the username; stays empty when the "phone" extra is absent.
     */
    private var phoneNub: String = ""
     var time: Job? = null
    /**
     * Used only to refuse reusing the old password. Empty entries are rejected first, so an empty
     * oldpass never matches.
     */
    internal var oldpass:String=""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_next_forget)
        initUI()
    }

    private fun initUI() {
        AView.setStatusBar(this, true)
        close.setOnClickListener { finish() }
        backLay.setOnClickListener { finish() }
        if (intent.hasExtra("oldpass")) {
            oldpass=intent.getStringExtra("oldpass").toString()
        }
        if (intent.hasExtra("phone")) {
            phoneNub = intent.getStringExtra("phone").toString()
        }
        commit.setOnClickListener {
            // Despite their names, the phone field holds the new password and the code field its
            // repeat. Both are trimmed, so surrounding spaces never reach the server.
            val phone = phone.text.toString().trim()
            val code = code.text.toString().trim()
            // Checks run top to bottom and only the first failing one shows a popup.
            if (phone.isEmpty()||code.isEmpty()){
                showPopu("密码不允许为空")
            } else if (phone==oldpass){
                showPopu("新旧密码不能相同")
            }else if (phone!=code){
                showPopu("请检查两次密码输入的是否一致")
            }else if (MyStringUtils.checkPassword(code)) {
                showPopu("您的密码过于简单，密码必须使用6-20位字母和数字组合")
            }  else {
                getCode(phoneNub, code)
            }
        }
        ivShowpass.setOnClickListener {
            var text = code
            var view = ivShowpass
            showPass(text, view)
        }
        ivShowpassFisrt.setOnClickListener {
            var text = phone
            var view = ivShowpassFisrt
            showPass(text, view)
        }

    }

    private fun showPass(editText: EditText, imageView: ImageView) {
        // Compares against the shared HideReturnsTransformationMethod instance. Any other method,
        // including the password mask, switches to visible text with the show icon; otherwise the
        // text is masked again with the hide icon.
        if (editText.transformationMethod != HideReturnsTransformationMethod.getInstance()) {
            editText.transformationMethod = HideReturnsTransformationMethod.getInstance()
            imageView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_login_showpassword))
        } else {
            editText.transformationMethod = PasswordTransformationMethod.getInstance()
            imageView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_login_hidepassword))
        }
    }

    private fun getCode(phone: String, code: String) {
        showLoading("修改中")
        var forgetPasPostData= ForgetPasPostData(phone, Tools.getAnyShare("pass"),code)
        var bean=BasePostBean()
        bean.param.username=phone
        // The current password comes from the stored "pass" value, not from the oldpass extra.
        bean.param.password=Tools.getAnyShare("pass")
        bean.param.newPassword=code
        // The body is bean serialized by Gson, and the reply arrives as a raw string.
        DataManager(this).loadPostJsonInfoWithJson(  "https://backend.example/prod-api/app/api/appResetPwd",GsonUtils.toJson(bean))
                .subscribe(object : HttpSubscriber<String?>() {
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        missLoading()
                        // On failure the loader is hidden and a generic error string is shown; the
                        // form stays open for another try.
                        Toast.makeText(this@EditPassActivity,R.string.error_500,Toast.LENGTH_SHORT ).show()
                    }

                    override fun onNext(t: String?) {

                        var result = Gson().fromJson(t, BaseResponse::class.java)
                        if (result.status==0){
                            val temp = Gson().fromJson(t, ModifyPswdResponse::class.java)
                            Toast.makeText(this@EditPassActivity,result.msg,Toast.LENGTH_SHORT ).show()
                            // finish only schedules closing, so the cleanup below still runs
                            // against mActivity.
                            finish()
                            UserSingle.getInstance().clear(mActivity)
                            SharedPreferencesUtil.set(mActivity, "pass", "")
                            JPushInterface.setAlias(mActivity, "", null)
                            JPushInterface.stopPush(mActivity)
                            var intent = Intent(mActivity, NewLoginActivity::class.java)
                            // CLEAR_TASK together with NEW_TASK removes the existing activities in
                            // the task, so Back cannot return to the screens behind this one.
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            startActivity(intent)
                        }else{
                            Toast.makeText(this@EditPassActivity,result.msg,Toast.LENGTH_SHORT ).show()
                        }
                        // Reached after both status branches.
                        missLoading()
                    }
                })

    }
}
