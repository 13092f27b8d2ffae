package app

/**
 * An item of a scrolled list; the scroll tracker looks for the first one that is active.
 */
interface ScrollItem {

    fun isActive(): Boolean
}
