package o

import android.content.Context
import android.util.TypedValue
import android.view.ContextThemeWrapper

/** A context that applies the given theme style over its base context. */
open class ThemedContext(base: Context, themeResId: Int) : ContextThemeWrapper(base, themeResId) {
    /** The color that the theme attribute resolves to. */
    fun colorFromAttr(attr: Int): Int {
        val value = TypedValue()
        theme.resolveAttribute(attr, value, true)
        return value.data
    }
}
