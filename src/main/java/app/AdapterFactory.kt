/*
 * Builds value adapters for PlainValue, CompositeValue and CompositeValue.Part, but only when the
 * request carries no annotations; only the composite adapter receives the registry.
 */
package app

import java.lang.reflect.Type

object AdapterFactory : ValueAdapter.Factory {
    override fun create(
        type: Type,
        annotations: MutableSet<out Annotation>,
        moshi: AdapterRegistry,
    ): ValueAdapter<*>? {
        // Types are matched by raw class, so a parameterized type picks its erased class's
        // adapter; any other class or any annotation returns null.
        val rawType = TypeUtils.rawType(type)
        return when {
            annotations.isEmpty() -> when (rawType) {
                PlainValue::class.java -> PlainValueAdapter()
                CompositeValue::class.java -> CompositeValueAdapter(moshi)
                CompositeValue.Part::class.java -> CompositePartAdapter()
                else -> null
            }
            else -> null
        }
    }

}
