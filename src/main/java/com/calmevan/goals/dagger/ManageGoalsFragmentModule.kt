/*
 * Provides the manage-goals view model to its fragment through a loader bound to that fragment.
 * The loader calls a factory that accepts only this view model type. The factory takes a new
 * instance from Dagger's provider and gives it the fragment arguments before it is initialized.
 */
package com.calmevan.goals.dagger

import com.calmevan.goals.selectgoal.ManageGoalsFragment
import com.calmevan.goals.selectgoal.ManageGoalsFragmentViewModel
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import common.ArgumentsReceiver
import common.Initializable
import o.KPropertyImplAccessor as ModelBase
import o.isV1Bike as ModelLoader
import o.checkOffset as ModelProvider

@Module
internal class ManageGoalsFragmentModule {

    @Provides
    fun provideViewModelProvider(
        fragment: ManageGoalsFragment,
        provider: Provider<ManageGoalsFragmentViewModel>,
    ): ModelProvider<ManageGoalsFragmentViewModel> {
        // Captured when the binding is provided, so the factory does not see later replacement of
        // the fragment's arguments.
        val arguments = fragment.arguments
        // Builds the view model from the provider and hands it the fragment arguments
        val factory = object : ModelLoader.BuiltInFictitiousFunctionClassFactory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ModelBase> findIgnoreUnknownProperties(modelClass: Class<T>): T {
                // Passes only when the requested class is ManageGoalsFragmentViewModel or a
                // subclass. Otherwise check throws IllegalStateException with this message.
                check(ManageGoalsFragmentViewModel::class.java.isAssignableFrom(modelClass)) {
                    "Cannot process request for $modelClass, " +
                        "this factory only supports ${ManageGoalsFragmentViewModel::class}"
                }
                // Arguments are restored before initialize runs; either call is skipped when the view
                // model does not implement it.
                val model = provider.get()
                (model as? ArgumentsReceiver)?.receiveArguments(arguments)
                (model as? Initializable)?.initialize()
                return model as T
            }
        }
        val loader = ModelLoader(fragment, factory)
        return object : ModelProvider<ManageGoalsFragmentViewModel> {
            override fun get(): ManageGoalsFragmentViewModel = loader.accessgetALLcp(ManageGoalsFragmentViewModel::class.java)
        }
    }
}
