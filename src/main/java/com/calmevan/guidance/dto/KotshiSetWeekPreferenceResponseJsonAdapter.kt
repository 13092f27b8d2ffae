/*
 * Reads and writes a SetWeekPreferenceResponse as a JSON object holding one string field,
 * `message`, through a Moshi-style named adapter base. The field name, the adapter's base name and
 * the missing-field error text are not literals: each comes from the companion's decrypt routine,
 * which writes its result into a one-slot array. The Any-typed fromJson and toJson cast and
 * forward to the typed fromJson2 and toJson overloads. The companion counters stateA/stateB and
 * counterA/counterB are shared mutable state that these methods update modulo 128 on each call.
 */
package com.calmevan.guidance.dto

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import java.lang.reflect.Method
import o.CipherState
import app.DynamicLoader
import o.SetWeekPreferenceResponse
import common.NamedAdapter as BaseNamedJsonAdapter
import com.squareup.moshi.JsonReader as JsonTokenReader
import com.squareup.moshi.JsonWriter as JsonTokenWriter
import se.ansman.kotshi.KotshiUtils.appendNullableError as appendMissingError

class KotshiSetWeekPreferenceResponseJsonAdapter : BaseNamedJsonAdapter<Any>(baseName()) {
    /**
     * Built once in init and passed to selectName, so index 0 stands for the single known field
     * name.
     */
    private val options: JsonTokenReader.Options

    init {
        val optionKey: Char = (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar()
        val elapsedCpuTime: Long = android.os.Process.getElapsedCpuTime()
        val out = arrayOfNulls<Any>(1)
        // The offset depends on the sign of the elapsed CPU time. A positive time gives 2137151310
        // - 1 = 2137151309, the same offset toJson passes for the field name.
        decrypt(optionKey, charArrayOf(), charArrayOf(), 2137151310 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1), charArrayOf(), out)
        // Options.of takes the decoded name as a String, so out[0] is cast before the option table
        // is built.
        options = JsonTokenReader.Options.of((out[0] as String).intern())
    }

    override fun fromJson(reader: JsonTokenReader): Any? {
        val i: Int = 2 % 2
        val i1: Int = stateA + 93
        stateB = i1 % 128
        if (i1 % 2 == 0) {
            fromJson2(reader)
            throw NullPointerException()
        }
        // Returns whatever fromJson2 produced, including null when the JSON value was null.
        val fromJson: SetWeekPreferenceResponse? = fromJson2(reader)
        val i2: Int = stateB + 87
        stateA = i2 % 128
        val i3: Int = i2 % 2
        return fromJson
    }

