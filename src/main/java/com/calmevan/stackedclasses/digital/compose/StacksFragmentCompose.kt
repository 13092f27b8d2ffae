/*
 * Hosts the stacks screen as Compose content inside a fragment and routes the view model's output
 * to navigation and the pre-workout flow. Every dependency is field-injected, so injection must be
 * complete before onCreateView or onViewCreated run. The view model is fetched from the injected
 * BoundViewModelProvider on each getViewModel call, not stored. onCreateView returns a Compose
 * host view built around a content lambda that holds this fragment. onViewCreated then starts
 * collecting the model's events and side effects.
 */
package com.calmevan.stackedclasses.digital.compose

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.calmevan.preferences.digital.SettingsRepository
import com.calmevan.stackedclasses.digital.StacksNavigator
import com.calmevan.stackedclasses.digital.StacksViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import o.BaseFragment
import common.BoundViewModelProvider
import o.ComposableLambda
import o.ComposableSingletons
import shared.ComposeHost
import o.ContentLambda
import o.DateFormatter
import o.DigitalToggleRepository
import o.FragmentUtils
import javax.inject.Inject
import o.LifecycleScopeHelper
import o.LocaleWrapper
import o.PerformanceMonitor
import o.PerformanceMonitorFactory
import o.PerformanceMonitorRequest
import o.PreWorkoutFlowCoordinator
import support.StringDecoder

class StacksFragmentCompose : BaseFragment() {

    init {
        StringDecoder.decode(-3146024803930350934L)
    }

    companion object {
        init {
            StringDecoder.decode(-3146024803930350934L)
            StringDecoder.decode(7547874315233070587L)
            StringDecoder.decode(7547874315233070587L)
        }

        /**
         * This tag is derived from this class and is passed to PerformanceMonitorRequest.create
         * when the monitor is built.
         */
        val TAG = FragmentUtils.tagFor(StacksFragmentCompose::class)
    }

    @Inject
    lateinit var settingsRepository: SettingsRepository

    @Inject
    lateinit var stacksNavigator: StacksNavigator

    @Inject
    lateinit var boundViewModel: BoundViewModelProvider<StacksViewModel>

    @Inject
    lateinit var preWorkoutFlowCoordinator: PreWorkoutFlowCoordinator

    @Inject
    lateinit var digitalToggleRepository: DigitalToggleRepository

    @Inject
    lateinit var performanceMonitorUtilFactory: PerformanceMonitorFactory

    @Inject
    lateinit var localeWrapper: LocaleWrapper

    @Inject
    lateinit var dateFormatter: DateFormatter

    /**
     * The request is named by TAG and built through the injected factory. The nullable return type
     * allows no monitor to be supplied.
     */
    override fun createPerformanceMonitor(): PerformanceMonitor? {
        val request = PerformanceMonitorRequest.create(TAG)
        return performanceMonitorUtilFactory.create(request)
    }

    /**
     * Each call goes through the bound provider, so the two collectors in onViewCreated each fetch
     * the model separately.
     */
    fun getViewModel(): StacksViewModel = boundViewModel.get()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every event is handed to the navigator. The scope comes from viewLifecycleOwner rather
        // than the fragment itself, and a new collector is launched each time a view is created.
        getViewModel().events
            .onEach { event -> stacksNavigator.navigate(event) }
            .launchIn(LifecycleScopeHelper.scope(viewLifecycleOwner))
        // This is a separate collector. Each side effect is passed to the coordinator's start.
        getViewModel().sideEffects
            .onEach { effect -> preWorkoutFlowCoordinator.start(effect) }
            .launchIn(LifecycleScopeHelper.scope(viewLifecycleOwner))
    }

    // Hosts the Compose content of the stacks screen
    override fun onCreateView(
        inflater: LayoutInflater,
        container: FrameLayout?
    ): View {
        // The content lambda is built with this fragment, and the returned view comes entirely
        // from ComposeHost, so the inflater is not used.
        val content = ContentLambda(this, 3)
        val singletons = ComposableSingletons.instance
        return ComposeHost.composeView(this, ComposableLambda(content, true, 977969779))
    }
}
