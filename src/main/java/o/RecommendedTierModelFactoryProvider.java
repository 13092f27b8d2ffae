/*
 * Provides a ModelFactory<RecommendedTierModel> for injection. get calls createOffset, which
 * resolves a RecommendedTierFragment from fragmentProvider and passes it, with the unresolved
 * model provider, to offsetFor. There RecommendedTierFragmentModule.Provisions.provideModelFactory
 * builds the factory, and ProvisionChecks.checkNotNullProvided checks the result. All three
 * methods update the shared static counters flowSeed and flowState modulo 128.
 */
package o;

import com.calmevan.membership.gating.dagger.RecommendedTierFragmentModule;
import com.calmevan.membership.gating.recommendedtier.RecommendedTierFragment;

public final class RecommendedTierModelFactoryProvider implements dagger.internal.Factory {
  // Flow-state counters; some branches deliberately throw.
  private static int flowState;
  private static int flowSeed = 1;
  private javax.inject.Provider<RecommendedTierFragment> fragmentProvider;
  private javax.inject.Provider<RecommendedTierModel> provider;

  @Override
  public Object get() {
    int zero = 2 % 2;
    int step = flowSeed + 67;
    flowState = step % 128;
    int parity = step % 2;
    ModelFactory<RecommendedTierModel> offset = createOffset();
    int after = flowSeed + 73;
    flowState = after % 128;
    int afterParity = after % 2;
    return offset;
  }

  public ModelFactory<RecommendedTierModel> createOffset() {
    int zero = 2 % 2;
    int step = flowState + 37;
    flowSeed = step % 128;
    ModelFactory<RecommendedTierModel> offset;
    if (step % 2 == 0) {
      offset = offsetFor(fragmentProvider.get(), provider);
      int trap = 60 / 0;
    } else {
      offset = offsetFor(fragmentProvider.get(), provider);
    }
    int after = flowSeed + 111;
    flowState = after % 128;
    if (after % 2 != 0) {
      int trap = 63 / 0;
    }
    return offset;
  }

  /**
   * The model provider is passed on without calling get, so the module's factory decides when
   * RecommendedTierModel instances are created.
   */
  public static ModelFactory<RecommendedTierModel> offsetFor(RecommendedTierFragment fragment, javax.inject.Provider<RecommendedTierModel> provider) {
    int zero = 2 % 2;
    int step = flowSeed + 15;
    flowState = step % 128;
    int parity = step % 2;
    // checkNotNullProvided is applied to the module's return value, so a null from
    // provideModelFactory is caught here rather than where the factory is used.
    ModelFactory<RecommendedTierModel> offset = ProvisionChecks.checkNotNullProvided(RecommendedTierFragmentModule.Provisions.provideModelFactory(fragment, provider));
    if (parity != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return offset;
  }
}
