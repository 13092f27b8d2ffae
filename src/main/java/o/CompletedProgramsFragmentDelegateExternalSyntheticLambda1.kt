/*
 * Builds app models for a ViewModelProvider from two injected maps keyed by model class. The
 * factory from createFactory first asks builderFor, whose builders receive the SavedStateHandle.
 * If that yields nothing it asks createFromProvider with the default arguments, and it throws
 * IllegalArgumentException when neither map has a match. Both lookups try the exact class key
 * first, then the first entry, in map iteration order, whose key is a subclass of the requested
 * class. The companion counters are static, so every instance and every call updates the same
 * values modulo 128.
 */
package o

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory as SavedStateModelFactory
import androidx.lifecycle.SavedStateHandle as StateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider as ModelProvider
import androidx.savedstate.SavedStateRegistryOwner as StateRegistryOwner
import common.ArgumentsReceiver as ArgumentsConsumer
import common.ScreenLifecycle as FeedItemWorkoutClassView
import javax.inject.Provider

/**
 * Builders take a SavedStateHandle and providers take nothing, so only the provider path needs the
 * argument and lifecycle hooks further down.
 */
class CompletedProgramsFragmentDelegateExternalSyntheticLambda1 @InjectedConstructor constructor(
    private val builders: Map<Class<out KPropertyImplAccessor>, @JvmSuppressWildcards AssistedModelFactory<out KPropertyImplAccessor>>,
    private val providers: Map<Class<out KPropertyImplAccessor>, @JvmSuppressWildcards Provider<KPropertyImplAccessor>>
) {

    // Opaque branch counters shared by the members below.
    private companion object {
        var flowToggle: Int = 1
        var flowCounter: Int = 0
        var factoryCounter: Int = 0
        var factoryToggle: Int = 1
    }

    /**
     * The same defaultArgs feed the base factory's saved state and are passed unchanged to
     * applyArguments on provider-built models.
     */
    fun createFactory(owner: StateRegistryOwner, defaultArgs: Bundle? = null): ModelProvider.Factory {
        val factory = object : SavedStateModelFactory(owner, defaultArgs) {
            override fun <T : ViewModel> create(key: String, viewModelClass: Class<T>, handle: StateHandle): T {
                // The unchecked cast only lets the requested class serve as a key for the maps
                // typed by KPropertyImplAccessor.
                @Suppress("UNCHECKED_CAST") val modelClass = viewModelClass as Class<KPropertyImplAccessor>
                // Worked example: with factoryCounter at 0, step is 107, which is odd, so the
                // lookup path runs and factoryToggle becomes 107.
                val step = factoryCounter + 107
                factoryToggle = step % 128
                if (step % 2 != 0) {
                    var model = builderFor(modelClass, handle)
                    // Builders are consulted first, so on this path a class registered in both
                    // maps is built with the handle and never through its provider.
                    if (model == null) {
                        model = createFromProvider(modelClass, defaultArgs)
                        if (model == null) {
                            // This is reached only when neither map holds the class or any
                            // subclass of it.
                            throw IllegalArgumentException("Unknown model class $modelClass")
                        }
                        val next = factoryToggle + 41
                        factoryCounter = next % 128
                    }
                    @Suppress("UNCHECKED_CAST")
                    return model as T
                }
                builderFor(modelClass, handle)
                throw NullPointerException()
            }
        } as ModelProvider.Factory
        val step = flowToggle + 75
        flowCounter = step % 128
        return factory
    }

    /**
     * Returns the product of the exact-key builder, else of the first builder registered for a
     * subclass, else null.
     */
    private fun <T : KPropertyImplAccessor> builderFor(modelClass: Class<T>, handle: StateHandle): KPropertyImplAccessor? {
        val step = flowToggle + 27
        flowCounter = step % 128
        if (step % 2 != 0) {
            builders[modelClass]
            throw NullPointerException()
        }
        // An exact key wins even when subclass entries also exist.
        var builder: AssistedModelFactory<out KPropertyImplAccessor>? = builders[modelClass]
        if (builder == null) {
            flowToggle = (flowCounter + 107) % 128
            // Fall back to a registered builder for a subclass of the requested class.
            var match: Map.Entry<Class<out KPropertyImplAccessor>, AssistedModelFactory<out KPropertyImplAccessor>>? = null
            val entries = builders.entries.iterator()
            while (entries.hasNext()) {
                val entry = entries.next()
                // isAssignableFrom(entry.key) holds for the requested class itself or any subtype.
                // Requesting a base type therefore picks up a builder registered for an
                // implementation, and which one depends on iteration order when several match.
                if (!modelClass.isAssignableFrom(entry.key)) {
                    continue
                }
                val next = flowCounter + 123
                flowToggle = next % 128
                if (next % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
                match = entry
                break
            }
            if (match != null) {
                val next = flowToggle + 23
                flowCounter = next % 128
                builder = match.value
            } else {
                builder = null
            }
            if (builder == null) {
                val next = flowCounter + 101
                flowToggle = next % 128
                return null
            }
        }
        // The handle is the one the base factory made for this request's key.
        return builder.create(handle)
    }

    /**
     * Uses the same exact-then-subclass lookup as builderFor, but over providers, and returns null
     * when nothing matches.
     */
    private fun <T : KPropertyImplAccessor> createFromProvider(modelClass: Class<T>, args: Bundle?): KPropertyImplAccessor? {
        var provider: Provider<KPropertyImplAccessor>? = providers[modelClass]
        if (provider == null) {
            val step = flowToggle + 15
            flowCounter = step % 128
            // Fall back to a registered provider for a subclass of the requested class.
            val entries = providers.entries.iterator()
            if (step % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            var match: Map.Entry<Class<out KPropertyImplAccessor>, Provider<KPropertyImplAccessor>>? = null
            while (entries.hasNext()) {
                val entry = entries.next()
                if (modelClass.isAssignableFrom(entry.key)) {
                    match = entry
                    break
                }
            }
            if (match != null) {
                val next = flowCounter + 47
                flowToggle = next % 128
                if (next % 2 == 0) {
                    match.value
                    throw NullPointerException()
                }
                provider = match.value
            } else {
                provider = null
            }
            if (provider == null) {
                return null
            }
        }
        // The hooks below run only for provider-built models, never for ones made by builderFor.
        val model: KPropertyImplAccessor = provider.get()
        val consumer: ArgumentsConsumer?
        if (model is ArgumentsConsumer) {
            consumer = model
        } else {
            val next = flowCounter + 51
            flowToggle = next % 128
            consumer = null
        }
        // Arguments are applied before onCreated, for a model that implements both interfaces.
        consumer?.applyArguments(args)
        var view: FeedItemWorkoutClassView? = null
        if (model is FeedItemWorkoutClassView) {
            val next = flowToggle + 91
            flowCounter = next % 128
            view = model
            if (next % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }
        if (view != null) {
            val next = flowToggle + 53
            flowCounter = next % 128
            view.onCreated()
            if (next % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }
        return model
    }
}
