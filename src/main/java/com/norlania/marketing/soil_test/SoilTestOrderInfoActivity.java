/*
 * Shows one soil-test order, fetched by its order number from an intent extra, and lets the user
 * reject or approve it. onCreate sets the layout, then initView, which starts load() and binds the
 * views and click handlers. load() posts the order number, fills the header fields and the step
 * indicators, stores the order status and sample list, then calls initList. initList builds the
 * sample rows, and each row's report buttons depend on that stored status. onClick routes the
 * back, approve-screen, reject and approve buttons; the last two post the order number and opinion
 * through save() and close the screen on success.
 */
package com.norlania.marketing.soil_test;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.bigtotoro.ImageDisplayActivity;
import com.bigtotoro.adapter.CommonAdapter;
import com.bigtotoro.adapter.ViewHolder;
import com.bigtotoro.util.ProgressUtil;
import com.google.gson.Gson;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.KjLinkOrderSampleList;
import com.norlania.marketing.models.KjSampleJczblist;
import com.norlania.marketing.models.SoilTestingOrderSave;
import com.norlania.marketing.models.SoilTestingOrderSaveResponse;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;
import com.norlania.marketing.util.MyStringUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the single click listener for the back, approve_order, btnReject and btnShenhe views, so
 * onClick tells them apart by view id.
 */
public class SoilTestOrderInfoActivity extends BaseAppActivity implements View.OnClickListener{

    private TextView txtOrderDate;
    private TextView txtDistributor;
    private TextView txtOrderNumber;
    private TextView txtSalesman;//业务员
    private TextView txtPayer;
    private String Payer;
    private TextView txtContact;//经销商联系人
    private TextView txtPhone;
    private TextView txtRemark;
    private TextView txtMaterialNumber;
    private TextView txtMaterialPrice;
    private TextView txtLastYearCrop;
    private TextView txtThisYearCrop;
    private TextView txtAddress;
    private TextView txtrejectReason;//驳回理由
    private View view1;
    private View view2;
    private View view3;
    private View view4;
    private View view5;
    private View view6;
    private View view10;
    private View view11;
    private TextView tvReceiveStatus;//部分受理
    private CommonAdapter<KjLinkOrderSampleList> commonAdapter;
    private Button btnReject,btnShenhe;
    private EditText edtOption;
    private ListView listView;
    private ImageView btnShenheing,btnWeishouli,btnYishouli,btnShengchengbaogao;
    /**
     * One progress dialog is shared by load() and save(); each call replaces it, and each response
     * or error callback dismisses whichever dialog the field holds when the callback runs.
     */
    private Dialog dialog;
    private Button approve_order;
    /**
     * Order status string from the last successful load. It stays null until a response carries
     * one, and the row binding in initList reads it to decide which report buttons show.
     */
    private String status;
    /**
     * Comes from the "orderNo" extra, or from "id" when that is absent. It is the only key sent by
     * load() and save() and the value forwarded to OrderApproveActivity.
     */
    private String orderNo;
    private int page=1;
    /**
     * Starts empty and is replaced by the server's sample list before initList runs. The row
     * download, check and share handlers index into it with the position stored in each button's
     * tag.
     */
    private List<KjLinkOrderSampleList> data=new ArrayList<>();
    private TextView txtUnitPrice;
    private TextView txtPackageName;
    private TextView txtDetectionName;
    private TextView txtPackagePrice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before initView, because every findViewById there searches
        // this layout.
        setContentView(R.layout.activity_soil_test_order_info);

