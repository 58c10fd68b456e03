/*
 * Builds and submits a processing order for signage materials. On create it fetches an order
 * number from the server. The user then picks a distributor, which may pre-fill the province, plus
 * a processing place, a province/city/district chain and one or more material rows that can be
 * edited or deleted in the list. On submit, getAuditNames validates the form and fetches the
 * candidate auditors, then saveDecorateOrder posts the order. Child screens exchange models with
 * this screen through the ModelSingle singleton, and onActivityResult tells the results apart by
 * request code. Province must be chosen before city and city before district, and changing a
 * higher level clears the levels below it.
 */
package com.norlania.marketing.ad_goods;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigtotoro.adapter.CommonAdapter;
import com.bigtotoro.adapter.ViewHolder;
import com.bigtotoro.util.ProgressUtil;
import com.google.gson.Gson;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.SelectAuditUserActivity;
import com.norlania.marketing.SelectBelongDistributorActivity;
import com.norlania.marketing.SelectDataDictionaryActivity;
import com.norlania.marketing.models.AddPublicityOrder;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.City;
import com.norlania.marketing.models.DataDictionary;
import com.norlania.marketing.models.DecorateIDResponse;
import com.norlania.marketing.models.DecorateMaterial;
import com.norlania.marketing.models.Distributor;
import com.norlania.marketing.models.ModelSingle;
import com.norlania.marketing.models.Province;
import com.norlania.marketing.models.ProvinceResponse;
import com.norlania.marketing.models.User;
import com.norlania.marketing.models.UserListResponse;
import com.norlania.marketing.models.UserSingle;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.AreaUtil;
import com.norlania.marketing.util.MyHttpUtil;
import com.norlania.marketing.util.MyStringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 申请广告物料加工单
 */

public class ApplyADDecorateActivity extends BaseAppActivity implements View.OnClickListener {
    /**
     * Request codes for the child screens; each value is distinct so that onActivityResult can
     * route a returned model to the right branch.
     */
    private static final int REQUEST_CODE_DECORATE = 0x3E9;
    private static final int REQUEST_CODE_SELECT_WORK_STATE = 0x3EA;
    private static final int REQUEST_CODE_SELECE_DISTRIBUTOR = 0x3EB;
    private static final int REQUEST_CODE_MODIFY = 0x3EC;
    private static final int REQUEST_CODE_AUDIT = 0x3ED;


