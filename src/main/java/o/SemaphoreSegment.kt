/*
 * Codec for Mode values. The generic read and write delegate to typed helpers, and write casts its
 * value to Mode, so any other type throws ClassCastException.
 */
package o

object SemaphoreSegment : Codec {
    override fun read(reader: textKeepUpright, context: Context) = readMode(reader, context)
    override fun write(writer: KotshiFilterDto_GroupJsonAdapter, context: Context, value: Any?) = writeMode(writer, context, value as Mode)

    fun readMode(reader: textKeepUpright, @Suppress("UNUSED_PARAMETER") context: Context): Mode =
        Mode.fromName(reader.updateHead()!!)

    fun writeMode(writer: KotshiFilterDto_GroupJsonAdapter, @Suppress("UNUSED_PARAMETER") context: Context, value: Mode) {
        writer.setIconSize(value.value)
    }
}
