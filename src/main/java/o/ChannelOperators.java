/*
 * Static default implementations of a connection host's operations, each taking the same
 * ConnectionSize, host and params trio. Most ignore their inputs and return fixed results: an
 * empty ConnectionResult built from the host, futures already completed with ErrorCode(-6), zero,
 * false, or futures already failed with UnsupportedOperationException. Only connectWithList
 * inspects its input. connectWithListRetry defers to ConnectionSize.buildList and wraps whatever
 * list it resolves to.
 */
package o;

import android.content.Intent;
import android.os.Bundle;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Iterator;
import java.util.List;

public final class ChannelOperators {
    /**
     * Uses only the host; connectionSize and connectionParams are ignored, so the result carries
     * nothing beyond what the builder sets from the host.
     */
    public static MediaConnectorHost.ConnectionResult buildConnection(ConnectionSize connectionSize, MediaConnectorHost host, MediaConnectorHost.ConnectionParams connectionParams) {
        return (new MediaConnectorHost.ConnectionResult.Builder(host)).build();
    }

    public static ListenableFuture connectWithName(ConnectionSize connectionSize, MediaConnectorHost host, MediaConnectorHost.ConnectionParams connectionParams, String name, ConnectionCallbacks callbacks) {
        // The future is already complete and holds an ErrorCode rather than failing, so callers
        // must inspect the value to see the refusal.
        return Futures.immediateFuture(new ErrorCode(-6));
    }

    public static ListenableFuture connectWithCallbacks(ConnectionSize connectionSize, MediaConnectorHost host, MediaConnectorHost.ConnectionParams connectionParams, ConnectionCallbacks callbacks) {
        return Futures.immediateFuture(new ErrorCode(-6));
    }

    public static ListenableFuture connectWithBundle(ConnectionSize connectionSize, MediaConnectorHost host, MediaConnectorHost.ConnectionParams connectionParams, ConnectionRequest request, Bundle bundle) {
        return Futures.immediateFuture(new ErrorCode(-6));
    }

    /**
     * Returns 0 whatever value is passed.
     */
    @Deprecated
    public static int getVersion(ConnectionSize connectionSize, MediaConnectorHost host, MediaConnectorHost.ConnectionParams connectionParams, int value) {
        return 0;
    }

    public static void disconnect(ConnectionSize connectionSize, MediaConnectorHost host, MediaConnectorHost.ConnectionParams connectionParams) {
    }

    public static boolean canHandleIntent(ConnectionSize connectionSize, MediaConnectorHost host, MediaConnectorHost.ConnectionParams connectionParams, Intent intent) {
        return false;
    }

    public static void reset(ConnectionSize connectionSize, MediaConnectorHost host, MediaConnectorHost.ConnectionParams connectionParams) {
    }

    /**
     * The unchecked cast means a list holding other element types fails with ClassCastException
     * while iterating. An empty list succeeds at once. Example: three entries where the second has
     * null purchaseDetails give a failed future, and the third entry is never examined.
     */
    public static ListenableFuture connectWithList(ConnectionSize connectionSize, MediaConnectorHost deviceController, MediaConnectorHost.ConnectionParams connectionParams, List list) {
        Iterator<MediaEntry> it = ((List<MediaEntry>) list).iterator();

        while (it.hasNext()) {
            if (it.next().purchaseDetails == null) {
                return Futures.immediateFailedFuture(new UnsupportedOperationException());
            }
        }
        // On success, the same list instance is returned unchanged.
        return Futures.immediateFuture(list);
    }

    public static ListenableFuture connectWithListRetry(final ConnectionSize channelOperator, final MediaConnectorHost deviceController, final MediaConnectorHost.ConnectionParams connectionParams, final List list, final int startIndex, final long startPosition) {
        // The list resolved by buildList is packed into a ResultHolder with startIndex and
        // startPosition passed through untouched.
        return ThreadHelper.transformAsync(channelOperator.buildList(deviceController, connectionParams, list),
                resolved -> Futures.immediateFuture(new MediaConnectorHost.ResultHolder(resolved, startIndex, startPosition)));
    }

    public static ListenableFuture rejectRequest(ConnectionSize connectionSize, MediaConnectorHost host, MediaConnectorHost.ConnectionParams connectionParams) {
        // Every call yields a failed future.
        return Futures.immediateFailedFuture(new UnsupportedOperationException());
    }

}
