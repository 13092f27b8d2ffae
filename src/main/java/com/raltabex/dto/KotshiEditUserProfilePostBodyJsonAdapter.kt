/*
 * Converts EditUserProfilePostBody to and from a JSON object with nine named members through
 * Moshi. Every member name is produced at runtime by the companion's decodeBytes or decodeChars,
 * which fill a one-slot out array that the caller casts to String and interns. Construction builds
 * the JsonReader.Options in a fixed order, fromJson maps each selectName index back to one local,
 * and toJson writes the names in that same order, so reading and writing agree on keys only while
 * both sides pass the same decode arguments. The counters and character tables in the companion
 * are shared by all instances, and both decode functions run their per-character work and loop
 * stepping through static methods looked up by reflection and cached in ReflectionCache.cache.
 */
package com.raltabex.dto

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import o.ArrayCursor
import common.IndexHolder
import o.ReflectionCache
import java.lang.reflect.Method
import org.joda.time.LocalDate
import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils.appendNullableError

/**
 * JsonAdapter for [EditUserProfilePostBody].
 */
class KotshiEditUserProfilePostBodyJsonAdapter(moshi: Moshi) : NamedJsonAdapter<EditUserProfilePostBody>(run {
    /**
     * Builds the adapter's name for NamedJsonAdapter before the class body runs. The byte array
     * has 42 entries, which matches the count key of 42, so every sliced character has a matching
     * selector byte.
     */
    val out = arrayOfNulls<Any>(1)
    /**
     * The keys read as start 0, count 42, offset 62 and rotation 0. The call takes table slots
     * 0..41, applies no rotation, reverses the result, and then subtracts 62 from each character
     * code.
     */
    decodeBytes(
        byteArrayOf(1, 0, 1, 1, 1, 0, 1, 0, 1, 1, 1, 1, 1, 1, 1, 0, 0, 1, 0, 0, 1, 1, 1, 1, 1, 0, 1, 1, 0, 1, 1, 1, 1,
            1, 0, 1, 1, 1, 1, 1, 1, 0),
        true, intArrayOf(0, 42, 62, 0), out
    )
    (out[0] as String).intern()
}) {

    // The order of these nine names sets the index that selectName returns: s is 0 (imageUrl)
    // through w is 8 (weight). Reordering them here without changing the when branches in fromJson
    // would store values in the wrong fields.
    private val options: JsonReader.Options = run {
        val s = run {
            val out = arrayOfNulls<Any>(1)
            // With no char array and no keys, decodeChars takes its byte path because
            // useByteIndices is true. Each byte plus the computed base i must land inside the
            // 19-entry shiftedChars table.
            decodeChars(null, 127 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                byteArrayOf(-119, -120, -121, -122, -123, -124, -125, -126, -127), null, out)
            (out[0] as String).intern()
        }
        val u = run {
            val out = arrayOfNulls<Any>(1)
            // Keys 56, 8, 0, 0 take eight table characters starting at slot 56, with no rotation
            // and no offset subtraction, and reverse them.
            decodeBytes(byteArrayOf(1, 0, 0, 1, 0, 1, 0, 0), true, intArrayOf(56, 8, 0, 0), out)
            (out[0] as String).intern()
        }
        val l = run {
            val out = arrayOfNulls<Any>(1)
            // Same as u but for slots 64..71. The nonzero third key (74) means 74 is subtracted
            // from each character code after the reversal.
            decodeBytes(byteArrayOf(0, 1, 0, 1, 1, 0, 0, 1), true, intArrayOf(64, 8, 74, 0), out)
            (out[0] as String).intern()
        }
        val f = run {
            val out = arrayOfNulls<Any>(1)
            // View.MeasureSpec.getMode(0) yields 0, so i is 127. Traced through the byte path,
            // byte -123 indexes table slot 4 and byte -118 indexes slot 9.
            decodeChars(null, View.MeasureSpec.getMode(0) + 127,
                byteArrayOf(-123, -126, -125, -115, -122, -116, -117, -120, -127, -118), null, out)
            (out[0] as String).intern()
        }
        val lastN = run {
            val out = arrayOfNulls<Any>(1)
            decodeChars(null, 126 - TextUtils.lastIndexOf("", '0', 0),
                byteArrayOf(-123, -126, -125, -115, -122, -116, -117, -125, -119), null, out)
            (out[0] as String).intern()
        }
        val gen = run {
            val out = arrayOfNulls<Any>(1)
            // The same arguments are used for the gender adapter's field name, for its
            // missing-member error, and for its key in toJson, so all four produce the same
            // string.
            decodeBytes(byteArrayOf(1, 1, 1, 0, 1, 0), true, intArrayOf(42, 6, 193, 0), out)
            (out[0] as String).intern()
        }
        val b = run {
            val out = arrayOfNulls<Any>(1)
            // Reverse is false here and rotation is 7 with a count of 8, so the split is 1. The
            // last sliced character moves to the front, the other seven shift right by one, and
            // then 110 is subtracted from each code.
            decodeBytes(byteArrayOf(1, 1, 0, 0, 0, 1, 0, 1), false, intArrayOf(48, 8, 110, 7), out)
            (out[0] as String).intern()
        }
        val h = run {
            val out = arrayOfNulls<Any>(1)
            decodeChars(null, 127 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                byteArrayOf(-116, -114, -124, -127, -123, -114), null, out)
            (out[0] as String).intern()
        }
        val w = run {
            val out = arrayOfNulls<Any>(1)
            // Count 6 with rotation 4 gives split 2: original positions 4 and 5 become positions 0
            // and 1, and positions 0..3 move to 2..5.
            decodeBytes(byteArrayOf(1, 0, 0, 0, 1, 0), true, intArrayOf(72, 6, 0, 4), out)
            (out[0] as String).intern()
        }
        // Options.of pre-encodes the names, which lets selectName match keys by index without
        // building a String for each key it reads.
        JsonReader.Options.of(s, u, l, f, lastN, gen, b, h, w)
    }

    // The third argument is the field name Moshi uses in this adapter's messages, and it is built
    // from the same arguments as the options entry at index 5.
    private val genderAdapter: JsonAdapter<Gender> = moshi.adapter(Gender::class.java, emptySet(), run {
        val out = arrayOfNulls<Any>(1)
        decodeBytes(byteArrayOf(1, 1, 1, 0, 1, 0), true, intArrayOf(42, 6, 193, 0), out)
        (out[0] as String).intern()
    })

    // Uses the same decode arguments as the options entry at index 6, so the birthday adapter's
    // field name matches the key read and written for that member.
    private val birthdayAdapter: JsonAdapter<LocalDate> = moshi.adapter(LocalDate::class.java, emptySet(), run {
        val out = arrayOfNulls<Any>(1)
        decodeBytes(byteArrayOf(1, 1, 0, 0, 0, 1, 0, 1), false, intArrayOf(48, 8, 110, 7), out)
        (out[0] as String).intern()
    })

    override fun fromJson(reader: JsonReader): EditUserProfilePostBody? {
        val i1 = flowState + 79
        flowCounter = i1 % 128
        if (i1 % 2 == 0) {
            reader.peek()
            throw NullPointerException()
        }
        // A JSON null in place of the object consumes that token and returns null instead of a
        // body.
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        // Every local starts as null or 0.0, so a key that never appears leaves its local
        // untouched, and the checks after the loop can tell it was absent.
        var imageUrl: String? = null
        var username: String? = null
        var location: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var gender: Gender? = null
        var birthday: LocalDate? = null
        var height: Double = 0.0
        var weight: Double = 0.0
        // height and weight are primitives whose 0.0 default can't signal absence, so these flags
        // record whether a number was actually read.
        var isProvidedheight: Boolean = false
        var isProvidedweight: Boolean = false
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matching position in options, or -1 when the key matches none
            // of them, in which case the name has not been consumed yet.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null for a string member is skipped, which leaves the local
                    // null, so it is reported as missing exactly like an absent key.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        imageUrl = reader.nextString()
                    }
                }
                1 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        username = reader.nextString()
                    }
                }
                2 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        location = reader.nextString()
                    }
                }
                3 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        firstName = reader.nextString()
                    }
                }
                4 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        lastName = reader.nextString()
                    }
                }
                5 -> {
                    // The delegate's result is stored as is. If it returns null, the check after
                    // the loop reports gender as missing.
                    gender = genderAdapter.fromJson(reader)
                }
                6 -> {
                    // birthday is the only member with no check after the loop, so it may stay
                    // null and still be passed to the constructor.
                    birthday = birthdayAdapter.fromJson(reader)
                }
                7 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        height = reader.nextDouble()
                        // Set only after nextDouble succeeds, so a null height leaves the flag
                        // false and the member counts as missing.
                        isProvidedheight = true
                    }
                }
                8 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        weight = reader.nextDouble()
                        isProvidedweight = true
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Starts null and becomes a builder on the first missing member. Later misses append to
        // the same builder, so one exception can list several members.
        var exception: StringBuilder? = null
        if (imageUrl == null) {
            val i4 = flowCounter + 9
            flowState = i4 % 128
            // For imageUrl, the second name is built from the same bytes as options entry s.
            // TypedValue.complexToFraction(0, 0f, 0f) gives 0.0, so the sign term is 0 and i is
            // 127.
            exception = exception.appendNullableError(run {
                val out = arrayOfNulls<Any>(1)
                decodeChars(null, 126 - TextUtils.indexOf("", '0', 0, 0),
                    byteArrayOf(-119, -120, -113, -123, -124, -125, -126, -127), null, out)
                (out[0] as String).intern()
            }, run {
                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val out = arrayOfNulls<Any>(1)
                decodeChars(null,
                    127 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1),
                    byteArrayOf(-119, -120, -121, -122, -123, -124, -125, -126, -127), null, out)
                (out[0] as String).intern()
            })
        }
        if (username == null) {
            exception = exception.appendNullableError(run {
                val out = arrayOfNulls<Any>(1)
                decodeBytes(byteArrayOf(1, 0, 0, 1, 0, 1, 0, 0), true, intArrayOf(56, 8, 0, 0), out)
                (out[0] as String).intern()
            })
        }
        if (location == null) {
            val i4 = flowState + 19
            flowCounter = i4 % 128
            exception = exception.appendNullableError(run {
                val out = arrayOfNulls<Any>(1)
                decodeBytes(byteArrayOf(0, 1, 0, 1, 1, 0, 0, 1), true, intArrayOf(64, 8, 74, 0), out)
                (out[0] as String).intern()
            })
        }
        if (firstName == null) {
            exception = exception.appendNullableError(run {
                val out = arrayOfNulls<Any>(1)
                // Keys 78, 9, 0, 0 slice table slots 78..86. Because the table holds 87
                // characters, this is the last slice that fits.
                decodeBytes(byteArrayOf(0, 1, 1, 1, 1, 0, 1, 0, 0), false, intArrayOf(78, 9, 0, 0), out)
                (out[0] as String).intern()
            }, run {
                val out = arrayOfNulls<Any>(1)
                decodeChars(null, 127 - (android.os.Process.myPid() shr 22),
                    byteArrayOf(-123, -126, -125, -115, -122, -116, -117, -120, -127, -118), null, out)
                (out[0] as String).intern()
            })
        }
        if (lastName == null) {
            exception = exception.appendNullableError(run {
                val out = arrayOfNulls<Any>(1)
                decodeChars(null, android.os.Process.getGidForName("") + 128,
                    byteArrayOf(-123, -126, -125, -112, -116, -117, -125, -119), null, out)
                (out[0] as String).intern()
            }, run {
                val out = arrayOfNulls<Any>(1)
                decodeChars(null, 126 - ImageFormat.getBitsPerPixel(0),
                    byteArrayOf(-123, -126, -125, -115, -122, -116, -117, -125, -119), null, out)
                (out[0] as String).intern()
            })
        }
        if (gender == null) {
            exception = exception.appendNullableError(run {
                val out = arrayOfNulls<Any>(1)
                decodeBytes(byteArrayOf(1, 1, 1, 0, 1, 0), true, intArrayOf(42, 6, 193, 0), out)
                (out[0] as String).intern()
            })
        }
        // Relies on the presence flag rather than the value, so a JSON height of 0 is accepted
        // while a missing or null height is reported.
        if (!isProvidedheight) {
            exception = exception.appendNullableError(run {
                val out = arrayOfNulls<Any>(1)
                decodeChars(null, 175 - AndroidCharacter.getMirror('0').code,
                    byteArrayOf(-116, -114, -124, -127, -123, -114), null, out)
                (out[0] as String).intern()
            })
        }
        if (!isProvidedweight) {
            val i4 = flowCounter + 35
            flowState = i4 % 128
            exception = exception.appendNullableError(run {
                val out = arrayOfNulls<Any>(1)
                decodeBytes(byteArrayOf(1, 0, 0, 0, 1, 0), true, intArrayOf(72, 6, 0, 4), out)
                (out[0] as String).intern()
            })
        }
        if (exception == null) {
            // Reached only when no check above added to exception, so each of these locals was
            // assigned a non-null value, and the !! operators cannot fail here.
            return EditUserProfilePostBody(imageUrl!!, username!!, location!!, firstName!!, lastName!!, gender!!, birthday, height, weight)
        } else {
            // Closes the message with a decoded suffix, the reader's current path and a closing
            // parenthesis. The path is taken after endObject, so it points past the whole object.
            exception.append(run {
                val out = arrayOfNulls<Any>(1)
                decodeChars(null, 127 - (android.os.Process.myTid() shr 22),
                    byteArrayOf(-111, -114, -116, -125, -109, -111, -116, -125, -110, -111), null, out)
                (out[0] as String).intern()
            }).append(reader.path).append(')')
            throw JsonDataException(exception.toString())
        }
    }

    override fun toJson(writer: JsonWriter, value: EditUserProfilePostBody?) {
        val i1 = flowCounter + 123
        flowState = i1 % 128
        if (i1 % 2 != 0) {
            val i2 = 80 / 0
        }
        // A null body is written as a JSON null and no object is started.
        if (value == null) {
            writer.nullValue()
            val i2 = flowState + 25
            flowCounter = i2 % 128
            if (i2 % 2 == 0) {
                val i3 = 94 / 0
            }
            return
        }
        // The caller's serializeNulls setting is saved so it can be put back after this object is
        // written.
        val serializeNullsForThisLevel = writer.serializeNulls

        // Forcing serializeNulls makes a null birthday, or a null from either delegate adapter,
        // appear as an explicit JSON null instead of being left out.
        writer.serializeNulls = true
        try {
            writer.beginObject()
            /* Primitive Property */ run {
                val v = value.imageUrl
                // Each key passes the same byte array as its options entry, so an object written
                // here can be read back by fromJson.
                writer.name(run {
                    val out = arrayOfNulls<Any>(1)
                    decodeChars(null, (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 127,
                        byteArrayOf(-119, -120, -121, -122, -123, -124, -125, -126, -127), null, out)
                    (out[0] as String).intern()
                })
                writer.value(v)
            }
            /* Primitive Property */ run {
                val v = value.username
                writer.name(run {
                    val out = arrayOfNulls<Any>(1)
                    decodeBytes(byteArrayOf(1, 0, 0, 1, 0, 1, 0, 0), true, intArrayOf(56, 8, 0, 0), out)
                    (out[0] as String).intern()
                })
                writer.value(v)
            }
            /* Primitive Property */ run {
                val v = value.location
                writer.name(run {
                    val out = arrayOfNulls<Any>(1)
                    decodeBytes(byteArrayOf(0, 1, 0, 1, 1, 0, 0, 1), true, intArrayOf(64, 8, 74, 0), out)
                    (out[0] as String).intern()
                })
                writer.value(v)
            }
            /* Primitive Property */ run {
                val v = value.firstName
                writer.name(run {
                    val maxVolume = AudioTrack.getMaxVolume()
                    val out = arrayOfNulls<Any>(1)
                    // AudioTrack.getMaxVolume() returns 1.0, so the sign term is 1 and i is 127,
                    // which gives the same i as options entry f uses.
                    decodeChars(null, (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 126,
                        byteArrayOf(-123, -126, -125, -115, -122, -116, -117, -120, -127, -118), null, out)
                    (out[0] as String).intern()
                })
                writer.value(v)
            }
            /* Primitive Property */ run {
                val v = value.lastName
                writer.name(run {
                    val out = arrayOfNulls<Any>(1)
                    decodeChars(null, (KeyEvent.getMaxKeyCode() shr 16) + 127,
                        byteArrayOf(-123, -126, -125, -115, -122, -116, -117, -125, -119), null, out)
                    (out[0] as String).intern()
                })
                writer.value(v)
            }
            run {
                val v = value.gender
                writer.name(run {
                    val out = arrayOfNulls<Any>(1)
                    decodeBytes(byteArrayOf(1, 1, 1, 0, 1, 0), true, intArrayOf(42, 6, 193, 0), out)
                    (out[0] as String).intern()
                })
                // Delegated to the adapter built in the constructor, which writes the gender value
                // in whatever form that adapter produces.
                genderAdapter.toJson(writer, v)
            }
            /* Object Property */ run {
                val v = value.birthday
                writer.name(run {
                    val out = arrayOfNulls<Any>(1)
                    decodeBytes(byteArrayOf(1, 1, 0, 0, 0, 1, 0, 1), false, intArrayOf(48, 8, 110, 7), out)
                    (out[0] as String).intern()
                })
                birthdayAdapter.toJson(writer, v)
            }
            /* Primitive Property */ run {
                val v = value.height
                writer.name(run {
                    val out = arrayOfNulls<Any>(1)
                    decodeChars(null, (ViewConfiguration.getFadingEdgeLength() shr 16) + 127,
                        byteArrayOf(-116, -114, -124, -127, -123, -114), null, out)
                    (out[0] as String).intern()
                })
                // Moshi's JsonWriter.value(Double) rejects NaN and infinite values unless the
                // writer is lenient, so such a height makes this call throw.
                writer.value(v)
            }
            /* Primitive Property */ run {
                val v = value.weight
                writer.name(run {
                    val out = arrayOfNulls<Any>(1)
                    decodeBytes(byteArrayOf(1, 0, 0, 0, 1, 0), true, intArrayOf(72, 6, 0, 4), out)
                    (out[0] as String).intern()
                })
                writer.value(v)
            }
            writer.endObject()
        } finally {
            // Runs even if a write throws, so the writer never keeps the forced serializeNulls
            // value after this adapter returns.
            writer.serializeNulls = serializeNullsForThisLevel
        }
    }

    // All state below lives in the companion, so every adapter instance reads and updates the same
    // counters and tables.
    companion object {
        /**
         * These four counters are only updated as (other counter + constant) % 128. Starting from
         * 0 and 1, they stay between 0 and 127.
         */
        private var decodeCounter = 0
        private var decodeState = 1
        private var flowCounter = 1
        private var flowState = 0
        /**
         * Holds 87 characters. The decodeBytes calls in this class slice it as 0..41, 42..47,
         * 48..55, 56..63, 64..71, 72..77 and 78..86, which covers the whole table with no gaps.
         */
        private var maskedChars: CharArray? = charArrayOf('\u09b3', '\u090f', '\u092c', '\u0927', '\u0916',
            '\u0919', '\u0931', '\u092f', '\u091d', '\u0918', '\u0926', '\u0928', '\u0925', '\u0928', '\u092e',
            '\u091f', '\u091f', '\u0929', '\u092a', '\u0922', '\u0922', '\u092c', '\u0924', '\u0912', '\u09f4',
            '\u090b', '\u0929', '\u092a', '\u0930', '\u0926', '\u0920', '\u0910', '\u0915', '\u092c', '\u092f',
            '\u091c', '\u0917', '\u0926', '\u092b', '\u0931', '\u092f', '\u091b', '\u0919', '\u08ac', '\u08a5',
            '\u08aa', '\u08aa', '\u08a7', '\u09eb', '\u095b', '\u0961', '\u095c', '\u0954', '\u0950', '\u095b',
            '\u095b', '\u09b2', '\u09e9', '\u09e7', '\u09e7', '\u09f0', '\u09eb', '\u09ec', '\u09f4', '\u09dc',
            '\u0938', '\u0936', '\u0938', '\u0934', '\u092c', '\u0933', '\u0937', '\u09b3', '\u09e8', '\u09e7',
            '\u09ee', '\u09f5', '\u09ee', '\u09b3', '\u09e7', '\u09ed', '\u09f2', '\u09f3', '\u09e1', '\u09d7',
            '\u09e7', '\u09e9')
        /**
         * Holds 19 characters, so in decodeChars each byte plus i must fall between 0 and 18. With
         * i at 127, bytes -127 through -109 map onto exactly that range.
         */
        private var shiftedChars: CharArray? = charArrayOf('\u1925', '\u1939', '\u192d', '\u1927', '\u1921',
            '\u192f', '\u1931', '\u193c', '\u193a', '\u1920', '\u1933', '\u1932', '\u1938', '\u1926', '\u19d1',
            '\u19d8', '\u19ee', '\u19e6', '\u193e')
        /**
         * Checked first in decodeChars, ahead of useCharIndices, so while it stays true the byte
         * array argument sets the output.
         */
        private var useByteIndices = true
        /**
         * Passed through the reflected method A to get the amount subtracted from every output
         * character in decodeChars.
         */
        private var shiftSeed = 42539406
        private var useCharIndices = true

        // Decodes a string by picking shifted characters from the character table at the given indices
        private fun decodeChars(ac: CharArray?, i: Int, ba: ByteArray?, keys: IntArray?, out: Array<Any?>) {
            // Holds the loop position and the length. The reflected method B receives it twice on
            // each step.
            val cursor = ArrayCursor()
            // When the table is non-null, this local is replaced by a transformed copy. The field
            // itself is never reassigned, so the transform is repeated on every call.
            var table = shiftedChars
            if (table != null) {
                val i2 = decodeCounter + 119
                decodeState = i2 % 128
                val length: Int
                val copy: CharArray
                if (i2 % 2 == 0) {
                    length = table.size
                    copy = CharArray(length)
                } else {
                    length = table.size
                    copy = CharArray(length)
                }
                var i3 = 0
                while (i3 < length) {
                    val i4 = decodeCounter + 55
                    decodeState = i4 % 128
                    if (i4 % 2 == 0) {
                        val c = table[i3]
                        val charValue = try {
                            val args = arrayOf<Any?>(c.code)
                            // The Method is looked up by reflection only on the first use of this
                            // cache key, and later calls reuse the cached instance.
                            var method = ReflectionCache.cache[1951144546]
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    ViewConfiguration.getScrollBarFadeDuration() shr 16,
                                    (ViewConfiguration.getJumpTapTimeout() shr 16) + 16,
                                    (58393 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()
                                ) as Class<*>).getMethod("z", Int::class.javaPrimitiveType)
                                ReflectionCache.cache.put(1951144546, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            // Method.invoke wraps a callee's exception in
                            // InvocationTargetException. Rethrowing the cause lets the caller see
                            // the original throwable.
                            throw e.cause ?: e
                        }
                        copy[i3] = charValue
                        i3 %= 0
                    } else {
                        val c = table[i3]
                        val charValue = try {
                            val args = arrayOf<Any?>(c.code)
                            var method = ReflectionCache.cache[1951144546]
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    ExpandableListView.getPackedPositionGroup(0L),
                                    16 - Color.alpha(0),
                                    (TextUtils.getCapsMode("", 0, 0) + 58394).toChar()
                                ) as Class<*>).getMethod("z", Int::class.javaPrimitiveType)
                                ReflectionCache.cache.put(1951144546, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        copy[i3] = charValue
                        i3++
                    }
                    val i5 = decodeCounter + 17
                    decodeState = i5 % 128
                }
                table = copy
            }
            // The shift is recomputed on each call from the current shiftSeed.
            val seed = shiftSeed
            val shift = try {
                val args = arrayOf<Any?>(seed)
                var method = ReflectionCache.cache[1949446459]
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        KeyEvent.getMaxKeyCode() shr 16,
                        15 - ImageFormat.getBitsPerPixel(0),
                        (ExpandableListView.getPackedPositionGroup(0L) + 58394).toChar()
                    ) as Class<*>).getMethod("A", Int::class.javaPrimitiveType)
                    ReflectionCache.cache.put(1949446459, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (useByteIndices) {
                cursor.length = ba!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    // Bytes are read from last to first, so byte k from the end selects the
                    // character for output slot k. Example: with i at 127 and last byte -127,
                    // output slot 0 comes from table slot 0, minus the shift.
                    result[cursor.index] = (table!![ba[cursor.length - 1 - cursor.index] + i].code - shift).toChar()
                    // The loop body itself never changes cursor.index, so the loop ends only if
                    // the reflected call B advances it.
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = ReflectionCache.cache[1773517707]
                        if (method == null) {
                            val offsetBefore = TextUtils.getOffsetBefore("", 0)
                            val i2 = AndroidCharacter.getMirror('0').code - 32
                            val minVolume = AudioTrack.getMinVolume()
                            method = (ReflectionCache.loadClass(
                                offsetBefore, i2,
                                (58394 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar()
                            ) as Class<*>).getMethod("B", Any::class.java, Any::class.java)
                            ReflectionCache.cache.put(1773517707, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                val s = String(result)
                val i2 = decodeCounter + 93
                decodeState = i2 % 128
                out[0] = s
                return
            }
            // This path indexes the table by each char's code minus i, reading ac from its last
            // element to its first, in the same mirrored order as the byte path.
            if (useCharIndices) {
                val i2 = decodeCounter + 33
                decodeState = i2 % 128
                cursor.length = ac!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    result[cursor.index] = (table!![ac[cursor.length - 1 - cursor.index].code - i].code - shift).toChar()
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = ReflectionCache.cache[1773517707]
                        if (method == null) {
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            method = (ReflectionCache.loadClass(
                                1 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1),
                                16 - Color.green(0),
                                (Color.alpha(0) + 58394).toChar()
                            ) as Class<*>).getMethod("B", Any::class.java, Any::class.java)
                            ReflectionCache.cache.put(1773517707, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val i4 = decodeState + 23
                    decodeCounter = i4 % 128
                }
                out[0] = String(result)
                return
            }
            cursor.length = keys!!.size
            val result = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                val i2 = decodeCounter + 5
                decodeState = i2 % 128
                val next: Int
                if (i2 % 2 == 0) {
                    result[cursor.index] = (table!![keys[cursor.length / 0 shr cursor.index] / i].code shl shift).toChar()
                    next = cursor.index
                } else {
                    // This path indexes the table by each key minus i, reading keys from last to
                    // first, and applies the same subtraction of shift.
                    result[cursor.index] = (table!![keys[cursor.length - 1 - cursor.index] - i].code - shift).toChar()
                    next = cursor.index + 1
                }
                cursor.index = next
            }
            out[0] = String(result)
        }

        // Decodes a string from a slice of the masked character table, then rotates, reverses and shifts it
        private fun decodeBytes(ba: ByteArray?, reverse: Boolean, keys: IntArray, out: Array<Any?>) {
            // In the selector loop, the holder's index is both the position being processed and
            // the object passed to the reflected stepping method p.
            val holder = IndexHolder()
            // keys is read as start, count, offset and rotation. start + count must not exceed 87,
            // or the slice copy below throws.
            val start = keys[0]
            val count = keys[1]
            val offset = keys[2]
            val rotation = keys[3]
            var table = maskedChars
            // As in decodeChars, each call rebuilds a transformed copy of the table through the
            // reflected method r, leaving maskedChars itself unchanged.
            if (table != null) {
                val i5 = decodeState + 29
                decodeCounter = i5 % 128
                val length: Int
                val copy: CharArray
                if (i5 % 2 != 0) {
                    length = table.size
                    copy = CharArray(length)
                } else {
                    length = table.size
                    copy = CharArray(length)
                }
                var i6 = 0
                while (i6 < length) {
                    val i7 = decodeCounter + 7
                    decodeState = i7 % 128
                    if (i7 % 2 == 0) {
                        val c = table[i6]
                        val charValue = try {
                            val args = arrayOf<Any?>(c.code)
                            var method = ReflectionCache.cache[1950906218]
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    ViewConfiguration.getLongPressTimeout() shr 16,
                                    16 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                                    (58394 - TextUtils.indexOf("", "")).toChar()
                                ) as Class<*>).getMethod("r", Int::class.javaPrimitiveType)
                                ReflectionCache.cache.put(1950906218, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        copy[i6] = charValue
                        continue
                    }
                    val c = table[i6]
                    val charValue = try {
                        val args = arrayOf<Any?>(c.code)
                        var method = ReflectionCache.cache[1950906218]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                -1 - TextUtils.indexOf("", '0', 0, 0),
                                16 - View.MeasureSpec.getSize(0),
                                (KeyEvent.getDeadChar(0, 0) + 58394).toChar()
                            ) as Class<*>).getMethod("r", Int::class.javaPrimitiveType)
                            ReflectionCache.cache.put(1950906218, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    copy[i6] = charValue
                    i6++
                }
                table = copy
            }
            var chars = CharArray(count)
            // Copies count characters starting at start. Only this slice goes through the later
            // steps.
            System.arraycopy(table, start, chars, 0, count)
            // The selector array must have at least count entries, because it is indexed at every
            // position up to count - 1.
            if (ba != null) {
                val i5 = decodeState + 57
                decodeCounter = i5 % 128
                val result: CharArray
                if (i5 % 2 != 0) {
                    result = CharArray(count)
                    holder.index = 1
                } else {
                    result = CharArray(count)
                    holder.index = 0
                }
                // Each character's transform also receives the result produced for the previous
                // position, so the output at one position depends on all earlier ones. The first
                // step receives the zero character.
                var previous = '\u0000'
                while (true) {
                    if (holder.index >= count) {
                        chars = result
                        break
                    }
                    // A selector of 1 sends the character to the reflected method q, and any other
                    // value sends it to t. Both take the current code and the previous result.
                    if (ba[holder.index].toInt() == 1) {
                        val position = holder.index
                        val current = chars[holder.index]
                        val charValue = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = ReflectionCache.cache[-939239366]
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    View.MeasureSpec.getMode(0),
                                    Color.rgb(0, 0, 0) + 16777232,
                                    (TextUtils.indexOf("", '0', 0) + 58395).toChar()
                                ) as Class<*>).getMethod("q", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.cache.put(-939239366, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        result[position] = charValue
                    } else {
                        val position = holder.index
                        val current = chars[holder.index]
                        val charValue = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = ReflectionCache.cache[1723271677]
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    TextUtils.lastIndexOf("", '0', 0) + 1,
                                    16 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                                    (58393 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()
                                ) as Class<*>).getMethod("t", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.cache.put(1723271677, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        result[position] = charValue
                    }
                    // Read back from result after storing, so the next position is chained to the
                    // transformed value rather than to the sliced input.
                    previous = result[holder.index]
                    // The loop has no step of its own. It ends only when the reflected method p
                    // moves holder.index to count or beyond.
                    try {
                        val args = arrayOf<Any?>(holder, holder)
                        var method = ReflectionCache.cache[-1367509575]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                ViewConfiguration.getScrollBarFadeDuration() shr 16,
                                TextUtils.getOffsetBefore("", 0) + 16,
                                ((ViewConfiguration.getTouchSlop() shr 8) + 58394).toChar()
                            ) as Class<*>).getMethod("p", Any::class.java, Any::class.java)
                            ReflectionCache.cache.put(-1367509575, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // Rotation moves the trailing rotation characters to the front. With count 8 and
            // rotation 7, position 7 goes to 0 and positions 0..6 go to 1..7.
            if (rotation > 0) {
                val copy = CharArray(count)
                System.arraycopy(chars, 0, copy, 0, count)
                val split = count - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Reversal happens after rotation, so with both enabled the result is the rotated
            // slice read backwards.
            if (reverse) {
                val i5 = decodeState + 31
                decodeCounter = i5 % 128
                val reversed: CharArray
                var i6: Int
                if (i5 % 2 != 0) {
                    reversed = CharArray(count)
                    i6 = 0
                } else {
                    i6 = 0
                    reversed = CharArray(count)
                }
                while (true) {
                    holder.index = i6
                    if (holder.index >= count) {
                        break
                    }
                    // Mirrors around the centre. With count 8, index 0 receives chars[7] and index
                    // 7 receives chars[0].
                    reversed[holder.index] = chars[count - holder.index - 1]
                    i6 = holder.index + 1
                }
                chars = reversed
            }
            // Subtraction is the last step. Example: with offset 62, a character of code 100 after
            // reversal becomes code 38.
            if (offset > 0) {
                var i5 = 0
                while (true) {
                    holder.index = i5
                    if (holder.index >= count) {
                        break
                    }
                    chars[holder.index] = (chars[holder.index].code - keys[2]).toChar()
                    i5 = holder.index + 1
                }
            }
            // The caller reads this slot, casts it to String and interns it.
            out[0] = String(chars)
        }
    }
}
