/*
 * Keeps OAuth tokens per user behind a ContentResolver, in an active-user entry and, when the
 * config enables mirroring, a cached-users entry. Writes turn the user id and the token,
 * serialized to JSON, into one ContentValues row. Reads query a URI, take the first row and
 * deserialize its token_data column. getTokenFor checks the active user's id first and reaches the
 * cached entry only when mirroring is on.
 */
package app

import android.content.ContentResolver
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import com.calmevan.network.http.serialization.JsonHelper
import com.calmevan.oauth.data.OAuthTokenData
import java.lang.reflect.Type
import kotlin.jvm.javaObjectType
import kotlin.reflect.jvm.javaType
import kotlin.reflect.jvm.jvmErasure
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import javax.inject.Named
import javax.inject.Singleton
import o.UserIdSource
import com.squareup.moshi.Types as ParameterizedTypes
import o.DispatcherProvider as TokenChangeNotifier
import o.KotshiWorkoutShareResponseJsonAdapter as TokenUris

@Singleton
class OAuthTokenRepository @Injectable constructor(
    config: TokenStoreConfig,
    private val resolver: ContentResolver,
    private val jsonHelper: JsonHelper,
    @Named("ApplicationScope") private val scope: CoroutineScope,
    private val notifier: TokenChangeNotifier,
    private val tokenUris: TokenUris
) : TokenStore, UserIdSource {

    private val tokenEvents: MutableSharedFlow<String> = MutableSharedFlow()

    private val tokenState: MutableStateFlow<String?> = MutableStateFlow(null)

    /**
     * Read once at construction, so later changes to the config do not switch mirroring on or off
     * for this instance.
     */
    private val mirrorWrites: Boolean = config.isMirrorEnabled

    override fun getToken(): OAuthTokenData? =
        query(tokenUris.getActiveUserUri(), null)
            ?.use { it.readToken("token_data") }

    /**
     * Returns null when the query gives no cursor or the cursor has no rows.
     */
    override fun getUserId(): String? =
        query(tokenUris.getActiveUserUri(), null)?.use {
            if (it.moveToFirst()) { it.getString(it.getColumnIndex("user_id")) } else { null }
        }

    /**
     * The same ContentValues go to both URIs, so the cached entry holds the same JSON as the
     * active one.
     */
    override suspend fun saveToken(userId: String, token: OAuthTokenData) {
        val tokenValues = valuesFor(userId, token)
        resolver.insert(tokenUris.getActiveUserUri(), tokenValues)
        if (mirrorWrites) {
            resolver.insert(tokenUris.getCachedUsersUri(), tokenValues)
        }
    }

    /**
     * Each branch runs its own queries. getUserId queries once, and a match makes getToken query
     * again. For example, with active user "a", asking for "b" with mirroring off returns null.
     */
    override suspend fun getTokenFor(userId: String): OAuthTokenData? =
        when {
            userId == getUserId() -> getToken()
            mirrorWrites -> query(tokenUris.getCachedUsersUri(), userId)?.use { it.readToken("token_data") }
            else -> null
        }

    override suspend fun setActiveUser(userId: String) {
        // The primary entry is only dropped when it belongs to this user.
        if (userId == getUserId()) {
            delete(tokenUris.getActiveUserUri(), userId)
        }
        clearMirror(userId)
    }

    override suspend fun hasTokenFor(userId: String): Boolean =
        getTokenFor(userId) != null

    /**
     * Does nothing when mirroring is disabled, so callers need not check the flag.
     */
    override suspend fun storeMirror(userId: String, token: OAuthTokenData) {
        if (mirrorWrites) {
            val contentValues = valuesFor(userId, token)
            resolver.insert(tokenUris.getCachedUsersUri(), contentValues)
        }
    }

    suspend fun clearMirror(userId: String) {
        if (mirrorWrites) {
            delete(tokenUris.getCachedUsersUri(), userId)
        }
    }

    /**
     * The type passed to the serializer comes from tokenJavaType, so the JSON is written for
     * OAuthTokenData itself.
     */
    private fun valuesFor(userId: String, token: OAuthTokenData): ContentValues {
        val json = jsonHelper._serialize(token, tokenJavaType<OAuthTokenData>())
        return tokenUris.createValues().apply {
            put("user_id", userId)
            put("token_data", json)
        }
    }

/**
 * A type with no arguments gives its plain Java type. Generic arguments are erased and boxed into
 * a Moshi parameterized type, so List<Int> becomes List with an Integer argument. A star
 * projection throws.
 */
private inline fun <reified T : Any> tokenJavaType(): Type {
    val javaType = typeOf<T>()
    return if (javaType.arguments.isEmpty()) {
        javaType.javaType // Get regular Java type
    } else {
        val javaKotlinTypes = javaType.arguments.map { argument ->
            argument.type?.jvmErasure?.javaObjectType
                ?: throw IllegalArgumentException("Star projection is not valid for JsonHelper serialization methods.")
        }
        ParameterizedTypes.newParameterizedType(
            T::class.java,
            *javaKotlinTypes.toTypedArray()
        )
    }
}

    // The selection is handed to the provider as is.
    private fun query(uri: Uri, selection: String?): Cursor? =
        resolver.query(uri, null, selection, null, null)

    private fun delete(uri: Uri, id: String) {
        resolver.delete(uri, id, null)
    }

    /**
     * A null cursor or an empty result gives null. A row whose column is null throws, because of
     * the non-null assertion.
     */
    private fun Cursor?.readToken(column: String): OAuthTokenData? =
        this?.use {
            if (it.moveToFirst()) {
                val json = it.getString(it.getColumnIndex(column))!!
                jsonHelper.deserialize(json, OAuthTokenData::class.java)
            } else {
                null
            }
        }

}
