/*
 * Converts Asset values to and from JSON through the streaming reader and writer types, handling
 * one property that fills backgroundImageUrl. Every property name and message text is produced at
 * runtime by decodeString, which maps input codes through a character table and a key that are
 * first passed through reflected methods cached in getStacks.readMicros. The init block decodes
 * the property name once into options, which fromJson uses to match names, while toJson decodes
 * the same inputs again before writing. The companion's trace and state counters are shared by
 * every instance of the adapter.
 */
package com.raltabex.dto

import android.graphics.PointF
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import java.lang.reflect.Method
import o.CloseableReferenceCloseableRefType
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.computeBytesSizeNoTag as ParameterHandlerFieldMap
import o.getStacks
import o.isSameImageRequest

/**
 * The superclass constructor argument is decoded inside run before the init block executes, so
 * decodeString and its table must already be usable during construction.
 */
internal class KotshiAssetJsonAdapter : DatesKt<Asset>(run {
    val values: Array<Any?> = arrayOfNulls(1)
    /**
     * When elapsed CPU time is positive, compareTo yields 1, so the offset is 1 + 126 = 127.
     */
    decodeString(null, byteArrayOf(-112, -125, -115, -124, -124, -119, -113, -114, -115, -125, -116, -117, -118, -119, -120, -126, -124, -121, -122, -123, -124, -125, -126, -127), Process.getElapsedCpuTime().compareTo(0L) + 126, null, values)
    (values[0] as String).intern()
}) {
    companion object {
        // Control-flow state of the adapter methods; it only selects between branches.
        private var controlTrace: Int = 0
        private var controlState: Int = 1

        // Control-flow state of the string decoder.
        private var decodeTrace: Int = 0
        private var decodeState: Int = 1

        /**
         * decodeString reads this table but never writes it back, so each call translates a fresh
         * local copy character by character.
         */
        private var decodeTable: CharArray? = charArrayOf('\u1952', '\u18b6', '\u1889', '\u188a', '\u18bd', '\u18bc', '\u1953',
            '\u18b7', '\u1944', '\u18b9', '\u18a4', '\u18b5', '\u18b8', '\u188b', '\u197d', '\u197c', '\u18bb',
            '\u18ba', '\u18b2', '\u18be', '\u1888', '\u18a6', '\u18b0', '\u18b1', '\u195c', '\u18a8', '\u1965')
        /**
         * While this flag is true, decodeString returns from the byte branch, and the char branch
         * is reached only if it is set false.
         */
        private var useByteIndices: Boolean = true
        /**
         * Raw key; decodeString passes it through reflected method A and subtracts the result from
         * each looked-up table character.
         */
        private var decodeKey: Int = 42539269
        private var useCharIndices: Boolean = true

        // Decodes an obfuscated string from the character table into result[0].
        private fun decodeString(chars: CharArray?, bytes: ByteArray?, offset: Int, ints: IntArray?, result: Array<Any?>) {
            // cursor carries the input length in setIconSize and the current position in
            // accessgetALLcp, and is shared with the reflected B calls in the loops below.
            val cursor = ParameterHandlerFieldMap()
            var table = decodeTable
            if (table != null) {
                val length = table.size
                val decoded = CharArray(length)
                for (index in 0 until length) {
                    decodeTrace = (decodeState + 25) % 128
                    val c = table[index]
                    val charValue: Char = try {
                        // Reflected methods are cached in getStacks.readMicros under fixed integer
                        // keys, so the class lookup and getMethod run only on the first call; z
                        // translates one table character.
                        var method = getStacks.readMicros.get(1951144546)
                        if (method == null) {
                            method = (getStacks.accessgetALLcp(ViewConfiguration.getMinimumFlingVelocity() shr 16,
                                ExpandableListView.getPackedPositionType(0L) + 16,
                                (58394 - View.resolveSize(0, 0)).toChar()) as Class<*>).getMethod("z", Int::class.javaPrimitiveType)
                            getStacks.readMicros.put(1951144546, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps thrown exceptions in InvocationTargetException, so
                        // rethrowing the cause surfaces the original error to the caller.
                        throw e.cause ?: e
                    }
                    decoded[index] = charValue
                }
                table = decoded
            }
            val key = decodeKey
            val keyValue: Int = try {
                var method = getStacks.readMicros.get(1949446459)
                if (method == null) {
                    method = (getStacks.accessgetALLcp(ViewConfiguration.getScrollBarSize() shr 8,
                        16 - View.MeasureSpec.getMode(0),
                        (58394 - TextUtils.indexOf("", "", 0)).toChar()) as Class<*>).getMethod("A", Int::class.javaPrimitiveType)
                    getStacks.readMicros.put(1949446459, method)
                }
                (method as Method).invoke(null, key) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Output is built in reverse: position i takes input element length-1-i plus offset as
            // a table index, then subtracts keyValue. For input [a, b] with offset 127, decoded[0]
            // is table[b+127] - keyValue and decoded[1] is table[a+127] - keyValue. Each sum must
            // fall inside the table's 27 entries, or the lookup throws.
            if (useByteIndices) {
                cursor.setIconSize = bytes!!.size
                val decoded = CharArray(cursor.setIconSize)
                cursor.accessgetALLcp = 0
                decodeState = (decodeTrace + 67) % 128
                // The loop has no increment of its own, so it ends only if the reflected B call
                // advances cursor.accessgetALLcp.
                while (cursor.accessgetALLcp < cursor.setIconSize) {
                    decodeState = (decodeTrace + 49) % 128
                    decoded[cursor.accessgetALLcp] = (table!![bytes[cursor.setIconSize - 1 - cursor.accessgetALLcp] + offset].code - keyValue).toChar()
                    try {
                        var method = getStacks.readMicros.get(1773517707)
                        if (method == null) {
                            method = (getStacks.accessgetALLcp(View.resolveSize(0, 0),
                                TextUtils.getCapsMode("", 0, 0) + 16,
                                (ExpandableListView.getPackedPositionChild(0L) + 58395).toChar()) as Class<*>)
                                .getMethod("B", Any::class.java, Any::class.java)
                            getStacks.readMicros.put(1773517707, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result[0] = String(decoded)
                return
            }
            // Same reversed mapping as the byte branch, except the offset is subtracted from each
            // character code instead of added.
            if (useCharIndices) {
                decodeState = (decodeTrace + 51) % 128
                cursor.setIconSize = chars!!.size
                val decoded = CharArray(cursor.setIconSize)
                cursor.accessgetALLcp = 0
                while (cursor.accessgetALLcp < cursor.setIconSize) {
                    decodeState = (decodeTrace + 107) % 128
                    decoded[cursor.accessgetALLcp] = (table!![chars[cursor.setIconSize - 1 - cursor.accessgetALLcp].code - offset].code - keyValue).toChar()
                    try {
                        var method = getStacks.readMicros.get(1773517707)
                        if (method == null) {
                            val first = ViewConfiguration.getPressedStateDuration() shr 16
                            method = (getStacks.accessgetALLcp(first,
                                SystemClock.elapsedRealtime().compareTo(0L) + 15,
                                ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 58394).toChar()) as Class<*>)
                                .getMethod("B", Any::class.java, Any::class.java)
                            getStacks.readMicros.put(1773517707, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result[0] = String(decoded)
                return
            }
            // The int path advances its own index, and ints!! throws if this branch is reached
            // with a null array.
            cursor.setIconSize = ints!!.size
            val decoded = CharArray(cursor.setIconSize)
            cursor.accessgetALLcp = 0
            while (cursor.accessgetALLcp < cursor.setIconSize) {
                decoded[cursor.accessgetALLcp] = (table!![ints[cursor.setIconSize - 1 - cursor.accessgetALLcp] - offset].code - keyValue).toChar()
                cursor.accessgetALLcp++
            }
            result[0] = String(decoded)
        }
    }

    // Name table that reader.accessgetALLcp(options) uses to turn a property name into index 0, or
    // -1 for any other name.
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder

    init {
        val value: String
        val values: Array<Any?> = arrayOfNulls(1)
        // PointF.length(0, 0) is 0, so compareTo gives 0 and the offset is 127.
        decodeString(null, byteArrayOf(-104, -114, -107, -106, -115, -108, -117, -105, -122, -106, -118, -120, -107, -126, -114, -108, -109, -110, -117, -111), PointF.length(0.0f, 0.0f).compareTo(0.0f) + 127, null, values)
        value = (values[0] as String).intern()
        options = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(value)
    }

    // Reads one object and requires its single property; a missing or explicit-null value ends in
    // JsonDataException rather than a partial Asset.
    override fun fromJson(reader: CloseableReferenceCloseableRefType): Asset? {
        controlTrace = (controlState + 19) % 128
        // A NULL token returns the result of reader.accessconstructMessage() without entering an
        // object.
        if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            return reader.accessconstructMessage()
        }
        reader.accessgetALLcp()
        var backgroundImageUrl: String? = null
        while (reader.getPurchaseDetailsMap()) {
            // Only one name is registered, so any other name yields -1 and both its name and value
            // are skipped.
            val index = reader.accessgetALLcp(options)
            if (index != -1) {
                controlTrace = (controlState + 73) % 128
            }
            when (index) {
                // An explicit null is skipped, leaving backgroundImageUrl null, which is later
                // treated like an absent property.
                0 -> if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                    controlState = (controlTrace + 123) % 128
                    reader.printStackTrace()
                } else {
                    backgroundImageUrl = reader.updateHead()
                }
                -1 -> {
                    reader.ClassifierNamePolicySHORT()
                    reader.printStackTrace()
                }
            }
        }
        reader.findIgnoreUnknownProperties()
        // errors stays null only when a value was read; otherwise an error builder is created.
        val errors: StringBuilder? = if (backgroundImageUrl == null) {
            val step = controlTrace + 45
            controlState = step % 128
            val propertyName: String
            val jsonName: Any?
            if (step % 2 == 0) {
                val values: Array<Any?> = arrayOfNulls(1)
                decodeString(null, byteArrayOf(-104, -114, -102, -115, -108, -117, -105, -103, -118, -120, -107, -126, -114, -108, -109, -110, -117, -111), 117 ushr TextUtils.getTrimmedLength(""), null, values)
                propertyName = (values[0] as String).intern()
                val values0: Array<Any?> = arrayOfNulls(1)
                decodeString(null, byteArrayOf(-104, -114, -107, -106, -115, -108, -117, -105, -122, -106, -118, -120, -107, -126, -114, -108, -109, -110, -117, -111), View.MeasureSpec.makeMeasureSpec(1, 1) * 5, null, values0)
                jsonName = values0[0]
            } else {
                val values: Array<Any?> = arrayOfNulls(1)
                decodeString(null, byteArrayOf(-104, -114, -102, -115, -108, -117, -105, -103, -118, -120, -107, -126, -114, -108, -109, -110, -117, -111), 127 - TextUtils.getTrimmedLength(""), null, values)
                propertyName = (values[0] as String).intern()
                val values0: Array<Any?> = arrayOfNulls(1)
                decodeString(null, byteArrayOf(-104, -114, -107, -106, -115, -108, -117, -105, -122, -106, -118, -120, -107, -126, -114, -108, -109, -110, -117, -111), View.MeasureSpec.makeMeasureSpec(0, 0) + 127, null, values0)
                jsonName = values0[0]
            }
            // The returned StringBuilder begins the error text built from the decoded property and
            // JSON names.
            isSameImageRequest.accessgetALLcp(null, propertyName, (jsonName as String).intern())
        } else {
            null
        }
        if (errors == null) {
            // The !! holds because errors is null only in the branch where backgroundImageUrl was
            // non-null.
            return Asset(backgroundImageUrl!!)
        }
        val values2: Array<Any?> = arrayOfNulls(1)
        decodeString(null, byteArrayOf(-101, -123, -125, -117, -116, -101, -125, -117, -113, -101), (ViewConfiguration.getLongPressTimeout() shr 16) + 127, null, values2)
        // The final message is the builder's text, a decoded suffix, the value of
        // reader.ChannelKtcollect1() and a closing parenthesis.
        val message: StringBuilder = errors.append((values2[0] as String).intern()).append(reader.ChannelKtcollect1()).append(')')
        throw JsonDataException(message.toString())
    }

    // Writes an Asset as a one-property object, or a single writer call for null.
    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: Asset?) {
        val step = controlState + 85
        controlTrace = step % 128
        if (step % 2 != 0) {
            6 / 0
        }
        // For a null Asset, only writer.findIgnoreUnknownProperties() is called and no object is
        // opened.
        if (value == null) {
            writer.findIgnoreUnknownProperties()
            val nullStep = controlTrace + 17
            controlState = nullStep % 128
            if (nullStep % 2 == 0) {
                90 / 0
            }
            return
        }
        writer.accessgetALLcp()
        val properties: Array<Any?> = arrayOfNulls(1)
        // Thread priority lies in -20..19, so adding 20 gives 0..39, shifting right by 6 gives 0,
        // and the offset is 127, the same inputs used for options in init.
        decodeString(null, byteArrayOf(-104, -114, -107, -106, -115, -108, -117, -105, -122, -106, -118, -120, -107, -126, -114, -108, -109, -110, -117, -111),
            127 - ((Process.getThreadPriority(0) + 20) shr 6), null, properties)
        val getActionId: String = (properties[0] as String).intern()
        writer.findIgnoreUnknownProperties(getActionId)
        // The name is written first, then the non-null backgroundImageUrl, then setIconSize closes
        // the object.
        writer.ProtoBufTypeBuilder(value.backgroundImageUrl)
        writer.setIconSize()
    }
}
