package o

import android.content.Context
import androidx.datastore.core.DataStore

/**
 * One top-level delegate backs this property for every Context, under the store name
 * "WeeklyPlanDataStore".
 */
private val Context.weeklyPlanStore: DataStore<getVariableStatus> by ProtoBufTypeBuilder("WeeklyPlanDataStore")

fun weeklyPlanDataStore(context: Context): DataStore<getVariableStatus> {
    return readDataStore(context)
}

private fun readDataStore(context: Context): DataStore<getVariableStatus> {
    return context.weeklyPlanStore
}
