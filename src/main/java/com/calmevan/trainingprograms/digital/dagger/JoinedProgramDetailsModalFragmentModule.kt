/*
 * Supplies the Dagger bindings for JoinedProgramDetailsModalFragment: the fragment itself as
 * ProgramDetailsHost, a handle that resolves its JoinedProgramDetailsViewModel, and a
 * ProgramDetailsRepository. The handle pairs a ViewModelResolver with a factory that gets
 * instances from Dagger's Provider. The factory passes each instance the fragment's arguments and
 * then initializes it, in that order.
 */
package com.calmevan.trainingprograms.digital.dagger

import com.calmevan.trainingprograms.digital.inprogress.modal.programdetails.JoinedProgramDetailsModalFragment
import dagger.Binds
import dagger.Lazy
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import common.ArgumentsReceiver
import androidx.lifecycle.ViewModel as BaseViewModel
import shared.FactoryExtras
import common.Initializable
import shared.InstanceProvider
import shared.JoinedProgramDetailsViewModel
import shared.ProgramDependencyFactory
import shared.ProgramDetailsHost
import shared.ProgramDetailsProgressManager
import shared.ProgramDetailsRepository
import shared.ProgramDetailsWorkoutManager
import shared.ViewModelFactoryDefaults
import common.ViewModelResolver

@Module
abstract class JoinedProgramDetailsModalFragmentModule {

    /**
     * Anything that injects ProgramDetailsHost from this graph receives the fragment instance
     * itself; no view model is involved in this binding.
     */
    @Binds
    abstract fun provideViewModel(fragment: JoinedProgramDetailsModalFragment): ProgramDetailsHost

    @Module
    companion object {
        @Provides
        fun provideDetailsProvider(
            fragment: JoinedProgramDetailsModalFragment,
            provider: Provider<JoinedProgramDetailsViewModel>
        ): InstanceProvider<JoinedProgramDetailsViewModel> {
            // Unlike requireArguments(), this value can be null when the fragment has no
            // arguments; null or not, it is captured now and passed unchanged to every created
            // view model.
            val arguments = fragment.arguments
            val factory = object : ViewModelResolver.Factory {
                override fun <T : BaseViewModel> create(modelClass: Class<T>): T {
                    check(JoinedProgramDetailsViewModel::class.java.isAssignableFrom(modelClass)) {
                        "Cannot process request for $modelClass, " +
                                "this factory only supports ${JoinedProgramDetailsViewModel::class}"
                    }
                    val builder = provider.get()
                    (builder as? ArgumentsReceiver)?.applyArguments(arguments)
                    (builder as? Initializable)?.initialize()
                    @Suppress("UNCHECKED_CAST")
                    return builder as T
                }

                override fun createWithExtras(
                    modelClass: Class<*>,
                    extras: FactoryExtras
                ): BaseViewModel {
                    return ViewModelFactoryDefaults.createWithExtras(this, modelClass, extras)
                }
            }
            val viewModelLazy = ViewModelResolver(fragment, factory)
            // The lambda serves as InstanceProvider's single get(); each call asks the resolver
            // again rather than holding an instance here.
            return InstanceProvider {
                viewModelLazy.resolve(JoinedProgramDetailsViewModel::class.java)
            }
        }

        /**
         * Both managers stay wrapped in Dagger Lazy, so this method creates neither of them;
         * Dagger creates each one on its first get() and reuses it after that.
         */
        @Provides
        fun provideRepository(
            factory: ProgramDependencyFactory,
            workoutManager: Lazy<ProgramDetailsWorkoutManager>,
            programsProgressManager: Lazy<ProgramDetailsProgressManager>
        ): ProgramDetailsRepository = factory.build(
            workoutManager,
            programsProgressManager = programsProgressManager
        )
    }
}
