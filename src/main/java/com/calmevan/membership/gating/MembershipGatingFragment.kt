/*
 * Shows the membership gating screen as a draggable modal that inflates its layout and hands the
 * view to an injected delegate, which does the screen's work. newInstance attaches the launch
 * state and navigation source as one parameter object. After creation, answers from the
 * limited-or-exclusive class sheet and the membership error page come back through the listener
 * methods and are passed on to the same delegate. The delegate must be injected before the view is
 * created, since binding uses it.
 */
package com.calmevan.membership.gating

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calmevan.R
import com.calmevan.membership.gating.exclusive.ContainsLimitedOrExclusiveClassSheetFragment
import com.calmevan.membership.gating.exclusive.ContainsLimitedOrExclusiveClassSheetFragmentViewModel
import com.calmevan.membership.gating.membershiperror.MembershipErrorFragment
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.ui.common.modal.ModalFragment
import javax.inject.Inject as Injected
import shared.MembershipGatingDelegate
import shared.ModalMode
import shared.toTag
import common.withParameters

class MembershipGatingFragment : ModalFragment(), ContainsLimitedOrExclusiveClassSheetFragment.Listener,
    MembershipErrorFragment.Callback {

    companion object {
        /**
         * The launch state and navigation source are wrapped together in one Parameter and
         * attached through withParameters rather than passed to a constructor.
         */
        fun newInstance(
            launchState: MembershipGatingFragmentViewModel.LaunchState,
            navigationSource: NavigationSource
        ): MembershipGatingFragment = MembershipGatingFragment().withParameters(
            MembershipGatingFragmentViewModel.Parameter(
                launchState,
                navigationSource
            )
        )

        val TAG = MembershipGatingFragment::class.toTag()

        val fragmentContainer = R.id.membership_gating_fragment_container

        val overlayContainer = R.id.membership_gating_overlay_container
    }

    override val enterAnimation: Int?
        get() = null

    override val exitAnimation: Int?
        get() = null

    /**
     * Being lateinit, reading this before injection throws UninitializedPropertyAccessException,
     * so injection has to happen before onViewCreated.
     */
    @Injected
    lateinit var delegate: MembershipGatingDelegate

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        return inflater.inflate(R.layout.fragment_membership_gating, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the superclass setup, and passes this fragment along with the view so the
        // delegate binds against its host.
        delegate.bindView(view, this)
    }

    override val isDraggable: Boolean = true

    // The screen hosts its sheets and pages, so their answers reach it and go to its delegate.
    override fun onSelected(source: ContainsLimitedOrExclusiveClassSheetFragmentViewModel.SheetType) =
        delegate.onContainsLimitedOrExclusiveSelected()

    override fun onDismissed() = delegate.onContainsLimitedOrExclusiveDismissed()

    /**
     * Toggle events are ignored; only selection and dismissal of the sheet reach the delegate.
     */
    override fun onToggled(show: Boolean) {}

    /**
     * The error page's callback is treated as a retry request.
     */
    override fun onCallback() = delegate.onRetry()

    override fun modalMode(): ModalMode {
        return ModalMode.Standard
    }
}
