/*
 * Converts ClassWithFriends to and from JSON through Moshi as an object with three properties: a
 * Ride, a list of RaltabexUser and an integer count. The property names and the adapter's own name
 * are built at run time by two companion routines, decodeChars and decodeInts, and each result is
 * interned. Reading matches names against a JsonReader.Options table whose order fixes the
 * selectName indices 0, 1 and 2 that fromJson maps to ride, friends and totalFriends. Missing
 * required properties are gathered into one message and thrown together as a JsonDataException
 * ending with the reader path.
 */
package com.raltabex.dto.homescreen

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.raltabex.dto.RaltabexUser
import com.raltabex.dto.Ride
import com.squareup.moshi.JsonDataException
import java.io.IOException
import java.lang.reflect.Method
import o.BlockCipherState as BlockCipher
import o.CharCipher
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import o.MissingFieldHelper as KotshiUtils
import o.MethodCache
import com.squareup.moshi.Moshi
import se.ansman.kotshi.NamedJsonAdapter
import com.squareup.moshi.Types

/**
 * The name given to NamedJsonAdapter comes from decodeFirstString, which runs as a superclass
 * constructor argument before any instance property is initialised. The moshi instance is used
 * only here, to look up the two nested adapters.
 */
class KotshiClassWithFriendsJsonAdapter(moshi: Moshi) :
    NamedJsonAdapter<ClassWithFriends>(decodeFirstString()) {

    /**
     * Moshi's adapter overload with a field name is used. It passes no qualifier annotations, and
     * the decoded string is the name Moshi reports for this field.
     */
    private val rideAdapter: JsonAdapter<Ride> = moshi.adapter<Ride>(
        Ride::class.java, emptySet(),
        run {
            // The same two ints are decoded for the ride name in options, toJson and fromJson.
            // Changing one copy without the others would make writing, reading and error text
            // disagree. Two ints yield four chars, so the length argument can be at most 4.
            val bytes = intArrayOf(-1220287454, 346081803)
            decodeInts(
                4 - (ViewConfiguration.getTouchSlop() shr 8),
                bytes,
                arrayOfNulls<Any>(1)
            )
                .intern()
        }
    )

    /**
     * A parameterized List<RaltabexUser> type is used so Moshi resolves the element adapter. The
     * field name's data array is empty, so its text comes entirely from what CharCipher.prepare
     * returns for the key and the length.
     */
    private val friendsAdapter: JsonAdapter<List<RaltabexUser>> = moshi.adapter<List<RaltabexUser>>(
        Types.newParameterizedType(
            List::class.java,
            RaltabexUser::class.java
        ), emptySet(),
        decodeChars(
            1 - (ViewConfiguration.getJumpTapTimeout() shr 16),
            CharArray(0),
            arrayOfNulls<Any>(1)
        )
            .intern()
    )

    /**
     * The array order sets the indices selectName returns. Position 0 must be the ride name, 1 the
     * friends name and 2 the totalFriends name, because fromJson's when branches assume exactly
     * that.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            *run {
                val e = run {
                    val bytes = intArrayOf(-1220287454, 346081803)
                    decodeInts(
                        4 + (ViewConfiguration.getTouchSlop() shr 8),
                        bytes,
                        arrayOfNulls<Any>(1)
                    ).intern()
                }
                val `in` = e
                val `in1` =
                    decodeChars(
                        -ExpandableListView.getPackedPositionChild(0L),
                        CharArray(0),
                        arrayOfNulls<Any>(1)
                    ).intern()
                // The nested if reduces the float to its sign. The length passed to decodeChars is
                // therefore 2, 1 or 0 for a positive, zero or negative value.
                val complexToFloat = TypedValue.complexToFloat(0)
                val `in2` =
                    decodeChars(
                        1 + (if (complexToFloat > 0.0f)
                            1
                        else if (complexToFloat == 0.0f) 0 else -1),
                        CharArray(0),
                        arrayOfNulls<Any>(1)
                    ).intern()
                // Spreading the three names into Options.of pre-encodes them, so selectName can
                // match them without building a String for each name read.
                arrayOf(`in`, `in1`, `in2`)
            }
        )

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: ClassWithFriends?) {
        // A null value writes a JSON null and no object.
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        // Each name is written immediately before its value, in the same order as the options
        // table: ride, friends, then totalFriends.
        writer.name(
            run {
                val `in` = intArrayOf(-1220287454, 346081803)
                decodeInts(
                    4 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                    `in`, arrayOfNulls(1)
                ).intern()
            }
        )
        rideAdapter.toJson(writer, value.ride)
        writer.name(
            decodeChars(
                1 + (ViewConfiguration.getPressedStateDuration() shr 16), CharArray(
                    0
                ), arrayOfNulls(1)
            ).intern()
        )
        friendsAdapter.toJson(writer, value.friends)
        writer.name(
            decodeChars(
                1 + (KeyEvent.getMaxKeyCode() shr 16), CharArray(
                    0
                ), arrayOfNulls(1)
            ).intern()
        )
        // totalFriends is written as a JSON number through the primitive value overload.
        writer.value(value.totalFriends)
        writer.endObject()
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): ClassWithFriends? {
        // nextNull consumes the null token, so the reader is left positioned after it.
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        reader.beginObject()
        // All three locals start as null. After the loop, null means the property was absent, or
        // that its adapter or the null check produced no value.
        var totalFriends: Int? = null
        var ride: Ride? = null
        var friends: List<RaltabexUser>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // For an unrecognised name, both the name and its value are skipped so the
                    // reader stays aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }

                // If a name repeats, the later value overwrites the earlier one.
                0 -> ride = rideAdapter.fromJson(reader)

                1 -> friends = friendsAdapter.fromJson(reader)

                // An explicit JSON null for the count is consumed but leaves totalFriends null, so
                // it is later reported as missing.
                2 -> if (reader.peek() ==
                    JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    // Moshi's nextInt throws a JsonDataException when the value is not an integer
                    // that fits in an Int.
                    totalFriends = reader.nextInt()
                }
            }
        }
        reader.endObject()
        // The builder stays null until the first missing property. Each appendNullableError call
        // receives the current builder and its return value replaces it.
        var builder: StringBuilder? = null
        if (ride == null) {
            builder = KotshiUtils.appendNullableError(
                builder, run {
                    val array = intArrayOf(-1220287454, 346081803)
                    decodeInts(
                        4 + Color.red(0),
                        array, arrayOfNulls(1)
                    ).intern()
                }
            )
        }
        if (friends == null) {
            builder = KotshiUtils.appendNullableError(
                builder, decodeChars(
                    1 + (android.os.Process.getThreadPriority(0) + 20 shr 6),
                    CharArray(0), arrayOfNulls(1)
                ).intern()
            )
        }
        // Unlike the other two calls, this one passes two decoded strings for the count property.
        if (totalFriends == null) {
            builder = KotshiUtils.appendNullableError(
                builder,
                decodeInts(
                    (android.os.Process.getThreadPriority(0) + 20 shr 6) + 12,
                    intArrayOf(), arrayOfNulls(1)
                ).intern(),
                decodeChars(
                    ExpandableListView.getPackedPositionGroup(0L) + 1,
                    CharArray(0), arrayOfNulls(1)
                ).intern()
            )
        }
        // A non-null builder means at least one property was missing. The message gets decoded
        // text, the reader path and a closing parenthesis before being thrown.
        if (builder != null) {
            throw JsonDataException(
                (builder.append(
                    decodeInts(
                        10 - TextUtils.getCapsMode("", 0, 0),
                        intArrayOf(), arrayOfNulls(1)
                    ).intern()
                ).append(reader.getPath())
                    .append(')'))
                .toString()
            )
        }

        // These non-null assertions cannot fail, because any null among the three set the builder
        // and caused the throw above.
        return ClassWithFriends(
            ride!!,
            friends!!,
            totalFriends!!
        )
    }

    private companion object {
        /**
         * decodeInts reads this field as its key source. Each element is passed through a
         * reflected method into new arrays, so the field itself is not changed.
         */
        private var keyInts: IntArray? = intArrayOf()
        /**
         * keyLong is XORed with a constant to form the key for CharCipher.prepare. It is passed
         * unchanged to every per-char reflected call in decodeChars.
         */
        private var keyLong: Long = 5134140747677484525L

        private fun decodeFirstString(): String {
            return decodeInts(
                35 - Color.blue(0),
                intArrayOf(),
                arrayOfNulls<Any>(1)
            ).intern()
        }

        // Decodes an obfuscated string from char data; the first four chars are skipped.
        private fun decodeChars(
            length: Int,
            data: CharArray,
            out: Array<Any?>
        ): String {
            // The cipher object holds index and offset. The reflected step call at the end of each
            // pass mutates them.
            val cipher = CharCipher()
            // The first four chars of the prepared array act as a repeating mask: char i is XORed
            // with char i % 4. Those four chars are excluded from the output.
            val chars: CharArray =
                CharCipher.prepare(keyLong xor 0x8b80e35646639674uL.toLong(), data, length)
            // Starting at 4 keeps the mask chars untouched. Every mask read hits indices 0 to 3,
            // which the loop never writes.
            cipher.index = 4
            while (cipher.index < chars.size) {
                // offset is the position within the output text, so the first decoded char has
                // offset 0.
                cipher.offset = cipher.index - 4
                val index: Int = cipher.index
                val mixed = (chars[cipher.index].code xor chars[cipher.index % 4].code).toLong()
                val offset = cipher.offset.toLong()
                val key = keyLong
                val decoded = try {
                    // The reflected method is looked up once and stored in MethodCache.cache under
                    // a fixed key. Later calls, including later strings, reuse the stored Method.
                    var method = MethodCache.cache[1395207140]
                    if (method == null) {
                        method = (MethodCache.loadClass(
                            Gravity.getAbsoluteGravity(0, 0),
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 16,
                            (View.resolveSizeAndState(0, 0, 0) + 58394).toChar()
                        ) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        MethodCache.cache[1395207140] = method
                    }
                    (method as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps thrown exceptions in InvocationTargetException.
                    // Rethrowing the cause surfaces the original exception to callers.
                    throw e.cause ?: e
                }
                chars[index] = decoded
                // advances the cipher position
                try {
                    // The loop body never increments cipher.index itself. Termination depends on
                    // this reflected call, which receives the cipher object, advancing it.
                    var method = MethodCache.cache[1839090878]
                    if (method == null) {
                        method = (MethodCache.loadClass(
                            ViewConfiguration.getScrollBarFadeDuration() shr 16,
                            15 - MotionEvent.axisFromString(""),
                            (58393 - TextUtils.indexOf("", '0', 0)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        MethodCache.cache[1839090878] = method
                    }
                    (method as Method).invoke(null, cipher, cipher)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The text skips the four mask chars. It is also stored in out[0], though callers here
            // use only the return value.
            val text = String(chars, 4, chars.size - 4)
            out[0] = text
            return text
        }

        // Decodes an obfuscated string from int blocks with a 16-round block cipher.
        private fun decodeInts(
            length: Int,
            data: IntArray,
            out: Array<Any?>
        ): String {
            // The cipher object carries the block index and the left and right halves between
            // rounds and the reflected calls.
            val cipher = BlockCipher()
            val block = CharArray(4)
            // Each input int becomes two chars. Each block reads data[index] and data[index + 1],
            // so data is expected to hold an even number of ints.
            val result = CharArray(data.size * 2)
            // The key is transformed element by element through a reflected int-to-int method into
            // a fresh array. Its size sets the length of roundKeys.
            var key = keyInts
            if (key != null) {
                val size = key.size
                val transformed = IntArray(size)
                for (i in 0 until size) {
                    val element = key[i]
                    val value = try {
                        var method = MethodCache.cache[1950667890]
                        if (method == null) {
                            val drawingCacheShift = ViewConfiguration.getMaximumDrawingCacheSize() shr 24
                            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                            method = (MethodCache.loadClass(
                                drawingCacheShift,
                                16 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1),
                                (58394 - TextUtils.indexOf("", "", 0, 0)).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            MethodCache.cache[1950667890] = method
                        }
                        (method as Method).invoke(null, element) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    transformed[i] = value
                }
                key = transformed
            }
            // The block loop reads roundKeys[0] to roundKeys[17], so non-empty data needs a key of
            // at least 18 ints.
            val size = key!!.size
            val roundKeys = IntArray(size)
            // keyInts is transformed a second time. It uses the same cache key, so whichever
            // lookup runs first stores the Method both branches then use.
            var keyCopy = keyInts
            if (keyCopy != null) {
                val copySize = keyCopy.size
                val transformed = IntArray(copySize)
                for (i in 0 until copySize) {
                    val element = keyCopy[i]
                    val value = try {
                        var method = MethodCache.cache[1950667890]
                        if (method == null) {
                            val absoluteGravity = Gravity.getAbsoluteGravity(0, 0)
                            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                            method = (MethodCache.loadClass(
                                absoluteGravity,
                                (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 17,
                                (58394 - Gravity.getAbsoluteGravity(0, 0)).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            MethodCache.cache[1950667890] = method
                        }
                        (method as Method).invoke(null, element) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    transformed[i] = value
                }
                keyCopy = transformed
            }
            // The second transformation's values are copied into roundKeys, using the size taken
            // from the first transformation.
            System.arraycopy(keyCopy, 0, roundKeys, 0, size)
            cipher.index = 0
            while (cipher.index < data.size) {
                // Each int is split into high and low 16-bit chars, then recombined. For
                // 0x00010002 the chars are 0x0001 and 0x0002, and left becomes 0x00010002 again.
                block[0] = (data[cipher.index] shr 16).toChar()
                block[1] = data[cipher.index].toChar()
                block[2] = (data[cipher.index + 1] shr 16).toChar()
                block[3] = data[cipher.index + 1].toChar()
                cipher.left = (block[0].code shl 16) + block[1].code
                cipher.right = (block[2].code shl 16) + block[3].code
                // mixKey runs before and after every block, so the round keys differ from block to
                // block. Blocks must therefore be decoded in order from the first.
                BlockCipher.mixKey(roundKeys)
                var round = 0
                // Sixteen Feistel-style rounds follow. Each XORs the left half with a round key,
                // passes it through roundFunction, lets the reflected call produce the new right
                // half and moves the old right half to the left.
                while (round < 16) {
                    cipher.left = cipher.left xor roundKeys[round]
                    val mixed = BlockCipher.roundFunction(cipher.left)
                    val next = try {
                        var method = MethodCache.cache[-1236057948]
                        if (method == null) {
                            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                            method = (MethodCache.loadClass(
                                (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 1,
                                16 - Gravity.getAbsoluteGravity(0, 0),
                                (58394 - TextUtils.indexOf("", "")).toChar()
                            ) as Class<*>).getMethod(
                                "",
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            MethodCache.cache[-1236057948] = method
                        }
                        (method as Method).invoke(null, cipher, mixed, cipher, cipher) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    cipher.left = cipher.right
                    cipher.right = next
                    round++
                }
                // Swapping back undoes the final round's exchange. Then the halves are XORed with
                // the last two round keys, 16 and 17.
                val swap = cipher.left
                cipher.left = cipher.right
                cipher.right = swap
                cipher.right = cipher.right xor roundKeys[16]
                cipher.left = cipher.left xor roundKeys[17]
                // ushr splits each 32-bit half back into two 16-bit chars without sign extension.
                block[0] = (cipher.left ushr 16).toChar()
                block[1] = cipher.left.toChar()
                block[2] = (cipher.right ushr 16).toChar()
                block[3] = cipher.right.toChar()
                BlockCipher.mixKey(roundKeys)
                // index counts ints and each int gives two chars. With index advancing two ints
                // per block, each block fills the next four result chars.
                result[cipher.index * 2] = block[0]
                result[cipher.index * 2 + 1] = block[1]
                result[cipher.index * 2 + 2] = block[2]
                result[cipher.index * 2 + 3] = block[3]
                // advances to the next block
                try {
                    var method = MethodCache.cache[-279142732]
                    if (method == null) {
                        method = (MethodCache.loadClass(
                            android.os.Process.getThreadPriority(0) + 20 shr 6,
                            16 - KeyEvent.normalizeMetaState(0),
                            (Drawable.resolveOpacity(0, 0) + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        MethodCache.cache[-279142732] = method
                    }
                    (method as Method).invoke(null, cipher, cipher)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept. A length above data.size * 2 would throw from
            // the String constructor.
            val text = String(result, 0, length)
            out[0] = text
            return text
        }
    }
}
