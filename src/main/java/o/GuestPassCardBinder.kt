/*
 * Builds a GuestPassCardView for one card index and binds that index and the click listener to it.
 * createView and bind forward to createCard and bindCard, and ids reports only the index.
 */
package o

import android.content.Context
import android.view.View
import com.calmevan.profile.screen.overview.guestpass.GuestPassCardView

class GuestPassCardBinder(
  private val cardIndex: Int,
  private val listener: View.OnClickListener
) : ViewBinder<GuestPassCardView>(
  cardIndex
) {
  /**
   * Built once, so every ids() call returns the same array.
   */
  private val idArray = arrayOf(cardIndex)
  override fun createView(context: Context): View {
    return createCard(context)
  }

  override fun bind(view: GuestPassCardView) {
    bindCard(view)
  }

  @Suppress("UNCHECKED_CAST")
  override fun ids(): Array<Any> {
    return cardIds() as Array<Any>
  }

  fun createCard(context: Context): GuestPassCardView {
    return GuestPassCardView(context)
  }

  fun bindCard(card: GuestPassCardView) {
    super.bind(card)
    card.setCard(cardIndex, listener)
  }

  protected fun cardIds(): Array<Int> {
    return idArray
  }
}
