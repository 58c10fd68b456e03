/*
 * Shows a model field visit as two tabbed pages, each a fragment, with the tab strip and the
 * ViewPager kept in step. onCreate builds the layout, reads the "id" and "json" intent extras into
 * public fields, and then wires the pager. Picking a tab moves the pager and swiping a page moves
 * the selected tab. Both listeners are needed, or the tab strip and the page shown drift apart.
 */
package com.norlania.marketing.model_field;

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
import com.norlania.marketing.model_field.fragment.VisitBasicInfo;
import com.norlania.marketing.model_field.fragment.VisitRecard;
import com.norlania.marketing.models.ModelField;
import com.norlania.marketing.tabentity.TabEntity;

import java.util.ArrayList;

public class ModelFieldVisitActivity extends BaseAppActivity implements View.OnClickListener{

    private ImageView back;
    public ViewPager viewPager;
    public CommonTabLayout tabLayout;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private ArrayList<CustomTabEntity> mTabEntitis = new ArrayList<>();
    /**
     * Tab i selects page i, so these titles must stay in the same order and count as the fragments
     * added in initViewPager.
     */
    private String[] titles = {"基本信息", "拜访小结"};
    public String modelFieldId;
    public ModelField modelField;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_model_field_visit);
        initBase();
        initView();
        initViewPager();
        // These inherited fields are set only after the views and pager are built.
        right_key = "modelfield:visit";
        right_name = "示范田拜访";
    }

    private void initView(){

        modelFieldId = getIntent().getStringExtra("id");
        // Gson returns null for a null string, so modelField is null when the "json" extra is
        // absent.
        modelField = new Gson().fromJson(getIntent().getStringExtra("json"), ModelField.class);
        back = findViewById(R.id.back);
        back.setOnClickListener(this);
    }


    private void initViewPager(){

        for (int i = 0; i < titles.length; i++) {
            // The same drawable serves as both the selected and unselected icon; icons are hidden
            // below in any case.
            TabEntity entity = new TabEntity(titles[i], R.drawable.arrow, R.drawable.arrow);
            mTabEntitis.add(entity);
        }

        // The list must be filled before the adapter is set below, because the adapter reads its
        // count and pages straight from it.
        mFragments.add(new VisitBasicInfo());
        mFragments.add(new VisitRecard());

        viewPager = findViewById(R.id.myviewPager);
        tabLayout = findViewById(R.id.tl);

        tabLayout.setTabData(mTabEntitis);
        tabLayout.setTextsize(15);
        tabLayout.setIconVisible(false);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Animates the pager to the chosen page, whose own listener then sets the same tab
                // again.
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
                // Without this, a swipe would change the page but leave the old tab highlighted.
                tabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onClick(View view) {

        // The back view is the only click source registered, so other ids do nothing.
        if(view.getId() == R.id.back){

            finish();
        }

    }

    /**
     * Serves pages straight from the activity's mFragments list by index.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter{

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            return mFragments.get(i);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }
    }

}
