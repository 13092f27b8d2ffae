package app

/** A list item that opens the section of a tab. */
interface TabAnchorItem {
    /** Index of the tab whose section this item opens. */
    fun tabIndex(): Int
}
