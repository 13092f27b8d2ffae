/*
 * Routes events to handlers registered per event class, each handler paired with the executor it
 * runs on. It starts in a queuing state: post stores events until drainPending is called, then
 * post submits one task per handler of the event's type. The outer map is touched only under the
 * instance monitor. Each per-type map is a ConcurrentHashMap, so post can iterate it after
 * releasing the lock while subscribe and unsubscribe change it.
 */
package o;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

class ListenerRegistry implements EventSubscriber,
    EventSource {

    private final Executor callbackExecutor;
    private final Map<Class<?>, ConcurrentHashMap<EventHandler<Object>, Executor>>
        listenersByType = new HashMap<>();
    /**
     * Non-null means events are held. drainPending sets it to null and nothing recreates it, so
     * queuing happens only before the first drain.
     */
    private Queue<Event<?>> pendingEvents;

    ListenerRegistry(Executor callbackExecutor) {
        pendingEvents = new ArrayDeque<>();
        this.callbackExecutor = callbackExecutor;
    }

    /**
     * Queues the event while dispatching is held back, otherwise hands it to every listener of its type
     * on that listener's executor.
     */
    public void post(final Event<?> event) {
        NullChecks.checkNotNull(event);

        // Uses the same lock as drainPending's swap, so each event either joins the queue before
        // the swap and is drained, or sees null and is dispatched.
        synchronized (this) {
            if (pendingEvents != null) {
                pendingEvents.add(event);
                return;
            }
        }

        // Iterates a live view outside the lock, so handlers added or removed meanwhile may or may
        // not get this event, and no ConcurrentModificationException arises.
        for (final Map.Entry<EventHandler<Object>, Executor> listenerEntry : listenersFor(event)) {
            listenerEntry.getValue().execute(
                new Runnable() {
                    @Override
                    public void run() {
                        listenerEntry.getKey().handle(event);
                    }
                });
        }
    }

    /**
     * Retrieve a {@code Collection} view of the mapping from listener to executor stored for a
     * given event class.
     */
    private Set<Map.Entry<EventHandler<Object>, Executor>>
    listenersFor(Event<?> event) {
        Set<Map.Entry<EventHandler<Object>, Executor>> listeners = null;

        synchronized (this) {
            // The key from getType() is used as is, with no search through supertypes.
            final ConcurrentHashMap<EventHandler<Object>, Executor> eventTypeListeners = listenersByType
                .get(event.getType());

            if (eventTypeListeners != null) {
                listeners = eventTypeListeners.entrySet();
            } else {
                listeners = Collections.emptySet();
            }
        }
        return listeners;
    }

    // Safe contravariance, but we lose type information, which is why we do the cast
    @Override
    @SuppressWarnings("unchecked")
    public <T> void subscribeOn(Class<T> requestType, Executor executor,
        EventHandler<? super T>
            replyListener) {

        synchronized (this) {
            NullChecks.checkNotNull(requestType);
            NullChecks.checkNotNull(replyListener);
            NullChecks.checkNotNull(executor);

            if (!listenersByType.containsKey(requestType)) {
                listenersByType.put(requestType,
                    new ConcurrentHashMap<EventHandler<Object>, Executor>());
            }

            // put replaces the executor if this handler is already registered for the type, so
            // each handler has one entry per type.
            listenersByType.get(requestType).put((EventHandler<Object>) replyListener,
                executor);
        }
    }

    @Override
    public <T> void subscribe(Class<T> type,
        EventHandler<? super T> listener) {
        subscribeOn(type, callbackExecutor, listener);
    }

    @Override
    public <T> void unsubscribe(Class<T> requestType,
        EventHandler<? super T> finishReplyListener) {

        synchronized (this) {
            NullChecks.checkNotNull(requestType);
            NullChecks.checkNotNull(finishReplyListener);
            if (listenersByType.containsKey(requestType)) {
                ConcurrentHashMap<EventHandler<Object>, Executor> listenerList = listenersByType
                    .get(requestType);

                listenerList.remove(finishReplyListener);

                if (listenerList.isEmpty()) {
                    listenersByType.remove(requestType);
                }
            }
        }
    }

    void drainPending() {
        final Queue<Event<?>> pendingCopy;

        // The queue is swapped under the lock and replayed outside it, and a second call does
        // nothing. Events posted by other threads during the replay can overtake older queued
        // ones.
        synchronized (this) {
            if (pendingEvents != null) {
                pendingCopy = pendingEvents;
                pendingEvents = null;
            } else {
                pendingCopy = null;
            }
        }

        if (pendingCopy != null) {
            // Queuing has stopped, so these events are dispatched at once.
            for (final Event<?> newEvent : pendingCopy) {
                post(newEvent);
            }
        }
    }
}
