/*
 * Value type pairing a string key with a Joda DateTime.
 */
package app

import org.joda.time.DateTime

public data class RecordBoundary (
 val key: String,
 val time: DateTime,
) {
    override fun toString(): String = "writeRecordBoundary(cancel=$key, valueOf=$time)"
}
