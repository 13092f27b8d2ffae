/*
 * Shows the onboarding contact-sync screen as Compose content inside a plain ComposeView. The
 * screen's view model comes from an injected bound provider, and an injected factory builds a
 * performance monitor keyed by the sync-contacts screen name. onCreateView must return a
 * ComposeView, because onViewCreated casts the view to one before it sets the content.
 */
package com.calmevan.onboarding.digital.synccontacts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import o.BaseFragment
import common.BoundViewModelProvider
import common.Dismissible
import common.FragmentUtils
import javax.inject.Inject
import o.OnboardingScreen
import o.OnboardingSyncContactsScreen
import o.OnboardingSyncContactsViewModel
import o.PerformanceMonitor
import o.PerformanceMonitorFactory
import o.PerformanceMonitorRequest

class OnboardingSyncContactsFragment : BaseFragment(), Dismissible {
    @Inject
    lateinit var boundViewModel: BoundViewModelProvider<OnboardingSyncContactsViewModel>

    @Inject
    lateinit var performanceMonitorUtilFactory: PerformanceMonitorFactory

    fun getPerformanceMonitor(): PerformanceMonitor {
        val request = PerformanceMonitorRequest
            .create(OnboardingScreen.SYNC_CONTACTS.screenName)
        // Each call builds a fresh request and monitor, and nothing is cached here.
        return performanceMonitorUtilFactory.create(request)
    }

    // region Overrides

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext())

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        (view as ComposeView).setContent {
            OnboardingSyncContactsScreen(viewModel())
        }
    }

    // endregion

    fun viewModel(): OnboardingSyncContactsViewModel {
        return boundViewModel.get()
    }

    // region Companion

    companion object {
        @JvmField
        val tag: String = FragmentUtils.tagOf(OnboardingSyncContactsFragment::class)
    }

    // endregion
}
