/*
 * Looks up the storage and activity system services once, in the constructor, from the context
 * held by the ContextHolder. It caches them in final fields. The getters then hand back those same
 * cached objects on every call, without repeating the lookup.
 */
package o;

import android.app.ActivityManager;
import android.os.storage.StorageManager;

public final class ScheduleInjectorsModule extends SystemServices {

    private final ActivityManager activityManager;

    private final StorageManager storageManager;

    public ScheduleInjectorsModule(ContextHolder context) {
        // Both lookups call context.getContext() separately, so the holder must return a usable
        // context each time during construction.
        StorageManager storageManager2 = KTypeParameterImplupperBounds2.getStorageManager(context.getContext());
        this.storageManager = storageManager2;

        ActivityManager activityManager2 = KTypeParameterImplupperBounds2.getActivityManager(context.getContext());
        this.activityManager = activityManager2;
    }

    public final StorageManager getStorageManager() {
        return this.storageManager;
    }

    public final ActivityManager getActivityManager() {
        return this.activityManager;
    }
}
