/*
 * Creates the account-selection view model when the view model resolver asks for one. create
 * accepts only that class or a subclass. It takes a fresh instance from the injected Provider,
 * then passes it the fragment's arguments and initializes it, in that order.
 */
package com.calmevan.onboarding.digital.dagger

import android.os.Bundle
import com.calmevan.onboarding.digital.selectaccount.SelectAccountFragmentViewModel
import javax.inject.Provider
import common.ArgumentsConsumer
import androidx.lifecycle.ViewModel as BaseViewModel
import common.ViewModelResolver.Factory.Companion as FactoryDefaults
import common.Initializable
import androidx.lifecycle.viewmodel.CreationExtras as ViewModelCreationParams
import common.ViewModelResolver

class SelectAccountViewModelFactory(
    private val viewModelProvider: Provider<*>,
    private val arguments: Bundle?,
) : ViewModelResolver.Factory {

    override fun <T : BaseViewModel> create(modelClass: Class<T>): T {
        // True when modelClass is SelectAccountFragmentViewModel or extends it. Any other
        // ViewModel request falls through to the exception.
        if (SelectAccountFragmentViewModel::class.java.isAssignableFrom(modelClass)) {
            return (viewModelProvider.get()!!).apply {
                if (this is ArgumentsConsumer) {
                    this.consumeArguments(arguments)
                }
                // Runs after consumeArguments, so initialization already sees the arguments.
                if (this is Initializable) {
                    this.initialize()
                }
            } as T
        } else {
            throw IllegalStateException(
                "Cannot process request for $modelClass, this factory only supports " +
                    SelectAccountFragmentViewModel::class.toString(),
            )
        }
    }

    override fun <T : BaseViewModel> createWithExtras(c: Class<T>, params: ViewModelCreationParams): T {
        return FactoryDefaults.defaultCreate(this, c, params)
    }
}
