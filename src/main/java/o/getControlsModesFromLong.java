/*
 * Callable whose call() returns the result of valueOf on what FirebaseAnalytics.zza gives for the
 * held instance. Any exception propagates to whoever runs it.
 */
package o;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.Callable;

public final class getControlsModesFromLong implements Callable {
    final FirebaseAnalytics values;

    @Override
    public final Object call() throws Exception {
        return FirebaseAnalytics.zza(this.values).valueOf();
    }

    public getControlsModesFromLong(FirebaseAnalytics firebaseAnalytics) {
        this.values = firebaseAnalytics;
    }
}
