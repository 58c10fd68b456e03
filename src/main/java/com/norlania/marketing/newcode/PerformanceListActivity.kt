/*
 * Shows a review screen: a ViewPager of four list fragments, one per entry in titles, joined to a
 * TabLayout that takes its labels from the adapter. The search icon in the layout only closes this
 * activity. Selecting a tab stores its index in pos.
 */
package com.norlania.marketing.newcode

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.google.android.material.tabs.TabLayout
import com.norlania.marketing.R
import com.norlania.marketing.newcode.performance.BigfarmerPerforListFragment
import com.norlania.marketing.newcode.performance.FarmtecMeetingPerforListFragment
import com.norlania.marketing.newcode.performance.TermnialPerforListFragment
import com.norlania.marketing.newcode.performance.TermnialPerforStartListFragment

import kotlinx.android.synthetic.main.activity_dealer_lsit.*

class PerformanceListActivity : BaseActivity() {

    // Index of the last selected tab, set by the tab listener; it starts at 0 to match the first
    // page.
    var pos: Int = 0
    // Its size sets the page count and its entries the tab labels, so a new page needs both a
    // title here and a branch in getItem.
    val titles: ArrayList<String> = arrayListOf("终端绩效审核", "种植大户审核", "农技会审核", "终端启用审核")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_dealer_lsit) //共用

        tvTitle.text = "绩效审核"

        ivSearch.setOnClickListener { finish() }

        _initLocation()
        initTab()
    }


    private fun initTab() {
        val mAdapter = MyAdapter(supportFragmentManager)
        viewPager!!.adapter = mAdapter
        // setupWithViewPager builds the tabs from the adapter's page titles, so it must run after
        // the adapter is set.
        tabLayout!!.setupWithViewPager(viewPager)
        viewPager.currentItem = 0
        tabLayout.addOnTabSelectedListener(object : com.google.android.material.tabs.TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                pos = tab.position
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }
        })
    }

    // FragmentPagerAdapter calls getItem only when the fragment manager does not already hold that
    // page's fragment. Each fragment gets an empty first argument and its position as a string, so
    // page 2 receives "2".
    private inner class MyAdapter internal constructor(fm: FragmentManager?) :
        FragmentPagerAdapter(fm!!) {
        override fun getCount(): Int {
            return titles.size
        }

        override fun getItem(position: Int): Fragment {
            return when (position) {
                0 -> {
                    TermnialPerforListFragment.getNewInstance("", position.toString())
                }
                1 -> {
                    BigfarmerPerforListFragment.getNewInstance("", position.toString())
                }
                2 -> {
                    FarmtecMeetingPerforListFragment.getNewInstance("", position.toString())
                }
                3 -> {
                    TermnialPerforStartListFragment.getNewInstance("", position.toString())
                }
                else -> {
                    // With four titles this branch is never reached, but when must cover every
                    // Int, so it falls back to the first list type.
                    TermnialPerforListFragment.getNewInstance("", position.toString())
                }
            }

        }

        override fun getPageTitle(position: Int): CharSequence? {
            return titles[position]
        }
    }
}
