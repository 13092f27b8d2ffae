/*
 * Shows the new memberships screen as Compose content in an inflated layout. The injected bound
 * provider yields the MembershipsViewModel. That view model is provided to the Memberships
 * composable as state and also receives its actions through handleAction.
 */
package com.calmevan.membership.settings.memberships.selfsupport

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.calmevan.membership.R
import com.calmevan.membership.settings.memberships.MembershipsFragment
import com.raltabex.dagger.support.DaggerViewHostFragment
import common.BoundViewModelProvider
import shared.FragmentUtils
import javax.inject.Inject as Injected
import shared.HandleAsiActions
import shared.Memberships
import shared.MembershipsViewModel
import shared.OnePenComposeTheme
import shared.ProvideAsiState

class MembershipsFragmentNew : DaggerViewHostFragment() {

    @Injected
    lateinit var boundViewModel: BoundViewModelProvider<MembershipsViewModel>

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = layoutInflater.inflate(R.layout.fragment_memberships_new, viewGroup, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Fetching the view model here goes through the module's factory. When the resolver calls
        // that factory, it binds the fragment arguments and triggers screen tracking.
        val viewModel = boundViewModel.get()
        view.findViewById<ComposeView>(R.id.compose_view).setContent {
            OnePenComposeTheme {
                ProvideAsiState(value = viewModel) {
                // The same view model serves as the action source and, through handleAction, as
                // its handler.
                HandleAsiActions(
                    viewModel = viewModel,
                    actionHandler = viewModel::handleAction) {
                Memberships()
                } }
            }
        }
    }

    companion object {
        val tag = FragmentUtils.tag(MembershipsFragment::class)
    }
}
