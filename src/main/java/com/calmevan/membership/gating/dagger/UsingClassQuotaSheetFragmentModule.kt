/*
 * Dagger bindings for the quota sheet fragment: a listener and a navigator, a JSON adapter, and a
 * handle that creates the sheet's view model. The listener and the navigator are looked up in the
 * same order: the parent fragment, then the activity, then a fallback that only dismisses the
 * sheet. The view model comes from a factory that takes the fragment's arguments when the handle
 * is provided. When the handle's get() runs, the factory takes a new instance from the Dagger
 * provider, hands it those arguments, and then tells it the view is shown.
 */
package com.calmevan.membership.gating.dagger

import com.calmevan.membership.gating.quota.UsingClassQuotaSheetFragment
import com.calmevan.membership.gating.quota.UsingClassQuotaSheetFragmentViewModel
import dagger.Lazy
import dagger.Module
import dagger.Provides
import common.ArgumentsReceiver
import javax.inject.Provider
import o.FeedItemWorkoutClassView
import o.KPropertyImplAccessor
import o.KotshiPacketJsonAdapter
import o.PayloadModelAdapter
import o.checkOffset
import o.PlatformVariantSelector
import o.isAttachedToWindow
import o.isV1Bike
import shared.Navigator

@Module
abstract class UsingClassQuotaSheetFragmentModule {
    companion object {
        private var radix = 0
        private var seed = 1
        private var flavor = 0
        private var loadTime = 1
        private var factoryStateA = 1
        private var factoryStateB = 0
        private var providerStateA = 1
        private var providerStateB = 0

        init {
            val n = radix + 21
            seed = n % 128
            if (n % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }

        /**
         * The sheet's answers go to the screen that shows it (the gating screen, whose view model
         * hands a listener to its sheets): the parent fragment, else the activity. Shown by neither,
         * its answers just close the sheet.
         */
        @Provides
        fun provideListener(fragment: UsingClassQuotaSheetFragment): UsingClassQuotaSheetFragment.QuotaListener =
            fragment.parentFragment as? UsingClassQuotaSheetFragment.QuotaListener
                ?: fragment.activity as? UsingClassQuotaSheetFragment.QuotaListener
                ?: object : UsingClassQuotaSheetFragment.QuotaListener {
                    // The fallback ignores the enabled value: toggling and dismissing both just
                    // close the sheet.
                    override fun onToggled(enabled: Boolean) = fragment.dismiss()
                    override fun onDismissed() = fragment.dismiss()
                }

        /** Where the sheet goes on: its host (parent fragment, else activity) decides; else it closes. */
        @Provides
        fun provideNavigator(fragment: UsingClassQuotaSheetFragment): Navigator =
            fragment.parentFragment as? Navigator
                ?: fragment.activity as? Navigator
                ?: Navigator { fragment.dismiss() }

        /**
         * Both adapters arrive as Dagger Lazy, so neither is built here unless the selector calls
         * get() on them. The selector's result is returned unchanged.
         */
        @Provides
        fun provideAdapter(
            moshiProvider: PlatformVariantSelector,
            payloadModelAdapter: Lazy<PayloadModelAdapter>,
            configModelAdapter: Lazy<isAttachedToWindow>
        ): KotshiPacketJsonAdapter {
            val i = flavor + 93
            loadTime = i % 128
            val resolve = moshiProvider.BuiltInFictitiousFunctionClassFactory(
                payloadModelAdapter,
                configModelAdapter
            )

            val n = flavor + 99
            loadTime = n % 128
            if (n % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return resolve
        }

        @Provides
        fun provideViewModel(
            fragment: UsingClassQuotaSheetFragment,
            viewModelProvider: Provider<UsingClassQuotaSheetFragmentViewModel>
        ): checkOffset<UsingClassQuotaSheetFragmentViewModel> {
            // The arguments are read once, when the handle is provided, and the factory below
            // keeps them. requireArguments throws IllegalStateException if the fragment was added
            // without a bundle, so the sheet must always be created with arguments.
            val bundle = fragment.requireArguments()
            // The factory serves one view model type only. Every request goes through the check
            // below before an instance is built.
            val factory = object : isV1Bike.BuiltInFictitiousFunctionClassFactory {
                override fun <T : KPropertyImplAccessor> findIgnoreUnknownProperties(modelClass: Class<T>): T {
                    // isAssignableFrom passes the sheet's view model class or a subclass of it.
                    // Any other class, for example another screen's view model, is rejected with
                    // the message below.
                    if (!UsingClassQuotaSheetFragmentViewModel::class.java.isAssignableFrom(
                            modelClass
                        )
                    ) {
                        throw IllegalStateException(
                            "Cannot process request for $modelClass, " +
                                    "this factory only supports ${UsingClassQuotaSheetFragmentViewModel::class}"
                        )
                    }
                    // Each time the factory runs, it asks the Dagger provider for an instance, so
                    // the fragment's arguments are given to that instance.
                    val viewModel: KPropertyImplAccessor = viewModelProvider.get()
                    // The arguments are handed over before onViewShown below, so the view model
                    // already has them when it is told it is visible.
                    if (viewModel is ArgumentsReceiver) {
                        factoryStateB = (factoryStateA + 19) % 128
                        viewModel.readArguments(bundle)
                    }
                    val workoutView = viewModel as? FeedItemWorkoutClassView
                    if (workoutView != null) {
                        val n = factoryStateB + 103
                        factoryStateA = n % 128
                        workoutView.onViewShown()
                        if (n % 2 == 0) {
                            throw ArithmeticException("/ by zero")
                        }
                    }
                    return viewModel as T
                }
            }
            // The factory and the fragment together build the object that is later asked for the
            // view model class.
            val provider = isV1Bike(fragment, factory)

            // Creation waits until get() is called. Each call asks the object built from the
            // fragment and factory for the view model class again.
            val result = object : checkOffset<UsingClassQuotaSheetFragmentViewModel> {
                override fun get(): UsingClassQuotaSheetFragmentViewModel = createViewModel()

                private fun createViewModel(): UsingClassQuotaSheetFragmentViewModel {
                    val i = providerStateA + 11
                    providerStateB = i % 128
                    val viewModel = provider.accessgetALLcp(
                        UsingClassQuotaSheetFragmentViewModel::class.java
                    )
                    if (i % 2 != 0) {
                        throw ArithmeticException("/ by zero")
                    }
                    val n = providerStateB + 69
                    providerStateA = n % 128
                    if (n % 2 == 0) {
                        throw NullPointerException()
                    }
                    return viewModel
                }
            }

            val part2 = flavor + 53
            loadTime = part2 % 128
            if (part2 % 2 == 0) {
                throw NullPointerException()
            }
            return result
        }
    }

}
