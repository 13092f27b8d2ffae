/*
 * A Dagger factory that builds a RetryManager from a FragmentActivity, a RetryDependency and a
 * NoHeartRateZoneView. The instance path get then createManager() takes one value from each of the
 * three providers and passes them to the static createManager, which calls the RetryManager
 * constructor. The static create only wires the providers into a new factory. The two static token
 * fields are rewritten modulo 128 on each call.
 */
package o;

import androidx.fragment.app.FragmentActivity;
import javax.inject.Provider;

public final class RetryManagerFactory implements dagger.internal.Factory {
 private static int currentToken = 1;

 private static int nextToken;
 
 /**
  * Each provider is queried afresh on every createManager() call, so whether managers share an
  * activity, dependency or view depends on the provider.
  */
 private final Provider<FragmentActivity> activityProvider;
 
 private final Provider<RetryDependency> builderProvider;
 
 private final Provider<NoHeartRateZoneView> viewProvider;
 
 public RetryManagerFactory(Provider<FragmentActivity> paramProvider, Provider<RetryDependency> paramProvider1, Provider<NoHeartRateZoneView> paramProvider2) {
   this.activityProvider = paramProvider;
   this.builderProvider = paramProvider1;
   this.viewProvider = paramProvider2;
 }
 
 public RetryManager createManager() {
   int i = nextToken + 125;
   currentToken = i % 128;
   if (i % 2 == 0) {
     createManager(this.activityProvider.get(), this.builderProvider.get(), this.viewProvider.get());
     throw null;
   }
   return createManager(this.activityProvider.get(), this.builderProvider.get(), this.viewProvider.get());
 }
 
 /**
  * Only stores the providers; nothing is resolved until get or createManager() runs.
  */
 public static RetryManagerFactory create(Provider<FragmentActivity> paramProvider, Provider<RetryDependency> paramProvider1, Provider<NoHeartRateZoneView> paramProvider2) {

   RetryManagerFactory retryManagerFactory = new RetryManagerFactory(paramProvider, paramProvider1, paramProvider2);

   int i = nextToken + 105;
    currentToken = i % 128;


      return retryManagerFactory;
 }
 
 /**
  * Builds a RetryManager from objects the caller supplies, without going through any provider.
  */
 public static RetryManager createManager(FragmentActivity paramFragmentActivity, RetryDependency paramRetryDependency, NoHeartRateZoneView paramNoHeartRateZoneView) {

   RetryManager retryManager = new RetryManager(paramFragmentActivity, paramRetryDependency, paramNoHeartRateZoneView);

    int i = nextToken + 123;
    currentToken = i % 128;
    if (i % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }

      return retryManager;
 }
 
 @Override
 public Object get() {
     int i = nextToken + 55;
      currentToken = i % 128;

   RetryManager retryManager;
   if (i % 2 == 0) {
     retryManager = createManager();
     // always throws ArithmeticException
     int crash = 83 / 0;
   } else {
     retryManager = createManager();
   }

    // For example, with currentToken 5, j is 58 and nextToken becomes 58.
    int j = currentToken + 53;
    nextToken = j % 128;

     int k = j % 2;

    return retryManager;
 }
}
