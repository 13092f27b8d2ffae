package o

import android.graphics.Typeface

/**
 * Something that shows text and takes a text appearance piece by piece: its size in dp, its color
 * and its typeface (null when no font could be loaded).
 */
interface TextStyleTarget {

    fun setTextSize(size: Float)

    fun setTextColor(color: Int)

    fun setTypeface(typeface: Typeface?)
}
