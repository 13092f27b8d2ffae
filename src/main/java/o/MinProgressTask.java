package o;

/**
 * Replays lifecycle callbacks on a LifecycleListener up to the current state of a
 * SupportLifecycleHost.
 */
final class MinProgressTask implements Runnable {
  final SupportLifecycleHost progress;
  final LifecycleListener model;
  final String key;

  @Override
  public final void run() {
    // The checks run in order and are cumulative. For example, state 5 fires all five callbacks
    // from onCreate through onDestroy. onCreate gets the bundle stored under key, or null when
    // there is no saved state.
    if (SupportLifecycleHost.getState(this.progress) > 0) {
      this.model.onCreate(SupportLifecycleHost.getSavedState(this.progress) != null
          ? SupportLifecycleHost.getSavedState(this.progress).getBundle(this.key) : null);
    }
    if (SupportLifecycleHost.getState(this.progress) >= 2) {
      this.model.onStart();
    }
    if (SupportLifecycleHost.getState(this.progress) >= 3) {
      this.model.onResume();
    }
    if (SupportLifecycleHost.getState(this.progress) >= 4) {
      this.model.onStop();
    }
    if (SupportLifecycleHost.getState(this.progress) >= 5) {
      this.model.onDestroy();
    }
  }

  MinProgressTask(SupportLifecycleHost paramHost, LifecycleListener paramListener, String paramString) {
    this.progress = paramHost;
    this.model = paramListener;
    this.key = paramString;
  }
}
