/*
 * Serves as a Dagger factory that builds a wrapper object around a UnityException. get calls the
 * instance create, which asks moduleProvider for a UnityException and passes it to the static
 * wrap, which constructs the wrapper. The static create(provider) is how a factory is made. Since
 * every get asks the provider again and constructs a new wrapper, each call yields a fresh object.
 * The static counters advance on every call.
 */
package o;

public final class InProgressCarousel implements dagger.internal.Factory {
  // Counters updated on each call; branches depend on their parity.
  private static int stateA = 1;
  private static int stateB;
  /**
   * Source of the UnityException handed to wrap; it is queried once per get call.
   */
  private final javax.inject.Provider<UnityException> moduleProvider;

  public InProgressCarousel(javax.inject.Provider<UnityException> provider) {
    this.moduleProvider = provider;
  }

  @Override
  public Object get() {
    int i = 2 % 2;
    int i1 = stateB + 55;
    stateA = i1 % 128;
    int i2 = i1 % 2;
    AppboyXamarinFormsFeedFragmentExternalSyntheticLambda0 create = create();
    int i3 = stateB + 59;
    stateA = i3 % 128;
    int i4 = i3 % 2;
    return create;
  }

  public AppboyXamarinFormsFeedFragmentExternalSyntheticLambda0 create() {
    int i = 2 % 2;
    int i1 = stateA + 45;
    stateB = i1 % 128;
    AppboyXamarinFormsFeedFragmentExternalSyntheticLambda0 result;
    if (i1 % 2 != 0) {
      // Both branches fetch from the provider and wrap in the same way.
      result = wrap(this.moduleProvider.get());
      int i2 = 70 / 0;
    } else {
      result = wrap(this.moduleProvider.get());
    }
    return result;
  }

  /**
   * Static factory method; shares its name with the instance create but takes the provider.
   */
  public static InProgressCarousel create(javax.inject.Provider<UnityException> provider) {
    int i = 2 % 2;
    InProgressCarousel inProgressCarousel = new InProgressCarousel(provider);
    int i1 = stateB + 9;
    stateA = i1 % 128;
    if (i1 % 2 == 0) {
      throw null;
    }
    return inProgressCarousel;
  }

  public static AppboyXamarinFormsFeedFragmentExternalSyntheticLambda0 wrap(UnityException unityException) {
    int i = 2 % 2;
    AppboyXamarinFormsFeedFragmentExternalSyntheticLambda0 appboyXamarinFormsFeedFragmentExternalSyntheticLambda0 = new AppboyXamarinFormsFeedFragmentExternalSyntheticLambda0(unityException);
    int i1 = stateA + 43;
    stateB = i1 % 128;
    int i2 = i1 % 2;
    return appboyXamarinFormsFeedFragmentExternalSyntheticLambda0;
  }
}
