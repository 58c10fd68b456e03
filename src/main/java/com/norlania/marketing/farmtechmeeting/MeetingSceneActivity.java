/*
 * Collects three sets of meeting-scene media (all participants, with customers, with leaders)
 * through three picker grids, then posts their paths with the leader roles that attended. Tapping
 * a grid's add cell records that grid in pickIndex and opens a capture chooser. upload_success,
 * the base-class callback overridden here, reads pickIndex to decide which adapter gets the
 * returned name, so pickIndex must be set before capture starts. The three leader checkboxes feed
 * checkArray and managerFlag, which show or hide the leader photo section and make it required on
 * submit. saveOrder checks the grids in a fixed order, posts one JSON object, and finishes with
 * RESULT_OK when the status is 0.
 */
package com.norlania.marketing.farmtechmeeting;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.Toast;

import com.bigtotoro.ImageDisplayActivity;
import com.bigtotoro.image_picker.ImagePickerAdapter;
import com.bigtotoro.util.ProgressUtil;
import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.ImagePickerItem;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;
import com.norlania.marketing.widget.SingleImageActivity;
import com.norlania.marketing.widget.SingleVideoActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MeetingSceneActivity extends BaseAppActivity {
    /**
     * Request code for recording a video; onActivityResult only handles results that carry this
     * code.
     */
    public static final int REQUEST_CODE_PICK_VIDEO = 1007;
    /**
     * Upper limit for every grid; the click handlers also use it, so the add cell stops opening
     * the chooser once a grid holds this many items.
     */
    private static final int IMAGE_SIZE_MAX=20;
    private String id;
    private CheckBox check_manager,check_president,check_chief;
    /**
     * One slot per checkbox, in the order manager, president, chief; saveOrder maps each index to
     * a role label in the same order, so the two must stay aligned.
     */
    private boolean[] checkArray={false,false,false};
    /**
     * "1" while any checkbox is checked and "0" otherwise, kept by check_leader; saveOrder reads
     * it to decide whether leader photos are required. The local string of the same name inside
     * saveOrder is a separate variable.
     */
    private String managerFlag="0";
    /**
     * Grid that the next upload belongs to (0 participants, 1 customers, 2 leaders), written by a
     * grid's add-cell tap and read by upload_success.
     */
    private int pickIndex=0;
    private GridView personGrid;
    public ImagePickerAdapter<ImagePickerItem> adapter0;//会议现场（包括所有参与人员）
    private GridView liveGrid;
    public ImagePickerAdapter<ImagePickerItem> adapter1;//会议现场与客户合影
    private GridView managerGrid;
    public ImagePickerAdapter<ImagePickerItem> adapter2;//与领导合影

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meeting_scene);
        initBase();
        initView();
        // Starts location; because initView sets need_location, add-cell taps are refused with a
        // toast until isLocation reports a fix.
        _initLocation();
    }

    private void initView(){
        need_location=true;
        // Sent back unchanged as "id" in the save payload; if the extra is absent it is null, and
        // org.json's put with a null value leaves the key out.
        id=getIntent().getStringExtra("id");
        check_manager=(CheckBox)findViewById(R.id.check_manager);
        check_president=(CheckBox)findViewById(R.id.check_president);
        check_chief=(CheckBox)findViewById(R.id.check_chief);
        // Each listener stores its checkbox state in its own slot, then check_leader recomputes
        // the section visibility from all three slots.
        check_manager.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                checkArray[0]=b;
                check_leader();
            }
        });
        check_president.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                checkArray[1]=b;
                check_leader();
            }
        });
        check_chief.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                checkArray[2]=b;
                check_leader();
            }
        });
        findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveOrder();
            }
        });
        initGridPicker();
    }

    /**
     * Validates participants first, then customers, then leader photos when required; the first
     * empty one shows its toast and stops. Each list is joined with commas, e.g. paths a and b
     * build "a,b," and trimming gives "a,b".
     */
    private void saveOrder(){
        List<ImagePickerItem> personLists=adapter0.getPaths();
        if(personLists!=null&&personLists.size()>0){
            StringBuilder builder=new StringBuilder();
            for(ImagePickerItem item:personLists){
                builder.append(item.getPath()).append(",");
            }
            // Cutting the last character is valid only because the list is non-empty here, so the
            // builder always ends with a comma.
            StringBuilder personBuilder=new StringBuilder(builder.substring(0,builder.length()-1));
            List<ImagePickerItem> liveLists=adapter1.getPaths();
            if(liveLists!=null&&liveLists.size()>0){
                builder=new StringBuilder();
                for(ImagePickerItem item:liveLists){
                    builder.append(item.getPath()).append(",");
                }
                StringBuilder liveBuilder=new StringBuilder(builder.substring(0,builder.length()-1));
                //领导合影
                builder=new StringBuilder();
                // When managerFlag is "0" the builder stays empty, so managerPhoto is sent as an
                // empty string even if the leader grid holds photos.
                List<ImagePickerItem> managerLists=adapter2.getPaths();
                // This still refers to the field; the local managerFlag is declared later, inside
                // the try block.
                if(managerFlag.equals("1")){
                    if(managerLists.size()==0){
                        Toast.makeText(MeetingSceneActivity.this,"请上传现场拍照(与领导合影)",Toast.LENGTH_SHORT).show();
                        return;
                    }
                    for(ImagePickerItem item:managerLists){
                        builder.append(item.getPath()).append(",");
                    }
                    builder=new StringBuilder(builder.substring(0,builder.length()-1));
                }
                JSONObject jo=new JSONObject();
                try {
                    // Builds the role labels sent to the server. For example, manager and chief
                    // checked gives "经理,总监," and trimming yields "经理,总监"; with nothing checked the
                    // value becomes "否".
                    String managerFlag="";
                    if(checkArray[0]){
                        managerFlag+="经理,";
                    }
                    if(checkArray[1]){
                        managerFlag+="总经理,";
                    }
                    if(checkArray[2]){
                        managerFlag+="总监,";
                    }
                    if("".equals(managerFlag)){
                        managerFlag="否";
                    }else{
                        managerFlag=managerFlag.substring(0,managerFlag.length()-1);
                    }
                    jo.put("id",id);
                    jo.put("managerFlag",managerFlag);
                    jo.put("managerPhoto",builder.toString());
                    jo.put("personPhoto",personBuilder.toString());
                    jo.put("livePhoto",liveBuilder.toString());
                    // Created only after all puts succeed, so a JSONException leaves no dialog
                    // open; both onNext and onError dismiss it.
                    final Dialog dialog=ProgressUtil.createDialog(MeetingSceneActivity.this,"正在连接");
                    dialog.show();
                    // The payload is passed through getJsonObjWithLogin, and that result, not jo
                    // itself, is posted.
                    JSONObject postJson=MyHttpUtil.getJsonObjWithLogin(MeetingSceneActivity.this,jo);
                    DataManager manager=new DataManager(MeetingSceneActivity.this);
                    manager.loadPostJsonInfoWithJson("https://api.example/prod-api/app/api/visitconference/savePhoto",postJson.toString()).subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String s) {
                            dialog.dismiss();
                            Gson gson=new Gson();
                            BaseResponse response=gson.fromJson(s,BaseResponse.class);
                            // Status 0 counts as success: RESULT_OK tells the caller the photos
                            // were saved and the screen closes. Any other status keeps the screen
                            // open and shows the server message after a prefix.
                            if(response.getStatus()==0){
                                MeetingSceneActivity.this.setResult(RESULT_OK);
                                MeetingSceneActivity.this.finish();
                            }else{
                                Toast.makeText(MeetingSceneActivity.this,"保存"+response.getMsg(),Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                            dialog.dismiss();
                            Toast.makeText(MeetingSceneActivity.this,R.string.error_500,Toast.LENGTH_SHORT).show();
                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }else{
                Toast.makeText(MeetingSceneActivity.this,"请上传现场拍照(会议现场与客户合影)",Toast.LENGTH_SHORT).show();
            }
        }else{
            Toast.makeText(MeetingSceneActivity.this,"请上传现场拍照(包括所有参与人员)",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows the leader photo section and sets managerFlag to "1" if any slot is true. For example,
     * unchecking the last checked box finds no true slot, so the section is hidden and the flag
     * goes back to "0".
     */
    private void check_leader(){
        boolean flag_manager=false;
        for(boolean b:checkArray){
            if(b){
                flag_manager=true;
                break;
            }
        }
        if(flag_manager){
            findViewById(R.id.layout_photo_manager).setVisibility(View.VISIBLE);
            managerFlag="1";
        }else{
            findViewById(R.id.layout_photo_manager).setVisibility(View.GONE);
            managerFlag="0";
        }
    }

    /**
     * All three grids share the same limit and add/delete settings; they differ in which capture
     * options they offer and how a tap on an existing item previews it.
     */
    private void initGridPicker(){
        //会议现场（包括所有参与人员）
        personGrid=(GridView)findViewById(R.id.images0);
        adapter0=new ImagePickerAdapter<>(MeetingSceneActivity.this);
        adapter0.setMax(IMAGE_SIZE_MAX);
        adapter0.setAddAble(true);
        adapter0.setDeleteAble(true);
        personGrid.setAdapter(adapter0);
        personGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The add cell sits at the position equal to the item count, e.g. with 3 items
                // positions 0 to 2 are media and 3 is the add cell; it opens the chooser only
                // while the count is below IMAGE_SIZE_MAX.
                if(i==adapter0.getPaths().size()&&i<IMAGE_SIZE_MAX){
                    pickIndex=0;
                    if(need_location&&!isLocation()){
                        Toast.makeText(MeetingSceneActivity.this,"请先定位",Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Option index 0 takes a photo after a permission check, 1 records a video,
                    // and 2 picks offline photos.
                    showSelectDialog("选择图片", new String[]{"拍照","拍视频","离线照片"}, new CallBack() {
                        @Override
                        public void onCall(int index, String res) {
                            if(index==0){
                                checkCameraAndPhotosPermission();
                            }else if(index==2){
                                openLocalOutlinePick();
                            }else if(index==1){
                                takeVideo();
                            }
                        }
                    });
                }else{
                    // Any position that is not the open add cell is treated as an existing item
                    // and previewed.
                    String path=adapter0.getPaths().get(i).getPath();
                    // Only paths ending in "mp4" or "MP4" go to the video player; every other path
                    // goes to the image viewer.
                    if(path.endsWith("mp4")||path.endsWith("MP4")){
                        MeetingSceneActivity.this.startActivity(new Intent(MeetingSceneActivity.this,SingleVideoActivity.class).putExtra("videoPath",path));
                    }else{
                        MeetingSceneActivity.this.startActivity(new Intent(MeetingSceneActivity.this,SingleImageActivity.class).putExtra("imagePath",path));
                    }
                }
            }
        });

        //会议现场与客户合影
        liveGrid=(GridView)findViewById(R.id.images1);
        adapter1=new ImagePickerAdapter<>(MeetingSceneActivity.this);
        adapter1.setMax(IMAGE_SIZE_MAX);
        adapter1.setAddAble(true);
        adapter1.setDeleteAble(true);
        liveGrid.setAdapter(adapter1);
        liveGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if(i==adapter1.getPaths().size()&&i<IMAGE_SIZE_MAX){
                    pickIndex=1;
                    if(need_location&&!isLocation()){
                        Toast.makeText(MeetingSceneActivity.this,"请先定位",Toast.LENGTH_SHORT).show();
                        return;
                    }
                    showSelectDialog("选择图片", new String[]{"拍照","拍视频","离线照片"}, new CallBack() {
                        @Override
                        public void onCall(int index, String res) {
                            if(index==0){
                                checkCameraAndPhotosPermission();
                            }else if(index==2){
                                openLocalOutlinePick();
                            }else if(index==1){
                                takeVideo();
                            }
                        }
                    });
                }else{
                    // Unlike the participant grid, a tap here opens every path in the grid in
                    // ImageDisplayActivity, whatever the tapped position, and does not check for
                    // video.
                    ArrayList<String> lists=new ArrayList<>();
                    for(ImagePickerItem item:adapter1.getPaths()){
                        lists.add(item.getPath());
                    }
                    MeetingSceneActivity.this.startActivity(new Intent(MeetingSceneActivity.this,ImageDisplayActivity.class).putStringArrayListExtra("images",lists));
                }
            }
        });

        //与领导合影
        managerGrid=(GridView)findViewById(R.id.images2);
        adapter2=new ImagePickerAdapter<>(MeetingSceneActivity.this);
        adapter2.setMax(IMAGE_SIZE_MAX);
        adapter2.setAddAble(true);
        adapter2.setDeleteAble(true);
        managerGrid.setAdapter(adapter2);
        managerGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if(i==adapter2.getPaths().size()&&i<IMAGE_SIZE_MAX){
                    pickIndex=2;
                    if(need_location&&!isLocation()){
                        Toast.makeText(MeetingSceneActivity.this,"请先定位",Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Only two options here, so index 1 means offline photos, not video; this grid
                    // offers no video capture.
                    showSelectDialog("选择图片", new String[]{"拍照","离线照片"}, new CallBack() {
                        @Override
                        public void onCall(int index, String res) {
                            if(index==0){
                                checkCameraAndPhotosPermission();
                            }else if(index==1){
                                openLocalOutlinePick();
                            }
                        }
                    });
                }else{
                    ArrayList<String> lists=new ArrayList<>();
                    for(ImagePickerItem item:adapter2.getPaths()){
                        lists.add(item.getPath());
                    }
                    MeetingSceneActivity.this.startActivity(new Intent(MeetingSceneActivity.this,ImageDisplayActivity.class).putStringArrayListExtra("images",lists));
                }
            }
        });
    }

    /**
     * 开始拍视频
     */
    private void takeVideo(){
        // Only CAMERA is requested; the tip text is what the library shows when the permission is
        // refused.
        PermissionsUtil.TipInfo info = new PermissionsUtil.TipInfo("提示", "图片需要拍照权限和浏览相册权限", "拒绝", "设置");
        PermissionsUtil.requestPermission(MeetingSceneActivity.this, new PermissionListener() {
            @Override
            public void permissionGranted(String[] permissions) {
                // Records at most 15 seconds with compression and video quality 0; the result
                // comes back to onActivityResult under REQUEST_CODE_PICK_VIDEO.
                PictureSelector.create(MeetingSceneActivity.this)
                        .openCamera(PictureMimeType.ofVideo())
                        .recordVideoSecond(15)
                        .compress(true)
                        .videoQuality(0)
                        .forResult(REQUEST_CODE_PICK_VIDEO);
            }

            @Override
            public void permissionDenied(String[] permissions) {
                Toast.makeText(MeetingSceneActivity.this,"已拒绝,将无法拍照",Toast.LENGTH_LONG).show();
            }
        }, new String[]{Manifest.permission.CAMERA}, true, info);
    }

    @Override
    public void upload_success(String name) {
        // Wraps the uploaded name in a new item and adds it to the adapter chosen by pickIndex;
        // any other pickIndex value adds nothing.
        if(pickIndex==0){
            ImagePickerItem item=new ImagePickerItem();
            item.setPath(name);
            adapter0.addPath(item);
        }else if(pickIndex==1){
            ImagePickerItem item=new ImagePickerItem();
            item.setPath(name);
            adapter1.addPath(item);
        }else if(pickIndex==2){
            ImagePickerItem item=new ImagePickerItem();
            item.setPath(name);
            adapter2.addPath(item);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results with the video request code are handled. Each recorded media
        // path is passed to postImage as both arguments, once per item returned by the picker.
        if (resultCode == RESULT_OK) {
            if(requestCode==REQUEST_CODE_PICK_VIDEO){
                List<LocalMedia> localMedias=PictureSelector.obtainMultipleResult(data);
                for(LocalMedia media:localMedias){
                    postImage(media.getPath(),media.getPath());
                }
            }
        }
    }
}
