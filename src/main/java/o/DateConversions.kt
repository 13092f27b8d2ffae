/*
 * Resolves an entry's date from its date source, and goes through the reference when the date is
 * held by another object.
 */
package o

import java.util.Date
import o.DatedContent.Section.Entry

fun entryDate(entry: Entry): Date = entry.toDate()

private fun Entry.toDate(): Date = when (val source = dateSource()) {
    is Entry.DateSource.Direct -> source.date()
    is Entry.DateSource.Derived -> source.date()
    is Entry.DateSource.Referenced -> source.reference().date()
}
