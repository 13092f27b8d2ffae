/*
 * Shows the team privacy switch warning as a modal whose content is drawn in Compose from the view
 * model. The view model comes from the injected bound provider. The content view is built first,
 * and then setUp is called with a lambda that calls the view model's dismiss. Once the view
 * exists, the view model's events are passed to a collector given this fragment.
 */
package com.calmevan.social.team.privacy.ui.modal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.lifecycleScope
import com.calmevan.ui.common.modal.ModalConfig
import com.calmevan.ui.common.modal.ModalFragment
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import common.BoundViewModelProvider
import common.Dismissible
import javax.inject.Inject
import o.TeamPrivacySwitchWarningViewModel
import shared.setUp
import common.tagOf

public class TeamPrivacySwitchWarningModalFragment : ModalFragment(), Dismissible {
    override val modalConfig: ModalConfig = ModalConfig.Hidden

    @Inject
    public lateinit var boundViewModel: BoundViewModelProvider<TeamPrivacySwitchWarningViewModel>

    override fun onCreateContentView(inflater: LayoutInflater, layout: ViewGroup?): View =
        ComposeView(requireContext()).apply {
            setContent {
                PrivacySwitchWarningContent(viewModel)
            }
        }.also {
            setUp { viewModel.dismiss() }
        }

    /**
     * This is read through the injected provider on every access, so using it before injection
     * fails on the uninitialized lateinit property.
     */
    public val viewModel: TeamPrivacySwitchWarningViewModel
        get() = boundViewModel.get()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Events are collected in viewLifecycleOwner's scope, as in the sibling fragments.
        viewModel.events.onEach(PrivacySwitchWarningCollector(this))
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    public companion object {

        @JvmField
        public val TAG: String = tagOf(TeamPrivacySwitchWarningModalFragment::class)
    }
}
