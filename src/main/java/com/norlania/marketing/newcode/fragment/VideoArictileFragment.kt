/*
 * Hosts a search bar, a category filter button and a tab strip over a ViewPager of
 * ContentListFragment pages. It passes the user's search text or chosen category to those pages by
 * posting a TabClickEvent on the default EventBus. After the view exists, initView wires up the
 * search listener and the filter button, then initTab builds the pager and styles each tab's
 * custom view. The filter button fetches a plant category list over HTTP and shows it in a
 * CateXpopup anchored to the button. The field pos is updated as tabs are selected and is the tab
 * index that every posted event carries.
 */
package com.norlania.marketing.newcode.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.bigtotoro.util.ProgressUtil
import com.google.android.material.tabs.TabLayout
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.norlania.marketing.R
import com.norlania.marketing.models.AgroPlant
import com.norlania.marketing.models.Plant
import com.norlania.marketing.net.DataManager
import com.norlania.marketing.net.HttpSubscriber
import com.norlania.marketing.newcode.event.TabClickEvent
import com.norlania.marketing.newcode.wiget.CateXpopup
import com.norlania.marketing.newcode.wiget.SearchView
import com.norlania.marketing.util.MyHttpUtil

import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.bundleOf
import org.json.JSONObject

class VideoArictileFragment : BaseFragment() {
    companion object {
        @JvmStatic
        fun getNewInstance(data: String, posion: String): VideoArictileFragment {
            val fragent = VideoArictileFragment()
            fragent.arguments = bundleOf("data" to data, "pos" to posion)
            return fragent
        }
    }

