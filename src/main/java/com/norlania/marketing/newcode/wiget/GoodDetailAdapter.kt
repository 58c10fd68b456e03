/*
 * Feeds a view pager with the fragments in beans and takes each tab title from titles at the same
 * position, so titles needs at least as many entries as beans.
 */
package com.norlania.marketing.newcode.wiget

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class GoodDetailAdapter(manager: FragmentManager, val beans: ArrayList<Fragment>, val titles:ArrayList<String>) :
    FragmentPagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        return beans[position]
    }

    override fun getCount(): Int {
        return beans.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return titles[position]
    }

}
