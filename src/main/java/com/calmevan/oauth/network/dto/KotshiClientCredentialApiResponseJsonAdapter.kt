/*
 * Converts ClientCredentialApiResponse to and from JSON through Moshi, using the Kotshi
 * NamedJsonAdapter base class. The adapter name, the three JSON field names and the error-message
 * pieces are built at run time by the two companion decoders, decodeString and decodeBlockString.
 * Each decoder writes its string into a one-element result array, which the caller casts and
 * interns. fromJson hands off to parseResponse and toJson to writeResponse. The names that
 * writeResponse emits are decoded again with parameters that match the ones used for the read
 * options. Both decoders call helpers found by reflection and cached in MethodCache under fixed
 * integer keys, so only the first call of each kind does the class load. The companion counters
 * are shared mutable state that most paths rewrite.
 */
package com.calmevan.oauth.network.dto

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import java.io.IOException
import java.lang.reflect.Method
import o.MissingFieldHelper as AdapterUtils
import o.BlockCursor
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import o.MethodCache
import se.ansman.kotshi.NamedJsonAdapter
import runtime.ShiftCursor

/**
 * The name passed to NamedJsonAdapter is decoded once, when the adapter is constructed. Tracing
 * the inputs: complexToFloat(0) is 0.0, so its sign adds 0 and length is 46.
 * resolveSizeAndState(0, 0, 0) is 0, so offset is 234. getMirror('0') returns '0' (code 48), so
 * rotation is 6.
 */
