/*
 * Builds DeviceLocationProvider objects for dependency injection from 26 injected providers, one
 * for each constructor argument. get delegates to provideInstance, which resolves every provider
 * and hands the values to createDeviceLocationProvider, which calls the DeviceLocationProvider
 * constructor. The static create method builds the factory itself from the same 26 providers. The
 * static fields counter and lastSequence are shared by every instance and every method of the
 * class, and each method rewrites one of them from the other.
 */
package o;

import com.calmevan.schedule.core.details.utils.ShareUrlHelper;
import com.calmevan.schedule.digital.common.util.AddToCalendarHelper;

public final class DeviceLocationProviderFactory implements dagger.internal.Factory {
  /**
   * Starts at 1. Every update stores a value modulo 128, so after its first update counter stays
   * in 0..127, as does lastSequence.
   */
  private static int counter = 1;
  private static int lastSequence;
  /**
   * The provider fields, constructor parameters and the arguments of create, provideInstance and
   * createDeviceLocationProvider all keep one order, so each value lands in the matching
   * DeviceLocationProvider constructor position.
   */
  private final javax.inject.Provider<LocationPuck3D> locationPuck3D;
  private final javax.inject.Provider<BatteryLevel> batteryLevel;
  private final javax.inject.Provider<CollectionItemInfo> collectionItemInfo;
  private final javax.inject.Provider<KotshiDomainJsonAdapter> kotshiDomainJsonAdapter;
  private final javax.inject.Provider<ServiceListener> serviceListener;
  private final javax.inject.Provider<CoreExerciseName> coreExerciseName;
  private final javax.inject.Provider<AggregateStats> aggregateStats;
  private final javax.inject.Provider<ChallengeCardInjector> challengeCardProvider;
  private final javax.inject.Provider<MetricsServiceGrpc> metricsServiceGrpc;
  private final javax.inject.Provider<Acquisition> acquisition;
  private final javax.inject.Provider<NonNullValue> nonNullValue;
  private final javax.inject.Provider<SpdcadConfig> spdcadConfig;
  private final javax.inject.Provider<DelayedRunnableTask> delayedRunnableTask;
  private final javax.inject.Provider<SearchQuery> searchQuery;
  private final javax.inject.Provider<HaloColor> haloColor;
  private final javax.inject.Provider<AntMessage> antMessage;
  private final javax.inject.Provider<RehashChecker> rehashChecker;
  private final javax.inject.Provider<StrideDistanceReceiver> strideDistanceReceiver;
  private final javax.inject.Provider<VerticalResource> verticalResource;
  private final javax.inject.Provider<ViewStructureImpl> viewStructureImpl;
  private final javax.inject.Provider<SegmentDistance> segmentDistance;
  private final javax.inject.Provider<BeanDeserializer> beanDeserializer;
  private final javax.inject.Provider<ShareUrlHelper> shareUrlHelper;
  private final javax.inject.Provider<CameraAnimatorType> animatorType;
  private final javax.inject.Provider<AddToCalendarHelper> addToCalendarHelper;
  private final javax.inject.Provider<TabUnselectedListener> tabUnselectedListener;
  
  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until
   * provideInstance runs.
   */
  public DeviceLocationProviderFactory(javax.inject.Provider<LocationPuck3D> locationPuck3D, javax.inject.Provider<BatteryLevel> batteryLevel, javax.inject.Provider<CollectionItemInfo> collectionItemInfo, javax.inject.Provider<KotshiDomainJsonAdapter> kotshiDomainJsonAdapter, javax.inject.Provider<ServiceListener> serviceListener, javax.inject.Provider<CoreExerciseName> coreExerciseName, javax.inject.Provider<AggregateStats> aggregateStats, javax.inject.Provider<ChallengeCardInjector> challengeCardProvider, javax.inject.Provider<MetricsServiceGrpc> metricsServiceGrpc, javax.inject.Provider<Acquisition> acquisition, javax.inject.Provider<NonNullValue> nonNullValue, javax.inject.Provider<SpdcadConfig> spdcadConfig, javax.inject.Provider<DelayedRunnableTask> delayedRunnableTask, javax.inject.Provider<SearchQuery> searchQuery, javax.inject.Provider<HaloColor> haloColor, javax.inject.Provider<AntMessage> antMessage, javax.inject.Provider<RehashChecker> rehashChecker, javax.inject.Provider<StrideDistanceReceiver> strideDistanceReceiver, javax.inject.Provider<VerticalResource> verticalResource, javax.inject.Provider<ViewStructureImpl> viewStructureImpl, javax.inject.Provider<SegmentDistance> segmentDistance, javax.inject.Provider<BeanDeserializer> beanDeserializer, javax.inject.Provider<ShareUrlHelper> shareUrlHelper, javax.inject.Provider<CameraAnimatorType> animatorType, javax.inject.Provider<AddToCalendarHelper> addToCalendarHelper, javax.inject.Provider<TabUnselectedListener> tabUnselectedListener) {
    this.locationPuck3D = locationPuck3D;
    this.batteryLevel = batteryLevel;
    this.collectionItemInfo = collectionItemInfo;
    this.kotshiDomainJsonAdapter = kotshiDomainJsonAdapter;
    this.serviceListener = serviceListener;
    this.coreExerciseName = coreExerciseName;
    this.aggregateStats = aggregateStats;
    this.challengeCardProvider = challengeCardProvider;
    this.metricsServiceGrpc = metricsServiceGrpc;
    this.acquisition = acquisition;
    this.nonNullValue = nonNullValue;
    this.spdcadConfig = spdcadConfig;
    this.delayedRunnableTask = delayedRunnableTask;
    this.searchQuery = searchQuery;
    this.haloColor = haloColor;
    this.antMessage = antMessage;
    this.rehashChecker = rehashChecker;
    this.strideDistanceReceiver = strideDistanceReceiver;
    this.verticalResource = verticalResource;
    this.viewStructureImpl = viewStructureImpl;
    this.segmentDistance = segmentDistance;
    this.beanDeserializer = beanDeserializer;
    this.shareUrlHelper = shareUrlHelper;
    this.animatorType = animatorType;
    this.addToCalendarHelper = addToCalendarHelper;
    this.tabUnselectedListener = tabUnselectedListener;
  }

