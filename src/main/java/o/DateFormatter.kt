/*
 * Reads the today, AM and PM picker labels once when constructed and hands them out through
 * read-only properties. Formatting keeps no state of its own and passes each DateTime straight to
 * the injected formatter.
 */
package o

import org.joda.time.DateTime

/**
 * Supplies the date-time picker labels and formats dates through [DateTextFormatter].
 */
public class DateFormatter @InjectConstructor constructor(
    view: ResourceProvider,
    private val decoder: DateTextFormatter
) {
    /**
     * Each label is read only here, so later reads of today, pm and am return the same strings for
     * the life of this object.
     */
    private val todayText: String = view.getString(
        R.string.date_time_picker_today
    )
    private val pmText: String = view.getString(R.string.date_time_picker_pm)
    private val amText: String = view.getString(R.string.date_time_picker_am)

    public fun format(dateTime: DateTime): String = decoder.format(dateTime)

    public val today: String get() = todayText
    public val pm: String get() = pmText
    public val am: String get() = amText
}
