/*
 * Callback that receives a result Bundle together with its string key.
 */
package app;

import android.os.Bundle;

public interface BundleListener {
    void onResult(String key, Bundle bundle);
}
