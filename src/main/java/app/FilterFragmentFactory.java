/*
 * Dagger factory that builds a FilterFragment from a FilterLocale provider. get() calls
 * createFragment(), which takes one locale from the provider and passes it to the static
 * fragmentFor(). fragmentFor() asks CircuitsFilterFragmentModule.Companion for the fragment and
 * passes it through ProvisionChecks.checkProvided before returning it. The static create() only
 * wraps a provider in a new factory. Each method also updates the static counters predicateState
 * and predicateSeed, which are kept modulo 128 and shared by all instances.
 */
package app;

import com.calmevan.filters.digital.screen.FilterFragment;

public final class FilterFragmentFactory implements dagger.internal.Factory {
  // State for opaque branch predicates.
  private static int predicateState;

  private static int predicateSeed = 1;

  public FilterFragmentFactory(javax.inject.Provider<FilterLocale> localeProvider) {
    this.localeProvider = localeProvider;
  }

  private final javax.inject.Provider<FilterLocale> localeProvider;

  @Override
  public Object get() {
    int zero = 2 % 2;
    int step = predicateState + 115;
    predicateSeed = step % 128;
    if (step % 2 == 0) {
      createFragment();
      throw null;
    }
    return createFragment();
  }

  public FilterFragment createFragment() {
    int zero = 2 % 2;
    int step = predicateSeed + 119;
    predicateState = step % 128;
    int parity = step % 2;
    // The provider is queried on every call, so each fragment is built from whatever locale it
    // returns at that moment.
    FilterFragment fragment = fragmentFor(localeProvider.get());
    int nextStep = predicateState + 87;
    predicateSeed = nextStep % 128;
    int nextParity = nextStep % 2;
    return fragment;
  }

  public static FilterFragmentFactory create(javax.inject.Provider<FilterLocale> localeProvider) {
    int zero = 2 % 2;
    FilterFragmentFactory factory = new FilterFragmentFactory(localeProvider);
    // On a fresh class predicateSeed is 1, so the first create() sets predicateState to 96.
    int step = predicateSeed + 95;
    predicateState = step % 128;
    if (step % 2 != 0) {
      int fault = 25 / 0;
    }
    return factory;
  }

  public static FilterFragment fragmentFor(FilterLocale locale) {
    int zero = 2 % 2;
    int step = predicateState + 119;
    predicateSeed = step % 128;
    int parity = step % 2;
    FilterFragment fragment = ProvisionChecks.checkProvided(com.calmevan.filters.digital.circuitsfilter.CircuitsFilterFragmentModule.Companion.provideFilterFragment(locale));
    int nextStep = predicateState + 3;
    predicateSeed = nextStep % 128;
    if (nextStep % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return fragment;
  }
}
