package o

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat

@ColorInt
fun getResolvedThemeColor(
    @AttrRes attrId: Int,
    context: Context,
) = resolveColor(attrId, context)

/**
 * Resolves the theme attribute to a color resource and returns its color value
 */
@ColorInt
private fun resolveColor(@AttrRes attrId: Int, context: Context): Int {
    val typedValue = TypedValue()
    // The attribute must point to a color resource; if it is missing or holds a literal color,
    // resourceId stays 0 and getColor throws.
    context.theme.resolveAttribute(attrId, typedValue, true)
    return ContextCompat.getColor(context, typedValue.resourceId)
}
