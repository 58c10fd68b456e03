/*
 * Shows a list of users from a remote user-list request, lets the user tick any number of them,
 * and on confirm stores the ticked list in ModelSingle and finishes with RESULT_OK. A full-screen
 * filter popup shows a three-level department tree from a second request in three linked columns.
 * Highlighting an entry there updates a pending id, m_sectionId, which becomes the active filter
 * officeId only when save is pressed. The search box sets name, and both officeId and name go into
 * the body that loadm posts. m_Userlist and select back the user list, and dataBeans, dataBean1
 * and dataBean2 back the three columns, so every change to them is followed by a
 * notifyDataSetChanged on the matching adapter.
 */
package com.norlania.marketing.contacts;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.bigtotoro.adapter.CommonAdapter;
import com.bigtotoro.adapter.ViewHolder;
import com.bigtotoro.util.DeviceUtil;
import com.bigtotoro.util.ProgressUtil;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.ModelSingle;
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

public class SelectContactsActivity extends BaseAppActivity implements View.OnClickListener {

    /**
     * Rows of the user list. A refresh replaces them, and a load-more appends to them.
     */
    private                List<User>                                                                   m_Userlist    = new ArrayList<>();
    /**
     * Ticked users, tested with contains, so equality follows User's equals. A successful refresh
     * empties it, because the rows it pointed to are replaced.
     */
    private                List<User>                                                                   select        = new ArrayList<>();
    /**
     * Department id sent as deptId. It starts empty and returns to empty on reset.
     */
    private                String                                                                       officeId      = "";
    private                int                                                                          page          = 1;
    private                View                                                                         btnFilter;
    private                ListView                                                                     mlist;
    private                SmartRefreshLayout                                                           mrefreshLayout;
    private                CommonAdapter<User>                                                          commonAdapter;
    /**
     * Backing lists of the three filter columns. They hold the tree's own objects, so a check flag
     * set here stays on that object until a later rebuild clears it.
     */
    private                List<SectionNewBean.DataBean.ChildrensBeanXX>                                dataBeans     = new ArrayList<>();
    private                List<SectionNewBean.DataBean.ChildrensBeanXX.ChildrensBeanX>                 dataBean1     = new ArrayList<>();
    private                List<SectionNewBean.DataBean.ChildrensBeanXX.ChildrensBeanX.ChildrensBean>   dataBean2     = new ArrayList<>();
    private                ListView                                                                     list0, list1, list2;
    /**
     * Pending department id, set from whichever entry is highlighted deepest. Only save copies it
     * into officeId.
     */
    private                String                                                                       m_sectionId;
    private                CommonAdapter<SectionNewBean.DataBean.ChildrensBeanXX>                       adapter0;
    private                CommonAdapter<SectionNewBean.DataBean.ChildrensBeanXX.ChildrensBeanX>        adapter1;
    private                CommonAdapter<SectionNewBean.DataBean.ChildrensBeanXX.ChildrensBeanX.ChildrensBean>        adapter2;
    /**
     * Page number sent with the user request. It is set to 1 on refresh, raised before a load-more
     * and lowered again if that load-more fails, so a retry asks for the same page.
     */
    private                int                                                                      pagem         = 1;
    /**
     * Search term sent as nickName. It stays null until the first search, and Android's
     * JSONObject.put drops a key whose value is null, so until then the request carries no
     * nickName.
     */
    private                String                                                                   name;
    private                EditText                                                                 input_edit;
    /**
     * Progress dialog of the department request, dismissed on both success and error.
     */
    private                Dialog                                                                   dialog;
    private                PopupWindow                                                              popupWindow;
    RefreshLayout refreshLayout, refreshLayout0, refreshLayout1;
    /**
     * initView must run before initList, because initList sets the adapter on mlist, which
     * initView looks up.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_contacts);
        findViewById(R.id.back).setOnClickListener(this);
        btnFilter = findViewById(R.id.btnFilter);
        btnFilter.setOnClickListener(this);
        initBase();

        initView();
        initList();
    }

    private void initList() {
        initMRefreshLayout();


        // Each row shows the name, or empty text when it is missing. Below it comes the office
        // name and a separator before the mobile, or only the mobile when the user has no office
        // DTO.
        commonAdapter = new CommonAdapter<User>(this, m_Userlist, R.layout.item_user_select) {
            @Override public void convert(final ViewHolder holder, final User user) {
                holder.setText(R.id.name, TextUtils.isEmpty(user.getName()) ? "" : user.getName());
                holder.setText(R.id.dept_name, (user.getOfficeTransfDTO() != null ? user.getOfficeTransfDTO().getName() + " | " : "") + user.getMobile());

                ImageView check = holder.getConvertView().findViewById(R.id.check);

                // The checkbox image is redrawn from membership in select on every bind, so
                // recycled rows never keep a stale tick.
                if (select.contains(user))
                    check.setImageResource(R.drawable.checkbox_red);
                else
                    check.setImageResource(R.drawable.checkbox_white);
            }
        };
        mlist.setAdapter(commonAdapter);
        // The list has no header, so the click position indexes m_Userlist directly. A tap toggles
        // the user in select, and redrawing the adapter updates the checkbox.
        mlist.setOnItemClickListener((adapterView, view, i, l) -> {
            User model = m_Userlist.get(i);
            if (select.contains(model)) {
                select.remove(model);
            } else
                select.add(model);
            commonAdapter.notifyDataSetChanged();
        });
        // autoRefresh fires the refresh listener, which runs loadm(false), so the first page loads
        // as soon as the screen opens.
        mrefreshLayout.autoRefresh();
        findViewById(R.id.btn_right).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(final View v) {
                // The result goes through the ModelSingle singleton rather than the intent, so the
                // caller must read it from there after RESULT_OK.
                ModelSingle.getInstance().setModel(select);
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    private void initMRefreshLayout() {
        mrefreshLayout = findViewById(R.id.mrefreshLayout);
        // Pull-to-refresh restarts at page 1, and pull-up asks for the next page.
        mrefreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {


                loadm(false);
            }
        });
        mrefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {

                loadm(true);
            }
        });
    }

    private void initView() {

        mlist = findViewById(R.id.mlist);
        input_edit = findViewById(R.id.et_name);
        findViewById(R.id.iv_search).setOnClickListener(this);

    }


    /**
     * The reset and save buttons belong to the popup layout and get this listener in
     * initFilterData, so they can only be tapped after the popup exists.
     */
    @Override public void onClick(final View v) {
        if (v.getId() == R.id.back)
            finish();
        else if (v.getId() == R.id.btnFilter)
            showFilterDialog();
        else if (v.getId() == R.id.btn_reset) {
            //重置
            officeId = "";
            popupWindow.dismiss();
            loadm(false);
        } else if (v.getId() == R.id.btn_save) {
            // officeId changes only on save or reset. m_sectionId follows the deepest highlighted
            // department, so closing the popup any other way leaves the active filter as it was.
            officeId = m_sectionId;
            popupWindow.dismiss();
            loadm(false);
        } else if (v.getId() == R.id.iv_search) {
            //搜索框输入词汇
            name = input_edit.getText().toString().trim();
            DeviceUtil.hideKeyBoard(input_edit, this);
            // Goes through the refresh listener, so a search restarts at page 1 and, on success,
            // clears the ticked users.
            mrefreshLayout.autoRefresh();
        }

    }

