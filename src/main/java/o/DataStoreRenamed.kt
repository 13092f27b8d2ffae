package o

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.migrations.SharedPreferencesMigration
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import kotlin.properties.ReadOnlyProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/*
 * Jetpack DataStore under the renamed names that the decompiled preference stores (TooltipDataStores,
 * SurveyStartModalDataStore, WeeklyPlanDataStore, ...) call it by.
 */

/** DataStore. */
typealias getPauseTimeElapsed<T> = DataStore<T>

/** The preferences that a preferences DataStore holds. */
typealias getVariableStatus = Preferences

/** preferencesDataStore: the property delegate that makes one DataStore per file name. */
fun ProtoBufTypeBuilder(
    name: String,
    corruptionHandler: ReplaceFileCorruptionHandler<Preferences>? = null,
    produceMigrations: (Context) -> List<DataMigration<Preferences>> = { listOf() },
    scope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
): ReadOnlyProperty<Context, DataStore<Preferences>> =
    preferencesDataStore(name, corruptionHandler, produceMigrations, scope)

/** SharedPreferencesMigration: moves the SharedPreferences file of that name into the store. */
fun accessgetALLcp(context: Context, sharedPreferencesName: String): SharedPreferencesMigration<Preferences> =
    androidx.datastore.preferences.SharedPreferencesMigration(context, sharedPreferencesName)
