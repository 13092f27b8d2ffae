/*
 * Forwards each Moshi adapter request to DefaultAdapterFactory; a null type, annotation set or
 * Moshi throws NullPointerException first.
 */
package o

import java.lang.reflect.Type

internal object DelegatingAdapterFactory : JsonAdapter.Factory {
    private val adapterFactory = DefaultAdapterFactory

    override fun create(type: Type?, annotations: Set<Annotation>?, moshi: Moshi?): JsonAdapter<*>? =
        adapterFactory.create(type!!, annotations!!, moshi!!)
}
