/*
 * Converts UserList values to and from JSON with Moshi, as a named adapter whose one property, a
 * list of strings, goes through a delegated List<String> adapter. fromJson and toJson hand off to
 * readUserList and writeUserList, which share the options and userIdsAdapter built at
 * construction. Every name and message fragment is produced at run time by decodeString, which
 * fills out[0] from an int array and a requested length. Companion counters are updated on each
 * call, and on some parities a call throws NullPointerException.
 */
package com.raltabex.dto

import android.graphics.Color
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.squareup.moshi.JsonDataException

import java.lang.reflect.Method
import java.lang.reflect.Type

import o.CipherState
import o.ReflectionCache
import com.squareup.moshi.Moshi as AdapterRegistry
import o.MissingFieldHelper as ErrorMessages
import com.squareup.moshi.JsonReader as JsonInput
import com.squareup.moshi.JsonWriter as JsonOutput
import se.ansman.kotshi.NamedJsonAdapter as NamedAdapter
import com.squareup.moshi.JsonAdapter as TypeAdapter
import shared.TypeFactory as TypeUtils

class KotshiUserListJsonAdapter(moshi: AdapterRegistry)
    : NamedAdapter<UserList>(run {
        /**
         * convertQuartSecToDecDegrees(0) is 0.0, so sign is 0 and 27 characters are taken from the
         * 28 that these 14 ints yield.
         */
        val sign = CdmaCellLocation.convertQuartSecToDecDegrees(0).let { if (it > 0.0) 1 else if (it == 0.0) 0 else -1 }
        val out = arrayOfNulls<Any>(1)
        decodeString(sign + 27, intArrayOf(2076044186, 1622923451, -2082031933, -1332649296, -433334615, 929182304,
                -363218075, -11870866, 240197608, -515566922, -1702489968, 1351661624, -1312112810, -66447785), out)
        (out[0] as String).intern()
    }) {

    // Moshi's three-argument adapter takes a field name for its error messages, and here that name
    // is decoded with length 7 from four ints.
    private val userIdsAdapter: TypeAdapter<List<String>> = run {
        val type = TypeUtils.parameterized(List::class.java, String::class.java) as Type
        val annotations = emptySet<Annotation>()
        val out = arrayOfNulls<Any>(1)
        decodeString(View.MeasureSpec.getMode(0) + 7, intArrayOf(97398884, 399332794, 470657716, 484864823), out)
        moshi.adapter(type, annotations, (out[0] as String).intern())
    }

    // With a single name, selectName returns 0 for that name and -1 for any other.
    private val options: JsonInput.Options = run {
        val out = arrayOfNulls<Any>(1)
        decodeString(8 - KeyEvent.normalizeMetaState(0), intArrayOf(97398884, 399332794, 799592486, -1316278546), out)
        val names = arrayOf((out[0] as String).intern())
        JsonInput.Options.of(*names)
    }

    // Starting from counterA = 1, i3 is 6, which is even, so a first call returns the list rather
    // than throwing.
    override fun fromJson(reader: JsonInput): UserList? {
        val i1 = counterA + 51
        counterB = i1 % 128
        val list = readUserList(reader)
        val i3 = counterA + 5
        counterB = i3 % 128
        if (i3 % 2 != 0) {
            throw NullPointerException()
        }
        return list
    }

    // The adapter name and both counters are updated here before and after writeUserList, and
    // either parity check can end the call with NullPointerException.
    override fun toJson(writer: JsonOutput, value: UserList?) {
        val i1 = counterA + 55
        counterB = i1 % 128
        val i2 = i1 % 2
        writeUserList(writer, value)
        if (i2 != 0) {
            throw NullPointerException()
        }
        val i3 = counterB + 39
        counterA = i3 % 128
        if (i3 % 2 == 0) {
            throw NullPointerException()
        }
    }

    // A null value is written as JSON null; otherwise one object with a single name and the list
    // is written.
    fun writeUserList(writer: JsonOutput, value: UserList?) {
        val i1 = counterB + 21
        counterA = i1 % 128
        if (i1 % 2 == 0) {
            throw NullPointerException()
        }
        if (value == null) {
            writer.nullValue()
            val i2 = counterA + 69
            counterB = i2 % 128
            return
        }
        writer.beginObject()

        val out = arrayOfNulls<Any>(1)
        // getScrollDefaultDelay is far below 65536, so the shift gives 0 and the length is 8; the
        // data matches options, so the written name is the one readUserList accepts.
        decodeString(8 - (ViewConfiguration.getScrollDefaultDelay() shr 16), intArrayOf(97398884, 399332794, 799592486, -1316278546), out)
        writer.name((out[0] as String).intern())
        userIdsAdapter.toJson(writer, value.userIds)

        writer.endObject()
    }

    // Reads one UserList object, accepting only the name in options and failing when no list was
    // read.
    fun readUserList(reader: JsonInput): UserList? {
        var userIdsDuplicate: StringBuilder? = null
        // A JSON null yields a null UserList without consuming an object.
        if (reader.peek() === JsonInput.Token.NULL) {
            val list = reader.nextNull() as UserList?
            val i1 = counterA + 57
            counterB = i1 % 128
            if (i1 % 2 != 0) {
                throw NullPointerException()
            }
            return list
        }
        reader.beginObject()
        var userIds_: List<String>? = null

        // If the name repeats, the last value read wins, since each match overwrites userIds_.
        while (reader.hasNext()) {
            val index = reader.selectName(options)
            if (index != -1) {
                val i1 = counterA + 9
                counterB = i1 % 128
                // With one option, index is always 0 here, so this continue is never taken.
                if (index != 0) {
                    continue
                }
                userIds_ = userIdsAdapter.fromJson(reader)
                continue
            }
            // Unknown names are dropped together with their values so the reader stays in step.
            reader.skipName()
            reader.skipValue()
        }
        reader.endObject()

        // Reached both when the name is absent and when its value was JSON null, because the
        // adapter's null result also leaves userIds_ null.
        if (userIds_ == null) {
            val i1 = counterB + 47
            counterA = i1 % 128
            val propertyName: String
            val jsonName: Any?
            if (i1 % 2 == 0) {
                val out = arrayOfNulls<Any>(1)
                decodeString(87 - ExpandableListView.getPackedPositionGroup(0L), intArrayOf(97398884, 399332794, 470657716, 484864823), out)
                propertyName = (out[0] as String).intern()
                val out1 = arrayOfNulls<Any>(1)
                decodeString(24 - ViewConfiguration.getMaximumFlingVelocity() * 49, intArrayOf(97398884, 399332794, 799592486, -1316278546), out1)
                jsonName = out1[0]
            } else {
                val out = arrayOfNulls<Any>(1)
                // getPackedPositionGroup(0L) is 0, so this decodes the same seven-character string
                // as the userIdsAdapter field name.
                decodeString(ExpandableListView.getPackedPositionGroup(0L) + 7, intArrayOf(97398884, 399332794, 470657716, 484864823), out)
                propertyName = (out[0] as String).intern()
                val out1 = arrayOfNulls<Any>(1)
                decodeString(8 - (ViewConfiguration.getMaximumFlingVelocity() shr 16), intArrayOf(97398884, 399332794, 799592486, -1316278546), out1)
                jsonName = out1[0]
            }
            // The builder starts from null, so it holds only this missing-property text plus what
            // follows.
            userIdsDuplicate = ErrorMessages.appendMissing(null, propertyName, (jsonName as String).intern())
        }
        if (userIdsDuplicate == null) {
            // The assertion holds, because userIdsDuplicate stays null only when userIds_ was set.
            return UserList(userIds_!!)
        }
        val out = arrayOfNulls<Any>(1)
        // The message is the missing-property text, a decoded fragment, the reader's path and a
        // closing parenthesis.
        decodeString(10 - KeyEvent.normalizeMetaState(0), intArrayOf(421465876, 1994615408, -713907546, -479237297, -157694164, -2123912429), out)
        val message = userIdsDuplicate.append((out[0] as String).intern()).append(reader.getPath()).append(')')
        throw JsonDataException(message.toString())
    }

    // These counters are shared by every adapter instance and by decodeString, and are updated
    // without locking.
    private companion object {
        // State for the injected control-flow checks.
        private var decodeCounterA: Int = 0

        private var decodeCounterB: Int = 1

        private var counterA: Int = 1

        private var counterB: Int = 0

        // Placeholder key material.
        private var keyTable: IntArray? = IntArray(18)

        // Decrypts an encoded string of the given length into out[0].
        @JvmStatic
        private fun decodeString(length: Int, data: IntArray, out: Array<Any?>) {
            // Each pair of ints is split into four 16-bit chars, run through 16 rounds of a
            // Feistel network keyed by 18 subkeys, and written back as four output chars.
            val state = CipherState()
            val block = CharArray(4)
            // Two chars per int, so length must not exceed data.size * 2.
            val chars = CharArray(data.size * 2)
            var key = keyTable

            // Each key entry is mapped through the reflective method j, which is loaded once and
            // then cached under its int key.
            if (key != null) {
                val seed = decodeCounterB
                val i3 = seed + 25
                decodeCounterA = i3 % 128
                val keyLength = key.size
                val transformed = IntArray(keyLength)
                val i5 = seed + 83
                decodeCounterA = i5 % 128
                for (i7 in 0 until keyLength) {
                    val value: Int
                    try {
                        val args = arrayOf<Any?>(key[i7])
                        var method = ReflectionCache.cache.get(1950667890)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(-1 - KeyEvent.getModifierMetaStateMask().toByte(),
                                    (ViewConfiguration.getWindowTouchSlop() shr 8) + 16,
                                    (View.resolveSize(0, 0) + 58394).toChar()) as Class<*>).getMethod("j", Int::class.javaPrimitiveType)
                            ReflectionCache.cache.put(1950667890, method)
                        }
                        value = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        // Rethrowing the cause turns a reflective InvocationTargetException back
                        // into the exception the target threw.
                        throw e.cause ?: e
                    }
                    transformed[i7] = value
                }
                key = transformed
            }
            // This non-null assertion throws when keyTable is null.
            val keyLength = key!!.size
            val subkeys = IntArray(keyLength)
            // The subkeys are rebuilt from keyTable in the same way, and only this second copy is
            // used for decryption.
            var freshKey = keyTable
            if (freshKey != null) {
                val freshLength = freshKey.size
                val transformed = IntArray(freshLength)
                for (i2 in 0 until freshLength) {
                    val value: Int
                    try {
                        val args = arrayOf<Any?>(freshKey[i2])
                        var method = ReflectionCache.cache.get(1950667890)
                        if (method == null) {
                            val first = ViewConfiguration.getKeyRepeatTimeout() shr 16
                            val packed = ExpandableListView.getPackedPositionForGroup(0)
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            method = (ReflectionCache.loadClass(first,
                                    (if (packed < 0L) -1 else if (packed == 0L) 0 else 1) + 16,
                                    ((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 58394).toChar()) as Class<*>)
                                    .getMethod("j", Int::class.javaPrimitiveType)
                            ReflectionCache.cache.put(1950667890, method)
                        }
                        value = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    transformed[i2] = value
                }
                freshKey = transformed
            }
            // keyLength comes from the first transformed array, which has the same size as this
            // one.
            System.arraycopy(freshKey, 0, subkeys, 0, keyLength)
            state.index = 0
            // The loop ends only when state.index reaches data.size, and nothing in its body
            // changes state.index apart from what the k call does with state.
            while (true) {
                if (state.index >= data.size) {
                    out[0] = String(chars, 0, length)
                    return
                }
                // The high and low halves of two ints become four chars and then the 32-bit left
                // and right halves.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // The subkeys are permuted before the block and again after it, so the key
                // schedule changes from block to block.
                CipherState.permuteKey(subkeys)
                // Each round XORs left with one subkey, mixes it, takes h's result as the new
                // right and moves the old right to left.
                for (i2 in 0 until 16) {
                    val i3 = decodeCounterA + 29
                    decodeCounterB = i3 % 128
                    state.left = state.left xor subkeys[i2]
                    val mixed = CipherState.roundFunction(state.left)
                    val value: Int
                    try {
                        val args = arrayOf<Any?>(state, mixed, state, state)
                        var method = ReflectionCache.cache.get(-1236057948)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(TextUtils.indexOf("", "", 0),
                                    16 - TextUtils.indexOf("", ""),
                                    (58442 - AndroidCharacter.getMirror('0').code).toChar()) as Class<*>)
                                    .getMethod("h", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.cache.put(-1236057948, method)
                        }
                        value = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = value
                }
                // The last round's swap is undone before the final two subkeys, 16 and 17, whiten
                // the halves.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor subkeys[16]
                state.left = state.left xor subkeys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.permuteKey(subkeys)
                // Writing at index * 2 puts the four chars of a block at the output offset that
                // matches the block's position in data.
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                // The state is passed to the reflective method k after each block, before the next
                // loop test.
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.cache.get(-279142732)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(-1 - TextUtils.lastIndexOf("", '0', 0),
                                Color.argb(0, 0, 0, 0) + 16, (Color.blue(0) + 58394).toChar()) as Class<*>)
                                .getMethod("k", Any::class.java, Any::class.java)
                        ReflectionCache.cache.put(-279142732, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val i3 = decodeCounterA + 99
                decodeCounterB = i3 % 128
            }
        }
    }
}
