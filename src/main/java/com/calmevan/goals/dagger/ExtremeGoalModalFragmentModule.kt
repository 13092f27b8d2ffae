/*
 * Provides Dagger bindings for the extreme goal modal: a model provider, the fragment's parent
 * manager, and a delegate source exposed as a confirmation delegate. The provider creates the
 * model through a loader tied to the fragment. The loader uses a factory that takes a fresh
 * instance from Dagger and prepares it with the fragment's arguments.
 */
package com.calmevan.goals.dagger

import dagger.Module
import dagger.Provides
import javax.inject.Provider
import common.Clearable
import shared.ConfirmationDelegate
import shared.DelegateSource
import shared.ExtremeGoalModalFragment
import shared.ExtremeGoalModel
import shared.ModelBase
import shared.ModelLoader
import common.ModelProvider
import shared.SavedStateRestorable
import androidx.fragment.app.FragmentManager

@Module
internal abstract class ExtremeGoalModalFragmentModule {
    companion object {
        @Provides
        fun provideModelProvider(
            fragment: ExtremeGoalModalFragment,
            provider: Provider<ExtremeGoalModel>,
        ): ModelProvider<ExtremeGoalModel> {
            // Read once when the binding is provided, so the factory keeps this reference even if
            // the fragment's arguments are replaced later.
            val arguments = fragment.arguments
            // Builds the model from the provider and hands it the fragment arguments
            val factory = object : ModelLoader.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ModelBase> create(modelClass: Class<T>): T {
                    // Passes only for ExtremeGoalModel or a subclass of it. Any other requested
                    // class makes check throw IllegalStateException.
                    check(ExtremeGoalModel::class.java.isAssignableFrom(modelClass)) {
                        "Cannot process request for $modelClass, " +
                            "this factory only supports ${ExtremeGoalModel::class}"
                    }
                    val model = provider.get()
                    (model as? SavedStateRestorable)?.restoreState(arguments)
                    (model as? Clearable)?.clear()
                    return model as T
                }
            }
            val loader = ModelLoader(fragment, factory)
            return object : ModelProvider<ExtremeGoalModel> {
                override fun get(): ExtremeGoalModel = loader.get(ExtremeGoalModel::class.java)
            }
        }

        @Provides
        fun requireParentManager(fragment: ExtremeGoalModalFragment): FragmentManager =
            fragment.parentFragmentManager

        @Provides
        fun asDelegate(delegate: DelegateSource): ConfirmationDelegate = delegate
    }
}
