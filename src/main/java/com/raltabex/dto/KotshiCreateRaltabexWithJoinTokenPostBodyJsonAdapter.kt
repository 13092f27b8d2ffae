/*
 * Converts CreateRaltabexWithJoinTokenPostBody to and from a JSON object that holds one string
 * field. The init block builds the single-name reader options, and fromJson matches each incoming
 * name against them, skipping unknown names and null values and throwing JsonDataException when
 * the field never arrives. toJson writes either null or a one-field object. Every field name and
 * message piece comes from decodeString, whose per-character transforms are methods looked up once
 * and then kept in ReflectionCache. The companion counters are shared by all three methods and
 * stepped modulo 128, and the parity of each step picks the branch taken.
 */
package com.raltabex.dto

import android.graphics.Color
import android.os.Process
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import com.squareup.moshi.JsonDataException
import o.CharCipherState
import o.MissingFieldHelper as AdapterErrors
import common.NamedAdapter
import o.ReflectionCache
import com.squareup.moshi.JsonReader as TokenReader
import com.squareup.moshi.JsonWriter as TokenWriter
import java.lang.reflect.Method

class KotshiCreateRaltabexWithJoinTokenPostBodyJsonAdapter : NamedAdapter<CreateRaltabexWithJoinTokenPostBody>(
    decodeString(1 - Gravity.getAbsoluteGravity(0, 0), charArrayOf()).intern()
) {
    private val options: TokenReader.Options

    init {
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        // Maps the zoom timeout onto a seed of -1, 0 or 1 by its sign, so a positive timeout gives
        // seed 1.
        val seed = if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1
        val names = arrayOf(decodeString(seed, charArrayOf()).intern())
        // The options hold exactly one name, so selectName can only return 0 for a match or -1 for
        // anything else.
        this.options = TokenReader.Options.of(*names)
    }

    override fun fromJson(reader: TokenReader): CreateRaltabexWithJoinTokenPostBody? {
        var builder: StringBuilder? = null
        if (reader.peekToken() === TokenReader.Token.NULL) {
            // With flowResult 0 the step is 69, which is odd, so this path records 69 and returns
            // the reader's null instead of throwing.
            val step = flowResult + 69
            flowCounter = step % 128
            if (step % 2 == 0) {
                reader.readNull<CreateRaltabexWithJoinTokenPostBody>()
                throw NullPointerException()
            }
            return reader.readNull()
        }
        reader.beginObject()
        var joinToken: String? = null
        while (reader.hasNext()) {
            val step = flowResult + 57
            flowCounter = step % 128
            val index: Int
            if (step % 2 == 0) {
                index = reader.selectName(this.options)
                val trap = 81 / 0
            } else {
                index = reader.selectName(this.options)
            }
            // Here the name matched no option, so both the name and its value are skipped to leave
            // the reader at the next name.
            if (index == -1) {
                reader.skipName()
                reader.skipValue()
            } else {
                val check = flowCounter + 55
                flowResult = check % 128
                if (check % 2 != 0) {
                    throw NullPointerException()
                }
                if (index == 0) {
                    // A JSON null is skipped rather than stored, so joinToken stays null and is
                    // later reported as missing.
                    if (reader.peekToken() === TokenReader.Token.NULL) {
                        val nullStep = flowCounter + 101
                        flowResult = nullStep % 128
                        reader.skipValue()
                    } else {
                        joinToken = reader.nextString()
                    }
                }
            }
        }
        reader.endObject()
        // Reaching here with joinToken still null means the field was absent or null, and the
        // helper starts the error text from the two decoded names.
        if (joinToken == null) {
            val missingStep = flowCounter + 115
            flowResult = missingStep % 128
            // TextUtils.indexOf on an empty string returns -1, so the seed passed here is 1.
            val propertyName = decodeString(-TextUtils.indexOf("", '0', 0), charArrayOf()).intern()
            val jsonName = decodeString(-Process.getGidForName(""), charArrayOf()).intern()
            builder = AdapterErrors.appendMissingProperty(null, propertyName, jsonName)
        }
        if (builder == null) {
            // joinToken is null only when builder was set above, so the non-null assertion cannot
            // fail on this path.
            return CreateRaltabexWithJoinTokenPostBody(joinToken!!)
        }
        val suffix = decodeString(View.resolveSizeAndState(0, 0, 0) + 1, charArrayOf()).intern()
        // The message is the builder text, then the decoded suffix, then the reader's current
        // path, closed with a parenthesis.
        throw JsonDataException(builder.append(suffix).append(reader.currentPath()).append(')').toString())
    }

    override fun toJson(writer: TokenWriter, value: CreateRaltabexWithJoinTokenPostBody?) {
        val step = flowResult + 79
        flowCounter = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        if (value == null) {
            val nullStep = flowCounter + 55
            flowResult = nullStep % 128
            writer.writeNull()
            return
        }
        // Writes the body as a single name/value pair and then closes the object.
        writer.openObject()
        writer.writeName(decodeString((ViewConfiguration.getWindowTouchSlop() shr 8) + 1, charArrayOf()).intern())
        writer.writeValue(value.joinToken)
        writer.closeObject()
        val endStep = flowCounter + 27
        flowResult = endStep % 128
    }

    private companion object {
        // Counters stepped along the control flow; their parity selects the branches taken.
        private var decodeCounter = 0
        private var decodeResult = 1
        private var flowCounter = 1
        private val stringKey = 239464409309783829L
        private var flowResult = 0

        // Decodes an encrypted string, transforming each character through reflectively loaded helpers.
        private fun decodeString(seed: Int, encoded: CharArray): String {
            val state = CharCipherState()
            // The prepared array starts with four header characters, which is why decoding begins
            // at position 4.
            val chars = CharCipherState.prepare(stringKey xor 0x8b80e35646639674UL.toLong(), encoded, seed)
            state.position = 4
            while (state.position < chars.size) {
                val step = decodeCounter + 9
                decodeResult = step % 128
                // offset counts from the first character after the header, so position 4 gives
                // offset 0.
                state.offset = state.position - 4
                val index = state.position
                // Each character is XORed with one of the four header characters, chosen by
                // position modulo 4, before the key and offset are applied.
                val mixed = (chars[state.position].code xor chars[state.position % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = stringKey
                val decoded = try {
                    val args = arrayOf<Any?>(mixed, offset, key)
                    // The looked-up method is stored under a fixed key, so the class is loaded
                    // only on the first call.
                    var method = ReflectionCache.cache[1395207140]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            Color.alpha(0),
                            (ViewConfiguration.getTapTimeout() shr 16) + 16,
                            ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 58394).toChar()
                        ) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectionCache.cache[1395207140] = method
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // The cause is rethrown so that a failure inside the invoked method surfaces
                    // as itself rather than wrapped by reflection.
                    throw e.cause ?: e
                }
                chars[index] = decoded
                try {
                    var method = ReflectionCache.cache[1839090878]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            ViewConfiguration.getTouchSlop() shr 8,
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 16,
                            (58394 - View.MeasureSpec.getMode(0)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.cache[1839090878] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val nextStep = decodeCounter + 9
                decodeResult = nextStep % 128
            }
            // The four header characters are dropped, and only the decoded part becomes the
            // string.
            return String(chars, 4, chars.size - 4)
        }
    }
}
