/*
 * Builds ActivityClassInjectionManager objects for dagger from 26 separate providers, one per
 * constructor argument. The constructor and create only store the providers, so nothing is
 * resolved when the factory is made. Each get asks every provider for a value in declaration order
 * and passes the 26 results to newInstance, which invokes the manager's constructor. The fields,
 * constructor, get, create and newInstance repeat the same argument order, so adding, removing or
 * reordering a dependency means editing all of them together.
 */
package com.calmevan.callisto.utils;

import javax.inject.Provider;

import core.BillingAppstoreManager;
import core.BluetoothToggleStateManager;
import core.CompanionDeviceAutoConnector;
import core.EvvoTraManager;
import core.HeartRateConnectionListener;
import core.HeartRateMonitorConnectionListener;
import core.HestiaFirmwareUpdateManager;
import core.HestiaSearcher;
import core.InClassGlobalStoreApplicationLifecycleEventObserver;
import core.LocationToggleStateManager;
import core.NavigationBreadcrumbHelper;
import core.PairedDeviceUpdateManager;
import core.SettingsRepository;
import core.TestLogoutHelper;
import core.SubscriptionAnalyticsChangeListener;
import core.SystemBarColorMediator;
import core.ScheduleRepository;
import core.PagesFallbackWorkRequester;
import core.RefreshStackOnUserChangeListener;
import core.AppPerformanceMonitorDiagnostics;
import core.AppHealthDailyWorkRequester;
import core.CallistoWearOsApplicationLifecycleEventObserver;
import core.WelleTiaWorkRequester;
import core.WidgetLifeCycleEventObserver;
import core.NotificationsPermissionsChangedObserver;
import core.WearOsConnectionAnalyticsManager;
import dagger.internal.Factory;

/**
 * Implements dagger's Factory so get can be called whenever an ActivityClassInjectionManager is
 * needed. Its only state is the final provider references set once in the constructor, and it
 * keeps no cached manager, so each get builds a new one.
 */
public final class ActivityClassInjectionManager_Factory implements Factory<ActivityClassInjectionManager> {
  /**
   * The provider fields are listed in the same order as the manager's constructor parameters; this
   * first one, for BluetoothToggleStateManager, also supplies the first argument that get passes
   * to newInstance.
   */
  private final Provider<BluetoothToggleStateManager> bluetoothToggleStateManagerProvider;

  private final Provider<LocationToggleStateManager> locationToggleStateManagerProvider;

  /**
   * HeartRateConnectionListener and the HeartRateMonitorConnectionListener in the next field are
   * two different types with two providers; each fills its own constructor position, third and
   * fourth.
   */
  private final Provider<HeartRateConnectionListener> heartRateConnectionListenerProvider;

  private final Provider<HeartRateMonitorConnectionListener> heartRateMonitorConnectionListenerProvider;

  /**
   * Fifth dependency; like every field here it is final and read only inside get, so a provider
   * cannot be replaced after construction.
   */
  private final Provider<CompanionDeviceAutoConnector> companionDeviceAutoConnectorProvider;

  private final Provider<EvvoTraManager> evvoTraManagerProvider;

  private final Provider<PairedDeviceUpdateManager> pairedDeviceUpdateManagerProvider;

  /**
   * HestiaSearcher and the HestiaFirmwareUpdateManager below are separate dependencies at
   * positions eight and nine.
   */
  private final Provider<HestiaSearcher> hestiaSearcherProvider;

  private final Provider<HestiaFirmwareUpdateManager> hestiaFirmwareUpdateManagerProvider;

  /**
   * SettingsRepository is the tenth dependency; together with BillingAppstoreManager and
   * ScheduleRepository after it, these fill positions ten to twelve in every parameter list.
   */
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<BillingAppstoreManager> billingAppstoreManagerProvider;

  private final Provider<ScheduleRepository> scheduleRepositoryProvider;

  /**
   * Thirteenth dependency, SystemBarColorMediator, followed by SubscriptionAnalyticsChangeListener
   * as the fourteenth.
   */
  private final Provider<SystemBarColorMediator> systemBarColorMediatorProvider;

  private final Provider<SubscriptionAnalyticsChangeListener> subscriptionAnalyticsChangeListenerProvider;

