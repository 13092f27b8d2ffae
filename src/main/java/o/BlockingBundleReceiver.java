/*
 * Passes a Bundle delivered to onReceive over to threads blocked in awaitResult. The result
 * reference is both the lock and the storage. A waiter checks isSet under that lock before
 * waiting, so a bundle that arrived earlier is returned at once. awaitString and awaitLong then
 * take the "r" entry out of the bundle with a type check.
 */
package o;

import android.os.Bundle;
import android.util.Log;

import java.util.concurrent.atomic.AtomicReference;

public final class BlockingBundleReceiver extends BundleReceiver {
    private final AtomicReference result = new AtomicReference();
    private boolean isSet;

    /**
     * Returns null when the bundle or its "r" entry is missing; a value of the wrong type is
     * logged with both type names and the ClassCastException is rethrown.
     */
    public static final Object castResult(Bundle bundle, Class type) {
        if (bundle != null) {
            Object value = bundle.get("r");
            if (value != null) {
                try {
                    return type.cast(value);
                } catch (ClassCastException e) {
                    Log.w("AM", String.format("Unexpected object type. Expected, Received: %s, %s", type.getCanonicalName(), value.getClass().getCanonicalName()), e);
                    throw e;
                }
            }
        }

        return null;
    }

    public final Bundle awaitResult(long timeoutMillis) {
        synchronized (this.result) {
            if (!this.isSet) {
                try {
                    // wait can return on timeout with nothing set, in which case the get below
                    // yields null; per Object.wait a timeout of 0 waits with no limit.
                    this.result.wait(timeoutMillis);
                } catch (InterruptedException e) {
                    // An interrupt is reported as null, the same as no result.
                    return null;
                }
            }

            return (Bundle) this.result.get();
        }
    }

    public final String awaitString(long timeoutMillis) {
        return (String) castResult(this.awaitResult(timeoutMillis), String.class);
    }

    public final Long awaitLong(long timeoutMillis) {
        return (Long) castResult(this.awaitResult(timeoutMillis), Long.class);
    }

    @Override
    public final void onReceive(Bundle bundle) {
        synchronized (this.result) {
            try {
                this.result.set(bundle);
                this.isSet = true;
            } finally {
                // Notifying in finally wakes a waiter even if storing the bundle throws.
                this.result.notify();
            }
        }
    }
}
