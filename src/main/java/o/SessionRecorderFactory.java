/*
 * Builds SessionRecorder objects from nine providers. get calls createRecorder, which calls get on
 * each provider and passes the nine results to newSessionRecorder. newSessionRecorder calls the
 * SessionRecorder constructor with them in the same order. The static counter and lastCode fields
 * are shared by every instance. Each update sets one of them to the other plus a constant, modulo
 * 128, so both stay within 0..127.
 */
package o;

public final class SessionRecorderFactory implements ObjectProvider {
  /**
   * Starts at 0 while lastCode starts at 1, and the two fields are rewritten from each other on
   * most method calls.
   */
  private static int counter;

  private static int lastCode = 1;

  private final javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> challengeProvider;

  private final javax.inject.Provider<Repository> repositoryProvider;

  private final javax.inject.Provider<KotshiLeaderboardEffortPointDataJsonAdapter> leaderboardProvider;

  private final javax.inject.Provider<Clock> clockProvider;

  private final javax.inject.Provider<Config> configProvider;

  private final javax.inject.Provider<Logger> loggerProvider;

  private final javax.inject.Provider<Listener> listenerProvider;

  private final javax.inject.Provider<AppEventsConversionsAPITransformerValueTransformationType> typeProvider;

  private final javax.inject.Provider<KotshiPolarisTagJsonAdapter> polarisProvider;

  @Override
  public Object get() {
    int i = 2 % 2;
    // With lastCode at its initial 1, counter becomes (1 + 79) % 128 = 80, and the same steps are
    // repeated after createRecorder returns.
    int i3 = lastCode + 79;
    counter = i3 % 128;
    int i5 = i3 % 2;
    SessionRecorder createRecorder2 = this.createRecorder();
    int i4 = lastCode + 103;
    counter = i4 % 128;
    int i6 = i4 % 2;
    return createRecorder2;
  }

  /**
   * Keeps the nine providers without calling them, so the dependency values are fetched again on
   * each createRecorder call.
   */
  public SessionRecorderFactory(javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider, javax.inject.Provider<Repository> provider2, javax.inject.Provider<KotshiLeaderboardEffortPointDataJsonAdapter> provider3, javax.inject.Provider<Clock> provider4, javax.inject.Provider<Config> provider5, javax.inject.Provider<Logger> provider6, javax.inject.Provider<Listener> provider7, javax.inject.Provider<AppEventsConversionsAPITransformerValueTransformationType> provider8, javax.inject.Provider<KotshiPolarisTagJsonAdapter> provider9) {
    this.challengeProvider = provider;
    this.repositoryProvider = provider2;
    this.leaderboardProvider = provider3;
    this.clockProvider = provider4;
    this.configProvider = provider5;
    this.loggerProvider = provider6;
    this.listenerProvider = provider7;
    this.typeProvider = provider8;
    this.polarisProvider = provider9;
  }

  public SessionRecorder createRecorder() {
    int i = 2 % 2;
    int i3 = counter + 53;
    lastCode = i3 % 128;
    int i5 = i3 % 2;
    // Calls get on each provider in field order, once per recorder. The argument order here must
    // match the parameter order of newSessionRecorder, which is the SessionRecorder constructor's
    // order. Swapping two providers of different types would not compile, but the order itself is
    // what pairs each value with its parameter.
    SessionRecorder newSessionRecorder2 = newSessionRecorder(this.challengeProvider.get(), this.repositoryProvider.get(), this.leaderboardProvider.get(), this.clockProvider.get(), this.configProvider.get(), this.loggerProvider.get(), this.listenerProvider.get(), this.typeProvider.get(), this.polarisProvider.get());
    int i4 = counter + 21;
    lastCode = i4 % 128;
    if (i4 % 2 == 0) {
      throw null;
    }
    return newSessionRecorder2;
  }

  /**
   * Static counterpart to the constructor. It takes the same nine providers in the same order and
   * returns a new factory on every call.
   */
  public static SessionRecorderFactory create(javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider, javax.inject.Provider<Repository> provider2, javax.inject.Provider<KotshiLeaderboardEffortPointDataJsonAdapter> provider3, javax.inject.Provider<Clock> provider4, javax.inject.Provider<Config> provider5, javax.inject.Provider<Logger> provider6, javax.inject.Provider<Listener> provider7, javax.inject.Provider<AppEventsConversionsAPITransformerValueTransformationType> provider8, javax.inject.Provider<KotshiPolarisTagJsonAdapter> provider9) {
    int i = 2 % 2;
    SessionRecorderFactory sessionRecorderFactory = new SessionRecorderFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9);
    int i2 = counter + 75;
    lastCode = i2 % 128;
    int i3 = i2 % 2;
    return sessionRecorderFactory;
  }

  /**
   * Static, so it can be used without a factory when all nine dependencies are already at hand,
   * and it calls no provider itself.
   */
  public static SessionRecorder newSessionRecorder(ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release challengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release, Repository repository, KotshiLeaderboardEffortPointDataJsonAdapter kotshiLeaderboardEffortPointDataJsonAdapter, Clock clock, Config config, Logger logger, Listener listener, AppEventsConversionsAPITransformerValueTransformationType appEventsConversionsAPITransformerValueTransformationType, KotshiPolarisTagJsonAdapter kotshiPolarisTagJsonAdapter) {
    int i = 2 % 2;
    SessionRecorder sessionRecorder = new SessionRecorder(challengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release, repository, kotshiLeaderboardEffortPointDataJsonAdapter, clock, config, logger, listener, appEventsConversionsAPITransformerValueTransformationType, kotshiPolarisTagJsonAdapter);
    int i2 = lastCode + 65;
    counter = i2 % 128;
    if (i2 % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return sessionRecorder;
  }
}
