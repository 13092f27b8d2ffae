/*
 * Holds listeners and passes each dispatched event to all of them, in insertion order.
 */
package o

class CallbackRegistry @InjectConstructor constructor() {
  private val listeners: MutableList<Listener> = ArrayList()

  fun dispatch(event: Event) {
    for (listener in listeners) listener.onEvent(event)
  }

  /**
   * Duplicates are allowed, and remove drops only one copy.
   */
  fun add(listener: Listener) { listeners.add(listener) }

  fun remove(listener: Listener) { listeners.remove(listener) }
}
