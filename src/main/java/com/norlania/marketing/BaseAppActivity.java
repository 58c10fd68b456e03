/*
 * Gives the app's screens a shared base: a title bar, session expiry, location, photo upload and a
 * voice note. A screen calls initBase after setContentView to wire the back and handbook icons and
 * register the session-gone receiver. Location, the photo grid and voice are opt-in through
 * _initLocation, _initImagePicker and _initVoice, which each look up their own views. Every file
 * goes through the private upload method. Camera shots are stamped by compressAndMark, offline
 * picks go straight to postImage, and each URL is routed by iamgeType to imageUrl0..2 or to
 * upload_success, which subclasses may override.
 */
package com.norlania.marketing;

import android.Manifest;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.Toast;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.bigtotoro.ImageDisplayActivity;
import com.bigtotoro.image_picker.ImagePickerAdapter;
import com.bigtotoro.util.ProgressUtil;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.norlania.marketing.models.BaseQueryModel;
import com.norlania.marketing.models.FileUploadResponse;
import com.norlania.marketing.models.ImagePickerItem;
import com.norlania.marketing.models.ModelSingle;
import com.norlania.marketing.models.OutlineImageItem;
import com.norlania.marketing.models.User;
import com.norlania.marketing.models.UserSingle;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.net.UploadParam;
import com.norlania.marketing.newcode.event.TabClickEvent;
import com.norlania.marketing.util.BitmapUtils;
import com.norlania.marketing.util.MapUtil;
import com.norlania.marketing.util.MyStringUtils;
import com.norlania.marketing.util.RoleUtil;
import com.norlania.marketing.util.voice.MediaManager;
import com.norlania.marketing.widget.voice.RecorderButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Base of the app's screens: the title bar (back, handbook), the session-gone receiver, the
 * location, the photo grid with camera / gallery / offline picks, upload and watermark, and the
 * voice note. Subclasses call initBase() after setContentView and override the hooks
 * onLocationUpdate and upload_success.
 */
public class BaseAppActivity extends BaseFilterActivity implements EasyPermissions.PermissionCallbacks {

    /** Sent by HttpHelper and UserSingle when the session is gone. */
    public static final String ACTION_NOLOGIN = "ifms.norlania.cn.intent.NOLOGIN";
    /* The screens this base opens are named rather than linked: they are themselves screens on
       this base, and the base of every screen should not depend on any one of them. */
    public static final String LOGIN_ACTIVITY = "com.norlania.marketing.newcode.NewLoginActivity";
    public static final String OUTLINE_ACTIVITY = "com.norlania.marketing.outline.OutLineHomeActivity";
    public static final String BOOK_ACTIVITY = "com.norlania.marketing.book.BookListActivity";
    public static final String BOOK_ADMIN_ACTIVITY = "com.norlania.marketing.book.BookListAdminActivity";
    /**
     * Multipart endpoint used by upload for photos and voice clips alike.
     */
    public static final String UPLOAD_URL = "https://api.example/prod-api/file/appupload";

    /**
     * The two request codes are distinct so that onActivityResult can tell a camera shot from an
     * offline pick.
     */
    public static final int REQUEST_CODE_CAMERA = 9999;
    public static final int REQUEST_CODE_OUTLINE = 9998;
    /**
     * Permission request code. onPermissionsGranted matches on it to reopen the camera once access
     * is given.
     */
    public static final int RC_CAMERA_AND_PHOTOS = 4001;
    /**
     * Caps both the grid's size and the position at which the add cell responds.
     */
    public static final int IMAGE_SIZE_MAX = 5;

    /** Same as CallBack, under the name some screens use. */
    public interface IndexSelectReceiver extends CallBack {
        /**
         * Both names receive the same call: the default onCall below forwards to onIndex, so a
         * receiver can be passed straight to showSelectDialog.
         */
        void onIndex(int index, String selected);

        /**
         * Forwards position and text unchanged.
         */
        @Override
        default void onCall(int position, String select) {
            onIndex(position, select);
        }
    }