class KotshiClientCredentialApiResponseJsonAdapter : NamedJsonAdapter<ClientCredentialApiResponse>(run {
  val complexToFloat = TypedValue.complexToFloat(0)
  val length = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 46
  val offset = 234 - View.resolveSizeAndState(0, 0, 0)
  val chars = charArrayOf()
  val rotation = AndroidCharacter.getMirror('0').code - 42
  val result = arrayOfNulls<Any>(1)
  decodeString(length, offset, chars, rotation, false, result)
  (result[0] as String).intern()
}) {
  // Moshi matches keys against these names by position. Index 0 must stay the access token, 1 the
  // token type and 2 expiresIn, because parseResponse maps selectName results by those indexes.
  private val options: JsonReader.Options = run {
    val jsonFieldsNames = arrayOfNulls<String>(3)
    // ImageFormat.getBitsPerPixel(0) is -1, giving length 12. The jump-tap timeout shifted right
    // 16 gives 0, so offset is 240, and rotation is 5. writeResponse and the missing-field branch
    // use these same values, so all three produce the same name.
    val firstLength = ImageFormat.getBitsPerPixel(0) + 13
    val firstOffset = (ViewConfiguration.getJumpTapTimeout() shr 16) + 240
    val firstChars = charArrayOf()
    val firstRotation = 5 - Gravity.getAbsoluteGravity(0, 0)
    val firstResult = arrayOfNulls<Any>(1)
    decodeString(firstLength, firstOffset, firstChars, firstRotation, false, firstResult)
    jsonFieldsNames[0] = (firstResult[0] as String).intern()
    // The tap timeout shifted right 16 gives 0, so length is 10. getMode(0) is 0, so offset is
    // 244, and getOffsetBefore("", 0) is 0, so rotation is 2.
    val secondLength = (ViewConfiguration.getTapTimeout() shr 16) + 10
    val secondOffset = View.MeasureSpec.getMode(0) + 244
    val secondChars = charArrayOf()
    val secondRotation = 2 - TextUtils.getOffsetBefore("", 0)
    val secondResult = arrayOfNulls<Any>(1)
    decodeString(secondLength, secondOffset, secondChars, secondRotation, false, secondResult)
    jsonFieldsNames[1] = (secondResult[0] as String).intern()
    // getSize(0) is 0, so this block-decoded name has length 10, the same as the third name in
    // writeResponse.
    val thirdLength = View.MeasureSpec.getSize(0) + 10
    val thirdChars = charArrayOf()
    val thirdResult = arrayOfNulls<Any>(1)
    decodeBlockString(thirdLength, thirdChars, thirdResult)
    jsonFieldsNames[2] = (thirdResult[0] as String).intern()
    JsonReader.Options.of(*jsonFieldsNames)
  }

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): ClientCredentialApiResponse? {
    val zero = 2 % 2
    // The counter update does not feed into the returned value; the result comes only from
    // parseResponse.
    val before = flowCounter + 107
    flowMirror = before % 128
    val beforeParity = before % 2
    val response = parseResponse(reader)
    val after = flowCounter + 23
    flowMirror = after % 128
    val afterParity = after % 2
    return response
  }

  override fun toJson(writer: JsonWriter, value: ClientCredentialApiResponse?) {
    val zero = 2 % 2
    val step = flowCounter + 33
    flowMirror = step % 128
    val parity = step % 2
    // A null value is written as JSON null; otherwise an object with three fields is written.
    writeResponse(writer, value)
    if (parity == 0) {
      throw NullPointerException()
    }
  }

  @Throws(IOException::class)
  fun writeResponse(writer: JsonWriter, value: ClientCredentialApiResponse?) {
    val zero = 2 % 2
    val step = flowCounter + 43
    flowMirror = step % 128
    val parity = step % 2
    // A null value writes JSON null and returns early, so the counter update at the end of this
    // method is skipped on that path.
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    // getPackedPositionGroup(0L) is 0, so length is 12. The positive zoom-controls timeout adds 1,
    // so offset is 240, and rotation is 5 - 0 = 5. These equal the read parameters for field 0.
    val firstLength = ExpandableListView.getPackedPositionGroup(0L) + 12
    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
    val firstOffset = (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 239
    val firstChars = charArrayOf()
    val firstRotation = 5 - TextUtils.indexOf("", "")
    val firstResult = arrayOfNulls<Any>(1)
    decodeString(firstLength, firstOffset, firstChars, firstRotation, false, firstResult)
    writer.name((firstResult[0] as String).intern())
    writer.value(value.accessToken)
    // TextUtils.indexOf("", '0') is -1, so length is 10. getGidForName("") is -1 for an unknown
    // name, giving offset 244 and rotation 2. These match field 1 in options.
    val secondLength = TextUtils.indexOf("", '0') + 11
    val secondOffset = android.os.Process.getGidForName("") + 245
    val secondChars = charArrayOf()
    val secondRotation = 1 - android.os.Process.getGidForName("")
    val secondResult = arrayOfNulls<Any>(1)
    decodeString(secondLength, secondOffset, secondChars, secondRotation, false, secondResult)
    writer.name((secondResult[0] as String).intern())
    writer.value(value.tokenType)
    // 58 - 48 gives length 10, matching the block-decoded field 2 name in options.
    val thirdLength = 58 - AndroidCharacter.getMirror('0').code
    val thirdChars = charArrayOf()
    val thirdResult = arrayOfNulls<Any>(1)
    decodeBlockString(thirdLength, thirdChars, thirdResult)
    writer.name((thirdResult[0] as String).intern())
    // expiresIn is written as a JSON number, not a string.
    writer.value(value.expiresIn)
    writer.endObject()
    val end = flowMirror + 1
    flowCounter = end % 128
    val endParity = end % 2
  }

  @Throws(IOException::class)
  fun parseResponse(reader: JsonReader): ClientCredentialApiResponse? {
    val zero = 2 % 2
    // A top-level JSON null yields a null response instead of an exception.
    if (reader.peek() === JsonReader.Token.NULL) {
      val nullValue = reader.nextNull() as ClientCredentialApiResponse?
      return nullValue
    }
    reader.beginObject()
    // errors stays null until the first missing property is found. Each missing property then
    // appends to the same builder.
    var errors: StringBuilder? = null
    var accessToken: String? = null
    var tokenType: String? = null
    // A separate flag is needed because 0 is a legal expiresIn, so the value alone cannot show
    // whether the key was present.
    var expiresInSet = false
    var expiresIn: Long = 0L
    while (reader.hasNext()) {
      // selectName returns the position of the key in options, or -1 for a name not listed there.
      val index = reader.selectName(options)
      val step: Int
      if (index != -1) {
        val entry = flowCounter + 67
        var entryMirror = entry % 128
        flowMirror = entryMirror
        val entryParity = entry % 2
        if (index == 0) {
          // An explicit null is skipped and leaves the field unset, so it is later reported as
          // missing rather than accepted. If a key repeats, the last non-null value wins.
          if (reader.peek() === JsonReader.Token.NULL) {
            reader.skipValue()
            continue
          }
          accessToken = reader.nextString()
          continue
        }
        if (index == 1) {
          if (reader.peek() === JsonReader.Token.NULL) {
            val nullStep = flowCounter + 55
            flowMirror = nullStep % 128
            val nullParity = nullStep % 2
            reader.skipValue()
            continue
          }
          tokenType = reader.nextString()
          continue
        }
        entryMirror += 55
        flowCounter = entryMirror % 128
        val mirrorParity = entryMirror % 2
        if (index != 2) {
          continue
        }
        if (reader.peek() !== JsonReader.Token.NULL) {
          // Moshi's nextLong accepts a JSON number that fits in a Long, or a string that parses as
          // one. Other values throw.
          expiresIn = reader.nextLong()
          expiresInSet = true
          continue
        }
        reader.skipValue()
        step = flowCounter + 81
        flowMirror = step % 128
      } else {
        // Unknown keys are consumed together with their values, including nested objects and
        // arrays, so the next hasNext sees the following key.
        reader.skipName()
        reader.skipValue()
        step = flowMirror + 109
        flowCounter = step % 128
      }
      val stepParity = step % 2
    }
    reader.endObject()
    // Missing accessToken is recorded first. The property name comes from a block-decode of length
    // 11. The JSON name uses length 12 - 0, offset 48 + 192 = 240, and rotation 5 minus (pid shr
    // 22), which is 5 for pids below 4194304. These match field 0 of options.
    if (accessToken == null) {
      val step = flowMirror + 75
      flowCounter = step % 128
      val parity = step % 2
      val nameLength = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 11
      val nameChars = charArrayOf()
      val nameResult = arrayOfNulls<Any>(1)
      decodeBlockString(nameLength, nameChars, nameResult)
      val propertyName = (nameResult[0] as String).intern()
      val minVolume = AudioTrack.getMinVolume()
      val jsonNameLength = 12 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
      val jsonNameOffset = AndroidCharacter.getMirror('0').code + 192
      val jsonNameChars = charArrayOf()
      val jsonNameRotation = 5 - (android.os.Process.myPid() shr 22)
      val jsonNameResult = arrayOfNulls<Any>(1)
      decodeString(jsonNameLength, jsonNameOffset, jsonNameChars, jsonNameRotation, false, jsonNameResult)
      errors = AdapterUtils.appendNullableError(null, propertyName, (jsonNameResult[0] as String).intern())
    }
    // The JSON name here uses length 10, offset -1 + 245 = 244 and rotation 2, the same as field 1
    // of options.
    if (tokenType == null) {
      val step = flowCounter + 111
      flowMirror = step % 128
      val parity = step % 2
      val nameLength = 9 - TextUtils.getCapsMode("", 0, 0)
      val nameChars = charArrayOf()
      val nameResult = arrayOfNulls<Any>(1)
      decodeBlockString(nameLength, nameChars, nameResult)
      val propertyName = (nameResult[0] as String).intern()
      val jsonNameLength = Color.alpha(0) + 10
      val jsonNameOffset = TextUtils.lastIndexOf("", '0', 0) + 245
      val jsonNameChars = charArrayOf()
      val jsonNameRotation = TextUtils.getOffsetAfter("", 0) + 2
      val jsonNameResult = arrayOfNulls<Any>(1)
      decodeString(jsonNameLength, jsonNameOffset, jsonNameChars, jsonNameRotation, false, jsonNameResult)
      errors = AdapterUtils.appendNullableError(errors, propertyName, (jsonNameResult[0] as String).intern())
    }
    // The property name is decoded with length 9, offset 240 and rotation 2. The JSON name is
    // block-decoded with getPackedPositionChild(0L) + 11, which is -1 + 11 = 10 for a group
    // position, matching field 2.
    if (!expiresInSet) {
      val step = flowCounter + 35
      flowMirror = step % 128
      val parity = step % 2
      val nameLength = Color.argb(0, 0, 0, 0) + 9
      val nameOffset = TextUtils.indexOf("", "") + 240
      val nameChars = charArrayOf()
      val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
      val nameRotation = 2 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
      val nameResult = arrayOfNulls<Any>(1)
      decodeString(nameLength, nameOffset, nameChars, nameRotation, false, nameResult)
      val propertyName = (nameResult[0] as String).intern()
      val jsonNameLength = ExpandableListView.getPackedPositionChild(0L) + 11
      val jsonNameChars = charArrayOf()
      val jsonNameResult = arrayOfNulls<Any>(1)
      decodeBlockString(jsonNameLength, jsonNameChars, jsonNameResult)
      errors = AdapterUtils.appendNullableError(errors, propertyName, (jsonNameResult[0] as String).intern())
    }
    // The non-null assertions hold because errors stays null only when all three presence checks
    // above passed.
    if (errors == null) {
      return ClientCredentialApiResponse(accessToken!!, tokenType!!, expiresIn)
    }
    // Thread priorities run from -20 to 19, so (priority + 20) shr 6 is 0 and the suffix length is
    // 10. The message is then the collected errors, this suffix, the reader's JSON path and a
    // closing parenthesis.
    val suffixLength = ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 10
    val suffixChars = charArrayOf()
    val suffixResult = arrayOfNulls<Any>(1)
    decodeBlockString(suffixLength, suffixChars, suffixResult)
    val message = errors.append((suffixResult[0] as String).intern()).append(reader.path).append(')')
    throw JsonDataException(message.toString())
  }

  companion object {
    // State counters updated along the code paths.
    private var decodeCounter = 0
    private var decodeMirror = 1
    /**
     * flowCounter and flowMirror hold step values reduced with % 128, so they stay in 0..127. The
     * adapter methods update them in alternation.
     */
    private var flowCounter = 0
    private var flowMirror = 1

    /**
     * These keys are never reassigned in this class. The four chars feed decodeBlockString, and
     * shiftKey feeds decodeString.
     */
    private var firstRoundKey: Char = '\u3172'
    private var firstCallKey: Char = '\uc7c1'
    private var secondRoundKey: Char = '\ua2a7'
    private var secondCallKey: Char = '\uebd9'
    private var shiftKey: Int = 1037747825

    // Decodes pairs of chars through 16 rounds of a two-half mixing step into a string of the given length.
    private fun decodeBlockString(length: Int, chars: CharArray, result: Array<Any?>) {
      val zero = 2 % 2
      val cursor = BlockCursor()
      val decoded = CharArray(chars.size)
      cursor.index = 0
      val pair = CharArray(2)
      val start = decodeCounter + 15
      decodeMirror = start % 128
      val startParity = start % 2
      // chars is consumed two at a time, so it needs an even size. No statement in this loop
      // changes cursor.index, so the loop ends only if the reflective (cursor, cursor) call at its
      // end moves the index forward.
      while (cursor.index < chars.size) {
        val step = decodeCounter + 55
        decodeMirror = step % 128
        val stepParity = step % 2
        pair[0] = chars[cursor.index]
        pair[1] = chars[cursor.index + 1]
        // sum starts at 58224 and drops by 40503 after each of the 16 rounds, in Int arithmetic.
        // For example, round 0 uses 58224 and round 1 uses 17721.
        var sum = 58224
        var round = 0
        while (round < 16) {
          val roundStep = decodeMirror + 95
          decodeCounter = roundStep % 128
          val roundParity = roundStep % 2
          val second = pair[1]
          val first = pair[0]
          // The round key is XORed with the 64-bit constant, and then only its low 16 bits survive
          // the Int and Char conversions.
          val firstMixed = (first.code + sum) xor
            ((first.code shl 4) + (firstRoundKey.code.toLong() xor 0xa7e28a0774bf3a2aUL.toLong()).toInt().toChar().code)
          val firstShifted = first.code ushr 5
          val firstKey = firstCallKey
          val secondValue = try {
            val args = arrayOfNulls<Any>(4)
            args[3] = firstKey.code
            args[2] = firstShifted
            args[1] = firstMixed
            args[0] = second.code
            // The helper is looked up once and stored under this key. Later rounds and calls reuse
            // the cached Method and skip loadClass.
            var method = MethodCache.methods[1975772193]
            if (method == null) {
              val absoluteGravity = Gravity.getAbsoluteGravity(0, 0)
              val classNameLength = 16 - Color.green(0)
              val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
              method = (MethodCache.loadClass(absoluteGravity, classNameLength,
                (58394 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)).toChar()) as Class<*>)
                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                  Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
              MethodCache.methods[1975772193] = method
            }
            (method as Method).invoke(null, *args) as Char
          } catch (e: Throwable) {
            // Method.invoke wraps exceptions thrown by the helper. Rethrowing the cause lets the
            // helper's own exception reach the caller, while lookup failures without a cause are
            // rethrown unchanged.
            val cause = e.cause
            if (cause != null) {
              throw cause
            }
            throw e
          }
          // The new second half must be stored before the first half is mixed, because the second
          // call below reads secondValue.
          pair[1] = secondValue
          val current = pair[0]
          val secondMixed = (secondValue.code + sum) xor
            ((secondValue.code shl 4) + (secondRoundKey.code.toLong() xor 0xa7e28a0774bf3a2aUL.toLong()).toInt().toChar().code)
          val secondShifted = secondValue.code ushr 5
          val secondKey = secondCallKey
          val firstValue = try {
            val args = arrayOfNulls<Any>(4)
            args[3] = secondKey.code
            args[2] = secondShifted
            args[1] = secondMixed
            args[0] = current.code
            var method = MethodCache.methods[1975772193]
            if (method == null) {
              val packedPositionType = ExpandableListView.getPackedPositionType(0L)
              val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
              method = (MethodCache.loadClass(packedPositionType,
                (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 16,
                ((android.os.Process.myPid() shr 22) + 58394).toChar()) as Class<*>)
                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                  Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
              MethodCache.methods[1975772193] = method
            }
            (method as Method).invoke(null, *args) as Char
          } catch (e: Throwable) {
            val cause = e.cause
            if (cause != null) {
              throw cause
            }
            throw e
          }
          pair[0] = firstValue
          sum -= 40503
          round++
        }
        // Both halves are written back only after all 16 rounds.
        decoded[cursor.index] = pair[0]
        decoded[cursor.index + 1] = pair[1]
        try {
          val args = arrayOf<Any?>(cursor, cursor)
          var method = MethodCache.methods[-1608582974]
          if (method == null) {
            method = (MethodCache.loadClass(ViewConfiguration.getWindowTouchSlop() shr 8,
              View.getDefaultSize(0, 0) + 16, (TextUtils.getTrimmedLength("") + 58394).toChar()) as Class<*>)
              .getMethod("", Any::class.java, Any::class.java)
            MethodCache.methods[-1608582974] = method
          }
          (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
          val cause = e.cause
          if (cause != null) {
            throw cause
          }
          throw e
        }
      }
      // length can be one less than the pair-padded array, so an odd-length string can come from
      // an even number of chars. It must not exceed chars.size.
      result[0] = String(decoded, 0, length)
    }

    // Decodes chars by offsetting and transforming each one, then rotating and optionally reversing the result.
    private fun decodeString(length: Int, offset: Int, chars: CharArray, rotation: Int, reverse: Boolean, result: Array<Any?>) {
      val zero = 2 % 2
      val cursor = ShiftCursor()
      var decoded = CharArray(length)
      cursor.index = 0
      // Each char is first shifted by adding offset, and then passed with shiftKey to the
      // reflective helper, whose Char result replaces it.
      while (cursor.index < length) {
        val step = decodeMirror + 37
        decodeCounter = step % 128
        val stepParity = step % 2
        // chars is indexed up to length - 1, so it must hold at least length chars.
        cursor.current = chars[cursor.index]
        decoded[cursor.index] = (offset + cursor.current.code).toChar()
        val position = cursor.index
        val shifted = decoded[position]
        val key = shiftKey
        val charValue = try {
          val args = arrayOfNulls<Any>(2)
          args[1] = key
          args[0] = shifted.code
          var method = MethodCache.methods[-1366892693]
          if (method == null) {
            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
            val classNameOffset = (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) - 1
            val classNameLength = 15 - TextUtils.lastIndexOf("", '0', 0)
            val pointLength = PointF.length(0.0f, 0.0f)
            method = (MethodCache.loadClass(classNameOffset, classNameLength,
              (58394 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)).toChar()) as Class<*>)
              .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            MethodCache.methods[-1366892693] = method
          }
          (method as Method).invoke(null, *args) as Char
        } catch (e: Throwable) {
          val cause = e.cause
          if (cause != null) {
            throw cause
          }
          throw e
        }
        decoded[position] = charValue
        // No statement in this loop changes cursor.index, so the loop ends only if this call moves
        // it forward.
        try {
          val args = arrayOf<Any?>(cursor, cursor)
          var method = MethodCache.methods[-1973729620]
          if (method == null) {
            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            method = (MethodCache.loadClass(
              if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1,
              16 - Color.green(0), (58393 - TextUtils.indexOf("", '0', 0)).toChar()) as Class<*>)
              .getMethod("", Any::class.java, Any::class.java)
            MethodCache.methods[-1973729620] = method
          }
          (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
          val cause = e.cause
          if (cause != null) {
            throw cause
          }
          throw e
        }
      }
      // This rotates left by rotation places. For example, "abcde" with rotation 2 becomes
      // "cdeab". A rotation of 0 or below leaves the array unchanged, and rotation must not exceed
      // length.
      if (rotation > 0) {
        cursor.rotation = rotation
        val copy = CharArray(length)
        System.arraycopy(decoded, 0, copy, 0, length)
        System.arraycopy(copy, 0, decoded, length - cursor.rotation, cursor.rotation)
        System.arraycopy(copy, cursor.rotation, decoded, 0, length - cursor.rotation)
      }
      // Every caller in this class passes false, so this branch is not reached from here.
      if (reverse) {
        val reversed = CharArray(length)
        cursor.index = 0
        val start = decodeCounter + 69
        decodeMirror = start % 128
        val startParity = start % 2
        while (cursor.index < length) {
          val step = decodeCounter + 97
          decodeMirror = step % 128
          val stepParity = step % 2
          // Position i takes the char from length - 1 - i, so for length 4 index 0 gets the char
          // from index 3.
          reversed[cursor.index] = decoded[length - cursor.index - 1]
          try {
            val args = arrayOf<Any?>(cursor, cursor)
            var method = MethodCache.methods[-1973729620]
            if (method == null) {
              method = (MethodCache.loadClass(TextUtils.indexOf("", "", 0, 0),
                16 - View.resolveSizeAndState(0, 0, 0),
                ((ViewConfiguration.getJumpTapTimeout() shr 16) + 58394).toChar()) as Class<*>)
                .getMethod("", Any::class.java, Any::class.java)
              MethodCache.methods[-1973729620] = method
            }
            (method as Method).invoke(null, *args)
          } catch (e: Throwable) {
            val cause = e.cause
            if (cause != null) {
              throw cause
            }
            throw e
          }
        }
        decoded = reversed
      }
      // The result holds the full decoded array; unlike decodeBlockString, no truncation is
      // applied here.
      result[0] = String(decoded)
    }
  }
}
