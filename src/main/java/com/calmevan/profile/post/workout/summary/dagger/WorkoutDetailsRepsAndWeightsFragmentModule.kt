/*
 * Supplies a lazily fetched RepsAndWeightsViewModel for a WorkoutDetailsRepsAndWeightsFragment,
 * scoped to that fragment as a ViewModelStoreOwner. The ModelProvider's factory takes the instance
 * from the injected Provider. It calls applyArguments with a null Bundle when the model is
 * ArgumentsAware, then onCreated when the model is CreationAware. The returned LazyValue only
 * reads through the ModelProvider when get is called. The companion's counters are shared across
 * every call, and each step writes into the other member of its pair.
 */
package com.calmevan.profile.post.workout.summary.dagger

import android.os.Bundle
import com.calmevan.profile.post.workout.summary.repsweights.WorkoutDetailsRepsAndWeightsFragment
import javax.inject.Provider
import common.ArgumentsAware
import androidx.lifecycle.ViewModel as BaseViewModel
import common.CreationAware
import common.LazyValue
import common.ModelExtras
import common.ModelFactoryDefaults
import common.ModelProvider
import androidx.lifecycle.ViewModelStoreOwner as ModelStoreOwner
import common.RepsAndWeightsViewModel

abstract class WorkoutDetailsRepsAndWeightsFragmentModule {
    companion object {
        // Branch counters; some of their values make the code below throw.
        private var factoryCounter: Int = 1
        private var factorySpare: Int = 0
        private var getterCounter: Int = 1
        private var getterSpare: Int = 0
        private var innerCounter: Int = 1
        private var innerSpare: Int = 0
        private var counter: Int = 1
        private var spare: Int = 0

        /**
         * On first load counter becomes 125, which is odd, so the branch below is skipped.
         */
        init {
            counter = 1
            val i: Int = spare + 125
            counter = i.mod(other = 128)
            if (i % 2 == 0) {
                val i2: Int = 88 / 0
            }
        }

        fun provideViewModel(
            fragment: WorkoutDetailsRepsAndWeightsFragment,
            provider: Provider<RepsAndWeightsViewModel>,
        ): LazyValue<RepsAndWeightsViewModel> {
            val i: Int = 2 % 2
            // The fragment's own arguments are never read here, so any ArgumentsAware model always
            // receives null.
            val arguments: Bundle? = null
            val modelProvider: ModelProvider = ModelProvider(fragment as ModelStoreOwner, object : ModelProvider.Factory {
                override fun <T : BaseViewModel> create(modelClass: Class<T>): T {
                    val i: Int = 2 % 2
                    // Only RepsAndWeightsViewModel or a supertype of it passes, which keeps the
                    // unchecked cast to T below in range.
                    if (!RepsAndWeightsViewModel::class.java.isAssignableFrom(modelClass)) {
                        throw IllegalStateException(("Cannot process request for ${modelClass}, this factory only supports ${RepsAndWeightsViewModel::class}").toString())
                    }
                    val viewModelSource: Provider<RepsAndWeightsViewModel> = provider
                    val created: Any = viewModelSource.get()
                    val viewModel: BaseViewModel = created as BaseViewModel
                    @Suppress("UNCHECKED_CAST")
                    val t: T = viewModel as T
                    val bundle: Bundle? = arguments
                    // applyArguments runs before onCreated, so onCreated sees whatever state
                    // applyArguments set up.
                    val argumentsAware: ArgumentsAware? = if (t is ArgumentsAware) {
                        t
                    } else {
                        null
                    }
                    if (argumentsAware != null) {
                        argumentsAware.applyArguments(bundle)
                    }
                    val t2: T? = t
                    val creationAware: CreationAware? = if (t2 is CreationAware) {
                        // With factoryCounter still at 1, i2 is 118, which is even, so the model
                        // is passed on without entering the branch.
                        val i2: Int = factoryCounter + 117
                        factorySpare = i2.mod(other = 128)
                        if (i2 % 2 != 0) {
                            t2 as CreationAware
                            t2.hashCode()
                            throw NullPointerException()
                        }
                        t2
                    } else {
                        null
                    }
                    if (creationAware != null) {
                        // The branch above leaves factoryCounter unchanged, so i3 is 54 (even) on
                        // that first pass, and onCreated runs once, through the line after the
                        // branch.
                        val i3: Int = factoryCounter + 53
                        factorySpare = i3.mod(other = 128)
                        if (i3 % 2 != 0) {
                            creationAware.onCreated()
                            throw NullPointerException()
                        }
                        creationAware.onCreated()
                    }
                    // Runs for every model, whether CreationAware or not; from a factoryCounter of
                    // 1 it leaves factorySpare at 96.
                    val i4: Int = factoryCounter + 95
                    factorySpare = i4.mod(other = 128)
                    val i5: Int = i4 % 2
                    return t
                }

                // This overload does no type check or Provider lookup itself. It hands the class
                // and extras to ModelFactoryDefaults.create, with this factory as the first
                // argument.
                override fun create(
                    modelClass: Class<*>,
                    extras: ModelExtras,
                ): BaseViewModel {
                    val i: Int = 2 % 2
                    val i2: Int = factorySpare + 11
                    factoryCounter = i2.mod(other = 128)
                    val i3: Int = i2 % 2
                    val viewModel: BaseViewModel =
                        ModelFactoryDefaults.create(this, modelClass, extras)
                    val i4: Int = factoryCounter + 5
                    factorySpare = i4.mod(other = 128)
                    if (i4 % 2 != 0) {
                        val i5: Int = 55 / 0
                    }
                    return viewModel
                }
            })
            // Holds no cached value; each get goes through fetchAccessor to the ModelProvider
            // again.
            val lazyViewModel: LazyValue<RepsAndWeightsViewModel> = object : LazyValue<RepsAndWeightsViewModel> {
                override fun get(): RepsAndWeightsViewModel {
                    val i: Int = 2 % 2
                    // From a getterSpare of 0, get sets getterCounter to 37. fetchAccessor then
                    // sets getterSpare to (37 + 111) mod 128 = 20 and getterCounter to 97, which
                    // is odd, so the fetched model is returned.
                    val i2: Int = getterSpare + 37
                    getterCounter = i2.mod(other = 128)
                    val i3: Int = i2 % 2
                    val accessor: RepsAndWeightsViewModel = fetchAccessor()
                    val i4: Int = getterCounter + 37
                    getterSpare = i4.mod(other = 128)
                    val i5: Int = i4 % 2
                    return accessor
                }

                fun fetchAccessor(): RepsAndWeightsViewModel {
                    val i: Int = 2 % 2
                    val i2: Int = getterCounter + 111
                    getterSpare = i2.mod(other = 128)
                    val i3: Int = i2 % 2
                    val accessor: RepsAndWeightsViewModel =
                        modelProvider.get(RepsAndWeightsViewModel::class.java)
                    val i4: Int = getterSpare + 77
                    getterCounter = i4.mod(other = 128)
                    if (i4 % 2 == 0) {
                        val i5: Int = 48 / 0
                    }
                    return accessor
                }
            }
            // From an innerSpare of 0 this sets innerCounter to 79; neither inner counter is read
            // anywhere else in this file.
            val i2: Int = innerSpare + 79
            innerCounter = i2.mod(other = 128)
            val i3: Int = i2 % 2
            return lazyViewModel
        }
    }
}
