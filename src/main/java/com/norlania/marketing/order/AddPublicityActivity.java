/*
 * Lets the user pick publicity items to send with an order, set a quantity for each, and submit
 * the order with them. onCreate reads an order total and a serialized OrderPostRequest from the
 * intent, binds views, builds the list adapter and only then calls load, whose callback fills data
 * and refreshes that adapter. The row buttons, item clicks, quantity dialog and search button all
 * read and change the shared data list and selectPub, and binding a row writes back each item's
 * isChecked flag and zeroes the count of unselected items. saveOrder turns selectPub into
 * OrderPublicityTO entries on the same request and posts it.
 */
package com.norlania.marketing.order;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.OrderPost;
import com.norlania.marketing.models.OrderPostRequest;
import com.norlania.marketing.models.PublicityList;
import com.norlania.marketing.models.PublicityListResponse;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MathsUtils;
import com.norlania.marketing.util.MyHttpUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

//添加随车宣传品
public class AddPublicityActivity extends BaseAppActivity implements View.OnClickListener {

    private TextView btnAddPublicity, txtTotalMoney,btnCancel,btnSubmit;
    private EditText editNumber,editContent;
    private ListView listView;
    private OrderPostRequest request;
    private CommonAdapter<PublicityList> commonAdapter;
    private Dialog dialog;
    /**
     * Rows shown by the adapter; every index used by the row buttons, item clicks and the dialog
     * refers to this list.
     */
    private List<PublicityList> data = new ArrayList<>();
    /**
     * Scratch list used only by the search button to move matching rows; it is emptied after each
     * search.
     */
    private List<PublicityList> data1= new ArrayList<>();
    /**
     * Order total from the intent, shown rounded to two decimals; nothing in this screen changes
     * it.
     */
    double total_price;
    private String inputRrsnum;
    /**
     * Rows the user has ticked; the adapter checks membership with contains, so each bind derives
     * isChecked from this list.
     */
    private List<PublicityList> selectPub = new ArrayList<>();
    private int page =1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to 0.00 when the caller passes no total.
        total_price = getIntent().getDoubleExtra("total_price",0.00);
        setContentView(R.layout.activity_add_publicity);
        // The order built so far; load reads its dealerId, tranMode and factory, and saveOrder
        // adds the items and posts it.
        request = new Gson().fromJson(getIntent().getStringExtra("json"), OrderPostRequest.class);
        initBase();
        initView();
        // The adapter must exist before load runs, because the load callback calls
        // notifyDataSetChanged on it.
        initList();
        load();
    }
  //初始化
    private void initView() {
    btnAddPublicity = findViewById(R.id.btnAddPublicity);
    txtTotalMoney = findViewById(R.id.txtTotalMoney);
    btnCancel = findViewById(R.id.btnCancel);
    btnSubmit = findViewById(R.id.btnSubmit);
    editNumber = findViewById(R.id.editNumber);
    btnSubmit.setOnClickListener(this);
    btnCancel.setOnClickListener(this);
    btnAddPublicity.setOnClickListener(this);
    txtTotalMoney.setText(""+MathsUtils.reserve2decimal(total_price));


    }

    /**
     * Marks each row whose rsnum equals the trimmed input as displayed and refreshes the list;
     * every row that does not match shows its own not-found toast.
     */
    public void queryData(){
        inputRrsnum = editNumber.getText().toString().trim();
        for (int i = 0; i<data.size(); i++) {
           if (data.get(i).getRsnum().equals(inputRrsnum)){
               data.get(i).setDisplay("true");
               commonAdapter.notifyDataSetChanged();
           }else {
               Toast.makeText(this, "未找到该预留号,请确认输入是否正确", Toast.LENGTH_SHORT).show();
           }
            }
        }
          //初始化列表
    private void initList() {
        listView = findViewById(R.id.list);
        // Each bind reads and writes the row's flags through data at holder.getPosition(), so the
        // list given here must be the same data the handlers index.
        commonAdapter = new CommonAdapter<PublicityList>(AddPublicityActivity.this, data, R.layout.item_add_publicity) {
            @Override
            public void convert(ViewHolder holder, PublicityList publicityList) {

                View item = holder.getConvertView().findViewById(R.id.item);
                // Only the exact value "false" hides the row; any other display value shows it.
                if (data.get(holder.getPosition()).getDisplay().equals("false")){
                    item.setVisibility(View.GONE);
                }else {
                    item.setVisibility(View.VISIBLE);
                }

                // Each text field is set only when its value is non-null.
                if (publicityList.getMaterialName() != null) {
                    holder.setText(R.id.txtMaterialName,""+publicityList.getMaterialName());
                }
                if (publicityList.getMaterialId() != null) {
                    holder.setText(R.id.txtMaterialId,""+publicityList.getMaterialId());
                }

               if (publicityList.getRsnum() != null) {
                    holder.setText(R.id.txRrsnum,""+publicityList.getRsnum());
               }

                if (publicityList.getUnit() != null) {
                    holder.setText(R.id.txtUnit, "" + publicityList.getUnit());
                }

                holder.setText(R.id.txtSum,""+data.get(holder.getPosition()).getCount());
                TextView btnSum = holder.getConvertView().findViewById(R.id.txtSum);
                // The position travels in the view's tag, refreshed on every bind, so a recycled
                // row opens the dialog for the item it now shows.
                btnSum.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    int position = (int) v.getTag();
                    showDialogNum(position);
                    }
                });
                btnSum.setTag(holder.getPosition());
                if (publicityList.getQty_show() != null && !publicityList.getQty_show().equals("")){
                    // Values longer than two characters lose their last character: "3.00" shows as
                    // "3.0", while "12" is shown unchanged.
                    if(publicityList.getQty_show().length()>2) {
                        holder.setText(R.id.txtQtyShow,"" + publicityList.getQty_show().substring(0,publicityList.getQty_show().length()-1));
                    }else {
                        holder.setText(R.id.txtQtyShow,"" + publicityList.getQty_show());
                    }
                }
                //增加随车宣传品
                ImageView btn_inc = holder.getConvertView().findViewById(R.id.btn_inc);
                // Raises the count by one only for a selected row and only while it stays below
                // qty parsed as a float: with qty "3", count 2 becomes 3 and a further tap shows
                // the limit toast. Unselected rows ignore the tap.
                btn_inc.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int position = (int) v.getTag();
                        PublicityList list = data.get(position);

                        if(list.getIsChecked().equals("1")) {
                            int count = data.get(position).getCount();
                            if (count < Float.valueOf(data.get(position).getQty())) {
                                count += 1;
                                data.get(holder.getPosition()).setCount(count);
                                commonAdapter.notifyDataSetChanged();
                            } else {
                                Toast.makeText(mContext, "不能超过可用预留数量", Toast.LENGTH_SHORT).show();
                            }
                        }else if (list.getIsChecked().equals("0")){
                        }
                    }
                });
                btn_inc.setTag(holder.getPosition());
                //减少随车宣传品
                ImageView btn_reduce = holder.getConvertView().findViewById(R.id.btn_reduce);
                // Lowers the count by one for a selected row, stopping at 0 with a toast;
                // unselected rows ignore the tap.
                btn_reduce.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int position = (int) v.getTag();
                        PublicityList list = data.get(position);

                        if (list.getIsChecked().equals("1")) {
                            int count = data.get(position).getCount();

                            if (count == 0) {
                                Toast.makeText(mContext, "最小数量为0", Toast.LENGTH_SHORT).show();
                            } else {
                                count -= 1;
                                data.get(holder.getPosition()).setCount(count);
                                commonAdapter.notifyDataSetChanged();
                            }
                        }else if (list.getIsChecked().equals("0")){
                        }


                    }
                });
                btn_reduce.setTag(holder.getPosition());
                //判断是否选择
                //true--selected
                if (selectPub.contains(data.get(holder.getPosition()))){
                    // isChecked is rewritten here on every bind, and it is what the plus and minus
                    // handlers test; an unselected row also has its count reset to 0, so
                    // deselecting an item clears its quantity on the next refresh.
                    holder.getView(R.id.check).setSelected(true);
                    data.get(holder.getPosition()).setIsChecked("1");
                }else {
                    holder.getView(R.id.check).setSelected(false);
                    data.get(holder.getPosition()).setIsChecked("0");
                    data.get(holder.getPosition()).setCount(0);
                }
            }
        };

        listView.setAdapter(commonAdapter);

        // Tapping a row toggles it in selectPub; a row whose qty parses below zero cannot be
        // added, though a qty of exactly 0 can. The refresh then rebinds rows so their check state
        // and isChecked follow the new selection.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PublicityList rows = data.get(position);
                if(selectPub.contains(rows)){
                    selectPub.remove(rows);
                }else {
                    if (Float.valueOf(rows.getQty()) < 0){
                        Toast.makeText(AddPublicityActivity.this, "未发数量小于0不能选择", Toast.LENGTH_SHORT).show();
                        return;
                    }else {
                        selectPub.add(rows);
                    }
                }
                commonAdapter.notifyDataSetChanged();

            }
        });
    }

    /**
     * Asks for a quantity for the row at position. The button listeners are attached in onShow,
     * once the dialog's buttons exist, so a rejected entry leaves the dialog open instead of the
     * builder's default dismiss on click.
     */
    private void showDialogNum(int position) {//物料数量弹窗
        LayoutInflater inflater = LayoutInflater.from(this);
        View v = inflater.inflate(R.layout.dialog_input_bag_mater_num, null);
        editContent = v.findViewById(R.id.content);
        editContent.setText("");
        final AlertDialog mDialog = new AlertDialog.Builder(this)
                .setTitle("物料数量")
                .setView(v)
                .setPositiveButton("确定", null)
                .setNegativeButton("取消", null)
                .create();
        mDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                Button positive = mDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                Button negative = mDialog.getButton(AlertDialog.BUTTON_NEGATIVE);

                positive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        PublicityList rows = data.get(position);
                        String string = editContent.getText().toString().trim();
                        // Empty input is rejected, and so is an entry above qty, such as 7 against
                        // qty "5"; in both cases the dialog stays open.
                        if (string.length()==0) {
                            Toast.makeText(AddPublicityActivity.this, "请输入数量", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        int c = Integer.valueOf(string);
                        if (c > Double.valueOf(data.get(position).getQty())){
                            Toast.makeText(AddPublicityActivity.this, "输入数量不能大于未发申请数量", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // The count is stored whether or not the row is selected, but the refresh
                        // that follows zeroes it again for an unselected row.
                        rows.setCount(c);
                        commonAdapter.notifyDataSetChanged();
                        mDialog.dismiss();
                    }
                });
                negative.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mDialog.dismiss();
                    }
                });
            }
        });
        mDialog.show();
        DeviceUtil.hideKeyBoard(editContent, this);
    }

    /**
     * Fetches the item list for the order's dealerId, tranMode and factory, with a progress dialog
     * while it runs.
     */
    private void load() {
        JSONObject json = new JSONObject();
        try {
            json.put("dealerId",request.getParam().getDealerId());
            json.put("tranMode",request.getParam().getTranMode());
            json.put("factory",request.getParam().getFactory());

            dialog = ProgressUtil.createDialog(this, "获取随车宣传品列表");
            dialog.show();
            JSONObject param = MyHttpUtil.getJsonObjWithLogin(this, json);
            DataManager manager = new DataManager(this);
            manager.loadPostJsonInfoWithJson("https://api.example/prod-api/app/api/eb/order/getPublicitys", param.toString()).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String o) {
                    dialog.dismiss();
                    BaseResponse res = new Gson().fromJson(o, BaseResponse.class);
                    // Status 0 means success: the same body is parsed again as
                    // PublicityListResponse and its items replace data; any other status shows the
                    // server message.
                    if (res.getStatus() == 0) {
                        PublicityListResponse response = new Gson().fromJson(o, PublicityListResponse.class);
                        if (response.getData() != null) {
                            data.clear();
                            data.addAll(response.getData());
                            commonAdapter.notifyDataSetChanged();
                        } else {
                            Toast.makeText(AddPublicityActivity.this, "没有数据", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        Toast.makeText(AddPublicityActivity.this, "" + res.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    // The progress dialog is dismissed on both the success and the error path.
                    dialog.dismiss();
                    Toast.makeText(AddPublicityActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (JSONException e) {
            // If building the JSON fails, the progress dialog has not been created yet, so there
            // is nothing to dismiss.
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnCancel:
                finish();
                break;
            case R.id.btnSubmit:
                saveOrder();
                break;
            case R.id.btnAddPublicity:
                // Focus is moved onto the search button and then touch-mode focus is switched off
                // again, so the text field loses focus once the keyboard is hidden.
                DeviceUtil.hideKeyBoard(editNumber,this);
                btnAddPublicity.setFocusable(true);
                btnAddPublicity.setFocusableInTouchMode(true);
                btnAddPublicity.requestFocus();
                btnAddPublicity.setFocusableInTouchMode(false);
                inputRrsnum = editNumber.getText().toString().trim();
                if (inputRrsnum.equals("")){
                    Toast.makeText(this, "查询不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }else {     //隐藏数据
                    // Matching rows are pulled out of data into data1; i-- keeps the index on the
                    // element that slid into the removed slot, so consecutive matches are not
                    // skipped.
                    for (int i = 0; i <data.size(); i++) {
                        if (data.get(i).getRsnum().equals(inputRrsnum)) {
                            data.get(i).setDisplay("true");
                            PublicityList b = data.get(i);
                            data1.add(b);
                            data.remove(i);
                            i--;
                        }
                        commonAdapter.notifyDataSetChanged();
                    }                                 //显示数据
                    if (!data1.isEmpty()){
                        // Inserting each match at index 0 moves them to the top in reverse order:
                        // matches A then B end up as B, A, followed by the rest.
                        for (int i = 0; i<data1.size(); i++){
                            PublicityList b = data1.get(i);
                            data.add(0, b);
                            commonAdapter.notifyDataSetChanged();

                        }
                        data1.clear();

                    }else {
                        Toast.makeText(this, "未查询到该预留号", Toast.LENGTH_SHORT).show();
                    }
                }

            // The search case has no break and falls into default, which only breaks.
            default:
                break;
        }
    }

    /**
     * Builds the item list from selectPub and posts the whole order, stopping early with a toast
     * when nothing is selected.
     */
    private void saveOrder() {
        List<OrderPost.OrderPublicityTO> orderPublicityTOs = new ArrayList<>();
        if (selectPub.size() == 0) {
            Toast.makeText(AddPublicityActivity.this, "请选择随车宣传品", Toast.LENGTH_SHORT).show();
            return;
        }
        for (PublicityList rows : selectPub) {
            // Any selected row with count 0 aborts the whole submit; a negative count passes this
            // check but is left out by the next test.
            if (rows.getCount() == 0){
                Toast.makeText(this, "选中的宣传品数量必须大于0,否则无法提交", Toast.LENGTH_SHORT).show();
                return;
            }
            if (rows.getCount() > 0) {
                OrderPost.OrderPublicityTO back = new OrderPost.OrderPublicityTO();
                back.setRsnum(rows.getRsnum());
                back.setPublicityId(rows.getMaterialId());
                back.setApplyNum(rows.getCount() + "");
                orderPublicityTOs.add(back);
            }
        }
        // Replaces any item list already on the request.
        request.getParam().setOrderPublicityTOs(orderPublicityTOs);
        // 添加UUID
        if (request.getParam().getUuid() == null) {
            // A UUID is generated only when none exists, so a submit retried after a failure on
            // this screen reuses the same 32-character value.
            request.getParam().setUuid(UUID.randomUUID().toString().replace("-", ""));
        }
        // This local dialog shadows the field, so this request's callbacks dismiss their own
        // indicator.
        final Dialog dialog = ProgressUtil.createDialog(this, "正在保存订单信息");
        dialog.show();
        DataManager manager = new DataManager(this);
        manager.loadPostJsonInfoWithJson("https://api.example/prod-api/app/api/eb/order/saveorder", request.toString()).subscribe(new HttpSubscriber<String>() {
            @Override
            public void onNext(String o) {
                dialog.dismiss();
                BaseResponse res = new Gson().fromJson(o, BaseResponse.class);
                // On success the message is shown and RESULT_OK is returned to the caller before
                // closing; on failure the screen stays open for another try.
                if (res.getStatus() == 0) {
                    Toast.makeText(AddPublicityActivity.this, "" + res.getMsg(), Toast.LENGTH_SHORT).show();
                    setResult(RESULT_OK);
                    finish();
                } else {
                    Toast.makeText(AddPublicityActivity.this, "" + res.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dialog.dismiss();
                Toast.makeText(AddPublicityActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
            }
        });
    }

}
