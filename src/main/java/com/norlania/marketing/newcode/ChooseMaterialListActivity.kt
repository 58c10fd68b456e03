/*
 * Shows a tabbed pager of product-list fragments, one page for each entry in titles. Every page
 * gets the caller's "json" extra plus its own zero-based index as a string. An optional "tab"
 * extra picks the starting page, and the tab listener records the user's later choice in pos.
 */
package com.norlania.marketing.newcode

import android.os.Bundle
import com.google.android.material.tabs.TabLayout
import com.norlania.marketing.R
import com.norlania.marketing.models.Distributor
import com.norlania.marketing.newcode.fragment.ChooseProductListFragment
import kotlinx.android.synthetic.main.activity_dealer_lsit.*

class ChooseMaterialListActivity : BaseActivity() {
    // Index of the tab the user last selected; it stays 0 until a tab is picked.
    var pos = 0
    // The number of labels sets the page count, and their order gives each page the index passed
    // to its fragment.
    val titles =
        arrayListOf("全部", "新产品", "核心产品", "经作肥", "特肥")

    var distributor: Distributor? = null
    // The starting page is 0 unless the intent carries a "tab" extra.
    var tab = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dealer_lsit)
        tvTitle.text = "选择物料"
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
        // The extra arrives as a String and is parsed with toInt, so it must hold digits; for
        // example, "2" opens the third page.
        if (intent.hasExtra("tab")) {
            tab = intent.getStringExtra("tab").toString().toInt()
        }
        // This is set after setupWithViewPager, so the tab strip follows the pager to the chosen
        // page.
        viewPager.currentItem = tab
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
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
            // Every page receives the same "json" extra, and the position is passed as text, so
            // page 0 gets "0". If the extra is absent, toString on null yields "null".
            return ChooseProductListFragment.getNewInstance(intent.getStringExtra("json").toString(),position.toString())
        }
    }

}
