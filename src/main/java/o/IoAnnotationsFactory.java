/*
 * Builds IoAnnotations objects from nineteen injected javax.inject providers, acting as an
 * InstanceFactory whose get() returns a new IoAnnotations made by createIoAnnotations.
 * createIoAnnotations asks every provider for a value and passes the nineteen results to the
 * static newIoAnnotations, which calls the IoAnnotations constructor with them in the same order.
 * newFactory is the static way to construct the factory itself. Two static counters, shared by
 * every instance, are rewritten on each call: get and newFactory derive currentState from
 * nextState, while createIoAnnotations and newIoAnnotations derive nextState from currentState,
 * always modulo 128.
 */
package o;

public final class IoAnnotationsFactory implements InstanceFactory {
   // Counters that steer the branches below; some branches deliberately throw.
   private static int currentState;
   /**
    * Starts at 1 while currentState starts at 0. Different methods read and write the two fields,
    * so each call's counter values depend on the calls made before it.
    */
   private static int nextState = 1;
   /**
    * Each provider field is final and set once in the constructor. The factory never stores the
    * values the providers return, so every build queries them again.
    */
   private final javax.inject.Provider<OffsetCheck<ContextItemSelection>> offsetCheckProvider;
   private final javax.inject.Provider<CircuitsMovementGroupFullData> movementGroupDataProvider;
   private final javax.inject.Provider<KotshiPolarisTagJsonAdapter> polarisTagAdapterProvider;
   private final javax.inject.Provider<WebDialogsetUpWebView1> webViewSetupProvider;
   private final javax.inject.Provider<UnconfinedQueueState> queueStateProvider;
   private final javax.inject.Provider<ANRHandlerExternalSyntheticLambda1> anrHandlerLambdaProvider;
   private final javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> challengeModuleProvider;
   private final javax.inject.Provider<OneofCollector> oneofCollectorProvider;
   private final javax.inject.Provider<SharedByteArray1> sharedByteArrayProvider;
   private final javax.inject.Provider<StealAttempt> stealAttemptProvider;
   private final javax.inject.Provider<CameraAnimatorType> cameraAnimatorTypeProvider;
   private final javax.inject.Provider<PowerPhasePeakSource> powerPhasePeakProvider;
   private final javax.inject.Provider<RandomOrNullSource> randomOrNullProvider;
   private final javax.inject.Provider<StanceTimeSetting> stanceTimeProvider;
   private final javax.inject.Provider<AsyncScanControllerConnectResultHandler> scanResultHandlerProvider;
   private final javax.inject.Provider<VisibleItemPositionFinder> itemPositionFinderProvider;
   private final javax.inject.Provider<TranslationXAnimation> translationXProvider;
   private final javax.inject.Provider<GeneratedMessageRequirement> generatedMessageProvider;
   private final javax.inject.Provider<ConnectionExchangePolicy> exchangePolicyProvider;

