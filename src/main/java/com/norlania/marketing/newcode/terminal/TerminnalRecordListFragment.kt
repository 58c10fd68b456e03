/*
 * Shows four record lists as pages of a ViewPager, with a TabLayout whose labels come from titles.
 * getNewInstance packs a JSON string and a position string into the arguments. onViewCreated reads
 * the JSON back and then initTab connects the adapter and the tabs, so the arguments must be set
 * before the view is created. Every page gets the same JSON plus its own index, and the index of
 * the tab last selected is kept in pos.
 */
package com.norlania.marketing.newcode.terminal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.norlania.marketing.R
import com.norlania.marketing.newcode.fragment.BaseFragment
import org.jetbrains.anko.bundleOf

class TerminnalRecordListFragment : BaseFragment() {
    /**
     * Holds the index of the tab last selected; it is written only by the tab listener and starts
     * at 0.
     */
    var pos:Int= 0
    private var jsonData: String = ""
    /**
     * The list size sets the page count in MyAdapter, and each entry labels the tab at the same
     * index.
     */
    val titles  = arrayListOf<String>("拜访记录","检核记录","绩效审核记录","启用审核记录")

    companion object {
        @JvmStatic
        fun getNewInstance(data: String ,posion:String ): TerminnalRecordListFragment {
            return TerminnalRecordListFragment().apply {
                // The position is stored under "pos", but onViewCreated reads back only "data".
                arguments = bundleOf("data" to data,"pos" to posion)
            }
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_terminal_record_list, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // toString turns a missing "data" argument into the text "null" instead of failing.
        jsonData = requireArguments().get("data").toString()

        initTab()
    }
    private  fun  initTab( ){

        // childFragmentManager ties the page fragments to this fragment's lifecycle.
        val myAdapter = MyAdapter(childFragmentManager)
        view!!.findViewById<ViewPager>(R.id.view_pager).adapter = myAdapter
        // setupWithViewPager takes the tab labels from getPageTitle, so the adapter must already
        // be set, as on the line above.
        view!!.findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(view!!.findViewById<ViewPager>(R.id.view_pager))

        //设置默认显示的Pager
        view!!.findViewById<ViewPager>(R.id.view_pager).currentItem = 0
        view!!.findViewById<TabLayout>(R.id.tabLayout).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                pos = tab.position
            }
        })

    }
    private inner class MyAdapter(fm: FragmentManager?) :
        FragmentPagerAdapter(fm!!) {
        override fun getCount(): Int {
            return titles!!.size
        }


        override fun getItem(position: Int): Fragment {
            var fg :Fragment
            fg= when(position){
                // Pages 0 and 1 use the follow list and pages 2 and 3 the start-record list; each
                // gets the same JSON and its own index as a string, e.g. page 2 gets "2".
                0-> TerminnalFollowListFragment.getNewInstance(jsonData,position.toString())
                1-> TerminnalFollowListFragment.getNewInstance(jsonData,position.toString())
                2-> TermnialPerforStartRecordListFragment.getNewInstance(jsonData,position.toString())
                3-> TermnialPerforStartRecordListFragment.getNewInstance(jsonData,position.toString())
                else-> TerminnalFollowListFragment.getNewInstance(jsonData,position.toString())
            }
            return fg
        }

        override fun getPageTitle(position: Int): CharSequence? {
            // position only runs from 0 to 3 because getCount returns titles.size.
            return titles[position]
        }
    }
}
