package o;

/**
 * Builds a MapFieldImmutableMessageConverter from fourteen providers. The constructor only stores
 * them, and none is asked for a value until get() or createConverter() runs.
 */
public final class CardChallengeConverterFactory implements dagger.internal.Factory {
  private final javax.inject.Provider<CardChallengesDataMessageConverter> slashProvider;
  private final javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardchallengesProvider;
  private final javax.inject.Provider<CardChallengeDeleteMessageConverter> prefixProvider;
  private final javax.inject.Provider<CardChallengeListMessageConverter> rendererProvider;
  private final javax.inject.Provider<CardChallengeMessageConverter> scoreProvider;
  private final javax.inject.Provider<WindowInsetsAnimationCompatImpl21> implProvider;
  private final javax.inject.Provider<CardChallengeDeeplinkMessageConverter> authenticatorProvider;
  private final javax.inject.Provider<CardChallengeMenuMessageConverter> executorProvider;
  private final javax.inject.Provider<CardChallengePrimaryActionMessageConverter> expressionProvider;
  private final javax.inject.Provider<PolarisNextProgramClass> pnpcProvider;
  private final javax.inject.Provider<CardChallengeListCtaMessageConverter> iconProvider;
  private final javax.inject.Provider<ANRHandlerExternalSyntheticLambda1> lambdaProvider;
  private final javax.inject.Provider<CardProtoMessageConverter> attachmentsProvider;
  private final javax.inject.Provider<KotshiPolarisTagJsonAdapter> adapterProvider;

  /**
   * Every provider type here is distinct, so a swapped argument fails to compile instead of wiring
   * in the wrong converter.
   */
  public CardChallengeConverterFactory(javax.inject.Provider<CardChallengesDataMessageConverter> pSlashProvider, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> pCardchallengesProvider, javax.inject.Provider<CardChallengeDeleteMessageConverter> pPrefixProvider, javax.inject.Provider<CardChallengeListMessageConverter> pRendererProvider, javax.inject.Provider<CardChallengeMessageConverter> pScoreProvider, javax.inject.Provider<WindowInsetsAnimationCompatImpl21> pImplProvider, javax.inject.Provider<CardChallengeDeeplinkMessageConverter> pAuthenticatorProvider, javax.inject.Provider<CardChallengeMenuMessageConverter> pExecutorProvider, javax.inject.Provider<CardChallengePrimaryActionMessageConverter> pExpressionProvider, javax.inject.Provider<PolarisNextProgramClass> pPnpcProvider, javax.inject.Provider<CardChallengeListCtaMessageConverter> pIconProvider, javax.inject.Provider<ANRHandlerExternalSyntheticLambda1> pLambdaProvider, javax.inject.Provider<CardProtoMessageConverter> pAttachmentsProvider, javax.inject.Provider<KotshiPolarisTagJsonAdapter> pAdapterProvider) {
    slashProvider = pSlashProvider;
    cardchallengesProvider = pCardchallengesProvider;
    prefixProvider = pPrefixProvider;
    rendererProvider = pRendererProvider;
    scoreProvider = pScoreProvider;
    implProvider = pImplProvider;
    authenticatorProvider = pAuthenticatorProvider;
    executorProvider = pExecutorProvider;
    expressionProvider = pExpressionProvider;
    pnpcProvider = pPnpcProvider;
    iconProvider = pIconProvider;
    lambdaProvider = pLambdaProvider;
    attachmentsProvider = pAttachmentsProvider;
    adapterProvider = pAdapterProvider;
  }

  @Override
  public Object get() {
    // Untyped entry point for the ProviderFactory contract. It delegates to createConverter(), so
    // both paths build converters the same way.
    return createConverter();
  }

  /**
   * Each call asks all fourteen providers again and builds a new converter. Whether the parts are
   * shared between converters depends on how those providers scope them.
   */
  public MapFieldImmutableMessageConverter createConverter() {
    // Java evaluates arguments left to right. If one provider throws, the later providers are
    // never asked and no converter is built.
    return newConverter(slashProvider.get(), cardchallengesProvider.get(), prefixProvider.get(), rendererProvider.get(), scoreProvider.get(), implProvider.get(), authenticatorProvider.get(), executorProvider.get(), expressionProvider.get(), pnpcProvider.get(), iconProvider.get(), lambdaProvider.get(), attachmentsProvider.get(), adapterProvider.get());
  }

