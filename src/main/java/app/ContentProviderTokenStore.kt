/*
 * Stores and reads OAuth tokens through a ContentResolver, using an active-user URI and, when the
 * legacy flag source reports legacy tokens, a cached-users URI. Saving serializes the token to
 * JSON with JsonHelper into a "token_data" value beside "user_id", and reading deserializes that
 * column from the first returned row. A lookup for a given user first compares it with the active
 * row's user_id and otherwise falls back to the cached-users URI. The legacy flag is read once at
 * construction and fixes every legacy branch afterwards.
 */
package app

import android.content.ContentResolver
import android.database.Cursor
import android.net.Uri
import com.calmevan.network.http.serialization.JsonHelper
import com.calmevan.oauth.data.OAuthTokenData
import java.lang.reflect.Type
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.reflect.jvm.javaType
import kotlin.reflect.jvm.jvmErasure
import kotlin.reflect.typeOf

class ContentProviderTokenStore(
    legacySource: LegacyFlagSource,
    private val contentResolver: ContentResolver,
    private val jsonHelper: JsonHelper,
    private val scope: CoroutineScope,
    private val challengeInjectors: TokenStoreDependency,
    private val adapter: TokenProviderContract
) : TokenStore {
    private val sharedEvents = MutableSharedFlow<String>()
    private val currentUser = MutableStateFlow<String?>(null)

    /**
     * Evaluated only once, so later changes in the legacy source do not switch cached-users reads
     * or writes on or off.
     */
    private val legacyEnabled: Boolean = legacySource.hasLegacyTokens()

    override fun getToken(): OAuthTokenData? {
        // Passes no selection, so the provider decides which row is active; a null cursor yields
        // null.
        val cursor = queryProvider(adapter.getActiveUserUri(), null) ?: return null
        return cursor.use { c ->
            readToken(c, "token_data")
        }
    }

    override fun getUserId(): String? {
        val cursor = queryProvider(adapter.getActiveUserUri(), null) ?: return null
        return cursor.use { c ->
            if (c.moveToFirst()) {
                // Only the first row is read; an empty cursor gives null.
                c.getString(c.getColumnIndex("user_id"))
            } else {
                null
            }
        }
    }

    override suspend fun saveToken(userId: String?, token: OAuthTokenData?) {
        // Resolves the Java type of OAuthTokenData, including any type arguments, for serialization.
        val type = typeOf<OAuthTokenData>()
        // With no type arguments the plain Java type is used; otherwise each argument's erased
        // class is boxed via javaObjectType (e.g. Int becomes java.lang.Integer) to build a
        // parameterized type.
        val javaType: Type = if (type.arguments.isEmpty()) {
            type.javaType
        } else {
            val typeArguments = type.arguments.map { projection ->
                val argumentType = requireNotNull(projection.type) {
                    "Star projection is not valid for JsonHelper serialization methods."
                }
                argumentType.jvmErasure.javaObjectType
            }
            ParameterizedTypes.newParameterizedType(OAuthTokenData::class.java, *typeArguments.toTypedArray())
        }
        val tokenJson = jsonHelper._serialize(token, javaType)
        val values = adapter.createValues()
        values.put("user_id", userId)
        values.put("token_data", tokenJson)
        // With legacy enabled the same values also go to the cached-users URI, so getTokenForUser
        // can still find this token after another user becomes active.
        contentResolver.insert(adapter.getActiveUserUri(), values)
        if (legacyEnabled) {
            contentResolver.insert(adapter.getCachedUsersUri(), values)
        }
    }

    override suspend fun getTokenForUser(userId: String?): OAuthTokenData? {
        // Null matches null: if the active query returns no cursor or no rows, getUserId is null
        // and a null userId reads the active token.
        if (userId == getUserId()) {
            return getToken()
        }
        if (legacyEnabled) {
            // The user id becomes the raw selection string for the provider.
            val cursor = queryProvider(adapter.getCachedUsersUri(), userId)
            if (cursor != null) {
                return cursor.use { c ->
                    readToken(c, "token_data")
                }
            }
        }
        return null
    }

    override suspend fun deleteToken(userId: String?) {
        // The active row is removed only when the id matches the active user, while the
        // cached-users delete is attempted on every call.
        if (userId == getUserId()) {
            deleteRows(adapter.getActiveUserUri(), userId)
        }
        deleteLegacyToken(userId)
    }

    suspend fun deleteLegacyToken(userId: String?) {
        if (legacyEnabled) {
            deleteRows(adapter.getCachedUsersUri(), userId)
        }
    }

    override suspend fun hasToken(userId: String?): Boolean {
        // True only if a row was found on either URI and deserialized.
        return getTokenForUser(userId) != null
    }

    /**
     * Same serialization as saveToken, but writes only to the cached-users URI and does nothing
     * when legacy is disabled.
     */
    override suspend fun saveLegacyToken(userId: String?, token: OAuthTokenData?) {
        if (legacyEnabled) {
            // Resolves the Java type of OAuthTokenData, including any type arguments, for serialization.
            val type = typeOf<OAuthTokenData>()
            val javaType: Type = if (type.arguments.isEmpty()) {
                type.javaType
            } else {
                val typeArguments = type.arguments.map { projection ->
                    val argumentType = requireNotNull(projection.type) {
                        "Star projection is not valid for JsonHelper serialization methods."
                    }
                    argumentType.jvmErasure.javaObjectType
                }
                ParameterizedTypes.newParameterizedType(OAuthTokenData::class.java, *typeArguments.toTypedArray())
            }
            val tokenJson = jsonHelper._serialize(token, javaType)
            val values = adapter.createValues()
            values.put("user_id", userId)
            values.put("token_data", tokenJson)
            contentResolver.insert(adapter.getCachedUsersUri(), values)
        }
    }

    // The selection argument is handed to the provider as is; callers pass the user id here.
    private fun queryProvider(contentUri: Uri, selection: String?): Cursor? {
        return contentResolver.query(contentUri, null, selection, null, null)
    }

    private fun readToken(cursor: Cursor?, column: String): OAuthTokenData? {
        if (cursor == null) {
            return null
        }
        return cursor.use { cursor1 ->
            if (cursor1.moveToFirst()) {
                val index = cursor1.getColumnIndex(column)
                val tokenJson = cursor1.getString(index)
                // A null column value makes the non-null assertion throw NullPointerException
                // instead of returning null.
                jsonHelper.deserialize(tokenJson!!, OAuthTokenData::class.java)
            } else {
                null
            }
        }
    }

    // The user id is passed to the provider as the where clause.
    private fun deleteRows(contentUri: Uri, userId: String?) {
        // The count of deleted rows is discarded, so deleting a missing user is silent.
        contentResolver.delete(contentUri, userId, null)
    }
}
