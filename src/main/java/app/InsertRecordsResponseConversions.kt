/*
 * Wraps each inserted record's metadata id, in list order, in setImageState.
 */
package app

import android.health.connect.InsertRecordsResponse
import o.setImageState

fun InsertRecordsResponse.extractRecordIds(): setImageState {
    return setImageState(records.map { it.metadata.id })
}
