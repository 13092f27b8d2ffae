/*
 * Callbacks that report tab changes, split into user taps and all other changes.
 */
package o

interface TabRecyclerListener {
        fun onTabChangedByUser(oldTab: Int, newTab: Int, visibleRange: VisibleRange?)
        fun onTabChanged(oldTab: Int, newTab: Int, visibleRange: VisibleRange?)
}
