/*
 * Defers building a model until its first read, then keeps that instance for later reads.
 */
package o

import kotlin.Lazy
import kotlin.reflect.KClass

/**
 * Lazily creates a model of the given class through a [ModelProvider] and caches it.
 */
class LazyViewModel<VM: ProvidedModel> internal constructor(
    private val viewModelClass: KClass<VM>,
    private val getterProvider: () -> ModelStore,
    private val factoryProvider: () -> ModelProvider.Factory,
    private val acProvider: () -> ModelCreationArgs
) : Lazy<VM> {
    /**
     * Stays null until getOrCreate first succeeds; isInitialized reads it.
     */
    private var cached: VM? = null
    override val value: VM
        get() = getOrCreate()

    override fun isInitialized(): Boolean = cached != null

    /**
     * The providers run only while nothing is cached, so a failing provider is called again on the
     * next access.
     */
    fun getOrCreate(): VM = cached ?: run {
        val factory = factoryProvider()
        ModelProvider(
            getterProvider(),
            factory,
            acProvider()
        ).get(viewModelClass.java).also {
            cached = it
        }
    }
}
