/*
 * Pulls a day count out of plan identifiers shaped like digital-gp-<n>d and falls back to a
 * caller-supplied default.
 */
package app

import java.util.regex.Pattern

class PlanDurationParser @Injectable constructor() {

    // Reads the day count from a "digital-gp-<n>d" id; returns defaultValue when there is none.
    fun parseDayCount(str: String, defaultValue: Int = 30): Int {
        val i = 2 % 2
        val i2 = indexCounter + 87
        accessCounter = i2 % 128
        if (i2 % 2 == 0) {
            Pattern.compile("digital-gp-(\\d+)d").matcher(str).find()
            throw NullPointerException()
        }
        // find searches anywhere in str, so "x-digital-gp-90d-annual" yields 90, and only the
        // first match counts. A digit run too long for an Int makes toInt throw
        // NumberFormatException.
        val matcher = Pattern.compile("digital-gp-(\\d+)d").matcher(str)
        if (matcher.find()) {
            val i3 = accessCounter + 51
            indexCounter = i3 % 128
            val i4 = i3 % 2
            val days: String = matcher.group(1)
            return days.toInt()
        }
        // With no match, as in "digital-gp-monthly", the default is returned, which is 30 unless
        // the caller passes another value.
        return defaultValue
    }

    companion object {
        private var accessCounter = 1
        private var indexCounter = 0

        init {
            val i = accessCounter + 95
            indexCounter = i % 128
            if (i % 2 != 0) {
                throw NullPointerException()
            }
        }
    }
}
