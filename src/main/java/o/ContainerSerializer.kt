/*
 * Formats Joda dates into display strings. At class initialization the code records whether the
 * device runs API 24 or newer, where android.icu.text.DateFormat is available. On those devices
 * every public method formats through DateFormat.getPatternInstance. Otherwise it uses a Joda
 * DateTimeFormat style (short, medium or long), or, in valueOf, a pattern produced by
 * decodeString. Each method also steps the shared counters values and cancelAll, and some throw
 * when a step has a given parity.
 */
package o

import android.icu.text.DateFormat
import android.media.AudioTrack
import android.os.Build
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewConfiguration

import java.lang.reflect.Method

import org.joda.time.DateTime
import org.joda.time.LocalDateTime
import org.joda.time.format.DateTimeFormat

object ContainerSerializer {
    private var decodeIndexC = 0

    private var decodeIndexD = 1
    private var cancelSeed = 0

    private var cancelAll = 1

    private var values = 0

    private val valueOf: Boolean

    init {
        // The seed must be set before any decodeString call, because it is passed to the first
        // reflected method for every character.
        setCancelSeed()
        val supported: Boolean
        // valueOf is computed once here and never reassigned, so each formatting method always
        // takes the same branch for the life of the process.
        if (Build.VERSION.SDK_INT >= 24) {
            val step = values + 31
            cancelAll = step % 128
            supported = true
        } else {
            supported = false
        }
        valueOf = supported
        // On API 24+, cancelAll was just set to 31, so step is 38; below API 24, cancelAll is
        // still 1, so step is 8. Both are even, so the guard does not throw.
        val step = cancelAll + 7
        values = step % 128
        // Counter guard: an odd step faults
        if (step % 2 != 0) {
            96 / 0
        }
    }

    private fun setCancelSeed() {
        cancelSeed = 1828707455
    }

    fun cancel(p0: DateTime): String {
        // On a first call right after init, values is 38 or 8, so step is 115 or 85 (both odd) and
        // passes. nextStep then is 122 or 92 (both even), so the second guard passes too.
        val step = values + 77
        cancelAll = step % 128
        if (step % 2 == 0) {
            15 / 0
        }
        val s: String = if (valueOf) {
            DateFormat.getPatternInstance("").format(p0.toDate())
        } else {
            // Below API 24 the date is rendered in Joda's short date style.
            p0.toString(DateTimeFormat.shortDate())
        }
        val nextStep = cancelAll + 7
        values = nextStep % 128
        if (nextStep % 2 != 0) {
            24 / 0
        }
        return s
    }

    fun cancelAll(p0: DateTime): String {
        val step = cancelAll + 103
        values = step % 128
        if (step % 2 != 0) {
            23 / 0
        }
        // Below API 24 this returns Joda's medium date style at once, skipping the second counter
        // update.
        if (!valueOf) {
            return p0.toString(DateTimeFormat.mediumDate())
        }
        val nextStep = cancelAll + 25
        values = nextStep % 128
        return DateFormat.getPatternInstance("").format(p0.toDate())
    }

