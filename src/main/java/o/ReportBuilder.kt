/*
 * Accumulates key=value lines, one per addEntry call; toString returns them all.
 */
package o

internal class ReportBuilder {
    private val builder = StringBuilder()

    fun addEntry(key: String, obj: Any) {
        builder.append("$key=$obj")
        builder.append("\n")
    }

    override fun toString(): String {
        return builder.toString()
    }
}
