/*
 * Adapts an input-only type for a serialization layer. Writing passes the string "input" to the
 * writer, then hands the value's inner part to the adapter from
 * BoundedByteString.findIgnoreUnknownProperties(). Reading always throws, so the type can only
 * appear in output.
 */
package o

import java.io.IOException

object WorkoutDetailsFragmentModule_ContributesLeaderboardViewpost_workout_summary_release : DeserializedPackageFragmentImplclassDataFinder1<Any?> {
    override fun ProtoBufTypeBuilder(reader: textKeepUpright, scalarAdapters: isBinary): Any {
        return read(reader, scalarAdapters)
    }

    @Throws(IOException::class)
    override fun accessgetALLcp(
        writer: KotshiFilterDto_GroupJsonAdapter,
        scalarAdapters: isBinary,
        value: Any?,
    ) {
        // A null value or any other type fails this cast and throws before anything is written.
        write(writer, scalarAdapters, value as createPrimordial)
    }

    public fun read(reader: textKeepUpright, scalarAdapters: isBinary): createPrimordial {
        // ProtoBufTypeBuilder above delegates here, so every read through this adapter throws.
        throw IllegalStateException("Input type used in output position")
    }

    @Throws(IOException::class)
    public fun write(
        writer: KotshiFilterDto_GroupJsonAdapter,
        scalarAdapters: isBinary,
        value: createPrimordial,
    ) {
        // The "input" string must be written before the inner value that follows it.
        writer.ProtoBufTypeBuilder("input")
        BoundedByteString.findIgnoreUnknownProperties().accessgetALLcp(writer, scalarAdapters, value.BuiltInFictitiousFunctionClassFactory())
    }
}