  /**
   * Static equivalent of the constructor, with the same parameter order.
   */
  public static CardChallengeConverterFactory create(javax.inject.Provider<CardChallengesDataMessageConverter> pSlashProvider, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> pCardchallengesProvider, javax.inject.Provider<CardChallengeDeleteMessageConverter> pPrefixProvider, javax.inject.Provider<CardChallengeListMessageConverter> pRendererProvider, javax.inject.Provider<CardChallengeMessageConverter> pScoreProvider, javax.inject.Provider<WindowInsetsAnimationCompatImpl21> pImplProvider, javax.inject.Provider<CardChallengeDeeplinkMessageConverter> pAuthenticatorProvider, javax.inject.Provider<CardChallengeMenuMessageConverter> pExecutorProvider, javax.inject.Provider<CardChallengePrimaryActionMessageConverter> pExpressionProvider, javax.inject.Provider<PolarisNextProgramClass> pPnpcProvider, javax.inject.Provider<CardChallengeListCtaMessageConverter> pIconProvider, javax.inject.Provider<ANRHandlerExternalSyntheticLambda1> pLambdaProvider, javax.inject.Provider<CardProtoMessageConverter> pAttachmentsProvider, javax.inject.Provider<KotshiPolarisTagJsonAdapter> pAdapterProvider) {
    return new CardChallengeConverterFactory(pSlashProvider, pCardchallengesProvider, pPrefixProvider, pRendererProvider, pScoreProvider, pImplProvider, pAuthenticatorProvider, pExecutorProvider, pExpressionProvider, pPnpcProvider, pIconProvider, pLambdaProvider, pAttachmentsProvider, pAdapterProvider);
  }

  /**
   * Parameter names differ from the field names. For example, implProvider supplies
   * cardchallengeActionMessageConverter and pnpcProvider supplies
   * cardchallengeTertiaryActionMessageConverter. Values pass by position into the converter's
   * constructor.
   */
  public static MapFieldImmutableMessageConverter newConverter(CardChallengesDataMessageConverter cardchallengesDataMessageConverter, ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release cardchallengeStateMessageConverter, CardChallengeDeleteMessageConverter cardchallengeDeleteMessageConverter, CardChallengeListMessageConverter cardchallengeListMessageConverter, CardChallengeMessageConverter cardchallengeMessageConverter, WindowInsetsAnimationCompatImpl21 cardchallengeActionMessageConverter, CardChallengeDeeplinkMessageConverter cardchallengeDeeplinkMessageConverter, CardChallengeMenuMessageConverter cardchallengeMenuMessageConverter, CardChallengePrimaryActionMessageConverter cardchallengePrimaryActionMessageConverter, PolarisNextProgramClass cardchallengeTertiaryActionMessageConverter, CardChallengeListCtaMessageConverter cardchallengeListCtaMessageConverter, ANRHandlerExternalSyntheticLambda1 cardchallengeSecondaryActionMessageConverter, CardProtoMessageConverter cardProtoMessageConverter, KotshiPolarisTagJsonAdapter cardchallengeSdkMessageConverter) {
    return new MapFieldImmutableMessageConverter(cardchallengesDataMessageConverter, cardchallengeStateMessageConverter, cardchallengeDeleteMessageConverter, cardchallengeListMessageConverter, cardchallengeMessageConverter, cardchallengeActionMessageConverter, cardchallengeDeeplinkMessageConverter, cardchallengeMenuMessageConverter, cardchallengePrimaryActionMessageConverter, cardchallengeTertiaryActionMessageConverter, cardchallengeListCtaMessageConverter, cardchallengeSecondaryActionMessageConverter, cardProtoMessageConverter, cardchallengeSdkMessageConverter);
  }
}
