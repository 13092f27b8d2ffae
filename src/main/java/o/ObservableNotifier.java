/*
 * Broadcasts state changes to registered observers. Each notify method builds one StateChange only
 * when at least one observer exists, then hands that same object to every observer in the list's
 * iteration order. An exception thrown by an observer ends delivery to the rest.
 */
package o;

public final class ObservableNotifier extends ObservableBase {
  public final void notifyString(String text) {
    ObservableBase observable = this;
    if(!observable.getObservers$bugsnag_android_core_release().isEmpty()) {
      StateChange change = new StateChange.StringUpdate(text);
      for(StateChangeObserver observer : observable.getObservers$bugsnag_android_core_release()) {
        observer.onStateChange(change);
      }
    }

  }

  public final void notifyManager(AppboyFeedManager manager, String text, int count) {
    ObservableBase observable = this;
    if(!observable.getObservers$bugsnag_android_core_release().isEmpty()) {
      // Reads six values from the manager to fill the update; with no observers, none of these
      // getters is called.
      String key = manager.getKey();
      boolean enabled = manager.getOptions().isEnabled();
      String version = manager.getVersion();
      String identifier = manager.getIdentifier();
      String stage = manager.getStage();
      FeedMode mode = manager.getMode();
      StateChange change = new StateChange.ConfigUpdate(key, enabled, version, identifier, stage, text, count, mode);
      for(StateChangeObserver observer : observable.getObservers$bugsnag_android_core_release()) {
        observer.onStateChange(change);
      }
    }

  }

  public final void notifyDefault() {
    ObservableBase observable = this;
    if(!observable.getObservers$bugsnag_android_core_release().isEmpty()) {
      // Reuses the shared DefaultUpdate.INSTANCE, so no update object is created per call.
      StateChange change = StateChange.DefaultUpdate.INSTANCE;
      for(StateChangeObserver observer : observable.getObservers$bugsnag_android_core_release()) {
        observer.onStateChange(change);
      }
    }

  }
}