    /**
     * Tab labels; MyAdapter takes its page count and titles from this list, and initTab styles one
     * tab per entry.
     */
    val titles: ArrayList<String> = arrayListOf("农化知识")
    /**
     * Index of the selected tab, starting at 0 and overwritten in onTabSelected; each
     * TabClickEvent posted here carries it.
     */
    var pos = 0
    /**
     * Reassigned to whichever tab view is being styled at the moment, so no value carries meaning
     * between calls.
     */
    private var holder: ViewHolder? = null
    private var searchStr = ""
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_video_arctle, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView calls requireView, so it has to run here; during onCreateView the fragment has
        // no view yet and requireView would throw.
        initView()
    }

    private fun initView() {
        requireView().findViewById<SearchView>(R.id.searchView).setOnSearchClickListener(object :SearchView.OnClick{
            override fun click(text: String, type: Int) {
                // Type 0 posts the typed text as the query, type 1 posts an empty query for the
                // current tab, and any other type posts nothing.
                when(type){
                    0->{
                        EventBus.getDefault().post(TabClickEvent(pos, 1, text))
                    }
                    1->{
                        EventBus.getDefault().post(TabClickEvent(pos, 1, ""))
                    }
                }
            }

        })
        requireView().findViewById<TextView>(R.id.tvAll).setOnClickListener{
            getPlants()
        }
        initTab()
    }
    private fun getPlants() {
        // The loading dialog is closed in both onNext and onError.
        val dialog = ProgressUtil.createDialogCancle(activity, "正在加载")
        dialog.show()
        var para = JSONObject()
        // The empty JSONObject goes through MyHttpUtil.getJsonObjWithLogin, and the result becomes
        // the posted JSON body.
        var requestParam = MyHttpUtil.getJsonObjWithLogin(activity, para)
        DataManager(requireActivity())
            .loadPostJsonInfoWithJson(
                "https://shop.example/prod-api/app/api/category/plants",
                requestParam.toString()
            )
            .subscribe(object : HttpSubscriber<String?>() {
                override fun onNext(jsonObject: String?) {
                    dialog.dismiss()
                    // A status of 0 counts as success; any other status shows the server's msg in
                    // a short toast.
                    val typesBean = Gson().fromJson(jsonObject, AgroPlant::class.java)
                    if (0 == typesBean.status) {
                        // Opens the popup only for a non-empty list and only while the fragment is
                        // still added with a view, because the response can arrive after the user
                        // has left.
                        if (typesBean.data != null && typesBean.data.size > 0 && isAdded && view != null) {
                            // Prepend an "all" entry so the filter can be cleared
                            typesBean.data.add(0,Plant().apply {
                                setPLANT("全部")
                            })
                            XPopup.Builder(activity).atView(requireView().findViewById<TextView>(
                                R.id.tvAll)).asCustom(
                                CateXpopup(activity!!,
                                    typesBean.data,
                                    object : CateXpopup.OnSelectedListener {

                                        override fun selected(
                                            id: String,
                                            selectedName: String?,
                                            clickpos: Int

                                        ) {
                                            // Choosing the prepended entry posts an empty filter,
                                            // and any other name is posted as it is; in both cases
                                            // the button label is set to the chosen name.
                                            var str = if(selectedName == "全部") "" else selectedName!!
                                            EventBus.getDefault().post(TabClickEvent(pos, 1, str))
                                            requireView().findViewById<TextView>(
                                                R.id.tvAll
                                            ).text = selectedName

                                        }
                                    })
                            ).show()
                        }

                    } else {
                        ToastUtils.showShort("" + typesBean.msg)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    dialog.dismiss()
                }
            })
    }
    private fun initTab() {
        // Uses the child fragment manager so the page fragments belong to this fragment and follow
        // its lifecycle.
        val fragmentManager = childFragmentManager
        val adapter = MyAdapter(fragmentManager)
        requireView().findViewById<ViewPager>(R.id.viewPager).adapter = adapter
        // setupWithViewPager creates one tab per adapter page using getPageTitle, so the tabs
        // already exist when the loop below fetches them with getTabAt.
        requireView().findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(
            requireView().findViewById(
                R.id.viewPager
            )
        )
        requireView().findViewById<ViewPager>(R.id.viewPager).currentItem = 0
        // Replaces each tab's default view with tab_item and colours its label; index 1 gets a
        // right-half background with red text, and other indices get white text.
        for (index in titles.indices) {
            val tab = requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(index)!!
            tab.setCustomView(R.layout.tab_item)

            val view = tab.customView!!
            holder = ViewHolder(view)
            holder!!.tvTabName.text = titles[index]

            if (index == 1) {
                holder!!.tvTabName.setBackgroundResource(R.drawable.bg_6dp_half_yellow_right_white)
                holder!!.tvTabName.setTextColor(Color.parseColor("#dd0000"))
            } else {
                holder!!.tvTabName.setTextColor(Color.parseColor("#ffffff"))
            }
        }

        requireView().findViewById<TabLayout>(R.id.tabLayout).addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            // Restyles the incoming tab with white text, using the right-side background at
            // position 1 and the plain one otherwise.
            override fun onTabSelected(tab: TabLayout.Tab) {
                pos = tab.position
                holder =
                    ViewHolder(
                        tab.customView!!
                    )
                if (pos == 1) {
                    holder!!.tvTabName.setBackgroundResource(R.drawable.bg_6dp_half_yellow_right)
                    holder!!.tvTabName.setTextColor(Color.parseColor("#ffffff"))
                }else{
                    holder!!.tvTabName.setTextColor(Color.parseColor("#ffffff"))
                    holder!!.tvTabName.setBackgroundResource(R.drawable.bg_6dp_half_yellow)
                }
            }
            override fun onTabUnselected(tab: TabLayout.Tab) {
                holder =
                    ViewHolder(
                        tab.customView!!
                    )
                // TabLayout calls onTabUnselected before onTabSelected, so pos still holds the
                // index of the outgoing tab, and this branch restores that tab's red-text styling.
                if (pos == 1) {
                    holder!!.tvTabName.setBackgroundResource(R.drawable.bg_6dp_half_yellow_right_white)
                    holder!!.tvTabName.setTextColor(Color.parseColor("#dd0000"))
                }else{
                    holder!!.tvTabName.setTextColor(Color.parseColor("#dd0000"))
                    holder!!.tvTabName.setBackgroundResource(R.drawable.bg_6dp_half_yellow_left_white)
                }
            }
            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
    }
    /**
     * FragmentPagerAdapter keeps the pages it creates in the child fragment manager, so getItem
     * runs only the first time a position is needed.
     */
    private inner class MyAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        override fun getCount(): Int {
            return titles.size
        }

        override fun getItem(position: Int): Fragment {
            // Each page receives an empty first argument and its own position as a string.
            return ContentListFragment.getNewInstance("", position.toString())
        }
        override fun getPageTitle(position: Int): CharSequence? {
            return titles[position]
        }
    }

    /**
     * Wraps a tab's custom view and looks up tvTabName once, when the holder is constructed.
     */
    class ViewHolder(tabView: View) {
        var tvTabName: TextView

        init {
            tvTabName = tabView.findViewById(R.id.tvTabName)
        }
    }

}
