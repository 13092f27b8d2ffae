/*
 * Fills a friends card from a list of challenge friends, showing a title line and up to three
 * avatar images. Views are bound through viewBinder. Each avatar gets one image loader, which is
 * created on first use and then kept for every later bind call.
 */
package o

import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.raltabex.dto.challenges.ChallengeFriends

class FriendsCardBinder @Inject constructor(
    private val resources: ResourceProvider,
    private val formatter: NumberFormatter
) : BaseBinder() {

    private val avatarOne: SimpleDraweeView by viewBinder().bindView(R.id.friends_card_avatar_one, SimpleDraweeView::class)
    private val avatarTwo: SimpleDraweeView by viewBinder().bindView(R.id.friends_card_avatar_two, SimpleDraweeView::class)
    private val avatarThree: SimpleDraweeView by viewBinder().bindView(R.id.friends_card_avatar_three, SimpleDraweeView::class)
    private val friendCount: TextView by viewBinder().bindView(R.id.friends_card_title, TextView::class)

    private val avatarOneRequest by lazy { createImageLoader(avatarOne) }
    private val avatarTwoRequest by lazy { createImageLoader(avatarTwo) }
    private val avatarThreeRequest by lazy { createImageLoader(avatarThree) }

    // Shows the participation title and up to three friend avatars.
    fun bind(friends: List<ChallengeFriends>) {
        // An empty list returns at once, so the text, images and visibility from any earlier bind
        // stay as they were.
        if (friends.isEmpty()) return

        val participantCount = friends.size
        // With 5 friends, the plural title gets the formatted count "5". With exactly 1 friend,
        // the single-participant string names that friend's username instead.
        friendCount.text = if (participantCount > 1) {
            resources.getQuantityString(R.plurals.challenge_details_friends_title, participantCount, formatter.format(participantCount))
        } else {
            resources.getString(R.string.challenge_is_participating, friends[0].user.username)
        }

        // The first avatar is never hidden by this method, since a non-empty list always fills it.
        avatarOneRequest.load(friends[0].user.imageUrl)

        if (participantCount >= 2) {
            avatarTwoRequest.load(friends[1].user.imageUrl)
        }
        // Visibility is set on every call, whether or not a load ran. With 2 friends, the second
        // avatar shows and the third hides, and a hidden avatar keeps its last image.
        avatarTwo.setVisible(participantCount >= 2)

        if (participantCount >= 3) {
            avatarThreeRequest.load(friends[2].user.imageUrl)
        }
        avatarThree.setVisible(participantCount >= 3)
    }
}
