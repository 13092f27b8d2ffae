/*
 * Hosts the team permissions screen as Compose content and wires the view model's one-off events
 * to the parent fragment manager: each dismissal pops the back stack and results are forwarded
 * through the result setter.
 */
package com.calmevan.social.team.secondaryadmin.permissions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.lifecycleScope
import com.raltabex.dagger.support.DaggerViewHostFragment
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import common.BoundViewModelProvider
import o.BreadcrumbsHelper
import common.Dismissible
import o.FragmentResultSetter
import o.PerformanceMonitorFactory
import o.handleDismiss
import common.tagOf

class TeamPermissionsFragment : DaggerViewHostFragment(), Dismissible {

    @Inject
    lateinit var boundViewModel: BoundViewModelProvider<TeamPermissionsViewModel>

    @Inject
    lateinit var bugsnagBreadcrumbsHelper: BreadcrumbsHelper

    @Inject
    lateinit var fragmentResultSetter: FragmentResultSetter

    @Inject
    lateinit var performanceMonitorUtilFactory: PerformanceMonitorFactory

    /**
     * Resolves through the bound provider on every read, which hands back the same fragment-scoped
     * instance after the first call.
     */
    val viewModel: TeamPermissionsViewModel
        get() = boundViewModel.get()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The handler given to handleDismiss pops the parent back stack, the same outcome as a
        // dismissal emitted by the view model.
        handleDismiss { parentFragmentManager.popBackStack() }
        return ComposeView(requireContext()).apply {
            setContent {
                TeamPermissionsScreen(viewModel)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both collectors run in the view lifecycle scope, so they stop when the view is destroyed
        // and are set up again when a new view is created.
        viewModel.dismissals
            .onEach { parentFragmentManager.popBackStack() }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        fragmentResultSetter.observe(
            dataFlow = viewModel.resultFlow,
            fragmentManager = parentFragmentManager,
            lifecycleScope = viewLifecycleOwner.lifecycleScope
        )
    }

    companion object {
        val TAG: String = tagOf<TeamPermissionsFragment>()
    }
}
