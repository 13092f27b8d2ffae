/*
 * LifecycleObserver whose six lifecycle callbacks all default to empty bodies, so an implementer
 * overrides only the events it handles.
 */
package o;

public interface LifecycleCallbacks extends androidx.lifecycle.LifecycleObserver {
  default void onCreate(androidx.lifecycle.LifecycleOwner owner) {}

  default void onDestroy(androidx.lifecycle.LifecycleOwner owner) {}

  default void onPause(androidx.lifecycle.LifecycleOwner owner) {}

  default void onResume(androidx.lifecycle.LifecycleOwner owner) {}

  default void onStart(androidx.lifecycle.LifecycleOwner owner) {}

  default void onStop(androidx.lifecycle.LifecycleOwner owner) {}
}
