/*
 * Adapter factory that passes every create request unchanged to DefaultAdapterFactory and returns
 * its result, null included.
 */
package app

import java.lang.reflect.Type

object PlusAdapterFactory : Adapter.Factory {
    private val delegate: DefaultAdapterFactory = DefaultAdapterFactory

    override fun create(
        type: Type,
        annotations: Set<Annotation>,
        moshi: AdapterRegistry
    ): Adapter<*>? = delegate.create(type, annotations, moshi)
}
