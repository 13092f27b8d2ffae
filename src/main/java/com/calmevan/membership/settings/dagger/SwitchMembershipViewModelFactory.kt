/*
 * Builds the switch-membership view model for a ViewModelProvider, passing it the nullable
 * fragment arguments and connecting its input each time one is created.
 */
package com.calmevan.membership.settings.dagger

import android.os.Bundle
import com.calmevan.membership.settings.switchmembership.SwitchMembershipFragmentViewModel
import javax.inject.Provider
import shared.Bundleable
import shared.Consumer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class SwitchMembershipViewModelFactory(
    private val provider: Provider<SwitchMembershipFragmentViewModel>,
    private val arguments: Bundle?

) : ViewModelProvider.Factory {
    /**
     * ViewModelProvider calls this only when no instance is stored for the key, so the bundle and
     * input setup run once per stored view model.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        if (SwitchMembershipFragmentViewModel::class.java.isAssignableFrom(modelClass)) {
            val castedClass = provider.get()!!
            // Pass the fragment arguments on and start consumers before handing the view model out
            if (castedClass is Bundleable) castedClass.sendBundle(arguments)
            if (castedClass is Consumer) castedClass.connectInput()
            return castedClass as T
        }
        // Reached for any class that is not this view model or a subclass of it.
        throw IllegalStateException("Cannot process request for $modelClass, this factory only supports ${SwitchMembershipFragmentViewModel::class}")
    }
}
