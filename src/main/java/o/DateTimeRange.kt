/*
 * Pairs start and end Joda DateTimes; toString uses fixed field labels.
 */
package o

import org.joda.time.DateTime

data class DateTimeRange(val start: DateTime, val end: DateTime) {
    override fun toString(): String = "symbolZElevatedefault(accessgetALLcp=$start, setIconSize=$end)"
}
