/*
 * A list item that fills a card with a header, a status line and an icon, and runs the given
 * callback when the cancel image is tapped. The generic bindView casts its view to a card and
 * hands it to bind. bind runs the parent binding first, then finds the four child views by id and
 * fills them.
 */
package app

import o.UntypedEpoxyModel as ListItemModel
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.card.MaterialCardView

class ConnectionCard(
    private val title: String,
    private val subtitle: String,
    private val iconRes: Int,
    private val onClick: () -> Unit,
) : ListItemModel(title) {

    override fun layoutRes() = R.layout.item_account_connection_card

    /**
     * Any view that is not a MaterialCardView makes this cast throw.
     */
    override fun bindView(o: Any?) = bind(o as MaterialCardView)

    fun bind(item: MaterialCardView) {
        super.bindView(item)
        item.apply {
            val connectionImage = findViewById<ImageView>(R.id.connection_music_image)
            val headerTextView = findViewById<TextView>(R.id.connection_header)
            val statusTextView = findViewById<TextView>(R.id.connection_status)
            val cancelIcon = findViewById<ImageView>(R.id.connection_cancel_image)

            headerTextView.text = title
            statusTextView.text = subtitle
            connectionImage.setImageResource(iconRes)

            // Only the cancel image gets the listener, so a tap elsewhere on the card does
            // nothing.
            cancelIcon.setOnClickListener {
                onClick()
            }
        }
    }
}
