/*
 * Sends a "modify_subscription" request that carries the sku and the proration mode's enum name,
 * and handles the reply. When the reply data holds a "modifySubscriptionIntent", the intent is
 * taken out of the map and launched from an activity through the executor. The method returns true
 * as soon as the launch is scheduled and false when no intent came back. Launch failures are
 * logged and reported to metrics rather than thrown.
 */
package com.amazon.device.iap.internal.subscription;

import android.app.Activity;
import android.content.Intent;

import com.amazon.a.a.n.a.h;
import com.amazon.a.a.n.b.d;
import com.amazon.a.a.n.b_2;
import com.amazon.d.a.j;
import com.amazon.device.iap.internal.a.c_2;
import com.amazon.device.iap.internal.util.MetricsHelper;
import com.amazon.device.iap.model.ProrationMode;

import java.util.Map;

public class ModifySubscriptionRequest extends h {

    protected static final String REQUEST_NAME = "modify_subscription";
    private static final String TAG = "a";

    @com.amazon.a.a.k.a
    protected com.amazon.a.a.a.a_2 activityProvider;

    @com.amazon.a.a.k.a
    protected b_2 executor;

    protected final String sku;

    protected final ProrationMode prorationMode;

    ModifySubscriptionRequest(final c_2 request, final String apiVersion, final String sku, ProrationMode prorationMode) {
        super(request, REQUEST_NAME, apiVersion, request.d().toString(), "2.10.2.0");

        this.sku = sku;
        this.prorationMode = prorationMode;

        a("sku", sku);
        // prorationMode must not be null, because name() is called on it; the enum constant's name
        // is what gets sent, not the object.
        a("prorationMode", prorationMode.name());
    }

    @Override
    public boolean b(final j response) throws Exception {
        final Map data = response.b();
        com.amazon.device.iap.internal.util.b.a(TAG, "data: " + data);

        // Without an intent there is nothing to show
        if ((data.containsKey("modifySubscriptionIntent"))) {
            com.amazon.device.iap.internal.util.b.a(TAG, "found intent");
        } else {
            com.amazon.device.iap.internal.util.b.b(TAG, "did not find intent");
            return false;
        }

        final Intent intent = (Intent) data.remove("modifySubscriptionIntent");

        executor.b(d.FOREGROUND, new com.amazon.a.a.n.a_2() {
            @Override
            public void a() {
                try {
                    // Fire intent
                    Activity activity = activityProvider.b();

                    // If the first activity lookup returns null, the second is tried. If both
                    // return null, startActivity throws a NullPointerException, which the catch
                    // below turns into a metric and a log line.
                    if (activity == null) {
                        activity = activityProvider.a();
                    }

                    com.amazon.device.iap.internal.util.b.a(TAG, "About to fire intent with activity " + activity);

                    activity.startActivity(intent);
                } catch (Exception e) {
                    MetricsHelper.submitExceptionMetrics(ModifySubscriptionRequest.this.k(), TAG + ".onResult().execute()", e);
                    com.amazon.device.iap.internal.util.b.b(TAG, "Exception when attempting to fire intent: " + e);
                }
            }
        });
        // True only means the launch was queued; failures inside the runnable above cannot change
        // this result.
        return true;
    }

}
