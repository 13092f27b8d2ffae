/*
 * Dagger factory for TimeModel, which needs seven collaborators. The factory stores one Provider
 * for each. get() delegates to createTime, which resolves all seven and passes them to the static
 * newTime; newTime calls the TimeModel constructor with the values unchanged. The static create
 * builds a factory from the providers without resolving any of them, so no collaborator exists
 * until a model is requested.
 */
package app;

import javax.inject.Provider;

public final class TimeModelFactory implements dagger.internal.Factory {
  // State for the branch guards in the methods below.
  private static int guardState;
  private static int guardCounter = 1;

  /**
   * The seven provider fields are read only in createTime, once per model, so whether models share
   * a collaborator is decided by each provider's binding.
   */
  private final Provider<ChallengeSource> challengesProvider;

  private final Provider<RegionWatcher> observerProvider;

  private final Provider<SizeSource> sizeProvider;

  private final Provider<ActionHandler> lambdaProvider;

  private final Provider<LayerListener> callbackProvider;

  private final Provider<ConversionType> typeProvider;

  private final Provider<DelegatorCallback> delegatorCallbackProvider;

  /**
   * Stores the providers; none is called until createTime runs.
   */
  public TimeModelFactory(Provider<ChallengeSource> challengesProvider, Provider<RegionWatcher> observerProvider, Provider<SizeSource> sizeProvider, Provider<ActionHandler> lambdaProvider, Provider<LayerListener> callbackProvider, Provider<ConversionType> typeProvider, Provider<DelegatorCallback> delegatorCallbackProvider) {
    this.challengesProvider = challengesProvider;
    this.observerProvider = observerProvider;
    this.sizeProvider = sizeProvider;
    this.lambdaProvider = lambdaProvider;
    this.callbackProvider = callbackProvider;
    this.typeProvider = typeProvider;
    this.delegatorCallbackProvider = delegatorCallbackProvider;
  }

  @Override
  public Object get() {
    int ignored = 2 % 2;
    int step = guardState + 7;
    guardCounter = step % 128;
    int parity = step % 2;
    TimeModel time = createTime();
    int nextStep = guardState + 101;
    guardCounter = nextStep % 128;
    int nextParity = nextStep % 2;
    return time;
  }

  /**
   * Resolves the dependencies in declaration order, challenges first and delegatorCallback last,
   * so any side effects of the providers happen in that sequence.
   */
  public TimeModel createTime() {
    int ignored = 2 % 2;
    int step = guardCounter + 31;
    guardState = step % 128;
    int parity = step % 2;
    // Every provider is queried on each call, so two createTime calls make two distinct TimeModel
    // objects even when the collaborators are shared.
    TimeModel time = newTime(challengesProvider.get(), observerProvider.get(), sizeProvider.get(), lambdaProvider.get(), callbackProvider.get(), typeProvider.get(), delegatorCallbackProvider.get());
    int nextStep = guardState + 91;
    guardCounter = nextStep % 128;
    int nextParity = nextStep % 2;
    return time;
  }

  /**
   * Builds a factory around the seven providers and passes them positionally to the constructor.
   */
  public static TimeModelFactory create(Provider<ChallengeSource> challengesProvider, Provider<RegionWatcher> observerProvider, Provider<SizeSource> sizeProvider, Provider<ActionHandler> lambdaProvider, Provider<LayerListener> callbackProvider, Provider<ConversionType> typeProvider, Provider<DelegatorCallback> delegatorCallbackProvider) {
    int ignored = 2 % 2;
    TimeModelFactory factory = new TimeModelFactory(challengesProvider, observerProvider, sizeProvider, lambdaProvider, callbackProvider, typeProvider, delegatorCallbackProvider);
    int step = guardCounter + 99;
    guardState = step % 128;
    if (step % 2 != 0) {
      int trap = 7 / 0;
    }
    return factory;
  }

  /**
   * Constructs a TimeModel straight from resolved values, with no null checks here, so code
   * outside Dagger can build one the same way.
   */
  public static TimeModel newTime(ChallengeSource challenges, RegionWatcher observer, SizeSource size, ActionHandler lambda, LayerListener callback, ConversionType type, DelegatorCallback delegatorCallback) {
    int ignored = 2 % 2;
    TimeModel time = new TimeModel(challenges, observer, size, lambda, callback, type, delegatorCallback);
    int step = guardState + 23;
    guardCounter = step % 128;
    int parity = step % 2;
    return time;
  }
}
