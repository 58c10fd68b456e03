/*
 * Shows a read-only summary of a priced order before it is saved, then posts it. initView takes a
 * serialized pricing response, a rebate price, a credit amount and an optional publicity list from
 * the intent. It fills the header totals and registers the buttons, while initList and initGxpList
 * bind the material rows and the publicity items. The confirm button checks the row limit, shows
 * the expected delivery date, then builds an OrderPostRequest from the logged-in user, the pricing
 * data, a reused uuid and the publicity items with a positive count. The activity finishes with
 * RESULT_OK only when the save returns status 0; cancel, the back icon and the back key return
 * RESULT_CANCELED.
 */
package com.norlania.marketing.order;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.bigtotoro.adapter.CommonAdapter;
import com.bigtotoro.adapter.ViewHolder;
import com.bigtotoro.util.ProgressUtil;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.OrderPost;
import com.norlania.marketing.models.OrderPostRequest;
import com.norlania.marketing.models.OrderPostResponse;
import com.norlania.marketing.models.PublicityList;
import com.norlania.marketing.models.User;
import com.norlania.marketing.models.UserSingle;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MathsUtils;
import com.norlania.marketing.util.MyStringUtils;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public class OrderConfirmActivity extends BaseAppActivity {
    private CommonAdapter<OrderPost.OrderDetailTO> commonAdapter;
    /**
     * Created only when publicity items were passed in, so it stays null otherwise.
     */
    private CommonAdapter<PublicityList> commonAdapterGxp;
    private String salesmanId;
    private String token;
    private String userType;
    /**
     * One request object kept for the activity's life, so a second confirm overwrites the same
     * fields rather than starting from a fresh object.
     */
    private OrderPostRequest request = new OrderPostRequest();
    private List<PublicityList> publicityLists = new ArrayList<>();
    private List<OrderPost.OrderDetailTO> data = new ArrayList<>();
    /**
     * Generated lazily on the first confirmed save and kept in memory for this activity instance
     * only.
     */
    private String orderUuid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_confirm);
        initBase();
        initView();
        initList();
    }

    private void initView() {
        // With no stored user, salesmanId, userType and token stay null and are sent as null in
        // the request.
        User user = UserSingle.getInstance().getUser(OrderConfirmActivity.this);
        if (user != null) {
            salesmanId = user.getLoginName();
            userType = user.getUserType();
            token = user.getToken();
        }
        // JSON text of the pricing response made by the caller; it must hold data with
        // orderDetailTOs, because both are dereferenced below without a null check.
        String responseStr = getIntent().getStringExtra("baseResponse");
        String backPrice = getIntent().getStringExtra("backPrice");
        String zhCredit = getIntent().getStringExtra("creditNum");
        // The publicity list arrives as a Serializable extra and is copied into the field, so
        // later count checks read this copy.
        if (getIntent().getSerializableExtra("publicList") != null) {
            publicityLists.clear();
            publicityLists.addAll((List<PublicityList>) getIntent().getSerializableExtra("publicList"));
        }
        if (publicityLists.size() > 0) {
            initGxpList();
        }
        // The response object is also the object posted on save: its data becomes the request
        // param, so values shown here and values sent come from the same instance.
        OrderPostResponse response = new Gson().fromJson(responseStr, OrderPostResponse.class);
        data.clear();
        data.addAll(response.getData().getOrderDetailTOs());
        // Line totals are summed as BigDecimal from their strings to avoid double rounding, e.g.
        // "12.50" + "3.25" gives "15.75"; with no rows the total stays "0".
        String totalMoney = "0";
        for (int i = 0; i < data.size(); i++) {
            OrderPost.OrderDetailTO orderDetailTO = data.get(i);
            BigDecimal total = new BigDecimal(totalMoney);
            total = total.add(new BigDecimal(orderDetailTO.getAllPrice()));
            totalMoney = total.toString();
        }
        TextView txtcanUsePriceCal = (TextView) findViewById(R.id.txtcanUsePriceCal);
        txtcanUsePriceCal.setText(response.getData().getYfkPrice());
        TextView txtcreditNum = (TextView) findViewById(R.id.txtcreditNum);
        // A missing credit extra or the exact string "0" hides the credit row, so "0.00" would
        // still be shown.
        if (zhCredit == null || zhCredit.equals("0")) {
            findViewById(R.id.LayoutcreditNum).setVisibility(View.GONE);
        } else {
            findViewById(R.id.LayoutcreditNum).setVisibility(View.VISIBLE);
            txtcreditNum.setText(zhCredit);
        }
        ((TextView) findViewById(R.id.txtbackPrice)).setText(backPrice);
        ((TextView) findViewById(R.id.txtTotalMoney)).setText(totalMoney);
        ((TextView) findViewById(R.id.txttranClosePriceCal)).setText(response.getData().getTranAllPrice());
        findViewById(R.id.btnCancle).setOnClickListener(v -> {
            OrderConfirmActivity.this.setResult(RESULT_CANCELED);
            finish();
        });
        findViewById(R.id.back).setOnClickListener(v -> {
            OrderConfirmActivity.this.setResult(RESULT_CANCELED);
            finish();
        });
        findViewById(R.id.btnOk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Counts the rows of the pricing response, which are the same rows shown in the
                // list, and refuses to continue past seven.
                if (response.getData().getOrderDetailTOs().size() > 7) {
                    ToastUtils.showLong("化肥订单最多添加7条物料");
                    return;
                }
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
                Calendar ca = Calendar.getInstance();
                // Expected delivery date is today plus deliveryDay days, formatted as yyyyMMdd;
                // e.g. a deliveryDay of "3" on 20240130 shows 20240202, with month and year
                // rollover handled by Calendar.
                ca.add(Calendar.DAY_OF_YEAR, Integer.parseInt(response.getData().getDeliveryDay()));
                Date date = ca.getTime();
                AlertDialog.Builder dialogSure = new AlertDialog.Builder(OrderConfirmActivity.this);
                dialogSure.setMessage("订单预计" + simpleDateFormat.format(date) + "以前完成发货。")
                        .setCancelable(false)
                        .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Everything below runs only after the user accepts the
                                // delivery-date dialog; the dialog cannot be dismissed by tapping
                                // outside.
                                Dialog progress = ProgressUtil.createDialog(OrderConfirmActivity.this, "正在保存订单信息");
                                progress.show();
                                // User credentials are copied into the request on every confirm,
                                // not once in initView.
                                request.setClient("android");
                                request.setUserAccount(salesmanId);
                                request.setToken(token);
                                request.setUserType(userType);
                                // A 32-character hex id is made on the first tap of the confirm
                                // button and reused on later taps. It is written into the same data
                                // object that becomes the request param.
                                if (orderUuid == null) {
                                    orderUuid = UUID.randomUUID().toString().replace("-", "");
                                }
                                // Stamping the uuid onto data before it becomes the param means
                                // repeated confirms post the same id.
                                response.getData().setUuid(orderUuid);
                                request.setParam(response.getData());
                                // A fresh publicity list is built on each confirm and replaces the
                                // previous one on the param, so the items are not duplicated
                                // across retries.
                                List<OrderPost.OrderPublicityTO> orderPublicityTOS = new ArrayList<>();
                                for (PublicityList publicityList : publicityLists) {
                                    // Items with zero or negative count are left out; e.g. counts
                                    // 2, 0 and 5 produce two entries.
                                    if (publicityList.getCount() > 0) {
                                        OrderPost.OrderPublicityTO orderPublicityTO = new OrderPost.OrderPublicityTO();
                                        orderPublicityTO.setRsnum(publicityList.getRsnum());
                                        orderPublicityTO.setPublicityId(publicityList.getMaterialId());
                                        // applyNum is sent as a string, made by appending the int
                                        // count to an empty string.
                                        orderPublicityTO.setApplyNum(publicityList.getCount() + "");
                                        orderPublicityTOS.add(orderPublicityTO);
                                    }
                                }
                                request.getParam().setOrderPublicityTOs(orderPublicityTOS);

                                DataManager dataManager = new DataManager(OrderConfirmActivity.this);
                                String baseUrl = "https://api.example/prod-api/app/api/eb/order/saveorder";
                                dataManager.loadPostJsonInfoWithJson(baseUrl, new Gson().toJson(request))
                                        .subscribe(new HttpSubscriber<String>() {
                                            @Override
                                            public void onNext(String response) {
                                                progress.dismiss();
                                                BaseResponse baseResponse = new Gson().fromJson(response, BaseResponse.class);
                                                // Status 0 means saved; only then does the activity
                                                // return RESULT_OK and close, while any other status
                                                // shows the server message and leaves the user on
                                                // this screen to retry.
                                                if (baseResponse.getStatus() == 0) {
                                                    ToastUtils.showLong(baseResponse.getMsg());
                                                    OrderConfirmActivity.this.setResult(RESULT_OK);
                                                    OrderConfirmActivity.this.finish();
                                                } else {
                                                    ToastUtils.showLong(baseResponse.getMsg());
                                                }
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                super.onError(e);
                                                progress.dismiss();
                                                // The raw exception text is shown, and the screen
                                                // stays open so the same request can be confirmed
                                                // again.
                                                Toast.makeText(OrderConfirmActivity.this, e.toString(), Toast.LENGTH_SHORT).show();
                                            }
                                        });
                            }
                        }).setNegativeButton("取消", null);
                AlertDialog myAlertDialog = dialogSure.create();
                myAlertDialog.show();
            }
        });
    }

    /**
     * Binds the publicity items read-only; called from initView only when at least one item was
     * passed in.
     */
    private void initGxpList() {
        ListView publictylistview = (ListView) findViewById(R.id.publictylist);
        commonAdapterGxp = new CommonAdapter<PublicityList>(OrderConfirmActivity.this, publicityLists, R.layout.item_add_publicity_order_list) {
            @Override
            public void convert(ViewHolder holder, PublicityList itemBean) {
                // Null fields skip setText, so a recycled row view can keep text from an earlier
                // item.
                if(itemBean.getMaterialName()!=null){
                    holder.setText(R.id.txtMaterialName, "" + itemBean.getMaterialName());
                }
                if(itemBean.getMaterialId()!=null){
                    holder.setText(R.id.txtMaterialId, "" + itemBean.getMaterialId());
                }
                if(itemBean.getRsnum()!=null){
                    holder.setText(R.id.txRrsnum, "" + itemBean.getRsnum());   //批次号码
                }
                if(itemBean.getUnit()!=null){
                    holder.setText(R.id.txtUnit, "" + itemBean.getUnit());   //单位
                }
                holder.setText(R.id.txtSum, itemBean.getCount() + "");
                // Non-empty qty_show longer than two characters loses its last character, e.g.
                // "120t" shows as "120"; two characters or fewer, such as "5t", are shown whole.
                if (itemBean.getQty_show() != null && !itemBean.getQty_show().equals("")) {
                    if (itemBean.getQty_show().length() > 2) {   //去掉末尾一位字符
                        holder.setText(R.id.txtQtyShow, itemBean.getQty_show().substring(0, itemBean.getQty_show().length() - 1));
                    } else {
                        holder.setText(R.id.txtQtyShow, itemBean.getQty_show());
                    }
                }
            }

            // Returning false for every row stops clicks and row highlighting; the list is
            // display-only.
            @Override
            public boolean isEnabled(int position) {
                return false;
            }

            @Override
            public boolean areAllItemsEnabled() {
                return false;
            }
        };
        publictylistview.setAdapter(commonAdapterGxp);
    }

    /**
     * Binds the material rows already filled by initView; the rows come from the intent, and
     * nothing here loads data.
     */
    private void initList() {
        ListView listView = (ListView) findViewById(R.id.list);
        commonAdapter = new CommonAdapter<OrderPost.OrderDetailTO>(this, data, R.layout.item_order_confirm) {
            @Override
            public void convert(ViewHolder holder, OrderPost.OrderDetailTO orderDetailTO) {
                holder.setText(R.id.txtMaterialName, orderDetailTO.getMaterialName());
                holder.setText(R.id.txtMaterialCode, orderDetailTO.getMaterialId());
                holder.setText(R.id.txtBagWeight, orderDetailTO.getBagWeight());
                holder.setText(R.id.txtMatchEq, orderDetailTO.getMatchEq());
                holder.setText(R.id.discountPrice, orderDetailTO.getDiscountPrice());
                holder.setText(R.id.txtUnitPrice, orderDetailTO.getMaterialPrice());
                holder.setText(R.id.loggr, orderDetailTO.getLoggr());
                holder.setText(R.id.loggrNum, orderDetailTO.getLoggrName());
                // applyNumber is parsed as a double and formatted through
                // MathsUtils.reserve3decimal, so it must be a numeric string.
                holder.setText(R.id.TotalSum, MathsUtils.reserve3decimal(Double.parseDouble(orderDetailTO.getApplyNumber())));
                // Missing price fields show "0.00" through MyStringUtils.isNull instead of an
                // empty cell.
                holder.setText(R.id.txtTransPrice, MyStringUtils.isNull(orderDetailTO.getTranAllPrice(), "0.00"));
                holder.setText(R.id.fanliUnitPrice, MyStringUtils.isNull(orderDetailTO.getZhPrice(), "0.00"));
                holder.setText(R.id.fanliMoney, MyStringUtils.isNull(orderDetailTO.getZhAllPrice(), "0.00"));
                holder.setText(R.id.TotalMoney, MyStringUtils.isNull(orderDetailTO.getAllPrice(), "0.00"));
                // The delete button from the shared row layout is hidden because rows cannot be
                // changed on this screen.
                holder.setVisible(R.id.btnDelete, false);
            }

            @Override
            public boolean isEnabled(int position) {
                return false;
            }

            @Override
            public boolean areAllItemsEnabled() {
                return false;
            }
        };
        listView.setAdapter(commonAdapter);
    }

    @Override
    public void onBackPressed() {
        OrderConfirmActivity.this.setResult(RESULT_CANCELED);
        finish();
    }
}
