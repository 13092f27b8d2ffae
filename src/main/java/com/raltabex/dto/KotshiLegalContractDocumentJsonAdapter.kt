/*
 * Converts LegalContractDocument values to and from JSON through Moshi, under an adapter name
 * produced when the class loads. fromJson passes the reader to readDocument, which matches each
 * key against the Options built in init, collects four values, and either builds the document or
 * throws JsonDataException covering every absent one. toJson casts its argument and calls the
 * typed overload, which writes four properties in a fixed order. Every JSON key and message
 * fragment is produced at run time by decodeChars or decodeBytes in the companion. Those helpers
 * call methods loaded by reflection and cached in ReflectionCache.methods, and they update
 * companion state that all instances share.
 */
package com.raltabex.dto

import android.graphics.Color
import android.graphics.PointF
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
import java.lang.reflect.Type

import o.ByteDecodeState
import o.CharDecodeState
import o.ReflectionCache
import com.squareup.moshi.Moshi as AdapterProvider
import com.squareup.moshi.JsonReader as JsonInput
import com.squareup.moshi.JsonWriter as JsonOutput
import o.MissingFieldHelper as MissingPropertyErrors
import se.ansman.kotshi.NamedJsonAdapter as NamedTypeAdapter
import com.squareup.moshi.JsonAdapter as TypeAdapter

import org.joda.time.DateTime

/**
 * Kotshi JSON adapter for [LegalContractDocument].
 */
