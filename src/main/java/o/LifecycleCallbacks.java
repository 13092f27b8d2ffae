package o;

public interface LifecycleCallbacks extends LifecycleAware {
  /**
   * One callback per lifecycle event, each given the owning host.
   */
  void onCreate(androidx.lifecycle.LifecycleOwner owner);

  void onDestroy(androidx.lifecycle.LifecycleOwner owner);

  void onPause(androidx.lifecycle.LifecycleOwner owner);

  void onResume(androidx.lifecycle.LifecycleOwner owner);

  void onStart(androidx.lifecycle.LifecycleOwner owner);

  void onStop(androidx.lifecycle.LifecycleOwner owner);
}
