/*
 * Reads attributes that must be present from a TypedArray, throwing IllegalArgumentException when
 * one has no value.
 */
package o

import android.content.res.TypedArray
import android.graphics.drawable.Drawable

private fun TypedArray.checkAttributeDefined(attribute: Int) =
    require(hasValue(attribute)) { "Attribute not defined in set." }

fun TypedArray.getDrawableAttr(attribute: Int): Drawable {
    checkAttributeDefined(attribute)
    return getDrawable(attribute)!!
}

fun TypedArray.getIntAttr(attribute: Int): Int {
    checkAttributeDefined(attribute)
    // The check above ensures zero never stands in for a missing attribute.
    return getInt(attribute, /* defValue= */ 0)
}
