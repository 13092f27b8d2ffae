/*
 * Serializes an IdInput into a GraphQL JSON writer; reading is rejected because the type is
 * input-only. write casts the untyped value and hands it to writeOptional, which emits the id
 * field only when it is Maybe.Defined, writing it through idAdapter wrapped by defined().
 */
package shared

import com.apollographql.apollo3.api.CustomScalarAdapters as ScalarAdapters

object IdInputAdapter : GraphAdapter {
    override fun read(typeToAdapt: GraphJsonReader, index: ScalarAdapters): Any {
        val adapt: IdInput = buildOptional(typeToAdapt, index)
        return adapt
    }

    override fun write(rootBuilder: GraphJsonWriter, index: ScalarAdapters, optional: Any?) {
        // Any value that is not an IdInput fails here with a ClassCastException.
        writeOptional(rootBuilder, index, optional as IdInput)
    }

    // Input types are only ever written, never read back.
    fun buildOptional(typeToAdapt: GraphJsonReader, index: ScalarAdapters): IdInput {
        throw IllegalStateException("Input type used in output position")
    }

    fun writeOptional(
        rootBuilder: GraphJsonWriter,
        type: ScalarAdapters,
        optional: IdInput
    ) {
        // Only an explicitly given id is written.
        if (optional.id is Maybe.Defined) {
            // An absent id writes nothing at all, so the field is omitted rather than written as
            // null.
            rootBuilder.writeName("id")
            (idAdapter as GraphAdapter).defined().writeValue(rootBuilder, type, (optional.id as Maybe.Defined))
        }
    }
}
