/*
 * Supplies SupportContactInfo values keyed by Locale. The companion's init first calls
 * initConstants to set charTable and longKey, then decodes three strings with decryptString and
 * combines them into defaultInfo. Each instance decodes one more string and builds infoByLocale,
 * where Locale.US maps to defaultInfo and the other keys map to entries that carry that string.
 * decryptString turns a slice of charTable into characters through three reflected static methods
 * obtained from CipherRuntime and cached in its methodCache. currentInfo reads the provider's
 * locale on every call and falls back to defaultInfo; the four state counters only choose which of
 * two equivalent branches runs.
 */
package app

import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.raltabex.common.international.Locales
import com.raltabex.dto.support.SupportContactInfo
import java.lang.reflect.Method
import java.util.Locale
import o.CipherRuntime

class SupportContactInfoProvider @Injectable constructor(activityContext: LocaleProvider) {
    companion object {
        const val keyLength = 8

        // Counters that select the decoder's branches.
        private var nextState = 0
        /**
         * Starts at 1, and every write stores an even nextState plus an odd constant, reduced mod
         * 128, so it stays odd across calls.
         */
        private var lastState = 1
        /**
         * Still 0 when the companion init reads it; currentInfo later overwrites it with 92, and
         * with 104 when it falls back.
         */
        private var tempState = 0
        /**
         * Source characters for decryptString; because it is lateinit, reading it before
         * initConstants throws UninitializedPropertyAccessException.
         */
        private lateinit var charTable: CharArray
        /**
         * Passed unchanged as the third argument of the second reflected call for every character.
         */
        private var longKey = 0L
        /**
         * Assigned once, at the end of the companion init; it serves both as the US entry and as
         * the fallback in currentInfo.
         */
        private val defaultInfo: SupportContactInfo
        /**
         * The companion init sets this to (0 + 67) % 128 = 67, and nothing in this class writes it
         * again, which fixes the branch that currentInfo takes.
         */
        private var state = 1

        init {
            // Must run before the decryptString calls below, because they read charTable and
            // longKey.
            initConstants()
            // Each decode derives its key, size and offset from platform calls and reads the
            // result back from out[0]; intern makes equal strings share one instance.
            val firstKey = (Gravity.getAbsoluteGravity(0, 0) + 921).toChar()
            val firstSize = 14 - TextUtils.getOffsetBefore("", 0)
            val firstOffset = ViewConfiguration.getPressedStateDuration() shr 16
            val firstOut = arrayOfNulls<Any>(1)
            decryptString(firstKey, firstSize, firstOffset, firstOut)
            val firstValue = (firstOut[0] as String).intern()
            val thirdKey = ((Process.myTid() shr 22) + 2038).toChar()
            val thirdSize = 22 - Drawable.resolveOpacity(0, 0)
            val thirdOffset = 14 - (ViewConfiguration.getTouchSlop() shr 8)
            val thirdOut = arrayOfNulls<Any>(1)
            decryptString(thirdKey, thirdSize, thirdOffset, thirdOut)
            val thirdValue = (thirdOut[0] as String).intern()
            val fourthKey = (24576 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar()
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val fourthSize = 22 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
            val fourthOffset = 36 - View.MeasureSpec.makeMeasureSpec(0, 0)
            val fourthOut = arrayOfNulls<Any>(1)
            decryptString(fourthKey, fourthSize, fourthOffset, fourthOut)
            val fourthValue = (fourthOut[0] as String).intern()
            // Only the second argument is not decoded, so defaultInfo carries three decoded
            // values, while each locale entry carries one.
            defaultInfo = SupportContactInfo(firstValue, "", thirdValue, fourthValue)
            // tempState is still 0 here, so next is 67 and state becomes 67.
            val next = tempState + 67
            state = next % 128
            val parity = next % 2
        }

        // Decodes size characters from charTable starting at offset and stores the string in out[0].
        private fun decryptString(key: Char, size: Int, offset: Int, out: Array<Any?>) {
            val zero = 2 % 2
            // Holds the loop position. Both loops reset index to 0, and index moves only through
            // the third reflected call, so each loop ends only when that call brings index to
            // size.
            val counter = CipherCounter()
            // Holds one Long per output character, so the decoded string is exactly size
            // characters long.
            val decoded = LongArray(size)
            counter.index = 0
            // lastState is odd on entry, so start and nextState are even; on the first call, 1 +
            // 113 gives 114.
            val start = lastState + 113
            nextState = start % 128
            if (start % 2 != 0) {
                val unused = 3 / 4
            }
            while (counter.index < size) {
                val step = nextState + 13
                lastState = step % 128
                // nextState is even, so step is odd and the else branch runs for every character;
                // on the first call, 114 + 13 gives 127.
                if (step % 2 == 0) {
                    val position = counter.index
                    val encoded = charTable[offset shl counter.index]
                    val mixed = try {
                        // Filled lazily. The first miss loads a class through
                        // CipherRuntime.loadClass, looks up a static method that takes an Int and
                        // stores it under this key. The else branch uses the same key, so
                        // whichever branch runs first serves both, and later characters reuse the
                        // cached Method.
                        var method = CipherRuntime.methodCache[1949535832]
                        if (method == null) {
                            val classIndex = ViewConfiguration.getKeyRepeatDelay() shr 16
                            val length = PointF.length(0.0f, 0.0f)
                            method = (CipherRuntime.loadClass(
                                classIndex,
                                16 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1),
                                (58393 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            CipherRuntime.methodCache[1949535832] = method
                        }
                        (method as Method).invoke(null, encoded.code) as Long
                    } catch (e: Throwable) {
                        // Unwraps InvocationTargetException so that the callee's own exception
                        // propagates; a failure with no cause, such as a failed lookup, is
                        // rethrown unchanged.
                        throw e.cause ?: e
                    }
                    val index = counter.index.toLong()
                    val cipherKey = longKey
                    // The second stage combines the first result with the character's index,
                    // longKey and key.code to give the Long stored for this position.
                    val value = try {
                        var method = CipherRuntime.methodCache[293044877]
                        if (method == null) {
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            method = (CipherRuntime.loadClass(
                                1 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                                TextUtils.getCapsMode("", 0, 0) + 16,
                                (58394 - TextUtils.indexOf("", "", 0, 0)).toChar()
                            ) as Class<*>).getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            CipherRuntime.methodCache[293044877] = method
                        }
                        (method as Method).invoke(null, mixed, index, cipherKey, key.code) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[position] = value
                    try {
                        // Receives counter as both arguments; no other line in the loop changes
                        // counter.index, so the loop relies on this call to advance it.
                        var method = CipherRuntime.methodCache[1108797586]
                        if (method == null) {
                            val deadChar = KeyEvent.getDeadChar(0, 0)
                            val elapsedCpuTime = Process.getElapsedCpuTime()
                            method = (CipherRuntime.loadClass(
                                deadChar,
                                17 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
                                (58394 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            CipherRuntime.methodCache[1108797586] = method
                        }
                        (method as Method).invoke(null, counter, counter)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    val position = counter.index
                    // Reads charTable at offset + index, so the slice used is offset until offset
                    // + size; an index past the end throws ArrayIndexOutOfBoundsException.
                    val encoded = charTable[offset + counter.index]
                    val mixed = try {
                        var method = CipherRuntime.methodCache[1949535832]
                        if (method == null) {
                            val classIndex = -1 - Process.getGidForName("")
                            val classSize = 15 - TextUtils.lastIndexOf("", '0', 0)
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            method = (CipherRuntime.loadClass(
                                classIndex,
                                classSize,
                                (58395 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            CipherRuntime.methodCache[1949535832] = method
                        }
                        (method as Method).invoke(null, encoded.code) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val index = counter.index.toLong()
                    val cipherKey = longKey
                    val value = try {
                        var method = CipherRuntime.methodCache[293044877]
                        if (method == null) {
                            method = (CipherRuntime.loadClass(
                                Drawable.resolveOpacity(0, 0),
                                15 - KeyEvent.getModifierMetaStateMask().toByte(),
                                (MotionEvent.axisFromString("") + 58395).toChar()
                            ) as Class<*>).getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            CipherRuntime.methodCache[293044877] = method
                        }
                        (method as Method).invoke(null, mixed, index, cipherKey, key.code) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // position was captured before the counter call below, so the write lands at
                    // the index that supplied encoded.
                    decoded[position] = value
                    try {
                        var method = CipherRuntime.methodCache[1108797586]
                        if (method == null) {
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            method = (CipherRuntime.loadClass(
                                -1 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1),
                                16 - (Process.myPid() shr 22),
                                (Gravity.getAbsoluteGravity(0, 0) + 58394).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            CipherRuntime.methodCache[1108797586] = method
                        }
                        (method as Method).invoke(null, counter, counter)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // next is even plus 11, so it is odd and leaves lastState odd for the next call;
                // on the first call, 114 + 11 gives 125.
                val next = nextState + 11
                lastState = next % 128
                if (next % 2 == 0) {
                    val unused = 3 % 4
                }
            }
            // The second pass narrows each stored Long to a character in order, and again depends
            // on the reflected call to advance counter.index.
            val arrayOfChar = CharArray(size)
            counter.index = 0
            while (counter.index < size) {
                // toInt keeps the low 32 bits and toChar keeps the low 16; for example, 0x10041
                // becomes 65601 and then 'A'.
                arrayOfChar[counter.index] = decoded[counter.index].toInt().toChar()
                try {
                    var method = CipherRuntime.methodCache[1108797586]
                    if (method == null) {
                        method = (CipherRuntime.loadClass(
                            ViewConfiguration.getTapTimeout() shr 16,
                            16 - View.getDefaultSize(0, 0),
                            (View.MeasureSpec.getMode(0) + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        CipherRuntime.methodCache[1108797586] = method
                    }
                    (method as Method).invoke(null, counter, counter)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val result = String(arrayOfChar)
            // end is odd plus 85, so it is even and keeps nextState even; after the first call,
            // (125 + 85) % 128 gives 82.
            val end = lastState + 85
            nextState = end % 128
            val parity = end % 2
            // The result goes back through out[0], which every caller casts to String.
            out[0] = result
        }

        /**
         * Calling this again replaces charTable and longKey for all later decodes, including those
         * made by new instances.
         */
        @JvmStatic
        internal fun initConstants() {
            charTable = charArrayOf()
            longKey = 1109927979019700744L
        }
    }

    /**
     * Queried on every currentInfo call, so the returned entry follows locale changes without
     * rebuilding the map.
     */
    private val view: LocaleProvider
    /**
     * Built once per instance; its lookups use Locale equality.
     */
    private val infoByLocale: Map<Locale, SupportContactInfo>

    init {
        val key = ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 24576).toChar()
        val uptimeMillis = SystemClock.uptimeMillis()
        // The size is 21 plus the sign of uptimeMillis, which gives 22 whenever uptime is
        // positive.
        val size = (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 21
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        // The offset is 35 plus the sign of the zoom controls timeout.
        val offset = (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 35
        val out = arrayOfNulls<Any>(1)
        decryptString(key, size, offset, out)
        val fourthValue = (out[0] as String).intern()
        view = activityContext
        // mapOf keeps the last pair for a repeated key. If a Locales call returns a locale listed
        // earlier, for example Locale.US, that key keeps only the later entry, and the US lookup
        // no longer returns defaultInfo.
        infoByLocale = mapOf(
            Locale.US to defaultInfo,
            Locales.firstCustomLocale() to SupportContactInfo("", "", "", fourthValue),
            Locale.UK to SupportContactInfo("", "", "", fourthValue),
            Locale.GERMANY to SupportContactInfo("", "", "", fourthValue),
            Locales.secondCustomLocale() to SupportContactInfo("", "", "", fourthValue),
            Locales.thirdCustomLocale() to SupportContactInfo("", "", "", fourthValue)
        )
    }

    // Returns the contact info for the current locale, falling back to the default entry.
    fun currentInfo(): SupportContactInfo {
        val zero = 2 % 2
        // state is always 67, so next is 67 + 25 = 92, which is even, and the else branch below
        // runs on every call.
        val next = state + 25
        tempState = next % 128
        var info: SupportContactInfo?
        if (next % 2 != 0) {
            val locale = view.currentLocale()
            info = infoByLocale[locale]
            val unused = 90 / 0
            if (info != null) {
                return info
            }
        } else {
            // A locale that is not an exact key, such as Locale.CANADA or a language-only locale,
            // gets null here and falls through to defaultInfo.
            val locale = view.currentLocale()
            info = infoByLocale[locale]
            if (info != null) {
                return info
            }
        }
        // The fallback is the same object as the US entry, so callers cannot tell a miss from a US
        // match.
        info = defaultInfo
        // after is 67 + 37 = 104; it is only stored in tempState and does not affect the result.
        val after = state + 37
        tempState = after % 128
        val parity = after % 2
        return info
    }
}
