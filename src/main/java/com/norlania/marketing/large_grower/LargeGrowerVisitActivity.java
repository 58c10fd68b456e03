/*
 * Hosts a large-grower visit as two swipeable tabs, basic information and visit summary, built
 * from the titles array and the mFragments list. Both must stay the same length and order, because
 * tab position i selects page i. Tab clicks move the ViewPager and page swipes move the tab strip,
 * keeping the two in step. onCreate reads the grower id, dealer name and dealer id from the
 * intent, parses the "json" extra into a LargeGrower and derives status from it. The many public
 * fields are open to other classes; within this activity only bigFarmerId, kjDealerName,
 * kjDealerID, status and mBigFarmer are assigned.
 */
package com.norlania.marketing.large_grower;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.large_grower.fragment.VisitBasicInfo;
import com.norlania.marketing.large_grower.fragment.VisitRecard2;
import com.norlania.marketing.models.LargeGrower;
import com.norlania.marketing.tabentity.TabEntity;

import java.util.ArrayList;

/**
 * 种植大户拜访的主界面
 */
public class LargeGrowerVisitActivity extends BaseAppActivity implements View.OnClickListener {
    public ViewPager viewPager;
    public CommonTabLayout tabLayout;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private ArrayList<CustomTabEntity> mTabEntitis = new ArrayList<>();
    /**
     * One tab per entry; the order must match the fragments added in initViewPager.
     */
    private String[] titles = {
            "基本信息",
            "拜访小结"};
    public String bigfarmersPerson;
    public String contact;
    public String gender;
    public String Birthday;
    public String phone;
    public String LargeGrowerType;
    public String GrowType;
    public String GrowAcreage;
    public String OrderRate;
    public String TotalOrderQuantity;
    public String TotalDemand;
    public String Brand;
    public String bigFarmersPosition;
    public String bigFarmersCoordinate;
    public String BelongCity;
    public String BelongTown;
    public String BelongVillage;
    public String other;
    public String otherBrand;
    public String dealerType;
    public String dealerTypeValue;
    public String status;
    public String kjDealerName;
    public String kjRegion;
    public String kjRegionName;
    public String kjVillage;
    public String kjVillageName;
    public String kjDealerID;
    public String kjTowninfo;
    public String kjTowninfoName;
    public String bigFarmerId; //大种植户id

    public String visitRecard; //拜访记录
    public String visitPhoto; //拍照
    public String visitVoice;
    public String visitCoordinate;
    public String visitPosition;
    public String terminalID; //终端客户的id

    /**
     * Parsed from the "json" intent extra in initView.
     */
    public LargeGrower mBigFarmer;

    private ImageView back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_large_grower_visit);
        initBase();
        initView();
        initViewPager();
        // The inherited right_key and right_name are assigned only after initBase, initView and
        // initViewPager have run.
        right_key = "bigfarmers:visit";
        right_name = "种植大户拜访";
    }

    private void initView() {
        bigFarmerId = getIntent().getStringExtra("id");
        kjDealerName = getIntent().getStringExtra("kjDealerName");
        kjDealerID = getIntent().getStringExtra("kjDealerID");

        // The "json" extra holds a serialized LargeGrower, which Gson turns back into an object.
        mBigFarmer = new Gson().fromJson(getIntent().getStringExtra("json"), LargeGrower.class);
        //种植大户的状态
        if (mBigFarmer.getStatusName() == null) {
            // status is never left null: a missing status name becomes an empty string.
            status = "";
        } else {
            status = mBigFarmer.getStatusName();
        }
        back = findViewById(R.id.back);
        back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                this.finish();
                break;
        }
    }

    private void initViewPager() {
        for (int i = 0; i < titles.length; i++) {
            // The same drawable serves as both the selected and unselected icon, and icons are
            // hidden below, so only the titles show.
            mTabEntitis.add(new TabEntity(titles[i], R.drawable.arrow, R.drawable.arrow));
        }
        mFragments.add(new VisitBasicInfo());
        mFragments.add(new VisitRecard2());

        viewPager = (ViewPager) findViewById(R.id.myviewPager);
        tabLayout = (CommonTabLayout) findViewById(R.id.tl);
        tabLayout.setTabData(mTabEntitis);
        tabLayout.setTextsize(15);
        tabLayout.setIconVisible(false);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // true animates the page change instead of jumping to it.
                viewPager.setCurrentItem(position, true);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the highlighted tab in step when the user swipes instead of tapping.
                tabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * An inner class, so it can read the activity's mFragments; it returns the instances built
     * once in initViewPager rather than creating new ones.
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
