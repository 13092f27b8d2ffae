/*
 * Turns the collapsing toolbar's response to app bar scrolling on or off by rewriting its scroll
 * flags.
 */
package app

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout

fun CollapsingToolbarLayout.onConfigurationChanged(enable: Boolean) {
    // Requires the layout to sit inside an AppBarLayout: null params throw here, and any other
    // params type fails the cast.
    val params = layoutParams!! as AppBarLayout.LayoutParams
    // Scroll flags 5 while enabled, none otherwise.
    params.scrollFlags = if (enable) 5 else 0
}
