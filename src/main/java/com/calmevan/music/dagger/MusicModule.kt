/*
 * Builds fragment-scoped accessors for two injected objects that are kept as view models. Each
 * builder wraps a javax.inject Provider in a ViewModelProvider.Factory and binds it to a fragment.
 * The Provider is consulted only when that fragment's view model store has no instance yet. The
 * returned ServiceProvider reads through ViewModelProvider.get, so repeat calls for the same
 * fragment return the stored instance.
 */
package com.calmevan.music.dagger

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.calmevan.music.digital.MusicAccountSettingsFragment
import com.calmevan.music.digital.MusicSplashFragment
import javax.inject.Provider
import o.Attachable
import o.BundleRestorable
import o.MusicComponent
import o.ServiceProvider
import o.StatsRowInjectable

abstract class MusicModule {

    companion object {

        /**
         * Returns the parent fragment's manager, not the fragment's own child manager.
         */
        fun fragmentManager(fragment: MusicAccountSettingsFragment): FragmentManager =
                fragment.parentFragmentManager

        fun musicComponentProvider(fragment: MusicSplashFragment, componentProvider: Provider<MusicComponent>): ServiceProvider<MusicComponent> {
            val delegate = MusicComponentDelegate(componentProvider)
            // The registry is keyed on the splash fragment, so the component lives as long as that
            // fragment's view model store.
            return MusicComponentProvider(ViewModelProvider(fragment, delegate))
        }

        class MusicComponentProvider(private val registry: ViewModelProvider) : ServiceProvider<MusicComponent> {
            override fun get(): MusicComponent {
                // The factory runs only on the first call for a store; later calls return the
                // cached instance.
                return registry.get(MusicComponent::class.java)
            }
        }

        // Creates the view model from the provider, restores its state and attaches it.
        class MusicComponentDelegate(private val musicComponentProvider: Provider<out MusicComponent>,
                                     private val savedInstanceState: Bundle? = null)
            : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(request: Class<T>): T {
                // Passes for MusicComponent itself or any subtype of it, and the provided instance
                // is then cast unchecked to T.
                return if (MusicComponent::class.java.isAssignableFrom(request)) {
                    musicComponentProvider.get().apply {
                        if (this is BundleRestorable) {
                            // Both builders construct the delegate without a bundle, so this
                            // receives the null default.
                            restoreState(savedInstanceState)
                        }
                        if (this is Attachable)  {
                            onAttach()
                        }
                    } as T
                } else {
                    // Any other class requested from this registry fails here instead of producing
                    // an unrelated view model.
                    throw IllegalStateException("Cannot process request for $request, this factory only supports ${MusicComponent::class}")
                }
            }
        }

        /**
         * Same pattern as musicComponentProvider, but scoped to the account settings fragment.
         */
        fun statsRowProvider(fragment: MusicAccountSettingsFragment, statsRowProvider: Provider<StatsRowInjectable>): ServiceProvider<StatsRowInjectable> {
            val delegate = StatsRowDelegate(statsRowProvider)
            return StatsRowProvider(ViewModelProvider(fragment, delegate))
        }

        class StatsRowProvider(private val registry: ViewModelProvider) : ServiceProvider<StatsRowInjectable> {
            override fun get(): StatsRowInjectable {
                return registry.get(StatsRowInjectable::class.java)
            }
        }

        // Creates the view model from the provider, restores its state and attaches it.
        class StatsRowDelegate(private val statsRowProvider: Provider<out StatsRowInjectable>,
                               private val savedInstanceState: Bundle? = null)
            : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(request: Class<T>): T {
                // Mirrors the MusicComponent check, and state is restored before the attach step
                // runs.
                return if (StatsRowInjectable::class.java.isAssignableFrom(request)) {
                    statsRowProvider.get().apply {
                        if (this is BundleRestorable) {
                            restoreState(savedInstanceState)
                        }
                        if (this is Attachable)  {
                            onAttach()
                        }
                    } as T
                } else {
                    throw IllegalStateException("Cannot process request for $request, this factory only supports ${StatsRowInjectable::class}")
                }
            }
        }
    }
}
