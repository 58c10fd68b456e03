/*
 * Collects a customer complaint for the terminal held by the host visit activity and posts it as
 * JSON. The complaint type is chosen in a separate dictionary-picker activity and handed back
 * through the ModelSingle singleton into customerCom. customerCom links the picker result to
 * save(). A type whose key starts with 产品质量 reveals the product panel and makes the product ratio
 * required. save() checks the content, the type, the ratio where it applies, and that there is at
 * least one photo, then builds the parameters and posts them. On status 0 it resets the form for
 * the next complaint.
 */
package com.norlania.marketing.terminal_dealer.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.bigtotoro.util.ProgressUtil;
import com.bigtotoro.util.StringUtil;
import com.google.gson.Gson;
import com.norlania.marketing.R;
import com.norlania.marketing.SelectDataDictionaryActivity;
import com.norlania.marketing.fragment.BaseFragment;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.DataDictionary;
import com.norlania.marketing.models.ImagePickerItem;
import com.norlania.marketing.models.ModelSingle;
import com.norlania.marketing.models.UserSingle;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.terminal_dealer.TerminalVisitFragActivity;
import com.norlania.marketing.util.MyHttpUtil;

import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TerFrag5CustomerComplain extends BaseFragment implements View.OnClickListener {

    /**
     * Inflated once and reused when the view is recreated, so the widget fields below stay bound
     * to the same tree.
     */
    private View rootView;
    private TerminalVisitFragActivity parentActivity;

    private TextView txtDate;
    private TextView txtContact;
    private TextView txtType;
    private EditText editContent;
    private EditText editProMatch;
    private EditText editProNo;
    private EditText editProBarCode;

    public static final int REQUEST_CODE_CUSTOMER_TYPE = 3005;
    /**
     * Null until the picker returns a choice, and null again after a successful save; save refuses
     * to post while it is null.
     */
    private DataDictionary customerCom;
    /**
     * Held in a field so the response callbacks can dismiss it.
     */
    private Dialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes the host is TerminalVisitFragActivity; any other host throws ClassCastException
        // here.
        parentActivity = (TerminalVisitFragActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the first call inflates and binds, so typed text and picked images survive later
        // onCreateView calls.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_terminal_visit_customer_complains, null);
            initview();
        }
        // A View can have only one parent, so the cached view is detached before it is returned;
        // otherwise the container's addView would throw IllegalStateException.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    private void initview() {
        txtDate = rootView.findViewById(R.id.txtDate);
        txtContact = rootView.findViewById(R.id.txtContact);
        txtType = rootView.findViewById(R.id.txtType);
        editContent = rootView.findViewById(R.id.editContent);

        editProMatch = rootView.findViewById(R.id.pro_match);//产品配比
        editProNo = rootView.findViewById(R.id.pro_no);//合格证编号
        editProBarCode = rootView.findViewById(R.id.pro_bar_code);//包装条码

        // Shows today's date for display only; save does not send it.
        txtDate.setText(StringUtil.getDateFormat(new Date(), "yyyy-MM-dd"));
        txtContact.setText("" + UserSingle.getInstance().getUser(parentActivity).getName());
        txtType.setOnClickListener(this);
        rootView.findViewById(R.id.btn_save).setOnClickListener(this);

        need_location = true;
        _initLocation();
        _initImagePicker(rootView);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_save:
                save();
                break;
            case R.id.txtType:
                // Passes the dictionary type in the extra "type". The choice comes back through
                // onActivityResult under REQUEST_CODE_CUSTOMER_TYPE.
                Intent intent1 = new Intent(parentActivity, SelectDataDictionaryActivity.class);
                intent1.putExtra("type", "客诉类型");
                startActivityForResult(intent1, REQUEST_CODE_CUSTOMER_TYPE);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CUSTOMER_TYPE && resultCode == Activity.RESULT_OK) {
            // The chosen item is read from the ModelSingle singleton, not from the result Intent,
            // which is ignored.
            customerCom = (DataDictionary) ModelSingle.getInstance().getModel();
            txtType.setText(customerCom.getKey() + "");
            // This is a prefix match, so the keys 产品质量 and 产品质量-包装 would both show the panel.
            if (customerCom.getKey().startsWith("产品质量")) {//选择产品质量，显示相关信息
                rootView.findViewById(R.id.layout_product).setVisibility(View.VISIBLE);
            } else {
                rootView.findViewById(R.id.layout_product).setVisibility(View.GONE);
                //其余情况下输入框内容为空
                editProMatch.setText("");
                editProNo.setText("");
                editProBarCode.setText("");
            }
        }
    }

    /**
     * 保存数据
     */
    private void save() {
        //获取客诉内容
        String content = editContent.getText().toString();
        // Only an empty string is rejected; the content is not trimmed, so a string of spaces is
        // sent as content.
        if (content.length() == 0) {
            Toast.makeText(parentActivity, "客诉内容不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        // Checked after the content, so when both are missing only the content message appears.
        if (customerCom == null) {
            Toast.makeText(parentActivity, "请选择客诉类型", Toast.LENGTH_SHORT).show();
            return;
        }

        String proMatch = editProMatch.getText().toString().trim();//产品配比
        String proNo = editProNo.getText().toString().trim();//合格证编号
        String proBarCode = editProBarCode.getText().toString().trim();//包装条码
        // For product-quality types the trimmed ratio must be exactly six characters of any kind.
        // The certificate number and bar code stay optional. For other types all three are sent as
        // empty strings.
        if (customerCom.getKey().startsWith("产品质量")) {//选择产品质量时，进行如下操作
            //产品配比
            if (proMatch.length() == 0) {
                Toast.makeText(parentActivity, "产品配比", Toast.LENGTH_SHORT).show();
                return;
            }
            //产品配比须为6位
            if (proMatch.length() != 6) {
                Toast.makeText(parentActivity, "请输入正确的产品配比", Toast.LENGTH_SHORT).show();
                return;
            }
        }else{
            //其余情况下输入框内容为空
            proMatch = "";
            proNo = "";
            proBarCode = "";
        }

        //获取图片
        List<ImagePickerItem> paths = _adapter.getPaths();
        // At least one photo is required here.
        if (paths == null || paths.size() <= 0) {
            Toast.makeText(parentActivity, "请上传现场图片", Toast.LENGTH_SHORT).show();
            return;
        }
        // Joins the paths with commas and drops the trailing one: a.jpg and b.jpg become
        // "a.jpg,b.jpg". The check above guarantees at least one comma, so the substring is safe.
        String filePathString = "";
        for (ImagePickerItem item : paths) {
            filePathString = filePathString + item.getPath() + ",";
        }
        filePathString = filePathString.substring(0, filePathString.length() - 1);

        //添加参数
        JSONObject params = new JSONObject();
        try {
            // Reads the terminal from a static field of the host activity. It must be set before
            // save runs, or getId throws here.
            params.put("kjTerminalNode", TerminalVisitFragActivity.terminal.getId());
            params.put("compType", customerCom.getKey() + "");
            params.put("compContext", content);
            params.put("matchEq", proMatch);
            params.put("certificateNo", proNo);
            params.put("barCode", proBarCode);
            params.put("compPhotos", filePathString);

            // Shown before the request starts; both callbacks dismiss it.
            dialog = ProgressUtil.createDialog(parentActivity, "正在连接");
            dialog.show();

            // The object returned by getJsonObjWithLogin replaces params, and that object is what
            // gets serialized and sent.
            params = MyHttpUtil.getJsonObjWithLogin(getActivity(), params);
            DataManager dataManager = new DataManager(getActivity());
            dataManager.loadPostJsonInfoWithJson("https://api.example/prod-api/app/api/terminal/complaintSave",
                    params.toString()
            ).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String result) {
                    dialog.dismiss();
                    Gson gson = new Gson();
                    BaseResponse response = gson.fromJson(result, BaseResponse.class);
                    // Status 0 clears the content, the type, the product panel and fields, and the
                    // image list. The date and contact are kept for the next complaint.
                    if (response.getStatus() == 0) {
                        Toast.makeText(parentActivity, "保存成功", Toast.LENGTH_SHORT).show();
                        editContent.setText("");
                        customerCom = null;
                        txtType.setText("");
                        rootView.findViewById(R.id.layout_product).setVisibility(View.GONE);
                        editProMatch.setText("");
                        editProNo.setText("");
                        editProBarCode.setText("");

                        // Clears the list returned by getPaths, then notifies the adapter so the
                        // picker redraws.
                        _adapter.getPaths().clear();
                        _adapter.notifyDataSetChanged();
                    } else {
                        // On a non-zero status the server message is shown and the form is left
                        // intact for a retry.
                        Toast.makeText(parentActivity, "" + response.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    dialog.dismiss();
                    super.onError(e);
                    // On a transport failure a generic error string is shown and the form is kept.
                    Toast.makeText(parentActivity, R.string.error_500, Toast.LENGTH_SHORT).show();
                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
