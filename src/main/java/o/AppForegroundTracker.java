/*
 * Process-wide singleton that tracks whether the app is in the background and tells registered
 * listeners when that changes. register must be called once with the Application so the platform
 * delivers activity and memory callbacks; later calls do nothing. inBackground flips to true when
 * onTrimMemory reports the UI hidden, and back to false when an activity is created or resumed;
 * listeners hear only real flips. activityResumed records that a callback or probe has already
 * settled the state, so isInBackgroundOrDefault checks the process importance only until then.
 */
package o;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AppForegroundTracker implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2
{
    /**
     * Only instance; its monitor guards registered and listeners.
     */
    private static final AppForegroundTracker INSTANCE;
    private final AtomicBoolean activityResumed;
    private final AtomicBoolean inBackground;
    /**
     * Read and changed only while holding the INSTANCE lock.
     */
    private final ArrayList<BackgroundListener> listeners;
    private boolean registered;
    
    static {
        INSTANCE = new AppForegroundTracker();
    }
    
    private AppForegroundTracker() {
        this.inBackground = new AtomicBoolean();
        this.activityResumed = new AtomicBoolean();
        this.listeners = new ArrayList<BackgroundListener>();
        this.registered = false;
    }
    
    /**
     * Calls each listener in insertion order under the same lock addListener takes, so another
     * thread cannot change the list mid-iteration; the argument is the new state, true when going
     * to the background.
     */
    private final void notifyListeners(final boolean backgroundChanged) {
        synchronized (AppForegroundTracker.INSTANCE) {
            final Iterator<BackgroundListener> iterator = this.listeners.iterator();
            while (iterator.hasNext()) {
                iterator.next().onBackgroundChanged(backgroundChanged);
            }
        }
    }
    
    public static void register(final Application application) {
        final AppForegroundTracker tracker = AppForegroundTracker.INSTANCE;
        synchronized (tracker) {
            // The flag makes registration idempotent, so a second call cannot register the
            // callbacks twice and cause duplicate notifications.
            if (!tracker.registered) {
                application.registerActivityLifecycleCallbacks(tracker);
                application.registerComponentCallbacks(tracker);
                tracker.registered = true;
            }
        }
    }
    
    public void addListener(final BackgroundListener backgroundListener) {
        synchronized (AppForegroundTracker.INSTANCE) {
            this.listeners.add(backgroundListener);
        }
    }
    
    public static AppForegroundTracker getInstance() {
        return AppForegroundTracker.INSTANCE;
    }
    
    public boolean isInBackground() {
        return this.inBackground.get();
    }
    
    /**
     * Returns the tracked flag once any lifecycle or trim callback has run; before that it seeds
     * the flag from the process importance, or returns defaultValue below Jelly Bean without
     * marking anything.
     */
    public boolean isInBackgroundOrDefault(final boolean defaultValue) {
        if (!this.activityResumed.get()) {
            if (!com.google.android.gms.common.util.PlatformVersion.isAtLeastJellyBean()) {
                return defaultValue;
            }
            final ActivityManager.RunningAppProcessInfo processInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(processInfo);
            // importance above IMPORTANCE_FOREGROUND
            if (!this.activityResumed.getAndSet(true) && processInfo.importance > 100) {
                this.inBackground.set(true);
            }
        }
        return this.isInBackground();
    }
    
    @Override
    public final void onActivityCreated(final Activity activity, final Bundle bundle) {
        // compareAndSet notifies only on a real background-to-foreground flip; resuming while
        // already in the foreground fires no callback.
        final boolean compareAndSet = this.inBackground.compareAndSet(true, false);
        this.activityResumed.set(true);
        if (compareAndSet) {
            this.notifyListeners(false);
        }
    }
    
    @Override
    public final void onActivityDestroyed(final Activity activity) {
    }
    
    @Override
    public final void onActivityPaused(final Activity activity) {
    }
    
    @Override
    public final void onActivityResumed(final Activity activity) {
        final boolean compareAndSet = this.inBackground.compareAndSet(true, false);
        this.activityResumed.set(true);
        if (compareAndSet) {
            this.notifyListeners(false);
        }
    }
    
    @Override
    public final void onActivitySaveInstanceState(final Activity activity, final Bundle bundle) {
    }
    
    @Override
    public final void onActivityStarted(final Activity activity) {
    }
    
    @Override
    public final void onActivityStopped(final Activity activity) {
    }
    
    @Override
    public final void onConfigurationChanged(final Configuration configuration) {
    }
    
    @Override
    public final void onLowMemory() {
    }
    
    @Override
    public final void onTrimMemory(final int level) {
        // 20 == TRIM_MEMORY_UI_HIDDEN
        if (level == 20 && this.inBackground.compareAndSet(false, true)) {
            // Marks the state as known so isInBackgroundOrDefault trusts this flag instead of
            // probing.
            this.activityResumed.set(true);
            this.notifyListeners(true);
        }
    }
    
    public interface BackgroundListener
    {
        void onBackgroundChanged(final boolean inBackground);
    }
}
