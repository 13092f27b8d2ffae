/*
 * Exposes a preferences DataStore named WeeklyPlanDataStore, declared as a delegated Context
 * extension property; the public function returns it through a private helper.
 */
package o

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

private val Context.weeklyPlanStore: DataStore<Preferences> by ProtoBufTypeBuilder("WeeklyPlanDataStore")

fun weeklyPlanDataStore(context: Context): DataStore<Preferences> {
    return readDataStore(context)
}

private fun readDataStore(context: Context): DataStore<Preferences> {
    return context.weeklyPlanStore
}
