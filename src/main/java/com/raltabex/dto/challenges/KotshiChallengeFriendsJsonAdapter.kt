/*
 * Converts ChallengeFriends values to and from a JSON object with two members, a required user and
 * an optional progress, delegating each member to an adapter obtained from Moshi. No member name
 * appears as a literal: the adapter's own name, the delegate field names, the option keys and the
 * names written by toJson are each produced at runtime by decodeString. The constructor builds
 * both delegates and a JsonReader.Options of the two keys, and the index order of those options
 * must match the branches in readFriends. fromJson hands reading to readFriends, while toJson
 * writes the two members in a fixed order. Every call also steps the counters held in the
 * companion object, which are shared by all instances and updated without locking.
 */
package com.raltabex.dto.challenges

import android.graphics.Color
import android.graphics.PointF
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.raltabex.dto.RaltabexUser
import com.squareup.moshi.JsonDataException
import o.CipherState
import o.MethodCache
import com.squareup.moshi.Moshi as AdapterProvider
import com.squareup.moshi.JsonReader as JsonInput
import com.squareup.moshi.JsonWriter as JsonOutput
import se.ansman.kotshi.NamedJsonAdapter as NamedTypeAdapter
import com.squareup.moshi.JsonAdapter as ValueAdapter
import o.MissingFieldHelper.appendMissingError
import java.io.IOException
import java.lang.reflect.Method
import java.lang.reflect.Type

/**
 * The superclass receives a runtime-decoded name that NamedJsonAdapter keeps as the adapter's
 * name.
 */
