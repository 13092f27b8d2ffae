/*
 * Gives callers one object for display metrics, colors, fonts, dimensions, strings, arrays,
 * drawables and raw files, backed by an Android Resources object and a Context. Most methods read
 * one value from the resources or the context and return it, stepping the two shared companion
 * counters before and after the read. Strings whose resource text begins with a fixed
 * four-character marker go through decodeString, which uses the byte key set during companion
 * initialization. Several methods build on others: scaledDimension uses dimension and density,
 * colorStateList uses colorFromContext, and statusBarHeight uses identifier and
 * dimensionPixelSize.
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
import java.nio.charset.StandardCharsets
import java.util.Locale
import kotlin.math.roundToInt
import o.`MediaBrowserCompat$MediaBrowserImplApi21$2`
import o.`MediaRouterJellybean$UserRouteInfo`

/**
 * Instances come from the injecting constructor or from create. Each one holds its Resources and
 * Context for its whole lifetime and keeps no other state of its own.
 */
class ResourceAccessor @InjectConstructor constructor(private val resources: Resources, private val context: Context) {
    fun density(): Float {
        // Each counter step adds a constant and keeps the sum modulo 128, so slotA and slotB stay
        // in 0..127. For example, slotA 120 plus 15 gives 135, which is stored as 7. The counters
        // live in the companion, so every instance and every call shares them.
        val branch = slotA + 15
        slotB = branch % 128
        // Density is the dp-to-px scale factor, for example 2.0 on a screen where 1dp spans 2px.
        val density = resources.displayMetrics.density
        if (branch % 2 == 0) {
            15 / 0
        }
        val branch2 = slotB + 65
        slotA = branch2 % 128
        return density
    }

