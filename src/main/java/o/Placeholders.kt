/*
 * Provides a shared empty string array and helpers that build comma-separated "?" placeholder
 * lists.
 */
package o

@JvmField
val EMPTY_STRINGS = arrayOfNulls<String>(0)

fun createBuilder() = StringBuilder()

/** Appends [count] comma-separated "?" placeholders to [builder]. */
fun appendPlaceholders(builder: StringBuilder, count: Int) {
    repeat(count) { i ->
        builder.append("?")
        // Skipping the comma on the last pass makes count 3 give "?,?,?"; zero or negative counts
        // append nothing.
        if (i < count - 1) {
            builder.append(",")
        }
    }
}
