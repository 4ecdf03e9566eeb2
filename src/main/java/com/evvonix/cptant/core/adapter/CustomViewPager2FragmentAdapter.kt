/*
 * Feeds a fixed list of fragment instances to a ViewPager2, returning the stored instance for each
 * position rather than building a new one. Item ids come from getFragmentId, and createFragment
 * records each id it hands out in itemIds, which containsItem then consults.
 */
package com.evvonix.cptant.core.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

open class CustomViewPager2FragmentAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    frags: List<Fragment>?
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    val fragments = mutableListOf<Fragment>()
    val itemIds = mutableListOf<Long>()

    constructor(frag: Fragment, frags: List<Fragment>?):this(frag.childFragmentManager, frag.lifecycle, frags)
    constructor(act: FragmentActivity, frags: List<Fragment>?):this(act.supportFragmentManager, act.lifecycle, frags)

    init {
        frags?.let {
            fragments.addAll(it)
        }
    }

    open fun getFragmentId(frag: Fragment): Long{
        return frag.hashCode().toLong()
    }

    override fun getItemId(position: Int): Long {
        return getFragmentId(fragments[position])
    }

    override fun containsItem(itemId: Long): Boolean {
        return itemIds.contains(itemId)
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        val frag = fragments[position]
        // Because ids are recorded only here, containsItem answers false for a fragment until the
        // pager has requested its position at least once.
        itemIds.add(getFragmentId(frag))
        return frag
    }
}
