/*
 * Builds a lazily resolved PublicOrPrivateRoutesViewModel for a
 * PublicOrPrivateRoutesModalFragment. provideViewModel wraps the fragment, as a
 * ViewModelStoreOwner, in a ModelProvider. Its factory takes the instance from the injected
 * Provider, passes it the fragment's arguments if it is ArgumentsAware, and calls onCreated if it
 * is CreationAware. The returned LazyValue does no work until get is called, and then asks the
 * ModelProvider for the model. The companion's counters are shared by every factory and getter
 * call, so each call's arithmetic depends on the calls before it.
 */
package com.calmevan.profile.post.workout.summary.dagger

import android.os.Bundle
import com.calmevan.profile.post.workout.summary.map.PublicOrPrivateRoutesModalFragment
import javax.inject.Provider
import common.ArgumentsAware
import androidx.lifecycle.ViewModel as BaseViewModel
import common.CreationAware
import common.LazyValue
import common.ModelExtras
import common.ModelFactoryDefaults
import common.ModelProvider
import androidx.lifecycle.ViewModelStoreOwner as ModelStoreOwner
import common.PublicOrPrivateRoutesViewModel

/**
 * The class is abstract and has no members of its own, so provideViewModel is reached through the
 * companion.
 */
abstract class PublicOrPrivateRoutesModalFragmentModule {
    companion object {
        // Branch counters; some of their values make the code below throw.
        private var getterCounter: Int = 1
        private var getterSpare: Int = 0
        private var counter: Int = 1
        private var factorySpare: Int = 0
        private var factoryCounter: Int = 1
        private var spare: Int = 0
        private var innerCounter: Int = 1
        private var innerSpare: Int = 0

        /**
         * Runs once, when the companion is first loaded, and leaves counter at (0 + 95) mod 128 =
         * 95.
         */
        init {
            counter = 1
            val i: Int = spare + 95
            counter = i.mod(other = 128)
            val i2: Int = i % 2
        }

        /**
         * Reads fragment.arguments at once and keeps that reference, so a Bundle assigned to the
         * fragment after this call is not the one handed to applyArguments.
         */
        fun provideViewModel(
            fragment: PublicOrPrivateRoutesModalFragment,
            provider: Provider<PublicOrPrivateRoutesViewModel>,
        ): LazyValue<PublicOrPrivateRoutesViewModel> {
            val i: Int = 2 % 2
            val arguments: Bundle? = fragment.arguments
            // Casting to ViewModelStoreOwner ties the model's store to the fragment. Nothing here
            // calls the factory object directly; only the ModelProvider calls it.
            val modelProvider: ModelProvider = ModelProvider(fragment as ModelStoreOwner, object : ModelProvider.Factory {
                override fun <T : BaseViewModel> create(modelClass: Class<T>): T {
                    val i: Int = 2 % 2
                    // Rejects any requested class that PublicOrPrivateRoutesViewModel cannot be
                    // assigned to, so the unchecked cast to T below only happens for that type or
                    // its supertypes.
                    if (!PublicOrPrivateRoutesViewModel::class.java.isAssignableFrom(modelClass)) {
                        throw IllegalStateException(("Cannot process request for ${modelClass}, this factory only supports ${PublicOrPrivateRoutesViewModel::class}").toString())
                    }
                    // With the initial factoryCounter of 1, i2 is 58, which is even, so the first
                    // create goes past the branch below.
                    val i2: Int = factoryCounter + 57
                    factorySpare = i2.mod(other = 128)
                    val i3: Int = i2 % 2
                    var view: CreationAware? = null
                    if (i3 != 0) {
                        val viewModelSource: Provider<PublicOrPrivateRoutesViewModel> = provider
                        val instance: Any = viewModelSource.get()
                        val viewModel: BaseViewModel = instance as BaseViewModel
                        val isArgumentsAware: Boolean = viewModel is ArgumentsAware
                        throw NullPointerException()
                    }
                    // The instance comes from the injected Provider rather than the ModelProvider,
                    // so its scope is set by that Provider's binding.
                    val viewModelSource2: Provider<PublicOrPrivateRoutesViewModel> = provider
                    val created: Any = viewModelSource2.get()
                    val model: BaseViewModel = created as BaseViewModel
                    @Suppress("UNCHECKED_CAST")
                    val t: T = model as T
                    val bundle: Bundle? = arguments
                    val argumentsAware: ArgumentsAware? = if (t is ArgumentsAware) {
                        val i4: Int = factoryCounter + 45
                        factorySpare = i4.mod(other = 128)
                        val i5: Int = i4 % 2
                        t
                    } else {
                        null
                    }
                    // A null Bundle is still passed on when the fragment had no arguments.
                    if (argumentsAware != null) {
                        argumentsAware.applyArguments(bundle)
                    }
                    val t2: T? = t
                    // Arguments are applied before onCreated runs, so a model's onCreated can
                    // already use them.
                    if (t2 is CreationAware) {
                        view = t2
                    }
                    // After the first create, factorySpare is 58, or 46 when the model is
                    // ArgumentsAware. That makes i6 135 or 123; both are odd, so onCreated runs
                    // through the else branch.
                    if (view != null) {
                        val i6: Int = factorySpare + 77
                        factoryCounter = i6.mod(other = 128)
                        if (i6 % 2 == 0) {
                            view.onCreated()
                            val i7: Int = 96 / 0
                        } else {
                            view.onCreated()
                        }
                    }
                    return t
                }

                // This overload does no type check or Provider lookup itself. It passes the class
                // and extras to ModelFactoryDefaults.create, with this factory as the first
                // argument.
                override fun create(
                    modelClass: Class<*>,
                    extras: ModelExtras,
                ): BaseViewModel {
                    val i: Int = 2 % 2
                    val i2: Int = factorySpare + 21
                    factoryCounter = i2.mod(other = 128)
                    val i3: Int = i2 % 2
                    val viewModel: BaseViewModel =
                        ModelFactoryDefaults.create(this, modelClass, extras)
                    if (i3 == 0) {
                        val i4: Int = 99 / 0
                    }
                    return viewModel
                }
            })
            // Nothing is cached in this object: every get goes through fetchAccessor to the
            // ModelProvider again.
            val lazyViewModel: LazyValue<PublicOrPrivateRoutesViewModel> =
                object : LazyValue<PublicOrPrivateRoutesViewModel> {
                    override fun get(): PublicOrPrivateRoutesViewModel {
                        val i: Int = 2 % 2
                        // Starting from a getterSpare of 0, i2 is 79, which is odd, so the first
                        // get takes the else branch. fetchAccessor then leaves getterCounter at
                        // 53, which makes i5 132 and getterSpare 4.
                        val i2: Int = getterSpare + 79
                        getterCounter = i2.mod(other = 128)
                        val i3: Int = i2 % 2
                        val accessor: PublicOrPrivateRoutesViewModel =
                            if (i3 == 0) {
                                val accessor2: PublicOrPrivateRoutesViewModel =
                                    fetchAccessor()
                                val i4: Int = 41 / 0
                                accessor2
                            } else {
                                fetchAccessor()
                            }
                        val i5: Int = getterCounter + 79
                        getterSpare = i5.mod(other = 128)
                        if (i5 % 2 != 0) {
                            val i6: Int = 6 / 0
                        }
                        return accessor
                    }

                    fun fetchAccessor(): PublicOrPrivateRoutesViewModel {
                        val i: Int = 2 % 2
                        // On the first fetch, i2 is 53, which is odd, so the lookup below is the
                        // one that runs. i3 is then 62, which is even, so the model is returned.
                        val i2: Int = getterSpare + 53
                        getterCounter = i2.mod(other = 128)
                        if (i2 % 2 == 0) {
                            modelProvider.get(PublicOrPrivateRoutesViewModel::class.java)
                            throw NullPointerException()
                        }
                        val accessor: PublicOrPrivateRoutesViewModel =
                            modelProvider.get(PublicOrPrivateRoutesViewModel::class.java)
                        val i3: Int = getterCounter + 9
                        getterSpare = i3.mod(other = 128)
                        if (i3 % 2 != 0) {
                            throw NullPointerException()
                        }
                        return accessor
                    }
                }
            // Runs after the getter is built but before it is used, so the getter has not yet
            // touched the counters.
            val i2: Int = innerCounter + 1
            innerSpare = i2.mod(other = 128)
            val i3: Int = i2 % 2
            return lazyViewModel
        }
    }
}
