/*
 * Contract for a badge host: callers toggle its visibility and set its text.
 */
package app

interface BadgeHolder {
    fun setBadgeVisibleOrGone(visible: Boolean)
    fun setBadgeText(text: String)
}