  /**
   * This provider yields the nested TestLogoutHelper.TestLogoutHelperReceiver type, not
   * TestLogoutHelper itself, and that receiver is the fifteenth constructor argument.
   */
  private final Provider<TestLogoutHelper.TestLogoutHelperReceiver> testLogoutHelperReceiverProvider;

  /**
   * Positions sixteen to twenty are RefreshStackOnUserChangeListener,
   * WearOsConnectionAnalyticsManager, AppPerformanceMonitorDiagnostics, WelleTiaWorkRequester and
   * NavigationBreadcrumbHelper, in that order.
   */
  private final Provider<RefreshStackOnUserChangeListener> refreshStackOnUserChangeListenerProvider;

  private final Provider<WearOsConnectionAnalyticsManager> wearOsConnectionAnalyticsManagerProvider;

  private final Provider<AppPerformanceMonitorDiagnostics> appPerformanceMonitorDiagnosticsProvider;

  private final Provider<WelleTiaWorkRequester> welleTiaWorkRequesterProvider;

  private final Provider<NavigationBreadcrumbHelper> navigationBreadcrumbHelperProvider;

  /**
   * Positions 21 to 23 are three observer types: CallistoWearOsApplicationLifecycleEventObserver,
   * InClassGlobalStoreApplicationLifecycleEventObserver and WidgetLifeCycleEventObserver. Each
   * still has its own provider and its own slot.
   */
  private final Provider<CallistoWearOsApplicationLifecycleEventObserver> callistoWearOsApplicationLifecycleEventObserverProvider;

  private final Provider<InClassGlobalStoreApplicationLifecycleEventObserver> inClassGlobalStoreApplicationLifecycleEventObserverProvider;

  private final Provider<WidgetLifeCycleEventObserver> widgetLifeCycleEventObserverProvider;

  /**
   * AppHealthDailyWorkRequester and PagesFallbackWorkRequester, at positions 24 and 25, are
   * distinct types, so each provider feeds only its own parameter.
   */
  private final Provider<AppHealthDailyWorkRequester> appHealthDailyWorkRequesterProvider;

  private final Provider<PagesFallbackWorkRequester> pagesFallbackWorkRequesterProvider;

  /**
   * The 26th and last dependency; it is the final provider queried in get and the final argument
   * in every list.
   */
  private final Provider<NotificationsPermissionsChangedObserver> notificationsPermissionsChangedObserverProvider;

