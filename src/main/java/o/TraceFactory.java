/*
 * Assembles a TraceSetup from twenty injected dependencies for Dagger. get() calls buildTrace(),
 * which calls get() once on each of the twenty providers and passes the results, in
 * constructor-parameter order, to the static newTrace(), which runs the TraceSetup constructor.
 * The static create() wraps this class's constructor. Every method reads and rewrites the shared
 * static counters callCount and callSeed, and the parity of each new sum decides which branch
 * runs, so the result of one call depends on the calls made before it on any instance.
 */
package o;

public final class TraceFactory implements dagger.internal.Factory {
   // Counters that drive the opaque control-flow branches below.
   private static int callCount;
   private static int callSeed = 1;
   /**
    * Field names do not follow the types they hold: factoryProvider holds AnimatorsSource and
    * valueProvider holds MinSeparationValue. When editing, match each field by its type, not its
    * name.
    */
   private final javax.inject.Provider<ExchangeAcquirer> acquireProvider;
   private final javax.inject.Provider<AnimatorsSource> factoryProvider;
   private final javax.inject.Provider<ControllerBuilderSource> builderProvider;
   private final javax.inject.Provider<BatteryLevel> levelProvider;
   private final javax.inject.Provider<InstanceParameter> parameterProvider;
   private final javax.inject.Provider<TabUnselectedListener> unselectedProvider;
   private final javax.inject.Provider<UnityException> exceptionProvider;
   private final javax.inject.Provider<UnsignedKt> ktProvider;
   private final javax.inject.Provider<MetadataVersionHeader> versionProvider;
   private final javax.inject.Provider<ServiceListener> listenerProvider;
   private final javax.inject.Provider<TypeProjections> projectionsProvider;
   private final javax.inject.Provider<GrantedPermissions> permissionsProvider;
   private final javax.inject.Provider<CircularRevealFrameLayout> layoutProvider;
   private final javax.inject.Provider<CompletableTask> completableProvider;
   private final javax.inject.Provider<AntimeridianCheck> antimeridianProvider;
   private final javax.inject.Provider<NotCompleted> completedProvider;
   private final javax.inject.Provider<ButtonEpoxyModelExternalSyntheticLambda0> lambdaProvider;
   private final javax.inject.Provider<AntPlusStrideSdmPccIDistanceReceiver> receiverProvider;
   private final javax.inject.Provider<ValuePrefix> prefixProvider;
   private final javax.inject.Provider<MinSeparationValue> valueProvider;

   /**
    * Parameters arrive in a different order from the field declarations, and each providerN is
    * stored in the field of its type. create(), buildTrace() and newTrace() all follow this
    * parameter order, so a reordering must be mirrored in every one of them.
    */
   public TraceFactory(javax.inject.Provider<ExchangeAcquirer> provider, javax.inject.Provider<UnsignedKt> provider2, javax.inject.Provider<GrantedPermissions> provider3, javax.inject.Provider<ControllerBuilderSource> provider4, javax.inject.Provider<AnimatorsSource> provider5, javax.inject.Provider<MinSeparationValue> provider6, javax.inject.Provider<MetadataVersionHeader> provider7, javax.inject.Provider<ValuePrefix> provider8, javax.inject.Provider<InstanceParameter> provider9, javax.inject.Provider<BatteryLevel> provider10, javax.inject.Provider<CircularRevealFrameLayout> provider11, javax.inject.Provider<AntimeridianCheck> provider12, javax.inject.Provider<AntPlusStrideSdmPccIDistanceReceiver> provider13, javax.inject.Provider<ServiceListener> provider14, javax.inject.Provider<NotCompleted> provider15, javax.inject.Provider<UnityException> provider16, javax.inject.Provider<ButtonEpoxyModelExternalSyntheticLambda0> provider17, javax.inject.Provider<TypeProjections> provider18, javax.inject.Provider<TabUnselectedListener> provider19, javax.inject.Provider<CompletableTask> provider20) {
      this.acquireProvider = provider;
      this.ktProvider = provider2;
      this.permissionsProvider = provider3;
      this.builderProvider = provider4;
      this.factoryProvider = provider5;
      this.valueProvider = provider6;
      this.versionProvider = provider7;
      this.prefixProvider = provider8;
      this.parameterProvider = provider9;
      this.levelProvider = provider10;
      this.layoutProvider = provider11;
      this.antimeridianProvider = provider12;
      this.receiverProvider = provider13;
      this.listenerProvider = provider14;
      this.completedProvider = provider15;
      this.exceptionProvider = provider16;
      this.lambdaProvider = provider17;
      this.projectionsProvider = provider18;
      this.unselectedProvider = provider19;
      this.completableProvider = provider20;
   }

