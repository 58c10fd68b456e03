/*
 * Gives form fragments a shared toolkit held in public fields: a one-shot location fix, a photo
 * grid that uploads each photo, and a hold-to-talk voice clip. _initLocation fills lat, lon and
 * address and then calls onLocationUpdate. compressAndMark reads those same fields for the
 * watermark, and when need_location is set the grid's add cell waits for address. Camera photos go
 * through the permission check, the camera, onActivityResult, the watermark and then upload;
 * offline photos skip the watermark. Every upload runs through upload: a photo's returned URL
 * reaches the grid through upload_success, and a voice clip's URL lands in voiceUrl.
 */
package com.norlania.marketing.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.bigtotoro.ImageDisplayActivity;
import com.bigtotoro.image_picker.ImagePickerAdapter;
import com.bigtotoro.util.ProgressUtil;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.BaseFilterActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.models.FileUploadResponse;
import com.norlania.marketing.models.ImagePickerItem;
import com.norlania.marketing.models.ModelSingle;
import com.norlania.marketing.models.OutlineImageItem;
import com.norlania.marketing.models.User;
import com.norlania.marketing.models.UserSingle;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.net.UploadParam;
import com.norlania.marketing.util.BitmapUtils;
import com.norlania.marketing.util.MyStringUtils;
import com.norlania.marketing.util.voice.MediaManager;
import com.norlania.marketing.widget.voice.RecorderButton;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Base of the app's form fragments: location, the photo grid (camera or offline photos, one source
 * per grid), watermark and upload, and the voice note. Hooks: onLocationUpdate, upload_success.
 */
public class BaseFragment extends Fragment implements EasyPermissions.PermissionCallbacks {

    /**
     * Set in onAttach, so it is null until the fragment is attached.
     */
    public Context mContext;
    /**
     * When a subclass sets this, the add cell opens no picker until a fix has filled address.
     */
    public boolean need_location = false;
    public LocationClient mLocationClient;
    public String lat;
    public String lon;
    public String address;

    /**
     * Null until _initImagePicker runs; upload_success checks for that and drops the URL.
     */
    public ImagePickerAdapter<ImagePickerItem> _adapter;
    /** Source of the grid's photos: -1 none yet, 0 camera, 1 offline photos. */
    public int photo_type = -1;

    /**
     * voiceUrl is null before any clip and after a delete, "" while a clip uploads, and the server
     * URL after success. voiceLength holds whole seconds as text.
     */
    public String voiceUrl;
    public String voiceLength;
    /** A clip was recorded; voiceUrl stays empty until its upload is done. */
    public boolean hasVoice = false;

