/*
 * Collects the metadata id of each inserted record into a RecordIdsResult.
 */
package o

import android.health.connect.InsertRecordsResponse

fun recordIds(x: InsertRecordsResponse): RecordIdsResult = RecordIdsResult(
    x.records.map { it.metadata.id },
)
