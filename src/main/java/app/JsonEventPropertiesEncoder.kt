package app

import android.util.Base64
import com.calmevan.network.http.serialization.JsonHelper
import com.segment.analytics.Properties
import java.lang.reflect.Type
import kotlin.reflect.jvm.javaType
import kotlin.reflect.jvm.jvmErasure
import kotlin.reflect.typeOf
import timber.log.Timber

/**
 * Helper class to encode analytics event properties.
 *
 * @param helper : Json helper for encoding properties for a track event.
 * @param attributes optional properties added before those of the given sources.
 */
class JsonEventPropertiesEncoder @InjectConstructor constructor(
    private val helper: JsonHelper,
    private val attributes: GlobalProperties?
) : EventPropertiesEncoder {

    /** Merges the properties, serializes them to JSON and returns them Base64 encoded. */
    override fun encode(vararg channels: PropertiesSource): String {
        // Global attributes go in first and channels follow in argument order. A later putAll
        // overwrites an equal key, so the last channel wins.
        val properties = Properties().apply {
            attributes?.let { putAll(it.buildProperties()) }
            channels.forEach { putAll(it.properties) }
        }
        // Resolve the Java type of Map<String, Any> for the serializer
        val type = typeOf<Map<String, Any>>()
        // Map<String, Any> has two type arguments, so the parameterized branch runs. Any erases to
        // java.lang.Object.
        val javaType: Type = if (type.arguments.isEmpty()) {
            type.javaType
        } else {
            val typeArguments = type.arguments.map { projection ->
                val argumentType = requireNotNull(projection.type) {
                    "Star projection is not valid for JsonHelper serialization methods."
                }
                argumentType.jvmErasure.javaObjectType
            }.toTypedArray()
            ParameterizedTypeFactory.newParameterizedType(Map::class.java, *typeArguments)
        }
        val serializedProperties =
            helper.serialize(properties, javaType)
        Timber.d("JSON serialized properties $serializedProperties")
        val encodedEvent =
            Base64.encodeToString(serializedProperties.toByteArray(), Base64.NO_WRAP)
        return encodedEvent
    }

    /**
     * The segment is the only channel; global attributes are still merged.
     */
    fun encodeMediaSegment(mediaSegment: String): String = encode(MediaSegmentProperties(mediaSegment))
}
