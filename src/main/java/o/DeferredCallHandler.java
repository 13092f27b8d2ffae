package o;

import android.os.Bundle;

/**
 * Receives a call that DeferredCall captured earlier, with the same arguments in the same order,
 * when that DeferredCall is run.
 */
interface DeferredCallHandler {
    void handle(String name, String tag, long delayMillis, Bundle extras, boolean enabled,
                boolean persistent, boolean replace, String label);
}
