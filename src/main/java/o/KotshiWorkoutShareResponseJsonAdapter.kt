/*
 * Turns strings into Uri values, supplies two fixed content URIs for the active user and cached
 * users, and creates empty ContentValues; it is injected with no dependencies.
 */
package o

import android.content.ContentValues
import android.net.Uri

/**
 * Helper for interacting with [ContentProvider]s.
 */
class KotshiWorkoutShareResponseJsonAdapter @InjectConstructor constructor() {
    /**
     * Uri.parse does not validate, so a malformed string still yields a Uri.
     */
    fun parseUri(uri: String): Uri = Uri.parse(uri)

    fun getActiveUserUri(): Uri {
        return Uri.parse("content://oauth.example/active_user")
    }

    fun getCachedUsersUri(): Uri {
        return Uri.parse("content://oauth.example/cached_users")
    }

    /**
     * Each call returns a new, empty ContentValues for the caller to fill.
     */
    fun createValues(): ContentValues {
        return ContentValues()
    }

    companion object {
        private var modCounter = 0
        private var guard: Int = 1
        init {
            val i = modCounter + 97
            guard = i % 128
            if (i % 2 == 0) {
                throw NullPointerException()
            }
        }
    }
}
