/*
 * Shows the feed-lock content in the same way: the layout is inflated into this view, then,
 * outside edit mode, an injected delegate is bound and receives every listener and visibility
 * change.
 */
package com.calmevan.useractivityfeed.core.epoxy.feedlock

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import o.FeedLockViewDelegate
import javax.inject.Inject
import o.R
import app.RootViewFinder as ViewBinder
import app.inject

class FeedLockView : ConstraintLayout {

    /**
     * This is lateinit, so it stays unset in the layout editor, and any setter reached there
     * throws.
     */
    @Inject
    internal lateinit var delegate: FeedLockViewDelegate

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        View.inflate(context, R.layout.view_feed_lock_content, this)

        if (!isInEditMode) {
            inject(this)
            // ViewBinder here is RootViewFinder under an import alias; it wraps this view after
            // inflation, so the content exists when bound.
            delegate.bind(ViewBinder(this))
        }
    }

    fun setFindMembersOnClickListener(onClickListener: View.OnClickListener?) {
        delegate.setFindMembersClickListener(onClickListener)
    }

    fun setInviteFriendsOnClickListener(onClickListener: View.OnClickListener?) {
        delegate.setInviteFriendsClickListener(onClickListener)
    }

    fun setInviteFriendsButtonVisibility(isVisible: Boolean) {
        delegate.setInviteButtonIsVisible(isVisible)
    }
}
