/*
 * Gives Android resource lookups (colors, drawables, dimensions, fonts, theme attributes, strings)
 * through one injectable class built from a Resources and a Context. Each theme lookup obtains a
 * one-entry styled-attribute array, reads index 0 and recycles it in a finally block. Both string
 * getters check for a "(%)" prefix; if it is there, decodeString Base64-decodes the rest, reverses
 * the bytes and XORs each with a key set in the companion, and the result is interned. The
 * companion's create builds an instance from a Context alone.
 */
package app

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.Base64
import android.util.TypedValue
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.appcompat.content.res.AppCompatResources as DrawableLoader
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat as InflatedResource
import java.nio.charset.StandardCharsets
import java.util.Locale
import kotlin.experimental.xor
import kotlin.math.roundToInt

/**
 * Keeps both Resources and Context: colors, drawables and fonts go through the Context-based
 * compat helpers, while dimensions, integers and strings read Resources directly.
 */
open class ResourceProvider @Injectable constructor(
    private val resources: Resources,
    private val context: Context
) {

    // ── Accessors (resources, context, density, dimensions) ──────────────────

    fun density(): Float = resources.displayMetrics.density
    fun heightPixels(): Int = resources.displayMetrics.heightPixels
    fun widthPixels(): Int = resources.displayMetrics.widthPixels
    fun getScreenWidth(): Int = widthPixels()

    fun getColor(colorRes: Int, context: Context = this.context): Int =
        ContextCompat.getColor(context, colorRes)

    fun getColorInt(colorRes: Int): Int =
        getColor(colorRes, context)

    /**
     * Builds a single-color list, so every state shows the same color.
     */
    fun getColorStateList(colorRes: Int): ColorStateList =
        ColorStateList.valueOf(getColorInt(colorRes))

    fun getThemeColor(context: Context, attribute: Int): Int {
        // One attribute is requested, so index 0 is the only slot; the array must be recycled even
        // if reading throws.
        val typedArray = context.theme.obtainStyledAttributes(intArrayOf(attribute))
        return try {
            // Gives 0 when the theme leaves the attribute unset.
            typedArray.getColor(0, 0)
        } finally {
            typedArray.recycle()
        }
    }

    fun getThemeResourceId(context: Context, attribute: Int): Int {
        val typedArray = context.theme.obtainStyledAttributes(intArrayOf(attribute))
        return try {
            // Gives 0 when no resource is set, which getThemeDrawable treats as "no drawable".
            typedArray.getResourceId(0, 0)
        } finally {
            typedArray.recycle()
        }
    }

    /** The drawable that the app's theme gives [attribute], or null where the theme gives none. */
    fun getThemeDrawable(attribute: Int): Drawable? =
        getThemeResourceId(context, attribute).takeIf { it != 0 }?.let { getDrawable(it) }

    fun getPxOfDimenResource(id: Int): Int = getDimensionPixelSize(id)

    fun getStringResource(id: Int, vararg args: Any): String = formatString(id, *args)

    fun getThemeDimensionPixelSize(context: Context, attribute: Int): Int {
        val typedArray = context.theme.obtainStyledAttributes(intArrayOf(attribute))
        return try {
            typedArray.getDimensionPixelSize(0, 0)
        } finally {
            typedArray.recycle()
        }
    }

    fun getIdentifier(name: String, defType: String, defPackage: String): Int =
        resources.getIdentifier(name, defType, defPackage)

    fun parseColor(colorString: String): Int = Color.parseColor(colorString)

    fun getDrawable(id: Int, context: Context = this.context): Drawable? =
        ContextCompat.getDrawable(context, id)

    /**
     * Loads through AppCompatResources, not ContextCompat; requireNotNull throws
     * IllegalArgumentException if nothing loads.
     */
    fun getNonNullDrawable(id: Int, context: Context): Drawable =
        requireNotNull(DrawableLoader.getDrawable(context, id))

    /**
     * Falls back to Typeface.DEFAULT when getFont returns null.
     */
    fun loadFont(id: Int): Typeface =
        ResourcesCompat.getFont(context, id) ?: Typeface.DEFAULT

    fun openRawResourceFd(id: Int): android.content.res.AssetFileDescriptor =
        resources.openRawResourceFd(id)

    fun getDimension(id: Int): Float = resources.getDimension(id)

    fun getDimensionPixelSize(id: Int): Int = resources.getDimensionPixelSize(id)

    fun getDimensionPixelOffset(id: Int): Int = resources.getDimensionPixelOffset(id)

    // Dimension in pixels divided by the display density.
    fun getDimensionValue(id: Int): Float =
        getDimension(id) / density()

    /**
     * Rounds the density-independent value, e.g. 25 px at density 2.0 gives 12.5, which rounds to
     * 13.
     */
    fun getDimensionRounded(id: Int): Int =
        getDimensionValue(id).roundToInt()

    /**
     * The resource is read as an Int and widened, so the value never goes beyond Int range.
     */
    fun getLong(id: Int): Long = resources.getInteger(id).toLong()

    fun getFloat(id: Int): Float =
        ResourcesCompat.getFloat(resources, id)

    /**
     * Uses the given context's display metrics, e.g. 8 dp at density 3.0 gives 24.0 px.
     */
    fun scaleToPixels(context: Context, dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)

    fun getStatusBarHeight(): Int {
        val resourceId = getIdentifier("status_bar_height", "dimen", "android")
        // getIdentifier returns 0 when the platform has no such dimen, and then the height is 0.
        return if (resourceId > 0) getDimensionPixelSize(resourceId) else 0
    }

    fun getLocale(): Locale = resources.configuration.locale

    fun orientation(): Int = resources.configuration.orientation

    // ── Strings ──────────────────────────────────────────────────────────────

    fun getString(id: Int): String {
        val raw = resources.getString(id)
        // substring(3) drops just the three prefix characters before decoding; strings without the
        // prefix are returned as stored.
        return if (raw.startsWith("(%)")) {
            val decoded = arrayOfNulls<Any?>(1)
            decodeString(raw.substring(3), decoded)
            (decoded[0] as String).intern()
        } else {
            raw
        }
    }

    /**
     * The quantity both picks the plural form and fills the one format argument, e.g. quantity 3
     * fills %d with 3.
     */
    fun getQuantityText(id: Int, quantity: Int): String =
        resources.getQuantityString(id, quantity, quantity)

    fun formatString(id: Int, vararg args: Any): String =
        resources.getString(id, *args)

    // Styled text (spans kept), as the resources hold it.
    fun getText(id: Int): CharSequence = resources.getText(id)

    fun getQuantityString(id: Int, quantity: Int, vararg args: Any): String =
        resources.getQuantityString(id, quantity, *args)

    /**
     * Decodes like the one-argument getString, then formats with String.format in the default
     * locale instead of letting Resources format.
     */
    fun getString(id: Int, vararg args: Any): String {
        val raw = resources.getString(id)
        val resolved = if (raw.startsWith("(%)")) {
            val decoded = arrayOfNulls<Any?>(1)
            decodeString(raw.substring(3), decoded)
            (decoded[0] as String).intern()
        } else {
            raw
        }
        return String.format(resolved, *args)
    }

    fun getStringArray(id: Int): Array<String> = resources.getStringArray(id)

    fun getIntArray(id: Int): IntArray = resources.getIntArray(id)

    fun getInteger(id: Int): Int = resources.getInteger(id)

    /**
     * create returns null when the resource can't be inflated, and requireNotNull then throws.
     */
    fun getMeasurement(id: Int, context: Context): InflatedResource =
        requireNotNull(InflatedResource.create(context, id))

    fun getDrawableById(id: Int): Drawable =
        requireNotNull(DrawableLoader.getDrawable(context, id))

    // ── XOR string decoding ─────────────────────────────────────────────────

    // Strings prefixed with "(%)" are stored Base64-encoded, reversed and XOR-masked.
    private fun decodeString(encoded: String, outBuf: Array<Any?>) {
        // Flag 0 is Base64.DEFAULT.
        val src = Base64.decode(encoded, 0)
        // Output byte i comes from the byte mirrored from the end, so for three bytes out[0] is
        // src[2] XOR the key.
        val out = ByteArray(src.size) { i -> src[src.size - i - 1] xor xorKey }
        outBuf[0] = String(out, StandardCharsets.UTF_8)
    }

    /**
     * The companion's init block assigns xorKey, so the key is already set when decodeString runs.
     */
    companion object {
        private var xorKey: Byte = 0
        init { initXorKey() }
        fun create(context: Context): ResourceProvider =
            ResourceProvider(context.resources, context)
        private fun initXorKey() { xorKey = 68 }
    }
}
