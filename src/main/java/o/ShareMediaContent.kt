/*
 * Writes a typed value to JSON under a userId field. The untyped write casts its argument to
 * TypedValue and hands it to the typed overload. That overload passes the entry to a codec
 * obtained through resolve.
 */
package o

import java.io.IOException

// Codec for an input type: values can only be written, never read back.
object ShareMediaContent : ValueCodec {
    @Throws(IOException::class)
    override fun write(writer: KotshiFilterDto_GroupJsonAdapter, context: TypeContext, value: Any) {
        // A value that is not a TypedValue fails here with ClassCastException before anything is
        // written.
        write(writer, context, value as TypedValue)
    }

    override fun create(descriptor: TypeDescriptor, context: TypeContext): Any {
        return createValue(descriptor, context)
    }

    fun createValue(descriptor: TypeDescriptor, context: TypeContext): TypedValue {
        // create goes through this method, so every creation attempt ends in this exception.
        throw IllegalStateException("Input type used in output position")
    }

    @Throws(IOException::class)
    fun write(writer: KotshiFilterDto_GroupJsonAdapter, context: TypeContext, value: TypedValue) {
        // Any other state writes nothing, so the userId name is omitted entirely instead of being
        // paired with an empty value.
        if (value.value is ValueState.Entry) {
            writer.name("userId")
            KotshiFeatureModuleJsonAdapter.resolve(KotshiFeatureModuleJsonAdapter.updateHead as ValueCodec).write(writer, context, value.value as ValueState.Entry)
        }
    }
}
