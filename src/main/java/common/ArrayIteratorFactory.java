/*
 * Supplies an ArrayIterator built from a module instance taken from an injected provider. get
 * delegates to provide, which fetches an instance from the provider on each call and hands it to
 * the static iteratorFor. iteratorFor asks
 * EmailVerificationFragmentModule.ChallengeCardProvider.provide for the iterator and passes it
 * through ProvisionChecks.checkNotNull before returning it. create is the static way to build the
 * factory around a provider, and the static counters are updated on each call.
 */
package common;

import o.ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release;

public final class ArrayIteratorFactory implements ValueProvider {
  // Counters whose parity decides the guarded branches below.
  private static int flowState;
  private static int flowSeed = 1;
  /**
   * Queried once per provide call, so whether iterators share an instance depends on how this
   * provider behaves.
   */
  private final javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider;

  public ArrayIteratorFactory(
      javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider) {
    this.provider = provider;
  }

  @Override
  public Object get() {
    int ignored = 2 % 2;
    int step = flowSeed + 93;
    flowState = step % 128;
    int parity = step % 2;
    ArrayIterator iterator = provide();
    int next = flowSeed + 15;
    flowState = next % 128;
    if (next % 2 != 0) {
      int fault = 95 / 0;
    }
    return iterator;
  }

  public ArrayIterator provide() {
    int ignored = 2 % 2;
    int step = flowSeed + 121;
    flowState = step % 128;
    ArrayIterator iterator;
    if (step % 2 != 0) {
      iterator = iteratorFor(provider.get());
      int fault = 43 / 0;
    } else {
      iterator = iteratorFor(provider.get());
    }
    int next = flowSeed + 55;
    flowState = next % 128;
    int parity = next % 2;
    return iterator;
  }

  public static ArrayIteratorFactory create(
      javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider) {
    int ignored = 2 % 2;
    ArrayIteratorFactory factory = new ArrayIteratorFactory(provider);
    int step = flowState + 37;
    flowSeed = step % 128;
    if (step % 2 == 0) {
      throw null;
    }
    return factory;
  }

  /**
   * Usable without a factory when an instance is already at hand; the iterator is returned only
   * after ProvisionChecks.checkNotNull has accepted it.
   */
  public static ArrayIterator iteratorFor(
      ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release instance) {
    int ignored = 2 % 2;
    int step = flowState + 83;
    flowSeed = step % 128;
    int parity = step % 2;
    ArrayIterator iterator = ProvisionChecks.checkNotNull(com.calmevan.onboarding.digital.dagger.EmailVerificationFragmentModule.ChallengeCardProvider.provide(instance));
    int next = flowState + 113;
    flowSeed = next % 128;
    int nextParity = next % 2;
    return iterator;
  }
}
