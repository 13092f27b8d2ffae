/*
 * A Moshi JSON adapter that turns a BirthdayOldEnoughResponse into a two-field JSON object and
 * reads one back, with the oldEnough flag required and errorMessage optional. Every JSON name and
 * error fragment comes from the companion's decode. decode slices a shared character bank, maps it
 * through reflectively loaded static routines, and then rotates, reverses and unshifts the slice.
 * fromJson and toJson hand off to the private readResponse and writeResponse. Along the way they
 * update the static stateIndex and stateCount counters, which all instances share.
 */
package com.raltabex.dto

import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.squareup.moshi.JsonDataException

import java.lang.reflect.Method

import o.CharCursor as Cursor
import se.ansman.kotshi.NamedJsonAdapter as JsonAdapterBase
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import o.ReflectionCache
import o.MissingFieldHelper as RequiredPropertyErrors

/**
 * The superclass receives a decoded name at construction, so decode runs before any field of this
 * adapter is initialised.
 */
class KotshiBirthdayOldEnoughResponseJsonAdapter : JsonAdapterBase<BirthdayOldEnoughResponse>(decode(byteArrayOf( 1, 0, 0, 0, 1, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 0, 1, 1, 0, 0, 1, 1, 0, 0, 0, 1, 0, 0, 1, 0, 1, 1 , 1, 0, 0, 1, 0, 1, 0, 1, 1, 1, 1), false, intArrayOf(0, 44, 0, 2))) {

  /**
   * The decode arguments here match the ones used for the two names written in writeResponse, so
   * selectName index 0 is the oldEnough key and index 1 is the errorMessage key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      decode(byteArrayOf( 0, 1, 0, 1, 0, 1, 1, 0, 0, 1), false, intArrayOf(44, 10, 21, 10)),decode(byteArrayOf( 1, 1, 0, 1, 1, 1, 0, 0, 0, 0, 0, 0, 0), false, intArrayOf(54, 13, 0, 0)));

  /**
   * Worked trace with stateCount at 0: entry is 67, which is odd, so no throw, and stateIndex
   * becomes 67. Then exit is 67 + 117 = 184, so stateCount becomes 56, which is even, and the
   * response is returned.
   */
  override fun fromJson(jsonReader: JsonReader): BirthdayOldEnoughResponse? {
    val entry = stateCount + 67
    stateIndex = entry % 128
    val response = readResponse(jsonReader)
    if (entry % 2 == 0) {
      throw ArithmeticException("/ by zero")
    }
    val exit = stateIndex + 117
    stateCount = exit % 128
    if (exit % 2 != 0) {
      throw ArithmeticException("/ by zero")
    }
    return response
  }

  /**
   * With stateCount at 0, writeResponse sets stateIndex to 19. exit is then 104, so stateCount
   * becomes 104 and nothing is thrown.
   */
  override fun toJson(jsonWriter: JsonWriter, value: BirthdayOldEnoughResponse?) {
    stateIndex = (stateCount + 99) % 128
    writeResponse(jsonWriter, value)
    val exit = stateIndex + 85
    stateCount = exit % 128
    if (exit % 2 != 0) {
      throw NullPointerException()
    }
  }

  /**
   * A null value is written as JSON null. Otherwise it writes an object whose keys come out in a
   * fixed order: the oldEnough key first, then the errorMessage key.
   */
  private fun writeResponse(jsonWriter: JsonWriter, value: BirthdayOldEnoughResponse?) {
    val entry = stateCount + 19
    stateIndex = entry % 128
    if (entry % 2 == 0) {
      throw ArithmeticException("/ by zero")
    }
    if (value == null) {
      stateIndex = (stateCount + 77) % 128
      jsonWriter.nullValue()
      stateCount = (stateIndex + 45) % 128
      return
    }
    jsonWriter.beginObject()
    jsonWriter.name(decode(byteArrayOf( 0, 1, 0, 1, 0, 1, 1, 0, 0, 1), false, intArrayOf(44, 10, 21, 10)))
    jsonWriter.value(value.oldEnough)
    jsonWriter.name(decode(byteArrayOf( 1, 1, 0, 1, 1, 1, 0, 0, 0, 0, 0, 0, 0), false, intArrayOf(54, 13, 0, 0)))
    jsonWriter.value(value.errorMessage)
    jsonWriter.endObject()
  }

