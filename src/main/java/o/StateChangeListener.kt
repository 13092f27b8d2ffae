/*
 * Callback contract for being told that a StateOwner changed state; both the owner and the state
 * may be null.
 */
package o

interface StateChangeListener : BaseListener {
	fun onStateChanged(owner: StateOwner?, state: StateSource.State?)
}
