package o;

import android.os.Bundle;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a Kotlin one-argument function to the bundle result listener interface.
 */
public final class BundleResultDispatcher implements BundleResultListener {
    private static int sequence = 1;
    private static int offset = 0;
    public final Function1 callback;

    @Override // o.BundleResultListener
    public final void onResult(String str, Bundle bundle) {
        int i = 2 % 2;
        int i2 = sequence + 75;
        offset = i2 % 128;
        int i5 = i2 % 2;
        // Passes the stored callback, key and bundle on unchanged.
        SocialLoginAccountExistsResultsKt.dispatchAccountExistsResult(this.callback, str, bundle);
        int i3 = offset + 25;
        sequence = i3 % 128;
        int i4 = i3 % 2;
    }

    public BundleResultDispatcher(Function1 function1) {
        this.callback = function1;
    }
}