    /**
     * Some of these view fields are assigned in initView and some are never assigned; the ones
     * that are assigned get their click listeners there.
     */
    private TextView title;                     // 标题文本
    private TextView txtDecorateNumber;         // 加工单编号TextView
    private TextView txtApplicant;              // 申请人TextView
    private TextView txtDistributorName;        // 经销商名称
    private TextView txtDistributorNumber;      // 经销商编号
    private TextView txtProcessSite;            // 加工地点
    private LinearLayout btnDistributorName;    // 经销商名称点击按扭
    private LinearLayout btnProcessSite;        // 加工地点点击事件
    private TextView btnSubmit;                 // 提交按钮
    private TextView txtProvince;               // 省TextView
    private TextView txtCity;                   // 市TextView
    private TextView txtTown;                   // 区县TextView
    private LinearLayout btnProvince;           // 省按扭点击事件
    private LinearLayout btnCity;               // 市按扭点击事件
    private LinearLayout btnTown;               // 区县按扭点击事件
    private TextView txtMaterialNumber;         // 物品编号TextView
    private ListView listView;
    private TextView txtTitle;                  // 标题文本
    private TextView txtCount;                  // 数量TextView
    private TextView txtUnitPrice;              // 单价TextView
    private ImageView btnReduceCount;           // 减少数量按扭
    private ImageView btnAddCount;              // 增加数量按扭
    /**
     * Current region selections; null means "not chosen yet", which both the submit validation and
     * the city/district buttons check.
     */
    private Province province;                  // 省
    private City city;                          // 市
    /**
     * The district uses the City type because AreaUtil.getCityTown returns City items for both the
     * city and the district levels.
     */
    private City town;                          // 区县
    /**
     * The same list instance is handed to the adapter, so adding, removing or changing entries
     * followed by notifyDataSetChanged is what refreshes the ListView; the row buttons' tags hold
     * indexes into this list.
     */
    private List<DecorateMaterial> mDecorateList = new ArrayList<>();    // 广告加工商品列表
    private CommonAdapter<DecorateMaterial> commonAdapter;
    private String decorateNumber;      // 加工单编号
    private String salesmanName;        // 经销商业务员名称
    /**
     * Taken from the logged-in user's login name; it is sent as applicantId on save and as
     * userAccount when fetching the order number.
     */
    private String salesmanId;          // 经销商业务员ID
    /**
     * Holds the progress dialog of the most recently started request; each response or error
     * handler dismisses whatever dialog this field holds when the callback runs.
     */
    private Dialog dialog;
    /**
     * Store code returned by getDecorateNumber; it is shown as the order number and sent as
     * storeId, and it stays null if that request fails.
     */
    private String mDecorateID;
    /**
     * The dictionary entry's key is what is displayed, and its value (mWorkStateID) is what is
     * sent as processPlace.
     */
    private DataDictionary mWorkState;          // 选中的加工地点
    private String mWorkStateID;                // 选中的加工地点ID
    private Distributor mDistributor;           // 选中的经销商
    /**
     * Stays null until a distributor is returned from the selection screen; getAuditNames uses
     * that null check to mean "no distributor chosen".
     */
    private String mDistributorId;              // 经销商ID
    private String mDistributorName;            // 经销商名称
    private String userType;
    private ImageView btn_delete;

