/*
 * Serializes a TagInput as a single tagName field and rejects reading, because the type is only
 * used as input.
 */
package o

object TagInputAdapter : ValueAdapter<TagInput> {

    public override fun read(reader: ValueReader, context: AdapterContext): TagInput {
        return createOutput(reader, context)
    }

    public override fun write(writer: ValueWriter, context: AdapterContext, value: TagInput) {
        writeTagged(writer = writer, context = context, value = value)
    }

    /**
     * Always throws, so read never returns a TagInput.
     */
    fun createOutput(`in`: ValueReader, context: AdapterContext): TagInput {
        throw IllegalStateException("Input type used in output position")
    }

    fun writeTagged(writer: ValueWriter, context: AdapterContext, value: TagInput) {
        // Writes the field name, then hands its value to the shared adapter.
        writer.name("tagName")
        CommonAdapters.tagNameAdapter.write(writer, context, value.tagName)
    }
}
