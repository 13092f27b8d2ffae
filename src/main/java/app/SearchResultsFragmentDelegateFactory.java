/*
 * Dagger factory for SearchResultsFragmentDelegate: get calls newDelegate, which builds the
 * delegate from the MessageHeaderText provider. It then injects a ContractAgreementId and
 * MetricNames through SearchResultsFragmentDelegateInjector. Each call updates the static counters
 * modulo 128, and each counter is set from the other plus an odd number. Starting from 0 and 1,
 * evenCounter therefore stays even and oddCounter odd, so the throwing branches in get and
 * newDelegate are never reached.
 */
package app;

import com.calmevan.callisto.search.results.SearchResultsFragmentDelegate;

public final class SearchResultsFragmentDelegateFactory implements dagger.internal.Factory {
  private static int evenCounter;
  private static int oddCounter = 1;
  private javax.inject.Provider<MetricNames> metricNamesProvider;

  private javax.inject.Provider<ContractAgreementId> contractAgreementIdProvider;

  private javax.inject.Provider<MessageHeaderText> messageHeaderTextProvider;

  @Override
  public Object get() {
    int zero = 2 % 2;
    // Example: starting from evenCounter 0, oddCounter becomes 69 and newDelegate leaves
    // evenCounter at 100. after is then 120, an even number, so the delegate is returned.
    int next = evenCounter + 69;
    oddCounter = next % 128;
    int parity = next % 2;
    SearchResultsFragmentDelegate delegate = newDelegate();
    int after = oddCounter + 51;
    evenCounter = after % 128;
    if (after % 2 != 0) {
      throw null;
    }
    return delegate;
  }

  public SearchResultsFragmentDelegate newDelegate() {
    int zero = 2 % 2;
    int next = oddCounter + 5;
    evenCounter = next % 128;
    int parity = next % 2;
    // The agreement id and metric names are set only after the constructor returns, and each
    // provider is asked for one value per delegate.
    SearchResultsFragmentDelegate delegate = newDelegate(messageHeaderTextProvider.get());
    SearchResultsFragmentDelegateInjector.injectAgreementId(delegate, contractAgreementIdProvider.get());
    SearchResultsFragmentDelegateInjector.injectMetricNames(delegate, metricNamesProvider.get());
    int after = oddCounter + 31;
    evenCounter = after % 128;
    if (after % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return delegate;
  }

  public static SearchResultsFragmentDelegate newDelegate(MessageHeaderText text) {
    int zero = 2 % 2;
    SearchResultsFragmentDelegate delegate = new SearchResultsFragmentDelegate(text);
    int next = oddCounter + 65;
    evenCounter = next % 128;
    // oddCounter only ever holds odd values, so this branch is not taken.
    if (next % 2 != 0) {
      int trap = 94 / 0;
    }
    return delegate;
  }
}
