/*
 * Converts PreloadInfo to and from JSON bytes through the injected JsonHelper. serialize builds a
 * reflection Type for PreloadInfo, has JsonHelper render it, and encodes the text as UTF-8.
 * deserialize decodes the bytes as UTF-8 and asks JsonHelper for a PreloadInfo, so both directions
 * must use the same charset.
 */
package core

import com.calmevan.network.http.serialization.JsonHelper
import com.calmevan.preload.dto.PreloadInfo
import com.squareup.moshi.Types as JsonTypes
import kotlin.jvm.javaObjectType
import kotlin.reflect.KType
import kotlin.reflect.jvm.javaType
import kotlin.reflect.jvm.jvmErasure
import kotlin.reflect.typeOf
import javax.inject.Inject as InjectConstructor

class PreloadInfoSerializer @InjectConstructor constructor(
    private val jsonHelper: JsonHelper,
) {

    fun serialize(preloadInfo: PreloadInfo): ByteArray {
        val type: KType = typeOf<PreloadInfo>()
        // PreloadInfo is written without type arguments, so arguments is empty and the javaType
        // branch is taken. The other branch would map each argument to its boxed Java class and
        // reject star projections.
        val reflectType = when {
            type.arguments.isEmpty() -> type.javaType
            else -> {
                val args = type.arguments.map {
                    requireNotNull(it.type) { "Star projection is not valid for JsonHelper serialization methods." }.jvmErasure.javaObjectType
                }
                JsonTypes.newParameterizedType(PreloadInfo::class.java, *args.toTypedArray())
            }
        }

        val json = jsonHelper._serialize(preloadInfo, reflectType)
        return json.toByteArray(Charsets.UTF_8)
    }

    fun deserialize(data: ByteArray): PreloadInfo {
        val jsonString = String(data, Charsets.UTF_8)
        // Uses the plain class rather than the Type built in serialize.
        return jsonHelper.deserialize(jsonString, PreloadInfo::class.java)
    }
}
