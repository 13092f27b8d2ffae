/*
 * Handles MediaRouter's prepare-transfer hook by logging the source and target routes, creating a
 * TransferFuture, and posting a task to the handler that gives both routes and the future to the
 * callback. The future is returned before the posted task runs.
 */
package o;

import android.os.Handler;
import android.os.Looper;

import com.google.common.util.concurrent.ListenableFuture;

public final class TransferPreparer implements androidx.mediarouter.media.MediaRouter.OnPrepareTransferListener {
    private static final TagLogger LOGGER = new TagLogger("MediaRouterOPTListener");
    private final ApolloHttpException callback;
    private final Handler handler;

    public TransferPreparer(ApolloHttpException apolloHttpException) {
        this.callback = ArgumentChecks.checkNotNull(apolloHttpException);
        this.handler = new SdkFlavor(Looper.getMainLooper());
    }

    @Override
    public final ListenableFuture<Void> onPrepareTransfer(final androidx.mediarouter.media.MediaRouter.RouteInfo routeInfo, final androidx.mediarouter.media.MediaRouter.RouteInfo routeInfo2) {
        LOGGER.log("Prepare transfer from Route(%s) to Route(%s)", routeInfo, routeInfo2);
        final TransferFuture future = TransferFuture.create();
        this.handler.post(new Runnable() {
            public final void run() {
                TransferPreparer.this.callback.values(routeInfo, routeInfo2, future);
            }
        });
        return future;
    }
}
