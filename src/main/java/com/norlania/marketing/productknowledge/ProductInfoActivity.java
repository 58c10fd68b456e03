/*
 * Shows details of one material named by the materialCode extra. The picture from the materialPic
 * extra appears at once; load then posts the code, wrapped by MyHttpUtil, to a detail endpoint and
 * fills the text views, the HTML description and the picture from the reply. materialPic is shared
 * state: it starts as the extra, is replaced by the reply's picture URL, and is read both by the
 * tap-to-enlarge viewer and by the download button. onCreate asks for storage write permission
 * after the load has started.
 */
package com.norlania.marketing.productknowledge;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.bigtotoro.ImageDisplayActivity;
import com.bigtotoro.util.ProgressUtil;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.gushenge.atools.util.AView;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.ProductInfo;
import com.norlania.marketing.models.ProductResponse;
import com.norlania.marketing.models.User;
import com.norlania.marketing.models.UserSingle;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.newcode.wiget.TitleView;
import com.norlania.marketing.util.MyHttpUtil;
import com.norlania.marketing.util.MyStringUtils;
import com.norlania.marketing.util.SaveImageUtils;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ProductInfoActivity extends BaseAppActivity {
    /**
     * Request code sent with the storage permission request.
     */
    private static int REQUEST_PERMISSION_CODE = 1; // 请求码

    private String materialCode;
    private User user;

    private ImageView imageView;
    private String materialPic;
    private RequestOptions requestOptions;
    private Dialog dialog;

    private TextView textView;
    private TitleView titelView;
    private TextView matchEq, materialClassName, bagWeight,tvProductFactory;

    private TextView materialName, brandName;
    private LinearLayout llDownload;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AView.Companion.setStatusBar(this, false, Color.parseColor("#ffffff"));
        setContentView(R.layout.activity_product_info);
        materialCode = getIntent().getStringExtra("materialCode");
        materialPic = getIntent().getStringExtra("materialPic");
        user = UserSingle.getInstance().getUser(this);
        requestOptions = new RequestOptions();
        requestOptions.fitCenter();
        requestOptions.placeholder(R.drawable.default_img_grey);
        requestOptions.error(R.drawable.default_img_grey);
        // initView shows the extra's picture before load replaces it with the reply's URL, so the
        // screen has a picture without waiting for the request.
        initView();
        initBase();
        load();//调用接口
        // The permission request does not wait for the load, and the load does not wait for the
        // answer.
        checkPermission();
    }


    private void initView() {
        titelView = (TitleView) findViewById(R.id.toolbar);
        textView = (TextView) findViewById(R.id.tv);

        tvProductFactory = (TextView) findViewById(R.id.tvProductFactory);
        materialName = (TextView) findViewById(R.id.materialName);
        brandName = (TextView) findViewById(R.id.brandName);

        matchEq = (TextView) findViewById(R.id.matchEq);
        materialClassName = (TextView) findViewById(R.id.materialClassName);
        bagWeight = (TextView) findViewById(R.id.bagWeight);

        imageView = (ImageView) findViewById(R.id.largeImage);
        Glide.with(this).load(materialPic).into(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The viewer gets a one-item list holding materialPic as it is at tap time, so
                // after the load finishes it shows the reply's picture.
                ArrayList<String> images = new ArrayList<>();
                images.add(materialPic);
                startActivity(new Intent(ProductInfoActivity.this, ImageDisplayActivity.class).putStringArrayListExtra("images", images));
            }
        });
        llDownload = (LinearLayout) findViewById(R.id.ll_download);
        //判断图片是否为空显示下载按钮
        if (MyStringUtils.isEmpty(materialPic)) {
            // onNext checks this again against the reply's URL.
            llDownload.setVisibility(View.GONE);
        } else {
            llDownload.setVisibility(View.VISIBLE);
        }
        llDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // saveImage reads materialPic when tapped, so it saves whichever URL was set last.
                saveImage();
            }
        });

    }

    private void load() {
        JSONObject jsonObject = new JSONObject();
        try {
            // The dialog is shown before the request and closed in both onNext and onError.
            dialog = ProgressUtil.createDialog(this, "正在加载");
            dialog.show();
            jsonObject.put("materialCode", materialCode);
            JSONObject jsonObjWithLogin = MyHttpUtil.getJsonObjWithLogin(this, jsonObject);
            DataManager dataManager = new DataManager(this);
            dataManager.loadPostJsonInfoWithJson("https://portal.example/prod-api/app/api/material/getEbMaterialDetail", jsonObjWithLogin.toString())
                    .subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String s) {
                    dialog.dismiss();
                    // Parsed first as BaseResponse to read status and message, then again as
                    // ProductResponse only on status 0 to get the data.
                    BaseResponse baseResponse = new Gson().fromJson(s, BaseResponse.class);
                    if (baseResponse.getStatus() == 0) {
                        ProductResponse productResponse = new Gson().fromJson(s, ProductResponse.class);
                        ProductInfo productInfo = productResponse.getData();
                        materialName.setText(productInfo.getMaterialName());
                        brandName.setText(productInfo.getBrandName());

                        matchEq.setText(productInfo.getMatchEq());
                        materialClassName.setText(productInfo.getMaterialClassName());
                        bagWeight.setText(productInfo.getBagWeightName());
                        tvProductFactory.setText(MyStringUtils.isNull(productInfo.werks, "无"));

                        // The HTML description is set only when present; an empty one leaves the
                        // text view as the layout has it.
                        if (!StringUtils.isEmpty(productInfo.getMaterialContent())) {
                            textView.setText(Html.fromHtml(productInfo.getMaterialContent()));
                        }
                        // The large URL is used, with the small one as fallback through
                        // MyStringUtils.isNull; this value replaces the extra's URL for the viewer
                        // and for download.
                        materialPic = MyStringUtils.isNull(productInfo.getLargerUrl(), productInfo.getSmallUrl());
                        Glide.with(ProductInfoActivity.this).load(materialPic).error(R.mipmap.default_img).into(imageView);
                        // Download visibility is worked out again for the new URL.
                        llDownload.setVisibility(MyStringUtils.isEmpty(materialPic) ? View.GONE : View.VISIBLE);
                    } else {
                        // Appending "" turns a null message into the text "null" rather than
                        // passing null to makeText.
                        Toast.makeText(ProductInfoActivity.this, baseResponse.getMsg() + "", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    // On failure the dialog is closed, the error is logged and a generic error
                    // string is shown, while the extra's picture stays on screen.
                    dialog.dismiss();
                    Log.e("ProductInfo", e.toString());
                    Toast.makeText(ProductInfoActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void checkPermission() {
        // Asks only when the permission is not yet granted; if the system reports an earlier
        // refusal, a toast comes first.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                Toast.makeText(this, "请开通相关权限，否则无法正常使用本应用！", Toast.LENGTH_SHORT).show();
            }
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    REQUEST_PERMISSION_CODE);
        }
    }

    //保存图片
    public void saveImage() {
        // Downloads whatever materialPic holds at call time: the extra's URL before the load
        // finishes, the reply's URL after.
        SaveImageUtils.donwloadImg(this, materialPic);
    }
}
