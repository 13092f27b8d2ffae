/*
 * Converts OAuthErrorResponse to and from JSON through the DatesKt base, handling two string
 * properties, error and errorDescription. Property names are never written literally. Both
 * directions pass the same integer keys, 28619 and 30389, through decodeAt, so the names written
 * by toJson and the options table used to match names in fromJson stay in step. decodeAt depends
 * on decodeString, which calls two methods found by reflection, caches them in
 * getStacks.readMicros and combines each result with keyMask. fromJson fills any field missing
 * from the input with the value from a default OAuthErrorResponse.
 */
package com.raltabex.dto

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.io.IOException
import java.lang.reflect.Method

import o.CloseableReferenceCloseableRefType
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.CharCursor
import o.getStacks

class KotshiOAuthErrorResponseJsonAdapter : DatesKt<OAuthErrorResponse>(decodeAt(28642 - MotionEvent.axisFromString(""))) {

    /**
     * Entry order sets the indices that fromJson switches on. The first key is 28619, because
     * elapsedRealtimeNanos is positive and compareTo gives 1; it is index 0 and maps to error. The
     * second key, 30389, is index 1 and maps to errorDescription.
     */
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*arrayOf(decodeAt(SystemClock.elapsedRealtimeNanos().compareTo(0L) + 28618), decodeAt(30389 - Color.blue(0))))

    @Throws(IOException::class)
    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: OAuthErrorResponse?) {
        val guard = 2 % 2
        val i1 = slotMarker + 69
        slotCursor = i1 % 128
        val parity = i1 % 2
        if (value == null) {
            val i3 = slotCursor + 89
            slotMarker = i3 % 128
            if (i3 % 2 == 0) {
                writer.findIgnoreUnknownProperties()
                throw NullPointerException()
            }
            writer.findIgnoreUnknownProperties()
            return
        }
        // Writes in a fixed order: accessgetALLcp opens the object, each field writes a decoded
        // name and then its value, and setIconSize closes it. Null field values are passed through
        // unchanged.
        writer.accessgetALLcp()
        // Gravity.getAbsoluteGravity(0, 0) is 0, so the key is 28619, the same key that options
        // puts at index 0.
        writer.findIgnoreUnknownProperties(decodeAt(Gravity.getAbsoluteGravity(0, 0) + 28619))
        writer.ProtoBufTypeBuilder(value.error)
        writer.findIgnoreUnknownProperties(decodeAt(30389 - Color.red(0)))
        writer.ProtoBufTypeBuilder(value.errorDescription)
        writer.setIconSize()
    }

    @Throws(IOException::class)
    override fun fromJson(reader: CloseableReferenceCloseableRefType): OAuthErrorResponse? {
        val guard = 2 % 2
        val i1 = slotMarker + 47
        slotCursor = i1 % 128
        if (i1 % 2 != 0) {
            reader.ViewportPluginDefaultImpls()
            val nullToken = CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL
            throw NullPointerException()
        }
        // When a null token stands where the object should be, the method returns whatever
        // accessconstructMessage yields, and no default instance is built.
        if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            return reader.accessconstructMessage() as OAuthErrorResponse?
        }
        // Each field keeps both a value and an assigned flag, so an explicit JSON null can be told
        // apart from a missing key when the result is built.
        reader.accessgetALLcp()
        var error: String? = null
        var errorDescription: String? = null
        var assigned_error = false
        var assigned_error_description = false
        while (reader.getPurchaseDetailsMap()) {
            val index = reader.accessgetALLcp(options)
            // An unmatched name gives -1. It is handled by the two calls below, the field
            // variables stay unchanged, and the loop moves to the next entry.
            if (index == -1) {
                reader.ClassifierNamePolicySHORT()
                reader.printStackTrace()
                continue
            }
            val i4 = slotMarker + 11
            slotCursor = i4 % 128
            if (i4 % 2 != 0) {
                val i5 = 57 / 0
            }
            when (index) {
                0 -> {
                    // A null token is consumed with printStackTrace instead of updateHead, so
                    // error stays null. The flag is still set, so a key that is present with a
                    // null value overrides the default.
                    if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        reader.printStackTrace()
                    } else {
                        error = reader.updateHead()
                    }
                    assigned_error = true
                }
                1 -> {
                    if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        reader.printStackTrace()
                    } else {
                        errorDescription = reader.updateHead()
                    }
                    val i5 = slotCursor + 65
                    slotMarker = i5 % 128
                    val i6 = i5 % 2
                    assigned_error_description = true
                }
            }
        }
        // Closes the object opened by accessgetALLcp before the loop. Duplicate keys overwrite
        // each other, so the last occurrence wins.
        reader.findIgnoreUnknownProperties()
        val defaultInstance = OAuthErrorResponse()
        // Example: input holding only the error key takes error from the JSON and errorDescription
        // from OAuthErrorResponse(). Input where error is null sets error to null even if the
        // default is not null.
        return defaultInstance.copy(error = if (assigned_error) error else defaultInstance.error, errorDescription = if (assigned_error_description) errorDescription else defaultInstance.errorDescription)
    }

    companion object {

        /**
         * Passes a one-slot out-array to decodeString and returns the String stored in that slot.
         * The result is interned, so equal results share one instance.
         */
        private fun decodeAt(key: Int): String {
            val os = arrayOfNulls<Any>(1)
            decodeString(key, CharArray(0), os)
            return (os[0] as String).intern()
        }

        // Decodes an obfuscated string through reflectively loaded helper methods
        private fun decodeString(seed: Int, cs: CharArray, os: Array<Any?>) {
            // Works in two passes over cs, sharing one CharCursor whose seed is the key. The first
            // pass turns each char into a Long, and the second narrows those Longs back into chars
            // for the result.
            try {
                val guard = 2 % 2
                val instrumentation = CharCursor()
                instrumentation.seed = seed
                val length = cs.size
                val ls = LongArray(length)
                instrumentation.index = 0
                val i1 = slotBase + 125
                slotIndex = i1 % 128
                val parity = i1 % 2
                var e: Throwable? = null
                // This method never increments instrumentation.index. Each step relies on the
                // second reflective call, which receives the cursor, to advance the index; without
                // that the loop would not end.
                outer@ while (true) {
                    if (instrumentation.index < cs.size) {
                        val position = instrumentation.index
                        val c = cs[instrumentation.index]
                        val longValue: Long
                        try {
                            val os1 = arrayOfNulls<Any>(3)
                            os1[2] = instrumentation
                            os1[1] = instrumentation
                            os1[0] = c.code
                            // Reflected Method objects are cached in getStacks.readMicros under
                            // fixed int keys, so the class lookup and getMethod run only on first
                            // use. Key -96569409 is shared by both passes, so whichever pass runs
                            // first fills that entry.
                            var o1 = getStacks.readMicros.get(-1629093975)
                            if (o1 == null) {
                                o1 = (getStacks.accessgetALLcp(View.MeasureSpec.getMode(0), ExpandableListView.getPackedPositionType(0L) + 16, (58394 - TextUtils.getTrimmedLength("")).toChar()) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                                getStacks.readMicros.put(-1629093975, o1)
                            }
                            longValue = (o1 as Method).invoke(null, *os1) as Long
                        } catch (e1: Throwable) {
                            e = e1
                            break
                        }
                        // The Long from the first method is combined by xor with keyMask and a
                        // fixed constant, then stored at the char's position. keyMask is not
                        // reassigned anywhere, so the mask is the same on every call.
                        ls[position] = longValue xor (keyMask xor 0x4f122820fd3855ffL)
                        try {
                            val os1 = arrayOf<Any>(instrumentation, instrumentation)
                            var o1 = getStacks.readMicros.get(-96569409)
                            if (o1 == null) {
                                val i3 = -1 - TextUtils.lastIndexOf("", '0')
                                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                                // While the key repeat timeout stays below 65536 ms, shr 16 gives
                                // 0, so the char argument is 58394, the same as in the first-pass
                                // lookup.
                                o1 = (getStacks.accessgetALLcp(i3, 16 - packedPositionForGroup.compareTo(0L), ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 58394).toChar()) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                getStacks.readMicros.put(-96569409, o1)
                            }
                            (o1 as Method).invoke(null, *os1)
                        } catch (e1: Throwable) {
                            e = e1
                            break
                        }
                        slotIndex = (slotBase + 77) % 128
                        continue@outer
                    }
                    // The second pass resets the cursor to 0 and again relies on the reflected
                    // call to move it forward.
                    val cs1 = CharArray(length)
                    instrumentation.index = 0
                    while (true) {
                        if (instrumentation.index >= cs.size) {
                            os[0] = String(cs1)
                            return
                        }
                        // toInt().toChar() keeps only the low 16 bits of each stored Long.
                        cs1[instrumentation.index] = ls[instrumentation.index].toInt().toChar()
                        try {
                            val os1 = arrayOf<Any>(instrumentation, instrumentation)
                            var o1 = getStacks.readMicros.get(-96569409)
                            if (o1 == null) {
                                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                o1 = (getStacks.accessgetALLcp(if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1, TextUtils.lastIndexOf("", '0', 0) + 17, ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 58394).toChar()) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                getStacks.readMicros.put(-96569409, o1)
                            }
                            (o1 as Method).invoke(null, *os1)
                        } catch (e1: Throwable) {
                            e = e1
                            break
                        }
                    }
                    break
                }
                // This point is reached only after a reflective call has thrown. If the Throwable
                // has a cause, such as the target exception wrapped in an
                // InvocationTargetException by Method.invoke, the cause is thrown in place of the
                // wrapper.
                val err = e!!
                val cause = err.cause
                if (cause != null) {
                    throw cause
                }
                throw err
            } catch (undeclared: Throwable) {
                // rethrow never returns. Its RuntimeException return type only lets the call
                // follow throw, so the original Throwable, checked or unchecked, propagates
                // unchanged.
                throw rethrow(undeclared)
            }
        }

        private fun rethrow(thrown: Throwable): RuntimeException {
            throw thrown
        }

        private var slotIndex = 0

        private var slotBase = 1

        /**
         * This value is mixed into every first-pass value, so changing it changes every decoded
         * string.
         */
        private var keyMask = -6322665614875488575L

        private var slotCursor = 0

        private var slotMarker = 1
    }
}
