/*
 * Builds WearOsAuthSyncStateHandler objects from five providers: a DataClient, the auth-state
 * conversion helper, an application coroutine scope, coroutine dispatchers and a preferences
 * DataStore. The constructor and create only store the providers without reading them. Each get
 * goes through getHandler, which pulls one value from every provider and passes them to
 * newInstance, so each call constructs a new handler.
 */
package com.calmevan.wearos.common.auth;

import javax.inject.Provider;

import common.ApplicationCoroutineScope;
import common.CoroutineDispatchers;
import com.google.android.gms.wearable.DataClient;
import androidx.datastore.core.DataStore;
import o.Factory;
import androidx.datastore.preferences.core.Preferences;

public final class WearOsAuthSyncStateHandler_Factory implements Factory<WearOsAuthSyncStateHandler> {
  /**
   * Providers are held instead of resolved values, so nothing is requested from them until get
   * runs.
   */
  private final Provider<DataClient> dataClientProvider;

  private final Provider<AuthenticationStateConversionHelper> authStateConverterProvider;

  private final Provider<ApplicationCoroutineScope> applicationCoroutineScopeProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<DataStore<Preferences>> dataStoreProvider;

  @Override
  public WearOsAuthSyncStateHandler get() {
    return getHandler();
  }

  public WearOsAuthSyncStateHandler_Factory(Provider<DataClient> dataClientProvider,
      Provider<AuthenticationStateConversionHelper> authStateConverterProvider,
      Provider<ApplicationCoroutineScope> applicationCoroutineScopeProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataClientProvider = dataClientProvider;
    this.authStateConverterProvider = authStateConverterProvider;
    this.applicationCoroutineScopeProvider = applicationCoroutineScopeProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  public WearOsAuthSyncStateHandler getHandler() {
    // Java evaluates these arguments left to right, so the providers are queried in
    // constructor-parameter order on every call.
    return newInstance(dataClientProvider.get(), authStateConverterProvider.get(), applicationCoroutineScopeProvider.get(), dispatchersProvider.get(), dataStoreProvider.get());
  }

  public static WearOsAuthSyncStateHandler_Factory create(
      Provider<DataClient> dataClientProvider,
      Provider<AuthenticationStateConversionHelper> authStateConverterProvider,
      Provider<ApplicationCoroutineScope> applicationCoroutineScopeProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<DataStore<Preferences>> dataStoreProvider) {
    // No caching here: each create call returns a distinct factory, unlike the single held
    // instance used by the conversion helper factory.
    return new WearOsAuthSyncStateHandler_Factory(dataClientProvider, authStateConverterProvider, applicationCoroutineScopeProvider, dispatchersProvider, dataStoreProvider);
  }

  /**
   * Lets callers build a handler from already-resolved values without going through any provider.
   */
  public static WearOsAuthSyncStateHandler newInstance(DataClient dataClient,
      AuthenticationStateConversionHelper authStateConverter,
      ApplicationCoroutineScope applicationCoroutineScope, CoroutineDispatchers dispatchers,
      DataStore<Preferences> dataStore) {
    return new WearOsAuthSyncStateHandler(dataClient, authStateConverter, applicationCoroutineScope, dispatchers, dataStore);
  }
}
