/*
 * Reads and writes PlaylistArtist values as JSON objects with two string properties, using Moshi's
 * streaming JsonReader and JsonWriter. fromJson walks the object once and matches each key against
 * a two-entry options table. For each required property still unset at the end it adds an entry to
 * a shared message, then throws JsonDataException. toJson writes the same two properties in the
 * same order. Every key, error name and the adapter's own name comes from decryptString, which
 * rebuilds text one character at a time from copied arrays and a CipherState advanced by methods
 * loaded through ReflectionCache.
 */
package com.raltabex.dto.music

import android.graphics.Color
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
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
import o.CipherState
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import o.MissingFieldHelper as KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter
import o.ReflectionCache

/**
 * The name handed to NamedJsonAdapter is computed once per adapter instance, when it is
 * constructed.
 */
class KotshiPlaylistArtistJsonAdapter : NamedJsonAdapter<PlaylistArtist>(
    decryptString(
        (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
        charArrayOf(),
        charArrayOf(),
        -2126109785 - ExpandableListView.getPackedPositionChild(0L),
        charArrayOf(),
    ).intern()
) {

    /**
     * selectName returns the position in this list, so index 0 must be the artistId key and index
     * 1 the artistName key to match the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        decryptString(
            CdmaCellLocation.convertQuartSecToDecDegrees(0).let { if (it > 0.0) 1 else if (it == 0.0) 0 else -1 }.toChar(),
            charArrayOf(),
            charArrayOf(),
            877778627 - TextUtils.getCapsMode("", 0, 0),
            charArrayOf(),
        ).intern(),
        decryptString(
            TypedValue.complexToFloat(0).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 }.toChar(),
            charArrayOf(),
            charArrayOf(),
            TextUtils.indexOf("", '0', 0) - 1407659176,
            charArrayOf(),
        ).intern(),
    )

    /**
     * Builds the artist only when both properties hold non-null strings; otherwise every missing
     * property is reported in one exception.
     */
    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): PlaylistArtist? {
        val zero = 2 % 2
        if (reader.peek() == JsonReader.Token.NULL) {
            // A JSON null is consumed and yields a null artist without opening an object.
            return reader.nextNull() as PlaylistArtist?
        }
        reader.beginObject()
        // Stays null until a required property is found missing; appendNullableError receives the
        // previous builder, so entries accumulate.
        var errorBuilder: StringBuilder? = null
        var artistId: String? = null
        var artistName: String? = null
        // With duplicate keys the last non-null value wins; an explicit null leaves the variable
        // as it was.
        while (reader.hasNext()) {
            val round = flowCounter + 19
            flowCounterMirror = round % 128
            val parity = round % 2
            when (reader.selectName(options)) {
                -1 -> {
                    // On -1 Moshi leaves the unmatched name unconsumed, so both the name and its
                    // value must be skipped before the next iteration.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    // Moshi's nextString also returns a JSON number in its string form.
                    artistId = reader.nextString()
                }
                1 -> if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                    val skipRound = flowCounter + 91
                    flowCounterMirror = skipRound % 128
                    val skipParity = skipRound % 2
                } else {
                    artistName = reader.nextString()
                }
            }
        }
        // Must follow the loop so the reader leaves the object and its path reflects the finished
        // element.
        reader.endObject()
        // Taken when the key was absent or every occurrence of it was null.
        if (artistId == null) {
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val propertyName = decryptString(
                (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar(),
                charArrayOf(),
                charArrayOf(),
                -1 - TextUtils.indexOf("", '0', 0),
                charArrayOf(),
            ).intern()
            val jsonName = decryptString(
                TextUtils.indexOf("", "", 0).toChar(),
                charArrayOf(),
                charArrayOf(),
                877778627 - (ViewConfiguration.getTapTimeout() shr 16),
                charArrayOf(),
            ).intern()
            errorBuilder = KotshiUtils.appendNullableError(null, propertyName, jsonName)
            val round = flowCounter + 113
            flowCounterMirror = round % 128
            val parity = round % 2
        }
        // Reuses errorBuilder, so if both properties are missing the final message names both of
        // them.
        if (artistName == null) {
            val propertyName = decryptString(
                View.getDefaultSize(0, 0).toChar(),
                charArrayOf(),
                charArrayOf(),
                ViewConfiguration.getDoubleTapTimeout() shr 16,
                charArrayOf(),
            ).intern()
            val threadTime = SystemClock.currentThreadTimeMillis()
            val jsonName = decryptString(
                (1 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toChar(),
                charArrayOf(),
                charArrayOf(),
                Color.blue(0) - 1407659177,
                charArrayOf(),
            ).intern()
            errorBuilder = KotshiUtils.appendNullableError(errorBuilder, propertyName, jsonName)
        }
        if (errorBuilder == null) {
            // The !! assertions hold here because a null in either variable would have made
            // errorBuilder non-null.
            val artist = PlaylistArtist(artistId!!, artistName!!)
            val round = flowCounter + 51
            flowCounterMirror = round % 128
            if (round % 2 == 0) {
                val crash = 46 / 0
            }
            return artist
        }
        // The message is the accumulated entries, then a decoded suffix, then the reader's current
        // path and a closing parenthesis.
        val message = errorBuilder.append(
            decryptString(
                View.resolveSize(0, 0).toChar(),
                charArrayOf(),
                charArrayOf(),
                -1 - TextUtils.lastIndexOf("", '0', 0),
                charArrayOf(),
            ).intern()
        ).append(reader.path).append(')')
        // No partially filled artist is ever returned; any missing property ends decoding here.
        throw JsonDataException(message.toString())
    }

    /**
     * Writes a null artist as JSON null; otherwise writes an object with the id first and the name
     * second.
     */
    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: PlaylistArtist?) {
        val zero = 2 % 2
        val round = flowCounterMirror + 69
        flowCounter = round % 128
        if (round % 2 != 0) {
            throw NullPointerException()
        }
        if (value == null) {
            writer.nullValue()
            return
        }
        // Keys are decoded on every call rather than cached, so each write runs decryptString
        // twice.
        writer.beginObject()
        writer.name(
            decryptString(
                (MotionEvent.axisFromString("") + 1).toChar(),
                charArrayOf(),
                charArrayOf(),
                877778626 - KeyEvent.getModifierMetaStateMask().toByte(),
                charArrayOf(),
            ).intern()
        )
        writer.value(value.artistId)
        writer.name(
            decryptString(
                View.resolveSize(0, 0).toChar(),
                charArrayOf(),
                charArrayOf(),
                -1407659177 - KeyEvent.normalizeMetaState(0),
                charArrayOf(),
            ).intern()
        )
        writer.value(value.artistName)
        writer.endObject()
        val endRound = flowCounter + 107
        flowCounterMirror = endRound % 128
        if (endRound % 2 == 0) {
            val crash = 15 / 0
        }
    }

    /**
     * Shared by all adapter instances, because companion state is static.
     */
    companion object {
        // Counters driving the opaque branch conditions.
        private var stringCounterOut = 0
        private var stringCounterIn = 1
        /**
         * charKey, intKey and longKey are each XORed with the same 64-bit constant and folded into
         * every character that decryptString emits.
         */
        private var charKey = '\u9d22'
        private var flowCounter = 0
        private var intKey = -1516534616
        private var flowCounterMirror = 1
        private var longKey = -7697686813000426206L

        // Decodes an obfuscated string; the helper methods it needs are resolved reflectively and cached.
        private fun decryptString(key: Char, seed: CharArray, data: CharArray, offset: Int, table: CharArray): String {
            // Each output character comes from the matching data character, the evolving seed and
            // table copies, and three reflective calls that read or advance the CipherState.
            val zero = 2 % 2
            // Holds index and current; the reflective methods receive this object and read or
            // update it.
            val state = CipherState()
            val seedLength = seed.size
            // Working copies let the loop overwrite seed and table entries without changing the
            // caller's arrays.
            val seedCopy = CharArray(seedLength)
            val tableLength = table.size
            val tableCopy = CharArray(tableLength)
            System.arraycopy(seed, 0, seedCopy, 0, seedLength)
            System.arraycopy(table, 0, tableCopy, 0, tableLength)
            // Only the first seed character is mixed with key before the loop starts.
            seedCopy[0] = (seedCopy[0].code xor key.code).toChar()
            // offset is added to the third table character only.
            tableCopy[2] = tableCopy[2] + offset
            val dataLength = data.size
            // One output character per data character, so the result has the same length as data.
            val output = CharArray(dataLength)
            state.index = 0
            val startRound = stringCounterIn + 111
            stringCounterOut = startRound % 128
            val startParity = startRound % 2
            while (state.index < dataLength) {
                val round = stringCounterIn + 47
                stringCounterOut = round % 128
                val parity = round % 2
                val first: Int
                val second: Int
                try {
                    // Each reflective method is looked up once under a fixed integer key and then
                    // served from ReflectionCache on later iterations and calls.
                    var firstMethod = ReflectionCache.methods.get(669766855)
                    if (firstMethod == null) {
                        val classIndex = ViewConfiguration.getKeyRepeatTimeout() shr 16
                        val classLength = 15 - TextUtils.indexOf("", '0')
                        val complexToFloat = TypedValue.complexToFloat(0)
                        firstMethod = (ReflectionCache.loadClass(
                            classIndex,
                            classLength,
                            ((if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 58394).toChar(),
                        ) as Class<*>).getMethod("", Any::class.java)
                        ReflectionCache.methods.put(669766855, firstMethod)
                    }
                    // first selects the table character used by both the step and the mix calls.
                    first = (firstMethod as Method).invoke(null, state) as Int
                    var secondMethod = ReflectionCache.methods.get(247065029)
                    if (secondMethod == null) {
                        secondMethod = (ReflectionCache.loadClass(
                            -1 - android.os.Process.getGidForName(""),
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 16,
                            (58394 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar(),
                        ) as Class<*>).getMethod("", Any::class.java)
                        ReflectionCache.methods.put(247065029, secondMethod)
                    }
                    second = (secondMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps failures in InvocationTargetException; rethrowing its
                    // cause surfaces the invoked method's own exception.
                    throw e.cause ?: e
                }
                // The seed is read cyclically every four positions, so for example index 5 reads
                // seedCopy[1].
                val seedValue = seedCopy[state.index % 4].code * 32718
                val tableValue = tableCopy[first]
                try {
                    var stepMethod = ReflectionCache.methods.get(1739122216)
                    if (stepMethod == null) {
                        val measureSpec = View.MeasureSpec.makeMeasureSpec(0, 0)
                        val complexToFloat = TypedValue.complexToFloat(0)
                        stepMethod = (ReflectionCache.loadClass(
                            measureSpec,
                            16 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                            (TextUtils.indexOf("", "", 0) + 58394).toChar(),
                        ) as Class<*>).getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1739122216, stepMethod)
                    }
                    (stepMethod as Method).invoke(null, state, seedValue, tableValue.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // second chooses which seed and table entries are mixed and then overwritten.
                val mixedSeed = seedCopy[second].code * 32718
                val mixedTable = tableCopy[first]
                val mixed: Char
                try {
                    var mixMethod = ReflectionCache.methods.get(-194286794)
                    if (mixMethod == null) {
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        mixMethod = (ReflectionCache.loadClass(
                            1 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1),
                            16 - KeyEvent.keyCodeFromString(""),
                            ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 58394).toChar(),
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-194286794, mixMethod)
                    }
                    mixed = (mixMethod as Method).invoke(null, mixedSeed, mixedTable.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Both arrays are updated before the output step, so this iteration and later ones
                // read the new values.
                tableCopy[second] = mixed
                seedCopy[second] = state.current
                val position = state.index
                val encoded = data[state.index]
                // The updated seed character is XORed with the data character and the three key
                // terms; toInt().toChar() keeps only the low 16 bits.
                output[position] = (seedCopy[second].code xor encoded.code).toLong()
                    .xor(longKey xor -0x6AD3AD5F511962DEL)
                    .xor((intKey.toLong() xor -0x6AD3AD5F511962DEL).toInt().toLong())
                    .xor((charKey.code.toLong() xor -0x6AD3AD5F511962DEL).toInt().toChar().code.toLong())
                    .toInt().toChar()
                // Advancing the index ends the loop and also changes what the reflective calls see
                // on the next iteration.
                state.index++
            }
            // Built from the whole output array; zero-length data yields an empty string.
            return String(output)
        }
    }
}
