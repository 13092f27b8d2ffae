package o

import java.util.concurrent.CopyOnWriteArrayList

abstract class EventSource(initialFlag: Boolean) {
    private var flag: Boolean = initialFlag
    private var callback: (() -> Unit)? = null
    /**
     * The copy-on-write list lets listeners add or remove themselves during notifyListeners,
     * because each pass iterates over a snapshot.
     */
    private val listeners = CopyOnWriteArrayList<Listener>()

    val isFlagSet: Boolean
        get() = flag

    val currentCallback: (() -> Unit)?
        get() = callback

    /**
     * The callback runs on every call, even when the value is unchanged. With a null callback this
     * is only an assignment.
     */
    fun setFlag(value: Boolean) {
        flag = value
        callback?.invoke()
    }

    fun notifyListeners() {
        for (head in listeners) {
            head.onNotified()
        }
    }

    fun addListener(head: Listener) {
        listeners.add(head)
    }

    fun removeListener(head: Listener) {
        listeners.remove(head)
    }

    fun setCallback(function: (() -> Unit)?) {
        callback = function
    }

    open fun onAttach(impl: EventData) {}

    open fun onDetach(impl: EventData) {}

    open fun onReset() {}

    abstract fun onRelease()
}
