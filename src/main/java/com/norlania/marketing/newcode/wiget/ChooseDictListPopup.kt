/*
 * Shows a bottom popup that loads data-dictionary entries of one type from the backend and lets
 * the user pick one entry (single mode) or several (multi mode). onCreate puts the logged-in
 * user's credentials into postbean, wires the buttons and calls chooseData. chooseData posts
 * postbean as JSON, stores the entries in companList and their keys in arrayList, which the
 * adapter shows. In single mode, checking a row reports its key and value through IOnConfirmClick
 * and closes the popup. In multi mode, checks collect in checkList until the confirm button
 * reports the joined keys and values, and keys passed in as chooseList start out selected.
 */
package com.norlania.marketing.newcode.wiget

import android.annotation.SuppressLint
import android.app.Activity
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.gson.Gson
import com.lxj.xpopup.core.BottomPopupView
import com.norlania.marketing.R
import com.norlania.marketing.core.utils.setVisibility
import com.norlania.marketing.models.BaseResponse
import com.norlania.marketing.models.DataDictionary
import com.norlania.marketing.models.DataDictionaryResponse
import com.norlania.marketing.models.User
import com.norlania.marketing.models.UserSingle
import com.norlania.marketing.net.DataManager
import com.norlania.marketing.net.HttpSubscriber
import com.norlania.marketing.newcode.event.BasePostBean
import com.norlania.marketing.newcode.tool.LogHelper
import com.norlania.marketing.newcode.tool.StringUtils
import com.norlania.marketing.newcode.tool.TextUtil
import com.xuexiang.xui.widget.button.SmoothCheckBox
import com.xuexiang.xui.widget.statelayout.StatefulLayout

/**
 * description：数据字典列表选择弹窗
 */
@SuppressLint("ViewConstructor")
class ChooseDictListPopup : BottomPopupView {
    /**
     * Filled in onCreate; when it is null the credentials in postbean stay unset.
     */
    var user: User? = null
    private var p = 1
    private var max = 8
    private var type = ""
    private var searchStr = ""
    private var title = ""
    /**
     * The adapter holds this same list, so clearing or adding keys here changes its rows after
     * notifyDataSetChanged.
     */
    private val arrayList = ArrayList<String>()
    /**
     * Keys to preselect, parsed from the caller's comma string; each key is removed once a loaded
     * entry matches it.
     */
    private var chooseList = ArrayList<String>()
    private val adapter = Adapter(R.layout.choose_list_item, arrayList)
    /**
     * Holds the loaded entries in the same order as arrayList, so a key's position in this list
     * gives the entry behind a row.
     */
    var companList = arrayListOf<DataDictionary>()
    /**
     * Entries currently selected; these are used only in multi mode and also hold entries
     * preselected through chooseList.
     */
    var checkList = arrayListOf<DataDictionary>()
    /**
     * The request body; credentials are set in onCreate and the dictionary type in each chooseData
     * call.
     */
    var postbean = com.norlania.marketing.newcode.event.BasePostBean()
    private lateinit var ll_stateful: StatefulLayout
    private lateinit var etSearch: TextView

    /**
     * With this constructor, type and title stay empty and single mode applies.
     */
    constructor(context: Activity) : super(context) {
        this.context = context
    }

    /**
     * Single-select constructor; the type "eb_factory" also sets a fixed title.
     */
    constructor(
        context: Activity,
        type: String,
        onConfirmClick: IOnConfirmClick?
    ) : super(context) {
        this.onConfirmClick = onConfirmClick
        this.context = context
        this.type = type
        if (type == "eb_factory") {
            title = "选择工厂"
        }
    }

    /**
     * Because the class has no primary constructor, this initializer and isMore's run before each
     * constructor body, so the values those bodies assign are kept.
     */
    private var onConfirmClick: IOnConfirmClick? = null
    private lateinit var context: Activity

    /**
     * Constructor for either mode; liststr holds comma-separated keys, for example "A,B" gives
     * chooseList [A, B], and a blank string leaves it empty.
     */
    constructor(
        context: Activity,
        ismore: Boolean,
        type: String,
        liststr: String,
        onConfirmClick: IOnConfirmClick?
    ) : super(context) {
        this.onConfirmClick = onConfirmClick
        this.context = context
        this.type = type
        isMore = ismore
        if (StringUtils.isNotEmpty(liststr.trim())) {
            chooseList = ArrayList(liststr.split(","))
        }
        if (type == "eb_factory") {
            title = "选择工厂"
        }
    }

    private var isMore = false

    override fun onCreate() {
        super.onCreate()
        user = UserSingle.getInstance().getUser(context)
        if (user != null) {
            postbean.param.loginName = user!!.loginName
            postbean.loginName = user!!.loginName
            postbean.token = user!!.token
        }
        val recyclerview = findViewById<RecyclerView>(R.id.recyclerview)
        val tvTitle = findViewById<TextView>(R.id.tvTitle)
        val ivClose = findViewById<ImageView>(R.id.ivClose)
        val tvRefa = findViewById<TextView>(R.id.tvRefa)
        val btnEmpty = findViewById<TextView>(R.id.btnEmpty)
        val btnSure = findViewById<TextView>(R.id.btnSure)
        // The confirm button is only shown in multi mode.
        btnSure.setVisibility(isMore)
        ll_stateful = findViewById(R.id.ll_stateful)
        etSearch = findViewById(R.id.etSearch)
        tvTitle.text = title
        // Refresh reloads the first page; chooseData clears both lists again itself.
        tvRefa.setOnClickListener {
            p = 1
            arrayList.clear()
            chooseData()
        }
        // Joins every selected key and value with a trailing comma, for example keys A and B give
        // "A,B,", and passes the keys first.
        btnSure.setOnClickListener {
            var code = ""
            var name = ""
            for (bean in checkList) {
                code += bean.key + ","
                name += bean.value + ","
            }
            onConfirmClick!!.onConfirmClick(code, name)
            dismiss()
        }
        ivClose.setOnClickListener {
            dialog!!.dismiss()
        }
        // Reports two empty strings so the caller can clear its current choice.
        btnEmpty.setOnClickListener {
            onConfirmClick!!.onConfirmClick("", "")
            dialog!!.dismiss()
        }

        recyclerview.adapter = adapter
        adapter.setEmptyView(R.layout.new_empty)
        p = 1
        chooseData()
        TextUtil.hideKeyboard(etSearch)
    }