  /**
   * Stores the 26 providers without calling get on any of them, so creating the factory never
   * builds a dependency. No null checks are made, so a null provider fails only later, with a
   * NullPointerException when get dereferences it.
   */
  public ActivityClassInjectionManager_Factory(
      Provider<BluetoothToggleStateManager> bluetoothToggleStateManagerProvider,
      Provider<LocationToggleStateManager> locationToggleStateManagerProvider,
      Provider<HeartRateConnectionListener> heartRateConnectionListenerProvider,
      Provider<HeartRateMonitorConnectionListener> heartRateMonitorConnectionListenerProvider,
      Provider<CompanionDeviceAutoConnector> companionDeviceAutoConnectorProvider,
      Provider<EvvoTraManager> evvoTraManagerProvider,
      Provider<PairedDeviceUpdateManager> pairedDeviceUpdateManagerProvider,
      Provider<HestiaSearcher> hestiaSearcherProvider,
      Provider<HestiaFirmwareUpdateManager> hestiaFirmwareUpdateManagerProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<BillingAppstoreManager> billingAppstoreManagerProvider,
      Provider<ScheduleRepository> scheduleRepositoryProvider,
      Provider<SystemBarColorMediator> systemBarColorMediatorProvider,
      Provider<SubscriptionAnalyticsChangeListener> subscriptionAnalyticsChangeListenerProvider,
      Provider<TestLogoutHelper.TestLogoutHelperReceiver> testLogoutHelperReceiverProvider,
      Provider<RefreshStackOnUserChangeListener> refreshStackOnUserChangeListenerProvider,
      Provider<WearOsConnectionAnalyticsManager> wearOsConnectionAnalyticsManagerProvider,
      Provider<AppPerformanceMonitorDiagnostics> appPerformanceMonitorDiagnosticsProvider,
      Provider<WelleTiaWorkRequester> welleTiaWorkRequesterProvider,
      Provider<NavigationBreadcrumbHelper> navigationBreadcrumbHelperProvider,
      Provider<CallistoWearOsApplicationLifecycleEventObserver> callistoWearOsApplicationLifecycleEventObserverProvider,
      Provider<InClassGlobalStoreApplicationLifecycleEventObserver> inClassGlobalStoreApplicationLifecycleEventObserverProvider,
      Provider<WidgetLifeCycleEventObserver> widgetLifeCycleEventObserverProvider,
      Provider<AppHealthDailyWorkRequester> appHealthDailyWorkRequesterProvider,
      Provider<PagesFallbackWorkRequester> pagesFallbackWorkRequesterProvider,
      Provider<NotificationsPermissionsChangedObserver> notificationsPermissionsChangedObserverProvider) {
    // Each assignment pairs a parameter with the field of the same name; a missed assignment would
    // leave a final field unset, which Java rejects at compile time.
    this.bluetoothToggleStateManagerProvider = bluetoothToggleStateManagerProvider;
    this.locationToggleStateManagerProvider = locationToggleStateManagerProvider;
    this.heartRateConnectionListenerProvider = heartRateConnectionListenerProvider;
    this.heartRateMonitorConnectionListenerProvider = heartRateMonitorConnectionListenerProvider;
    this.companionDeviceAutoConnectorProvider = companionDeviceAutoConnectorProvider;
    this.evvoTraManagerProvider = evvoTraManagerProvider;
    this.pairedDeviceUpdateManagerProvider = pairedDeviceUpdateManagerProvider;
    this.hestiaSearcherProvider = hestiaSearcherProvider;
    this.hestiaFirmwareUpdateManagerProvider = hestiaFirmwareUpdateManagerProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.billingAppstoreManagerProvider = billingAppstoreManagerProvider;
    this.scheduleRepositoryProvider = scheduleRepositoryProvider;
    this.systemBarColorMediatorProvider = systemBarColorMediatorProvider;
    this.subscriptionAnalyticsChangeListenerProvider = subscriptionAnalyticsChangeListenerProvider;
    this.testLogoutHelperReceiverProvider = testLogoutHelperReceiverProvider;
    this.refreshStackOnUserChangeListenerProvider = refreshStackOnUserChangeListenerProvider;
    this.wearOsConnectionAnalyticsManagerProvider = wearOsConnectionAnalyticsManagerProvider;
    this.appPerformanceMonitorDiagnosticsProvider = appPerformanceMonitorDiagnosticsProvider;
    this.welleTiaWorkRequesterProvider = welleTiaWorkRequesterProvider;
    this.navigationBreadcrumbHelperProvider = navigationBreadcrumbHelperProvider;
    this.callistoWearOsApplicationLifecycleEventObserverProvider = callistoWearOsApplicationLifecycleEventObserverProvider;
    this.inClassGlobalStoreApplicationLifecycleEventObserverProvider = inClassGlobalStoreApplicationLifecycleEventObserverProvider;
    this.widgetLifeCycleEventObserverProvider = widgetLifeCycleEventObserverProvider;
    this.appHealthDailyWorkRequesterProvider = appHealthDailyWorkRequesterProvider;
    this.pagesFallbackWorkRequesterProvider = pagesFallbackWorkRequesterProvider;
    // Every field is set after this line, and the constructor ends without asking any provider for
    // a value.
    this.notificationsPermissionsChangedObserverProvider = notificationsPermissionsChangedObserverProvider;
  }

