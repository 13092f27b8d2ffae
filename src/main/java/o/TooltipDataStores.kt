package o

import android.content.Context

/**
 * The store name and the migration argument are the same string and should stay in step. The
 * delegate is top-level and private, so the getters below are its only way out of this file.
 */
private val Context.tooltipDataStore: getPauseTimeElapsed<getVariableStatus>
        by ProtoBufTypeBuilder(
            "tooltips",
            produceMigrations = { context ->
                listOf(accessgetALLcp(context, "tooltips"))
            }
        )

private val Context.scheduleTooltipHelperDataStore: getPauseTimeElapsed<getVariableStatus>
        by ProtoBufTypeBuilder(
            "schedule_actions",
            produceMigrations = { context ->
                listOf(accessgetALLcp(context, "schedule_actions"))
            }
        )

fun getTooltipStore(context: Context): getPauseTimeElapsed<getVariableStatus> = context.tooltipDataStore
fun getScheduleStore(context: Context): getPauseTimeElapsed<getVariableStatus> = context.scheduleTooltipHelperDataStore
