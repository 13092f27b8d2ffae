/*
 * Tracks which media routes a subclass accepts and reports them to a listener as available or
 * unavailable for the current session. updateRoutes rebuilds the matching route ids, then tells
 * the receiver whether the tracker is active, meaning it has any ids, or inactive, and then
 * notifies the listener. setSession and setListener also send a fresh notification. A listener
 * hears nothing while the id list is empty.
 */
package o;

import java.util.ArrayList;
import java.util.List;

public abstract class RouteSessionTracker<T>
implements SessionObserver<T> {
    private Listener listener;
    private T session;
    /**
     * The list is cleared and refilled in place and passed by reference to listener callbacks, so
     * a listener holding it sees later changes.
     */
    private final List<String> routeIds = new ArrayList<>();
    private RemotePlaybackClient$ActionReceiver<T> receiver;

    RouteSessionTracker(RemotePlaybackClient$ActionReceiver<T> receiver) {
        this.receiver = receiver;
    }

    public void setListener(Listener listener) {
        // Only a different listener triggers an immediate notification with the current session
        // state.
        if (this.listener != listener) {
            this.listener = listener;
            this.notifyListener(listener, this.session);
        }
    }

    public void updateRoutes(Iterable<RouteInfo> iterable) {
        this.routeIds.clear();
        for (RouteInfo route : iterable) {
            if (this.matchesRoute(route)) {
                this.routeIds.add(route.id);
            }
        }
        if (this.routeIds.isEmpty()) {
            this.receiver.onTrackerInactive(this);
        } else {
            this.receiver.onTrackerActive(this);
        }
        this.notifyListener(this.listener, this.session);
    }

    public void clearRoutes() {
        // The receiver is told only when ids were present, so repeated clears send no repeated
        // inactive events.
        if (!this.routeIds.isEmpty()) {
            this.routeIds.clear();
            this.receiver.onTrackerInactive(this);
        }
    }

    public boolean hasRoute(String routeId) {
        T t = this.session;
        return t != null && this.isAvailable(t) && this.routeIds.contains(routeId);
    }

    private void notifyListener(Listener listener, T t) {
        if (this.routeIds.isEmpty() || listener == null) {
            return;
        }
        // A null session counts as available here, yet hasRoute reports no route for a null
        // session.
        if (t != null && !this.isAvailable(t)) {
            listener.onUnavailable(this.routeIds);
            return;
        }
        listener.onAvailable(this.routeIds);
    }

    @Override
    public void setSession(T t) {
        this.session = t;
        this.notifyListener(this.listener, t);
    }

    abstract boolean matchesRoute(RouteInfo route);

    abstract boolean isAvailable(T session);

    public interface Listener {
        void onAvailable(List<String> routeIds);

        void onUnavailable(List<String> routeIds);
    }

}
