/*
 * Supplies Dagger bindings for the completed-programs screen: a member-injector contribution for
 * CompletedProgramCard, a fragment-scoped view model handle and a repository. A
 * ViewModelProvider.Factory that supports only CompletedProgramsModel builds the view model. It
 * takes a fresh instance from the injected Provider, applies null arguments and then initializes
 * it. Later get() calls reuse the instance kept in the fragment's ViewModelStore.
 */
package com.calmevan.trainingprograms.digital.dagger

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.calmevan.trainingprograms.digital.landing.completed.CompletedProgramsFragment
import com.calmevan.trainingprograms.digital.landing.completed.epoxy.CompletedProgramCard
import dagger.Lazy
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import javax.inject.Provider
import o.BundleConsumer
import o.CompletedProgramsModel
import o.CompletedProgramsRepository
import o.InitializableModel
import o.LazyModel
import o.ProgramRepositoryFactory
import o.ProgramsApi
import o.ProgramsStore

@Module
abstract class CompletedProgramsFragmentModule {

    @ContributesAndroidInjector
    abstract fun bindCompletedProgramCard(): CompletedProgramCard

    companion object {
        @JvmStatic
        @Provides
        fun provideCompletedProgramsModel(
            fragment: CompletedProgramsFragment,
            provider: Provider<CompletedProgramsModel>
        ): LazyModel<CompletedProgramsModel> {
            // Builds the view model from the injected provider; this screen passes no arguments to it.
            val factory = object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // Only CompletedProgramsModel or a subclass of it passes this check, because
                    // the factory can build nothing else; any other class throws
                    // IllegalStateException.
                    check(CompletedProgramsModel::class.java.isAssignableFrom(modelClass)) {
                        "Cannot process request for $modelClass, this factory only supports ${CompletedProgramsModel::class}"
                    }
                    // Arguments are applied before initialize() so that initialization can rely on
                    // them, and each of the two steps runs only if the model implements that
                    // interface.
                    val viewModel = provider.get() as ViewModel
                    (viewModel as? BundleConsumer)?.applyArguments(null)
                    (viewModel as? InitializableModel)?.initialize()
                    @Suppress("UNCHECKED_CAST")
                    return viewModel as T
                }
            }

            // Nothing is built here: the model is created on the first get(), and later calls
            // return the instance held by this fragment's store.
            val viewModelProvider = ViewModelProvider(fragment, factory)
            return object : LazyModel<CompletedProgramsModel> {
                override fun get(): CompletedProgramsModel =
                    viewModelProvider.get(CompletedProgramsModel::class.java)
            }
        }

        @JvmStatic
        @Provides
        fun provideCompletedProgramsRepository(
            factory: ProgramRepositoryFactory,
            api: Lazy<ProgramsApi>,
            store: Lazy<ProgramsStore>
        ): CompletedProgramsRepository {
            // The Lazy handles are passed on unresolved, so this method builds neither the
            // ProgramsApi nor the ProgramsStore.
            return factory.create(api, store = store)
        }
    }
}
