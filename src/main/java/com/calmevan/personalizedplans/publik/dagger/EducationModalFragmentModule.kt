/*
 * Builds a ModelProvider for EducationViewModel that is scoped to an EducationModalFragment. A
 * one-off factory accepts only requests that an EducationViewModel can satisfy. It takes the
 * instance from the injected Provider and restores its saved state from the fragment arguments.
 * The returned ModelProvider looks the model up through a ViewModelStoreProvider tied to the
 * fragment, keyed by the EducationViewModel class.
 */
package com.calmevan.personalizedplans.publik.dagger

import com.calmevan.personalizedplans.publik.education.EducationModalFragment
import common.BaseViewModel
import common.ClearableViewModel
import common.EducationViewModel
import common.ModelProvider
import common.SavedStateViewModel
import common.ViewModelStoreProvider
import javax.inject.Provider

abstract class EducationModalFragmentModule {

    companion object {

        fun provideModelProvider(
            fragment: EducationModalFragment,
            provider: Provider<EducationViewModel>,
        ): ModelProvider<EducationViewModel> {
            // The arguments are read once, when this provider is built, so later changes to
            // fragment.arguments are not seen by the factory; the value may be null.
            val bundle = fragment.arguments
            val factory = object : ViewModelStoreProvider.Factory {
                override fun <T : BaseViewModel?> create(modelClass: Class<T>): T {
                    // The check passes when modelClass is EducationViewModel itself or one of its
                    // supertypes; a request for any unrelated class throws IllegalStateException.
                    if (!EducationViewModel::class.java.isAssignableFrom(modelClass)) {
                        throw IllegalStateException(
                            "Cannot process request for $modelClass, " +
                                "this factory only supports ${EducationViewModel::class}"
                        )
                    }
                    val vm = provider.get()
                    if (vm is SavedStateViewModel) {
                        vm.restoreState(bundle)
                    }
                    if (vm is ClearableViewModel) {
                        vm.onCleared()
                    }
                    // The cast holds because the check above guarantees that an EducationViewModel
                    // is assignable to T.
                    @Suppress("UNCHECKED_CAST")
                    return vm as T
                }
            }
            val storeProvider = ViewModelStoreProvider(fragment, factory)
            return object : ModelProvider<EducationViewModel> {

                // Each call asks the fragment-scoped store for EducationViewModel, and the store
                // uses the factory above to create the model.
                override fun get(): EducationViewModel {
                    return storeProvider.get(EducationViewModel::class.java)
                }
            }
        }
    }
}
