/*
 * Dagger factory that builds a new Acquirers from the AcquirerConfig its provider supplies; the
 * static helpers do the same without a factory instance.
 */
package o;

public final class AcquirerFactory implements dagger.internal.Factory {
  private final javax.inject.Provider<AcquirerConfig> cfbProvider;

  public AcquirerFactory(javax.inject.Provider<AcquirerConfig> pCfbProvider) {
    cfbProvider = pCfbProvider;
  }

  @Override
  public Object get() {
    return create();
  }

  public Acquirers create() {
    // The provider is queried on every call, so each call yields a separate Acquirers.
    return newAcquirers(cfbProvider.get());
  }

  public static AcquirerFactory newFactory(javax.inject.Provider<AcquirerConfig> pCfbProvider) {
    return new AcquirerFactory(pCfbProvider);
  }

  public static Acquirers newAcquirers(AcquirerConfig cfb) {
    return new Acquirers(cfb);
  }
}
