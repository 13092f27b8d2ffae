/*
 * Static helpers that check a listener and its type string before wrapping them in a
 * ListenerHolder key or a looper-bound ListenerHolder.
 */
package app;

import android.os.Looper;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class ListenerHolders {
    /**
     * Backed by a WeakHashMap, so membership alone does not keep a listener from being garbage
     * collected.
     */
    private final Set registeredListeners = Collections.newSetFromMap(new WeakHashMap<>());

    public static <L> ListenerHolder.Key<L> create(L listener, String listenerType) {
        Preconditions.checkNotNull(listener, "Listener must not be null");
        Preconditions.checkNotNull(listenerType, "Listener type must not be null");
        // Keys also reject an empty type string, so "" fails here after passing the null check.
        Preconditions.checkNotEmpty(listenerType, "Listener type must not be empty");
        return new ListenerHolder.Key<>(listener, listenerType);
    }

    public static <L> ListenerHolder<L> create(L listener, Looper looper, String listenerType) {
        Preconditions.checkNotNull(listener, "Listener must not be null");
        Preconditions.checkNotNull(looper, "Looper must not be null");
        // Unlike the key factory, this overload checks the type only for null, so an empty type is
        // accepted.
        Preconditions.checkNotNull(listenerType, "Listener type must not be null");
        // The looper comes first in the holder's constructor, ahead of the listener, which differs
        // from this method's order.
        return new ListenerHolder<>(looper, listener, listenerType);
    }
}