  /**
   * A JSON null yields a null result. An object must contain a non-null oldEnough boolean. Unknown
   * names are skipped, and errorMessage stays null when it is absent or null.
   */
  private fun readResponse(jsonReader: JsonReader): BirthdayOldEnoughResponse? {
    stateIndex = (stateCount + 71) % 128
    if (jsonReader.peek() == JsonReader.Token.NULL) {
      stateCount = (stateIndex + 43) % 128
      return jsonReader.nextNull<BirthdayOldEnoughResponse>()
    }
    jsonReader.beginObject()
    var errorBuilder: StringBuilder? = null
    var _errorMessage: String? = null
    // This flag, not the value of _oldEnough, records whether the field arrived, because false is
    // both the default and a legal value.
    var __oldEnough_isSet__ = false
    var _oldEnough: Boolean = false
    while (jsonReader.hasNext()) {
      when (jsonReader.selectName(options)) {
        0 -> {
          // A null oldEnough is skipped without setting the flag, so the later required-field
          // check treats it the same as a missing key.
          if (jsonReader.peek() == JsonReader.Token.NULL) {
            jsonReader.skipValue()
          } else {
            _oldEnough = jsonReader.nextBoolean()
            stateCount = (stateIndex + 103) % 128
            __oldEnough_isSet__ = true
          }
        }
        1 -> {
          if (jsonReader.peek() == JsonReader.Token.NULL) {
            stateCount = (stateIndex + 101) % 128
            jsonReader.skipValue()
            stateIndex = (stateCount + 97) % 128
          } else {
            _errorMessage = jsonReader.nextString()
          }
        }
        -1 -> {
          // For a name that is not in options, both the name and its value are consumed, so the
          // reader stays aligned on the next entry.
          jsonReader.skipName()
          jsonReader.skipValue()
        }
        else -> {
          stateIndex = (stateCount + 37) % 128
        }
      }
    }
    jsonReader.endObject()
    // Only a missing oldEnough starts the error builder. The appended key is the same decoded name
    // as options entry 0.
    if (!__oldEnough_isSet__) {
      errorBuilder = RequiredPropertyErrors.appendMissing(null, decode(byteArrayOf( 1, 1, 0, 0, 1, 1, 1, 0, 1), true, intArrayOf(67, 9, 67, 0)), decode(byteArrayOf( 0, 1, 0, 1, 0, 1, 1, 0, 0, 1), false, intArrayOf(44, 10, 21, 10)))
    }
    if (errorBuilder == null) {
      val __result__: BirthdayOldEnoughResponse = BirthdayOldEnoughResponse(oldEnough = _oldEnough, errorMessage = _errorMessage)
      return __result__
    }
    // The message ends with the reader's current path followed by a closing parenthesis, and is
    // raised as a JsonDataException instead of returning a partial object.
    errorBuilder.append(decode(byteArrayOf( 1, 0, 1, 1, 0, 0, 1, 1, 0, 0), false, intArrayOf(76, 10, 91, 0))).append(jsonReader.path).append(')')
    throw JsonDataException(errorBuilder.toString())
  }

