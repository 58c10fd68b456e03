/*
 * Lets the user edit a comma-separated tag list for one dealer and save it to the server. onCreate
 * reads the dealer code and any existing labels from the intent and fills arrayList, then initUi
 * wires the title bar and add button and calls initMyLabel to show the tags. arrayList and the tag
 * adapter hold the same tags in the same order: additions and deletions update both, so dosaveData
 * sends exactly what is shown.
 */
package com.norlania.marketing.newcode

import android.os.Bundle
import android.widget.RelativeLayout
import android.widget.Toast
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.norlania.marketing.R
import com.norlania.marketing.core.utils.setVisibility
import com.norlania.marketing.net.DataManager
import com.norlania.marketing.net.HttpSubscriber
import com.norlania.marketing.newcode.adapter.FlowSpecAdapter
import com.norlania.marketing.newcode.event.ChannelCustomerData
import com.norlania.marketing.newcode.tool.StringUtils
import com.norlania.marketing.newcode.wiget.InputTextXPopup
import com.norlania.marketing.newcode.wiget.TitleView
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout

class SetTagActivity : BaseActivity() {
    var tagAdapter: FlowSpecAdapter? = null
    var arrayList = arrayListOf<String>()
    var id = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_set_tag)
        // When the "code" extra is absent, Kotlin's nullable toString() yields the text "null",
        // and that text becomes the id.
        id = intent.getStringExtra("code").toString()
        if(!intent.getStringExtra("label").isNullOrBlank()){
            // For example, "a,,b" splits into ["a", "", "b"], and the empty middle piece is
            // skipped, leaving [a, b].
            if(intent.getStringExtra("label").toString().contains(",")){
                var labels = intent.getStringExtra("label").toString().split(",")
                for(a in labels){
                    if(StringUtils.isNotEmpty(a)){
                        arrayList.add(a)
                    }
                }


            }else{
                // A label with no comma is added as a single tag; blank labels were already
                // excluded by the isNullOrBlank check above.
                if(StringUtils.isNotEmpty(intent.getStringExtra("label").toString())&&!intent.getStringExtra("label").toString().equals("")){
                    arrayList.add(intent.getStringExtra("label").toString())
                }
            }

        }
        initUi()
    }

    private fun initUi() {
        findViewById<TitleView>(R.id.titelView).setRightText("保存")

        findViewById<TitleView>(R.id.titelView).setOnRightOnClickListener {
            dosaveData()
        }
        findViewById<RelativeLayout>(R.id.addLay).setOnClickListener {
            var builder = XPopup.Builder(mActivity).moveUpToKeyboard(true)
            // Confirming the popup appends the text to arrayList and to the flow layout together,
            // keeping their positions aligned for later deletes.
            var input = InputTextXPopup(mActivity!!, "添加标签", object : InputTextXPopup.IOnConfirmClick {
                override fun onConfirmClick(text: String?) {
                    arrayList.add(text!!)
                    // The layout may have been hidden by initMyLabel when the list started empty,
                    // so it is shown before the first tag is added.
                    findViewById<FlowTagLayout>(R.id.ftlLabel).setVisibility(true)
                    findViewById<FlowTagLayout>(R.id.ftlLabel).addTag(text)
                }

                override fun onCancelClick() {
                }
            })
            builder.asCustom(input).show()
        }
        var ftl = findViewById<FlowTagLayout>(R.id.ftlLabel)
        initMyLabel(ftl)
    }

    /**
     * Joins the tags with commas and no trailing comma: [a, b] gives "a,b", and an empty list
     * gives "".
     */
    private fun dosaveData() {
        var strBuffer = ""
        for (i in arrayList.indices) {
            if (i != arrayList.size - 1) {
                strBuffer += arrayList.get(i) + ","
            } else {
                strBuffer += arrayList.get(i)
            }
        }
        // The dealer id and joined labels are written into the shared postbean before it is
        // serialized, so the JSON carries both.
        postbean.param.dealerId = id
        postbean.param.label = strBuffer
        showLoading("保存中")
        var json = GsonUtils.toJson(postbean)

        DataManager(mActivity).loadPostJsonInfoWithJson("https://marketing.example/prod-api/app/api/dealer/saveLabel", json.toString()).subscribe(object : HttpSubscriber<String>() {
            override fun onNext(t: String) {
                var data = Gson().fromJson(t, ChannelCustomerData::class.java)
                // Status 0 shows the success toast and closes the screen; any other status shows
                // the server's msg and keeps the editor open.
                if(data.status==0){
                    Toast.makeText(this@SetTagActivity,"设置成功", Toast.LENGTH_SHORT).show()
                    finish()
                }else{
                    Toast.makeText(this@SetTagActivity,data.msg!!, Toast.LENGTH_SHORT).show()
                }
                missLoading()
            }

        })

    }

    private fun initMyLabel(ftlLabel: FlowTagLayout) {
        tagAdapter = FlowSpecAdapter(mActivity, true)

        ftlLabel.adapter = tagAdapter
        // The tag area is hidden when there are no initial labels.
        ftlLabel.setVisibility(arrayList.size != 0)
        ftlLabel.addTags(arrayList)
        tagAdapter!!.setOnSelectedListener(object : FlowSpecAdapter.OnSelectedListener {
            override fun OnSelected(pos: Int) {

            }

            override fun OnDelet(pos: Int) {
                // The same position is removed from the adapter and from arrayList, so the saved
                // list matches the visible tags.
                tagAdapter!!.removeElement(pos)
                arrayList.removeAt(pos)
            }
        })
    }
}
