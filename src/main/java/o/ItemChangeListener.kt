/*
 * Listener for clears, inserts, changes and moves in an item sequence. Every method has an empty
 * default body, so implementers override only the events they need.
 */
package o

interface ItemChangeListener {

    fun onItemsCleared() {}


    fun onItemsInserted(
        index: Long,
        count: Long
    ) {}


    fun onItemsChanged(
        index: Long,
        count: Long
    ) {}


    fun onItemsMoved(
        indexFrom: Long,
        countFrom: Long,
        indexNewFrom: Long,
        countTo: Long
    ) {}
}
