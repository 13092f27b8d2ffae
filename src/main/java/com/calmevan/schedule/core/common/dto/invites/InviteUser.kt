/*
 * Defines a parcelable record of an invited user and how it is written to and rebuilt from an
 * Android Parcel. writeToParcel and Creator.createFromParcel must handle the seven properties in
 * the same order, with the nullable Boolean carried as a presence int followed by a value int.
 * toString builds its text by alternating property values with text segments computed at run time
 * by decodeChars or decodeBytes. Both of those call helper methods that are found through
 * reflection and cached in ReflectionCache.methods under integer keys. The companion's init block
 * fills key fields before CREATOR is created.
 */
package com.calmevan.schedule.core.common.dto.invites

import android.os.Parcel
import android.os.Parcelable
import runtime.ByteDecoderState
import o.CharDecoderState
import o.ReflectionCache
import java.lang.reflect.Method

/**
 * Being a data class, equals, hashCode, copy and the componentN functions come from all seven
 * constructor properties, while toString is overridden below; the last three properties default to
 * null so callers may omit them.
 */
data class InviteUser(
    val id: InviteUserId,
    val userName: String,
    val imageUrl: String,
    val invitedUserStatus: InvitedUserStatus,
    val location: String? = null,
    val isProfilePrivate: Boolean? = null,
    val relationshipMeToUser: String? = null
) : Parcelable {
    companion object {
        /**
         * Each key-table entry and the values of intKey and intKey2 are XORed with this mask
         * before use, then narrowed to Int, Short or Byte, so only their low bits matter.
         */
        private const val KEY_MASK = -6830793938869892949L

        @JvmStatic
        private var shortKey: ShortArray? = null

        @JvmStatic
        private var intKey3: Int = 0

        @JvmStatic
        private var byteKey: ByteArray? = null
        private var intKey2 = -939902597
        private var intKey = -1950037874
        private var xorKey: Long = -4212120815549330614

        /**
         * Companion initializers run in textual order, so decodeStatic finishes before CREATOR is
         * assigned.
         */
        init {
            decodeStatic()
        }

        @JvmField
        val CREATOR: Parcelable.Creator<InviteUser> = Creator()

        // Decodes an obfuscated string from the given characters through reflectively loaded helpers.
        @JvmStatic
        private fun decodeChars(i: Int, cs: CharArray, os: Array<Any?>) {
            val state = CharDecoderState()
            state.key = i
            val length = cs.size
            val ls = LongArray(length)
            state.index = 0
            // The loop never increments state.index itself; it ends only because the advance
            // helper invoked below moves the index forward, and the second loop depends on that
            // helper in the same way.
            while (state.index < cs.size) {
                val index = state.index
                val c = cs[index]
                val longValue = try {
                    val os1 = arrayOf<Any?>(c.code, state, state)
                    // On the first call the class is loaded and the method resolved, then stored
                    // under the same key, so later calls skip the lookup; invoke with a null
                    // receiver means the helper is static.
                    var o1 = ReflectionCache.methods.get(-1629093975)
                    if (o1 == null) {
                        o1 = (ReflectionCache.loadClass(0, 16, 58394.toChar()) as Class<*>).getMethod(
                            "",
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.methods.put(-1629093975, o1)
                    }
                    (o1 as Method).invoke(null, *os1) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps whatever the helper throws in an
                    // InvocationTargetException, so rethrowing its cause surfaces the helper's own
                    // exception; e is rethrown unchanged when there is no cause, as with a failed
                    // lookup.
                    throw e.cause ?: e
                }
                // Each helper result is XORed with one combined value that is the same for every
                // character, and kept as a Long until the second pass.
                ls[index] = longValue xor (xorKey xor 0x4f122820fd3855ffL)
                // Advances the decoder state to the next character.
                try {
                    var o1 = ReflectionCache.methods.get(-96569409)
                    if (o1 == null) {
                        o1 = (ReflectionCache.loadClass(0, 16, 58394.toChar()) as Class<*>).getMethod(
                            "",
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.methods.put(-96569409, o1)
                    }
                    (o1 as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val cs1 = CharArray(length)
            // The first pass leaves the index at the end, so it is reset here; toInt().toChar()
            // keeps only the low 16 bits of each stored value.
            state.index = 0
            while (state.index < cs.size) {
                cs1[state.index] = ls[state.index].toInt().toChar()
                try {
                    var o1 = ReflectionCache.methods.get(-96569409)
                    if (o1 == null) {
                        o1 = (ReflectionCache.loadClass(0, 16, 58394.toChar()) as Class<*>).getMethod(
                            "",
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.methods.put(-96569409, o1)
                    }
                    (o1 as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result goes back through os[0] rather than a return value, letting toString
            // reuse one array for every segment.
            os[0] = String(cs1)
        }

        @JvmStatic
        private fun decodeStatic() {
            byteKey = byteArrayOf()
            // intKey3 is later passed to the helper that produces the first character in
            // decodeBytes.
            intKey3 = 130094244
        }

        // Decodes an obfuscated string from the key arrays through reflectively loaded helpers.
        @JvmStatic
        private fun decodeBytes(prevKey: Byte, index: Int, param: Short, count: Int, arrayIndex: Int, result: Array<Any?>) {
            val state = ByteDecoderState()
            val strBuilder = StringBuilder()
            val keyValue = intKey
            // The helper combines count with intKey; a result of -1 means the length must be read
            // from the key tables instead, and fromKey then also shifts the start position by one.
            var charCount = try {
                val os1 = arrayOf<Any?>(count, keyValue)
                var o1 = ReflectionCache.methods.get(2040570922)
                if (o1 == null) {
                    o1 = (ReflectionCache.loadClass(0, 16, 58394.toChar()) as Class<*>).getMethod(
                        "",
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methods.put(2040570922, o1)
                }
                (o1 as Method).invoke(null, *os1) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val fromKey = if (charCount == -1) 1 else 0
            if (fromKey == 1) {
                var key = byteKey
                if (key != null) {
                    val length = key.size
                    val bytes = ByteArray(length)
                    for (j in 0 until length) {
                        val keyByte = key[j]
                        bytes[j] = try {
                            val os1 = arrayOf<Any?>(keyByte.toInt())
                            var o1 = ReflectionCache.methods.get(1950518935)
                            if (o1 == null) {
                                o1 = (ReflectionCache.loadClass(0, 16, 58394.toChar()) as Class<*>).getMethod(
                                    "",
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(1950518935, o1)
                            }
                            (o1 as Method).invoke(null, *os1) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    key = bytes
                }
                if (key != null) {
                    val lookup = try {
                        val os1 = arrayOf<Any?>(index, intKey2)
                        var o1 = ReflectionCache.methods.get(2040570922)
                        if (o1 == null) {
                            o1 = (ReflectionCache.loadClass(0, 16, 58394.toChar()) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(2040570922, o1)
                        }
                        (o1 as Method).invoke(null, *os1) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The length comes from the byteKey entry at the helper-computed index plus
                    // the unmasked intKey, narrowed to a byte, so it falls in -128..127 and a
                    // non-positive value yields an empty string.
                    val value = (byteKey!![lookup].toLong() xor KEY_MASK).toInt().toByte() +
                        (intKey.toLong() xor KEY_MASK).toInt()
                    charCount = value.toByte().toInt()
                } else {
                    charCount = ((shortKey!![index + (intKey2.toLong() xor KEY_MASK).toInt()].toLong() xor KEY_MASK)
                        .toInt().toShort() + (intKey.toLong() xor KEY_MASK).toInt()).toShort().toInt()
                }
            }
            // When charCount is zero or negative nothing is appended and result[0] becomes an
            // empty string.
            if (charCount > 0) {
                // position starts at the last table entry of the run and is decremented once per
                // character, so entries are read backwards.
                state.position = index + charCount - 2 + (intKey2.toLong() xor KEY_MASK).toInt() + fromKey
                // The helper receives the state, arrayIndex, intKey3 and the builder and returns
                // the builder, leaving the first character in state.current.
                val appended = try {
                    val os1 = arrayOf<Any?>(state, arrayIndex, intKey3, strBuilder)
                    var o1 = ReflectionCache.methods.get(1987908045)
                    if (o1 == null) {
                        o1 = (ReflectionCache.loadClass(0, 16, 58394.toChar()) as Class<*>).getMethod(
                            "",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.methods.put(1987908045, o1)
                    }
                    (o1 as Method).invoke(null, *os1)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(state.current)
                state.previous = state.current
                var key = byteKey
                if (key != null) {
                    val length = key.size
                    val bytes = ByteArray(length)
                    for (j in 0 until length) {
                        bytes[j] = (key[j].toLong() xor KEY_MASK).toInt().toByte()
                    }
                    key = bytes
                }
                val useBytes = key != null
                state.index = 1
                // Each later character equals the previous one plus the narrowed (entry + param)
                // XOR prevKey; for example, a previous 'a' (97) with entry + param of 1 and
                // prevKey 0 gives 98, 'b'. A charCount of 3 therefore yields the helper's
                // character plus two from this loop.
                while (state.index < charCount) {
                    if (useBytes) {
                        val b1 = (byteKey!![state.position--].toLong() xor KEY_MASK).toInt().toByte()
                        state.current = state.previous + ((b1 + param).toByte().toInt() xor prevKey.toInt())
                    } else {
                        val s1 = (shortKey!![state.position--].toLong() xor KEY_MASK).toInt().toShort()
                        state.current = state.previous + ((s1 + param).toShort().toInt() xor prevKey.toInt())
                    }
                    strBuilder.append(state.current)
                    state.previous = state.current
                    state.index++
                }
            }
            result[0] = strBuilder.toString()
        }
    }

    class Creator : Parcelable.Creator<InviteUser> {
        override fun createFromParcel(p0: Parcel): InviteUser {
            // Fields are read in exactly the order writeToParcel writes them; the !! on the two
            // strings holds because userName and imageUrl are non-null properties and are always
            // written.
            return InviteUser(InviteUserId.CREATOR.createFromParcel(p0),
                p0.readString()!!,
                p0.readString()!!,
                p0.readParcelable<Parcelable>(InviteUser::class.java.classLoader) as InvitedUserStatus,
                p0.readString(),
                if (p0.readInt() == 0) null else p0.readInt() != 0,
                p0.readString())
        }

        override fun newArray(i: Int): Array<InviteUser?> {
            // Parcelable.Creator requires this so typed arrays of InviteUser can be rebuilt; the
            // slots start out null.
            return arrayOfNulls(i)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        id.writeToParcel(dest, flags)
        dest.writeString(userName)
        dest.writeString(imageUrl)
        dest.writeParcelable(invitedUserStatus, flags)
        dest.writeString(location)
        // The inner writeInt(1) runs while the outer argument is evaluated, so the presence marker
        // lands before the value, matching the two reads in createFromParcel.
        dest.writeInt(if (isProfilePrivate == null) 0 else {
            dest.writeInt(1)
            if (isProfilePrivate == true) 1 else 0
        })
        dest.writeString(relationshipMeToUser)
    }

    override fun describeContents(): Int {
        // Zero declares that the parcel contains no file descriptors.
        return 0
    }

    override fun toString(): String {
        // A single slot is shared by every decode call, and each call overwrites decoded[0] before
        // it is read.
        val decoded = arrayOfNulls<Any>(1)
        decodeChars(59999, charArrayOf(), decoded)
        // StringBuilder.append(Any?) writes the text "null" for null properties, and intern()
        // returns the canonical instance of each segment.
        val builder = StringBuilder((decoded[0] as String).intern()).append(id)
        decodeChars(13829, charArrayOf(), decoded)
        builder.append((decoded[0] as String).intern()).append(userName)
        decodeBytes(74, -1279193552, 0, -38, 1945773085, decoded)
        builder.append((decoded[0] as String).intern()).append(imageUrl)
        decodeBytes(-34, -1279193541, 0, -38, 1945773085, decoded)
        builder.append((decoded[0] as String).intern()).append(invitedUserStatus)
        decodeBytes(-14, -1279193521, 0, -38, 1945773085, decoded)
        builder.append((decoded[0] as String).intern()).append(location)
        decodeChars(25163, charArrayOf(), decoded)
        builder.append((decoded[0] as String).intern()).append(isProfilePrivate)
        decodeBytes(2, -1279193510, 0, -38, 1945773085, decoded)
        builder.append((decoded[0] as String).intern()).append(relationshipMeToUser)
        // This final segment closes the text, and it is the only decodeChars call here that passes
        // a non-empty character array.
        decodeChars(64381, charArrayOf('\u1e9c'), decoded)
        return builder.append((decoded[0] as String).intern()).toString()
    }
}
