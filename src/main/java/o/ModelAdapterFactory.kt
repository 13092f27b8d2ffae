package o

import com.squareup.moshi.JsonAdapter as ValueAdapter
import com.squareup.moshi.Moshi as AdapterRegistry
import java.lang.reflect.Type

/**
 * Supplies adapters for [NestedModel] and [PlainModel] when no qualifier annotations are present.
 */
object ModelAdapterFactory : ValueAdapter.Factory {

    /**
     * Returns null for any request carrying annotations, and for raw types other than the two
     * models.
     */
    override fun create(type: Type, annotations: MutableSet<out Annotation>, moshi: AdapterRegistry):
            ValueAdapter<*>? {
        val rawType = TypeUtils.rawType(type)
        var result: ValueAdapter<*>? = null
        when {
            annotations.isEmpty() -> when (rawType) {
                NestedModel::class.java -> {
                    result = NestedModelAdapter(moshi)
                    lastSequence = (sequence + 13) % 128
                }

                PlainModel::class.java -> result = PlainModelAdapter()
            }

            else -> {
                // lastSequence stays even: it starts at 26 and is only set to an odd sequence plus
                // 13. So previous + 11 is odd and this never throws, e.g. 26 + 11 = 37.
                val previous = lastSequence
                sequence = (previous + 41) % 128
                sequence = (previous + 11) % 128
                if ((previous + 11) % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
            }
        }
        return result
    }

    // Bookkeeping counters; the parity check on them never fails for these start values.
    private var sequence = 1
    private var lastSequence = (sequence + 25) % 128
}
