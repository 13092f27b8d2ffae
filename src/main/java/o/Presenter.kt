package o

/**
 * A screen's presenter as the coroutine bodies it launches see it: each one asks it to drop the
 * current selection or the selected item, or to refresh its state.
 */
interface Presenter {

    /** Called when the selected item is deselected. */
    fun onDeselect()

    /** Rebuilds the state that the presenter shows, for example after a fetch that yields nothing. */
    fun refreshState()

    /** Clears the presenter's selection. */
    fun clearSelection()
}
