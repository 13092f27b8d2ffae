package o

/**
 * Told the adapter position of the first visible item while the user scrolls a list
 * (FirstVisibleItemScrollListener reports it only between a drag and the next idle state).
 */
fun interface VisibleItemListener {
    fun onFirstVisibleItem(position: Int)
}