   /**
    * Only callSeed is written directly before newTrace, which then rewrites callCount. From
    * callCount 0, next is 109, and newTrace's sum is 109 + 95 = 204, which is even, so it returns.
    * callCount then ends as (109 + 55) % 128 = 36.
    */
   public TraceSetup buildTrace() {
      int zero = 2 % 2;
      int next = callCount + 109;
      callSeed = next % 128;
      int parity = next % 2;
      TraceSetup trace = newTrace(this.acquireProvider.get(), this.ktProvider.get(), this.permissionsProvider.get(), this.builderProvider.get(), this.factoryProvider.get(), this.valueProvider.get(), this.versionProvider.get(), this.prefixProvider.get(), this.parameterProvider.get(), this.levelProvider.get(), this.layoutProvider.get(), this.antimeridianProvider.get(), this.receiverProvider.get(), this.listenerProvider.get(), this.completedProvider.get(), this.exceptionProvider.get(), this.lambdaProvider.get(), this.projectionsProvider.get(), this.unselectedProvider.get(), this.completableProvider.get());
      int after = callSeed + 55;
      callCount = after % 128;
      int afterParity = after % 2;
      return trace;
   }

   /**
    * From callSeed 1, next is 6, which is even, so the factory is returned and callCount becomes
    * 6. A later get() then starts from 6 + 91 = 97.
    */
   public static TraceFactory create(javax.inject.Provider<ExchangeAcquirer> provider, javax.inject.Provider<UnsignedKt> provider2, javax.inject.Provider<GrantedPermissions> provider3, javax.inject.Provider<ControllerBuilderSource> provider4, javax.inject.Provider<AnimatorsSource> provider5, javax.inject.Provider<MinSeparationValue> provider6, javax.inject.Provider<MetadataVersionHeader> provider7, javax.inject.Provider<ValuePrefix> provider8, javax.inject.Provider<InstanceParameter> provider9, javax.inject.Provider<BatteryLevel> provider10, javax.inject.Provider<CircularRevealFrameLayout> provider11, javax.inject.Provider<AntimeridianCheck> provider12, javax.inject.Provider<AntPlusStrideSdmPccIDistanceReceiver> provider13, javax.inject.Provider<ServiceListener> provider14, javax.inject.Provider<NotCompleted> provider15, javax.inject.Provider<UnityException> provider16, javax.inject.Provider<ButtonEpoxyModelExternalSyntheticLambda0> provider17, javax.inject.Provider<TypeProjections> provider18, javax.inject.Provider<TabUnselectedListener> provider19, javax.inject.Provider<CompletableTask> provider20) {
      int zero = 2 % 2;
      TraceFactory factory = new TraceFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16, provider17, provider18, provider19, provider20);
      int next = callSeed + 5;
      callCount = next % 128;
      if (next % 2 != 0) {
         throw null;
      }
      return factory;
   }

   /**
    * Takes its arguments in the same order as the TraceSetup constructor it calls. The object is
    * built before the parity check on callSeed + 95 runs.
    */
   public static TraceSetup newTrace(ExchangeAcquirer acquirer, UnsignedKt kt, GrantedPermissions permissions, ControllerBuilderSource builder, AnimatorsSource factory, MinSeparationValue value, MetadataVersionHeader version, ValuePrefix prefix, InstanceParameter parameter, BatteryLevel level, CircularRevealFrameLayout layout, AntimeridianCheck antimeridian, AntPlusStrideSdmPccIDistanceReceiver receiver, ServiceListener listener, NotCompleted completed, UnityException exception, ButtonEpoxyModelExternalSyntheticLambda0 lambda, TypeProjections projections, TabUnselectedListener unselected, CompletableTask completable) {
      int zero = 2 % 2;
      TraceSetup trace = new TraceSetup(acquirer, kt, permissions, builder, factory, value, version, prefix, parameter, level, layout, antimeridian, receiver, listener, completed, exception, lambda, projections, unselected, completable);
      int next = callSeed + 95;
      callCount = next % 128;
      if (next % 2 != 0) {
         throw null;
      }
      return trace;
   }

   /**
    * From callCount 0, next is 91, which is odd, so buildTrace()'s result is returned. The even
    * branch also calls buildTrace() first, so the twenty providers are queried before the parity
    * decides whether the call returns.
    */
   @Override
   public Object get() {
      int zero = 2 % 2;
      int next = callCount + 91;
      callSeed = next % 128;
      if (next % 2 == 0) {
         this.buildTrace();
         throw null;
      }
      return this.buildTrace();
   }
}