    private String processSite;
    private String distributorName;
    private String distributorNumber;
    private String totalMoney;
    /**
     * The row being edited; it is the same object as the list entry, so setting its position marks
     * the entry itself.
     */
    private DecorateMaterial modifyMater;
    /**
     * provinceName, cityName and townName are copied from the current selections in getAuditNames
     * just before saving, and saveDecorateOrder reads them.
     */
    private String provinceId;
    private String provinceName;
    private String cityId;
    private String cityName;
    private String townId;
    private String townName;
    int type = 0;
    private float mTotalMoney = 0.0f;
    /**
     * Auditor returned by the selection screen when more than one candidate exists.
     */
    private User auditUser;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_addecorate);
        initBase();
        initView();
        initList();
        getDecorateNumber();
    }

    private void initView() {
        txtDecorateNumber = findViewById(R.id.txtDecorateNumber);
        txtApplicant = findViewById(R.id.txtApplicant);
        // If no user is stored, salesmanName, salesmanId and userType stay null, and the number
        // request and the save both send them that way.
        User user = UserSingle.getInstance().getUser(this);
        if (user != null) {
            salesmanName = user.getName();
            salesmanId = user.getLoginName();
            userType = user.getUserType();
        }
        txtApplicant.setText(salesmanName);
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.btnAdd).setOnClickListener(this);

        txtDistributorName = findViewById(R.id.txtDistributorName);      // 经销商名称
        txtDistributorNumber = findViewById(R.id.txtDistributorNumber);  // 经销商编号
        txtProcessSite = findViewById(R.id.txtProcessSite);              // 加工地点

        btnDistributorName = findViewById(R.id.btnDistributorName);      // 经销商名称点击按扭
        btnProcessSite = findViewById(R.id.btnProcessSite);              // 加工地点点击事件
        btnSubmit = findViewById(R.id.btnSubmit);                           // 提交按钮
        btnSubmit.setOnClickListener(this);
        btnDistributorName.setOnClickListener(this);
        btnProcessSite.setOnClickListener(this);

        // 选择地址
        txtProvince = findViewById(R.id.txtProvince);                    // 省
        txtCity = findViewById(R.id.txtCity);                            // 市
        txtTown = findViewById(R.id.txtTown);                            // 区县
        btnProvince = findViewById(R.id.btnProvince);                    // 省按扭点击事件
        btnProvince.setOnClickListener(this);
        btnCity = findViewById(R.id.btnCity);                            // 市按扭点击事件
        btnCity.setOnClickListener(this);
        btnTown = findViewById(R.id.btnTown);                            // 区县按扭点击事件
        btnTown.setOnClickListener(this);
    }

    /**
     * Binds each material row: every text field shows the row's value, with "--" passed to
     * MyStringUtils.isNull as the fallback text. Each row also wires an edit button and a delete
     * button.
     */
    private void initList() {
        listView = findViewById(R.id.list);
        commonAdapter = new CommonAdapter<DecorateMaterial>(this, mDecorateList, R.layout.item_adgoods_decorate_order) {
            @Override
            public void convert(ViewHolder holder, DecorateMaterial decorateMaterial) {
                holder.setText(R.id.txtLength, MyStringUtils.isNull(decorateMaterial.getHeight(), "--"));
                holder.setText(R.id.txtWidth, MyStringUtils.isNull(decorateMaterial.getWidth(), "--"));
                holder.setText(R.id.txtAcreage, MyStringUtils.isNull(decorateMaterial.getArea(), "--"));
                holder.setText(R.id.txtPointType, MyStringUtils.isNull(decorateMaterial.getUniqueStore(), "--"));
                holder.setText(R.id.txtDecorateType, MyStringUtils.isNull(decorateMaterial.getStoreType(), "--"));
                holder.setText(R.id.txtBanshi, MyStringUtils.isNull(decorateMaterial.getVersionName(), "--"));
                holder.setText(R.id.txtSaleBrand, MyStringUtils.isNull(decorateMaterial.getSaleBrand(), "--"));
                holder.setText(R.id.txtCount, MyStringUtils.isNull(decorateMaterial.getStoreNum(), "--"));
                holder.setText(R.id.txtContent, MyStringUtils.isNull(decorateMaterial.getContent(), "--"));
                holder.setText(R.id.txtShopName, MyStringUtils.isNull(decorateMaterial.getTerminalName(), "--"));
                holder.setText(R.id.txtDetailAddress, MyStringUtils.isNull(decorateMaterial.getDetailAddress(), "--"));
                holder.setText(R.id.txtShopkeeper, MyStringUtils.isNull(decorateMaterial.getStorerName(), "--"));
                holder.setText(R.id.txtPhone, MyStringUtils.isNull(decorateMaterial.getSaleTel(), "--"));

                holder.setOnClickListener(R.id.btn_modify, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The tag was set to the row position when this row was last bound, so it
                        // selects the list entry that this row currently shows.
                        int index = (int) view.getTag();
                        DecorateMaterial decorateMaterial1 =  mDecorateList.get(index);

                        // The edit screen is started in "modify" mode. The chosen entry, with its
                        // index stored on it, is put into the singleton through setMode2, and the
                        // REQUEST_CODE_MODIFY branch reads the index back to write the edited
                        // fields into the same entry.
                        startActivityForResult(new Intent(ApplyADDecorateActivity.this, AddDecorateMaterialActivity.class).putExtra("modify", "modify"), REQUEST_CODE_MODIFY);
                        modifyMater = decorateMaterial1;
                        modifyMater.setPosition(index);
                        ModelSingle.getInstance().setMode2(modifyMater);
                    }
                });
                // The tag is reset on every bind because list rows are reused for different
                // positions as the list scrolls.
                holder.setTag(R.id.btn_modify, holder.getPosition());

                holder.setOnClickListener(R.id.btn_delete, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int index = (int) view.getTag();
                        DecorateMaterial decorateMaterial2 =  mDecorateList.get(index);

                        // Deletion needs confirmation; the dialog cannot be dismissed by tapping
                        // outside, and "取消" simply closes it.
                        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(ApplyADDecorateActivity.this);
                        alertDialog.setMessage("确认删除吗？").setCancelable(false)
                                .setPositiveButton("确认",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {

                                                // At confirm time the entry is looked up again
                                                // through the holder's current position and removed
                                                // by object, and then the list is redrawn.
                                                mDecorateList.remove(mDecorateList.get(holder.getPosition()));
                                                commonAdapter.notifyDataSetChanged();

                                            }
                                        }).setNegativeButton("取消", null);

                        AlertDialog alert = alertDialog.create();
                        alert.show();

                    }
                });
                holder.setTag(R.id.btn_delete, holder.getPosition());

            }
        };
        listView.setAdapter(commonAdapter);
    }


    /**
     * Validation runs in a fixed order (distributor, province, city, district, processing place,
     * at least one row); the first failure shows a toast and returns before any request is made.
     * On success it asks the server for auditors: one candidate saves directly, several open the
     * selection screen whose result triggers the save, and none only shows a toast.
     */
    private void getAuditNames() {
        if (mDistributorId == null) {
            Toast.makeText(ApplyADDecorateActivity.this, "请选择经销商", Toast.LENGTH_SHORT).show();
            return;
        }
        if(province==null) {
            Toast.makeText(ApplyADDecorateActivity.this, "请选择省", Toast.LENGTH_SHORT).show();
            return;
        }
        // Region names are copied into fields here, as each level is checked, so that
        // saveDecorateOrder can send them.
        provinceName = province.getRegionName();
        
        if (city==null) {
            Toast.makeText(ApplyADDecorateActivity.this, "请选择市", Toast.LENGTH_SHORT).show();
            return;
        }
        cityName = city.getName();

        if (town==null) {
            Toast.makeText(ApplyADDecorateActivity.this, "请选择区县", Toast.LENGTH_SHORT).show();
            return;
        }
        townName = town.getName();
        // The label still shows its placeholder text "请选择" until a place is returned from the
        // dictionary screen, so matching that text means nothing was chosen; trim never returns
        // null, so in practice only the placeholder check applies.
        processSite = txtProcessSite.getText().toString().trim();
        if (processSite == null || processSite.equals("请选择")) {
            Toast.makeText(ApplyADDecorateActivity.this, "请选择加工地点", Toast.LENGTH_SHORT).show();
            return;
        }
        if (mDecorateList.size() == 0) {
            Toast.makeText(ApplyADDecorateActivity.this, "店招物料不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        JSONObject json = new JSONObject();
        try {
            // The request carries an empty id and status "0"; the object returned by
            // MyHttpUtil.getJsonObjWithLogin is what gets posted.
            json.put("id", "");
            json.put("status", "0");
            dialog = ProgressUtil.createDialog(this, "正在获取审核人信息");
            dialog.show();
            JSONObject req = MyHttpUtil.getJsonObjWithLogin(this, json);
            new DataManager(this).loadPostJsonInfoWithJson("https://api.example/prod-api/app/api/flow/getAuditUserListForStoreInfo", req.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String response) {
                            dialog.dismiss();
                            BaseResponse baseResponse = new Gson().fromJson(response, BaseResponse.class);
                            // A status of 0 means success; every request in this screen follows
                            // that convention, and on any other status the server message is
                            // shown.
                            if (baseResponse.getStatus() == 0) {
                                UserListResponse userListResponse = new Gson().fromJson(response, UserListResponse.class);
                                if (userListResponse.getData() != null && userListResponse.getData().size() > 0) {
                                    // 只有一个审核人时，跳过审核人选择，直接保存
                                    if (userListResponse.getData().size() == 1) {
                                        Toast.makeText(ApplyADDecorateActivity.this, userListResponse.getData().get(0).getName(), Toast.LENGTH_SHORT).show();
                                        saveDecorateOrder(userListResponse.getData().get(0).getUserName());          // 审核人
                                        return;
                                    }
                                    // 如果有多个审核人，就让用户选择审核人
                                    Bundle mBundle = new Bundle();
                                    // The candidate list is passed to the selection screen as a
                                    // Serializable extra, and the chosen user comes back through
                                    // ModelSingle under REQUEST_CODE_AUDIT.
                                    mBundle.putSerializable("auditList", (Serializable) userListResponse.getData());
                                    startActivityForResult(new Intent(ApplyADDecorateActivity.this, SelectAuditUserActivity.class)
                                            .putExtra("actionType", "storeInfo")
                                            .putExtras(mBundle), REQUEST_CODE_AUDIT);
                                } else {
                                    Toast.makeText(ApplyADDecorateActivity.this, "没有下一步审核人", Toast.LENGTH_SHORT).show();
                                }

                            } else {
                                Toast.makeText(ApplyADDecorateActivity.this, "保存" + baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            dialog.dismiss();
                            super.onError(e);
                            Toast.makeText(ApplyADDecorateActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                        }
                    });

        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    /**
     * Posts the order: header fields from the form and selections, plus an itemList with one
     * object per material row in list order. Each row sends the ID fields (uniqueStoreID,
     * versionID, saleBrandID, storeTypeID) rather than the display names shown in the list, and
     * area is not sent. It is called both for a single auditor and after an auditor is picked.
     */
    private void saveDecorateOrder(String audituser) {
        JSONObject json = new JSONObject();
        try {
            //forms
            json.put("salesId",mDistributorId);
            json.put("applicantId",salesmanId);
            json.put("applicant",salesmanName);
            json.put("processPlace",mWorkStateID);
            json.put("province",provinceName);
            json.put("city",cityName);
            json.put("country",townName);
            json.put("auditUser",audituser);
            // With org.json, putting a null value removes the key, so if the order number was
            // never fetched the body has no storeId at all.
            json.put("storeId",mDecorateID);

            //table
            JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < mDecorateList.size();i++){
                DecorateMaterial decorateMaterial = mDecorateList.get(i);
                JSONObject j = new JSONObject();
                j.put("height", decorateMaterial.getHeight());
                j.put("width", decorateMaterial.getWidth());
                j.put("uniqueStore", decorateMaterial.getUniqueStoreID());
                j.put("version", decorateMaterial.getVersionID());
                j.put("content", decorateMaterial.getContent());
                j.put("storeNum", decorateMaterial.getStoreNum());
                j.put("terminalName", decorateMaterial.getTerminalName());
                j.put("detailAddress", decorateMaterial.getDetailAddress());
                j.put("saleBrand", decorateMaterial.getSaleBrandID());
                j.put("storerName", decorateMaterial.getStorerName());
                j.put("saleTel",decorateMaterial.getSaleTel());
                j.put("storeType",decorateMaterial.getStoreTypeID());

                jsonArray.put(j);

            }

            json.put("itemList",jsonArray);

            dialog = ProgressUtil.createDialog(this, "正在保存");
            dialog.show();
            JSONObject object = MyHttpUtil.getJsonObjWithLogin(this, json);
            new DataManager(this).loadPostJsonInfoWithJson("https://api.example/prod-api/app/api/storeinfo/save", object.toString()).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String response) {
                    dialog.dismiss();
                    AddPublicityOrder orderResponse = new Gson().fromJson(response, AddPublicityOrder.class);
                    // On success the server message is shown and the screen closes; on failure the
                    // message is shown and the form stays filled so the user can submit again.
                    if (orderResponse.getStatus() == 0) {
                        Toast.makeText(ApplyADDecorateActivity.this, "" + orderResponse.getMsg(), Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        Toast.makeText(ApplyADDecorateActivity.this, orderResponse.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError(Throwable t) {
                    dialog.dismiss();
                    super.onError(t);
                    Toast.makeText(ApplyADDecorateActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }



    }

    /**
     * 获取加工单编号
     */
    private void getDecorateNumber() {

        try {
            dialog = ProgressUtil.createDialog(this, "正在连接");
            dialog.show();
            JSONObject json = new JSONObject();

            JSONObject req = new JSONObject();

            json.put("userAccount", salesmanId);
            json.put("userType", userType);
            json.put("client", "android");
            json.put("param", req);

            JSONObject jsonObject = MyHttpUtil.getEBApi(this, json, "/sdlapi/api/eb/store/getstorecode");
            new DataManager(this).loadPostJsonInfoWithJson("https://api.example/prod-api/app/api/transfer/invoke", jsonObject.toString()).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String response) {
                    dialog.dismiss();
                    BaseResponse baseResponse = new Gson().fromJson(response, BaseResponse.class);
                    if (baseResponse.getStatus() == 0) {
                        DecorateIDResponse decorateIDResponse = new Gson().fromJson(response, DecorateIDResponse.class);
                        // If the data is null, the number label and mDecorateID stay unset without
                        // any message.
                        if (decorateIDResponse.getData() != null) {
                            DecorateIDResponse.DecorateID decorateID = decorateIDResponse.getData();
                            mDecorateID = decorateID.getStoreCode();
                            txtDecorateNumber.setText(mDecorateID);
                        }
                    } else {
                        Toast.makeText(ApplyADDecorateActivity.this, baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    dialog.dismiss();
                    super.onError(e);
                    Toast.makeText(ApplyADDecorateActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // 加工物料信息返回
            if (requestCode == REQUEST_CODE_DECORATE) {
                // 添加
                DecorateMaterial mDecorateMaterial = (DecorateMaterial) ModelSingle.getInstance().getModel();
                mDecorateList.add(mDecorateMaterial);
                commonAdapter.notifyDataSetChanged();
            }
            // 加工地点回调
            if (requestCode == REQUEST_CODE_SELECT_WORK_STATE) {
                mWorkState = (DataDictionary) ModelSingle.getInstance().getModel();
                mWorkStateID = mWorkState.getValue();
                txtProcessSite.setText(mWorkState.getKey());
            }
            // 经销商回调
            if (requestCode == REQUEST_CODE_SELECE_DISTRIBUTOR) {
                // After a distributor is chosen, its ID and name are shown, and its province is
                // looked up so that the province can be pre-filled.
                mDistributor = (Distributor) ModelSingle.getInstance().getModel();
                mDistributorId = mDistributor.getDealerId();
                mDistributorName = mDistributor.getDealerName();
                txtDistributorName.setText(mDistributorName);
                txtDistributorNumber.setText(mDistributorId);
                // 经销商选定后获取经销商省份
                getProvinceByDealer(mDistributorId);

            }
            //  修改物品
            if (requestCode == REQUEST_CODE_MODIFY) {
                DecorateMaterial mater = (DecorateMaterial) ModelSingle.getInstance().getModel();
                // The position comes from setPosition in the edit listener; the fields are copied
                // one by one into the existing entry rather than replacing it in the list.
                int position1 = mater.getPosition();
                mDecorateList.get(position1).setHeight(mater.getHeight());
                mDecorateList.get(position1).setWidth(mater.getWidth());
                mDecorateList.get(position1).setArea(mater.getArea());
                mDecorateList.get(position1).setUniqueStore(mater.getUniqueStore());
                mDecorateList.get(position1).setUniqueStoreID(mater.getUniqueStoreID());
                mDecorateList.get(position1).setVersion(mater.getVersion());
                mDecorateList.get(position1).setVersionID(mater.getVersionID());
                mDecorateList.get(position1).setContent(mater.getContent());
                mDecorateList.get(position1).setStoreNum(mater.getStoreNum());
                mDecorateList.get(position1).setTerminalName(mater.getTerminalName());
                mDecorateList.get(position1).setDetailAddress(mater.getDetailAddress());
                mDecorateList.get(position1).setSaleBrand(mater.getSaleBrand());
                mDecorateList.get(position1).setSaleBrandID(mater.getSaleBrandID());
                mDecorateList.get(position1).setStorerName(mater.getStorerName());
                mDecorateList.get(position1).setSaleTel(mater.getSaleTel());
                mDecorateList.get(position1).setStoreType(mater.getStoreType());
                mDecorateList.get(position1).setStoreTypeID(mater.getStoreTypeID());
                commonAdapter.notifyDataSetChanged();

            }
            // 审核人选择回调
            if (requestCode == REQUEST_CODE_AUDIT) {
                // Saving starts immediately with the chosen auditor's userName.
                auditUser = (User) ModelSingle.getInstance().getModel();
                saveDecorateOrder(auditUser.getUserName());
            }
        }

    }

    /**
     * 根据经销商获取经销商所在省级
     */
    private void getProvinceByDealer(String id) {
        JSONObject json = new JSONObject();
        try {
            json.put("dealerId", id);
            JSONObject object = MyHttpUtil.getJsonObjWithLogin(this, json);
            dialog = ProgressUtil.createDialog(this, "正在获取经销商省份");
            dialog.show();
            new DataManager(this).loadPostJsonInfoWithJson("https://api.example/prod-api/app/api/region/getProvinceByDealer", object.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String response) {
                            dialog.dismiss();

                            BaseResponse baseResponse = new Gson().fromJson(response, BaseResponse.class);
                            if (baseResponse.getStatus() == 0) {
                                ProvinceResponse provinceResponse = new Gson().fromJson(response, ProvinceResponse.class);
                                if (provinceResponse.getData() != null && !provinceResponse.getData().equals("")) {
                                    List<Province> provinceList = provinceResponse.getData();
                                    // An empty list shows "没有数据" and changes nothing.
                                    if (provinceList.size() == 0) {
                                        Toast.makeText(ApplyADDecorateActivity.this, "没有数据", Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                    // The local variable shadows the field, which is why the field
                                    // is reached through ApplyADDecorateActivity.this.
                                    Province province = new Province();
                                    province.setRegionName(provinceList.get(0).getRegionName());
                                    province.setRegionId(provinceList.get(0).getRegionId());
                                    if (ApplyADDecorateActivity.this.province == null) {
                                        ApplyADDecorateActivity.this.province = province;
                                        txtProvince.setText(provinceList.get(0).getRegionName());

                                    }

                                }
                            } else {
                                Toast.makeText(ApplyADDecorateActivity.this, baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            dialog.dismiss();
                            super.onError(e);
                            Toast.makeText(ApplyADDecorateActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                this.finish();
                break;
            case R.id.btnAdd:
                // 添加店招物料
                DecorateMaterial decorateMaterial = new DecorateMaterial();
                ModelSingle.getInstance().setModel(decorateMaterial);
                startActivityForResult(new Intent(ApplyADDecorateActivity.this, AddDecorateMaterialActivity.class), REQUEST_CODE_DECORATE);
                break;
            case R.id.btnDistributorName:
                startActivityForResult(new Intent(this, SelectBelongDistributorActivity.class).putExtra("eb", true), REQUEST_CODE_SELECE_DISTRIBUTOR);
                break;
            case R.id.btnProcessSite:
                // 选择加工地点
                startActivityForResult(new Intent(this, SelectDataDictionaryActivity.class)
                                .putExtra("type", "eb_process_place")
                        , REQUEST_CODE_SELECT_WORK_STATE);
                break;
            case R.id.btnSubmit:
                getAuditNames();
                break;
            case R.id.btnProvince:
                // 选择省
                AreaUtil.getProvince(this, new AreaUtil.LoadCallback<Province>() {
                    @Override
                    public void callback(final List<Province> data) {
                        // An empty or null region list shows "没有数据" instead of opening the picker.
                        if (data == null || data.size() == 0) {
                            Toast.makeText(ApplyADDecorateActivity.this, "没有数据", Toast.LENGTH_SHORT).show();
                        } else {
                            openProvinceSelect(data);
                        }
                    }
                });
                break;
            case R.id.btnCity:
                // 选择市
                if (province == null) {
                    Toast.makeText(this, "请选择省", Toast.LENGTH_SHORT).show();
                    return;
                }
                // 判断是否为直辖市，北京重庆等可以直接点击到区级
                List<String> zhixiashi = new ArrayList<>();
                zhixiashi.add("重庆市");
                zhixiashi.add("上海市");
                zhixiashi.add("天津市");
                zhixiashi.add("北京市");
                // For the four names in the list, no city list is fetched. The province itself is
                // offered as the only "city", with the same region ID, so the district button then
                // loads the children of the province ID. For example, choosing province "上海市"
                // gives the city options [上海市], and the district lookup uses the ID of that
                // province.
                boolean flag = zhixiashi.contains(province.getRegionName());
                if (flag) {
                    City c = new City();
                    c.setId(province.getRegionId());
                    c.setName(province.getRegionName());

                    List<City> cities = new ArrayList<>();
                    cities.add(c);
                    openCitySelect(cities);
                    return;
                }
                // Other provinces load their cities by region ID.
                AreaUtil.getCityTown(this, province.getRegionId(), new AreaUtil.LoadCallback<City>() {
                    @Override
                    public void callback(final List<City> data) {
                        if (data == null || data.size() == 0) {
                            Toast.makeText(ApplyADDecorateActivity.this, "没有数据", Toast.LENGTH_SHORT).show();
                        } else {
                            openCitySelect(data);
                        }
                    }
                });
                break;
            case R.id.btnTown:
                // 选择区县
                if (city == null) {
                    Toast.makeText(this, "请选择市", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Districts load by the chosen city's ID.
                AreaUtil.getCityTown(this, city.getId(), new AreaUtil.LoadCallback<City>() {
                    @Override
                    public void callback(final List<City> data) {
                        if (data == null || data.size() == 0) {
                            Toast.makeText(ApplyADDecorateActivity.this, "没有数据", Toast.LENGTH_SHORT).show();
                        } else {
                            openTownSelect(data);
                        }
                    }
                });
                break;


        }


    }

    /**
     * 打开省份
     */
    private void openProvinceSelect(final List<Province> data) {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int op1, int op2, int op3, View v) {
                final Province p = data.get(op1);
                if (province != null) {
                    // Comparing IDs as well as identity matters because the lists are fetched
                    // again on each click, so the same province can arrive as a new object.
                    if (province == p || province.getRegionId().equals(p.getRegionId())) {
                        return;
                    }
                }

                city = null;
                txtCity.setText("不限");
                town = null;
                txtTown.setText("不限");
                province = p;
                txtProvince.setText(p.getRegionName() + "");


            }
        }).setSubmitColor(getResources().getColor(R.color.theme_color))
                .setCancelColor(getResources().getColor(R.color.theme_color))
                .setContentTextSize(20).build();
        pvOptions.setPicker(data);
        pvOptions.show();
    }

    /**
     * 打开城市选择
     */
    private void openCitySelect(final List<City> data) {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int op1, int op2, int op3, View v) {
                final City p = data.get(op1);
                if (city != null) {
                    if (city == p || city.getId().equals(p.getId())) {
                        return;
                    }
                }
                town = null;
                txtTown.setText("不限");
                city = p;
                txtCity.setText(p.getName() + "");
            }
        }).setSubmitColor(getResources().getColor(R.color.theme_color))
                .setCancelColor(getResources().getColor(R.color.theme_color)).build();
        pvOptions.setPicker(data);
        pvOptions.show();

    }

    /**
     * 打开区县选择
     */
    private void openTownSelect(final List<City> data) {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int op1, int op2, int op3, View v) {
                final City p = data.get(op1);
                if (town != null) {
                    if (town == p || town.getId().equals(p.getId()))
                        return;
                }
                town = p;
                txtTown.setText(p.getName() + "");
            }
        }).setSubmitColor(getResources().getColor(R.color.theme_color))
                .setCancelColor(getResources().getColor(R.color.theme_color)).build();
        pvOptions.setPicker(data);
        pvOptions.show();

    }


    private void test() {
        provinceName = "北京";
        cityName = "北京市";
        townName = "东城区";
        distributorNumber = "123122413242";

    }
}
