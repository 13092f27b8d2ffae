/*
 * Derives a typeface from a base one with a given weight and italic flag.
 */
package o

import android.graphics.Typeface

object TypefaceFactory2 {
    fun createTypeface(typeface: Typeface?, style: Int, italic: Boolean): Typeface? {
        return Typeface.create(typeface, style, italic)
    }
}