   /**
    * Stores the nineteen providers as given without calling any of them; construction alone leaves
    * both static counters unchanged.
    */
   public IoAnnotationsFactory(
      javax.inject.Provider<OffsetCheck<ContextItemSelection>> offsetCheckProvider,
      javax.inject.Provider<CircuitsMovementGroupFullData> movementGroupDataProvider,
      javax.inject.Provider<KotshiPolarisTagJsonAdapter> polarisTagAdapterProvider,
      javax.inject.Provider<WebDialogsetUpWebView1> webViewSetupProvider,
      javax.inject.Provider<UnconfinedQueueState> queueStateProvider,
      javax.inject.Provider<ANRHandlerExternalSyntheticLambda1> anrHandlerLambdaProvider,
      javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> challengeModuleProvider,
      javax.inject.Provider<OneofCollector> oneofCollectorProvider,
      javax.inject.Provider<SharedByteArray1> sharedByteArrayProvider,
      javax.inject.Provider<StealAttempt> stealAttemptProvider,
      javax.inject.Provider<CameraAnimatorType> cameraAnimatorTypeProvider,
      javax.inject.Provider<PowerPhasePeakSource> powerPhasePeakProvider,
      javax.inject.Provider<RandomOrNullSource> randomOrNullProvider,
      javax.inject.Provider<StanceTimeSetting> stanceTimeProvider,
      javax.inject.Provider<AsyncScanControllerConnectResultHandler> scanResultHandlerProvider,
      javax.inject.Provider<VisibleItemPositionFinder> itemPositionFinderProvider,
      javax.inject.Provider<TranslationXAnimation> translationXProvider,
      javax.inject.Provider<GeneratedMessageRequirement> generatedMessageProvider,
      javax.inject.Provider<ConnectionExchangePolicy> exchangePolicyProvider
   ) {
      this.offsetCheckProvider = offsetCheckProvider;
      this.movementGroupDataProvider = movementGroupDataProvider;
      this.polarisTagAdapterProvider = polarisTagAdapterProvider;
      this.webViewSetupProvider = webViewSetupProvider;
      this.queueStateProvider = queueStateProvider;
      this.anrHandlerLambdaProvider = anrHandlerLambdaProvider;
      this.challengeModuleProvider = challengeModuleProvider;
      this.oneofCollectorProvider = oneofCollectorProvider;
      this.sharedByteArrayProvider = sharedByteArrayProvider;
      this.stealAttemptProvider = stealAttemptProvider;
      this.cameraAnimatorTypeProvider = cameraAnimatorTypeProvider;
      this.powerPhasePeakProvider = powerPhasePeakProvider;
      this.randomOrNullProvider = randomOrNullProvider;
      this.stanceTimeProvider = stanceTimeProvider;
      this.scanResultHandlerProvider = scanResultHandlerProvider;
      this.itemPositionFinderProvider = itemPositionFinderProvider;
      this.translationXProvider = translationXProvider;
      this.generatedMessageProvider = generatedMessageProvider;
      this.exchangePolicyProvider = exchangePolicyProvider;
   }

   /**
    * Queries every provider once per call and delegates to newIoAnnotations, so each returned
    * IoAnnotations is built from fresh provider results.
    */
   public IoAnnotations createIoAnnotations() {
      int ignored = 2 % 2;
      int state = currentState + 77;
      // Example: with currentState 96, state is 173 and nextState becomes 45. newIoAnnotations
      // then overwrites nextState, and this method writes it once more afterwards.
      nextState = state % 128;
      int parity = state % 2;

      // Java evaluates these arguments left to right, so the providers are asked in
      // constructor-parameter order. Reordering them changes the order of any side effects their
      // get calls have, and each value must stay in the matching parameter slot of
      // newIoAnnotations.
      IoAnnotations annotations = newIoAnnotations(
         this.offsetCheckProvider.get(), this.movementGroupDataProvider.get(),
         this.polarisTagAdapterProvider.get(), this.webViewSetupProvider.get(),
         this.queueStateProvider.get(),
            this.anrHandlerLambdaProvider.get(),
         this.challengeModuleProvider.get(),
            this.oneofCollectorProvider.get(),
         this.sharedByteArrayProvider.get(), this.stealAttemptProvider.get(),
         this.cameraAnimatorTypeProvider.get(),
            this.powerPhasePeakProvider.get(),
         this.randomOrNullProvider.get(),
            this.stanceTimeProvider.get(),
         this.scanResultHandlerProvider.get(),
            this.itemPositionFinderProvider.get(),
         this.translationXProvider.get(),
            this.generatedMessageProvider.get(),
         this.exchangePolicyProvider.get()
      );
      // Neither this method nor newIoAnnotations changes currentState, so this last write wins:
      // with currentState 96, nextState ends as 213 mod 128, which is 85.
      state = currentState + 117;
      nextState = state % 128;
      int secondParity = state % 2;
      return annotations;
   }