  @Override
  public Object get() {
    int zero = 2 % 2;
    // Worked example: with counter at its start value 1, next is 52, lastSequence becomes 52, and
    // 52 is even, so the branch that returns provideInstance's result is taken.
    int next = counter + 51;
    lastSequence = next % 128;
    if (next % 2 != 0) {
      provideInstance();
      throw null;
    }
    return provideInstance();
  }

  /**
   * Calls get on every provider once per call, so each call constructs a new
   * DeviceLocationProvider. Whether the dependencies inside are shared between calls depends on
   * how each provider is scoped.
   */
  public DeviceLocationProvider provideInstance() {
    int zero = 2 % 2;
    int next = counter + 55;
    lastSequence = next % 128;
    int parity = next % 2;
    // Java evaluates arguments left to right, so the providers are queried in field order, and an
    // exception from any provider stops construction before the later ones are asked.
    DeviceLocationProvider version = createDeviceLocationProvider(locationPuck3D.get(), batteryLevel.get(), collectionItemInfo.get(), kotshiDomainJsonAdapter.get(), serviceListener.get(), coreExerciseName.get(), aggregateStats.get(), challengeCardProvider.get(), metricsServiceGrpc.get(), acquisition.get(), nonNullValue.get(), spdcadConfig.get(), delayedRunnableTask.get(), searchQuery.get(), haloColor.get(), antMessage.get(), rehashChecker.get(), strideDistanceReceiver.get(), verticalResource.get(), viewStructureImpl.get(), segmentDistance.get(), beanDeserializer.get(), shareUrlHelper.get(), animatorType.get(), addToCalendarHelper.get(), tabUnselectedListener.get());
    // counter is derived from the lastSequence value set just above. Starting from counter 1: next
    // is 56, lastSequence is 56, advanced is 91, counter becomes 91, and 91 is odd, so version is
    // returned.
    int advanced = lastSequence + 35;
    counter = advanced % 128;
    if (advanced % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return version;
  }

  /**
   * Static alternative to the constructor that passes all 26 providers through unchanged, in the
   * same order, to a new factory.
   */
  public static DeviceLocationProviderFactory create(javax.inject.Provider<LocationPuck3D> locationPuck3D, javax.inject.Provider<BatteryLevel> batteryLevel, javax.inject.Provider<CollectionItemInfo> collectionItemInfo, javax.inject.Provider<KotshiDomainJsonAdapter> kotshiDomainJsonAdapter, javax.inject.Provider<ServiceListener> serviceListener, javax.inject.Provider<CoreExerciseName> coreExerciseName, javax.inject.Provider<AggregateStats> aggregateStats, javax.inject.Provider<ChallengeCardInjector> challengeCardProvider, javax.inject.Provider<MetricsServiceGrpc> metricsServiceGrpc, javax.inject.Provider<Acquisition> acquisition, javax.inject.Provider<NonNullValue> nonNullValue, javax.inject.Provider<SpdcadConfig> spdcadConfig, javax.inject.Provider<DelayedRunnableTask> delayedRunnableTask, javax.inject.Provider<SearchQuery> searchQuery, javax.inject.Provider<HaloColor> haloColor, javax.inject.Provider<AntMessage> antMessage, javax.inject.Provider<RehashChecker> rehashChecker, javax.inject.Provider<StrideDistanceReceiver> strideDistanceReceiver, javax.inject.Provider<VerticalResource> verticalResource, javax.inject.Provider<ViewStructureImpl> viewStructureImpl, javax.inject.Provider<SegmentDistance> segmentDistance, javax.inject.Provider<BeanDeserializer> beanDeserializer, javax.inject.Provider<ShareUrlHelper> shareUrlHelper, javax.inject.Provider<CameraAnimatorType> animatorType, javax.inject.Provider<AddToCalendarHelper> addToCalendarHelper, javax.inject.Provider<TabUnselectedListener> tabUnselectedListener) {
    int zero = 2 % 2;
    DeviceLocationProviderFactory impl = new DeviceLocationProviderFactory(locationPuck3D, batteryLevel, collectionItemInfo, kotshiDomainJsonAdapter, serviceListener, coreExerciseName, aggregateStats, challengeCardProvider, metricsServiceGrpc, acquisition, nonNullValue, spdcadConfig, delayedRunnableTask, searchQuery, haloColor, antMessage, rehashChecker, strideDistanceReceiver, verticalResource, viewStructureImpl, segmentDistance, beanDeserializer, shareUrlHelper, animatorType, addToCalendarHelper, tabUnselectedListener);
    int next = counter + 97;
    lastSequence = next % 128;
    if (next % 2 != 0) {
      int unused = 59 / 0;
    }
    return impl;
  }

  /**
   * Builds the provider directly from already resolved values, so it can be used without any
   * Provider wrappers. provideInstance routes through here after resolving its providers.
   */
  public static DeviceLocationProvider createDeviceLocationProvider(LocationPuck3D locationPuck3D, BatteryLevel batteryLevel, CollectionItemInfo collectionItemInfo, KotshiDomainJsonAdapter kotshiDomainJsonAdapter, ServiceListener serviceListener, CoreExerciseName coreExerciseName, AggregateStats aggregateStats, ChallengeCardInjector challengeCardProvider, MetricsServiceGrpc metricsServiceGrpc, Acquisition acquisition, NonNullValue nonNullValue, SpdcadConfig spdcadConfig, DelayedRunnableTask delayedRunnableTask, SearchQuery searchQuery, HaloColor haloColor, AntMessage antMessage, RehashChecker rehashChecker, StrideDistanceReceiver strideDistanceReceiver, VerticalResource verticalResource, ViewStructureImpl viewStructureImpl, SegmentDistance segmentDistance, BeanDeserializer beanDeserializer, ShareUrlHelper shareUrlHelper, CameraAnimatorType animatorType, AddToCalendarHelper addToCalendarHelper, TabUnselectedListener tabUnselectedListener) {
    int zero = 2 % 2;
    DeviceLocationProvider version = new DeviceLocationProvider(locationPuck3D, batteryLevel, collectionItemInfo, kotshiDomainJsonAdapter, serviceListener, coreExerciseName, aggregateStats, challengeCardProvider, metricsServiceGrpc, acquisition, nonNullValue, spdcadConfig, delayedRunnableTask, searchQuery, haloColor, antMessage, rehashChecker, strideDistanceReceiver, verticalResource, viewStructureImpl, segmentDistance, beanDeserializer, shareUrlHelper, animatorType, addToCalendarHelper, tabUnselectedListener);
    int next = counter + 11;
    lastSequence = next % 128;
    int parity = next % 2;
    return version;
  }
}
