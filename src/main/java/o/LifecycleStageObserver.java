/*
 * Declares a lifecycle observer with one callback for each stage, from create through destroy, and
 * each callback takes a LifecycleOwner.
 */
package o;

/**
 * Extending LifecycleObserver lets implementations be registered with a Lifecycle.
 */
public interface LifecycleStageObserver extends androidx.lifecycle.LifecycleObserver {
    void onCreate(androidx.lifecycle.LifecycleOwner owner);

    void onDestroy(androidx.lifecycle.LifecycleOwner owner);

    void onPause(androidx.lifecycle.LifecycleOwner owner);

    void onResume(androidx.lifecycle.LifecycleOwner owner);

    void onStart(androidx.lifecycle.LifecycleOwner owner);

    void onStop(androidx.lifecycle.LifecycleOwner owner);
}
