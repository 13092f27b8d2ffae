/*
 * Shows the empty-feed content: the constructor inflates its layout into this view, then, outside
 * edit mode, injects and binds a delegate that the setters forward to.
 */
package com.calmevan.useractivityfeed.core.epoxy.emptyfeed

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import o.EmptyFeedViewDelegate
import javax.inject.Inject
import o.R
import o.ViewBinder
import app.inject

class EmptyFeedView : ConstraintLayout {

    @Inject
    internal lateinit var delegate: EmptyFeedViewDelegate

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        // The layout is attached to this view first, so the binder handed to bind already wraps
        // the inflated content.
        View.inflate(context, R.layout.view_empty_feed_content, this)

        if (!isInEditMode) {
            inject()
            delegate.bind(ViewBinder(this))
        }
    }

    fun setFindMembersOnClickListener(onClickListener: View.OnClickListener?) {
        // Every setter reads the lateinit delegate, so calling one in edit mode throws because the
        // delegate was never injected there.
        delegate.setFindMembersOnClickListener(onClickListener)
    }

    fun setInviteFriendsOnClickListener(onClickListener: View.OnClickListener?) {
        delegate.setInviteFriendsOnClickListener(onClickListener)
    }

    fun setInviteFriendsButtonVisibility(isVisible: Boolean) {
        delegate.setInviteFriendsButtonVisible(isVisible)
    }
}