  /**
   * Builds a new manager on every call. Java evaluates the 26 provider.get() arguments left to
   * right, so dependencies are resolved in field order. If one provider throws, the providers
   * after it are never asked and no manager is created. For example, two calls to get make 52
   * provider requests and two separate constructor calls.
   */
  @Override
  public ActivityClassInjectionManager get() {
    // Each provider, not this line, decides whether it returns a shared or a fresh object; this
    // line only forwards whatever each one returns.
    return newInstance(bluetoothToggleStateManagerProvider.get(),
        locationToggleStateManagerProvider.get(), heartRateConnectionListenerProvider.get(), heartRateMonitorConnectionListenerProvider.get(), companionDeviceAutoConnectorProvider.get(), evvoTraManagerProvider.get(), pairedDeviceUpdateManagerProvider.get(), hestiaSearcherProvider.get(), hestiaFirmwareUpdateManagerProvider.get(), settingsRepositoryProvider.get(), billingAppstoreManagerProvider.get(), scheduleRepositoryProvider.get(), systemBarColorMediatorProvider.get(), subscriptionAnalyticsChangeListenerProvider.get(), testLogoutHelperReceiverProvider.get(), refreshStackOnUserChangeListenerProvider.get(), wearOsConnectionAnalyticsManagerProvider.get(), appPerformanceMonitorDiagnosticsProvider.get(), welleTiaWorkRequesterProvider.get(), navigationBreadcrumbHelperProvider.get(), callistoWearOsApplicationLifecycleEventObserverProvider.get(), inClassGlobalStoreApplicationLifecycleEventObserverProvider.get(), widgetLifeCycleEventObserverProvider.get(), appHealthDailyWorkRequesterProvider.get(), pagesFallbackWorkRequesterProvider.get(), notificationsPermissionsChangedObserverProvider.get());
  }

  /**
   * Static equivalent of the constructor: it passes the same 26 providers through unchanged and in
   * the same order, returning a new factory on each call.
   */
  public static ActivityClassInjectionManager_Factory create(
      Provider<BluetoothToggleStateManager> bluetoothToggleStateManagerProvider,
      Provider<LocationToggleStateManager> locationToggleStateManagerProvider,
      Provider<HeartRateConnectionListener> heartRateConnectionListenerProvider,
      Provider<HeartRateMonitorConnectionListener> heartRateMonitorConnectionListenerProvider,
      Provider<CompanionDeviceAutoConnector> companionDeviceAutoConnectorProvider,
      Provider<EvvoTraManager> evvoTraManagerProvider,
      Provider<PairedDeviceUpdateManager> pairedDeviceUpdateManagerProvider,
      Provider<HestiaSearcher> hestiaSearcherProvider,
      Provider<HestiaFirmwareUpdateManager> hestiaFirmwareUpdateManagerProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<BillingAppstoreManager> billingAppstoreManagerProvider,
      Provider<ScheduleRepository> scheduleRepositoryProvider,
      Provider<SystemBarColorMediator> systemBarColorMediatorProvider,
      Provider<SubscriptionAnalyticsChangeListener> subscriptionAnalyticsChangeListenerProvider,
      Provider<TestLogoutHelper.TestLogoutHelperReceiver> testLogoutHelperReceiverProvider,
      Provider<RefreshStackOnUserChangeListener> refreshStackOnUserChangeListenerProvider,
      Provider<WearOsConnectionAnalyticsManager> wearOsConnectionAnalyticsManagerProvider,
      Provider<AppPerformanceMonitorDiagnostics> appPerformanceMonitorDiagnosticsProvider,
      Provider<WelleTiaWorkRequester> welleTiaWorkRequesterProvider,
      Provider<NavigationBreadcrumbHelper> navigationBreadcrumbHelperProvider,
      Provider<CallistoWearOsApplicationLifecycleEventObserver> callistoWearOsApplicationLifecycleEventObserverProvider,
      Provider<InClassGlobalStoreApplicationLifecycleEventObserver> inClassGlobalStoreApplicationLifecycleEventObserverProvider,
      Provider<WidgetLifeCycleEventObserver> widgetLifeCycleEventObserverProvider,
      Provider<AppHealthDailyWorkRequester> appHealthDailyWorkRequesterProvider,
      Provider<PagesFallbackWorkRequester> pagesFallbackWorkRequesterProvider,
      Provider<NotificationsPermissionsChangedObserver> notificationsPermissionsChangedObserverProvider) {
    // The argument order here must match the constructor's parameter order; for example,
    // appHealthDailyWorkRequesterProvider stays 24th and pagesFallbackWorkRequesterProvider 25th.
    return new ActivityClassInjectionManager_Factory(bluetoothToggleStateManagerProvider, locationToggleStateManagerProvider, heartRateConnectionListenerProvider, heartRateMonitorConnectionListenerProvider, companionDeviceAutoConnectorProvider, evvoTraManagerProvider, pairedDeviceUpdateManagerProvider, hestiaSearcherProvider, hestiaFirmwareUpdateManagerProvider, settingsRepositoryProvider, billingAppstoreManagerProvider, scheduleRepositoryProvider, systemBarColorMediatorProvider, subscriptionAnalyticsChangeListenerProvider, testLogoutHelperReceiverProvider, refreshStackOnUserChangeListenerProvider, wearOsConnectionAnalyticsManagerProvider, appPerformanceMonitorDiagnosticsProvider, welleTiaWorkRequesterProvider, navigationBreadcrumbHelperProvider, callistoWearOsApplicationLifecycleEventObserverProvider, inClassGlobalStoreApplicationLifecycleEventObserverProvider, widgetLifeCycleEventObserverProvider, appHealthDailyWorkRequesterProvider, pagesFallbackWorkRequesterProvider, notificationsPermissionsChangedObserverProvider);
  }

