/*
 * Declares the bindings for the in-progress program screen and the modals, popup, week tab and
 * week fragment around it. Abstract bind methods name the injectable types. Companion providers
 * supply a view model handle, a repository and the screen's child FragmentManager. The view model
 * is built in this order: read the fragment's arguments, take a fresh instance from the Provider,
 * apply the arguments, initialize it, then keep it in the fragment's ViewModelStore.
 */
package com.calmevan.trainingprograms.digital.dagger

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.calmevan.trainingprograms.digital.inprogress.InProgressProgramFragment
import com.calmevan.trainingprograms.digital.inprogress.InProgressProgramOverflowMenuPopup
import com.calmevan.trainingprograms.digital.inprogress.modal.leaveprogram.LeaveProgramConfirmationModalFragment
import com.calmevan.trainingprograms.digital.inprogress.modal.locked.ProgramLockedModalFragment
import com.calmevan.trainingprograms.digital.inprogress.modal.programdetails.JoinedProgramDetailsModalFragment
import com.calmevan.trainingprograms.digital.inprogress.modal.skipclass.SkipClassConfirmationModalFragment
import com.calmevan.trainingprograms.digital.inprogress.modal.takeagain.TakeClassAgainConfirmationModalFragment
import com.calmevan.trainingprograms.digital.inprogress.modal.takeskipped.TakeSkippedClassConfirmationModalFragment
import com.calmevan.trainingprograms.digital.inprogress.view.weektab.WeekTab
import com.calmevan.trainingprograms.digital.inprogress.week.InProgressBrileTorFragment
import dagger.Lazy
import javax.inject.Provider
import o.BundleConsumer
import o.FragmentSubcomponentBuilder
import o.InProgressProgramModel
import o.InProgressProgramRepository
import o.InitializableModel
import o.LazyModel
import o.ProgramRepositoryFactory
import o.ProgressApi
import o.ProgressStore

abstract class InProgressProgramFragmentModule {

    /**
     * Unlike the other bind methods, this one takes the fragment as a parameter and returns a
     * FragmentSubcomponentBuilder instead of the bound type.
     */
    abstract fun bindInProgressProgramFragment(
        fragment: InProgressProgramFragment
    ): FragmentSubcomponentBuilder

    abstract fun bindLeaveProgramConfirmationModalFragment(): LeaveProgramConfirmationModalFragment

    abstract fun bindInProgressProgramOverflowMenuPopup(): InProgressProgramOverflowMenuPopup

    abstract fun bindJoinedProgramDetailsModalFragment(): JoinedProgramDetailsModalFragment

    abstract fun bindInProgressBrileTorFragment(): InProgressBrileTorFragment

    abstract fun bindWeekTab(): WeekTab

    abstract fun bindTakeSkippedClassConfirmationModalFragment():
            TakeSkippedClassConfirmationModalFragment

    abstract fun bindSkipClassConfirmationModalFragment(): SkipClassConfirmationModalFragment

    abstract fun bindTakeClassAgainConfirmationModalFragment():
            TakeClassAgainConfirmationModalFragment

    abstract fun bindProgramLockedModalFragment(): ProgramLockedModalFragment

    companion object {
        fun provideInProgressProgramModel(
            fragment: InProgressProgramFragment,
            provider: Provider<InProgressProgramModel>
        ): LazyModel<InProgressProgramModel> {
            // requireArguments() runs as soon as this provider runs, so a fragment created without
            // arguments throws IllegalStateException here, even if get() is never called.
            val bundle = fragment.requireArguments()
            // Builds the view model from the injected provider and hands it the fragment arguments.
            val factory = object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // Only InProgressProgramModel or a subclass of it is accepted; a request for
                    // any other class throws IllegalStateException with this message.
                    check(InProgressProgramModel::class.java.isAssignableFrom(modelClass)) {
                        "Cannot process request for $modelClass, this factory only supports ${InProgressProgramModel::class}"
                    }
                    // The bundle read above is handed over before initialize(), so initialization
                    // sees the screen's arguments; a model that lacks either interface skips that
                    // step.
                    val viewModel = provider.get() as ViewModel
                    (viewModel as? BundleConsumer)?.applyArguments(bundle)
                    (viewModel as? InitializableModel)?.initialize()
                    @Suppress("UNCHECKED_CAST")
                    return viewModel as T
                }
            }

            // The provider is tied to the fragment, so repeated get() calls return the same model
            // while its store lives, and the factory runs once per store.
            val viewModelProvider = ViewModelProvider(fragment, factory)
            return object : LazyModel<InProgressProgramModel> {
                override fun get(): InProgressProgramModel =
                    viewModelProvider.get(InProgressProgramModel::class.java)
            }
        }

        fun provideInProgressProgramRepository(
            factory: ProgramRepositoryFactory,
            api: Lazy<ProgressApi>,
            store: Lazy<ProgressStore>
        ): InProgressProgramRepository {
            // The Lazy progress API and store are forwarded unresolved to the shared repository
            // factory, with the same call shape the completed-programs repository uses.
            return factory.create(api, store = store)
        }

        fun provideChildFragmentManager(
            fragment: InProgressProgramFragment
        ): FragmentManager {
            // Fragments shown through the child manager belong to this fragment and are removed
            // along with it, not with the host activity.
            return fragment.childFragmentManager
        }
    }
}