  companion object {

    // Counters whose parity guards branches that are never taken
    private var altIndex: Int = 0
    private var altCounter: Int = 1
    private var stateIndex: Int = 1
    private var stateCount: Int = 0

    /**
     * The bank holds the source characters for every decoded string. Each call to decode maps the
     * entire bank again before it takes its slice.
     */
    private val decodeChars: CharArray = charArrayOf('\u09b2', '\u09c7', '\u09ba', '\u09dd', '\u09f1',
            '\u09f3', '\u09ed', '\u09e8', '\u09d9', '\u09de', '\u09f1', '\u09ee', '\u09d7', '\u09d2', '\u09e2',
            '\u09e8', '\u09f2', '\u09ec', '\u09eb', '\u09cd', '\u09b5', '\u09d5', '\u09ed', '\u09f3', '\u09ee',
            '\u09e6', '\u09e2', '\u09ed', '\u09e4', '\u09dd', '\u09e8', '\u09d4', '\u09d9', '\u09ee', '\u09f2',
            '\u09ee', '\u09e7', '\u09dd', '\u09db', '\u09ec', '\u09f1', '\u09ef', '\u09ee', '\u09f0', '\u09c2',
            '\u0902', '\u09fd', '\u09f6', '\u09f7', '\u09fe', '\u0903', '\u0907', '\u0903', '\u09fc', '\u09b2',
            '\u09eb', '\u09f2', '\u09f0', '\u09f0', '\u09e8', '\u09e6', '\u09e9', '\u09ec', '\u09f3', '\u09ea',
            '\u09e4', '\u09e6', '\u09d5', '\u092a', '\u0931', '\u0935', '\u0931', '\u091c', '\u0917', '\u092b',
            '\u0930', '\u09bd', '\u09ff', '\u091f', '\u0945', '\u0925', '\u0923', '\u0943', '\u0945', '\u0949',
            '\u091f')

    /**
     * decodeString fills a one-slot array that is cast to String. Interning it makes repeated
     * decodes of the same arguments share a single instance.
     */
    private fun decode(cipherBytes: ByteArray?, reverseBeforeUnshift: Boolean, args: IntArray): String {
        val output = arrayOfNulls<Any>(1)
        decodeString(cipherBytes, reverseBeforeUnshift, args, output)
        return (output[0] as String).intern()
    }

    /**
     * Method.invoke wraps a callee's exception in InvocationTargetException. Rethrowing the cause
     * lets the routine's own exception surface instead.
     */
    private inline fun <T> unwrapped(block: () -> T): T {
        try {
            return block()
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    /**
     * args holds four values in order: slice offset, slice length, subtracted shift, and left
     * rotation. For example, (44, 10, 21, 10) takes bank characters 44 to 53 and then applies the
     * remaining steps to that slice.
     */
    private fun decodeString(
        cipherBytes: ByteArray?,
        reverseBeforeUnshift: Boolean,
        args: IntArray,
        output: Array<Any?>
    ) {
        val index = Cursor()
        val valueOffset = args[0]
        val valueSize = args[1]
        val shiftSeed = args[2]
        val swapSeed = args[3]

        // Map every char of the bank through the reflectively loaded "r" routine
        val chars = CharArray(decodeChars.size)
        for (i in decodeChars.indices) {
            val input = decodeChars[i]
            chars[i] = unwrapped {
                // The reflected Method is looked up once and cached under this integer key. The
                // loadClass arguments are computed only on that first lookup.
                var method = ReflectionCache.methods.get(1950906218)
                if (method == null) {
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    method = (ReflectionCache.loadClass(
                        -1 - TextUtils.indexOf("", '0', 0, 0),
                        17 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                        (58394 - (android.os.Process.myPid() shr 22)).toChar()
                    ) as Class<*>).getMethod("r", Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1950906218, method)
                }
                (method as Method).invoke(null, input.code) as Char
            }
        }

        // Take the requested slice of the bank
        var buffer = CharArray(valueSize)
        // offset + size must stay within the bank, or arraycopy throws.
        System.arraycopy(chars, valueOffset, buffer, 0, valueSize)

        if (cipherBytes != null) {
            altIndex = (altCounter + 111) % 128
            val result = CharArray(valueSize)
            // With altCounter at its initial value of 1, altIndex becomes 112, which is even, so
            // the walk starts at position 0 with a zero shift. When it starts at 1 instead,
            // result[0] stays the zero char.
            var shift = if (altIndex % 2 != 0) {
                index.position = 1
                '\u0001'
            } else {
                index.position = 0
                '\u0000'
            }

            // This loop never increments position itself. It relies on the reflected p routine,
            // which receives the cursor, to move it.
            while (index.position < valueSize) {
                val valuePos = index.position
                val currentChar = buffer[index.position]
                // Each cipher byte is compared against 1. Any other value, including 0, selects
                // the t routine.
                val currentCipher = cipherBytes[index.position].toInt()

                // A set cipher bit selects the "q" routine, a clear one the "t" routine
                result[valuePos] =
                    if (currentCipher == 1) unwrapped {
                        var method = ReflectionCache.methods.get(-939239366)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                KeyEvent.getMaxKeyCode() shr 16,
                                16 - ExpandableListView.getPackedPositionType(0L),
                                (58394 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar()
                            ) as Class<*>).getMethod("q", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-939239366, method)
                        }
                        (method as Method).invoke(null, currentChar.code, shift.code) as Char
                    }
                    else unwrapped {
                        var method = ReflectionCache.methods.get(1723271677)
                        if (method == null) {
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            val first = (if (currentThreadTimeMillis < -1L) -1
                                    else if (currentThreadTimeMillis == -1L) 0 else 1) - 1
                            val second = 16 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                            val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            method = (ReflectionCache.loadClass(
                                first,
                                second,
                                (58394 - (if (convertQuartSecToDecDegrees > 0.0) 1
                                        else if (convertQuartSecToDecDegrees == 0.0) 0 else -1)).toChar()
                            ) as Class<*>).getMethod("t", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1723271677, method)
                        }
                        (method as Method).invoke(null, currentChar.code, shift.code) as Char
                    }

                // The next character is transformed against the previous result
                shift = result[index.position]

                // Advance the cursor through the "p" routine
                unwrapped {
                    var method = ReflectionCache.methods.get(-1367509575)
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        method = (ReflectionCache.loadClass(
                            android.os.Process.myPid() shr 22,
                            (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 15,
                            ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 58394).toChar()
                        ) as Class<*>).getMethod("p", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1367509575, method)
                    }
                    (method as Method).invoke(null, index, index)
                }
                // altCounter is refreshed on every step, so the starting position of the next
                // decode depends on this one.
                altCounter = (altIndex + 51) % 128
            }
            // The transformed slice replaces the plain slice only when cipher bytes were supplied.
            // A null array leaves the copied slice unchanged.
            buffer = result
        }

        // Rotate the buffer left by swapSeed characters
        if (swapSeed > 0) {
            val copy = CharArray(valueSize)
            System.arraycopy(buffer, 0, copy, 0, valueSize)
            // swapSeed must not exceed valueSize. When they are equal, as with (44, 10, 21, 10),
            // split is 0 and the buffer comes out unchanged.
            val split = valueSize - swapSeed
            System.arraycopy(copy, 0, buffer, split, swapSeed)
            System.arraycopy(copy, swapSeed, buffer, 0, split)
        }

        // The whole buffer is reversed, so element i takes the character from position valueSize −
        // 1 − i.
        if (reverseBeforeUnshift) {
            val result = CharArray(valueSize)
            index.position = 0
            while (index.position < valueSize) {
                result[index.position] = buffer[(valueSize - index.position) - 1]
                index.position++
            }
            buffer = result
        }

        // Remove the shift from every character
        if (shiftSeed > 0) {
            index.position = 0
            while (index.position < valueSize) {
                // args[2] equals shiftSeed. Subtracting an Int from a Char shifts the character's
                // code down by that amount, for example by 91 for the (76, 10, 91, 0) fragment.
                buffer[index.position] -= args[2]
                index.position++
            }
        }

        // The string is handed back through the caller's array slot, where decode reads and
        // interns it.
        output[0] = String(buffer)
    }
  }
}
