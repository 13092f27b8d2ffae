/*
 * A list item model that creates a FriendsCard view, fills it with the given friends list and
 * forwards taps on the card to the onClick callback.
 */
package o

import o.UntypedEpoxyModel as ItemModel
import android.content.Context
import android.view.View
import com.calmevan.challenges.platform.digital.details.friendscard.FriendsCard
import com.raltabex.dto.challenges.ChallengeFriends

public class FriendsCardModel public constructor(
  private val friends: List<ChallengeFriends>,
  private val onClick: () -> Unit
) : ItemModel("challenge-friend-card-id") {
  private val friendArrays: Array<List<ChallengeFriends>> = arrayOf(friends)

  protected override fun friendsArrays(): Array<List<ChallengeFriends>> = friendArrays

  public override fun bind(`object`: Any) {
    // Throws ClassCastException if it is handed a view that is not a FriendsCard.
    bindCard(`object` as FriendsCard)
  }

  public override fun createView(context: Context): View = createCard(context) as View

  public override fun createCard(context: Context): FriendsCard = FriendsCard(context)

  public fun bindCard(card: FriendsCard) {
    super.bind(card)
    card.setFriendsCardData(friends)
    // Each bind sets a new listener and replaces the old one, so a reused card calls the callback
    // of the model it was last bound to.
    card.setOnClickListener { v -> onCardClick(this, v) }
  }

  private companion object {
    public fun onCardClick(`receiver`: FriendsCardModel, v: View) {
      `receiver`.onClick()
    }
  }
}
