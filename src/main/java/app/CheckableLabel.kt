package app

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

/**
 * A row's label with an optional check icon and the colour of its text.
 */
interface CheckableLabel {
    fun label(): CharSequence

    /** The icon shown beside the label, or null when the row shows none. */
    @DrawableRes
    fun iconRes(): Int?

    @ColorRes
    fun textColorRes(): Int
}
