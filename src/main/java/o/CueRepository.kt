/*
 * Stores TargetMetricsData as JSON strings in a preference store, with one entry per caller key
 * under the "TargetMetricsDataKey_" prefix. Reads take the first snapshot from the store's flow
 * through CueFlow and deserialize it with JsonHelper. Writes serialize the data and set the entry
 * inside an edit call on the store. Removing one entry and clearing all entries run as coroutines
 * launched on producerContext, which must be a CoroutineScope or the cast throws.
 */
package o

import com.calmevan.network.http.serialization.JsonHelper
import com.raltabex.dto.cues.TargetMetricsData
import kotlin.jvm.javaObjectType
import kotlin.reflect.jvm.javaType
import kotlin.reflect.jvm.jvmErasure
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import o.SettableProducerContext
import o.`StdKeySerializers$Dynamic`
import o.`WindowInsetsCompat$Impl30`
import o.`WindowInsetsControllerCompat$Impl`

class CueRepository @Injectable constructor(
    private val jsonHelper: JsonHelper,
    private val producerContext: SettableProducerContext,
    @Qualified(values = "offline_cache_store") private val store: `WindowInsetsCompat$Impl30`<PreferenceData>
) {
    /**
     * Yields null when the flow ends before emitting or when the first snapshot has no string for
     * the key; for example, key "home" reads "TargetMetricsDataKey_home".
     */
    suspend fun getTargetMetrics(key: String): TargetMetricsData? = CueFlow(store.INotificationSideChannel(), key).firstOrNull()?.let {
        val reference = TargetMetricsTypeReference()
        val typeOf = typeOf<TargetMetricsData?>()
        // Generic types are passed to JsonHelper as a parameterized Java type
        jsonHelper._deserialize(it, reference, if (typeOf.arguments.isNotEmpty()) `StdKeySerializers$Dynamic`.valueOf(TargetMetricsData::class.java, *typeOf.arguments
            .map { argument -> requireNotNull(argument.type) { "Star projection is not valid for JsonHelper serialization methods." }.jvmErasure.javaObjectType }
            .toTypedArray()) else typeOf.javaType)
    }

    suspend fun putTargetMetrics(key: String, data: TargetMetricsData) {
        `WindowInsetsControllerCompat$Impl`.valueOf(store) { preferences ->
            val cueKey = PreferenceKeys.stringKey("TargetMetricsDataKey_$key")
            // TargetMetricsData has no type arguments, so, as in the read, the else branch passes
            // its plain Java type.
            val typeOf = typeOf<TargetMetricsData>()
            preferences.set(cueKey, jsonHelper._serialize(data, if (typeOf.arguments.isNotEmpty()) `StdKeySerializers$Dynamic`.valueOf(TargetMetricsData::class.java, *typeOf.arguments
                    .map { argument -> requireNotNull(argument.type) { "Star projection is not valid for JsonHelper serialization methods." }.jvmErasure.javaObjectType }
                    .toTypedArray()) else typeOf.javaType))
        }
    }

    /**
     * Returns as soon as the removal is launched, so the entry may still be present right after
     * the call.
     */
    fun removeTargetMetrics(key: String) {
        (producerContext as CoroutineScope).launch {
            `WindowInsetsControllerCompat$Impl`.valueOf(store, RemoveCueLambda(key))
        }
    }

    /**
     * Although this function suspends, it only launches the clear and does not wait for it to
     * finish.
     */
    suspend fun clearTargetMetrics() {
        (producerContext as CoroutineScope).launch {
            `WindowInsetsControllerCompat$Impl`.valueOf(store, ClearCueKeysLambda())
        }
    }

    companion object
}
