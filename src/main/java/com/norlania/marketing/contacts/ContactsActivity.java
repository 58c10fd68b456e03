/*
 * Shows a searchable, paged list of users with their phone and department, offers to call a user
 * after a confirmation, and filters the list by department through a dropdown with three linked
 * columns. Two loaders work side by side: loadm fetches users with the applied department
 * (officeId) and search name, and load fetches the department tree once to fill the three columns.
 * Picking in the columns only sets a pending section (m_sectionId), which becomes officeId when OK
 * is pressed; reset clears officeId. Both loaders share one progress-dialog field, and every
 * change of filter or search reloads users from page 1.
 */
package com.norlania.marketing.contacts;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.bigtotoro.adapter.CommonAdapter;
import com.bigtotoro.adapter.ViewHolder;
import com.bigtotoro.util.DeviceUtil;
import com.bigtotoro.util.ProgressUtil;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.SectionNewBean;
import com.norlania.marketing.models.User;
import com.norlania.marketing.models.UserListResponse;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ContactsActivity extends BaseAppActivity implements View.OnClickListener, TextView.OnEditorActionListener {
    /**
     * Backing list of the user adapter, kept as one instance and changed in place.
     */
    private List<User> m_Userlist = new ArrayList<>();
    private CommonAdapter<User> commonAdapter;
    private ListView mlist;
    private SmartRefreshLayout mrefreshLayout;
    private EditText input_edit;
    /**
     * Holds the progress dialog of the latest request from load or loadm; each callback dismisses
     * whatever dialog the field refers to when it runs.
     */
    private Dialog dialog;
    private View btnFilter;
    private PopupWindow popupWindow;
    /**
     * Applied department filter, sent as deptId; empty until OK is pressed and emptied again by
     * reset.
     */
    private String officeId = "";
    private int page = 1;
    private ListView list0;
    private ListView list1;
    private ListView list2;
    private CommonAdapter<SectionNewBean.DataBean.ChildrensBeanXX> adapter0;
    private CommonAdapter<SectionNewBean.DataBean.ChildrensBeanXX.ChildrensBeanX> adapter1;
    private CommonAdapter<SectionNewBean.DataBean.ChildrensBeanXX.ChildrensBeanX.ChildrensBean> adapter2;
    /**
     * The three column lists are each the backing store of one adapter, so they are only cleared
     * and refilled, never replaced, and the adapters keep seeing the current contents.
     */
    private List<SectionNewBean.DataBean.ChildrensBeanXX> dataBeans = new ArrayList<>();
    private List<SectionNewBean.DataBean.ChildrensBeanXX.ChildrensBeanX> dataBean1 = new ArrayList<>();
    private List<SectionNewBean.DataBean.ChildrensBeanXX.ChildrensBeanX.ChildrensBean> dataBean2 = new ArrayList<>();
    /**
     * Section chosen in the popup but not yet applied; OK copies it into officeId.
     */
    private String m_sectionId;
    /**
     * Search term, null until the first search; with org.json, putting null removes the key, so
     * nickName is left out of the user request until then.
     */
    private String name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contacts);
        findViewById(R.id.back).setOnClickListener(this);
        // The filter button is looked up by a literal resource id, and onClick matches the same
        // literal.
        btnFilter = findViewById(2131296711);
        btnFilter.setOnClickListener(this);
        initBase();
        // initView must come before initList because initList sets the adapter on mlist.
        initView();
        initList();
    }

    private void initList() {
        initMRefreshLayout();
        commonAdapter = new CommonAdapter<User>(this, m_Userlist, R.layout.item_section_user) {
            @Override
            public void convert(ViewHolder holder, User user) {
                // Empty or missing name, phone and department are shown as empty text.
                holder.setText(R.id.tv_name, TextUtils.isEmpty(user.getName()) ? "" : user.getName())
                        .setText(R.id.tv_phone, TextUtils.isEmpty(user.getMobile()) ? "" : user.getMobile())
                        .setText(R.id.tv_section, TextUtils.isEmpty(user.getDeptName()) ? "" : user.getDeptName());
            }
        };
        mlist.setAdapter(commonAdapter);
        // A tap only asks for confirmation; the call is made from the dialog.
        mlist.setOnItemClickListener((parent, view, position, id) -> showDialog("" + m_Userlist.get(position).getMobile()));
        // autoRefresh fires the refresh listener, which runs loadm(false) for the first page.
        mrefreshLayout.autoRefresh();
    }

    /**
     * The call goes through DeviceUtil.call only after the positive button; the dialog can be
     * cancelled by tapping outside.
     */
    private void showDialog(String phone) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("确认拨打该电话" + phone + "?");
        builder.setCancelable(true);
        builder.setPositiveButton("是的", (DialogInterface dialog, int which) -> {
            dialog.dismiss();
            DeviceUtil.call(this, phone);
        });
        builder.setNegativeButton("取消", null);
        builder.show();
    }

    private void initMRefreshLayout() {
        mrefreshLayout = findViewById(R.id.mrefreshLayout);
        mrefreshLayout.setOnRefreshListener(refreshLayout -> loadm(false));
        mrefreshLayout.setOnLoadMoreListener(refreshLayout -> loadm(true));
    }

    private void initView() {
        mlist = findViewById(R.id.mlist);
        input_edit = findViewById(R.id.et_name);
        input_edit.setOnEditorActionListener(this);
        findViewById(R.id.iv_search).setOnClickListener(this);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
            case R.id.back:
                finish();
                break;
            // Opens the department popup under the filter button.
            case 2131296711:
                showFilterDialog();
                break;
            // Reset clears the applied officeId and reloads from page 1. The pending selection in
            // the popup stays as it was.
            case R.id.btn_reset:
                officeId = "";
                popupWindow.dismiss();
                loadm(false);
                break;
            // Applies the pending section and reloads users from page 1.
            case R.id.btnOk:
                officeId = m_sectionId;
                popupWindow.dismiss();
                loadm(false);
                break;
            // Takes the trimmed text and reloads page 1, the same as the search key on the
            // keyboard.
            case R.id.iv_search:
                name = input_edit.getText().toString().trim();
                loadm(false);
                break;
        }
    }

    private void showFilterDialog() {
        // The popup and its three lists are built once, on the first open. Later opens reuse them
        // with the previous selection, and fetch the department tree again only while it is empty.
        if (popupWindow == null) {
            popupWindow = new PopupWindow(this);
            popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            View view = LayoutInflater.from(this).inflate(R.layout.layout_filter_contacts, null);
            popupWindow.setContentView(view);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.setOutsideTouchable(false);
            // Focusable so the full-screen popup takes the touches and the back key while open.
            popupWindow.setFocusable(true);
            initFilterData(view);
            postFeedback();
        } else if (dataBeans.isEmpty()) {
            load(false);
        }
        // Shown under the filter button whether the tree was just requested or is already filled.
        popupWindow.showAsDropDown(btnFilter);
    }

    private void postFeedback() {
    }

    private void initFilterData(View view) {
        view.findViewById(R.id.btn_reset).setOnClickListener(this);
        view.findViewById(R.id.btnOk).setOnClickListener(this);
        // Field names are offset from the ids: list0 is R.id.list, list1 is R.id.list0 and list2
        // is R.id.list1.
        list0 = view.findViewById(R.id.list);
        list1 = view.findViewById(R.id.list0);
        list2 = view.findViewById(R.id.list1);

        adapter0 = new CommonAdapter<SectionNewBean.DataBean.ChildrensBeanXX>(ContactsActivity.this, dataBeans, R.layout.item_simple_text) {
            @Override
            public void convert(ViewHolder holder, SectionNewBean.DataBean.ChildrensBeanXX dataBean) {
                holder.setText(R.id.text, dataBean.getName());
                if (dataBean.isCheck()) {
                    holder.setTextColor(R.id.text, Color.parseColor("#DD1718"));
                } else {
                    holder.setTextColor(R.id.text, Color.parseColor("#666666"));
                }
            }
        };
        list0.setAdapter(adapter0);
        // Picking a top-level department re-checks only that entry and refills the lower two
        // columns from its children. The first entry of each lower level is selected and its leaf
        // becomes the pending section; where a column stays empty, the deepest department picked
        // does.
        list0.setOnItemClickListener((parent, view1, position, id) -> {
            for (int i = 0; i < dataBeans.size(); i++) {
                dataBeans.get(i).setCheck(false);
            }
            dataBeans.get(position).setCheck(true);
            adapter0.notifyDataSetChanged();
            dataBean1.clear();
            dataBean1.addAll(dataBeans.get(position).getChildrens());
            for (int j = 0; j < dataBean1.size(); j++) {
                dataBean1.get(j).setCheck(false);
            }
            if (!dataBean1.isEmpty()) dataBean1.get(0).setCheck(true);
            adapter1.notifyDataSetChanged();
            dataBean2.clear();
            if (!dataBean1.isEmpty()) dataBean2.addAll(dataBean1.get(0).getChildrens());
            for (int k = 0; k < dataBean2.size(); k++) {
                dataBean2.get(k).setCheck(false);
            }
            if (!dataBean2.isEmpty()) dataBean2.get(0).setCheck(true);
            // Example: a top-level entry whose first child has no leaves gives that first child's
            // id; a top-level entry with no children at all gives its own id.
            m_sectionId = !dataBean2.isEmpty() ? dataBean2.get(0).getId() : !dataBean1.isEmpty() ? dataBean1.get(0).getId() : dataBeans.get(position).getId();
            adapter2.notifyDataSetChanged();
        });
        adapter1 = new CommonAdapter<SectionNewBean.DataBean.ChildrensBeanXX.ChildrensBeanX>(ContactsActivity.this, dataBean1, R.layout.item_simple_text) {
            @Override
            public void convert(ViewHolder holder, SectionNewBean.DataBean.ChildrensBeanXX.ChildrensBeanX dataBean) {
                holder.setText(R.id.text, dataBean.getName());
                if (dataBean.isCheck()) {
                    holder.setTextColor(R.id.text, Color.parseColor("#DD1718"));
                } else {
                    holder.setTextColor(R.id.text, Color.parseColor("#666666"));
                }
            }
        };
        list1.setAdapter(adapter1);
        // Picking a middle-level entry refills only the leaf column, selects the first leaf and
        // makes it the pending section; an entry with no leaf becomes the pending section itself.
        list1.setOnItemClickListener((parent, view1, position, id) -> {
            for (int j = 0; j < dataBean1.size(); j++) {
                dataBean1.get(j).setCheck(false);
            }
            dataBean1.get(position).setCheck(true);
            adapter1.notifyDataSetChanged();
            dataBean2.clear();
            dataBean2.addAll(dataBean1.get(position).getChildrens());
            for (int k = 0; k < dataBean2.size(); k++) {
                dataBean2.get(k).setCheck(false);
            }
            if (!dataBean2.isEmpty()) dataBean2.get(0).setCheck(true);
            m_sectionId = !dataBean2.isEmpty() ? dataBean2.get(0).getId() : dataBean1.get(position).getId();
            adapter2.notifyDataSetChanged();
        });
        adapter2 = new CommonAdapter<SectionNewBean.DataBean.ChildrensBeanXX.ChildrensBeanX.ChildrensBean>(ContactsActivity.this, dataBean2, R.layout.item_simple_text) {
            @Override
            public void convert(ViewHolder holder, SectionNewBean.DataBean.ChildrensBeanXX.ChildrensBeanX.ChildrensBean dataBean) {
                holder.setText(R.id.text, dataBean.getName());
                if (dataBean.isCheck()) {
                    holder.setTextColor(R.id.text, Color.parseColor("#DD1718"));
                } else {
                    holder.setTextColor(R.id.text, Color.parseColor("#666666"));
                }
            }
        };
        list2.setAdapter(adapter2);
        // A leaf pick changes only the leaf column's check and the pending section; the upper two
        // columns stay as they are.
        list2.setOnItemClickListener((parent, view1, position, id) -> {
            for (int k = 0; k < dataBean2.size(); k++) {
                dataBean2.get(k).setCheck(false);
            }
            dataBean2.get(position).setCheck(true);
            m_sectionId = dataBean2.get(position).getId();
            adapter2.notifyDataSetChanged();
        });
        // The tree is first requested here, after all three adapters exist, so the response can
        // notify each of them.
        load(false);
    }

    /**
     * Appends to the tree lists without clearing them. It runs only while they are empty.
     */
    private void load(boolean more) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("loginName", "admin");
            jsonObject.put("deptId", "1000");
            JSONObject uploadInfo = MyHttpUtil.getJsonObjWithLogin(ContactsActivity.this, jsonObject);
            dialog = ProgressUtil.createDialog(ContactsActivity.this, "正在连接");
            dialog.show();
            new DataManager(ContactsActivity.this).loadPostJsonInfoWithJson("https://portal.example/prod-api/app/api/dept/nestList", uploadInfo.toString()).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String s) {
                    // The dialog is dismissed before the status check, so it closes on success and
                    // on a rejected response alike.
                    dialog.dismiss();
                    BaseResponse baseResponse = new Gson().fromJson(s, BaseResponse.class);
                    if (baseResponse.getStatus() == 0) {
                        SectionNewBean sectionNewBean = new Gson().fromJson(s, SectionNewBean.class);
                        // The top-level column holds the children of the returned root, not the
                        // root itself.
                        dataBeans.addAll(sectionNewBean.getData().getChildrens());
                        // The first entry at each level starts checked, and the deepest of them,
                        // the first leaf where there is one, is the initial pending section. This
                        // expects at least one top-level department; a lower level may be empty.
                        dataBeans.get(0).setCheck(true);
                        // The middle column starts with the first top-level entry's children, the
                        // same entry that was just checked.
                        dataBean1.addAll(sectionNewBean.getData().getChildrens().get(0).getChildrens());
                        if (!dataBean1.isEmpty()) {
                            dataBean1.get(0).setCheck(true);
                            // The leaf column is filled only when the middle column has a first
                            // entry to read from.
                            dataBean2.addAll(sectionNewBean.getData().getChildrens().get(0).getChildrens().get(0).getChildrens());
                        }
                        if (!dataBean2.isEmpty()) dataBean2.get(0).setCheck(true);
                        m_sectionId = !dataBean2.isEmpty() ? dataBean2.get(0).getId() : !dataBean1.isEmpty() ? dataBean1.get(0).getId() : dataBeans.get(0).getId();
                        adapter0.notifyDataSetChanged();
                        adapter1.notifyDataSetChanged();
                        adapter2.notifyDataSetChanged();
                    } else {
                        Toast.makeText(ContactsActivity.this, "" + baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    dialog.dismiss();
                    Toast.makeText(ContactsActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Separate one-based page counter for the user list, used only by loadm.
     */
    private int pagem = 1;

    /**
     * Example: a refresh sends page 1 and two load-mores send pages 2 and 3; a network error on
     * page 3 lowers the counter back to 2.
     */
    private void loadm(boolean more) {
        if (more)
            pagem++;
        else
            pagem = 1;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("loginName", "");
            // officeId is empty when no department filter is applied.
            jsonObject.put("deptId", officeId);
            jsonObject.put("nickName", name);
            jsonObject.put("page.pageNo", pagem);
            jsonObject.put("page.pageSize", 20);
            JSONObject uploadInfo = MyHttpUtil.getJsonObjWithLogin(ContactsActivity.this, jsonObject);
            dialog = ProgressUtil.createDialog(ContactsActivity.this, "正在连接");
            dialog.show();
            new DataManager(ContactsActivity.this).loadPostJsonInfoWithJson("https://portal.example/prod-api/app/api/user/list", uploadInfo.toString()).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String s) {
                    // Both spinners are stopped whichever gesture started the request.
                    mrefreshLayout.finishRefresh();
                    mrefreshLayout.finishLoadMore();
                    dialog.dismiss();
                    BaseResponse baseResponse = new Gson().fromJson(s, BaseResponse.class);
                    if (baseResponse.getStatus() == 0) {
                        UserListResponse userList = new Gson().fromJson(s, UserListResponse.class);
                        if (more) {
                            // Rows are appended only while the reported count exceeds the rows
                            // held: with a count of 45 and 40 loaded the next rows are added, with
                            // 40 of 40 nothing is.
                            if (userList.getPage().getCount() > m_Userlist.size()) {
                                m_Userlist.addAll(userList.getData());
                            }
                        } else {
                            // A page-1 load replaces all rows, so a new filter or search never
                            // mixes with earlier results.
                            m_Userlist.clear();
                            m_Userlist.addAll(userList.getData());
                        }
                        commonAdapter.notifyDataSetChanged();
                    } else {
                        Toast.makeText(ContactsActivity.this, "" + baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    mrefreshLayout.finishRefresh();
                    mrefreshLayout.finishLoadMore();
                    if (more)
                        pagem--;
                    dialog.dismiss();
                    Toast.makeText(ContactsActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search action reloads, reading the trimmed text as the new search
        // term.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            name = input_edit.getText().toString().trim();
            loadm(false);
        }
        // Every editor action is reported as handled, including those that are not search.
        return true;
    }
}
