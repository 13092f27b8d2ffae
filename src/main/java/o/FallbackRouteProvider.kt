/*
 * Wraps a RouteProvider so each session it hands out is a SyncedRouteSession over the delegate's
 * session, sharing one executor and transfer callback; describe, setEnabled and close pass
 * straight to the delegate.
 */
package o

import java.util.concurrent.Executor

public class FallbackRouteProvider(
    private val delegate: RouteProvider,
    private val executor: Executor,
    private val transferCallback: RouteTransfer.Callback
) :
    RouteProvider, ManagedResource {

    override fun wrapped(): RouteProvider {
        return delegate
    }

    override fun writableSession(): RouteSession {
        // Each call builds a new wrapper, so sessions are not cached.
        return SyncedRouteSession(wrapped().writableSession(), executor, transferCallback)
    }

    override fun readableSession(): RouteSession {
        return SyncedRouteSession(wrapped().readableSession(), executor, transferCallback)
    }

    override fun describe(): String {
        return delegate.describe()
    }

    override fun setEnabled(enabled: Boolean) {
        delegate.setEnabled(enabled)
    }

    override fun close() {
        delegate.close()
    }
}
