/*
 * Shows business opportunities in two pager tabs that both use BusinessListFragment and differ
 * only by the position string passed to it. Each tab has a custom view styled by its position.
 * onCreate shows the title bar's more action, which opens AddBussinessActivity, then calls
 * initTab. initTab attaches the adapter, inflates tab_item for each title and sets the starting
 * colors. A listener then restyles tabs as they change and posts a TabClickEvent on the default
 * EventBus. The pos field carries the last selected index from the selected callback into the
 * unselected one.
 */
package com.norlania.marketing.newcode

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.google.android.material.tabs.TabLayout
import com.norlania.dealer.core.utils.internalStartActivity
import com.norlania.marketing.R
import com.norlania.marketing.newcode.event.TabClickEvent
import com.norlania.marketing.newcode.fragment.BusinessListFragment

import kotlinx.android.synthetic.main.activity_business.*

import org.greenrobot.eventbus.EventBus

class BusinessActivity : BaseActivity() {


    private var holder: ViewHolder? = null
    val titles: ArrayList<String> = arrayListOf("未跟进", "已跟进")
    var pos: Int = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_business)

        titel_view.setMoreVisible(true)
        titel_view.setOnMoreOnClickListener {
            internalStartActivity(AddBussinessActivity::class.java)
        }
        initTab()
    }

    private fun initTab() {
        // The listener is added after this setup, so the starting look comes from the loop below;
        // pos starting at 0 matches the first page being current.
        view_pager.adapter = MyAdapter(supportFragmentManager!!)
        tab_layout.setupWithViewPager(view_pager)
        view_pager.currentItem = 0




        for (i in 0 until titles.size) {
            // One tab exists per adapter page and getCount returns titles.size, so getTabAt(i) is
            // non-null for each i.
            tab_layout.getTabAt(i)!!.setCustomView(R.layout.tab_item)
            holder = ViewHolder(tab_layout.getTabAt(i)!!.customView!!)
            holder!!.tvTabName.text = titles.get(i)
            // Index 1 starts with the right_white drawable and red text; every other index starts
            // with half_yellow and white text.
            when (i) {
                1 -> {
                    holder!!.tvTabName.setBackgroundResource(R.drawable.bg_6dp_half_yellow_right_white)
                    holder!!.tvTabName.setTextColor(Color.parseColor("#DD0000"))

                }
                else -> {

                    holder!!.tvTabName.setTextColor(Color.parseColor("#FFFFFF"))
                    holder!!.tvTabName.setBackgroundResource(R.drawable.bg_6dp_half_yellow)

                }
            }
        }
        tab_layout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {

                // Kept for onTabUnselected. The 0 and else branches set the same style, so only
                // index 1 looks different.
                pos = tab.position

                holder = ViewHolder(tab.customView!!)

                when (pos) {

                    1 -> {
                        holder!!.tvTabName.setBackgroundResource(R.drawable.bg_6dp_half_yellow_right)
                        holder!!.tvTabName.setTextColor(Color.parseColor("#FFFFFF"))

                    }
                    0 -> {
                        holder!!.tvTabName.setTextColor(Color.parseColor("#FFFFFF"))
                        holder!!.tvTabName.setBackgroundResource(R.drawable.bg_6dp_half_yellow)


                    }
                    else -> {

                        holder!!.tvTabName.setTextColor(Color.parseColor("#FFFFFF"))
                        holder!!.tvTabName.setBackgroundResource(R.drawable.bg_6dp_half_yellow)

                    }
                }
                // Same event as the product-binding screen except for this label string; it is
                // sent on every selection change but not on reselect.
                EventBus.getDefault().post(TabClickEvent(pos, 1, "商业机会"))

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                holder = ViewHolder(tab.customView!!)


                // Uses pos from the latest onTabSelected, not tab.position. Index 1 returns to
                // right_white and others to left_white, both with red text.
                when (pos) {
                    1 -> {
                        holder!!.tvTabName.setBackgroundResource(R.drawable.bg_6dp_half_yellow_right_white)
                        holder!!.tvTabName.setTextColor(Color.parseColor("#DD0000"))

                    }
                    else -> {
                        holder!!.tvTabName.setTextColor(Color.parseColor("#DD0000"))
                        holder!!.tvTabName.setBackgroundResource(R.drawable.bg_6dp_half_yellow_left_white)
                    }

                }


            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })


    }


    private inner class MyAdapter(fm: FragmentManager?) : FragmentPagerAdapter(fm!!) {


        override fun getCount(): Int {

            return titles.size
        }

        override fun getItem(position: Int): Fragment {
            // Every page is the same fragment type, and only the position string tells the two
            // apart. The user from the base activity must be set, or !! throws.
            return BusinessListFragment.getNewInstance(user!!.loginName, position.toString())

        }

        override fun getPageTitle(position: Int): CharSequence {

            return titles.get(position)
        }


    }

    /**
     * Made fresh for each tab view just to reach tvTabName; it holds no state of its own.
     */
    class ViewHolder(tabView: View) {

        var tvTabName: TextView = tabView.findViewById<View>(R.id.tvTabName) as TextView

    }
}
