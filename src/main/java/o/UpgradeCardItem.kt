/*
 * Shows an upgrade offer as a card with a title, a subtitle and a button wired to the given click
 * listener. getLayoutId names the card layout, getIds exposes a one-element array holding the item
 * id, and bind casts the host view to MaterialCardView before bindCard fills it. The companion's
 * state and counter fields are shared across instances and updated on each call.
 */
package o

import android.view.View
import android.widget.TextView
import com.google.android.material.card.MaterialCardView
import com.calmevan.ui.digital.button.Button

class UpgradeCardItem(
    id: String,
    private val title: String,
    private val subtitle: String,
    private val buttonText: String,
    private val onClickListener: View.OnClickListener
) : BaseCardItem(id) {

    /**
     * Built once from the constructor id, this array is returned as the same object by
     * getStringIds rather than as a copy.
     */
    private val ids = arrayOf(id)

    override fun getLayoutId(): Int {
        val i = 2 % 2
        val i1 = state + 103
        counter = i1 % 128
        val layoutId: Int
        if (i1 % 2 != 0) {
            // Both branches pick the same layout.
            layoutId = R.layout.upgrade_to_app_plus_membership_card
            val i2 = 47 / 0
        } else {
            layoutId = R.layout.upgrade_to_app_plus_membership_card
        }
        val i2 = counter + 31
        state = i2 % 128
        if (i2 % 2 == 0) {
            val i3 = 98 / 0
        }
        return layoutId
    }

    protected fun getStringIds(): Array<String> {
        val i = 2 % 2
        val i1 = state
        val i2 = i1 + 95
        counter = i2 % 128
        val i3 = i2 % 2
        val stringIds = this.ids
        val i4 = i1 + 81
        counter = i4 % 128
        if (i4 % 2 != 0) {
            throw NullPointerException()
        }
        return stringIds
    }

    /**
     * Returns the array produced by getStringIds.
     */
    override fun getIds(): Array<out Any> {
        val i = 2 % 2
        val i1 = counter + 27
        state = i1 % 128
        if (i1 % 2 == 0) {
            getStringIds()
            throw NullPointerException()
        }
        val stringIds = getStringIds()
        val i2 = counter + 23
        state = i2 % 128
        if (i2 % 2 == 0) {
            throw NullPointerException()
        }
        return stringIds
    }

    override fun bind(view: Any) {
        val i = 2 % 2
        val i1 = counter + 83
        state = i1 % 128
        val i2 = i1 % 2
        // The view passed in must be a MaterialCardView, or the cast throws ClassCastException.
        bindCard(view as MaterialCardView)
        if (i2 == 0) {
            val i3 = 5 / 0
        }
    }

    fun bindCard(card: MaterialCardView) {
        val i = 2 % 2
        val i1 = state + 19
        counter = i1 % 128
        val i2 = i1 % 2

        // Views are looked up on every bind, so the layout must contain all three ids, or
        // findViewById yields null and the property access fails.
        card.findViewById<TextView>(R.id.upgrade_to_app_plus_title).text = title
        card.findViewById<TextView>(R.id.upgrade_to_app_plus_subtitle).text = subtitle

        val button: Button = card.findViewById(R.id.upgrade_to_app_plus_button)
        button.apply {
            // The listener and the text are set on each bind, replacing whatever a reused card
            // held before.
            setOnClickListener(onClickListener)
            text = buttonText
        }

        val i3 = counter + 89
        state = i3 % 128
        if (i3 % 2 == 0) {
            val i4 = 84 / 0
        }
    }

    companion object {
        private var state = 1
        private var counter = 0
    }
}