    /**
     * Clears the lists, shows the loading state and posts the request; the response is parsed
     * twice with Gson, first for the status and then for the entry list.
     */
    fun chooseData() {
        companList.clear()
        arrayList.clear()
        ll_stateful.showLoading("加载中")
        postbean.param.type = this@ChooseDictListPopup.type

        val strjson = ObjectMapper().writeValueAsString(postbean)
        DataManager(context).loadPostJsonInfoWithJson(
            "https://backend.example/prod-api/app/api/dict/get_DictList",
            strjson
        )
            .subscribe(object : HttpSubscriber<String>() {
                override fun onNext(s: String) {
                    LogHelper.e("sddsdssd++" + s)
                    // The content view is shown before the status is checked, so a failed status
                    // also leaves the loading state.
                    ll_stateful.showContent()
                    val baseResponse = Gson().fromJson(
                        s,
                        BaseResponse::class.java
                    )
                    // Status 0 means success; any other status only shows the message as a toast,
                    // and the lists stay empty.
                    if (baseResponse.status == 0) {
                        val response =
                            Gson().fromJson(
                                s,
                                DataDictionaryResponse::class.java
                            )
                        if (response.data != null) {
                            companList.addAll(response.data)
                            for  (company in response.data) {
                                arrayList.add(company.key)
                                // An entry chosen before the popup opened starts out selected.
                                if (chooseList.remove(company.key)) checkList.add(company)
                            }
                            adapter.notifyDataSetChanged()
                            // Because remove consumes each matched key, reloading does not add the
                            // same preselected entry to checkList a second time.
                            adapter.loadMoreModule.loadMoreComplete()
                        }
                    } else {
                        com.blankj.utilcode.util.ToastUtils.showShort(baseResponse.msg)
                    }
                }
            })

    }

    override fun getImplLayoutId(): Int {
        return R.layout.search_list_dialog
    }

    /**
     * Returns the keys from list that contain name as a substring, for example "ab" matches "xab"
     * but not "b"; name must not be null because of the !!.
     */
    fun search(
        name: String?,
        list: List<DataDictionary>,
        statefulLayout: StatefulLayout
    ): List<String> {
        val returnList = ArrayList<String>()
        for (i in list.indices) {
            if (list[i].key.contains(name!!)) {
                returnList.add(list[i].key)
            }
        }
        statefulLayout.showContent()
        return returnList
    }

    inner class Adapter(layoutResId: Int, beans: ArrayList<String>) :
        BaseQuickAdapter<String, BaseViewHolder>(
            layoutResId,
            beans
        ), LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.tvCompanyC, item)
            val tvc = holder.getView<TextView>(R.id.tvCompanyC)
            val radioBtn = holder.getView<SmoothCheckBox>(R.id.radioBtn)
            val parentLay = holder.getView<RelativeLayout>(R.id.parentLay)
            // A tap anywhere on the row checks the box, which fires the listener set below.
            parentLay.setOnClickListener {
                radioBtn.isChecked = true
            }
            // The listener is removed first so that setting the check state of a recycled row does
            // not trigger the selection logic.
            radioBtn.setOnCheckedChangeListener(null)
            // The check state is only updated when checkList has entries.
            if (checkList.size > 0) {
                var istrue = false
                for (checkText in checkList) {
                    if (item == checkText.key) {
                        istrue = true
                        break
                    }
                }
                radioBtn.isChecked = istrue
            }
            radioBtn.setOnCheckedChangeListener { checkBox, isChecked ->
                if (isChecked) {
                    // Finds the row's entry by key in companList; with duplicate keys, the first
                    // match is used.
                    var itemp = 0
                    for (bean in companList) {
                        if (item == bean.key) {
                            break
                        }
                        itemp++
                    }
                    if (isMore) {
                        // The entry is added only when its key is not already in the current
                        // selection.
                        if (checkList.none { it.key == item }
                        ) {
                            checkList.add(companList[itemp])
                        }
                    } else {
                        // In single mode, the key and value are reported as soon as a row is
                        // checked, and the popup closes.
                        onConfirmClick!!.onConfirmClick(item, companList[itemp].value)
                        dismiss()
                    }
                } else {
                    // Unchecking removes the first selected entry with this key.
                    if (isMore) {
                        for ((j, checkText) in checkList.withIndex()) {
                            if (item == checkText.key) {
                                checkList.removeAt(j)
                                break
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * The callers in this class pass keys as the first argument and values as the second.
     */
    interface IOnConfirmClick {
        fun onConfirmClick(name: String?, code: String?)
    }

}
