package o

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import javax.inject.Inject

/** The app's resources (strings, drawables, dimensions, colours) read through its context. */
class SystemResources @Inject constructor(private val context: Context) {

    fun getString(@StringRes resId: Int): String = context.getString(resId)

    fun getString(@StringRes resId: Int, vararg formatArgs: Any?): String =
        context.getString(resId, *formatArgs)

    fun formatString(@StringRes resId: Int, vararg formatArgs: Any?): String =
        getString(resId, *formatArgs)

    fun getDrawable(@DrawableRes resId: Int): Drawable? = ContextCompat.getDrawable(context, resId)

    fun getColorStateList(@ColorRes resId: Int): ColorStateList? =
        ContextCompat.getColorStateList(context, resId)

    fun getDimensionPixelSize(@DimenRes resId: Int): Int =
        context.resources.getDimensionPixelSize(resId)

    /** The dimension [resId] in whole pixels. */
    fun toPixelSize(@DimenRes resId: Int): Int = getDimensionPixelSize(resId)

    fun toPx(@DimenRes resId: Int): Int = getDimensionPixelSize(resId)

    /** The colour properties of the current configuration. */
    val colorProperties: ColorProperties
        get() = ColorProperties(isNightMode(context))

    /** Whether the app shows in its dark theme (the configuration's night mode). */
    class ColorProperties(val isDarkThemeEnabled: Boolean)
}
