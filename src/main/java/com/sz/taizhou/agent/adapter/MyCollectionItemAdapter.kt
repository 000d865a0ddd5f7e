/*
 * Feeds a ViewPager2 from a caller-supplied fragment list, reporting its size as the page count
 * and returning the stored fragment for each position.
 */
package com.sz.taizhou.agent.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class MyCollectionItemAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    list: ArrayList<Fragment>
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount() = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]

    var fragments = list
}
