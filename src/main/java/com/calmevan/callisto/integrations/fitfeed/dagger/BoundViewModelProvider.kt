/*
 * Gives FitFeedViewModel by asking the ViewModelResolver again on every get call.
 */
package com.calmevan.callisto.integrations.fitfeed.dagger

import com.calmevan.callisto.integrations.fitfeed.FitFeedViewModel
import common.BoundViewModelProvider
import common.ViewModelResolver

internal class FitFeedBoundViewModelProvider(private val resolver: ViewModelResolver) :
    BoundViewModelProvider<FitFeedViewModel> {
    override fun get(): FitFeedViewModel = resolver.resolve(FitFeedViewModel::class.java)
}
