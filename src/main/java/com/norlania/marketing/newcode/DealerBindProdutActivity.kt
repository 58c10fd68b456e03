/*
 * Builds a product-binding application for one dealer and submits it. The dealer is parsed from
 * the "json" extra. btnAdd opens ChooseMaterialListActivity with that same extra, and the chosen
 * materials return as a MateralListEvent that setMaterialMsg merges into listMore, the list shown
 * by the adapter. Saving runs in two requests: getAuditNames fetches applicants and lets the user
 * pick one when there are several, then save posts postbean with listMore attached and closes with
 * RESULT_OK on success. listMore is shared by the event handler, the row delete buttons and save.
 */
package com.norlania.marketing.newcode

import android.app.Activity
import android.app.AlertDialog
import android.os.Bundle
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.google.gson.Gson
import com.norlania.dealer.core.utils.internalStartActivity
import com.norlania.marketing.R
import com.norlania.marketing.databinding.NewItemDealerProductBoundBinding
import com.norlania.marketing.models.ApplicantResponse
import com.norlania.marketing.models.BaseResponse
import com.norlania.marketing.models.DealerProductBound
import com.norlania.marketing.models.Distributor
import com.norlania.marketing.models.OrderMaterial
import com.norlania.marketing.net.DataManager
import com.norlania.marketing.net.HttpSubscriber
import com.norlania.marketing.newcode.event.MateralListEvent
import com.norlania.marketing.newcode.tool.TextUtil
import com.norlania.marketing.util.MyHttpUtil
import kotlinx.android.synthetic.main.activity_dealer_bindprouduct.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

