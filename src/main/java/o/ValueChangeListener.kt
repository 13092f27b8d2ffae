/*
 * Receives a new Float value together with its ChangeSource.
 */
package o

interface ValueChangeListener {
    fun onChanged(t: ChangeSource, u: Float)
}
