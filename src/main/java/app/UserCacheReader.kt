package app

import com.calmevan.network.http.serialization.JsonHelper
import com.raltabex.dto.RaltabexUser
import java.lang.reflect.Type
import kotlin.jvm.javaObjectType
import kotlin.reflect.jvm.javaType
import kotlin.reflect.jvm.jvmErasure
import kotlin.reflect.typeOf
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import timber.log.Timber

/**
 * Internal cache reader/writer for User objects.
 *
 * @param sharedPreferences [PreferenceStore] holding the cached entries
 * @param serializer [JsonHelper] to serialize/deserialize User
 * @param encryptor [ListCacheEncryptor] for data encryption
 */
internal class UserCacheReader(
    private val sharedPreferences: PreferenceStore<StoredPreferences>,
    private val serializer: JsonHelper,
    private val encryptor: ListCacheEncryptor,
) {
    /** Local storage key for [userId] */
    private fun userKey(userId: String) = "${userId}$KEY_USER"

    /** Read user from cache */
    suspend fun getUser(userId: String): RaltabexUser? =
        sharedPreferences.data()
            .map { prefs ->
                prefs.get(stringKey(userKey(userId)))
                    ?.let { encryptor.BuiltInFictitiousFunctionClassFactory(it) }
                    ?.let { serializer.deserialize(it, RaltabexUser::class.java) }
            }
            .catch { e -> Timber.e(e) }
            .firstOrNull()

    /** Save user to cache */
    suspend fun saveUser(userId: String, user: RaltabexUser) {
        val userType = typeOf<RaltabexUser>()
        // A non-generic type has no arguments, so its Java type is used as is; otherwise each
        // argument becomes its erased class, and a star projection throws
        // IllegalArgumentException.
        val javaType: Type = if (userType.arguments.isEmpty()) {
            userType.javaType
        } else {
            // Rebuild the parameterized type from the erased classes of its arguments
            TypeFactory.newParameterizedType(
                RaltabexUser::class.java,
                *userType.arguments.map { projection ->
                    requireNotNull(projection.type) {
                        "Star projection is not valid for JsonHelper serialization methods."
                    }.jvmErasure.javaObjectType
                }.toTypedArray(),
            )
        }
        val json = serializer._serialize(user, javaType)
        // The stored value is the encryptor output, not raw JSON, so getUser must pass it back
        // through the encryptor before deserializing.
        sharedPreferences.edit { prefs ->
            prefs.set(stringKey(userKey(userId)), encryptor.ProtoBufTypeBuilder(json))
        }
    }

    /** Remove user from cache */
    suspend fun removeUser(userId: String) {
        sharedPreferences.edit { prefs ->
            val key = stringKey(userKey(userId))
            // An absent key is left alone, so removing an uncached user changes nothing.
            if (prefs.contains(key)) {
                prefs.remove(key)
            }
        }
    }

    private companion object {
        /**
         * Keys are the user id plus this suffix, so user "42" is stored under "42_user".
         */
        const val KEY_USER = "_user"
    }
}