    override fun toJson(writer: JsonTokenWriter, value: Any?) {
        val i: Int = 2 % 2
        val i1: Int = stateB + 109
        stateA = i1 % 128
        val i2: Int = i1 % 2
        // Casts to the typed overload, so a value of any other type fails with ClassCastException
        // before anything is written.
        toJson(writer, (value as SetWeekPreferenceResponse?))
        if (i2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        val i3: Int = stateB + 39
        stateA = i3 % 128
        if (i3 % 2 != 0) {
            throw NullPointerException()
        }
    }

    fun toJson(writer: JsonTokenWriter, value: SetWeekPreferenceResponse?) {
        val i: Int = 2 % 2
        val i1: Int = stateA + 17
        stateB = i1 % 128
        if (i1 % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        // A null response is written as a JSON null rather than as an empty object.
        if (value == null) {
            val i2: Int = stateB + 101
            stateA = i2 % 128
            if (i2 % 2 != 0) {
                writer.nullValue()
                throw NullPointerException()
            }
            writer.nullValue()
            return
        }
        writer.beginObject()
        val complexToFloat: Float = TypedValue.complexToFloat(0)
        val out = arrayOfNulls<Any>(1)
        // complexToFloat(0) is 0.0f, so the offset is 0 + 2137151309.
        decrypt(TextUtils.indexOf("", "").toChar(), charArrayOf(), charArrayOf(), (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 2137151309, charArrayOf(), out)
        val innerNamePrefix: String = (out[0] as String).intern()
        writer.name(innerNamePrefix)
        // Writes only the message property and no other fields of the response.
        writer.value(value.message)
        writer.endObject()
    }

    /**
     * Returns null for a JSON null and otherwise reads one object, ignoring unknown names. It
     * throws JsonDataException when message is absent or explicitly null.
     */
    fun fromJson2(reader: JsonTokenReader): SetWeekPreferenceResponse? {
        val i: Int = 2 % 2
        val i1: Int = stateA + 107
        stateB = i1 % 128
        var builder: StringBuilder? = null
        if (i1 % 2 == 0) {
            reader.peek()
            val nullToken: JsonTokenReader.Token = JsonTokenReader.Token.NULL
            throw NullPointerException()
        }
        if (reader.peek() === JsonTokenReader.Token.NULL) {
            // nextNull consumes the null token and returns null, which the nullable cast keeps as
            // null.
            return reader.nextNull() as SetWeekPreferenceResponse?
        }
        reader.beginObject()
        var message: String? = null
        while (reader.hasNext()) {
            // selectName returns -1 for a name not in options and 0 for the message name.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // The name and its value are both skipped, so unknown fields of any shape are
                    // tolerated.
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null is skipped, which leaves message null and is later reported
                    // the same way as a missing field.
                    if (reader.peek() !== JsonTokenReader.Token.NULL) {
                        message = reader.nextString()
                        val i2: Int = stateA + 27
                        stateB = i2 % 128
                        val i3: Int = i2 % 2
                    } else {
                        val i2: Int = stateA + 51
                        stateB = i2 % 128
                        val i3: Int = i2 % 2
                        reader.skipValue()
                    }
                }
                else -> {
                }
            }
        }
        reader.endObject()
        if (message == null) {
            val out = arrayOfNulls<Any>(1)
            // With a pressed-state duration below 65536 the shift adds 0, giving offset
            // 2137151309, the same offset used for the field name.
            decrypt((ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(), charArrayOf(), charArrayOf(), 2137151309 + (ViewConfiguration.getPressedStateDuration() shr 16), charArrayOf(), out)
            // appendNullableError starts a new builder from null and adds the decoded property
            // name to the error text.
            builder = (null as StringBuilder?).appendMissingError((out[0] as String).intern())
        }
        // builder stays null only when message was assigned, so the non-null assertion holds on
        // this path.
        if (builder == null) {
            return SetWeekPreferenceResponse(message!!)
        }
        val out = arrayOfNulls<Any>(1)
        decrypt((ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(), charArrayOf(), charArrayOf(), View.MeasureSpec.getMode(0), charArrayOf(), out)
        // The message is the builder text, then a decoded suffix, then the reader's current JSON
        // path, then a closing parenthesis.
        throw JsonDataException(builder.append((out[0] as String).intern()).append(reader.currentPath()).append(')').toString())
    }

    companion object {
        /**
         * The three key fields are each XORed with the same 64-bit constant before they are mixed
         * into every output character in decrypt.
         */
        private var keyInt: Int = -1360618206

        private var keyMask: Char = '\u7f0e'

        /**
         * stateA and stateB are updated in turn by the adapter methods, each kept in the range 0
         * to 127.
         */
        private var stateA: Int = 0

        private var stateB: Int = 1

        /**
         * counterA and counterB play the same role inside decrypt.
         */
        private var counterA: Int = 1

        private var keyLong: Long = -7697686813000426206L

        private var counterB: Int = 0

        /**
         * Runs before init because its result is the superclass constructor argument.
         */
        private fun baseName(): String {
            val out = arrayOfNulls<Any>(1)
            decrypt(((ViewConfiguration.getTapTimeout() shr 16) + 63921).toChar(), charArrayOf(), charArrayOf(), Color.green(0), charArrayOf(), out)
            return (out[0] as String).intern()
        }

        // Decodes an obfuscated string through reflectively loaded helpers and stores it in out[0].
        private fun decrypt(key: Char, keyChars: CharArray, data: CharArray, offset: Int, table: CharArray, out: Array<Any?>) {
            val i: Int = 2 % 2
            val um: CipherState = CipherState()
            // Works on copies, so the caller's key and table arrays are left unchanged.
            val clone1: CharArray = keyChars.copyOf()
            val clone2: CharArray = table.copyOf()
            clone1[0] = (clone1[0].code xor key.code).toChar()
            // The offset argument is folded into table slot 2 as a char, keeping only its low 16
            // bits.
            clone2[2] = (clone2[2].code + offset.toChar().code).toChar()
            val i1: Int = data.size
            val obj = CharArray(i1)
            // um.index is both the loop position and state that the reflective helpers read
            // through um.
            um.index = 0
            while (um.index < i1) {
                val i2: Int = counterA + 63
                counterB = i2 % 128
                val i3: Int = i2 % 2
                try {
                    // Each helper Method is resolved once and stored in DynamicLoader.methodCache
                    // under a fixed integer key, so later characters skip the class loading.
                    var method1: Any? = DynamicLoader.methodCache.get(669766855)
                    if (method1 == null) {
                        val i4: Int = android.os.Process.myTid() shr 22
                        val globalActionKeyTimeout: Long = ViewConfiguration.getGlobalActionKeyTimeout()
                        val complexToFloat: Float = TypedValue.complexToFloat(0)
                        method1 = (DynamicLoader.loadClass(i4, (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 15, ((if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 58394).toChar()) as Class<*>)
                            .getMethod("", Any::class.java)
                        DynamicLoader.methodCache.put(669766855, method1)
                    }
                    // The first two helpers derive table and key indices from um; the second index
                    // is also the slot rewritten below.
                    val thisClass: Int = (method1 as Method).invoke(null, um) as Int
                    var method2: Any? = DynamicLoader.methodCache.get(247065029)
                    if (method2 == null) {
                        val i4: Int = KeyEvent.getMaxKeyCode() shr 16
                        val i5: Int = 15 - TextUtils.indexOf("", '0')
                        val packedPositionForGroup: Long = ExpandableListView.getPackedPositionForGroup(0)
                        method2 = (DynamicLoader.loadClass(i4, i5, (58394 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)).toChar()) as Class<*>)
                            .getMethod("", Any::class.java)
                        DynamicLoader.methodCache.put(247065029, method2)
                    }
                    val thisClass_1: Int = (method2 as Method).invoke(null, um) as Int
                    // The key character is chosen by cycling through the first four key slots and
                    // is scaled by 32718 before the third helper receives it.
                    val j: Int = clone1[um.index % 4].code * 32718
                    val js: Char = clone2[thisClass]
                    var method3: Any? = DynamicLoader.methodCache.get(1739122216)
                    if (method3 == null) {
                        method3 = (DynamicLoader.loadClass(ViewConfiguration.getScrollDefaultDelay() shr 16, 16 - Drawable.resolveOpacity(0, 0), ((ViewConfiguration.getFadingEdgeLength() shr 16) + 58394).toChar()) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        DynamicLoader.methodCache.put(1739122216, method3)
                    }
                    (method3 as Method).invoke(null, um, j, js.code)
                    val i6: Int = clone1[thisClass_1].code * 32718
                    val js2: Char = clone2[thisClass]
                    var method4: Any? = DynamicLoader.methodCache.get(-194286794)
                    if (method4 == null) {
                        method4 = (DynamicLoader.loadClass(TextUtils.lastIndexOf("", '0', 0, 0) + 1, Color.red(0) + 16, (TextUtils.indexOf("", "") + 58394).toChar()) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        DynamicLoader.methodCache.put(-194286794, method4)
                    }
                    // The fourth helper yields the replacement table character for slot
                    // thisClass_1.
                    val char: Char = (method4 as Method).invoke(null, i6, js2.code) as Char
                    clone2[thisClass_1] = char
                    // The key slot takes um.value, which the helpers have set, so each output
                    // character depends on all earlier steps.
                    clone1[thisClass_1] = um.value
                    // The output character is the data character XOR the updated key slot XOR the
                    // three unmasked key fields, truncated to 16 bits.
                    obj[um.index] = ((data[um.index].code xor clone1[thisClass_1].code).toLong()
                        xor (keyLong xor 0x952c52a0aee69d22UL.toLong())
                        xor (keyInt.toLong() xor 0x952c52a0aee69d22UL.toLong()).toInt().toLong()
                        xor (keyMask.code.toLong() xor 0x952c52a0aee69d22UL.toLong()).toInt().toChar().code.toLong()).toInt().toChar()
                    um.index = um.index + 1
                } catch (throwable: Throwable) {
                    // Reflective calls wrap failures, so the helper's own exception is rethrown
                    // when there is one.
                    throw throwable.cause ?: throwable
                }
            }
            // The decoded characters form the String that is later stored in out[0].
            val shortArray = String(obj)
            val i2: Int = counterB + 57
            counterA = i2 % 128
            if (i2 % 2 == 0) {
                throw NullPointerException()
            }
            // Callers read the result only from out[0], never from a return value.
            out[0] = shortArray
        }
    }
}
