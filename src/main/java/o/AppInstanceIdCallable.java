/*
 * Callable that returns getAppInstanceId() from the object FirebaseAnalytics.zza yields for the
 * instance stored at construction; any exception it throws propagates from call.
 */
package o;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.Callable;

public final class AppInstanceIdCallable
  implements Callable
{
  final FirebaseAnalytics analytics;
  
  public AppInstanceIdCallable(FirebaseAnalytics analytics)
  {
    this.analytics = analytics;
  }
  
  @Override
  public final Object call()
    throws Exception
  {
    return FirebaseAnalytics.zza(this.analytics).getAppInstanceId();
  }
}
