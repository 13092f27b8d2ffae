/*
 * Supplies FeedFilters by asking the TabViewModelProvider for that class on every get call, so any
 * reuse of instances is up to that provider.
 */
package com.calmevan.inclass.tabs.dagger

import common.FeedFilters
import common.TabViewModelProvider
import common.ThrottledProvider

class FeedFilterProvider(private val viewModelProvider: TabViewModelProvider) : ThrottledProvider<FeedFilters> {

    override fun get(): FeedFilters = createFilters()

    fun createFilters(): FeedFilters = viewModelProvider.get(FeedFilters::class.java)
}
