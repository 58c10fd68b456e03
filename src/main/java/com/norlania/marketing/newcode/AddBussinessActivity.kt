/*
 * Creates, edits or displays one business-opportunity record (a Distributor) with its source,
 * region, contact, details and photos. onCreate reads the "type" extra ("1" edits and "2" is
 * read-only; anything else creates) and an optional "json" extra, which fills the form and the
 * photo grid. The submit button checks that a source and a region are chosen, then either hands
 * the grid's media to postMoreImage or calls doData directly. doData is also reached through the
 * doPost EventBus subscriber. It copies the form and imageUrl3 into postbean and posts it as JSON;
 * on status 0 it broadcasts a TabClickEvent and closes.
 */
package com.norlania.marketing.newcode

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.bigtotoro.util.ProgressUtil
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.gson.Gson
import com.lihang.ShadowLayout
import com.lljjcoder.Interface.OnCityItemClickListener
import com.lljjcoder.bean.CityBean
import com.lljjcoder.bean.DistrictBean
import com.lljjcoder.bean.ProvinceBean
import com.lljjcoder.style.cityjd.JDCityConfig
import com.lljjcoder.style.cityjd.JDCityPicker
import com.lxj.xpopup.XPopup
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.norlania.marketing.R
import com.norlania.marketing.core.utils.setVisibility
import com.norlania.marketing.databinding.ActivityAddPeizaiBinding
import com.norlania.marketing.models.BaseResponse
import com.norlania.marketing.models.Dict
import com.norlania.marketing.models.Distributor
import com.norlania.marketing.models.Plant
import com.norlania.marketing.net.DataManager
import com.norlania.marketing.net.HttpSubscriber
import com.norlania.marketing.newcode.adapter.GridImageAdapter
import com.norlania.marketing.newcode.adapter.OnItemLongClickListener
import com.norlania.marketing.newcode.event.BasePostBean
import com.norlania.marketing.newcode.event.TabClickEvent
import com.norlania.marketing.newcode.tool.GlideEngine
import com.norlania.marketing.newcode.tool.LogHelper
import com.norlania.marketing.newcode.tool.ScreenUtil
import com.norlania.marketing.newcode.tool.StringUtils
import com.norlania.marketing.newcode.wiget.CateXpopup
import com.norlania.marketing.newcode.wiget.FullyGridLayoutManager
import com.norlania.marketing.newcode.wiget.TitleView
import com.norlania.marketing.util.AreaUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.lang.ref.WeakReference

class AddBussinessActivity: BaseActivity() {
    private lateinit var binding: ActivityAddPeizaiBinding
    /**
     * Record parsed from the "json" extra; stays null when creating. doData dereferences it with
     * !! when type is "1", so edit mode needs the json extra.
     */
    private var itembean: Distributor? = null
    /**
     * Built in initGridImage. onCreate calls that before restoring photos, because the restore
     * code uses mAdapter with !!.
     */
    private var mAdapter: GridImageAdapter? = null


