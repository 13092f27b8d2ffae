/*
 * A row view for one friend participant that inflates its layout into itself, injects a delegate,
 * binds that delegate to its child views and passes data on to it.
 */
package com.calmevan.challenges.platform.digital.friendsparticipants

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import common.FriendParticipantData
import common.FriendParticipantItemDelegate
import common.FriendParticipantItemViews
import javax.inject.Inject as Injected
import common.R
import common.ViewBindable
import common.ViewInjector

internal class FriendParticipantItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @Injected
    lateinit var delegate: FriendParticipantItemDelegate

    init {
        // With this as the root, the inflated layout is attached as a child and view is this
        // layout itself.
        val view = inflate(context, R.layout.friend_participant_item, this)
        // The layout editor preview skips injection, so delegate stays unset there and setData
        // would throw.
        if (!isInEditMode) {
            ViewInjector.inject(view)
            (delegate as ViewBindable).bind(FriendParticipantItemViews(this))
        }
    }

    /**
     * Valid only after init has injected and bound the delegate.
     */
    fun setData(data: FriendParticipantData) = delegate.setData(data)
}
