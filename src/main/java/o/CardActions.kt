/*
 * Card click and impression hooks: the click hook returns false for every input, and impression
 * logging has an empty body.
 */
package o

import android.content.Context
import com.appboy.models.cards.Card

fun onCardClick(
    listener: CardActionListener?,
    context: Context,
    card: Card,
    action: CardAction?
): Boolean {
    return false
}

fun logCardImpression(
    listener: CardActionListener?,
    context: Context,
    card: Card
) {
}
