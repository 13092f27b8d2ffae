/*
 * Builds JsonSettingsStore objects for injection from a JsonHelper provider and a JsonSettings
 * provider. create wraps the two providers in a factory without resolving them. get reaches
 * getCount, which resolves both providers at call time and hands the values to countFor, where the
 * store is constructed. Each method also moves the class-wide counters flowSeed and flowState
 * modulo 128, and branches on their parity.
 */
package o;

import com.calmevan.network.http.serialization.JsonHelper;

public final class JsonSettingsStoreFactory implements dagger.internal.Factory {
  // Flow-state counters; some branches deliberately throw.
  private static int flowSeed = 1;
  private static int flowState;
  private final javax.inject.Provider<JsonHelper> helperProvider;
  private final javax.inject.Provider<JsonSettings> attributesProvider;

  public JsonSettingsStoreFactory(javax.inject.Provider<JsonHelper> helperProvider,
      javax.inject.Provider<JsonSettings> attributesProvider) {
    this.helperProvider = helperProvider;
    this.attributesProvider = attributesProvider;
  }

  @Override
  public Object get() {
    int zero = 2 % 2;
    int step = flowSeed + 99;
    flowState = step % 128;
    if (step % 2 != 0) {
      getCount();
      throw null;
    }
    return getCount();
  }

  public JsonSettingsStore getCount() {
    int zero = 2 % 2;
    int step = flowState + 53;
    flowSeed = step % 128;
    int parity = step % 2;
    // Both providers are resolved on every call, so each store gets whatever helper and settings
    // the providers return at that moment.
    JsonSettingsStore count = countFor(helperProvider.get(), attributesProvider.get());
    int after = flowSeed + 3;
    flowState = after % 128;
    int afterParity = after % 2;
    return count;
  }

  public static JsonSettingsStoreFactory create(javax.inject.Provider<JsonHelper> helperProvider,
      javax.inject.Provider<JsonSettings> attributesProvider) {
    int zero = 2 % 2;
    JsonSettingsStoreFactory factory = new JsonSettingsStoreFactory(helperProvider, attributesProvider);
    int step = flowState + 55;
    flowSeed = step % 128;
    if (step % 2 == 0) {
      int trap = 1 / 0;
    }
    return factory;
  }

  /**
   * Static path that builds a store from already-resolved values, usable without a factory
   * instance.
   */
  public static JsonSettingsStore countFor(JsonHelper helper, JsonSettings attributes) {
    int zero = 2 % 2;
    JsonSettingsStore count = new JsonSettingsStore(helper, attributes);
    int step = flowSeed + 67;
    flowState = step % 128;
    if (step % 2 != 0) {
      int trap = 54 / 0;
    }
    return count;
  }
}
