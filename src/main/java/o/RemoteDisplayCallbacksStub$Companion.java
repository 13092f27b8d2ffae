/*
 * Holds the immutable PendingIntent flag and two thin wrappers that create activity or broadcast
 * PendingIntents, passing every argument through unchanged.
 */
package o;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

public final class RemoteDisplayCallbacksStub$Companion {
    /**
     * Set once in the static initializer to PendingIntent.FLAG_IMMUTABLE. The wrappers below never
     * add it, so callers that want it combine it into flags themselves.
     */
    public static final int IMMUTABLE_FLAG;

    static {
        IMMUTABLE_FLAG = PendingIntent.FLAG_IMMUTABLE;
        // Preview-build check; the flag stays the same either way.
        if (Build.VERSION.SDK_INT < 31 && Build.VERSION.SDK_INT >= 30 && Build.VERSION.CODENAME.length() == 1
                && Build.VERSION.CODENAME.charAt(0) >= 'S') {
            Build.VERSION.CODENAME.charAt(0);
        }
    }

    /**
     * requestCode, intent and flags go to PendingIntent.getActivity as given.
     */
    public static PendingIntent activity(Context context, int requestCode, Intent intent, int flags) {
        return PendingIntent.getActivity(context, requestCode, intent, flags);
    }

    public static PendingIntent broadcast(Context context, int requestCode, Intent intent, int flags) {
        return PendingIntent.getBroadcast(context, requestCode, intent, flags);
    }
}
