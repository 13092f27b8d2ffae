/*
 * Wraps the bitmap of a drawable resource with BitmapDecoder; a non-bitmap drawable throws
 * ClassCastException at the cast.
 */
package o

import android.content.res.Resources
import android.graphics.drawable.BitmapDrawable

fun toViewTarget(
    builder: ViewTarget.Builder,
    resources: Resources,
    id: Int
): ViewTarget {
    val drawable = resources.getDrawable(id, null) as BitmapDrawable
    val bitmap = drawable.bitmap
    return BitmapDecoder.fromBitmap(bitmap)
}
