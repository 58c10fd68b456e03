/*
 * Runs a form where the logged-in user chooses a dealer, a standard flag, a pickup site and a cost
 * bearer on other screens, builds a list of materials with a quantity for each, and submits it as
 * a package request. Each picker is started with startActivityForResult. onActivityResult reads
 * the chosen object from the ModelSingle holder according to the request code, and keeps both an
 * id sent to the server and a label shown in a TextView. On submit, if need_audit is true, the
 * screen first asks the server for reviewers and then either saves directly, saves with the single
 * reviewer returned, or opens a reviewer picker whose result leads to saveBag; otherwise saveBag
 * runs with an empty reviewer. saveBag checks the form again, posts the order as JSON and closes
 * the screen when the status is 0.
 */
package com.norlania.marketing.ad_goods;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.bigtotoro.adapter.CommonAdapter;
import com.bigtotoro.adapter.ViewHolder;
import com.bigtotoro.util.DeviceUtil;
import com.bigtotoro.util.ProgressUtil;
import com.google.gson.Gson;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.SelectAuditUserActivity;
import com.norlania.marketing.SelectBelongDistributorActivity;
import com.norlania.marketing.SelectDataDictionaryActivity;
import com.norlania.marketing.models.AddPublicityOrder;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.DataDictionary;
import com.norlania.marketing.models.Distributor;
import com.norlania.marketing.models.Material;
import com.norlania.marketing.models.ModelSingle;
import com.norlania.marketing.models.User;
import com.norlania.marketing.models.UserListResponse;
import com.norlania.marketing.models.UserSingle;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;
import com.norlania.marketing.util.MyStringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own click listener, so every view registered in initView is dispatched by id
 * in onClick.
 */
public class ApplyADBagActivity extends BaseAppActivity implements View.OnClickListener
{

    /**
     * Request codes for startActivityForResult; onActivityResult tests each one in its own if
     * block, so the six values must stay distinct to route a result to exactly one handler.
     */
    private static final int REQUEST_CODE_BAG = 1001;//物料
    private static final int REQUEST_CODE_SELECE_DISTRIBUTOR = 1002;//客户
    private static final int REQUEST_CODE_SELECE_STANDARD = 1003;//标准内外
    private static final int REQUEST_CODE_SELECE_LINGQUDI = 1004;//领取地
    private static final int REQUEST_CODE_SELECE_PAYER = 1005;//费用承担方
    private static final int REQUEST_CODE_AUDIT = 1006;//审核人

    private TextView txtApplicant;//申请人
    private LinearLayout btnDistributorName;//经销商名称
    private TextView txtDistributorNumber;//经销商编码
    private TextView txtDistributorName;//经销商名称
    private LinearLayout btnGetAddress;//领取地
    private TextView txtGetAddress;
    private EditText editRemarks;//领用说明
    private ImageView btn_delete;//删除某物料
    private LinearLayout btnPayer;//费用承担方
    private TextView txtPayer;
    private LinearLayout btnStandard;//标准内外
    private TextView txtStandard;

    /**
     * Progress dialog shared by getAuditNames and saveBag; each request creates a new one before
     * posting and dismisses it in onNext or onError, so the field holds only the most recently
     * created dialog.
     */
    private Dialog dialog;
    /**
     * Input field of the quantity dialog; showDialogNum reassigns it whenever it inflates a new
     * layout, and that dialog's positive-button listener reads it.
     */
    private EditText editContent;
    private ListView listView;
    private TextView txtMaterialNumber;

    private TextView txtCount;
    private TextView txtUnitPrice;
    private TextView txtTotalMoney;
    private ImageView btnReduceCount;
    private ImageView btnAddCount;

    private TextView btnSubmit;

    private String salesmanId;//业务员id
    private String salesmanName;//业务员name

    private Distributor mDistributor;
    private String mDistributorId;//经销商id
    private String mDistributorName;//经销商名称
    /**
     * The dictionary ids (lingqidiID, payerID, standardID) are what the save request sends, while
     * the matching TextViews show the dictionary keys; the m-prefixed strings are only refreshed
     * from those TextViews during validation.
     */
    private DataDictionary lingqidi;//领取地
    private String lingqidiID;
    private DataDictionary payer;
    private String mPayer;//费用承担方
    private String payerID;
    private DataDictionary standard;//标准内外
    private String standardID;
    private String mStandard;//标准内外
    private String mGetAddress;//领取地
    /**
     * Materials in display and submission order; the adapter renders this same list, so every
     * change to it is followed by notifyDataSetChanged.
     */
    private List<Material> data = new ArrayList<>();

