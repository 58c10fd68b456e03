/*
 * Shows the details of one large-grower meeting, identified by the "id" intent extra, and lets the
 * user open related screens. onCreate binds the views, list and image grids first, then load posts
 * the id and fills the text fields, the order list and four photo grids from the response. When
 * the response has an update date, checkAddOrder fetches the server time and hides the
 * meeting-title button once more than 48 hours have passed since that update. Screens started with
 * the REFRESH request code trigger a reload when they return RESULT_OK; before reloading, the grid
 * path lists are cleared, because load only appends to them.
 */
package com.norlania.marketing.farmtechmeeting;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.bigtotoro.ImageDisplayActivity;
import com.bigtotoro.adapter.CommonAdapter;
import com.bigtotoro.adapter.ViewHolder;
import com.bigtotoro.image_picker.ImagePickerAdapter;
import com.bigtotoro.util.ProgressUtil;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.QrCodeActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.LargeGrowerMeeting;
import com.norlania.marketing.models.LargeGrowerMeetingInfoResponse;
import com.norlania.marketing.models.OrderMaterial;
import com.norlania.marketing.models.SimpleLongResponse;
import com.norlania.marketing.models.UserSingle;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;
import com.norlania.marketing.util.MyStringUtils;
import com.norlania.marketing.widget.SingleImageActivity;
import com.norlania.marketing.widget.SingleVideoActivity;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class LargeGrowerMeetingInfoActivity extends BaseAppActivity implements View.OnClickListener {

    /**
     * Meeting id read from the launching intent; sent to the server by load and passed on to every
     * child screen.
     */
    private String id;
    /**
     * Backing list shared with commonAdapter; load clears and refills it, and the item click
     * handler indexes into it by row position.
     */
    private List<LargeGrowerMeeting.Bean> data = new ArrayList<>();
    private Date currentDate;
    /**
     * Request code for child screens whose RESULT_OK return should trigger onActivityResult to
     * reload the meeting.
     */
    private static final int REFRESH = 1001;

    private CommonAdapter<LargeGrowerMeeting.Bean> commonAdapter;

    private Dialog dialog;

    private TextView txtDistributor;
    private TextView txtMeetingAddress;
    private TextView txtMeetingDate;
    private TextView txtNumberOfPeople;
    private TextView txtOrderQuantity;
    private TextView txtManagerFlag;

    private ImagePickerAdapter<String> adapter0;
    private LinearLayout personPhotoLayout;
    private ImagePickerAdapter<String> adapter1;
    private LinearLayout livePhotoLayout;
    private ImagePickerAdapter<String> adapter2;
    private ImagePickerAdapter<String> adapter3;
    private LinearLayout managerPhotoLayout;

    private TextView btnMeetingScene;
    private TextView btnAddorder;
    private LinearLayout btnMeetingTitle;
    private TextView btnQrcode;

    /**
     * Last successfully loaded meeting. It stays null until load succeeds, so the add-order and QR
     * buttons return early until then.
     */
    private LargeGrowerMeeting meeting;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initBase must run after setContentView, and the init calls must run before load, because
        // load writes into the views, adapters and dialog they create.
        setContentView(R.layout.activity_large_grower_meeting_info);
        initBase();

        initView();
        initList();
        initImageGrid();
        load();
    }

    private void initView() {
        id = getIntent().getStringExtra("id");
        // One progress dialog is shared by load and checkAddOrder; each shows it before its
        // request and dismisses it in both onNext and onError.
        dialog = ProgressUtil.createDialog(this, "请稍候");

        txtDistributor = (TextView)findViewById(R.id.txtDistributor);
        txtMeetingAddress = (TextView)findViewById(R.id.txtMeetingAddress);
        txtMeetingDate = (TextView)findViewById(R.id.txtMeetingDate);
        txtNumberOfPeople = (TextView)findViewById(R.id.txtNumberOfPeople);
        txtOrderQuantity = (TextView)findViewById(R.id.txtOrderQuantity);
        txtManagerFlag = (TextView)findViewById(R.id.txtManagerFlag);


        btnMeetingScene = (TextView) findViewById(R.id.btn_meeting_scene);
        btnAddorder = (TextView) findViewById(R.id.btn_addorder);
        btnQrcode = (TextView) findViewById(R.id.btn_qrcode);
        btnMeetingTitle = (LinearLayout) findViewById(R.id.btn_meeting_title);

        btnMeetingScene.setOnClickListener(this);
        btnAddorder.setOnClickListener(this);
        btnQrcode.setOnClickListener(this);
        btnMeetingTitle.setOnClickListener(this);

        // These three containers are shown or hidden as a whole by load, depending on whether
        // their photo lists are present.
        personPhotoLayout = (LinearLayout) findViewById(R.id.ll0);
        livePhotoLayout =(LinearLayout) findViewById(R.id.ll1);
        managerPhotoLayout = (LinearLayout) findViewById(R.id.ll3);
    }

    /**
     * Binds the order rows to a list view. The first row is a synthetic header that load inserts,
     * and the status column is derived per row.
     */
    private void initList() {
        ListView list = (ListView) findViewById(R.id.list);
        list.setAdapter(commonAdapter = new CommonAdapter<LargeGrowerMeeting.Bean>(this, data,
                R.layout.item_large_grower_meeting_order_fat) {
            @Override
            public void convert(ViewHolder holder, LargeGrowerMeeting.Bean item) {
                holder.setText(R.id.name, MyStringUtils.isNull(item.getBigfarmersPerson(), ""));
                holder.setText(R.id.tel, MyStringUtils.isNull(item.getBigfarmersTel(), ""));
                holder.setText(R.id.matchEq, MyStringUtils.isNull(item.getOrderNumber(), ""));
                // The header row is recognised by its name column matching the header label. It
                // gets the status column title instead of a computed status.
                if("姓名".equals(item.getBigfarmersPerson())){
                    holder.setText(R.id.num, "状态");
                }else {
                    // The status is derived from orderNumber parsed as a BigDecimal. For example,
                    // "0.5" compares above zero and shows the entered label, while "0" or "-1"
                    // shows the not-entered label. A null or empty orderNumber sets no status
                    // text. A non-numeric value makes the BigDecimal constructor throw
                    // NumberFormatException.
                    if(item.getOrderNumber()!=null&& item.getOrderNumber().length()>0) {
                        BigDecimal quantity = new BigDecimal(item.getOrderNumber());
                        if(quantity.compareTo(BigDecimal.ZERO)>0){
                            holder.setText(R.id.num, "已录入");
                        }else {
                            holder.setText(R.id.num, "未录入");
                        }
                    }
                }
            }
        });

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Rows without a bigfarmerId are not clickable. Other rows open the visit editor
                // in update mode with the meeting's update time and dealer, and a RESULT_OK return
                // reloads this screen through REFRESH.
                if(data.get(i).getBigfarmerId()!=null) {
                    startActivityForResult(new Intent(LargeGrowerMeetingInfoActivity.this,
                            LargeEnterVisitActivity.class).
                            putExtra("bigfarmerId", data.get(i).getBigfarmerId()).
                            putExtra("id", id).
                            putExtra("flag", "update").
                            putExtra("updateTime", meeting.getUpdateDate()).
                            putExtra("dealerId", meeting.getKjDealer()), REFRESH);
                }
            }
        });
    }

    /**
     * Posts {"id": id}, wrapped with login data by MyHttpUtil, to the meeting detail endpoint and
     * renders the reply. Called from onCreate and again from onActivityResult.
     */
    private void load(){
        JSONObject jsonObject = new JSONObject();

        dialog.show();
        try {
            // JSONObject.put only throws JSONException here, which the catch below logs. In that
            // case the dialog shown above stays open.
            jsonObject.put("id",this.id);

            JSONObject jsonData = MyHttpUtil.getJsonObjWithLogin(this, jsonObject);
            DataManager dataManager = new DataManager(this);
            dataManager.loadPostJsonInfoWithJson("https://api.fertilizer.example/prod-api/app/api/visitconference/get",
                    jsonData.toString()).subscribe(new HttpSubscriber<String>() {

                @Override
                public void onNext(String s) {
                    dialog.dismiss();
                    // The reply is parsed twice: first as a BaseResponse to read the status, where
                    // 0 means success, then as the full typed response. Any other status shows the
                    // server message as a toast.
                    BaseResponse baseResponse = new Gson().fromJson(s,BaseResponse.class);
                    if(baseResponse.getStatus() ==0 ) {
                        LargeGrowerMeetingInfoResponse temp = new Gson().fromJson(s, LargeGrowerMeetingInfoResponse.class);
                        if(temp.getData()!=null) {
                            meeting = temp.getData();
                            // The dealer name is written only when a dealer id is present. Null
                            // fields leave the text view with its previous content.
                            if(temp.getData().getKjDealer()!=null){
                                txtDistributor.setText(""+temp.getData().getDealerName());
                            }

                            if(temp.getData().getConferenceAddress()!=null){
                                txtMeetingAddress.setText(""+temp.getData().getConferenceAddress());
                            }

                            if(temp.getData().getHoldTime()!=null){
                                txtMeetingDate.setText(""+temp.getData().getHoldTime());
                            }

                            if(temp.getData().getPersonNum()!=null){
                                // The people count and the order quantity get unit suffixes
                                // appended to the raw server value; the manager flag is shown as
                                // is.
                                txtNumberOfPeople.setText(temp.getData().getPersonNum()+"人");
                            }
                            if(temp.getData().getOrderNum()!=null){
                                txtOrderQuantity.setText(temp.getData().getOrderNum()+"吨");
                            }
                            if(temp.getData().getManagerFlag()!=null){
                                txtManagerFlag.setText(temp.getData().getManagerFlag());

                            }
                            // The list is rebuilt from scratch on every load. The header row is
                            // added only when at least one material row exists, so an empty or
                            // null list leaves the table completely empty.
                            data.clear();
                            if(temp.getData().getMaterials()!=null) {
                                if(temp.getData().getMaterials().size()>0) {
                                    OrderMaterial orderMaterial = new OrderMaterial();
                                    data.add(new LargeGrowerMeeting.Bean("姓名", "手机号","订肥吨数", orderMaterial));
                                    data.addAll(temp.getData().getMaterials());
                                }
                            }
                            commonAdapter.notifyDataSetChanged();



                            String personPhotoPath = temp.getData().getPersonPhoto();
                            // Photo fields are comma-separated path lists. For example,
                            // "a.jpg,b.mp4" becomes two grid items. The paths are appended to the
                            // adapter, which is why onActivityResult clears the lists before
                            // calling load again.
                            if(personPhotoPath !=null && personPhotoPath.length()>0) {
                                personPhotoLayout.setVisibility(View.VISIBLE);
                                String[] paths = personPhotoPath.split(",");
                                if (paths != null && paths.length > 0) {
                                    for (String item : paths) {
                                        adapter0.getPaths().add(item);
                                    }
                                    adapter0.notifyDataSetChanged();
                                }
                            }else {
                                personPhotoLayout.setVisibility(View.GONE);
                            }

                            String livePhotoPath = temp.getData().getLivePhoto();
                            if(livePhotoPath !=null && livePhotoPath.length()>0) {
                                livePhotoLayout.setVisibility(View.VISIBLE);
                                String[] paths = livePhotoPath.split(",");
                                if (paths != null && paths.length > 0) {
                                    for (String item : paths) {
                                        adapter1.getPaths().add(item);
                                    }
                                    adapter1.notifyDataSetChanged();
                                }
                            }else {
                                livePhotoLayout.setVisibility(View.GONE);
                            }

                            // Sets the manager section's visibility from the flag, where "1" means
                            // shown. The manager-photo check right after sets the visibility
                            // again, and that later setting is the one that remains.
                            if(temp.getData().getManagerFlag()!=null && temp.getData().getManagerFlag().equals("1")){
                                managerPhotoLayout.setVisibility(View.VISIBLE);
                            }else {
                                managerPhotoLayout.setVisibility(View.GONE);
                            }

                            String managerPhotoPath = temp.getData().getManagerPhoto();
                            if(managerPhotoPath !=null && managerPhotoPath.length()>0) {
                                managerPhotoLayout.setVisibility(View.VISIBLE);
                                String[] paths = managerPhotoPath.split(",");
                                if (paths != null && paths.length > 0) {
                                    for (String item : paths) {
                                        adapter3.getPaths().add(item);
                                    }
                                    adapter3.notifyDataSetChanged();
                                }
                            }else {
                                managerPhotoLayout.setVisibility(View.GONE);
                            }


                            // Order photos only fill the grid. No container visibility is changed
                            // for them, unlike the other three groups.
                            String orderPhotoPath = temp.getData().getOrderPhoto();
                            if(orderPhotoPath !=null && orderPhotoPath.length()>0) {
                                String[] paths = orderPhotoPath.split(",");
                                if (paths != null && paths.length > 0) {
                                    for (String item : paths) {
                                        adapter2.getPaths().add(item);
                                    }
                                    adapter2.notifyDataSetChanged();
                                }
                            }

                            // The 48-hour check runs only when the meeting has a non-empty update
                            // date, because checkAddOrder parses that string.
                            if(temp.getData().getUpdateDate()!=null && temp.getData().getUpdateDate().length()>0){
                                checkAddOrder(temp.getData());
                            }
                        }
                    }else {
                        Toast.makeText(LargeGrowerMeetingInfoActivity.this, ""+baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    e.printStackTrace();
                    dialog.dismiss();
                    Toast.makeText(LargeGrowerMeetingInfoActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                }
            });
           
            
        } catch (JSONException e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(resultCode == RESULT_OK && requestCode==REFRESH){

            adapter0.getPaths().clear();
            adapter1.getPaths().clear();
            adapter2.getPaths().clear();
            adapter3.getPaths().clear();
            load();
        }
    }

    /**
     * Sets up four read-only grids, with adding and deleting disabled. The first two open the
     * tapped item alone, and the last two open a gallery of every path in their grid.
     */
    private void initImageGrid() {
        GridView gridPersonPhotos = (GridView) findViewById(R.id.grid0);
        adapter0 = new ImagePickerAdapter<>(this);
        adapter0.setAddAble(false);
        adapter0.setDeleteAble(false);

        gridPersonPhotos.setAdapter(adapter0);

        gridPersonPhotos.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                String filePath = adapter0.getPaths().get(i);

                // Only paths ending in exactly "mp4" or "MP4" go to the video player. Any other
                // ending, including mixed case such as "Mp4", opens the image viewer.
                if(filePath.endsWith("mp4") || filePath.endsWith("MP4")){
                    startActivity(new Intent(LargeGrowerMeetingInfoActivity.this , SingleVideoActivity.class).
                            putExtra("videoPath",filePath));
                }else {
                    startActivity(new Intent(LargeGrowerMeetingInfoActivity.this , SingleImageActivity.class).
                            putExtra("imagePath",filePath));
                }
            }
        });


        GridView gridLivePhoto = (GridView) findViewById(R.id.grid1);
        adapter1 = new ImagePickerAdapter<>(this);
        adapter1.setAddAble(false);
        adapter1.setDeleteAble(false);

        gridLivePhoto.setAdapter(adapter1);

        gridLivePhoto.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                String filePath = adapter1.getPaths().get(i);

                if(filePath.endsWith("mp4") || filePath.endsWith("MP4")){
                    startActivity(new Intent(LargeGrowerMeetingInfoActivity.this , SingleVideoActivity.class).
                            putExtra("videoPath",filePath));
                }else {
                    startActivity(new Intent(LargeGrowerMeetingInfoActivity.this , SingleImageActivity.class).
                            putExtra("imagePath",filePath));
                }

            }
        });


        GridView gridOrderPhoto = (GridView) findViewById(R.id.grid2);
        adapter2 = new ImagePickerAdapter<>(this);
        adapter2.setAddAble(false);
        adapter2.setDeleteAble(false);

        gridOrderPhoto.setAdapter(adapter2);

        gridOrderPhoto.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The whole path list is copied into an ArrayList for the intent extra. The tapped
                // index i is not passed, so the gallery does not receive which item was tapped.
                ArrayList<String> images  =new ArrayList<>();
                for (String item : adapter2.getPaths()) {
                    images.add(item);
                }
                startActivity(new Intent(LargeGrowerMeetingInfoActivity.this , ImageDisplayActivity.class).
                        putStringArrayListExtra("images",images));
            }
        });


        GridView gridShortVideo = (GridView) findViewById(R.id.grid3);
        adapter3 = new ImagePickerAdapter<>(this);
        adapter3.setAddAble(false);
        adapter3.setDeleteAble(false);

        gridShortVideo.setAdapter(adapter3);

        gridShortVideo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                ArrayList<String> images  =new ArrayList<>();
                for (String item : adapter3.getPaths()) {
                    images.add(item);
                }
                startActivity(new Intent(LargeGrowerMeetingInfoActivity.this , ImageDisplayActivity.class).
                        putStringArrayListExtra("images",images));
            }
        });
    }


    /**
     * Dispatches taps on the buttons registered in initView. The meeting-scene and add-order
     * screens use REFRESH so that a successful return reloads this screen.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btn_meeting_scene:
                startActivityForResult(new Intent(LargeGrowerMeetingInfoActivity.this , MeetingSceneActivity.class)
                        .putExtra("id",id), REFRESH);
                break;
            case R.id.btn_addorder:
                // Adding orders needs a loaded meeting. When a user is stored, only the meeting's
                // creator may proceed; others get a toast and stay here. With no stored user, the
                // creator check is skipped.
                if(meeting == null){
                    return;
                }
                if(UserSingle.getInstance().getUser(this) != null){
                    if(!UserSingle.getInstance().getUser(this).getId().equals(meeting.getCreateBy())){
                        ToastUtils.showLong("只能由创建人添加订肥数据");
                        return;
                    }
                }

                startActivityForResult(new Intent(LargeGrowerMeetingInfoActivity.this , AddLargeGrowerMeetingOrderFatActivity.class)
                        .putExtra("id",id), REFRESH);
                break;
            case R.id.btn_qrcode:{
                // The QR screen needs the loaded meeting's qrUrl, so taps before the first
                // successful load do nothing.
                if(meeting == null){
                    return;
                }
                startActivity(new Intent(this, QrCodeActivity.class).
                        putExtra("qrUrl",meeting.getQrUrl()));
            }
            break;
        }
    }
    /**
     * Asks the server for its current time, so the device clock does not matter, and compares it
     * with the meeting's update date. It only ever hides btnMeetingTitle and never shows it again.
     */
    private void checkAddOrder(LargeGrowerMeeting largeGrowerMeeting){
        JSONObject jsonObject = new JSONObject();
        dialog.show();

        JSONObject jsonData = MyHttpUtil.getJsonObjWithLogin(this, jsonObject);
        DataManager dataManager = new DataManager(this);

        dataManager.loadPostJsonInfoWithJson("https://api.fertilizer.example/prod-api/app/api/utils/get_current_time",
                jsonData.toString()).subscribe(new HttpSubscriber<String>() {

            @Override
            public void onNext(String s) {
                dialog.dismiss();

                SimpleLongResponse res  = new Gson().fromJson(s,SimpleLongResponse.class);
                if(res.getStatus()!=0 ){
                    Toast.makeText(LargeGrowerMeetingInfoActivity.this, ""+res.getMsg(), Toast.LENGTH_SHORT).show();
                }else {
                    if( res.getData()!= null ) {
                        // The update date must match yyyy-MM-dd HH:mm:ss. If parsing fails, the
                        // exception is logged and the button stays visible.
                        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        try {
                            // The server value is used as epoch milliseconds for Date.
                            Date serverDate = new Date(res.getData());//服务器时间
                            Date requestDate = formatter.parse(largeGrowerMeeting.getUpdateDate());//更新时间
                            // The millisecond difference is divided by 3,600,000 and truncated to
                            // whole hours. For example, a gap of 48h59m gives 48, which keeps the
                            // button, while 49h00m gives 49 and hides it. A server time earlier
                            // than the update date gives a negative number, which never hides the
                            // button.
                            int hours = (int) ((serverDate.getTime() - requestDate.getTime()) / (60 * 60 * 1000));
                            if(hours>48){
                                btnMeetingTitle.setVisibility(View.GONE);
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);

                dialog.dismiss();
                Toast.makeText(LargeGrowerMeetingInfoActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
            }
        });


    }
}
