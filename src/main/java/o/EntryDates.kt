/*
 * Resolves an entry to a Date by matching on its value source: cached and fixed sources give their
 * date directly, and computed sources give it through their value.
 */
package o

import java.util.Date

fun dateOf(entry: DateModel.Group.Entry): Date = entry.toDate()

private fun DateModel.Group.Entry.toDate(): Date = when (val source = valueSource()) {
    is DateModel.Group.Entry.ValueSource.Cached -> source.date()
    is DateModel.Group.Entry.ValueSource.Fixed -> source.date()
    is DateModel.Group.Entry.ValueSource.Computed -> source.value().date()
}
