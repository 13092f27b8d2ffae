/*
 * Builds ChallengesModel instances from seven providers that are given to the constructor or to
 * create. Each get call asks every provider for a value and passes the seven values to build,
 * which hands them straight to the ChallengesModel constructor. Nothing is cached here, so each
 * request yields a new model. Whether its dependencies are new or shared depends on what each
 * provider returns.
 */
package o;

public final class ChallengesFragment implements InstanceFactory {
  private final javax.inject.Provider<WebDialogCompanion> webDialogCompanionProvider;

  private final javax.inject.Provider<VoiceInteractionSupport> voiceSupportedProvider;

  private final javax.inject.Provider<ByteStringSize> stringSizeProvider;

  private final javax.inject.Provider<Antimeridian> antimeridianProvider;

  private final javax.inject.Provider<CameraAnimatorType> typeProvider;

  private final javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardProvider;

  private final javax.inject.Provider<Expander> expandProvider;

  public ChallengesFragment(
      javax.inject.Provider<WebDialogCompanion> webDialogCompanionProvider,
      javax.inject.Provider<VoiceInteractionSupport> voiceSupportedProvider,
      javax.inject.Provider<ByteStringSize> stringSizeProvider,
      javax.inject.Provider<Antimeridian> antimeridianProvider,
      javax.inject.Provider<CameraAnimatorType> typeProvider,
      javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardProvider,
      javax.inject.Provider<Expander> expandProvider) {
    this.webDialogCompanionProvider = webDialogCompanionProvider;
    this.voiceSupportedProvider = voiceSupportedProvider;
    this.stringSizeProvider = stringSizeProvider;
    this.antimeridianProvider = antimeridianProvider;
    this.typeProvider = typeProvider;
    this.cardProvider = cardProvider;
    this.expandProvider = expandProvider;
  }

  /**
   * Satisfies InstanceFactory with an untyped result; callers that need the ChallengesModel type
   * can call provideInstance directly.
   */
  @Override
  public Object get() {
    return provideInstance();
  }

  /**
   * Calls get on every provider in constructor order on each call, so a provider that creates
   * objects supplies new ones for every model.
   */
  public ChallengesModel provideInstance() {
    return build(
        webDialogCompanionProvider.get(),
        voiceSupportedProvider.get(),
        stringSizeProvider.get(),
        antimeridianProvider.get(),
        typeProvider.get(),
        cardProvider.get(),
        expandProvider.get());
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static ChallengesFragment create(
      javax.inject.Provider<WebDialogCompanion> webDialogCompanionProvider,
      javax.inject.Provider<VoiceInteractionSupport> voiceSupportedProvider,
      javax.inject.Provider<ByteStringSize> stringSizeProvider,
      javax.inject.Provider<Antimeridian> antimeridianProvider,
      javax.inject.Provider<CameraAnimatorType> typeProvider,
      javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardProvider,
      javax.inject.Provider<Expander> expandProvider) {
    return new ChallengesFragment(
        webDialogCompanionProvider,
        voiceSupportedProvider,
        stringSizeProvider,
        antimeridianProvider,
        typeProvider,
        cardProvider,
        expandProvider);
  }

  /**
   * Builds a model from already-resolved values without touching any provider, keeping the
   * argument order identical to the ChallengesModel constructor.
   */
  public static ChallengesModel build(
      WebDialogCompanion webDialogCompanion,
      VoiceInteractionSupport voiceSupported,
      ByteStringSize stringSize,
      Antimeridian antimeridian,
      CameraAnimatorType type,
      ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release card,
      Expander expand) {
    return new ChallengesModel(
        webDialogCompanion,
        voiceSupported,
        stringSize,
        antimeridian,
        type,
        card,
        expand);
  }
}
