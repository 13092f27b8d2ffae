/*
 * Wraps a FirebaseAnalytics instance in a Callable whose call returns getPurchaseDetailsMap from
 * the object that FirebaseAnalytics.zza yields for that instance, so the lookup can run as a task.
 */
package o;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.Callable;

public final class HealthConnectDevFragmentModule implements Callable {
    final FirebaseAnalytics analytics;

    @Override
    public final Object call() throws Exception {
        return FirebaseAnalytics.zza(this.analytics).getPurchaseDetailsMap();
    }

    public HealthConnectDevFragmentModule(FirebaseAnalytics analytics) {
        this.analytics = analytics;
    }
}
