/*
 * Wires up the email-verification screen for Dagger. It binds EmailVerificationFragment as the
 * screen's Fragment, wraps the challenge card source in a ChallengeCardIterator and builds the
 * class-description delegate from two lazily supplied delegates. It exposes
 * EmailVerificationFragmentViewModel through a Getter. That Getter sends the fragment's arguments
 * through a factory that accepts one type, then through an isV1Bike object built with the
 * fragment, and each get call queries that object. It follows the same path as the email-sent
 * module, except that missing arguments are passed on as null instead of failing.
 */
package com.calmevan.onboarding.digital.dagger

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.calmevan.onboarding.digital.emailverification.EmailVerificationFragment
import com.calmevan.onboarding.digital.emailverification.EmailVerificationFragmentViewModel
import dagger.Binds
import dagger.Lazy
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import common.ArgumentsAware
import app.ChallengeCardIterator
import app.ChallengeCardSource as ChallengeCardRepository
import app.EmailVerificationFragmentDelegate as ClassDescriptionInjector
import app.EmailVerificationFragmentDelegateTv as ClassDetailsRepository
import o.checkOffset as Getter
import common.Initializable
import o.KPropertyImplAccessor
import o.PlatformVariantSelector as ViewModelInjector
import app.EmailVerificationFragmentDelegateMobile as WorkoutRepository
import o.isV1Bike

@Module
abstract class EmailVerificationFragmentModule {

    @Binds
    abstract fun bindFragment(instance: EmailVerificationFragment): Fragment

    companion object {

        /**
         * This method has no scope annotation, so Dagger calls it and builds a new
         * ChallengeCardIterator around the injected source each time one is requested.
         */
        @Provides
        fun provideChallengeCardIterator(
            challengeCardRepository: ChallengeCardRepository
        ): ChallengeCardIterator = ChallengeCardIterator(challengeCardRepository)

        /**
         * The workout and class-details delegates stay wrapped in Lazy here; the class-details one
         * is handed over as overrideProvider.
         */
        @Provides
        fun provideClassDetails(
            viewModelInjector: ViewModelInjector,
            workoutRepository: Lazy<WorkoutRepository>,
            classDetailsRepository: Lazy<ClassDetailsRepository>
        ): ClassDescriptionInjector = viewModelInjector.BuiltInFictitiousFunctionClassFactory(
            workoutRepository,
            overrideProvider = classDetailsRepository
        )

        @Provides
        fun provideArgumentsViewModel(
            fragment: EmailVerificationFragment,
            provider: Provider<EmailVerificationFragmentViewModel>
        ): Getter<EmailVerificationFragmentViewModel> {
            // The nullable arguments property is read instead of requireArguments, so a fragment
            // created without arguments yields null here rather than throwing.
            val bundle: Bundle? = fragment.arguments

            // Builds the instance from the injected provider, then hands it the fragment arguments and initializes it.
            val factory = object : isV1Bike.BuiltInFictitiousFunctionClassFactory {
                override fun <T : KPropertyImplAccessor> findIgnoreUnknownProperties(modelClass: Class<T>): T {
                    // Only EmailVerificationFragmentViewModel or a subtype passes; a request for
                    // any other class throws IllegalStateException and the provider is never
                    // called.
                    if (!EmailVerificationFragmentViewModel::class.java.isAssignableFrom(modelClass)) {
                        val factoryClass = EmailVerificationFragmentViewModel::class
                        throw IllegalStateException("Cannot process request for $modelClass, this factory only supports $factoryClass")
                    }

                    val viewModel = provider.get()

                    // Attaching first means initialize sees the bundle, which may be null; each
                    // step is skipped when the instance does not implement that interface.
                    if (viewModel is ArgumentsAware) viewModel.attachArguments(bundle)
                    if (viewModel is Initializable) viewModel.initialize()

                    @Suppress("UNCHECKED_CAST")
                    return viewModel as T
                }
            }

            // This local shadows the injected Provider parameter, so provider now refers to the
            // isV1Bike object wrapping the fragment and factory.
            val provider = isV1Bike(fragment, factory)
            return object : Getter<EmailVerificationFragmentViewModel> {
                // Nothing is stored in the Getter itself; each get call asks the isV1Bike object
                // again for the view model class.
                override fun get(): EmailVerificationFragmentViewModel = findViewModel()
                fun findViewModel(): EmailVerificationFragmentViewModel =
                    provider.accessgetALLcp(EmailVerificationFragmentViewModel::class.java)
            }
        }
    }
}
