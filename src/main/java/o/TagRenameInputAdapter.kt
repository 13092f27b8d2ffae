/*
 * Turns a tag-rename input into two named string fields, old name then new name, using the shared
 * string adapter; read hands off to readInput, which always throws, so this adapter can only
 * write.
 */
package o

object TagRenameInputAdapter : ValueAdapter<TagRenameInput> {
    override fun read(
        cp: ValueReader,
        packageFqName: ScalarAdapters,
    ): TagRenameInput = readInput(cp, packageFqName)

    override fun write(
        vp: ValueWriter,
        subpackageFqName: ScalarAdapters,
        proto: TagRenameInput,
    ): Unit = writeInput(vp, subpackageFqName, proto)

    // Input types are only ever written, never read back.
    fun readInput(
        cp: ValueReader,
        packageFqName: ScalarAdapters,
    ): TagRenameInput {
        throw IllegalStateException("Input type used in output position")
    }

    fun writeInput(
        vp: ValueWriter,
        subpackageFqName: ScalarAdapters,
        proto: TagRenameInput,
    ) {
        // Each name call comes before its value's write so the writer pairs them; the fields go
        // out in this fixed order.
        vp.name("oldTagName")
        ValueAdapters.stringAdapter.write(vp, subpackageFqName, proto.oldTagName)
        vp.name("newTagName")
        ValueAdapters.stringAdapter.write(vp, subpackageFqName, proto.newTagName)
    }
}
