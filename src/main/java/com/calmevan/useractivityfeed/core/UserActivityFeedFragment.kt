/*
 * Inflates the user activity feed layout and hands all further feed work to an injected
 * FeedDelegate, which is also exposed as a FeedPresenter. The delegate gets the views in
 * onViewCreated, then gets pause, resume and configuration-change events, each after the base
 * class has handled it. The delegate must be injected before any of these callbacks run, since
 * reading an unset lateinit throws.
 */
package com.calmevan.useractivityfeed.core

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import common.BaseFragment
import common.FeedDelegate
import common.FeedPresenter
import common.FeedViewBinding
import common.FragmentUtils as FragmentTags
import common.R
import javax.inject.Inject

class UserActivityFeedFragment : BaseFragment() {

    /**
     * Returns the same delegate object, seen through its FeedPresenter type.
     */
    fun feedPresenter(): FeedPresenter = delegate

    @Inject
    lateinit var delegate: FeedDelegate

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_user_activity_feed, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The binding wraps the root inflated in onCreateView, so it can only be built once that
        // view exists.
        delegate.bindViews(FeedViewBinding(view), fragment = this)
    }

    override fun onPause() {
        super.onPause()
        delegate.onPaused()
    }

    override fun onResume() {
        super.onResume()
        delegate.onResumed()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        delegate.onConfigChanged()
    }

    companion object {
        // Tag derived from this fragment's class
        @JvmField
        val TAG = FragmentTags.fragmentTag(UserActivityFeedFragment::class)
    }
}
