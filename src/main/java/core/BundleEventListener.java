/*
 * Receives named events carrying a Bundle payload, their origin and a time.
 */
package core;

import android.os.Bundle;

public interface BundleEventListener {
    void onBundleEvent(String origin, String name, Bundle bundle, long time);
}
