/*
 * Holds one process-wide obtainHolderInfo client behind static methods. The first call to the
 * Context-taking INotificationSideChannel creates it under the cancel lock; later calls keep the
 * existing instance and log a warning through its INotificationSideChannel$Stub$Proxy. Every other
 * static method fetches the instance through the no-argument accessor, which throws
 * IllegalStateException if creation has not happened, then forwards its arguments.
 */
package o;

import android.content.Context;

import java.util.Map;

public final class getMoveDuration {
    static obtainHolderInfo INotificationSideChannel;
    private static final Object cancel = new Object();

    public static obtainHolderInfo INotificationSideChannel(Context context, setMoveDuration duration) {
        synchronized (cancel) {
            if (INotificationSideChannel == null) {
                INotificationSideChannel = new obtainHolderInfo(context, duration);
            } else {
                // A repeat call ignores the new context and configuration, warns, and returns the
                // first instance.
                cancel();
            }
        }
        return INotificationSideChannel;
    }

    private static void cancel() {
        INotificationSideChannel().INotificationSideChannel$Stub$Proxy.cancel("Multiple Bugsnag.start calls detected. Ignoring.");
    }

    public static void INotificationSideChannel(String str, String str2, String str3) {
        INotificationSideChannel().cancel(str, str2, str3);
    }

    public static void valueOf(Throwable th) {
        INotificationSideChannel().cancelAll(th);
    }

    public static void cancel(Throwable th, onAdapterChanged reportRunner) {
        INotificationSideChannel().cancel(th, reportRunner);
    }

    public static void cancelAll(String str, Map<String, ?> map) {
        INotificationSideChannel().valueOf(str, map);
    }

    public static void values(String str, Map<String, Object> map, com.bugsnag.android.BreadcrumbType type) {
        INotificationSideChannel().values(str, map, type);
    }

    public static void cancelAll() {
        INotificationSideChannel().read();
    }

    public static obtainHolderInfo INotificationSideChannel() {
        // The unlocked check skips synchronization once the instance exists; the check is repeated
        // under the lock before throwing, so a creation in progress on another thread finishes and
        // is seen.
        if (INotificationSideChannel == null) {
            synchronized (cancel) {
                if (INotificationSideChannel == null) {
                    throw new IllegalStateException("You must call Bugsnag.start before any other Bugsnag methods");
                }
            }
        }
        return INotificationSideChannel;
    }
}
