/*
 * Builds the memberships view model for a ViewModelProvider: create takes an instance from the
 * injected Provider, hands it the fragment arguments and starts its input before returning it.
 */
package com.calmevan.membership.settings.dagger

import android.os.Bundle
import com.calmevan.membership.settings.memberships.MembershipsViewModel
import javax.inject.Provider
import shared.Bundleable
import shared.Consumer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class MembershipsViewModelFactory(
    private val provider: Provider<MembershipsViewModel>,
    private val arguments: Bundle?
) : ViewModelProvider.Factory {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Accepts MembershipsViewModel or a subclass of it; any other requested class falls
        // through to the exception.
        if (MembershipsViewModel::class.java.isAssignableFrom(modelClass)) {
            // Throws NullPointerException if the provider yields null.
            val castedClass = provider.get()!!
            // Pass the fragment arguments on and start consumers before handing the view model out
            if (castedClass is Bundleable) castedClass.sendBundle(arguments)
            if (castedClass is Consumer) castedClass.connectInput()
            return castedClass as T
        }
        throw IllegalStateException(
            "Cannot process request for $modelClass, " +
                "this factory only supports ${MembershipsViewModel::class}"
        )
    }
}
