/*
 * Toggles a collapsing toolbar's app-bar scroll flags; its layout params must be
 * AppBarLayout.LayoutParams or the cast throws.
 */
@file:JvmName("CollapsingToolbarLayoutExt")

package o

import com.google.android.material.appbar.AppBarLayout

fun com.google.android.material.appbar.CollapsingToolbarLayout.setScrollEnabled(
    isEnabled: Boolean
) {
    (layoutParams as AppBarLayout.LayoutParams).setScrollFlags(
        if (isEnabled) 5 else 0
    )
}
