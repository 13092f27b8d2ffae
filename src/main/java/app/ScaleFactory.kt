/*
 * A Moshi adapter factory that hands every request to DefaultAdapterFactory, asserting with !!
 * that type, annotations and Moshi are non-null.
 */
package app

import com.squareup.moshi.JsonAdapter as ValueAdapter
import com.squareup.moshi.Moshi as AdapterRegistry
import java.lang.reflect.Type

object ScaleFactory : ValueAdapter.Factory {
    private val delegate = DefaultAdapterFactory

    override fun create(
        type: Type?,
        annotations: Set<Annotation?>?,
        moshi: AdapterRegistry?
    ): ValueAdapter<*>? {
        return delegate.create(type!!, annotations!!, moshi!!)
    }
}
