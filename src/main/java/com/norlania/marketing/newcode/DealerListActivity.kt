/*
 * Shows a tabbed pager of six dealer-list fragments, one for each label in titles. The optional
 * "tab" extra picks the starting page, and pos tracks the user's later tab choice. Each fragment
 * is created with an empty string and a one-based page number.
 */
package com.norlania.marketing.newcode

import android.os.Bundle
import com.google.android.material.tabs.TabLayout
import com.norlania.marketing.R
import com.norlania.marketing.newcode.dealer.DealerListFragment
import kotlinx.android.synthetic.main.activity_dealer_lsit.*

class DealerListActivity : BaseActivity() {
    var pos = 0
    // The number of labels sets the number of pages, and their order fixes the number handed to
    // each fragment.
    val titles =
        arrayListOf("降量", "减款", "未拜访", "新增", "取消", "全部")

    var tab = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dealer_lsit)
        ivSearch.setOnClickListener {
            finish()
        }
        _initLocation()
        initTab()
    }

    private fun initTab() {
        val adapter = MyAdapter(supportFragmentManager)
        viewPager.adapter = adapter
        tabLayout.setupWithViewPager(viewPager)
        if (intent.hasExtra("tab")) {
            // The "tab" extra is a zero-based page index given as digits; for example, "5" opens
            // the sixth page.
            tab = intent.getStringExtra("tab").toString().toInt()
        }
        viewPager.currentItem = tab
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // This records the index of the tab last selected by the user.
                pos = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
    }

    private inner class MyAdapter(fm: androidx.fragment.app.FragmentManager?) :
        androidx.fragment.app.FragmentPagerAdapter(fm!!) {

        override fun getPageTitle(position: Int): CharSequence {
            return titles[position]
        }

        override fun getCount(): Int {
            return titles.size
        }

        override fun getItem(position: Int): androidx.fragment.app.Fragment {
            // Fragments are numbered from 1, unlike the zero-based tab index, so the first tab
            // gets "1" and the sixth gets "6". The first argument is always an empty string.
            return DealerListFragment.getNewInstance("", (position+1).toString())
        }
    }


}
