/*
 * Turns a selected tab's position into the matching entry of the delegate's pages and hands that
 * entry to the view model's tab controller; reselecting or unselecting a tab does nothing.
 */
package com.calmevan.profile.screen

import com.google.android.material.tabs.TabLayout

class TabSelectedListener internal constructor(
    private val outer: ProfileFragmentDelegateMobile
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        outer.pages[tab.position].let(outer.viewModel.tabController::selectPage)
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }
}
