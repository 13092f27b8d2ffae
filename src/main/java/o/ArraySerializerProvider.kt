/*
 * Registers ArraySerializerFactory with Moshi as an adapter factory, handing each create call
 * straight to it.
 */
package o

import com.squareup.moshi.JsonAdapter as ValueAdapter
import com.squareup.moshi.Moshi as AdapterRegistry
import java.lang.reflect.Type

object ArraySerializerProvider : ValueAdapter.Factory {
    private val delegate = ArraySerializerFactory

    /**
     * Any null type, annotation set or registry throws NullPointerException here before reaching
     * the delegate.
     */
    override fun create(type: Type?, annotations: Set<Annotation>?, registry: AdapterRegistry?): ValueAdapter<*>? =
        delegate.create(type!!, annotations!!, registry!!)
}
