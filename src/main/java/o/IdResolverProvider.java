/*
 * Supplies IdResolver instances on demand. get delegates to createResolver, which pulls one value
 * from each of three held providers and passes them to the static create. There, the landing
 * fragment module's companion provideIdResolver builds the resolver, and IdResolverWrapper wraps
 * it. The static counters state and seed are shared by all instances and are updated alternately
 * by each method. The modulo keeps each counter in the range 0 to 127.
 */
package o;

import com.calmevan.wearos.landing.dagger.WearOSLandingFragmentModule;

import javax.inject.Provider;

public final class IdResolverProvider implements ObjectSupplier {

  // Counters stepped on every call; their parity selects branches that throw.
  private static int state;
  private static int seed = 1;

  private Provider<ThrottlingProducer<TypeIdResolver>> producerProvider;
  private Provider<ExternalSource> externalProvider;
  private Provider<ResolverSink> sinkProvider;

  @Override
  public Object get() {
    int step = state + 51;
    seed = step % 128;
    IdResolver instance = createResolver();
    if (step % 2 == 0) {
      ((Object) null).hashCode();
    }
    return instance;
  }

  /** Statically create an instance of {@link IdResolver}. */
  public static IdResolver create(
      ThrottlingProducer<TypeIdResolver> planObservable,
      ExternalSource accountProvider,
      ResolverSink tracker) {
    int step = state + 7;
    seed = step % 128;
    IdResolver resolver = IdResolverWrapper.wrap(
        WearOSLandingFragmentModule.Companion.provideIdResolver(planObservable, accountProvider, tracker));
    if (step % 2 == 0) {
      int length = ((Object[]) null).length;
    }
    int nextStep = seed + 3;
    state = nextStep % 128;
    int parity = nextStep % 2;
    return resolver;
  }

  /**
   * Creates a new instance of {@link IdResolver} from the held providers.
   */
  public IdResolver createResolver() {
    int step = seed + 43;
    state = step % 128;
    int parity = step % 2;
    // Each provider is asked once per call, in the order producer, external source, sink, which
    // matches create's parameter order.
    IdResolver resolver = create(
        producerProvider.get(),
        externalProvider.get(),
        sinkProvider.get());
    int nextStep = seed + 49;
    state = nextStep % 128;
    if (nextStep % 2 != 0) {
      ((Object) null).hashCode();
    }
    return resolver;
  }
}
