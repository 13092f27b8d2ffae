/*
 * Dagger factory that wraps the AggregateException from its provider in a new
 * WorkoutDetailsEpoxyControllerImpl; get forwards to provide, and the static createImpl does the
 * construction.
 */
package o;

public final class SplashFragmentParameterCreator implements dagger.internal.Factory {
  private final javax.inject.Provider<AggregateException> provider;

  public SplashFragmentParameterCreator(
      javax.inject.Provider<AggregateException> provider) {
    this.provider = provider;
  }

  @Override
  public Object get() {
    return provide();
  }

  /**
   * Reads the provider on every call, so each result is a separate instance.
   */
  public WorkoutDetailsEpoxyControllerImpl provide() {
    return createImpl(provider.get());
  }

  public static SplashFragmentParameterCreator create(
      javax.inject.Provider<AggregateException> provider) {
    return new SplashFragmentParameterCreator(provider);
  }

  public static WorkoutDetailsEpoxyControllerImpl createImpl(AggregateException defaultImpl) {
    return new WorkoutDetailsEpoxyControllerImpl(defaultImpl);
  }
}