class KotshiChallengeFriendsJsonAdapter(moshi: AdapterProvider) : NamedTypeAdapter<ChallengeFriends>(run {
        val length = PointF.length(0.0f, 0.0f)
        /**
         * PointF.length(0, 0) is 0, so the sign term is 0 and the requested length is 35.
         */
        val nameLength = 35 - (if (length > 0.0f) 1 else (if (length == 0.0f) 0 else -1))
        val nameShift = (77 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toByte()
        val encodedName = charArrayOf()
        val decodedName = arrayOfNulls<Any>(1)
        /**
         * The decoded text comes back through the one-slot array rather than as a return value,
         * and is interned before use.
         */
        decodeString(nameLength, nameShift, encodedName, decodedName)
        (decodedName[0] as String).intern()
    }) {

    // Delegate for the user member; it is built with a field name so that Moshi can name the field
    // in its errors.
    private val userAdapter: ValueAdapter<RaltabexUser>

    // Delegate for the progress member, built the same way as the user delegate.
    private val progressAdapter: ValueAdapter<ChallengeFriendsProgress>

    // Holds the two member keys in a fixed order: user at index 0 and progress at index 1;
    // readFriends relies on these indices.
    private val options: JsonInput.Options

    companion object {
        // Counters feeding the parity checks spread through this class
        private var counterA = 0
        /**
         * Each update takes a value modulo 128, so these counters stay in 0 to 127.
         */
        private var counterB = 1
        private var stateFlag = 1
        private var stateIndex = 0
        /**
         * Starts as an empty, non-null array, so decodeString still runs its table-transform loop,
         * which does nothing for zero entries.
         */
        private var keyChars: CharArray? = charArrayOf()
        /**
         * Each call converts this seed through the reflected method, and the result is the row
         * width used for every table index.
         */
        private var keySeed = '\u4841'

        // Decodes an encoded string of the given length and stores it in output[0]
        private fun decodeString(length: Int, shift: Byte, input: CharArray, output: Array<Any?>) {
            // Holds the current pair position and the row and column fields that the reflected
            // helpers read and update.
            val state = CipherState()
            var table = keyChars
            if (table != null) {
                val size = table.size
                val decodedTable = CharArray(size)
                // Each key character is passed through the same reflected int-to-char method,
                // producing a transformed copy of the table.
                for (index in 0 until size) {
                    val tableChar = table[index]
                    val decodedChar = try {
                        val args = arrayOf<Any?>(tableChar.code)
                        // Reflected methods are looked up once, cached under an integer key, and
                        // reused; this key is also used for the seed conversion below, so
                        // whichever path loads it first serves both.
                        var method = MethodCache.methods.get(1950548726)
                        if (method == null) {
                            val fadingShift = ViewConfiguration.getFadingEdgeLength() shr 16
                            val uptime = SystemClock.uptimeMillis()
                            // Here fadingShift, a digit count of 16 when uptime is positive, and a
                            // char code are passed to MethodCache.loadClass to locate the class,
                            // and the method is then found by name on it.
                            method = (MethodCache.loadClass(fadingShift,
                                    17 - (if (uptime < 0L) -1 else (if (uptime == 0L) 0 else 1)),
                                    (58393 - TextUtils.indexOf("", '0')).toChar()) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            MethodCache.methods.put(1950548726, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Throwables from the reflected call are unwrapped so that callers see the
                        // underlying cause rather than the reflection wrapper, and are rethrown
                        // unchanged when there is no cause.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    decodedTable[index] = decodedChar
                }
                table = decodedTable
            }
            val seed = keySeed
            val seedValue = try {
                val args = arrayOf<Any?>(seed.code)
                var method = MethodCache.methods.get(1950548726)
                if (method == null) {
                    // TextUtils.indexOf on an empty string returns -1, so these arguments come to
                    // 0 and 16.
                    method = (MethodCache.loadClass(TextUtils.indexOf("", '0') + 1,
                            TextUtils.indexOf("", '0', 0, 0) + 17,
                            (View.resolveSizeAndState(0, 0, 0) + 58394).toChar()) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    MethodCache.methods.put(1950548726, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            val result = CharArray(length)
            val pairEnd: Int
            // For an odd length the last character is handled alone by subtracting the shift. For
            // example, with length 5, pairEnd is 4, the pairs are 0-1 and 2-3, and index 4 is done
            // here. With length 4, pairEnd is 4 and every character belongs to a pair.
            if (length % 2 != 0) {
                pairEnd = length - 1
                result[pairEnd] = (input[pairEnd].code - shift).toChar()
            } else {
                pairEnd = length
            }
            // Pair processing runs only when at least one full pair exists.
            if (pairEnd > 1) {
                val step = counterA + 75
                counterB = step % 128
                step % 2
                state.position = 0
                while (state.position < pairEnd) {
                    state.first = input[state.position]
                    state.second = input[state.position + 1]
                    // A pair of identical characters is not looked up in the table; both
                    // characters just have the shift subtracted.
                    if (state.first == state.second) {
                        result[state.position] = (state.first.code - shift).toChar()
                        result[state.position + 1] = (state.second.code - shift).toChar()
                        val equalStep = counterA + 19
                        counterB = equalStep % 128
                        equalStep % 2
                    } else {
                        // The reflected helper takes the shared state and the row width in many
                        // argument positions, and returns an int that selects which of the three
                        // pair rules follows.
                        val firstLookup = try {
                            val args = arrayOf<Any?>(state, state, seedValue.code, state, state, seedValue.code,
                                    state, state, seedValue.code, state, state, seedValue.code, state)
                            var method = MethodCache.methods.get(-748540928)
                            if (method == null) {
                                val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                                method = (MethodCache.loadClass((if (zoomTimeout < 0L) -1
                                        else (if (zoomTimeout == 0L) 0 else 1)) - 1,
                                        KeyEvent.keyCodeFromString("") + 16,
                                        (View.MeasureSpec.getSize(0) + 58394).toChar()) as Class<*>)
                                        .getMethod("", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java)
                                MethodCache.methods.put(-748540928, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        // On a match, the first output index comes from a second reflected helper,
                        // and the second index is computed directly as row times width plus
                        // column.
                        if (firstLookup == state.secondColumn) {
                            val firstPosition = try {
                                val args = arrayOf<Any?>(state, state, seedValue.code, seedValue.code, state, state,
                                        seedValue.code, seedValue.code, state, seedValue.code, state)
                                var method = MethodCache.methods.get(577339667)
                                if (method == null) {
                                    val classIndex = -1 - TextUtils.lastIndexOf("", '0', 0)
                                    val classLength = 16 - (android.os.Process.myPid() shr 22)
                                    val pointLength = PointF.length(0.0f, 0.0f)
                                    method = (MethodCache.loadClass(classIndex, classLength,
                                            ((if (pointLength > 0.0f) 1 else (if (pointLength == 0.0f) 0 else -1)) + 58394).toChar()) as Class<*>)
                                            .getMethod("", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                            Int::class.javaPrimitiveType, Any::class.java)
                                    MethodCache.methods.put(577339667, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            val secondPosition = state.secondRow * seedValue.code + state.secondColumn
                            result[state.position] = table!![firstPosition]
                            result[state.position + 1] = table[secondPosition]
                        } else if (state.firstRow == state.secondRow) {
                            val rowStep = counterB + 67
                            counterA = rowStep % 128
                            rowStep % 2
                            state.firstColumn = (state.firstColumn + seedValue.code - 1) % seedValue.code
                            state.secondColumn = (state.secondColumn + seedValue.code - 1) % seedValue.code
                            val firstPosition = state.firstRow * seedValue.code + state.firstColumn
                            val secondPosition = state.secondRow * seedValue.code + state.secondColumn
                            result[state.position] = table!![firstPosition]
                            result[state.position + 1] = table[secondPosition]
                        } else {
                            val firstPosition = state.firstRow * seedValue.code + state.secondColumn
                            val secondPosition = state.secondRow * seedValue.code + state.firstColumn
                            result[state.position] = table!![firstPosition]
                            result[state.position + 1] = table[secondPosition]
                        }
                    }
                    // Advances by two because each pass writes two characters.
                    state.position += 2
                }
            }
            // Every character, including the trailing odd one, is XORed with the same constant
            // after the pair stage.
            for (index in 0 until length) {
                val xorStep = counterA + 41
                counterB = xorStep % 128
                xorStep % 2
                result[index] = (result[index].code xor 0x359a).toChar()
            }
            // The caller reads the result from output[0].
            output[0] = String(result)
        }
    }

    init {
        val userType: Type = RaltabexUser::class.java
        val userAnnotations = emptySet<Annotation>()
        // The user adapter's field name is decoded with its own length and shift and is then
        // passed to moshi.adapter so that it can appear in error messages.
        val userNameLength = TextUtils.getOffsetAfter("", 0) + 4
        val userNameShift = ((ViewConfiguration.getPressedStateDuration() shr 16) + 49).toByte()
        val userEncoded = charArrayOf()
        val userName = arrayOfNulls<Any>(1)
        decodeString(userNameLength, userNameShift, userEncoded, userName)
        this.userAdapter = moshi.adapter(userType, userAnnotations, (userName[0] as String).intern())
        val progressType: Type = ChallengeFriendsProgress::class.java
        val progressAnnotations = emptySet<Annotation>()
        val elapsed = SystemClock.elapsedRealtime()
        // SystemClock.elapsedRealtime() is positive on a running device, so this length is 8, the
        // same length that toJson uses for the progress key.
        val progressNameLength = (if (elapsed < 0L) -1 else (if (elapsed == 0L) 0 else 1)) + 7
        val progressNameShift = (93 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toByte()
        val progressEncoded = charArrayOf()
        val progressName = arrayOfNulls<Any>(1)
        decodeString(progressNameLength, progressNameShift, progressEncoded, progressName)
        this.progressAdapter = moshi.adapter(progressType, progressAnnotations, (progressName[0] as String).intern())
        // The key order in names sets the option indices, so names[0] must stay the user key and
        // names[1] the progress key.
        val userKeyLength = 4 - (KeyEvent.getMaxKeyCode() shr 16)
        val actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        val userKeyShift = (50 - (if (actionTimeout < 0L) -1 else (if (actionTimeout == 0L) 0 else 1))).toByte()
        val userKeyEncoded = charArrayOf()
        val names = arrayOfNulls<String>(2)
        val userKey = arrayOfNulls<Any>(1)
        decodeString(userKeyLength, userKeyShift, userKeyEncoded, userKey)
        names[0] = (userKey[0] as String).intern()
        // Color.rgb(0, 0, 0) returns 0xFF000000, which is -16777216, so the length is -16777216 +
        // 16777224 = 8.
        val progressKeyLength = Color.rgb(0, 0, 0) + 16777224
        val progressKeyShift = (92 - MotionEvent.axisFromString("")).toByte()
        val progressKeyEncoded = charArrayOf()
        val progressKey = arrayOfNulls<Any>(1)
        decodeString(progressKeyLength, progressKeyShift, progressKeyEncoded, progressKey)
        names[1] = (progressKey[0] as String).intern()
        // Options pre-encodes the keys so that selectName can match a member name without building
        // a String for it.
        this.options = JsonInput.Options.of(*names)
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonInput): ChallengeFriends? {
        val step = stateIndex + 69
        stateFlag = step % 128
        val parity = step % 2
        // All reading, including null handling and the missing-field error, happens in
        // readFriends.
        val friends = readFriends(reader)
        if (parity == 0) {
            79 / 0
        }
        val afterStep = stateFlag + 115
        stateIndex = afterStep % 128
        afterStep % 2
        return friends
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonOutput, value: ChallengeFriends?) {
        val step = stateIndex + 3
        stateFlag = step % 128
        step % 2
        // A null value is written as a JSON null literal, and no object is opened.
        if (value == null) {
            val nullStep = stateFlag + 121
            stateIndex = nullStep % 128
            nullStep % 2
            writer.nullValue()
            val afterStep = stateFlag + 3
            stateIndex = afterStep % 128
            afterStep % 2
            return
        }
        writer.beginObject()
        // This key must decode to the same text as names[0] for output produced here to be read
        // back by readFriends.
        val userKeyLength = 4 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
        val uptime = SystemClock.uptimeMillis()
        val userKeyShift = (50 - (if (uptime < 0L) -1 else (if (uptime == 0L) 0 else 1))).toByte()
        val userKeyEncoded = charArrayOf()
        val userKey = arrayOfNulls<Any>(1)
        decodeString(userKeyLength, userKeyShift, userKeyEncoded, userKey)
        writer.name((userKey[0] as String).intern())
        // The user member is always written first, followed by progress.
        this.userAdapter.toJson(writer, value.user)
        val elapsedNanos = SystemClock.elapsedRealtimeNanos()
        // When the nanosecond clock is positive this gives 9 - 1 = 8, the same length that init
        // uses for the progress key.
        val progressKeyLength = 9 - (if (elapsedNanos < 0L) -1 else (if (elapsedNanos == 0L) 0 else 1))
        val progressKeyShift = ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 93).toByte()
        val progressKeyEncoded = charArrayOf()
        val progressKey = arrayOfNulls<Any>(1)
        decodeString(progressKeyLength, progressKeyShift, progressKeyEncoded, progressKey)
        writer.name((progressKey[0] as String).intern())
        // Progress is written through its delegate whatever its value, so the object always has
        // both members.
        this.progressAdapter.toJson(writer, value.progress)
        writer.endObject()
    }

    @Throws(IOException::class)
    fun readFriends(reader: JsonInput): ChallengeFriends? {
        val step = stateFlag + 23
        stateIndex = step % 128
        if (step % 2 == 0) {
            // A JSON null is consumed and returned as a null ChallengeFriends instead of opening
            // an object.
            if (reader.peek() == JsonInput.Token.NULL) {
                val nullValue: Any? = reader.nextNull()
                return nullValue as ChallengeFriends?
            }
            reader.beginObject()
            var user: RaltabexUser? = null
            var progress: ChallengeFriendsProgress? = null
            while (reader.hasNext()) {
                val loopStep = stateFlag + 5
                stateIndex = loopStep % 128
                val index: Int
                if (loopStep % 2 != 0) {
                    index = reader.selectName(this.options)
                    37 / 0
                } else {
                    index = reader.selectName(this.options)
                }
                // Names that match neither option are skipped together with their values, so
                // unknown members are ignored.
                if (index == -1) {
                    reader.skipName()
                    reader.skipValue()
                    val skipStep = stateIndex + 61
                    stateFlag = skipStep % 128
                    skipStep % 2
                } else if (index != 0) {
                    val fieldStep = stateFlag + 89
                    stateIndex = fieldStep % 128
                    fieldStep % 2
                    // Index 1 is the progress key. When a key repeats, the last value read is
                    // kept.
                    if (index == 1) {
                        progress = this.progressAdapter.fromJson(reader)
                    }
                } else {
                    // Index 0 is the user key.
                    user = this.userAdapter.fromJson(reader)
                }
            }
            reader.endObject()
            val message: StringBuilder?
            if (user == null) {
                // TextUtils.indexOf on an empty string returns -1, so the length is 3 - (-1) = 4,
                // the same length that init and toJson use for the user key.
                val nameLength = 3 - TextUtils.indexOf("", '0')
                val nameShift = (49 - TextUtils.getTrimmedLength("")).toByte()
                val encodedName = charArrayOf()
                val decodedName = arrayOfNulls<Any>(1)
                decodeString(nameLength, nameShift, encodedName, decodedName)
                // A missing user starts an error message through appendMissingError, using the
                // decoded member name.
                message = appendMissingError(null, (decodedName[0] as String).intern())
            } else {
                message = null
            }
            if (message == null) {
                // Building with only the user gives the class's own default progress, which is
                // kept when the JSON has no progress member.
                val challengeFriends = ChallengeFriends(user!!)
                if (progress == null) {
                    val defaultStep = stateIndex + 47
                    stateFlag = defaultStep % 128
                    defaultStep % 2
                    progress = challengeFriends.progress
                }
                // copy replaces only progress, so a parsed progress overrides the constructor
                // default.
                return challengeFriends.copy(progress = progress)
            }
            val suffixLength = Gravity.getAbsoluteGravity(0, 0) + 10
            val suffixShift = (93 - (ViewConfiguration.getScrollBarSize() shr 8)).toByte()
            val encodedSuffix = charArrayOf()
            val decodedSuffix = arrayOfNulls<Any>(1)
            decodeString(suffixLength, suffixShift, encodedSuffix, decodedSuffix)
            // The error text is the missing-field message, a decoded suffix, the reader's current
            // JSON path and a closing parenthesis.
            val fullMessage = message.append((decodedSuffix[0] as String).intern()).append(reader.getPath())
                    .append(')')
            // A missing user is reported as a JsonDataException.
            throw JsonDataException(fullMessage.toString())
        }
        reader.peek()
        throw NullPointerException()
    }
}
