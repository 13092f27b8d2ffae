/*
 * Finds the display name a filter gives to a true or false value, and on a miss reports the error,
 * logs it and returns an empty string.
 */
package o

import com.raltabex.dto.Filter
import com.raltabex.dto.FilterValue
import timber.log.Timber

fun Filter.displayName(`is`: Boolean): String {
    return this.displayNameFor(`is`)
}

private fun Filter.displayNameFor(`is`: Boolean): String {
    // The stored value must equal "true" or "false" exactly to match.
    val filterValue: FilterValue? = values.firstOrNull { it.value == `is`.toString() }
    val displayName = filterValue?.displayName
    if (displayName != null) {
        return displayName
    }
    val message = "Unable to load display name for filter '$name', 'false' value."
    ErrorReporter.report(Exception(message))
    Timber.e(message)
    return ""
}
