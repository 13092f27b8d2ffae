package o

import com.squareup.moshi.JsonAdapter as ValueAdapter
import com.squareup.moshi.Moshi as AdapterRegistry
import java.lang.reflect.Type

object AdaptedValueAdapterFactory : ValueAdapter.Factory {
    // Counters stepped on init and per call; they do not affect the returned adapter.
    private var flowState = 0
    private var flowSeed = 1

    /**
     * Runs once when the object is first used; flowSeed starts at 61.
     */
    init {
        val i = flowState + 61
        flowSeed = i % 128
        val i1 = i % 2
    }

    override fun create(
        type: Type,
        annotations: Set<out Annotation>,
        registry: AdapterRegistry
    ): ValueAdapter<*>? {
        val i = 2 % 2
        val i1 = flowSeed + 117
        flowState = i1 % 128
        val i2 = i1 % 2
        val c: Class<*> = TypeUtil.rawType(type)
        val empty = annotations.isEmpty()
        var adapter: ValueAdapter<*>? = null
        // Only unannotated requests for AdaptedValue get an adapter.
        if (empty && c == AdaptedValue::class.java) {
            adapter = AdaptedValueAdapter()
            val i3 = flowState + 35
            flowSeed = i3 % 128
            val i4 = i3 % 2
        }
        // Null for any other raw type or when annotations are present.
        return adapter
    }
}
