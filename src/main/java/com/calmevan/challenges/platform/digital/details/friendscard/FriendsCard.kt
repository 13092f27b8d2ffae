package com.calmevan.challenges.platform.digital.details.friendscard

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.raltabex.dto.challenges.ChallengeFriends
import shared.BoundViewListenerImpl
import shared.FriendsCardDelegate
import javax.inject.Inject as Injected
import shared.R
import common.ViewInjector

/**
 * Inflates the friends card layout and hands the card's data to [FriendsCardDelegate].
 */
class FriendsCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @Injected
    lateinit var delegate: FriendsCardDelegate

    init {
        View.inflate(context, R.layout.friends_card, this)
        // Skipped in the layout editor preview. Inflation runs first so the delegate binds to a
        // view that already holds the card layout.
        if (!isInEditMode) {
            ViewInjector.inject<FriendsCard>(this)
            delegate.bind(BoundViewListenerImpl<FriendsCard>(this))
        }
    }

    /**
     * Passes the friends to show on the card to the delegate.
     */
    fun setFriendsCardData(friendsCardData: List<ChallengeFriends>) {
        // delegate is lateinit, so this throws wherever injection was skipped.
        delegate.setFriends(friendsCardData)
    }

}
