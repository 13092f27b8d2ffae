/*
 * Gives every activity lifecycle callback an empty body. A subclass can then override only the
 * callbacks it needs, and the rest do nothing when the application calls them.
 */
package app

import android.app.Activity
import android.app.Application
import android.os.Bundle

public open class NoOpActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
  public override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
  }

  public override fun onActivityPaused(activity: Activity) {
  }

  public override fun onActivityResumed(activity: Activity) {
  }

  public override fun onActivityStarted(activity: Activity) {
  }

  public override fun onActivityStopped(activity: Activity) {
  }

  public override fun onActivityDestroyed(activity: Activity) {
  }

  public override fun onActivitySaveInstanceState(activity: Activity, outstate: Bundle) {
  }
}
