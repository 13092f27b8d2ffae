/*
 * Caches TargetMetricsData per workout in a preferences DataStore as JSON strings, under keys made
 * by prefixing the id with KEY_PREFIX. Reads and writes suspend until DataStore finishes, while
 * removal and clearing are launched on the injected scope and return before their edit runs.
 * jsonType turns a Kotlin type into the Java Type that JsonHelper takes.
 */
package o

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.calmevan.network.http.serialization.JsonHelper
import com.raltabex.dto.cues.TargetMetricsData
import java.lang.reflect.Type
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlin.reflect.KType
import kotlin.reflect.jvm.javaType
import kotlin.reflect.jvm.jvmErasure
import kotlin.reflect.typeOf
import com.squareup.moshi.Types

class TargetMetricsStore @Inject constructor(
    private val jsonHelper: JsonHelper,
    private val scope: AppCoroutineScope,
    @Named("offline_cache_store") private val dataStore: DataStore<Preferences>
) {
    suspend fun getTargetMetrics(workoutId: String): TargetMetricsData? {
        // Only the first emitted snapshot is read, and a missing key yields null without calling
        // the deserializer.
        return dataStore.data.map { preferences ->
            preferences[stringPreferencesKey(KEY_PREFIX + workoutId)]
        }.firstOrNull()?.let { json ->
            jsonHelper._deserialize(json, jsonType(typeOf<TargetMetricsData?>())) as TargetMetricsData?
        }
    }

    suspend fun putTargetMetrics(key: String, value: TargetMetricsData) {
        dataStore.edit { preferences ->
            preferences[stringPreferencesKey(KEY_PREFIX + key)] =
                jsonHelper._serialize(value, jsonType(typeOf<TargetMetricsData>()))
        }
    }

    fun removeTargetMetrics(key: String) {
        scope.launch {
            dataStore.edit { preferences ->
                val storeKey = stringPreferencesKey(KEY_PREFIX + key)
                if (preferences.contains(storeKey)) {
                    preferences.remove(storeKey)
                }
            }
        }
    }

    suspend fun clearTargetMetrics() {
        // Though declared suspend, this returns once the job is launched, so callers cannot assume
        // the entries are gone afterward.
        scope.launch {
            dataStore.edit { preferences ->
                preferences.asMap().keys.filter {
                    // Matching uses contains rather than a prefix check, so a key such as
                    // "x_TargetMetricsDataKey_1" is also removed.
                    it.name.contains(KEY_PREFIX)
                }.forEach {
                    // The keys are first copied into a filtered list, so removal does not walk the
                    // map being changed.
                    preferences.remove(it)
                }
            }
        }
    }

    // Builds the Java type handed to JsonHelper, resolving generic arguments to their erased classes.
    private fun jsonType(type: KType): Type =
        if (type.arguments.isEmpty()) {
            type.javaType
        } else {
            // Each argument becomes its erased boxed class, so List<Int> maps to List<Integer>,
            // nested arguments are dropped, and a star projection throws.
            val typeArguments = type.arguments.map { projection ->
                requireNotNull(projection.type) {
                    "Star projection is not valid for JsonHelper serialization methods."
                }.jvmErasure.javaObjectType
            }
            Types.newParameterizedType(type.jvmErasure.java, *typeArguments.toTypedArray())
        }

    companion object {
        const val KEY_PREFIX = "TargetMetricsDataKey_"
    }
}
