/*
 * Supplies a LazyDeserializerHolder that wraps the UserProfileDeserializer2 provider as a
 * dagger.Lazy. provide converts the provider through LazyProviders.asLazy and passes the result to
 * the static wrap, which constructs the holder. provide itself never calls provider.get. get
 * delegates to provide, and newInstance builds the factory around a provider.
 */
package common;

public final class LazyDeserializerHolderFactory implements ValueProvider {
  // Counters whose parity decides the guarded branches below.
  private static int flowState;
  private static int flowSeed = 1;
  /**
   * Handed whole to LazyProviders.asLazy rather than queried here.
   */
  private final javax.inject.Provider<UserProfileDeserializer2> provider;

  public LazyDeserializerHolderFactory(javax.inject.Provider<UserProfileDeserializer2> provider) {
    this.provider = provider;
  }

  @Override
  public Object get() {
    int ignored = 2 % 2;
    int step = flowSeed + 47;
    flowState = step % 128;
    int parity = step % 2;
    LazyDeserializerHolder holder = provide();
    int next = flowSeed + 61;
    flowState = next % 128;
    if (next % 2 != 0) {
      throw null;
    }
    return holder;
  }

  public LazyDeserializerHolder provide() {
    int ignored = 2 % 2;
    int step = flowState + 117;
    flowSeed = step % 128;
    int parity = step % 2;
    LazyDeserializerHolder holder = wrap(LazyProviders.asLazy(provider));
    int next = flowSeed + 43;
    flowState = next % 128;
    if (next % 2 != 0) {
      int fault = 38 / 0;
    }
    return holder;
  }

  public static LazyDeserializerHolderFactory newInstance(javax.inject.Provider<UserProfileDeserializer2> provider
      ) {
    int ignored = 2 % 2;
    LazyDeserializerHolderFactory factory = new LazyDeserializerHolderFactory(provider);
    int step = flowState + 25;
    flowSeed = step % 128;
    if (step % 2 == 0) {
      int fault = 37 / 0;
    }
    return factory;
  }

  /**
   * Each call constructs a new holder around the given Lazy.
   */
  public static LazyDeserializerHolder wrap(dagger.Lazy<UserProfileDeserializer2> lazy) {
    int ignored = 2 % 2;
    LazyDeserializerHolder holder = new LazyDeserializerHolder(lazy);
    int step = flowSeed + 29;
    flowState = step % 128;
    if (step % 2 != 0) {
      int fault = 60 / 0;
    }
    return holder;
  }
}
