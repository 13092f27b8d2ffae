/*
 * Records one initializer per addInitializer call, then build passes all of them, in insertion
 * order, to a single InitializerModelFactory.
 */
package app

import kotlin.reflect.KClass

class ModelFactoryBuilder {
    private val initializers = mutableListOf<ModelInitializer<*>>()

    fun <T : Model> addInitializer(kc: KClass<T>, function: (CreationArgs) -> T) {
        initializers.add(ModelInitializer(kc.java, function))
    }

    fun build(): ModelProvider.Factory = InitializerModelFactory(*initializers.toTypedArray())
}
