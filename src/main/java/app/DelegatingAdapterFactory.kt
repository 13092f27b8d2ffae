/*
 * Forwards adapter creation to DefaultAdapterFactory, exposing it through a factory signature
 * whose parameters are all nullable.
 */
package app

import com.squareup.moshi.JsonAdapter as ValueAdapter
import com.squareup.moshi.Moshi as AdapterRegistry
import java.lang.reflect.Type

object DelegatingAdapterFactory : ValueAdapter.Factory {

    override fun create(type: Type?, annotations: MutableSet<out Annotation>?, registry: AdapterRegistry?): ValueAdapter<*>? {
        // Each !! throws NullPointerException on a null argument before the delegate is reached.
        return delegate.create(type!!, annotations!!, registry!!)
    }

    private val delegate: DefaultAdapterFactory = DefaultAdapterFactory
}
