/*
 * Supplies the location prompt's dependencies. provideViewModel wraps an isV1Bike, bound to the
 * modal fragment and to a factory backed by a Provider<IncrementTimerUseCase>, in a lazy holder.
 * When that holder's get runs, resolve asks the isV1Bike for an IncrementTimerUseCase. The factory
 * then checks the requested class, takes an instance from the provider, passes it the optional
 * arguments and calls onCreated on AccountHoldService instances. provideFragmentManager hands out
 * the child fragment manager of FreestyleWorkoutFragment.
 */
package com.calmevan.inclass.freestyle.location.dagger

import android.os.Bundle
import com.calmevan.inclass.freestyle.FreestyleWorkoutFragment
import com.calmevan.inclass.freestyle.location.LocationPromptModalFragment
import common.AccountHoldService
import common.BundleAwareViewModel
import common.IncrementTimerUseCase
import javax.inject.Provider
import o.isV1Bike.BuiltInFictitiousFunctionClassFactory.Companion as FacebookService
import o.KPropertyImplAccessor
import o.checkOffset
import o.isV1Bike
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.fragment.app.FragmentManager

internal abstract class LocationPromptModule {

    companion object {

        private var moduleCounter = 0

        private var moduleLast = 1

        private var builderCounter = 0

        private var builderLast = 1

        init {
            moduleLast = 1
            val step = moduleCounter + 73
            moduleLast = step % 128
            val parity = step % 2
        }

        fun provideViewModel(
            locationPromptModalFragment: LocationPromptModalFragment,
            provider: Provider<IncrementTimerUseCase>
        ): checkOffset<IncrementTimerUseCase> {
            val zero = 2 % 2
            // The factory is built with a null bundle, so any BundleAwareViewModel it creates
            // receives null in applyArguments. The cast to checkOffset<IncrementTimerUseCase> is
            // unchecked, because generic types are erased at runtime.
            val viewModelLazy = PromptViewModelLazy(
                isV1Bike(
                    locationPromptModalFragment,
                    PromptViewModelFactory(provider, null)
                )
            ) as checkOffset<IncrementTimerUseCase>
            val step = builderLast + 109
            builderCounter = step % 128
            if (step % 2 != 0) {
                val crash = 8 / 0
            }
            return viewModelLazy
        }

        fun provideFragmentManager(freestyleWorkoutFragment: FreestyleWorkoutFragment): FragmentManager {
            val zero = 2 % 2
            val step = builderCounter + 43
            builderLast = step % 128
            if (step % 2 == 0) {
                freestyleWorkoutFragment.childFragmentManager
                throw NullPointerException()
            }
            // This is the child fragment manager, so fragments it shows are nested under
            // FreestyleWorkoutFragment rather than its host.
            val childFragmentManager = freestyleWorkoutFragment.childFragmentManager
            return childFragmentManager
        }
    }

    /**
     * Nothing is resolved at construction time; the work happens only when get is called.
     */
    class PromptViewModelLazy(private val bike: isV1Bike) : checkOffset<KPropertyImplAccessor> {

        /**
         * get keeps no cache of its own and returns whatever resolve produces.
         */
        override fun get(): KPropertyImplAccessor {
            val zero = 2 % 2
            val step = providerCounter + 105
            providerLast = step % 128
            if (step % 2 != 0) {
                resolve()
                throw NullPointerException()
            }
            val accessor = resolve()
            val nextStep = providerCounter + 33
            providerLast = nextStep % 128
            if (nextStep % 2 != 0) {
                (null as Any).hashCode()
                throw NullPointerException()
            }
            return accessor
        }

        fun resolve(): KPropertyImplAccessor {
            val zero = 2 % 2
            val step = providerLast + 101
            providerCounter = step % 128
            val parity = step % 2
            // The lookup is always keyed by the IncrementTimerUseCase class, whatever type the
            // caller expects.
            val accessor = bike.accessgetALLcp(IncrementTimerUseCase::class.java)
            val nextStep = providerLast + 21
            providerCounter = nextStep % 128
            if (nextStep % 2 == 0) {
                (null as Any).hashCode()
                throw NullPointerException()
            }
            return accessor
        }

        companion object {

            private var providerCounter = 1

            private var providerLast = 0
        }
    }

    class PromptViewModelFactory(
        private val provider: Provider<*>,
        private val bundle: Bundle?
    ) : isV1Bike.BuiltInFictitiousFunctionClassFactory {
        /**
         * The requested class must be IncrementTimerUseCase or a subtype. For example, asking for
         * IncrementTimerUseCase passes, while asking for the wider KPropertyImplAccessor fails the
         * isAssignableFrom test and throws IllegalStateException.
         */
        override fun <T : KPropertyImplAccessor> findIgnoreUnknownProperties(modelClass: Class<T>): T {
            val zero = 2 % 2
            val step = factoryCounter + 75
            factoryLast = step % 128
            val parity = step % 2
            if (!IncrementTimerUseCase::class.java.isAssignableFrom(modelClass)) {
                throw IllegalStateException(
                    ("Cannot process request for $modelClass, " +
                            "this factory only supports ${IncrementTimerUseCase::class}").toString()
                )
            }
            val nextStep = factoryLast + 29
            factoryCounter = nextStep % 128
            if (nextStep % 2 != 0) {
                val candidate = provider.get() as KPropertyImplAccessor
                val isBundleAware = candidate is BundleAwareViewModel
                throw NullPointerException()
            }
            // Each creation takes one instance from the provider. If that object is not a
            // KPropertyImplAccessor, the cast throws ClassCastException.
            val savedStateViewModel = provider.get() as KPropertyImplAccessor
            val arguments = bundle
            val bundleAware: BundleAwareViewModel?
            if (savedStateViewModel is BundleAwareViewModel) {
                bundleAware = savedStateViewModel
            } else {
                val checkStep = factoryCounter + 63
                factoryLast = checkStep % 128
                val checkParity = checkStep % 2
                bundleAware = null
            }
            bundleAware?.applyArguments(arguments)
            // onCreated runs only for AccountHoldService instances, and only after the arguments
            // are applied, so it can already see them.
            val newInstance =
                if (savedStateViewModel is AccountHoldService) savedStateViewModel else null
            if (newInstance != null) {
                val initStep = factoryCounter + 91
                factoryLast = initStep % 128
                if (initStep % 2 == 0) {
                    newInstance.onCreated()
                    val crash = 24 / 0
                } else {
                    newInstance.onCreated()
                }
            }
            // The cast is unchecked; the earlier assignability test is what makes it match T.
            return savedStateViewModel as T
        }

        /**
         * This overload passes the factory itself, the class and the extras to the companion
         * helper and returns its result unchanged.
         */
        override fun findIgnoreUnknownProperties(
            modelClass: Class<*>,
            extras: CreationExtras
        ): KPropertyImplAccessor {
            val zero = 2 % 2
            val step = factoryCounter + 117
            factoryLast = step % 128
            val parity = step % 2
            val viewModel = FacebookService.accessgetALLcp(this, modelClass, extras)
            if (parity == 0) {
                val crash = 77 / 0
            }
            val nextStep = factoryCounter + 69
            factoryLast = nextStep % 128
            val nextParity = nextStep % 2
            return viewModel
        }

        companion object {

            private var factoryCounter = 0

            private var factoryLast = 1
        }
    }
}
