/*
 * A single-method contract for reading a long timestamp using an Android Context.
 */
package app;

import android.content.Context;

public interface ContextTimestampProvider {
    long getTimestamp(Context context);
}
