/*
 * Supplies the Dagger bindings for InProgressBrileTorFragment: a handle that resolves its
 * InProgressProgramViewModel, and a BrileTorRepository. The handle wraps a ViewModelResolver
 * around the fragment and a custom factory. That factory takes each instance from Dagger's
 * Provider, passes it the fragment's arguments and then initializes it. ProgramDependencyFactory
 * builds the repository from two managers that stay wrapped as Dagger Lazy values.
 */
package com.calmevan.trainingprograms.digital.dagger

import com.calmevan.trainingprograms.digital.inprogress.week.InProgressBrileTorFragment
import dagger.Lazy
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import common.ArgumentsReceiver
import androidx.lifecycle.ViewModel as BaseViewModel
import shared.FactoryExtras
import shared.InProgressProgramViewModel
import common.Initializable
import shared.InstanceProvider
import shared.ProgramDependencyFactory
import shared.BrileTorProgressManager
import shared.BrileTorRepository
import shared.BrileTorWorkoutManager
import shared.ViewModelFactoryDefaults
import common.ViewModelResolver

@Module
abstract class InProgressBrileTorFragmentModule {

    @Module
    companion object {
        @Provides
        fun provideViewModel(
            fragment: InProgressBrileTorFragment,
            provider: Provider<InProgressProgramViewModel>
        ): InstanceProvider<InProgressProgramViewModel> {
            // Arguments are read once, when this binding is provided, and the same bundle goes to
            // every view model the factory creates.
            val arguments = fragment.requireArguments()
            val factory = object : ViewModelResolver.Factory {
                override fun <T : BaseViewModel> create(modelClass: Class<T>): T {
                    // Only the view model class or its subtypes are accepted: a request for
                    // InProgressProgramViewModel passes, while one for BaseViewModel fails with
                    // IllegalStateException.
                    check(InProgressProgramViewModel::class.java.isAssignableFrom(modelClass)) {
                        "Cannot process request for $modelClass, this factory only supports ${InProgressProgramViewModel::class}"
                    }
                    val viewModel = provider.get()
                    // Arguments are applied before initialize() so that initialization can rely on
                    // them; each step is skipped when the instance lacks that interface.
                    if (viewModel is ArgumentsReceiver) viewModel.applyArguments(arguments)
                    if (viewModel is Initializable) viewModel.initialize()
                    @Suppress("UNCHECKED_CAST")
                    return viewModel as T
                }

                override fun createWithExtras(
                    modelClass: Class<*>,
                    extras: FactoryExtras
                ): BaseViewModel {
                    return ViewModelFactoryDefaults.createWithExtras(this, modelClass, extras)
                }
            }

            // One resolver is built per provided handle, so every get() on the handle goes through
            // the same resolver and factory.
            val viewModelLazy = ViewModelResolver(fragment, factory)
            return object : InstanceProvider<InProgressProgramViewModel> {
                override fun get(): InProgressProgramViewModel {
                    return viewModelLazy.resolve(InProgressProgramViewModel::class.java)
                }
            }
        }

        @Provides
        fun provideRepository(
            factory: ProgramDependencyFactory,
            workoutManager: Lazy<BrileTorWorkoutManager>,
            programsProgressManager: Lazy<BrileTorProgressManager>
        ): BrileTorRepository = factory.build(
            workoutManager,
            programsProgressManager = programsProgressManager
        )
    }
}
