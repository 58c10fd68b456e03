/*
 * A screen that shows today's locally stored draft photos in a grid and lets the user take more
 * photos, tagging each with the last location fix. The boolean "home" intent extra picks one of
 * two modes. In home mode, position 0 of the grid is a camera tile, and ticked photos can be
 * deleted. In picker mode, the chosen photos go back to the caller through ModelSingle with
 * RESULT_OK. The lists data and select are shared by the adapter's click handlers and onClick.
 * load() rebuilds data from the LitePal store, and the location callback fills the date, lat and
 * lon fields that onActivityResult copies onto each new photo.
 */
package com.norlania.marketing.outline;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.baidu.location.BDLocation;
import com.bigtotoro.ImageDisplayActivity;
import com.bigtotoro.adapter.CommonAdapter;
import com.bigtotoro.adapter.ViewHolder;
import com.bigtotoro.util.StringUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.norlania.marketing.R;
import com.norlania.marketing.models.ModelSingle;
import com.norlania.marketing.models.OutlineImageItem;
import com.norlania.marketing.util.LocationBDUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.litepal.crud.DataSupport;

import pub.devrel.easypermissions.EasyPermissions;

public class OutLineHomeActivity extends AppCompatActivity implements EasyPermissions.PermissionCallbacks, View.OnClickListener {
    /**
     * Backs the adapter. In home mode, index 0 holds an empty placeholder item drawn as the camera
     * tile, so stored photos start at index 1.
     */
    private List<OutlineImageItem> data = new ArrayList<>();
    /**
     * Items ticked through their check mark. Whether it is empty controls the right button, and
     * the right button deletes or returns exactly these items.
     */
    private List<OutlineImageItem> select = new ArrayList<OutlineImageItem>();
    //是否暂时已获取定位
    private boolean located = false;

    private GridView gridView;
    private CommonAdapter<OutlineImageItem> adapter;

    private TextView btnRight;

