/*
 * Shows a team invitation in a modal. The companion's show packs the invite data, the dismissal
 * behavior and the challenge-ended flag into a Parameter, stores it as the fragment's arguments,
 * and adds the fragment with no container. The content view is a ComposeView that gets the view
 * model from the injected bound provider, collects its view state and draws the screen once a
 * state exists. modalConfig reads that same view model's start parameter to decide whether the
 * sheet can be dragged.
 */
package com.calmevan.social.teams.invitations

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentManager
import com.calmevan.social.teams.invitations.TeamInviteBottomSheetFragmentViewModel.Parameter
import com.calmevan.ui.common.modal.ModalConfig
import com.calmevan.ui.common.modal.ModalFragment
import common.BoundProvider
import shared.ClassNames
import common.FragmentArguments
import javax.inject.Inject as Injected
import o.PerformanceMonitorFactory
import shared.ScreenChecks

internal class TeamInviteBottomSheetFragment : ModalFragment()  {

    /**
     * Properties
     */
    @Injected
    lateinit var boundViewModel: BoundProvider<TeamInviteBottomSheetFragmentViewModel>

    @Injected
    lateinit var performanceMonitorUtilFactory: PerformanceMonitorFactory

    /**
     * Methods
     */

    companion object {
        val TAG: String = ClassNames.tagFor(TeamInviteBottomSheetFragment::class)

        /**
         * Can be called with any FragmentManager; the fragment is added under TAG, so it can be
         * found again by that tag.
         */
        fun show(
            inviteData: TeamInviteData,
            fragmentManager: FragmentManager,
            inviteSheetDismissalBehavior: Parameter.DismissalBehavior,
            isChallengeEnded: Boolean
        ) {

            val fragment = FragmentArguments.withParameter(
                TeamInviteBottomSheetFragment(),
                Parameter(inviteData, inviteSheetDismissalBehavior, isChallengeEnded)
            )

            val fragmentTransaction = fragmentManager.beginTransaction()
            fragmentTransaction.add(fragment, TAG)
            // commitAllowingStateLoss lets the add go through even after the manager's state has
            // been saved, instead of throwing.
            fragmentTransaction.commitAllowingStateLoss()
        }
    }

    override fun onCreateContentView(inflater: LayoutInflater, layout: ViewGroup?): View = ComposeView(inflater.context).apply {
        setContent {
            val viewModel = boundViewModel.get()
            val performanceMonitorUtil = performanceMonitorUtilFactory.create(viewModel.performanceMonitor)
            // Starts at null, so nothing is drawn until the view model emits its first state.
            val viewState by viewModel.viewState().collectAsState(null)
            viewState?.let { value ->
                TeamInviteBottomSheetFragmentScreen(value, performanceMonitorUtil)
            }
        }
    }

    override val modalConfig: ModalConfig get() {
        // Large screens use the hidden configuration; otherwise swipe-closing follows the start parameter.
        if (!ScreenChecks.isLargeScreen(modalHost().displayContext())) {
            // A missing start parameter gives null, which is not equal to true, so the sheet is
            // not draggable; only an ended challenge allows swiping it closed.
            val isChallengeEnded = boundViewModel.get().startParameter?.isChallengeEnded == true
            return ModalConfig.BottomSheet(isDraggable = isChallengeEnded)
        }
        return ModalConfig.Hidden
    }

}
