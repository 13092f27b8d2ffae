/*
 * Static helpers that wrap Android calls which can fail at runtime, turning failures into null or
 * a log entry. The receiver helpers catch SecurityException, RemoteException and
 * IllegalArgumentException when registering or unregistering a BroadcastReceiver, and pass them to
 * an optional setContainerTitle logger. Registration returns null when it fails. The
 * system-service getters look up a service by name and return null when the lookup throws a
 * RuntimeException or yields an object of a different type.
 */
package o;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.RemoteException;

public final class KTypeParameterImplupperBounds2 {
    // Bit 4 of the mask drops the logger.
    public static Intent registerReceiverDefault(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, setContainerTitle setcontainertitle, int i, Object obj) {
        // When i has the flag value 4 set, as with i = 4 or i = 6, the logger is replaced by null,
        // so failures go unreported. obj is ignored.
        return registerReceiverSafely(context, broadcastReceiver, intentFilter, (i & 4) != 0 ? null : setcontainertitle);
    }

    public static final Intent registerReceiverSafely(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, setContainerTitle setcontainertitle) {
        try {
            // Java rejects a catch for a checked exception that the try block cannot throw. This
            // never-taken throw keeps the RemoteException handler below legal.
            if (false) {
                throw (RemoteException) null;
            }
            // On API level 34 and above, the extra flag value 2 is passed to registerReceiver;
            // below that, the two-argument form is used. Either call returns the current sticky
            // intent matching the filter, or null.
            return Build.VERSION.SDK_INT >= 34 ? context.registerReceiver(broadcastReceiver, intentFilter, 2)
                    : context.registerReceiver(broadcastReceiver, intentFilter);
        } catch (SecurityException e) {
            // The logger may be null, and then the failure is swallowed without any record.
            if (setcontainertitle != null) {
                setcontainertitle.log("Failed to register receiver", e);
            }
        } catch (RemoteException e) {
            if (setcontainertitle != null) {
                setcontainertitle.log("Failed to register receiver", e);
            }
        } catch (IllegalArgumentException e) {
            if (setcontainertitle != null) {
                setcontainertitle.log("Failed to register receiver", e);
            }
        }
        // A failure that was caught ends up here. A returned null therefore cannot be told apart
        // from a successful registration that found no sticky intent.
        return null;
    }

    public static final void unregisterReceiverSafely(Context context, BroadcastReceiver broadcastReceiver, setContainerTitle setcontainertitle) {
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // Unregistering a receiver that is not registered raises IllegalArgumentException,
            // which the handler below catches.
            context.unregisterReceiver(broadcastReceiver);
        } catch (SecurityException e) {
            if (setcontainertitle != null) {
                setcontainertitle.log("Failed to register receiver", e);
            }
        } catch (RemoteException e) {
            if (setcontainertitle != null) {
                setcontainertitle.log("Failed to register receiver", e);
            }
        } catch (IllegalArgumentException e) {
            if (setcontainertitle != null) {
                setcontainertitle.log("Failed to register receiver", e);
            }
        }
    }

    public static final ActivityManager getActivityManager(Context context) {
        ActivityManager manager = null;
        try {
            // The instanceof test turns any result that is not an ActivityManager, including null,
            // into null rather than a ClassCastException.
            Object systemService = context.getSystemService("activity");
            manager = (ActivityManager) (!(systemService instanceof ActivityManager) ? null : systemService);
        } catch (RuntimeException e) {
            // Service unavailable; null is returned.
        }
        return manager;
    }

    public static final ConnectivityManager getConnectivityManager(Context context) {
        ConnectivityManager manager = null;
        try {
            // The same pattern for "connectivity": a missing or mismatched service also yields
            // null.
            Object systemService = context.getSystemService("connectivity");
            manager = (ConnectivityManager) (!(systemService instanceof ConnectivityManager) ? null : systemService);
        } catch (RuntimeException e) {
            // Service unavailable; null is returned.
        }
        return manager;
    }

    public static final android.os.storage.StorageManager getStorageManager(Context context) {
        android.os.storage.StorageManager manager = null;
        try {
            // Looks up "storage". The type check means callers only ever get a StorageManager or
            // null.
            Object systemService = context.getSystemService("storage");
            manager = (android.os.storage.StorageManager) (!(systemService instanceof android.os.storage.StorageManager)
                    ? null : systemService);
        } catch (RuntimeException e) {
            // Service unavailable; null is returned.
        }
        return manager;
    }

    public static final LocationManager getLocationManager(Context context) {
        LocationManager manager = null;
        try {
            // Looks up "location". Callers must handle null, since both a failed lookup and an
            // unexpected type give it.
            Object systemService = context.getSystemService("location");
            manager = (LocationManager) (!(systemService instanceof LocationManager) ? null : systemService);
        } catch (RuntimeException e) {
            // Service unavailable; null is returned.
        }
        return manager;
    }
}
