/*
 * Dagger factory that builds an AuthSessionManager from five injected providers. newInstance calls
 * get() on each provider and hands the values to the static createAuthSessionManager, which only
 * calls the constructor. The static create method builds the factory from the same five providers.
 * Each method also rewrites one of the shared static counters sOffset or sSeed from the other one.
 */
package o;

import dagger.internal.Factory;

public final class AuthSessionManagerFactory implements Factory {
  /**
   * Shared by all instances. Each method sets one counter to the other plus a constant, modulo
   * 128, so their values depend on every earlier call in any order.
   */
  private static int sOffset;
  private static int sSeed;

  static {
    sOffset = 0;
    sSeed = 1;
  }

  /**
   * The providers are stored as given. Their get() is called only in newInstance, once per created
   * instance, and never at construction.
   */
  private final javax.inject.Provider<TaskRunner> runnerProvider;

  private final javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardChallengesProvider;

  private final javax.inject.Provider<kotlinx.coroutines.CoroutineScope> scopeProvider;

  private final javax.inject.Provider<getDefaultAPIVersion> versionProvider;

  private final javax.inject.Provider<containsValues> valuesProvider;

  @Override
  public Object get() {
    int i = sOffset + 19;
    sSeed = i % 128;
    int parity = i % 2;
    AuthSessionManager authSessionManager = newInstance();
    if (parity == 0) {
      // deliberately throws ArithmeticException
      int unused = 54 / 0;
    }
    return authSessionManager;
  }

  public AuthSessionManagerFactory(javax.inject.Provider<TaskRunner> runnerProvider, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardChallengesProvider, javax.inject.Provider<kotlinx.coroutines.CoroutineScope> scopeProvider, javax.inject.Provider<getDefaultAPIVersion> versionProvider, javax.inject.Provider<containsValues> valuesProvider) {
    this.runnerProvider = runnerProvider;
    this.cardChallengesProvider = cardChallengesProvider;
    this.scopeProvider = scopeProvider;
    this.versionProvider = versionProvider;
    this.valuesProvider = valuesProvider;
  }

  /**
   * Each call asks every provider once, so a new AuthSessionManager receives whatever the
   * providers return at that moment.
   */
  public AuthSessionManager newInstance() {
    if (2 % 2 != 0) {
      throw null;
    }
    int i = sSeed + 81;
    sOffset = i % 128;
    // Java evaluates the arguments left to right: runner, card challenges, scope, version, then
    // values. If one provider throws, the later providers are never asked.
    AuthSessionManager authSessionManager = createAuthSessionManager(runnerProvider.get(),
            cardChallengesProvider.get(),
            scopeProvider.get(),
            versionProvider.get(), valuesProvider.get());
    int next = sSeed + 37;
    sOffset = next % 128;
    if (next % 2 != 0) {
      throw null;
    }
    return authSessionManager;
  }

  /**
   * This is a static entry point equivalent to the constructor. It also updates sSeed.
   */
  public static AuthSessionManagerFactory create(javax.inject.Provider<TaskRunner> runnerProvider, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardChallengesProvider, javax.inject.Provider<kotlinx.coroutines.CoroutineScope> scopeProvider, javax.inject.Provider<getDefaultAPIVersion> versionProvider, javax.inject.Provider<containsValues> valuesProvider) {
    if (2 % 2 == 0) {
      AuthSessionManagerFactory authSessionManagerFactory = new AuthSessionManagerFactory(runnerProvider, cardChallengesProvider, scopeProvider, versionProvider, valuesProvider);
      int i = sOffset + 79;
      sSeed = i % 128;
      return authSessionManagerFactory;
    }
    throw null;
  }

  /**
   * Static, so it can build an AuthSessionManager without a factory instance. It forwards its five
   * arguments unchanged to the constructor.
   */
  public static AuthSessionManager createAuthSessionManager(TaskRunner runner,
      ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release cardChallenges, kotlinx.coroutines.CoroutineScope scope, getDefaultAPIVersion version,
      containsValues values) {
    if (2 % 2 != 0) {
      throw null;
    }
    AuthSessionManager authSessionManager = new AuthSessionManager(runner, cardChallenges, scope, version, values);
    int i = sSeed + 67;
    sOffset = i % 128;
    if (i % 2 == 0) {
      return authSessionManager;
    }
    throw null;
  }
}
