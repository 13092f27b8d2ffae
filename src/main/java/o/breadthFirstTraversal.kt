/*
 * Converts PreloadInfo to and from UTF-8 JSON bytes using the injected JsonHelper. serialize
 * builds a java.lang.reflect.Type for PreloadInfo and passes it with the object to JsonHelper.
 * deserialize decodes the bytes as UTF-8 and asks JsonHelper for a PreloadInfo, so both directions
 * must use the same charset for a round trip.
 */
package o

import com.calmevan.network.http.serialization.JsonHelper
import com.calmevan.preload.dto.PreloadInfo
import java.lang.reflect.Type
import kotlin.jvm.javaObjectType
import kotlin.reflect.typeOf
import kotlin.reflect.jvm.javaType
import kotlin.reflect.jvm.jvmErasure

class PreloadInfoSerializer @Injectable constructor(private val jsonHelper: JsonHelper) {

    public fun serialize(preloadInfo: PreloadInfo): ByteArray {
        val type = typeOf<PreloadInfo>()
        val javaType: Type =
            if (type.arguments.isEmpty()) {
                type.javaType
            } else {
                // Generic types are passed on with their type arguments resolved.
                val typeArguments =
                    type.arguments.map {
                        // A star projection has a null type, so requireNotNull throws
                        // IllegalArgumentException with this message.
                        requireNotNull(it.type) { "Star projection is not valid for JsonHelper serialization methods." }
                            .jvmErasure.javaObjectType
                    }.toTypedArray()
                TypeUtils.parameterizedTypeOf(PreloadInfo::class.java, *typeArguments)
            }
        val json = jsonHelper._serializePossibleEmptyString(preloadInfo, javaType);
        val bytes = json.toByteArray(Charsets.UTF_8)
        return bytes;
    }

    public fun deserialize(bytes: ByteArray): PreloadInfo {
        val json = String(bytes, Charsets.UTF_8);
        return jsonHelper.deserialize(json, PreloadInfo::class.java);
    }
}
