/*
 * Fragment that shows one post from a notification: newInstance attaches the comment and post ids
 * as its view model parameter, onCreateView inflates the layout, and onViewCreated binds the
 * injected delegate to that view and routes back presses to it.
 */
package com.calmevan.useractivityfeed.core.notifications.postdetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import javax.inject.Inject as Injected
import common.NotificationsPostDetailDelegate
import common.R
import common.ViewModelHostedFragment
import common.ViewProvider
import common.addBackPressedHandler
import common.withViewModelParameter

class NotificationsPostDetailFragment : ViewModelHostedFragment() {

    companion object {
        fun newInstance(
            commentId: String,
            postId: String
        ): NotificationsPostDetailFragment {
            val fragment = NotificationsPostDetailFragment().withViewModelParameter(
                NotificationsPostDetailViewModelParameter(commentId, postId)
            )
            return fragment
        }
    }

    @Injected
    override lateinit var delegate: NotificationsPostDetailDelegate

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        val views = inflater.inflate(
            R.layout.fragment_notifications_post_detail,
            container,
            false
        )
        return views
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Binding waits until the view exists, so the ViewProvider wraps the inflated layout; the
        // delegate also receives this fragment.
        delegate.bind(ViewProvider(view), this)
        addBackPressedHandler {
            delegate.onBackPressed()
        }
    }
}
