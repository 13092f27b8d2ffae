/*
 * Forwards ShutdownState updates to a replaceable listener and keeps the last value to drop
 * repeats. setListener swaps the target without clearing that value.
 */
package app

class ShutdownStateObserver(
    private var listener: (ShutdownState) -> Unit
) : StateHolder.Base(), CooldownProfileCallback {

    private var current: ShutdownState? = null

    // Only notifies the listener when the state actually changes
    override fun onValueChanged(newValue: ShutdownState) {
        if (current != newValue) {
            current = newValue
            listener(newValue)
        }
    }

    fun setListener(listener: (ShutdownState) -> Unit) {
        this.listener = listener
    }
}
