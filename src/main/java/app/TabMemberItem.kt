package app

/** A list item inside the section of a tab. */
interface TabMemberItem {
    /** Index of the tab whose section holds this item. */
    fun tabIndex(): Int
}
