/*
 * Builds, for TeamsFragment, a lazily resolved TeamsViewModel, and it also hands out the
 * fragment's child FragmentManager. provideLazyLowerBound wraps the TeamsViewModel provider and
 * the fragment's arguments in a LowerBoundFactory, passes that with the fragment to isV1Bike, and
 * wraps the result in LazyLowerBound, whose get asks isV1Bike for TeamsViewModel on every call.
 * When it creates an instance, the factory first delivers the arguments if the instance is an
 * ArgumentsReceiver, then calls initialize if it is an InitializableViewModel. The companions keep
 * static counters, and several methods throw depending on the parity of a counter step.
 */
package com.calmevan.social.teams.dagger

import android.os.Bundle
import com.calmevan.social.teams.TeamsFragment
import common.ArgumentsReceiver
import common.Initializable as InitializableViewModel
import o.TeamsViewModel
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import o.isV1Bike.BuiltInFictitiousFunctionClassFactory.Companion as FacebookService
import o.KPropertyImplAccessor
import o.checkOffset
import o.isV1Bike
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.fragment.app.FragmentManager

@Module
abstract class TeamsFragmentModule {

    @Module
    companion object {

        // Rolling counters; several methods throw when a step lands on a given parity.
        private var moduleSlotB = 1
        private var moduleSlotA = 0

        /**
         * The provider methods use this second pair of counters, while the init block touches only
         * moduleSlotA and moduleSlotB.
         */
        private var slotB = 1
        private var slotA = 0

        /**
         * With the starting values the step is 1 + 101 = 102, which is even, so moduleSlotA
         * becomes 102 and nothing is thrown.
         */
        init {
            val step = moduleSlotB + 101
            moduleSlotA = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        }

        /**
         * requireArguments throws when the fragment has no arguments Bundle, so the fragment must
         * carry arguments before this runs. The Bundle is captured once here and reused for every
         * instance the factory creates. From the starting slotA of 0 the step is 93, which is odd,
         * so there is no throw.
         */
        @Provides
        fun provideLazyLowerBound(
            fragment: TeamsFragment,
            factoryProvider: Provider<TeamsViewModel>
        ): checkOffset<TeamsViewModel> {
            val requireArguments = fragment.requireArguments()

            val ac = LowerBoundFactory(factoryProvider, requireArguments)
            val viewModelProvider = isV1Bike(fragment, ac)
            val lazyViewModel: checkOffset<TeamsViewModel> = LazyLowerBound(viewModelProvider)
            val step = slotA + 93
            slotB = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return lazyViewModel
        }

        /**
         * The provider is typed Provider<*>, so what it supplies is only checked when it is cast
         * to KPropertyImplAccessor, and a mismatch throws ClassCastException.
         */
        class LowerBoundFactory(private val provider: Provider<*>, private val bundle: Bundle) :
            isV1Bike.BuiltInFictitiousFunctionClassFactory {

            companion object {
                // Rolling counters; some methods throw when a step lands on a given parity.
                private var slotA = 1
                private var slotB = 0
            }

            /**
             * check throws IllegalStateException with the message shown for any modelClass that
             * TeamsViewModel is not assignable to. provider.get is called on every request.
             */
            override fun <T : KPropertyImplAccessor> findIgnoreUnknownProperties(modelClass: Class<T>): T {
                check(TeamsViewModel::class.java.isAssignableFrom(modelClass)) {
                    "Cannot process request for " + modelClass + ", this factory only supports " + TeamsViewModel::class
                }
                val step = slotA + 109
                slotB = step % 128
                val newInstance = this.provider.get() as KPropertyImplAccessor
                val bundle = this.bundle

                // Hand the fragment arguments to view models that accept them.
                val argumentsReceiver: ArgumentsReceiver?
                if (newInstance is ArgumentsReceiver) {
                    val receiverStep = slotA + 67
                    slotB = receiverStep % 128
                    argumentsReceiver = newInstance
                    if (receiverStep % 2 != 0) {
                        throw ArithmeticException()
                    }
                } else {
                    argumentsReceiver = null
                }
                argumentsReceiver?.receiveArguments(bundle)

                var initializable: InitializableViewModel? = null
                if (newInstance is InitializableViewModel) {
                    val initStep = slotB + 71
                    slotA = initStep % 128
                    initializable = newInstance
                    if (initStep % 2 == 0) {
                        throw ArithmeticException()
                    }
                }
                if (initializable != null) {
                    val callStep = slotB + 115
                    slotA = callStep % 128
                    initializable.initialize()
                }
                // Because of erasure, the cast to T is not checked at runtime. The check at the
                // top is the only place where T is tied to TeamsViewModel.
                @Suppress("UNCHECKED_CAST")
                return newInstance as T
            }

            /**
             * Delegates to FacebookService.accessgetALLcp with this factory, the class and the
             * extras. With the starting slotB of 0 both steps, 23 and 89, are odd, so the result
             * is returned, while on an even step the call still runs before the throw.
             */
            override fun findIgnoreUnknownProperties(
                modelClass: Class<*>,
                extras: CreationExtras
            ): KPropertyImplAccessor {
                val step = slotB + 23
                slotA = step % 128
                if (step % 2 == 0) {
                    FacebookService.accessgetALLcp(this, modelClass, extras)
                    throw NullPointerException()
                }
                val requireImplementableMethods: KPropertyImplAccessor = FacebookService.accessgetALLcp(
                    this,
                    modelClass,
                    extras
                )
                val step2 = slotB + 89
                slotA = step2 % 128
                if (step2 % 2 == 0) {
                    throw NullPointerException()
                }
                @Suppress("UNCHECKED_CAST")
                return requireImplementableMethods
            }
        }

        /**
         * Nothing is resolved when this is constructed, and each get resolves TeamsViewModel
         * through the stored isV1Bike.
         */
        class LazyLowerBound(private val bike: isV1Bike) :
            checkOffset<TeamsViewModel> {

            companion object {
                // Rolling counters; some methods throw when a step lands on a given parity.
                private var slotA = 1
                private var slotB = 0
            }

            fun resolveLowerBound(): TeamsViewModel {
                val step = slotA + 69
                slotB = step % 128
                if (step % 2 != 0) {
                    bike.accessgetALLcp(TeamsViewModel::class.java)
                    throw NullPointerException()
                }
                return bike.accessgetALLcp(TeamsViewModel::class.java)
            }

            /**
             * slotA is updated before resolveLowerBound, which reads it, so this order decides
             * that method's branch. From the start, slotA becomes 65, resolveLowerBound's step is
             * 134, which is even, and the final step is 65 + 39 = 104, also even, so the view
             * model is returned.
             */
            override fun get(): TeamsViewModel {
                val step = slotB + 65
                slotA = step % 128
                val viewModel = resolveLowerBound()
                val step2 = slotA + 39
                slotB = step2 % 128
                if (step2 % 2 != 0) {
                    throw ArithmeticException()
                }
                return viewModel
            }
        }

        /**
         * childFragmentManager throws when the fragment is not yet attached to a host. From the
         * starting slotB of 1 the last step is 8, which is even, so the manager is returned.
         */
        fun provideChildFragmentManager(fragment: TeamsFragment): FragmentManager {
            val step = slotB + 43
            slotA = step % 128
            val registerTypeAdapterFactory = fragment.childFragmentManager
            val step2 = slotB + 7
            slotA = step2 % 128
            if (step2 % 2 != 0) {
                throw NullPointerException()
            }
            return registerTypeAdapterFactory
        }
    }
}
