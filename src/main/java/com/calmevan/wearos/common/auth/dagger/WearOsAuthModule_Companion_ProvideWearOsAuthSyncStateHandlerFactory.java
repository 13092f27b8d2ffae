/*
 * Supplies WearOsAuthSyncStateHandler through a module method instead of calling a constructor
 * directly. get goes through getHandler, which reads the data client, conversion helper, coroutine
 * scope, dispatchers and an Android Context from their providers. It hands them to
 * provideWearOsAuthSyncStateHandler, which forwards to WearOsAuthModule.Companion and checks the
 * result with Preconditions.checkNotNull. Unlike the other handler factory, it takes a Context and
 * AppDispatchers where that one takes a DataStore and CoroutineDispatchers.
 */
package com.calmevan.wearos.common.auth.dagger;

import android.content.Context;

import com.calmevan.wearos.common.auth.AuthenticationStateConversionHelper;
import com.calmevan.wearos.common.auth.WearOsAuthSyncStateHandler;

import javax.inject.Provider;

import o.ApplicationCoroutineScope;
import o.AppDispatchers;
import o.DataClient;
import o.Factory;
import o.Preconditions;

public final class WearOsAuthModule_Companion_ProvideWearOsAuthSyncStateHandlerFactory implements Factory<WearOsAuthSyncStateHandler> {
  private final Provider<DataClient> dataClientProvider;

  private final Provider<AuthenticationStateConversionHelper> authStateConverterProvider;

  private final Provider<ApplicationCoroutineScope> applicationCoroutineScopeProvider;

  private final Provider<AppDispatchers> dispatchersProvider;

  /**
   * This factory never uses the Context itself; it is only forwarded to the module method.
   */
  private final Provider<Context> contextProvider;

  @Override
  public WearOsAuthSyncStateHandler get() {
    return getHandler();
  }

  public WearOsAuthModule_Companion_ProvideWearOsAuthSyncStateHandlerFactory(
      Provider<DataClient> dataClientProvider,
      Provider<AuthenticationStateConversionHelper> authStateConverterProvider,
      Provider<ApplicationCoroutineScope> applicationCoroutineScopeProvider,
      Provider<AppDispatchers> dispatchersProvider, Provider<Context> contextProvider) {
    this.dataClientProvider = dataClientProvider;
    this.authStateConverterProvider = authStateConverterProvider;
    this.applicationCoroutineScopeProvider = applicationCoroutineScopeProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.contextProvider = contextProvider;
  }

  public WearOsAuthSyncStateHandler getHandler() {
    // Each get resolves all five providers again and calls the module method anew; whether that
    // yields a new handler is decided by WearOsAuthModule, not here.
    return provideWearOsAuthSyncStateHandler(dataClientProvider.get(), authStateConverterProvider.get(), applicationCoroutineScopeProvider.get(), dispatchersProvider.get(), contextProvider.get());
  }

  public static WearOsAuthModule_Companion_ProvideWearOsAuthSyncStateHandlerFactory create(
      Provider<DataClient> dataClientProvider,
      Provider<AuthenticationStateConversionHelper> authStateConverterProvider,
      Provider<ApplicationCoroutineScope> applicationCoroutineScopeProvider,
      Provider<AppDispatchers> dispatchersProvider, Provider<Context> contextProvider) {
    // Returns a new factory on every call; no shared instance is kept.
    return new WearOsAuthModule_Companion_ProvideWearOsAuthSyncStateHandlerFactory(dataClientProvider, authStateConverterProvider, applicationCoroutineScopeProvider, dispatchersProvider, contextProvider);
  }

  public static WearOsAuthSyncStateHandler provideWearOsAuthSyncStateHandler(
      DataClient dataClient, AuthenticationStateConversionHelper authStateConverter,
      ApplicationCoroutineScope applicationCoroutineScope, AppDispatchers dispatchers,
      Context context) {
    // The result goes through Preconditions.checkNotNull rather than being returned directly, so a
    // null from the module method is checked here before any caller of get receives it.
    return Preconditions.checkNotNull(WearOsAuthModule.Companion.provideWearOsAuthSyncStateHandler(dataClient, authStateConverter, applicationCoroutineScope, dispatchers, context));
  }
}
