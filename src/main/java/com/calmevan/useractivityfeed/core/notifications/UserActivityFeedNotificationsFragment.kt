/*
 * Hosts the notifications screen by inflating its layout and handing the created view, plus the
 * fragment itself, to an injected delegate. The delegate's onStart is wired through a callback
 * that is registered only after that initialization.
 */
package com.calmevan.useractivityfeed.core.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import common.BaseFragment
import common.FragmentDelegate
import javax.inject.Inject as Injected
import common.R
import common.UserActivityFeedNotificationsDelegate
import common.ViewWrapper
import common.registerFragmentCallback

class UserActivityFeedNotificationsFragment : BaseFragment() {

    @Injected
    lateinit var delegate: UserActivityFeedNotificationsDelegate

    fun fragmentDelegate(): FragmentDelegate = delegate

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_user_activity_feed_notifications, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        delegate.initialize(ViewWrapper(view), this)
        registerFragmentCallback {
            delegate.onStart()
        }
    }
}
