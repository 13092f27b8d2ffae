/*
 * Picks an adapter for a requested type. An unannotated NestedValue or PlainValue gets its own
 * adapter, and only the nested adapter receives the factory. Anything else gets null.
 */
package app

import java.lang.reflect.Type
import o.`StdArraySerializers$IntArraySerializer`
import o.`StdKeySerializers$Dynamic`
import o.`StdKeySerializers$StringKeySerializer`

object TypeSerializerFactory : `StdArraySerializers$IntArraySerializer`.values {

    override fun create(type: Type, annotations: MutableSet<out Annotation>, factory: `StdKeySerializers$StringKeySerializer`): `StdArraySerializers$IntArraySerializer`<*>? {
        // The checks below use exact class equality, so subclasses fall through to null.
        val rawType: Class<*> = `StdKeySerializers$Dynamic`.values(type)
        // Any annotation declines the request, even for the two supported classes.
        if (annotations.isNotEmpty()) {
            return null
        } else if (rawType == NestedValue::class.java) {
            return NestedValueAdapter(factory)
        } else if (rawType == PlainValue::class.java) {
            return PlainValueAdapter()
        }
        return null

    }
}
