/*
 * Builds the watch cooldown view model for ViewModelResolver. It takes a new instance from the
 * Provider, hands it the stored bundle if it accepts arguments, and then initializes it if it is
 * Initializable.
 */
package com.calmevan.profile.screen.dagger

import android.os.Bundle
import javax.inject.Provider
import common.ArgumentsReceiver
import androidx.lifecycle.ViewModel as BaseViewModel
import common.Initializable
import common.ViewModelResolver
import common.WatchCooldownViewModel

class WatchCooldownArgsProvider(
    private val provider: Provider<*>,
    private val bundle: Bundle?
) : ViewModelResolver.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : BaseViewModel> create(key: Class<T>): T {
        // A key that is neither WatchCooldownViewModel nor a subclass of it makes check throw
        // IllegalStateException.
        check(WatchCooldownViewModel::class.java.isAssignableFrom(key)) {
            "Cannot process request for $key, this factory only supports ${WatchCooldownViewModel::class}"
        }
        return (provider.get()!! as BaseViewModel)
            .also {
                // Hand the screen arguments to the view model
                if (it is ArgumentsReceiver) {
                    it.onArguments(bundle)
                }
                // This runs after onArguments, so initialize can already use the arguments.
                if (it is Initializable) {
                    it.initialize()
                }
            } as T
    }
}
