/*
 * Keeps listeners in a mutable list; notifyListeners calls each one's onNotify by index.
 */
package app

private class ListenerList {
    private val listeners = mutableListOf<NotifyListener>()

    fun addListener(listener: NotifyListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: NotifyListener) {
        // Drops only the first equal entry, so a listener added twice stays registered once.
        listeners.remove(listener)
    }

    // Notifies in reverse order of registration.
    fun notifyListeners() {
        for (i in listeners.indices.reversed()) {
            listeners[i].onNotify()
        }
    }
}
