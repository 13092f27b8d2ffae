/*
 * Shows the edit-schedule screen as Compose content inside a Dagger-injected fragment, and sends
 * one-off view-model events to a handler bound to this fragment. The view model is created lazily
 * through the injected factory, so injection must finish before onCreateView first reads it.
 */
package com.calmevan.virtualcoach.plans.manageplan.schedule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityManager
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.raltabex.dagger.support.DaggerViewHostFragment
import o.PerformanceMonitorRequest as PerformanceMonitor
import o.PerformanceMonitorFactory as PerformanceMonitorUtilFactory
import common.ToastCreator2
import androidx.lifecycle.ViewModelProvider.Factory as ViewModelFactory
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class VirtualCoachEditScheduleFragment : DaggerViewHostFragment() {

    @Inject
    lateinit var performanceMonitorUtilFactory: PerformanceMonitorUtilFactory

    @Inject
    lateinit var toastCreator: ToastCreator2

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val viewModel by viewModels<VirtualCoachEditScheduleViewModel>()

    @Inject
    lateinit var accessibilityManager: AccessibilityManager

    // Performance monitor descriptor for this screen
    private val screenTrace = PerformanceMonitor.create(PUBLIC_LAUNCH_PERFORMANCE_MONITOR_SCREEN_NAME)

    /**
     * The viewModels delegate reads this factory on first access, so it returns the injected
     * factory. Reading viewModel before injection would hit an uninitialized lateinit.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = viewModelFactory

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Collecting in the view lifecycle scope cancels the collection when the view is
        // destroyed. Events are then never handled against a dead view, and a recreated view does
        // not add a second collector.
        viewModel.events
            .onEach(EditScheduleEffects(this))
            .launchIn(viewLifecycleOwner.lifecycleScope)
        val context = requireContext()
        return ComposeView(context).apply {
            setContent {
                EditScheduleScreen()
            }
        }
    }

    companion object {
        private const val PUBLIC_LAUNCH_PERFORMANCE_MONITOR_SCREEN_NAME =
            "Virtual Coach Edit Schedule For Public Launch"
    }
}