    private RequestOptions requestOptions;
    /**
     * Set from the "home" extra in onCreate, which defaults to false, so an intent without the
     * extra opens picker mode.
     */
    private boolean from_home = true;
    /**
     * Set by the location callback. They stay null until the first callback, become empty strings
     * when a fix is rejected, and are copied onto every photo saved afterwards.
     */
    private String lat;//纬度
    private String lon;//经度
    private String address;
    /**
     * Time of the last location fix, parsed with the given pattern. New photos use it as their
     * creation date instead of the device clock.
     */
    private Date date;
    private TextView txtTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_out_line_home);
        from_home = this.getIntent().getBooleanExtra("home", false);

        txtTitle = (TextView) findViewById(R.id.title);
        btnRight = (TextView) findViewById(R.id.btn_right);
        if (from_home) {
            findViewById(R.id.back).setVisibility(View.GONE);
            btnRight.setText("删除");
        } else {
            findViewById(R.id.back).setVisibility(View.VISIBLE);
            findViewById(R.id.back).setOnClickListener(this);
            btnRight.setText("确定");
        }
        // Hidden in both modes until the first tick. The check mark listener shows or hides it as
        // select fills or empties.
        btnRight.setVisibility(View.GONE);
        btnRight.setOnClickListener(this);

        requestOptions = new RequestOptions();
        requestOptions.placeholder(R.drawable.default_img_grey);
        requestOptions.error(R.drawable.default_img_grey);

        gridView = (GridView) findViewById(R.id.grid);
        // Each cell stores its position as the tag of both the cell view and its check mark. The
        // listeners below read that tag at click time to look up the item in data by index.
        adapter = new CommonAdapter<OutlineImageItem>(this, data, R.layout.item_out_line_image) {
            @Override
            public void convert(ViewHolder helper, OutlineImageItem item) {

                ImageView imageView = (ImageView) helper.getConvertView().findViewById(R.id.img);
                ImageView imgCheck = (ImageView) helper.getConvertView().findViewById(R.id.check);
                //设置图片
                if (from_home && helper.getPosition() == 0) {
                    imgCheck.setVisibility(View.GONE);
                    imageView.setImageResource(R.drawable.ic_camera_alt);
                } else {
                    imgCheck.setVisibility(View.VISIBLE);
                    Glide.with(OutLineHomeActivity.this).setDefaultRequestOptions(requestOptions).load(new File(item.getPath())).into(imageView);
                }
                //选择
                if (select.contains(item)) {
                    imgCheck.setImageResource(R.mipmap.check_red);
                } else {
                    imgCheck.setImageResource(R.mipmap.check_white);
                }

                View v = helper.getConvertView().findViewById(R.id.item);
                //单击显示图片
                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int index = (Integer) v.getTag();
                        if (from_home) {
                            if (index == 0) {
                                checkCameraAndPhotosPermission();
                            } else {
                                // Opens the viewer with a one-element list holding this photo's
                                // file path, flagged as a local image.
                                OutlineImageItem item = data.get(index);
                                List<String> imgs = new ArrayList<>();
                                imgs.add(item.getPath());
                                OutLineHomeActivity.this.startActivity(
                                        new Intent(OutLineHomeActivity.this, ImageDisplayActivity.class)
                                                .putStringArrayListExtra("images", (ArrayList<String>) imgs)
                                                .putExtra("local", true)
                                );
                            }
                        } else {
                            // In picker mode, a tap returns only this one item. First, any ticked
                            // items are deleted from the store and removed from data, and then the
                            // screen closes.
                            List<OutlineImageItem> i = new ArrayList<>();
                            i.add(data.get(index));
                            ModelSingle.getInstance().setModel(i);
                            OutLineHomeActivity.this.setResult(OutLineHomeActivity.this.RESULT_OK);
                            for (OutlineImageItem item : select) {
                                item.delete();
                                data.remove(item);
                            }
                            OutLineHomeActivity.this.finish();
                        }
                    }
                });
                v.setTag(helper.getPosition());

                //单选删除
                imgCheck.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int index = (Integer) v.getTag();
                        // The camera tile in home mode cannot be ticked.
                        if (index == 0 && from_home) return;
                        OutlineImageItem item = data.get(index);

                        // Membership is tested by path, but select.remove matches by equals, so
                        // the two tests must agree for a tick to be undone.
                        if (containsItem(item)) {
                            select.remove(item);
                        } else {
                            select.add(item);
                        }

                        if (select.size() == 0) {
                            btnRight.setVisibility(View.GONE);
                        } else {
                            btnRight.setVisibility(View.VISIBLE);
                        }

                        adapter.notifyDataSetChanged();
                    }
                });
                imgCheck.setTag(helper.getPosition());
            }
        };
        gridView.setAdapter(adapter);

        findViewById(R.id.btn_right).setOnClickListener(this);

        load();

        if (from_home) {
            // The title reports location status. Tracking runs only in home mode, so photos taken
            // in picker mode never get coordinates from this screen.
            txtTitle.setText("草稿图片(GPS定位中...)");
            LocationBDUtil.getInstance(this).setOnLocationChanged(new LocationBDUtil.OnLocationChanged() {

                @Override
                public void onLocationChanged(BDLocation location) {
                    // On a null result or a rejected fix, monitoring stops and restarts after five
                    // seconds. This repeats until a fix is accepted or the activity is destroyed.
                    if (location == null) {
                        located = false;
                        txtTitle.setText("草稿图片(GPS定位失败)");
                        LocationBDUtil.getInstance(OutLineHomeActivity.this).stopMonitor();
                        restartLocationn();
                    } else {
                            Log.e("olha--->", location.getLongitude() + "");
                            Log.e("olha--->", "------------------------------");
                            // The date is updated from every non-null fix, including fixes whose
                            // coordinates are rejected below.
                            date = StringUtil.getDate(location.getTime(), "yyyy-MM-dd HH:mm:ss");
                            // Both values are cleared before the check, so a rejected fix leaves
                            // empty strings rather than the previous coordinates.
                            lat = "";
                            lon = "";
                            // Each coordinate's text form is compared against a fixed value. If
                            // either one matches, the fix is treated as failed.
                            if (!(location.getLatitude() + "").equals("4.9E-324") && !(location.getLongitude() + "").equals("4.9E-324")) {
                                txtTitle.setText("草稿图片(GPS定位成功)");
                                located = true;
                                StringBuilder currentPosition = new StringBuilder();
                                currentPosition.append("lat " + location.getLatitude() + "\n");
                                currentPosition.append("lon " + location.getLongitude() + "\n");
                                lat = "" + location.getLatitude();
                                lon = "" + location.getLongitude();
                                Log.e("olha-->lat", lat);
                                Log.e("olha-->lon", lon);
                            } else {
                                located = false;
                                txtTitle.setText("草稿图片(GPS定位失败)");
                                LocationBDUtil.getInstance(OutLineHomeActivity.this).stopMonitor();
                                restartLocationn();
                            }
                        }
                    }
            });
            LocationBDUtil.getInstance(this).startMonitor();
        }
    }

    /**
     * Waits 5 seconds on a background thread before starting location updates again, on the main
     * thread and only while the screen is not destroyed.
     */
    private void restartLocationn() {
        // The sleep runs off the main thread so the UI does not block. The restart is posted back
        // to the main thread and skipped if the activity is already destroyed.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(5000);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (!isDestroyed()) LocationBDUtil.getInstance(OutLineHomeActivity.this).startMonitor();
                        }
                    });
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Compares paths rather than object identity, so a different instance loaded for the same file
     * still counts as selected.
     */
    private boolean containsItem(OutlineImageItem item) {
        for (OutlineImageItem item1 : select) {
            if (item1.getPath().equals(item.getPath())) return true;
        }
        return false;
    }

    /**
     * Rebuilds data from every stored OutlineImageItem row, putting the placeholder first in home
     * mode. It then deletes from both the store and the list any item whose creation date is set
     * but is not today. For example, a photo dated yesterday at 23:59 is dropped, while an item
     * with a null date is kept.
     */
    private void load() {
        //读取本地保存的数据
        List<OutlineImageItem> saved = DataSupport.findAll(OutlineImageItem.class);
        data.clear();
        if (from_home) {
            OutlineImageItem item = new OutlineImageItem();
            data.add(item);
        }
        data.addAll(saved);

        //剔除非当天
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                OutlineImageItem item = data.get(i);
                if (item.getCreate() != null && !isToday(item.getCreate())) {
                    delete(item);
                    data.remove(i);
                    // Stepping back after a removal makes the loop check the element that shifted
                    // into slot i. The placeholder has a null date and is never removed.
                    i--;
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Compares only year, month and day in the default calendar and time zone, so any two times on
     * the same calendar day match. Adding 1 to both months does not change the result.
     */
    private boolean isToday(Date date) {
        Calendar dateCal = Calendar.getInstance();
        dateCal.setTime(date);
        int year1 = dateCal.get(Calendar.YEAR);
        int month1 = dateCal.get(Calendar.MONTH) + 1;
        int day1 = dateCal.get(Calendar.DAY_OF_MONTH);

        Calendar todayCal = Calendar.getInstance();
        todayCal.setTime(new Date());
        int year2 = todayCal.get(Calendar.YEAR);
        int month2 = todayCal.get(Calendar.MONTH) + 1;
        int day2 = todayCal.get(Calendar.DAY_OF_MONTH);


        return year1 == year2 && month1 == month2 && day1 == day2;
    }

    private void save() {
        // Writes a record with empty address, path and coordinates, stamped with the current time.
        OutlineImageItem item = new OutlineImageItem();
        item.setAddress("");
        item.setCreate(new Date());
        item.setPath("");
        item.setLat("");
        item.setLon("");
        item.save();
    }

    private void delete(OutlineImageItem item) {
        item.delete();
    }

    public void checkCameraAndPhotosPermission() {
        // Asks only for the camera permission. If it is already granted, the camera opens at once;
        // otherwise, the answer arrives through onRequestPermissionsResult.
        String[] perms = {Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(this, perms)) openCameraPick();
        else EasyPermissions.requestPermissions(this, "图片需要拍照权限", RC_CAMERA_AND_PHOTOS, perms);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result lets EasyPermissions call onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // The request code is not checked, so any grant reported here opens the camera.
        openCameraPick();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        Toast.makeText(this, "请先设置权限(拍照)", Toast.LENGTH_SHORT).show();
    }

    private void openCameraPick() {
        // Asks for a compressed image, and the result returns to onActivityResult under
        // REQUEST_CODE_PICK_IMAGE.
        PictureSelector.create(OutLineHomeActivity.this).openCamera(PictureMimeType.ofImage()).compress(true).forResult(REQUEST_CODE_PICK_IMAGE);
    }


    public static final int REQUEST_CODE_PICK_IMAGE = 9999;
    public static final int RC_CAMERA_AND_PHOTOS = 4001;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each returned photo is stored with its compressed path and the last fix's date, lat and
        // lon, then the grid is reloaded. A photo whose fix date is not today is deleted by that
        // same load. A photo taken before any fix has a null date and is kept.
        if (requestCode == REQUEST_CODE_PICK_IMAGE && resultCode == RESULT_OK) {
            List<LocalMedia> medias = PictureSelector.obtainMultipleResult(data);
            for (LocalMedia localMedia : medias) {
                String path = localMedia.getCompressPath();
                OutlineImageItem item = new OutlineImageItem();
                item.setAddress("");
                item.setCreate(date);
                item.setPath(path);

                item.setLat(lat);
                item.setLon(lon);

                item.save();
                load();
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Location updates stop when the screen is destroyed. A restart already waiting in
        // restartLocationn then checks isDestroyed and does not resume them.
        LocationBDUtil.getInstance(this).stopMonitor();
    }

    @Override
    public void onClick(View view) {
        // Only picker mode registers the back view as a click target.
        if (view.getId() == R.id.back) {
            finish();
        } else if (view.getId() == R.id.btn_right) {
            if (from_home) {
                // In home mode, ticked photos are deleted from the store and removed from the
                // grid, and the screen stays open.
                for (OutlineImageItem item : select) {
                    item.delete();
                    data.remove(item);
                }
                adapter.notifyDataSetChanged();
            } else {
                // In picker mode, ticked photos are deleted from the store and data. The select
                // list itself is then handed to ModelSingle and returned with RESULT_OK.
                for (OutlineImageItem item : select) {
                    item.delete();
                    data.remove(item);
                }
                ModelSingle.getInstance().setModel(select);
                OutLineHomeActivity.this.setResult(OutLineHomeActivity.this.RESULT_OK);
                OutLineHomeActivity.this.finish();
            }

        }
    }
}
