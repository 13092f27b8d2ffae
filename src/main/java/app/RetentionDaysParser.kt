package app

import java.util.regex.Pattern

class RetentionDaysParser @Injectable constructor() {
    // Reads the day count from names like "digital-gp-30d", otherwise returns the fallback.
    fun parseRetentionDays(fileName: String, downloadCompleteNotificationVisibilityDuration: Int = 30): Int {
        val matcher = Pattern.compile(RETENTION_DAYS_PATTERN).matcher(fileName)
        // find() matches anywhere in the name, so "x-digital-gp-7d.bin" yields 7.
        return if (matcher.find()) {
            // Digit runs too large for Int throw rather than falling back.
            matcher.group(1)!!.toInt()
        } else {
            downloadCompleteNotificationVisibilityDuration
        }
    }

    companion object {
        private const val RETENTION_DAYS_PATTERN = "digital-gp-(\\d+)d"
    }
}
