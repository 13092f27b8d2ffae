/*
 * Callbacks for when pedaling ends and for when its end time changes or is cleared.
 */
package o

interface PedalingEndTimeCallback {
    fun onPedalingEnd()

    fun onEndTimeCleared()

    fun onEndTimeChanged()
}
