/*
 * Declares one callback that records an event from a type, a name, a Bundle of extras and a
 * timestamp.
 */
package app;

import android.os.Bundle;

public interface EventLogger {
    void logEvent(String type, String name, Bundle extras, long timestamp);
}
