/*
 * Fills an account connection card with a header, status text and image, and sends taps on the
 * cancel image to the given callback. The title also goes to the base class, whose bind runs
 * first, and layoutId names the layout resource whose views bind looks up by id.
 */
package o

import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.card.MaterialCardView

class ConnectionCardModel(
    private val title: String,
    private val subtitle: String,
    private val imageRes: Int,
    private val onCancel: () -> Unit
) : CardModelBase<MaterialCardView>(title) {

    override fun bind(card: MaterialCardView) {
        super.bind(card)

        val connectionMusicImageView: ImageView = card.findViewById(R.id.connection_music_image)
        val connectionHeaderTextView: TextView = card.findViewById(R.id.connection_header)
        val connectionStatusTextView: TextView = card.findViewById(R.id.connection_status)
        val connectionCancelTextView: ImageView = card.findViewById(R.id.connection_cancel_image)

        connectionHeaderTextView.text = title
        connectionStatusTextView.text = subtitle
        connectionMusicImageView.setImageResource(imageRes)
        // Setting a listener replaces the earlier one, so a card bound again calls only the latest
        // model's onCancel.
        connectionCancelTextView.setOnClickListener {
            onCancel.invoke()
        }
    }

    override fun layoutId() = R.layout.item_account_connection_card
}
