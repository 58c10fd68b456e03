/*
 * Builds the home screen. The layout is inflated once and cached, the click targets are wired, and
 * an automatic pull-to-refresh sends five requests: summary counters, notice ticker, unsent-order
 * figure, refreshed user record and crop categories. The crop reply fills a capped row of crop
 * tabs, and selecting one loads a short article list. The user reply rebuilds a
 * permission-filtered shortcut grid grouped under category tabs. index() creates the progress
 * dialog that the crop and article requests reuse, so index() has to run before them.
 */
package com.norlania.marketing.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bigtotoro.adapter.CommonAdapter;
import com.bigtotoro.adapter.ViewHolder;
import com.bigtotoro.util.ProgressUtil;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.paradoxie.autoscrolltextview.VerticalTextview;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.norlania.marketing.BelongSalesman.BelongSalesmanListActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.ad_goods.ADGoodsListFragActivity;
import com.norlania.marketing.agro.AgroListActivity;
import com.norlania.marketing.book.BookInfoActivity;
import com.norlania.marketing.contacts.ContactsActivity;
import com.norlania.marketing.creatfile.CreatFileListActivity;
import com.norlania.marketing.customer_remainder.CustomerRemainderActivity;
import com.norlania.marketing.customer_statement.CustomerStatementActivity;
import com.norlania.marketing.daily.DailyListActivity;
import com.norlania.marketing.data_monitor.DataMonitorWebActivity;
import com.norlania.marketing.distributor.DistributorListActivity;
import com.norlania.marketing.empty_area.EmptyAreaMainActivity;
import com.norlania.marketing.farmtechmeeting.LargeGrowerMeetingActivity;
import com.norlania.marketing.farmtechmeeting.MyFarmTechMeetingActivity;
import com.norlania.marketing.farmtechmeeting.MyFarmTechMeetingApproveActivity;
import com.norlania.marketing.hidden_customer.HiddenCustomerListActivity;
import com.norlania.marketing.large_grower.LargeGrowerAuditListActivity;
import com.norlania.marketing.large_grower.LargeGrowerListActivity;
import com.norlania.marketing.map.MapMainActivity;
import com.norlania.marketing.message.MessageCenterActivity;
import com.norlania.marketing.model_field.ModelFieldListActivity;
import com.norlania.marketing.models.AgroList;
import com.norlania.marketing.models.AgroPlant;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.DealerMoneyResponse;
import com.norlania.marketing.models.HeadNoticeResponse;
import com.norlania.marketing.models.HomeResultResponse;
import com.norlania.marketing.models.LoginResponse;
import com.norlania.marketing.models.Plant;
import com.norlania.marketing.models.User;
import com.norlania.marketing.models.UserSingle;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.newcode.MaterialOrderActivity;
import com.norlania.marketing.newcode.NewMainActivity;
import com.norlania.marketing.note.NoteCheckListActivity;
import com.norlania.marketing.note.NoteSendActivity;
import com.norlania.marketing.order.MaterialPriceQueryActivity;
import com.norlania.marketing.performance.PerformanceListActivity;
import com.norlania.marketing.productBound.ProductBoundListActivity;
import com.norlania.marketing.productknowledge.ProductKnowledgeActivity;
import com.norlania.marketing.sales_volume.MyDistributorActivity;
import com.norlania.marketing.soil_test.SoilTestOrderListActivity;
import com.norlania.marketing.tasks.AddTaskActivity;
import com.norlania.marketing.tasks.MyPutTaskListActivity;
import com.norlania.marketing.tasks.MyTaskFinishedActivity;
import com.norlania.marketing.tasks.MyTaskListActivity;
import com.norlania.marketing.tasks.MyTaskUnFinishedActivity;
import com.norlania.marketing.terminal_dealer.StockReportActivity;
import com.norlania.marketing.terminal_dealer.TerminalPointListActivity;
import com.norlania.marketing.util.MyHttpUtil;
import com.norlania.marketing.util.MyStringUtils;
import com.norlania.marketing.util.RoleUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragment is its own click listener for the fixed buttons. onClick switches on the view id,
 * so a button reacts only if initView registered this fragment on it.
 */
public class HomeFrag extends Fragment implements View.OnClickListener{

    /**
     * index() creates a new progress dialog on each call. getPlants and getAgroList show and
     * dismiss whatever instance this field holds, so it is null until the first refresh reaches
     * index().
     */
    private Dialog dialog;
    /**
     * Host captured in onCreate. The cast needs the fragment to be hosted by NewMainActivity,
     * otherwise onCreate throws ClassCastException.
     */
    private NewMainActivity activity;
    private String tag = this.getClass().getName();
    /**
     * Logged-in user. initView first reads it from UserSingle; refreshUser and each initGrid*
     * method replace it. Its name feeds the greeting and its login name goes into the data-monitor
     * report address.
     */
    private User user;

    private LinearLayout ll_notice;
    private ImageView btnNoticeList;
    private VerticalTextview btn_notice;
    private TabLayout tlAgro;
    /**
     * Listener on the crop tabs, kept so initTab2 can detach the previous one before rebuilding
     * the tabs for a new plant list.
     */
    private TabLayout.OnTabSelectedListener tabSelectedListener2;
    private CommonAdapter<AgroList.AgroAticle> commonAdapterAgro;
    private TabLayout tlShort;
    private ListView lvAgro;
    /**
     * Notice records behind the ticker. The ticker's item-click listener indexes this list by the
     * position it reports, so it must stay in the same order as dataStringNotice.
     */
    private ArrayList<HeadNoticeResponse.NoticeData> dataNotice;
    /**
     * Titles handed to the vertical ticker. load() rebuilds them from dataNotice each time, so
     * both lists keep the same length and order.
     */
    private ArrayList<String> dataStringNotice;
    /**
     * Notice opened by tapping the ticker view itself. onClick does nothing for that view while
     * this is null.
     */
    private HeadNoticeResponse.NoticeData homeNotice;
    /**
     * Index sent to EmptyAreaMainActivity by the tab4 click, taken from the isCommon field of the
     * summary reply. It stays 0 until that field arrives non-empty.
     */
    private int emptyIndex = 0;

    /**
     * Backing list owned by commonAdapterAgro. getAgroList refills it in place so the adapter
     * keeps seeing the same list object.
     */
    private List<AgroList.AgroAticle> dataAgro = new ArrayList<>();

