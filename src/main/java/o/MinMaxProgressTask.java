/*
 * Brings a LifecycleListener up to the current state of a LifecycleOwner host when run, by
 * replaying callbacks in order.
 */
package o;

final class MinMaxProgressTask implements Runnable {
  final androidx.lifecycle.LifecycleOwner progress;
  final LifecycleListener model;
  final String key;

  @Override
  public final void run() {
    // A state above 0 triggers onCreate with the bundle saved under key, or null when the host has
    // no saved state. Each higher threshold adds one more callback, so state 3 gives onCreate,
    // onStart, onResume. State is read again before each check, so a callback that changes it
    // alters which later callbacks fire.
    if (androidx.lifecycle.LifecycleOwner.getState(this.progress) > 0) {
      this.model.onCreate(androidx.lifecycle.LifecycleOwner.getSavedState(this.progress) != null
          ? androidx.lifecycle.LifecycleOwner.getSavedState(this.progress).getBundle(this.key) : null);
    }
    if (androidx.lifecycle.LifecycleOwner.getState(this.progress) >= 2) {
      this.model.onStart();
    }
    if (androidx.lifecycle.LifecycleOwner.getState(this.progress) >= 3) {
      this.model.onResume();
    }
    if (androidx.lifecycle.LifecycleOwner.getState(this.progress) >= 4) {
      this.model.onStop();
    }
    if (androidx.lifecycle.LifecycleOwner.getState(this.progress) >= 5) {
      this.model.onDestroy();
    }
  }

  MinMaxProgressTask(androidx.lifecycle.LifecycleOwner paramHost, LifecycleListener paramListener, String paramString) {
    this.progress = paramHost;
    this.model = paramListener;
    this.key = paramString;
  }
}
