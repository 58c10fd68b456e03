/*
 * Lets the user choose a combo for the dealer and factory passed in, enter a quantity, and return
 * both to the caller. The full list is fetched on start and on each pull-down into data. Search
 * filters that list locally by name and gives the adapter a new list; an empty query puts the full
 * list back. Tapping a row opens a quantity dialog, and a positive whole number finishes the
 * screen with RESULT_OK carrying "num" and "setmealId".
 */
package com.norlania.marketing.order;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import com.bigtotoro.adapter.CommonAdapter;
import com.bigtotoro.adapter.ViewHolder;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.ComboResponse;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 选择套餐
 */
public class SelectComboActivity extends BaseAppActivity implements View.OnClickListener {
    private CommonAdapter<ComboResponse.DataBean> commonAdapter;
    private ListView listView;
    private EditText nameEt, editContent;
    private String dealerId;
    private String factoryID;
    /**
     * Holds the most recently built dialog, which its own button listeners use.
     */
    private AlertDialog mDialog = null;
    private RefreshLayout refreshLayout;
    /**
     * The unfiltered result of the last successful load; search builds its filtered lists from it.
     */
    private List<ComboResponse.DataBean> data = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_combo);
        initBase();
        nameEt = findViewById(R.id.edit_name);
        // Either extra may be null and is sent as it is.
        dealerId = getIntent().getStringExtra("dealerId");
        factoryID = getIntent().getStringExtra("factoryID");
        initList();
    }


    private void initList() {
        initRefreshLayout();
        refreshLayout.autoRefresh();
        listView = findViewById(R.id.list);
        commonAdapter = new CommonAdapter<ComboResponse.DataBean>(this, data, R.layout.item_data_dict) {
            @Override
            public void convert(ViewHolder holder, ComboResponse.DataBean model) {
                holder.setText(R.id.name, model.getSetmealName() + "");
                // The check icon is hidden because a tap opens the quantity dialog instead of
                // marking the row.
                holder.setVisible(R.id.check, false);
            }
        };
        listView.setAdapter(commonAdapter);
        // The tapped row index is passed to the quantity dialog, which looks it up in the list's adapter.
        listView.setOnItemClickListener(((parent, view, position, id) -> {
            showDialogNum(position);
        }));
    }

    /**
     * The whole list comes in one request; load-more is disabled in initRefreshLayout.
     */
    private void load() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("sellerId", dealerId); // 经销商id
            jsonObject.put("factory", factoryID);
            String newString = MyHttpUtil.getJsonObjWithLogin(this,jsonObject).toString();
            String url = "https://orders.example/prod-api/app/api/eb/order/getSetmealList";
            new DataManager(this).loadPostJsonInfoWithJson(url, newString)
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String response) {
                            refreshLayout.finishRefresh();
                            BaseResponse baseResponse = new Gson().fromJson(response, BaseResponse.class);
                            if (baseResponse.getStatus() == 0) {
                                ComboResponse model = new Gson().fromJson(response, ComboResponse.class);
                                if (model.getData() != null) {
                                    // The old list is replaced only when the response carries
                                    // data, so an error status keeps what was shown.
                                    data.clear();
                                    data.addAll(model.getData());
                                    // Handing the adapter the full list also drops any search
                                    // filter in effect.
                                    commonAdapter.setData(data);
                                }
                            } else {
                                Toast.makeText(SelectComboActivity.this, baseResponse.getMsg() + "", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            super.onError(throwable);
                            // On failure only the spinner stops; no message is shown.
                            refreshLayout.finishRefresh();
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    private void initRefreshLayout() {
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                load();
            }
        });
        refreshLayout.setEnableLoadMore(false);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_search) {
            String name = nameEt.getText().toString();
            search(name);
        }
    }


    /**
     * Matching is a case-sensitive substring test, e.g. "Gold" matches "Gold 12" but not "gold
     * 12". The full list in data is left unchanged.
     */
    private void search(String name) {
        if (TextUtils.isEmpty(name)) {
            commonAdapter.setData(data);
            return;
        }
        List<ComboResponse.DataBean> newData = new ArrayList<>();
        if (data != null) {
            for (ComboResponse.DataBean model : data) {
                if (model.getSetmealName().contains(name)) {
                    newData.add(model);
                }
            }
            commonAdapter.setData(newData);
        }

    }


    /**
     * The item is resolved through listView.getItemAtPosition, so after a search the position
     * refers to the filtered list the adapter currently shows.
     */
    private void showDialogNum(int position) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_input_mater_num, null);
        editContent = view.findViewById(R.id.content);
        // 每次重新创建对话框，使输入框和所选位置与本次点击一致
        mDialog = new AlertDialog.Builder(this).setTitle("套餐数量").setView(view)
                .setPositiveButton("确定", null)
                .setNegativeButton("取消", null)
                .create();
        mDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // The buttons exist only once the dialog is shown. Replacing their handlers here
                // keeps the dialog open on bad input, whereas the default positive-button handling
                // would dismiss it.
                Button btnPositive = mDialog.getButton(AlertDialog.BUTTON_POSITIVE);//获取确定按钮对象
                Button btnNegative = mDialog.getButton(AlertDialog.BUTTON_NEGATIVE);//获取取消按钮对象
                btnPositive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String ent = editContent.getText().toString().trim();
                        boolean valid;
                        try {
                            // "3" is accepted, while "0", "-2", "abc", an empty box and numbers
                            // beyond int range are all rejected.
                            valid = Integer.parseInt(ent) > 0;
                        } catch (NumberFormatException e) {
                            valid = false;
                        }
                        if (!valid) {
                            ToastUtils.showLong("数量填写不符合要求，请重新填写！");
                        } else {
                            ComboResponse.DataBean dataBean=(ComboResponse.DataBean) listView.getItemAtPosition(position);
                            // The trimmed text is returned, not the parsed int, so " 5 " gives "5"
                            // but "007" stays "007".
                            setResult(RESULT_OK,new Intent().putExtra("num",ent).putExtra("setmealId", dataBean.getSetmealId()));
                            mDialog.dismiss();
                            finish();
                        }

                    }
                });
                btnNegative.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancel only closes the dialog; the list stays open for another choice.
                        mDialog.dismiss();
                    }
                });
            }
        });
        mDialog.show();
    }

}
