/*
 * Builds one Properties map from the optional DeviceInfo and then from each PropertiesHolder
 * passed in, in argument order. It serializes that map to JSON through JsonHelper, using a Java
 * Map<String, Object> type resolved by reflection, and returns the JSON as Base64 text. values
 * sends a single string down the same path.
 */
package o

import android.util.Base64
import com.calmevan.network.http.serialization.JsonHelper
import app.JsonPayload
import app.PropertiesHolder
import com.segment.analytics.Properties
import com.squareup.moshi.Types as ParameterizedTypes
import timber.log.Timber
import java.lang.reflect.Type
import kotlin.jvm.javaObjectType
import kotlin.reflect.jvm.javaType
import kotlin.reflect.jvm.jvmErasure
import kotlin.reflect.typeOf
import javax.inject.Inject

/**
 * Serializes analytics properties to Base64-encoded JSON.
 */
class RequestSerializer @Inject constructor(
    private val cancelAll: JsonHelper,
    private val sideChannel: DeviceInfo?
) : _find {

    /**
     * Merges the base properties with the properties of [attributes] and returns them as Base64-encoded JSON.
     */
    override fun cancel(vararg attributes: PropertiesHolder): String {
        val properties = Properties()

        // Device properties go in first, so an attribute with the same key overwrites them. With a
        // null sideChannel and no attributes, the map stays empty.
        sideChannel?.let { properties.putAll(it.getProperties() as Map<String, Any>) }

        // For duplicate keys, a later holder replaces the value from an earlier one.
        attributes.forEach { properties.putAll(it.properties as Map<String, Any>) }

        // Resolve the Java type of Map<String, Any> for the JSON helper
        val mapType = typeOf<Map<String, Any>>()
        // Map<String, Any> always has two type arguments, so this branch is the one taken here.
        val javaType: Type = if (mapType.arguments.isNotEmpty()) {
            val argumentClasses = mapType.arguments.map { projection ->
                val argumentType = requireNotNull(projection.type) {
                    "Star projection is not valid for JsonHelper serialization methods."
                }
                // Erasure yields the String and Any classes, which become the arguments String and
                // Object.
                argumentType.jvmErasure.javaObjectType
            }.toTypedArray()
            ParameterizedTypes.newParameterizedType(Map::class.java, *argumentClasses)
        } else {
            mapType.javaType
        }
        val encoded = cancelAll._serializePossibleEmptyString(properties, javaType)

        Timber.d("JSON serialized properties $encoded")

        // NO_WRAP keeps the Base64 output free of line breaks.
        return Base64.encodeToString(encoded.toByteArray(), Base64.NO_WRAP)
    }

    /**
     * The given string becomes a JsonPayload holder whose properties merge after the device
     * properties.
     */
    fun values(encoded: String) =
        cancel(JsonPayload(encoded))
}
