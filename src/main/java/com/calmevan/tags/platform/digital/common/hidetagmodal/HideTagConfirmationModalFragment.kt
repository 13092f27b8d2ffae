/*
 * Shows the hide-tag confirmation dialog as a modal fragment whose body is drawn with Compose.
 * Callers build it through the companion, which attaches tag id, owner user id and screen location
 * as arguments. Injection supplies a view model provider and a window size coordinator, and
 * onViewCreated takes one view model and renders it inside the modal container and scaffold.
 */
package com.calmevan.tags.platform.digital.common.hidetagmodal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView

import com.calmevan.ui.common.modal.ModalFragment

import shared.HideTagConfirmationModal
import shared.HideTagConfirmationModalViewModel
import com.calmevan.ui.common.modal.ModalConfig
import shared.ModalContainer
import shared.ModalScaffold
import shared.R
import shared.WindowSizeCoordinator
import shared.getLogTag
import common.withArguments

import javax.inject.Inject
import javax.inject.Provider

class HideTagConfirmationModalFragment : ModalFragment() {

    companion object {
        val TAG = getLogTag(HideTagConfirmationModalFragment::class)

        /**
         * Returns the same value as TAG.
         */
        fun fragmentTag(): String = TAG

        /**
         * Delegates to invoke, so both build identical fragments.
         */
        fun newInstance(tagId: String, ownerUserId: String, fromScreenLocation: String) = invoke(tagId, ownerUserId, fromScreenLocation)

        // Creates the fragment with its view model params attached as arguments.
        operator fun invoke(
            tagId: String,
            ownerUserId: String,
            fromScreenLocation: String
        ): HideTagConfirmationModalFragment =
            HideTagConfirmationModalFragment().withArguments(HideTagConfirmationModalViewModelParam(tagId, ownerUserId, fromScreenLocation))
    }

    /**
     * A Provider, so no view model is created until get is called when the view is created.
     */
    @Inject
    lateinit var viewModel: Provider<HideTagConfirmationModalViewModel>

    @Inject
    lateinit var windowSizeCoordinator: WindowSizeCoordinator

    override val modalConfig: ModalConfig = ModalConfig.Shown

    override fun onCreateContentView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View = inflater.inflate(R.layout.compose_view_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each view creation takes one instance from the provider, and the composition below
        // captures it.
        val viewModel = viewModel.get()
        // The compose_view_fragment layout must contain this id, or the lookup gives null and
        // setContent fails.
        val composeView = view.findViewById<ComposeView>(R.id.compose_view)
        composeView.setContent {
            ModalContainer {
                ModalScaffold(windowSizeCoordinator) {
                    HideTagConfirmationModal(viewModel)
                }
            }
        }
    }
}