    fun cancelAll(p0: LocalDateTime): String {
        val step = values + 21
        cancelAll = step % 128
        if (step % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
        // Same branch choice as the DateTime overload, applied to a LocalDateTime.
        if (valueOf) {
            return DateFormat.getPatternInstance("").format(p0.toDate())
        }
        val s = p0.toString(DateTimeFormat.mediumDate())
        val nextStep = values + 55
        cancelAll = nextStep % 128
        return s
    }

    fun values(p0: DateTime): String {
        val s: String
        // Long date style below API 24; the counters advance on both branches before the parity
        // guard.
        if (!valueOf) {
            s = p0.toString(DateTimeFormat.longDate())
        } else {
            s = DateFormat.getPatternInstance("").format(p0.toDate())
            val step = values + 5
            cancelAll = step % 128
        }
        val nextStep = values + 45
        cancelAll = nextStep % 128
        if (nextStep % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        return s
    }

    fun valueOf(p0: DateTime): String {
        val s: String
        if (!valueOf) {
            // Platform queries supply the length, shift and rotation passed to decodeString. The
            // resulting string from decoded[0] is interned and used as a Joda format pattern.
            val length = 5 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
            val encoded = charArrayOf()
            val minVolume = AudioTrack.getMinVolume()
            val shift = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 89
            val rotation = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 4
            val decoded = arrayOfNulls<Any>(1)
            decodeString(false, length, encoded, shift, rotation, decoded)
            s = p0.toString((decoded[0] as String).intern())
        } else {
            val step = values + 67
            cancelAll = step % 128
            s = DateFormat.getPatternInstance("").format(p0.toDate())
            if (step % 2 == 0) {
                (null as Any?)!!.hashCode()
            }
            val nextStep = values + 11
            cancelAll = nextStep % 128
        }
        return s
    }

    /**
     * Decodes [index] chars of [src]: each is shifted by [shift] and passed through a looked-up
     * transform, the result is rotated by [multiplier] and reversed when [delay] is set.
     * The decoded string is stored in result[0].
     */
    private fun decodeString(delay: Boolean, index: Int, src: CharArray, shift: Int, multiplier: Int, result: Array<Any?>) {
        // The lambda object carries the loop index in values, the current source char in valueOf
        // and the rotation in cancel. It is passed to the second reflected method after each
        // character. Nothing else in the loop changes values, so that call must advance it for the
        // loop to end.
        val lambda = `AccessTokenManager$$ExternalSyntheticLambda2`()
        var decoded = CharArray(index)
        lambda.values = 0
        while (lambda.values < index) {
            lambda.valueOf = src[lambda.values]
            decoded[lambda.values] = (shift + lambda.valueOf.code).toChar()
            val position = lambda.values
            val current = decoded[position]
            val seed = cancelSeed
            val charValue: Char
            try {
                // Each reflected Method is looked up once under a fixed key and cached in
                // getPropertyDefaultValue.readTypedObject; later characters and calls reuse it.
                var method: Any? = getPropertyDefaultValue.readTypedObject.get(512163115)
                if (method == null) {
                    val complexToFloat = TypedValue.complexToFloat(0)
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    method = (getPropertyDefaultValue.valueOf(
                        16 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                        (1 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)).toChar(),
                        -1 - Process.getGidForName("")
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    getPropertyDefaultValue.readTypedObject.put(512163115, method)
                }
                // The static first method maps the shifted character and cancelSeed to the output
                // character; a null receiver suits a static call.
                charValue = (method as Method).invoke(null, current.code, seed) as Char
            } catch (th: Throwable) {
                // Reflection wraps callee failures in InvocationTargetException; rethrowing the
                // cause surfaces the callee's own exception.
                throw th.cause ?: th
            }
            decoded[position] = charValue
            try {
                var method: Any? = getPropertyDefaultValue.readTypedObject.get(927211373)
                if (method == null) {
                    val gravityBase = Gravity.getAbsoluteGravity(0, 0) + 16
                    val pressedChar = (ViewConfiguration.getPressedStateDuration() shr 16).toChar()
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    method = (getPropertyDefaultValue.valueOf(
                        gravityBase,
                        pressedChar,
                        1 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    getPropertyDefaultValue.readTypedObject.put(927211373, method)
                }
                (method as Method).invoke(null, lambda, lambda)
            } catch (th: Throwable) {
                throw th.cause ?: th
            }
        }
        // Rotates left by multiplier, which must not exceed index or arraycopy throws. With index
        // 5 and multiplier 2, abcde becomes cdeab: chars 2 to 4 move to the front and 0 to 1 to
        // the end.
        if (multiplier > 0) {
            lambda.cancel = multiplier
            val copy = CharArray(index)
            System.arraycopy(decoded, 0, copy, 0, index)
            System.arraycopy(copy, 0, decoded, index - lambda.cancel, lambda.cancel)
            System.arraycopy(copy, lambda.cancel, decoded, 0, index - lambda.cancel)
            val step = decodeIndexC + 103
            decodeIndexD = step % 128
        }
        // Reversal fills a fresh array, so cdeab becomes baedc; this loop also relies on the
        // reflected call to advance values.
        if (delay) {
            val reversed = CharArray(index)
            lambda.values = 0
            while (lambda.values < index) {
                reversed[lambda.values] = decoded[index - lambda.values - 1]
                try {
                    var method: Any? = getPropertyDefaultValue.readTypedObject.get(927211373)
                    if (method == null) {
                        method = (getPropertyDefaultValue.valueOf(
                            TextUtils.getCapsMode("", 0, 0) + 16,
                            (TextUtils.lastIndexOf("", '0', 0) + 1).toChar(),
                            TextUtils.getOffsetAfter("", 0)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        getPropertyDefaultValue.readTypedObject.put(927211373, method)
                    }
                    (method as Method).invoke(null, lambda, lambda)
                } catch (th: Throwable) {
                    throw th.cause ?: th
                }
            }
            decoded = reversed
        }
        val s = String(decoded)
        val step = decodeIndexD + 39
        decodeIndexC = step % 128
        if (step % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
        // The method returns Unit, so the string goes out through the array slot and callers cast
        // result[0].
        result[0] = s
    }
}
