package o

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import app.ResourceProvider
import java.util.Locale
import javax.inject.Inject

/**
 * The resource helper that features inject under this name: app.ResourceProvider, with the
 * member names its callers here use.
 */
open class CircularRevealFrameLayout @Inject constructor(resources: Resources, context: Context) : app.ComponentHost,
    ResourceProvider(resources, context) {

    fun scheduleImpl(id: Int): String = getString(id)

    fun string(id: Int): String = getString(id)

    // The quantity picks the plural form; args fill its placeholders.
    fun findIgnoreUnknownProperties(id: Int, quantity: Int, vararg args: Any): String =
        getQuantityString(id, quantity, *args)

    fun findIgnoreUnknownProperties(): Locale = getLocale()

    fun accessgetALLcp(id: Int): Int = getColorInt(id)

    fun color(id: Int): Int = getColorInt(id)

    fun resolveColor(context: Context, attribute: Int): Int = getThemeColor(context, attribute)

    fun buildTransitiondefault(id: Int): Int = getDimensionPixelSize(id)

    fun dimensionPixelSize(id: Int): Int = getDimensionPixelSize(id)

    fun sizeFor(id: Int): Int = getDimensionPixelSize(id)

    fun etg_(id: Int): Typeface = loadFont(id)

    fun etf_(id: Int): Drawable? = getDrawable(id)

    fun drawable(id: Int): Drawable? = getDrawable(id)

    fun OverwritingInputMerger(id: Int): IntArray = getIntArray(id)

    companion object {
        /**
         * Static entry taking (helper, resource id[, format args]) in args; the two keys add up to
         * the call: 5 loads a drawable, 6 formats a string.
         */
        @JvmStatic
        fun ProtoBufTypeBuilder(args: Array<out Any?>, key1: Int, key2: Int, id: Int): Any? {
            val helper = args[0] as CircularRevealFrameLayout
            return when (key1 + key2) {
                5 -> helper.getDrawable(id)
                6 -> {
                    @Suppress("UNCHECKED_CAST")
                    val formatArgs = args[2] as Array<Any>
                    helper.getString(id, *formatArgs)
                }
                else -> throw IllegalArgumentException()
            }
        }
    }
}
