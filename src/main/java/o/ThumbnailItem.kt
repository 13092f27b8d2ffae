/*
 * Defines a keyed item with a replaceable label and bitmap thumbnail that can be enabled or
 * disabled.
 */
package o

import android.graphics.Bitmap

interface ThumbnailItem {
    val key: String
    var label: String
    var thumbnail: Bitmap

    fun setEnabled(enabled: Boolean)
}
