/*
 * Request task that expects a reply and completes with the response's nested "data" bundle.
 */
package app;

import android.os.Bundle;

final class BundleChannel extends RequestTask<Bundle> {
    BundleChannel(int i, int i2, Bundle bundle) {
        super(i, 1, bundle);
    }

    @Override // app.RequestTask
    final void handleResponse(Bundle bundle) {
        Bundle bundle2 = bundle.getBundle("data");
        if (bundle2 == null) {
            // Falling back to Bundle.EMPTY means complete never receives null when the response
            // has no "data" entry.
            bundle2 = Bundle.EMPTY;
        }
        complete(bundle2);
    }

    @Override // app.RequestTask
    final boolean isOneWay() {
        return false;
    }
}
