/*
 * Writes a CategoryOperation's variables as one field named categorySlug and passes its value to
 * CategorySlugAdapter; decoding always throws IllegalStateException, since this type is only ever
 * sent as input.
 */
package o

object CategoryVariablesAdapter : ValueAdapter<Any?> {
    override fun encode(encoder: Encoder, scalars: ScalarAdapters, value: Any?) {
        // The cast throws ClassCastException for any value that is not a CategoryOperation.
        encodeValue(encoder, scalars, value as CategoryOperation)
    }

    override fun decode(decoder: Decoder, scalars: ScalarAdapters): Any? {
        return decodeValue(decoder, scalars)
    }

    fun decodeValue(decoder: Decoder, scalars: ScalarAdapters): CategoryOperation {
        throw IllegalStateException("Input type used in output position")
    }

    fun encodeValue(encoder: Encoder, scalars: ScalarAdapters, value: CategoryOperation) {
        encoder.name("categorySlug")
        CategorySlugAdapter.encodeValue(encoder, scalars, value.categorySlug)
    }
}
