/*
 * Shows the team privacy settings screen as Compose content and connects its view model to the
 * fragment's view. Once the view exists, it collects the view model's events into a collector
 * bound to this fragment and observes fragment results under the view model's key on the parent
 * manager. It also turns dismissal into a BACK modal action. Dependencies arrive as injected
 * lateinit fields, so viewModel and the other fields fail if read before injection.
 */
package com.calmevan.social.team.privacy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.raltabex.dagger.support.DaggerViewHostFragment
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import common.BoundViewModelProvider
import o.BreadcrumbsHelper
import common.Dismissible
import o.FragmentResultSetter
import common.FragmentUtils
import o.TeamPrivacySettingsViewModel
import javax.inject.Inject
import o.LifecycleScopes as ydd

public class TeamPrivacySettingsFragment : DaggerViewHostFragment(), Dismissible {

    @Inject
    lateinit var fragmentResultSetter: FragmentResultSetter

    @Inject
    lateinit var boundViewModel: BoundViewModelProvider<TeamPrivacySettingsViewModel>

    @Inject
    lateinit var bugsnagBreadcrumbsHelper: BreadcrumbsHelper

    /**
     * Resolves through the bound provider on every read, so each access returns the instance held
     * in this fragment's ViewModelStore rather than a field copy.
     */
    val viewModel: TeamPrivacySettingsViewModel
        get() = boundViewModel.get()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // The content receives the fragment itself rather than the view model, so it
                // reaches the view model through the getter above.
                TeamPrivacySettingsContent(this@TeamPrivacySettingsFragment)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection is launched in a scope obtained from viewLifecycleOwner rather than from the
        // fragment itself.
        viewModel.events.onEach(TeamPrivacySettingsCollector(this))
            .launchIn(ydd.y(viewLifecycleOwner))
        fragmentResultSetter.observe(viewModel.privacySwitchPrimaryResultKey, parentFragmentManager, ydd.y(viewLifecycleOwner))
        // The dismiss handler does not close anything directly; it only forwards a BACK modal
        // action, leaving the outcome to the view model.
        FragmentUtils.setDismissHandler(this) { viewModel.onEvent(ModalAction(ModalAction.ModalActionType.BACK)) }
    }

    companion object {
        @JvmField
        val TAG: String = FragmentUtils.tagFor(TeamPrivacySettingsFragment::class)
    }
}
