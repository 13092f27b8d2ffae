/*
 * Builds lists of "?" placeholders for queries, and shares one empty string array.
 */
package app

object QueryStrings {
    @JvmField
    val emptyStrings: Array<String> = arrayOf()

    @JvmStatic
    fun newBuilder(): StringBuilder = StringBuilder()

    // Appends `count` comma-separated "?" placeholders.
    @JvmStatic
    fun appendPlaceholders(builder: StringBuilder, count: Int) {
        for (i in 0 until count) {
            builder.append("?")
            // A comma goes after every placeholder except the last, so count 3 gives ?,?,? and a
            // count of zero or less appends nothing.
            if (i < count - 1) {
                builder.append(",")
            }
        }
    }
}
