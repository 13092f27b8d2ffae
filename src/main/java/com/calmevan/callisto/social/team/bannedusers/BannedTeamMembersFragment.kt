/*
 * Hosts the banned team members screen as a modal that is never full screen and whose content is
 * drawn in Compose. The view model comes from the injected bound provider. Once the view exists,
 * each message on the view model's message flow is shown as a toast. Any event on its event flow
 * closes the modal, and so does a back press.
 */
package com.calmevan.callisto.social.team.bannedusers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.calmevan.ui.common.modal.ModalFragment
import common.BoundViewModelProvider
import common.Dismissible
import o.PerformanceMonitorFactory
import core.ToastCreator2
import core.composeView
import core.handleBackPressed
import core.toTag
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class BannedTeamMembersFragment : ModalFragment(), Dismissible {

    companion object {
        @JvmField
        val TAG: String = BannedTeamMembersFragment::class.toTag()
    }

    @Inject lateinit var toastCreator: ToastCreator2
    @Inject lateinit var boundViewModel: BoundViewModelProvider<BannedTeamMembersViewModel>
    @Inject lateinit var performanceMonitorUtilFactory: PerformanceMonitorFactory

    /**
     * Read through the provider on each access rather than kept in a field.
     */
    val viewModel: BannedTeamMembersViewModel
        get() = boundViewModel.get()

    val isFullScreen: Boolean
        get() = false

    val enabled: Boolean = true

    override fun onCreateContentView(inflater: LayoutInflater, layout: ViewGroup?): View {
        return composeView {
            Content()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collected in the view's lifecycle scope so collection ends with the fragment's view.
        viewModel.messageFlow
            .onEach { message -> toastCreator.show(message) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        // The event's value is ignored, so every emission dismisses the modal.
        viewModel.eventFlow
            .onEach { dismiss() }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        // Back presses lead to the same dismiss() as view model events.
        handleBackPressed { dismiss() }
    }

    interface OnMemberSelectedListener {
        fun onMemberSelected(memberId: String)
    }
}
