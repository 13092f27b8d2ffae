/*
 * Callbacks reporting a selected position, a start–end range, text for an old position and a mode.
 */
package app

interface SelectionCallback {
    fun setPosition(selectedPosition: Int)
    fun updateRange(start: Int, end: Int)
    fun updateText(oldPosition: Int, text: String)
    fun setMode(which: Int)
}
