/*
 * Shows a distributor's products in two pager tabs: the first page is a BindProductListFragment
 * and the second an ApplyBindProductListFragment, each with a custom tab view styled by its
 * position. onCreate parses the distributor from the "json" intent extra. It also sets the title
 * bar's more action to open DealerBindProdutActivity in add mode, then calls initTab. initTab
 * attaches the adapter, inflates tab_item for each title and sets the starting colors. A listener
 * then restyles tabs as they change and posts a TabClickEvent on the default EventBus. The pos
 * field carries the last selected index from the selected callback into the unselected one.
 */
package com.norlania.marketing.newcode

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.blankj.utilcode.util.GsonUtils
import com.google.android.material.tabs.TabLayout
import com.norlania.dealer.core.utils.internalStartActivity
import com.norlania.marketing.R
import com.norlania.marketing.models.Distributor
import com.norlania.marketing.newcode.event.TabClickEvent
import com.norlania.marketing.newcode.fragment.ApplyBindProductListFragment
import com.norlania.marketing.newcode.fragment.BindProductListFragment

import kotlinx.android.synthetic.main.activity_business.*

import org.greenrobot.eventbus.EventBus

class BindProdutActivity : BaseActivity() {


    private var holder: ViewHolder? = null
    val titles: ArrayList<String> = arrayListOf("已绑定", "申请中")
    var pos: Int = 0

    var distributor: Distributor? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_business)
        // Appending "" turns a missing extra into the text "null" rather than passing null. The
        // distributor must still end up non-null before the pager asks for pages, because getItem
        // dereferences it with !!.
        distributor = GsonUtils.fromJson(intent.getStringExtra("json") + "", Distributor::class.java)
        titel_view.setMoreVisible(true)
        titel_view.setText("经销商产品绑定")
        titel_view.setOnMoreOnClickListener {
            // Forwards the same json extra unchanged, plus flag "add", so the opened screen works
            // on the same distributor.
            internalStartActivity(DealerBindProdutActivity::class.java, "json" to intent.getStringExtra("json") + "", "flag" to "add")
        }

        initTab()
    }

    private fun initTab() {
        // The listener is added only after this setup, so the starting look comes from the loop
        // below rather than from onTabSelected; pos starting at 0 matches the first page being
        // current.
        view_pager.adapter = MyAdapter(supportFragmentManager!!)
        tab_layout.setupWithViewPager(view_pager)
        view_pager.currentItem = 0




        for (i in 0 until titles.size) {
            // setupWithViewPager made one tab per page and getCount returns titles.size, so the !!
            // on getTabAt holds for each i.
            tab_layout.getTabAt(i)!!.setCustomView(R.layout.tab_item)
            holder = ViewHolder(tab_layout.getTabAt(i)!!.customView!!)
            holder!!.tvTabName.text = titles.get(i)
            // Index 1 starts with the right_white drawable and red text, and every other index
            // with half_yellow and white text. With two titles, tab 0 takes the selected look and
            // tab 1 the unselected one.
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

                // Stored so that onTabUnselected can choose its style from it. The 0 and else
                // branches below set the same style, so only index 1 differs.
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
                // Sent on each selection change after restyling; a reselect does nothing.
                EventBus.getDefault().post(TabClickEvent(pos, 1, "产品绑定"))

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                holder = ViewHolder(tab.customView!!)


                // Branches on pos, the index stored by the latest onTabSelected, not on
                // tab.position, so the result depends on which callback TabLayout runs first.
                // Index 1 gets back its right_white drawable; any other index gets left_white.
                // Both get red text.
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
            when (position) {
                // Position 0 gets the bound list and any other position the apply list. Both
                // receive the distributor id and the position as a string, e.g. "1".
                0-> return BindProductListFragment.getNewInstance(distributor!!.id, position.toString())

                else ->
                    return ApplyBindProductListFragment.getNewInstance(distributor!!.id, position.toString())

            }
        }

        override fun getPageTitle(position: Int): CharSequence {

            return titles.get(position)
        }


    }

    /**
     * Wraps a tab's custom view only to reach tvTabName. A new one is made on every use, so the
     * holder field keeps nothing between calls.
     */
    class ViewHolder(tabView: View) {

        var tvTabName: TextView = tabView.findViewById<View>(R.id.tvTabName) as TextView

    }
}