    fun screenHeight(): Int {
        slotA = (slotB + 65) % 128
        // Height and width are read from the current display metrics on each call, so they follow
        // configuration changes such as rotation.
        val height = resources.displayMetrics.heightPixels
        val branch = slotA + 101
        slotB = branch % 128
        if (branch % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
        return height
    }

    fun screenWidth(): Int {
        val branch = slotB + 31
        slotA = branch % 128
        val width = resources.displayMetrics.widthPixels
        if (branch % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        val branch2 = slotA + 21
        slotB = branch2 % 128
        if (branch2 % 2 != 0) {
            return width
        }
        95 / 0
        return width
    }

    /**
     * The context defaults to the instance context. Passing another context resolves the color
     * against that context's theme instead.
     */
    fun colorOf(i: Int, context2: Context = context): Int {
        val branch = slotA + 89
        slotB = branch % 128
        val color = ContextCompat.getColor(context2, i)
        val branch2 = slotA + 61
        slotB = branch2 % 128
        return color
    }

    fun loadFont(i: Int): Typeface {
        // When getFont returns null, the default typeface is used instead, so callers always
        // receive a non-null Typeface.
        val font = ResourcesCompat.getFont(this.context, i) ?: run {
            val branch = slotB + 79
            slotA = branch % 128
            if (branch % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
            Typeface.DEFAULT
        }
        val branch2 = slotA + 93
        slotB = branch2 % 128
        if (branch2 % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        return font
    }

    fun themeColor(context2: Context, i: Int): Int {
        val branch = slotA + 81
        slotB = branch % 128
        val color: Int
        if (branch % 2 == 0) {
            val attrs = IntArray(0)
            attrs[1] = i
            val obtainStyledAttributes = context2.theme.obtainStyledAttributes(attrs)
            color = try {
                obtainStyledAttributes.getColor(1, 1)
            } finally {
                obtainStyledAttributes.recycle()
            }
        } else {
            // The attribute is read from the supplied context's theme. With one attribute in the
            // array, its value sits at index 0, and 0 comes back when the theme does not set it.
            // The recycle in finally releases the TypedArray even if getColor throws.
            val obtainStyledAttributes = context2.theme.obtainStyledAttributes(intArrayOf(i))
            color = try {
                obtainStyledAttributes.getColor(0, 0)
            } finally {
                obtainStyledAttributes.recycle()
            }
        }
        val branch2 = slotA + 19
        slotB = branch2 % 128
        return color
    }

    fun orientation(): Int {
        val branch = slotA + 17
        slotB = branch % 128
        // The result is one of the Configuration orientation constants.
        val orientation = resources.configuration.orientation
        if (branch % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
        val branch2 = slotB + 101
        slotA = branch2 % 128
        return orientation
    }

    fun themeDimensionPixelSize(context2: Context, i: Int): Int {
        val branch = slotB + 3
        slotA = branch % 128
        // This uses the same single-attribute pattern as themeColor: index 0 holds the value, 0 is
        // the fallback, and recycle runs in finally whether or not the read succeeds.
        val obtainStyledAttributes = context2.theme.obtainStyledAttributes(intArrayOf(i))
        val size = try {
            obtainStyledAttributes.getDimensionPixelSize(0, 0)
        } finally {
            obtainStyledAttributes.recycle()
        }
        val branch2 = slotA + 79
        slotB = branch2 % 128
        return size
    }

    fun integer(i: Int): Int {
        val branch = slotB + 75
        slotA = branch % 128
        val integer = resources.getInteger(i)
        if (branch % 2 != 0) {
            98 / 0
        }
        val branch2 = slotB + 23
        slotA = branch2 % 128
        if (branch2 % 2 == 0) {
            return integer
        }
        (null as Array<Any>?)!!.size
        return integer
    }

    fun float(i: Int): Float {
        val branch = slotB + 115
        slotA = branch % 128
        // ResourcesCompat.getFloat reads a float-typed resource value rather than parsing a
        // string.
        val value = ResourcesCompat.getFloat(resources, i)
        val branch2 = slotB + 95
        slotA = branch2 % 128
        return value
    }

    fun string(i: Int): String {
        val branch = slotA + 105
        slotB = branch % 128
        var string = resources.getString(i)
        // Only marked strings are decoded. The four marker characters are dropped before
        // decodeString runs, and the decoded text is interned. Strings without the marker are
        // returned unchanged.
        if (string.startsWith("*%)'")) {
            val substring = string.substring(4)
            val objArr = arrayOfNulls<Any>(1)
            decodeString(substring, objArr)
            string = (objArr[0] as String).intern()
        }
        val branch2 = slotA + 91
        slotB = branch2 % 128
        if (branch2 % 2 == 0) {
            50 / 0
        }
        return string
    }

    fun formatString(i: Int, vararg objArr: Any?): String {
        val branch = slotB + 5
        slotA = branch % 128
        // Formatting goes through Resources.getString with arguments, so the raw resource text is
        // used without the marker check that string and decodeAndFormat apply.
        val string = resources.getString(i, *objArr)
        val branch2 = slotA + 25
        slotB = branch2 % 128
        if (branch2 % 2 == 0) {
            80 / 0
        }
        return string
    }

    fun decodeAndFormat(i: Int, vararg objArr: Any?): String {
        var string = resources.getString(i)
        if (string.startsWith("*%)'")) {
            val branch = slotA + 5
            slotB = branch % 128
            val substring = string.substring(4)
            val objArr2 = arrayOfNulls<Any>(1)
            decodeString(substring, objArr2)
            string = (objArr2[0] as String).intern()
            if (branch % 2 == 0) {
                76 / 0
            }
        }
        // Formatting happens after decoding, so placeholders inside encoded text are filled as
        // well. String.format here uses the default locale.
        val formatted = string.format(*objArr)
        val branch2 = slotA + 35
        slotB = branch2 % 128
        if (branch2 % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        return formatted
    }

    fun stringArray(i: Int): Array<String> {
        val branch = slotA + 101
        slotB = branch % 128
        val stringArray = resources.getStringArray(i)
        val branch2 = slotB + 13
        slotA = branch2 % 128
        return stringArray
    }

    fun intArray(i: Int): IntArray {
        val branch = slotB + 79
        slotA = branch % 128
        val intArray = resources.getIntArray(i)
        if (branch % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        val branch2 = slotA + 15
        slotB = branch2 % 128
        return intArray
    }

    fun quantityStringFormatted(i: Int, i2: Int, vararg objArr: Any?): String {
        val branch = slotA + 7
        slotB = branch % 128
        // The quantity only selects the plural form; the vararg values fill that form's
        // placeholders separately.
        val string = resources.getQuantityString(i, i2, *objArr)
        if (branch % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
        return string
    }

    fun quantityString(i: Int, i2: Int): String {
        val branch = slotA + 49
        slotB = branch % 128
        // The count is also the only format argument. For example, quantity 3 selects the plural
        // form for 3 and fills its placeholder with 3.
        val string = resources.getQuantityString(i, i2, i2)
        val branch2 = slotA + 103
        slotB = branch2 % 128
        return string
    }

    fun dimensionPixelSize(i: Int): Int {
        val branch = slotA + 51
        slotB = branch % 128
        // getDimensionPixelSize rounds the value and keeps any nonzero size at least 1px. In
        // contrast, dimensionPixelOffset truncates, and dimension returns the unrounded float.
        val size = resources.getDimensionPixelSize(i)
        if (branch % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
        val branch2 = slotA + 53
        slotB = branch2 % 128
        return size
    }

    fun dimension(i: Int): Float {
        val branch = slotA + 75
        slotB = branch % 128
        val dimension = resources.getDimension(i)
        val branch2 = slotB + 67
        slotA = branch2 % 128
        return dimension
    }

    fun dimensionPixelOffset(i: Int): Int {
        val branch = slotA + 49
        slotB = branch % 128
        val dimensionPixelOffset = resources.getDimensionPixelOffset(i)
        val branch2 = slotA + 9
        slotB = branch2 % 128
        return dimensionPixelOffset
    }

    fun scaledDimension(i: Int): Float {
        val branch = slotB + 105
        slotA = branch % 128
        val scaled = if (branch % 2 != 0) {
            dimension(i) + density()
        } else {
            // Dividing a pixel dimension by density gives dp. For example, 48px at density 2.0
            // gives 24.
            dimension(i) / density()
        }
        val branch2 = slotB + 99
        slotA = branch2 % 128
        return scaled
    }

    fun roundedScaledDimension(i: Int): Int {
        val branch = slotA + 7
        slotB = branch % 128
        // roundToInt rounds ties upward, so 24.5 becomes 25.
        val rounded = scaledDimension(i).roundToInt()
        val branch2 = slotA + 87
        slotB = branch2 % 128
        return rounded
    }

    fun drawable(i: Int, context2: Context = context): Drawable? {
        val branch = slotA + 17
        slotB = branch % 128
        // The drawable is resolved against the given context's theme, which defaults to the
        // instance context.
        val drawable = ContextCompat.getDrawable(context2, i)
        if (branch % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
        return drawable
    }

    fun loadDrawable(i: Int, context2: Context): Drawable {
        val branch = slotA + 99
        slotB = branch % 128
        val drawable = `MediaBrowserCompat$MediaBrowserImplApi21$2`.cancel(context2, i)
        if (branch % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        // The helper's result is required here: a null becomes IllegalArgumentException, so
        // callers always receive a non-null Drawable.
        if (drawable == null) {
            throw IllegalArgumentException("Required value was null.".toString())
        }
        val branch2 = slotB + 105
        slotA = branch2 % 128
        if (branch2 % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        return drawable
    }

    fun resourceDrawable(i: Int): Drawable {
        val branch = slotA + 21
        slotB = branch % 128
        // This works like loadDrawable but always uses the instance context.
        val drawable = `MediaBrowserCompat$MediaBrowserImplApi21$2`.cancel(this.context, i)
        if (branch % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
        if (drawable == null) {
            throw IllegalArgumentException("Required value was null.".toString())
        }
        val branch2 = slotB + 73
        slotA = branch2 % 128
        if (branch2 % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        return drawable
    }

    fun colorFromContext(i: Int): Int {
        val branch = slotA + 49
        slotB = branch % 128
        val color = colorOf(i, this.context)
        val branch2 = slotA + 91
        slotB = branch2 % 128
        if (branch2 % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
        return color
    }

    fun routeInfo(i: Int, context2: Context): `MediaRouterJellybean$UserRouteInfo` {
        val branch = slotA + 53
        slotB = branch % 128
        val info = `MediaRouterJellybean$UserRouteInfo`.cancelAll(context2, i)
        if (branch % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        // As with the drawable helpers, a null from cancelAll becomes IllegalArgumentException
        // rather than being returned.
        if (info == null) {
            throw IllegalArgumentException("Required value was null.".toString())
        }
        val branch2 = slotB + 61
        slotA = branch2 % 128
        if (branch2 % 2 != 0) {
            93 / 0
        }
        return info
    }

    fun locale(): Locale {
        val branch = slotB + 41
        slotA = branch % 128
        // Reads the configuration's primary locale field.
        val locale = resources.configuration.locale
        if (branch % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        return locale
    }

    fun colorStateList(i: Int): ColorStateList {
        val branch = slotB + 11
        slotA = branch % 128
        // The single color is wrapped in a list that returns it for every view state.
        val list = ColorStateList.valueOf(colorFromContext(i))
        val branch2 = slotA + 11
        slotB = branch2 % 128
        if (branch2 % 2 == 0) {
            84 / 0
        }
        return list
    }

    fun dimensionToPx(context2: Context, f: Float): Float {
        val branch = slotA + 61
        slotB = branch % 128
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so f is treated as dp and scaled by the given
        // context's density. For example, 16 at density 2.0 gives 32.0.
        val applyDimension = TypedValue.applyDimension(
            1,
            f,
            context2.resources.displayMetrics
        )
        val branch2 = slotB + 119
        slotA = branch2 % 128
        return applyDimension
    }

    fun parseColor(str: String): Int {
        val branch = slotB + 21
        slotA = branch % 128
        // Color.parseColor accepts #RRGGBB, #AARRGGBB and a set of color names, and throws
        // IllegalArgumentException for any other text.
        val parseColor = Color.parseColor(str)
        if (branch % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
        val branch2 = slotA + 33
        slotB = branch2 % 128
        if (branch2 % 2 == 0) {
            81 / 0
        }
        return parseColor
    }

    fun identifier(str: String, str2: String, str3: String): Int {
        val branch = slotB + 65
        slotA = branch % 128
        // getIdentifier returns 0 when no resource matches the name, type and package.
        val identifier = resources.getIdentifier(str, str2, str3)
        if (branch % 2 != 0) {
            71 / 0
        }
        val branch2 = slotB + 75
        slotA = branch2 % 128
        if (branch2 % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
        return identifier
    }

    fun rawResourceFd(i: Int): AssetFileDescriptor {
        val branch = slotA + 111
        slotB = branch % 128
        // The returned descriptor stays open, and closing it is the caller's job.
        val openRawResourceFd = resources.openRawResourceFd(i)
        val branch2 = slotA + 105
        slotB = branch2 % 128
        if (branch2 % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
        return openRawResourceFd
    }

    fun assetDrawable(str: String?): Drawable? {
        val branch = slotA + 99
        slotB = branch % 128
        var drawable: Drawable? = null
        // Every failure path returns null: the asset manager being unavailable, a null name, or an
        // exception while opening or decoding. The use block closes the asset stream once decoding
        // ends.
        val assets = try {
            resources.assets
        } catch (e: Exception) {
            return drawable
        }
        if (branch % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
        if (str == null) {
            return drawable
        }
        try {
            drawable = assets.open(str).use { Drawable.createFromStream(it, null) }
        } catch (e: Exception) {
            return drawable
        }
        val branch2 = slotB + 11
        slotA = branch2 % 128
        return drawable
    }

    fun statusBarHeight(): Int {
        val branch = slotB + 5
        slotA = branch % 128
        // Looks up the platform's status_bar_height dimension by name in the android package. An
        // identifier of 0 means no match, and the method then returns 0.
        val identifier = identifier("status_bar_height", "dimen", "android")
        if (identifier > 0) {
            val branch2 = slotA + 79
            slotB = branch2 % 128
            if (branch2 % 2 == 0) {
                val height = dimensionPixelSize(identifier)
                (null as Array<Any>?)!!.size
                return height
            }
            return dimensionPixelSize(identifier)
        }
        val branch3 = slotB + 115
        slotA = branch3 % 128
        if (branch3 % 2 == 0) {
            return 0
        }
        (null as Array<Any>?)!!.size
        return 0
    }

    // Marked strings hold Base64 of the text's bytes, reversed and XORed with the key.
    private fun decodeString(str: String, objArr: Array<Any?>) {
        // Flag 0 is Base64.DEFAULT. The result is handed back through objArr[0] rather than
        // returned, and the callers read it from there. For example, decoded bytes b0, b1, b2
        // become b2^key, b1^key, b0^key before UTF-8 decoding.
        val decode = Base64.decode(str, 0)
        val bArr = ByteArray(decode.size)
        var i = 0
        while (i < decode.size) {
            bArr[i] = (decode[decode.size - i - 1].toInt() xor xorKey.toInt()).toByte()
            i++
        }
        objArr[0] = String(bArr, StandardCharsets.UTF_8)
    }

    companion object {
        // Counters that drive the opaque branches.
        private var slotA = 0
        private var slotB = 1
        /**
         * xorKey starts at 0 and is assigned by initXorKey in the init block, which runs during
         * class initialization before any method can use the key.
         */
        private var xorKey: Byte = 0
        /**
         * Only create touches counter and phase: phase becomes (counter + 79) mod 128, so counter
         * 0 gives phase 79. counter itself is never changed in this class.
         */
        private var counter = 0
        private var phase = 1

        init {
            initXorKey()
            val branch = slotA + 37
            slotB = branch % 128
            if (branch % 2 == 0) {
                13 / 0
            }
        }

        /**
         * create takes the Resources from the context it is given, so both fields of the new
         * accessor come from the same context.
         */
        fun create(context: Context): ResourceAccessor {
            val resources = context.resources
            val accessor = ResourceAccessor(resources, context)
            val branch = counter + 79
            phase = branch % 128
            return accessor
        }

        private fun initXorKey() {
            xorKey = 73
        }
    }
}
