/*
 * Supplies the set of ConnectionStatusListener objects: get calls provideSet, which resolves the
 * backup manager and serializer providers and passes both to the static createSet. There,
 * HeartRateConnectionStatusListenerModule's companion builds the set and
 * ProvidesChecks.checkNotNull screens it. The static counters are shared class-wide and rewritten
 * by every method.
 */
package o;

import java.util.Set;

public final class SetProviderFactory implements InstanceFactory {
  /** Counters stepped on every call; some values make a call throw. */
  private static int proxyCounter = 1;
  private static int proxyState;

  private final javax.inject.Provider<BackupManager> backupManagerProvider;

  /**
   * Supplies the JsonSerializer handed to the module as its second argument.
   */
  private final javax.inject.Provider<JsonSerializer> moshiProvider;

  public SetProviderFactory(javax.inject.Provider<BackupManager> backupManagerProvider,
      javax.inject.Provider<JsonSerializer> moshiProvider) {
    this.backupManagerProvider = backupManagerProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Object get() {
    int seed = 2 % 2;
    int step = proxyState + 31;
    proxyCounter = step % 128;
    int parity = step % 2;
    Set<ConnectionStatusListener> proxyResult = provideSet();
    int nextStep = proxyCounter + 103;
    proxyState = nextStep % 128;
    if (nextStep % 2 != 0) {
      int failure = 22 / 0;
    }
    return proxyResult;
  }

  public Set<ConnectionStatusListener> provideSet() {
    int seed = 2 % 2;
    int step = proxyState + 95;
    proxyCounter = step % 128;
    int parity = step % 2;
    // The backup manager is resolved before the serializer, following argument order, and both are
    // fetched again on each call.
    Set<ConnectionStatusListener> proxyResult = createSet(backupManagerProvider.get(), moshiProvider.get());
    // Reads proxyState as createSet just left it: from proxyState 0, provideSet sets proxyCounter
    // to 95, createSet makes proxyState 95 + 17 = 112, and here 112 + 25 = 137 wraps to
    // proxyCounter 9.
    int nextStep = proxyState + 25;
    proxyCounter = nextStep % 128;
    int nextParity = nextStep % 2;
    return proxyResult;
  }

  public static SetProviderFactory create(
      javax.inject.Provider<BackupManager> backupManagerProvider,
      javax.inject.Provider<JsonSerializer> moshiProvider) {
    int seed = 2 % 2;
    SetProviderFactory proxyResult = new SetProviderFactory(backupManagerProvider, moshiProvider);
    int step = proxyCounter + 111;
    proxyState = step % 128;
    if (step % 2 != 0) {
      throw null;
    } else {
      return proxyResult;
    }
  }

  public static Set<ConnectionStatusListener> createSet(BackupManager backupManager,
      JsonSerializer serializer) {
    int seed = 2 % 2;
    int step = proxyCounter + 17;
    proxyState = step % 128;
    int parity = step % 2;
    Set<ConnectionStatusListener> proxyResult = ProvidesChecks.checkNotNull(com.calmevan.callisto.dagger.HeartRateConnectionStatusListenerModule.Companion.provideListeners(backupManager, serializer));
    int nextStep = proxyState + 85;
    proxyCounter = nextStep % 128;
    int nextParity = nextStep % 2;
    return proxyResult;
  }
}
