/*
 * Builds a CollectionLikeType from seven injected dependencies through Dagger's Factory interface.
 * get delegates to createCollectionLikeType, which pulls one value from every provider and hands
 * them in fixed order to the static newCollectionLikeType, which invokes the CollectionLikeType
 * constructor. Every get constructs a new instance, while create wraps a set of providers in a new
 * factory and newCollectionLikeType serves code that already holds resolved values.
 */
package o;

import dagger.internal.Factory;

public final class CollectionLikeTypeFactory implements Factory {
  /**
   * Each provider is queried again on every get, so whether instances share a dependency depends
   * on that provider's own scoping.
   */
  private final javax.inject.Provider<AnalyticsEventFactory> factoryProvider;
  private final javax.inject.Provider<ChallengeCardProvider> cardProvider;
  private final javax.inject.Provider<AsyncScanControllerConnectResultHandler> handlerProvider;
  private final javax.inject.Provider<LambdaHandler> lambdaProvider;
  private final javax.inject.Provider<DependencyList> listProvider;
  private final javax.inject.Provider<WorkoutLambda> workoutLambdaProvider;
  private final javax.inject.Provider<MultisetHolder> multisetsProvider;

  /**
   * Untyped Factory entry point; createCollectionLikeType returns the same result with its
   * concrete type.
   */
  @Override
  public Object get() {
    return createCollectionLikeType();
  }

  /**
   * Stores the providers without calling them; argument order must match create and
   * newCollectionLikeType.
   */
  public CollectionLikeTypeFactory(javax.inject.Provider<AnalyticsEventFactory> factoryProvider, javax.inject.Provider<ChallengeCardProvider> cardProvider, javax.inject.Provider<AsyncScanControllerConnectResultHandler> handlerProvider, javax.inject.Provider<LambdaHandler> lambdaProvider, javax.inject.Provider<DependencyList> listProvider, javax.inject.Provider<WorkoutLambda> workoutLambdaProvider, javax.inject.Provider<MultisetHolder> multisetsProvider) {
    this.factoryProvider = factoryProvider;
    this.cardProvider = cardProvider;
    this.handlerProvider = handlerProvider;
    this.lambdaProvider = lambdaProvider;
    this.listProvider = listProvider;
    this.workoutLambdaProvider = workoutLambdaProvider;
    this.multisetsProvider = multisetsProvider;
  }

  public CollectionLikeType createCollectionLikeType() {
    // Providers are called left to right; an exception from any one stops the rest and the
    // constructor never runs.
    return newCollectionLikeType(factoryProvider.get(), cardProvider.get(), handlerProvider.get(), lambdaProvider.get(), listProvider.get(), workoutLambdaProvider.get(), multisetsProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static CollectionLikeTypeFactory create(javax.inject.Provider<AnalyticsEventFactory> factoryProvider, javax.inject.Provider<ChallengeCardProvider> cardProvider, javax.inject.Provider<AsyncScanControllerConnectResultHandler> handlerProvider, javax.inject.Provider<LambdaHandler> lambdaProvider, javax.inject.Provider<DependencyList> listProvider, javax.inject.Provider<WorkoutLambda> workoutLambdaProvider, javax.inject.Provider<MultisetHolder> multisetsProvider) {
    return new CollectionLikeTypeFactory(factoryProvider, cardProvider, handlerProvider, lambdaProvider, listProvider, workoutLambdaProvider, multisetsProvider);
  }

  /**
   * Despite their names ending in Provider, these parameters are already-resolved values that go
   * unchanged into the constructor.
   */
  public static CollectionLikeType newCollectionLikeType(AnalyticsEventFactory factoryProvider, ChallengeCardProvider cardProvider, AsyncScanControllerConnectResultHandler handlerProvider, LambdaHandler lambdaProvider, DependencyList listProvider, WorkoutLambda workoutLambdaProvider, MultisetHolder multisetsProvider) {
    return new CollectionLikeType(factoryProvider, cardProvider, handlerProvider, lambdaProvider, listProvider, workoutLambdaProvider, multisetsProvider);
  }
}
