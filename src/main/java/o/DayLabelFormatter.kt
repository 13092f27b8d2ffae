/*
 * Turns a day count into a short label by appending the word Day to the number; the public format
 * returns what the private dayLabel builds.
 */
package o

object DayLabelFormatter {
    private var sideChannelIndex: Int = 1
    private var stateIndex: Int = 0

    @JvmStatic
    fun format(days: Int): String {
        val i = stateIndex + 7
        sideChannelIndex = i % 128
        val i2: Int = i % 2
        val dayLabel = dayLabel(days)
        val i4 = stateIndex + 53
        sideChannelIndex = i4 % 128
        val i6 = if (i4 % 2 == 0) 0 else 1
        if (i6 != 1) {
            val any: Any? = null
            any!!.hashCode()
        }
        return dayLabel
    }

    private fun dayLabel(days: Int): String {
        // Any integer, including zero or a negative count, is used as is, and no plural is chosen:
        // 3 gives "3 Day" and 1 gives "1 Day".
        val dayLabelFormatter = "$days Day"
        val i4 = sideChannelIndex + 31
        stateIndex = i4 % 128
        val i6 = if (i4 % 2 != 0) 0 else 1
        if (i6 != 1) {
            val i7 = 1
            i7 / 0
        }
        return dayLabelFormatter
    }
}
