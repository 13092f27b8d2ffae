/*
 * Writes a ClassIdListInput as one named JSON field holding its class ids as a list of strings;
 * reading always throws.
 */
package app

object ClassIdListInputAdapter : ValueAdapter<ClassIdListInput> {

    // Input types are only ever written, never read.
    override fun read(messages: JsonInput, state: AdapterContext): ClassIdListInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun write(
        message: JsonOutput,
        state: AdapterContext,
        file: ClassIdListInput
    ) {
        // The name is written first, so the list that follows becomes that field's value.
        message.name("raltabexClassIdList")
        BuiltInAdapters.list(BuiltInAdapters.STRING)
            .write(message, state, file.classIdList())
    }
}
