/*
 * Returns the summary value unchanged; the event argument is ignored.
 */
package o

internal suspend fun takeSummaryValue(
    value: SummaryValue,
    event: SummaryEvent
): SummaryValue = value
