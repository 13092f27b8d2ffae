package common

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

/** Drives a bookmark view: whether it shows as bookmarked, its icon and the icon's tint. */
interface BookmarkDelegate {
    fun setBookmarked(bookmarked: Boolean)

    fun setIcon(@DrawableRes resId: Int)

    fun setIconTint(@ColorRes resId: Int)
}