  /**
   * Takes already-resolved dependencies rather than providers, so a caller that holds the
   * instances, such as get above, can build a manager without any Provider. It performs no checks
   * and forwards every argument, null included, straight to the ActivityClassInjectionManager
   * constructor.
   */
  public static ActivityClassInjectionManager newInstance(
      BluetoothToggleStateManager bluetoothToggleStateManager,
      LocationToggleStateManager locationToggleStateManager,
      HeartRateConnectionListener heartRateConnectionListener,
      HeartRateMonitorConnectionListener heartRateMonitorConnectionListener,
      CompanionDeviceAutoConnector companionDeviceAutoConnector,
      EvvoTraManager evvoTraManager,
      PairedDeviceUpdateManager pairedDeviceUpdateManager, HestiaSearcher hestiaSearcher,
      HestiaFirmwareUpdateManager hestiaFirmwareUpdateManager, SettingsRepository settingsRepository,
      BillingAppstoreManager billingAppstoreManager, ScheduleRepository scheduleRepository,
      SystemBarColorMediator systemBarColorMediator,
      SubscriptionAnalyticsChangeListener subscriptionAnalyticsChangeListener,
      TestLogoutHelper.TestLogoutHelperReceiver testLogoutHelperReceiver,
      RefreshStackOnUserChangeListener refreshStackOnUserChangeListener,
      WearOsConnectionAnalyticsManager wearOsConnectionAnalyticsManager,
      AppPerformanceMonitorDiagnostics appPerformanceMonitorDiagnostics,
      WelleTiaWorkRequester welleTiaWorkRequester,
      NavigationBreadcrumbHelper navigationBreadcrumbHelper,
      CallistoWearOsApplicationLifecycleEventObserver callistoWearOsApplicationLifecycleEventObserver,
      InClassGlobalStoreApplicationLifecycleEventObserver inClassGlobalStoreApplicationLifecycleEventObserver,
      WidgetLifeCycleEventObserver widgetLifeCycleEventObserver,
      AppHealthDailyWorkRequester appHealthDailyWorkRequester,
      PagesFallbackWorkRequester pagesFallbackWorkRequester,
      NotificationsPermissionsChangedObserver notificationsPermissionsChangedObserver) {
    // A plain new call, so each invocation returns a distinct manager, with its 26 arguments in
    // positions 1 to 26 matching the order of the provider fields.
    return new ActivityClassInjectionManager(bluetoothToggleStateManager, locationToggleStateManager, heartRateConnectionListener, heartRateMonitorConnectionListener, companionDeviceAutoConnector, evvoTraManager, pairedDeviceUpdateManager, hestiaSearcher, hestiaFirmwareUpdateManager, settingsRepository, billingAppstoreManager, scheduleRepository, systemBarColorMediator, subscriptionAnalyticsChangeListener, testLogoutHelperReceiver, refreshStackOnUserChangeListener, wearOsConnectionAnalyticsManager, appPerformanceMonitorDiagnostics, welleTiaWorkRequester, navigationBreadcrumbHelper, callistoWearOsApplicationLifecycleEventObserver, inClassGlobalStoreApplicationLifecycleEventObserver, widgetLifeCycleEventObserver, appHealthDailyWorkRequester, pagesFallbackWorkRequester, notificationsPermissionsChangedObserver);
  }
}
