/*
 * Drives the terminal-build step of a terminal visit. onCreate reads the current sales figure and
 * brand from the host TerminalVisitFragActivity, so the host must be that class and must be
 * attached before the view is built. onCreateView inflates the layout once and runs initView,
 * which fills the header fields, decides whether the status and star rows are editable, and sets
 * up two photo grids. Radio choices, dictionary picks returned through onActivityResult, and paths
 * passed to upload_success build up fields that saveTerminalBuild checks in a fixed order before
 * it posts one JSON request. A successful save stores the returned id in
 * parentActivity.terminalBuildId.
 */
package com.norlania.marketing.terminal_dealer.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.bigtotoro.ImageDisplayActivity;
import com.bigtotoro.image_picker.ImagePickerAdapter;
import com.bigtotoro.util.ProgressUtil;
import com.bigtotoro.util.StringUtil;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.norlania.marketing.ApiUtils;
import com.norlania.marketing.BaseFilterActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.SelectDataDictionaryActivity;
import com.norlania.marketing.fragment.BaseFragment;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.DataDictionary;
import com.norlania.marketing.models.ImagePickerItem;
import com.norlania.marketing.models.ModelSingle;
import com.norlania.marketing.models.TerminalBuildResponse;
import com.norlania.marketing.models.UserSingle;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.terminal_dealer.TerminalVisitFragActivity;
import com.norlania.marketing.util.MyHttpUtil;
import com.norlania.marketing.util.MyStringUtils;
import com.norlania.marketing.util.RoleUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TerFrag4TerminalBuild extends BaseFragment implements View.OnClickListener {
    /**
     * Copied from the host in onCreate, and only when non-empty, so it stays null otherwise;
     * saveTerminalBuild compares it with "劲素" to choose the sales threshold.
     */
    private String brand;

    /**
     * Stays 0 when the host has no salesCurrent, so a user with the status right can then submit
     * only while the status text is "未达标".
     */
    private float saleCount = 0.0f;
    private TerminalVisitFragActivity parentActivity;

    /**
     * Runs before onCreateView, so parentActivity, saleCount and brand are ready when initView and
     * saveTerminalBuild read them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast throws ClassCastException if this fragment is hosted by any other activity.
        parentActivity = (TerminalVisitFragActivity) getActivity();
        if (!TextUtils.isEmpty(parentActivity.salesCurrent)) {
            saleCount = Float.parseFloat(parentActivity.salesCurrent);
        }
        if (!TextUtils.isEmpty(parentActivity.brand)) {
            brand = parentActivity.brand;
        }
    }

    /**
     * Inflated once and kept across view recreation, so every widget field below keeps pointing at
     * this same tree.
     */
    private View rootView;
    private final static int IMAGE_SIZE_MAX = 5; //最多选择5张图片

    private TextView txtContact;
    private TextView txtVisitDate;
    private EditText editDecorateNumber;
    private TextView txtThisYearSalesVolume;
    private TextView txtSalesCore;
    private TextView txtCountCore;
    private GridView imageGrid0;
    public ImagePickerAdapter<ImagePickerItem> adapter0;
    private GridView imageGrid1;
    public ImagePickerAdapter<ImagePickerItem> adapter1;

    private TextView btnSubmit;
    private TextView txtTerminalStatus;
    private TextView txtTerminalStar;

    /**
     * Wires all widgets and fills them from the static TerminalVisitFragActivity.terminal record
     * and the host's sales fields, so that record must be set before the view is created.
     */
    private void initView() {
        txtContact = rootView.findViewById(R.id.txtContact);
        txtVisitDate = rootView.findViewById(R.id.txtVisitDate);
        editDecorateNumber = rootView.findViewById(R.id.editDecorateNumber);
        txtThisYearSalesVolume = rootView.findViewById(R.id.txtThisYearSalesVolume);
        txtSalesCore = rootView.findViewById(R.id.txtTtxtsalesvolume);
        txtCountCore = rootView.findViewById(R.id.txtsalesNumber);
        txtTerminalStatus = rootView.findViewById(R.id.txt_terminal_status);
        txtTerminalStar = rootView.findViewById(R.id.txt_terminal_star);

        btnSubmit = rootView.findViewById(R.id.btnSubmit);
        btnSubmit.setOnClickListener(this);

        // Each radio group only writes a string field, and the texts written here are sent to the
        // server unchanged as invitStatus and posterStatus.
        RadioGroup radioGroup1 = rootView.findViewById(R.id.radiogroup1);
        radioGroup1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.radio_good) {
                    invitStatus = "正常";
                } else if (checkedId == R.id.radio_need_refresh) {
                    invitStatus = "需更新";
                } else if (checkedId == R.id.radio_not_refresh) {
                    invitStatus = "未更新";
                }
            }
        });
        RadioGroup radioGroup2 = rootView.findViewById(R.id.radiogroup2);
        radioGroup2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.radio_OK) {
                    posterStatus = "合格";
                } else if (checkedId == R.id.radio_Not_OK) {
                    posterStatus = "不合格";
                }
            }
        });
        // Both rows open the dictionary selector through onClick; a row disabled below ignores
        // taps, so its preset value cannot be changed.
        rootView.findViewById(R.id.item_terminal_status).setOnClickListener(this);
        rootView.findViewById(R.id.item_terminal_star).setOnClickListener(this);

        txtContact.setText(UserSingle.getInstance().getUser(parentActivity).getName());
        ApiUtils.loadDate(getActivity(), txtVisitDate);
        // Prefilled with the shop code but still editable; whatever text is there on submit is
        // trimmed and sent as invitCode.
        editDecorateNumber.setText(TerminalVisitFragActivity.terminal.getShopCode());
        // MyStringUtils.isNull supplies the fallback text, here "0" for sales and "--" for the two
        // core figures.
        txtThisYearSalesVolume.setText(MyStringUtils.isNull(parentActivity.salesCurrent, "0"));
        txtSalesCore.setText(MyStringUtils.isNull(parentActivity.salesCore, "--"));
        txtCountCore.setText(MyStringUtils.isNull(parentActivity.countCore, "--"));
        // A terminal marked "未达标" or with no status keeps the status row tappable. Any other
        // status locks the row and preloads terminalStatus from the terminal record.
        if (TerminalVisitFragActivity.terminal.getTerminalStatus() == null
                || "未达标".equals(TerminalVisitFragActivity.terminal.getTerminalStatus())) {
            txtTerminalStatus.setText("未达标");
            rootView.findViewById(R.id.item_terminal_status).setEnabled(true);
        } else {
            rootView.findViewById(R.id.item_terminal_status).setEnabled(false);
            txtTerminalStatus.setText("" + TerminalVisitFragActivity.terminal.getTerminalStatus());
            terminalStatus = new DataDictionary();
            terminalStatus.setValue(TerminalVisitFragActivity.terminal.getTerminalStatus());
            terminalStatus.setKey(TerminalVisitFragActivity.terminal.getTerminalStatus());
        }
        // The rows are shown only for users with these rights, and the same rights later make a
        // status or star selection required on submit.
        if (RoleUtil.haveRight(getActivity(), "oneAuth:terminalStatus")) {
            rootView.findViewById(R.id.item_terminal_status).setVisibility(View.VISIBLE);
        }
        if (RoleUtil.haveRight(getActivity(), "twoAuth:terminalStar")) {
            rootView.findViewById(R.id.item_terminal_star).setVisibility(View.VISIBLE);
        }
        // A star other than "未达标" locks the row and preloads terminalStar, the same way status is
        // handled above.
        if (TerminalVisitFragActivity.terminal.getTerminalStar() != null) {
            if ("未达标".equals(TerminalVisitFragActivity.terminal.getTerminalStar())) {
                txtTerminalStar.setText("未达标");
                rootView.findViewById(R.id.item_terminal_star).setEnabled(true);
            } else {
                rootView.findViewById(R.id.item_terminal_star).setEnabled(false);
                txtTerminalStar.setText(TerminalVisitFragActivity.terminal.getTerminalStar());
                terminalStar = new DataDictionary();
                terminalStar.setValue(TerminalVisitFragActivity.terminal.getTerminalStar());
                terminalStar.setKey(TerminalVisitFragActivity.terminal.getTerminalStar());
            }
        } else {
            // A null star only sets the text; unlike the status branch it leaves the row's enabled
            // state as the layout defines it.
            txtTerminalStar.setText("未达标");
        }
        // With need_location true, both grids refuse to open the photo chooser until isLocation()
        // reports a location and show "请先定位" instead.
        need_location = true;
        _initLocation();
        initGridPicker();
    }

    /**
     * Set to 0 or 1 by the chooser dialog for grid 0 (photo_type1 for grid 1) and left at -1 until
     * the user picks an option.
     */
    private int photo_type0 = -1;//0拍照 1离线照片
    private int photo_type1 = -1;//0拍照 1离线照片

    /**
     * Builds two grids with the same settings: images0 backs adapter0 (shop sign photos) and
     * images1 backs adapter1 (poster photos).
     */
    private void initGridPicker() {
        GridView gridView = rootView.findViewById(R.id.images0);
        imageGrid0 = gridView;
        adapter0 = new ImagePickerAdapter<ImagePickerItem>(getActivity());
        adapter0.setMax(IMAGE_SIZE_MAX);
        adapter0.setAddAble(true);
        adapter0.setDeleteAble(true);
        gridView.setAdapter(adapter0);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap counts as the add cell only when its position equals the current image
                // count and is below IMAGE_SIZE_MAX; with 2 images, position 2 opens the chooser
                // and positions 0 and 1 open the viewer.
                if (position == adapter0.getPaths().size() && position < IMAGE_SIZE_MAX) {
                    // Records which grid asked for a photo so that upload_success later adds the
                    // returned path to this grid's adapter.
                    pick_index = 0;
                    if (need_location) {
                        if (!isLocation()) {
                            Toast.makeText(getActivity(), "请先定位", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    // Choice 0 goes to the camera permission check and choice 1 opens the local
                    // picker; the dialog labels are in that same order.
                    showSelectDialog("选择图片", new String[]{"拍照", "离线照片"}, (which, label) -> {
                        if (which == 0) {
                            photo_type0 = 0;
                            checkCameraAndPhotosPermission();
                        } else if (which == 1) {
                            photo_type0 = 1;
                            openLocalOutlinePick();
                        }
                    });
                } else {
                    // The viewer receives every path in this grid together with the tapped
                    // position as its start index.
                    ArrayList<String> images = new ArrayList<>();
                    for (ImagePickerItem item : adapter0.getPaths()) {
                        images.add(item.getPath());
                    }
                    startActivity(new Intent(getActivity(), ImageDisplayActivity.class).putStringArrayListExtra("images", images).putExtra("index", position));
                }

            }
        });
        // Mirrors the first grid, but sets pick_index to 1 and photo_type1 and reads adapter1.
        GridView gridView1 = rootView.findViewById(R.id.images1);
        imageGrid1 = gridView1;
        adapter1 = new ImagePickerAdapter<ImagePickerItem>(getActivity());
        adapter1.setMax(IMAGE_SIZE_MAX);
        adapter1.setAddAble(true);
        adapter1.setDeleteAble(true);
        gridView1.setAdapter(adapter1);
        gridView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == adapter1.getPaths().size() && position < IMAGE_SIZE_MAX) {
                    pick_index = 1;
                    if (need_location) {
                        if (!isLocation()) {
                            Toast.makeText(getActivity(), "请先定位", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    showSelectDialog("选择图片", new String[]{"拍照", "离线照片"}, new BaseFilterActivity.CallBack() {
                        @Override
                        public void onCall(int which, String label) {
                            if (which == 0) {
                                photo_type1 = 0;
                                checkCameraAndPhotosPermission();
                            } else if (which == 1) {
                                photo_type1 = 1;
                                openLocalOutlinePick();
                            }
                        }
                    });
                } else {
                    ArrayList<String> images = new ArrayList<>();
                    for (ImagePickerItem item : adapter1.getPaths()) {
                        images.add(item.getPath());
                    }
                    startActivity(new Intent(getActivity(), ImageDisplayActivity.class).putStringArrayListExtra("images", images).putExtra("index", position));
                }

            }
        });
    }

    /**
     * Inflates and initialises only on the first call; later calls reuse rootView with the state
     * it already holds.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_terminal_visit_terminal_build, null);
            initView();
        }

        // A view can have only one parent, so the cached root is detached from its old container
        // before the framework attaches it again.
        ViewGroup p = (ViewGroup) rootView.getParent();
        if (p != null) {
            p.removeView(rootView);
        }
        return rootView;
    }

    /**
     * Both stay null until the matching radio button is checked; invitStatus gates the whole save.
     */
    private String invitStatus;
    private String posterStatus;
    /**
     * Set either by the selector result or, for locked rows, from the terminal record in initView;
     * null means nothing has been chosen.
     */
    private DataDictionary terminalStatus;
    private DataDictionary terminalStar;

    /**
     * Rebuilt on every submit as a comma-joined list of the grid's item paths.
     */
    private String shopInvitPhoto = "";
    private String posterPhoto = "";

    /**
     * Checks run in this order and stop at the first failure with a toast: sign status, poster
     * status, required status and star, sales threshold, sign photos, poster photos; only then is
     * the request sent.
     */
    private void saveTerminalBuild() {

        // When invitStatus is null or empty, no other check runs and the else branch at the end
        // shows the sign-status toast.
        if (null != invitStatus && !invitStatus.equals("")) {
            if (null == invitStatus || invitStatus.equals("")) {
                Toast.makeText(parentActivity, "请选择店招状态", Toast.LENGTH_SHORT).show();
                return;
            }
            if (StringUtil.isEmpty(posterStatus)) {
                Toast.makeText(parentActivity, "请选择海报/堆头的状态", Toast.LENGTH_SHORT).show();
                return;
            }

            // 验证可以输入的权限
            if (RoleUtil.haveRight(getActivity(), "oneAuth:terminalStatus")) {
                // For rights holders a locked row still passes, because initView already filled
                // terminalStatus from the record.
                if (terminalStatus == null) {
                    Toast.makeText(parentActivity, "请选择终端状态", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            if (RoleUtil.haveRight(getActivity(), "twoAuth:terminalStar")) {
                if (terminalStar == null) {
                    Toast.makeText(parentActivity, "请选择终端星级", Toast.LENGTH_SHORT).show();
                    return;
                }
            }

            Log.e("tftb-->saleCount", "" + saleCount);
            if (RoleUtil.haveRight(getActivity(), "oneAuth:terminalStatus")) {
                // The block applies only when saleCount is below 5 and the status text is not
                // "未达标": brand "劲素" is rejected only below 3, so 4.0 passes for "劲素" but is
                // rejected for any other brand, and 2.0 is rejected for both.
                if (saleCount < 5 && !"未达标".equals(txtTerminalStatus.getText().toString())) {
                    if ("劲素".equals(brand) && saleCount < 3) {
                        Toast.makeText(parentActivity, "今年销量小于3吨，终端状态不能选择普通店、标准店、核心店", Toast.LENGTH_SHORT).show();
                        return;
                    } else if (!"劲素".equals(brand)) {
                        Toast.makeText(parentActivity, "今年销量小于5吨，终端状态不能选择普通店、标准店、核心店", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
            }

            // The adapter items are the only photo source, so the text of a sign-photo cell is
            // never read here.
            List<ImagePickerItem> shopInvitPhotos = adapter0.getPaths();
            if (shopInvitPhotos == null || shopInvitPhotos.size() <= 0) {
                Toast.makeText(parentActivity, "请上传店招图片", Toast.LENGTH_SHORT).show();
                return;
            }
            shopInvitPhoto = "";
            for (ImagePickerItem item : shopInvitPhotos) {
                shopInvitPhoto += item.getPath() + ",";
            }
            // Drops the trailing comma; paths "a" and "b" give "a,b," and then "a,b". The size
            // check above makes sure the string is never empty at this point.
            shopInvitPhoto = shopInvitPhoto.substring(0, shopInvitPhoto.length() - 1);

            List<ImagePickerItem> posterPhotos = adapter1.getPaths();
            if (posterPhotos == null || posterPhotos.size() <= 0) {
                Toast.makeText(parentActivity, "请上传海报图片", Toast.LENGTH_SHORT).show();
                return;
            }
            posterPhoto = "";
            for (ImagePickerItem item : posterPhotos) {
                posterPhoto += item.getPath() + ",";
            }
            posterPhoto = posterPhoto.substring(0, posterPhoto.length() - 1);

            // Status and star are sent as the displayed text, either the selector's key or the
            // record value, not as the DataDictionary objects.
            JSONObject json = new JSONObject();
            try {
                json.put("kjTerminalNode", TerminalVisitFragActivity.terminal.getId());
                json.put("shopInvitPhoto", shopInvitPhoto);
                json.put("invitStatus", invitStatus);
                json.put("invitCode", editDecorateNumber.getText().toString().trim());
                json.put("posterPhoto", posterPhoto);
                json.put("posterStatus", posterStatus);
                json.put("terminalStatus", txtTerminalStatus.getText().toString());
                json.put("terminalStar", txtTerminalStar.getText().toString());

                // The progress dialog is dismissed in both onNext and onError, so each request
                // outcome closes it.
                final Dialog dialog = ProgressUtil.createDialog(parentActivity, "正在连接");
                dialog.show();

                // MyHttpUtil.getJsonObjWithLogin builds the final body from this JSON, and that
                // result is what gets posted.
                JSONObject json2 = MyHttpUtil.getJsonObjWithLogin(getActivity(), json);
                new DataManager(getActivity()).loadPostJsonInfoWithJson("https://api.example/prod-api/app/api/terminal/saveTerminaBuild", json2.toString())
                        .subscribe(new HttpSubscriber<String>() {
                            @Override
                            public void onNext(String s) {
                                dialog.dismiss();
                                // The body is parsed twice: first as BaseResponse to read the
                                // status, then as TerminalBuildResponse to read the new record id.
                                BaseResponse base = new Gson().fromJson(s, BaseResponse.class);

                                if (base.getStatus() == 0) {
                                    TerminalBuildResponse r = new Gson().fromJson(s, TerminalBuildResponse.class);
                                    // A zero status with null data is handled like a failure and
                                    // shows the response message instead of storing an id.
                                    if (r.getStatus() == 0 && r.getData() != null) {
                                        //获得刚保存的终端建设的ID
                                        parentActivity.terminalBuildId = r.getData();
                                        Toast.makeText(parentActivity, "保存成功", Toast.LENGTH_SHORT).show();
                                    } else {
                                        Toast.makeText(parentActivity, "" + r.getMsg(), Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    Toast.makeText(getActivity(), "" + base.getMsg(), Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Calls the base handler, then shows the error_500 string resource
                                // no matter what kind of error occurred.
                                dialog.dismiss();
                                super.onError(e);
                                Toast.makeText(getActivity(), R.string.error_500, Toast.LENGTH_SHORT).show();
                            }
                        });
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(parentActivity, "请选择店招状态", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onClick(View v) {
        // Submit runs the full validation and save; the two rows open the same selector screen
        // with different dictionary types and request codes.
        switch (v.getId()) {
            case R.id.btnSubmit:
                saveTerminalBuild();
                break;
            case R.id.item_terminal_status:
                startActivityForResult(new Intent(parentActivity, SelectDataDictionaryActivity.class).putExtra("type", "crm_terminalState"), REQUEST_CODE_TERMINAL_STATUS);
                break;
            case R.id.item_terminal_star:
                startActivityForResult(new Intent(parentActivity, SelectDataDictionaryActivity.class).putExtra("type", "crm_terminalStar"), REQUEST_CODE_TERMINAL_STAR);
                break;

        }
    }

    /**
     * The two codes tell apart the status and star selector results in onActivityResult.
     */
    public static final int REQUEST_CODE_TERMINAL_STATUS = 5001;
    public static final int REQUEST_CODE_TERMINAL_STAR = 5002;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Canceled or failed results are ignored entirely and are not passed on to super.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_TERMINAL_STATUS) {
                // The chosen entry is taken from the shared ModelSingle holder rather than from
                // the result Intent, and its key becomes the shown and submitted text.
                terminalStatus = (DataDictionary) ModelSingle.getInstance().getModel();
                txtTerminalStatus.setText(terminalStatus.getKey());
            }
            if (requestCode == REQUEST_CODE_TERMINAL_STAR) {
                terminalStar = (DataDictionary) ModelSingle.getInstance().getModel();
                txtTerminalStar.setText(terminalStar.getKey());
            }
            // Because this if/else is separate from the two above, the status and star codes also
            // fall into the else branch and reach super after being handled here.
            if (requestCode == 9999) {
                // 图片选择结果回调
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                LogUtils.e("sdsdsdsdsd" + GsonUtils.toJson(selectList));
                // Each selected item is passed to compressAndMark with both its compressed path
                // and its real path.
                for (LocalMedia m : selectList) {
                    compressAndMark(m.getCompressPath(), m.getRealPath());
                }
            } else {
                super.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * Written by the grid click handlers and read by upload_success, so the last grid whose add
     * cell was tapped receives the next path.
     */
    private int pick_index = 0;

    /**
     * Wraps the given path in a new ImagePickerItem and appends it to adapter0 or adapter1
     * according to pick_index; any other index adds nothing.
     */
    @Override
    public void upload_success(String remote_path) {
        if (pick_index == 0) {
            ImagePickerItem imagePickerItem = new ImagePickerItem();
            imagePickerItem.setPath(remote_path);
            adapter0.addPath(imagePickerItem);
        } else if (pick_index == 1) {
            ImagePickerItem imagePickerItem = new ImagePickerItem();
            imagePickerItem.setPath(remote_path);
            adapter1.addPath(imagePickerItem);
        }
    }
}
