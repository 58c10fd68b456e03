/*
 * Shows a paged, searchable list of fertilizer materials and lets the user pick several of them to
 * hand back to the calling screen. onCreate reads the dealer, transport type, factory and ovat
 * extras, then wires the controls. Every search or category button copies the four edit texts into
 * fields and triggers a refresh, which runs load(false); paging runs load(true). Tapping a row
 * either toggles it in select directly or first fetches its price. The done button stores select
 * in ModelSingle, and the filter screen shares query through the same singleton.
 */
package com.norlania.marketing.order;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.bigtotoro.adapter.CommonAdapter;
import com.bigtotoro.adapter.ViewHolder;
import com.bigtotoro.util.DeviceUtil;
import com.bigtotoro.util.ProgressUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.models.BaseQueryModel;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.MaterialUnitPriceResponse;
import com.norlania.marketing.models.ModelSingle;
import com.norlania.marketing.models.OrderMaterial;
import com.norlania.marketing.models.OrderMaterialResponse;
import com.norlania.marketing.models.OrderSingle;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;
import com.norlania.marketing.util.MyStringUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AddHuafeiMaterialActivity extends BaseAppActivity implements View.OnClickListener {
    /**
     * Request code for the filter screen, matched again in onActivityResult before the list is
     * refreshed.
     */
    private static final int REQUST_CODE_FILTER = 1001;

    private TextView btnQuery;
    private TextView new_product;
    private TextView center_product;
    private TextView btn_jzf;
    private TextView btn_tf;
    /**
     * Category sent as materialSort on every load; buttons set it to "2", "3" or one of the two
     * Chinese labels, and nothing in this class sets it back to "1".
     */
    private String   materialSort = "1";
    /**
     * Set true only when a first-page load returns at least 10 rows, and cleared at the start of
     * every load; the adapter reads it to decide on the hot markers.
     */
    private boolean hotLock = false;
    private EditText editMaterialCode;
    private EditText editMaterialName;
    private EditText editMaterialEq;
    private EditText editMaterialPic;
    /**
     * Search terms are copied from the edit texts only when a search or category button is tapped,
     * so text typed without tapping one is not sent on refresh or paging.
     */
    private String materialCode = "";
    private String materialName = "";
    private String materialEq = "";
    private String materialPic = "";
    private ListView listView;
    /**
     * data backs the adapter and is replaced or extended by load; select holds chosen rows and is
     * checked with contains, so it depends on OrderMaterial equality.
     */
    private List<OrderMaterial> data           = new ArrayList<>();
    private List<OrderMaterial> select         = new ArrayList<>();
    /**
     * One-based page number, moved before each request and moved back when a load-more request
     * fails.
     */
    private int                 page           = 1;
    private OrderSingle         orderSingle;
    private Dialog              dialog;
    private String              transType;
    private String              dealerId;
    private String              dealerName;
    private String              factoryID;
    private String              ovat;
    private TextView            txtMaterialName;
    private TextView            txtWeight;
    private TextView            txtMeasureUnit;
    private TextView            txtUnitPrice;
    private String              materialUnit;
    private String              xcpPrice;
    private String              bagWeight;
    private String              brandName;
    private String              matchEq;
    private CommonAdapter<OrderMaterial> commonAdapter;
    RequestOptions                       requestOptions;
    private String                       MaterialName;

    /**
     * Filter conditions whose nullable fields each become a request key; the filter screen gets
     * this same object through ModelSingle.
     */
    public BaseQueryModel query;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_huafei_material);

        // Created before initList so the first automatic load can already read its fields.
        query = new BaseQueryModel();

        // Placeholder and error both use default_img, so rows without a picture or with a failed
        // load show the same default image.
        requestOptions = new RequestOptions();
        requestOptions.fitCenter();
        requestOptions.placeholder(R.mipmap.default_img);
        requestOptions.error(R.mipmap.default_img);
        // These extras are stored in fields and sent with both the list request and the price
        // request.
        dealerId = getIntent().getStringExtra("dealerId");
        dealerName = getIntent().getStringExtra("dealerName");
        transType = getIntent().getStringExtra("transType");
        factoryID = getIntent().getStringExtra("factory");
        ovat = getIntent().getStringExtra("ovat");
        initBase();
        initView();
        initList();
    }

    /**
     * 初始化视图
     */
    private void initView() {
        orderSingle = OrderSingle.getInstance();
        findViewById(R.id.back).setOnClickListener(this);         //返回
        findViewById(R.id.right).setOnClickListener(this);       //完成
        findViewById(R.id.huafei_filter).setOnClickListener(this);    //条件筛选


        btnQuery = findViewById(R.id.btnQuery);             //搜索
        // Plain search keeps whatever category materialSort currently holds.
        btnQuery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                materialCode = editMaterialCode.getText().toString().trim();
                materialName = editMaterialName.getText().toString().trim();
                materialEq = editMaterialEq.getText().toString().trim();
                materialPic = editMaterialPic.getText().toString().trim();
                DeviceUtil.hideKeyBoard(editMaterialCode, AddHuafeiMaterialActivity.this);
                // autoRefresh fires the refresh listener, which calls load(false), so every search
                // restarts at page 1.
                refreshLayout.autoRefresh();
            }
        });


        new_product = findViewById(R.id.new_product);    //新产品
        new_product.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sort "2" also turns off the hot markers in the adapter, whatever hotLock holds.
                materialSort = "2";
                materialCode = editMaterialCode.getText().toString().trim();
                materialName = editMaterialName.getText().toString().trim();
                materialEq = editMaterialEq.getText().toString().trim();
                materialPic = editMaterialPic.getText().toString().trim();
                DeviceUtil.hideKeyBoard(editMaterialCode, AddHuafeiMaterialActivity.this);
                refreshLayout.autoRefresh();
            }
        });


        center_product = findViewById(R.id.center_product);    //中心品
        center_product.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                materialSort = "3";
                materialCode = editMaterialCode.getText().toString().trim();
                materialName = editMaterialName.getText().toString().trim();
                materialEq = editMaterialEq.getText().toString().trim();
                materialPic = editMaterialPic.getText().toString().trim();
                DeviceUtil.hideKeyBoard(editMaterialCode, AddHuafeiMaterialActivity.this);
                refreshLayout.autoRefresh();
            }
        });

        btn_jzf = findViewById(R.id.btn_jzf);    //经作肥
        btn_jzf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                materialSort = "经作肥";
                materialCode = editMaterialCode.getText().toString().trim();
                materialName = editMaterialName.getText().toString().trim();
                materialEq = editMaterialEq.getText().toString().trim();
                materialPic = editMaterialPic.getText().toString().trim();
                DeviceUtil.hideKeyBoard(editMaterialCode, AddHuafeiMaterialActivity.this);
                refreshLayout.autoRefresh();
            }
        });

        btn_tf = findViewById(R.id.btn_tf);    //特肥
        btn_tf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                materialSort = "特肥";
                materialCode = editMaterialCode.getText().toString().trim();
                materialName = editMaterialName.getText().toString().trim();
                materialEq = editMaterialEq.getText().toString().trim();
                materialPic = editMaterialPic.getText().toString().trim();

                DeviceUtil.hideKeyBoard(editMaterialCode, AddHuafeiMaterialActivity.this);
                refreshLayout.autoRefresh();
            }
        });

        // Looked up after the listeners are set, which works because the listeners read these
        // views only when clicked.
        editMaterialCode = findViewById(R.id.editMaterialCode);
        editMaterialName = findViewById(R.id.editMaterialName);
        editMaterialEq = findViewById(R.id.editMaterialEq);
        editMaterialPic = findViewById(R.id.editMaterialPic);
    }

    /**
     * 初始化列表
     */
    private void initList() {
        // Must come before the autoRefresh at the end of this method, since refreshLayout is
        // assigned here.
        initRefreshLayout();
        listView = (ListView) findViewById(R.id.list);
        commonAdapter = new CommonAdapter<OrderMaterial>(this, data,
                R.layout.item_huafei_material_list) {
            @Override
            public void convert(ViewHolder helper, OrderMaterial item) {
                // String concatenation turns a null getter value into the text "null" instead of
                // throwing.
                helper.setText(R.id.materialCode, "" + item.getMaterialCode());
                helper.setText(R.id.brandName, "" + item.getBrandName());
                helper.setText(R.id.txtMaterialName, "" + item.getMaterialName());
                helper.setText(R.id.materialUnit, "" + item.getMaterialUnit());

                ImageView imageView = (ImageView) helper.getConvertView().findViewById(R.id.materialPic);
                // A load is still issued for an empty URL so the recycled row gets a new request
                // instead of keeping the previous row's image.
                if (MyStringUtils.isNotEmpty(item.getLargerUrl())) {
                    Glide.with(AddHuafeiMaterialActivity.this).setDefaultRequestOptions(requestOptions).load(item.getLargerUrl()).into(imageView);
                } else {
                    Glide.with(AddHuafeiMaterialActivity.this).setDefaultRequestOptions(requestOptions).load("").into(
                            imageView);
                }
                helper.setText(R.id.bagWeight, "" + item.getBagWeight());
                // The core marker is shown only when coreFlag equals "0".
                helper.setVisible(R.id.core, "0".equals(item.getCoreFlag()));

                // Example: the first page returns 20 rows with sort "1", so positions 0 to 4 show
                // img_hot and the rest hide it; with 8 rows hotLock stays false and no row shows
                // it.
                if (hotLock) {
                    if (!materialSort.equals("2")) {
                        if (helper.getPosition() < 5) {
                            helper.setVisible(R.id.img_hot, true);
                        } else {
                            helper.setVisible(R.id.img_hot, false);
                        }
                    } else {
                        helper.setVisible(R.id.img_hot, false);
                    }
                } else {
                    helper.setVisible(R.id.img_hot, false);
                }

                // The type label appears, wrapped in brackets, only when the type is non-null and
                // non-empty.
                if (item.getType() != null && item.getType().length() > 0) {
                    helper.setVisible(R.id.type, true);
                    helper.setText(R.id.type, "【" + item.getType() + "】");
                } else {
                    helper.setVisible(R.id.type, false);
                }

                // Check state is recomputed on every bind because list rows are recycled between
                // items.
                if (select.contains(data.get(helper.getPosition()))) {
                    helper.getView(R.id.check).setSelected(true);
                } else {
                    helper.getView(R.id.check).setSelected(false);
                }
            }
        };
        listView.setAdapter(commonAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A selected row is deselected without any request; with the normalFlag extra true
                // it is added directly; otherwise it is added only after a positive price comes
                // back.
                OrderMaterial item = data.get(position);
                if (select.contains(item)) {
                    select.remove(item);
                    commonAdapter.notifyDataSetChanged();
                } else if (getIntent().getBooleanExtra("normalFlag", false)) {
                    select.add(item);
                    commonAdapter.notifyDataSetChanged();
                } else {
                    loadMaterialPrice(item);
                }
            }
        });
        refreshLayout.autoRefresh();
    }

    /**
     * 请求数据
     */
    private void load(final boolean loadNext) {
        // Paging moves to the next page; any other load restarts at page 1.
        if (loadNext) {
            page++;
        } else {
            page = 1;
        }
        // Reset here so that only a successful first-page load can turn it on; after a load-more
        // the hot markers disappear.
        hotLock = false;
        JSONObject p = new JSONObject();
        try {
            p.put("materialCode", materialCode);
            p.put("materialName", materialName);
            p.put("matchEq", materialEq);
            p.put("materialPic", materialPic);
            p.put("materialSort", materialSort);
            // Each missing filter is still sent, as an empty string, so the request always carries
            // the same keys.
            if (query.materialClass != null)  //物料分类
                p.put("materialClass", query.materialClass.getValue());
            else p.put("materialClass", "");

            if (query.brand != null) //品牌编号
                p.put("brandId", query.brand.getValue());
            else p.put("brandId", "");

            if (query.contains != null) // 含量
                p.put("contentsWeight", query.contains.getValue());
            else p.put("contentsWeight", "");

            if (query.bagWeight != null) // 规格
                p.put("bagWeight", query.bagWeight.getValue());
            else p.put("bagWeight", "");

            // Operation type and page size of 20 are fixed for this screen.
            p.put("um_op_type", "2");
            p.put("dealerId", dealerId);
            p.put("factory", factoryID);
            p.put("um_ovat_flag", ovat);
            p.put("page.pageNo", page);
            p.put("page.pageSize", 20);
            // The parameters are wrapped by MyHttpUtil together with the login data before
            // posting.
            JSONObject json = MyHttpUtil.getJsonObjWithLogin(this, p);
            DataManager dataManager = new DataManager(this);
            dataManager.loadPostJsonInfoWithJson("https://api.example/prod-api/app/api/eb/order/getmateriacorellist", json.toString()).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String s) {
                    // Both indicators are stopped because either a refresh or a load-more may have
                    // started this request.
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();

                    // Parsed first as BaseResponse to read the status, then again as the full list
                    // type only on success.
                    BaseResponse response = new Gson().fromJson(s, BaseResponse.class);
                    if (response.getStatus() == 0) {
                        OrderMaterialResponse orderMaterialResponse = new Gson().fromJson(s, OrderMaterialResponse.class);
                        if (loadNext) {
                            // Rows are appended only while the server total differs from the
                            // loaded count; for example, total 45 with 40 loaded appends, but with
                            // 45 loaded the page is dropped and page stays advanced.
                            if(orderMaterialResponse.getPage().getTotal()!=data.size()){
                                data.addAll(orderMaterialResponse.getData());
                            }
                        } else {
                            data.clear();
                            data.addAll(orderMaterialResponse.getData());

                            // Ten or more rows on the first page enable the hot markers for the
                            // first five positions.
                            if (orderMaterialResponse.getData().size()>=10) {
                                hotLock = true;
                            }
                            // A new search scrolls back to the top of the list.
                            listView.setSelection(0);
                        }
                        commonAdapter.notifyDataSetChanged();
                    } else {
                        if (loadNext) {
                            // On a non-zero status the page is moved back so the next load-more
                            // asks for the same page again.
                            page--;
                        }
                        Toast.makeText(AddHuafeiMaterialActivity.this, "" + response.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // Network errors roll back the page the same way and show the generic error
                    // text.
                    super.onError(e);
                    if (loadNext) {
                        page--;
                    }
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    Toast.makeText(AddHuafeiMaterialActivity.this,R.string.error_500,Toast.LENGTH_SHORT).show();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    RefreshLayout refreshLayout;

    /**
     * Pull-to-refresh maps to load(false) and pull-up to load(true), so page handling lives
     * entirely in load.
     */
    private void initRefreshLayout() {
        refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                load(false);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                load(true);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a confirmed return from the filter screen reloads; the filter values are read from
        // query when the new request is built.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUST_CODE_FILTER) {
                refreshLayout.autoRefresh();
            }
        }
    }

    /**
     * 控件点击事件
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.right:
                // Finishing is blocked while nothing is selected.
                if (select.size() == 0) {
                    Toast.makeText(this, "请至少选择一项物料", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The result code and the shared selection are both set before finish so the
                // caller can read them when it resumes.
                setResult(RESULT_OK);
                ModelSingle.getInstance().setModel(select);
                finish();
                break;
            case R.id.huafei_filter:     //跳转到条件筛选页面
                // query is passed by reference through the singleton rather than as an intent
                // extra.
                ModelSingle.getInstance().setModel(query);
                Intent intent = new Intent(this, AddHuafeiMaterialFilterActivity.class);
                startActivityForResult(intent, REQUST_CODE_FILTER);
                break;
            default:
                break;
        }
    }

    /**
     * 获取单个物料价格
     */
    private void loadMaterialPrice(final OrderMaterial item) {
        // The price depends on dealer, transport mode (the transType extra), factory and material
        // code.
        JSONObject p = new JSONObject();
        try {
            p.put("dealerId", dealerId);
            p.put("tranMode", transType);
            p.put("factory", factoryID);
            p.put("materialCode", item.getMaterialCode());

            // The dialog field is replaced on each tap and dismissed in both the success and error
            // callbacks.
            dialog = ProgressUtil.createDialog(this, "正在获取价格");
            dialog.show();
            JSONObject json = MyHttpUtil.getJsonObjWithLogin(this, p);

            DataManager dataManager = new DataManager(this);
            dataManager.loadPostJsonInfoWithJson("https://api.example/prod-api/app/api/eb/order/getmaterialprice", json.toString()).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String s) {
                    dialog.dismiss();
                    BaseResponse response = new Gson().fromJson(s, BaseResponse.class);
                    if (response.getStatus() == 0) {
                        MaterialUnitPriceResponse priceResponse = new Gson().fromJson(s, MaterialUnitPriceResponse.class);
                        if (priceResponse.getData() != null) {
                            String nowPrice = priceResponse.getData().getNowPrice();
                            String loggrNum = priceResponse.getData().getLoggrNum();
                            String loggrName = priceResponse.getData().getLoggrName();
                            String loggr = priceResponse.getData().getLoggr();
                            String boundFlag = priceResponse.getData().getBoundFlag();

                            // nowPrice must parse as a float; for example "12.5" copies the price
                            // and logistics fields onto the matching row and selects the tapped
                            // item, while "0" shows the returned sapNote instead.
                            for (OrderMaterial m : data) {
                                if (m.getMaterialCode().equals(item.getMaterialCode())) {
                                    if (Float.parseFloat(nowPrice) > (float) 0) {
                                        m.setMaterialPrice(nowPrice);
                                        m.setLoggrNum(loggrNum);
                                        m.setLoggrName(loggrName);
                                        m.setLoggr(loggr);
                                        m.setBoundFlag(boundFlag);
                                        select.add(item);
                                        commonAdapter.notifyDataSetChanged();
                                    } else {
                                        Toast.makeText(AddHuafeiMaterialActivity.this, "" + priceResponse.getData().getSapNote(), Toast.LENGTH_SHORT).show();
                                    }
                                    // The loop stops at the first row with the same material code,
                                    // so only one row is updated per request.
                                    return;
                                }
                            }
                        }
                    } else {
                        // A non-zero status shows the server message; a success with null data
                        // changes nothing.
                        Toast.makeText(AddHuafeiMaterialActivity.this, "" + response.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    dialog.dismiss();
                    super.onError(e);
                    Toast.makeText(AddHuafeiMaterialActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
