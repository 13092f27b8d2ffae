/*
 * A Uri handler contract in which only cancelAll and release must be implemented.
 */
package o

import android.net.Uri

interface SimpleDraweeControllerBuilder {
    fun INotificationSideChannel(): Boolean = false
    suspend fun cancelAll(uri: Uri): Boolean
    fun release(uri: Uri)
    fun valueOf(): Boolean = true
}
