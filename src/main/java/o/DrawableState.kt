package o

import android.graphics.drawable.Drawable

/**
 * wrapper that explicitly contains the selected state
 */
data class DrawableState(val drawable: Drawable, val selected: Boolean)
