/*
 * Exposes OAuth token storage to other components through Android's ContentProvider interface,
 * using URIs under one authority to address either the single active user or the set of cached
 * users. onCreate must run first, because setUp builds the token database, URI helpers, matcher
 * and cursor factory that every other entry point uses. Each CRUD call matches the URI and routes
 * to a private helper. Active-user operations work on an in-memory TokenCache under its lock,
 * while cached-user operations block on the suspend TokenDatabase API under the database's lock.
 * Tokens travel as JSON strings in the token_data column and are converted to OAuthTokenData
 * through the shared JsonHelper.
 */
package com.calmevan.oauth.storage.provider

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.UriMatcher
import android.database.Cursor
import android.net.Uri
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import com.calmevan.network.http.serialization.JsonHelper
import com.calmevan.network.http.serialization.serialize
import com.calmevan.oauth.data.OAuthTokenData
import java.lang.reflect.Constructor
import kotlinx.coroutines.runBlocking
import o.ComponentGraph
import o.CursorFactory
import o.UriIdAppender as IdAppender
import com.calmevan.network.http.serialization.JacksonHelper as JsonHelperImpl
import o.ReflectionCache
import o.TokenCache
import o.TokenDatabase
import o.TokenDatabaseImpl
import o.TokenObserver
import o.TokenObserverImpl
import o.KotshiWorkoutShareResponseJsonAdapter as UriFactory

class OAuthContentProvider : ContentProvider() {

    /**
     * Assigned only in setUp. It is also the monitor for every cached-user read and write, so
     * concurrent provider calls take turns on it.
     */
    lateinit var tokenDatabase: TokenDatabase

    var tokenObserver: TokenObserver = TokenObserverImpl()
    private val jsonHelper: JsonHelper = JsonHelperImpl()
    /**
     * Holds the active user id and token in memory only, and is the lock object for every
     * active-user operation.
     */
    private val tokenCache = TokenCache()
    lateinit var idAppender: IdAppender
    lateinit var uriFactory: UriFactory
    lateinit var uriMatcher: UriMatcher
    lateinit var cursorFactory: CursorFactory

    override fun onCreate(): Boolean {
        // Returning false when no context is attached leaves the lateinit fields unassigned, so
        // any later call would throw.
        val appContext = context ?: return false
        setUp(appContext)
        return true
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return when (uriMatcher.match(uri)) {
            ACTIVE_USER -> insertToken(uri, values)
            CACHED_USERS -> insertUserToken(uri, values)
            else -> throw IllegalArgumentException("URI for insert is invalid: $uri")
        }
    }

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? {
        // For CACHED_USERS the selection string is used as a user id, not an SQL clause. A null
        // selection returns every cached user, while cached_users/abc looks up only user abc.
        return when (uriMatcher.match(uri)) {
            ACTIVE_USER -> queryActiveUser()
            CACHED_USERS -> queryCachedUsers(selection)
            CACHED_USERS_ID -> queryCachedUsers(uri.lastPathSegment!!)
            else -> throw IllegalArgumentException("URI for query is invalid: $uri")
        }
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?
    ): Int {
        // An id URI carries the user id in its last segment, so it is handled before the selection
        // check that the other URIs need.
        if (uriMatcher.match(uri) == CACHED_USERS_ID) {
            return replaceToken(values, uri.lastPathSegment!!)
        }
        if (selection == null) {
            throw IllegalArgumentException("Selection cannot be null when updating users. " +
                    "It should be the user id of the user whose token data you want to update.")
        }
        return when (uriMatcher.match(uri)) {
            // For the active user, selection becomes the new active user id and replaces whichever
            // user was active.
            ACTIVE_USER -> updateActiveToken(values, selection)
            CACHED_USERS -> replaceToken(values, selection)
            else -> throw IllegalArgumentException("URI for update is invalid: $uri")
        }
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        return when (uriMatcher.match(uri)) {
            ACTIVE_USER -> clearActiveUser()
            CACHED_USERS -> deleteUser(selection)
            CACHED_USERS_ID -> removeUser(uri.lastPathSegment!!)
            else -> throw IllegalArgumentException("URI for delete is invalid: $uri")
        }
    }

