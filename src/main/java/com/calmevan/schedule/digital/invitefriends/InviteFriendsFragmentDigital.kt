/*
 * Shows the invite-friends screen: create stores the InviteFriends parameters as fragment
 * arguments, and onCreateView inflates the layout. onViewCreated then hands the inflated view to
 * the injected delegate, opens the share overlay only on allowed platforms, and registers an
 * onResult callback that unbinds the delegate.
 */
package com.calmevan.schedule.digital.invitefriends

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calmevan.schedule.core.common.SchedulingModalParameters
import com.raltabex.dagger.support.DaggerViewHostSupportFragment
import javax.inject.Inject
import shared.AndroidViewHost
import shared.InviteFriendsDelegateDigital
import shared.PolarisPlatformType
import shared.R
import shared.SchedulingModalNavigatorDigital
import shared.isAllowed
import shared.onResult
import shared.toBundle

class InviteFriendsFragmentDigital : DaggerViewHostSupportFragment<Unit>() {

    /**
     * Injected lateinit fields; reading any of them before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var delegate: InviteFriendsDelegateDigital

    @Inject lateinit var platformType: PolarisPlatformType

    @Inject lateinit var modalNavigator: SchedulingModalNavigatorDigital

    companion object {
        private val tag = InviteFriendsFragmentDigital::class.simpleName!!

        fun className(): String = tag

        /**
         * Arguments are set before the fragment is attached, so the framework keeps the parameters
         * in the Bundle when it recreates the fragment.
         */
        fun create(parameters: SchedulingModalParameters.InviteFriends): InviteFriendsFragmentDigital =
            InviteFriendsFragmentDigital().apply {
                arguments = parameters.toBundle()
            }
    }

    /**
     * Passes false for attachToRoot because the fragment machinery attaches the returned view to
     * container itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.invite_friends, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        delegate.bind(AndroidViewHost(view), this)

        // The overlay is opened only when the injected platform type passes isAllowed; otherwise
        // the step is skipped.
        if (platformType.isAllowed()) {
            // The navigator is reached through its static entry point, keyed by its identity hash.
            val navigator = modalNavigator
            SchedulingModalNavigatorDigital.openShareDeeplinkOverlay(
                arrayOf<Any?>(navigator),
                1348893982,
                -1348893982,
                System.identityHashCode(navigator)
            )
        }

        onResult {
            delegate.unbind()
        }
    }
}
