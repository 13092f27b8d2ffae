/*
 * Converts DeleteUserResponse objects to and from JSON objects with three members: two strings and
 * one boolean, all of them required when reading. Every JSON member name is built at runtime by
 * decodeChars or decodeKeyed, which produce text one character at a time through methods that are
 * looked up reflectively and cached in ReflectionCache. fromJson matches incoming names against an
 * Options table that each adapter instance builds once when it is created. The companion's
 * counters are shared mutable state: both the decoders and the adapter methods read and advance
 * them, and their parity chooses between branches. Reading collects each member into locals, then
 * either builds the response or throws one JsonDataException that lists every missing member
 * together with the reader's path.
 */
package com.raltabex.dto

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import java.lang.reflect.Method
import o.DecodeCursor
import o.MissingFieldHelper as JsonErrors
import com.squareup.moshi.JsonReader as JsonTokenReader
import com.squareup.moshi.JsonWriter as JsonTokenWriter
import shared.KeyCursor
import o.ReflectionCache
import common.NamedAdapter

/**
 * The name handed to NamedAdapter comes from baseName, which runs while the superclass constructor
 * arguments are being evaluated.
 */
class KotshiDeleteUserResponseJsonAdapter : NamedAdapter<DeleteUserResponse>(baseName()) {
    companion object {
        /**
         * Each step sets one of decodeTurn and decodePhase to (the other + constant) % 128, so
         * from these non-negative starts both stay within 0..127. The parity of the sum before the
         * modulo picks the branch.
         */
        private var decodeTurn: Int = 0
        private var decodePhase: Int = 1
        /**
         * decodeKey is never reassigned here. It enters decodeChars only in mixed form: subtracted
         * from a constant in one branch and xored with a constant in the other.
         */
        private var decodeKey: Long = 5518548535641313080L
        /**
         * adapterTurn and adapterPhase are advanced by toJson and fromJson in the same (other +
         * constant) % 128 pattern, so they stay within 0..127.
         */
        private var adapterTurn: Int = 0
        private var adapterPhase: Int = 1
        /**
         * decodeKeyed uses cipherKey twice: xored with a constant for KeyCursor.expand, and raw as
         * the third argument of the per-character method.
         */
        private var cipherKey: Long = -7175537546118647981L

        private fun baseName(): String {
            return run {
                val out: Array<Any?> = arrayOfNulls<Any>(1)
                // decodeChars delivers its result through out[0] instead of returning it, so the
                // caller casts that slot to String and interns it.
                decodeChars(34667 - TextUtils.indexOf("", ""), charArrayOf(), out)
                (out[0] as String).intern()
            }
        }

        // Decodes an obfuscated string one character at a time through reflectively loaded helpers
        private fun decodeChars(seed: Int, cs: CharArray, os: Array<Any?>) {
            try {
                val cursor = DecodeCursor()
                cursor.seed = seed
                val length = cs.size
                // The first pass stores one long per input character in ls. The second pass
                // narrows those longs into characters, so both arrays have the same length as cs.
                val ls = LongArray(length)
                cursor.index = 0
                // The loop body never increments cursor.index itself. The cached step method is
                // invoked with the cursor after each character, and the loop only ends if that
                // call moves the index forward.
                while (cursor.index < cs.size) {
                    // Worked example: with decodeTurn at 0, i1 is 99. That sets decodePhase to 99
                    // and, because 99 is odd, runs the else branch.
                    val i1 = decodeTurn + 99
                    decodePhase = i1 % 128
                    val index = cursor.index
                    val c = cs[cursor.index]
                    if (i1 % 2 == 0) {
                        // The per-character method is cached under key -1629093975. Only the first
                        // lookup loads the class and calls getMethod. Both branches use the same
                        // key, so whichever branch runs first fills the cache for the other.
                        var method = ReflectionCache.methods.get(-1629093975)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                Color.alpha(0),
                                16 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                                (58394 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1629093975, method)
                        }
                        // The method is static (null receiver). It takes the character code and
                        // the cursor twice, and its boxed result is cast to Long.
                        val longValue = (method as Method).invoke(null, c.code, cursor, cursor) as Long
                        ls[index] = longValue xor (decodeKey - 5697660600729490943L)
                        // The advancing step is cached under key -96569409, the same key used by
                        // both branches and by the second loop.
                        var step = ReflectionCache.methods.get(-96569409)
                        if (step == null) {
                            step = (ReflectionCache.loadClass(
                                TextUtils.getOffsetBefore("", 0),
                                16 - TextUtils.getCapsMode("", 0, 0),
                                (TextUtils.indexOf("", '0', 0) + 58395).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-96569409, step)
                        }
                        (step as Method).invoke(null, cursor, cursor)
                    } else {
                        var method = ReflectionCache.methods.get(-1629093975)
                        if (method == null) {
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            method = (ReflectionCache.loadClass(
                                if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1,
                                KeyEvent.normalizeMetaState(0) + 16,
                                (58394 - (Process.myPid() shr 22)).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1629093975, method)
                        }
                        val longValue = (method as Method).invoke(null, c.code, cursor, cursor) as Long
                        // This branch xors decodeKey with a constant, where the other branch
                        // subtracts a constant from it, so the same raw long yields a different
                        // value depending on parity.
                        ls[index] = longValue xor (decodeKey xor 0x4f122820fd3855ffL)
                        var step = ReflectionCache.methods.get(-96569409)
                        if (step == null) {
                            val argb = Color.argb(0, 0, 0, 0)
                            val i2 = Color.argb(0, 0, 0, 0) + 16
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            step = (ReflectionCache.loadClass(
                                argb,
                                i2,
                                (58395 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-96569409, step)
                        }
                        (step as Method).invoke(null, cursor, cursor)
                    }
                }
                // cs1 receives the final characters. Its length equals the input length, so index
                // positions line up with ls.
                val cs1 = CharArray(length)
                cursor.index = 0
                while (cursor.index < cs.size) {
                    // The second loop advances decodeTurn from decodePhase, mirroring the first
                    // loop, which advanced decodePhase from decodeTurn.
                    val i1 = decodePhase + 65
                    decodeTurn = i1 % 128
                    // toInt().toChar() keeps only the low 16 bits. For example, 65601L (0x10041)
                    // becomes the character with code 65 ('A').
                    cs1[cursor.index] = ls[cursor.index].toInt().toChar()
                    var step = ReflectionCache.methods.get(-96569409)
                    if (i1 % 2 != 0) {
                        if (step == null) {
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            step = (ReflectionCache.loadClass(
                                1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                                16 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 58394).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-96569409, step)
                        }
                        (step as Method).invoke(null, cursor, cursor)
                        throw NullPointerException()
                    }
                    // An even sum reaches this point. The step method shares cache key -96569409,
                    // so it is usually already loaded by the first loop.
                    if (step == null) {
                        val alpha = Color.alpha(0)
                        val i2 = 16 - (Process.myTid() shr 22)
                        val uptimeMillis = SystemClock.uptimeMillis()
                        step = (ReflectionCache.loadClass(
                            alpha,
                            i2,
                            (58395 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-96569409, step)
                    }
                    (step as Method).invoke(null, cursor, cursor)
                }
                // The string is built from the narrowed characters and published through the
                // caller's one-element array.
                os[0] = String(cs1)
            } catch (e: Throwable) {
                // Method.invoke wraps anything the target throws in InvocationTargetException.
                // Rethrowing the cause surfaces the original exception, and the throwable itself
                // is rethrown when it has no cause.
                throw e.cause ?: e
            }
        }

        // Decodes an obfuscated string whose first four characters seed the key stream
        private fun decodeKeyed(offset: Int, cs: CharArray, os: Array<Any?>) {
            try {
                val key = KeyCursor()
                // expand receives the key mixed with a constant, the input and the offset. The
                // loop below treats the first four characters of the returned array as key
                // material and everything after them as payload.
                val cs1 = KeyCursor.expand(cipherKey xor 0x8b80e35646639674uL.toLong(), cs, offset)
                // Starting at 4 skips the key characters. If cs1 has fewer than four characters,
                // the loop does not run and the String constructor below throws on its negative
                // count.
                key.index = 4
                val i2 = decodePhase + 57
                decodeTurn = i2 % 128
                while (key.index < cs1.size) {
                    val i3 = decodePhase + 107
                    decodeTurn = i3 % 128
                    // position is the payload-relative index, i.e. index minus the four key
                    // characters.
                    key.position = key.index - 4
                    val index = key.index
                    // Worked example: at index 6, the character there is xored with cs1[2] (6 %
                    // 4), and position is 2.
                    val l = (cs1[key.index].code xor cs1[key.index % 4].code).toLong()
                    val l1 = key.position.toLong()
                    val cipher = cipherKey
                    var method = ReflectionCache.methods.get(1395207140)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            Color.alpha(0),
                            (ViewConfiguration.getTouchSlop() shr 8) + 16,
                            (58394 - View.MeasureSpec.getMode(0)).toChar()
                        ) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(1395207140, method)
                    }
                    // The result overwrites cs1 in place. Later iterations read only indices 0..3,
                    // which the loop never writes, so the key characters stay unchanged
                    // throughout.
                    val charValue = (method as Method).invoke(null, l, l1, cipher) as Char
                    cs1[index] = charValue
                    // The advancing step is cached under key 1839090878, and loop termination
                    // relies on it moving key.index forward.
                    var step = ReflectionCache.methods.get(1839090878)
                    if (step == null) {
                        step = (ReflectionCache.loadClass(
                            ViewConfiguration.getFadingEdgeLength() shr 16,
                            16 - ExpandableListView.getPackedPositionType(0L),
                            ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1839090878, step)
                    }
                    (step as Method).invoke(null, key, key)
                    val i5 = decodePhase + 105
                    decodeTurn = i5 % 128
                }
                // Only the payload after the four key characters becomes the result.
                os[0] = String(cs1, 4, cs1.size - 4)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }

    /**
     * The order of these names fixes the indices that selectName returns: fromJson treats 0 as
     * removedUserId, 1 as subscriptionId and 2 as isSuccess.
     */
    private val options: JsonTokenReader.Options = run {
        val names = arrayOf(
            run {
                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                val out: Array<Any?> = arrayOfNulls<Any>(1)
                decodeChars(
                    (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 7247,
                    charArrayOf(),
                    out
                )
                (out[0] as String).intern()
            },
            run {
                val out: Array<Any?> = arrayOfNulls<Any>(1)
                decodeChars(33300 - TextUtils.indexOf("", '0', 0, 0), charArrayOf(), out)
                (out[0] as String).intern()
            },
            run {
                val out: Array<Any?> = arrayOfNulls<Any>(1)
                decodeChars((ViewConfiguration.getScrollDefaultDelay() shr 16) + 10193, charArrayOf(), out)
                (out[0] as String).intern()
            }
        )
        // Moshi's Options encodes the names once, so selectName can match member names without
        // creating strings for known names.
        JsonTokenReader.Options.of(*names)
    }

    // To transform a DeleteUserResponse to JSON
    override fun toJson(writer: JsonTokenWriter, value: DeleteUserResponse?) {
        val i1 = adapterTurn + 83
        adapterPhase = i1 % 128
        // A null response is written as a JSON null rather than as an object.
        if (value == null) {
            writer.nullValue()
            return
        }
        // Members are written in a fixed order. Each name is decoded again on every call and
        // interned, so repeated calls share one String instance per name.
        writer.beginObject()
        writer.name(run {
            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val out: Array<Any?> = arrayOfNulls<Any>(1)
            decodeChars(
                (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 7247,
                charArrayOf(),
                out
            )
            (out[0] as String).intern()
        })
        writer.stringValue(value.removedUserId)
        writer.name(run {
            val out: Array<Any?> = arrayOfNulls<Any>(1)
            decodeChars(33301 - View.combineMeasuredStates(0, 0), charArrayOf(), out)
            (out[0] as String).intern()
        })
        writer.stringValue(value.subscriptionId)
        writer.name(run {
            val out: Array<Any?> = arrayOfNulls<Any>(1)
            decodeChars(10193 - TextUtils.indexOf("", "", 0, 0), charArrayOf(), out)
            (out[0] as String).intern()
        })
        // isSuccess is a plain boolean and is always written, unlike the reader side, which has to
        // track whether it was present.
        writer.booleanValue(value.isSuccess)
        writer.endObject()
        val i6 = adapterPhase + 67
        adapterTurn = i6 % 128
        if (i6 % 2 != 0) {
            throw NullPointerException()
        }
    }

    // To transform JSON to a DeleteUserResponse
    override fun fromJson(reader: JsonTokenReader): DeleteUserResponse? { // first lets read the JSON properties into local variables
        val i1 = adapterTurn + 99
        adapterPhase = i1 % 128
        // A JSON null yields a null response, and no members are read.
        if (reader.peek() == JsonTokenReader.Token.NULL) return reader.nextNull()

        reader.beginObject()
        // builder stays null until the first missing member is found. Its null state is what
        // decides between success and failure below.
        var builder: StringBuilder? = null
        var removedUserId: String? = null
        var subscriptionId: String? = null
        // isSuccessSet is needed because the boolean's default of false cannot tell an absent
        // member apart from an explicit false.
        var isSuccessSet = false
        var isSuccess = false
        while (reader.hasNext()) {
            val selected = reader.selectName(options)
            // For an unknown member, both the name and its value must be skipped, or the reader
            // would be left mid-member.
            if (selected == -1) { // Unknown name, skip it
                reader.skipName()
                reader.skipValue()
                continue
            }
            val i4 = adapterPhase + 65
            adapterTurn = i4 % 128
            when (selected) {
                0 -> {
                    // An explicit null is consumed but leaves the local unset, so it is reported
                    // as missing exactly like an absent member.
                    if (reader.peek() == JsonTokenReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        removedUserId = reader.nextString()
                    }
                }
                1 -> {
                    if (reader.peek() == JsonTokenReader.Token.NULL) {
                        reader.skipValue()
                        val i6 = adapterPhase + 81
                        adapterTurn = i6 % 128
                    } else {
                        subscriptionId = reader.nextString()
                    }
                }
                2 -> {
                    if (reader.peek() == JsonTokenReader.Token.NULL) {
                        val i6 = adapterTurn + 107
                        adapterPhase = i6 % 128
                        reader.skipValue()
                    } else {
                        // Only a real boolean marks isSuccess as present. A null at this member
                        // leaves isSuccessSet false.
                        isSuccess = reader.nextBoolean()
                        isSuccessSet = true
                    }
                }
            }
        }

        // endObject runs after hasNext is false, once every member, known or skipped, has been
        // consumed.
        reader.endObject()

        // Throw exception on missing mandatory fields
        if (removedUserId == null) {
            val propertyName = run {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val out: Array<Any?> = arrayOfNulls<Any>(1)
                decodeChars(
                    35328 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                    charArrayOf(),
                    out
                )
                (out[0] as String).intern()
            }
            val jsonName = run {
                val uptimeMillis = SystemClock.uptimeMillis()
                val out: Array<Any?> = arrayOfNulls<Any>(1)
                decodeChars(
                    (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 7246,
                    charArrayOf(),
                    out
                )
                (out[0] as String).intern()
            }
            // The first missing member starts the message from a null builder. Each later check
            // passes the same builder along, so if both strings are absent, one message lists
            // both.
            builder = JsonErrors.appendMissingProperty(null, propertyName, jsonName)
        }
        if (subscriptionId == null) {
            val propertyName = run {
                val out: Array<Any?> = arrayOfNulls<Any>(1)
                decodeChars(ExpandableListView.getPackedPositionChild(0L) + 10428, charArrayOf(), out)
                (out[0] as String).intern()
            }
            val jsonName = run {
                val out: Array<Any?> = arrayOfNulls<Any>(1)
                decodeChars((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 33301, charArrayOf(), out)
                (out[0] as String).intern()
            }
            builder = JsonErrors.appendMissingProperty(builder, propertyName, jsonName)
        }
        // The parity of adapterPhase + 89 chooses which offset decodeKeyed receives. Both paths
        // take the property name from decodeKeyed and the JSON name from decodeChars.
        if (!isSuccessSet) {
            val i4 = adapterPhase + 89
            adapterTurn = i4 % 128
            val propertyName: String
            val jsonName: Any?
            if (i4 % 2 != 0) {
                CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val out: Array<Any?> = arrayOfNulls<Any>(1)
                decodeKeyed(0, charArrayOf(), out)
                propertyName = (out[0] as String).intern()
                val out1: Array<Any?> = arrayOfNulls<Any>(1)
                decodeChars(20855 ushr Color.alpha(1), charArrayOf(), out1)
                jsonName = out1[0]
            } else {
                val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val out: Array<Any?> = arrayOfNulls<Any>(1)
                decodeKeyed(
                    (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 1,
                    charArrayOf(),
                    out
                )
                propertyName = (out[0] as String).intern()
                val out1: Array<Any?> = arrayOfNulls<Any>(1)
                decodeChars(10193 - Color.alpha(0), charArrayOf(), out1)
                jsonName = out1[0]
            }
            // jsonName is held as Any? from the out array, so it is cast to String before
            // interning.
            builder = JsonErrors.appendMissingProperty(builder, propertyName, (jsonName as String).intern())
        }

        if (builder == null) { // Create a new instance with the properties read
            // builder is still null only when all three members were read, which is why both
            // non-null assertions hold here.
            return DeleteUserResponse(removedUserId!!, subscriptionId!!, isSuccess)
        }

        val suffix = run {
            val out: Array<Any?> = arrayOfNulls<Any>(1)
            decodeChars(38113 - TextUtils.getCapsMode("", 0, 0), charArrayOf(), out)
            (out[0] as String).intern()
        }
        // The message joins the accumulated missing-member entries, a decoded suffix, the reader's
        // JSON path and a closing parenthesis.
        val message = builder.append(suffix).append(reader.path).append(')')
        // JsonDataException is Moshi's exception for JSON that is well-formed but does not fit the
        // expected shape.
        throw JsonDataException(message.toString())
    }
}