class KotshiLegalContractDocumentJsonAdapter(moshi: AdapterProvider)
		: NamedTypeAdapter<Any>(superName()) {

    /**
     * Delegate for the DateTime property, built once in init from the Moshi instance given to the
     * constructor. Both directions of contractCreatedAt go through it, so its null handling
     * decides what JSON null means for that property.
     */
    private val contractCreatedAtAdapter : TypeAdapter<DateTime>

    /**
     * Key table for selectName. Its element order fixes the indices readDocument branches on, so
     * ss[0] through ss[3] must stay aligned with the contractId, contractType, contractUrl and
     * contractCreatedAt branches.
     */
    private val options : JsonInput.Options

    /**
     * Runs once per instance, after the base constructor has received superName(). Both fields are
     * vals, so each is assigned here before any read or write call can use it.
     */
    init {
        // A raw DateTime class with an empty annotation set asks Moshi for whatever adapter is
        // registered for unqualified DateTime.
        val type: Type = DateTime::class.java
        val set = emptySet<Annotation>()
        // Each decodeChars argument is a literal adjusted by a platform call on constant inputs,
        // passed positionally as length, offset and rotation.
        val i3 = 17 - Drawable.resolveOpacity(0, 0)
        val length = PointF.length(0.0f, 0.0f)
        val i4 = (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 169
        val cs1 = charArrayOf()
        val i5 = 3 - TextUtils.getOffsetAfter("", 0)
        val os2 = arrayOfNulls<Any>(1)
        // decodeChars stores its result in os2[0] instead of returning it, which is why a one-slot
        // array is allocated before each call and cast to String after.
        decodeChars(i3, i4, cs1, i5, true, os2)
        // The third argument fills the field-name parameter of Moshi's three-argument adapter
        // overload. intern() makes equal decoded strings share one instance.
        contractCreatedAtAdapter = moshi.adapter(type, set, (os2[0] as String).intern())
        val i6 = TextUtils.indexOf("", '0', 0, 0) + 12
        val i7 = (ViewConfiguration.getEdgeSlop() shr 16) + 172
        val cs2 = charArrayOf()
        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val i8 = 11 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)
        // Four slots, one per property index that readDocument handles.
        val ss = arrayOfNulls<String>(4)
        val os4 = arrayOfNulls<Any>(1)
        decodeChars(i6, i7, cs2, i8, true, os4)
        ss[0] = (os4[0] as String).intern()
        val bs = byteArrayOf()
        val iss = intArrayOf()
        val os6 = arrayOfNulls<Any>(1)
        // ss[1] comes from decodeBytes, which slices the shared table, rather than from
        // decodeChars like the other three keys.
        decodeBytes(true, bs, iss, os6)
        ss[1] = (os6[0] as String).intern()
        val complexToFraction1 = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val i9 = 12 - (if (complexToFraction1 > 0.0f) 1 else if (complexToFraction1 == 0.0f) 0 else -1)
        val i10 = 175 - View.combineMeasuredStates(0, 0)
        val cs3 = charArrayOf()
        val i11 = 1 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
        val os7 = arrayOfNulls<Any>(1)
        decodeChars(i9, i10, cs3, i11, true, os7)
        ss[2] = (os7[0] as String).intern()
        val i12 = 19 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        val i13 = packedPositionForChild.compareTo(0L) + 172
        val cs4 = charArrayOf()
        val i14 = 9 - Color.blue(0)
        val os9 = arrayOfNulls<Any>(1)
        decodeChars(i12, i13, cs4, i14, true, os9)
        ss[3] = (os9[0] as String).intern()
        // Options.of prepares the names once, so selectName can match keys without building a
        // String for each key read.
        options = JsonInput.Options.of(*ss)
    }

    /**
     * Untyped entry point required by the base class. It returns null for JSON null and a
     * LegalContractDocument otherwise, and lets IOException and JsonDataException from
     * readDocument propagate.
     */
    @Throws(IOException::class)
    override fun fromJson(reader: JsonInput): Any? {
        val i = 2 % 2
        val i1 = counterC + 103
        counterD = i1 % 128
        val i2 = i1 % 2
        val readDocument = readDocument(reader)
        val i3 = counterD + 93
        counterC = i3 % 128
        val i4 = i3 % 2
        return readDocument
    }

    /**
     * The cast makes a non-null value of any other type fail with ClassCastException. null passes
     * the cast and reaches the typed overload, which writes it as JSON null.
     */
    @Throws(IOException::class)
    override fun toJson(writer: JsonOutput, value: Any?) {
        val i = 2 % 2
        val i1 = counterD + 93
        counterC = i1 % 128
        val i2 = i1 % 2
        toJson(writer, value as LegalContractDocument?)
        if (i2 != 0) {
            val i3 = 16 / 0
        }
        val i3 = counterC + 19
        counterD = i3 % 128
        if (i3 % 2 == 0) {
            val i4 = 80 / 0
        }
    }

    /**
     * Writes either a JSON null or one object holding four name/value pairs in a fixed order.
     */
    @Throws(IOException::class)
    fun toJson(writer: JsonOutput, value: LegalContractDocument?) {
        val i = 2 % 2
        val i1 = counterC + 7
        counterD = i1 % 128
        val i2 = i1 % 2
        if (value == null) {
            val i3 = counterD + 125
            counterC = i3 % 128
            val i4 = i3 % 2
            // A null document becomes a JSON null literal, and no object is opened.
            writer.nullValue()
            val i5 = counterD + 123
            counterC = i5 % 128
            if (i5 % 2 != 0) {
                val i6 = 58 / 0
                return
            }
            return
        }
        // Each property follows the same pattern: decode the key into a one-slot array, emit it
        // with name(), then emit the value. name() must come before the value inside an object, or
        // the writer rejects the call.
        writer.beginObject()
        val i3 = 10 - MotionEvent.axisFromString("")
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        val i4 = 173 - zoomControlsTimeout.compareTo(0L)
        val cs = charArrayOf()
        val i5 = 11 - View.resolveSize(0, 0)
        val os1 = arrayOfNulls<Any>(1)
        decodeChars(i3, i4, cs, i5, true, os1)
        writer.name((os1[0] as String).intern())
        val contractId = value.contractId
        // The first three properties are written directly with writer.value. Only
        // contractCreatedAt needs a delegate adapter.
        writer.value(contractId)
        val bs2 = byteArrayOf()
        val entries3 = intArrayOf()
        val os2 = arrayOfNulls<Any>(1)
        // This key, like ss[1] in init, comes from decodeBytes rather than decodeChars.
        decodeBytes(true, bs2, entries3, os2)
        writer.name((os2[0] as String).intern())
        val contractType = value.contractType
        writer.value(contractType)
        val i6 = MotionEvent.axisFromString("") + 13
        val i7 = View.combineMeasuredStates(0, 0) + 175
        val cs1 = charArrayOf()
        val i8 = KeyEvent.keyCodeFromString("") + 1
        val os4 = arrayOfNulls<Any>(1)
        decodeChars(i6, i7, cs1, i8, true, os4)
        writer.name((os4[0] as String).intern())
        val contractUrl = value.contractUrl
        writer.value(contractUrl)
        val i9 = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 19
        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
        val i10 = 171 - packedPositionForGroup.compareTo(0L)
        val cs2 = charArrayOf()
        val i11 = 9 - (ViewConfiguration.getLongPressTimeout() shr 16)
        val os6 = arrayOfNulls<Any>(1)
        decodeChars(i9, i10, cs2, i11, true, os6)
        writer.name((os6[0] as String).intern())
        val contractCreatedAt = value.contractCreatedAt
        // The DateTime is written by the delegate, so its JSON form is whatever that adapter
        // produces.
        contractCreatedAtAdapter.toJson(writer, contractCreatedAt)
        // Closes the object opened above. An exception from any earlier write leaves the object
        // open.
        writer.endObject()
    }

    /**
     * Accepts either JSON null or an object. Any other token at this position makes beginObject
     * throw.
     */
    @Throws(IOException::class)
    fun readDocument(reader: JsonInput): LegalContractDocument? {
        val i = 2 % 2
        val i1 = counterD + 5
        counterC = i1 % 128
        val i2 = i1 % 2
        // Peeking first lets a null document be consumed with nextNull instead of failing in
        // beginObject.
        val factory = reader.peek()
        val factory2 = JsonInput.Token.NULL
        var kotshiError: StringBuilder? = null
        if (factory == factory2) {
            val i3 = counterC + 53
            counterD = i3 % 128
            if (i3 % 2 == 0) {
                val document = reader.nextNull() as LegalContractDocument?
                throw NullPointerException()
            }
            // nextNull consumes the literal and yields null.
            return reader.nextNull() as LegalContractDocument?
        }
        reader.beginObject()
        // Each local stays null until its key is seen with a usable value, and that is how the
        // checks after the loop detect absence.
        var contractId: String? = null
        var contractType: String? = null
        var contractUrl: String? = null
        var contractCreatedAt: DateTime? = null
        // Walks the object's entries. A repeated key overwrites the earlier value, because each
        // branch assigns unconditionally.
        while (reader.hasNext()) {
            val i3 = counterD + 27
            counterC = i3 % 128
            val i4 = i3 % 2
            // selectName returns the position of the matched name in options, or -1 for a name not
            // in it. A matched name is consumed; an unmatched one is left for skipName.
            val selected = reader.selectName(options)
            if (selected != -1) {
                val i5 = counterD + 115
                counterC = i5 % 128
                val i6 = i5 % 2
                if (selected == 0) {
                    val factory3 = reader.peek()
                    val factory4 = JsonInput.Token.NULL
                    // Here and for the next two keys, a JSON null is skipped rather than stored.
                    // An explicit null therefore produces the same missing-property error as
                    // leaving the key out.
                    if (factory3 == factory4) {
                        val i7 = counterD + 57
                        counterC = i7 % 128
                        val i8 = i7 % 2
                        reader.skipValue()
                    } else {
                        // nextString also accepts a JSON number and returns its text. For
                        // booleans, objects or arrays it throws JsonDataException.
                        contractId = reader.nextString()
                    }
                } else if (selected == 1) {
                    val factory5 = reader.peek()
                    val factory6 = JsonInput.Token.NULL
                    if (factory5 == factory6) {
                        reader.skipValue()
                    } else {
                        contractType = reader.nextString()
                    }
                } else if (selected == 2) {
                    val factory7 = reader.peek()
                    val factory8 = JsonInput.Token.NULL
                    if (factory7 == factory8) {
                        reader.skipValue()
                    } else {
                        contractUrl = reader.nextString()
                    }
                } else if (selected == 3) {
                    // There is no null check for this key: a JSON null is handed to the delegate,
                    // and whatever it returns, null included, is stored.
                    contractCreatedAt = contractCreatedAtAdapter.fromJson(reader)
                }
            } else {
                // Unknown keys are dropped. skipName consumes the name that selectName left in
                // place, then skipValue discards its value however deeply it is nested.
                reader.skipName()
                reader.skipValue()
            }
        }
        // The reader path appended to any error below is taken after this call.
        reader.endObject()
        // All four properties are checked before anything is thrown, so one exception reports
        // every missing property rather than only the first.
        if (contractId == null) {
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            val i3 = zoomControlsTimeout.compareTo(0L) + 9
            val i4 = 170 - KeyEvent.normalizeMetaState(0)
            val cs = charArrayOf()
            val i5 = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 3
            val os = arrayOfNulls<Any>(1)
            decodeChars(i3, i4, cs, i5, true, os)
            val s3 = (os[0] as String).intern()
            val i6 = 11 - Drawable.resolveOpacity(0, 0)
            val i7 = (android.os.Process.myTid() shr 22) + 172
            val cs1 = charArrayOf()
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            val i8 = elapsedRealtimeNanos.compareTo(0L) + 10
            val os1 = arrayOfNulls<Any>(1)
            decodeChars(i6, i7, cs1, i8, true, os1)
            val s4 = (os1[0] as String).intern()
            // The first missing property passes null as the builder, and each later one passes the
            // returned builder on. The entries therefore accumulate in property order.
            kotshiError = MissingPropertyErrors.append(null, s3, s4)
        }
        if (contractType == null) {
            val bs2 = byteArrayOf()
            val entries3 = intArrayOf()
            val os2 = arrayOfNulls<Any>(1)
            decodeBytes(false, bs2, entries3, os2)
            val s5 = (os2[0] as String).intern()
            val bs3 = byteArrayOf()
            val entries4 = intArrayOf()
            val os3 = arrayOfNulls<Any>(1)
            decodeBytes(true, bs3, entries4, os3)
            val s6 = (os3[0] as String).intern()
            kotshiError = MissingPropertyErrors.append(kotshiError, s5, s6)
        }
        if (contractUrl == null) {
            val bs4 = byteArrayOf()
            val entries5 = intArrayOf()
            val os4 = arrayOfNulls<Any>(1)
            decodeBytes(false, bs4, entries5, os4)
            val s7 = (os4[0] as String).intern()
            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            val i9 = globalActionKeyTimeout.compareTo(0L) + 11
            val i10 = 175 - ExpandableListView.getPackedPositionGroup(0L)
            val cs2 = charArrayOf()
            val i11 = 1 - (ViewConfiguration.getEdgeSlop() shr 16)
            val os5 = arrayOfNulls<Any>(1)
            decodeChars(i9, i10, cs2, i11, true, os5)
            val s8 = (os5[0] as String).intern()
            kotshiError = MissingPropertyErrors.append(kotshiError, s7, s8)
        }
        if (contractCreatedAt == null) {
            val resolveSizeAndState = View.resolveSizeAndState(0, 0, 0)
            val i12 = resolveSizeAndState + 17
            val globalActionKeyTimeout2 = ViewConfiguration.getGlobalActionKeyTimeout()
            val i13 = globalActionKeyTimeout2.compareTo(0L) + 168
            val cs3 = charArrayOf()
            val normalizeMetaState = KeyEvent.normalizeMetaState(0)
            val i14 = normalizeMetaState + 3
            val os6 = arrayOfNulls<Any>(1)
            decodeChars(i12, i13, cs3, i14, true, os6)
            val s9 = (os6[0] as String).intern()
            val zoomControlsTimeout2 = ViewConfiguration.getZoomControlsTimeout()
            val i15 = zoomControlsTimeout2.compareTo(0L) + 18
            val i16 = (ViewConfiguration.getLongPressTimeout() shr 16) + 171
            val cs4 = charArrayOf()
            val i17 = TextUtils.getOffsetAfter("", 0) + 9
            val os7 = arrayOfNulls<Any>(1)
            decodeChars(i15, i16, cs4, i17, true, os7)
            val s10 = (os7[0] as String).intern()
            kotshiError = MissingPropertyErrors.append(kotshiError, s9, s10)
        }
        // A null builder means no append ran, so all four locals are non-null and the !!
        // assertions cannot fail.
        if (kotshiError == null) {
            return LegalContractDocument(contractId!!, contractType!!, contractUrl!!, contractCreatedAt!!)
        }
        // The message is the accumulated entries followed by a suffix from decodeBytes, then the
        // reader path and a closing parenthesis.
        val bs = byteArrayOf(0, 0, 1, 1, 0, 0, 0, 0, 1, 1)
        val iss = IntArray(0)
        val os8 = arrayOfNulls<Any>(1)
        decodeBytes(true, bs, iss, os8)
        val text = (os8[0] as String).intern()
        val append = kotshiError.append(text).append(reader.getPath()).append(')')
        // JsonDataException marks input whose shape does not match, as distinct from an
        // IOException raised by the stream itself.
        throw JsonDataException(append.toString())
    }

    /**
     * State here belongs to the class, not to an instance. Every adapter instance and every thread
     * shares it, and the decode helpers read or write it on each call.
     */
    companion object {
        /**
         * Source for decodeBytes. When it is non-null, each character is mapped through a cached
         * reflective method into a local copy before slicing, so the field itself is not modified.
         */
        private var table : CharArray? = charArrayOf()
        /**
         * Passed, together with each character, to the first reflective call in decodeChars.
         */
        private var bitSeed : Int = 1037747893
        /**
         * The decode helpers are the only code that changes counterA and counterB; only the
         * adapter methods change counterC and counterD. Each update is (other + constant) % 128,
         * which keeps values in 0..127 for non-negative inputs. For example, counterC = 0 in
         * fromJson gives counterD = (0 + 103) % 128 = 103.
         */
        private var counterA = 1
        private var counterB = 0
        private var counterC = 0
        private var counterD = 1

        /** Decodes the adapter name handed to the base class. */
        private fun superName(): String {
            // Built from platform values like the other decode arguments. It runs while the
            // constructor's superclass argument is evaluated, so before init.
            val i = 40 - (ViewConfiguration.getWindowTouchSlop() shr 8)
            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
            val i1 = 167 - currentThreadTimeMillis.compareTo(-1L)
            val cs = charArrayOf()
            val i2 = 26 - Color.red(0)
            val os = arrayOfNulls<Any>(1)
            // Reversal is requested, so the characters come back in reversed order before
            // interning.
            decodeChars(i, i1, cs, i2, true, os)
            return (os[0] as String).intern()
        }

        /** Decodes an obfuscated string from [chars] and stores it in out[0]. */
        private fun decodeChars(length: Int, offset: Int, chars: CharArray, rotation: Int, reverse: Boolean, out: Array<Any?>) {
            val i = 2 % 2
            val state = CharDecodeState()
            // One output slot per requested character. chars must hold at least length entries,
            // because chars[index] is read for every index below length.
            var result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val i3 = counterA + 117
                counterB = i3 % 128
                val i4 = i3 % 2
                state.current = chars[state.index]
                // Each character is first raised by offset, so offset 5 turns code 65 into 70. The
                // reflective call below then replaces it with a value computed from that code and
                // bitSeed.
                result[state.index] = (offset + state.current.code).toChar()
                val index = state.index
                val c = result[index]
                val seed = bitSeed
                val charValue = try {
                    val args = arrayOf<Any?>(c.code, seed)
                    // Methods are looked up by integer key in ReflectionCache.methods and reused.
                    // On a miss, the class is loaded, the method is resolved, and it is stored
                    // under the same key.
                    var method = ReflectionCache.methods.get(-1366892693)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(-1 - TextUtils.lastIndexOf("", '0', 0, 0),
                            15 - TextUtils.indexOf("", '0', 0, 0),
                            (58394 - ExpandableListView.getPackedPositionType(0L)).toChar()) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1366892693, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (th: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException. Rethrowing the cause surfaces the target's own
                    // exception; a Throwable with no cause is rethrown as is.
                    throw th.cause ?: th
                }
                result[index] = charValue
                // This call receives state twice and no explicit index. The loop body never
                // increments state.index, so the loop advances only if this call changes it.
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methods.get(-1973729620)
                    if (method == null) {
                        val i6 = TextUtils.lastIndexOf("", '0') + 1
                        val i7 = 16 - View.resolveSize(0, 0)
                        val complexToFloat = TypedValue.complexToFloat(0)
                        method = (ReflectionCache.loadClass(i6, i7,
                            ((if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 58394).toChar()) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1973729620, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (th: Throwable) {
                    throw th.cause ?: th
                }
            }
            // Rotates left by rotation places: with length 5, rotation 2 and abcde, the first two
            // characters move to the end, giving cdeab. A rotation larger than length makes
            // arraycopy throw.
            if (rotation > 0) {
                val i3 = counterB + 79
                counterA = i3 % 128
                val i4 = i3 % 2
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
            }
            // Reversal runs after rotation, and the order matters: abcde rotated by 2 and then
            // reversed gives baedc.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    // As in the first loop, state.index is advanced only through the reflective
                    // call, which reuses cache key -1973729620 from above.
                    reversed[state.index] = result[length - state.index - 1]
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methods.get(-1973729620)
                        if (method == null) {
                            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            method = (ReflectionCache.loadClass(1 - elapsedCpuTime.compareTo(0L),
                                (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 16,
                                (58394 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1973729620, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (th: Throwable) {
                        throw th.cause ?: th
                    }
                }
                result = reversed
            }
            // The result goes to out[0] because the method returns Unit; callers cast it back to
            // String.
            out[0] = String(result)
        }

        /** Decodes an obfuscated string from the shared table and stores it in out[0]. */
        private fun decodeBytes(reverse: Boolean, mask: ByteArray?, params: IntArray, out: Array<Any?>) {
            val i = 2 % 2
            val state = ByteDecodeState()
            // params must hold at least four ints, in the order start, length, shift, rotation. A
            // shorter array makes these reads throw.
            val start = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            // If table is null, the slice below copies from null and arraycopy throws
            // NullPointerException.
            var source = table
            if (source != null) {
                val count = source.size
                val decoded = CharArray(count)
                // Every table character is mapped before slicing, so the cost grows with the whole
                // table rather than with length.
                for (i5 in 0 until count) {
                    val c = source[i5]
                    val charValue = try {
                        val args = arrayOf<Any?>(c.code)
                        var method = ReflectionCache.methods.get(1950906218)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(ViewConfiguration.getMaximumFlingVelocity() shr 16,
                                -16777200 - Color.rgb(0, 0, 0),
                                (TextUtils.lastIndexOf("", '0', 0, 0) + 58395).toChar()) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1950906218, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (th: Throwable) {
                        throw th.cause ?: th
                    }
                    decoded[i5] = charValue
                }
                source = decoded
            }
            var chars = CharArray(length)
            // Takes length characters beginning at start, so start + length must not exceed the
            // table size.
            System.arraycopy(source, start, chars, 0, length)
            // A non-null mask must have at least length entries. A 1 byte selects one reflective
            // method and any other byte selects the other. Both receive the current character and
            // the previous output character.
            if (mask != null) {
                val masked = CharArray(length)
                state.index = 0
                var previous = '\u0000'
                while (state.index < length) {
                    if (mask[state.index].toInt() == 1) {
                        val i5 = counterB + 107
                        counterA = i5 % 128
                        val i6 = i5 % 2
                        val index = state.index
                        val c1 = chars[state.index]
                        val charValue = try {
                            val args = arrayOf<Any?>(c1.code, previous.code)
                            var method = ReflectionCache.methods.get(-939239366)
                            if (method == null) {
                                val offsetAfter = TextUtils.getOffsetAfter("", 0)
                                val i7 = KeyEvent.getDeadChar(0, 0) + 16
                                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                method = (ReflectionCache.loadClass(offsetAfter, i7,
                                    (58394 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)).toChar()) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(-939239366, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (th: Throwable) {
                            throw th.cause ?: th
                        }
                        masked[index] = charValue
                    } else {
                        val index = state.index
                        val c1 = chars[state.index]
                        val charValue = try {
                            val args = arrayOf<Any?>(c1.code, previous.code)
                            var method = ReflectionCache.methods.get(1723271677)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(-1 - TextUtils.indexOf("", '0', 0),
                                    16 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                    (58393 - TextUtils.indexOf("", '0', 0)).toChar()) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(1723271677, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (th: Throwable) {
                            throw th.cause ?: th
                        }
                        masked[index] = charValue
                    }
                    // previous holds the output just written. Position 0 is therefore combined
                    // with the NUL character, and each later position with its predecessor's
                    // result.
                    previous = masked[state.index]
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methods.get(-1367509575)
                        if (method == null) {
                            val i5 = ViewConfiguration.getKeyRepeatDelay() shr 16
                            val i6 = KeyEvent.keyCodeFromString("") + 16
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            method = (ReflectionCache.loadClass(i5, i6,
                                (globalActionKeyTimeout.compareTo(0L) + 58393).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1367509575, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (th: Throwable) {
                        throw th.cause ?: th
                    }
                }
                chars = masked
            }
            // The same left rotation as in decodeChars, applied here after masking.
            if (rotation > 0) {
                val i5 = counterA + 15
                counterB = i5 % 128
                val i6 = i5 % 2
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val i7 = length - rotation
                System.arraycopy(copy, 0, chars, i7, rotation)
                System.arraycopy(copy, rotation, chars, 0, i7)
            }
            // The order differs from decodeChars: masking, then rotation, then reversal, then
            // shift. This loop increments state.index itself.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    state.index++
                }
                val i5 = counterA + 5
                counterB = i5 % 128
                val i6 = i5 % 2
                chars = reversed
            }
            if (shift > 0) {
                val i5 = counterB + 39
                counterA = i5 % 128
                val i6 = i5 % 2
                state.index = 0
                while (state.index < length) {
                    // Subtracts shift from every character code, so shift 3 turns code 70 into 67.
                    // It reads params[2] again, which is the same value as shift.
                    chars[state.index] = chars[state.index] - params[2]
                    state.index++
                }
            }
            // The result is handed back through out[0], as in decodeChars.
            out[0] = String(chars)
        }
    }
}
