/*
 * Builds an ActivityStartedHandler from sixteen injected javax.inject.Provider fields. The static
 * create method wraps the providers in a factory, get delegates to createActivityStarted, and that
 * method resolves fifteen providers and hands the results to the static newInstance, which runs
 * the handler constructor. The measurement provider is the exception: it is passed through as a
 * Provider, so the handler receives the provider itself rather than a value. Every method also
 * steps the static counter and guard fields, which all instances share.
 */
package o;

import com.calmevan.notifications.NotificationHelper;

public final class ActivityStartedFactory implements ProvisionFactory {
  // Counters stepped on each call; some methods throw on their parity.
  private static int counter = 1;

  /**
   * Paired with counter: each method sets one of the two from the other plus a constant, reduced
   * modulo 128, so both stay in 0..127.
   */
  private static int guard;

  private final javax.inject.Provider<CameraAnimatorType> typeProvider;

  private final javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardChallengesProvider;

  private final javax.inject.Provider<TraversalSource> traversalProvider;

  private final javax.inject.Provider<UserActivityFeedItemsEpoxyControllerExternalSyntheticLambda10> lambdaProvider;

  private final javax.inject.Provider<ResistanceSource> resistanceProvider;

  private final javax.inject.Provider<ListenerSource> listenerProvider;

  /**
   * Kept as a Provider all the way into the handler, unlike the other fields, which
   * createActivityStarted resolves.
   */
  private final javax.inject.Provider<MethodMeasurementConsumer> measurementProvider;

  private final javax.inject.Provider<SegmentSource> segmentProvider;

  private final javax.inject.Provider<GlUtilGlException> exceptionProvider;

  private final javax.inject.Provider<CanonicalizeSource> canonicalizeProvider;

  private final javax.inject.Provider<BinaryClassResolver> akbcProvider;

  private final javax.inject.Provider<HealthCheck> healthyProvider;

  private final javax.inject.Provider<NotificationHelper> helperProvider;

  private final javax.inject.Provider<DeviceGuidSource> dcpProvider;

  private final javax.inject.Provider<UnityException> unityProvider;

  private final javax.inject.Provider<MultiplierSource> multiplierProvider;

  public ActivityStartedFactory(javax.inject.Provider<CameraAnimatorType> typeProvider, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardChallengesProvider, javax.inject.Provider<TraversalSource> traversalProvider, javax.inject.Provider<UserActivityFeedItemsEpoxyControllerExternalSyntheticLambda10> lambdaProvider, javax.inject.Provider<ResistanceSource> resistanceProvider, javax.inject.Provider<ListenerSource> listenerProvider, javax.inject.Provider<MethodMeasurementConsumer> measurementProvider, javax.inject.Provider<SegmentSource> segmentProvider, javax.inject.Provider<GlUtilGlException> exceptionProvider, javax.inject.Provider<CanonicalizeSource> canonicalizeProvider, javax.inject.Provider<BinaryClassResolver> akbcProvider, javax.inject.Provider<HealthCheck> healthyProvider, javax.inject.Provider<NotificationHelper> helperProvider, javax.inject.Provider<DeviceGuidSource> dcpProvider, javax.inject.Provider<UnityException> unityProvider, javax.inject.Provider<MultiplierSource> multiplierProvider) {
    this.typeProvider = typeProvider;
    this.cardChallengesProvider = cardChallengesProvider;
    this.traversalProvider = traversalProvider;
    this.lambdaProvider = lambdaProvider;
    this.resistanceProvider = resistanceProvider;
    this.listenerProvider = listenerProvider;
    this.measurementProvider = measurementProvider;
    this.segmentProvider = segmentProvider;
    this.exceptionProvider = exceptionProvider;
    this.canonicalizeProvider = canonicalizeProvider;
    this.akbcProvider = akbcProvider;
    this.healthyProvider = healthyProvider;
    this.helperProvider = helperProvider;
    this.dcpProvider = dcpProvider;
    this.unityProvider = unityProvider;
    this.multiplierProvider = multiplierProvider;
  }

