package o

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.core.content.ContextCompat

/**
 * Resolves colour attributes against the theme of the context it is given.
 */
open class ThemeColorResolver @InjectConstructor constructor() {

    /**
     * The attribute may point at a colour resource (resolved through the context, so selectors
     * give their default colour) or hold the colour value itself.
     */
    fun resolveColor(context: Context, @AttrRes attr: Int): Int {
        val value = TypedValue()
        context.theme.resolveAttribute(attr, value, true)
        return if (value.resourceId != 0) ContextCompat.getColor(context, value.resourceId) else value.data
    }
}
