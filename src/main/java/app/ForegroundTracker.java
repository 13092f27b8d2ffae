/*
 * Keeps one process-wide flag that is raised when onTrimMemory reports the UI hidden and lowered
 * when an activity is created or resumed, and passes each change to registered listeners. register
 * must be called with the Application to hook both callback types, and later calls do nothing.
 * Until a callback has fired, checkForeground can seed the flag from the process importance
 * instead. Registration, the listener list and notification all share the INSTANCE lock.
 */
package app;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ForegroundTracker implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {
  private static final ForegroundTracker INSTANCE = new ForegroundTracker();

  private boolean registered = false;
  private final AtomicBoolean foreground = new AtomicBoolean();
  /**
   * Becomes true after any create, resume or UI-hidden callback, or after checkForeground reads
   * the process importance; from then on the flag alone is trusted.
   */
  private final AtomicBoolean initialized = new AtomicBoolean();
  private final ArrayList<ForegroundListener> listeners = new ArrayList<>();

  private ForegroundTracker() {}

  public static void register(Application application) {
    // Locking INSTANCE makes check-and-register atomic, so concurrent calls cannot hook the
    // callbacks twice.
    synchronized (INSTANCE) {
      if (!INSTANCE.registered) {
        application.registerActivityLifecycleCallbacks(INSTANCE);
        application.registerComponentCallbacks(INSTANCE);
        INSTANCE.registered = true;
      }
    }
  }

  public void addListener(ForegroundListener listener) {
    synchronized (INSTANCE) {
      listeners.add(listener);
    }
  }

  /** The flag is set once the UI is hidden and cleared when an activity is created or resumed. */
  public boolean isForeground() {
    return foreground.get();
  }

  /**
   * Falls back to the process importance when no lifecycle callback has been seen yet, or to
   * {@code defaultValue} when that cannot be read.
   */
  public boolean checkForeground(boolean defaultValue) {
    if (initialized.get()) return isForeground();
    // Returns defaultValue without marking initialized, so a later call may still try the
    // importance read.
    if (!PackageUtil.canReadProcessState()) return defaultValue;
    ActivityManager.RunningAppProcessInfo appProcessInfo = new ActivityManager.RunningAppProcessInfo();
    ActivityManager.getMyMemoryState(appProcessInfo);
    // getAndSet claims initialization; if a callback set it while the importance was being read,
    // that callback's flag value wins over this reading.
    if (initialized.getAndSet(true)) return isForeground();
    // Importance values above the foreground constant mean a less important process, which raises
    // the flag just as a hidden UI would.
    if (appProcessInfo.importance > ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
      foreground.set(true);
    }
    return isForeground();
  }

  @Override public final void onActivityResumed(Activity activity) {
    // compareAndSet notifies only on the true-to-false transition; a second resume with the flag
    // already false notifies nobody.
    boolean wasBackground = foreground.compareAndSet(true, false);
    initialized.set(true);
    if (wasBackground) notifyListeners(false);
  }

  @Override public final void onActivityPaused(Activity activity) {
  }

  @Override public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    boolean wasBackground = foreground.compareAndSet(true, false);
    initialized.set(true);
    if (wasBackground) notifyListeners(false);
  }

  @Override public final void onActivityStarted(Activity activity) {
  }

  @Override public final void onActivityStopped(Activity activity) {
  }

  @Override
  public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
  }

  @Override public final void onActivityDestroyed(Activity activity) {
  }

  @Override public final void onTrimMemory(int level) {
    // Other trim levels are ignored, and compareAndSet keeps repeated UI-hidden reports from
    // notifying twice.
    if (level == TRIM_MEMORY_UI_HIDDEN && foreground.compareAndSet(false, true)) {
      initialized.set(true);
      notifyListeners(true);
    }
  }

  @Override public final void onConfigurationChanged(Configuration newConfig) {
  }

  @Override public final void onLowMemory() {
  }

  private void notifyListeners(boolean isForeground) {
    // Listeners run on the caller's thread while the INSTANCE lock is held, so addListener waits
    // until they return.
    synchronized (INSTANCE) {
      for (ForegroundListener listener : listeners) {
        listener.onForegroundChanged(isForeground);
      }
    }
  }

  public static ForegroundTracker getInstance() {
    return INSTANCE;
  }

  public interface ForegroundListener {
    void onForegroundChanged(boolean isForeground);
  }
}
