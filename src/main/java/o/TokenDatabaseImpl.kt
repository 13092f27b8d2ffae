package o

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.calmevan.network.http.serialization.JsonHelper
import com.calmevan.oauth.data.OAuthTokenData

/**
 * [TokenDatabase] over one SQLite table of tokens: a row per user id, the token data as JSON.
 * Values always go in as parameters.
 */
class TokenDatabaseImpl(
    graph: ComponentGraph,
    private val jsonHelper: JsonHelper,
    private val tokenStore: Any
) : TokenDatabase {

    private val helper = object : SQLiteOpenHelper(graph.context, DATABASE_NAME, null, VERSION) {
        override fun onCreate(db: SQLiteDatabase) {
            db.execSQL("CREATE TABLE $TABLE ($USER_ID TEXT PRIMARY KEY NOT NULL, $TOKEN_DATA TEXT NOT NULL)")
        }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        }
    }

    override suspend fun getToken(userId: String): OAuthTokenData? =
        helper.readableDatabase.query(TABLE, arrayOf(TOKEN_DATA), "$USER_ID = ?", arrayOf(userId), null, null, null)
            .use { cursor -> if (cursor.moveToFirst()) cursor.getString(0).toToken() else null }

    override suspend fun getAllTokens(): Map<String, OAuthTokenData> {
        val tokens = LinkedHashMap<String, OAuthTokenData>()
        helper.readableDatabase.query(TABLE, arrayOf(USER_ID, TOKEN_DATA), null, null, null, null, null).use { cursor ->
            while (cursor.moveToNext()) {
                tokens[cursor.getString(0)] = cursor.getString(1).toToken()
            }
        }
        return tokens
    }

    /** A user's earlier token is replaced. */
    override suspend fun putToken(userId: String, token: OAuthTokenData) {
        val values = ContentValues().apply {
            put(USER_ID, userId)
            put(TOKEN_DATA, jsonHelper._serialize(token, OAuthTokenData::class.java))
        }
        helper.writableDatabase.insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }

    override suspend fun deleteToken(userId: String) {
        helper.writableDatabase.delete(TABLE, "$USER_ID = ?", arrayOf(userId))
    }

    override suspend fun clearTokens() {
        helper.writableDatabase.delete(TABLE, null, null)
    }

    private fun String.toToken(): OAuthTokenData = jsonHelper.deserialize(this, OAuthTokenData::class.java)

    private companion object {
        const val DATABASE_NAME = "oauth_tokens.db"
        const val VERSION = 1
        const val TABLE = "tokens"
        const val USER_ID = "user_id"
        const val TOKEN_DATA = "token_data"
    }
}
