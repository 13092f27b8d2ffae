/*
 * Callback receiving a result Bundle together with its String key.
 */
package app;

import android.os.Bundle;

public interface ResultListener {
    void onResult(String key, Bundle result);
}
