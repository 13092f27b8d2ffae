package o

/**
 * Writes a profile user input object; reading it back is not supported.
 */
object ProfileUserWriter : ValueAdapter<ProfileUserInput> {

    /**
     * Only userId and username are written, in that order, both as strings.
     */
    override fun write(writer: JsonOutput, context: AdapterSet.Context, value: ProfileUserInput) {
        writer.name("userId")
        StandardAdapters.string.write(writer, context, value.userId)
        writer.name("username")
        StandardAdapters.string.write(writer, context, value.username)
    }

    /**
     * This type is write-only, so reading always throws.
     */
    override fun read(reader: JsonInput, context: AdapterSet.Context): ProfileUserInput {
        throw IllegalStateException("Input type used in output position")
    }
}
