/*
 * Ties a set of API keys to an activity's lifecycle and registers itself with an ApiManager
 * whenever keys are pending. attach finds or creates the helper stored on the activity's host
 * under a fixed tag, adds the key and registers at once. onStart and onResume register again if
 * the set is not empty, and onStop unregisters. Resolution and failure results are passed straight
 * on to the manager.
 */
package common;

import android.app.Activity;

import com.google.android.gms.common.GoogleApiAvailability;

public final class ConnectionlessLifecycleHelper extends ApiLifecycleCallback {
  private final ApiManager manager;
  private final CompactSet pending = new CompactSet<>();

  ConnectionlessLifecycleHelper(LifecycleHost values, ApiManager manager,
      GoogleApiAvailability apis) {
    super(values, apis);
    this.manager = manager;
    host.addCallback("ConnectionlessLifecycleHelper", this);
  }

  public static void attach(Activity activity, ApiManager manager, ApiKey apiKey) {
    LifecycleHost values = getHost(activity);
    // The constructor registers under this same tag, so repeated attach calls on one activity
    // reuse a single helper.
    ConnectionlessLifecycleHelper evt = values.findCallback("ConnectionlessLifecycleHelper", ConnectionlessLifecycleHelper.class);
    if (evt == null) {
      evt = new ConnectionlessLifecycleHelper(values, manager, GoogleApiAvailability.getInstance());
    }
    ArgumentChecks.checkNotNull(apiKey, "ApiKey cannot be null");
    evt.pending.add(apiKey);
    manager.register(evt);
  }

  private final void flush() {
    if (!pending.isEmpty()) {
      manager.register(this);
    }
  }

  @Override
  public final void onStart() {
    super.onStart();
    flush();
  }

  @Override
  public final void onStop() {
    super.onStop();
    manager.unregister(this);
  }

  @Override
  public final void onResume() {
    super.onResume();
    flush();
  }

  @Override
  protected final void onResolved() {
    manager.onResolved();
  }

  @Override
  protected final void onFailure(ConnectionOutcome result, int i) {
    manager.onFailure(result, i);
  }

  final CompactSet getPending() {
    return pending;
  }
}