   /**
    * Static creation path for the factory. Beyond plain construction it adds one counter update,
    * reading nextState and writing currentState.
    */
   public static IoAnnotationsFactory newFactory(
      javax.inject.Provider<OffsetCheck<ContextItemSelection>> offsetCheckProvider,
      javax.inject.Provider<CircuitsMovementGroupFullData> movementGroupDataProvider,
      javax.inject.Provider<KotshiPolarisTagJsonAdapter> polarisTagAdapterProvider,
      javax.inject.Provider<WebDialogsetUpWebView1> webViewSetupProvider,
      javax.inject.Provider<UnconfinedQueueState> queueStateProvider,
      javax.inject.Provider<ANRHandlerExternalSyntheticLambda1> anrHandlerLambdaProvider,
      javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> challengeModuleProvider,
      javax.inject.Provider<OneofCollector> oneofCollectorProvider,
      javax.inject.Provider<SharedByteArray1> sharedByteArrayProvider,
      javax.inject.Provider<StealAttempt> stealAttemptProvider,
      javax.inject.Provider<CameraAnimatorType> cameraAnimatorTypeProvider,
      javax.inject.Provider<PowerPhasePeakSource> powerPhasePeakProvider,
      javax.inject.Provider<RandomOrNullSource> randomOrNullProvider,
      javax.inject.Provider<StanceTimeSetting> stanceTimeProvider,
      javax.inject.Provider<AsyncScanControllerConnectResultHandler> scanResultHandlerProvider,
      javax.inject.Provider<VisibleItemPositionFinder> itemPositionFinderProvider,
      javax.inject.Provider<TranslationXAnimation> translationXProvider,
      javax.inject.Provider<GeneratedMessageRequirement> generatedMessageProvider,
      javax.inject.Provider<ConnectionExchangePolicy> exchangePolicyProvider
   ) {
      int ignored = 2 % 2;
      IoAnnotationsFactory factory = new IoAnnotationsFactory(
         offsetCheckProvider, movementGroupDataProvider, polarisTagAdapterProvider, webViewSetupProvider, queueStateProvider,
         anrHandlerLambdaProvider, challengeModuleProvider, oneofCollectorProvider, sharedByteArrayProvider, stealAttemptProvider,
         cameraAnimatorTypeProvider, powerPhasePeakProvider, randomOrNullProvider, stanceTimeProvider, scanResultHandlerProvider,
         itemPositionFinderProvider, translationXProvider, generatedMessageProvider, exchangePolicyProvider
      );
      // Example: with nextState 1, state is 112, currentState becomes 112, and the method returns
      // the new factory.
      int state = nextState + 111;
      currentState = state % 128;
      if (state % 2 != 0) {
         throw null;
      }

      return factory;
   }

   /**
    * Takes resolved values rather than providers, so code that already holds the nineteen objects
    * can build an IoAnnotations without a factory instance. The arguments reach the constructor
    * unchanged and in the same order.
    */
   public static IoAnnotations newIoAnnotations(
      OffsetCheck<ContextItemSelection> offsetCheck,
      CircuitsMovementGroupFullData movementGroupData,
      KotshiPolarisTagJsonAdapter polarisTagAdapter,
      WebDialogsetUpWebView1 webViewSetup,
      UnconfinedQueueState queueState,
      ANRHandlerExternalSyntheticLambda1 anrHandlerLambda,
      ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release challengeModule,
      OneofCollector oneofCollector,
      SharedByteArray1 sharedByteArray,
      StealAttempt stealAttempt,
      CameraAnimatorType cameraAnimatorType,
      PowerPhasePeakSource powerPhasePeak,
      RandomOrNullSource randomOrNull,
      StanceTimeSetting stanceTime,
      AsyncScanControllerConnectResultHandler scanResultHandler,
      VisibleItemPositionFinder itemPositionFinder,
      TranslationXAnimation translationX,
      GeneratedMessageRequirement generatedMessage,
      ConnectionExchangePolicy exchangePolicy
   ) {
      int ignored = 2 % 2;
      IoAnnotations annotations = new IoAnnotations(offsetCheck, movementGroupData, polarisTagAdapter, webViewSetup, queueState,
         anrHandlerLambda, challengeModule, oneofCollector, sharedByteArray, stealAttempt, cameraAnimatorType, powerPhasePeak,
         randomOrNull, stanceTime, scanResultHandler, itemPositionFinder, translationX, generatedMessage, exchangePolicy);
      // Example: with currentState 96, state is 165 and nextState becomes 37, and the odd sum lets
      // the method return the new object.
      int state = currentState + 69;
      nextState = state % 128;
      if (state % 2 == 0) {
         throw null;
      }

      return annotations;
   }

   /**
    * Fulfils InstanceFactory by returning the result of createIoAnnotations as an Object. Nothing
    * is cached, so two calls give two distinct IoAnnotations.
    */
   @Override
   public Object get() {
      int ignored = 2 % 2;
      // Trace from the initial fields: nextState 1 gives state 96, currentState becomes 96, and
      // control reaches the final return, which builds the object and hands it back.
      int state = nextState + 95;
      currentState = state % 128;
      if (state % 2 != 0) {
         this.createIoAnnotations();
         ((Object) null).hashCode();
         throw null;
      }

      return this.createIoAnnotations();
   }
}
