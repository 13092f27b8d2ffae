/*
 * Dagger factory that builds a RootNameLookup from a PlatformVariantSelector and two lazily
 * resolved providers, handing construction to a module method. get() goes through the instance
 * provideLookup, which resolves the selector right away and wraps the other two providers. The
 * static overload then builds the result and null-checks it. Each method also advances the shared
 * static counters modulo 128.
 */
package o;

import javax.inject.Provider;

import dagger.Lazy;
import dagger.internal.Factory;
import dagger.internal.DoubleCheck;

public final class sourceIterator implements Factory {
  // Counters that steer which of two equivalent code paths runs.
  private static int predicateState = 1;
  private static int predicateSeed;

  private Provider<PlatformVariantSelector> messageProvider;

  private Provider<DecisionMetadataBuilder> decisionProvider;

  private Provider<Occasion> occasionProvider;

  @Override
  public Object get() {
    int zero = 2 % 2;
    int next = predicateSeed + 39;
    predicateState = next % 128;
    int parity = next % 2;
    RootNameLookup lookup = provideLookup();
    int after = predicateSeed + 115;
    predicateState = after % 128;
    int afterParity = after % 2;
    return lookup;
  }

  public RootNameLookup provideLookup() {
    int zero = 2 % 2;
    int next = predicateSeed + 73;
    predicateState = next % 128;
    int parity = next % 2;
    // DoubleCheck.lazy defers each of the other two providers until first use, then keeps the
    // value it got.
    RootNameLookup lookup = provideLookup(messageProvider.get(),
        DoubleCheck.lazy(decisionProvider), DoubleCheck.lazy(occasionProvider));
    // This step derives predicateSeed from predicateState; for example, a predicateState of 1
    // gives 14.
    int after = predicateState + 13;
    predicateSeed = after % 128;
    int afterParity = after % 2;
    return lookup;
  }

  public static RootNameLookup provideLookup(PlatformVariantSelector messageProvider,
      Lazy<DecisionMetadataBuilder> decisionProvider, Lazy<Occasion> occasionProvider) {
    int zero = 2 % 2;
    int next = predicateState + 97;
    predicateSeed = next % 128;
    int parity = next % 2;
    RootNameLookup lookup = com.calmevan.membership.gating.dagger.ContainsLimitedOrExclusiveClassSheetFragmentModule.findIgnoreUnknownProperties.BuiltInFictitiousFunctionClassFactory(messageProvider,
        decisionProvider, occasionProvider);
    if (parity != 0) {
      RootNameLookup checked = dagger.internal.Preconditions.checkNotNullFromProvides(lookup);
      throw null;
    }
    // checkNotNullFromProvides throws NullPointerException if the module method returned null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(lookup);
  }
}
