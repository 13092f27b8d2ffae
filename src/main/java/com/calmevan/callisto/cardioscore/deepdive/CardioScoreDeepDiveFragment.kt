/*
 * Hosts the cardio score deep dive as a Compose screen inside a fragment, with its view model,
 * navigator and performance monitor supplied by injection. Every injected field is lateinit, so
 * the lazy monitor and the view model getter work only once injection has run.
 */
package com.calmevan.callisto.cardioscore.deepdive

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import shared.BaseFragment
import common.BoundViewModelProvider
import shared.CardioScoreNavigator
import shared.CardioScoreScreen
import javax.inject.Inject
import shared.PerformanceMonitor
import o.PerformanceMonitorFactory
import o.PerformanceMonitorRequest

class CardioScoreDeepDiveFragment : BaseFragment() {

    @Inject
    lateinit var boundViewModel: BoundViewModelProvider<CardioScoreViewModel>

    @Inject
    lateinit var cardioScoreNavigator: CardioScoreNavigator

    @Inject
    lateinit var performanceMonitorUtilFactory: PerformanceMonitorFactory

    /**
     * Built once, on first read, with the class's simple name as its request tag.
     */
    val performanceMonitor: PerformanceMonitor by lazy {
        performanceMonitorUtilFactory.create(PerformanceMonitorRequest(TAG))
    }

    val viewModel: CardioScoreViewModel
        get() = boundViewModel.get()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            CardioScoreScreen()
        }
    }

    companion object {
        private val TAG = CardioScoreDeepDiveFragment::class.java.simpleName
    }
}
