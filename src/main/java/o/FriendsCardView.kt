/*
 * Fills a challenge friends card from a list of friends, showing a title and up to three avatars.
 * The title is a pluralized count when there are several friends, or the one friend's username
 * otherwise. The views come lazily from delegatedViewFinder, and each avatar's image controller is
 * built on first use. bind reads only the first three entries and hides any avatar slot left
 * unused.
 */
package o

import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.raltabex.dto.challenges.ChallengeFriends

/**
 * A view for friends card in the Challenge Details
 */
internal class FriendsCardView @InjectConstructor constructor(
    private val stringResolver: StringResolver,
    private val countFormatter: CountFormatter
) : CardViewBase() {

    private val avatarOne: SimpleDraweeView by delegatedViewFinder.bindView(R.id.friends_card_avatar_one, SimpleDraweeView::class)
    private val avatarTwo: SimpleDraweeView by delegatedViewFinder.bindView(R.id.friends_card_avatar_two, SimpleDraweeView::class)
    private val avatarThree: SimpleDraweeView by delegatedViewFinder.bindView(R.id.friends_card_avatar_three, SimpleDraweeView::class)

    private val friendCount: TextView by delegatedViewFinder.bindView(R.id.friends_card_title, TextView::class)

    private val avatarOneController by lazy { avatarOne.buildController() }
    private val avatarTwoController by lazy { avatarTwo.buildController() }
    private val avatarThreeController by lazy { avatarThree.buildController() }

    fun bind(challengeFriends: List<ChallengeFriends>) {
        // An empty list leaves the card as it was, so any earlier text and images stay.
        if (challengeFriends.isEmpty()) {
            return
        }
        val numberOfFriends = challengeFriends.size
        // With three friends, this shows the plural title with the formatted count 3; with one
        // friend, it shows the participating string with that friend's username.
        friendCount.text = if (numberOfFriends > 1) {
            stringResolver.getQuantityString(
                R.plurals.challenge_details_friends_title,
                numberOfFriends,
                countFormatter.format(numberOfFriends)
            )
        } else {
            stringResolver.getString(R.string.challenge_is_participating, challengeFriends[0].user.username)
        }

        avatarOneController.setImageUrl(challengeFriends[0].user.imageUrl)

        if (numberOfFriends >= 2) {
            avatarTwoController.setImageUrl(challengeFriends[1].user.imageUrl)
        }
        // Visibility is set on every bind, even when no image is loaded, so an avatar shown
        // earlier is hidden when the list gets shorter.
        avatarTwo.setVisible(numberOfFriends >= 2)

        if (numberOfFriends >= 3) {
            avatarThreeController.setImageUrl(challengeFriends[2].user.imageUrl)
        }
        avatarThree.setVisible(numberOfFriends >= 3)
    }
}
