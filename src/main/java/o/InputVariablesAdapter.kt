/*
 * Writes an InputOperation's variables as one field named input, and refuses to decode because
 * this type only appears as input.
 */
package o

object InputVariablesAdapter : ValueAdapter<Any?> {
    override fun encode(encoder: Encoder, scalars: ScalarAdapters, value: Any?) {
        encodeValue(encoder, scalars, value as InputOperation)
    }

    override fun decode(decoder: Decoder, scalars: ScalarAdapters): Any? {
        return decodeValue(decoder, scalars)
    }

    fun decodeValue(decoder: Decoder, scalars: ScalarAdapters): InputOperation {
        throw IllegalStateException("Input type used in output position")
    }

    fun encodeValue(encoder: Encoder, scalars: ScalarAdapters, value: InputOperation) {
        encoder.name("input")
        // The input value goes through InputTypeAdapter wrapped in Adapters.obj, not through a
        // direct encodeValue call.
        Adapters.obj(InputTypeAdapter).encode(encoder, scalars, value.input)
    }
}
