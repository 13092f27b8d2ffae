/*
 * Presents a challenge's friends as a FriendsCard view: createView builds the card, and bind casts
 * the view back to FriendsCard, runs the base binding, then applies the friends list and click
 * callback.
 */
package app

import android.content.Context
import com.calmevan.challenges.platform.digital.details.friendscard.FriendsCard
import com.raltabex.dto.challenges.ChallengeFriends

class FriendsCardEpoxyModel(
  private val friends: List<ChallengeFriends>,
  private val onClick: () -> Unit
) : BaseModel("challenge-friend-card-id") {
  /**
   * One-element array holding the friends list, returned by diffKeys.
   */
  protected val keys: Array<List<ChallengeFriends>> = arrayOf(friends)

  override fun createView(context: Context) = newCard(context)

  override fun bind(view: Any) {
    (view as FriendsCard).bindCard()
  }

  override fun diffKeys(): Array<List<ChallengeFriends>> = keys

  fun newCard(context: Context) = FriendsCard(context)

  fun FriendsCard.bindCard() {
    super.bind(this)

    setFriendsCardData(friends)
    setOnClickListener { onClick() }
  }
}