    /**
     * Region fields are set only by the city picker. doData sends townId and the button text, not
     * the ids or names stored here.
     */
    var provinceId: String = ""
    var cityId: String = ""
    /**
     * Dictionary value of the chosen source: taken from the record in onCreate, or from the popup
     * in getPlants.
     */
    var sourceid: String = ""
    var townId: String = ""
    var provinceName: String = ""
    var cityName: String = ""
    var townName: String = ""
    /**
     * "0" by default; "1" and "2" come from the intent and gate the title, the id sent and whether
     * fields can be edited.
     */
    private var type =  "0"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_peizai)
        // The title stays unchanged for type "0"; only "1" and "2" replace it.
        if (this.intent.hasExtra("type")) {
            type = this.intent.getStringExtra("type").toString()
            if (type == "1") {
                this.findViewById<TitleView>(R.id.titleView)!!.setText("修改商业机会")
            }
            if (type == "2") {
                this.findViewById<TitleView>(R.id.titleView)!!.setText("商业机会详情")

            }
        }
        // Must run before the json block below, which fills mAdapter.
        initGridImage()
        if (this.intent.hasExtra("json")) {
            val json = this.intent.getStringExtra("json").toString()
            LogHelper.e("SDSDDSDSD" + json)
            itembean = GsonUtils.fromJson(json, Distributor::class.java)
            sourceid = itembean!!.source
            // A missing regionId becomes "", so an unchanged record posts an empty regionId.
            townId = itembean!!.regionId?.toString() ?: ""
            binding.setData(itembean)
            // Photos are restored only when both photo and photoList are non-empty; otherwise the
            // grid starts empty.
            if (StringUtils.isNotEmpty(itembean!!.photo) && StringUtils.isNotEmpty(
                    itembean!!.photoList
                )
            ) {
                // imageUrl3 holds the comma-separated URLs that doData later splits in the same
                // order as the grid.
                imageUrl3 = itembean!!.photo
                val list = ArrayList<LocalMedia>()

                var posts: ArrayList<BasePostBean.ImageInfoBean>
                // photoList can hold a JSON array or a single object. For example, "[{..},{..}]"
                // is parsed as a list, while "{..}" is wrapped in a one-element list.
                if (itembean!!.photoList.contains("[")) {
                    posts = JSON.parseArray(
                        itembean!!.photoList,
                        BasePostBean.ImageInfoBean::class.java
                    ) as ArrayList<BasePostBean.ImageInfoBean>
                } else {
                    posts = ArrayList<BasePostBean.ImageInfoBean>()
                    posts.add(
                        GsonUtils.fromJson(
                            itembean!!.photoList,
                            BasePostBean.ImageInfoBean::class.java
                        )
                    )
                }

                for (bean in posts
                ) {
                    val localMedia = LocalMedia()
                    localMedia.setFileName(bean.name)
                    // The remote URL becomes the LocalMedia path, so the grid and the preview load
                    // it like a local item.
                    localMedia.path = bean.url
                    list.add(localMedia)
                }

                if (type == "2") { //2为只查看图片
                    mAdapter!!.setIsDel(false)
                }
                mAdapter!!.setList(list)
                mAdapter!!.notifyDataSetChanged()

            }
        }

        inView()

    }


    /**
     * Wires the source button, the region picker and the submit button; every handler reads type,
     * so onCreate sets type first.
     */
    fun inView() {
        findViewById<TextView>(R.id.btn_car_type).setOnClickListener {
            getPlants()
        }
        // setOnClickListener makes a view clickable again, so this has to follow it to lock the
        // button in view mode.
        findViewById<TextView>(R.id.btn_car_type).isClickable = type != "2"

        findViewById<TextView>(R.id.btn_city).setOnClickListener {

            // A new picker and config are built on every tap, so no picker state is carried
            // between taps.
            val cityPicker = JDCityPicker()
            val cityConfig = JDCityConfig.Builder().build()
            cityConfig.showType = JDCityConfig.ShowType.PRO_CITY_DIS
            cityPicker.init(this)
            cityPicker.setConfig(cityConfig)
            cityPicker.setOnCityItemClickListener(object : OnCityItemClickListener() {
                override fun onSelected(
                    pro: ProvinceBean,
                    city: CityBean,
                    district: DistrictBean
                ) {

                    provinceId = pro.id
                    provinceName = pro.name
                    cityName = city.name
                    cityId = city.id
                    townName = district.name
                    townId = district.id

                    // The button text is joined with dots, e.g. province A, city B, district C
                    // gives "A.B.C". doData sends this text as regionName.
                    findViewById<TextView>(R.id.btn_city).text = provinceName + "." + cityName + "." + townName

                }

                override fun onCancel() {

                }
            })
            cityPicker.showCityPicker()
        }
        findViewById<TextView>(R.id.btn_city).isClickable = type != "2"
        val layout = findViewById<ShadowLayout>(R.id.btnSubmit)
        // In view mode the submit button is hidden entirely, so doData cannot be reached from
        // here.
        setVisibility(layout, type != "2")
        findViewById<ShadowLayout>(R.id.btnSubmit).setOnClickListener {
            // Only blank text is checked, so a source or region already shown from the record
            // passes without a new choice.
            if (findViewById<TextView>(R.id.btn_car_type).text.toString().trim().length == 0) {
                showPopu("请选择信息来源")

            } else if (findViewById<TextView>(R.id.btn_city).text.toString().trim().length == 0) {
                showPopu("请选择所在省")
            } else {
                // With media in the grid, iamgeType is set to "4" and postMoreImage gets the list;
                // doData is not called on this path. With an empty grid the form is posted at
                // once.
                if (mAdapter!!.data.size > 0) {
                    iamgeType = "4"
                    postMoreImage(
                        mAdapter!!.data
                    )
                } else {
                    doData()
                }
            }

        }
    }


    /**
     * Calls doData only when both tab and type are -1000; every other TabClickEvent is ignored
     * here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun doPost(event: TabClickEvent) {

        if (event.tab == -1000 && event.type == -1000) {
            doData()
        }
    }

    /**
     * Fills postbean from the form fields and shared state, then posts it and handles the reply.
     */
    private fun doData() {
        LogUtils.e("sdddddddddddddd++1111" + imageUrl3)


        postbean.param.source = sourceid
        postbean.param.regionId = townId
        postbean.param.regionName = findViewById<TextView>(R.id.btn_city).text.toString()
        postbean.param.contact =
            findViewById<TextView>(R.id.et_car_high).text.toString()
        postbean.param.contactPhone =
            findViewById<TextView>(R.id.etSealno).text.toString()
        // currentUser is dereferenced with !!, so a null user throws here before anything is sent.
        postbean.param.provideUser = currentUser!!.name
        // Each non-empty URL in imageUrl3 becomes one entry, named after the grid item at the same
        // index. For example, "u1,u2" yields two entries that take the names of items 0 and 1.
        if (StringUtils.isNotEmpty(imageUrl3)) {
            postbean.param.photo = imageUrl3
            val list = java.util.ArrayList<BasePostBean.ImageInfoBean>()
            for (i in imageUrl3.split(",").toTypedArray().indices) {
                if (StringUtils.isNotEmpty(imageUrl3.split(",").toTypedArray()[i])) {
                    val bean = BasePostBean.ImageInfoBean()
                    bean.name = mAdapter!!.data[i].fileName
                    bean.url = imageUrl3.split(",").toTypedArray()[i]
                    list.add(bean)
                }
            }
            // photoList is sent as a JSON array string, the form onCreate also accepts.
            postbean.param.photoList = ObjectMapper().writeValueAsString(list)
        } else {
            postbean.param.photo = ""
            postbean.param.photoList = ""
        }
        postbean.param.detail =
            findViewById<TextView>(R.id.unitPrice).text.toString()
        // Only edit mode sends the record's id; create and other types leave it as it was.
        if (type == "1") {
            postbean.param.id = itembean!!.id
        }
        showLoading("保存中")
        DataManager(mActivity)
            .loadPostJsonInfoWithJson(
                "https://app.example/prod-api/app/api" + "/user/saveBusinessChance",
                GsonUtils.toJson(postbean).toString()
            )
            .subscribe(object : HttpSubscriber<String>() {
                override fun onNext(s: String) {
                    missLoading()
                    val baseData =
                        Gson().fromJson<BaseResponse>(s, BaseResponse::class.java)
                    // Status 0 posts TabClickEvent(0, 1, …) and finishes. The server message is
                    // shown as a toast on every reply, success or not.
                    if (baseData.status == 0) {
                        EventBus.getDefault()
                            .post(TabClickEvent(0, 1, "商业机会"))

                        finish()

                    }
                    Toast.makeText(mActivity, baseData!!.msg + "", Toast.LENGTH_SHORT).show()


                }

                // Dismisses the loading dialog before the default error handling, then shows a
                // generic error toast.
                override fun onError(e: Throwable) {
                    missLoading()
                    super.onError(e)
                    Toast.makeText(mActivity, R.string.error_500, Toast.LENGTH_SHORT).show()
                }
            })
    }

    /**
     * Loads the "business_chance_source" dictionary behind a cancelable dialog, maps each entry to
     * a Plant and shows a choice popup under the source button.
     */
    private fun getPlants() {
        val dialog = ProgressUtil.createDialogCancle(mActivity, "正在加载")
        dialog.show()
        AreaUtil.getDictList(
            mActivity,
            "/dict/get_DictList",
            "business_chance_source",
            object : AreaUtil.LoadCallback<Dict> {
                override fun callback(data: List<Dict>?) {
                    dialog.dismiss()
                    // A null or empty list only shows a toast; sourceid and the button stay as
                    // they were.
                    if (data == null || data.size == 0) {
                        val toast =
                            Toast.makeText(this@AddBussinessActivity, "没有数据", Toast.LENGTH_SHORT)
                        toast.show()
                    } else {
                        var plants: ArrayList<Plant> = ArrayList()
                        for (`value` in data) {
                            val plant = Plant()
                            // The dictionary key goes to PLANT and the value to plant_value; the
                            // value is what gets sent as source.
                            plant.setPLANT(`value`.key)
                            plant.plant_value = `value`.value
                            plants.add(plant)
                        }

                        XPopup.Builder(mActivity)
                            .atView(findViewById(R.id.btn_car_type))  // 依附于所点击的View，内部会自动判断在上方或者下方显示
                            .asCustom(
                                CateXpopup(
                                    mActivity!!,
                                    plants,
                                    object : CateXpopup.OnSelectedListener {
                                        override fun selected(id: String, name: String, clickpos: Int) {
                                            var plantValue = ""
                                            // The value is looked up by clickpos in plants, so the
                                            // popup's positions must match this list's order.
                                            plantValue = plants.get(clickpos).plant_value
                                            sourceid = plantValue
                                            findViewById<TextView>(R.id.btn_car_type).setText(name)
                                        }
                                    })
                            )
                            .show()
                    }
                }
            }
        )
    }



    /**
     * Sets up a 4-column photo grid with 8dp spacing, its adapter and its click and long-click
     * handlers.
     */
    fun initGridImage() {
        val layoutManager: FullyGridLayoutManager = FullyGridLayoutManager(this, 4, 1, false)
        findViewById<RecyclerView>(R.id.iamgeList).setLayoutManager(layoutManager)
        findViewById<RecyclerView>(R.id.iamgeList).addItemDecoration(
            GridSpacingItemDecoration(
                4,
                ScreenUtil.dip2px(this, 8f),
                false
            )
        )
        mAdapter = GridImageAdapter(mActivity,
            object : GridImageAdapter.onAddPicClickListener {
                override fun onAddPicClick() {
                    // Allows up to 8 items at compress quality 40, with the current grid passed as
                    // the preselection. The result replaces the whole list through
                    // MyResultCallback.
                    PictureSelector.create(mActivity)
                        .openGallery(PictureMimeType.ofAll())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .maxSelectNum(8)// 最大图片选择数量
                        .previewImage(true)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .isCamera(true)
                        .isCompress(true)
                        .compressQuality(40)
                        .selectionData(
                            mAdapter!!.data
                        )
                        .forResult(MyResultCallback(mAdapter))
                }
            })
        findViewById<RecyclerView>(R.id.iamgeList).setAdapter(mAdapter)

        mAdapter!!.setIsDel(type != "2")
        // Opens a preview chosen by mime type for the tapped item; with an empty list nothing
        // happens.
        mAdapter!!.setOnItemClickListener { v, position ->
            val selectList =
                mAdapter!!.data
            if (selectList.size > 0) {
                val media = selectList[position]
                val pictureType = PictureMimeType.getMimeType(media.mimeType)
                when (pictureType) {
                    // Videos use androidQToPath when it is set and fall back to path.
                    PictureMimeType.ofVideo() -> PictureSelector.create(mActivity)
                        .themeStyle(R.style.picture_default_style)
                        .externalPictureVideo(
                            if (TextUtils.isEmpty(
                                    media.androidQToPath
                                )
                            ) media.path else media.androidQToPath
                        )

                    // Audio uses androidQToPath when the path is a content URI, and path
                    // otherwise.
                    PictureMimeType.ofAudio() -> PictureSelector.create(mActivity)
                        .externalPictureAudio(if (PictureMimeType.isContent(media.path)) media.androidQToPath else media.path)
                    else -> PictureSelector.create(mActivity)
                        .themeStyle(R.style.picture_default_style) // xml设置主题
                        .setRequestedOrientation(-1) // 设置屏幕的方向
                        .isNotPreviewDownload(true) // 预览图片长按是否可以下载
                        .imageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(position, selectList)
                }
            }
        }
        //代表需要删除
        mAdapter!!.setItemLongClickListener(object : OnItemLongClickListener {
            // Drops the URL at the pressed position from imageUrl3; this handler changes only that
            // string. For example, "a,b,c" at position 1 becomes "a,c", and a single URL becomes
            // "".
            override fun onItemLongClick(holder: RecyclerView.ViewHolder?, position: Int, v: View?) {
                if (StringUtils.isNotEmpty(imageUrl3)) {
                    if (imageUrl3.contains(",")) {
                        var URLIST = ""
                        for (i in imageUrl3.split(",").toTypedArray().indices) {

                            if (i != position) {
                                URLIST += imageUrl3.split(",").toTypedArray()[i] + ","
                            }
                        }
                        // Every kept URL is followed by a comma, so the last character is cut off.
                        imageUrl3 = URLIST.substring(0, URLIST.length - 1)


                    } else {
                        imageUrl3 = ""

                    }
                }
            }
        })
    }

    /**
     * Holds the adapter through a WeakReference, so the pending picker callback does not keep it
     * alive.
     */
    private inner class MyResultCallback(adapter: GridImageAdapter?) : OnResultCallbackListener<LocalMedia> {
        private val mAdapterWeakReference: WeakReference<GridImageAdapter?>

        init {
            mAdapterWeakReference = WeakReference(adapter)
        }


        /**
         * If the adapter is gone, the result is dropped; otherwise the picker's selection replaces
         * the grid list and redraws it.
         */
        override fun onResult(result: MutableList<LocalMedia>?) {
            if (mAdapterWeakReference.get() != null) {
                val adapter: GridImageAdapter = mAdapterWeakReference.get()!!
                adapter.setList(result)
                adapter.notifyDataSetChanged()
            }
        }

        /**
         * Cancelling leaves the grid as it was.
         */
        override fun onCancel() {


        }
    }

}
