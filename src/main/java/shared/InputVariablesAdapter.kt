/*
 * Writes InputVariables as a JSON object with one input field and passes the nested value to
 * InputFieldAdapter's object adapter. read always throws because the type is input-only.
 */
package shared

import com.apollographql.apollo3.api.CustomScalarAdapters as ScalarAdapters

object InputVariablesAdapter : GraphAdapter {
    override fun read(typeToAdapt: GraphJsonReader, index: ScalarAdapters): Any {
        val adapt: InputVariables = buildRunnable(typeToAdapt, index)
        return adapt
    }

    override fun write(rootBuilder: GraphJsonWriter, index: ScalarAdapters, optional: Any?) {
        // Any value that is not an InputVariables fails here with a ClassCastException.
        writeRunnable(rootBuilder, index, optional as InputVariables)
    }

    // Input types are only ever written, never read back.
    fun buildRunnable(typeToAdapt: GraphJsonReader, index: ScalarAdapters): InputVariables {
        throw IllegalStateException("Input type used in output position")
    }

    fun writeRunnable(
        rootBuilder: GraphJsonWriter,
        type: ScalarAdapters,
        optional: InputVariables
    ) {
        rootBuilder.writeName("input")
        // Unlike IdInputAdapter, there is no Defined check: the input name is always followed by a
        // value.
        InputFieldAdapter.asObjectAdapter().write(rootBuilder, type, optional.input)
    }
}
