/*
 * Accepts badge text and a shown-or-gone visibility flag.
 */
package o

interface BadgeTarget {
    fun setBadgeText(text: String)

    fun setBadgeVisibleOrGone(visible: Boolean)
}