    /**
     * Created on the first upload and reused; every upload shows this one dialog, and each
     * response dismisses it.
     */
    private Dialog uploadDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The client exists only once _initLocation has run, hence the null check.
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
    }

    /**
     * Tapping a row dismisses the dialog and passes its index and text to callBack; a null
     * callBack only dismisses.
     */
    public void showSelectDialog(String title, String[] items, BaseFilterActivity.CallBack callBack) {
        new AlertDialog.Builder(getActivity())
                .setTitle(title)
                .setItems(items, (dialog, which) -> {
                    dialog.dismiss();
                    if (callBack != null) {
                        callBack.onCall(which, items[which]);
                    }
                })
                .show();
    }

    // ---------------------------------------------------------------- location

    public void _initLocation() {
        // Built on the application context and kept in mLocationClient so onDestroy and callers of
        // restart can reach it.
        mLocationClient = new LocationClient(getActivity().getApplicationContext());
        LocationClientOption option = new LocationClientOption();
        // The address is requested so that getAddrStr has a value for address and the watermark.
        option.setIsNeedAddress(true);
        option.setOpenGps(true);
        mLocationClient.setLocOption(option);
        mLocationClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                // A missing location or a Double.MIN_VALUE coordinate is ignored; the client keeps
                // running and waits for the next fix.
                if (location == null || location.getLatitude() == Double.MIN_VALUE
                        || location.getLongitude() == Double.MIN_VALUE) {
                    return;
                }
                lat = "" + location.getLatitude();
                lon = "" + location.getLongitude();
                address = location.getAddrStr();
                // The fix is also copied into UserSingle so that it is available beyond this
                // fragment.
                UserSingle.getInstance().setLatLon(lat, lon);
                // Stopping after the first valid fix makes each start or restart yield one update.
                mLocationClient.stop();
                onLocationUpdate(lat, lon, address);
            }
        });
        mLocationClient.start();
    }

    /** Called on each location fix, after lat, lon and address are set. */
    public void onLocationUpdate(String lat, String lon, String address) {
    }

    public boolean isLocation() {
        // Needs only both coordinates; address may still be empty.
        return !MyStringUtils.isEmpty(lat) && !MyStringUtils.isEmpty(lon);
    }

    public String getLonLat() {
        // Longitude comes first; before any fix this gives "null,null".
        return lon + "," + lat;
    }

    // ---------------------------------------------------------------- photos

    public void _initImagePicker(View rootView) {
        GridView grid = rootView.findViewById(R.id.images);
        _adapter = new ImagePickerAdapter<>(getActivity());
        _adapter.setMax(BaseAppActivity.IMAGE_SIZE_MAX);
        _adapter.setAddAble(true);
        _adapter.setDeleteAble(true);
        grid.setAdapter(_adapter);
        grid.setOnItemClickListener((parent, view, position, id) -> {
            // The add cell sits just after the photos: with 3 photos, tapping position 3 opens a
            // picker, while positions 0 to 2 open the viewer.
            if (position == _adapter.getPaths().size() && position < BaseAppActivity.IMAGE_SIZE_MAX) {
                if (need_location && MyStringUtils.isEmpty(address)) {
                    Toast.makeText(getActivity(), "暂未获取到定位信息，请稍后重试", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The first photo's source is kept for the rest of the grid.
                if (_adapter.getPaths().size() == 0) {
                    // Once the grid is emptied, the next photo may come from either source again.
                    photo_type = -1;
                }
                if (photo_type == 0) {
                    checkCameraAndPhotosPermission();
                } else if (photo_type == 1) {
                    openLocalOutlinePick();
                } else {
                    // The dialog index matches photo_type: 0 is the camera, 1 the offline photos.
                    showSelectDialog("选择图片", new String[]{"拍照", "离线照片"}, (which, text) -> {
                        photo_type = which;
                        if (which == 0) {
                            checkCameraAndPhotosPermission();
                        } else {
                            openLocalOutlinePick();
                        }
                    });
                }
            } else {
                // The viewer gets every photo path in grid order, which are the uploaded URLs,
                // plus the index that was tapped.
                ArrayList<String> images = new ArrayList<>();
                for (ImagePickerItem item : _adapter.getPaths()) {
                    images.add(item.getPath());
                }
                startActivity(new Intent(getActivity(), ImageDisplayActivity.class)
                        .putStringArrayListExtra("images", images).putExtra("index", position));
            }
        });
    }

    public void checkCameraAndPhotosPermission() {
        // Only the camera permission is checked; once it is held, the camera opens with
        // compression and reports back under REQUEST_CODE_CAMERA.
        String[] perms = {Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(getActivity(), perms)) {
            PictureSelector.create(this).openCamera(PictureMimeType.ofImage()).compress(true)
                    .forResult(BaseAppActivity.REQUEST_CODE_CAMERA);
        } else {
            // After the user answers, onRequestPermissionsResult hands the outcome to
            // EasyPermissions, which calls onPermissionsGranted or onPermissionsDenied.
            EasyPermissions.requestPermissions(this, "图片需要拍照权限", BaseAppActivity.RC_CAMERA_AND_PHOTOS, perms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        if (requestCode == BaseAppActivity.RC_CAMERA_AND_PHOTOS) {
            // Running the check again now finds the permission and opens the camera.
            checkCameraAndPhotosPermission();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        Toast.makeText(getActivity(), "请先设置权限(拍照)", Toast.LENGTH_SHORT).show();
    }

    public void openLocalOutlinePick() {
        // The activity is opened by its class name; its picks come back as a list in ModelSingle,
        // not in the result intent.
        startActivityForResult(new Intent().setClassName(getActivity(), BaseAppActivity.OUTLINE_ACTIVITY),
                BaseAppActivity.REQUEST_CODE_OUTLINE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed pickers change nothing.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == BaseAppActivity.REQUEST_CODE_CAMERA) {
            for (LocalMedia media : PictureSelector.obtainMultipleResult(data)) {
                // Each captured image is watermarked and uploaded on its own.
                compressAndMark(media.getCompressPath(), media.getRealPath());
            }
        } else if (requestCode == BaseAppActivity.REQUEST_CODE_OUTLINE) {
            // The offline picks are uploaded as they are, with no watermark.
            List<OutlineImageItem> items = (List<OutlineImageItem>) ModelSingle.getInstance().getModel();
            if (items != null) {
                for (OutlineImageItem item : items) {
                    postImage(item.getPath());
                }
            }
        }
    }

    /** Stamps the photo with time, place and user, saves the stamped copy and uploads it. */
    public void compressAndMark(String path, String realPath) {
        // The compressed file is preferred; an empty compressed path falls back to the real path.
        String source = MyStringUtils.isEmpty(path) ? realPath : path;
        Bitmap bitmap = BitmapFactory.decodeFile(source);
        if (bitmap == null) {
            Toast.makeText(getActivity(), "图片读取失败", Toast.LENGTH_SHORT).show();
            return;
        }
        User user = UserSingle.getInstance().getUser(getActivity());
        // Each text passed to the watermark is "" when its value is null, so a photo taken before
        // any fix still gets stamped.
        Bitmap marked = BitmapUtils.saveWaterMask(getActivity(), 3, bitmap, MyStringUtils.isNull(lon, ""),
                MyStringUtils.isNull(lat, ""), MyStringUtils.isNull(address, ""),
                user == null ? "" : MyStringUtils.isNull(user.getName(), ""));
        // The name is made unique with the current time in milliseconds; if saving yields an empty
        // path, the unmarked source is uploaded instead.
        String markPath = BitmapUtils.saveBitmap(getActivity(), marked, "mark_" + System.currentTimeMillis() + ".png");
        postImage(MyStringUtils.isEmpty(markPath) ? source : markPath);
    }

    /** Called with the URL of each uploaded photo; adds it to the photo grid. */
    public void upload_success(String url) {
        if (_adapter != null) {
            ImagePickerItem item = new ImagePickerItem();
            item.setPath(url);
            _adapter.addPath(item);
        }
    }

    private void postImage(String path) {
        // Photos end in upload_success, so a subclass that overrides it sees every photo URL.
        upload(path, url -> upload_success(url));
    }

    private interface UploadDone {
        void done(String url);
    }

    /**
     * Sends one multipart request: the file under "file" and its extension under "fileType". On
     * status 0 the response's data goes to cb; otherwise msg is shown.
     */
    private void upload(String path, UploadDone cb) {
        if (uploadDialog == null) {
            uploadDialog = ProgressUtil.createDialog(getActivity(), "上传中...");
        }
        uploadDialog.show();
        ArrayList<UploadParam> files = new ArrayList<>();
        ArrayList<UploadParam> fields = new ArrayList<>();
        UploadParam file = new UploadParam();
        file.key = "file";
        file.value = path;
        files.add(file);
        UploadParam type = new UploadParam();
        type.key = "fileType";
        // For "a/b.png" this gives "png"; a path without a dot has lastIndexOf -1, so the whole
        // path is sent.
        type.value = path.substring(path.lastIndexOf(".") + 1);
        fields.add(type);
        new DataManager(getContext()).uploadFileWithDataBack(BaseAppActivity.UPLOAD_URL, files, fields)
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        uploadDialog.dismiss();
                        FileUploadResponse response = new Gson().fromJson(s, FileUploadResponse.class);
                        if (response.getStatus() == 0) {
                            cb.done(response.getData());
                        } else if (getActivity() != null) {
                            Toast.makeText(getActivity(), response.getMsg() + "", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        uploadDialog.dismiss();
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), R.string.error_500, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    // ---------------------------------------------------------------- voice

    /** Wires the hold-to-talk button of rootView: the clip is uploaded and can be played or deleted. */
    public void _initVoice(View rootView) {
        RecorderButton recorder = rootView.findViewById(R.id.voice_btn_record);
        View layout = rootView.findViewById(R.id.voice_layout);
        TextView time = rootView.findViewById(R.id.voice_time);
        View delete = rootView.findViewById(R.id.voice_delete);
        // A one-element array lets the finish, play and delete listeners share the local path of
        // the last clip.
        final String[] clip = new String[1];
        layout.setVisibility(View.GONE);
        delete.setVisibility(View.GONE);
        recorder.setAudioFinishRecorderListener((seconds, filePath) -> {
            clip[0] = filePath;
            hasVoice = true;
            // voiceUrl is reset to "" here and is filled only when the upload succeeds.
            voiceUrl = "";
            // The length is rounded to whole seconds, e.g. 4.6 becomes "5" and is shown as 5''.
            voiceLength = "" + Math.round(seconds);
            time.setText(voiceLength + "''");
            layout.setVisibility(View.VISIBLE);
            delete.setVisibility(View.VISIBLE);
            // Hiding the recorder allows one clip at a time; deleting it brings the recorder back.
            recorder.setVisibility(View.GONE);
            upload(filePath, url -> voiceUrl = url);
        });
        // Playback uses the local file, not the uploaded URL.
        layout.setOnClickListener(v -> MediaManager.playSound(clip[0], mp -> { }));
        delete.setOnClickListener(v -> {
            // Delete stops playback and returns every voice field to the no-clip state.
            MediaManager.release();
            hasVoice = false;
            voiceUrl = null;
            voiceLength = null;
            layout.setVisibility(View.GONE);
            delete.setVisibility(View.GONE);
            recorder.setVisibility(View.VISIBLE);
        });
    }
}
