/*
 * Runs the login screen: it prefills saved credentials, checks the input for the selected tab
 * (password or verification code), and posts the device details and credentials as JSON to a login
 * endpoint. On a status-0 reply it stores the user, token, password and an isSalle flag in two
 * preference stores. It then either forces a password change through a confirm popup or opens
 * NewMainActivity in a fresh task. The shared postbean is filled in addData just before each
 * request, so the values sent are those in the fields at that moment.
 */
package com.norlania.marketing.newcode

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.bigtotoro.util.SharedPreferencesUtil
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.norlania.dealer.core.utils.internalStartActivity
import com.norlania.marketing.ForgetPassActivity
import com.norlania.marketing.R
import com.norlania.marketing.UserAgreementsActivity
import com.norlania.marketing.models.BaseResponse
import com.norlania.marketing.models.LoginResponse
import com.norlania.marketing.models.UserSingle
import com.norlania.marketing.net.DataManager
import com.norlania.marketing.net.HttpSubscriber
import com.norlania.marketing.newcode.tool.DeviceInfoUtils
import com.norlania.marketing.newcode.tool.StringUtils
import com.norlania.marketing.newcode.tool.Tools

import kotlinx.android.synthetic.main.activity_login_new.*
import kotlinx.coroutines.Job

class NewLoginActivity : BaseActivity() {
    /**
     * Picks the endpoint in addData: false posts to the login URL and true to the reLogin URL,
     * unless pos is 1.
     */
    private var reLogin = false
    private var loginType = 0
    var launch: Job? = null
    /**
     * Indices line up with pos: 0 is the password tab and 1 the verification-code tab, as the
     * login click handler checks.
     */
    val titles = arrayListOf("密码", "验证码")
    var pos = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login_new)
        initUI()
    }

    private fun initUI() {
        // Values saved by an earlier successful login are restored, so a returning user can log in
        // again without typing.
        if (StringUtils.isNotEmpty(Tools.getAnyShare("name"))) {
            etAccount.setText(Tools.getAnyShare("name"))
        }
        if (StringUtils.isNotEmpty(Tools.getAnyShare("pass"))) {
            etPassword.setText(Tools.getAnyShare("pass"))
        }
        // The agreement box starts ticked, and addData refuses to send while it is unticked.
        checkbox.setChecked(true)
        btLogin.setOnClickListener {
            val account = etAccount.text.toString().trim { it <= ' ' }
            val password = etPassword.text.toString().trim { it <= ' ' }
            // The trim drops every character up to and including a space, so "  " counts as empty.
            // A blank field is allowed on tab 1 once a code is typed: for example pos 1, empty
            // password and code "1234" still reaches addData.
            if (account == "" || password == "") {
                if (pos == 0) {
                    Toast.makeText(this, "账号或密码为空", Toast.LENGTH_SHORT).show()
                }
                if (pos == 1) {
                    if (etCode.text.toString().trim { it <= ' ' }.isEmpty()) {
                        Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show()
                    } else {
                        addData(account, password)
                    }
                }
            } else {
                addData(account, password)
            }
        }

        btnCode.setOnClickListener {
            // Only the account is checked here, and a blank one stops the handler with a toast.
            if (StringUtils.isEmpty(etAccount.text.toString().trim { it <= ' ' })) {
                Toast.makeText(this, "请输入账号", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
        }
        agreeLay.setOnClickListener {
            internalStartActivity(this, UserAgreementsActivity::class.java, emptyArray())
        }
        tvTip.setOnClickListener {
            internalStartActivity(this, UserAgreementsActivity::class.java, emptyArray())
        }
        ivShowpass.setOnClickListener {
            showPass()
        }
        editPassword.setOnClickListener {
            internalStartActivity(this, ForgetPassActivity::class.java, emptyArray())
        }
        // Clears both fields on screen only; the saved name and pass stay in preferences.
        ivDel.setOnClickListener {
            etAccount.setText("")
            etPassword.setText("")
        }
    }

    private fun showPass() {
        // Compares against the shared HideReturns instance: any other method, including the
        // layout's initial one, switches to plain text. A second click masks the text again, and
        // the icon changes to match.
        if (etPassword.transformationMethod != HideReturnsTransformationMethod.getInstance()) {
            etPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
            ivShowpass.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_login_showpassword))
        } else {
            etPassword.transformationMethod = PasswordTransformationMethod.getInstance()
            ivShowpass.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_login_hidepassword))
        }
    }

    private fun addData(account: String, password: String) {
        if (!checkbox.isChecked) {
            Toast.makeText(this, "请先同意示例用户协议", Toast.LENGTH_SHORT).show()
            return
        }
        // The verification code is sent as typed, with no trim, even on the password tab.
        postbean.did = DeviceInfoUtils.getAndroidddID(mActivity!!)
        postbean.param.validateLogin = etCode.text.toString()
        postbean.deviceBrand = Build.BRAND
        postbean.deviceModel = Build.MODEL
        postbean.systemVersion = Build.VERSION.RELEASE
        postbean.param.username = account
        postbean.param.password = password
        var url = if (!reLogin) "https://ebsc.example/prod-api/app/api/login"
        else "https://ebsc.example/prod-api/app/api/reLogin"
        // the second login tab always uses the reLogin endpoint
        url = if (pos == 1) "https://ebsc.example/prod-api/app/api/reLogin" else url
        showLoading("登录中")
        // The reply is parsed twice: first as BaseResponse to read status, then as LoginResponse
        // only when status is 0.
        DataManager(mActivity).loadPostJsonInfoWithJson(url, GsonUtils.toJson(postbean))
            .subscribe(object : HttpSubscriber<String>() {
                override fun onNext(data: String) {
                    val baseResponse = Gson().fromJson<BaseResponse>(data, BaseResponse::class.java)
                    if (baseResponse.status == 0) {
                        val loginResponse = Gson().fromJson(data, LoginResponse::class.java)
                        val loginInfo = loginResponse.data
                        // Both stores get the same name, password and token, so code reading
                        // either one sees the same login.
                        UserSingle.getInstance().setUser(this@NewLoginActivity.mActivity, loginInfo)
                        SharedPreferencesUtil.set(this@NewLoginActivity.mActivity, "name", loginInfo.loginName)
                        SharedPreferencesUtil.set(this@NewLoginActivity.mActivity, "pass", password)
                        SharedPreferencesUtil.set(this@NewLoginActivity.mActivity, "token", loginInfo.token)
                        Tools.setAnyShare("name", loginInfo.loginName)
                        Tools.setAnyShare("token", loginInfo.token)
                        Tools.setAnyShare("pass", password)
                        // Reset to "0" first, so a "1" left from an earlier user does not carry
                        // over.
                        Tools.setAnyShare("isSalle", "0")
                        if (loginInfo.getRoleList().size > 2) {
                            Tools.setAnyShare("isSalle", "0")
                        } else {
                            // The role list is serialised to JSON and searched as text. isSalle
                            // becomes "1" only when the list has at most two entries and the JSON
                            // holds both role names.
                            val sb = GsonUtils.toJson(loginInfo.getRoleList()).toString()
                            if (sb.contains("业务主任角色") && sb.contains("中心角色")) {
                                Tools.setAnyShare("isSalle", "1")
                            }
                        }
                        // With this password the user cannot go on to the main screen here.
                        // Confirming the popup opens ModifyPassActivity, and this activity stays
                        // open.
                        if ("YOUR_INITIAL_PASSWORD" == password) {
                            XPopup.Builder(this@NewLoginActivity.mActivity).asConfirm("立即修改密码",
                                "您使用的密码仍为初始密码，必须立即修改密码！",
                                {
                                    internalStartActivity(this@NewLoginActivity, ModifyPassActivity::class.java, emptyArray())
                                })
                                .show()
                        } else {
                            val intent = Intent(this@NewLoginActivity.mActivity, NewMainActivity::class.java)
                            // clear task
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            startActivity(intent)
                        }
                    } else if (baseResponse.status == 2) {
                        Toast.makeText(this@NewLoginActivity, baseResponse.msg, Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(this@NewLoginActivity, baseResponse.msg, Toast.LENGTH_SHORT).show()
                    }
                    // Runs after every status branch, so the loading dialog closes whether the
                    // reply was accepted or refused.
                    missLoading()
                }

                override fun onError(e: Throwable) {
                    // A transport or parse failure closes the dialog and shows one generic toast,
                    // never the server's message.
                    missLoading()
                    Toast.makeText(this@NewLoginActivity, "登录失败，请稍后重试", Toast.LENGTH_SHORT).show()
                }
            })
    }


}
