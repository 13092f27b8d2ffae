/*
 * Adapts a Kotlin one-argument function to BundleResultListener: each result's key and Bundle are
 * forwarded, together with the stored callback, to ResultCallbackInvoker.deliver.
 */
package o;

import android.os.Bundle;

import kotlin.jvm.functions.Function1;

public final class ResultCallbackAdapter implements BundleResultListener {

    // Counters that drive the opaque branches below.
    private static int guard = 1;

    private static int counter = 0;

    public final Function1 callback;

    public ResultCallbackAdapter(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onResult(String key, Bundle bundle) {
        int i = guard + 77;
        counter = i % 128;
        // The key and bundle are passed on unchanged.
        ResultCallbackInvoker.deliver(this.callback, key, bundle);
        int i1 = guard + 37;
        counter = i1 % 128;
    }
}
