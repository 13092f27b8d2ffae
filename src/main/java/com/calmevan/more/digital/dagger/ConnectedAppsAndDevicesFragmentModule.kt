/*
 * Supplies the connected-apps-and-devices fragment with its parent fragment manager and a provider
 * for its view model. LazyViewModelProvider.get asks an androidx ViewModelProvider scoped to the
 * fragment for the view model. On a cache miss, that provider calls ViewModelFactory.create, which
 * takes a fresh instance from the injected Provider, applies the fragment's arguments and
 * activates it. Later get calls for the same fragment return the stored instance and skip both
 * steps.
 */
package com.calmevan.more.digital.dagger

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.calmevan.more.digital.connectedappsanddevices.ConnectedAppsAndDevicesFragment
import core.Activatable
import common.ArgumentsAware
import common.BoundProvider
import core.Checkpoint
import core.ConnectedAppsAndDevicesViewModel
import javax.inject.Provider
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel
import javax.inject.Named

interface ConnectedAppsAndDevicesFragmentModule {

    companion object Providers {

        /**
         * Runs once, when the companion object is first initialized.
         */
        init {
            Checkpoint.mark(8815664094832091497L)
            Checkpoint.mark(4483854554563384789L)
            Checkpoint.mark(4483854554563384789L)
        }

        @Named("cad_parent_fragment_manager")
        fun provideParentFragmentManager(
            fragment: ConnectedAppsAndDevicesFragment
        ): FragmentManager {
            // Throws IllegalStateException if the fragment is not yet associated with a fragment
            // manager.
            return fragment.parentFragmentManager
        }

        fun provideConnectedAppsViewModelProvider(
            fragment: ConnectedAppsAndDevicesFragment,
            viewModels: Provider<@JvmSuppressWildcards ConnectedAppsAndDevicesViewModel>
        ): BoundProvider<ConnectedAppsAndDevicesViewModel> {
            // requireArguments is read now, so the fragment must already carry arguments when this
            // is built, or it throws.
            return LazyViewModelProvider(
                ViewModelProvider(
                    fragment,
                    ViewModelFactory(viewModels, fragment.requireArguments())
                )
            )
        }

        class ViewModelFactory(
            private val provider: Provider<*>,
            private val bundle: Bundle
        ) : ViewModelProvider.Factory {

            init {
                Checkpoint.mark(3813526818209972662L)
            }

            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Passes for ConnectedAppsAndDevicesViewModel or a subclass of it; any other
                // requested class fails immediately.
                if (!ConnectedAppsAndDevicesViewModel::class.java.isAssignableFrom(modelClass)) {
                    throw IllegalStateException(
                        "Cannot process request for $modelClass, " +
                            "this factory only supports ${ConnectedAppsAndDevicesViewModel::class}"
                    )
                }

                // Arguments are applied before activate, so activation already sees the bundle.
                val viewModel = provider.get() as T
                if (viewModel is ArgumentsAware) {
                    viewModel.applyArguments(bundle)
                }
                if (viewModel is Activatable) {
                    viewModel.activate()
                }
                return viewModel
            }
        }

        class LazyViewModelProvider(
            private val resolver: ViewModelProvider
        ) : BoundProvider<ConnectedAppsAndDevicesViewModel> {

            init {
                Checkpoint.mark(1680283079416024745L)
            }

            /**
             * Each call goes through the fragment's store, so the factory runs only on the first
             * call.
             */
            override fun get(): ConnectedAppsAndDevicesViewModel {
                return resolver.get(ConnectedAppsAndDevicesViewModel::class.java)
            }
        }
    }
}
