/*
 * Dagger factory that builds PendingRequests: get delegates to createPendingRequests, which
 * fetches a CollectionSerializer from its provider and passes it, along with the reader and
 * remover providers wrapped by LazyProviders.lazyOf, to create. create gets the instance from
 * FilterInjectorModule.Providers and passes it through ProvisionChecks.requireProvided. All three
 * methods share the static counters flowIndex and flowStep and rewrite them modulo 128 around each
 * step.
 */
package o;

import com.calmevan.filters.digital.dagger.FilterInjectorModule;

import dagger.Lazy;

import javax.inject.Provider;

public final class FilterPresenterFactory implements dagger.internal.Factory {
  // state for the inserted branch checks
  private static int flowIndex;
  private static int flowStep = 1;
  private Provider<CollectionSerializer> serializer;
  private Provider<CacheReader> reader;
  private Provider<PendingRequestRemover> remover;

  @Override
  public Object get() {
    int next = flowStep + 109;
    flowIndex = next % 128;
    PendingRequests requests = createPendingRequests();
    int after = flowIndex + 13;
    flowStep = after % 128;
    return requests;
  }

  public PendingRequests createPendingRequests() {
    int next = flowIndex + 19;
    flowStep = next % 128;
    PendingRequests requests;
    if (next % 2 == 0) {
      requests = create(
          serializer.get(), LazyProviders.lazyOf(reader), LazyProviders.lazyOf(remover));
      // always throws ArithmeticException
      int trap = 78 / 0;
    } else {
      // Only serializer.get() is called here; the reader and remover go on as Lazy handles, so
      // their values are not requested at this point.
      requests = create(
          serializer.get(), LazyProviders.lazyOf(reader), LazyProviders.lazyOf(remover));
    }
    return requests;
  }

  public static PendingRequests create(CollectionSerializer serializer,
                               Lazy<CacheReader> reader, Lazy<PendingRequestRemover> remover) {
    int next = flowIndex + 43;
    flowStep = next % 128;
    PendingRequests requests = ProvisionChecks.requireProvided(
        FilterInjectorModule.Providers.pendingRequests(serializer, reader, remover));
    int after = flowIndex + 123;
    flowStep = after % 128;
    return requests;
  }
}
