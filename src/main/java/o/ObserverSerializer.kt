/*
 * Converts a ResultObserver to and from its string form, ignoring format in both directions.
 */
package o

object ObserverSerializer : ValueAdapter<ResultObserver> {
    override fun read(reader: TextReader, format: Format): ResultObserver =
        reader.readObserver(format)

    override fun write(writer: FilterGroupAdapter, format: Format, value: ResultObserver) =
        writer.writeObserver(format, value)

    /**
     * The !! throws NullPointerException if readString returns null.
     */
    fun TextReader.readObserver(format: Format): ResultObserver =
        ResultObserver.fromString(readString()!!)

    fun FilterGroupAdapter.writeObserver(format: Format, value: ResultObserver) {
        write(value.value())
    }
}
