/*
 * Holds an optional drawable with its width, height and label.
 */
package app

import android.graphics.drawable.Drawable

data class IconSpec(val drawable: Drawable?, val width: Float, val height: Float, val label: String)
