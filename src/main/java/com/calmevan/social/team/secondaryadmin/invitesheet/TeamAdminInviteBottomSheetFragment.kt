/*
 * Shows the team admin invite screen as Compose content inside a modal fragment that appears as a
 * bottom sheet. Its injected bound provider supplies the view model to the composable. The modal
 * config switches to hidden once a hide has been requested, and the view model finds this fragment
 * again through TAG to dismiss it.
 */
package com.calmevan.social.team.secondaryadmin.invitesheet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import com.calmevan.ui.common.modal.ModalConfig
import com.calmevan.ui.common.modal.ModalFragment
import common.BoundViewModelProvider
import javax.inject.Inject as Injected
import o.PerformanceMonitorFactory
import shared.orFalse
import shared.toSimpleName

/**
 * This is the container fragment that displays the TeamAdminInvite content and acts as the BottomSheet
 */

class TeamAdminInviteBottomSheetFragment : ModalFragment() {

    companion object {
        /**
         * dismissModal in the view model finds this fragment under this tag.
         */
        val TAG = TeamAdminInviteBottomSheetFragment::class.toSimpleName()
    }

    @Injected
    lateinit var boundViewModel: BoundViewModelProvider<TeamAdminInviteBottomSheetFragmentViewModel>

    @Injected
    lateinit var performanceMonitorUtilFactory: PerformanceMonitorFactory

    @Suppress("LongMethod")
    override fun onCreateContentView(inflater: LayoutInflater, layout: ViewGroup?): View {
        return ComposeView(inflater.context)
            .apply {
                setContent {
                    // get() runs inside the content lambda during composition, after injection has
                    // filled the lateinit field.
                    TeamAdminInviteContent(boundViewModel.get())
                }
            }
    }

    override val modalConfig: ModalConfig
        get() =
            if (!modalState().hideRequested().orFalse()) {
                ModalConfig.BottomSheet()
            } else {
                ModalConfig.Hidden
            }
}
