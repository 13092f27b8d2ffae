/*
 * Creates the subscription-selection view model for the resolver. Only that class or a subclass is
 * accepted, and each instance comes from the injected Provider. The instance receives the
 * arguments and then initialization, each only if it implements the matching interface.
 */
package com.calmevan.onboarding.digital.dagger

import android.os.Bundle
import com.calmevan.onboarding.digital.selectsubscription.SelectSubscriptionFragmentViewModel
import javax.inject.Provider
import common.ArgumentsConsumer
import androidx.lifecycle.ViewModel as BaseViewModel
import common.ViewModelResolver.Factory.Companion as FactoryDefaults
import common.Initializable
import androidx.lifecycle.viewmodel.CreationExtras as ViewModelCreationParams
import common.ViewModelResolver

class SelectSubscriptionViewModelFactory(
    private val viewModelProvider: Provider<*>,
    private val arguments: Bundle?,
) : ViewModelResolver.Factory {

    override fun <T : BaseViewModel> create(modelClass: Class<T>): T {
        // A request for SelectSubscriptionFragmentViewModel passes this check, while a request for
        // any unrelated ViewModel reaches the IllegalStateException below.
        if (SelectSubscriptionFragmentViewModel::class.java.isAssignableFrom(modelClass)) {
            return (viewModelProvider.get()!!).apply {
                if (this is ArgumentsConsumer) {
                    (this as ArgumentsConsumer).consumeArguments(arguments)
                }
                // Runs after consumeArguments, so initialize sees the arguments already delivered.
                if (this is Initializable) {
                    this.initialize()
                }
            } as T
        } else {
            throw IllegalStateException(
                "Cannot process request for $modelClass, this factory only supports " +
                    SelectSubscriptionFragmentViewModel::class.toString(),
            )
        }
    }

    /**
     * Extras-based creation goes through the companion default, with this factory passed in.
     */
    override fun <T : BaseViewModel> createWithExtras(c: Class<T>, params: ViewModelCreationParams): T {
        return FactoryDefaults.defaultCreate(this, c, params)
    }
}
