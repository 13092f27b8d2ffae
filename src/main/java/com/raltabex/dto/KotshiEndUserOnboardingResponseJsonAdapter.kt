/*
 * Reads and writes EndUserOnboardingResponse as a JSON object with one string property,
 * remoteAddSharedUserId. The property name and the error texts are built at runtime by
 * decodeString, not written as literals. fromJson and toJson hand off to readResponse and
 * writeResponse, and the init block builds the options selector before either can run.
 * decodeString looks up helper methods by reflection, caches them in getStacks.readMicros and
 * returns its string in slot 0 of a one-element array. The companion's counters are shared mutable
 * state, updated modulo 128 along most paths.
 */
package com.raltabex.dto

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import com.squareup.moshi.JsonDataException
import o.CloseableReferenceCloseableRefType
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.getStacks
import o.isSameImageRequest
import o.setCircleColorInt
import java.lang.reflect.Method

class KotshiEndUserOnboardingResponseJsonAdapter : DatesKt<EndUserOnboardingResponse>(superArgument()) {
    companion object {
        /**
         * decodeCounterA is written only when decodeString gets an odd length. It later decides
         * which branch the final XOR pass in decodeString takes, so earlier calls can affect later
         * ones.
         */
        private var decodeCounterA: Int = 0
        private var decodeCounterB: Int = 1
        /**
         * stateCounter and stateSlot are updated modulo 128 by the adapter methods. They are read
         * only by the parity checks in writeResponse and readResponse.
         */
        private var stateCounter: Int = 1
        private var stateSlot: Int = 0
        /**
         * Lookup table for decodeString. It is mapped char by char into a fresh copy on each call
         * and never changed in place.
         */
        private var decodedChars: CharArray? = charArrayOf()
        /**
         * Its mapped code becomes keyCode, the row width used to turn a row and column into an
         * index into the mapped table.
         */
        private var decodeKey: Char = Char(18498)

        @JvmStatic
        private fun superArgument(): String {
            val args = arrayOfNulls<Any>(1)
            // The decoded string is passed to the DatesKt constructor, so it is ready before any
            // instance member runs.
            decodeString(TextUtils.indexOf("", "") + 44, (98 - (Process.myPid() shr 22)).toByte(), charArrayOf(), args)
            return (args[0] as String).intern()
        }

        /** Decodes an obfuscated string of [length] chars and stores it in out[0]. */
        @JvmStatic
        private fun decodeString(length: Int, key: Byte, encoded: CharArray, out: Array<Any?>) {
            // scci holds the working state of the pair loop: the current index, the two chars of
            // the pair and row and column fields that the reflected calls receive and read.
            val scci = setCircleColorInt()
            var table: CharArray? = decodedChars
            if (table != null) {
                val size = table.size
                val mapped = CharArray(size)
                for (index in 0 until size) {
                    val c = table[index]
                    val mappedChar = try {
                        // The Method is cached in getStacks.readMicros under a fixed key, so the
                        // reflective lookup runs only on the first miss. The same key is reused
                        // for decodeKey below.
                        var method = getStacks.readMicros.get(1950548726)
                        if (method == null) {
                            method = (getStacks.accessgetALLcp(Color.blue(0),
                                    (ViewConfiguration.getDoubleTapTimeout() shr 16) + 16,
                                    (View.resolveSize(0, 0) + 58394).toChar()) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType)
                            getStacks.readMicros.put(1950548726, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Rethrowing the cause makes callers see the exception from inside the
                        // reflected method, not the InvocationTargetException wrapper that
                        // Method.invoke adds.
                        throw e.cause ?: e
                    }
                    mapped[index] = mappedChar
                }
                table = mapped
            }
            // decodeKey goes through the same cached method as the table chars, and its code sets
            // the grid width.
            val charDecodeKey = try {
                var method = getStacks.readMicros.get(1950548726)
                if (method == null) {
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    method = (getStacks.accessgetALLcp(if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1,
                            16 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                            (58394 - (ViewConfiguration.getTouchSlop() shr 8)).toChar()) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType)
                    getStacks.readMicros.put(1950548726, method)
                }
                (method as Method).invoke(null, decodeKey.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val keyCode = charDecodeKey.code
            val cArr2 = CharArray(length)
            val i7: Int
            // Odd lengths handle their last char on its own by subtracting key. For example,
            // length 5 decodes index 4 here and leaves indices 0 to 3 for the pair loop.
            if (length % 2 != 0) {
                val counter = decodeCounterB + 87
                decodeCounterA = counter % 128
                i7 = length - 1
                cArr2[i7] = (encoded[i7].code - key).toChar()
            } else {
                i7 = length
            }
            // The pair loop runs only when at least two chars remain. Length 2 gives one pair, and
            // length 1 skips the loop.
            if (i7 > 1) {
                scci.setIconSize = 0
                while (scci.setIconSize < i7) {
                    val counter = decodeCounterA + 105
                    decodeCounterB = counter % 128
                    scci.ProtoBufTypeBuilder = encoded[scci.setIconSize]
                    scci.accessgetALLcp = encoded[scci.setIconSize + 1]
                    // A pair of equal chars skips the table and just subtracts key from both.
                    if (scci.ProtoBufTypeBuilder == scci.accessgetALLcp) {
                        cArr2[scci.setIconSize] = (scci.ProtoBufTypeBuilder.code - key).toChar()
                        cArr2[scci.setIconSize + 1] = (scci.accessgetALLcp.code - key).toChar()
                    } else {
                        val position = try {
                            // The same scci instance fills every object slot, so the reflected
                            // method reads and writes the shared row and column fields on it.
                            val args = arrayOf<Any?>(scci, scci, keyCode, scci, scci, keyCode, scci, scci,
                                    keyCode, scci, scci, keyCode, scci)
                            var method = getStacks.readMicros.get(-748540928)
                            if (method == null) {
                                val pressedShift = ViewConfiguration.getPressedStateDuration() shr 16
                                val threadTime = SystemClock.currentThreadTimeMillis()
                                method = (getStacks.accessgetALLcp(pressedShift,
                                        (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 15,
                                        (58394 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar()) as Class<*>)
                                        .getMethod("", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                                Any::class.java)
                                getStacks.readMicros.put(-748540928, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // The returned position is compared with scci.buildTransitiondefault to
                        // choose one of three ways to index the table.
                        if (position == scci.buildTransitiondefault) {
                            // Only the first index comes from a reflected call here. The second is
                            // computed directly below.
                            val first = try {
                                val args = arrayOf<Any?>(scci, scci, keyCode, keyCode, scci, scci, keyCode,
                                        keyCode, scci, keyCode, scci)
                                var method = getStacks.readMicros.get(577339667)
                                if (method == null) {
                                    method = (getStacks.accessgetALLcp(ViewConfiguration.getEdgeSlop() shr 16,
                                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 16,
                                            (View.resolveSizeAndState(0, 0, 0) + 58394).toChar()) as Class<*>)
                                            .getMethod("", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
                                    getStacks.readMicros.put(577339667, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // Index is row times keyCode plus column. For example, with keyCode
                            // 10, row 2 and column 3 give index 23.
                            val second = scci.BuiltInFictitiousFunctionClassFactory * keyCode + scci.buildTransitiondefault
                            cArr2[scci.setIconSize] = table!![first]
                            cArr2[scci.setIconSize + 1] = table[second]
                        } else if (scci.findIgnoreUnknownProperties == scci.BuiltInFictitiousFunctionClassFactory) {
                            val branchCounter = decodeCounterA + 19
                            decodeCounterB = branchCounter % 128
                            // Adding keyCode - 1 before the modulo keeps the value non-negative.
                            // For example, with keyCode 8, column 0 becomes 7.
                            scci.ChannelKtcollect1 = (scci.ChannelKtcollect1 + keyCode - 1) % keyCode
                            scci.buildTransitiondefault = (scci.buildTransitiondefault + keyCode - 1) % keyCode
                            val first = scci.findIgnoreUnknownProperties * keyCode + scci.ChannelKtcollect1
                            val second = scci.BuiltInFictitiousFunctionClassFactory * keyCode + scci.buildTransitiondefault
                            cArr2[scci.setIconSize] = table!![first]
                            cArr2[scci.setIconSize + 1] = table[second]
                        } else {
                            // In the remaining case each char takes the other's column while
                            // keeping its own row.
                            val first = scci.findIgnoreUnknownProperties * keyCode + scci.buildTransitiondefault
                            val second = scci.BuiltInFictitiousFunctionClassFactory * keyCode + scci.ChannelKtcollect1
                            cArr2[scci.setIconSize] = table!![first]
                            cArr2[scci.setIconSize + 1] = table[second]
                        }
                    }
                    // Steps to the next pair, which is why the odd tail was handled before the
                    // loop.
                    scci.setIconSize += 2
                }
            }
            // The final pass XORs in place. Which constant is used, and whether the index then
            // jumps by 92 or steps by 1, depends on the parity of decodeCounterA + 59.
            var i9 = 0
            while (i9 < length) {
                val counter = decodeCounterA + 59
                decodeCounterB = counter % 128
                if (counter % 2 == 0) {
                    cArr2[i9] = (cArr2[i9].code xor 0x67d7).toChar()
                    i9 += 92
                    continue
                }
                cArr2[i9] = (cArr2[i9].code xor 0x359a).toChar()
                i9++
            }
            // The result goes back to the caller through out[0]. Callers cast it to String and
            // intern it.
            out[0] = String(cArr2)
        }
    }

    /**
     * Selector over the single decoded property name. It is built once per adapter and used for
     * each name lookup in readResponse.
     */
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder

    init {
        val args = arrayOfNulls<Any>(1)
        // This passes the same two encoded chars that writeResponse uses for the property name it
        // writes.
        decodeString(2 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                (124 - TextUtils.lastIndexOf("", '0', 0)).toByte(), charArrayOf('\u0013', '\u001d'), args)
        val names = arrayOf((args[0] as String).intern())
        options = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*names)
    }

    /**
     * The counter updates around the call do not change the returned value.
     */
    override fun fromJson(reader: CloseableReferenceCloseableRefType): EndUserOnboardingResponse? {
        val before = stateCounter + 85
        stateSlot = before % 128
        val response = readResponse(reader)
        val after = stateCounter + 109
        stateSlot = after % 128
        return response
    }

    /**
     * toJson only delegates. The counter updates after writeResponse do not touch the writer.
     */
    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: EndUserOnboardingResponse?) {
        val before = stateCounter + 37
        stateSlot = before % 128
        writeResponse(writer, value)
        val after = stateSlot + 21
        stateCounter = after % 128
    }

    private fun writeResponse(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: EndUserOnboardingResponse?) {
        val check = stateCounter + 57
        stateSlot = check % 128
        if (check % 2 != 0) {
            throw NullPointerException()
        }
        // A null value is handed to the writer's no-argument findIgnoreUnknownProperties and
        // nothing else is written.
        if (value == null) {
            writer.findIgnoreUnknownProperties()
            return
        }
        // Opens the object, writes the decoded name and remoteAddSharedUserId, then closes it with
        // setIconSize.
        writer.accessgetALLcp()
        val args = arrayOfNulls<Any>(1)
        decodeString(2 - Gravity.getAbsoluteGravity(0, 0),
                ((ViewConfiguration.getFadingEdgeLength() shr 16) + 125).toByte(), charArrayOf('\u0013', '\u001d'), args)
        writer.findIgnoreUnknownProperties((args[0] as String).intern())
        writer.ProtoBufTypeBuilder(value.remoteAddSharedUserId)
        writer.setIconSize()
        val after = stateCounter + 47
        stateSlot = after % 128
    }

    @Suppress("NON_EXHAUSTIVE_WHEN")
    private fun readResponse(p0: CloseableReferenceCloseableRefType): EndUserOnboardingResponse? {

        // A NULL token at the start returns whatever accessconstructMessage gives back, cast to
        // the response type, without entering the object.
        if (p0.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            val counter = stateSlot + 71
            stateCounter = counter % 128
            @Suppress("UNCHECKED_CAST") return p0.accessconstructMessage() as EndUserOnboardingResponse?
        }
        p0.accessgetALLcp()
        var remoteAddSharedUserId: String? = null

        var nullablePropertyErrorMessage: StringBuilder? = null
        while (p0.getPurchaseDetailsMap()) {
            val counter = stateSlot + 79
            stateCounter = counter % 128
            if (counter % 2 == 0) {
                p0.accessgetALLcp(options)
                throw NullPointerException()
            }
            // Index 0 means the name matched the option. -1 means no match, and both the name and
            // its value are consumed and ignored.
            when (p0.accessgetALLcp(options)) {
                0 -> {
                    // An explicit JSON null is passed to printStackTrace instead of being read, so
                    // remoteAddSharedUserId stays null and the missing-property error below is
                    // raised.
                    if (p0.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        p0.printStackTrace()
                    } else {
                        remoteAddSharedUserId = p0.updateHead()
                    }
                }
                -1 -> {
                    p0.ClassifierNamePolicySHORT()
                    p0.printStackTrace()
                }
            }
        }

        // Called once the loop finds no more entries, before the property is checked.
        p0.findIgnoreUnknownProperties()

        // Duplicate names are allowed. Each read overwrites the last, and only a property that
        // stays null builds an error message here.
        if (remoteAddSharedUserId == null) {
            val counter = stateCounter + 71
            stateSlot = counter % 128
            val firstArgs = arrayOfNulls<Any>(1)
            decodeString(TextUtils.getOffsetBefore("", 0) + 21,
                    ((ViewConfiguration.getPressedStateDuration() shr 16) + 88).toByte(), charArrayOf(), firstArgs)
            val firstLabel = (firstArgs[0] as String).intern()
            val keyArgs = arrayOfNulls<Any>(1)
            decodeString(2 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                    (TextUtils.lastIndexOf("", '0') + 126).toByte(), charArrayOf('\u0013', '\u001d'), keyArgs)
            nullablePropertyErrorMessage = isSameImageRequest.accessgetALLcp(null, firstLabel, (keyArgs[0] as String).intern())
        }

        // The builder stays null when remoteAddSharedUserId was read, which is what the !! below
        // relies on.
        if (nullablePropertyErrorMessage == null) {
            return EndUserOnboardingResponse(
                    remoteAddSharedUserId!!
            )
        }

        val suffixArgs = arrayOfNulls<Any>(1)
        decodeString(10 - TextUtils.getCapsMode("", 0, 0),
                ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 97).toByte(), charArrayOf(), suffixArgs)
        // The message is the builder's text, then a decoded suffix, then the reader's
        // ChannelKtcollect1() value, then a closing parenthesis.
        throw JsonDataException(nullablePropertyErrorMessage.append((suffixArgs[0] as String).intern()).append(p0.ChannelKtcollect1()).append(')').toString())

    }

}
