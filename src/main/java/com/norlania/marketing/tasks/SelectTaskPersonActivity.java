/*
 * Lets the user pick one task receiver and hands the choice back through ModelSingle. If the
 * logged-in user's authority string contains "task:selectLocal", the screen shows two tabbed
 * fragment pages, and the choice is read from the public static lists select_ and selectSalesman.
 * Otherwise the tab bar is hidden and a single paged, searchable list is loaded by load into data.
 * Single-choice toggling happens in the list's click handler. The confirm button stores the chosen
 * list in ModelSingle, sets RESULT_OK and finishes.
 */
package com.norlania.marketing.tasks;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bigtotoro.adapter.CommonAdapter;
import com.bigtotoro.adapter.ViewHolder;
import com.bigtotoro.util.DeviceUtil;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.BelongSalesChoose;
import com.norlania.marketing.models.ModelSingle;
import com.norlania.marketing.models.User;
import com.norlania.marketing.models.UserListResponse;
import com.norlania.marketing.models.UserSingle;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.tabentity.TabEntity;
import com.norlania.marketing.tasks.fragment.BelongSalesmanListFragment;
import com.norlania.marketing.tasks.fragment.SalesmanListFragment;
import com.norlania.marketing.util.MyHttpUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SelectTaskPersonActivity extends BaseAppActivity {

    /**
     * Static, so its contents outlive this activity instance. In tabbed mode, confirm takes its
     * first element as the choice if it is non-empty, and otherwise falls back to selectSalesman.
     */
    public static List<BelongSalesChoose.DataBean> select_ = new ArrayList<>();
    public static List<User> selectSalesman = new ArrayList<>();
    /**
     * True when the tabbed layout is shown, and chooses how the confirm handler builds the result.
     */
    private boolean PROMO = false;
    private LinearLayout lay_tab;
    private CommonAdapter<User> commonAdapter;
    /**
     * Rows loaded from the server. This list backs the adapter, so it is changed in place and
     * followed by notifyDataSetChanged.
     */
    private List<User> data = new ArrayList<>();
    /**
     * Users chosen in list mode. The click handler keeps at most one entry here.
     */
    private List<User> select = new ArrayList<>();
    private ListView list;
    RefreshLayout refreshLayout;
    /**
     * Sent as "nickName". It stays an empty string until the search icon is pressed.
     */
    private String searchTotal = "";
    private EditText editName;
    /**
     * 1-based page number used in the request.
     */
    private int page = 1;

    ViewPager mViewPager;
    private CommonTabLayout mTabLayout;


    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private String[] mTitles = {"销售人员","属地业务员"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    public CommonTabLayout tabLayout;
    public ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_task_person);
        initBase();
        lay_tab = findViewById(R.id.lay_tab);
        mViewPager = findViewById(R.id.view_pager);
        if (UserSingle.getInstance().getUser(this).getAuthorityBunch().contains("task:selectLocal")) {
            initPageView();
            PROMO = true;
        } else {
            lay_tab.setVisibility(View.GONE);
            initList();
            PROMO = false;
        }

        findViewById(R.id.btn_right).setOnClickListener(view -> {
            if (PROMO) {
                // Copies the first DataBean's id, login name, name, mobile and department into a
                // new User, so the result always holds User objects.
                if (select_.size()>0) {
                    BelongSalesChoose.DataBean dataBean = select_.get(0);
                    User user = new User();
                    user.setId(dataBean.getId());
                    user.setUserName(dataBean.getLoginName());
                    user.setName(dataBean.getName());
                    user.setMobile(dataBean.getMobile());
                    user.setDeptName(dataBean.getDeptName());
                    select.add(user);
                } else {
                    // Makes select refer to the static list itself rather than to a copy of its
                    // contents.
                    select = selectSalesman;
                }

                ModelSingle.getInstance().setModel(select);
            } else {
                ModelSingle.getInstance().setModel(select);
            }
            // RESULT_OK tells the launching screen that a choice was stored in ModelSingle.
            setResult(RESULT_OK);
            finish();
        });
    }

    private void initList() {
        initRefreshLayout();
        list = findViewById(R.id.list);
        commonAdapter = new CommonAdapter<User>(this, data, R.layout.item_user_select) {
            @Override
            public void convert(ViewHolder holder, User user) {
                holder.setText(R.id.name, "" + user.getName());
                holder.setText(R.id.dept_name, "" + user.getDeptName());
                ImageView iv = holder.getConvertView()
                        .findViewById(R.id.check);
                // Uses List.contains, which depends on User.equals, while the click handler
                // matches users by id through isContain.
                if (select.contains(user)) {
                    iv.setImageResource(R.drawable.checkbox_red);
                } else {
                    iv.setImageResource(R.drawable.checkbox_white);
                }
            }
        };
        list.setAdapter(commonAdapter);
        // Tapping a chosen user deselects it. Choosing a second user is refused with a toast and
        // returns before notifyDataSetChanged, so the check images stay as they were.
        list.setOnItemClickListener((parent, view, position, id) -> {
            User user = data.get(position);
            if (isContain(user)) {
                select.remove(user);
            } else {
                if (select.size()>=1) {
                    Toast.makeText(this, "任务接收人只能选择一个", Toast.LENGTH_SHORT).show();
                    return;
                } else select.add(user);
            }
            commonAdapter.notifyDataSetChanged();
        });
        // Fires the refresh listener that initRefreshLayout registered, which calls load(false)
        // for page 1. That is why initRefreshLayout must run first in initList.
        refreshLayout.autoRefresh();
        editName = findViewById(R.id.et_name);
        findViewById(R.id.iv_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The trimmed text becomes the nickName filter, and the refresh reloads from page
                // 1 with it.
                searchTotal = editName.getText().toString().trim();
                DeviceUtil.hideKeyBoard(editName, SelectTaskPersonActivity.this);
                refreshLayout.autoRefresh();
            }
        });
    }

    /**
     * Matches by getId().equals, so a different User object with the same id counts as already
     * chosen.
     */
    public boolean isContain(User user) {
        for (User model : select) {
            if (model.getId().equals(user.getId())) return true;
        }
        return false;
    }

    /**
     * A refresh resets page to 1, and a load-more increments it before the request is sent. For
     * example, after two load-mores the request asks for pageNo 3 with pageSize 20. A failed
     * load-more steps page back.
     */
    private void load(boolean isMore) {
        if (isMore) {
            page++;
        } else {
            page = 1;
        }
        JSONObject json = new JSONObject();
        try {
            // Department and dealer filters are sent empty, so only nickName narrows the result.
            json.put("searchOfficeDepartment", "");
            json.put("dealer", "");
            json.put("nickName", searchTotal);
            json.put("page.pageNo", page);
            json.put("page.pageSize", 20);
            JSONObject param = MyHttpUtil.getJsonObjWithLogin(this, json);
            new DataManager(this).loadPostJsonInfoWithJson("https://backend.example/prod-api/app/api/user/getBusinessMasterByLoginName", param.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String s) {
                            // Both indicators are stopped whichever gesture started the request.
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            BaseResponse baseResponse = new Gson().fromJson(s, BaseResponse.class);
                            if (baseResponse.getStatus() == 0) {
                                UserListResponse response = new Gson().fromJson(s, UserListResponse.class);
                                if (isMore) {
                                    // Appends only while the server total differs from the rows
                                    // already held. For example, a total of 45 with 40 held
                                    // appends the new page, but a total of 40 with 40 held adds
                                    // nothing.
                                    if (response.getPage().getTotal() != data.size()) {
                                        data.addAll(response.getData());
                                    }
                                } else {
                                    // A refresh replaces the rows and also clears the selection,
                                    // so a new search drops any earlier pick.
                                    data.clear();
                                    select.clear();
                                    data.addAll(response.getData());
                                }
                                commonAdapter.notifyDataSetChanged();
                            } else {
                                if (isMore) {
                                    page--;
                                }
                                Toast.makeText(SelectTaskPersonActivity.this, "" + baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            if (isMore) {
                                page--;
                            }
                            Toast.makeText(SelectTaskPersonActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Pull-down maps to load(false) and pull-up maps to load(true).
     */
    private void initRefreshLayout() {
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(refreshLayout -> load(false));
        refreshLayout.setOnLoadMoreListener(refreshLayout -> load(true));
    }

    /**
     * Serves the fixed mFragments list in order: position 0 is the first page and position 1 is
     * the second.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }

    private void initPageView() {
        // One tab entry per title, all using the same pair of selected and unselected icons.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], R.mipmap.report_unsl, R.mipmap.report_sl));
        }

        SalesmanListFragment salesmanListFragment = new SalesmanListFragment();
        BelongSalesmanListFragment belongSalesmanListFragment = new BelongSalesmanListFragment();
        mFragments.add(salesmanListFragment);
        mFragments.add(belongSalesmanListFragment);

        mViewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        // Swiping the pager moves the tab highlight, and tapping a tab in onTabSelect scrolls the
        // pager with animation. Together the two listeners keep the tabs and pages in step.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                mTabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Bound after the pager listener is registered. This is fine because that listener only
        // dereferences mTabLayout when a later page change happens.
        mTabLayout = findViewById(R.id.tl);
        mTabLayout.setTabData(mTabEntities);
        mTabLayout.setTextsize(15f);
        mTabLayout.setIconVisible(false);
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mViewPager.setCurrentItem(position,true);
            }
            @Override
            public void onTabReselect(int position) {

            }
        });
    }
}
