/*
 * Builds MetadataHolder objects from ten injected javax.inject providers. The static create method
 * wraps the providers in a new builder. Each get call goes through createMetadata, which takes one
 * value from every provider and hands them to the static newMetadata, where the MetadataHolder
 * constructor receives them in the same order. Every method also rewrites two static counters
 * shared by all instances, so the values one builder sees depend on calls made through every other
 * builder.
 */
package o;

public final class BackendBuilder implements ObjectSupplier {
   /**
    * Static state shared by every instance. Each store reduces a non-negative sum modulo 128, so
    * the value always lies between 0 and 127.
    */
   private static int counterA = 1;

   /**
    * Second shared counter, kept in the same 0 to 127 range by the same modulo 128 step.
    */
   private static int counterB = 0;


   /**
    * Queried again on each createMetadata call, so the provider's own scoping decides whether
    * holders share a value or each get a fresh one.
    */
   private final javax.inject.Provider<Authenticator> authenticatorProvider;

   private final javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardChallengesProvider;

   private final javax.inject.Provider<KotshiLeaderboardEffortPointDataJsonAdapter> adapterProvider;

   private final javax.inject.Provider<Callbacks> callbacksProvider;

   private final javax.inject.Provider<Clock> clockProvider;

   private final javax.inject.Provider<Listener> listenerProvider;

   private final javax.inject.Provider<Tags> tagsProvider;

   private final javax.inject.Provider<Space> spaceProvider;

   private final javax.inject.Provider<AnimationInfo> animationInfoProvider;

   private final javax.inject.Provider<BatteryLevel> batteryLevelProvider;

   /**
    * Only stores the providers and calls none of them, so a failing or null provider shows up
    * first when createMetadata runs.
    */
   public BackendBuilder(javax.inject.Provider<Authenticator> authenticatorProvider, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardChallengesProvider, javax.inject.Provider<KotshiLeaderboardEffortPointDataJsonAdapter> adapterProvider, javax.inject.Provider<Callbacks> callbacksProvider, javax.inject.Provider<Clock> clockProvider, javax.inject.Provider<Listener> listenerProvider, javax.inject.Provider<Tags> tagsProvider, javax.inject.Provider<Space> spaceProvider, javax.inject.Provider<AnimationInfo> animationInfoProvider, javax.inject.Provider<BatteryLevel> batteryLevelProvider) {
      this.authenticatorProvider = authenticatorProvider;
      this.cardChallengesProvider = cardChallengesProvider;
      this.adapterProvider = adapterProvider;
      this.callbacksProvider = callbacksProvider;
      this.clockProvider = clockProvider;
      this.listenerProvider = listenerProvider;
      this.tagsProvider = tagsProvider;
      this.spaceProvider = spaceProvider;
      this.animationInfoProvider = animationInfoProvider;
      this.batteryLevelProvider = batteryLevelProvider;
   }

   /**
    * Resolves the providers left to right, as Java evaluates arguments, so if one throws, the
    * later ones are never queried and no holder is built. For example, with counterB at 0 on first
    * use, next is 1, counterA becomes 1 and state becomes 1.
    */
   public MetadataHolder createMetadata() {
      int state = 2 % 2;
      state = counterB;
      int next = state + 1;
      counterA = next % 128;
      state = next % 2;
      MetadataHolder metadata = newMetadata(this.authenticatorProvider.get(), this.cardChallengesProvider.get(), this.adapterProvider.get(), this.callbacksProvider.get(), this.clockProvider.get(), this.listenerProvider.get(), this.tagsProvider.get(), this.spaceProvider.get(), this.animationInfoProvider.get(), this.batteryLevelProvider.get());
      next = counterA + 73;
      counterB = next % 128;
      state = next % 2;
      return metadata;
   }

   /**
    * Static equivalent of the constructor, taking the same providers in the same order.
    */
   public static BackendBuilder create(javax.inject.Provider<Authenticator> authenticatorProvider, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardChallengesProvider, javax.inject.Provider<KotshiLeaderboardEffortPointDataJsonAdapter> adapterProvider, javax.inject.Provider<Callbacks> callbacksProvider, javax.inject.Provider<Clock> clockProvider, javax.inject.Provider<Listener> listenerProvider, javax.inject.Provider<Tags> tagsProvider, javax.inject.Provider<Space> spaceProvider, javax.inject.Provider<AnimationInfo> animationInfoProvider, javax.inject.Provider<BatteryLevel> batteryLevelProvider) {
      int state = 2 % 2;
      BackendBuilder builder = new BackendBuilder(authenticatorProvider, cardChallengesProvider, adapterProvider, callbacksProvider, clockProvider, listenerProvider, tagsProvider, spaceProvider, animationInfoProvider, batteryLevelProvider);
      int next = counterA + 41;
      counterB = next % 128;
      int parity = next % 2;
      return builder;
   }

   /**
    * Takes values that are already resolved, so callers that hold them can build a holder without
    * going through any provider.
    */
   public static MetadataHolder newMetadata(Authenticator authenticator, ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release cardChallenges, KotshiLeaderboardEffortPointDataJsonAdapter adapter, Callbacks callbacks, Clock clock, Listener listener, Tags tags, Space space, AnimationInfo animationInfo, BatteryLevel batteryLevel) {
      int state = 2 % 2;
      MetadataHolder metadata = new MetadataHolder(authenticator, cardChallenges, adapter, callbacks, clock, listener, tags, space, animationInfo, batteryLevel);
      int next = counterB + 27;
      counterA = next % 128;
      if (next % 2 == 0) {
         throw null;
      } else {
         return metadata;
      }
   }

   /**
    * ObjectSupplier entry point; the holder comes back typed as Object, so callers must cast it.
    */
   @Override
   public Object get() {
      int state = 2 % 2;
      state = counterA;
      int next = state + 91;
      counterB = next % 128;
      state = next % 2;
      MetadataHolder metadata = this.createMetadata();
      if (state != 0) {
         next = 67 / 0;
      }

      return metadata;
   }
}
