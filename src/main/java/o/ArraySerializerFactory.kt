/*
 * Implements the factory by forwarding each create call to DelegatedSerializerFactory.
 */
package o

import java.lang.annotation.Annotation
import java.lang.reflect.Type

internal object ArraySerializerFactory : IntegerArraySerializer.Factory {
    private val delegate = DelegatedSerializerFactory

    override fun create(
        type: Type?,
        annotations: Set<Annotation?>?,
        keySerializer: StringKeySerializer?
    ): IntegerArraySerializer<*>? {
        // Each argument is asserted non-null, so a null input throws here before delegation.
        return delegate.create(type!!, annotations!!, keySerializer!!)
    }
}
