/*
 * Model for a guest pass card: buildView creates the card view, bind casts the given object to it
 * and passes in the card id and click listener, and getEntries returns a one-element array that
 * holds the card id.
 */
package app

import android.content.Context
import android.view.View
import com.calmevan.profile.screen.overview.guestpass.GuestPassCardView

public class GuestPassCardModel(
    private val cardId: Int,
    private val clickListener: View.OnClickListener,
) : EpoxyModelBase(cardId) {
    private val ids: Array<out Int> = arrayOf(cardId)

    public fun bindCard(card: GuestPassCardView) {
        super.bind(card)
        card.setCard(cardId, clickListener)
    }

    public fun createCard(context: Context): GuestPassCardView {
        return GuestPassCardView(context, null, 0, 6, null)
    }

    override fun bind(model: Any) {
        // A model of any other type throws ClassCastException.
        bindCard(model as GuestPassCardView)
    }

    override fun buildView(context: Context): View? {
        return createCard(context)
    }

    override fun getEntries(): Array<out Int?> {
        return getIds()
    }

    protected fun getIds(): Array<out Int> {
        return this.ids
    }
}
