/*
 * Records view, dismissal, click and visual-read events for cards by id.
 */
package app

interface CardMarker<T> {

    fun markCardAsViewed(cardId: String)

    fun markCardAsDismissed(cardId: String)

    fun markCardAsClicked(cardId: String)

    fun markCardAsVisuallyRead(cardId: String)
}