    /**
     * Set both in onCreate and again in initBase.
     */
    public Context mContext;
    /**
     * Read once at creation; _initLocation and compressAndMark fetch the user again rather than
     * relying on it.
     */
    public User currentUser;
    /** Handbook menu shown by the title's book icon; set by the screen after initBase. */
    public String right_key = "";
    public String right_name = "";
    public View book;

    /**
     * When true, the grid's add cell refuses to open until isLocation() holds, so every photo can
     * be stamped with a place.
     */
    public boolean need_location = false;
    public LocationClient mLocationClient;
    /**
     * Kept as strings. They are filled by the location listener, by initLatLonAddress, or directly
     * by a subclass.
     */
    public String lat;
    public String lon;
    public String address;

    public ImagePickerAdapter<ImagePickerItem> _adapter;
    public ImagePickerAdapter<ImagePickerItem> _adapter2;
    public GridView _imageGrid2;
    /**
     * Both flags are read only inside _initImagePicker, so a screen must set them before calling
     * it.
     */
    public boolean gridAddAble = true;
    public boolean gridDelAble = true;
    /** Routes an upload: "0".."2" fill imageUrl0..2, "4" appends to imageUrl3. */
    public String iamgeType = "";
    public String imageUrl0 = "";
    public String imageUrl1 = "";
    public String imageUrl2 = "";
    public String imageUrl3 = "";

    /**
     * voicePath is the local recording and voiceUrl its uploaded address. voiceUrl is "" while an
     * upload is pending and null after the clip is deleted.
     */
    public String voiceUrl;
    public String voiceLength;
    public String voicePath;

    /**
     * Created on first use and reused, so at most one upload dialog exists per screen.
     */
    private Dialog uploadDialog;
    /**
     * Keeps a second initBase call from registering the same receiver twice.
     */
    private boolean receiverRegistered = false;

