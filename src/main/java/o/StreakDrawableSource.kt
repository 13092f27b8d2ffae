package o

import android.graphics.drawable.Drawable

/** Resolves the icons of the streak week row from drawable resource ids. */
interface StreakDrawableSource {
    fun drawable(id: Int): Drawable?
}
