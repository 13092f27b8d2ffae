/*
 * Supplies the fragment's EditProfileViewModel as a LazyValue backed by a ModelProvider bound to
 * the fragment. When the provider asks its factory for a model, the factory checks the requested
 * class, takes a new instance from the injected Provider, hands it the fragment arguments and runs
 * its init hook before returning it.
 */
package com.calmevan.profile.digital.edit.dagger

import com.calmevan.profile.digital.edit.EditProfileFragment
import javax.inject.Provider
import common.ArgumentsAware
import androidx.lifecycle.ViewModel as BaseViewModel
import o.EditProfileViewModel
import common.Initializable
import common.LazyValue
import common.ModelProvider

abstract class EditProfileFragmentModule {

    companion object {

        fun provideSearchTimeout(
            fragment: EditProfileFragment,
            factory: Provider<EditProfileViewModel>
        ): LazyValue<EditProfileViewModel> {
            // Arguments are read once, when this method runs, and the factory below keeps that
            // reference instead of reading the fragment again later.
            val arguments = fragment.arguments
            val viewModelProvider = ModelProvider(
                fragment, object : ModelProvider.Factory {
                    override fun <T : BaseViewModel> create(modelClass: Class<T>): T {
                        // Any class not assignable to EditProfileViewModel fails this check with
                        // IllegalStateException.
                        check(EditProfileViewModel::class.java.isAssignableFrom(modelClass)) {
                            "Cannot process request for $modelClass, this factory only supports ${EditProfileViewModel::class}"
                        }
                        @Suppress("UNCHECKED_CAST")
                        val viewModel = factory.get() as T
                        // Hands the fragment arguments over and runs the init hook where supported
                        (viewModel as? ArgumentsAware)?.applyArguments(arguments)
                        (viewModel as? Initializable)?.initialize()
                        return viewModel
                    }
                }
            )
            // No lookup happens until LazyValue invokes this lambda.
            return LazyValue { viewModelProvider.get(EditProfileViewModel::class.java) }
        }
    }
}