    /**
     * Reacts to ACTION_NOLOGIN by clearing the stored user and restarting at the login screen.
     */
    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The login screen itself ignores the broadcast; otherwise it would finish and
            // relaunch itself.
            if (BaseAppActivity.this.getClass().getName().equals(LOGIN_ACTIVITY)) {
                return;
            }
            // The stored user is cleared before the login screen starts, so it does not find the
            // old session.
            UserSingle.getInstance().clear(BaseAppActivity.this);
            // NEW_TASK | CLEAR_TASK empties the back stack, so back from login cannot return to a
            // screen of the old session.
            Intent login = new Intent().setClassName(BaseAppActivity.this, LOGIN_ACTIVITY)
                    .putExtra("reLogin", true)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(login);
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        currentUser = UserSingle.getInstance().getUser(this);
    }

    /** Each filter screen's query, kept for its recreation after a picker has taken over the shared slot. */
    private static final Map<Class<?>, BaseQueryModel> sharedQueries = new HashMap<>();

    /**
     * The query a list screen hands to its filter screen in ModelSingle. A picker puts its pick in that slot, so a
     * filter screen recreated after a pick takes the query it had again.
     */
    protected BaseQueryModel sharedQuery(Bundle savedInstanceState) {
        // The shared slot holds whatever was last put there, whether a query or a picker's result.
        Object current = ModelSingle.getInstance().getModel();
        // A fresh start (savedInstanceState null) takes the slot's query. A recreation takes the
        // remembered query only when the slot now holds something else. For example, if a picker
        // left a String in the slot and the screen is recreated, the stored query is returned.
        BaseQueryModel query = savedInstanceState != null && !(current instanceof BaseQueryModel)
                ? sharedQueries.get(getClass()) : (BaseQueryModel) current;
        // Records the current answer, so a later recreation of this class gets the same query
        // back.
        sharedQueries.put(getClass(), query);
        return query;
    }

    /**
     * Binds the common title bar and listens for the session-gone broadcast.
     */
    public void initBase() {
        mContext = this;
        View back = findViewById(R.id.back);
        // The null checks let layouts without a back or book view still call initBase.
        if (back != null) {
            back.setOnClickListener(v -> finish());
        }
        book = findViewById(R.id.book);
        if (book != null) {
            book.setOnClickListener(v -> {
                // The "book" right wins over "book:look": an editor gets the admin list, a reader
                // the read-only list, and anyone else a toast. right_key and right_name are read
                // at click time, so setting them after initBase still takes effect.
                if (RoleUtil.haveRight(this, "book")) {
                    startActivity(new Intent().setClassName(this, BOOK_ADMIN_ACTIVITY)
                            .putExtra("key", right_key).putExtra("name", right_name));
                } else if (RoleUtil.haveRight(this, "book:look")) {
                    startActivity(new Intent().setClassName(this, BOOK_ACTIVITY)
                            .putExtra("key", right_key).putExtra("name", right_name));
                } else {
                    Toast.makeText(this, R.string.no_right, Toast.LENGTH_SHORT).show();
                }
            });
        }
        // Registration is deferred to initBase, so screens that never call it never receive
        // ACTION_NOLOGIN.
        if (!receiverRegistered) {
            registerReceiver(receiver, new IntentFilter(ACTION_NOLOGIN));
            receiverRegistered = true;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a client that _initLocation started but that never got a valid fix.
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
        try {
            // unregisterReceiver throws IllegalArgumentException when initBase was never called,
            // so the catch covers screens that skip it.
            unregisterReceiver(receiver);
        } catch (IllegalArgumentException e) {
            // never registered
        }
    }

    // ---------------------------------------------------------------- location

    public void _initLocation() {
        // Refreshes the user, in case it changed since onCreate.
        currentUser = UserSingle.getInstance().getUser(this);
        mLocationClient = new LocationClient(getApplicationContext());
        LocationClientOption option = new LocationClientOption();
        // Asks for a street address as well, which getAddrStr returns below.
        option.setIsNeedAddress(true);
        option.setOpenGps(true);
        mLocationClient.setLocOption(option);
        mLocationClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                // A null fix, or a coordinate equal to Double.MIN_VALUE, is ignored and the client
                // keeps running until a usable fix arrives.
                if (location == null || location.getLatitude() == Double.MIN_VALUE
                        || location.getLongitude() == Double.MIN_VALUE) {
                    return;
                }
                lat = "" + location.getLatitude();
                lon = "" + location.getLongitude();
                address = location.getAddrStr();
                // Also stores the pair in UserSingle, where other code can read the last known
                // position.
                UserSingle.getInstance().setLatLon(lat, lon);
                // Stops after the first usable fix, so each _initLocation call produces at most
                // one onLocationUpdate.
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
        // Both values must be non-empty; an address alone does not count.
        return !MyStringUtils.isEmpty(lat) && !MyStringUtils.isEmpty(lon);
    }

    /** "lon,lat", the form the server takes coordinates in. */
    public String getLonLat() {
        // For example, lon 116.4 and lat 39.9 give "116.4,39.9". If either is unset, the text
        // "null" takes its place.
        return lon + "," + lat;
    }

    /** Takes a stored "lon,lat" coordinate and its address as this screen's place. */
    public void initLatLonAddress(String coordinate, String address) {
        // "116.4,39.9" sets lon to 116.4 and lat to 39.9. A value without exactly one comma leaves
        // lat and lon unchanged, though address is still replaced.
        if (coordinate != null && coordinate.split(",").length == 2) {
            lon = coordinate.split(",")[0];
            lat = coordinate.split(",")[1];
        }
        this.address = address;
    }

    /** Offers the installed map apps to navigate to this screen's place. */
    public void navMap() {
        MapUtil.navMap(this, getLonLat());
    }

    // ---------------------------------------------------------------- photos

    public void _initImagePicker() {
        // The layout must contain R.id.images, or the next calls fail on a null grid.
        GridView grid = findViewById(R.id.images);
        _adapter = new ImagePickerAdapter<>(this);
        _adapter.setMax(IMAGE_SIZE_MAX);
        _adapter.setAddAble(gridAddAble);
        _adapter.setDeleteAble(gridDelAble);
        grid.setAdapter(_adapter);
        grid.setOnItemClickListener((parent, view, position, id) -> {
            // The add cell sits right after the last photo. With 3 photos, tapping position 3
            // opens the source chooser, while positions 0 to 2 open the viewer. The chooser never
            // opens once 5 photos are in the grid.
            if (position == _adapter.getPaths().size() && position < IMAGE_SIZE_MAX) {
                if (need_location && !isLocation()) {
                    Toast.makeText(this, "请先定位", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Item 0 goes to the camera; any other item goes to the offline photos.
                showSelectDialog("选择图片", new String[]{"拍照", "离线照片"}, (which, text) -> {
                    if (which == 0) {
                        checkCameraAndPhotosPermission();
                    } else {
                        openLocalOutlinePick();
                    }
                });
            } else {
                // The viewer gets every path in the grid and starts at the tapped one.
                ArrayList<String> images = new ArrayList<>();
                for (ImagePickerItem item : _adapter.getPaths()) {
                    images.add(item.getPath());
                }
                startActivity(new Intent(this, ImageDisplayActivity.class)
                        .putStringArrayListExtra("images", images).putExtra("index", position));
            }
        });
    }

    /** Opens the camera once the camera permission is there (asks for it otherwise). */
    public void checkCameraAndPhotosPermission() {
        String[] perms = {Manifest.permission.CAMERA};
        // Only the camera permission is checked. When it is missing, the request goes through
        // EasyPermissions and returns via onPermissionsGranted.
        if (EasyPermissions.hasPermissions(this, perms)) {
            PictureSelector.create(this).openCamera(PictureMimeType.ofImage()).compress(true)
                    .forResult(REQUEST_CODE_CAMERA);
        } else {
            EasyPermissions.requestPermissions(this, "图片需要拍照权限", RC_CAMERA_AND_PHOTOS, perms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions needs the raw result forwarded here to call onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Retries with the same request code, so the camera opens once access is granted.
        if (requestCode == RC_CAMERA_AND_PHOTOS) {
            checkCameraAndPhotosPermission();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Shown for a denial of any request code.
        Toast.makeText(this, "请先设置权限(拍照)", Toast.LENGTH_SHORT).show();
    }

    /** Picks from today's offline (draft) photos. */
    public void openLocalOutlinePick() {
        // The offline screen returns its picks through ModelSingle rather than through the result
        // Intent; see REQUEST_CODE_OUTLINE in onActivityResult.
        startActivityForResult(new Intent().setClassName(this, OUTLINE_ACTIVITY), REQUEST_CODE_OUTLINE);
    }

    public void chooseImage(int max) {
        // max of 1 or less gives single selection. Results arrive under CHOOSE_REQUEST, which
        // onActivityResult here does not handle, so it is left to an override.
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
                .maxSelectNum(max)
                .selectionMode(max > 1 ? PictureConfig.MULTIPLE : PictureConfig.SINGLE)
                .isCamera(true)
                .compress(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    public void chooseCutImage(int max) {
        // Always single selection with cropping, whatever max is.
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
                .maxSelectNum(max)
                .selectionMode(PictureConfig.SINGLE)
                .isCamera(true)
                .enableCrop(true)
                .compress(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed returns are dropped before any request code is checked.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CODE_CAMERA) {
            // Every captured photo is stamped and uploaded; compressAndMark falls back to realPath
            // when there is no compressed file.
            for (LocalMedia media : PictureSelector.obtainMultipleResult(data)) {
                compressAndMark(media.getCompressPath(), media.getRealPath());
            }
        } else if (requestCode == REQUEST_CODE_OUTLINE) {
            // The slot must hold the list the offline screen left there; null uploads nothing.
            List<OutlineImageItem> items = (List<OutlineImageItem>) ModelSingle.getInstance().getModel();
            if (items != null) {
                for (OutlineImageItem item : items) {
                    // The same path is passed twice, so offline photos are uploaded as they are,
                    // without a watermark.
                    postImage(item.getPath(), item.getPath());
                }
            }
        }
    }

    /**
     * Stamps the photo with time, place and user, saves the stamped copy and uploads it.
     */
    public void compressAndMark(String path, String realPath) {
        // Prefers the compressed copy and falls back to the real path.
        String source = MyStringUtils.isEmpty(path) ? realPath : path;
        // Decoding returns null for an unreadable or missing file, which ends here with a toast
        // and no upload.
        Bitmap bitmap = BitmapFactory.decodeFile(source);
        if (bitmap == null) {
            Toast.makeText(this, "图片读取失败", Toast.LENGTH_SHORT).show();
            return;
        }
        User user = UserSingle.getInstance().getUser(this);
        // Each missing value is stamped as "", so a photo taken before a location fix still
        // uploads.
        Bitmap marked = BitmapUtils.saveWaterMask(this, 3, bitmap, MyStringUtils.isNull(lon, ""),
                MyStringUtils.isNull(lat, ""), MyStringUtils.isNull(address, ""),
                user == null ? "" : MyStringUtils.isNull(user.getName(), ""));
        // The millisecond timestamp gives each stamped copy its own file name.
        String markPath = BitmapUtils.saveBitmap(this, marked, "mark_" + System.currentTimeMillis() + ".png");
        // The unstamped file is passed as path and the stamped file as markPath, which is the one
        // uploaded.
        postImage(source, markPath);
    }

    /**
     * Uploads markPath (the file shown at path) and hands the file's URL on: to imageUrl0..2 by
     * iamgeType, else to upload_success.
     */
    public void postImage(String path, String markPath) {
        // The dialog is shown before the request and hidden in both callbacks.
        showUploadDialog();
        // An empty markPath falls back to path.
        upload(MyStringUtils.isEmpty(markPath) ? path : markPath, new UploadDone() {
            @Override
            public void done(String url) {
                hideUploadDialog();
                // Only "0", "1" and "2" fill a field, overwriting whatever it held. Any other
                // value, including "" and "4", goes to upload_success. For example, with iamgeType
                // "1", imageUrl1 is replaced and the grid is left alone.
                if ("0".equals(iamgeType)) {
                    imageUrl0 = url;
                } else if ("1".equals(iamgeType)) {
                    imageUrl1 = url;
                } else if ("2".equals(iamgeType)) {
                    imageUrl2 = url;
                } else {
                    upload_success(url);
                }
            }

            @Override
            public void failed() {
                // upload has already shown the reason, so only the dialog is closed.
                hideUploadDialog();
            }
        });
    }

    /**
     * Uploads every picked file, appending each URL to imageUrl3; when all are done the form is
     * told to save (TabClickEvent -1000, -1000).
     */
    public void postMoreImage(List<LocalMedia> medias) {
        // A null or empty list returns before the dialog or the save event.
        if (medias == null || medias.isEmpty()) {
            return;
        }
        showUploadDialog();
        // A one-element array serves as a mutable counter that the anonymous callbacks can share
        // and decrement.
        final int[] left = {medias.size()};
        for (LocalMedia media : medias) {
            // Prefers the compressed file and otherwise uses the picker's path.
            String path = MyStringUtils.isEmpty(media.getCompressPath()) ? media.getPath() : media.getCompressPath();
            upload(path, new UploadDone() {
                @Override
                public void done(String url) {
                    // Appends to whatever imageUrl3 already held; with "a" present and "b"
                    // uploaded it becomes "a,b".
                    imageUrl3 = MyStringUtils.isEmpty(imageUrl3) ? url : imageUrl3 + "," + url;
                    next();
                }

                @Override
                public void failed() {
                    // A failure still counts down, so the save event fires even when some uploads
                    // fail.
                    next();
                }

                private void next() {
                    // With 3 files the count goes 3, 2, 1, 0. Only the last callback, whether a
                    // success or a failure, closes the dialog and posts the event.
                    left[0]--;
                    if (left[0] == 0) {
                        hideUploadDialog();
                        EventBus.getDefault().post(new TabClickEvent(-1000, -1000, ""));
                    }
                }
            });
        }
    }

    /** Called with the URL of each uploaded photo; adds it to the photo grid. */
    public void upload_success(String url) {
        // Without _initImagePicker there is no adapter, and the URL is dropped.
        if (_adapter != null) {
            ImagePickerItem item = new ImagePickerItem();
            item.setPath(url);
            _adapter.addPath(item);
        }
    }

    /**
     * upload calls exactly one of these once per request: done on status 0, failed otherwise.
     */
    private interface UploadDone {
        void done(String url);

        void failed();
    }

    private void upload(String path, UploadDone cb) {
        ArrayList<UploadParam> files = new ArrayList<>();
        ArrayList<UploadParam> fields = new ArrayList<>();
        // The file goes in the "file" part, and its extension is sent as the "fileType" field.
        UploadParam file = new UploadParam();
        file.key = "file";
        file.value = path;
        files.add(file);
        UploadParam type = new UploadParam();
        type.key = "fileType";
        // The text after the last dot is used, so "/x/mark_17.png" gives "png".
        type.value = path.substring(path.lastIndexOf(".") + 1);
        fields.add(type);
        new DataManager(this).uploadFileWithDataBack(UPLOAD_URL, files, fields)
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        FileUploadResponse response = new Gson().fromJson(s, FileUploadResponse.class);
                        // Status 0 means data holds the stored file's URL; any other status shows
                        // msg and reports failure.
                        if (response.getStatus() == 0) {
                            cb.done(response.getData());
                        } else {
                            Toast.makeText(BaseAppActivity.this, response.getMsg() + "", Toast.LENGTH_SHORT).show();
                            cb.failed();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A transport or parse error shows the generic server-error text before
                        // reporting failure.
                        super.onError(e);
                        Toast.makeText(BaseAppActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                        cb.failed();
                    }
                });
    }

    private void showUploadDialog() {
        // Created on first use and kept for later uploads.
        if (uploadDialog == null) {
            uploadDialog = ProgressUtil.createDialog(this, "上传中...");
        }
        uploadDialog.show();
    }

    private void hideUploadDialog() {
        // Hiding only a visible dialog lets callbacks call this freely. The dialog is shared, so
        // the first upload to finish closes it for all of them.
        if (uploadDialog != null && uploadDialog.isShowing()) {
            uploadDialog.dismiss();
        }
    }

    // ---------------------------------------------------------------- voice

    /** Wires the hold-to-talk button: the clip is uploaded and can be played or deleted. */
    public void _initVoice() {
        // The layout must contain all four voice views.
        RecorderButton recorder = findViewById(R.id.voice_btn_record);
        View layout = findViewById(R.id.voice_layout);
        android.widget.TextView time = findViewById(R.id.voice_time);
        View delete = findViewById(R.id.voice_delete);
        // Starts with only the record button visible.
        layout.setVisibility(View.GONE);
        delete.setVisibility(View.GONE);
        recorder.setAudioFinishRecorderListener((seconds, filePath) -> {
            voicePath = filePath;
            // The length is rounded to whole seconds, so a 3.6 s recording shows as 4''.
            voiceLength = "" + Math.round(seconds);
            // The previous URL is cleared at once, so voiceUrl stays "" until this clip's upload
            // succeeds, and stays "" if it fails.
            voiceUrl = "";
            time.setText(voiceLength + "''");
            layout.setVisibility(View.VISIBLE);
            delete.setVisibility(View.VISIBLE);
            // The record button is hidden, so only one clip exists until it is deleted.
            recorder.setVisibility(View.GONE);
            showUploadDialog();
            upload(filePath, new UploadDone() {
                @Override
                public void done(String url) {
                    hideUploadDialog();
                    voiceUrl = url;
                }

                @Override
                public void failed() {
                    hideUploadDialog();
                }
            });
        });
        // Plays the local file, not the uploaded URL.
        layout.setOnClickListener(v -> MediaManager.playSound(voicePath, mp -> { }));
        delete.setOnClickListener(v -> {
            // Releases the player and clears all three voice fields, so the form no longer carries
            // the clip, then brings back the record button.
            MediaManager.release();
            voicePath = null;
            voiceUrl = null;
            voiceLength = null;
            layout.setVisibility(View.GONE);
            delete.setVisibility(View.GONE);
            recorder.setVisibility(View.VISIBLE);
        });
    }
}
