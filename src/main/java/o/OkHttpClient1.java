/*
 * Client builder that unpacks a required options object and builds a
 * CustomTabMainActivityCompanion from the context, looper, config, both listeners and the options'
 * target, listener, extras and flags.
 */
package o;

import android.content.Context;
import android.os.Looper;

final class OkHttpClient1 extends ClientApi.ClientBuilder {
    OkHttpClient1() {
    }

    @Override
    public final ClientApi.Client buildClientLegacy(Context context, Looper looper, ClientConfig config, Object options, ConnectionListeners.CallbackListener callbackListener, ConnectionListeners.FailureListener failureListener) {
        // options is passed to requireNonNull with the given message before it is used, and an
        // object of any other type fails the cast with ClassCastException.
        ArgumentChecks.requireNonNull((DistributionBucketOptionsLinearBuilder.Options) options, "Setting the API options is required.");
        return new CustomTabMainActivityCompanion(context, looper, config, ((DistributionBucketOptionsLinearBuilder.Options) options).target, ((DistributionBucketOptionsLinearBuilder.Options) options).listener, ((DistributionBucketOptionsLinearBuilder.Options) options).extras, ((DistributionBucketOptionsLinearBuilder.Options) options).flags, callbackListener, failureListener);
    }
}