        initBase();
        initView();
    }

    private void initView() {
        // "orderNo" takes precedence over "id". When neither extra is present, orderNo stays null
        // and no load starts, but the buttons below are still wired.
        if(getIntent().getStringExtra("orderNo")!=null){
            orderNo=getIntent().getStringExtra("orderNo");
            // The request starts before the views below are looked up, and onNext writes to those
            // fields, so the lookups must be finished before the response callback runs.
            load();
        }else if(getIntent().getStringExtra("id")!=null){
            orderNo=getIntent().getStringExtra("id");
            load();
        }


        findViewById(R.id.back).setOnClickListener(this);

        txtOrderDate = (TextView) findViewById(R.id.txtOrderDate);
        txtDistributor = (TextView) findViewById(R.id.txtDistributor);
        txtOrderNumber = (TextView) findViewById(R.id.txtOrderNumber);
        txtSalesman = (TextView) findViewById(R.id.txtSalesman);
        txtPayer = (TextView) findViewById(R.id.txtPayer);
        txtContact = (TextView) findViewById(R.id.txtContact);
        txtPhone = (TextView) findViewById(R.id.txtPhone);
        txtRemark = (TextView) findViewById(R.id.txtRemark);
        txtMaterialNumber = (TextView) findViewById(R.id.txtMaterialNumber);
        txtrejectReason= (TextView) findViewById(R.id.txtrejectReason);
        tvReceiveStatus = (TextView) findViewById(R.id.tvReceiveStatus);

        view1 = findViewById(R.id.view1);
        view2 = findViewById(R.id.view2);
        view3 = findViewById(R.id.view3);
        view4 = findViewById(R.id.view4);
        view5 = findViewById(R.id.view5);
        view6 = findViewById(R.id.view6);
        view10 = findViewById(R.id.view10);
        view11 = findViewById(R.id.view11);

        btnShenheing= (ImageView) findViewById(R.id.btnShenheing);//审核ing
        btnWeishouli= (ImageView) findViewById(R.id.btnWeishouli);//未受理
        btnYishouli= (ImageView) findViewById(R.id.btnYishouli);//已受理
        btnShengchengbaogao= (ImageView) findViewById(R.id.btnShengchengbaogao);//生成报告

        edtOption= (EditText) findViewById(R.id.edtOption);

        btnReject= (Button) findViewById(R.id.btnReject);
        btnShenhe= (Button) findViewById(R.id.btnShenhe);
        btnReject.setOnClickListener(this);
        btnShenhe.setOnClickListener(this);


        approve_order = (Button) findViewById(R.id.approve_order);
        approve_order.setOnClickListener(this);

    }

    /**
     * Sends {"orderNo": orderNo} wrapped by MyHttpUtil.getJsonObjWithLogin and shows a progress
     * dialog until the reply or error arrives. An exception while building the request is only
     * printed, and then no dialog is shown.
     */
    private void load() {
        JSONObject jsonParam=new JSONObject();
        try {

            jsonParam.put("orderNo",orderNo);

            JSONObject info= MyHttpUtil.getJsonObjWithLogin(this,jsonParam);

            dialog= ProgressUtil.createDialog(SoilTestOrderInfoActivity.this, "正在加载订单信息");
            dialog.show();

            new DataManager(this).loadPostJsonInfoWithJson("https://api.soiltest.example/prod-api/app/api/soil/getOrderDetail", info.toString())
                    .subscribe(new HttpSubscriber<String>() {

                @Override
                public void onNext(String s) {
                    dialog.dismiss();
                    // The reply is parsed twice: first as BaseResponse, only to read the status
                    // code, and then, only when the status is 0, as the full
                    // SoilTestingOrderSaveResponse.
                    BaseResponse baseResponse=new Gson().fromJson(s,BaseResponse.class);

                    if (baseResponse.getStatus()==0) {
                        SoilTestingOrderSaveResponse response= new Gson().fromJson(s, SoilTestingOrderSaveResponse.class);

                        if(response.getData()!=null){
                            SoilTestingOrderSave orderSave=response.getData();

                            // An isApprove of "0" shows the opinion/approve panel and "1" hides
                            // it. Any other value, including null, leaves the panel as the layout
                            // defines it.
                            if(orderSave.getIsApprove()!=null){
                                if(orderSave.getIsApprove().equals("0")){
                                    findViewById(R.id.ll_option).setVisibility(View.VISIBLE);
                                }else if(orderSave.getIsApprove().equals("1")){
                                    findViewById(R.id.ll_option).setVisibility(View.GONE);
                                }
                            }

                            if(orderSave.getOrderTime()!=null){
                                txtOrderDate.setText(orderSave.getOrderTime());
                            }
                            if(orderSave.getOrderNo()!=null){
                                txtOrderNumber.setText(orderSave.getOrderNo());
                            }
                            if(orderSave.getBusinessMasterName()!=null){
                                txtSalesman.setText(orderSave.getBusinessMasterName());
                            }
                            if(orderSave.getBears()!=null){
                                txtPayer.setText(orderSave.getBears());
                            }
                            if(orderSave.getDealerPerson()!=null){
                                txtContact.setText(orderSave.getDealerPerson());
                            }
                            if(orderSave.getDealerTel()!=null){
                                txtPhone.setText(orderSave.getDealerTel());
                            }
                            txtRemark.setText(orderSave.getRemarks());
                            if(orderSave.getKjDealerName()!=null)
                                txtDistributor.setText(orderSave.getKjDealerName());

                            // Only status "6" changes this label. For other statuses it keeps the
                            // text from the layout.
                            if ("6".equals(orderSave.getOrderStatusValue())){
                                tvReceiveStatus.setText("部分受理");
                            }

                            // status is stored before the indicator branches so initList, called
                            // at the end of this callback, sees the same value. Each known status
                            // selects a leading run of the step markers. "1" and "2" select only
                            // btnShenheing and view10. "3" adds btnWeishouli, view11 and view1.
                            // "4" and "6" further add btnYishouli, view2 and view3. "5" selects
                            // every marker. Unlisted values leave the selection untouched.
                            if(orderSave.getOrderStatusValue()!=null){
                                status = orderSave.getOrderStatusValue();
                                if (orderSave.getOrderStatusValue().equals("1")) {
                                    btnWeishouli.setSelected(false);
                                    btnYishouli.setSelected(false);
                                    btnShengchengbaogao.setSelected(false);
                                    btnShenheing.setSelected(true);
                                    view10.setSelected(true);
                                    view11.setSelected(false);
                                    view1.setSelected(false);
                                    view2.setSelected(false);
                                    view3.setSelected(false);
                                    view4.setSelected(false);
                                    view5.setSelected(false);
                                    view6.setSelected(false);
                                }

                                if (orderSave.getOrderStatusValue().equals("2")) {
                                    btnWeishouli.setSelected(false);
                                    btnYishouli.setSelected(false);
                                    btnShengchengbaogao.setSelected(false);
                                    btnShenheing.setSelected(true);
                                    view10.setSelected(true);
                                    view11.setSelected(false);
                                    view1.setSelected(false);
                                    view2.setSelected(false);
                                    view3.setSelected(false);
                                    view4.setSelected(false);
                                    view5.setSelected(false);
                                    view6.setSelected(false);
                                }


                                if (orderSave.getOrderStatusValue().equals("3")) {
                                    btnWeishouli.setSelected(true);
                                    btnYishouli.setSelected(false);
                                    btnShengchengbaogao.setSelected(false);
                                    btnShenheing.setSelected(true);
                                    view10.setSelected(true);
                                    view11.setSelected(true);
                                    view1.setSelected(true);
                                    view2.setSelected(false);
                                    view3.setSelected(false);
                                    view4.setSelected(false);
                                    view5.setSelected(false);
                                    view6.setSelected(false);
                                }

                                //已受理或部分受理
                                if (orderSave.getOrderStatusValue().equals("4")||orderSave.getOrderStatusValue().equals("6")) {
                                    btnWeishouli.setSelected(true);
                                    btnYishouli.setSelected(true);
                                    btnShengchengbaogao.setSelected(false);
                                    btnShenheing.setSelected(true);
                                    view10.setSelected(true);
                                    view11.setSelected(true);
                                    view1.setSelected(true);
                                    view2.setSelected(true);
                                    view3.setSelected(true);
                                    view4.setSelected(false);
                                    view5.setSelected(false);
                                    view6.setSelected(false);
                                }


                                if (orderSave.getOrderStatusValue().equals("5")) {
                                    btnWeishouli.setSelected(true);
                                    btnYishouli.setSelected(true);
                                    btnShengchengbaogao.setSelected(true);
                                    btnShenheing.setSelected(true);
                                    view10.setSelected(true);
                                    view11.setSelected(true);
                                    view1.setSelected(true);
                                    view2.setSelected(true);
                                    view3.setSelected(true);
                                    view4.setSelected(true);
                                    view5.setSelected(true);
                                    view6.setSelected(true);
                                }

                                // For "-1" the reason panel is shown and the markers are left as
                                // they were. The reject reason is set even if it is null.
                                if (orderSave.getOrderStatusValue().equals("-1")) {
                                    findViewById(R.id.ll_reason).setVisibility(View.VISIBLE);
                                    txtrejectReason.setText(orderSave.getRejectReason());
                                }
                            }

                            // Replacing data here, before initList, is what lets the new adapter
                            // and the row click handlers see the loaded samples. Each successful
                            // load builds a fresh adapter.
                            data=orderSave.getKjLinkOrderSampleList();

                            initList();
                        }
                    }else {
                        Toast.makeText(SoilTestOrderInfoActivity.this,""+baseResponse.getMsg(),Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    dialog.dismiss();
                    Toast.makeText(SoilTestOrderInfoActivity.this,R.string.error_500,Toast.LENGTH_SHORT).show();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wires the outer ListView to an adapter over data. Each row shows one sample, its photo and
     * report buttons, and a nested list of its test items.
     */
    private void initList() {

        listView = (ListView) findViewById(R.id.list);
        commonAdapter = new CommonAdapter<KjLinkOrderSampleList>(this,data,R.layout.item_soil_test_order_info) {

            @Override
            public void convert(ViewHolder holder, KjLinkOrderSampleList info) {

                // Each text field is written only when the sample value is non-null. For a null
                // value the row keeps whatever text its view already holds.
                if(info.getSampleNo()!=null)
                    holder.setText(R.id.txtMaterialNumber,MyStringUtils.isNull(info.getSampleNo(),"--"));
                if(info.getAmount()!=null)
                    holder.setText(R.id.txtMaterialPrice,MyStringUtils.isNull(info.getAmount(),"--"));

                if(info.getBeforeCrop()!=null)
                    holder.setText(R.id.txtLastYearCrop,MyStringUtils.isNull(info.getBeforeCrop(),"--"));
                if(info.getNowCrop()!=null)
                    holder.setText(R.id.txtThisYearCrop,MyStringUtils.isNull(info.getNowCrop(),"--"));

                if(info.getAddress()!=null)
                    holder.setText(R.id.txtAddress,MyStringUtils.isNull(info.getAddress(),"--"));//--地址
                if(info.getContext()!=null)
                    holder.setText(R.id.txtRemark,MyStringUtils.isNull(info.getContext(),"--"));//--说明

                if(info.getFarmerName()!=null)
                    holder.setText(R.id.txtFamerName,MyStringUtils.isNull(info.getFarmerName(),"--"));
                if(info.getFarmerTel()!=null)
                    holder.setText(R.id.txtFamerTel,MyStringUtils.isNull(info.getFarmerTel(),"--"));

                if(info.getTargetOutput()!=null)
                    holder.setText(R.id.txtProduction,MyStringUtils.isNull(info.getTargetOutput(),"--"));
                if(info.getPlantNumber()!=null)
                    holder.setText(R.id.txtPlantNum,MyStringUtils.isNull(info.getPlantNumber(),"--"));

                // The photo button shows only for a non-empty photo string, so its click handler
                // below does not run for a null value.
                if(info.getPhoto()!=null&&info.getPhoto().length()>0){
                    holder.setVisible(R.id.btnImg,true);
                }else {
                    holder.setVisible(R.id.btnImg,false);
                }

                holder.setOnClickListener(R.id.btnImg, view -> {
                    // The photo string is split on commas. For example, "a.jpg,b.jpg" yields two
                    // entries passed as "images", while a lone "," yields an empty array because
                    // split drops trailing empty strings, so the list sent is empty.
                    String[] strings=info.getPhoto().split(",");
                    ArrayList<String> images=new ArrayList<>();
                    if(strings.length>0){
                        Collections.addAll(images, strings);
                    }
                    startActivity(new Intent(SoilTestOrderInfoActivity.this, ImageDisplayActivity.class).putStringArrayListExtra("images",images));
                });

                // The three report buttons are fetched from the row's convert view so their
                // visibility can be set directly for each row.
                View btn_check=holder.getConvertView().findViewById(R.id.btn_check);
                View btn_download=holder.getConvertView().findViewById(R.id.btn_download);
                View btn_share=holder.getConvertView().findViewById(R.id.btn_share);
                // report buttons are only shown once the report has been generated
                switch (status == null ? "" : status){
                    case "1" :
                        btn_check.setVisibility(View.GONE);
                        btn_download.setVisibility(View.GONE);
                        btn_share.setVisibility(View.GONE);
                        break;
                    case "2" :
                        btn_check.setVisibility(View.GONE);
                        btn_download.setVisibility(View.GONE);
                        btn_share.setVisibility(View.GONE);
                        break;
                    case "3" :
                        btn_check.setVisibility(View.GONE);
                        btn_download.setVisibility(View.GONE);
                        btn_share.setVisibility(View.GONE);
                        break;
                    case "4" :
                        btn_check.setVisibility(View.GONE);
                        btn_download.setVisibility(View.GONE);
                        btn_share.setVisibility(View.GONE);
                        break;
                    case "5" :
                        btn_check.setVisibility(View.VISIBLE);
                        btn_download.setVisibility(View.VISIBLE);
                        btn_share.setVisibility(View.VISIBLE);
                        break;
                    case "6" :
                        btn_check.setVisibility(View.GONE);
                        btn_download.setVisibility(View.GONE);
                        btn_share.setVisibility(View.GONE);
                        break;
                    case "-1":
                        btn_check.setVisibility(View.GONE);
                        btn_download.setVisibility(View.GONE);
                        btn_share.setVisibility(View.GONE);
                        break;
                }

                // The download runs on its own thread because it does network and file I/O.
                // Its toast is shown on the main thread, so the thread ends with the download. The row
                // position comes from the tag set after this listener, which is read at click
                // time, not when the listener is registered.
                holder.setOnClickListener(R.id.btn_download, view1 -> {
                    int position = (int) view1.getTag();
                    KjLinkOrderSampleList link = data.get(position);
                    // A sample without a PDF URL makes the click do nothing, with no message.
                    if (link.getPdfUrl() != null) {
                        new Thread(() -> {
                            // download() returns true only after the whole file has been written,
                            // so the toast appears only for a complete download.
                            if (download(link.getPdfUrl(),link.getSampleNo())) {
                                runOnUiThread(() -> Toast.makeText(mContext, "该文件已存到手机根目录 MyDownLoad 文件夹中", Toast.LENGTH_LONG).show());
                            }
                        }).start();
                    }
                });
                // The tag is the adapter position of this row, which the handlers use to index
                // data.
                btn_download.setTag(holder.getPosition());

                holder.setOnClickListener(R.id.btn_check, view12 -> {
                    int position = (int) view12.getTag();
                    KjLinkOrderSampleList link = data.get(position);
                    // Opens PdfActivity with the sample's PDF URL under "url". Without a URL it
                    // shows a toast instead.
                    if (link.getPdfUrl() != null) {
                        startActivity(new Intent(mContext, PdfActivity.class).putExtra("url",link.getPdfUrl()));
                    } else {
                        Toast.makeText(mContext, "没有生成报告", Toast.LENGTH_SHORT).show();
                    }
                });
                btn_check.setTag(holder.getPosition());
                //开始分享
                holder.setOnClickListener(R.id.btn_share, view12 -> {
                    int position = (int) view12.getTag();
                    KjLinkOrderSampleList link = data.get(position);
                    if (link.getPdfUrl() != null) {
                        new Thread(()->{
                            if (download(link.getPdfUrl(),link.getSampleNo())){
                                // This path must match the one download() writes: the MyDownLoad
                                // directory under external storage plus sampleNo and ".pdf".
                                File file=new File(Environment.getExternalStorageDirectory()+"/MyDownLoad/"+link.getSampleNo()+".pdf");
                                Intent shareIntent = new Intent();
                                shareIntent.setAction(Intent.ACTION_SEND);
                                shareIntent.setType("application/pdf");
                                shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
                                shareIntent.addCategory(Intent.CATEGORY_DEFAULT);
                                startActivity(Intent.createChooser(shareIntent, "分享到："));
                            }
                        }).start();
                    }
                });
                btn_share.setTag(holder.getPosition());

                ListView list=holder.getConvertView().findViewById(R.id.list);
                // Each sample row has its own inner ListView and adapter over that sample's
                // test-item list.
                list.setAdapter(new CommonAdapter<KjSampleJczblist>(SoilTestOrderInfoActivity.this, info.getKjSampleJczblist() ,R.layout.item_listinlist) {

                    @Override
                    public void convert(ViewHolder holder, KjSampleJczblist item) {
                        // An item with a name shows its name, content and fee. Otherwise, if it
                        // has a suite name, it shows the suite name, suite content and suite fee.
                        // An item with neither is left as the view already shows it.
                        if(item.getName()!=null) {
                            holder.setText(R.id.txtPackageName,item.getName());
                            holder.setText(R.id.txtDetectionName,item.getContext());
                            holder.setText(R.id.txtPackagePrice,item.getFee() + "");
                        }else if(item.getSuiteName()!=null){
                            holder.setText(R.id.txtPackageName,item.getSuiteName());
                            holder.setText(R.id.txtDetectionName,item.getSuiteContext());
                            holder.setText(R.id.txtPackagePrice,item.getSuiteFee() + "");
                        }
                    }
                });
            }

            // Fetches downloadUrl into MyDownLoad/<sampleNo>.pdf under external storage. Any
            // exception, such as a bad URL, a failed connection or a write error, is printed and
            // yields false.
            private boolean download(String downloadUrl,String sampleNo) {
                int count = 0;
                try {
                    URL url = new URL(downloadUrl);
                    URLConnection connection = url.openConnection();
                    //获取输入流
                    InputStream input = connection.getInputStream();

                    //获得下载资源的总长度
                    int fileLength = connection.getContentLength();

                    //判断文件目录是否存在
                    String dir = Environment.getExternalStorageDirectory()+"/MyDownLoad/";
                    File folder = new File(dir);
                    if (!folder.exists()) {
                        // mkdir creates only this one directory level and its result is not
                        // checked, so a failure shows up later as an exception when the file is
                        // opened.
                        folder.mkdir();
                    }

                    //获取要下载的文件存放的路径
                    String fileName = dir+sampleNo+".pdf";
                    File file = new File(fileName);
                    // Rejects a sampleNo whose resolved path leaves the folder. For example, "A1"
                    // resolves to MyDownLoad/A1.pdf and passes, while "../A1" resolves beside the
                    // folder and fails. In that case the input stream is closed and false is
                    // returned before anything is written.
                    if (!file.getCanonicalPath().startsWith(folder.getCanonicalPath() + File.separator)) {
                        input.close();
                        return false;
                    }
                    //判断文件是否存在，如果在删除
                    if (file.exists()) {
                        // A previous copy of this sample's PDF is removed before writing, so the
                        // new file replaces it.
                        file.delete();
                    }
                    byte data[] = new byte[1024];
                    OutputStream output = new FileOutputStream(fileName);
                    // Copies in 1024-byte chunks until read returns -1, writing only count bytes
                    // each time so the final partial chunk is not padded. For example, a 2500-byte
                    // file takes chunks of 1024, 1024 and 452.
                    while ((count = input.read(data)) != -1){
                        output.write(data,0,count);
                    }

                    // The streams are closed only on this success path. If an exception is thrown
                    // mid-copy, control goes straight to the catch.
                    output.close();
                    input.close();
                    return true;

                } catch (Exception e) {
                    e.printStackTrace();
                }
                return false;
            }
        };



        listView.setAdapter(commonAdapter);

    }


    @Override
    public void onClick(View view) {
        // Reject and approve send the same body and differ only in the endpoint passed to save().
        // approve_order instead opens a separate screen with the current orderNo.
        switch (view.getId()){
            case R.id.back:
                finish();
            break;

            case R.id.approve_order:
                startActivity(new Intent(this,OrderApproveActivity.class).putExtra("orderNo",orderNo));
                break;

            case R.id.btnReject:
                save("https://api.soiltest.example/prod-api/app/api/soil/soilOrderReject");
                break;
            case R.id.btnShenhe:
                save("https://api.soiltest.example/prod-api/app/api/soil/approveKjSoilOrder");
            break;
        }
    }

    /**
     * Posts {"orderNo", "opinion"}, where the opinion is the current text of edtOption, wrapped by
     * MyHttpUtil.getJsonObjWithLogin, to the given endpoint. A progress dialog shows until the
     * reply.
     */
    private void save(String url) {
        JSONObject jsonObject=new JSONObject();

        try {
            jsonObject.put("orderNo",orderNo);
            jsonObject.put("opinion",edtOption.getText());

            JSONObject info=MyHttpUtil.getJsonObjWithLogin(this,jsonObject);

            dialog= ProgressUtil.createDialog(SoilTestOrderInfoActivity.this, "正在保存");
            dialog.show();

            new DataManager(this).loadPostJsonInfoWithJson(url, info.toString())
                    .subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String s) {
                    dialog.dismiss();
                    BaseResponse response=new Gson().fromJson(s,BaseResponse.class);
                    // On status 0 the screen reports RESULT_OK to a caller that started it for a
                    // result, then closes. Any other status shows the server message and keeps the
                    // screen open.
                    if(response.getStatus()==0){
                        setResult(Activity.RESULT_OK);
                        finish();
                        Toast.makeText(SoilTestOrderInfoActivity.this,"成功",Toast.LENGTH_LONG).show();
                    }else {
                        Toast.makeText(SoilTestOrderInfoActivity.this,""+response.getMsg(),Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    dialog.dismiss();
                    Toast.makeText(SoilTestOrderInfoActivity.this,R.string.error_500,Toast.LENGTH_SHORT).show();
                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
