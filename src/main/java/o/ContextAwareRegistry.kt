package o

import android.content.Context
import java.util.concurrent.CopyOnWriteArraySet

internal class ContextAwareRegistry {
    /**
     * Copy-on-write: attach iterates a snapshot, so listeners may register or unregister inside
     * callbacks without ConcurrentModificationException.
     */
    private val listeners: MutableSet<ContextListener> = CopyOnWriteArraySet()
    /** Null until [attach] is called; cleared on [detach]. */
    @Volatile private var attachedContext: Context? = null

    /**
     * Registers [listener] to receive the attached context.
     *
     * If a context is already attached, [ContextListener.onContextAttached] is called
     * synchronously before this method returns — latecomers never miss the context.
     *
     * Thread safety: safe to call from any thread.
     */
    fun register(listener: ContextListener) {
        // Runs even for an already-registered listener, so registering twice delivers the context
        // again while the set keeps one entry.
        attachedContext?.let(listener::onContextAttached) // replay for late registrants
        listeners.add(listener)
    }

    /**
     * Removes [listener] from the registry.
     * The listener will no longer receive [ContextListener.onContextAttached] callbacks.
     */
    fun unregister(listener: ContextListener) {
        listeners.remove(listener)
    }

    /**
     * Stores [context] and notifies all registered listeners via [ContextListener.onContextAttached].
     *
     * Thread safety: safe to call from any thread.
     */
    fun attach(context: Context) {
        // Stored before notifying, so a listener reading context inside its callback sees the new
        // value.
        attachedContext = context
        listeners.forEach { it.onContextAttached(context) }
    }

    /**
     * Clears the stored context. Registered listeners are not notified.
     *
     * Thread safety: safe to call from any thread.
     */
    fun detach() {
        attachedContext = null
    }

    /**
     * The [Context] provided by the most recent [attach] call, or null if
     * [detach] was called since or [attach] was never called.
     *
     * Thread safety: reads are safe from any thread.
     */
    val context: Context?
        get() = attachedContext
}
