/*
 * Assembles a FacebookUserStorageDataStore from three providers: a Preferences DataStore, a
 * JsonHelper and an encryption engine typed as Object. get() calls getDataStore(), which reads all
 * three providers and passes them to the static newInstance(), so each get() yields a new
 * instance. The static counters are shared across instances and rewritten at each step, and their
 * parity at set checkpoints decides between returning and throwing.
 */
package com.raltabex.facebook.storage;

import com.calmevan.network.http.serialization.JsonHelper;

import javax.inject.Provider;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.core.DataStore;
import dagger.internal.Factory;
public final class FacebookUserStorageDataStore_Factory implements Factory {
  // Call-flow counters; some of their states end in a deliberate fault.
  private static int flowState = 1;

  private static int flowStep;

  private final Provider<DataStore<Preferences>> storeProvider;

  private final Provider<JsonHelper> jsonHelperProvider;

  private final Provider<Object> encryptionEngineProvider;

  public FacebookUserStorageDataStore_Factory(Provider<DataStore<Preferences>> storeProvider,
      Provider<JsonHelper> jsonHelperProvider, Provider<Object> encryptionEngineProvider) {
    this.storeProvider = storeProvider;
    this.jsonHelperProvider = jsonHelperProvider;
    this.encryptionEngineProvider = encryptionEngineProvider;
  }

  @Override
  public Object get() {
    int zero = 2 % 2;
    int step = flowStep + 69;
    flowState = step % 128;
    if (step % 2 == 0) {
      getDataStore();
      ((Object) null).hashCode();
      throw null;
    }
    FacebookUserStorageDataStore dataStore = getDataStore();
    int stepAfter = flowState + 55;
    flowStep = stepAfter % 128;
    // Tracing from flowStep 0: get sets flowState to 69, getDataStore sets it to 105, and
    // newInstance sets it to 93 and returns. getDataStore then computes 93+95=188, which is even,
    // and leaves flowStep at 60. Finally 93+55=148 is even, so the store is returned.
    if (stepAfter % 2 != 0) {
      throw null;
    }
    return dataStore;
  }

  public FacebookUserStorageDataStore getDataStore() {
    int zero = 2 % 2;
    int step = flowStep + 105;
    flowState = step % 128;
    int parity = step % 2;
    FacebookUserStorageDataStore dataStore = newInstance(storeProvider.get(), jsonHelperProvider.get(),
        encryptionEngineProvider.get());
    int stepAfter = flowState + 95;
    flowStep = stepAfter % 128;
    if (stepAfter % 2 != 0) {
      // An odd sum divides by zero and raises ArithmeticException after the store has already been
      // built.
      int fault = 50 / 0;
    }
    return dataStore;
  }

  public static FacebookUserStorageDataStore_Factory create(Provider<DataStore<Preferences>> storeProvider,
      Provider<JsonHelper> jsonHelperProvider, Provider<Object> encryptionEngineProvider) {
    int zero = 2 % 2;
    FacebookUserStorageDataStore_Factory factory =
        new FacebookUserStorageDataStore_Factory(storeProvider, jsonHelperProvider, encryptionEngineProvider);
    int step = flowStep + 27;
    flowState = step % 128;
    int parity = step % 2;
    return factory;
  }

  public static FacebookUserStorageDataStore newInstance(DataStore<Preferences> store,
      JsonHelper jsonHelper, Object encryptionEngine) {
    int zero = 2 % 2;
    FacebookUserStorageDataStore dataStore = new FacebookUserStorageDataStore(store, jsonHelper, encryptionEngine);
    int step = flowStep + 93;
    flowState = step % 128;
    if (step % 2 == 0) {
      throw null;
    }
    return dataStore;
  }
}
