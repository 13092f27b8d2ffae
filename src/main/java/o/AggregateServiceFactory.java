/*
 * Builds an AggregateService from twenty-three dependencies, each supplied through its own
 * javax.inject.Provider. create wires the providers into a factory. get delegates to
 * createService, which pulls one value from every provider in declaration order and passes them to
 * newService. newService can also be called directly with values that are already resolved. The
 * factory holds only the providers, so every get call asks each provider again, and whether
 * instances are shared depends on the providers passed in. Two static counters are stepped along
 * these paths and shared by all instances.
 */
package o;

public final class AggregateServiceFactory implements ProvisionFactory {
  /**
   * Fields hold providers rather than resolved values, so resolution waits until createService
   * runs and is repeated on every call.
   */
  private final javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardChallengesProvider;

  private final javax.inject.Provider<Expansion> expandProvider;

  private final javax.inject.Provider<JsonSetterValue> valueProvider;

  private final javax.inject.Provider<ReleaseStages> stagesProvider;

  private final javax.inject.Provider<Antimeridian> antimeridianProvider;

  private final javax.inject.Provider<Hashtag> hashtagProvider;

  private final javax.inject.Provider<CompletionScore> scoreProvider;

  private final javax.inject.Provider<OfflineManagerOfflineManagerPeerCleaner> cleanerProvider;

  private final javax.inject.Provider<MovementInfoAvailability> availableProvider;

  private final javax.inject.Provider<OverflowIcon> iconProvider;

  private final javax.inject.Provider<HeartRateInputStream> streamProvider;

  private final javax.inject.Provider<NullableValue> nullableProvider;

  /**
   * Named factoryProvider but supplies a CameraAnimation, which is the thirteenth argument passed
   * to AggregateService.
   */
  private final javax.inject.Provider<CameraAnimation> factoryProvider;

  private final javax.inject.Provider<EventPacketType> typeProvider;

  private final javax.inject.Provider<BatteryLevel> levelProvider;

  private final javax.inject.Provider<InternalStore> internalProvider;

  private final javax.inject.Provider<KotshiPolarisTagJsonAdapter> adapterProvider;

  private final javax.inject.Provider<SlashAnnotations> annotationsProvider;

  private final javax.inject.Provider<Slash> slashProvider;

  private final javax.inject.Provider<UnityException> exceptionProvider;

  private final javax.inject.Provider<ActivityContext> contextProvider;

  private final javax.inject.Provider<RequiredMessage> messageProvider;

  private final javax.inject.Provider<StretchExtension> extensionProvider;

  /**
   * Stores each provider without calling it, so building the factory creates no dependencies; the
   * parameter order mirrors the fields and must stay in step with create.
   */
  public AggregateServiceFactory(javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardChallengesProvider, javax.inject.Provider<Expansion> expandProvider, javax.inject.Provider<JsonSetterValue> valueProvider, javax.inject.Provider<ReleaseStages> stagesProvider, javax.inject.Provider<Antimeridian> antimeridianProvider, javax.inject.Provider<Hashtag> hashtagProvider, javax.inject.Provider<CompletionScore> scoreProvider, javax.inject.Provider<OfflineManagerOfflineManagerPeerCleaner> cleanerProvider, javax.inject.Provider<MovementInfoAvailability> availableProvider, javax.inject.Provider<OverflowIcon> iconProvider, javax.inject.Provider<HeartRateInputStream> streamProvider, javax.inject.Provider<NullableValue> nullableProvider, javax.inject.Provider<CameraAnimation> factoryProvider, javax.inject.Provider<EventPacketType> typeProvider, javax.inject.Provider<BatteryLevel> levelProvider, javax.inject.Provider<InternalStore> internalProvider, javax.inject.Provider<KotshiPolarisTagJsonAdapter> adapterProvider, javax.inject.Provider<SlashAnnotations> annotationsProvider, javax.inject.Provider<Slash> slashProvider, javax.inject.Provider<UnityException> exceptionProvider, javax.inject.Provider<ActivityContext> contextProvider, javax.inject.Provider<RequiredMessage> messageProvider, javax.inject.Provider<StretchExtension> extensionProvider) {
    this.cardChallengesProvider = cardChallengesProvider;
    this.expandProvider = expandProvider;
    this.valueProvider = valueProvider;
    this.stagesProvider = stagesProvider;
    this.antimeridianProvider = antimeridianProvider;
    this.hashtagProvider = hashtagProvider;
    this.scoreProvider = scoreProvider;
    this.cleanerProvider = cleanerProvider;
    this.availableProvider = availableProvider;
    this.iconProvider = iconProvider;
    this.streamProvider = streamProvider;
    this.nullableProvider = nullableProvider;
    this.factoryProvider = factoryProvider;
    this.typeProvider = typeProvider;
    this.levelProvider = levelProvider;
    this.internalProvider = internalProvider;
    this.adapterProvider = adapterProvider;
    this.annotationsProvider = annotationsProvider;
    this.slashProvider = slashProvider;
    this.exceptionProvider = exceptionProvider;
    this.contextProvider = contextProvider;
    this.messageProvider = messageProvider;
    this.extensionProvider = extensionProvider;
  }

  /**
   * Meets the untyped ProvisionFactory contract by returning the AggregateService from
   * createService as an Object, so callers must cast the result.
   */
  @Override
  public Object get() {
    // Counter step: sequence becomes (lastSequence + 37) % 128, which is 37 while lastSequence
    // still holds its initial 0.
    int i = lastSequence + 37;
    sequence = i % 128;
    int i2 = i % 2;
    AggregateService service = createService();
    int i3 = lastSequence + 65;
    sequence = i3 % 128;
    int i4 = i3 % 2;
    return service;
  }

