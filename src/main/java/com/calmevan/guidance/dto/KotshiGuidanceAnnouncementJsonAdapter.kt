/*
 * Reads and writes GuidanceAnnouncement objects for Moshi, as JSON objects with three string
 * properties, through the Kotshi NamedJsonAdapter base. fromJson walks the object's keys with a
 * JsonReader.Options table and keeps the three values. It then either builds the announcement or
 * throws a JsonDataException naming every value that is absent. toJson writes the same three
 * name/value pairs in a fixed order. The adapter name, the property names and the error text all
 * come from the companion decode, which runs 16 rounds of mixing over each char pair using methods
 * found by reflection and cached in MethodLookup.cache.
 */
package com.calmevan.guidance.dto

import android.graphics.Color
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
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import o.MethodLookup
import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils.appendNullableError

/**
 * The adapter name handed to NamedJsonAdapter comes from decode once, when the instance is
 * constructed.
 */
class KotshiGuidanceAnnouncementJsonAdapter : NamedJsonAdapter<GuidanceAnnouncement>(
        decode(SystemClock.elapsedRealtimeNanos().compareTo(0L) + 38, charArrayOf()).intern()) {
        /**
         * Order matters: selectName returns the position of the matched name in this table, and
         * fromJson treats positions 0, 1 and 2 as title, description and imageUrl.
         */
        private val options: JsonReader.Options = JsonReader.Options.of(
            decode(6 - SystemClock.uptimeMillis().compareTo(0L), charArrayOf()).intern(),
            decode(11 - TypedValue.complexToFloat(0).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 }, charArrayOf()).intern(),
            decode(android.os.Process.getGidForName("") + 10, charArrayOf()).intern())

    public override fun fromJson(reader: JsonReader): GuidanceAnnouncement? {
      // A JSON null at the top level is consumed and yields null instead of an announcement.
      if (reader.peek() === JsonReader.Token.NULL) {
        return reader.nextNull<GuidanceAnnouncement>()
      }
      reader.beginObject()
      // The counters live in the companion, so this update is shared by every adapter instance;
      // with the initial flowCounter of 1, a first call sets flowCheck to (1 + 109) % 128 = 110.
      flowCheck = (flowCounter + 109) % 128
      var _titleValue: String? = null
      var _descriptionValue: String? = null
      var _imageUrlValue: String? = null

      while (reader.hasNext())  {
        var index = reader.selectName(options)
        when (index) {
          -1 -> {
            // On -1 selectName leaves the unmatched name unread, so both the name and its value
            // must be skipped before the next key can be selected.
            reader.skipName()
            reader.skipValue()
            continue
          }
          0 -> {
            // An explicit null is skipped rather than stored, so the variable stays null and the
            // property is later reported as missing, the same as an absent key.
            if (reader.peek() === JsonReader.Token.NULL) {
              reader.skipValue()
            } else {
              _titleValue = reader.nextString()
              flowCounter = (flowCheck + 113) % 128
            }
          }
          1 -> {
            if (reader.peek() === JsonReader.Token.NULL) {
              val next = flowCounter + 19
              flowCheck = next % 128
              reader.skipValue()
              if (next % 2 != 0) {
                throw NullPointerException()
              }
            } else {
              _descriptionValue = reader.nextString()
            }
          }
          2 -> {
            flowCounter = (flowCheck + 83) % 128
            if (reader.peek() === JsonReader.Token.NULL) {
              val next = flowCheck + 113
              flowCounter = next % 128
              reader.skipValue()
              if (next % 2 == 0) {
                throw ArithmeticException("/ by zero")
              }
            } else {
              _imageUrlValue = reader.nextString()
            }
          }
          else -> flowCounter = (flowCheck + 83) % 128
        }
      }
      reader.endObject()
      // This builder stays null until a required value is found missing; each missing property
      // appends to the same builder, so one exception can name all three.
      var _missingJsonProperties: StringBuilder? = null
      // The checks run in the order title, description, imageUrl, which is the order the missing
      // names appear in the error.
      if (_titleValue == null) {
        val next = flowCheck + 115
        flowCounter = next % 128
        val length = if (next % 2 == 0) {
          2 / (ViewConfiguration.getLongPressTimeout() ushr 40)
        } else {
          (ViewConfiguration.getLongPressTimeout() shr 16) + 5
        }
        _missingJsonProperties = _missingJsonProperties.appendNullableError(decode(length, charArrayOf()).intern())
      } else {
        flowCounter = (flowCheck + 53) % 128
      }
      if (_descriptionValue == null) {
        _missingJsonProperties = _missingJsonProperties.appendNullableError(
            decode(10 - ExpandableListView.getPackedPositionChild(0L), charArrayOf()).intern())
      }
      if (_imageUrlValue == null) {
        val propertyName = decode(KeyEvent.normalizeMetaState(0) + 8, charArrayOf()).intern()
        _missingJsonProperties = _missingJsonProperties.appendNullableError(propertyName,
            decode((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 9, charArrayOf()).intern())
      }
      if (_missingJsonProperties == null) {
        // This is reached only when no check appended anything, which means all three values were
        // read, so none of the !! assertions can throw.
        return GuidanceAnnouncement(_titleValue!!, _descriptionValue!!, _imageUrlValue!!)
      }
      // The message is the accumulated list, then a decoded string, then the reader's path at the
      // end of the object and a closing parenthesis.
      throw JsonDataException(_missingJsonProperties
          .append(decode(10 - TextUtils.getOffsetAfter("", 0), charArrayOf()).intern())
          .append(reader.path)
          .append(')')
          .toString())
    }

    public override fun toJson(writer: JsonWriter, value: GuidanceAnnouncement?) {
      flowCheck = (flowCounter + 1) % 128
      // A null announcement is written as a JSON null value.
      if (value == null) {
        val next = flowCheck + 101
        flowCounter = next % 128
        writer.nullValue()
        if (next % 2 == 0) {
          throw NullPointerException()
        }
        return
      }
      // The names are decoded again on every call rather than stored, and they are written with
      // their values in a fixed order.
      writer.beginObject()
      writer.name(decode(5 - View.combineMeasuredStates(0, 0), charArrayOf()).intern())
      writer.value(value.title)
      writer.name(decode(11 - TextUtils.getCapsMode("", 0, 0), charArrayOf()).intern())
      writer.value(value.description)
      writer.name(decode(9 - (ViewConfiguration.getWindowTouchSlop() shr 8), charArrayOf()).intern())
      writer.value(value.imageUrl)
      writer.endObject()
      flowCheck = (flowCounter + 67) % 128
    }

    companion object {
      // Counters that steer the obfuscated branches of this class.
      private var flowCounter = 1
      private var flowCheck = 0
      private var decodeCounter = 1
      private var decodeCheck = 0

      // Key material of the string cipher.
      private val firstKeyMask = '\u03f9'
      private val secondKeyMask = '\u5385'
      private val firstRoundKey = '\ub177'
      private val secondRoundKey = '\ub8cc'

      // Deciphers an obfuscated string constant two chars at a time, 16 rounds per pair.
      private fun decode(length: Int, encoded: CharArray): String {
        // The cursor's position indexes both encoded and decoded, one pair at a time; the output
        // array has the same size as the input.
        val cursor = DecodeCursor()
        val decoded = CharArray(encoded.size)
        cursor.position = 0
        val block = CharArray(2)
        // This loop ends only if the reflective call at the bottom moves cursor.position forward.
        while (cursor.position < encoded.size) {
          val next = decodeCheck + 99
          decodeCounter = next % 128
          // sum restarts at 58224 for every pair and drops by 40503 each round, for example to
          // 17721 after the first round and to -22782 after the second, as Int arithmetic allows.
          var sum = 58224
          var round: Int
          if (next % 2 == 0) {
            block[1] = encoded[cursor.position]
            block[0] = encoded[cursor.position % 1]
            round = 1
          } else {
            block[0] = encoded[cursor.position]
            block[1] = encoded[cursor.position + 1]
            round = 0
          }
          // Each round first replaces block[1] using block[0], then replaces block[0] using the
          // new block[1], so both halves change every round.
          while (round < 16) {
            val high = block[1]
            val low = block[0]
            // The mix adds sum to the low half and xors that with the low half shifted left by
            // four plus a key char, made by xoring firstKeyMask with a fixed 64-bit constant and
            // truncating to a char.
            val firstMix = (low.code + sum) xor
                ((low.code shl 4) + (firstKeyMask.code.toLong() xor 0xa7e28a0774bf3a2aUL.toLong()).toInt().toChar().code)
            val firstShift = low.code ushr 5
            val firstValue = try {
              // The four-int method is resolved once by loading a class through MethodLookup and
              // is cached under this key; later rounds and later calls reuse it.
              var method: Any? = MethodLookup.cache.get(1975772193)
              if (method == null) {
                val scrollFriction = ViewConfiguration.getScrollFriction()
                method = (MethodLookup.loadClass(
                    1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                    15 - android.os.Process.getGidForName(""),
                    (58394 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar()) as Class<*>)
                    .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                MethodLookup.cache.put(1975772193, method)
              }
              (method as Method).invoke(null, high.code, firstMix, firstShift, firstRoundKey.code) as Char
            } catch (e: Throwable) {
              // Method.invoke wraps exceptions thrown by the target in InvocationTargetException,
              // so its cause is rethrown; a failure with no cause is rethrown as it is.
              throw e.cause ?: e
            }
            block[1] = firstValue
            val left = block[0]
            val secondMix = (firstValue.code + sum) xor
                ((firstValue.code shl 4) + (secondKeyMask.code.toLong() xor 0xa7e28a0774bf3a2aUL.toLong()).toInt().toChar().code)
            val secondShift = firstValue.code ushr 5
            val secondValue = try {
              // This uses the same cache key as the first half, so after the first lookup this
              // branch finds the cached method.
              var method: Any? = MethodLookup.cache.get(1975772193)
              if (method == null) {
                val quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                method = (MethodLookup.loadClass(
                    if (quartSec > 0.0) 1 else if (quartSec == 0.0) 0 else -1,
                    16 - Color.blue(0),
                    ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 58394).toChar()) as Class<*>)
                    .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                MethodLookup.cache.put(1975772193, method)
              }
              (method as Method).invoke(null, left.code, secondMix, secondShift, secondRoundKey.code) as Char
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            block[0] = secondValue
            sum -= 40503
            round++
            decodeCheck = (decodeCounter + 7) % 128
          }
          // After the 16 rounds the pair is stored at the same positions it was read from.
          decoded[cursor.position] = block[0]
          decoded[cursor.position + 1] = block[1]
          try {
            // A second cached method, looked up with two Object parameters, receives the cursor as
            // both arguments.
            var method: Any? = MethodLookup.cache.get(-1608582974)
            if (method == null) {
              method = (MethodLookup.loadClass(
                  View.getDefaultSize(0, 0),
                  (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 16,
                  (58394 - TextUtils.getOffsetAfter("", 0)).toChar()) as Class<*>)
                  .getMethod("", Any::class.java, Any::class.java)
              MethodLookup.cache.put(-1608582974, method)
            }
            (method as Method).invoke(null, cursor, cursor)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        }
        // Only the first length chars are returned, so the caller's length argument, not the array
        // size, decides the string's length.
        return String(decoded, 0, length)
      }
    }
  }