    override fun getType(uri: Uri): String? {
        return when (uriMatcher.match(uri)) {
            // Single-row URIs report an item type and the collection URI a dir type.
            ACTIVE_USER -> "vnd.android.cursor.item/vnd.com.calmevan.oauth.active_user"
            CACHED_USERS_ID -> "vnd.android.cursor.item/vnd.com.calmevan.oauth.cached_users"
            CACHED_USERS -> "vnd.android.cursor.dir/vnd.com.calmevan.oauth.cached_users"
            else -> throw IllegalArgumentException("URI for getType is invalid: $uri")
        }
    }

    private fun setUp(appContext: Context) {
        val appComponent = ComponentGraph.buildFor(appContext)
        // The storage dependency is instantiated through a cached, reflectively resolved constructor.
        val tokenStore = try {
            // The constructor is resolved once and stored under a fixed key, so later calls reuse
            // it instead of loading the class again.
            var constructor = ReflectionCache.constructors[-568028895]
            if (constructor == null) {
                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                constructor = (ReflectionCache.loadClass(
                    if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1,
                    16 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                    (58394 - View.combineMeasuredStates(0, 0)).toChar()
                ) as Class<*>).getDeclaredConstructor()
                ReflectionCache.constructors[-568028895] = constructor
            }
            (constructor as Constructor<*>).newInstance()
        } catch (e: Throwable) {
            // Reflective construction wraps the constructor's own exception, so the cause is
            // rethrown when present to surface the real failure.
            throw e.cause ?: e
        }
        tokenDatabase = TokenDatabaseImpl(appComponent, jsonHelper, tokenStore)
        idAppender = IdAppender()
        uriFactory = UriFactory()
        uriMatcher = UriMatcher(UriMatcher.NO_MATCH).apply {
            addURI(AUTHORITY, ACTIVE_USER_PATH, ACTIVE_USER)
            // The # pattern accepts a numeric segment, so the id-appended URI that insertToken
            // returns still matches the active user.
            addURI(AUTHORITY, "$ACTIVE_USER_PATH/#", ACTIVE_USER)
            addURI(AUTHORITY, CACHED_USERS_PATH, CACHED_USERS)
            // The * pattern accepts any single segment, so cached_users/abc matches with
            // lastPathSegment abc.
            addURI(AUTHORITY, "$CACHED_USERS_PATH/*", CACHED_USERS_ID)
        }
        cursorFactory = CursorFactory()
    }

    private fun notifyActiveUserChanged() {
        // Without a context there is no resolver to notify, so the notification is skipped.
        val contentResolver = context?.contentResolver ?: return
        contentResolver.notifyChange(uriFactory.getActiveUserUri(), null)
    }

    private fun storeActiveToken(values: ContentValues?) {
        values?.let {
            // Both the user id and the token JSON are read. The token is parsed before it replaces
            // the cached active entry.
            val userId = values.getAsString(USER_ID) ?: throw IllegalArgumentException("The user id can't be null when inserting data.")
            val tokenJson = values.getAsString(TOKEN_DATA)!!
            tokenCache.setActiveToken(userId, tokenJson.parseToken())
        }
    }

    private fun storeUserToken(values: ContentValues?) {
        values?.let {
            val userId = values.getAsString(USER_ID) ?: throw IllegalArgumentException("The user id can't be null when inserting data.")
            val tokenJson = values.getAsString(TOKEN_DATA)!!
            // Writes or overwrites this user's token in the database and leaves the active user
            // unchanged.
            tokenJson.parseToken().putToken(userId)
        }
    }

    private fun insertToken(uri: Uri, values: ContentValues?): Uri {
        // The notification is sent after the cache write and within the same lock, so a listener
        // that queries afterwards reads the new active user.
        synchronized(tokenCache) {
            storeActiveToken(values)
            notifyActiveUserChanged()
        }
        // The returned URI always ends in id 1, since only one active user is held at a time.
        return idAppender.appendId(uri, 1L)
    }

    private fun insertUserToken(uri: Uri, values: ContentValues?): Uri? {
        synchronized(tokenDatabase) {
            storeUserToken(values)
        }
        // For user abc the result is the insert URI plus /abc, which matches the CACHED_USERS_ID
        // pattern. A null values argument yields null.
        return values?.let {
            val userId = values.getAsString(USER_ID)
            uriFactory.parseUri("$uri/$userId")
        }
    }

