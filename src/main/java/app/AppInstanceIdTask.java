/*
 * Callable that returns the analytics app instance id for an app only when analytics storage
 * consent is granted twice: by the service's stored consent for the app id and by the consent
 * settings built from readMicros. If either check denies it, the store is never read, a warning is
 * logged and null is returned, so callers must handle a null result.
 */
package app;

import java.util.concurrent.Callable;

final class AppInstanceIdTask implements Callable {
  final AnalyticsService analytics;
  final AppInfo views;

  AppInstanceIdTask(AnalyticsService analytics, AppInfo views) {
    this.analytics = analytics;
    this.views = views;
  }

  @Override
  public final Object call() throws Exception {
    if (analytics.consentFor(AppIds.of(views.appId)).isGranted(ViewHierarchyConstants.ANALYTICS_STORAGE)
      && ConsentSettings.of(views.readMicros).isGranted(ViewHierarchyConstants.ANALYTICS_STORAGE)) {
      return analytics.storeFor(views).getAppInstanceId();
    }
    analytics.logger().warn().log("Analytics storage consent denied. Returning null app instance id");
    return null;
  }
}
