/*
 * Shows an announcement as a modal whose content is a Compose screen, which gets callbacks to set
 * the dialog result and to dismiss. A view model comes from the injected provider and emits
 * navigation events. Once the view exists, those events are collected for as long as the view
 * lives, and each one closes the modal.
 */
package com.calmevan.callisto.membership.announcement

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

import o.AnnouncementModalViewModel
import common.BoundViewModelProvider
import javax.inject.Inject
import o.setTag
import common.tagOf

class AnnouncementModalFragment : ModalFragment() {

    @Inject
    internal lateinit var boundViewModel: BoundViewModelProvider<AnnouncementModalViewModel>

    /**
     * Resolved on first access, so injection must have set boundViewModel before onViewCreated
     * reads it.
     */
    private val viewModel: AnnouncementModalViewModel by lazy {
        boundViewModel.get()
    }

    private val modalType: ModalConfig = ModalConfig.Shown

    override val modalConfig: ModalConfig
        get() = modalType

    /**
     * The content view is built in code rather than inflated, so inflater and layout go unused.
     */
    override fun onCreateContentView(inflater: LayoutInflater, layout: ViewGroup?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                AnnouncementRoute(
                    setDialogResult = ::setDialogResult,
                    dismiss = ::dismiss
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to the view lifecycle scope, so collection stops when the view is destroyed and
        // starts again for each new view.
        viewModel.navigationEvents
            .onEach(::handleNavEvent)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        setTag(this, action = AnnouncementFragmentAction(this))
    }

    /**
     * The event's content is not inspected: every navigation event just dismisses the modal.
     */
    private fun handleNavEvent(event: AnnouncementModalNavigationEvent) {
        dismiss()
    }

    companion object {
        val TAG: String = tagOf(AnnouncementModalFragment::class)
    }
}
