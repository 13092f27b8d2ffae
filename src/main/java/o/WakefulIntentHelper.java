/*
 * Keeps the device awake while an intent-driven service or task runs. A boolean extra on the
 * intent marks it as wakeful. The start methods set that extra and acquire a timed hold on one
 * shared WakeLockHolder. completeWakefulIntent clears the extra and releases. All three
 * synchronize on LOCK, which also guards lazy creation of the holder.
 */
package o;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.TimeUnit;

public final class WakefulIntentHelper {
    /**
     * One minute, which is 60000 milliseconds, passed as the timeout for each acquire.
     */
    static final long WAKE_LOCK_TIMEOUT_MS = TimeUnit.MINUTES.toMillis(1);
    private static final Object LOCK = new Object();
    /**
     * Created on first use and shared by every call. It is only read or written while LOCK is
     * held.
     */
    private static WakeLockHolder wakeLock;

    WakefulIntentHelper() {
    }

    private static void acquireWakeLock(Context context) {
        // The caller must hold LOCK. The holder is built once and reuses the context from the
        // first call.
        if (wakeLock == null) {
            wakeLock = new WakeLockHolder(context, 1, "wake:com.google.firebase.iid.WakeLockHolder");
            wakeLock.setReferenceCounted(true);
        }
    }

    static ComponentName startWakefulService(Context context, Intent intent) {
        Object object = LOCK;
        synchronized (object) {
            WakefulIntentHelper.acquireWakeLock(context);
            // Read before the extra is overwritten, so an intent already marked wakeful does not
            // take a second hold.
            boolean isStartingWakefulService = WakefulIntentHelper.isWakefulIntent(intent);
            WakefulIntentHelper.setWakefulExtra(intent, true);
            ComponentName componentName = context.startService(intent);
            // When startService returns null, no hold is taken.
            if (componentName == null) {
                return null;
            }
            if (!isStartingWakefulService) {
                wakeLock.acquire(WAKE_LOCK_TIMEOUT_MS);
            }
            return componentName;
        }
    }

    static void startWakefulTask(Context context, TaskStarter taskStarter, Intent intent) {
        Object object = LOCK;
        synchronized (object) {
            WakefulIntentHelper.acquireWakeLock(context);
            boolean isStartingWakefulService = WakefulIntentHelper.isWakefulIntent(intent);
            WakefulIntentHelper.setWakefulExtra(intent, true);
            if (!isStartingWakefulService) {
                wakeLock.acquire(WAKE_LOCK_TIMEOUT_MS);
            }
            // Runnable::run executes the listener directly on the thread that completes the task.
            // Completion then clears the extra and releases the hold.
            taskStarter.startTask(intent).addOnCompleteListener(Runnable::run, task -> WakefulIntentHelper.completeWakefulIntent(intent));
        }
    }

    private static void setWakefulExtra(Intent intent, boolean isStartingWakefulService) {
        intent.putExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", isStartingWakefulService);
    }

    static boolean isWakefulIntent(Intent intent) {
        return intent.getBooleanExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", false);
    }

    public static void completeWakefulIntent(Intent intent) {
        Object object = LOCK;
        synchronized (object) {
            // Only an intent still carrying a true extra causes a release, and the extra is
            // cleared first. Calling this twice for one intent therefore releases once.
            if (wakeLock != null && WakefulIntentHelper.isWakefulIntent(intent)) {
                WakefulIntentHelper.setWakefulExtra(intent, false);
                wakeLock.release();
            }
        }
    }
}
