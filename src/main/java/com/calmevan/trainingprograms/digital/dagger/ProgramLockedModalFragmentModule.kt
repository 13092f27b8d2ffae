/*
 * Connects ProgramLockedModalFragment to Dagger the same way. The fragment is bound as a
 * LifecycleOwner, and a provided o.checkOffset wraps a lookup that builds
 * common.ProgramLockedViewModel through a factory limited to that one class. The fragment
 * arguments are captured when the provider runs, then applied to the new view model before it is
 * initialized.
 */
package com.calmevan.trainingprograms.digital.dagger

import com.calmevan.trainingprograms.digital.inprogress.modal.locked.ProgramLockedModalFragment

@dagger.Module
public abstract class ProgramLockedModalFragmentModule {

    /**
     * Requests for a LifecycleOwner in this module's graph resolve to this fragment.
     */
    @dagger.Binds
    public abstract fun bindFragment(fragment: ProgramLockedModalFragment): androidx.lifecycle.LifecycleOwner

    @dagger.Module
    public companion object {

        @Suppress("UNCHECKED_CAST")
        @dagger.Provides
        public fun provideViewModel(
            fragment: ProgramLockedModalFragment,
            provider: javax.inject.Provider<common.ProgramLockedViewModel>,
        ): o.checkOffset<common.ProgramLockedViewModel> {
            // The captured arguments are used by every create call on the factory below, even if
            // the fragment later receives a replacement arguments bundle.
            val arguments = fragment.arguments
            // Hands out the injected view model after giving it the fragment arguments
            val factory = object : o.isV1Bike.BuiltInFictitiousFunctionClassFactory {
                override fun <T : o.KPropertyImplAccessor> findIgnoreUnknownProperties(modelClass: Class<T>): T {
                    // The test accepts ProgramLockedViewModel or any of its supertypes; any other
                    // class throws.
                    if (common.ProgramLockedViewModel::class.java.isAssignableFrom(modelClass)) {
                        // The unchecked cast relies on modelClass being a supertype of
                        // ProgramLockedViewModel, as checked on the line above.
                        val viewModel = provider.get() as T
                        if (viewModel is common.ArgumentsAware) {
                            viewModel.applyArguments(arguments)
                        }
                        // The order matters: arguments are applied first, so initialize can read
                        // them.
                        if (viewModel is common.Initializable) {
                            viewModel.initialize()
                        }
                        return viewModel
                    }
                    throw IllegalStateException(
                        "Cannot process request for $modelClass, this factory only " +
                            "supports ${common.ProgramLockedViewModel::class}",
                    )
                }
            }
            val vmProvider = o.isV1Bike(fragment, factory)
            return o.checkOffset {
                vmProvider.accessgetALLcp(common.ProgramLockedViewModel::class.java)
            }
        }
    }
}
