/*
 * Converts ClassDifficulty values to and from JSON on top of the DatesKt base adapter. The
 * constructor builds an options table from four names that decodeString produces. fromJson turns
 * the reader's index into that table into a constant, and toJson writes a name that decodeString
 * produces for the value. The companion counters stateFlagA and stateFlagB are shared by every
 * instance and change on each call; their parity picks between branches. decodeString keeps its
 * own counters and caches reflected methods in getStacks.readMicros.
 */
package com.raltabex.dto

import android.graphics.ImageFormat
import android.media.AudioTrack
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import o.CloseableReferenceCloseableRefType
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.getStacks
import o.toKey

/**
 * The base constructor gets an interned name from decodeString; for any key repeat delay below
 * 65536 ms the shift gives 0, so count is 1.
 */
class KotshiClassDifficultyJsonAdapter : DatesKt<ClassDifficulty>(run {
    val count = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 1
    val out = arrayOfNulls<Any>(1)
    decodeString(count, charArrayOf(), out)
    (out[0] as String).intern()
}) {

    // The order of names in options matters: fromJson reads index 0, 1 and 2 as Beginner,
    // Intermediate and Advanced, and every other index as Unknown.
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder

    init {
        val names = arrayOfNulls<String>(4)

        // MeasureSpec.getSize(0) is 0, so count0 is 1.
        val count0 = View.MeasureSpec.getSize(0) + 1
        val out0 = arrayOfNulls<Any>(1)
        decodeString(count0, charArrayOf(), out0)
        names[0] = (out0[0] as String).intern()

        val minVolume = AudioTrack.getMinVolume()
        // AudioTrack.getMinVolume() returns 0.0f, so the sign term is 0 and count1 is 1.
        val count1 = 1 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
        val out1 = arrayOfNulls<Any>(1)
        decodeString(count1, charArrayOf(), out1)
        names[1] = (out1[0] as String).intern()

        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
        // The sign of the packed position, from -1 to 1, plus 1 gives a count from 0 to 2.
        val count2 = (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 1
        val out2 = arrayOfNulls<Any>(1)
        decodeString(count2, charArrayOf(), out2)
        names[2] = (out2[0] as String).intern()

        // For any pid below 2^22 the shift gives 0, so count3 is 1.
        val count3 = (android.os.Process.myPid() shr 22) + 1
        val out3 = arrayOfNulls<Any>(1)
        decodeString(count3, charArrayOf(), out3)
        names[3] = (out3[0] as String).intern()

        // The four names are passed as varargs, in the order fromJson's index mapping expects.
        options = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*names)
    }

    override fun fromJson(reader: CloseableReferenceCloseableRefType): ClassDifficulty? {
        val parity = 2 % 2
        val next = stateFlagB + 57
        stateFlagA = next % 128
        // The parity of next chooses the branch, and each branch runs a NULL check. When the
        // reader's peeked token is NULL, the result of accessconstructMessage is returned as a
        // nullable ClassDifficulty.
        if (next % 2 == 0) {
            val token = reader.ViewportPluginDefaultImpls()
            val nullToken = CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL
            val quotient = 65 / 0
            if (token == nullToken) {
                return reader.accessconstructMessage() as ClassDifficulty?
            }
        } else {
            if (reader.ViewportPluginDefaultImpls() ==
                CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                return reader.accessconstructMessage() as ClassDifficulty?
            }
        }
        // findIgnoreUnknownProperties matches the next value against options and returns its
        // position, which picks the constant below.
        val index = reader.findIgnoreUnknownProperties(options)
        val difficulty: ClassDifficulty
        if (index != 0) {
            val i2 = stateFlagB + 103
            var i3 = i2 % 128
            stateFlagA = i3
            val i4 = i2 % 2
            if (index != 1) {
                if (index != 2) {
                    i3 += 97
                    var i5 = i3 % 128
                    stateFlagB = i5
                    // The parity of i3 picks the index compared: odd compares with 4, even with 3.
                    // For example, stateFlagB 0 gives i2 103, i3 103+97=200, which is even, so
                    // index 3 yields Unknown directly. Index 4 calls reader.printStackTrace and
                    // then also yields Unknown.
                    if (if (i3 % 2 != 0) index != 4 else index != 3) {
                        i5 += 73
                        stateFlagA = i5 % 128
                        val i6 = i5 % 2
                        reader.printStackTrace()
                        difficulty = ClassDifficulty.Unknown
                    } else {
                        difficulty = ClassDifficulty.Unknown
                    }
                } else {
                    difficulty = ClassDifficulty.Advanced
                }
            } else {
                difficulty = ClassDifficulty.Intermediate
            }
        } else {
            difficulty = ClassDifficulty.Beginner
            // Only the Beginner path advances stateFlagB from stateFlagA.
            val i2 = stateFlagA + 85
            stateFlagB = i2 % 128
            val i3 = i2 % 2
        }
        return difficulty
    }

    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: ClassDifficulty?) {
        val parity = 2 % 2
        val next = stateFlagA + 81
        stateFlagB = next % 128
        if (next % 2 != 0) {
            (null as Any).hashCode()
            throw NullPointerException()
        }
        val case: Int
        // A null value becomes case -1, which writes through writer.findIgnoreUnknownProperties()
        // rather than a name.
        if (value == null) {
            case = -1
        } else {
            // The constants map to cases 1 to 4 in the same order as the names in options.
            case = when (value) {
                ClassDifficulty.Beginner -> 1
                ClassDifficulty.Intermediate -> 2
                ClassDifficulty.Advanced -> 3
                ClassDifficulty.Unknown -> 4
            }
            val i3 = stateFlagB + 107
            stateFlagA = i3 % 128
            val i4 = i3 % 2
        }
        if (case != -1) {
            var counter = stateFlagA
            val i3 = counter + 89
            stateFlagB = i3 % 128
            // Both parity arms test case != 1, so case 1 always reaches the write at the end of
            // this chain.
            if (if (i3 % 2 != 0) case != 1 else case != 1) {
                if (case != 2) {
                    counter += 39
                    stateFlagB = counter % 128
                    if (if (counter % 2 != 0) case != 2 else case != 3) {
                        if (case == 4) {
                            // keyCodeFromString("") gives KEYCODE_UNKNOWN, which is 0, so count is
                            // 1.
                            val count = KeyEvent.keyCodeFromString("") + 1
                            val out = arrayOfNulls<Any>(1)
                            decodeString(count, charArrayOf(), out)
                            writer.ProtoBufTypeBuilder((out[0] as String).intern())
                        }
                    } else {
                        // For empty text at offset 0, getOffsetAfter returns 0, so count is 1.
                        val count = TextUtils.getOffsetAfter("", 0) + 1
                        val out = arrayOfNulls<Any>(1)
                        decodeString(count, charArrayOf(), out)
                        writer.ProtoBufTypeBuilder((out[0] as String).intern())
                    }
                } else {
                    // Format 0 is ImageFormat.UNKNOWN, whose bits per pixel is -1, so the negation
                    // gives count 1.
                    val count = -ImageFormat.getBitsPerPixel(0)
                    val out = arrayOfNulls<Any>(1)
                    decodeString(count, charArrayOf(), out)
                    writer.ProtoBufTypeBuilder((out[0] as String).intern())
                }
            } else {
                // getCapsMode with no requested modes returns 0, so count is 1.
                val count = TextUtils.getCapsMode("", 0, 0) + 1
                val out = arrayOfNulls<Any>(1)
                decodeString(count, charArrayOf(), out)
                writer.ProtoBufTypeBuilder((out[0] as String).intern())
            }
        } else {
            // The writer's own call for a missing value is used when value is null.
            writer.findIgnoreUnknownProperties()
        }
    }

    companion object {

        /**
         * Each decodeString call advances these two counters; they never feed into the decoded
         * text.
         */
        private var decodeCounterA = 0
        private var decodeCounterB = 1
        /**
         * Each call XORs this key with a constant before passing it to the toKey builder, and
         * passes it unchanged to the per-character method.
         */
        private var decodeKey = -1241406771697297723L

        // Counters whose parity drives the branch checks in this adapter.
        @JvmStatic private var stateFlagA : Int = 1
        /**
         * stateFlagB starts at 0 and stateFlagA at 1; each fromJson and toJson call writes one or
         * both of them mod 128.
         */
        @JvmStatic private var stateFlagB = 0

        // Decodes an obfuscated string through reflectively loaded helpers and stores it in out[0].
        private fun decodeString(count: Int, chars: CharArray, out: Array<Any?>) {
            val parity = 2 % 2
            // state carries the loop cursor in findIgnoreUnknownProperties and the position after
            // the header in BuiltInFictitiousFunctionClassFactory.
            val state = toKey()
            val decoded = toKey.BuiltInFictitiousFunctionClassFactory(decodeKey xor -0x747f1ca9b99c698cL, chars, count)
            // The first four chars form a header: the loop starts after them, and the result
            // leaves them out.
            state.findIgnoreUnknownProperties = 4
            while (state.findIgnoreUnknownProperties < decoded.size) {
                val i2 = decodeCounterA + 29
                decodeCounterB = i2 % 128
                val i3 = i2 % 2
                state.BuiltInFictitiousFunctionClassFactory = state.findIgnoreUnknownProperties - 4
                val index = state.findIgnoreUnknownProperties
                // Each char after the header is XORed with the header char at index % 4; for
                // example, index 6 mixes with decoded[2]. The header is never overwritten, because
                // the loop starts at 4.
                val mixed = (decoded[state.findIgnoreUnknownProperties].code xor decoded[state.findIgnoreUnknownProperties % 4].code).toLong()
                val position = state.BuiltInFictitiousFunctionClassFactory.toLong()
                val key = decodeKey
                val charValue = try {
                    // The method is looked up once under a fixed integer key and then reused from
                    // getStacks.readMicros on later chars and calls.
                    var method: Any? = getStacks.readMicros.get(1395207140)
                    if (method == null) {
                        val first = TextUtils.lastIndexOf("", '0', 0, 0) + 1
                        val maxVolume = AudioTrack.getMaxVolume()
                        method = (getStacks.accessgetALLcp(first,
                            17 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                            (TextUtils.indexOf("", "", 0) + 58394).toChar()) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        getStacks.readMicros.put(1395207140, method)
                    }
                    (method as Method).invoke(null, mixed, position, key) as Char
                } catch (e: Throwable) {
                    // Reflective invoke wraps the target's exception, so its cause is rethrown to
                    // surface the real error; e is rethrown only when there is no cause.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The char is replaced in place, so the same array becomes the result.
                decoded[index] = charValue
                // The loop body has no increment of its own, so ending the loop depends on this
                // call changing state.findIgnoreUnknownProperties.
                try {
                    var method: Any? = getStacks.readMicros.get(1839090878)
                    if (method == null) {
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        method = (getStacks.accessgetALLcp((if (globalActionKeyTimeout < 0L) -1
                            else if (globalActionKeyTimeout == 0L) 0 else 1) - 1, 15 - TextUtils.indexOf("", '0'),
                            (58393 - TextUtils.lastIndexOf("", '0', 0)).toChar()) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        getStacks.readMicros.put(1839090878, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // The result leaves out the four header chars, so a decoded array of exactly four
            // chars yields an empty string.
            val result = String(decoded, 4, decoded.size - 4)
            val i2 = decodeCounterB + 51
            decodeCounterA = i2 % 128
            val i3 = i2 % 2
            out[0] = result
        }
    }
}
