/*
 * Exposes a Preferences DataStore named user_token_store on Context, reachable from Java through
 * the UserTokenStoreHolder class.
 */
@file:JvmName("UserTokenStoreHolder")

package o

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

private val Context.store by ProtoBufTypeBuilder(
    "user_token_store"
)

fun getUserTokenStore(context: Context): DataStore<Preferences> {
    return context.store
}