    private fun queryActiveUser(): Cursor {
        val cursor = cursorFactory.createCursor(arrayOf(USER_ID, TOKEN_DATA))
        synchronized(tokenCache) {
            val userId = tokenCache.activeUserId()
            val tokenData = tokenCache.activeToken()
            val tokenJson = tokenData.serializeToken()
            // An empty cursor means there is no active user. The token is serialized either way
            // but is written only together with an id.
            userId?.let {
                cursor.addRow(arrayOf(userId, tokenJson))
            }
        }
        return cursor
    }

    private fun queryCachedUsers(userId: String?): Cursor {
        val cursor = cursorFactory.createCursor(arrayOf(USER_ID, TOKEN_DATA))
        synchronized(tokenDatabase) {
            if (userId != null) {
                val token = userId.getToken()
                if (token != null) {
                    cursor.addRow(arrayOf(userId, token.serializeToken()))
                }
            } else {
                allTokens().forEach { (key, value) ->
                    cursor.addRow(arrayOf(key, value.serializeToken()))
                }
            }
        }
        return cursor
    }

    private fun updateActiveToken(values: ContentValues?, userId: String): Int {
        values?.let {
            synchronized(tokenCache) {
                val tokenJson = values.getAsString(TOKEN_DATA)!!
                tokenCache.setActiveToken(userId, tokenJson.parseToken())
                notifyActiveUserChanged()
            }
        }
        return 1
    }

    private fun replaceToken(values: ContentValues?, userId: String): Int {
        values?.let {
            synchronized(tokenDatabase) {
                // Only existing users are replaced. An unknown id returns 0 and stores nothing.
                allTokens()[userId] ?: return 0
                values.getAsString(TOKEN_DATA)!!.parseToken().putToken(userId)
            }
            return 1
        }
        return 0
    }

    private fun deleteUser(userId: String?): Int {
        return if (userId == null) {
            clearUsers()
        } else {
            removeUser(userId)
        }
    }

    private fun removeUser(userId: String): Int {
        return synchronized(tokenDatabase) {
            // Returns 0 without deleting when the user is absent, and 1 after a deletion.
            allTokens()[userId] ?: return 0
            deleteToken(userId)
            1
        }
    }

    private fun clearUsers(): Int {
        return synchronized(tokenDatabase) {
            // The count is taken before clearing, so clearing three cached users reports 3.
            val originalSize = allTokens().size
            deleteToken(null)
            originalSize
        }
    }

    private fun clearActiveUser(): Int {
        synchronized(tokenCache) {
            // Reports 0 when both the id and the token are already null, so a repeated delete
            // sends no change notification.
            return if (tokenCache.activeUserId() == null && tokenCache.activeToken() == null) {
                0
            } else {
                tokenCache.clear()
                notifyActiveUserChanged()
                1
            }
        }
    }

    private fun String.parseToken(): OAuthTokenData {
        return jsonHelper.deserialize(this, OAuthTokenData::class.java)
    }

    private inline fun <reified T> T.serializeToken(): String {
        return jsonHelper.serialize(this)
    }

    private fun String.getToken(): OAuthTokenData? {
        // runBlocking holds the calling thread until the suspend lookup finishes, which gives the
        // provider its synchronous results.
        return runBlocking { tokenDatabase.getToken(this@getToken) }
    }

    private fun allTokens(): Map<String, OAuthTokenData> {
        return runBlocking { tokenDatabase.getAllTokens() }
    }

    private fun OAuthTokenData.putToken(userId: String) {
        runBlocking { tokenDatabase.putToken(userId, this@putToken) }
    }

    // Deletes the given user's token, or all tokens when no user id is given.
    private fun deleteToken(userId: String?) {
        runBlocking {
            if (userId == null) {
                tokenDatabase.clearTokens()
            } else {
                tokenDatabase.deleteToken(userId)
            }
        }
    }

    companion object {
        /**
         * URIs must use this authority and these two paths. The integer codes below are the values
         * uriMatcher.match returns.
         */
        private const val AUTHORITY = "oauth.example"
        private const val ACTIVE_USER_PATH = "active_user"
        private const val CACHED_USERS_PATH = "cached_users"
        private const val ACTIVE_USER = 1
        private const val CACHED_USERS = 2
        private const val CACHED_USERS_ID = 3
        /**
         * These names serve both as ContentValues keys on insert and update and as cursor column
         * names on query.
         */
        private const val USER_ID = "user_id"
        private const val TOKEN_DATA = "token_data"
    }
}
