/*
 * Sealed base giving each icon item a drawable and a view state.
 */
package common

import android.graphics.drawable.Drawable

sealed class IconItem {
    abstract val icon: Drawable
    abstract val viewState: ViewState
}
