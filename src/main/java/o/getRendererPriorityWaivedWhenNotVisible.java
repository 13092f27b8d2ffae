/*
 * Dagger factory that builds a setTextPanX from fourteen injected dependencies. get delegates to
 * buildInstance, which asks every provider for one value and hands them by position to the static
 * assemble, where the setTextPanX constructor runs. create is a static wrapper around the
 * constructor, so callers can obtain a factory without calling new. Most methods also update the
 * two static int counters shared by all instances of this class. Each update takes a sum modulo
 * 128, so the written counter lies in 0..127.
 */
package o;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class getRendererPriorityWaivedWhenNotVisible implements Factory {
  /**
   * Starts at 1 while lastCounter starts at 0; methods update the two counters alternately, each
   * deriving one from the other.
   */
  private static int counter = 1;

  private static int lastCounter;

  /**
   * All fourteen provider fields are final and set once in the constructor, and none is read until
   * buildInstance runs.
   */
  private final Provider<getWireType> wireTypeProvider;

  private final Provider<RadioGroup> radioGroupProvider;

  private final Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> challengeProvider;

  private final Provider<getFitnessEquipmentState> fitnessEquipmentStateProvider;

  private final Provider<setRecommendationCardData> recommendationCardDataProvider;

  private final Provider<animateToBearing> animateToBearingProvider;

  private final Provider<onTabUnselected> tabUnselectedProvider;

  private final Provider<getHoursannotations> hoursAnnotationsProvider;

  private final Provider<UnityException> unityExceptionProvider;

  private final Provider<CameraAnimatorType> cameraAnimatorTypeProvider;

  private final Provider<access4800> access4800Provider;

  private final Provider<inflatedefault> inflateDefaultProvider;

  private final Provider<partialIsValidUtf8Direct> partialDirectProvider;

  private final Provider<isSkipIntroAvailable> availableProvider;

  @Override
  public Object get() {
    int i = 2 % 2;
    // Writes the shared pair from counter: with counter at its start value 1, lastCounter becomes
    // (1 + 91) mod 128 = 92.
    int i2 = counter + 91;
    lastCounter = i2 % 128;
    if ((i2 % 2) != 0) {
      buildInstance();
      ((Object) null).hashCode();
      throw null;
    }
    // The result comes from buildInstance, so every get call queries all fourteen providers again
    // and constructs a new setTextPanX.
    setTextPanX x = buildInstance();
    int i3 = counter + 111;
    lastCounter = i3 % 128;
    if ((i3 % 2) != 0) 
      throw null;
    return x;
  }

  public getRendererPriorityWaivedWhenNotVisible(Provider<getWireType> wireTypeProvider,
      Provider<RadioGroup> radioGroupProvider,
      Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> challengeProvider,
      Provider<getFitnessEquipmentState> fitnessEquipmentStateProvider,
      Provider<setRecommendationCardData> recommendationCardDataProvider,
      Provider<animateToBearing> animateToBearingProvider,
      Provider<onTabUnselected> tabUnselectedProvider,
      Provider<getHoursannotations> hoursAnnotationsProvider,
      Provider<UnityException> unityExceptionProvider,
      Provider<CameraAnimatorType> cameraAnimatorTypeProvider,
      Provider<access4800> access4800Provider,
      Provider<inflatedefault> inflateDefaultProvider,
      Provider<partialIsValidUtf8Direct> partialDirectProvider,
      Provider<isSkipIntroAvailable> availableProvider
  ) {
    // Providers are stored as given; no provider's get is called during construction.
    this.wireTypeProvider = wireTypeProvider;
    this.radioGroupProvider = radioGroupProvider;
    this.challengeProvider = challengeProvider;
    this.fitnessEquipmentStateProvider = fitnessEquipmentStateProvider;
    this.recommendationCardDataProvider = recommendationCardDataProvider;
    this.animateToBearingProvider = animateToBearingProvider;
    this.tabUnselectedProvider = tabUnselectedProvider;
    this.hoursAnnotationsProvider = hoursAnnotationsProvider;
    this.unityExceptionProvider = unityExceptionProvider;
    this.cameraAnimatorTypeProvider = cameraAnimatorTypeProvider;
    this.access4800Provider = access4800Provider;
    this.inflateDefaultProvider = inflateDefaultProvider;
    this.partialDirectProvider = partialDirectProvider;
    this.availableProvider = availableProvider;
  }

  /**
   * Can be called directly instead of get; it does the same provider lookups and construction.
   */
  public setTextPanX buildInstance() {
    int i = 2 % 2;
    int i2 = counter + 43;
    lastCounter = i2 % 128;
    int i3 = i2 % 2;
    // Providers are queried in field order and their results passed positionally to assemble,
    // whose parameter order mirrors the fields; a provider that throws aborts the build before any
    // setTextPanX is made.
    setTextPanX x = assemble(wireTypeProvider.get(),
        radioGroupProvider.get(),
        challengeProvider.get(),
        fitnessEquipmentStateProvider.get(),
        recommendationCardDataProvider.get(),
        animateToBearingProvider.get(),
        tabUnselectedProvider.get(),
        hoursAnnotationsProvider.get(),
        unityExceptionProvider.get(),
        cameraAnimatorTypeProvider.get(),
        access4800Provider.get(),
        inflateDefaultProvider.get(),
        partialDirectProvider.get(),
        availableProvider.get()
    );
    // Runs the update the other way, deriving counter from lastCounter: lastCounter 92 gives (92 +
    // 67) mod 128 = 31.
    int i4 = lastCounter + 67;
    counter = i4 % 128;
    int i5 = i4 % 2;
    return x;
  }

  /**
   * Takes the same fourteen providers, in the same order, as the constructor.
   */
  public static getRendererPriorityWaivedWhenNotVisible create(
      Provider<getWireType> wireTypeProvider,
      Provider<RadioGroup> radioGroupProvider,
      Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> challengeProvider,
      Provider<getFitnessEquipmentState> fitnessEquipmentStateProvider,
      Provider<setRecommendationCardData> recommendationCardDataProvider,
      Provider<animateToBearing> animateToBearingProvider,
      Provider<onTabUnselected> tabUnselectedProvider,
      Provider<getHoursannotations> hoursAnnotationsProvider,
      Provider<UnityException> unityExceptionProvider,
      Provider<CameraAnimatorType> cameraAnimatorTypeProvider,
      Provider<access4800> access4800Provider,
      Provider<inflatedefault> inflateDefaultProvider,
      Provider<partialIsValidUtf8Direct> partialDirectProvider,
      Provider<isSkipIntroAvailable> availableProvider) {
    int i = 2 % 2;
    getRendererPriorityWaivedWhenNotVisible visible = new getRendererPriorityWaivedWhenNotVisible(wireTypeProvider,
        radioGroupProvider,
        challengeProvider,
        fitnessEquipmentStateProvider,
        recommendationCardDataProvider,
        animateToBearingProvider,
        tabUnselectedProvider,
        hoursAnnotationsProvider,
        unityExceptionProvider,
        cameraAnimatorTypeProvider,
        access4800Provider,
        inflateDefaultProvider,
        partialDirectProvider,
        availableProvider
    );
    // Updates counter from lastCounter after the factory is built; the returned factory does not
    // depend on these values.
    int i2 = lastCounter + 97;
    counter = i2 % 128;
    int i3 = i2 % 2;
    return visible;
  }

  /**
   * Takes already-built dependencies instead of providers, so a setTextPanX can be made without
   * any factory instance; its arguments go to the constructor unchanged and in the same order.
   */
  public static setTextPanX assemble(
      getWireType proxyCache,
      RadioGroup factoryFactory,
      ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release preferredDataSourceConfig,
      getFitnessEquipmentState activeXId,
      setRecommendationCardData responseBuilderCompanionProvider,
      animateToBearing listenerDelegate,
      onTabUnselected schedulerProxy,
      getHoursannotations rawValue,
      UnityException contentIds,
      CameraAnimatorType elementListFactory,
      access4800 backgroundScheduler,
      inflatedefault queryGraph,
      partialIsValidUtf8Direct doNotUseDirectly,
      isSkipIntroAvailable protoSenderMetricFactory) {
    int i = 2 % 2;
    setTextPanX x = new setTextPanX(proxyCache,
        factoryFactory,
        preferredDataSourceConfig,
        activeXId,
        responseBuilderCompanionProvider,
        listenerDelegate,
        schedulerProxy,
        rawValue,
        contentIds,
        elementListFactory,
        backgroundScheduler,
        queryGraph,
        doNotUseDirectly,
        protoSenderMetricFactory
    );
    // Updates lastCounter from counter: counter 31 gives (31 + 13) mod 128 = 44.
    int i2 = counter + 13;
    lastCounter = i2 % 128;
    int i3 = i2 % 2;
    return x;
  }
}
