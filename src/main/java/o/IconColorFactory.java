/*
 * Supplies IconColor objects as an InstanceFactory. get() calls createIconColor, which takes one
 * value from each of seven injected javax.inject providers and passes them to the static
 * newIconColor, which hands them to the IconColor constructor in the same order. The static create
 * method builds the factory itself from the seven providers. Two static counters, shared by all
 * instances, are updated modulo 128 on every call. get writes nextState from currentState, while
 * the other three methods write currentState from nextState.
 */
package o;

public final class IconColorFactory implements InstanceFactory {
   // Counters that steer the branches below; some branches deliberately throw.
   private static int nextState;
   private static int currentState = 1;
   /**
    * The factory keeps the providers, not their values, so every build asks each provider again.
    */
   private final javax.inject.Provider<CameraAnimatorType> cameraAnimatorTypeProvider;
   private final javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> challengeModuleProvider;
   private final javax.inject.Provider<CameraAnimatorsFactory> animatorsFactoryProvider;
   private final javax.inject.Provider<UnitBarWidthSetting> unitBarWidthProvider;
   private final javax.inject.Provider<NetworkCounter> networkCounterProvider;
   private final javax.inject.Provider<VoiceInteractionSupport> voiceInteractionProvider;
   private final javax.inject.Provider<ButtonEpoxyModelExternalSyntheticLambda0> lambdaProvider;

   public IconColorFactory(
      javax.inject.Provider<CameraAnimatorType> cameraAnimatorTypeProvider,
      javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> challengeModuleProvider,
      javax.inject.Provider<CameraAnimatorsFactory> animatorsFactoryProvider,
      javax.inject.Provider<UnitBarWidthSetting> unitBarWidthProvider,
      javax.inject.Provider<NetworkCounter> networkCounterProvider,
      javax.inject.Provider<VoiceInteractionSupport> voiceInteractionProvider,
      javax.inject.Provider<ButtonEpoxyModelExternalSyntheticLambda0> lambdaProvider
   ) {
      this.cameraAnimatorTypeProvider = cameraAnimatorTypeProvider;
      this.challengeModuleProvider = challengeModuleProvider;
      this.animatorsFactoryProvider = animatorsFactoryProvider;
      this.unitBarWidthProvider = unitBarWidthProvider;
      this.networkCounterProvider = networkCounterProvider;
      this.voiceInteractionProvider = voiceInteractionProvider;
      this.lambdaProvider = lambdaProvider;
   }

   /**
    * Queries the seven providers in field order, since Java evaluates arguments left to right, and
    * returns a newly constructed IconColor on each call.
    */
   public IconColor createIconColor() {
      int ignored = 2 % 2;
      // Example: with nextState 0, state is 25 and currentState becomes 25; this method only reads
      // nextState and never writes it.
      int state = nextState + 25;
      currentState = state % 128;
      int parity = state % 2;
      IconColor color = newIconColor(
         this.cameraAnimatorTypeProvider.get(),
         this.challengeModuleProvider.get(),
         this.animatorsFactoryProvider.get(),
         this.unitBarWidthProvider.get(),
         this.networkCounterProvider.get(),
         this.voiceInteractionProvider.get(),
         this.lambdaProvider.get()
      );
      // newIconColor has just set currentState from nextState plus 81, and this line overwrites
      // it, so with nextState 0 the call ends with currentState 63.
      state = nextState + 63;
      currentState = state % 128;
      if (state % 2 == 0) {
         int crash = 74 / 0;
      }

      return color;
   }

   /**
    * Stores the providers without querying any of them; its only effect beyond the constructor is
    * the counter update below.
    */
   public static IconColorFactory create(
      javax.inject.Provider<CameraAnimatorType> cameraAnimatorTypeProvider,
      javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> challengeModuleProvider,
      javax.inject.Provider<CameraAnimatorsFactory> animatorsFactoryProvider,
      javax.inject.Provider<UnitBarWidthSetting> unitBarWidthProvider,
      javax.inject.Provider<NetworkCounter> networkCounterProvider,
      javax.inject.Provider<VoiceInteractionSupport> voiceInteractionProvider,
      javax.inject.Provider<ButtonEpoxyModelExternalSyntheticLambda0> lambdaProvider
   ) {
      int ignored = 2 % 2;
      IconColorFactory factory = new IconColorFactory(cameraAnimatorTypeProvider, challengeModuleProvider, animatorsFactoryProvider,
         unitBarWidthProvider, networkCounterProvider, voiceInteractionProvider, lambdaProvider);
      // Example: nextState 50 gives 135, so currentState becomes 7.
      int state = nextState + 85;
      currentState = state % 128;
      int parity = state % 2;
      return factory;
   }

   /**
    * Takes resolved values instead of providers, so callers that already hold the seven objects
    * can build an IconColor directly; the values reach the constructor unchanged and in order.
    */
   public static IconColor newIconColor(
      CameraAnimatorType cameraAnimatorType,
      ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release challengeModule,
      CameraAnimatorsFactory animatorsFactory,
      UnitBarWidthSetting unitBarWidth,
      NetworkCounter networkCounter,
      VoiceInteractionSupport voiceInteraction,
      ButtonEpoxyModelExternalSyntheticLambda0 lambda
   ) {
      int ignored = 2 % 2;
      IconColor color = new IconColor(cameraAnimatorType, challengeModule, animatorsFactory, unitBarWidth, networkCounter,
         voiceInteraction, lambda);
      int state = nextState + 81;
      currentState = state % 128;
      if (state % 2 == 0) {
         ((Object) null).hashCode();
         throw null;
      }

      return color;
   }

   /**
    * Fulfils InstanceFactory; each call returns a new IconColor, never a cached one.
    */
   @Override
   public Object get() {
      int ignored = 2 % 2;
      // Example: with the initial currentState of 1, state is 82 and nextState becomes 82.
      int state = currentState + 81;
      nextState = state % 128;
      IconColor color;
      if (state % 2 != 0) {
         color = this.createIconColor();
         int crash = 76 / 0;
      } else {
         color = this.createIconColor();
      }

      // createIconColor changes only currentState, so this sum uses the value it left behind; from
      // nextState 82 that value is 17, which gives 142 and nextState 14.
      state = currentState + 125;
      nextState = state % 128;
      if (state % 2 != 0) {
         int crash = 29 / 0;
      }

      return color;
   }
}
