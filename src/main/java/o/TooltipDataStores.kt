/*
 * Declares two preferences DataStores, named "tooltips" and "schedule_actions", as private Context
 * extension delegates built by ProtoBufTypeBuilder. Each has one migration from accessgetALLcp,
 * given the same name as its store. The two public functions are the only way code outside this
 * file reaches them.
 */
package o

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

private val Context.tooltipDataStore: DataStore<Preferences>
        by ProtoBufTypeBuilder(
            "tooltips",
            produceMigrations = { context ->
                listOf(accessgetALLcp(context, "tooltips"))
            }
        )

private val Context.scheduleTooltipHelperDataStore: DataStore<Preferences>
        by ProtoBufTypeBuilder(
            "schedule_actions",
            produceMigrations = { context ->
                listOf(accessgetALLcp(context, "schedule_actions"))
            }
        )

fun getTooltipStore(context: Context): DataStore<Preferences> = context.tooltipDataStore
fun getScheduleStore(context: Context): DataStore<Preferences> = context.scheduleTooltipHelperDataStore
