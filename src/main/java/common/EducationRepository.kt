/*
 * Stores lists of EducationView under a string key in a ValueStore, as JSON passed through a
 * string transform on target. Reading takes the first emission of the store's values flow,
 * transforms the stored string with one reflectively found method on target, then deserializes it.
 * Writing serializes, transforms with a second reflective method and saves the result inside
 * editValues. Each method is cached in HiddenCalls.methodCache under its own integer id, so the
 * lookup runs only while that id is missing.
 */
package common

import android.graphics.PointF
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import com.calmevan.network.http.serialization.JsonHelper
import com.raltabex.dto.education.EducationView
import java.lang.reflect.Method
import kotlin.reflect.jvm.javaType
import kotlin.reflect.jvm.jvmErasure
import kotlin.reflect.typeOf
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import timber.log.Timber

class EducationRepository(private val flowSource: ValueStore<StoredValues>,
                          private val jsonHelper: JsonHelper,
                          private val target: Any) {

    /**
     * Returns an empty list when the key is absent, when the flow emits nothing, or when the flow
     * fails, because catch logs the error and ends the flow and firstOrNull then yields null.
     */
    suspend fun fetchEducationViews(key: String): List<EducationView> {
        val s = flowSource
                .valuesFlow()
                .map {
                    val purchaseDetails = it.get(stringKey(key))
                    // A missing key yields null here, so the reflective call is skipped and that
                    // null becomes the flow's value.
                    purchaseDetails?.let { value ->
                        // The decoding method on target is looked up reflectively and cached by id
                        try {
                            var method = HiddenCalls.methodCache.get(-1592133733)
                            if (method == null) {
                                method = (HiddenCalls.loadClass(-1 - TextUtils.lastIndexOf("", '0'),
                                        (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 16,
                                        ((ViewConfiguration.getJumpTapTimeout() shr 16) + 58394).toChar()) as Class<*>)
                                        .getMethod("BuiltInFictitiousFunctionClassFactory", String::class.java)
                                HiddenCalls.methodCache.put(-1592133733, method)
                            }
                            (method as Method).invoke(target, value)
                        } catch (e: Throwable) {
                            // Rethrows the cause so the method's own exception is logged, not the
                            // reflection wrapper around it.
                            throw e.cause ?: e
                        }
                    }
                }
                .catch { t -> Timber.e(t) }
                .firstOrNull() as String?
        return if (s != null) {
            val type = typeOf<List<EducationView>>()
            val EducationViewType = if (type.arguments.isEmpty()) {
                type.javaType
            } else {
                // The type has one argument, EducationView, so this branch builds the
                // List<EducationView> type from each argument's erased object class; a star
                // projection would fail requireNotNull.
                JsonTypes.newParameterizedType(List::class.java, *type.arguments.map { projection ->
                    requireNotNull(projection.type) {
                        "Star projection is not valid for JsonHelper serialization methods."
                    }.jvmErasure.javaObjectType
                }.toTypedArray())
            }
            // The transformed string must be JSON for a list of EducationView, matching what
            // saveEducationViews writes.
            jsonHelper._deserialize(s, EducationViewType)
        } else {
            emptyList()
        }
    }

    /**
     * Saving under an existing key overwrites the earlier value; the JSON is built before
     * editValues, so serialization errors leave the store untouched.
     */
    suspend fun saveEducationViews(key: String, views: List<EducationView>) {
        val type = typeOf<List<EducationView>>()
        val EducationViewType = if (!type.arguments.isEmpty()) {
            JsonTypes.newParameterizedType(List::class.java, *type.arguments.map { projection ->
                requireNotNull(projection.type) {
                    "Star projection is not valid for JsonHelper serialization methods."
                }.jvmErasure.javaObjectType
            }.toTypedArray())
        } else {
            type.javaType
        }
        val s = jsonHelper._serialize(views, EducationViewType)

        flowSource.editValues {
            val purchaseDetails = stringKey(key)
            // The encoding method on target is looked up reflectively and cached by id
            val encoded = try {
                var method = HiddenCalls.methodCache.get(1461624929)
                if (method == null) {
                    val start = -1 - KeyEvent.getModifierMetaStateMask().toByte()
                    val size = (ViewConfiguration.getTapTimeout() shr 16) + 16
                    val length = PointF.length(0.0f, 0.0f)
                    method = (HiddenCalls.loadClass(start, size,
                            (58394 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)).toChar()) as Class<*>)
                            .getMethod("ProtoBufTypeBuilder", String::class.java)
                    HiddenCalls.methodCache.put(1461624929, method)
                }
                (method as Method).invoke(target, s)
            } catch (e: Throwable) {
                // Unlike the read path, nothing here catches the error, so it reaches the caller
                // and the edit is not applied.
                throw e.cause ?: e
            }
            // The cast throws if the method returns null or a non-String.
            it.set(purchaseDetails, encoded as String)
        }
    }

    suspend fun clearEducationViews(key: String) {
        flowSource.editValues {
            val purchaseDetails = stringKey(key)
            // The check makes clearing a missing key a no-op.
            if(it.contains(purchaseDetails)){
                it.remove(purchaseDetails)
            }
        }
    }

}
