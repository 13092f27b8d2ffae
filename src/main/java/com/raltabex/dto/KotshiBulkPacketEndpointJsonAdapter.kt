/*
 * Converts BulkPacketEndpoint to and from a reader and writer that hold one named string field,
 * url. fromJson and toJson only pass the call on to readPacket and writePacket, which do the work.
 * The field name and the base-class argument are rebuilt from encoded character data by
 * decodeText. The name that writePacket emits is decoded from the same arguments as the single
 * entry in options, so a written object reads back into the same url. The companion object holds
 * the shared character table and the step counters, and Kotlin runs its init block before any
 * instance is built.
 */
package com.raltabex.dto

import android.graphics.Color
import android.graphics.ImageFormat
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.io.IOException
import java.lang.reflect.Method
import o.CloseableReferenceCloseableRefType
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.DecodeCursor
import o.ReflectiveLoader

/**
 * The base-class argument is decoded every time an instance is constructed. Because decodeText
 * interns its result, every instance shares one String object for it.
 */
class KotshiBulkPacketEndpointJsonAdapter : DatesKt<BulkPacketEndpoint>(decodeText(byteArrayOf(1, 1, 0, 1,
        1, 1, 1, 1, 1, 0, 0, 1, 0, 1, 0, 1, 0, 0, 1, 1, 1, 0, 0, 0, 1, 1, 1, 1, 1, 0, 0, 1, 1, 0, 1, 1, 1), true, intArrayOf(
    0, 37, 91, 10))) {
    /**
     * options has exactly one entry, so the reader's selection can only return 0 for a match or -1
     * for anything else.
     */
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*arrayOf<kotlin.String?>(decodeText(byteArrayOf(1, 0, 1), false, intArrayOf(37, 3, 125, 2))))

    /**
     * Only the counters decide which path runs. With the initial adapterStateOdd of 1, step is 78,
     * which is even, so the call returns readPacket's result at the end.
     */
    override fun fromJson(reader: CloseableReferenceCloseableRefType): BulkPacketEndpoint? {
        val zero: Int = 2 % 2
        val step: Int = adapterStateOdd + 77
        adapterStateEven = step % 128
        if (step % 2 != 0) {
            readPacket(reader)
            throw NullPointerException()
        }
        return readPacket(reader)
    }

    @Throws(IOException::class)
    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: BulkPacketEndpoint?) {
        val zero: Int = 2 % 2
        val step: Int = adapterStateEven + 55
        adapterStateOdd = step % 128
        val parity: Int = step % 2
        writePacket(writer, value)
        val afterStep: Int = adapterStateEven + 73
        adapterStateOdd = afterStep % 128
        val afterParity: Int = afterStep % 2
    }

    @Throws(IOException::class)
    fun writePacket(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: BulkPacketEndpoint?) {
        val zero: Int = 2 % 2
        val step: Int = adapterStateEven + 91
        adapterStateOdd = step % 128
        val parity: Int = step % 2
        if (value == null) {
            writer.findIgnoreUnknownProperties()
            val nullStep: Int = adapterStateEven + 49
            adapterStateOdd = nullStep % 128
            val nullParity: Int = nullStep % 2
            return
        }
        writer.accessgetALLcp()
        // This is the same decodeText call as the one that fills options, so the written name
        // matches the name readPacket selects.
        writer.findIgnoreUnknownProperties(decodeText(byteArrayOf(1, 0, 1), false, intArrayOf(37, 3, 125, 2)))
        writer.ProtoBufTypeBuilder(value.url)
        writer.setIconSize()
    }

    @Throws(IOException::class)
    fun readPacket(reader: CloseableReferenceCloseableRefType): BulkPacketEndpoint? {
        val zero: Int = 2 % 2
        if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            // Whatever accessconstructMessage returns is passed straight back, and no
            // BulkPacketEndpoint is created.
            return reader.accessconstructMessage()
        }
        // url stays null if the field is absent or if every occurrence of it carries a NULL value.
        var url: kotlin.String? = null
        reader.accessgetALLcp()
        while (reader.getPurchaseDetailsMap()) {
            val loopStep: Int = adapterStateEven + 49
            adapterStateOdd = loopStep % 128
            val loopParity: Int = loopStep % 2
            // -1 means the entry's name is not in options, and both reader calls below are made
            // for that entry.
            when (val selected: Int = reader.accessgetALLcp(options)) {
                -1 -> {
                    reader.ClassifierNamePolicySHORT()
                    reader.printStackTrace()
                    val skipStep: Int = adapterStateEven + 111
                    adapterStateOdd = skipStep % 128
                    val skipParity: Int = skipStep % 2
                }
                else -> {
                    val matchStep: Int = adapterStateEven + 105
                    adapterStateOdd = matchStep % 128
                    val matchParity: Int = matchStep % 2
                    // Only index 0 is acted on. If the field appears more than once, each later
                    // string value overwrites url, so the last one wins.
                    if (selected == 0) {
                        if (reader.ViewportPluginDefaultImpls() !== CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                            url = reader.updateHead()
                        } else {
                            // A NULL value for url goes to this reader call, and url keeps
                            // whatever it already held.
                            reader.printStackTrace()
                            val nullStep: Int = adapterStateOdd + 79
                            adapterStateEven = nullStep % 128
                            val nullParity: Int = nullStep % 2
                        }
                    }
                }
            }
        }
        reader.findIgnoreUnknownProperties()
        // The object is built whether or not url was found.
        return BulkPacketEndpoint(url)
    }

    companion object {
        /**
         * Every update to these counters takes a sum modulo 128, so they stay within 0..127. Being
         * in the companion object, they are shared by all instances and both directions of
         * conversion.
         */
        private var decodeStateEven: kotlin.Int = 0
        private var decodeStateOdd: kotlin.Int = 0
        private var adapterStateOdd: kotlin.Int = 0
        private var adapterStateEven: kotlin.Int = 0

        /** Character table that the encoded strings are taken from. */
        private var charTable: kotlin.CharArray? = null

        init {
            adapterStateOdd = 1
            adapterStateEven = 0
            decodeStateEven = 0
            decodeStateOdd = 1
            // This raw table is never overwritten. decodeString maps a local copy of it on every
            // call before slicing.
            charTable = charArrayOf('\u09e4', '\u0949', '\u094c', '\u0939', '\u0934', '\u0943', '\u0948', '\u094e', '\u094c', '\u0938', '\u0915', '\u0929', '\u094c', '\u0946', '\u0947', '\u094a', '\u0945', '\u0944', '\u0934', '\u0937', '\u0947', '\u0943', '\u0942', '\u093d', '\u0933', '\u0938', '\u0946', '\u094b', '\u0936', '\u0910', '\u0928', '\u0946', '\u0947', '\u094d', '\u0943', '\u093d', '\u092d', '\u09f7', '\u096c', '\u096d')
        }

        /** Decodes one string from the character table and interns it. */
        private fun decodeText(valuesBytes: ByteArray?, reverse: kotlin.Boolean, intValues: IntArray): kotlin.String {
            // The one-element array works as an out-parameter. decodeString always stores a String
            // in slot 0 unless it throws, so the cast below holds.
            val `val`: kotlin.Array<kotlin.Any?> = arrayOfNulls<kotlin.Any>(1)
            decodeString(valuesBytes, reverse, intValues, `val`)
            // Interning makes repeated decodes of the same text return one shared instance.
            return (`val`[0] as kotlin.String).intern()
        }

        /**
         * intValues is read as offset, length, shift and rotation, in that order. The mapping,
         * unmasking, rotation, reversal and shift steps below run in that fixed order, and each
         * one works on the previous step's output.
         */
        private fun decodeString(valBytes: ByteArray?, reverse: kotlin.Boolean, intValues: IntArray, `val`: kotlin.Array<kotlin.Any?>) {
            val zero: Int = 2 % 2
            val cursor = DecodeCursor()
            val offset: Int = intValues[0]
            val length: Int = intValues[1]
            val shift: Int = intValues[2]
            val rotation: Int = intValues[3]
            var table: kotlin.CharArray? = charTable
            // Maps every character of the table through the reflectively loaded decoder
            if (table != null) {
                val step: Int = decodeStateOdd + 87
                decodeStateEven = step % 128
                val parity: Int = step % 2
                val size: Int = table.size
                val mapped = CharArray(size)
                var index = 0
                while (index < size) {
                    val loopStep: Int = decodeStateEven + 39
                    decodeStateOdd = loopStep % 128
                    if (loopStep % 2 == 0) {
                        val charValue: Char = try {
                            // The method is loaded on first use and cached under this key. The
                            // other branch uses the same key, so whichever path runs first fills
                            // the cache for both.
                            var method: Any? = ReflectiveLoader.methods.get(1950906218)
                            if (method == null) {
                                val first: Int = ViewConfiguration.getMinimumFlingVelocity() shr 16
                                val packedPositionForGroup: Long = ExpandableListView.getPackedPositionForGroup(0)
                                method = (ReflectiveLoader.loadClass(first,
                                        (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 16,
                                        (TextUtils.lastIndexOf("", '0', 0) + 58395).toChar()) as Class<*>)
                                        .getMethod("r", Int::class.javaPrimitiveType)
                                ReflectiveLoader.methods.put(1950906218, method)
                            }
                            (method as Method).invoke(null, table[index].code) as Char
                        } catch (e: Throwable) {
                            // Method.invoke wraps exceptions from the called method in
                            // InvocationTargetException. Rethrowing the cause lets the original
                            // exception propagate.
                            throw e.cause ?: e
                        }
                        mapped[index] = charValue
                        index /= 0
                        continue
                    }
                    // Each table character is passed to the cached method "r" as its Int code, and
                    // the Char that comes back is stored at the same index.
                    val charValue: Char = try {
                        var method: Any? = ReflectiveLoader.methods.get(1950906218)
                        if (method == null) {
                            val first: Int = android.os.Process.getGidForName("") + 1
                            val second: Int = KeyEvent.normalizeMetaState(0) + 16
                            val convertQuartSecToDecDegrees: Double = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            method = (ReflectiveLoader.loadClass(first, second,
                                    ((if (convertQuartSecToDecDegrees > 0.0) 1
                                    else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 58394).toChar()) as Class<*>)
                                    .getMethod("r", Int::class.javaPrimitiveType)
                            ReflectiveLoader.methods.put(1950906218, method)
                        }
                        (method as Method).invoke(null, table[index].code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[index] = charValue
                    index++
                }
                // From here on, table refers to the mapped copy, which is local to this call.
                table = mapped
            }
            var chars = CharArray(length)
            // This requires offset + length to be no larger than the table size. Otherwise
            // System.arraycopy throws IndexOutOfBoundsException.
            System.arraycopy(table, offset, chars, 0, length)
            // Unmasks each character, chained on the previously decoded one
            if (valBytes != null) {
                val decoded = CharArray(length)
                cursor.index = 0
                var previous = '\u0000'
                while (cursor.index < length) {
                    val step: Int = decodeStateEven + 29
                    decodeStateOdd = step % 128
                    val parity: Int = step % 2
                    // valBytes must hold at least length entries. A 1 sends the character to
                    // method "q", and any other byte sends it to method "t", both with previous as
                    // the second argument.
                    if (valBytes[cursor.index].toInt() == 1) {
                        val innerStep: Int = decodeStateOdd + 57
                        decodeStateEven = innerStep % 128
                        val innerParity: Int = innerStep % 2
                        val position: Int = cursor.index
                        val current: Char = chars[cursor.index]
                        val charValue: Char = try {
                            var method: Any? = ReflectiveLoader.methods.get(-939239366)
                            if (method == null) {
                                method = (ReflectiveLoader.loadClass(TextUtils.getCapsMode("", 0, 0),
                                        ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 16,
                                        (58393 - android.os.Process.getGidForName("")).toChar()) as Class<*>)
                                        .getMethod("q", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectiveLoader.methods.put(-939239366, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[position] = charValue
                    } else {
                        val position: Int = cursor.index
                        val current: Char = chars[cursor.index]
                        val charValue: Char = try {
                            var method: Any? = ReflectiveLoader.methods.get(1723271677)
                            if (method == null) {
                                val red: Int = Color.red(0)
                                val second: Int = (android.os.Process.myPid() shr 22) + 16
                                val globalActionKeyTimeout: Long = ViewConfiguration.getGlobalActionKeyTimeout()
                                method = (ReflectiveLoader.loadClass(red, second,
                                        ((if (globalActionKeyTimeout < 0L) -1
                                        else if (globalActionKeyTimeout == 0L) 0 else 1) + 58393).toChar()) as Class<*>)
                                        .getMethod("t", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectiveLoader.methods.put(1723271677, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[position] = charValue
                    }
                    // The value just decoded becomes the partner for the next position, so
                    // changing one character changes how every later one decodes.
                    previous = decoded[cursor.index]
                    // Nothing else in this loop changes cursor.index, so the loop depends on this
                    // call to move it forward.
                    try {
                        var method: Any? = ReflectiveLoader.methods.get(-1367509575)
                        if (method == null) {
                            method = (ReflectiveLoader.loadClass(View.getDefaultSize(0, 0),
                                    15 - KeyEvent.getModifierMetaStateMask().toByte(),
                                    (58393 - ImageFormat.getBitsPerPixel(0)).toChar()) as Class<*>)
                                    .getMethod("p", Any::class.java, Any::class.java)
                            ReflectiveLoader.methods.put(-1367509575, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = decoded
            }
            // Rotates the characters left by the given amount
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val rest: Int = length - rotation
                System.arraycopy(copy, 0, chars, rest, rotation)
                System.arraycopy(copy, rotation, chars, 0, rest)
            }
            // Reverses the current order, so "cdeab" becomes "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = chars[length - cursor.index - 1]
                    cursor.index++
                }
                chars = reversed
            }
            // Subtracts intValues[2], which is the same value as shift, from every character code.
            // With shift 3, for example, 'e' becomes 'b'.
            if (shift > 0) {
                cursor.index = 0
                while (cursor.index < length) {
                    chars[cursor.index] = chars[cursor.index] - intValues[2]
                    cursor.index++
                }
            }
            // The finished characters become the String that decodeText reads back from slot 0.
            `val`[0] = String(chars)
        }
    }
}
