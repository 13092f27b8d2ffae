/*
 * Builds a Uri by appending a numeric id to a base Uri.
 */
package o

import android.content.ContentUris
import android.net.Uri

class UriIdAppender {
    fun appendId(baseUri: Uri, id: Long): Uri {
        return ContentUris.withAppendedId(baseUri, id)
    }
}
