/*
 * Supplies content URIs for the active user and cached users, plus empty ContentValues; each
 * getter builds a new object on every access.
 */
package common

import android.content.ContentValues
import android.net.Uri

class OAuthProviderContract {

    companion object {}

    val activeUserUri: Uri get() = Uri.parse("content://oauth.example/active_user")

    val cachedUsersUri: Uri get() = Uri.parse("content://oauth.example/cached_users")

    val emptyContentValues: ContentValues get() = ContentValues()

}
