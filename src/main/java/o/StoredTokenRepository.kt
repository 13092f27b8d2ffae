package o

import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.ViewConfiguration

import com.calmevan.network.http.serialization.JsonHelper
import com.calmevan.oauth.data.OAuthTokenData

import java.lang.reflect.Method
import java.lang.reflect.Type

import kotlin.jvm.javaObjectType
import kotlin.reflect.jvm.javaType
import kotlin.reflect.jvm.jvmErasure
import kotlin.reflect.typeOf

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

/**
 * [TokenStorage] that keeps serialized [OAuthTokenData] entries in [source],
 * passing every stored value through [backend].
 */
class StoredTokenRepository(
    private val source: TokenFlowSource<RawTokenEntry>,
    private val json: JsonHelper,
    private val backend: Any
) : TokenStorage {

    override suspend fun save(key: String, value: OAuthTokenData) {
        TokenEditing.edit(source) { editor -> put(editor, key, value) }
    }

    /**
     * Returns null when the flow emits nothing or the first entry has no value for this key.
     */
    override suspend fun getToken(key: String): OAuthTokenData? =
        source.entries()
            .map { entry -> entry.serializedFor(StorageKeys.toStorageKey(key))?.let { deserialize(decode(it)) } }
            .firstOrNull()

    /**
     * Reads only the first emission; first() throws if the flow emits nothing.
     */
    override suspend fun getAllTokens(): Map<String, OAuthTokenData> =
        source.entries()
            .map { entry ->
                val tokens = mutableMapOf<String, OAuthTokenData>()
                for ((entryKey, stored) in entry.tokenMap()) {
                    // Null values are skipped; a value that is not a String makes the cast throw.
                    val value = stored as String?
                    if (value != null) {
                        tokens.put(entryKey.keyName(), deserialize(decode(value)))
                    }
                }
                tokens
            }
            .first()

    override suspend fun remove(key: String) {
        TokenEditing.edit(source) { editor -> editor.remove(StorageKeys.toStorageKey(key)) }
    }

    override suspend fun clear() {
        TokenEditing.edit(source) { editor -> editor.clear() }
    }

    /**
     * Serializes [value] with its full Java type, passes it through [backend]
     * and writes the result to the editor slot that [key] selects.
     */
    private fun put(editor: TokenEditor, key: String, value: OAuthTokenData) {
        val type = typeOf<OAuthTokenData>()
        // A type without arguments is used directly, with no parameterized wrapper.
        val javaType: Type = if (type.arguments.isEmpty()) {
            type.javaType
        } else {
            // Generic types are rebuilt from the erased classes of their arguments.
            val argumentClasses = type.arguments.map { projection ->
                val argumentType = requireNotNull(projection.type) {
                    "Star projection is not valid for JsonHelper serialization methods."
                }
                // Type arguments cannot be primitive, so javaObjectType gives the boxed class (for
                // example, Integer instead of int).
                argumentType.jvmErasure.javaObjectType
            }
            TypeUtils.parameterizedType(OAuthTokenData::class.java, *argumentClasses.toTypedArray())
        }
        val stored = encode(json._serialize(value, javaType))
        editor.put(StorageKeys.toStorageKey(key), stored)
    }

    /** Calls the backend's storing method, resolved reflectively and cached on first use. */
    private fun encode(serialized: String): Any? =
        try {
            // The method is resolved once and kept in the shared cache under this key, which must
            // not match the key decode uses.
            var method = ReflectionCache.methodCache.get(1461624929)
            if (method == null) {
                method = (ReflectionCache.resolveClass(
                    TextUtils.getOffsetBefore("", 0),
                    16 - TextUtils.getTrimmedLength(""),
                    (TextUtils.indexOf("", "") + 58394).toChar()
                ) as Class<*>).getMethod("ProtoBufTypeBuilder", String::class.java)
                ReflectionCache.methodCache.put(1461624929, method)
            }
            (method as Method).invoke(backend, serialized)
        } catch (e: Throwable) {
            // Method.invoke wraps the backend's exception in an InvocationTargetException, so the
            // cause is rethrown to surface the backend's own error; lookup failures have no cause
            // and are thrown as they are.
            throw e.cause ?: e
        }

    /** Calls the backend's reading method, resolved reflectively and cached on first use. */
    private fun decode(stored: String): String =
        try {
            // Cached under its own key, distinct from the one encode uses.
            var method = ReflectionCache.methodCache.get(-1592133733)
            if (method == null) {
                method = (ReflectionCache.resolveClass(
                    ViewConfiguration.getMinimumFlingVelocity() shr 16,
                    15 - TextUtils.indexOf("", '0', 0),
                    (AndroidCharacter.getMirror('0').code + 58346).toChar()
                ) as Class<*>).getMethod("BuiltInFictitiousFunctionClassFactory", String::class.java)
                ReflectionCache.methodCache.put(-1592133733, method)
            }
            (method as Method).invoke(backend, stored) as String
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

    private fun deserialize(plain: String): OAuthTokenData =
        json.deserialize(plain, OAuthTokenData::class.java)

    companion object
}
