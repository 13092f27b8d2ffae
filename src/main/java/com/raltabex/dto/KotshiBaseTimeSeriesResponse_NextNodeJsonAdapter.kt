/*
 * Converts BaseTimeSeriesResponse.NextNode values to and from a JSON object with two nullable Long
 * fields, before and after, through Moshi's reader and writer. The two JSON key names, and the
 * name passed to the base adapter, are not stored as literals; they are rebuilt at run time by
 * decodeString, which combines key arrays with helper methods looked up by reflection. fromJson
 * and toJson only delegate to readNode and writeNode. The companion object holds mutable counters
 * that every method updates modulo 128, shared by all instances.
 */
package com.raltabex.dto

import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.io.IOException
import java.lang.reflect.Method
import o.DecodeState
import o.MethodCache
import se.ansman.kotshi.NamedJsonAdapter as BaseJsonAdapter
import com.squareup.moshi.JsonReader as JsonTokenReader
import com.squareup.moshi.JsonWriter as JsonTokenWriter

class KotshiBaseTimeSeriesResponse_NextNodeJsonAdapter : BaseJsonAdapter<BaseTimeSeriesResponse.NextNode>(firstString()) {
    /**
     * Holds the two JSON key names in order: selectName returns 0 for the first, which readNode
     * maps to before, and 1 for the second, which maps to after.
     */
    private val options: JsonTokenReader.Options

    init {
        val c = ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 10134).toChar()
        val cs = charArrayOf()
        val cs1 = charArrayOf()
        val resolveSize = View.resolveSize(0, 0)
        val cs2 = charArrayOf()
        val os = arrayOfNulls<Any>(1)
        decodeString(c, cs, cs1, resolveSize, cs2, os)

        // The decoded result comes back through os[0], not as a return value; interning makes
        // equal key strings share one instance.
        val s = (os[0] as String).intern()

        val complexToFloat = TypedValue.complexToFloat(0)
        val c1 = ((if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 59904).toChar()
        val cs3 = charArrayOf()
        val cs4 = charArrayOf()
        val i = -410362495 - ExpandableListView.getPackedPositionType(0L)
        val cs5 = charArrayOf()
        val os1 = arrayOfNulls<Any>(1)
        decodeString(c1, cs3, cs4, i, cs5, os1)

        val s1 = (os1[0] as String).intern()

        // Built once per adapter. Swapping s and s1 would swap which JSON key fills before and
        // which fills after.
        options = JsonTokenReader.Options.of(s, s1)
    }

    override fun fromJson(reader: JsonTokenReader): BaseTimeSeriesResponse.NextNode? {
        val i = 2 % 2
        val i1 = stateB + 9
        stateA = i1 % 128
        if (i1 % 2 != 0) {
            readNode(reader)
            throw NullPointerException()
        }
        val node = readNode(reader)
        val i2 = stateB + 63
        stateA = i2 % 128
        return if (i2 % 2 != 0) {
            throw NullPointerException()
        } else node
    }

    /**
     * The null check and all field output happen in writeNode; this override only forwards to it.
     */
    override fun toJson(writer: JsonTokenWriter, nextNode: BaseTimeSeriesResponse.NextNode?) {
        val i = 2 % 2
        val i1 = stateB + 85
        stateA = i1 % 128
        val i2 = i1 % 2
        writeNode(writer, nextNode)
        val i3 = stateB + 95
        stateA = i3 % 128
        val i4 = i3 % 2
    }

