/*
 * Shows a sample Compose screen in a bottom-sheet modal: the content view is inflated from a
 * layout holding a ComposeView, which then gets themed content wrapping the sample in the injected
 * window-size coordinator.
 */
package com.calmevan.dev.menu.digital.composemodals

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.calmevan.ui.common.modal.ModalFragment
import o.AppTheme
import com.calmevan.ui.common.modal.ModalConfig
import o.ModalSample
import o.R
import o.WindowSizeCoordinator
import o.WindowSizeCoordinatorContainer
import javax.inject.Inject
import common.tagOf

class ComposeBottomSheetModalFragment : ModalFragment() {

    /**
     * One instance is held so every read of modalConfig returns the same object.
     */
    private val bottomSheetConfig = ModalConfig.BottomSheet()

    /**
     * Must be injected before the content is composed, since the composition reads it and an unset
     * lateinit throws.
     */
    @Inject
    lateinit var windowSizeCoordinator: WindowSizeCoordinator

    override val modalConfig: ModalConfig.BottomSheet get() = bottomSheetConfig

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        return inflater.inflate(R.layout.compose_view_dev_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedState: Bundle?) {
        super.onViewCreated(view, savedState)
        val composeView: ComposeView = view.findViewById(R.id.compose_view)
        // Set after super.onViewCreated so the modal's own view setup runs first.
        composeView.setContent {
            AppTheme {
                WindowSizeCoordinatorContainer(windowSizeCoordinator, ModalSample.create())
            }
        }
    }

    companion object {
        val TAG: String = tagOf(ComposeBottomSheetModalFragment::class)
    }
}
