/*
 * Moshi adapter factory that hands every request to DefaultAdapterFactory unchanged.
 */
package o

import com.squareup.moshi.JsonAdapter as ValueAdapter
import com.squareup.moshi.Moshi as AdapterProvider
import java.lang.reflect.Type

object TypedValueSerializer : ValueAdapter.Factory {
    private val delegate = DefaultAdapterFactory

    override fun create(
        type: Type?,
        annotations: Set<Annotation>?,
        provider: AdapterProvider?
    ): ValueAdapter<*>? {
        // The !! assertions throw NullPointerException if Moshi passes any null argument.
        return delegate.create(type!!, annotations!!, provider!!)
    }
}
