/*
 * Converts TierType constants to and from string tokens through the DatesKt base. writeTierType
 * picks one runtime-decoded string per constant and hands it to writer.ProtoBufTypeBuilder.
 * readTierType either takes the reader's NULL path or asks
 * reader.findIgnoreUnknownProperties(builder) for a position among the seven names from
 * buildNames, then maps that position to a constant in the same order. Every string comes from
 * decryptString or decryptChars, which fill a char array through reflectively found methods cached
 * in ReflectionCache. The companion counters are shared by all instances and are rewritten on each
 * call.
 */
package com.raltabex.protecteddto.membership.tiers

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.io.IOException
import java.lang.reflect.Method

import o.CloseableReferenceCloseableRefType
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.ReflectionCache
import runtime.ShiftCursor
import o.XorCursor

/**
 * The name given to the DatesKt constructor is decoded once, while the companion is initialised,
 * before any instance member runs.
 */
class KotshiTierTypeJsonAdapter : DatesKt<TierType>(buildName()) {

    /**
     * Built once per adapter from the seven buildNames entries; the index the reader returns for a
     * token is that token's position in this array, which readTierType relies on.
     */
    private val builder: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder =
            CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*buildNames())

    /**
     * With the starting flowCounter of 0, step is 99 and flowState becomes 99, so the odd path
     * below reads the value once and returns it.
     */
    override fun fromJson(type: CloseableReferenceCloseableRefType): TierType? {
        val step = flowCounter + 99
        flowState = step % 128
        if (step % 2 == 0) {
            readTierType(type)
            throw NullPointerException()
        }
        val tierType = readTierType(type)
        // The counter is updated after the read, so a read that throws leaves flowState at the
        // value set from step.
        flowState = (flowCounter + 15) % 128
        return tierType
    }

    /**
     * The value is written first and the counters are updated afterwards; with flowState at 1,
     * step is 34.
     */
    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: TierType?) {
        flowCounter = (flowState + 65) % 128
        writeTierType(writer, value)
        val step = flowState + 33
        flowCounter = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
    }

    @Throws(IOException::class)
    fun writeTierType(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: TierType?) {
        // The when is exhaustive over the enum, so adding a TierType constant needs a new branch
        // here, a new name in buildNames and a new index in readTierType.
        when (value) {
            null -> {
                flowCounter = (flowState + 1) % 128
                // A null value is written through this call instead of a name string.
                writer.findIgnoreUnknownProperties()
            }
            // Each argument is a platform call on empty or zero input and so is constant. For
            // example, TextUtils.lastIndexOf("", '0') is -1, which gives the decryptChars length
            // 10 in the next branch.
            TierType.FREE -> writer.ProtoBufTypeBuilder(decryptString(1 - (ViewConfiguration.getTouchSlop() shr 8),
                    charArrayOf()).intern())
            TierType.TIERED_2CP -> writer.ProtoBufTypeBuilder(decryptChars(TextUtils.lastIndexOf("", '0') + 11,
                    (ViewConfiguration.getTouchSlop() shr 8) + 171,
                    charArrayOf(),
                    CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0) + 4, false).intern())
            TierType.THREECP -> writer.ProtoBufTypeBuilder(decryptString(-android.os.Process.getGidForName(""),
                    charArrayOf()).intern())
            // TextUtils.indexOf("", "", 0) is 0, so this name is decoded with length 13 and is not
            // reversed.
            TierType.FIVECP -> writer.ProtoBufTypeBuilder(decryptChars(TextUtils.indexOf("", "", 0) + 13,
                    (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 169,
                    charArrayOf(),
                    4 - android.os.Process.getGidForName(""), false).intern())
            TierType.SIXCP -> writer.ProtoBufTypeBuilder(decryptString(1 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                    charArrayOf()).intern())
            TierType.SEVENCP -> {
                // This is the only write branch that changes a counter, and it does so after the
                // string has been written.
                writer.ProtoBufTypeBuilder(decryptChars(6 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L),
                        TextUtils.indexOf("", "", 0) + 171,
                        charArrayOf(),
                        2 - ImageFormat.getBitsPerPixel(0), true).intern())
                flowState = (flowCounter + 65) % 128
            }
            TierType.EIGHTCP -> writer.ProtoBufTypeBuilder(decryptString(-ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L),
                    charArrayOf()).intern())
        }
    }

    @Throws(IOException::class)
    fun readTierType(reader: CloseableReferenceCloseableRefType): TierType? {
        val step = flowState + 123
        flowCounter = step % 128
        if (step % 2 != 0) {
            reader.ViewportPluginDefaultImpls()
            throw NullPointerException()
        }
        // Anything other than the NULL token is matched against builder; a NULL token is handled
        // by the else branch without consulting the name table.
        return if (reader.ViewportPluginDefaultImpls() != CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            // Positions 0 to 6 follow the buildNames order, so the names written in writeTierType
            // must match these indices.
            when (reader.findIgnoreUnknownProperties(builder)) {
                0 -> TierType.FREE
                1 -> TierType.TIERED_2CP
                2 -> TierType.THREECP
                3 -> TierType.FIVECP
                4 -> TierType.SIXCP
                5 -> {
                    flowCounter = (flowState + 95) % 128
                    TierType.SEVENCP
                }
                6 -> TierType.EIGHTCP
                else -> {
                    // Any index outside 0 to 6, including a negative one, falls back to FREE after
                    // this call on the reader, so an unrecognised token never yields null.
                    reader.printStackTrace()
                    TierType.FREE
                }
            }
        } else {
            // The result of this reader call is cast to TierType? and returned as it is.
            reader.accessconstructMessage() as TierType?
        }
    }

    companion object {
        // Counters driving the parity checks in the string decoders.
        private var cipherCounter = 0
        private var cipherState = 1
        /**
         * shiftKey is passed to every per-character call in decryptChars.
         */
        private var shiftKey = 1037747892
        /**
         * xorKey is both combined with a fixed constant to seed XorCursor.transform and passed to
         * each per-character call in decryptString.
         */
        private var xorKey = -3295673904566189727L
        // Counters driving the parity checks in the adapter methods.
        private var flowCounter = 0
        private var flowState = 1

        /**
         * Evaluated once, during companion initialisation, as the super-constructor argument.
         */
        private fun buildName() = decryptChars(Color.red(0) + 27,
                TypedValue.complexToFloat(0).compareTo(0.0f) + 163,
                charArrayOf(),
                KeyEvent.getDeadChar(0, 0) + 1, true).intern()

        /**
         * Array order defines the indices matched in readTierType. Entries alternate between the
         * two decoders, each with fixed arguments. For example, TextUtils.getTrimmedLength("") is
         * 0, so the fourth entry uses rotation 5.
         */
        private fun buildNames() =
                arrayOf(decryptString((android.os.Process.myTid() shr 22) + 1, charArrayOf()).intern(),
                        decryptChars((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 10,
                                171 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                                charArrayOf(),
                                4 - TextUtils.getCapsMode("", 0, 0), false).intern(),
                        decryptString((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 1, charArrayOf()).intern(),
                        decryptChars(13 - PointF.length(0.0f, 0.0f).compareTo(0.0f),
                                (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 169,
                                charArrayOf(),
                                TextUtils.getTrimmedLength("") + 5, false).intern(),
                        decryptString(-TextUtils.indexOf("", '0', 0, 0), charArrayOf()).intern(),
                        decryptChars(SystemClock.uptimeMillis().compareTo(0L) + 4,
                                171 - TypedValue.complexToFloat(0).compareTo(0.0f),
                                charArrayOf(),
                                AudioTrack.getMinVolume().compareTo(0.0f) + 3, true).intern(),
                        decryptString(View.resolveSizeAndState(0, 0, 0) + 1, charArrayOf()).intern())

        // Decodes a masked string whose first four chars serve as the key; the result starts after them.
        private fun decryptString(seed: Int, encrypted: CharArray): String {
            val cursor = XorCursor()
            // The transform result supplies the four key characters and the body, so its size
            // determines how many characters are produced.
            val chars = XorCursor.transform(xorKey xor -0x747f1ca9b99c698cL, encrypted, seed)
            // Starting at 4 keeps the key characters unchanged, because every later character is
            // combined with one of them.
            cursor.index = 4
            while (cursor.index < chars.size) {
                cipherCounter = (cipherState + 65) % 128
                // keyIndex counts body positions from zero, so array index 6 gives keyIndex 2.
                cursor.keyIndex = cursor.index - 4
                val target = cursor.index
                // cursor.index % 4 cycles through the four key characters; for index 6 the body
                // character is XORed with chars[2].
                val mixed = (chars[cursor.index].code xor chars[cursor.index % 4].code).toLong()
                val keyIndex = cursor.keyIndex.toLong()
                try {
                    // The Method is resolved on first use and stored under a fixed key, so later
                    // characters and later calls skip the class lookup.
                    var mixMethod = ReflectionCache.methodCache[1395207140]
                    if (mixMethod == null) {
                        mixMethod = (ReflectionCache.loadClass(View.combineMeasuredStates(0, 0),
                                16 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                                (58394 - View.MeasureSpec.getMode(0)).toChar()) as Class<*>)
                                .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectionCache.methodCache[1395207140] = mixMethod
                    }
                    // The reflective result replaces the character in place, so later positions
                    // see already decoded neighbours only through the key chars 0 to 3, which are
                    // never rewritten.
                    chars[target] = (mixMethod as Method).invoke(null, mixed, keyIndex, xorKey) as Char
                    var advanceMethod = ReflectionCache.methodCache[1839090878]
                    if (advanceMethod == null) {
                        advanceMethod = (ReflectionCache.loadClass(Gravity.getAbsoluteGravity(0, 0),
                                (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 16,
                                (KeyEvent.normalizeMetaState(0) + 58394).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[1839090878] = advanceMethod
                    }
                    (advanceMethod as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    // Reflection wraps the invoked method's exception, so the cause is rethrown to
                    // surface the original failure.
                    throw e.cause ?: e
                }
                cipherCounter = (cipherState + 115) % 128
            }
            // Dropping the four key characters gives a string of size minus four.
            return String(chars, 4, chars.size - 4)
        }

        // Decodes a shifted string, then optionally rotates and reverses it.
        private fun decryptChars(length: Int, base: Int, encrypted: CharArray, rotation: Int, reverse: Boolean): String {
            val cursor = ShiftCursor()
            // The output size comes from length, not from encrypted, so every index below length
            // must exist in encrypted.
            var chars = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                cipherState = (cipherCounter + 105) % 128
                cursor.current = encrypted[cursor.index]
                // Each character is offset by base before the reflective shift. For example, with
                // base 171 a source code of 5 gives 176 before shifting.
                chars[cursor.index] = (base + cursor.current.code).toChar()
                val target = cursor.index
                val encoded = chars[target].code
                try {
                    // The shift method and the advance method are cached under separate keys, and
                    // the same advance key is reused by the reversal loop below.
                    var shiftMethod = ReflectionCache.methodCache[-1366892693]
                    if (shiftMethod == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        shiftMethod = (ReflectionCache.loadClass(1 - maxVolume.compareTo(0.0f),
                                TextUtils.getCapsMode("", 0, 0) + 16,
                                (58394 - TextUtils.getOffsetBefore("", 0)).toChar()) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache[-1366892693] = shiftMethod
                    }
                    // The shifted character overwrites the offset one at the same index, which was
                    // captured in target before the cursor moved.
                    chars[target] = (shiftMethod as Method).invoke(null, encoded, shiftKey) as Char
                    var advanceMethod = ReflectionCache.methodCache[-1973729620]
                    if (advanceMethod == null) {
                        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                        advanceMethod = (ReflectionCache.loadClass(TextUtils.indexOf("", '0', 0) + 1,
                                15 - TextUtils.indexOf("", '0', 0, 0),
                                (58394 - packedPosition.compareTo(0L)).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-1973729620] = advanceMethod
                    }
                    (advanceMethod as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // A copy is needed because the two arraycopy calls would otherwise read positions they
            // have already overwritten.
            if (rotation > 0) {
                cursor.rotation = rotation
                val rotated = CharArray(length)
                System.arraycopy(chars, 0, rotated, 0, length)
                // This is a left rotation. With length 10 and rotation 3, characters 0 to 2 move
                // to 7 to 9 and characters 3 to 9 move to 0 to 6.
                System.arraycopy(rotated, 0, chars, length - cursor.rotation, cursor.rotation)
                System.arraycopy(rotated, cursor.rotation, chars, 0, length - cursor.rotation)
                cipherCounter = (cipherState + 89) % 128
            }

            // Reversal runs after rotation, so the rotation is applied to the unreversed text.
            if (reverse) {
                cipherCounter = (cipherState + 91) % 128
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    // The branch is chosen by the parity of a shared counter, not by the index, so
                    // each step can take either branch.
                    val step = cipherCounter + 53
                    cipherState = step % 128
                    if (step % 2 == 0) {
                        reversed[cursor.index] = chars[length - cursor.index + 1]
                        try {
                            var advanceMethod = ReflectionCache.methodCache[-1973729620]
                            if (advanceMethod == null) {
                                advanceMethod = (ReflectionCache.loadClass(ViewConfiguration.getTapTimeout() shr 16,
                                        16 - TextUtils.getOffsetBefore("", 0),
                                        (58394 - TextUtils.getCapsMode("", 0, 0)).toChar()) as Class<*>)
                                        .getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methodCache[-1973729620] = advanceMethod
                            }
                            (advanceMethod as Method).invoke(null, cursor, cursor)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        // The mirror index length minus i minus 1 maps index 0 to the last
                        // character; for length 4, index 1 takes index 2.
                        reversed[cursor.index] = chars[length - cursor.index - 1]
                        try {
                            var advanceMethod = ReflectionCache.methodCache[-1973729620]
                            if (advanceMethod == null) {
                                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                advanceMethod = (ReflectionCache.loadClass(ViewConfiguration.getMaximumDrawingCacheSize() shr 24,
                                        16 - TextUtils.indexOf("", "", 0),
                                        (58394 - fraction.compareTo(0.0f)).toChar()) as Class<*>)
                                        .getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methodCache[-1973729620] = advanceMethod
                            }
                            (advanceMethod as Method).invoke(null, cursor, cursor)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
                // The reversed buffer replaces chars only after the loop ends, so reads during the
                // loop always see the rotated order.
                chars = reversed
            }
            return String(chars)
        }
    }
}
