/*
 * Reads and writes an UpdatedMetricData value as JSON, with one numeric distance field. The field
 * name and the superclass argument are built at runtime by decodeString, not written as literals.
 * fromJson and the Any-typed toJson cast and pass the value to readMetricData and the typed
 * toJson. The companion object keeps four counters shared by every instance. Each update stores a
 * value modulo 128, so each counter stays within 0..127.
 */
package com.raltabex.dto.inclass

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.MotionEvent
import android.view.ViewConfiguration
import java.io.IOException
import java.lang.reflect.Method
import o.CloseableReferenceCloseableRefType
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.CipherState
import o.MethodCache

/**
 * The string from decodeSuper goes to the DatesKt constructor. The options field holds the single
 * decoded field name, so selector index 0 means the distance field.
 */
class KotshiUpdatedMetricDataJsonAdapter : DatesKt<Any>(decodeSuper()) {

    // Selector for the JSON field names this adapter reads.
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder = decodeOptions()

    @Throws(IOException::class)
    override fun fromJson(reader: CloseableReferenceCloseableRefType): Any? {
        val i = 2 % 2
        val i1 = flowIndex + 85
        flowCounter = i1 % 128
        val i2 = i1 % 2
        val data = readMetricData(reader)
        if (i2 == 0) {
            val i3 = 83 / 0
        }
        return data
    }

    /**
     * Any value that is neither null nor UpdatedMetricData fails the cast with ClassCastException.
     * Null passes through to the typed overload.
     */
    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: Any?) {
        val i = 2 % 2
        val i1 = flowIndex + 101
        flowCounter = i1 % 128
        val i2 = i1 % 2
        toJson(writer, value as UpdatedMetricData?)
        if (i2 == 0) {
            throw NullPointerException()
        }
    }

    @Throws(IOException::class)
    fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: UpdatedMetricData?) {
        val i = 2 % 2
        val i1 = flowCounter + 31
        flowIndex = i1 % 128
        if (i1 % 2 != 0) {
            val i2 = 90 / 0
        }
        // In this branch findIgnoreUnknownProperties is called with no argument and no object is
        // opened, so nothing needs closing.
        if (value == null) {
            writer.findIgnoreUnknownProperties()
            val i2 = flowCounter + 125
            flowIndex = i2 % 128
            val i3 = i2 % 2
            return
        }
        writer.accessgetALLcp()
        // The property name comes from decodeString, seeded from a Process call. It is interned
        // before being written as the name of the distance value.
        val i2 = -1 - Process.getGidForName("")
        val os = arrayOfNulls<Any>(1)
        decodeString(i2, charArrayOf(), os)
        writer.findIgnoreUnknownProperties((os[0] as String).intern())
        writer.ProtoBufTypeBuilder(value.distance)
        // Closes the object opened by accessgetALLcp, which keeps the begin and end calls paired.
        writer.setIconSize()
    }

    @Throws(IOException::class)
    fun readMetricData(reader: CloseableReferenceCloseableRefType): UpdatedMetricData? {
        val i = 2 % 2
        val i1 = flowIndex + 99
        flowCounter = i1 % 128
        val i2 = i1 % 2
        if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            return reader.accessconstructMessage() as UpdatedMetricData?
        }
        reader.accessgetALLcp()
        var hasDistance = 0
        var distance = 0.0
        while (reader.getPurchaseDetailsMap()) {
            val i4 = flowCounter + 111
            flowIndex = i4 % 128
            val i5 = i4 % 2
            // An index of -1 means an unrecognized name, and both the name and its value are
            // skipped further down.
            val index = reader.accessgetALLcp(options)
            if (index != -1) {
                val i6 = flowIndex + 105
                flowCounter = i6 % 128
                val i7 = i6 % 2
                if (index != 0) {
                    continue
                }
                // An explicit null for the distance field is skipped and leaves distance unset.
                if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                    reader.printStackTrace()
                    continue
                }
                distance = reader.buildTransitiondefault()
                // The Int flag records whether a distance was read. This lets the constructor
                // default survive when the field is absent.
                hasDistance = 1
                continue
            }
            reader.ClassifierNamePolicySHORT()
            reader.printStackTrace()
        }
        reader.findIgnoreUnknownProperties()
        val data = UpdatedMetricData()
        // For example, an object whose distance field holds 3.5 yields copy(3.5). An empty object
        // yields copy(data.distance), which keeps the default.
        return data.copy(if (hasDistance == 0) data.distance else distance)
    }

    companion object {
        /**
         * decodeCursor and decodeStep change only inside decodeString. flowCounter and flowIndex
         * change only in the adapter methods.
         */
        private var decodeCursor = 0
        private var decodeStep = 1
        private var flowCounter = 1
        private var flowIndex = 0
        /**
         * This key is combined by xor with a constant in decodeString, and it is also passed to
         * the per-character reflected call.
         */
        private var decodeKey = -3088036000681686340L

        /**
         * The seed is the sign of the uptime minus one: 0 for a positive uptime, -1 for zero, -2
         * for a negative value.
         */
        private fun decodeSuper(): String {
            val uptimeMillis = SystemClock.uptimeMillis()
            val i = (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) - 1
            val os = arrayOfNulls<Any>(1)
            decodeString(i, charArrayOf(), os)
            return (os[0] as String).intern()
        }

        /**
         * The seed is derived the same way from CPU time. The one decoded name becomes the
         * selector's only entry, at index 0.
         */
        private fun decodeOptions(): CloseableReferenceCloseableRefType.ProtoBufTypeBuilder {
            val elapsedCpuTime = Process.getElapsedCpuTime()
            val i = (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) - 1
            val names = arrayOfNulls<String>(1)
            val os = arrayOfNulls<Any>(1)
            decodeString(i, charArrayOf(), os)
            names[0] = (os[0] as String).intern()
            return CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*names)
        }

        // Decodes an obfuscated string and stores it in out[0].
        private fun decodeString(seed: Int, encoded: CharArray, out: Array<Any?>) {
            val i = 2 % 2
            val state = CipherState()
            val chars = CipherState.prepare(decodeKey xor -0x747F1CA9B99C698CL, encoded, seed)
            state.index = 4
            val i2 = decodeStep + 25
            decodeCursor = i2 % 128
            val i3 = i2 % 2
            while (state.index < chars.size) {
                val i4 = decodeCursor + 65
                decodeStep = i4 % 128
                val i5 = i4 % 2
                state.offset = state.index - 4
                val index = state.index
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = decodeKey
                val charValue: Char
                try {
                    // Looked-up methods are cached under a fixed integer, so the reflective lookup
                    // runs once per key.
                    var method = MethodCache.methods.get(1395207140)
                    if (method == null) {
                        val alpha = Color.alpha(0)
                        val i6 = TextUtils.indexOf("", '0') + 17
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        method = (MethodCache.loadClass(
                            alpha, i6,
                            ((if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 58393).toChar()
                        ) as Class<*>).getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        MethodCache.methods.put(1395207140, method)
                    }
                    charValue = (method as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    // Rethrowing the cause unwraps the reflection wrapper, so callers see the
                    // exception the invoked method threw.
                    throw e.cause ?: e
                }
                chars[index] = charValue
                try {
                    var method = MethodCache.methods.get(1839090878)
                    if (method == null) {
                        method = (MethodCache.loadClass(
                            MotionEvent.axisFromString("") + 1,
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 16,
                            (Color.green(0) + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods.put(1839090878, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The four leading key chars are left out. For example, a 9-char array yields a 5-char
            // string.
            out[0] = String(chars, 4, chars.size - 4)
        }
    }

}
