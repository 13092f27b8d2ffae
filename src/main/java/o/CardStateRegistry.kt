/*
 * Holds registered CardStateListener instances in a list and passes each dispatched state to all
 * of them in registration order.
 */
package o

class CardStateRegistry @Injected constructor() {

    private val listeners = mutableListOf<CardStateListener>()

    fun dispatch(state: ProgramCardType) {
        listeners.forEach { it.onStateChanged(state) }
    }

    fun register(listener: CardStateListener) {
        listeners.add(listener)
    }

    fun unregister(listener: CardStateListener) {
        listeners.remove(listener)
    }
}
