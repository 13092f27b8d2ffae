/*
 * Builds EnterWorkoutsView objects from thirteen injected providers, one per constructor argument.
 * get() calls createView(), which calls get() on every provider and passes the results to the
 * static build(), which calls the EnterWorkoutsView constructor with them in the same order. of()
 * is a static wrapper around the constructor. Each method also updates the two static counters,
 * which every instance shares and which stay in 0..127 through the modulo 128.
 */
package o;

/**
 * Implements Factory, whose get() returns the built view typed as Object.
 */
public final class EnterWorkoutsViewFactory implements Factory {
   private final javax.inject.Provider<EventHandlerUtils> utilsProvider;
   private final javax.inject.Provider<LevelSource> levelProvider;
   private final javax.inject.Provider<UnityException> exceptionProvider;
   private final javax.inject.Provider<ViewHelper> helperProvider;
   private final javax.inject.Provider<ViewAction> lambdaProvider;
   private final javax.inject.Provider<RenderFrameStartedCallbackNative> rfscnProvider;
   private final javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardchallengesProvider;
   private final javax.inject.Provider<DependencyList> listProvider;
   private final javax.inject.Provider<ValueSource> valueProvider;
   private final javax.inject.Provider<ConnectionState> connectionProvider;
   private final javax.inject.Provider<VariationSource> variationProvider;
   private final javax.inject.Provider<BeanDeserializerBeanReferring> referringProvider;
   private final javax.inject.Provider<KotshiDomainJsonAdapter> adapterProvider;

   // Shared call counters; their parity picks the branches below.
   private static int scheduleCounter;
   private static int flagCounter = 1;

   /**
    * Only stores the providers and calls none of them. A null provider is not checked here and
    * fails with a NullPointerException only when createView() calls get() on it.
    */
   public EnterWorkoutsViewFactory(javax.inject.Provider<EventHandlerUtils> utilsProvider, javax.inject.Provider<LevelSource> levelProvider, javax.inject.Provider<UnityException> exceptionProvider, javax.inject.Provider<ViewHelper> helperProvider, javax.inject.Provider<ViewAction> lambdaProvider, javax.inject.Provider<RenderFrameStartedCallbackNative> rfscnProvider, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardchallengesProvider, javax.inject.Provider<DependencyList> listProvider, javax.inject.Provider<ValueSource> valueProvider, javax.inject.Provider<ConnectionState> connectionProvider, javax.inject.Provider<VariationSource> variationProvider, javax.inject.Provider<BeanDeserializerBeanReferring> referringProvider, javax.inject.Provider<KotshiDomainJsonAdapter> adapterProvider) {
      this.utilsProvider = utilsProvider;
      this.levelProvider = levelProvider;
      this.exceptionProvider = exceptionProvider;
      this.helperProvider = helperProvider;
      this.lambdaProvider = lambdaProvider;
      this.rfscnProvider = rfscnProvider;
      this.cardchallengesProvider = cardchallengesProvider;
      this.listProvider = listProvider;
      this.valueProvider = valueProvider;
      this.connectionProvider = connectionProvider;
      this.variationProvider = variationProvider;
      this.referringProvider = referringProvider;
      this.adapterProvider = adapterProvider;
   }

   public EnterWorkoutsView createView() {
      // remainder is always 0 and is never read.
      int remainder = 2 % 2;
      // When reached from the first get() call, flagCounter is still its initial 1, so counter is
      // 30 and scheduleCounter becomes 30. parity is never read.
      int counter = flagCounter + 29;
      scheduleCounter = counter % 128;
      int parity = counter % 2;

      // Calls get() once on each provider, in field order, on every call. build() also sets
      // flagCounter, but the next step overwrites that value.
      EnterWorkoutsView view = build(this.utilsProvider.get(), this.levelProvider.get(), this.exceptionProvider.get(), this.helperProvider.get(), this.lambdaProvider.get(), this.rfscnProvider.get(), this.cardchallengesProvider.get(), this.listProvider.get(), this.valueProvider.get(), this.connectionProvider.get(), this.variationProvider.get(), this.referringProvider.get(), this.adapterProvider.get());
      // The new flagCounter comes from scheduleCounter, not from its own earlier value. In the
      // example, 30 + 95 = 125, which is odd, so the view is returned.
      counter = scheduleCounter + 95;
      flagCounter = counter % 128;
      if (counter % 2 == 0) {
         ((Object) null).hashCode();
         throw null;
      }

      return view;
   }

