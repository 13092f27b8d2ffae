/*
 * Dagger module that wires the Amazon-management sheet fragment: it picks who hears the sheet's
 * result, chooses which Amazon gating service to bind, and builds a producer for the sheet's view
 * model. The producer wraps a ModelProvider built on the fragment with a factory that creates only
 * ManageAmazonSheetFragmentViewModel. Each view model it creates comes fresh from the injected
 * Provider, receives the fragment's arguments and is then initialized, in that order.
 */
package com.calmevan.membership.gating.dagger

import com.calmevan.membership.gating.amazon.ManageAmazonSheetFragment
import com.calmevan.membership.gating.amazon.ManageAmazonSheetFragmentViewModel
import dagger.Lazy
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import shared.AlternativeAmazonGatingService
import shared.AmazonGatingService
import common.ArgumentsReceiver
import shared.ImplementationSelector
import common.Initializable
import shared.Model
import shared.ModelProducer
import common.ModelProvider
import shared.PrimaryAmazonGatingService
import shared.select

@Module
abstract class ManageAmazonSheetFragmentModule {
    companion object {
        /**
         * The sheet's answer goes to the screen that shows it (the gating, membership settings or
         * membership onboarding screen, whose view models hand a Listener to their sheets): the
         * parent fragment, else the activity. Shown by neither, nothing hears it and the sheet just
         * closes.
         */
        @Provides
        fun provideListener(fragment: ManageAmazonSheetFragment): ManageAmazonSheetFragment.Listener =
            fragment.parentFragment as? ManageAmazonSheetFragment.Listener
                ?: fragment.activity as? ManageAmazonSheetFragment.Listener
                ?: object : ManageAmazonSheetFragment.Listener {
                    override fun onSheetAction() {}
                }

        @Provides
        fun provideGatingService(
            selector: ImplementationSelector,
            primary: Lazy<PrimaryAmazonGatingService>,
            alternative: Lazy<AlternativeAmazonGatingService>
        ): AmazonGatingService {
            // Both services arrive as Lazy, so only the one the selector returns needs to be
            // built; the result is cast, so a selection that is not an AmazonGatingService throws
            // ClassCastException here.
            return selector.select(primary, alternative = alternative) as AmazonGatingService
        }

        @Provides
        fun provideViewModel(
            fragment: ManageAmazonSheetFragment,
            serviceFactory: Provider<ManageAmazonSheetFragmentViewModel>
        ): ModelProducer<ManageAmazonSheetFragmentViewModel> {
            // Read when the producer is provided, not when a model is created; a fragment without
            // arguments throws IllegalStateException at injection time.
            val arguments = fragment.requireArguments()
            val modelFactory = object : ModelProvider.Factory {
                override fun <T : Model> create(modelClass: Class<T>): T {
                    // Passes for the view model class or any of its supertypes; for example, a
                    // request for Model itself is accepted.
                    if (!ManageAmazonSheetFragmentViewModel::class.java.isAssignableFrom(modelClass)) {
                        throw IllegalStateException(
                            "Cannot process request for $modelClass, this factory " +
                                "only supports ${ManageAmazonSheetFragmentViewModel::class}"
                        )
                    }
                    // The Provider yields a new instance on each call; a null result throws
                    // NullPointerException.
                    val service: Model = serviceFactory.get()!!
                    // Hand the fragment arguments over, then let the view model initialize itself.
                    (service as? ArgumentsReceiver)?.receiveArguments(arguments)
                    (service as? Initializable)?.initialize()
                    // This unchecked cast holds because the check above limits modelClass to the
                    // view model's class or a supertype.
                    return service as T
                }
            }

            val viewModelFactory = ModelProvider(fragment, modelFactory)
            return object : ModelProducer<ManageAmazonSheetFragmentViewModel> {
                override fun get(): ManageAmazonSheetFragmentViewModel {
                    return viewModelFactory.get(ManageAmazonSheetFragmentViewModel::class.java)
                }
            }
        }
    }
}
