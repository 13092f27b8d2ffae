/*
 * Builds an analytics event for the HRM pairing and onboarding screens, keyed on a PairingStage.
 * The constructor stores its arguments, then fills the inherited properties with the source's
 * properties, the class flag, a page name and number, and a battery level. getName and the private
 * statusText getter both switch on the stored stage: one picks the event name, the other the page
 * title. A stage outside the listed cases makes either switch throw IllegalArgumentException. That
 * message comes from decode, which rebuilds a string from encodedChars through reflectively loaded
 * helper methods cached in ReflectCache.
 */
package o

import analytics.AnalyticsEvent
import android.graphics.Color
import android.graphics.ImageFormat
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import o.HrmSetup.PairingStage
import o.PageState.PageInfo
import runtime.ByteCursor

/**
 * Each instance is one event whose properties are all written in init; afterwards only getName
 * reads the stored stage again.
 */
class Monitoring(
    source: ConfigSource,
    pageInfo: PageInfo?,
    isInClass: Boolean,
    pairingStage: PairingStage,
    pageNumber: Int
) : AnalyticsEvent() {

    /**
     * Its properties are copied first, so the four keys put afterwards are written after any
     * entries it carries.
     */
    private val source: ConfigSource
    /**
     * Nullable; only its card's battery level is read, and a null pageInfo or a null card both
     * lead to a null Battery Level.
     */
    private val pageInfo: PageInfo?
    private val isInClass: Boolean
    /**
     * Drives both getName and statusText, so it has to be assigned before init reads statusText
     * for the Page Name property.
     */
    private val state: PairingStage
    private val pageNumber: Int

    /**
     * Groups the nine listed stages into two names: the four PAIR_ stages give the pairing name,
     * and the four ONBOARD_ stages plus DONE give the onboarding name. For example, ONBOARD_ZONES
     * yields "Viewed HRM Onboarding".
     */
    override fun getName(): String {
            val i = 2 % 2
            val i1 = channelIndex + 73
            mergeIndex = i1 % 128
            if (i1 % 2 != 0) {
                throw NullPointerException()
            }
            when (state) {
                PairingStage.PAIR_START, PairingStage.PAIR_CONNECTING, PairingStage.PAIR_SUCCESS, PairingStage.PAIR_FAILURE -> {
                    return "Viewed HRM Pairing"
                }
                PairingStage.ONBOARD_START, PairingStage.ONBOARD_WEAR, PairingStage.ONBOARD_ZONES, PairingStage.ONBOARD_SLEEP, PairingStage.DONE -> {
                    val i2 = channelIndex + 21
                    mergeIndex = i2 % 128
                    val i3 = i2 % 2
                    return "Viewed HRM Onboarding"
                }
                else -> {
                    // Any other stage: decode fills os[0] with a message prefix, which is interned
                    // and followed by the stage's string form, and the call ends in
                    // IllegalArgumentException instead of returning a name.
                    val c = (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()
                    val i2 = 40 - ExpandableListView.getPackedPositionChild(0L)
                    val i3 = Color.red(0) + 38
                    val os = arrayOfNulls<Any>(1)
                    // decode takes a char, a length and a start offset into encodedChars, and
                    // hands its string back through the one-slot array because it returns nothing.
                    decode(c, i2, i3, os)
                    val s1 = (os[0] as String?)!!.intern()
                    throw IllegalArgumentException(StringBuilder(s1).append(state).toString())
                }
            }
        }

    /**
     * Order matters here: state is assigned before the Page Name put, because statusText reads
     * state. Properties are then written in the order source properties, Is In Class, Page Name,
     * Page Number, Battery Level.
     */
    init {
        this.source = source
        this.pageInfo = pageInfo
        this.isInClass = isInClass
        state = pairingStage
        this.pageNumber = pageNumber
        properties.putAll(this.source.properties)
        properties.put("Is In Class", this.isInClass)
        properties.put("Page Name", statusText)
        properties.put("Page Number", this.pageNumber)
        // Battery Level is put in both branches, as an Int when pageInfo has a card and as null
        // otherwise.
        val batteryLevel: Int?
        val card = this.pageInfo?.card
        if (card != null) {
            // The card's battery level is converted with toInt before it is stored.
            batteryLevel = card.batteryLevel.toInt()
            val i = channelIndex + 59
            mergeIndex = i % 128
        } else {
            val i = channelIndex + 41
            mergeIndex = i % 128
            batteryLevel = null
        }
        properties.put("Battery Level", batteryLevel)
    }

    /**
     * Maps each of the nine listed stages to one page title; for example, PAIR_FAILURE gives
     * "Couldn't Connect" and ONBOARD_WEAR gives "Wear your HRM". It has no backing field, so each
     * read evaluates the switch on state again.
     */
    private val statusText: String
        private get() {
            var i: Int
            var i1: Int
            val i2 = 2 % 2
            when (state) {
                PairingStage.PAIR_START -> {
                    return "Connect"
                }
                PairingStage.PAIR_CONNECTING -> {
                    return "Connecting"
                }
                PairingStage.PAIR_SUCCESS -> {
                    return "Connected"
                }
                PairingStage.PAIR_FAILURE -> {
                    val status: String = "Couldn't Connect"
                    return status
                }
                PairingStage.ONBOARD_START -> {
                    // ONBOARD_START, ONBOARD_ZONES and ONBOARD_SLEEP also advance the shared
                    // companion counters, kept in 0..127 by the modulo, without changing the
                    // returned title.
                    i = mergeIndex + 119
                    channelIndex = i % 128
                    i1 = i % 2
                    return "Get Started"
                }
                PairingStage.ONBOARD_WEAR -> {
                    return "Wear your HRM"
                }
                PairingStage.ONBOARD_ZONES -> {
                    i = mergeIndex + 43
                    channelIndex = i % 128
                    i1 = i % 2
                    return "Heart Rate Zones"
                }
                PairingStage.ONBOARD_SLEEP -> {
                    val i3 = channelIndex + 3
                    mergeIndex = i3 % 128
                    val i4 = i3 % 2
                    return "HRM to Sleep"
                }
                PairingStage.DONE -> {
                    return "HRM Ready"
                }
                else -> {
                    // Same fallback as in getName: a decoded prefix followed by the stage, thrown
                    // as IllegalArgumentException.
                    val c = (-1 - ImageFormat.getBitsPerPixel(0)).toChar()
                    i = View.MeasureSpec.getMode(0) + 38
                    i1 = ViewConfiguration.getKeyRepeatTimeout() shr 16
                    val os = arrayOfNulls<Any>(1)
                    decode(c, i, i1, os)
                    val s1 = (os[0] as String?)!!.intern()
                    throw IllegalArgumentException(StringBuilder(s1).append(state).toString())
                }
            }
        }

    /**
     * State shared by every instance: four counters updated by the methods above, plus the inputs
     * that decode reads.
     */
    companion object {
        private var opIndex = 0
        private var opCounter = 1
        private var channelIndex = 1
        private var mergeIndex = 0
        /**
         * Read by decode at offsets i1 through i1 + i - 1; each char's code goes through helper D
         * before helper C combines it with the other inputs.
         */
        private val encodedChars = charArrayOf(
            '\u2d77', '\u87e6', '\u783c', '\u2d43', '\u8797', '\u783f', '\u2d26',
            '\u87b6', '\u78c9', '\u2d0b', '\u87ea', '\u78ed', '\u2d35', '\u8650', '\u788a', '\u2d20', '\u8665',
            '\u78f7', '\u2dd2', '\u861c', '\u78af', '\u2dfe', '\u8676', '\u7b4f', '\u2d9d', '\u8622', '\u7b7f',
            '\u2df5', '\u86c6', '\u7b1c', '\u2dbc', '\u86b9', '\u7b24', '\u2c46', '\u8695', '\u7b28', '\u2c22',
            '\u86cb', '\u2d77', '\u87e6', '\u783c', '\u2d43', '\u8797', '\u783f', '\u2d26', '\u87a5', '\u78de',
            '\u2d1e', '\u87a9', '\u78ee', '\u2d70', '\u864b', '\u789b', '\u2d3a', '\u8670', '\u78be', '\u2dc3',
            '\u865d', '\u78b8', '\u2dfa', '\u8631', '\u7b44', '\u2ddc', '\u862a', '\u7b6c', '\u2db0', '\u86ce',
            '\u7b07', '\u2dee', '\u86ff', '\u7b3b', '\u2c55', '\u86d2', '\u7b3d', '\u2c79', '\u868c', '\u7bc3',
            '\u2c4b', '\u86ec'
        )
        /**
         * Passed unchanged to helper C for every character, along with the char's position and the
         * code of decode's c argument.
         */
        private val keySeed = -7480693068567902329L

        // Decodes i chars of encodedChars starting at i1 through reflectively loaded helpers; result goes to os[0].
        private fun decode(c: Char, i: Int, i1: Int, os: Array<Any?>) {
            // Two nested try blocks: the inner one unwraps the cause of a failed reflective call,
            // and the outer one rethrows whatever reaches it through rethrow.
            try {
                val i2 = 2 % 2
                try {
                    val b = ByteCursor()
                    // Holds one Long per output char; the first loop fills it and the second
                    // narrows each entry to a Char.
                    val ls = LongArray(i)
                    b.index = 0
                    // Neither loop increments b.index directly; the cursor only changes through
                    // helper I, which each pass invokes with the cursor.
                    while (b.index < i) {
                        val i3 = opCounter + 89
                        opIndex = i3 % 128
                        val i4 = i3 % 2
                        val index = b.index
                        val c1: Char = encodedChars[i1 + b.index]
                        val objArr = arrayOf<Any?>(c1.code)
                        // Each helper Method is resolved once via lookupClass and getMethod, then
                        // stored in ReflectCache.cache under a fixed key, so later characters and
                        // later calls reuse it.
                        var v: Any? = ReflectCache.cache[1949535832]
                        if (v == null) {
                            v = (ReflectCache.lookupClass(
                                    AndroidCharacter.getMirror('0').code - 48,
                                    16 - View.MeasureSpec.getMode(0),
                                    (58394 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar()
                            ) as Class<*>).getMethod("D", Int::class.javaPrimitiveType)
                            ReflectCache.cache.put(1949535832, v)
                        }
                        // Method.invoke with a null receiver calls a static method; its boxed
                        // result is cast to Long.
                        val mapped = (v as Method).invoke(null, *objArr) as Long
                        // C receives the mapped value, the position as a Long, keySeed and the
                        // code of c, in the order of its declared Long, Long, Long, Int
                        // parameters.
                        val jArr = arrayOf<Any?>(
                                mapped,
                                b.index.toLong(),
                                keySeed,
                                c.code
                            )
                        v = ReflectCache.cache[293044877]
                        if (v == null) {
                            val tapShift = ViewConfiguration.getTapTimeout() shr 16
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val tmp = if (degrees > 0.0) {
                                1
                            } else if (degrees == 0.0) {
                                0
                            } else {
                                -1
                            }

                            v = (ReflectCache.lookupClass(
                                tapShift,
                                16 - tmp,
                                (58394 - TextUtils.getTrimmedLength("")).toChar()
                            ) as Class<*>).getMethod("C", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectCache.cache.put(293044877, v)
                        }
                        val value = (v as Method).invoke(null, *jArr)
                        ls[index] = (value as Long)
                        v = ReflectCache.cache[1108797586]
                        if (v == null) {
                            v = (ReflectCache.lookupClass(
                                    ViewConfiguration.getScrollBarSize() shr 8,
                                    (android.os.Process.myPid() shr 22) + 16,
                                    ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 58394).toChar()
                            ) as Class<*>).getMethod("I", Any::class.java, Any::class.java)
                            ReflectCache.cache.put(1108797586, v)
                        }

                        (v as Method).invoke(null, b, b)
                        val i5 = opCounter + 19
                        opIndex = i5 % 128
                        val i6 = i5 % 2
                    }
                    // Second pass: each Long in ls is narrowed through Int to a Char, which keeps
                    // its low 16 bits, and is written to cs at the cursor position.
                    val cs = CharArray(i)
                    b.index = 0
                    while (true) {
                        if (b.index >= i) {
                            // Once the cursor reaches i, the chars are joined into a String and
                            // returned to the caller through os[0].
                            val s = String(cs)
                            val i7 = opCounter + 93
                            opIndex = i7 % 128
                            if (i7 % 2 != 0) {
                                val i8 = 57 / 0
                            }
                            os[0] = s
                            return
                        }
                        val i6 = opIndex + 57
                        opCounter = i6 % 128
                        if (i6 % 2 == 0) {
                            cs[b.index] = ls[b.index].toInt().toChar()
                            val objArr2 = arrayOf<Any?>(b, b)
                            var v: Any? = ReflectCache.cache[1108797586]
                            if (v == null) {
                                v = (ReflectCache.lookupClass(
                                        ViewConfiguration.getScrollBarSize() shr 8,
                                        15 - TextUtils.lastIndexOf("", '0', 0, 0),
                                        (((android.os.Process.getThreadPriority(0) + 20) shr 6) + 58394).toChar()
                                ) as Class<*>).getMethod("I", Any::class.java, Any::class.java)
                                ReflectCache.cache.put(1108797586, v)
                            }

                            (v as Method).invoke(null, *objArr2)
                            throw NullPointerException()
                        } else {
                            cs[b.index] = ls[b.index].toInt().toChar()
                            val objArr3 = arrayOf<Any?>(b, b)
                            var v: Any? = ReflectCache.cache[1108797586]
                            if (v == null) {
                                val complex = TypedValue.complexToFloat(0)
                                val tmp = if (complex > 0.0f) {
                                    1
                                } else if (complex == 0.0f) {
                                    0
                                } else {
                                    -1
                                }
                                v = (ReflectCache.lookupClass(
                                        tmp,
                                        (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 16,
                                        ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 58394).toChar()
                                ) as Class<*>).getMethod("I", Any::class.java, Any::class.java)
                                ReflectCache.cache.put(1108797586, v)
                            }
                            (v as Method).invoke(null, *objArr3)
                        }
                    }
                } catch (th: Throwable) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException, so
                    // throwing the cause surfaces the helper's own exception; a throwable without
                    // a cause is rethrown as is.
                    throw th.cause ?: th
                }
            } catch (th2: Throwable) {
                throw rethrow(th2)
            }
        }

        /**
         * Declared to return Nothing so the call site can use it in a throw expression; it simply
         * throws its argument.
         */
        private fun rethrow(thrown: Throwable): Nothing {
            throw thrown
        }
    }
}