   /**
    * Only wraps the constructor. It sets scheduleCounter to (flagCounter + 51) mod 128 and leaves
    * flagCounter unchanged. parity is never read.
    */
   public static EnterWorkoutsViewFactory of(javax.inject.Provider<EventHandlerUtils> utilsProvider, javax.inject.Provider<LevelSource> levelProvider, javax.inject.Provider<UnityException> exceptionProvider, javax.inject.Provider<ViewHelper> helperProvider, javax.inject.Provider<ViewAction> lambdaProvider, javax.inject.Provider<RenderFrameStartedCallbackNative> rfscnProvider, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardchallengesProvider, javax.inject.Provider<DependencyList> listProvider, javax.inject.Provider<ValueSource> valueProvider, javax.inject.Provider<ConnectionState> connectionProvider, javax.inject.Provider<VariationSource> variationProvider, javax.inject.Provider<BeanDeserializerBeanReferring> referringProvider, javax.inject.Provider<KotshiDomainJsonAdapter> adapterProvider) {
      int remainder = 2 % 2;
      EnterWorkoutsViewFactory factory = new EnterWorkoutsViewFactory(utilsProvider, levelProvider, exceptionProvider, helperProvider, lambdaProvider, rfscnProvider, cardchallengesProvider, listProvider, valueProvider, connectionProvider, variationProvider, referringProvider, adapterProvider);
      int counter = flagCounter + 51;
      scheduleCounter = counter % 128;
      int parity = counter % 2;
      return factory;
   }

   /**
    * Passes its arguments unchanged to the EnterWorkoutsView constructor. It then sets flagCounter
    * to (scheduleCounter + 109) mod 128. With scheduleCounter at 30 this gives 139, stored as 11,
    * and 139 is odd, so the view is returned.
    */
   public static EnterWorkoutsView build(EventHandlerUtils utils, LevelSource level, UnityException exception, ViewHelper helper, ViewAction lambda, RenderFrameStartedCallbackNative rfscn, ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release cardchallenges, DependencyList list, ValueSource value, ConnectionState connection, VariationSource variation, BeanDeserializerBeanReferring referring, KotshiDomainJsonAdapter adapter) {
      int remainder = 2 % 2;
      EnterWorkoutsView view = new EnterWorkoutsView(utils, level, exception, helper, lambda, rfscn, cardchallenges, list, value, connection, variation, referring, adapter);
      int counter = scheduleCounter + 109;
      flagCounter = counter % 128;
      if (counter % 2 == 0) {
         int trap = 76 / 0;
      }

      return view;
   }

   @Override
   public Object get() {
      int remainder = 2 % 2;
      // With flagCounter at its initial 1, counter is 40, which is even, so the else branch runs.
      // The scheduleCounter written here is overwritten inside createView() before anything reads
      // it.
      int counter = flagCounter + 39;
      scheduleCounter = counter % 128;
      EnterWorkoutsView view;
      if (counter % 2 != 0) {
         view = createView();
         int trap = 35 / 0;
      } else {
         view = createView();
      }

      // Reads scheduleCounter as createView() left it, which is 30 in the example, so flagCounter
      // becomes 33 for the next call. parity is never read.
      counter = scheduleCounter + 3;
      flagCounter = counter % 128;
      int parity = counter % 2;
      return view;
   }
}
