/*
 * Shows the requested-to-join list as a Compose screen inside an injected fragment that can close
 * itself in two ways. The view model comes from the injected provider on each access. The view
 * model's dismissal flow is collected for as long as the view lives. The lambda given to
 * prepareHeader also calls dismiss(). onViewCreated uses viewLifecycleOwner, so it depends on the
 * view that onCreateView returns.
 */
package com.calmevan.social.team.settings.requestedtojoin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.raltabex.dagger.support.DaggerViewHostFragment
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import shared.BackStackNavigationHelper
import common.BoundViewModelProvider
import shared.BreadcrumbsHelper
import common.Dismissible
import common.dismiss
import javax.inject.Inject
import o.PerformanceMonitorFactory
import common.fragmentTag
import shared.prepareHeader
import androidx.lifecycle.lifecycleScope

/**
 * View for team membership requests list.
 */
class RequestedToJoinListFragment : DaggerViewHostFragment(), Dismissible {

    @Inject
    lateinit var boundViewModel: BoundViewModelProvider<RequestedToJoinListViewModel>

    @Inject
    lateinit var bugsnagBreadcrumbsHelper: BreadcrumbsHelper

    @Inject
    lateinit var performanceMonitorUtilFactory: PerformanceMonitorFactory

    @Inject
    lateinit var fragmentOnBackStackNavigationHelper: BackStackNavigationHelper

    /**
     * This reads through the provider every time instead of caching, so the provider decides which
     * instance is returned.
     */
    private val viewModel: RequestedToJoinListViewModel
        get() = boundViewModel.get()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = ComposeView(requireContext()).apply {
        setContent {
            // The screen gets both the hosting ComposeView and the fragment, so it can reach
            // fragment-level members.
            RequestedToJoinListScreen(
                composeView = this@apply,
                fragment = this@RequestedToJoinListFragment
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every emission dismisses, whatever its value. Collection ends with the fragment's view.
        viewModel.fragmentDismissalState.onEach { dismiss() }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        // This second path to dismiss() does not go through the view model's flow.
        prepareHeader {
            dismiss()
        }
    }

    companion object {
        @JvmField
        val TAG = fragmentTag(RequestedToJoinListFragment::class)
    }
}
