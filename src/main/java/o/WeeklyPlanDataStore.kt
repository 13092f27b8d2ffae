package o

import android.content.Context

/**
 * One top-level delegate backs this property for every Context, under the store name
 * "WeeklyPlanDataStore".
 */
private val Context.weeklyPlanStore: getPauseTimeElapsed<getVariableStatus> by ProtoBufTypeBuilder("WeeklyPlanDataStore")

fun weeklyPlanDataStore(context: Context): getPauseTimeElapsed<getVariableStatus> {
    return readDataStore(context)
}

private fun readDataStore(context: Context): getPauseTimeElapsed<getVariableStatus> {
    return context.weeklyPlanStore
}
