/*
 * Builds, through Dagger's Factory contract, the DataStore of StoreItem values that FacebookModule
 * provides from a Context and an encryption engine, each taken from its Provider on every get().
 * get() hands off to getDataStore(), which resolves both providers and passes them to the static
 * provideDataStoreForFacebook. The two static counters are shared by every instance and stepped on
 * each call, and their parity decides whether a call returns or throws.
 */
package com.raltabex.facebook.di;

import android.content.Context;

import javax.inject.Provider;

import o.StoreItem;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import androidx.datastore.core.DataStore;
public final class FacebookModule_ProvideDataStoreForFacebookFactory implements Factory {
  // Call-flow counters; some of their states end in a deliberate fault.
  private static int flowStep;

  private static int flowState = 1;

  private final Provider<Context> contextProvider;

  private final Provider<Object> encryptionEngineProvider;

  public FacebookModule_ProvideDataStoreForFacebookFactory(Provider<Context> contextProvider,
      Provider<Object> encryptionEngineProvider) {
    this.contextProvider = contextProvider;
    this.encryptionEngineProvider = encryptionEngineProvider;
  }

  @Override
  public Object get() {
    int zero = 2 % 2;
    int step = flowStep + 25;
    flowState = step % 128;
    int parity = step % 2;
    DataStore<StoreItem> dataStore = getDataStore();
    int stepAfter = flowStep + 99;
    flowState = stepAfter % 128;
    if (stepAfter % 2 == 0) {
      // Tracing fresh counters after create(): get sets flowState to 25, getDataStore sets
      // flowStep to 64, provide sets flowState to 111, and getDataStore sets flowStep to 116. So
      // 116+99=215 is odd and the store is returned.
      throw null;
    }
    return dataStore;
  }

  public DataStore<StoreItem> getDataStore() {
    int zero = 2 % 2;
    int step = flowState + 39;
    flowStep = step % 128;
    int parity = step % 2;
    DataStore<StoreItem> dataStore = provideDataStoreForFacebook(contextProvider.get(),
        encryptionEngineProvider.get());
    int stepAfter = flowState + 5;
    flowStep = stepAfter % 128;
    int parityAfter = stepAfter % 2;
    return dataStore;
  }

  public static FacebookModule_ProvideDataStoreForFacebookFactory create(
      Provider<Context> contextProvider, Provider<Object> encryptionEngineProvider) {
    int zero = 2 % 2;
    FacebookModule_ProvideDataStoreForFacebookFactory factory =
        new FacebookModule_ProvideDataStoreForFacebookFactory(contextProvider, encryptionEngineProvider);
    int step = flowStep + 65;
    flowState = step % 128;
    int parity = step % 2;
    return factory;
  }

  public static DataStore<StoreItem> provideDataStoreForFacebook(Context context,
      Object encryptionEngine) {
    int zero = 2 % 2;
    int step = flowStep + 47;
    flowState = step % 128;
    int parity = step % 2;
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // the store is non-null once this line passes.
    DataStore<StoreItem> dataStore = Preconditions.checkNotNullFromProvides(
        FacebookModule.INSTANCE.provideDataStoreForFacebook(context, encryptionEngine));
    if (parity == 0) {
      throw null;
    }
    return dataStore;
  }
}
