/*
 * Shows a product catalogue: a list of product categories beside a grid of materials that can be
 * filtered by category, brand and name, with pull-to-refresh and paged load-more. onCreate wires
 * the refresh layout first, then initList calls load(), which fetches the categories and, once
 * they arrive, starts a refresh and builds the grid adapter. Every refresh or load-more ends in
 * loadMaterial, which reads the shared state selectItem, origKey, page and the name box to build
 * its request. The brand button fetches the brand dictionary on demand and shows a picker that
 * only sets origKey, so the filter takes effect on the next refresh.
 */
package com.norlania.marketing.productknowledge;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigtotoro.adapter.CommonAdapter;
import com.bigtotoro.adapter.ViewHolder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.DataDictionary;
import com.norlania.marketing.models.DataDictionaryResponse;
import com.norlania.marketing.models.OrderMaterial;
import com.norlania.marketing.models.OrderMaterialResponse;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;
import com.norlania.marketing.util.MyStringUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 产品知识库
 */
public class ProductKnowledgeActivity extends BaseAppActivity implements TextView.OnEditorActionListener {
    private RequestOptions requestOptions;
    private ListView listView;
    private List<DataDictionary> data = new ArrayList<>();
    private MyAdapter<DataDictionary> adapter;
    /**
     * Index into data of the highlighted category; loadMaterial reads it to pick the materialClass
     * value and checks it against data.size() first.
     */
    public int selectItem = 0;
    private RefreshLayout refreshLayout;
    private TextView btnOrig, btnSearch;
    private EditText editName;
    /**
     * Dictionary value of the chosen brand, or null for no brand filter; org.json's put with a
     * null value removes the key, so brandId is then left out of the request.
     */
    private String origKey;
    private CommonAdapter<OrderMaterial> orderMaterialCommonAdapter;
    /**
     * Materials shown in the grid; the grid adapter holds this same list, so loadMaterial changes
     * it in place and then notifies the adapter.
     */
    private List<OrderMaterial> list = new ArrayList<>();
    /**
     * One-based page number: set to 1 on refresh, raised on load-more and lowered again if that
     * load-more fails.
     */
    private int page = 1;
    private GridView grid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_knowledge);
        requestOptions = new RequestOptions();
        requestOptions.fitCenter();
        requestOptions.placeholder(R.drawable.default_img_grey);
        requestOptions.error(R.drawable.default_img_grey);
        // initRefreshLayout must run before initList, because the load() callback and the list
        // click handler both call refreshLayout.autoRefresh().
        initBase();
        initRefreshLayout();
        initList();
        btnOrig = findViewById(R.id.btn_orig);
        btnSearch = findViewById(R.id.btn_search);
        editName = findViewById(R.id.edit_name);
        editName.setOnEditorActionListener(this);
        btnOrig.setOnClickListener(view -> {
            loadBrand();
        });
        btnSearch.setOnClickListener(view -> {
            // The search button refreshes rather than querying directly, so the request goes
            // through loadMaterial(false) with page reset to 1 and the current name text.
            refreshLayout.autoRefresh();
        });
    }

    private void initList() {
        // The category request is sent before listView and adapter are assigned; its callback uses
        // adapter, so it relies on the response arriving after the lines below have run.
        load();
        listView = findViewById(R.id.list);
        adapter = new MyAdapter<DataDictionary>(this, data, R.layout.item_product_knowledge) {
            @Override
            public void convert(ViewHolder holder, DataDictionary item) {
                holder.setText(R.id.text, item.getKey());
            }
        };

        adapter.setCurItem(selectItem);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((adapterView, view, i, l) -> {
            selectItem = i;
            adapter.setCurItem(i);
            adapter.notifyDataSetChanged();
            // Picking another category clears the brand filter in both the button label and
            // origKey before reloading.
            btnOrig.setText("请选择品牌");
            origKey = null;
            // autoRefresh fires the refresh listener, which calls loadMaterial(false) for the
            // newly selected category.
            refreshLayout.autoRefresh();
        });
    }

    /**
     * 先加载产品分类
     */
    private void load() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", "eb_material_class");

            // The body is replaced by what MyHttpUtil.getJsonObjWithLogin returns, and that result
            // is what gets posted.
            jsonObject = MyHttpUtil.getJsonObjWithLogin(this, jsonObject);
            DataManager manager = new DataManager(this);
            manager.loadPostJsonInfoWithJson("https://api.example/prod-api/app/api/dict/get_DictList", jsonObject.toString()).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String s) {
                    BaseResponse baseResponse = new Gson().fromJson(s, BaseResponse.class);
                    // Status 0 counts as success; the same response string is then parsed a second
                    // time into the typed DataDictionaryResponse.
                    if (baseResponse.getStatus() == 0) {
                        DataDictionaryResponse dataDictionaryResponse = new Gson().fromJson(s, DataDictionaryResponse.class);
                        if (dataDictionaryResponse.getData() != null) {
                            data.clear();
                            data.addAll(dataDictionaryResponse.getData());
                            adapter.notifyDataSetChanged();
                            // Starts the first material load now that the categories exist;
                            // without this the grid would stay empty until the user pulls to
                            // refresh.
                            refreshLayout.autoRefresh();
                            // The grid adapter is only created here, so orderMaterialCommonAdapter
                            // stays null until a category list has loaded successfully.
                            initGrid();
                        }
                    } else {
                        Toast.makeText(ProductKnowledgeActivity.this, "" + baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    Toast.makeText(ProductKnowledgeActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void loadMaterial(boolean isLoadMore) {
        // --品牌ＩＤ brandId，--名称 materialName
        if (selectItem >= data.size()) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            return;
        }
        // Example: with page at 2, a load-more asks for page 3; any refresh goes back to page 1.
        if (isLoadMore) {
            page++;
        } else {
            page = 1;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("materialClass", data.get(selectItem).getValue());
            jsonObject.put("brandId", origKey);
            jsonObject.put("materialName", editName.getText().toString().trim());
            jsonObject.put("page.pageNo", page);
            // Thirty items per page; the total-versus-size check below depends on this page size.
            jsonObject.put("page.pageSize", 30);

            jsonObject = MyHttpUtil.getJsonObjWithLogin(this, jsonObject);
            DataManager manager = new DataManager(this);
            manager.loadPostJsonInfoWithJson("https://api.example/prod-api/app/api/material/getmateriallistforlocal", jsonObject.toString()).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String s) {
                    // Both indicators are stopped on every reply, whatever its status, so the
                    // spinner never hangs after a response.
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    BaseResponse baseResponse = new Gson().fromJson(s, BaseResponse.class);
                    if (baseResponse.getStatus() == 0) {
                        OrderMaterialResponse orderMaterialResponse = new Gson().fromJson(s, OrderMaterialResponse.class);
                        if (orderMaterialResponse.getData() != null) {
                            if (isLoadMore) {
                                if (orderMaterialResponse.getPage() != null) {
                                    // Appends only while the server total differs from what is
                                    // held. For example, with a total of 45 and 30 items held, the
                                    // next 15 are appended; with 45 of 45 held, the reply is
                                    // ignored.
                                    if (orderMaterialResponse.getPage().getTotal() != list.size()) {
                                        list.addAll(orderMaterialResponse.getData());
                                    }
                                }
                            } else {
                                // A refresh replaces the whole list with the first page.
                                list.clear();
                                list.addAll(orderMaterialResponse.getData());
                            }
                            orderMaterialCommonAdapter.notifyDataSetChanged();
                        }
                    } else {
                        Toast.makeText(ProductKnowledgeActivity.this, "" + baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    // Undoes the page increment from the failed load-more, so the next attempt
                    // asks for the same page again.
                    if (isLoadMore) {
                        page--;
                    }
                    Toast.makeText(ProductKnowledgeActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void initGrid() {
        grid = findViewById(R.id.grid);
        orderMaterialCommonAdapter = new CommonAdapter<OrderMaterial>(this, list, R.layout.item_product_short) {
            @Override
            public void convert(ViewHolder holder, OrderMaterial item) {
                ImageView img = holder.getConvertView().findViewById(R.id.image);
                // The image URL comes from MyStringUtils.isNull applied to the larger and smaller
                // URLs; the same expression supplies the materialPic extra when an item is opened.
                Glide.with(ProductKnowledgeActivity.this).load(MyStringUtils.isNull(item.getLargerUrl(), item.getSmallUrl())).into(img);
                holder.setText(R.id.name, item.getMaterialName());
            }
        };
        grid.setAdapter(orderMaterialCommonAdapter);
        grid.setOnItemClickListener((parent, view, position, id) -> {
            OrderMaterial orderMaterial = list.get(position);
            // Opens ProductInfoActivity for the tapped material, passing its materialCode and
            // picture URL as extras.
            startActivity(new Intent(ProductKnowledgeActivity.this, ProductInfoActivity.class).putExtra("materialCode", orderMaterial.getMaterialCode()).putExtra("materialPic", MyStringUtils.isNull(orderMaterial.getLargerUrl(), orderMaterial.getSmallUrl())));
        });
    }

    private void initRefreshLayout() {
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            // A pull-down reloads from page 1, and a pull-up below asks for the next page.
            loadMaterial(false);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            loadMaterial(true);
        });
    }

    private void loadBrand() {
        JSONObject jsonObject = new JSONObject();
        try {
            // Brands are fetched again every time the brand button is pressed, using the same
            // dictionary endpoint with type eb_brand.
            jsonObject.put("type", "eb_brand");

            jsonObject = MyHttpUtil.getJsonObjWithLogin(this, jsonObject);
            DataManager manager = new DataManager(this);
            manager.loadPostJsonInfoWithJson("https://api.example/prod-api/app/api/dict/get_DictList", jsonObject.toString()).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String s) {
                    BaseResponse baseResponse = new Gson().fromJson(s, BaseResponse.class);
                    if (baseResponse.getStatus() == 0) {
                        DataDictionaryResponse dataDictionaryResponse = new Gson().fromJson(s, DataDictionaryResponse.class);
                        if (dataDictionaryResponse.getData() != null) {
                            openBrand(dataDictionaryResponse.getData());
                        }
                    } else {
                        Toast.makeText(ProductKnowledgeActivity.this, "" + baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    Toast.makeText(ProductKnowledgeActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void openBrand(List<DataDictionary> list) {
        // The local data and the list parameter shadow the fields of the same names; the picker
        // labels are the dictionary keys, kept in the same order as list.
        List<String> data = new ArrayList<>();
        for (DataDictionary item : list) {
            data.add(item.getKey());
        }
        OptionsPickerView pickerView = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            // options1 is the chosen label's position, which matches its index in list because the
            // labels were built in that order.
            DataDictionary dataDictionary = list.get(options1);
            btnOrig.setText(dataDictionary.getKey());
            // Only stores the brand; no reload starts until the user searches or refreshes.
            origKey = dataDictionary.getValue();
        }).setSubmitColor(getResources().getColor(R.color.theme_color))
                .setCancelColor(getResources().getColor(R.color.theme_color)).build();
        pickerView.setPicker(data);
        pickerView.show();
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Only the keyboard's search action triggers a refresh, yet true is returned for every
        // action, so all editor actions are consumed here.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            refreshLayout.autoRefresh();
        }
        return true;
    }
}
