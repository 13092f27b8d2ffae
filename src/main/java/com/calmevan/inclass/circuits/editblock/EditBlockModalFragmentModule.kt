/*
 * Supplies the Dagger binding for the edit block model. It builds a ModelProvider on the
 * fragment's view model store, with a factory that carries the fragment's arguments, and wraps
 * that provider as a ValueProvider.
 */
package com.calmevan.inclass.circuits.editblock

import dagger.Module
import dagger.Provides
import javax.inject.Provider

import common.EditBlockViewModel
import common.ModelProvider
import androidx.lifecycle.ViewModelStoreOwner as ModelStoreOwner
import common.ValueProvider

@Module
class EditBlockModalFragmentModule {

    @Module
    companion object {
        @Provides
        fun provideOffset(
            target: EditBlockModalFragment,
            provider: Provider<EditBlockViewModel>
        ): ValueProvider<EditBlockViewModel> {
            // The arguments are captured when this binding is provided; if the fragment later gets
            // a different arguments bundle, the factory does not see it.
            val arguments = target.arguments
            val factory = EditBlockModalFragmentModuleFactory(provider, arguments)
            val modelProvider = ModelProvider(target as ModelStoreOwner, factory)
            return EditBlockModalFragmentModuleProvider(modelProvider)
        }
    }
}