    /**
     * Listener on the shortcut category tabs, kept so initTabShort can detach it before re-adding
     * tabs.
     */
    private TabLayout.OnTabSelectedListener shortTabListener;

    /**
     * Inflated once and kept across view recreation. onCreateView returns this same instance each
     * time.
     */
    protected View rootView;
    private RefreshLayout refreshLayout;

    /**
     * Shortcut items per category. Each initGrid* method clears and refills its list from the
     * user's rights before initTabShort groups them into tabs.
     */
    private List<ShortItem> channelData = new ArrayList<>();
    private List<ShortItem> orderData = new ArrayList<>();
    private List<ShortItem> workData = new ArrayList<>();
    private List<ShortItem> dataData = new ArrayList<>();
    /**
     * List shown by the shortcut grid. The tab listener copies the chosen category into it in
     * place, so shortAdapter keeps the same reference.
     */
    private List<ShortItem> shortList = new ArrayList<>();
    private ListView lvShort;
    private CommonAdapter<ShortItem> shortAdapter;
    private GridView gridShort;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stores the host before any view exists, because index(), loadUnSendOrderNum() and
        // several toasts use this field rather than getActivity().
        activity = (NewMainActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d(tag, "onCreateView");
        // Only the first call inflates and runs initView, which also starts the automatic refresh.
        // Later calls reuse the already wired view without reloading data.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_home_copy2, null);
            initView();
        }
        // A view can have only one parent, so the cached root is detached from the container it
        // joined last time before it is returned again.
        ViewGroup p = (ViewGroup) rootView.getParent();
        if (p != null) {
            p.removeView(rootView);
        }
        return rootView;
    }

    /**
     * Wires the fixed buttons to onClick, configures the notice ticker and greets the user, then
     * builds the article list and the refresh layout. initRefreshLayout runs last because it
     * triggers the first refresh, whose callbacks use the views found here.
     */
    private void initView() {

        rootView.findViewById(R.id.btnPushTask).setOnClickListener(this);
        rootView.findViewById(R.id.my_put_task).setOnClickListener(this);
        rootView.findViewById(R.id.btn_notice).setOnClickListener(this);
        rootView.findViewById(R.id.my_task).setOnClickListener(this);
        rootView.findViewById(R.id.btn_message).setOnClickListener(this);
        rootView.findViewById(R.id.btnMap).setOnClickListener(this);
        rootView.findViewById(R.id.tab0).setOnClickListener(this);
        rootView.findViewById(R.id.tab1).setOnClickListener(this);
        rootView.findViewById(R.id.tab2).setOnClickListener(this);
        rootView.findViewById(R.id.tab3).setOnClickListener(this);
        rootView.findViewById(R.id.btnBlank1).setOnClickListener(this);
        rootView.findViewById(R.id.btnBlank2).setOnClickListener(this);
        rootView.findViewById(R.id.btnBlank3).setOnClickListener(this);
        rootView.findViewById(R.id.btnAgroDetail).setOnClickListener(this);

        this.ll_notice = rootView.findViewById(R.id.ll_notice);
        this.btnNoticeList = rootView.findViewById(R.id.btnNoticeList);
        this.btnNoticeList.setOnClickListener(this);
        this.btn_notice = rootView.findViewById(R.id.btn_notice);

        this.tlAgro = rootView.findViewById(R.id.tlAgroKnowledge);
        this.lvAgro = rootView.findViewById(R.id.lvAgroKnowledge);

        this.tlShort = rootView.findViewById(R.id.tlShort);

        btn_notice.setText(15, 5, Color.BLACK);// 设置属性
        btn_notice.setTextStillTime(3000);//设置停留时长间隔
        btn_notice.setAnimTime(300);//设置进入和退出的时间间隔
        // The ticker reports the index of the tapped title. That index is used against dataNotice,
        // which load() keeps parallel to the title list, to open the notice detail page with its
        // title and id.
        btn_notice.setOnItemClickListener(position -> {
            startActivity(new Intent(getActivity(), BookInfoActivity.class)
                    .putExtra("title", dataNotice.get(position).getNoticeTitle())
                    .putExtra("url",
                            "https://app.example/outNoticeDetail?id=" + dataNotice.get(position).getNoticeId())
                    .putExtra("id", dataNotice.get(position).getNoticeId()));
        });

        // Reads the cached user so the greeting can appear before refreshUser returns.
        user = UserSingle.getInstance().getUser(getActivity());
        user.isDealerAndSale();

        TextView tvName = rootView.findViewById(R.id.title);
        tvName.setText(user.getName() + "，你好");

        initListAgro();
        initRefreshLayout();
    }

    /**
     * Sets up the crop-article list. Each row shows title, date, category tag, read count and
     * image, and tapping a row opens the article detail page.
     */
    private void initListAgro() {
        // Tag colours and tag backgrounds are parallel four-element arrays. convert picks one
        // random index for both, so a tag's text colour and background always come from the same
        // slot.
        int[] colors = new int[]{getResources().getColor(R.color.coral),
                getResources().getColor(R.color.mediumorchid),
                getResources().getColor(R.color.red),
                getResources().getColor(R.color.btn_01)};

        Drawable[] drawables = new Drawable[]{getResources().getDrawable(R.drawable.home_tab_0),
                getResources().getDrawable(R.drawable.home_tab_1),
                getResources().getDrawable(R.drawable.home_tab_1),
                getResources().getDrawable(R.drawable.home_tab_1)};
        commonAdapterAgro = new CommonAdapter<AgroList.AgroAticle>(getActivity(), dataAgro,
                R.layout.item_home_agro_article) {
            @Override
            public void convert(ViewHolder vh, AgroList.AgroAticle item) {
                vh.setText(com.solvefen.updateapp.R.id.tvTitle, MyStringUtils.isNull(item.getTitle(), ""));
                // Keeps the first ten characters of the creation time, so the create time must be
                // non-null and at least ten characters long.
                vh.setText(R.id.tvDateCreate, MyStringUtils.isNull(item.getCreateTime().substring(0, 10), ""));
                vh.setText(R.id.tvTag, MyStringUtils.isNull(item.getCateName(), ""));
                // A missing read count is shown as zero readers rather than the text null.
                if (item.getScanNum() != null)
                    vh.setText(R.id.tvVisitNum, item.getScanNum().toString() + "人阅读");
                else
                    vh.setText(R.id.tvVisitNum, "0人阅读");

                TextView tvTag = vh.getView(R.id.tvTag);
                // A new Random draw happens on every bind, so the same article can get a different
                // tag style each time its row is rebound while scrolling.
                int index = new Random().nextInt(4);
                // Builds a fresh drawable from the constant state and mutates it, giving each tag
                // view its own instance so rows do not share drawable state.
                tvTag.setBackground(drawables[index].getConstantState().newDrawable().mutate());
                tvTag.setTextColor(colors[index]);
                ImageView imageView = vh.getView(R.id.ivTitle);
                Glide.with(getActivity()).load(item.getImgUrl()).into(imageView);
            }
        };
        lvAgro.setAdapter(commonAdapterAgro);
        lvAgro.setFocusable(false);

        // The position is used directly on dataAgro, which matches the adapter rows because the
        // adapter was built on that list.
        lvAgro.setOnItemClickListener((parent, view, position, id) -> {
            startActivity(new Intent(getActivity(), BookInfoActivity.class)
                    .putExtra("title", dataAgro.get(position).getTitle())
                    .putExtra("url",
                            "https://app.example/getArticleAgroDetail?id=" + dataAgro.get(position).getId())
                    .putExtra("id", dataAgro.get(position).getId()));
        });
    }

    /**
     * Finds the refresh layout and makes a pull, or the automatic refresh at start, run all five
     * home requests. Load-more is switched off, so only the refresh gesture exists.
     */
    private void initRefreshLayout() {
        refreshLayout = (RefreshLayout) rootView.findViewById(R.id.refreshLayout);

        refreshLayout.setOnRefreshListener(layout -> {
            // index() goes first because it creates the dialog that getPlants() shows at the end
            // of this sequence. The requests run asynchronously, and only index() ends the refresh
            // animation, on both success and error.
            index();
            load(false);
            loadUnSendOrderNum();
            refreshUser();
            getPlants();
        });
        refreshLayout.setEnableLoadMore(false);
        // Fires the listener once while the view is being built, which is how the screen gets its
        // first data.
        refreshLayout.autoRefresh();

    }

    /**
     * Posts the login-wrapped empty body to the plant-category endpoint. A zero status with at
     * least one plant rebuilds the crop tabs; an empty list leaves the existing tabs untouched;
     * any other status shows the server message.
     */
    private void getPlants() {
        // Uses the dialog created by index(), which the refresh listener calls before this method.
        dialog.show();
        JSONObject json = new JSONObject();
        JSONObject mJson = MyHttpUtil.getJsonObjWithLogin(getActivity(), json);
        new DataManager(getContext())
                .loadPostJsonInfoWithJson("https://app.example/prod-api/app/api/category/plants", mJson.toString())
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        dialog.dismiss();
                        AgroPlant info = new Gson().fromJson(s, AgroPlant.class);
                        // As in the other requests here, status 0 means success.
                        if (info.getStatus() == 0) {
                            if (info.getData() != null && info.getData().size() > 0)
                                initTab2(info.getData());
                        } else {
                            ToastUtils.showShort("" + info.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dialog.dismiss();
                        ToastUtils.showShort(R.string.error_500);
                    }
                });
    }

    /**
     * Replaces the crop tabs with at most the first five plants and loads the articles for the
     * selected one.
     */
    private void initTab2(List<Plant> data) {

        // The old listener is detached first because adding tabs back can select one and notify
        // any attached listener, which would then look the position up in the previous plant list.
        if (tabSelectedListener2 != null)
            tlAgro.removeOnTabSelectedListener(tabSelectedListener2);
        tlAgro.removeAllTabs();
        // 最多显示5个作物标签
        for (int i = 0; i < 5 && i < data.size(); i++) {
            // Tab position i matches data index i, which the listener relies on. For example,
            // eight plants give tabs 0 to 4 for plants 0 to 4, and plants 5 to 7 get no tab.
            tlAgro.addTab(tlAgro.newTab().setText(data.get(i).getPLANT()));
        }

        tabSelectedListener2 = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Loads articles for the plant at the tapped tab's position in the list captured
                // when these tabs were built.
                getAgroList(data.get(tab.getPosition()).getPLANT());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        };
        tlAgro.addOnTabSelectedListener(tabSelectedListener2);
        // The listener was attached after the tabs were added, so it missed the first tab's
        // selection; calling it by hand loads that tab's articles. getPlants only calls initTab2
        // with a non-empty list, so a selected tab exists here.
        tabSelectedListener2.onTabSelected(tlAgro.getTabAt(tlAgro.getSelectedTabPosition()));
    }

    /**
     * Requests the first page of five articles for the given plant name, reusing the dialog
     * created by index().
     */
    private void getAgroList(String plant) {
        dialog.show();
        JSONObject json = new JSONObject();
        try {
            // Paging keys and an empty search field; MyHttpUtil adds the login data before the
            // body is posted.
            json.put("page.pageNo", 1);
            json.put("page.pageSize", 5);
            json.put("plant", plant);
            json.put("searchTotal", "");
            JSONObject mJson = MyHttpUtil.getJsonObjWithLogin(getActivity(), json);
            new DataManager(getContext())
                    .loadPostJsonInfoWithJson("https://app.example/prod-api/app/api/article/agro/list", mJson.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String s) {
                            dialog.dismiss();
                            AgroList info = new Gson().fromJson(s, AgroList.class);
                            if (info.getStatus() == 0) {
                                // Replaced in place, not reassigned, because commonAdapterAgro
                                // holds a reference to this list.
                                dataAgro.clear();
                                dataAgro.addAll(info.getData());
                                commonAdapterAgro.notifyDataSetChanged();
                            } else {
                                ToastUtils.showShort("" + info.getMsg());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            dialog.dismiss();
                            ToastUtils.showShort(R.string.error_500);
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides the task block. A salesman then has the sales-service and market sections hidden and
     * the sales info shown; a dealer gets the dealer block shown and its money figures loaded.
     * isSale is tested first, so a user who is both gets the salesman layout.
     */
    private void initDealerView(String dealerId) {
        // 不显示任务模块
        rootView.findViewById(R.id.layout_task).setVisibility(View.GONE);
        if (user.isSale()) {
            rootView.findViewById(R.id.lay_sale_sevice).setVisibility(View.GONE);
            rootView.findViewById(R.id.market_grid).setVisibility(View.GONE);
            rootView.findViewById(R.id.layout_sale_info).setVisibility(View.VISIBLE);
        } else if (user.isDealer()) {
            rootView.findViewById(R.id.layout_dealer_info).setVisibility(View.VISIBLE);
            loadDealerInfo(dealerId);
        }
    }

    /**
     * Posts the dealer id. On a zero status with data, writes the usable amount and the back
     * amount into the dealer block, showing 0 元 for a null amount. A non-zero status shows
     * nothing.
     */
    private void loadDealerInfo(String dealerId) {
        JSONObject json = new JSONObject();
        try {
            json.put("dealerId", dealerId);
            JSONObject mJson = MyHttpUtil.getJsonObjWithLogin(getActivity(), json);
            new DataManager(getActivity()).loadPostJsonInfoWithJson("https://app.example/prod-api/app/api/dealer/getdealermoney", mJson.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String s) {
                            // The reply is parsed twice: first as the base type only to read the
                            // status, then as the full response type for the data.
                            BaseResponse base = new Gson().fromJson(s, BaseResponse.class);
                            if (base.getStatus() == 0) {
                                DealerMoneyResponse info = new Gson().fromJson(s, DealerMoneyResponse.class);
                                if (info.getData() != null) {
                                    String creditNum = info.getData().getCreditNum();
                                    String backPrice = info.getData().getBackPrice();
                                    String canUsePrice = info.getData().getCanUsePrice();
                                    String tranClosePrice = info.getData().getTranClosePrice();
                                    TextView textView = rootView.findViewById(R.id.dealer_info0);
                                    textView.setText((canUsePrice == null ? "0" : canUsePrice) + "元");
                                    textView = rootView.findViewById(R.id.dealer_info1);
                                    textView.setText((backPrice == null ? "0" : backPrice) + "元");
                                } else {
                                    Toast.makeText(getActivity(), "获取货款信息失败", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            Toast.makeText(getActivity(), R.string.error_500, Toast.LENGTH_SHORT).show();
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the home counters. A new progress dialog is created and shown, and the reply fills the
     * message badge, the task counts, the customer tab counts, the blank-area counts and the
     * target percentage.
     */
    private void index() {
        JSONObject json = new JSONObject();
        JSONObject mJson = MyHttpUtil.getJsonObjWithLogin(activity, json);
        // Creates the dialog that getPlants and getAgroList later show, so this call must come
        // before theirs.
        dialog = ProgressUtil.createDialogCancle(getActivity(), "正在加载");
        dialog.show();
        new DataManager(getContext()).loadPostJsonInfoWithJson("https://app.example/prod-api/app/api/channelDistributionMap/getIndexNum", mJson.toString())
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        // Ends the pull-to-refresh animation; none of the other refresh requests
                        // does this.
                        refreshLayout.finishRefresh();
                        if (dialog != null && dialog.isShowing())
                            dialog.dismiss();
                        BaseResponse base = new Gson().fromJson(s, BaseResponse.class);
                        if (base.getStatus() == 0) {
                            HomeResultResponse info = new Gson().fromJson(s, HomeResultResponse.class);
                            if (info.getData() != null) {
                                // Stops before touching any view if the fragment is no longer
                                // attached to an activity.
                                if (getActivity() == null)
                                    return;
                                // isCommon is parsed only when non-empty; otherwise emptyIndex
                                // keeps its previous value.
                                if (!TextUtils.isEmpty(info.getData().getIsCommon()))
                                    emptyIndex = Integer.parseInt(info.getData().getIsCommon());
                                String num = MyStringUtils.isNull(info.getData().getNum(), "0");
                                TextView textView = rootView.findViewById(R.id.msg_count);
                                // Message badge rules: zero hides it, 100 or more shows 99+, and
                                // any other number is shown as is. For example, "7" shows 7 and
                                // "250" shows 99+. A non-numeric value lands in the catch and
                                // hides the badge.
                                int count = 0;
                                try {
                                    count = Integer.parseInt(num);
                                    if (count == 0) {
                                        textView.setVisibility(View.GONE);
                                    } else if (count >= 100) {
                                        textView.setText("99+");
                                        textView.setVisibility(View.VISIBLE);
                                    } else {
                                        textView.setText("" + count);
                                        textView.setVisibility(View.VISIBLE);
                                    }
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                    textView.setVisibility(View.GONE);
                                }
                                // Counts of tasks given and tasks received; a null value shows as
                                // 0.
                                TextView viewTaskGive = rootView.findViewById(R.id.give_task);
                                viewTaskGive.setText(MyStringUtils.isNull(info.getData().getGiveTask(), "0"));
                                viewTaskGive = rootView.findViewById(R.id.get_task);
                                viewTaskGive.setText(MyStringUtils.isNull(info.getData().getGetTask(), "0"));

                                TextView tv = rootView.findViewById(R.id.tab0_text);
                                tv.setText(MyStringUtils.isNull(info.getData().getKjDealer(), "0"));
                                String data1 = MyStringUtils.isNull(info.getData().getKjTerminal(), "0");
                                String data2 = MyStringUtils.isNull(info.getData().getKjTerminalDisable(), "0");
                                tv = rootView.findViewById(R.id.tab1_text);
                                // The terminal tab shows two counts joined by a colon, for example
                                // 12 and 3 give 12:3. A missing value becomes 0.
                                tv.setText(data1 + ":" + data2);
                                tv = rootView.findViewById(R.id.tab2_text);
                                tv.setText(MyStringUtils.isNull(info.getData().getKjBigfarmers(), "0"));
                                tv = rootView.findViewById(R.id.tab3_text);
                                tv.setText(MyStringUtils.isNull(info.getData().getKjPotential(), "0"));
                                //空白区
                                tv = rootView.findViewById(R.id.tvBlank1);
                                tv.setText(MyStringUtils.isNull(info.getData().getKjBlankVillage(), "0"));
                                tv = rootView.findViewById(R.id.tvBlank2);
                                tv.setText(MyStringUtils.isNull(info.getData().getKjBlankTown(), "0"));
                                tv = rootView.findViewById(R.id.tvBlank3);
                                tv.setText(MyStringUtils.isNull(info.getData().getKjBlankRegion(), "0"));

                                tv = rootView.findViewById(R.id.target_complete);
                                tv.setText(MyStringUtils.isNull(info.getData().getIndexTarget(), "0") + "%");
                            }
                        } else {
                            Toast.makeText(activity, "" + base.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        refreshLayout.finishRefresh();
                        dialog.dismiss();
                        Toast.makeText(getActivity(), R.string.error_500, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * 加载待发货订单数量
     */
    private void loadUnSendOrderNum() {
        // Loads the unsent-order figure. Whenever the reply has a data object, its unVolume is
        // written to the order tile.
        JSONObject json = new JSONObject();
        JSONObject mJson = MyHttpUtil.getJsonObjWithLogin(activity, json);
        new DataManager(getContext()).loadPostJsonInfoWithJson("https://app.example/prod-api/app/api/report/salesManUnOrder", mJson.toString())
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        try {
                            JSONObject json = new JSONObject(s);
                            int status = json.optInt("status");
                            JSONObject data = json.optJSONObject("data");
                            if (data != null) {
                                // optString returns an empty string when the field is missing, so
                                // the tile is blanked rather than showing null.
                                String num2 = data.optString("unVolume");
                                TextView txtOrderUnsend = rootView.findViewById(R.id.order_unsend);
                                txtOrderUnsend.setText("" + num2);
                                // Values longer than five characters get a smaller text size so
                                // they fit. For example, 123456 has six characters and is drawn at
                                // size 15.
                                if (num2.length() > 5) {
                                    txtOrderUnsend.setTextSize(15);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (getActivity() != null)
                            Toast.makeText(getActivity(), R.string.error_500, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * 加载公告列表，more 为 true 时追加，否则替换
     */
    private void load(boolean more) {
        // Loads notices into dataNotice, appending when more is true and replacing otherwise. It
        // then refreshes the ticker, or hides the notice bar when the list ends up empty.
        JSONObject json = new JSONObject();
        try {
            JSONObject mJson = MyHttpUtil.getJsonObjWithLogin(getActivity(), json);
            new DataManager(getContext()).loadPostJsonInfoWithJson("https://app.example/prod-api/app/api/notice/list", mJson.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String s) {
                            BaseResponse base = new Gson().fromJson(s, BaseResponse.class);
                            if (base.getStatus() == 0) {
                                HeadNoticeResponse info = new Gson().fromJson(s, HeadNoticeResponse.class);
                                // The refresh listener passes false, so each refresh replaces the
                                // notices already held.
                                if (more) {
                                    // When appending to a missing or empty list, a new list is
                                    // created so the first page still lands.
                                    if (dataNotice != null && dataNotice.size() > 0) {
                                        dataNotice.addAll(info.getData());
                                    } else {
                                        dataNotice = new ArrayList<>();
                                        dataNotice.addAll(info.getData());
                                    }
                                } else {
                                    if (dataNotice != null && dataNotice.size() > 0) {
                                        dataNotice.clear();
                                    } else {
                                        dataNotice = new ArrayList<>();
                                    }
                                    dataNotice.addAll(info.getData());
                                }
                                // Titles are rebuilt from the whole of dataNotice each time, so
                                // after an append the ticker shows every notice, not only the new
                                // page.
                                if (dataNotice != null && dataNotice.size() > 0) {
                                    ll_notice.setVisibility(View.VISIBLE);
                                    if (dataStringNotice != null && dataStringNotice.size() > 0) {
                                        dataStringNotice.clear();
                                    } else {
                                        dataStringNotice = new ArrayList<>();
                                    }
                                    for (int i = 0; i < dataNotice.size(); i++) {
                                        dataStringNotice.add(dataNotice.get(i).getNoticeTitle());
                                    }
                                    btn_notice.setTextList(dataStringNotice);
                                } else {
                                    ll_notice.setVisibility(View.GONE);
                                }
                            } else if (getActivity() != null) {
                                Toast.makeText(getActivity(), "" + base.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            if (getActivity() != null)
                                Toast.makeText(getActivity(), R.string.error_500, Toast.LENGTH_SHORT).show();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The ticker scrolls only while the fragment is resumed; onPause stops it, so these two calls
     * must stay paired.
     */
    @Override
    public void onResume() {
        super.onResume();
        btn_notice.startAutoScroll();

    }

    @Override
    public void onPause() {
        super.onPause();
        btn_notice.stopAutoScroll();
    }

    /**
     * Routes taps on the fixed buttons. Cases with a permission check show the no-right toast and
     * return without navigating when RoleUtil denies the right.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_message:
                //消息
                startActivity(new Intent(getActivity(), MessageCenterActivity.class));
                break;
            // Opens homeNotice's detail page only when one has been set.
            case R.id.btn_notice:
                if (this.homeNotice != null)
                    startActivity(new Intent(getActivity(), BookInfoActivity.class)
                            .putExtra("title", homeNotice.getNoticeTitle())
                            .putExtra("url", "https://app.example/outNoticeDetail?id=" + homeNotice.getNoticeId())
                            .putExtra("id", homeNotice.getNoticeId()));
                break;
            case R.id.btnPushTask:
                //发布任务
                startActivity(new Intent(getActivity(), AddTaskActivity.class)
                        .putExtra("fromHome", true));
                break;
            // Both task-list buttons need the task right; without it a toast is shown instead of
            // the screen.
            case R.id.my_put_task:
                //我发布的任务
                if (RoleUtil.haveRight(getActivity(), "task"))
                    startActivity(new Intent(getActivity(), MyPutTaskListActivity.class));
                else
                    Toast.makeText(activity, R.string.no_right, Toast.LENGTH_SHORT).show();
                break;
            case R.id.my_task:
                if (RoleUtil.haveRight(getActivity(), "task"))
                    startActivity(new Intent(getActivity(), MyTaskListActivity.class));
                else
                    Toast.makeText(activity, R.string.no_right, Toast.LENGTH_SHORT).show();
                break;
            case R.id.lay_wait_finish:
                startActivity(new Intent(getActivity(), MyTaskUnFinishedActivity.class));
                break;
            case R.id.lay_had_finish:
                startActivity(new Intent(getActivity(), MyTaskFinishedActivity.class));
                break;
            case R.id.btnNoticeList:
                startActivity(new Intent(getActivity(), MessageCenterActivity.class)
                        .putExtra("tab", 2));
                break;
            case R.id.btnMap:
                startActivity(new Intent(getActivity(), MapMainActivity.class));
                break;
            // tab0 to tab3 are the customer count tabs that index() fills; each is guarded by its
            // own right.
            case R.id.tab0:
                //经销商
                if (!RoleUtil.haveRight(getActivity(), "dealer")) {
                    Toast.makeText(getActivity(), R.string.no_right, Toast.LENGTH_SHORT).show();
                    return;
                }
                startActivity(new Intent(getActivity(), DistributorListActivity.class));
                break;
            case R.id.tab1:
                //网点业务员
                if (!RoleUtil.haveRight(getActivity(), "terminal:list")) {
                    Toast.makeText(getActivity(), R.string.no_right, Toast.LENGTH_SHORT).show();
                    return;
                }
                startActivity(new Intent(getActivity(), TerminalPointListActivity.class));
                break;
            case R.id.tab2:
                //大户业务员
                if (!RoleUtil.haveRight(getActivity(), "bigfarmers")) {
                    Toast.makeText(getActivity(), R.string.no_right, Toast.LENGTH_SHORT).show();
                    return;
                }
                startActivity(new Intent(getActivity(), LargeGrowerListActivity.class));
                break;
            case R.id.tab3:
                //潜在客户
                if (!RoleUtil.haveRight(getActivity(), "potential")) {
                    Toast.makeText(getActivity(), R.string.no_right, Toast.LENGTH_SHORT).show();
                    return;
                }
                startActivity(new Intent(getActivity(), HiddenCustomerListActivity.class));
                break;
            // Unlike the blank-area buttons below, this passes the server-chosen emptyIndex and
            // adds FLAG_ACTIVITY_NEW_TASK.
            case R.id.tab4:
                //空白
                if (!RoleUtil.haveRight(getActivity(), "blank")) {
                    Toast.makeText(getActivity(), R.string.no_right, Toast.LENGTH_SHORT).show();
                    return;
                }
                startActivity(new Intent(getActivity(), EmptyAreaMainActivity.class)
                        .putExtra("index", emptyIndex)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
            case R.id.tab5:
                //拜访农经会
                if (!RoleUtil.haveRight(getActivity(), "meeting")) {
                    Toast.makeText(getActivity(), R.string.no_right, Toast.LENGTH_SHORT).show();
                    return;
                }
                startActivity(new Intent(getActivity(), MyFarmTechMeetingActivity.class));
                break;
            case R.id.tab7:
                //示范田
                if (!RoleUtil.haveRight(getActivity(), "modelfield")) {
                    Toast.makeText(getActivity(), R.string.no_right, Toast.LENGTH_SHORT).show();
                    return;
                }
                startActivity(new Intent(getActivity(), ModelFieldListActivity.class));
                break;
            case R.id.tab8:
                //测土配方
                if (!RoleUtil.haveRight(getActivity(), "formula")) {
                    Toast.makeText(getActivity(), R.string.no_right, Toast.LENGTH_SHORT).show();
                    return;
                }
                startActivity(new Intent(getActivity(), SoilTestOrderListActivity.class));
                break;
            case R.id.btnAgroDetail:
                startActivity(new Intent(getActivity(), AgroListActivity.class));
                break;
            // The three blank-area buttons open the same screen at fixed indexes 0, 1 and 2,
            // matching the counts index() writes into tvBlank1 to tvBlank3.
            case R.id.btnBlank1:
                startActivity(new Intent(getActivity(), EmptyAreaMainActivity.class)
                        .putExtra("index", 0));
                break;
            case R.id.btnBlank2:
                startActivity(new Intent(getActivity(), EmptyAreaMainActivity.class)
                        .putExtra("index", 1));
                break;
            case R.id.btnBlank3:
                startActivity(new Intent(getActivity(), EmptyAreaMainActivity.class)
                        .putExtra("index", 2));
                break;
        }
    }

    /**
     * 更新用户信息
     */
    private void refreshUser() {
        // Re-fetches the user. On success the user is replaced in memory and in UserSingle, then
        // the shortcut tabs are rebuilt, so the grid reflects the rights in this reply. Until the
        // first success the grid has no adapter and stays empty.
        JSONObject json = new JSONObject();
        JSONObject mJson = MyHttpUtil.getJsonObjWithLogin(getActivity(), json);
        new DataManager(getContext()).loadPostJsonInfoWithJson("https://app.example/prod-api/app/api/refreshUser", mJson.toString())
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        BaseResponse info = new Gson().fromJson(s, BaseResponse.class);
                        // The status is read from the base type before the full login response is
                        // parsed.
                        if (info.getStatus() == 0) {
                            LoginResponse results = new Gson().fromJson(s, LoginResponse.class);
                            user = results.getData();
                            // Stored before initTabShort because each initGrid* method reads the
                            // user back from UserSingle.
                            UserSingle.getInstance().setUser(getContext(), user);
                            initTabShort();
                        } else {
                            Toast.makeText(getContext(), "" + info.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Toast.makeText(getContext(), R.string.error_500, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Adds one channel item for each right the user holds. The item's type code is what the grid
     * click switch routes on, so the codes here must match the cases there.
     */
    private void initGridChannel() {
        channelData.clear();
        // Re-read from UserSingle so the entries match the user that refreshUser just stored.
        user = UserSingle.getInstance().getUser(getActivity());
        if (RoleUtil.haveRight(getActivity(), "modelfield")) {
            channelData.add(new HomeFrag.ShortItem(R.mipmap.home_model_feild,
                    "示范田", 0));
        }
        if (RoleUtil.haveRight(getActivity(), "meeting")) {
            channelData.add(new HomeFrag.ShortItem(R.mipmap.home_farmer_meeting,
                    "农技会", 1));
        }
        if (RoleUtil.haveRight(getActivity(), "visit:conference")) {
            channelData.add(new HomeFrag.ShortItem(R.mipmap.home_visit,
                    "进厂参观", 2));
        }
        if (RoleUtil.haveRight(getActivity(), "local")) {
            channelData.add(new HomeFrag.ShortItem(R.mipmap.home_local_man,
                    "属地业务员", 3));
        }
        // The performance and meeting-audit entries are added only when isDealerAndSale() returns
        // false.
        if (!UserSingle.getInstance().getUser(getActivity()).isDealerAndSale()) {
            //不是超级用户
            if (RoleUtil.haveRight(getActivity(), "performance")) {
                channelData.add(new HomeFrag.ShortItem(R.mipmap.home_performance,
                        "绩效管理", 4));
            }
            if (RoleUtil.haveRight(getActivity(), "meeting:audit")) {
                channelData.add(new HomeFrag.ShortItem(R.mipmap.home_quik_21,
                        "会议管理", 20));
            }
        }

        // This entry needs both the two-role role and the create-button right.
        if (RoleUtil.haveRole(getActivity(),"two-role") && RoleUtil.haveRight(getActivity(), "dealer:create:button")) {
            channelData.add(new HomeFrag.ShortItem(R.mipmap.ic_launcher_jiandang,
                    "经销商建档", 21));
        }

        if (RoleUtil.haveRight(getActivity(), "bigfarmers:performance")) {
            channelData.add(new HomeFrag.ShortItem(R.mipmap.ic_bigfarmer_record,
                    "大户绩效", 22));
        }
    }

    /**
     * Order category with type codes 5 to 9, each added only when its right is held.
     */
    private void initGridOrder() {
        orderData.clear();
        user = UserSingle.getInstance().getUser(getActivity());
        if (RoleUtil.haveRight(getActivity(), "order")) {
            orderData.add(new HomeFrag.ShortItem(R.mipmap.home_order,
                    "订单", 5));
        }
        if (RoleUtil.haveRight(getActivity(), "promo")) {
            orderData.add(new HomeFrag.ShortItem(R.mipmap.home_adgoods,
                    "广宣品", 6));
        }
        if (RoleUtil.haveRight(getActivity(), "dealer_material_bind")) {
            orderData.add(new HomeFrag.ShortItem(R.mipmap.home_product_bound,
                    "产品绑定", 7));
        }
        if (RoleUtil.haveRight(getActivity(), "material:knowledge")) {
            orderData.add(new HomeFrag.ShortItem(R.mipmap.home_product_knowledge,
                    "产品知识", 8));
        }
        if (RoleUtil.haveRight(getActivity(), "formula")) {
            orderData.add(new HomeFrag.ShortItem(R.mipmap.home_soil,
                    "测土配方", 9));
        }
    }

    /**
     * Daily-work category with codes 10 to 13. The contacts entry is added only when
     * isDealerAndSale() returns false.
     */
    private void initGridWork() {
        workData.clear();
        user = UserSingle.getInstance().getUser(getActivity());
        if (RoleUtil.haveRight(getActivity(), "work:record")) {
            workData.add(new HomeFrag.ShortItem(R.mipmap.home_daily,
                    "工作日志", 10));
        }
        if (RoleUtil.haveRight(getActivity(), "sms:send")) {
            workData.add(new HomeFrag.ShortItem(R.mipmap.home_message,
                    "短信群发", 11));
        }
        if (RoleUtil.haveRight(getActivity(), "sms:approve")) {
            workData.add(new HomeFrag.ShortItem(R.mipmap.home_msg_check,
                    "短信审核", 12));
        }
        if (!UserSingle.getInstance().getUser(getActivity()).isDealerAndSale()) {
            //不是超级用户
            if (RoleUtil.haveRight(getActivity(), "contact")) {
                workData.add(new HomeFrag.ShortItem(R.mipmap.home_constant,
                        "通讯录", 13));
            }
        }
    }

    /**
     * Data-query category with codes 14 to 19, each added only when its right is held.
     */
    private void initGridData() {
        dataData.clear();
        user = UserSingle.getInstance().getUser(getActivity());
        if (RoleUtil.haveRight(getActivity(), "material:price:select")) {
            dataData.add(new HomeFrag.ShortItem(R.mipmap.home_price_search,
                    "价格查询", 14));
        }
        if (RoleUtil.haveRight(getActivity(), "balance")) {
            dataData.add(new HomeFrag.ShortItem(R.mipmap.home_acount_search,
                    "余额查询", 15));
        }
        if (RoleUtil.haveRight(getActivity(), "detail")) {
            dataData.add(new HomeFrag.ShortItem(R.mipmap.home_detail,
                    "往来明细", 16));
        }
        if (RoleUtil.haveRight(getActivity(), "terminal:sales")) {
            dataData.add(new HomeFrag.ShortItem(R.mipmap.home_sales_volume,
                    "终端销量", 17));
        }
        if (RoleUtil.haveRight(getActivity(), "terminal:stock:report")) {
            dataData.add(new HomeFrag.ShortItem(R.mipmap.home_report,
                    "库存报表", 18));
        }
        if (RoleUtil.haveRight(getActivity(), "monitor")) {
            dataData.add(new HomeFrag.ShortItem(R.mipmap.home_statistics,
                    "数据监控", 19));
        }
    }

    /**
     * Rebuilds the four category lists, recreates the grid adapter and turns each non-empty
     * category into a tab keyed by its label.
     */
    private void initTabShort() {
        initGridChannel();
        initGridOrder();
        initGridWork();
        initGridData();
        // The adapter must exist before the manual tab selection at the end calls
        // notifyDataSetChanged on it.
        initGridShort();

        // HashMap has no fixed iteration order, so the tab order follows hashing, not the order of
        // the put calls. Empty categories get no entry and therefore no tab.
        Map<String, List<HomeFrag.ShortItem>> map = new HashMap<>();
        if (channelData.size() > 0) {
            map.put("渠道管理", channelData);
        }
        if (orderData.size() > 0) {
            map.put("订单管理", orderData);
        }
        if (workData.size() > 0) {
            map.put("日常工作", workData);
        }
        if (dataData.size() > 0) {
            map.put("数据查询", dataData);
        }

        // The old listener is detached first so that re-adding tabs cannot notify it against the
        // previous map.
        if (shortTabListener != null)
            tlShort.removeOnTabSelectedListener(shortTabListener);
        tlShort.removeAllTabs();
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            tlShort.addTab(tlShort.newTab().setText(String.valueOf(entry.getKey())));
        }
        shortTabListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab text is the map key, so the label must read back unchanged for the
                // lookup to find its list.
                List<HomeFrag.ShortItem> data = map.get(tab.getText().toString());
                shortList.clear();
                shortList.addAll(data);
                shortAdapter.notifyDataSetChanged();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        };
        tlShort.addOnTabSelectedListener(shortTabListener);
        // As with the crop tabs, the listener was added after the first tab was selected, so it is
        // called by hand. With no tabs the selected position is -1, getTabAt returns null, and the
        // grid is emptied instead.
        TabLayout.Tab selectedShort = tlShort.getTabAt(tlShort.getSelectedTabPosition());
        if (selectedShort != null) {
            shortTabListener.onTabSelected(selectedShort);
        } else {
            shortList.clear();
            shortAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Recreates the grid adapter on shortList and routes item taps by the tapped item's type code.
     */
    private void initGridShort() {
        gridShort = rootView.findViewById(R.id.grid_short);
        shortAdapter = new CommonAdapter<HomeFrag.ShortItem>(getActivity(), shortList,
                R.layout.item_home_short) {
            @Override
            public void convert(ViewHolder vh, HomeFrag.ShortItem item) {
                vh.setImageResource(R.id.image, item.drawId);
                vh.setText(R.id.name, item.name);
            }
        };
        gridShort.setAdapter(shortAdapter);

        // The position indexes shortList, which is exactly the list the adapter displays.
        gridShort.setOnItemClickListener((parent, view, position, id) -> {
            // Every item was added only if its right was held when the grid was built; some codes
            // also re-check the right at tap time, while others open directly.
            switch (shortList.get(position).type) {
                case 0:
                    //示范田
                    if (!RoleUtil.haveRight(getActivity(), "modelfield")) {
                        Toast.makeText(getActivity(), R.string.no_right, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    startActivity(new Intent(getActivity(), ModelFieldListActivity.class));
                    break;
                case 1:
                    //农技会
                    startActivity(new Intent(getActivity(), MyFarmTechMeetingActivity.class));
                    break;
                case 2:
                    //进厂参观
                    if (!RoleUtil.haveRight(getActivity(), "visit:conference")) {
                        Toast.makeText(getActivity(), R.string.no_right, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    startActivity(new Intent(getActivity(), LargeGrowerMeetingActivity.class));
                    break;
                case 3:
                    //属地业务员
                    startActivity(new Intent(getActivity(), BelongSalesmanListActivity.class));
                    break;
                case 4:
                    //绩效管理
                    startActivity(new Intent(getActivity(), PerformanceListActivity.class));
                    break;
                case 5:
                    //订单
                    startActivity(new Intent(getActivity(), MaterialOrderActivity.class));
                    break;
                case 6:
                    //广宣品
                    startActivity(new Intent(getActivity(), ADGoodsListFragActivity.class));
                    break;
                case 7:
                    //跳转产品绑定
                    startActivity(new Intent(getActivity(), ProductBoundListActivity.class));
                    break;
                case 8:
                    //跳转产品知识
                    startActivity(new Intent(getActivity(), ProductKnowledgeActivity.class));
                    break;
                case 9:
                    //测土配方
                    if (!RoleUtil.haveRight(getActivity(), "formula")) {
                        Toast.makeText(getActivity(), R.string.no_right, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    startActivity(new Intent(getActivity(), SoilTestOrderListActivity.class));
                    break;
                case 10:
                    //工作日志
                    if (!RoleUtil.haveRight(getActivity(), "work:record")) {
                        Toast.makeText(getActivity(), R.string.no_right, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    startActivity(new Intent(getActivity(), DailyListActivity.class));
                    break;
                case 11:
                    //短信群发
                    if (!RoleUtil.haveRight(getActivity(), "sms:send")) {
                        Toast.makeText(getActivity(), R.string.no_right, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    startActivity(new Intent(getActivity(), NoteSendActivity.class));
                    break;
                case 12:
                    //短信审核
                    if (!RoleUtil.haveRight(getActivity(), "sms:approve")) {
                        Toast.makeText(getActivity(), R.string.no_right, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    startActivity(new Intent(getActivity(), NoteCheckListActivity.class));
                    break;
                case 13:
                    //通讯录
                    startActivity(new Intent(getActivity(), ContactsActivity.class));
                    break;
                case 14:
                    //价格查询
                    startActivity(new Intent(getActivity(), MaterialPriceQueryActivity.class));
                    break;
                case 15:
                    //余额查询
                    startActivity(new Intent(getActivity(), CustomerRemainderActivity.class));
                    break;
                case 16:
                    //往来明细
                    startActivity(new Intent(getActivity(), CustomerStatementActivity.class));
                    break;
                case 17:
                    //终端销量
                    if (!RoleUtil.haveRight(getActivity(), "terminal:sales")) {
                        Toast.makeText(getActivity(), R.string.no_right, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    startActivity(new Intent(getActivity(), MyDistributorActivity.class));
                    break;
                case 18:
                    //库存报表
                    startActivity(new Intent(getActivity(), StockReportActivity.class));
                    break;
                // Passes the current user's login name as a query parameter of the report page
                // address.
                case 19: //数据监控
                    startActivity(new Intent(getActivity(), DataMonitorWebActivity.class)
                        .putExtra("title", "数据监控")
                        .putExtra("loadUrl", "https://app.example/h5report?loginName=" + user.getLoginName()));
                    break;
                case 20://会议管理
                    startActivity(new Intent(getActivity(), MyFarmTechMeetingApproveActivity.class));
                    break;
                case 21:
                    //经销商建档
                    if (!RoleUtil.haveRight(getActivity(), "dealer:create:button")) {
                        Toast.makeText(getActivity(), R.string.no_right, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    startActivity(new Intent(getActivity(), CreatFileListActivity.class));
                    break;

                case 22:
                    //大户绩效
                    if (!RoleUtil.haveRight(getActivity(), "bigfarmers:performance")) {
                        Toast.makeText(getActivity(), R.string.no_right, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    startActivity(new Intent(getActivity(), LargeGrowerAuditListActivity.class));
                    break;
            }
        });
    }

    //*********************内部类****************************
    public static class ShortItem {
        /**
         * Holder for one shortcut: an image resource id, a label and the routing code that the
         * grid click switch reads.
         */
        public ShortItem(int drawId, String name, int type) {
            this.drawId = drawId;
            this.name = name;
            this.type = type;
        }

        public int drawId;
        public String name;
        /**
         * Routing code from 0 to 22, set by the initGrid* methods and matched by the cases in
         * initGridShort.
         */
        public int type;
    }
}
