/*
 * Supplies the Dagger bindings for the confirm-age fragment. The first companion provider wraps an
 * injected view model provider in a factory. That factory gives the model the fragment's arguments
 * and then initializes it, and the provider returns a producer that looks the model up through the
 * factory. The second provider builds the screen delegate by handing two Lazy delegates to the
 * screen factory, so neither is created until it is used.
 */
package com.calmevan.onboarding.digital.dagger

import androidx.fragment.app.Fragment
import com.calmevan.onboarding.digital.confirmage.ConfirmAgeFragment
import com.calmevan.onboarding.digital.confirmage.ConfirmAgeFragmentViewModel
import o.KPropertyImplAccessor as BaseViewModel
import common.Initializable as ClearableViewModel
import app.ConfirmAgeFragmentDelegateMobile as ConfirmAgeDependency
import app.ConfirmAgeFragmentDelegateMobile as ConfirmAgeExtraDependency
import common.ConfirmAgeDelegate as ConfirmAgeScreen
import common.ArgumentsReceiver as SavedStateViewModel
import o.PlatformVariantSelector as ScreenFactory
import o.isV1Bike as ViewModelLookup
import app.FeatureToggles
import common.ViewModelProducer
import dagger.Binds
import dagger.Lazy
import dagger.Module
import dagger.Provides
import javax.inject.Provider

/**
 * The confirm-age screen's bindings: its view model (bound to the fragment's arguments) and its
 * delegate, the phone's (app.ConfirmAgeFragmentDelegateMobile) for both platforms (the TV delegate, app.ConfirmAgeDelegateTv, is another
 * version's and doesn't build).
 */
@Module
abstract class ConfirmAgeFragmentModule {
    /**
     * Lets anything in this graph that asks for a plain Fragment receive the confirm-age fragment.
     */
    @Binds
    abstract fun bindFragment(fragment: ConfirmAgeFragment): Fragment

    companion object {
        @Provides
        fun provideConfirmAgeViewModel(
            fragment: ConfirmAgeFragment,
            viewModelProvider: Provider<ConfirmAgeFragmentViewModel>
        ): ViewModelProducer<ConfirmAgeFragmentViewModel> {
            // Read once, when this provider runs, and it may be null; the factory hands on this
            // captured value, so arguments set on the fragment later never reach the model.
            val arguments = fragment.arguments
            // Hands out the injected view model and passes it the fragment arguments
            val factory = object : ViewModelLookup.BuiltInFictitiousFunctionClassFactory {

                override fun <T : BaseViewModel> findIgnoreUnknownProperties(modelClass: Class<T>): T {
                    // Passes for the confirm-age view model class or any subclass of it; any other
                    // requested class throws IllegalStateException with the message below.
                    check(ConfirmAgeFragmentViewModel::class.java.isAssignableFrom(modelClass)) {
                        "Cannot process request for $modelClass, this factory only supports ${ConfirmAgeFragmentViewModel::class}"
                    }
                    // The provider is asked for a model on every factory call; arguments go in
                    // before initialize so the model's setup can already use them.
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

            // The lookup is built once per provider call, but each call of the returned producer
            // queries it again.
            return ViewModelProducer { lookup.accessgetALLcp(ConfirmAgeFragmentViewModel::class.java) }
        }

        @Provides
        fun provideConfirmAgeViewModelLazy(
            screenFactory: ScreenFactory,
            dependency: Lazy<ConfirmAgeDependency>,
            extraDependency: Lazy<ConfirmAgeExtraDependency>
        ): ConfirmAgeScreen {
            // The extra delegate goes in as the override provider; both stay unbuilt Lazy handles
            // until the screen factory resolves one.
            return screenFactory.BuiltInFictitiousFunctionClassFactory(dependency, overrideProvider = extraDependency)
        }

        /** The app's feature toggles, as the select-account screen's module gives them. */
        @Provides
        fun provideFeatureToggles(): FeatureToggles = FeatureToggles()
    }
}
