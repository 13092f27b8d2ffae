/*
 * Connects LeaveProgramConfirmationModalFragment to Dagger. The fragment is bound as a
 * LifecycleOwner, and the provided o.checkOffset wraps a lookup that builds
 * common.LeaveProgramConfirmationViewModel through a factory accepting only that class. The
 * fragment's arguments are read once, when provideViewModel runs, and are handed to the view model
 * the factory creates before its initialize call.
 */
package com.calmevan.trainingprograms.digital.dagger

import com.calmevan.trainingprograms.digital.inprogress.modal.leaveprogram.LeaveProgramConfirmationModalFragment

@dagger.Module
public abstract class LeaveProgramConfirmationModalFragmentModule {

    /**
     * Code that asks Dagger for a LifecycleOwner in this module's graph receives this fragment.
     */
    @dagger.Binds
    public abstract fun bindFragment(fragment: LeaveProgramConfirmationModalFragment): androidx.lifecycle.LifecycleOwner

    @dagger.Module
    public companion object {

        @Suppress("UNCHECKED_CAST")
        @dagger.Provides
        public fun provideViewModel(
            fragment: LeaveProgramConfirmationModalFragment,
            provider: javax.inject.Provider<common.LeaveProgramConfirmationViewModel>,
        ): o.checkOffset<common.LeaveProgramConfirmationViewModel> {
            // The arguments are read here, when provideViewModel runs, so if the fragment later
            // gets a replacement arguments bundle, the factory does not see it.
            val arguments = fragment.arguments
            // Hands out the injected view model after giving it the fragment arguments
            val factory = object : o.isV1Bike.BuiltInFictitiousFunctionClassFactory {
                override fun <T : o.KPropertyImplAccessor> findIgnoreUnknownProperties(modelClass: Class<T>): T {
                    // The check passes for the view model class or any supertype of it; any other
                    // requested class reaches the exception below.
                    if (common.LeaveProgramConfirmationViewModel::class.java.isAssignableFrom(modelClass)) {
                        val viewModel = provider.get() as T
                        if (viewModel is common.ArgumentsAware) {
                            viewModel.applyArguments(arguments)
                        }
                        // initialize runs only after applyArguments, so it can depend on the
                        // arguments already being set.
                        if (viewModel is common.Initializable) {
                            viewModel.initialize()
                        }
                        return viewModel
                    }
                    throw IllegalStateException(
                        "Cannot process request for $modelClass, this factory only " +
                            "supports ${common.LeaveProgramConfirmationViewModel::class}",
                    )
                }
            }
            val vmProvider = o.isV1Bike(fragment, factory)
            // The lookup goes inside a lambda passed to o.checkOffset instead of running here.
            return o.checkOffset {
                vmProvider.accessgetALLcp(common.LeaveProgramConfirmationViewModel::class.java)
            }
        }
    }
}
