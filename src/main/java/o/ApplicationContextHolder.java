/*
 * Holds one Context for later use.
 */
package o;

import android.content.Context;

public final class ApplicationContextHolder extends ContextHolderBase {
  private final Context appContext;

  public ApplicationContextHolder(Context context) {
    // The application context is kept so a shorter-lived context passed in is not retained; when
    // getApplicationContext returns null, the given context itself is stored.
    this.appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
  }

  public final Context getAppContext() {
    return this.appContext;
  }
}
