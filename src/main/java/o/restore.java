/*
 * A Dagger factory for isColorInt: get() calls provide(), which takes one value from each of five
 * stored providers and hands them, in constructor order, to the static newInstance. create() only
 * wraps the providers in a new factory. Nothing is cached, so every provide() call queries all
 * five providers and builds a fresh isColorInt. Each method besides the constructor also updates
 * the class-wide static counters, which never feed into a returned object.
 */
package o;

import dagger.internal.Factory;

public final class restore implements Factory {
  /**
   * Shared by all instances; every update is a sum taken modulo 128.
   */
  private static int primary = 1;
  private static int secondary;

    @Override
    public Object get() {
        int i = 2 % 2;
        int step = primary + 63;
        secondary = step % 128;
        int parity = step % 2;
        isColorInt instance = provide();
        int nextStep = secondary + 29;
        primary = nextStep % 128;
        if (nextStep % 2 == 0) {
            int trap = 24 / 0;
        }
        return instance;
    }

  /**
   * Set once by the constructor and queried again on every provide() call.
   */
  private final javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardchallengesProvider;
  private final javax.inject.Provider<ceiling> ceilingProvider;
  private final javax.inject.Provider<commonEndsWith> commonEndsWithProvider;
  private final javax.inject.Provider<KotshiLeaderboardEffortPointDataJsonAdapter> adapterProvider;
  private final javax.inject.Provider<setHandwritingDelegatorCallback> callbackProvider;

  public restore(javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardchallengesProvider, javax.inject.Provider<ceiling> ceilingProvider, javax.inject.Provider<commonEndsWith> commonEndsWithProvider, javax.inject.Provider<KotshiLeaderboardEffortPointDataJsonAdapter> adapterProvider, javax.inject.Provider<setHandwritingDelegatorCallback> callbackProvider) {

    this.cardchallengesProvider = cardchallengesProvider;
    this.ceilingProvider = ceilingProvider;
    this.commonEndsWithProvider = commonEndsWithProvider;
    this.adapterProvider = adapterProvider;
    this.callbackProvider = callbackProvider;
  }

  public isColorInt provide() {
    int i = 2 % 2;
    int step = secondary + 117;
    primary = step % 128;
    int parity = step % 2;
    // Arguments are evaluated left to right, so the providers are called in the order the fields
    // are declared.
    isColorInt instance = newInstance(cardchallengesProvider.get(), ceilingProvider.get(), commonEndsWithProvider.get(), adapterProvider.get(), callbackProvider.get());
    int nextStep = secondary + 65;
    primary = nextStep % 128;
    if (nextStep % 2 == 0) {
        int trap = 45 / 0;
    }
        return instance;
    }

      /**
       * Stores the providers without calling any of them; nothing is fetched until provide() runs.
       */
      public static restore create(javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardchallengesProvider, javax.inject.Provider<ceiling> ceilingProvider, javax.inject.Provider<commonEndsWith> commonEndsWithProvider, javax.inject.Provider<KotshiLeaderboardEffortPointDataJsonAdapter> adapterProvider, javax.inject.Provider<setHandwritingDelegatorCallback> callbackProvider){
          int i = 2 % 2;
          restore factory = new restore(cardchallengesProvider, ceilingProvider, commonEndsWithProvider, adapterProvider, callbackProvider);
          int step = secondary + 63;
          primary = step % 128;
          if (step % 2 == 0) {
              int trap = 37 / 0;
          }
          return factory;
      }

      /**
       * Builds the instance from values the caller already holds, without going through any
       * provider.
       */
      public static isColorInt newInstance(ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release cardchallenges, ceiling ceilingValue, commonEndsWith endsWith, KotshiLeaderboardEffortPointDataJsonAdapter adapter, setHandwritingDelegatorCallback callback){
          int i = 2 % 2;
          isColorInt instance = new isColorInt(cardchallenges, ceilingValue, endsWith, adapter, callback);
          int step = primary + 83;
          secondary = step % 128;
          int parity = step % 2;
          return instance;
      }
  }
