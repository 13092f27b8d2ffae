package o;

public interface LifecycleCallbacks extends LifecycleAware {
  /**
   * One callback per lifecycle event, each given the owning host.
   */
  void onCreate(LifecycleHost owner);

  void onDestroy(LifecycleHost owner);

  void onPause(LifecycleHost owner);

  void onResume(LifecycleHost owner);

  void onStart(LifecycleHost owner);

  void onStop(LifecycleHost owner);
}
