/*
 * Fills three dependencies into a CallistoFirebaseMessagingService that already exists, rather
 * than constructing one. injectMembers takes one value from each provider and hands it to a static
 * setter that writes the matching field on the instance. Those setters also work alone, which lets
 * a single field be set without any provider. Because the fields are written directly from this
 * package, they cannot be private in the service class.
 */
package com.calmevan.callisto.analytics;

import javax.inject.Provider;

import o.HealthConnectSync;
import o.WelleTiaPushManager;
import o.WeeklyStreaksWidgetPushManager;
import o.isVirtual;

public final class CallistoFirebaseMessagingService_MembersInjector implements isVirtual<CallistoFirebaseMessagingService> {
  private final Provider<HealthConnectSync> healthConnectSyncProvider;

  private final Provider<WelleTiaPushManager> welleTiaPushManagerProvider;

  private final Provider<WeeklyStreaksWidgetPushManager> weeklyStreaksWidgetPushManagerProvider;

  public CallistoFirebaseMessagingService_MembersInjector(
      Provider<HealthConnectSync> healthConnectSyncProvider,
      Provider<WelleTiaPushManager> welleTiaPushManagerProvider,
      Provider<WeeklyStreaksWidgetPushManager> weeklyStreaksWidgetPushManagerProvider) {
    this.healthConnectSyncProvider = healthConnectSyncProvider;
    this.welleTiaPushManagerProvider = welleTiaPushManagerProvider;
    this.weeklyStreaksWidgetPushManagerProvider = weeklyStreaksWidgetPushManagerProvider;
  }

  /**
   * The new injector is returned as its isVirtual interface type.
   */
  public static isVirtual<CallistoFirebaseMessagingService> create(
      Provider<HealthConnectSync> healthConnectSyncProvider,
      Provider<WelleTiaPushManager> welleTiaPushManagerProvider,
      Provider<WeeklyStreaksWidgetPushManager> weeklyStreaksWidgetPushManagerProvider) {
    return new CallistoFirebaseMessagingService_MembersInjector(healthConnectSyncProvider, welleTiaPushManagerProvider, weeklyStreaksWidgetPushManagerProvider);
  }

  @Override
  public void injectMembers(CallistoFirebaseMessagingService instance) {
    injectHealthConnectSync(instance, healthConnectSyncProvider.get());
    injectWelleTiaPushManager(instance, welleTiaPushManagerProvider.get());
    injectWeeklyStreaksWidgetPushManager(instance, weeklyStreaksWidgetPushManagerProvider.get());
  }

  /**
   * Plain field assignment: no check is made here, so whatever value is passed, including null, is
   * stored.
   */
  public static void injectHealthConnectSync(CallistoFirebaseMessagingService instance,
      HealthConnectSync healthConnectSync) {
    instance.healthConnectSync = healthConnectSync;
  }

  public static void injectWelleTiaPushManager(CallistoFirebaseMessagingService instance,
      WelleTiaPushManager welleTiaPushManager) {
    instance.welleTiaPushManager = welleTiaPushManager;
  }

  public static void injectWeeklyStreaksWidgetPushManager(CallistoFirebaseMessagingService instance,
      WeeklyStreaksWidgetPushManager weeklyStreaksWidgetPushManager) {
    instance.weeklyStreaksWidgetPushManager = weeklyStreaksWidgetPushManager;
  }
}
