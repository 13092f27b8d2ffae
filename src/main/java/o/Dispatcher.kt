/*
 * Keeps a mutable list of listeners and three text fields for subclasses, which must implement
 * parse; dispatch hands the current title to each listener.
 */
package o

abstract class Dispatcher(extras: Map<String, String>? = null) {

    open var listeners: ArrayList<Listener>? = ArrayList<Listener>()

    abstract fun parse(uri: String, color: String? = null, title: String? = null)

    interface Listener {
        fun onValue(color: String?)
    }

    open var title: String? = null
    open var subtitle: String? = null
    open var description: String? = null

    open fun dispatch() {
        // If listeners has been set to null, dispatch notifies no one and does not throw.
        if (listeners != null) {
            for (l in listeners!!) {
                l.onValue(title)
            }
        }
    }

    open fun accepts(action: String?): Boolean {
        return true
    }

    /**
     * A null listener is ignored, and nothing is added while the list itself is null.
     */
    open fun addListener(listener: Listener?) {
        if (listener != null) {
            listeners?.add(listener)
        }
    }
}
