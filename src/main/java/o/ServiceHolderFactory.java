/*
 * A Dagger factory that builds a ServiceHolder by passing a message from its provider, plus the
 * API client and settings providers wrapped as dagger.Lazy, to the module's serviceHolder method.
 * The result then passes through ProvisionChecks.checkNotNullProvided before it is returned.
 */
package o;

import com.calmevan.profile.screen.dagger.OverviewFragmentModule;
import dagger.internal.Factory;

public final class ServiceHolderFactory implements Factory {
  private javax.inject.Provider<ClientMessage> messageProvider;

  private javax.inject.Provider<ApiClient> apiClientProvider;

  private javax.inject.Provider<ClientSettings> settingsProvider;

  @Override
  public Object get() {
    return create();
  }

  public ServiceHolder create() {
    // The message is fetched at once, while the client and settings stay wrapped as Lazy until the
    // holder asks for them.
    return create(messageProvider.get(), LazyProviders.lazy(apiClientProvider), LazyProviders.lazy(settingsProvider));
  }

  public static ServiceHolder create(ClientMessage message,
      dagger.Lazy<ApiClient> apiClient, dagger.Lazy<ClientSettings> settings) {
    return ProvisionChecks.checkNotNullProvided(OverviewFragmentModule.Companion.serviceHolder(message, apiClient, settings));
  }
}