class DealerBindProdutActivity : BaseActivity() {
    var pos = 0
    /**
     * This is kept in a field so the dialog's own item listener can dismiss it.
     */
    private var sortDialog: AlertDialog? = null
    var distributor: Distributor? = null
    /**
     * This is the adapter's backing list: setMaterialMsg adds to it, rows can be deleted, and save
     * sends it.
     */
    private var listMore = ArrayList<DealerProductBound>()
    /**
     * The adapter wraps listMore itself, so edits to the list appear after notifyDataSetChanged.
     */
    private val adapter =
        Adapter(R.layout.new_item_dealer_product_bound, listMore)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dealer_bindprouduct)
        rvList.adapter = adapter
        adapter.setEmptyView(R.layout.new_empty)
        // Later lines dereference distributor with !!, so the screen depends on this extra parsing
        // to a non-null Distributor.
        distributor = GsonUtils.fromJson(intent.getStringExtra("json").toString(), Distributor::class.java)
        LogUtils.e("SDSDDSSD"+distributor!!.dealerType)
        titelView.setText("经销商产品绑定")
        txtDealer.text = distributor!!.dealerName
        txtDealerCode.text = distributor!!.dealerId
        txtPeople.text = user!!.name
        txtDate.text = TextUtil.getTime3()
        // Saving does not post at once; it first resolves an applicant through getAuditNames.
        tvSave.setOnClickListener {
            getAuditNames();
        }
        btnAdd.setOnClickListener {
            // The picker's selections come back over the event bus to setMaterialMsg, not through
            // an activity result.
            internalStartActivity(
                this,
                ChooseMaterialListActivity::class.java,
                arrayOf("json" to intent.getStringExtra("json").toString())
            )
        }

    }

    private fun getAuditNames() {
        // The body carries approvalNode "0" and is passed to getJsonObjWithLogin; the object that
        // call returns is what gets posted.
        var body = JSONObject()
        var jsonObject2: JSONObject? = null
        try {
            body.put("approvalNode", "0")
            jsonObject2 = MyHttpUtil.getJsonObjWithLogin(this,body)
            DataManager(this).loadPostJsonInfoWithJson(
                "https://backend.example/prod-api/app/api/productapply/getApplicant",
                jsonObject2!!.toString()
            )
                .subscribe(object : HttpSubscriber<String>() {
                    override fun onNext(s: String?) {
                        var response = Gson().fromJson(s, ApplicantResponse::class.java)
                        // Status 0 means success, and any other status shows the server's msg. A
                        // success with null data does nothing.
                        if (response.status == 0) {
                            if (response.data != null) {
                                if (response.data.applicant.size > 0) {
                                    // A single applicant is used without asking: one entry whose
                                    // userName is X calls save(X).
                                    if (response.data.applicant.size == 1) {
                                        save(response.data.applicant[0].userName)
                                    } else {
                                        // The dialog lists nickName values, but the tapped index
                                        // selects userName from the same list, so the two stay
                                        // matched by position.
                                        val names = ArrayList<String>()
                                        for (data in response.data.applicant) {
                                            names.add(data.nickName)
                                        }
                                        val builder = AlertDialog.Builder(mActivity)
                                        builder.setTitle("选择审核人")
                                        builder.setItems(
                                            names.toTypedArray()
                                        ) { dialog, which ->
                                            save(response.data.applicant[which].userName)
                                            sortDialog!!.dismiss()
                                        }
                                        sortDialog = builder.create()
                                        sortDialog!!.show()
                                    }
                                } else {
                                    // An empty applicant list only shows a toast, and nothing is
                                    // saved.
                                    ToastUtils.showShort("无审核人")
                                }
                            }
                        } else {
                            ToastUtils.showLong(response.msg)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        // Network or parse failures end here with a generic error toast.
                        ToastUtils.showLong(R.string.error_500)
                    }
                })
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    private fun save(applicant : String) {
        // With no rows selected, no request is sent and the user is asked to choose materials.
        if (listMore.size != 0) {
            for (data in listMore) {
                // Each row takes the dealer's type only when the dealer has one; otherwise rows
                // keep their own value.
                if (distributor!!.dealerType!= null){
                    data.dealerType=distributor!!.dealerType
                }
            }
            // The loading indicator is closed by missLoading in both onNext and onError.
            showLoading("保存中")
            try {
                // The nodeId "0" matches the approvalNode used when fetching applicants.
                postbean.param.nodeId = "0"

                postbean.param.applicant = distributor!!.dealerId
                // The value sent as applicant is the userName chosen in getAuditNames.
                postbean.param.applicant = applicant
                postbean.param.remark = editRemark.text.toString()

                // dlpp copies each row's dealerType when it is set. Because the earlier loop
                // filled dealerType from the dealer, dlpp ends up equal to the dealer's type
                // whenever the dealer has one.
                for (i in 0 until listMore.size) {
                    if (listMore[i].dealerType!= null){
                        listMore[i].dlpp=listMore[i].dealerType
                    }
                }
                val param = postbean.param
                param.ebSalesProductApplyDt1List = listMore

                // The whole postbean is serialised with Gson, so every field set on it, including
                // the row list, is sent in one JSON body.
                var jsonStr = GsonUtils.toJson(postbean).toString()
                DataManager(this).loadPostJsonInfoWithJson(
                    "https://backend.example/prod-api/app/api/productapply/saveEbSalesProductApply",
                    jsonStr.toString()
                )
                    .subscribe(object : HttpSubscriber<String>() {
                        override fun onNext(s: String?) {
                            missLoading()
                            var response = Gson().fromJson(s, BaseResponse::class.java)
                            // On success the caller gets RESULT_OK and the screen closes. On
                            // failure it stays open with the list intact, so the user can retry.
                            if (response.status == 0) {
                                setResult(Activity.RESULT_OK)
                                finish()
                            } else {
                                ToastUtils.showLong(response.msg)
                            }
                        }

                        override fun onError(e: Throwable) {
                            super.onError(e)
                            missLoading()
                            ToastUtils.showLong(R.string.error_500)
                        }
                    })
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            return
        } else {
            ToastUtils.showLong("请选择物料")
        }
    }

    private inner class Adapter(layoutResId: Int, data: ArrayList<DealerProductBound>) : BaseQuickAdapter<DealerProductBound, BaseDataBindingHolder<NewItemDealerProductBoundBinding>>(layoutResId, data), LoadMoreModule {
        override fun convert(
            holder: BaseDataBindingHolder<NewItemDealerProductBoundBinding>,
            item: DealerProductBound
        ) {
            holder.dataBinding?.data = item
            // When the dealer has a type, the brand label of every row shows that type.
            if (distributor != null){
                if (distributor!!.dealerType!= null){
                    holder.dataBinding!!.tvBrand.text = distributor!!.dealerType
                }
            }
            holder.dataBinding!!.btnDelete.setOnClickListener {
                // The adapter position is read at click time, so the row removed is the one tapped
                // even after earlier rows were deleted.
                removeAt(holder.adapterPosition)
            }

        }

    }
    /**
     * This runs on the main thread because it changes listMore and notifies the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun setMaterialMsg(event: MateralListEvent) {
        // event.json is parsed with fastjson as a list of OrderMaterial, one entry per chosen
        // material.
        var listBean: List<OrderMaterial>? = JSON.parseArray(event.json, OrderMaterial::class.java)
        for (data in listBean!!) {
            LogUtils.e("sdsddssd" + data.materialCode)
            // While the list is empty, the material is added without a lookup, and every later
            // item in the same event goes through the lookup branch.
            if (listMore.size == 0) {
                val dataBean = DealerProductBound()
                dataBean.cpbm = (data.materialCode)
                dataBean.khmc = (distributor!!.dealerName)
                dataBean.khbm = (distributor!!.dealerId)
                dataBean.cpmc = (data.materialName)
                dataBean.factory = (data.factory)
                dataBean.factoryName = (data.factoryName)
                listMore.add(dataBean)
                adapter.notifyDataSetChanged()
            } else {
                // add the material once if it is not listed yet, otherwise refresh its factory
                val index = listMore.indexOfFirst { it.cpbm == data.materialCode }
                // Rows are matched by materialCode alone. For example, if row "A" has factory F1,
                // an event item A/F2 updates that row's factory and factoryName, A/F1 changes
                // nothing, and B adds a new row. Repeats of one code within an event collapse into
                // one row holding the last occurrence's factory.
                if (index < 0) {
                    val dataBean = DealerProductBound()
                    dataBean.cpbm = (data.materialCode)
                    dataBean.khmc = (distributor!!.dealerName)
                    dataBean.khbm = (distributor!!.dealerId)
                    dataBean.cpmc = (data.materialName)
                    dataBean.factory = (data.factory)
                    dataBean.factoryName = (data.factoryName)
                    listMore.add(dataBean)
                    adapter.notifyDataSetChanged()
                }else{
                    if (data.factory != listMore[index].factory){
                        listMore[index].factory = (data.factory)
                        listMore[index].factoryName = (data.factoryName)
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }
}
