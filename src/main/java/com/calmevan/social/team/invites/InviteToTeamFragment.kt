/*
 * Hosts the invite-to-team screen as a Compose view whose content is drawn from an injected view
 * model, and routes system back presses to that view model's actions. The nested Actions interface
 * is the callback surface the view model calls to report navigation, back presses and search
 * queries.
 */
package com.calmevan.social.team.invites

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.calmevan.navigation.common.NavigationSource
import com.raltabex.dagger.support.DaggerViewHostFragment
import common.BoundViewModelProvider
import common.Dismissible
import o.PerformanceMonitorFactory
import o.handleBackPressed
import javax.inject.Inject
import common.tagOf

class InviteToTeamFragment :
    DaggerViewHostFragment(),
    Dismissible {

    @Inject
    lateinit var boundViewModel: BoundViewModelProvider<InviteToTeamViewModel>

    @Inject
    lateinit var performanceMonitorUtilFactory: PerformanceMonitorFactory

    /**
     * Resolved through the injected provider on every access, so it can only be read after
     * injection has filled boundViewModel; earlier access throws because the field is lateinit.
     */
    val viewModel: InviteToTeamViewModel get() = boundViewModel.get()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Uses requireContext, so this only works while the fragment is attached.
        return ComposeView(requireContext()).apply {
            setContent {
                InviteToTeamRoot(viewModel = viewModel)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Replaces the default back handling, leaving the decision to actions.onBack.
        handleBackPressed {
            viewModel.actions.onBack()
        }
    }

    interface Actions {
        fun onNavigate(source: NavigationSource)

        fun onBack()

        fun onSearchQuery(query: String)
    }

    companion object {
        @JvmField
        val TAG = tagOf(InviteToTeamFragment::class)
    }
}
