/*
 * Binds a key and a listener handle to a WindowCompat callback. When accepted, the callback casts
 * its two arguments to a ServiceClient and a TaskCompletion and calls dispatch with the stored
 * key, the stored listener and that completion.
 */
package o;

import android.os.RemoteException;

public final class MultimapBuilderArrayListSupplier implements WindowCompat
{
    public final MetricsServiceGrpcMetricsServiceBlockingStub key;
    public final ListenerHandle listener;
    
    public MultimapBuilderArrayListSupplier(final MetricsServiceGrpcMetricsServiceBlockingStub key, final ListenerHandle listener) {
        this.key = key;
        this.listener = listener;
    }
    
    @Override
    public final void accept(final Object target, final Object result) throws RemoteException {
        final MetricsServiceGrpcMetricsServiceBlockingStub key = this.key;
        final ListenerHandle listener = this.listener;
        // Arguments of any other type fail these casts with ClassCastException before dispatch
        // runs.
        final ServiceClient client = (ServiceClient)target;
        final TaskCompletion completion = (TaskCompletion)result;
        final ClientFeature feature = FeatureCatalog.PRIMARY;
        client.dispatch(key, listener, completion);
    }
}
