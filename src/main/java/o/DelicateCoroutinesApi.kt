/*
 * Converts MoreFragmentDelegateExternalSyntheticLambda4 values to and from a stream through the
 * DatesKt fromJson and toJson overrides, using four field names that never appear as literals but
 * are rebuilt at run time by decodeChars and decodeBytes. The constructor rebuilds the names once
 * into builder, which the read loop uses to turn each incoming name into an index from 0 to 3. The
 * write path rebuilds the same four names, in the same order, on every call. Reading runs fromJson
 * → BuiltInFictitiousFunctionClassFactory and writing runs toJson → findIgnoreUnknownProperties.
 * Both decoders share the companion's key values and step counters, and cache reflected Method
 * objects in getStacks.readMicros.
 */
package o

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import java.io.IOException
import java.lang.reflect.Method

/**
 * Holds one builder made from the four rebuilt field names. The superclass receives a separately
 * rebuilt string, computed as the constructor argument before init runs.
 */
class DelicateCoroutinesApi : DatesKt<Any>(run {
    val out = arrayOfNulls<Any>(1)
    /**
     * No flag array and reverse set: the 32 mapped chars from index 0 are rotated left by 22,
     * since split is 32 - 22 = 10. They are then reversed, and every code is lowered by the shift
     * of 6.
     */
    decodeBytes(null, true, intArrayOf(0, 32, 6, 22), out)
    (out[0] as String).intern()
}) {
    // Index source for the read loop. accessgetALLcp(builder) results 0, 1, 2 and 3 are stored
    // into firstValue through fourthValue, which is the order in which init passes the names here.
    // Changing one order without the other assigns values to the wrong fields.
    private val builder: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder

    init {
        // getBitsPerPixel(0) is -1 for the unknown format, so firstOffset is 0 and decodeChars
        // leaves table[2] unchanged. getMaxVolume() is 1.0f, so the sign term is 1 and firstSeed
        // is 50252.
        val firstOffset = ImageFormat.getBitsPerPixel(0) + 1
        val maxVolume = AudioTrack.getMaxVolume()
        val firstSeed = (50253 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar()
        val firstOut = arrayOfNulls<Any>(1)
        decodeChars(
            firstOffset,
            charArrayOf('\u9525', '\u2278'),
            firstSeed,
            charArrayOf('\udd06', '\u9b43', '\u4c12', '\u87c4'),
            charArrayOf('\u9c29', '\u973a', '\ued38', '\u8da9'),
            firstOut
        )
        val firstName = (firstOut[0] as String).intern()

        val minVolume = AudioTrack.getMinVolume()
        // getMinVolume() is 0.0f, so secondOffset is 0. getMirror('0') returns '0' because the
        // digit has no mirror, so secondSeed is 48 - 48 = 0.
        val secondOffset = if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1
        val secondSeed = (48 - AndroidCharacter.getMirror('0').code).toChar()
        val secondOut = arrayOfNulls<Any>(1)
        decodeChars(
            secondOffset,
            charArrayOf('\u02d1', '\u98a5', '\u93b8', '\u914c', '\u9ee9', '\ua53f', '\u66cc', '\u1f1c'),
            secondSeed,
            charArrayOf('\u9f53', '\u6b1b', '\uf45a', '\u75c5'),
            charArrayOf('\u9c29', '\u973a', '\ued38', '\u8da9'),
            secondOut
        )
        val secondName = (secondOut[0] as String).intern()

        val thirdOut = arrayOfNulls<Any>(1)
        // Start 32 and length 9 take keyChars[32..40]. Each position is mapped using its flag,
        // then rotated left by one: split is 8, so the first char moves to the end and abcdefghi
        // becomes bcdefghia. The shift is 0, so no code is lowered. toJson and the missing-field
        // check pass the same flags and layout.
        decodeBytes(byteArrayOf(0, 1, 0, 0, 0, 0, 0, 0, 1), false, intArrayOf(32, 9, 0, 1), thirdOut)
        val thirdName = (thirdOut[0] as String).intern()

        // Both platform timeouts are far below 65536, so shifting right by 16 gives 0 for both the
        // offset and the seed.
        val fourthOffset = ViewConfiguration.getKeyRepeatDelay() shr 16
        val fourthSeed = (ViewConfiguration.getLongPressTimeout() shr 16).toChar()
        val fourthOut = arrayOfNulls<Any>(1)
        decodeChars(
            fourthOffset,
            charArrayOf('\ube84', '\u2264', '\u113b', '\u67bb', '\ua294', '\uaba4', '\ubb79', '\u3ef4'),
            fourthSeed,
            charArrayOf('\u0bd9', '\u68c1', '\u0505', '\uff71'),
            charArrayOf('\u9c29', '\u973a', '\ued38', '\u8da9'),
            fourthOut
        )
        val fourthName = (fourthOut[0] as String).intern()

        val names = arrayOf(firstName, secondName, thirdName, fourthName)
        builder = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*names)
    }

    // Delegates the whole read to BuiltInFictitiousFunctionClassFactory. The step arithmetic
    // before it moves the shared guard counter on from cursor.
    override fun fromJson(protoBufTypeBuilder: CloseableReferenceCloseableRefType): Any? {
        val step = cursor + 83
        guard = step % 128
        if (step % 2 == 0) {
            BuiltInFictitiousFunctionClassFactory(protoBufTypeBuilder)
            throw NullPointerException()
        }
        return BuiltInFictitiousFunctionClassFactory(protoBufTypeBuilder)
    }

    override fun toJson(protoBufTypeBuilder: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, any: Any?) {
        val step = cursor + 99
        guard = step % 128
        val parity = step % 2
        // The cast runs before anything is written. A non-null value of another type throws
        // ClassCastException, while null reaches findIgnoreUnknownProperties and takes its null
        // branch.
        findIgnoreUnknownProperties(protoBufTypeBuilder, any as MoreFragmentDelegateExternalSyntheticLambda4?)
        if (parity == 0) {
            throw NullPointerException()
        }
    }

    // A null value produces a single no-argument findIgnoreUnknownProperties() call on the writer.
    // A non-null value produces accessgetALLcp(), then four name/value pairs, then setIconSize().
    // Each pair is findIgnoreUnknownProperties(name) followed by ProtoBufTypeBuilder(value). Names
    // are rebuilt on each call with the same key arrays and effective seeds as in init, so written
    // names line up with the ones builder was made from.
    @Throws(IOException::class)
    fun findIgnoreUnknownProperties(protoBufTypeBuilder: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, protoBufType: MoreFragmentDelegateExternalSyntheticLambda4?) {
        if (protoBufType == null) {
            val step = guard + 77
            cursor = step % 128
            protoBufTypeBuilder.findIgnoreUnknownProperties()
            if (step % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            val nextStep = guard + 33
            cursor = nextStep % 128
            if (nextStep % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return
        }
        // Paired with the setIconSize() call after the fourth pair, so any step added between them
        // stays inside the same written value.
        protoBufTypeBuilder.accessgetALLcp()

        val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
        // The zoom controls timeout is positive, so the sign is 1 and firstOffset is 1 - 1 = 0.
        // The scroll bar size shifted right by 8 is 0, so firstSeed is 50252, the same values init
        // uses for the first name.
        val firstOffset = (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1) - 1
        val firstSeed = ((ViewConfiguration.getScrollBarSize() shr 8) + 50252).toChar()
        val firstOut = arrayOfNulls<Any>(1)
        decodeChars(
            firstOffset,
            charArrayOf('\u9525', '\u2278'),
            firstSeed,
            charArrayOf('\udd06', '\u9b43', '\u4c12', '\u87c4'),
            charArrayOf('\u9c29', '\u973a', '\ued38', '\u8da9'),
            firstOut
        )
        protoBufTypeBuilder.findIgnoreUnknownProperties((firstOut[0] as String).intern())
        // Each name is followed by a different getter of protoBufType. Keep each getter next to
        // the name whose rebuild arguments match its position in init, or values will be written
        // under the wrong names.
        protoBufTypeBuilder.ProtoBufTypeBuilder(protoBufType.findIgnoreUnknownProperties())

        // indexOf of '0' in an empty string is -1, so secondOffset is 0. Color.alpha(0) is 0, so
        // secondSeed is 0, matching init.
        val secondOffset = TextUtils.indexOf("", '0', 0, 0) + 1
        val secondSeed = Color.alpha(0).toChar()
        val secondOut = arrayOfNulls<Any>(1)
        decodeChars(
            secondOffset,
            charArrayOf('\u02d1', '\u98a5', '\u93b8', '\u914c', '\u9ee9', '\ua53f', '\u66cc', '\u1f1c'),
            secondSeed,
            charArrayOf('\u9f53', '\u6b1b', '\uf45a', '\u75c5'),
            charArrayOf('\u9c29', '\u973a', '\ued38', '\u8da9'),
            secondOut
        )
        protoBufTypeBuilder.findIgnoreUnknownProperties((secondOut[0] as String).intern())
        protoBufTypeBuilder.ProtoBufTypeBuilder(protoBufType.BuiltInFictitiousFunctionClassFactory())

        val thirdOut = arrayOfNulls<Any>(1)
        decodeBytes(byteArrayOf(0, 1, 0, 0, 0, 0, 0, 0, 1), false, intArrayOf(32, 9, 0, 1), thirdOut)
        protoBufTypeBuilder.findIgnoreUnknownProperties((thirdOut[0] as String).intern())
        protoBufTypeBuilder.ProtoBufTypeBuilder(protoBufType.accessgetALLcp())

        val nextZoomTimeout = ViewConfiguration.getZoomControlsTimeout()
        val fourthOffset = (if (nextZoomTimeout < 0L) -1 else if (nextZoomTimeout == 0L) 0 else 1) - 1
        // The sign trick above again gives an offset of 0. -1 minus getBitsPerPixel(0), which is
        // -1, gives seed 0, as init's fourthSeed does.
        val fourthSeed = (-1 - ImageFormat.getBitsPerPixel(0)).toChar()
        val fourthOut = arrayOfNulls<Any>(1)
        decodeChars(
            fourthOffset,
            charArrayOf('\ube84', '\u2264', '\u113b', '\u67bb', '\ua294', '\uaba4', '\ubb79', '\u3ef4'),
            fourthSeed,
            charArrayOf('\u0bd9', '\u68c1', '\u0505', '\uff71'),
            charArrayOf('\u9c29', '\u973a', '\ued38', '\u8da9'),
            fourthOut
        )
        protoBufTypeBuilder.findIgnoreUnknownProperties((fourthOut[0] as String).intern())
        protoBufTypeBuilder.ProtoBufTypeBuilder(protoBufType.setIconSize())
        protoBufTypeBuilder.setIconSize()
    }

    // Reads one value. A NULL peek at the start returns accessconstructMessage() cast to the
    // result type. Otherwise it loops while getPurchaseDetailsMap() is true and fills up to four
    // locals. It then checks the first three, and either builds
    // MoreFragmentDelegateExternalSyntheticLambda4 or throws JsonDataException built from the
    // names of those left null.
    @Throws(IOException::class)
    fun BuiltInFictitiousFunctionClassFactory(protoBufTypeBuilder: CloseableReferenceCloseableRefType): MoreFragmentDelegateExternalSyntheticLambda4? {
        val entryStep = guard + 125
        cursor = entryStep % 128
        if (entryStep % 2 == 0) {
            if (protoBufTypeBuilder.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                return protoBufTypeBuilder.accessconstructMessage() as MoreFragmentDelegateExternalSyntheticLambda4?
            }
            protoBufTypeBuilder.accessgetALLcp()
            var firstValue: String? = null
            var thirdValue: String? = null
            var secondValue: String? = null
            var fourthValue: String? = null
            // Passed to accessgetALLcp$default when the first value is absent. The even branch
            // below lowers it to 2, the same mask used for the second name.
            var defaultMask = 3
            while (true) {
                // The loop ends only when getPurchaseDetailsMap() returns false. Every other path
                // continues it.
                if (!protoBufTypeBuilder.getPurchaseDetailsMap()) {
                    break
                }
                // Looks up the current name in builder. -1 falls through to the skip below. Any
                // other result outside 0..3 reaches the continue in the innermost branch and is
                // ignored.
                val index = protoBufTypeBuilder.accessgetALLcp(builder)
                if (index != -1) {
                    val selectStep = guard + 29
                    var counter = selectStep % 128
                    cursor = counter
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                counter += 95
                                guard = counter % 128
                                if (index != 3) {
                                    continue
                                }
                                // A NULL token under a known name is consumed by printStackTrace()
                                // and leaves the local unchanged. If a name repeats, the local
                                // keeps the last non-null value seen.
                                if (protoBufTypeBuilder.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                                    protoBufTypeBuilder.printStackTrace()
                                    continue
                                }
                                // fourthValue is optional: no check below requires it, and it goes
                                // to the constructor possibly null.
                                fourthValue = protoBufTypeBuilder.updateHead()
                                continue
                            }
                            if (protoBufTypeBuilder.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                                val skipStep = cursor + 65
                                guard = skipStep % 128
                                if (skipStep % 2 == 0) {
                                    protoBufTypeBuilder.printStackTrace()
                                    throw NullPointerException()
                                }
                                protoBufTypeBuilder.printStackTrace()
                                continue
                            }
                            thirdValue = protoBufTypeBuilder.updateHead()
                            continue
                        }
                        if (protoBufTypeBuilder.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                            val skipStep = guard + 61
                            cursor = skipStep % 128
                            if (skipStep % 2 != 0) {
                                protoBufTypeBuilder.printStackTrace()
                                throw NullPointerException()
                            }
                            protoBufTypeBuilder.printStackTrace()
                            continue
                        }
                        secondValue = protoBufTypeBuilder.updateHead()
                        continue
                    }
                    if (protoBufTypeBuilder.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        protoBufTypeBuilder.printStackTrace()
                        continue
                    }
                    firstValue = protoBufTypeBuilder.updateHead()
                    continue
                }
                // unknown name: skip both the name and its value
                protoBufTypeBuilder.ClassifierNamePolicySHORT()
                protoBufTypeBuilder.printStackTrace()
                val unknownStep = guard + 37
                cursor = unknownStep % 128
            }
            // Runs once after the loop and before any missing-field check, matching the
            // accessgetALLcp() call made before the loop.
            protoBufTypeBuilder.findIgnoreUnknownProperties()

            // Starts null and is set only when a required value is still null. A null message
            // after all three checks means every required value was read.
            var message: StringBuilder?
            if (firstValue == null) {
                val step = guard + 13
                cursor = step % 128
                val name: String
                if (step % 2 != 0) {
                    val offset = ViewConfiguration.getScrollBarSize() * 95
                    val actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val seed = (50253 ushr (if (actionTimeout < 1L) -1 else if (actionTimeout == 1L) 0 else 1)).toChar()
                    val out = arrayOfNulls<Any>(1)
                    decodeChars(
                        offset,
                        charArrayOf('\u9525', '\u2278'),
                        seed,
                        charArrayOf('\udd06', '\u9b43', '\u4c12', '\u87c4'),
                        charArrayOf('\u9c29', '\u973a', '\ued38', '\u8da9'),
                        out
                    )
                    name = (out[0] as String).intern()
                } else {
                    // getScrollBarSize() shr 8 is 0 and the positive timeout makes the seed 50253
                    // - 1 = 50252, so this branch rebuilds the first name with init's arguments.
                    val offset = ViewConfiguration.getScrollBarSize() shr 8
                    val actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val seed = (50253 - (if (actionTimeout < 0L) -1 else if (actionTimeout == 0L) 0 else 1)).toChar()
                    val out = arrayOfNulls<Any>(1)
                    decodeChars(
                        offset,
                        charArrayOf('\u9525', '\u2278'),
                        seed,
                        charArrayOf('\udd06', '\u9b43', '\u4c12', '\u87c4'),
                        charArrayOf('\u9c29', '\u973a', '\ued38', '\u8da9'),
                        out
                    )
                    name = (out[0] as String).intern()
                    defaultMask = 2
                }
                message = isSameImageRequest.`accessgetALLcp$default`(null, name, null, defaultMask, null)
            } else {
                message = null
            }

            if (secondValue == null) {
                // longPressTimeout shr 16 is 0, and axisFromString("") returns -1 for an unknown
                // label, so the seed is -1 - (-1) = 0, as init uses for the second name.
                val offset = ViewConfiguration.getLongPressTimeout() shr 16
                val seed = (-1 - MotionEvent.axisFromString("")).toChar()
                val out = arrayOfNulls<Any>(1)
                decodeChars(
                    offset,
                    charArrayOf('\u02d1', '\u98a5', '\u93b8', '\u914c', '\u9ee9', '\ua53f', '\u66cc', '\u1f1c'),
                    seed,
                    charArrayOf('\u9f53', '\u6b1b', '\uf45a', '\u75c5'),
                    charArrayOf('\u9c29', '\u973a', '\ued38', '\u8da9'),
                    out
                )
                // The builder from the previous check is passed back in as the first argument, so
                // later absent fields are added to the same message object.
                message = isSameImageRequest.`accessgetALLcp$default`(message, (out[0] as String).intern(), null, 2, null)
            }

            if (thirdValue == null) {
                val labelOut = arrayOfNulls<Any>(1)
                // Rebuilds two strings: a label, whose slice of start 41 and length 8 ends exactly
                // at the 49th table entry, and the third name, with init's flags and layout. Both
                // are passed to accessgetALLcp.
                decodeBytes(byteArrayOf(0, 0, 0, 0, 0, 0, 1, 0), false, intArrayOf(41, 8, 5, 0), labelOut)
                val label = (labelOut[0] as String).intern()
                val nameOut = arrayOfNulls<Any>(1)
                decodeBytes(byteArrayOf(0, 1, 0, 0, 0, 0, 0, 0, 1), false, intArrayOf(32, 9, 0, 1), nameOut)
                message = isSameImageRequest.accessgetALLcp(message, label, (nameOut[0] as String).intern())
            }

            if (message == null) {
                // The !! assertions depend on every absent required value having made message
                // non-null above. fourthValue is passed exactly as read.
                return MoreFragmentDelegateExternalSyntheticLambda4(firstValue!!, secondValue!!, thirdValue!!, fourthValue)
            }

            val scrollFriction = ViewConfiguration.getScrollFriction()
            // Scroll friction is positive, so the offset is 1 - 1 = 0. complexToFloat(0) is 0.0f,
            // so the seed is 0.
            val offset = (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1
            val complexValue = TypedValue.complexToFloat(0)
            val seed = (if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1).toChar()
            val out = arrayOfNulls<Any>(1)
            decodeChars(
                offset,
                charArrayOf('\u0a86', '\u3378', '\u4972', '\u2273', '\u4c0c', '\u8c13', '\u0dd8', '\u2d09', '\ua4e1', '\ude6f'),
                seed,
                charArrayOf('\ubbee', '\ub62b', '\u7c4b', '\ud22b'),
                charArrayOf('\u9c29', '\u973a', '\ued38', '\u8da9'),
                out
            )
            // The exception text is the collected message, a rebuilt suffix, the result of
            // ChannelKtcollect1() and a closing parenthesis.
            val fullMessage = message.append((out[0] as String).intern()).append(protoBufTypeBuilder.ChannelKtcollect1()).append(')')
            throw JsonDataException(fullMessage.toString())
        }
        protoBufTypeBuilder.ViewportPluginDefaultImpls()
        throw NullPointerException()
    }

    companion object {
        /**
         * stepA/stepB and cursor/guard form two pairs of counters. Each update stores the other
         * counter plus a constant modulo 128, so all four stay in 0..127. In several methods, the
         * parity of the unreduced sum picks a branch.
         */
        private var stepA: Int = 0
        private var stepB: Int = 1
        private var cursor: Int = 0
        private var guard: Int = 1

        /**
         * Shared 49-entry table for decodeBytes. Each call maps every entry into a fresh array and
         * slices that copy, so this table is only read here. Every layout must satisfy start +
         * length ≤ 49.
         */
        private var keyChars: CharArray? = charArrayOf('\u09e9', '\u09f5', '\u09f2', '\u09c8', '\u09ae', '\u09f8', '\u09eb', '\u09fa', '\u09f6', '\u09e7', '\u09ea', '\u09c7', '\u09f4', '\u09f5', '\u09f9', '\u09d0', '\u09ef', '\u09ee', '\u09f9', '\u09fa', '\u09f5', '\u09d1', '\u09af', '\u09f8', '\u09eb', '\u09e8', '\u09f3', '\u09eb', '\u09d3', '\u09ea', '\u09eb', '\u09f1', '\u09b6', '\u09ea', '\u09eb', '\u09e7', '\u09e4', '\u09e6', '\u09e2', '\u09ea', '\u09f3', '\u09b7', '\u09f0', '\u09ec', '\u09e9', '\u09eb', '\u09e2', '\u09e8', '\u09f4')
        /**
         * Constant keys folded into every char that decodeChars produces. Changing any of them
         * changes every name it rebuilds at once.
         */
        private var keyChar: Char = '\u9d22'
        private var keyLong: Long = 1767029089339441419L
        private var keyInt: Int = -1360618206

        // Rebuilds a string from a slice of keyChars, then optionally remaps, rotates, reverses and shifts it.
        private fun decodeBytes(flags: ByteArray?, reverse: Boolean, layout: IntArray, out: Array<Any?>) {
            // The state's setIconSize field is the loop index for the flag, reverse and shift
            // passes, and is set to a start value before each one.
            val state = hasText()
            // layout holds start, length, shift and rotation in that order. Length also sizes
            // every working array below.
            val start = layout[0]
            val length = layout[1]
            val shift = layout[2]
            val rotation = layout[3]
            var chars = keyChars
            if (chars != null) {
                val tableStep = stepA + 117
                stepB = tableStep % 128
                val tableLength = chars.size
                val mapped = CharArray(tableLength)
                // Every table entry is mapped, not just the slice, so each call does 49 reflective
                // invocations before slicing.
                for (i in 0 until tableLength) {
                    val c = chars[i]
                    val mappedChar: Char = try {
                        val args = arrayOf<Any?>(c.code)
                        // The Method is cached in getStacks.readMicros under a fixed key, so the
                        // class lookup and getMethod run only on the first call. Later calls reuse
                        // the cached object. Every reflective call below caches the same way under
                        // its own key.
                        var method: Any? = getStacks.readMicros.get(1950906218)
                        if (method == null) {
                            // The three arguments come from platform calls with fixed results, not
                            // from the input. The returned object is used as a Class to find a
                            // static method that takes one int.
                            method = (getStacks.accessgetALLcp(
                                ViewConfiguration.getScrollBarFadeDuration() shr 16,
                                16 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                                (58394 - Drawable.resolveOpacity(0, 0)).toChar()
                            ) as Class<*>).getMethod("r", Int::class.java)
                            getStacks.readMicros.put(1950906218, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps anything the target throws in
                        // InvocationTargetException, so rethrowing its cause surfaces the original
                        // exception. Failures with no cause are rethrown unchanged.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    mapped[i] = mappedChar
                }
                val tableEndStep = stepA + 49
                stepB = tableEndStep % 128
                chars = mapped
            }
            var decoded = CharArray(length)
            System.arraycopy(chars, start, decoded, 0, length)
            // With a flag array, each position is remapped together with the previous output char,
            // so each char depends on the ones before it. A flag byte of 1 selects the method
            // looked up as q, and any other byte selects the one looked up as t. flags needs at
            // least length entries; both arrays shown match their lengths exactly, at 9 and 8.
            if (flags != null) {
                val result = CharArray(length)
                state.setIconSize = 0
                val flagsStep = stepB + 85
                stepA = flagsStep % 128
                // previous starts at code 0, so the first position is mapped against zero.
                var previous = '\u0000'
                while (true) {
                    if (state.setIconSize >= length) {
                        decoded = result
                        break
                    }
                    if (flags[state.setIconSize].toInt() == 1) {
                        val flagStep = stepB + 33
                        stepA = flagStep % 128
                        val position = state.setIconSize
                        val c = decoded[state.setIconSize]
                        val mappedChar: Char = try {
                            val args = arrayOf<Any?>(c.code, previous.code)
                            var method: Any? = getStacks.readMicros.get(-939239366)
                            if (method == null) {
                                val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                                method = (getStacks.accessgetALLcp(
                                    if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1,
                                    TextUtils.indexOf("", "", 0, 0) + 16,
                                    (TextUtils.getTrimmedLength("") + 58394).toChar()
                                ) as Class<*>).getMethod("q", Int::class.java, Int::class.java)
                                getStacks.readMicros.put(-939239366, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        result[position] = mappedChar
                    } else {
                        val position = state.setIconSize
                        val c = decoded[state.setIconSize]
                        val mappedChar: Char = try {
                            val args = arrayOf<Any?>(c.code, previous.code)
                            var method: Any? = getStacks.readMicros.get(1723271677)
                            if (method == null) {
                                method = (getStacks.accessgetALLcp(
                                    TextUtils.indexOf("", '0', 0) + 1,
                                    View.resolveSize(0, 0) + 16,
                                    (TextUtils.lastIndexOf("", '0') + 58395).toChar()
                                ) as Class<*>).getMethod("t", Int::class.java, Int::class.java)
                                getStacks.readMicros.put(1723271677, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        result[position] = mappedChar
                    }
                    // The char just written becomes previous for the next position before the
                    // state is passed to p.
                    previous = result[state.setIconSize]
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method: Any? = getStacks.readMicros.get(-1367509575)
                        if (method == null) {
                            method = (getStacks.accessgetALLcp(
                                TextUtils.indexOf("", ""),
                                15 - KeyEvent.getModifierMetaStateMask().toByte(),
                                (58394 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar()
                            ) as Class<*>).getMethod("p", Any::class.java, Any::class.java)
                            getStacks.readMicros.put(-1367509575, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
            }
            if (rotation > 0) {
                val rotationStep = stepA + 49
                stepB = rotationStep % 128
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                // The first rotation chars move to the end and the rest move to the front, which
                // is a left rotation. With 32 and 22, copy[22..31] lands in decoded[0..9].
                val split = length - rotation
                System.arraycopy(copy, 0, decoded, split, rotation)
                System.arraycopy(copy, rotation, decoded, 0, split)
            }
            // Copies from the far end, reversed[i] = decoded[length - 1 - i], starting at the
            // index that the step parity chose.
            if (reverse) {
                val reverseStep = stepB + 31
                stepA = reverseStep % 128
                val reversed: CharArray
                if (reverseStep % 2 != 0) {
                    reversed = CharArray(length)
                    state.setIconSize = 1
                } else {
                    reversed = CharArray(length)
                    state.setIconSize = 0
                }
                while (state.setIconSize < length) {
                    val loopStep = stepA + 67
                    stepB = loopStep % 128
                    reversed[state.setIconSize] = decoded[length - state.setIconSize - 1]
                    state.setIconSize++
                }
                decoded = reversed
            }
            // Subtracts layout[2] from every code, so for the superclass string each code drops by
            // 6. toChar keeps the low 16 bits, so a code below the shift wraps around to the top
            // of the char range.
            if (shift > 0) {
                state.setIconSize = 0
                while (state.setIconSize < length) {
                    val loopStep = stepA + 57
                    stepB = loopStep % 128
                    decoded[state.setIconSize] = (decoded[state.setIconSize].code - layout[2]).toChar()
                    state.setIconSize++
                }
            }
            // The result is returned through out[0] rather than as a return value. Every caller
            // casts it to String and interns it.
            out[0] = String(decoded)
        }

        // Rebuilds a string from source, mixing in the two key arrays and the stored key values.
        private fun decodeChars(offset: Int, source: CharArray, seed: Char, keyA: CharArray, keyB: CharArray, out: Array<Any?>) {
            // The state's ProtoBufTypeBuilder field is the position in source. It is set to 0
            // below and advanced once at the end of each pass.
            val state = postOnAnimation()
            val keyALength = keyA.size
            val current = CharArray(keyALength)
            val keyBLength = keyB.size
            val table = CharArray(keyBLength)
            // Both key arrays are copied before use, so the arrays passed in are never modified.
            // keyA needs at least four entries, and keyB at least three.
            System.arraycopy(keyA, 0, current, 0, keyALength)
            System.arraycopy(keyB, 0, table, 0, keyBLength)
            // The seed alters only current[0] and the offset alters only table[2]. With seed 0 and
            // offset 0, both copies start equal to the arrays passed in.
            current[0] = (current[0].code xor seed.code).toChar()
            table[2] = (table[2].code + offset.toChar().code).toChar()
            val sourceLength = source.size
            val decoded = CharArray(sourceLength)
            // The mask is XORed into each key constant. The final value is cut to a Char, so only
            // the low 16 bits of each term affect the output.
            val mask = 0x952c52a0aee69d22uL.toLong()
            state.ProtoBufTypeBuilder = 0
            while (state.ProtoBufTypeBuilder < sourceLength) {
                val loopStep = stepB + 53
                stepA = loopStep % 128
                // tableIndex and swapIndex are obtained from the state through reflected calls and
                // used unchecked as indexes, so each must be below 4 for the key arrays passed
                // here.
                val tableIndex: Int = try {
                    val args = arrayOf<Any?>(state)
                    var method: Any? = getStacks.readMicros.get(669766855)
                    if (method == null) {
                        val maxKeyCodeShift = KeyEvent.getMaxKeyCode() shr 16
                        val uptime = SystemClock.uptimeMillis()
                        method = (getStacks.accessgetALLcp(
                            maxKeyCodeShift,
                            (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) + 15,
                            (58394 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar()
                        ) as Class<*>).getMethod("n", Any::class.java)
                        getStacks.readMicros.put(669766855, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val swapIndex: Int = try {
                    val args = arrayOf<Any?>(state)
                    var method: Any? = getStacks.readMicros.get(247065029)
                    if (method == null) {
                        val pressedShift = ViewConfiguration.getPressedStateDuration() shr 16
                        val minVolume = AudioTrack.getMinVolume()
                        method = (getStacks.accessgetALLcp(
                            pressedShift,
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 16,
                            (58394 - View.combineMeasuredStates(0, 0)).toChar()
                        ) as Class<*>).getMethod("l", Any::class.java)
                        getStacks.readMicros.put(247065029, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // current is indexed by position % 4, so a source longer than four chars cycles
                // through the entries; for example, position 9 reads current[1].
                val scaledCurrent = current[state.ProtoBufTypeBuilder % 4].code * 32718
                val tableChar = table[tableIndex]
                // Called for its effect on the state; its return value is discarded.
                try {
                    val args = arrayOf<Any?>(state, scaledCurrent, tableChar.code)
                    var method: Any? = getStacks.readMicros.get(1739122216)
                    if (method == null) {
                        method = (getStacks.accessgetALLcp(
                            Color.green(0),
                            (android.os.Process.myPid() shr 22) + 16,
                            (View.resolveSizeAndState(0, 0, 0) + 58394).toChar()
                        ) as Class<*>).getMethod("o", Any::class.java, Int::class.java, Int::class.java)
                        getStacks.readMicros.put(1739122216, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val scaledSwap = current[swapIndex].code * 32718
                // table is read again after the o call, at the same tableIndex.
                val swapTableChar = table[tableIndex]
                val mixed: Char = try {
                    val args = arrayOf<Any?>(scaledSwap, swapTableChar.code)
                    var method: Any? = getStacks.readMicros.get(-194286794)
                    if (method == null) {
                        val complexValue = TypedValue.complexToFloat(0)
                        val firstArg = if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1
                        val secondArg = 15 - TextUtils.lastIndexOf("", '0', 0)
                        val elapsed = SystemClock.elapsedRealtime()
                        method = (getStacks.accessgetALLcp(
                            firstArg,
                            secondArg,
                            (58395 - (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1)).toChar()
                        ) as Class<*>).getMethod("m", Int::class.java, Int::class.java)
                        getStacks.readMicros.put(-194286794, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Both key arrays change at swapIndex on every pass, so each output char depends
                // on all earlier positions and source must be processed in order.
                table[swapIndex] = mixed
                current[swapIndex] = state.findIgnoreUnknownProperties
                val position = state.ProtoBufTypeBuilder
                val sourceChar = source[state.ProtoBufTypeBuilder]
                // Only current[swapIndex] and the source char vary per position. The three key
                // terms are the same for every char and every call.
                decoded[position] = ((current[swapIndex].code xor sourceChar.code).toLong()
                        xor (keyLong xor mask)
                        xor (keyInt.toLong() xor mask).toInt().toLong()
                        xor (keyChar.code.toLong() xor mask).toInt().toChar().code.toLong()).toInt().toChar()
                state.ProtoBufTypeBuilder++
                val endStep = stepA + 47
                stepB = endStep % 128
            }
            // The output length always equals source.size.
            out[0] = String(decoded)
        }
    }
}
