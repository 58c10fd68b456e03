/*
 * Runs a three-level region picker as tabs in a ViewPager, where each level lists the children of
 * the region picked one level above. fragments and titles are parallel lists, with index i being
 * tab i. Picking at level 0 or level 1 first removes every deeper tab, records the name in
 * regionPath, then appends a new tab with a placeholder title that loads the children of the
 * picked area. Picking at level 2 stores the chosen Area in ModelSingle, sets RESULT_OK and closes
 * the screen.
 */
package com.norlania.marketing.widget.select_region;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.models.Area;
import com.norlania.marketing.models.ModelSingle;
import com.norlania.marketing.widget.TabPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择地区Activity
 */
public class SelectRegionActivity extends BaseAppActivity implements View.OnClickListener {

    private TabLayout tlRegion;
    private ViewPager vpRegion;
    /**
     * Must always match titles in length and order, because the adapter pairs them by index.
     */
    List<Fragment> fragments = new ArrayList<>();
    List<String> titles = new ArrayList<>();
    TabPagerAdapter tabPagerAdapter;

    /**
     * The latest Area picked at any level; its id is the parent id for the next tab, and at level
     * 2 it is the value handed over.
     */
    private Area finalRegion;
    /**
     * Holds the names per level (0 to 2); picking a level resets the deeper entries to "".
     */
    private String[] regionPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_select_region);

        // Allocated before initView, whose callbacks write into it.
        regionPath = new String[3];
        initBase();
        initView();
    }

    private void initView() {
        findViewById(R.id.back).setOnClickListener(this);

        tlRegion = findViewById(R.id.tlRegion);
        vpRegion = findViewById(R.id.vpRegion);

        fragments.add(new ProvinceFragment("100000", new ProvinceFragment.CallBack() {
            @Override
            public void onCall(int position, Area area) {
                finalRegion = area;
                // Re-picking level 0 with three tabs open: titles [P, C, placeholder] becomes [P2,
                // C, placeholder], then index 2 is removed before index 1 so that index 1 still
                // means the city tab; [P2] then gets a new tab from initCity.
                titles.set(0, area.getName());
                if (titles.size() == 2) {
                    titles.remove(1);
                    fragments.remove(1);
                } else if(titles.size()==3){
                    titles.remove(2);
                    fragments.remove(2);
                    titles.remove(1);
                    fragments.remove(1);
                }
                regionPath[0] = area.getName();
                regionPath[1] = "";
                regionPath[2] = "";
                initCity();
            }
        }));
        // Added after the first fragment so both lists hold one entry when the adapter is built.
        titles.add("请选择");

        tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, titles);
        vpRegion.setAdapter(tabPagerAdapter);
        vpRegion.setOffscreenPageLimit(0);
        tlRegion.setupWithViewPager(vpRegion);
    }

    private void initCity() {

        // Appended together with the fragment so titles and fragments stay the same length.
        titles.add("请选择");
        fragments.add(new CityFragment(finalRegion.getId(), new CityFragment.CallBack() {
            @Override
            public void onCall(int position, Area area) {
                finalRegion = area;
                titles.set(1, area.getName());
                // Re-picking a city drops the existing level-2 tab before initCountry appends a
                // new one.
                if(titles.size()==3){
                    titles.remove(2);
                    fragments.remove(2);
                }
                regionPath[1] = area.getName();
                regionPath[2] = "";
                initCountry();
            }
        }));
        tabPagerAdapter.updateFragmentList(tlRegion, vpRegion, fragments);
    }

    private void initCountry() {

        titles.add("请选择");
        fragments.add(new CountryFragment(finalRegion.getId(), new CountryFragment.CallBack() {
            @Override
            public void onCall(int position, Area area) {
                finalRegion = area;
                titles.set(2, area.getName());
                regionPath[2] = area.getName();
                // The result carries no data; the chosen Area reaches the caller only through
                // ModelSingle.
                setResult(RESULT_OK);
                ModelSingle.getInstance().setModel(finalRegion);

                finish();
            }
        }));
        tabPagerAdapter.updateFragmentList(tlRegion, vpRegion, fragments);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            finish();
        }
    }
}
