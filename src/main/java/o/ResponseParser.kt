package o

import com.calmevan.network.http.serialization.JsonHelper
import com.raltabex.dto.polaris.PolarisResponse
import java.lang.reflect.Method
import java.lang.reflect.Type
import kotlin.reflect.KType
import kotlin.reflect.jvm.javaType
import kotlin.reflect.jvm.jvmErasure
import kotlin.reflect.typeOf
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import timber.log.Timber

class ResponseParser @ConstructorMarker constructor(
    private val source: DataSource<Payload>,
    private val jsonHelper: JsonHelper,
    internal val payloadHolder: Any
) {

    /**
     * Takes only the first payload. Upstream errors are logged and end the flow, so they yield
     * null just as a missing entry does.
     */
    suspend fun parse(responseId: String): PolarisResponse? =
        ErrorCatchingFlow(source.dataFlow(), responseId, this).catch { Timber.e(it) }.firstOrNull()
            ?.let {
                jsonHelper._deserialize(it, javaTypeOf(typeOf<PolarisResponse?>(), PolarisResponse::class.java)) as PolarisResponse?
            }

    suspend fun store(responseId: String, response: PolarisResponse) {
        // Serialization runs before the edit starts, so a serializer failure leaves the stored
        // payload untouched.
        val serialized = jsonHelper._serialize(response, javaTypeOf(typeOf<PolarisResponse>(), PolarisResponse::class.java))
        source.edit { payload ->
            val key = PayloadKeys.stringKey(responseId)
            val newPayload = try {
                // The method is resolved reflectively once and cached by id.
                val method = (ReflectiveLoader.methodCache[1461624929]
                    ?: (ReflectiveLoader.loadClass(0, 16, 58394.toChar()) as Class<*>)
                        .getMethod("ProtoBufTypeBuilder", String::class.java)
                        .also { ReflectiveLoader.methodCache[1461624929] = it }) as Method
                method.invoke(payloadHolder, serialized)
            } catch (throwable: Throwable) {
                // Reflective calls wrap failures, so the original cause is rethrown when there is
                // one.
                throw throwable.cause ?: throwable
            }
            payload.set(key, newPayload)
        }
    }

    // Builds the Java type JsonHelper expects, parameterized when the Kotlin type has arguments.
    private fun javaTypeOf(type: KType, rawType: Class<*>): Type =
        if (type.arguments.isEmpty()) {
            // PolarisResponse has no type arguments, so both calls here take this branch.
            type.javaType
        } else {
            val arguments = type.arguments.map { projection ->
                val argumentType = requireNotNull(projection.type) {
                    "Star projection is not valid for JsonHelper serialization methods."
                }
                // Arguments are erased to boxed classes, so an Int becomes Integer and nested
                // generics are dropped.
                argumentType.jvmErasure.javaObjectType
            }.toTypedArray()
            TypeUtils.newParameterizedType(rawType, *arguments)
        }
}
