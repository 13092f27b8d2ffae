/*
 * Reports the connection status by asking a connection state holder first and falling back to a
 * stored status when the holder has no override. The nested factory builds that state holder for
 * dependency injection. It gets the scheduler right away, but wraps the intent filter and
 * network-info providers as lazies so each is resolved only if the module uses it. Then it passes
 * all three to the module's provider method and rejects a null result.
 */
package o

import com.calmevan.connectivity.digital.dagger.ConnectivityDigitalAppScopedModule
import dagger.Lazy
import javax.inject.Provider

class ConnectionStatusProvider @InjectConstructor constructor(private val statusStore: StatusStore, private val stateHolder: ConnectionStateHolder) {
    class StateHolderFactory(private val module: ConnectivityDigitalAppScopedModule, private val schedulerProvider: Provider<SchedulerProvider>, private val intentFilterProvider: Provider<ConnectivityIntentFilter>, private val networkInfoInteractorProvider: Provider<NetworkInfoInteractor>): dagger.internal.Factory<ConnectionStateHolder> {
        override fun get(): ConnectionStateHolder {
            // The injection entry point just delegates to provide, so both routes build the holder
            // the same way.
            return this.provide()
        }

        fun provide(): ConnectionStateHolder {
            return provideConnectionStateHolder(this.module, this.schedulerProvider.get(), ProviderLazies.lazyOf(this.intentFilterProvider), ProviderLazies.lazyOf(this.networkInfoInteractorProvider))
        }


        companion object {
            @JvmStatic
            fun create(module: ConnectivityDigitalAppScopedModule, provider: Provider<SchedulerProvider>, provider2: Provider<ConnectivityIntentFilter>, provider3: Provider<NetworkInfoInteractor>): StateHolderFactory {
                return StateHolderFactory(module, provider, provider2, provider3)
            }

            @JvmStatic
            fun provideConnectionStateHolder(module: ConnectivityDigitalAppScopedModule, schedulerProvider: SchedulerProvider, connectivityIntentFilter: Lazy<ConnectivityIntentFilter>, networkInfoInteractor: Lazy<NetworkInfoInteractor>): ConnectionStateHolder {
                // The module's result is passed through a not-null check, so a null holder fails
                // here instead of reaching the status provider.
                return Checks.notNull(module.provideConnectionStateHolder(schedulerProvider, connectivityIntentFilter, networkInfoInteractor))
            }


        }
    }

    suspend fun status(): ConnectionStatus {
        // The when covers the three holder states with no else branch, so a state added to the
        // holder must be mapped here too.
        return when (this.stateHolder.currentState()) {
            ConnectionStateHolder.State.Connected -> ConnectionStatus.Connected
            ConnectionStateHolder.State.NotConnected -> ConnectionStatus.NotConnected
            // Without an override value the stored status applies.
            ConnectionStateHolder.State.NoOverrideValueAvailable -> this.statusStore.current().status()
        }
    }
}
