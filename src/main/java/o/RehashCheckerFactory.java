/*
 * Builds RehashChecker objects from four injected providers: quantity, counter limit, challenge
 * card and animator type. The static create makes a factory holding the providers. get forwards to
 * createRehashChecker, which reads each provider once and passes the four values to the static
 * newChecker, where the constructor runs. Every method also rewrites the shared static counters.
 */
package o;

import javax.inject.Provider;

public final class RehashCheckerFactory implements Factory {
  // Counters stepped on every call; their parity steers the guard branches.
  private static int state;
  private static int seed = 1;

  /**
   * The four provider fields are final and set only by the constructor, so a factory keeps the
   * same sources for its whole life.
   */
  private final Provider<Quantity> quantityProvider;

  private final Provider<CounterLimit> limitProvider;

  private final Provider<ChallengeCard> cardProvider;

  private final Provider<AnimatorType> typeProvider;

  public RehashCheckerFactory(Provider<Quantity> quantityProvider,
      Provider<CounterLimit> limitProvider, Provider<ChallengeCard> cardProvider,
      Provider<AnimatorType> typeProvider) {
    this.quantityProvider = quantityProvider;
    this.limitProvider = limitProvider;
    this.cardProvider = cardProvider;
    this.typeProvider = typeProvider;
  }

  @Override
  public Object get() {
    int zero = 2 % 2;
    int step = seed + 43;
    state = step % 128;
    int parity = step % 2;
    RehashChecker createRehashChecker = createRehashChecker();
    int nextStep = state + 41;
    seed = nextStep % 128;
    if (nextStep % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return createRehashChecker;
  }

  public RehashChecker createRehashChecker() {
    int zero = 2 % 2;
    int step = state + 27;
    seed = step % 128;
    int parity = step % 2;
    // Providers are read left to right, quantity first and animator type last, and are read again
    // on every call, so nothing is cached between calls.
    RehashChecker rehashChecker = newChecker(this.quantityProvider.get(), this.limitProvider.get(), this.cardProvider.get(), this.typeProvider.get());
    int nextStep = seed + 91;
    state = nextStep % 128;
    if (nextStep % 2 != 0) {
      int fault = 92 / 0;
    }
    return rehashChecker;
  }

  public static RehashCheckerFactory create(Provider<Quantity> quantityProvider,
      Provider<CounterLimit> limitProvider, Provider<ChallengeCard> cardProvider,
      Provider<AnimatorType> typeProvider) {
    int zero = 2 % 2;
    RehashCheckerFactory factory = new RehashCheckerFactory(quantityProvider, limitProvider, cardProvider, typeProvider);
    int step = seed + 33;
    state = step % 128;
    if (step % 2 != 0) {
      throw null;
    }
    return factory;
  }

  /**
   * Parameter order matches the constructor's, so callers holding all four values can skip the
   * providers entirely.
   */
  public static RehashChecker newChecker(Quantity quantity, CounterLimit limit, ChallengeCard card, AnimatorType type) {
    int zero = 2 % 2;
    RehashChecker rehashChecker = new RehashChecker(quantity, limit, card, type);
    int step = state + 93;
    seed = step % 128;
    if (step % 2 == 0) {
      throw null;
    }
    return rehashChecker;
  }
}