    private CommonAdapter<Material> commonAdapter;

    private String remarks;//申请人填写的领用说明
    private String userType;//岗位

    /**
     * Starts true and becomes false only when the chosen standard has the value "1", which makes
     * submit skip the reviewer lookup.
     */
    private boolean need_audit = true;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // The layout is set before initView and initList because both look up views by id in it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_adbag);
        initBase();
        initView();
        initList();
    }

    private void initView()
    {
        // If no user is stored, salesmanName, salesmanId and userType stay null, and the save
        // request later carries those nulls as applicant fields.
        User user = UserSingle.getInstance().getUser(this);
        if (user != null)
        {
            salesmanName = user.getName();
            salesmanId = user.getLoginName();
            userType = user.getUserType();
        }
        // The btnBack view is routed to onClick, whose case for it opens the material picker once
        // a dealer and a pickup site are chosen.
        findViewById(R.id.btnBack).setOnClickListener(this);

        txtApplicant = (TextView) findViewById(R.id.txtApplicant);
        txtApplicant.setText(salesmanName);
        txtDistributorNumber = (TextView) findViewById(R.id.txtDistributorNumber);
        txtDistributorName = (TextView) findViewById(R.id.txtDistributorName);
        btnDistributorName = (LinearLayout) findViewById(R.id.btnDistributorName);
        txtGetAddress = (TextView) findViewById(R.id.txtGetAddress);
        txtPayer = (TextView) findViewById(R.id.txtPayer);
        txtStandard = (TextView) findViewById(R.id.txtStandard);
        btnGetAddress = (LinearLayout) findViewById(R.id.btnGetAddress);
        btnPayer = (LinearLayout) findViewById(R.id.btnPayer);
        btnStandard = (LinearLayout) findViewById(R.id.btnStandard);
        btnSubmit = (TextView) findViewById(R.id.btnSubmit);
        editRemarks = (EditText) findViewById(R.id.editRemarks);

        btnDistributorName.setOnClickListener(this);
        btnGetAddress.setOnClickListener(this);
        btnPayer.setOnClickListener(this);
        btnStandard.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);

        setADBag();


    }

    private void initList()
    {
        listView = (ListView) findViewById(R.id.list);
        // Each row binds one Material. Row views are reused, so every bind stores the current
        // position as a tag on each clickable child, and the listeners read the row from that tag
        // instead of capturing a position.
        commonAdapter = new CommonAdapter<Material>(this, data,
                R.layout.item_adgoods_adbag)
        {
            @Override
            public void convert(ViewHolder holder, Material item)
            {
                holder.setText(R.id.txtMaterialNumber, MyStringUtils.isNull(item.getMaterialCode(), "--"));
                holder.setText(R.id.txtMaterialName, MyStringUtils.isNull(item.getMaterialName(), "--"));
                holder.setText(R.id.txtCount, item.getCount() + "");
                holder.setText(R.id.txtUnit, MyStringUtils.isNull(item.getMaterialUnit(), "--"));
                holder.setOnClickListener(R.id.btn_delete, new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        int pos = (int) v.getTag();
                        Material material = data.get(pos);
                        AlertDialog.Builder builder = new AlertDialog.Builder(ApplyADBagActivity.this);
                        builder.setMessage("确认删除吗？")
                                .setCancelable(false)
                                .setPositiveButton("确认", (dialog, id) ->
                                {
                                    // The row to remove is looked up again from
                                    // holder.getPosition() when the user confirms; remove(Object)
                                    // then drops the first element in data that is equal to it.
                                    data.remove(data.get(holder.getPosition()));
                                    commonAdapter.notifyDataSetChanged();
                                })
                                .setNegativeButton("取消", null);
                        AlertDialog alertDialog = builder.create();
                        alertDialog.show();
                    }
                });
                // The tag is refreshed on every bind so that a recycled view points at the row it
                // now shows.
                holder.setTag(R.id.btn_delete, holder.getPosition());
                //加＋
                ImageView btnAddCount = (ImageView) holder.getConvertView().findViewById(R.id.btnAddCount);
                // Each bind sets a new listener, replacing the one left on a recycled view; the
                // count has no upper limit.
                btnAddCount.setOnClickListener(v ->
                {
                    int pos = (int) v.getTag();
                    Material material = data.get(pos);
                    material.setCount(material.getCount() + 1);
                    commonAdapter.notifyDataSetChanged();
                });
                btnAddCount.setTag(holder.getPosition());
                //减-
                ImageView btnReduceCount = (ImageView) holder.getConvertView().findViewById(R.id.btnReduce);
                btnReduceCount.setOnClickListener(v ->
                {
                    int pos = (int) v.getTag();
                    Material material = data.get(pos);
                    // Counts never go below 1 by this button: at 1 a toast appears and nothing
                    // changes, e.g. 2 becomes 1 but a second tap only shows the toast.
                    if (material.getCount() <= 1)
                    {
                        Toast.makeText(mContext, "最小数量为1", Toast.LENGTH_SHORT).show();
                    }
                    else
                    {
                        material.setCount(material.getCount() - 1);
                        commonAdapter.notifyDataSetChanged();
                    }
                });
                btnReduceCount.setTag(holder.getPosition());
                //输入数量
                TextView txtCount = (TextView) holder.getConvertView().findViewById(R.id.txtCount);
                // Tapping the count opens the numeric dialog for that row instead of changing it
                // by one.
                txtCount.setOnClickListener(v ->
                {
                    int pos = (int) v.getTag();
                    showDialogNum(pos);
                });
                txtCount.setTag(holder.getPosition());

            }
        };
        listView.setAdapter(commonAdapter);

    }

    /**
     * The positive button is given a null listener in the builder and then a real one inside
     * OnShowListener, so invalid input shows a toast and keeps the dialog open; the dialog closes
     * only after a valid count is stored.
     */
    private void showDialogNum(int position)
    {
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_input_bag_mater_num, null);
        editContent = inflate.findViewById(R.id.content);
        AlertDialog dialog = new AlertDialog.Builder(this).setTitle("物料数量").setView(inflate).setPositiveButton("确定", null).
                setNegativeButton("取消", null).create();
        dialog.setOnShowListener((dialogInterface) ->
        {
            Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            Button negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            positiveButton.setOnClickListener((v) ->
            {
                Material material = data.get(position);
                String trim = editContent.getText().toString().trim();
                // Empty and non-numeric input show the same prompt.
                if (trim.length() == 0)
                {
                    Toast.makeText(this, "请输入数量", Toast.LENGTH_SHORT).show();
                    return;
                }
                int count;
                try
                {
                    // Text that is not an integer, or is out of int range, throws
                    // NumberFormatException and is handled like empty input; "0" parses but is
                    // rejected by the check below.
                    count = Integer.parseInt(trim);
                }
                catch (NumberFormatException e)
                {
                    Toast.makeText(this, "请输入数量", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (count < 1)
                {
                    Toast.makeText(this, "最小数量为1", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The new count is written into the shared Material, so the next bind and the save
                // request both see it.
                material.setCount(count);
                commonAdapter.notifyDataSetChanged();
                dialog.dismiss();
            });
            negativeButton.setOnClickListener((v) ->
            {
                dialog.dismiss();
            });

        });
        dialog.show();
        DeviceUtil.hideKeyBoard(editContent, this);
        // The field is filled with the current count after the dialog is shown, e.g. a count of 3
        // opens with "3".
        editContent.setText(data.get(position).getCount() + "");
    }

    /**
     * 提交
     */
    private void getAuditNames()
    {
        // Checks run in a fixed order and stop at the first failure: dealer, standard, pickup
        // site, payer, remarks, then a non-empty material list. A selection counts as made only
        // when its TextView label no longer reads the placeholder "请选择".
        if (mDistributorId == null)
        {
            Toast.makeText(this, "请选择经销商", Toast.LENGTH_SHORT).show();
            return;
        }
        mStandard = txtStandard.getText().toString().trim();
        if (mStandard == null || mStandard.equals("请选择"))
        {
            Toast.makeText(this, "请选择标准内外", Toast.LENGTH_SHORT).show();
            return;
        }
        mGetAddress = txtGetAddress.getText().toString().trim();
        if (mGetAddress == null || mGetAddress.equals("请选择"))
        {
            Toast.makeText(this, "请选择领取地", Toast.LENGTH_SHORT).show();
            return;
        }
        mPayer = txtPayer.getText().toString().trim();
        if (mPayer == null || mPayer.equals("请选择"))
        {
            Toast.makeText(this, "请选择费用承担方", Toast.LENGTH_SHORT).show();
            return;
        }
        String trim = editRemarks.getText().toString().trim();
        if (trim.length() == 0)
        {
            Toast.makeText(this, "请输入领用说明", Toast.LENGTH_SHORT).show();
            return;
        }
        if (data.size() == 0)
        {
            Toast.makeText(this, "订单物料不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try
        {
            dialog = ProgressUtil.createDialog(this, "正在获取审核人信息");
            dialog.show();
            // The lookup body holds an empty id and status "0" and is wrapped with login data by
            // MyHttpUtil before posting.
            jsonObject.put("id", "");
            jsonObject.put("status", "0");
            JSONObject jsonObjWithLogin = MyHttpUtil.getJsonObjWithLogin(this, jsonObject);
            DataManager dataManager = new DataManager(this);
            String url = "https://app.example/prod-api/app/api/flow/getAuditUserListForPackage";
            dataManager.loadPostJsonInfoWithJson(url, jsonObjWithLogin.toString()).subscribe(new HttpSubscriber<String>()
            {
                @Override
                public void onNext(String s)
                {
                    dialog.dismiss();
                    BaseResponse baseResponse = new Gson().fromJson(s, BaseResponse.class);
                    // Status 0 means success. If msg is "upload", the order is saved with the
                    // literal "upload" as auditUser; otherwise the same response is parsed again
                    // as UserListResponse to read the reviewer list.
                    if (baseResponse.getStatus() == 0)
                    {
                        if ("upload".equals(baseResponse.getMsg()))
                        {
                            saveBag("upload");
                        }
                        else
                        {

                            UserListResponse userListResponse = new Gson().fromJson(s, UserListResponse.class);
                            if (userListResponse.getData() != null && userListResponse.getData().size() > 0)
                            {
                                // Exactly one reviewer is used at once and named in a toast;
                                // several reviewers open SelectAuditUserActivity, whose result is
                                // handled under REQUEST_CODE_AUDIT; an empty or missing list only
                                // shows a toast and saves nothing.
                                if (userListResponse.getData().size() == 1)
                                {
                                    String msg = "已提交至审批人" + userListResponse.getData().get(0).getName();
                                    Toast.makeText(ApplyADBagActivity.this, msg, Toast.LENGTH_SHORT).show();
                                    saveBag(userListResponse.getData().get(0).getUserName());
                                }
                                else
                                {
                                    Bundle bundle = new Bundle();
                                    // The cast compiles for any List, but at runtime the concrete
                                    // list class must implement Serializable to go into the
                                    // Bundle.
                                    bundle.putSerializable("auditList", (Serializable) userListResponse.getData());
                                    Intent intent = new Intent(ApplyADBagActivity.this, SelectAuditUserActivity.class)
                                            .putExtra("actionType", "bag").putExtras(bundle);
                                    ApplyADBagActivity.this
                                            .startActivityForResult(intent, REQUEST_CODE_AUDIT);
                                }
                            }
                            else
                            {
                                //没有下一步
                                Toast.makeText(ApplyADBagActivity.this, "没有下一步审核人", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                    else
                    {
                        // A non-zero status shows the server message after a fixed prefix, and
                        // nothing is saved.
                        Toast.makeText(ApplyADBagActivity.this, "保存" + baseResponse.getMsg() + "", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError(Throwable t)
                {
                    // The dialog is dismissed before HttpSubscriber's own error handling runs, and
                    // then a generic error string is shown.
                    dialog.dismiss();
                    super.onError(t);
                    Toast.makeText(ApplyADBagActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                }
            });
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }

    }

    /**
     * Reached from submit when no review is needed, from the reviewer lookup, and from the
     * reviewer picker result, so it repeats the full validation; auditUser is sent as given,
     * including "" or "upload".
     */
    private void saveBag(String auditUser)
    {
        // remarks is read before validation, so it may be empty if a check below fails.
        remarks = editRemarks.getText().toString().trim();
        if (mDistributorId == null)
        {
            Toast.makeText(this, "请选择经销商", Toast.LENGTH_SHORT).show();
            return;
        }
        mStandard = txtStandard.getText().toString().trim();
        if (mStandard == null || mStandard.equals("请选择"))
        {
            Toast.makeText(this, "请选择标准内外", Toast.LENGTH_SHORT).show();
            return;
        }
        mGetAddress = txtGetAddress.getText().toString().trim();
        if (mGetAddress == null || mGetAddress.equals("请选择"))
        {
            Toast.makeText(this, "请选择领取地", Toast.LENGTH_SHORT).show();
            return;
        }
        mPayer = txtPayer.getText().toString().trim();
        if (mPayer == null || mPayer.equals("请选择"))
        {
            Toast.makeText(this, "请选择费用承担方", Toast.LENGTH_SHORT).show();
            return;
        }
        String trim = editRemarks.getText().toString().trim();
        if (trim.length() == 0)
        {
            Toast.makeText(this, "请输入领用说明", Toast.LENGTH_SHORT).show();
            return;
        }
        if (data.size() == 0)
        {
            Toast.makeText(this, "订单物料不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try
        {

            // The body carries ids rather than labels: salesId is the dealer id, and storage,
            // bearer and standardFlag are dictionary values stored in onActivityResult.
            jsonObject.put("salesId", mDistributorId);
            jsonObject.put("applicantId", salesmanId);
            jsonObject.put("applicant", salesmanName);
            jsonObject.put("storage", lingqidiID);
            jsonObject.put("bearer", payerID);
            jsonObject.put("standardFlag", standardID);
            jsonObject.put("draw", remarks);
            jsonObject.put("auditUser", auditUser);

            JSONArray jsonArray = new JSONArray();
            // Each material becomes an object with its code as materialId and its count as a
            // string qty, e.g. a count of 2 is sent as "2".
            for (int i = 0; i < data.size(); i++)
            {
                Material material = data.get(i);
                JSONObject item = new JSONObject();
                item.put("materialId", material.getMaterialCode());
                item.put("qty", material.getCount() + "");
                jsonArray.put(item);
            }
            jsonObject.put("itemList", jsonArray);
            dialog = ProgressUtil.createDialog(this, "正在保存");
            dialog.show();
            JSONObject jsonObjWithLogin = MyHttpUtil.getJsonObjWithLogin(this, jsonObject);
            DataManager dataManager = new DataManager(this);
            String url = "https://app.example/prod-api/app/api/package/save";
            dataManager.loadPostJsonInfoWithJson(url, jsonObjWithLogin.toString()).subscribe(new HttpSubscriber<String>()
            {
                @Override
                public void onNext(String s)
                {
                    dialog.dismiss();
                    AddPublicityOrder addPublicityOrder = new Gson().fromJson(s, AddPublicityOrder.class);
                    // finish() only schedules the activity to close, so the toast shown after it
                    // still appears; on failure the screen stays open with its form intact.
                    if (addPublicityOrder.getStatus() == 0)
                    {
                        finish();
                        Toast.makeText(ApplyADBagActivity.this, "" + addPublicityOrder.getMsg() + "", Toast.LENGTH_SHORT).show();
                    }
                    else
                    {
                        Toast.makeText(ApplyADBagActivity.this, "" + addPublicityOrder.getMsg() + "", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError(Throwable t)
                {
                    dialog.dismiss();
                    super.onError(t);
                    Toast.makeText(ApplyADBagActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                }
            });
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled, so a cancelled picker leaves every field unchanged.
        // Pickers hand back their choice through ModelSingle rather than the Intent, so the value
        // read here is whatever that holder stored last.
        if (resultCode == Activity.RESULT_OK)
        {
            if (requestCode == REQUEST_CODE_BAG)
            {
                // The first pick is added whole. Later picks add only the items for which
                // contains() finds no equal element, so duplicate detection depends on
                // Material.equals; e.g. an existing [X] merged with [X, Y] adds only Y.
                List<Material> materials = (List<Material>) ModelSingle.getInstance().getModel();
                if (this.data.size() == 0)
                {
                    this.data.addAll(materials);
                }
                else
                {
                    for (Material item : materials)
                    {
                        if (this.data.contains(item))
                        {
                            continue;
                        }
                        this.data.add(item);
                    }
                }
                // Items that arrive with a count of 0 are raised to 1 before the list is redrawn.
                checkCount();
                commonAdapter.notifyDataSetChanged();
            }
            if (requestCode == REQUEST_CODE_SELECE_DISTRIBUTOR)
            {
                mDistributor = (Distributor) ModelSingle.getInstance().getModel();
                mDistributorId = mDistributor.getDealerId();
                mDistributorName = mDistributor.getDealerName();
                txtDistributorName.setText(mDistributorName);
                txtDistributorNumber.setText(mDistributorId);
            }
            if (requestCode == REQUEST_CODE_SELECE_STANDARD)
            {
                standard = (DataDictionary) ModelSingle.getInstance().getModel();
                standardID = standard.getValue();

                // A standard value of "1" turns review off and fixes the payer to id "3"; any
                // other value turns review on and fixes the payer to id "1". Both branches disable
                // the payer button, so once a standard is chosen the payer picker cannot be
                // opened.
                if (standard.getValue().equals("1"))
                {
                    need_audit = false;
                    txtPayer.setText("渠道费用");
                    btnPayer.setEnabled(false);
                    payerID = "3";
                }
                else
                {
                    need_audit = true;
                    txtPayer.setText("客户");
                    btnPayer.setEnabled(false);
                    payerID = "1";
                }

                txtStandard.setText(standard.getKey());
            }
            if (requestCode == REQUEST_CODE_SELECE_LINGQUDI)
            {
                lingqidi = (DataDictionary) ModelSingle.getInstance().getModel();
                lingqidiID = lingqidi.getValue();
                txtGetAddress.setText(lingqidi.getKey());
            }
            // A payer picked directly overwrites both the id and the label, including one set
            // earlier by the standard choice.
            if (requestCode == REQUEST_CODE_SELECE_PAYER)
            {
                payer = (DataDictionary) ModelSingle.getInstance().getModel();
                payerID = payer.getValue();
                txtPayer.setText(payer.getKey());
            }
            if (requestCode == REQUEST_CODE_AUDIT)
            {
                // A reviewer picked from the list goes straight to saveBag under its user name.
                User user = (User) ModelSingle.getInstance().getModel();
                saveBag(user.getUserName());
            }

        }
    }

    /**
     * 检查数量是否为0
     */
    private void checkCount()
    {
        // Only a count of exactly 0 is changed to 1; other values are left as they are.
        for (Material item : data)
        {
            if (item.getCount() == 0)
            {
                item.setCount(1);
            }
        }
    }


    @Override
    public void onClick(View v)
    {

        switch (v.getId())
        {
            case R.id.btnBack:
            {
                // The material picker is given the dealer id and the pickup-site id as dealer_id
                // and factory_id, so both must be chosen first; each missing choice has its own
                // toast.
                if (mDistributorId == null || mDistributorId.equals(""))
                {
                    Toast.makeText(this, "请先选择经销商", Toast.LENGTH_SHORT).show();
                }
                else
                {
                    if (lingqidiID == null || lingqidiID.equals(""))
                    {
                        Toast.makeText(this, "请先选择领取地", Toast.LENGTH_SHORT).show();
                    }
                    else
                    {
                        Intent intent =
                                new Intent(ApplyADBagActivity.this, AddBagMaterialActivity.class).putExtra("dealer_id", mDistributorId)
                                        .putExtra("factory_id", lingqidiID);
                        startActivityForResult(intent, REQUEST_CODE_BAG);
                    }
                }

            }
            break;
            case R.id.btnDistributorName:
            {
                // The dealer picker is opened with the flag "eb" set to true.
                Intent intent = new Intent(ApplyADBagActivity.this, SelectBelongDistributorActivity.class).putExtra("eb", true);
                startActivityForResult(intent, REQUEST_CODE_SELECE_DISTRIBUTOR);
            }
            break;
            case R.id.btnStandard:
            {
                // The three dictionary pickers share SelectDataDictionaryActivity and differ only
                // in the type extra and the request code that routes the result.
                Intent intent = new Intent(ApplyADBagActivity.this, SelectDataDictionaryActivity.class).putExtra("type", "eb_package_standard");
                startActivityForResult(intent, REQUEST_CODE_SELECE_STANDARD);
            }
            break;
            case R.id.btnGetAddress:
            {
                Intent intent = new Intent(ApplyADBagActivity.this, SelectDataDictionaryActivity.class).putExtra("type", "eb_package_storage");
                startActivityForResult(intent, REQUEST_CODE_SELECE_LINGQUDI);
            }
            break;
            case R.id.btnPayer:
            {
                Intent intent = new Intent(ApplyADBagActivity.this, SelectDataDictionaryActivity.class).putExtra("type", "eb_package_bearer");
                startActivityForResult(intent, REQUEST_CODE_SELECE_PAYER);
            }
            break;
            case R.id.btnSubmit:
            {
                // need_audit is set by the standard choice; without it, the order is saved at once
                // with an empty reviewer.
                if (need_audit)
                {
                    getAuditNames();
                }
                else
                {
                    saveBag("");
                }
            }
            break;
            default:
                break;
        }
    }

    private void setADBag()
    {
    }
}
