/*
 * Dagger wiring for the challenge details screen. It generates an injector for the leave-challenge
 * confirmation modal and binds DetailsService and DetailsDependency by handing lazy primary and
 * secondary implementations to ImplementationPicker. It also exposes the fragment's child
 * FragmentManager. The view model supplier reads the fragment's arguments when it is provided,
 * then builds a factory that accepts only ChallengeDetailsViewModel classes. Each instance that
 * factory creates receives the arguments before it is initialized.
 */
package com.calmevan.challenges.platform.digital.dagger

import android.os.Bundle
import com.calmevan.challenges.platform.digital.details.ChallengeDetailsFragment
import com.calmevan.challenges.platform.digital.details.leavechallenge.LeaveChallengeConfirmationModalFragment
import common.ArgumentsReceiver
import common.ChallengeDetailsViewModel
import common.DetailsDependency
import common.DetailsService
import common.ImplementationPicker
import common.Initializable
import common.PrimaryDetailsDependency
import common.PrimaryDetailsService
import common.SecondaryDetailsDependency
import common.SecondaryDetailsService
import common.ViewModelSupplier
import dagger.Lazy
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import javax.inject.Provider
import o.KPropertyImplAccessor
import o.isV1Bike
import androidx.fragment.app.FragmentManager

@Module
abstract class ChallengeDetailsModule {
    /**
     * Dagger generates an injector subcomponent for this fragment, so the modal can receive its
     * dependencies through Android injection.
     */
    @ContributesAndroidInjector
    abstract fun contributeLeaveChallengeConfirmationModalFragment(): LeaveChallengeConfirmationModalFragment

    @Module
    companion object {
        @Provides
        fun provideViewPropertyAnimator(
            factory: ImplementationPicker,
            view: Lazy<PrimaryDetailsService>,
            animator: Lazy<SecondaryDetailsService>,
        ): DetailsService {
            // Both candidates arrive as Lazy wrappers, so neither implementation is constructed
            // until get is called on it.
            return factory.pick(view, secondary = animator)
        }

        @Provides
        fun provideRasterizationOptions(
            factory: ImplementationPicker,
            layoutManager: Lazy<PrimaryDetailsDependency>,
            recycledViewPool: Lazy<SecondaryDetailsDependency>,
        ): DetailsDependency {
            return factory.pick(layoutManager, secondary = recycledViewPool)
        }

        @Provides
        fun provideAsyncListProvider(
            fragment: ChallengeDetailsFragment,
            viewModelProvider: Provider<ChallengeDetailsViewModel>,
        ): ViewModelSupplier<ChallengeDetailsViewModel> {
            // requireArguments throws when the fragment has no arguments, so provision fails at
            // injection time rather than later. The bundle is captured once and reused for every
            // view model the factory creates.
            val arguments: Bundle = fragment.requireArguments()
            // Creates the view model from the injected provider and hands it the fragment arguments.
            val factory = object : isV1Bike.BuiltInFictitiousFunctionClassFactory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : KPropertyImplAccessor> findIgnoreUnknownProperties(modelClass: Class<T>): T {
                    // check throws IllegalStateException with this message when the requested
                    // class is not ChallengeDetailsViewModel or a subtype of it.
                    check(ChallengeDetailsViewModel::class.java.isAssignableFrom(modelClass)) {
                        "Cannot process request for $modelClass, this factory only supports ${ChallengeDetailsViewModel::class}"
                    }
                    // Arguments are delivered before initialize so initialization can depend on
                    // them. Either step is skipped when the instance does not implement that
                    // interface.
                    val viewModel = viewModelProvider.get() as T
                    (viewModel as? ArgumentsReceiver)?.receiveArguments(arguments)
                    (viewModel as? Initializable)?.initialize()
                    return viewModel
                }
            }
            val viewModelResolver = isV1Bike(fragment, factory)
            // Each get goes through the resolver rather than calling the provider directly, so the
            // argument and initialize steps above apply to whatever the resolver creates.
            return object : ViewModelSupplier<ChallengeDetailsViewModel> {
                override fun get(): ChallengeDetailsViewModel =
                    viewModelResolver.accessgetALLcp(ChallengeDetailsViewModel::class.java)
            }
        }

        @Provides
        fun provideChildFragmentManager(fragment: ChallengeDetailsFragment): FragmentManager {
            // Fragments added through this child manager are nested in the details fragment and
            // follow its lifecycle.
            return fragment.childFragmentManager
        }
    }
}