    private void showFilterDialog() {
        // The popup and its department tree are built only once. Later taps reuse them, and load
        // runs again only while the tree is still empty.
        if (popupWindow == null) {
            //初始化
            popupWindow = new PopupWindow(this);
            // Match-parent width and height with a transparent background let the popup cover the
            // screen below its anchor. Being focusable, it takes touches and the back key while
            // open.
            popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
            popupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);

            View v = LayoutInflater.from(this).inflate(R.layout.layout_filter_contacts, null);
            popupWindow.setContentView(v);
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            popupWindow.setOutsideTouchable(false);
            popupWindow.setFocusable(true);
            initFilterData(v);
            postFeedback();
        } else if (dataBeans.isEmpty()) {
            load(false);
        }
        // The popup opens anchored below the filter button on every tap, whether it was just built
        // or reused.
        popupWindow.showAsDropDown(btnFilter);
    }

    private void initFilterData(View v) {
        v.findViewById(R.id.btn_reset).setOnClickListener(this);
        v.findViewById(R.id.btn_save).setOnClickListener(this);

        // Field names and view ids are offset by one. list0 binds R.id.list, list1 binds
        // R.id.list0 and list2 binds R.id.list1.
        list0 = v.findViewById(R.id.list);
        list1 = v.findViewById(R.id.list0);
        list2 = v.findViewById(R.id.list1);
        // Each column shows names, drawing the checked entry in red and the others in grey. The
        // same rule holds for all three adapters.
        adapter0 = new CommonAdapter<SectionNewBean.DataBean.ChildrensBeanXX>(this, dataBeans, R.layout.item_simple_text) {
            @Override public void convert(ViewHolder holder, SectionNewBean.DataBean.ChildrensBeanXX t) {
                holder.setText(R.id.text, t.getName());
                if (t.isCheck()) holder.setTextColor(R.id.text, Color.parseColor("#DD1718"));else holder.setTextColor(R.id.text, Color.parseColor("#666666"));
            }
        };
        list0.setAdapter(adapter0);
        // Picking a top-level department rebuilds the two lower columns and selects the first
        // entry of each. Where a column stays empty, the deepest department picked becomes the
        // pending filter.
        list0.setOnItemClickListener((parent, view, position, id) -> {

            // Only one entry per column may be checked, so every flag is cleared before the tapped
            // one is set.
            for (int i = 0; i < dataBeans.size(); i++) {

                dataBeans.get(i).setCheck(false);
            }
            dataBeans.get(position).setCheck(true);
            adapter0.notifyDataSetChanged();

            dataBean1.clear();
            dataBean1.addAll(dataBeans.get(position).getChildrens());
            // The old check flags on these shared objects are cleared before the first entry is
            // ticked.
            for (int i = 0; i < dataBean1.size(); i++) {
                dataBean1.get(i).setCheck(false);
            }
            if (!dataBean1.isEmpty()) dataBean1.get(0).setCheck(true);
            adapter1.notifyDataSetChanged();


            dataBean2.clear();
            // Example: a top department whose first middle entry has two leaves fills the third
            // column with those two, ticks the first and makes its id pending. A top department
            // with no children leaves both lower columns empty and makes its own id pending.
            if (!dataBean1.isEmpty()) dataBean2.addAll(dataBean1.get(0).getChildrens());
            for (int i = 0; i < dataBean2.size(); i++) {
                dataBean2.get(i).setCheck(false);
            }
            if (!dataBean2.isEmpty()) dataBean2.get(0).setCheck(true);
            m_sectionId = !dataBean2.isEmpty() ? dataBean2.get(0).getId() : !dataBean1.isEmpty() ? dataBean1.get(0).getId() : dataBeans.get(position).getId();
            adapter2.notifyDataSetChanged();

        });

        adapter1 = new CommonAdapter<SectionNewBean.DataBean.ChildrensBeanXX.ChildrensBeanX>(this, dataBean1, R.layout.item_simple_text) {
            @Override public void convert(ViewHolder holder, SectionNewBean.DataBean.ChildrensBeanXX.ChildrensBeanX t) {
                holder.setText(R.id.text, t.getName());
                if (t.isCheck()) holder.setTextColor(R.id.text, Color.parseColor("#DD1718"));else holder.setTextColor(R.id.text, Color.parseColor("#666666"));
            }
        };
        list1.setAdapter(adapter1);
        // Picking a middle entry rebuilds only the third column and moves the pending filter to
        // its first leaf, or to the entry itself when it has none.
        list1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {

                // The middle column is single-choice as well. The top column's highlight is left
                // untouched.
                for (int i = 0; i < dataBean1.size(); i++) {

                    dataBean1.get(i).setCheck(false);
                }
                dataBean1.get(position).setCheck(true);


                adapter1.notifyDataSetChanged();
                dataBean2.clear();
                // The third column is replaced, not merged, with the tapped entry's children.
                dataBean2.addAll(dataBean1.get(position).getChildrens());
                for (int i = 0; i < dataBean2.size(); i++) {
                    dataBean2.get(i).setCheck(false);
                }
                if (!dataBean2.isEmpty()) dataBean2.get(0).setCheck(true);
                m_sectionId = !dataBean2.isEmpty() ? dataBean2.get(0).getId() : dataBean1.get(position).getId();
                adapter2.notifyDataSetChanged();

            }
        });

        adapter2 = new CommonAdapter<SectionNewBean.DataBean.ChildrensBeanXX.ChildrensBeanX.ChildrensBean>(this, dataBean2, R.layout.item_simple_text) {
            @Override public void convert(ViewHolder holder, SectionNewBean.DataBean.ChildrensBeanXX.ChildrensBeanX.ChildrensBean t) {
                holder.setText(R.id.text, t.getName());
                if (t.isCheck()) holder.setTextColor(R.id.text, Color.parseColor("#DD1718"));else holder.setTextColor(R.id.text, Color.parseColor("#666666"));
            }
        };
        list2.setAdapter(adapter2);
        list2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {

                // Leaf taps change only the third column's highlight and the pending id. The
                // columns above keep theirs.
                for (int i = 0; i < dataBean2.size(); i++) {

                    dataBean2.get(i).setCheck(false);
                }
                dataBean2.get(position).setCheck(true);
                // Only a leaf tap picks an arbitrary id. The upper columns fall back to the first
                // leaf, or to their own entry when it has none.
                m_sectionId = dataBean2.get(position).getId();
                adapter2.notifyDataSetChanged();

            }
        });
        // The tree is requested only after all three adapters exist, because the success callback
        // notifies each of them.
        load(false);

    }

    /**
     * The more flag is not read. Each call fetches the whole nested tree in one response.
     */
    private void load(boolean more) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("loginName", "admin");
            jsonObject.put("deptId", "2");
            // The login fields are added by MyHttpUtil, and the object it returns replaces the one
            // built here as the request body.
            jsonObject = MyHttpUtil.getJsonObjWithLogin(this, jsonObject);

            // A new progress dialog is created per call and kept in the field, so the callbacks
            // dismiss the one shown for this request.
            dialog = ProgressUtil.createDialog(this, "正在连接");
            dialog.show();
            DataManager manager = new DataManager(this);
            manager.loadPostJsonInfoWithJson("https://api.example/prod-api/app/api/dept/nestList", jsonObject.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override public void onNext(final String s) {
                            dialog.dismiss();
                            // The reply is first read as a plain BaseResponse to check status.
                            // Only status 0 parses the full tree, and any other status shows the
                            // server's message instead.
                            BaseResponse response = new Gson().fromJson(s, BaseResponse.class);
                            if (response.getStatus() == 0) {

                                SectionNewBean sectionNewBean = new Gson().fromJson(s, SectionNewBean.class);
                                // The lists are appended without clearing. That works only because
                                // this request runs only while they are empty. The top level must have
                                // at least one department, or get(0) throws; a lower one may be empty.
                                dataBeans.addAll(sectionNewBean.getData().getChildrens());
                                dataBeans.get(0).setCheck(true);
                                // The middle column starts as the children of the first top
                                // department, which the line above highlighted.
                                dataBean1.addAll(sectionNewBean.getData().getChildrens().get(0).getChildrens());
                                if (!dataBean1.isEmpty()) {
                                    dataBean1.get(0).setCheck(true);
                                    dataBean2.addAll(sectionNewBean.getData().getChildrens().get(0).getChildrens().get(0).getChildrens());
                                }
                                if (!dataBean2.isEmpty()) dataBean2.get(0).setCheck(true);
                                // By default the first department at every level is highlighted,
                                // and the deepest of them, its first leaf where there is one,
                                // becomes the pending filter.
                                m_sectionId = !dataBean2.isEmpty() ? dataBean2.get(0).getId() : !dataBean1.isEmpty() ? dataBean1.get(0).getId() : dataBeans.get(0).getId();
                                // All three columns are redrawn, since all three lists may have
                                // changed.
                                adapter0.notifyDataSetChanged();
                                adapter1.notifyDataSetChanged();
                                adapter2.notifyDataSetChanged();
                            } else {
                                Toast.makeText(SelectContactsActivity.this, "" + response.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override public void onError(final Throwable e) {
                            super.onError(e);
                            dialog.dismiss();
                            // On a network or parse error the tree stays empty, so the next filter
                            // tap runs this request again.
                            Toast.makeText(SelectContactsActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                        }

                    });


        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    private void postFeedback() {

    }


    /**
     * A first-page request replaces the list, and a later page adds to it. The page number changes
     * before the request is built.
     */
    private void loadm(boolean more) {
        if (more) {
            pagem++;
        } else {
            pagem = 1;
        }
        JSONObject jsonObject = new JSONObject();
        try {

            jsonObject.put("deptId", officeId);
            jsonObject.put("nickName", name);
            jsonObject.put("page.pageNo", pagem);
            // With a page size of 5000, any result of up to 5000 users arrives in one page, so
            // load-more only matters above that.
            jsonObject.put("page.pageSize", 5000);
            jsonObject = MyHttpUtil.getJsonObjWithLogin(this, jsonObject);


            DataManager manager = new DataManager(this);
            manager.loadPostJsonInfoWithJson("https://api.example/prod-api/app/api/user/list", jsonObject.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override public void onNext(final String s) {
                            // Both indicators are stopped whichever one started, so the same
                            // callback serves refresh and load-more.
                            mrefreshLayout.finishRefresh();
                            mrefreshLayout.finishLoadMore();
                            BaseResponse response = new Gson().fromJson(s, BaseResponse.class);
                            if (response.getStatus() == 0) {
                                UserListResponse model = new Gson().fromJson(s, UserListResponse.class);


                                if (more) {
                                    // Rows are appended only while the server's total is above
                                    // what is shown. Example: count 5200 with 5000 shown appends
                                    // page 2, while count 5000 with 5000 shown appends nothing.
                                    if (model.getPage().getCount() > m_Userlist.size()) {
                                        m_Userlist.addAll(model.getData());
                                    }

                                } else {
                                    // A first-page load drops the old rows and every tick, since
                                    // the ticked users may no longer be on the list.
                                    m_Userlist.clear();
                                    select.clear();
                                    m_Userlist.addAll(model.getData());

                                }
                                commonAdapter.notifyDataSetChanged();
                            } else {
                                Toast.makeText(SelectContactsActivity.this, "" + response.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override public void onError(final Throwable e) {
                            super.onError(e);
                            mrefreshLayout.finishRefresh();
                            mrefreshLayout.finishLoadMore();
                            // Only a load-more moved pagem forward, so only it steps back. A
                            // failed refresh keeps page 1 and the current rows.
                            if (more) {
                                pagem--;
                            }

                            Toast.makeText(SelectContactsActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                        }

                    });


        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
