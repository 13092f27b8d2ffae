/*
 * Tracks the current connection object and an enabled flag, both guarded by this object's monitor.
 * Handling a call reads the connection's key under the lock, then, outside the lock, either
 * reports false or passes the work to the dispatcher. The connection can be swapped, and the
 * outgoing one gets setIconSize(). Disabling clears the flag and, if a key exists, sends it to the
 * notifier.
 */
package o;

import android.os.RemoteException;

final class KotshiPaginationJsonAdapter implements WindowCompat, doesSpecialStatsExist {
    final canHaveUndefinedNullability notifier;
    private boolean enabled;
    private onStartNestedScroll connection;
    private final WindowCompatApi28Impl dispatcher;

    KotshiPaginationJsonAdapter(canHaveUndefinedNullability drawer, onStartNestedScroll route,
            WindowCompatApi28Impl sounds) {
        this.notifier = drawer;
        this.enabled = true;
        this.connection = route;
        this.dispatcher = sounds;
    }

    @Override
    public final void ProtoBufTypeBuilder(Object connection, Object callback) throws RemoteException {
        AnnotationManagerImplonDestroy1 client = (AnnotationManagerImplonDestroy1) connection;
        putImpldefault result = (putImpldefault) callback;
        onStartNestedScroll.BuiltInFictitiousFunctionClassFactory key;
        boolean wasEnabled;
        // The key and the flag are taken together under one lock, so a concurrent swap or disable
        // cannot show a mixed state.
        synchronized(this) {
            key = this.connection.ProtoBufTypeBuilder();
            wasEnabled = this.enabled;
            this.connection.setIconSize();
        }

        // A missing key ends the call by reporting Boolean false to the callback; the dispatcher
        // is not reached.
        if(key == null) {
            result.ProtoBufTypeBuilder(Boolean.valueOf(false));
            return;
        }
        // Runs after the lock is released, so the dispatcher's work does not hold this object's
        // monitor.
        this.dispatcher.accessgetALLcp(client, key, wasEnabled, result);
    }

    @Override
    public final void findIgnoreUnknownProperties(onStartNestedScroll drawer) {
        synchronized(this) {
            onStartNestedScroll current = this.connection;
            // Setting the same connection again does nothing, so it does not get setIconSize().
            if(current == drawer) {
                return;
            }
            current.setIconSize();
            this.connection = drawer;
        }
    }

    @Override
    public final onStartNestedScroll setIconSize() {
        onStartNestedScroll current;
        synchronized(this) {
            current = this.connection;
        }
        return current;
    }

    @Override
    public final void findIgnoreUnknownProperties() {
        onStartNestedScroll.BuiltInFictitiousFunctionClassFactory key;
        synchronized(this) {
            // Nothing in this class sets enabled back to true, so later calls pass false to the
            // dispatcher.
            this.enabled = false;
            key = this.connection.ProtoBufTypeBuilder();
        }

        if(key != null) {
            this.notifier.BuiltInFictitiousFunctionClassFactory(key, 2441);
        }
    }
}
