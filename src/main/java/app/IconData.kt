/*
 * Holds an optional drawable with its width, height and text label.
 */
package app

import android.graphics.drawable.Drawable

data class IconData(val drawable: Drawable?, val width: Float, val height: Float, val label: String)
