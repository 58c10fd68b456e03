/*
 * Hosts three list fragments in a ViewPager paired with a CommonTabLayout, and owns the
 * BaseQueryModel that the county fragment reads when loading. Search, sort and filter actions
 * update this query and then call refreshChildView, which auto-refreshes the fragment for the
 * current page. Tab taps and swipes are kept in step: a tab select moves the pager, a page select
 * moves the tab, and both set the toolbar buttons and reload. A before-select hook checks a
 * per-tab permission key through RoleUtil. onCreate must build the pager before choosing the start
 * page from the "index" extra.
 */
package com.norlania.marketing.empty_area;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bigtotoro.util.DeviceUtil;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectBeforeListener;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.map.MapMainActivity;
import com.norlania.marketing.models.BaseQueryModel;
import com.norlania.marketing.models.ModelSingle;
import com.norlania.marketing.tabentity.TabEntity;
import com.norlania.marketing.util.RoleUtil;

import java.util.ArrayList;

public class EmptyAreaMainActivity extends BaseAppActivity implements View.OnClickListener, TextView.OnEditorActionListener {
    public CommonTabLayout tabLayout;
    public ViewPager viewPager;
    private EditText content;
    private TextView btn_search;
    /**
     * List order fixes the page indexes 0 to 2; both the pager adapter and the casts in
     * refreshChildView depend on it.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private ArrayList<CustomTabEntity> mTabEntitis = new ArrayList<>();
    /**
     * Tab titles are added in this order, so they must line up with the order of mFragments.
     */
    private String[] titles = {"空白村", "空白乡镇", "空白县"};
    /**
     * Public so fragments can read it through their host; the filter screens receive it through
     * ModelSingle before launch.
     */
    public BaseQueryModel query;
    private ImageView btn_sort;
    private ImageView btn_filter;
    private ImageView btn_guidance;
    private static final int REQUEST_CODE_FILTER = 1001;
    private AlertDialog sortDialog;
    public String sort = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_empty_area_frag);
        // Created before the pager exists, so a fragment reading parentActivity.query during view
        // setup finds it non-null.
        query = new BaseQueryModel();
        content = findViewById(R.id.content);
        content.setOnEditorActionListener(this);
        btn_search = findViewById(R.id.btn_search);
        btn_search.setOnClickListener(this);
        findViewById(R.id.back).setOnClickListener(this);
        btn_sort = (ImageView) findViewById(R.id.btn_sort);
        btn_sort.setOnClickListener(this);
        btn_filter = (ImageView) findViewById(R.id.btn_filter);
        btn_filter.setOnClickListener(this);
        btn_guidance = findViewById(R.id.btn_guidance);
        btn_guidance.setOnClickListener(this);
        initBase();
        initViewPager();
        // The "index" extra defaults to 1; 0 and 1 pick those pages, and any other value, e.g. 5
        // or -1, picks page 2.
        showIndex = getIntent().getIntExtra("index", 1);
        if (showIndex == 0) {
            viewPager.setCurrentItem(0);
        } else if (showIndex == 1) {
            viewPager.setCurrentItem(1);
        } else {
            viewPager.setCurrentItem(2);
        }
    }

    private int showIndex = 1;

    /**
     * The dialog offers one entry whose label names the order the next pick applies. When sorts[0]
     * holds the first label, the query sorts by villageCoverRate and the label switches; the next
     * pick sets villageCoverRate DESC and switches it back. A refresh runs whichever index is
     * picked.
     */
    private void showSortDialog() {
        showSelectDialog("排序", sorts, new CallBack() {
            @Override
            public void onCall(int index, String value) {
                if (index == 0) {
                    if ("覆盖率 升序".equals(sorts[0])) {
                        query.sort = "villageCoverRate";
                        sorts[0] = "覆盖率 降序";
                    } else {
                        query.sort = "villageCoverRate DESC";
                        sorts[0] = "覆盖率 升序";
                    }
                }
                refreshChildView();
            }
        });
    }

    /**
     * Mutable one-element array whose only entry is rewritten by showSortDialog to track the
     * alternating order.
     */
    String[] sorts = {"覆盖率 升序"};

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the filter screen reloads; cancelling leaves the list as it is.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_FILTER) {
                refreshChildView();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn_filter:
                // The query is handed over before either filter screen starts; page 0 opens
                // EmptyAreaFilterActivity and the other pages open SimpleFilterActivity.
                ModelSingle.getInstance().setModel(query);
                if (viewPager.getCurrentItem() == 0) {
                    Intent i = new Intent(EmptyAreaMainActivity.this, EmptyAreaFilterActivity.class);
                    startActivityForResult(i, REQUEST_CODE_FILTER);
                } else {
                    Intent i = new Intent(EmptyAreaMainActivity.this, SimpleFilterActivity.class);
                    startActivityForResult(i, REQUEST_CODE_FILTER);
                }
                break;
            case R.id.btn_search:
                // Trimmed text becomes the search; an all-blank entry gives an empty string, which
                // load then omits from the request.
                query.search = content.getText().toString().trim();
                DeviceUtil.hideKeyBoard(content, EmptyAreaMainActivity.this);
                refreshChildView();
                break;
            case R.id.btn_sort:
                showSortDialog();
                break;
            case R.id.btn_guidance:
                Intent intent = new Intent(EmptyAreaMainActivity.this, MapMainActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * For each index, reloads when either the pager or the tab layout reports it current. The
     * non-short-circuit | evaluates both getters every time, and if they disagree two fragments
     * can refresh. A fragment whose view has not been created yet has a null refreshLayout and is
     * skipped.
     */
    private void refreshChildView() {
        if (viewPager.getCurrentItem() == 0 | tabLayout.getCurrentTab() == 0) {
            // The casts rely on initViewPager adding the fragments in village, town, county order.
            final EmptyAreaFrag0Village fragment = (EmptyAreaFrag0Village) mFragments.get(0);
            if (fragment != null && fragment.refreshLayout != null) {
                fragment.refreshLayout.autoRefresh();
            }
        }
        if (viewPager.getCurrentItem() == 1 | tabLayout.getCurrentTab() == 1) {
            final EmptyAreaFrag1Town fragment = (EmptyAreaFrag1Town) mFragments.get(1);
            if (fragment != null && fragment.refreshLayout != null) {
                fragment.refreshLayout.autoRefresh();
            }
        }
        if (viewPager.getCurrentItem() == 2 | tabLayout.getCurrentTab() == 2) {
            final EmptyAreaFrag2County fragment = (EmptyAreaFrag2County) mFragments.get(2);
            if (fragment != null && fragment.refreshLayout != null) {
                fragment.refreshLayout.autoRefresh();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Fragments and tab entries are created here in matching order, and the listeners below keep
     * the tab and the pager on the same index.
     */
    private void initViewPager() {
        for (String title : titles) {
            mTabEntitis.add(new TabEntity(title, R.drawable.arrow, R.drawable.arrow));
        }
        mFragments.add(new EmptyAreaFrag0Village());
        mFragments.add(new EmptyAreaFrag1Town());
        mFragments.add(new EmptyAreaFrag2County());

        viewPager = (ViewPager) findViewById(R.id.mviewPager);
        tabLayout = (CommonTabLayout) findViewById(R.id.tl);
        tabLayout.setTabData(mTabEntitis);
        tabLayout.setTextsize(15);
        tabLayout.setIconVisible(false);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // A tab tap moves the pager and reloads. A swipe reaches onPageSelected instead,
                // which syncs the tab and buttons and reloads.
                viewPager.setCurrentItem(position, true);
                // Sort is shown only on page 0, filter on every page, and guidance is hidden in
                // all three branches.
                if (position == 0) {
                    btn_sort.setVisibility(View.VISIBLE);
                    btn_filter.setVisibility(View.VISIBLE);
                    btn_guidance.setVisibility(View.GONE);
                } else if (position == 1) {
                    btn_sort.setVisibility(View.GONE);
                    btn_filter.setVisibility(View.VISIBLE);
                    btn_guidance.setVisibility(View.GONE);
                } else if (position == 2) {
                    btn_sort.setVisibility(View.GONE);
                    btn_filter.setVisibility(View.VISIBLE);
                    btn_guidance.setVisibility(View.GONE);
                }
                refreshChildView();
            }

            @Override
            public void onTabReselect(int position) {


            }
        });
        // Each tab index has its own permission key; without that right, a no-right toast is shown
        // and false is returned to the tab layout.
        tabLayout.setOnTabSelectBeforeListener(new OnTabSelectBeforeListener() {
            @Override
            public boolean onBeforeSelector(int position) {
                if (position == 0) {
                    if (!RoleUtil.haveRight(EmptyAreaMainActivity.this, "blank:village:list")) {
                        Toast.makeText(EmptyAreaMainActivity.this, R.string.no_right, Toast.LENGTH_SHORT).show();
                        return false;
                    }
                } else if (position == 1) {
                    if (!RoleUtil.haveRight(EmptyAreaMainActivity.this, "blank:town:list")) {
                        Toast.makeText(EmptyAreaMainActivity.this, R.string.no_right, Toast.LENGTH_SHORT).show();
                        return false;
                    }
                } else if (position == 2) {
                    if (!RoleUtil.haveRight(EmptyAreaMainActivity.this, "blank:county:list")) {
                        Toast.makeText(EmptyAreaMainActivity.this, R.string.no_right, Toast.LENGTH_SHORT).show();
                        return false;
                    }
                }
                return true;
            }
        });
        // FragmentPagerAdapter keeps these fragment instances and only tears down their views, so
        // a fragment's onCreateView can run again on the same instance.
        viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A swipe updates the pager first, so the tab layout is moved here to follow it.
                tabLayout.setCurrentTab(position);
                if (position == 0) {
                    btn_sort.setVisibility(View.VISIBLE);
                    btn_filter.setVisibility(View.VISIBLE);
                    btn_guidance.setVisibility(View.GONE);
                } else if (position == 1) {
                    btn_sort.setVisibility(View.GONE);
                    btn_filter.setVisibility(View.VISIBLE);
                    btn_guidance.setVisibility(View.GONE);
                } else if (position == 2) {
                    btn_sort.setVisibility(View.GONE);
                    btn_filter.setVisibility(View.VISIBLE);
                    btn_guidance.setVisibility(View.GONE);
                }
                refreshChildView();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // The keyboard search action behaves like the search button; true is returned for every
        // action, so all editor actions count as handled.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            query.search = content.getText().toString().trim();
            DeviceUtil.hideKeyBoard(content, EmptyAreaMainActivity.this);
            refreshChildView();
        }
        return true;
    }

    /**
     * Serves pages straight from mFragments, so the page count is always the list's size of three.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }
    }
}
