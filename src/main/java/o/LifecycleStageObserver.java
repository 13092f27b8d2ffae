package o;

/**
 * Has one callback per lifecycle event, and each call receives the owning host.
 */
public interface LifecycleStageObserver extends LifecycleMarker {
    void onCreate(LifecycleHost owner);

    void onDestroy(LifecycleHost owner);

    void onPause(LifecycleHost owner);

    void onResume(LifecycleHost owner);

    void onStart(LifecycleHost owner);

    void onStop(LifecycleHost owner);
}
