/*
 * Supplies the Dagger bindings for the create-account fragment. It maps the fragment to Fragment
 * and each service interface the view model needs to a concrete class, then provides the view
 * model and the screen delegate. The view model path works as in the confirm-age module: a factory
 * checks the requested class, takes a model from the injected provider, gives it the fragment
 * arguments and initializes it, and a producer resolves the model through a lookup built on that
 * factory. The screen delegate comes from the screen factory, given a Lazy mobile delegate and a
 * Lazy TV delegate as the override.
 */
package com.calmevan.onboarding.digital.dagger

import androidx.fragment.app.Fragment
import com.calmevan.onboarding.digital.createaccount.CreateAccountFragment
import com.calmevan.onboarding.digital.createaccount.CreateAccountFragmentViewModel
import com.calmevan.onboarding.digital.createaccount.CreateAccountProgress
import com.calmevan.onboarding.digital.createaccount.CreatedAccountId
import com.calmevan.onboarding.digital.createaccount.DefaultCreateAccountConfig
import com.calmevan.onboarding.digital.createaccount.EmailAppOpener
import com.calmevan.onboarding.digital.createaccount.EmailVerifierStandIn
import com.calmevan.onboarding.digital.createaccount.TermsOfServiceDisclaimerFlag
import shared.CreateAccountConfig
import shared.CreateAccountRouter
import shared.EmailProvider
import shared.EmailVerifier
import shared.FeatureFlags
import shared.OnboardingNavigator
import shared.ProgressTracker
import shared.StringProvider
import o.KPropertyImplAccessor as BaseViewModel
import common.Initializable as ClearableViewModel
import app.CreateAccountFragmentDelegateMobile as CreateAccountDependency
import app.CreateAccountFragmentDelegateTv as CreateAccountExtraDependency
import o.CreateAccountFragmentDelegate as CreateAccountScreen
import common.ArgumentsReceiver as SavedStateViewModel
import o.PlatformVariantSelector as ScreenFactory
import o.isV1Bike as ViewModelLookup
import common.ViewModelProducer
import dagger.Binds
import dagger.Lazy
import dagger.Module
import dagger.Provides
import javax.inject.Provider

@Module
abstract class CreateAccountFragmentModule {
    @Binds
    abstract fun bindFragment(fragment: CreateAccountFragment): Fragment

    // What the view model is handed (written beside it, in CreateAccountScreenServices.kt)
    @Binds
    abstract fun bindProgressTracker(progress: CreateAccountProgress): ProgressTracker

    /**
     * The same CreateAccountProgress class backs both ProgressTracker above and
     * OnboardingNavigator; whether the two get one shared object depends on how that class is
     * scoped.
     */
    @Binds
    abstract fun bindOnboardingNavigator(progress: CreateAccountProgress): OnboardingNavigator

    @Binds
    abstract fun bindEmailProvider(opener: EmailAppOpener): EmailProvider

    @Binds
    abstract fun bindEmailVerifier(verifier: EmailVerifierStandIn): EmailVerifier

    @Binds
    abstract fun bindStringProvider(id: CreatedAccountId): StringProvider

    /**
     * The implementation is written fully qualified because its simple name matches the
     * shared.CreateAccountRouter interface imported above.
     */
    @Binds
    abstract fun bindCreateAccountRouter(router: app.CreateAccountRouter): CreateAccountRouter

    @Binds
    abstract fun bindCreateAccountConfig(config: DefaultCreateAccountConfig): CreateAccountConfig

    @Binds
    abstract fun bindFeatureFlags(flag: TermsOfServiceDisclaimerFlag): FeatureFlags

    companion object {
        @Provides
        fun provideCreateAccountViewModel(
            fragment: CreateAccountFragment,
            viewModelProvider: Provider<CreateAccountFragmentViewModel>
        ): ViewModelProducer<CreateAccountFragmentViewModel> {
            // Captured once when this provider runs and possibly null; later changes to the
            // fragment's arguments are not seen by the factory.
            val arguments = fragment.arguments
            // Hands out the injected view model and passes it the fragment arguments
            val factory = object : ViewModelLookup.BuiltInFictitiousFunctionClassFactory {

                override fun <T : BaseViewModel> findIgnoreUnknownProperties(modelClass: Class<T>): T {
                    // Accepts only the create-account view model class or a subclass; any other
                    // request throws IllegalStateException.
                    check(CreateAccountFragmentViewModel::class.java.isAssignableFrom(modelClass)) {
                        "Cannot process request for $modelClass, this factory only supports ${CreateAccountFragmentViewModel::class}"
                    }
                    // Setting arguments before initialize lets the model's setup read them; a
                    // model that is neither type is returned untouched.
                    return viewModelProvider.get().let { viewModel ->
                        if (viewModel is SavedStateViewModel) {
                            viewModel.setArguments(arguments)
                        }
                        if (viewModel is ClearableViewModel) {
                            viewModel.initialize()
                        }
                        viewModel
                    } as T
                }
            }
            val lookup = ViewModelLookup(fragment, factory)

            return ViewModelProducer { lookup.accessgetALLcp(CreateAccountFragmentViewModel::class.java) }
        }

        @Provides
        fun provideCreateAccountViewModelLazy(
            screenFactory: ScreenFactory,
            dependency: Lazy<CreateAccountDependency>,
            extraDependency: Lazy<CreateAccountExtraDependency>
        ): CreateAccountScreen {
            // Unlike the confirm-age module, the two Lazy handles here are different classes, the
            // mobile and TV delegates, and neither is built until the screen factory asks for it.
            return screenFactory.BuiltInFictitiousFunctionClassFactory(dependency, overrideProvider = extraDependency)
        }
    }
}