  /**
   * Produces a fresh AggregateService on each call because newService always uses new; nothing is
   * cached between calls.
   */
  public AggregateService createService() {
    int i = lastSequence + 59;
    sequence = i % 128;
    int i2 = i % 2;
    // Providers are called left to right in field order, so a provider that throws stops
    // construction before any later provider is asked. Arguments are positional and must line up
    // with newService's parameter list.
    AggregateService service = newService(cardChallengesProvider.get(), expandProvider.get(), valueProvider.get(), stagesProvider.get(), antimeridianProvider.get(), hashtagProvider.get(), scoreProvider.get(), cleanerProvider.get(), availableProvider.get(), iconProvider.get(), streamProvider.get(), nullableProvider.get(), factoryProvider.get(), typeProvider.get(), levelProvider.get(), internalProvider.get(), adapterProvider.get(), annotationsProvider.get(), slashProvider.get(), exceptionProvider.get(), contextProvider.get(), messageProvider.get(), extensionProvider.get());
    // Second counter step after construction: (lastSequence + 31) % 128, for example 31 when
    // lastSequence is 0; in this class only create writes lastSequence.
    int i3 = lastSequence + 31;
    sequence = i3 % 128;
    int i4 = i3 % 2;
    return service;
  }

  /**
   * Static entry point that only wires the providers into a new factory; no provider is resolved
   * here.
   */
  public static AggregateServiceFactory create(javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardChallengesProvider, javax.inject.Provider<Expansion> expandProvider, javax.inject.Provider<JsonSetterValue> valueProvider, javax.inject.Provider<ReleaseStages> stagesProvider, javax.inject.Provider<Antimeridian> antimeridianProvider, javax.inject.Provider<Hashtag> hashtagProvider, javax.inject.Provider<CompletionScore> scoreProvider, javax.inject.Provider<OfflineManagerOfflineManagerPeerCleaner> cleanerProvider, javax.inject.Provider<MovementInfoAvailability> availableProvider, javax.inject.Provider<OverflowIcon> iconProvider, javax.inject.Provider<HeartRateInputStream> streamProvider, javax.inject.Provider<NullableValue> nullableProvider, javax.inject.Provider<CameraAnimation> factoryProvider, javax.inject.Provider<EventPacketType> typeProvider, javax.inject.Provider<BatteryLevel> levelProvider, javax.inject.Provider<InternalStore> internalProvider, javax.inject.Provider<KotshiPolarisTagJsonAdapter> adapterProvider, javax.inject.Provider<SlashAnnotations> annotationsProvider, javax.inject.Provider<Slash> slashProvider, javax.inject.Provider<UnityException> exceptionProvider, javax.inject.Provider<ActivityContext> contextProvider, javax.inject.Provider<RequiredMessage> messageProvider, javax.inject.Provider<StretchExtension> extensionProvider) {
    AggregateServiceFactory serviceFactory = new AggregateServiceFactory(cardChallengesProvider, expandProvider, valueProvider, stagesProvider, antimeridianProvider, hashtagProvider, scoreProvider, cleanerProvider, availableProvider, iconProvider, streamProvider, nullableProvider, factoryProvider, typeProvider, levelProvider, internalProvider, adapterProvider, annotationsProvider, slashProvider, exceptionProvider, contextProvider, messageProvider, extensionProvider);
    // Unlike the other steps, this one reads sequence and writes lastSequence: from the initial
    // sequence of 1 it stores (1 + 45) % 128 = 46, which then shifts the values the other steps
    // write into sequence.
    int i = sequence + 45;
    lastSequence = i % 128;
    int i2 = i % 2;
    return serviceFactory;
  }

  /**
   * Builds the service from values that are already resolved and bypasses the providers; the
   * parameters keep the provider names, but each receives a plain instance.
   */
  public static AggregateService newService(ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release cardChallengesProvider, Expansion expandProvider, JsonSetterValue valueProvider, ReleaseStages stagesProvider, Antimeridian antimeridianProvider, Hashtag hashtagProvider, CompletionScore scoreProvider, OfflineManagerOfflineManagerPeerCleaner cleanerProvider, MovementInfoAvailability availableProvider, OverflowIcon iconProvider, HeartRateInputStream streamProvider, NullableValue nullableProvider, CameraAnimation factoryProvider, EventPacketType typeProvider, BatteryLevel levelProvider, InternalStore internalProvider, KotshiPolarisTagJsonAdapter adapterProvider, SlashAnnotations annotationsProvider, Slash slashProvider, UnityException exceptionProvider, ActivityContext contextProvider, RequiredMessage messageProvider, StretchExtension extensionProvider) {
    AggregateService service = new AggregateService(cardChallengesProvider, expandProvider, valueProvider, stagesProvider, antimeridianProvider, hashtagProvider, scoreProvider, cleanerProvider, availableProvider, iconProvider, streamProvider, nullableProvider, factoryProvider, typeProvider, levelProvider, internalProvider, adapterProvider, annotationsProvider, slashProvider, exceptionProvider, contextProvider, messageProvider, extensionProvider);
    // (lastSequence + 111) % 128: with lastSequence at 0 this stores 111, and after create has set
    // it to 46 it wraps to 157 % 128 = 29.
    int i = lastSequence + 111;
    sequence = i % 128;
    if (i % 2 == 0) {
      int i2 = 18 / 0;
    }
    return service;
  }

  // Control-flow counters; they carry no data.
  private static int lastSequence = 0;

  /**
   * Starts at 1 while lastSequence starts at 0; both are static, so every factory instance reads
   * and overwrites the same pair.
   */
  private static int sequence = 1;
}