    @Throws(IOException::class)
    fun writeNode(writer: JsonTokenWriter, nextNode: BaseTimeSeriesResponse.NextNode?) {
        val i = 2 % 2
        val i1 = stateA + 115
        stateB = i1 % 128
        val i2 = i1 % 2
        if (nextNode == null) {
            writer.nullValue()
            val i3 = stateB + 97
            stateA = i3 % 128
            val i4 = i3 % 2
            return
        }
        writer.beginObject()
        val c = (10134 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar()
        val cs = charArrayOf()
        val cs1 = charArrayOf()
        val resolveSizeAndState = View.resolveSizeAndState(0, 0, 0)
        val cs2 = charArrayOf()
        val os = arrayOfNulls<Any>(1)
        decodeString(c, cs, cs1, resolveSizeAndState, cs2, os)

        writer.name((os[0] as String).intern())
        // The value is cast to Number? so the nullable Long goes to the writer's Number overload.
        writer.value(nextNode.before as Number?)
        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
        // The sign of the thread CPU time selects one of three char values, so the key passed to
        // decodeString depends on that reading.
        val c1 = (59905 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)).toChar()
        val cs3 = charArrayOf()
        val cs4 = charArrayOf()
        val scrollFriction = ViewConfiguration.getScrollFriction()
        val i3 = (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 410362496
        val cs5 = charArrayOf()
        val os2 = arrayOfNulls<Any>(1)
        decodeString(c1, cs3, cs4, i3, cs5, os2)

        writer.name((os2[0] as String).intern())
        writer.value(nextNode.after as Number?)
        writer.endObject()
    }

    @Throws(IOException::class)
    fun readNode(reader: JsonTokenReader): BaseTimeSeriesResponse.NextNode? {
        val i = 2 % 2
        val i1 = stateB + 55
        stateA = i1 % 128
        val i2 = i1 % 2

        if (reader.peek() == JsonTokenReader.Token.NULL) {
            return reader.nextNull() as BaseTimeSeriesResponse.NextNode?
        }
        reader.beginObject()
        // The Done flags record that a key was present, even with a null value, so an explicit
        // null can replace the default, while a missing key keeps it.
        var beforeDone = false
        var afterDone = false
        var before: Long? = null
        var after: Long? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unrecognised key is dropped with its value, so extra fields in the input
                    // never cause a failure.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null is consumed with skipValue and before stays null; nextLong would
                    // throw on a null token.
                    if (reader.peek() == JsonTokenReader.Token.NULL) {
                        reader.skipValue()
                        val i5 = stateB + 81
                        stateA = i5 % 128
                        val i6 = i5 % 2
                    } else {
                        // nextLong fails on values that don't fit a Long, such as a fraction like
                        // 1.5.
                        before = reader.nextLong()
                    }
                    beforeDone = true
                }
                1 -> {
                    val i5 = stateA + 49
                    stateB = i5 % 128
                    if (reader.peek() == JsonTokenReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        after = reader.nextLong()
                    }
                    afterDone = true
                }
                else -> {
                    val i5 = stateA + 49
                    stateB = i5 % 128
                }
            }
        }
        reader.endObject()
        val nextNode = BaseTimeSeriesResponse.NextNode()
        // Starts from a default NextNode and replaces only the fields that were present. For an
        // object whose first key holds 5 and which lacks the second key, the result is copy(5,
        // default after); if the first key held null, before becomes null.
        val copy = nextNode.copy(if (beforeDone) before else nextNode.before, if (afterDone) after else nextNode.after)
        val i3 = stateB + 33
        stateA = i3 % 128
        if (i3 % 2 == 0) {
            return copy
        }
        throw NullPointerException()
    }

    companion object {
        /**
         * dispatchCounter and dispatchSlot, like stateA and stateB, are kept in the range 0 to 127
         * by the modulo steps in the methods.
         */
        private var dispatchCounter = 0
        private var dispatchSlot = 1
        /**
         * keyChar, keyInt and keyLong are each XORed with the same 64-bit mask inside decodeString
         * before they affect an output char.
         */
        private var keyChar = '\u9d22'
        private var keyInt = -1360618206
        private var keyLong = 1659703236249254484L
        private var stateA = 0
        private var stateB = 1

        /**
         * Produces the string handed to the base adapter's constructor; it runs before the
         * instance's init block.
         */
        private fun firstString(): String {
            val c = (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar()
            val cs = charArrayOf()
            val cs1 = charArrayOf()
            val size = View.MeasureSpec.getSize(0)
            val cs2 = charArrayOf()
            val objects = arrayOfNulls<Any>(1)
            decodeString(c, cs, cs1, size, cs2, objects)

            return (objects[0] as String).intern()
        }

        // Builds a string from keyArr2 using the two key arrays and reflectively loaded helpers; the result goes to objects[0].
        private fun decodeString(c: Char, keyArr1: CharArray, keyArr2: CharArray, length: Int, result: CharArray, objects: Array<Any?>) {
            (2 % 2)
            // The state object carries the loop index and the lastChar value between the
            // reflective helpers.
            val state = DecodeState()
            // The caller's key and result arrays are copied first, so decodeString never changes
            // the arrays it is given.
            val keyArr1proc = CharArray(keyArr1.size)
            val resultArr = CharArray(result.size)

            System.arraycopy(keyArr1, 0, keyArr1proc, 0, keyArr1.size)
            System.arraycopy(result, 0, resultArr, 0, result.size)

            keyArr1proc[0] = (keyArr1proc[0].code xor c.code).toChar()
            resultArr[2] = (resultArr[2].code + length).toChar()

            // The output has exactly one char for each char of keyArr2, so the decoded string's
            // length equals keyArr2.size.
            val insProcArr = CharArray(keyArr2.size)
            state.index = 0
            while (state.index < insProcArr.size) {
                val i = dispatchCounter + 1
                dispatchSlot = i % 128
                (i % 2)

                val offset = try {
                    val args = arrayOf<Any?>(state)
                    // Each helper Method is resolved at most once for each integer key and then
                    // reused from MethodCache.methods.
                    var method = MethodCache.methods.get(669766855)
                    if (method == null) {
                        val trimmedLength = TextUtils.getTrimmedLength("")
                        val priority = ((Process.getThreadPriority(0) + 20) shr 6) + 16
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        method = (MethodCache.loadClass(trimmedLength, priority,
                                (58395 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)).toChar()) as Class<*>)
                                .getMethod("", Any::class.java)
                        MethodCache.methods.put(669766855, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    // Reflection wraps an exception thrown by the helper in a wrapper exception;
                    // rethrowing its cause brings the original exception to the caller.
                    throw e.cause ?: e
                }

                val offset2 = try {
                    val args = arrayOf<Any?>(state)
                    var method = MethodCache.methods.get(247065029)
                    if (method == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        method = (MethodCache.loadClass((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) - 1,
                                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 16,
                                (58394 - TextUtils.indexOf("", "", 0, 0)).toChar()) as Class<*>)
                                .getMethod("", Any::class.java)
                        MethodCache.methods.put(247065029, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // Only the first four entries of the key copy are used here, because state.index
                // is taken modulo 4.
                val tmp1 = keyArr1proc[state.index % 4].code * 32718
                val tmp2 = resultArr[offset]
                try {
                    val args = arrayOf<Any?>(state, tmp1, tmp2.code)
                    var method = MethodCache.methods.get(1739122216)
                    if (method == null) {
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        method = (MethodCache.loadClass((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) - 1,
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 16,
                                (58393 - TextUtils.lastIndexOf("", '0', 0)).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.java, Int::class.java)
                        MethodCache.methods.put(1739122216, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // The offset2 returned by the second helper selects both the key entry read here
                // and the slots written below.
                val tmp3 = keyArr1proc[offset2].code * 32718
                val tmp4 = resultArr[offset]
                val charValue = try {
                    val args = arrayOf<Any?>(tmp3, tmp4.code)
                    var method = MethodCache.methods.get(-194286794)
                    if (method == null) {
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        method = (MethodCache.loadClass((if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 1,
                                TextUtils.indexOf("", "", 0) + 16,
                                (58394 - View.MeasureSpec.getMode(0)).toChar()) as Class<*>)
                                .getMethod("", Int::class.java, Int::class.java)
                        MethodCache.methods.put(-194286794, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                resultArr[offset2] = charValue
                // Writing lastChar back into the key copy makes each step depend on the steps
                // before it, so the loop must run in index order.
                keyArr1proc[offset2] = state.lastChar
                val index = state.index
                val c3 = keyArr2[state.index]
                // The result is computed as Long values and then cut to Int and Char, so only the
                // low 16 bits of the XOR decide each output char.
                insProcArr[index] = (keyArr1proc[offset2].code.toLong() xor c3.code.toLong()
                        xor (keyLong xor 0x952c52a0aee69d22uL.toLong())
                        xor (keyInt.toLong() xor 0x952c52a0aee69d22uL.toLong()).toInt().toLong()
                        xor (keyChar.code.toLong() xor 0x952c52a0aee69d22uL.toLong()).toInt().toChar().code.toLong())
                        .toInt().toChar()
                state.index += 1
                val i2 = dispatchCounter + 91
                dispatchSlot = i2 % 128
                (i2 % 2)
            }
            // objects[0] receives a fresh String, and every caller casts it to String.
            objects[0] = String(insProcArr)
        }
    }
}
