/*
 * Lets a user view and edit a terminal node's stock rows for one of two stock types, then save
 * them to the server. load posts the node id and the current type, then refills the shared data
 * list that the adapter draws from. Brand and category are chosen through a picker or a selection
 * screen and written straight into data at the tapped row. Equipment and volume are typed into row
 * EditTexts and copied into data only when a row is added, deleted or saved. Switching tabs and
 * finishing a save both rerun initList, which reloads the rows and rebinds the list.
 */
package com.norlania.marketing.terminal_dealer;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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
import com.norlania.marketing.SelectDataDictionaryActivity;
import com.norlania.marketing.models.BaseQueryModel;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.DataDictionary;
import com.norlania.marketing.models.Dict;
import com.norlania.marketing.models.ModelSingle;
import com.norlania.marketing.models.StockRecord;
import com.norlania.marketing.models.StockRecordResponse;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.AreaUtil;
import com.norlania.marketing.util.MyHttpUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StockRecordActivity extends BaseAppActivity implements View.OnClickListener {

    private ListView listView;
    private CommonAdapter<StockRecord> commonAdapter;
    /**
     * Stock type sent as stockType in both requests. "1" is the left tab and the default, "2" is
     * the right tab, and the value also decides where brand choices come from.
     */
    private String type = "1";
    private TextView leftTv;
    private TextView rightTv;
    /**
     * Terminal node id from the launching intent's "id" extra, sent as kjTerminalNode when loading
     * and saving.
     */
    private String id;
    private ImageView btn_add;
    private Dialog dialog;
    /**
     * Backs the adapter. Row edits, the add and delete paths and save all work on this list, and
     * load replaces its contents in place so the adapter keeps the same reference.
     */
    private List<StockRecord> data = new ArrayList<>();
    /**
     * Index in data of the row whose brand, category or delete view was last tapped. The picker
     * listener and onActivityResult write to this row. It is -1 until the first tap.
     */
    private int position = -1;
    private TextView date;
    /**
     * Holds, in com_brand, the competitor brand returned by the selection screen.
     */
    private BaseQueryModel query;
    private static final int REQUEST_CODE_SELECT_VYING_BRAND2 = 1002;
    private Dict org0; // 品牌
    private Dict org1; // 库存类别
    /**
     * Set just before openFilterType is called, so that its listener knows which field of the row
     * to fill.
     */
    private int type_org = 0; // 0 品牌, 1 库存类别


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_record);
        query=new BaseQueryModel();
        initBase();
        initView();
        initList();
    }

    /**
     * Runs on create, on each tab switch and after a save. Each time it requests the rows for the
     * current type and builds a new adapter over the same data list. Rows already in data show at
     * once, and the server rows arrive through load's callback.
     */
    private void initList() {
        load();

        commonAdapter = new CommonAdapter<StockRecord>(this, data, R.layout.item_stock_record) {
            @Override
            public void convert(ViewHolder viewHolder, StockRecord item) {
                // A null field is shown as empty text, which save's checks treat as an unfilled
                // row.
                if (item.getBrandName() != null) {
                    viewHolder.setText(R.id.brand, item.getBrandName());
                } else {
                    viewHolder.setText(R.id.brand, "");
                }

                if (item.getTechnologyName() != null) {
                    viewHolder.setText(R.id.txtTechnologyName, item.getTechnologyName());
                } else {
                    viewHolder.setText(R.id.txtTechnologyName, "");
                }
                if (item.getStockVolume() != null) {
                    viewHolder.setText(R.id.txtStockVolume, item.getStockVolume());
                } else {
                    viewHolder.setText(R.id.txtStockVolume, "");
                }
                if (item.getMatchEq() != null) {
                    viewHolder.setText(R.id.txtMatchEq, item.getMatchEq());
                } else {
                    viewHolder.setText(R.id.txtMatchEq, "");
                }

             // Each tappable view carries its row position as a tag, and onClick casts the tag
             // back to int to find the row in data.
             viewHolder.getConvertView().findViewById(R.id.brand).setOnClickListener(StockRecordActivity.this);
                viewHolder.getConvertView().findViewById(R.id.brand).setTag(viewHolder.getPosition());
              viewHolder.getConvertView().findViewById(R.id.txtTechnologyName).setOnClickListener(StockRecordActivity.this);
                viewHolder.getConvertView().findViewById(R.id.txtTechnologyName).setTag(viewHolder.getPosition());
                viewHolder.getConvertView().findViewById(R.id.delete).setOnClickListener(StockRecordActivity.this);
              viewHolder.getConvertView().findViewById(R.id.delete).setTag(viewHolder.getPosition());
            }
        };
        listView.setAdapter(commonAdapter);
    }

    private void initView() {
        id = getIntent().getStringExtra("id");
        btn_add = (ImageView) findViewById(R.id.btnAdd);
        btn_add.setOnClickListener(this);
        findViewById(R.id.submit).setOnClickListener(this);
        date = (TextView) findViewById(R.id.date);
        leftTv = (TextView) findViewById(R.id.tv_seg_left);
        rightTv = (TextView) findViewById(R.id.tv_seg_right);
        leftTv.setOnClickListener(this);
        rightTv.setOnClickListener(this);
        // The left tab starts selected to match the default type "1".
        leftTv.setSelected(true);
        listView = (ListView) findViewById(R.id.list);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnAdd:
                // Copies typed values into data before the rebind, because notifyDataSetChanged
                // refills the rows from data. The loop maps child i to the data row at the first
                // visible position plus i.
                for (int i = 0; i < listView.getChildCount(); i++) {
                    LinearLayout linearLayout = (LinearLayout) listView.getChildAt(i);
                    EditText txtMatchEq = (EditText) linearLayout.findViewById(R.id.txtMatchEq);
                    EditText txtStockVolume = (EditText) linearLayout.findViewById(R.id.txtStockVolume);

                    data.get(listView.getFirstVisiblePosition() + i).setMatchEq(txtMatchEq.getText().toString());
                    data.get(listView.getFirstVisiblePosition() + i).setStockVolume(txtStockVolume.getText().toString());
                }

                data.add(new StockRecord("", "", "", ""));
                commonAdapter.notifyDataSetChanged();
                break;

            case R.id.brand:
                // For type "1" the picker lists the crm_brand dictionary. For type "2" a separate
                // screen lists crm_compete_brand and answers through onActivityResult.
                position = (int) view.getTag();
                if (type.equals("1")) {
                    AreaUtil.getDictList(StockRecordActivity.this, "/dict/get_DictList", "crm_brand", new AreaUtil.LoadCallback<Dict>() {
                        @Override
                        public void callback(List<Dict> data) {
                            if (data == null || data.size() == 0) {
                                Toast.makeText(StockRecordActivity.this, "没有数据", Toast.LENGTH_SHORT).show();
                            } else {
                                type_org = 0;
                                openFilterType(data);
                            }
                        }
                    });
                } else if (type.equals("2")) {
                    Intent intent = new Intent(this, SelectDataDictionaryActivity.class);
                    intent.putExtra("type", "crm_compete_brand");
                    startActivityForResult(intent, REQUEST_CODE_SELECT_VYING_BRAND2);
                }

                break;
            case R.id.tv_seg_left:
                // Tapping the tab that is already selected returns early, so data is not cleared
                // and unsaved edits stay.
                if ("1".equals(type)) {
                    return;
                }

                // The rows of the previous type are cleared at once, and after a successful load
                // they are replaced by the server's rows for the new type.
                type = "1";
                leftTv.setSelected(true);
                rightTv.setSelected(false);
                data.clear();
                initList();
                break;
            case R.id.tv_seg_right:
                if ("2".equals(type)) {
                    return;
                }

                type = "2";
                leftTv.setSelected(false);
                rightTv.setSelected(true);
                data.clear();
                initList();
                break;
            case R.id.txtTechnologyName:
                position = (int) view.getTag();
                // The category picker lists eb_material_class for both stock types.
                AreaUtil.getDictList(StockRecordActivity.this, "/dict/get_DictList", "eb_material_class", new AreaUtil.LoadCallback<Dict>() {
                    @Override
                    public void callback(List<Dict> data) {
                        if (data == null || data.size() == 0) {
                            Toast.makeText(StockRecordActivity.this, "没有数据", Toast.LENGTH_SHORT).show();
                        } else {
                            type_org = 1;
                            openFilterType(data);
                        }
                    }
                });
                break;
            case R.id.submit:
                save();
                break;
            case R.id.delete:
                // Typed values are copied first so they survive the rebind. Then the tapped row is
                // removed and the rows after it move up, e.g. removing index 1 of 4 turns old
                // indices 2 and 3 into 1 and 2.
                position = (int) view.getTag();
                for (int i = 0; i < listView.getChildCount(); i++) {
                    LinearLayout linearLayout = (LinearLayout) listView.getChildAt(i);
                    EditText txtMatchEq = (EditText) linearLayout.findViewById(R.id.txtMatchEq);
                    EditText txtStockVolume = (EditText) linearLayout.findViewById(R.id.txtStockVolume);
                    data.get(listView.getFirstVisiblePosition() + i).setMatchEq(txtMatchEq.getText().toString());
                    data.get(listView.getFirstVisiblePosition() + i).setStockVolume(txtStockVolume.getText().toString());
                }

                data.remove(position);
                commonAdapter.notifyDataSetChanged();
                break;

        }
    }


    /**
     * 品牌/库存类别选择
     */
    private void openFilterType(final List<Dict> data) {
        // The listener writes to both the row's child view, when visible, and data at position, so
        // position must be set before the picker opens.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {

            // The tapped row's view is child (position minus first visible position), e.g. row 7
            // with row 5 at the top is child 2. getChildAt gives null when that row has scrolled
            // away, and then only data is updated.
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                LinearLayout linearLayout = (LinearLayout) listView.getChildAt(position - listView.getFirstVisiblePosition());

                // Both are cleared on each selection, so each pick is written to the row.
                org0 = null;
                org1 = null;

                // Inside this listener, data is the dictionary list passed to openFilterType and
                // options1 indexes into it. The row list is reached as
                // StockRecordActivity.this.data.
                Dict org = data.get(options1);
                if (type_org == 0) {
                    //品牌
                    if (org0 == null || !org0.getId().equals(org.getId())) {
                        org0 = org;
                        if (linearLayout != null) {
                            TextView textView = (TextView) linearLayout.findViewById(R.id.brand);
                            textView.setText(org0.getKey());
                        }
                        // The entry's value becomes the brand id that save sends. Its key becomes
                        // the name that is shown and checked for emptiness.
                        StockRecordActivity.this.data.get(position).setBrandId(org0.getValue());
                        StockRecordActivity.this.data.get(position).setBrandName(org0.getKey());
                    }

                } else if (type_org == 1) {
                    //库存类别
                    if (org1 == null || !org1.getId().equals(org.getId())) {
                        org1 = org;
                        if (linearLayout != null) {
                            TextView textView = (TextView) linearLayout.findViewById(R.id.txtTechnologyName);
                            textView.setText(org1.getKey());
                        }
                        // Likewise, the category value becomes technology, which save sends, and
                        // the key becomes technologyName.
                        StockRecordActivity.this.data.get(position).setTechnology(org1.getValue());
                        StockRecordActivity.this.data.get(position).setTechnologyName(org1.getKey());
                    }
                }
            }
        }).build();

        pvOptions.setPicker(data);
        pvOptions.show();
    }

    /**
     * Posts kjTerminalNode and stockType, with login fields added by MyHttpUtil, to getStockData.
     * On status 0 the returned rows replace data's contents, and the date label shows the first
     * row's createTime, or blank when there are none. Any other status shows the server message
     * and leaves data untouched. A failed request blanks the date.
     */
    private void load() {

        JSONObject postJson = new JSONObject();
        try {

            postJson.put("kjTerminalNode", id);
            postJson.put("stockType", type);

            postJson = MyHttpUtil.getJsonObjWithLogin(this, postJson);

            DataManager dataManager = new DataManager(this);
            dataManager.loadPostJsonInfoWithJson("https://api.example/prod-api/app/api/terminal/getStockData", postJson.toString())
                    .subscribe(new HttpSubscriber<String>() {

                        @Override
                        public void onNext(String string) {
                            // The reply is parsed twice: first as BaseResponse to read the status,
                            // then, on status 0, as StockRecordResponse to get the rows.
                            BaseResponse response = new Gson().fromJson(string, BaseResponse.class);
                            if (response.getStatus() == 0) {
                                StockRecordResponse response1 = new Gson().fromJson(string, StockRecordResponse.class);
                                data.clear();
                                data.addAll(response1.getData());
                                commonAdapter.notifyDataSetChanged();
                                if (data.size() > 0) {
                                    date.setText(data.get(0).getCreateTime());
                                } else {
                                    date.setText("");
                                }
                            } else {
                                Toast.makeText(StockRecordActivity.this, "" + response.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            date.setText("");
                            Toast.makeText(StockRecordActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                        }

                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Checks the visible rows and then every row in data, in order, and stops at the first one with
     * an empty field. The message
     * is 1-based, so the third row gives "请完善第3个库存信息".
     */
    private void save() {
        // Visible rows are checked from their views because typed text is not yet in data. Each
        // visible row that passes has its equipment and trimmed volume copied into data before the
        // next row is checked.
        for (int i = 0; i < listView.getChildCount(); i++) {
            LinearLayout linearLayout = (LinearLayout) listView.getChildAt(i);
            EditText txtMatchEq = (EditText) linearLayout.findViewById(R.id.txtMatchEq);
            EditText txtStockVolume = (EditText) linearLayout.findViewById(R.id.txtStockVolume);
            TextView txtBrand = (TextView) linearLayout.findViewById(R.id.brand);
            TextView txtTechnology = (TextView) linearLayout.findViewById(R.id.txtTechnologyName);

            if (txtMatchEq.getText().toString().equals("") || txtStockVolume.getText().toString().equals("") || txtBrand.getText().toString().equals("") || txtTechnology.getText().toString().equals("")) {
                Toast.makeText(StockRecordActivity.this, "请完善第" + (listView.getFirstVisiblePosition() + i + 1) + "个库存信息", Toast.LENGTH_SHORT).show();
                return;
            }

            data.get(listView.getFirstVisiblePosition() + i).setMatchEq(txtMatchEq.getText().toString());
            data.get(listView.getFirstVisiblePosition() + i).setStockVolume(txtStockVolume.getText().toString().trim());
        }

        // This pass also covers rows scrolled off screen, whose typed values reached data at an
        // earlier add or delete. With no rows at all, both loops pass and an empty stockList is
        // sent.
        for (int i = 0; i < data.size(); i++) {
            StockRecord record = data.get(i);
            if (TextUtils.isEmpty(record.getMatchEq()) || TextUtils.isEmpty(record.getStockVolume()) || TextUtils.isEmpty(record.getBrandName()) || TextUtils.isEmpty(record.getTechnologyName())) {
                Toast.makeText(StockRecordActivity.this, "请完善第" + (i + 1) + "个库存信息", Toast.LENGTH_SHORT).show();
                return;
            }
        }

        JSONObject postJson = new JSONObject();
        try {
            postJson.put("kjTerminalNode", id);
            postJson.put("stockType", type);
            JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < data.size(); i++) {
                // Only ids and typed values go into each entry; brandName and technologyName are
                // not sent.
                JSONObject jsonObject = new JSONObject();
                //品牌   配台设备   商品    库存量

                jsonObject.put("brandId", data.get(i).getBrandId());
                jsonObject.put("matchEq", data.get(i).getMatchEq());
                jsonObject.put("technology", data.get(i).getTechnology());
                jsonObject.put("stockVolume", data.get(i).getStockVolume());
                jsonArray.put(jsonObject);
            }
            postJson.put("stockList", jsonArray);

            // The progress dialog is shown only after the body is built, and both callbacks
            // dismiss it.
            postJson = MyHttpUtil.getJsonObjWithLogin(this, postJson);
            dialog = ProgressUtil.createDialog(StockRecordActivity.this, "正在保存");
            dialog.show();
            DataManager dataManager = new DataManager(StockRecordActivity.this);
            dataManager.loadPostJsonInfoWithJson("https://api.example/prod-api/app/api/terminal/saveStockData", postJson.toString())
                    .subscribe(new HttpSubscriber<String>() {

                        @Override
                        public void onNext(String string) {
                            dialog.dismiss();
                            BaseResponse response = new Gson().fromJson(string, BaseResponse.class);
                            if (response.getStatus() == 0) {
                                Toast.makeText(StockRecordActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(StockRecordActivity.this, "" + response.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                            // initList runs after either status, so the rows are requested again
                            // and, if that load succeeds, unsaved rows are replaced by the
                            // server's.
                            initList();

                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            dialog.dismiss();
                            Toast.makeText(StockRecordActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                        }

                    });

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    /**
     * 选择竞品
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled selection leaves the row as it was.
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case REQUEST_CODE_SELECT_VYING_BRAND2:
                // The chosen entry is read from the ModelSingle singleton, not from the result
                // intent, and kept in query.com_brand.
                this.query.com_brand = (DataDictionary) ModelSingle.getInstance().getModel();
                // Same row lookup as in the picker: the visible child is updated if it is on
                // screen, and data at position is always updated.
                LinearLayout linearLayout = (LinearLayout) listView.getChildAt(position - listView.getFirstVisiblePosition());
                if (linearLayout != null) {
                    TextView textView = (TextView) linearLayout.findViewById(R.id.brand);
                    textView.setText(this.query.com_brand.getKey());
                }
                // As with the brand picker, the value becomes brandId and the key becomes
                // brandName.
                this.data.get(position).setBrandId(this.query.com_brand.getValue());
                this.data.get(position).setBrandName(this.query.com_brand.getKey());


                break;
        }
    }
}
