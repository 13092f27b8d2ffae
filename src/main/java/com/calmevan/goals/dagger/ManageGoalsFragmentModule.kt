package com.calmevan.goals.dagger

import com.calmevan.goals.selectgoal.ManageGoalsFragment
import com.calmevan.goals.selectgoal.ManageGoalsFragmentViewModel
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import common.Clearable
import shared.ModelBase
import shared.ModelLoader
import common.ModelProvider
import shared.SavedStateRestorable

@Module
internal class ManageGoalsFragmentModule {

    @Provides
    fun provideViewModelProvider(
        fragment: ManageGoalsFragment,
        provider: Provider<ManageGoalsFragmentViewModel>,
    ): ModelProvider<ManageGoalsFragmentViewModel> {
        // Captured when the provider is built; a Bundle set on the fragment later is not passed to
        // the view model.
        val arguments = fragment.arguments
        // Builds the view model from the provider and hands it the fragment arguments
        val factory = object : ModelLoader.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ModelBase> create(modelClass: Class<T>): T {
                // Requests for any class other than ManageGoalsFragmentViewModel or its subtypes
                // throw IllegalStateException.
                check(ManageGoalsFragmentViewModel::class.java.isAssignableFrom(modelClass)) {
                    "Cannot process request for $modelClass, " +
                        "this factory only supports ${ManageGoalsFragmentViewModel::class}"
                }
                // Arguments are restored before clear runs; either call is skipped when the view
                // model does not implement it.
                val model = provider.get()
                (model as? SavedStateRestorable)?.restoreState(arguments)
                (model as? Clearable)?.clear()
                return model as T
            }
        }
        val loader = ModelLoader(fragment, factory)
        return object : ModelProvider<ManageGoalsFragmentViewModel> {
            override fun get(): ManageGoalsFragmentViewModel = loader.get(ManageGoalsFragmentViewModel::class.java)
        }
    }
}
