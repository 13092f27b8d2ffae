/*
 * Converts GuidanceAnnouncementResponse objects to and from JSON through a moshi-style adapter.
 * The constructor decodes the two property names and builds a name-selection table, `options`,
 * from them. It also obtains a delegate adapter for the nested GuidanceAnnouncement. fromJson
 * hands off to readAnnouncementResponse, which walks one JSON object, fills two locals and either
 * builds the response or throws JsonDataException. Every string the adapter needs is rebuilt at
 * run time by decodeChunk or decodeChars, which write their result into a one-element output
 * array. The companion counters stateA/stateB and decodeCounterA/decodeCounterB are static, so all
 * instances and calls share them.
 */
package com.calmevan.guidance.dto

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.SystemClock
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
import o.CloseableReferenceCloseableRefType
import o.CopyableThreadContextElementDefaultImpls
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.PairDecoderState
import o.ReflectionCache
import o.ShiftDecoderState
import o.WeekHeader
import o.accessgetALLcp

/**
 * The superclass receives an interned string decoded in the run block, so the constructor argument
 * is computed before any instance field exists.
 */
class KotshiGuidanceAnnouncementResponseJsonAdapter(moshi: CopyableThreadContextElementDefaultImpls) :
    DatesKt<GuidanceAnnouncementResponse>(run {
        /**
         * Both decoders return through a one-slot array rather than a return value, so slot 0 is
         * read and cast to String right after each call.
         */
        val nameOutput = arrayOfNulls<Any>(1)
        /**
         * While the pressed-state duration stays below 65536, the shift yields 0 and the requested
         * length is 47.
         */
        decodeChars(47 - (ViewConfiguration.getPressedStateDuration() shr 16), charArrayOf(), nameOutput)
        (nameOutput[0] as String).intern()
    }) {

    // Delegate for the nested `announcement` value; both toJson and readAnnouncementResponse route
    // that property through it.
    private val announcementAdapter: WeekHeader<GuidanceAnnouncement>

    // Lookup table of the two property names; the position of each name here is the index that
    // reader.accessgetALLcp(options) returns in readAnnouncementResponse.
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder

    init {
        // With a tap timeout below 65536 the shift is 0, so the rotation passed to decodeChunk is
        // 2.
        val adapterRotation = (ViewConfiguration.getTapTimeout() shr 16) + 2
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        // The sign test turns the zoom timeout into -1, 0 or 1; for any positive timeout the
        // length becomes 13 - 1 = 12.
        val adapterLength = 13 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
        // Any pid below 4194304 shifts to 0, giving an offset of 237.
        val adapterOffset = (android.os.Process.myPid() shr 22) + 237
        val adapterOutput = arrayOfNulls<Any>(1)
        decodeChunk(adapterRotation, charArrayOf(), adapterLength, adapterOffset, false, adapterOutput)
        // The delegate is requested with an empty set as the second argument plus the decoded
        // string.
        this.announcementAdapter = moshi.accessgetALLcp(GuidanceAnnouncement::class.java, emptySet(), (adapterOutput[0] as String).intern())

        val firstNameOutput = arrayOfNulls<Any>(1)
        // Color.argb(0, 0, 0, 0) is 0, so this name is decoded with length 17; toJson decodes its
        // first name with the same length.
        decodeChars(17 - Color.argb(0, 0, 0, 0), charArrayOf(), firstNameOutput)
        val firstName = (firstNameOutput[0] as String).intern()
        val secondNameOutput = arrayOfNulls<Any>(1)
        // Here resolveOpacity(0, 0) gives 0 and getTrimmedLength("") gives 0, so the arguments
        // reduce to rotation 2 and offset 237. The length reduces to 12 while the jump-tap timeout
        // is below 65536.
        decodeChunk(
            Drawable.resolveOpacity(0, 0) + 2,
            charArrayOf(),
            (ViewConfiguration.getJumpTapTimeout() shr 16) + 12,
            237 - TextUtils.getTrimmedLength(""),
            false,
            secondNameOutput
        )
        val secondName = (secondNameOutput[0] as String).intern()
        // The first name becomes index 0 and the second index 1, which is the order the `when` in
        // readAnnouncementResponse assumes; swapping them would route the boolean into the
        // announcement branch.
        this.options = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(
            firstName,
            secondName
        )
    }

    override fun fromJson(reader: CloseableReferenceCloseableRefType): GuidanceAnnouncementResponse? {
        // Each call advances the shared counters modulo 128. For example, with stateB = 0 the sum
        // is 31, which is odd, so control skips the first branch and stateA becomes 31.
        val entryCounter = stateB + 31
        stateA = entryCounter % 128
        if (entryCounter % 2 == 0) {
            readAnnouncementResponse(reader)
            throw NullPointerException()
        }
        val response = readAnnouncementResponse(reader)
        // Continuing the example, 31 + 35 = 66 is even, so the block below is skipped and stateB
        // becomes 66 before the parsed response is returned.
        val exitCounter = stateA + 35
        stateB = exitCounter % 128
        if (exitCounter % 2 != 0) {
            val trap = 97 / 0
        }
        return response
    }

    @Throws(IOException::class)
    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: GuidanceAnnouncementResponse?) {
        // entryParity is taken before the null check and examined only after writing finishes.
        val entryCounter = stateB + 111
        stateA = entryCounter % 128
        val entryParity = entryCounter % 2
        // A null value produces a single no-argument findIgnoreUnknownProperties call and nothing
        // else.
        if (value == null) {
            val nullCounter = stateA + 51
            stateB = nullCounter % 128
            writer.findIgnoreUnknownProperties()
            val nullDoneCounter = stateA + 39
            stateB = nullDoneCounter % 128
        } else {
            // The object is opened with the no-argument accessgetALLcp call, then each value is
            // preceded by its name via findIgnoreUnknownProperties(String), and setIconSize closes
            // it.
            writer.accessgetALLcp()
            val firstNameOutput = arrayOfNulls<Any>(1)
            // This must produce the same text as firstName in init; the fading-edge length shifted
            // right by 16 is 0 for values below 65536, giving length 17.
            decodeChars(17 - (ViewConfiguration.getFadingEdgeLength() shr 16), charArrayOf(), firstNameOutput)
            writer.findIgnoreUnknownProperties((firstNameOutput[0] as String).intern())
            writer.accessgetALLcp(value.showAnnouncement)
            val secondNameOutput = arrayOfNulls<Any>(1)
            // If axisFromString("") yields -1 and the system values are small enough to shift to
            // 0, the arguments reduce to 2, 12 and 237, matching secondName in init. Keep both
            // computations in step or the written names will differ from the ones read back.
            decodeChunk(
                1 - MotionEvent.axisFromString(""),
                charArrayOf(),
                12 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                237 - (android.os.Process.myTid() shr 22),
                false,
                secondNameOutput
            )
            writer.findIgnoreUnknownProperties((secondNameOutput[0] as String).intern())
            // The nested value is written by the delegate, so its layout is whatever
            // announcementAdapter produces, including a null announcement.
            this.announcementAdapter.toJson(writer, value.announcement)
            writer.setIconSize()
        }
        if (entryParity == 0) {
            val trap = 2 / 0
        }
    }

    @Throws(IOException::class)
    fun readAnnouncementResponse(reader: CloseableReferenceCloseableRefType): GuidanceAnnouncementResponse? {
        // A NULL token at the top level returns whatever reader.accessconstructMessage() yields,
        // cast to the nullable response, before any object is opened.
        if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            return reader.accessconstructMessage() as GuidanceAnnouncementResponse?
        }
        reader.accessgetALLcp()
        val beginCounter = stateB + 23
        stateA = beginCounter % 128

        // Stays null unless the second property is present and the delegate returns a value.
        var announcement: GuidanceAnnouncement? = null

        // Set to 1 only after a non-null boolean has been read, so a missing key and an explicit
        // null are treated alike.
        var isFullAnnouncement_bit = 0

        var showAnnouncement = false
        // Each pass consumes one name/value pair; the loop ends when getPurchaseDetailsMap()
        // reports no more entries.
        while (reader.getPurchaseDetailsMap()) {
            val nameIndex = reader.accessgetALLcp(this.options)
            // A name absent from `options` gives -1, and the two reader calls below discard it.
            // Unknown properties are skipped instead of failing.
            if (nameIndex == -1) {
                reader.ClassifierNamePolicySHORT()
                reader.printStackTrace()
                continue
            }
            val nameCounter = stateA + 27
            stateB = nameCounter % 128
            if (nameCounter % 2 != 0) {
                val trap = 3 / 0
            }

            when (nameIndex) {

                0 -> {
                    // An explicit null for the boolean is consumed with printStackTrace and leaves
                    // both showAnnouncement and the presence flag unchanged.
                    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        val nullCounter = stateA + 9
                        stateB = nullCounter % 128
                        if (nullCounter % 2 != 0) {
                            reader.printStackTrace()
                            throw NullPointerException()
                        }
                        reader.printStackTrace()
                        continue
                    }
                    showAnnouncement = reader.OverwritingInputMerger()
                    isFullAnnouncement_bit = 1
                }

                1 -> {
                    // A duplicate key overwrites the earlier value, so the last occurrence wins.
                    announcement = this.announcementAdapter.fromJson(reader)
                }
            }
        }

        // Closes the object before validation, so the reader is positioned past it even when an
        // exception follows.
        reader.findIgnoreUnknownProperties()

        var builder: StringBuilder?
        if (isFullAnnouncement_bit == 0) {
            val propertyNameOutput = arrayOfNulls<Any>(1)
            // indexOf("", "", 0, 0) returns 0, so the length is 16.
            decodeChars(16 - TextUtils.indexOf("", "", 0, 0), charArrayOf(), propertyNameOutput)
            val propertyName = (propertyNameOutput[0] as String).intern()
            // complexToFraction(0, 0f, 0f) is 0, so the sign test adds nothing and the length is
            // 17.
            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val jsonNameOutput = arrayOfNulls<Any>(1)
            decodeChars(
                17 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1),
                charArrayOf(),
                jsonNameOutput
            )
            builder = (null as StringBuilder?).accessgetALLcp(propertyName, (jsonNameOutput[0] as String).intern())
        } else {
            val presentCounter = stateB + 97
            stateA = presentCounter % 128
            builder = null
        }
        // A missing announcement appends a further decoded name to whatever builder holds, which
        // may still be null at this point.
        if (announcement == null) {
            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
            val missingNameOutput = arrayOfNulls<Any>(1)
            decodeChunk(
                KeyEvent.getModifierMetaStateMask().toByte() + 3,
                charArrayOf(),
                12 - (android.os.Process.myPid() shr 22),
                (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 236,
                false,
                missingNameOutput
            )
            builder = builder.accessgetALLcp((missingNameOutput[0] as String).intern())
        }

        // The response is built only when no error text was gathered. For example, input with a
        // true boolean and a present announcement leaves the flag at 1 and builder null, and
        // returns GuidanceAnnouncementResponse(true, announcement).
        if (builder == null) {
            return GuidanceAnnouncementResponse(showAnnouncement, announcement!!)
        }
        val pathPrefixOutput = arrayOfNulls<Any>(1)
        // If lastIndexOf on the empty text yields -1, the length here is 10.
        decodeChars(9 - TextUtils.lastIndexOf("", '0', 0, 0), charArrayOf(), pathPrefixOutput)
        // The message is the gathered text, then the decoded prefix, then
        // reader.ChannelKtcollect1(), then a closing parenthesis.
        throw JsonDataException(builder.append((pathPrefixOutput[0] as String).intern()).append(reader.ChannelKtcollect1()).append(')').toString())
    }

    companion object {
        /**
         * Passed unchanged as the second argument to the per-character method in decodeChunk.
         */
        private var xorKey: Int = 1037747828
        /**
         * stateA and stateB are shared by every adapter instance and every call, and each update
         * keeps them in 0..127 through the modulo 128.
         */
        private var stateA: Int = 1
        private var stateB: Int = 0

        // Offsets, substitutes, rotates and optionally reverses the input chars.
        private fun decodeChunk(
            startIndex: Int,
            input: CharArray,
            length: Int,
            xorValue: Int,
            reverse: Boolean,
            output: Array<Any?>
        ) {
            // The body never increments context.position itself. The reflected call at the end of
            // each pass must advance it, or the loop would not terminate.
            val context = ShiftDecoderState()
            var decoded = CharArray(length)
            context.position = 0
            while (context.position < length) {
                context.current = input[context.position]
                // The offset is added to the raw char code and truncated back to a char, so sums
                // above 0xFFFF wrap.
                decoded[context.position] = (xorValue + context.current.code).toChar()
                val position = context.position
                val shifted = decoded[position]
                val key = xorKey
                val substituted = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = shifted.code
                    // Reflected methods are cached in ReflectionCache.methods under fixed integer
                    // keys; only the first miss loads the class and resolves the method.
                    var method = ReflectionCache.methods.get(-1366892693)
                    if (method == null) {
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        method = (ReflectionCache.loadClass(
                            (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) - 1,
                            TextUtils.indexOf("", "", 0) + 16,
                            (58393 - TextUtils.indexOf("", '0')).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1366892693, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Exceptions from the invoked method arrive wrapped, so the cause is rethrown
                    // to surface the original error.
                    throw e.cause ?: e
                }
                decoded[position] = substituted
                try {
                    val args = arrayOf<Any?>(context, context)
                    var method = ReflectionCache.methods.get(-1973729620)
                    if (method == null) {
                        val indexOf = TextUtils.indexOf("", "", 0, 0)
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        method = (ReflectionCache.loadClass(
                            indexOf,
                            17 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                            (TextUtils.indexOf("", "", 0, 0) + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1973729620, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by startIndex; for instance, with length 5 and shift 2, "abcde" becomes
            // "cdeab". A shift of 0 or less leaves the order unchanged.
            if (startIndex > 0) {
                val rotateCounter = decodeCounterB + 49
                decodeCounterA = rotateCounter % 128
                context.shift = startIndex
                // A copy is needed because the two arraycopy calls overwrite `decoded` while still
                // reading the original order.
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - context.shift, context.shift)
                System.arraycopy(copy, context.shift, decoded, 0, length - context.shift)
                val rotatedCounter = decodeCounterB + 9
                decodeCounterA = rotatedCounter % 128
            }
            // Every call in this adapter passes false, so the reversal branch does not run here.
            if (reverse) {
                val reversed = CharArray(length)
                context.position = 0
                while (context.position < length) {
                    // As in the main loop, position only moves through the reflected call below,
                    // which is cached under the same key as the earlier one.
                    reversed[context.position] = decoded[length - context.position - 1]
                    try {
                        val args = arrayOf<Any?>(context, context)
                        var method = ReflectionCache.methods.get(-1973729620)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                View.MeasureSpec.getSize(0),
                                16 - (android.os.Process.myPid() shr 22),
                                (View.getDefaultSize(0, 0) + 58394).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1973729620, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                val reverseCounter = decodeCounterB + 101
                decodeCounterA = reverseCounter % 128
                decoded = reversed
            }
            val result = String(decoded)
            val doneCounter = decodeCounterB + 109
            decodeCounterA = doneCounter % 128
            output[0] = result
        }

        /**
         * Within these decoders the two counters are only updated from each other and are never
         * read to compute a decoded result.
         */
        private var decodeCounterA = 0
        private var decodeCounterB = 1
        /**
         * keyA to keyD feed the round function of decodeChars. keyA and keyB are mixed with a
         * 64-bit constant and truncated to a char, while keyC and keyD are passed as ints.
         */
        private var keyA = '\ube96'

        private var keyB = '\u66a8'

        private var keyC = '\u492e'

        private var keyD = '\u55b3'

        // Decodes the input two chars at a time over 16 rounds.
        private fun decodeChars(
            length: Int,
            input: CharArray,
            output: Array<Any?>
        ) {
            val structure = PairDecoderState()
            val decoded = CharArray(input.size)
            structure.position = 0
            val tempArray = CharArray(2)
            // Input is consumed two chars at a time and position + 1 is read unchecked, so the
            // input length must be even.
            while (structure.position < input.size) {
                val pairCounter = decodeCounterA + 119
                decodeCounterB = pairCounter % 128
                tempArray[0] = input[structure.position]
                tempArray[1] = input[structure.position + 1]
                // The round sum starts at a fixed value and drops by a fixed step each round, so
                // all 16 rounds use different sums.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val roundCounter = decodeCounterB + 5
                    decodeCounterA = roundCounter % 128
                    val right = tempArray[1]
                    val left = tempArray[0]
                    // The left half is mixed with the sum and with itself shifted left by 4, then
                    // handed with a right-shifted copy and keyC to the reflected method, which
                    // returns the new right half.
                    val leftMix = (left.code + sum) xor
                        ((left.code shl 4) + (keyA.code.toLong() xor 0xa7e28a0774bf3a2auL.toLong()).toInt().toChar().code)
                    val leftShift = left.code ushr 5
                    val newRight = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = keyC.code
                        args[2] = leftShift
                        args[1] = leftMix
                        args[0] = right.code
                        var method = ReflectionCache.methods.get(1975772193)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                -1 - TextUtils.indexOf("", '0'),
                                16 - View.combineMeasuredStates(0, 0),
                                ((ViewConfiguration.getScrollBarSize() shr 8) + 58394).toChar()
                            ) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(1975772193, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    tempArray[1] = newRight
                    val currentLeft = tempArray[0]
                    // The mirror step uses the new right half with keyB and keyD to produce the
                    // new left half, so each round updates both chars in sequence.
                    val rightMix = (newRight.code + sum) xor
                        ((newRight.code shl 4) + (keyB.code.toLong() xor 0xa7e28a0774bf3a2auL.toLong()).toInt().toChar().code)
                    val rightShift = newRight.code ushr 5
                    val newLeft = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = keyD.code
                        args[2] = rightShift
                        args[1] = rightMix
                        args[0] = currentLeft.code
                        var method = ReflectionCache.methods.get(1975772193)
                        if (method == null) {
                            val uptimeMillis = SystemClock.uptimeMillis()
                            method = (ReflectionCache.loadClass(
                                1 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
                                KeyEvent.keyCodeFromString("") + 16,
                                (58393 - TextUtils.indexOf("", '0')).toChar()
                            ) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(1975772193, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    tempArray[0] = newLeft
                    sum -= 40503
                    round++
                }
                // The processed pair is stored at the current position before the reflected call
                // advances structure.position.
                decoded[structure.position] = tempArray[0]
                decoded[structure.position + 1] = tempArray[1]
                try {
                    val args = arrayOf<Any?>(structure, structure)
                    var method = ReflectionCache.methods.get(-1608582974)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            ExpandableListView.getPackedPositionGroup(0L),
                            TextUtils.lastIndexOf("", '0', 0) + 17,
                            (58394 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1608582974, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first `length` chars of the decoded buffer become the result, so `length`
            // must not exceed the input size.
            val result = String(decoded, 0, length)
            val doneCounter = decodeCounterA + 125
            decodeCounterB = doneCounter % 128
            output[0] = result
        }
    }
}
