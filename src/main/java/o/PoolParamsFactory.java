/*
 * Supplies DefaultFlexByteArrayPoolParams built from a manager and a pairing store. get delegates
 * to create, which takes both values from their providers and hands them to createParams.
 * createParams wraps the constructor and can also be called without providers, and newInstance
 * builds the factory itself from the two providers. Two static counters are shared by every
 * instance, and each method rewrites one of them from the other.
 */
package o;

import com.calmevan.evvotra.core.EvvoTraManager;

import javax.inject.Provider;

public final class PoolParamsFactory implements InstanceFactory {
  // Shared counters that drive the guard branches below; a guard that is taken throws.
  private static int guardCounter = 1;

  private static int flowCounter;

  /**
   * Providers are kept rather than their values, so each create call asks them again.
   */
  private final Provider<EvvoTraManager> managerProvider;

  private final Provider<PairingStore> pairingStoreProvider;

  public PoolParamsFactory(Provider<EvvoTraManager> managerProvider,
      Provider<PairingStore> pairingStoreProvider) {
    this.managerProvider = managerProvider;
    this.pairingStoreProvider = pairingStoreProvider;
  }

  @Override
  public Object get() {
    int step = flowCounter + 97;
    // Reducing modulo 128 keeps each counter between 0 and 127.
    guardCounter = step % 128;
    DefaultFlexByteArrayPoolParams params = create();
    step = flowCounter + 41;
    guardCounter = step % 128;
    return params;
  }

  public DefaultFlexByteArrayPoolParams create() {
    int step = guardCounter + 117;
    flowCounter = step % 128;
    // Both providers are queried on every call, and each call constructs a new params object from
    // whatever they return.
    DefaultFlexByteArrayPoolParams params = createParams(managerProvider.get(), pairingStoreProvider.get());
    if (step % 2 != 0) {
      int quotient = 64 / 0;
    }
    return params;
  }

  /**
   * Static, so a factory can be built without an existing instance; it only stores the two
   * providers.
   */
  public static PoolParamsFactory newInstance(
      Provider<EvvoTraManager> managerProvider,
      Provider<PairingStore> pairingStoreProvider) {
    PoolParamsFactory factory = new PoolParamsFactory(managerProvider, pairingStoreProvider);
    int step = flowCounter + 51;
    guardCounter = step % 128;
    if (step % 2 == 0) {
      int length = ((Object[]) null).length;
    }
    return factory;
  }

  /**
   * Takes the manager and store directly, for callers that already hold them instead of providers.
   */
  public static DefaultFlexByteArrayPoolParams createParams(EvvoTraManager manager,
      PairingStore pairingStore) {
    DefaultFlexByteArrayPoolParams params = new DefaultFlexByteArrayPoolParams(manager, pairingStore);
    int step = flowCounter + 105;
    guardCounter = step % 128;
    if (step % 2 == 0) {
      int length = ((Object[]) null).length;
    }
    return params;
  }
}