  @Override
  public Object get() {
    int i = 2 % 2;
    i = guard + 17;
    counter = i % 128;
    i %= 2;
    ActivityStartedHandler handler = createActivityStarted();
    i = guard + 5;
    counter = i % 128;
    i %= 2;
    return handler;
  }

  /**
   * Calls get on each provider once per call, so each handler receives whatever those providers
   * yield at that moment, fresh or scoped.
   */
  public ActivityStartedHandler createActivityStarted() {
    int i = 2 % 2;
    i = counter + 73;
    guard = i % 128;
    i %= 2;
    // The argument order must match the newInstance signature, and measurementProvider is passed
    // unresolved.
    ActivityStartedHandler handler = newInstance(this.typeProvider.get(), this.cardChallengesProvider.get(), this.traversalProvider.get(), this.lambdaProvider.get(), this.resistanceProvider.get(), this.listenerProvider.get(), this.measurementProvider, this.segmentProvider.get(), this.exceptionProvider.get(), this.canonicalizeProvider.get(), this.akbcProvider.get(), this.healthyProvider.get(), this.helperProvider.get(), this.dcpProvider.get(), this.unityProvider.get(), this.multiplierProvider.get());
    i = guard + 77;
    counter = i % 128;
    i %= 2;
    return handler;
  }

  /**
   * Builds the factory before touching the shared counters. With counter at its initial 1, i
   * becomes 8, which is even, so the factory is returned.
   */
  public static ActivityStartedFactory create(javax.inject.Provider<CameraAnimatorType> typeProvider, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardChallengesProvider, javax.inject.Provider<TraversalSource> traversalProvider, javax.inject.Provider<UserActivityFeedItemsEpoxyControllerExternalSyntheticLambda10> lambdaProvider, javax.inject.Provider<ResistanceSource> resistanceProvider, javax.inject.Provider<ListenerSource> listenerProvider, javax.inject.Provider<MethodMeasurementConsumer> measurementProvider, javax.inject.Provider<SegmentSource> segmentProvider, javax.inject.Provider<GlUtilGlException> exceptionProvider, javax.inject.Provider<CanonicalizeSource> canonicalizeProvider, javax.inject.Provider<BinaryClassResolver> akbcProvider, javax.inject.Provider<HealthCheck> healthyProvider, javax.inject.Provider<NotificationHelper> helperProvider, javax.inject.Provider<DeviceGuidSource> dcpProvider, javax.inject.Provider<UnityException> unityProvider, javax.inject.Provider<MultiplierSource> multiplierProvider) {
    int i = 2 % 2;
    ActivityStartedFactory activityStartedFactory = new ActivityStartedFactory(typeProvider, cardChallengesProvider, traversalProvider, lambdaProvider, resistanceProvider, listenerProvider, measurementProvider, segmentProvider, exceptionProvider, canonicalizeProvider, akbcProvider, healthyProvider, helperProvider, dcpProvider, unityProvider, multiplierProvider);
    i = counter + 7;
    guard = i % 128;
    if (i % 2 == 0)
      return activityStartedFactory; 
    throw null;
  }

  /**
   * Static so the handler can be built from already-resolved values without a factory instance;
   * the provider argument is forwarded unchanged to the constructor.
   */
  public static ActivityStartedHandler newInstance(CameraAnimatorType type, ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release cardChallenges, TraversalSource traversal, UserActivityFeedItemsEpoxyControllerExternalSyntheticLambda10 lambda, ResistanceSource resistance, ListenerSource listener, javax.inject.Provider<MethodMeasurementConsumer> measurementProvider, SegmentSource segment, GlUtilGlException exception, CanonicalizeSource canonicalize, BinaryClassResolver resolver, HealthCheck healthy, NotificationHelper helper, DeviceGuidSource deviceGuid, UnityException unity, MultiplierSource multiplier) {
    int i = 2 % 2;
    ActivityStartedHandler handler = new ActivityStartedHandler(type, cardChallenges, traversal, lambda, resistance, listener, measurementProvider, segment, exception, canonicalize, resolver, healthy, helper, deviceGuid, unity, multiplier);
    i = counter + 13;
    guard = i % 128;
    if (i % 2 != 0)
      i = 37 / 0; 
    return handler;
  }
}
