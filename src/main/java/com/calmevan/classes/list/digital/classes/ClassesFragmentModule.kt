/*
 * Supplies the classes fragment's dependencies through Dagger. Each of the three view model
 * methods wraps a Dagger Provider in a factory that accepts only its own class, gives the new
 * instance the fragment's arguments and initializes it. That factory and the fragment are then
 * passed to isV1Bike, and the returned ValueSource looks the view model up through that object on
 * each get(). The companion also builds the adapter's visibility tracker from lazily resolved
 * collaborators.
 */
package com.calmevan.classes.list.digital.classes

import common.ArgumentsReceiver
import common.ClassesAdapter
import common.ClassesListViewModel
import common.ClassesPageViewModel
import common.ClassesScreenViewModel
import common.EmptyState
import common.Initializable
import common.ScreenQualifier
import common.TrackerDelegate
import common.BoundViewModelProvider as ValueSource
import common.VisibilityStatsLogger
import common.VisibilityTracker
import dagger.Lazy
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import o.KPropertyImplAccessor
import androidx.lifecycle.ViewModelStoreOwner
import o.isV1Bike

/**
 * Classes fragment dependency injection module. This module provides instances for the [ClassesFragment].
 */
@Module
internal abstract class ClassesFragmentModule {
    /**
     * Provider methods live in a companion object marked as a module, so Dagger can call them
     * statically while the outer abstract class stays available for binding declarations.
     */
    @Module
    companion object {
        @Provides
        fun provideClassesListViewModel(
            fragment: ClassesFragment,
            viewModelProvider: Provider<ClassesListViewModel>
        ): ValueSource<ClassesListViewModel> {
            // requireArguments throws if the fragment has no arguments bundle, so arguments must
            // be set before injection runs. The bundle is read once here and reused by every call
            // the factory below receives.
            val arguments = fragment.requireArguments()

            // Dagger builds nothing here. The factory only runs when isV1Bike asks it for a model
            // class, so the Provider is not touched during injection.
            val factory = object : isV1Bike.BuiltInFictitiousFunctionClassFactory {
                override fun <T : KPropertyImplAccessor> findIgnoreUnknownProperties(modelClass: Class<T>): T {
                    // The check passes only when the requested class is ClassesListViewModel or
                    // one of its subclasses. A request for any other class, such as
                    // ClassesScreenViewModel, ends in IllegalStateException.
                    if (!ClassesListViewModel::class.java.isAssignableFrom(modelClass)) {
                        throw IllegalStateException("Cannot process request for $modelClass, this factory only supports ${ClassesListViewModel::class}")
                    }
                    // Each factory call takes whatever instance the injected Provider yields, so
                    // scoping is decided by the Provider's binding, not here.
                    val viewModel = viewModelProvider.get()

                    // Arguments are applied before initialize so that initialization can already
                    // read them. Both steps are skipped for a view model that does not implement
                    // the matching interface.
                    if (viewModel is ArgumentsReceiver) {
                        viewModel.applyArguments(arguments)
                    }

                    if (viewModel is Initializable) {
                        viewModel.initialize()
                    }

                    return viewModel as T
                }
            }
            // The fragment must also be a ViewModelStoreOwner, or this cast throws
            // ClassCastException during injection.
            val vmProvider = isV1Bike(fragment as ViewModelStoreOwner, factory)
            // The returned source holds no view model itself. Every get() goes back through
            // vmProvider and casts the result to the concrete class.
            return object : ValueSource<ClassesListViewModel> {
                fun resolveAccessor(): KPropertyImplAccessor {
                    val viewModel = vmProvider.accessgetALLcp(ClassesListViewModel::class.java)
                    return viewModel
                }

                override fun get(): ClassesListViewModel {
                    return resolveAccessor() as ClassesListViewModel
                }
            }
        }

        /**
         * Follows the same factory and lookup steps as the list view model, written as an if/else
         * expression. A request for any class other than ClassesScreenViewModel or its subclasses
         * throws.
         */
        @Provides
        fun provideClassesScreenViewModel(
            fragment: ClassesFragment,
            viewModelProvider: Provider<ClassesScreenViewModel>
        ): ValueSource<ClassesScreenViewModel> {
            val arguments = fragment.requireArguments()

            val factory = object : isV1Bike.BuiltInFictitiousFunctionClassFactory {
                override fun <T : KPropertyImplAccessor> findIgnoreUnknownProperties(modelClass: Class<T>): T {
                    return if (ClassesScreenViewModel::class.java.isAssignableFrom(modelClass)) {
                        val viewModel = viewModelProvider.get()

                        if (viewModel is ArgumentsReceiver) {
                            viewModel.applyArguments(arguments)
                        }

                        if (viewModel is Initializable) {
                            viewModel.initialize()
                        }

                        viewModel as T
                    } else {
                        throw IllegalStateException("Cannot process request for $modelClass, this factory only supports ${ClassesScreenViewModel::class}")
                    }
                }
            }
            val vmProvider = isV1Bike(fragment as ViewModelStoreOwner, factory)
            return object : ValueSource<ClassesScreenViewModel> {
                fun resolveAccessor(): KPropertyImplAccessor {
                    return vmProvider.accessgetALLcp(ClassesScreenViewModel::class.java)
                }

                override fun get(): ClassesScreenViewModel {
                    return resolveAccessor() as ClassesScreenViewModel
                }
            }
        }

        /**
         * Follows the same steps again for ClassesPageViewModel, with the same
         * argument-then-initialize order and the same exception for unsupported classes.
         */
        @Provides
        fun provideClassesPageViewModel(
            fragment: ClassesFragment,
            viewModelProvider: Provider<ClassesPageViewModel>
        ): ValueSource<ClassesPageViewModel> {
            val arguments = fragment.requireArguments()

            val factory = object : isV1Bike.BuiltInFictitiousFunctionClassFactory {
                override fun <T : KPropertyImplAccessor> findIgnoreUnknownProperties(modelClass: Class<T>): T {
                    if (!ClassesPageViewModel::class.java.isAssignableFrom(modelClass)) {
                        throw IllegalStateException("Cannot process request for $modelClass, this factory only supports ${ClassesPageViewModel::class}")
                    }
                    val viewModel = viewModelProvider.get()

                    if (viewModel is ArgumentsReceiver) {
                        viewModel.applyArguments(arguments)
                    }

                    if (viewModel is Initializable) {
                        viewModel.initialize()
                    }

                    return viewModel as T
                }
            }
            val vmProvider = isV1Bike(fragment as ViewModelStoreOwner, factory)
            return object : ValueSource<ClassesPageViewModel> {
                fun resolveAccessor(): KPropertyImplAccessor {
                    val viewModel = vmProvider.accessgetALLcp(ClassesPageViewModel::class.java)
                    return viewModel
                }

                override fun get(): ClassesPageViewModel {
                    return resolveAccessor() as ClassesPageViewModel
                }
            }
        }

        /**
         * The logger and delegate are passed on as Lazy handles. Providing the tracker therefore
         * does not itself create either of them, and the adapter decides when they are resolved.
         */
        @Provides
        fun provideVisibilityTracker(
            adapter: ClassesAdapter,
            visibilityStatsLogger: Lazy<VisibilityStatsLogger>,
            trackerDelegate: Lazy<TrackerDelegate>
        ): VisibilityTracker =
            adapter.createVisibilityTracker(
                visibilityStatsLogger,
                trackerDelegate = trackerDelegate
            )

        /**
         * Exposes the "on_demand" qualified empty state without the qualifier.
         */
        @Provides
        fun provideEmptyState(@ScreenQualifier("on_demand") emptyState: EmptyState): EmptyState = emptyState
    }
}
