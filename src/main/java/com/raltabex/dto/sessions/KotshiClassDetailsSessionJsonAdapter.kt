/*
 * Converts ClassDetailsSession values to and from Moshi JSON token streams. The JSON property
 * names and error text are not stored as literals: two private decoders in the companion object
 * produce them at runtime. toJson writes one object with three properties in a fixed order.
 * fromJson matches keys against an Options set built from the same decoders, records which values
 * arrived, and then either builds the instance or throws JsonDataException naming every missing
 * property and the reader path. Both decoders read mutable companion state (tables, keys,
 * counters) and call helpers found by reflection, which ReflectionCache.methods stores under
 * integer ids so each lookup runs only once.
 */
package com.raltabex.dto.sessions

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import java.io.IOException
import java.lang.reflect.Method
import o.ByteDecodeState
import o.PairDecodeState
import o.ReflectionCache
import o.MissingFieldHelper as ErrorMessages
import common.NamedAdapter
import com.squareup.moshi.JsonReader as TokenReader
import com.squareup.moshi.JsonWriter as TokenWriter

/**
 * The string handed to the NamedAdapter constructor is produced by decryptByteString into a
 * one-slot array and interned before the superclass sees it. Each term built from a system value
 * is shifted right by 16 bits, so it adds zero whenever that value is below 65536.
 */
class KotshiClassDetailsSessionJsonAdapter : NamedAdapter<ClassDetailsSession>(
  arrayOfNulls<Any>(1).let { out ->
    decryptByteString(
      (-104 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toShort(),
      (ViewConfiguration.getMaximumFlingVelocity() shr 16) - 70,
      -1742486429 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
      ((ViewConfiguration.getMaximumFlingVelocity() shr 16) - 8).toByte(),
      -1329829046 + (ViewConfiguration.getEdgeSlop() shr 16),
      out
    )
    (out[0] as String).intern()
  }
) {
  // Built once per adapter instance. The order of the three names fixes the indices that
  // selectName returns in fromJson: 0 maps to joinToken, 1 to scheduledStartTime and 2 to
  // totalWorkouts. Changing the order here without changing the when branches would store values
  // in the wrong fields.
  private val options: TokenReader.Options = run {
    val out0 = arrayOfNulls<Any>(1)
    // Each decoder writes its result into out[0] instead of returning it, so every name needs its
    // own one-slot array and a cast back to String.
    decryptCharString(
      (98 - (ViewConfiguration.getEdgeSlop() shr 16)).toByte(),
      (ViewConfiguration.getPressedStateDuration() shr 16) + 10,
      charArrayOf(),
      out0
    )
    val name0 = (out0[0] as String).intern()
    val out1 = arrayOfNulls<Any>(1)
    decryptCharString(
      (93 - ExpandableListView.getPackedPositionType(0L)).toByte(),
      20 - ExpandableListView.getPackedPositionGroup(0L),
      charArrayOf(),
      out1
    )
    val name1 = (out1[0] as String).intern()
    val out2 = arrayOfNulls<Any>(1)
    decryptByteString(
      ((android.os.Process.myTid() shr 22) - 118).toShort(),
      (KeyEvent.getMaxKeyCode() shr 16) - 70,
      -1742486392 - TextUtils.indexOf("", '0', 0),
      (-27 - View.MeasureSpec.getSize(0)).toByte(),
      -1329829005 - View.MeasureSpec.makeMeasureSpec(0, 0),
      out2
    )
    val name2 = (out2[0] as String).intern()
    // Options lets selectName compare the next key against all three names in one call, returning
    // the matching index or -1 for any other key.
    TokenReader.Options.of(*arrayOf(name0, name1, name2))
  }

  // Writes a null token for a null value. Otherwise it writes one object whose three names are
  // decoded again on every call, in the same order as options, each followed by its value.
  @Throws(IOException::class)
  override fun toJson(writer: TokenWriter, value: ClassDetailsSession?) {
    val unusedGuard = 2 % 2
    val guard = guardCounterA + 103
    guardCounterB = guard % 128
    val parity = guard % 2
    if (value == null) {
      writer.nullValue()
      return
    }
    // The name for each property is decoded just before it is written. The decoder arguments are
    // built so that, for zero-valued system terms, they match the ones used for the same slot in
    // options.
    writer.beginObject()
    val complexToFloat = TypedValue.complexToFloat(0)
    val out0 = arrayOfNulls<Any>(1)
    decryptCharString(
      (98 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)).toByte(),
      10 - (ViewConfiguration.getPressedStateDuration() shr 16),
      charArrayOf(),
      out0
    )
    writer.name((out0[0] as String).intern())
    // joinToken is written as a string; the two fields after it are written as JSON longs.
    writer.stringValue(value.joinToken)
    val out1 = arrayOfNulls<Any>(1)
    decryptCharString(
      (93 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toByte(),
      (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 20,
      charArrayOf(),
      out1
    )
    writer.name((out1[0] as String).intern())
    writer.longValue(value.scheduledStartTime)
    val scrollFriction = ViewConfiguration.getScrollFriction()
    val out2 = arrayOfNulls<Any>(1)
    decryptByteString(
      ((android.os.Process.myTid() shr 22) - 118).toShort(),
      -69 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
      -1742486392 - KeyEvent.getModifierMetaStateMask().toByte(),
      (-27 - Color.red(0)).toByte(),
      TextUtils.indexOf("", '0') - 1329829004,
      out2
    )
    writer.name((out2[0] as String).intern())
    writer.longValue(value.totalWorkouts)
    // endObject closes the object opened above. On an exception from the writer, the object stays
    // open and the exception reaches the caller.
    writer.endObject()
    val endGuard = guardCounterA + 107
    guardCounterB = endGuard % 128
    val endParity = endGuard % 2
  }

  // Returns null for a JSON null. Otherwise it reads one object, ignores unknown keys, and
  // requires all three properties to be present and non-null; in any other case it throws
  // JsonDataException.
  @Throws(IOException::class)
  override fun fromJson(reader: TokenReader): ClassDetailsSession? {
    val unusedGuard = 2 % 2
    // nextNull consumes the null token and returns null, so the caller's reader moves past it.
    if (reader.peek() == TokenReader.Token.NULL) {
      val guard = guardCounterA + 91
      guardCounterB = guard % 128
      val parity = guard % 2
      return reader.nextNull()
    }
    reader.beginObject()
    // The two long fields default to 0, so these flags are the only way to tell an absent value
    // from an explicit 0. joinToken needs no flag because it stays null until read.
    var uuid0_isSet = false
    var uuid1_isSet = false
    var joinToken0: String? = null
    var scheduledStartTime0 = 0L
    var totalWorkouts0 = 0L
    while (reader.hasNext()) {
      val guard = guardCounterA + 5
      guardCounterB = guard % 128
      val parity = guard % 2
      // selectName consumes the key when it matches one of the three options. For -1 the key is
      // still pending, which is why skipName runs before skipValue.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null is skipped and treated like a missing key. joinToken0 stays
          // null, so a null joinToken ends in the missing-property error rather than a null field.
          if (reader.peek() == TokenReader.Token.NULL) {
            reader.skipValue()
          } else {
            joinToken0 = reader.nextString()
            val readGuard = guardCounterB + 25
            guardCounterA = readGuard % 128
            val readParity = readGuard % 2
          }
        }
        1 -> {
          if (reader.peek() == TokenReader.Token.NULL) {
            reader.skipValue()
          } else {
            scheduledStartTime0 = reader.nextLong()
            // The flag is set only after nextLong succeeds. A number that does not fit a long, or
            // a non-numeric value, makes nextLong throw before the flag changes.
            uuid0_isSet = true
          }
        }
        2 -> {
          if (reader.peek() == TokenReader.Token.NULL) {
            reader.skipValue()
          } else {
            totalWorkouts0 = reader.nextLong()
            // Duplicate keys are allowed: a later occurrence overwrites the earlier value and the
            // flag stays set.
            uuid1_isSet = true
          }
        }
      }
    }
    reader.endObject()
    // The builder collects one entry per missing property, in a fixed order: joinToken, then
    // scheduledStartTime, then totalWorkouts. It stays null when nothing is missing.
    var builder: StringBuilder?
    if (joinToken0 == null) {
      val out0 = arrayOfNulls<Any>(1)
      decryptCharString(
        (TextUtils.indexOf("", '0', 0) + 38).toByte(),
        (ViewConfiguration.getFadingEdgeLength() shr 16) + 9,
        charArrayOf(),
        out0
      )
      val propertyName = (out0[0] as String).intern()
      val out1 = arrayOfNulls<Any>(1)
      decryptCharString(
        (98 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toByte(),
        10 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
        charArrayOf(),
        out1
      )
      // The first call passes null, so appendMissingProperty starts the message. Later calls pass
      // the builder on so that entries accumulate. Each call gets two decoded strings for its
      // property.
      builder = ErrorMessages.appendMissingProperty(null, propertyName, (out1[0] as String).intern())
    } else {
      builder = null
    }
    // This check is reached only when the scheduledStartTime key was absent, null or unread.
    if (!uuid0_isSet) {
      val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
      val out0 = arrayOfNulls<Any>(1)
      decryptByteString(
        (-17 - Drawable.resolveOpacity(0, 0)).toShort(),
        (android.os.Process.myTid() shr 22) - 70,
        Color.rgb(0, 0, 0) - 1725709161,
        ((if (actionKeyTimeout < 0L) -1 else if (actionKeyTimeout == 0L) 0 else 1) - 127).toByte(),
        -1329829006 - KeyEvent.getDeadChar(0, 0),
        out0
      )
      val propertyName = (out0[0] as String).intern()
      val out1 = arrayOfNulls<Any>(1)
      decryptCharString(
        (-16777123 - Color.rgb(0, 0, 0)).toByte(),
        (ViewConfiguration.getKeyRepeatDelay() shr 16) + 20,
        charArrayOf(),
        out1
      )
      builder = ErrorMessages.appendMissingProperty(builder, propertyName, (out1[0] as String).intern())
    }
    // The same pattern covers totalWorkouts. Both of its strings come from decryptByteString,
    // while the other two checks use decryptCharString for their second string.
    if (!uuid1_isSet) {
      val maxVolume = AudioTrack.getMaxVolume()
      val out0 = arrayOfNulls<Any>(1)
      decryptByteString(
        (AndroidCharacter.getMirror('0').code + 10).toShort(),
        TextUtils.getTrimmedLength("") - 70,
        -1742486360 - KeyEvent.getModifierMetaStateMask().toByte(),
        ((ViewConfiguration.getScrollBarFadeDuration() shr 16) - 87).toByte(),
        (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1329829006,
        out0
      )
      val propertyName = (out0[0] as String).intern()
      val elapsedRealtime = SystemClock.elapsedRealtime()
      val out1 = arrayOfNulls<Any>(1)
      decryptByteString(
        ((ViewConfiguration.getKeyRepeatTimeout() shr 16) - 118).toShort(),
        (android.os.Process.myTid() shr 22) - 70,
        Color.red(0) - 1742486391,
        ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) - 28).toByte(),
        -1329829005 - ExpandableListView.getPackedPositionType(0L),
        out1
      )
      builder = ErrorMessages.appendMissingProperty(builder, propertyName, (out1[0] as String).intern())
    }
    // The constructor needs joinToken0 to be non-null. A null one was already routed into builder
    // by the first check, so this return is reached only when builder was never set.
    if (builder == null) {
      return ClassDetailsSession(joinToken0!!, scheduledStartTime0, totalWorkouts0)
    }
    val out = arrayOfNulls<Any>(1)
    decryptCharString(
      (View.MeasureSpec.getSize(0) + 108).toByte(),
      KeyEvent.keyCodeFromString("") + 10,
      charArrayOf(),
      out
    )
    // The final message is the accumulated entries, a decoded separator, the reader's JSON path at
    // the end of the object, and a closing parenthesis. For example, if both longs are missing,
    // their two entries appear in check order before the path.
    val message = builder.append((out[0] as String).intern()).append(reader.currentPath()).append(')')
    throw JsonDataException(message.toString())
  }

  // Every field here is shared by all adapter instances and both decoders. The counters and cached
  // tables are plain mutable statics, read and written on each call.
  companion object {
    // Key that every table entry and offset is xor-ed with (0xa134251a8bc4c8ab).
    private const val XOR_KEY = -0x5ecbdae5743b3755L

    // Counters stepped along the string decoders.
    private var stringGuardA = 0
    private var stringGuardB = 1
    /**
     * After an xor with XOR_KEY, this becomes an offset added to start, both for the short-table
     * length lookup and for the starting position of the backward walk.
     */
    private var indexKey = -333909194
    /**
     * Read by decryptByteString only when its local byte table is null.
     */
    private var shortTable: ShortArray? = null

    // Counters stepped along the adapter methods.
    private var guardCounterA = 1
    private var guardCounterB = 0
    /**
     * Passed to the reflective length helper. After an xor with XOR_KEY, it is also added to a
     * table entry when the length comes from a table.
     */
    private var lengthKey = -1950037778
    /**
     * Starts as an empty array, so the per-entry loops run zero times until the array is filled.
     */
    private var byteTable: ByteArray? = byteArrayOf()
    /**
     * Passed unchanged to the helper that produces the first character of a byte-table string.
     */
    private var appendKey = -997761622
    /**
     * The character grid that decryptCharString indexes by row times width plus column. Each call
     * maps a copy entry by entry and never changes the field itself.
     */
    private var charTable: CharArray? = charArrayOf()
    /**
     * Converted to an Int and passed to a helper whose Char result is used as the grid width.
     */
    private var tableSeed = '\u4841'

    // Decodes a string from the byte or short table through reflectively loaded helpers; the result goes to out[0].
    private fun decryptByteString(mask: Short, lengthSeed: Int, start: Int, xorValue: Byte, appendArg: Int, out: Array<Any?>) {
      val unusedGuard = 2 % 2
      // state carries the walk position, the running index, and the current and previous
      // characters. The helper called below and the loop that follows share it.
      val state = ByteDecodeState()
      val builder = StringBuilder()
      val currentLengthKey = lengthKey
      // The length comes from a reflective two-Int helper given lengthSeed and lengthKey. A result
      // of -1 means the real length must be read from a table.
      var length = try {
        val args = arrayOfNulls<Any>(2)
        args[1] = currentLengthKey
        args[0] = lengthSeed
        // The helper is resolved once and stored under this id. The same id is looked up again for
        // the table index below, so whichever path resolves it first supplies the method for both.
        var method = ReflectionCache.methods.get(2040570922)
        if (method == null) {
          val pointLength = PointF.length(0.0f, 0.0f)
          method = (ReflectionCache.loadClass(
            if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1,
            (ViewConfiguration.getTapTimeout() shr 16) + 16,
            ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 58394).toChar()
          ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
          ReflectionCache.methods.put(2040570922, method)
        }
        (method as Method).invoke(null, *args) as Int
      } catch (e: Throwable) {
        // Method.invoke wraps the helper's exceptions, so the cause is rethrown to surface the
        // original error. If there is no cause, the throwable itself is rethrown.
        throw e.cause ?: e
      }
      val hasTable: Int
      if (length == -1) {
        val guard = stringGuardA + 5
        stringGuardB = guard % 128
        val parity = guard % 2
        hasTable = 1
      } else {
        hasTable = 0
      }
      if (hasTable != 0) {
        var guard = stringGuardA
        val next = guard + 73
        stringGuardB = next % 128
        if (next % 2 == 0) {
          throw NullPointerException()
        }
        // The local copy of byteTable is rebuilt by passing each entry through a one-Int
        // reflective helper. The field keeps its original entries.
        var bytes = byteTable
        if (bytes != null) {
          guard += 111
          stringGuardB = guard % 128
          val count: Int
          val decoded: ByteArray
          if (guard % 2 == 0) {
            count = bytes.size
            decoded = ByteArray(count)
          } else {
            count = bytes.size
            decoded = ByteArray(count)
          }
          for (index in 0 until count) {
            val raw = bytes[index]
            val value = try {
              val args = arrayOf<Any?>(raw.toInt())
              var method = ReflectionCache.methods.get(1950518935)
              if (method == null) {
                method = (ReflectionCache.loadClass(
                  View.MeasureSpec.makeMeasureSpec(0, 0),
                  16 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                  (TextUtils.getCapsMode("", 0, 0) + 58394).toChar()
                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                ReflectionCache.methods.put(1950518935, method)
              }
              (method as Method).invoke(null, *args) as Byte
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            decoded[index] = value
          }
          bytes = decoded
        }
        if (bytes != null) {
          val table = byteTable
          val currentIndexKey = indexKey
          // The table index comes from the same two-Int helper, this time given start and
          // indexKey.
          val tableIndex = try {
            val args = arrayOfNulls<Any>(2)
            args[1] = currentIndexKey
            args[0] = start
            var method = ReflectionCache.methods.get(2040570922)
            if (method == null) {
              val complexToFloat = TypedValue.complexToFloat(0)
              method = (ReflectionCache.loadClass(
                if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1,
                16 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                ((android.os.Process.myPid() shr 22) + 58394).toChar()
              ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
              ReflectionCache.methods.put(2040570922, method)
            }
            (method as Method).invoke(null, *args) as Int
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          // The decoded length is the table entry xor XOR_KEY plus the lengthKey offset, truncated
          // to a Byte, so a table-derived length lies between -128 and 127. This line reads the
          // field byteTable, not the mapped local copy.
          length = ((table!![tableIndex].toLong() xor XOR_KEY).toInt().toByte()
            + (lengthKey.toLong() xor XOR_KEY).toInt()).toByte().toInt()
        } else {
          // Short-table variant. The entry is at start plus the indexKey offset, and its result is
          // truncated to a Short.
          length = ((shortTable!![start + (indexKey.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY).toInt().toShort()
            + (lengthKey.toLong() xor XOR_KEY).toInt()).toShort().toInt()
        }
      }
      // A length of zero or less skips all decoding and produces an empty string.
      if (length > 0) {
        // The walk starts near the end of the encoded run and moves toward lower positions, since
        // each later step uses position-- on state.position.
        val base = start + length - 2 + (indexKey.toLong() xor XOR_KEY).toInt()
        val extra: Int
        if (hasTable != 0) {
          val guard = stringGuardB + 55
          stringGuardA = guard % 128
          extra = if (guard % 2 == 0) 1 else 0
        } else {
          extra = 0
        }
        state.position = base + extra
        val currentAppendKey = appendKey
        // The helper receives state, appendArg, appendKey and the builder. Whatever character it
        // leaves in state.current becomes the first character of the result.
        val appended = try {
          val args = arrayOfNulls<Any>(4)
          args[3] = builder
          args[2] = currentAppendKey
          args[1] = appendArg
          args[0] = state
          var method = ReflectionCache.methods.get(1987908045)
          if (method == null) {
            method = (ReflectionCache.loadClass(
              ViewConfiguration.getScrollDefaultDelay() shr 16,
              KeyEvent.getModifierMetaStateMask().toByte() + 17,
              (Gravity.getAbsoluteGravity(0, 0) + 58394).toChar()
            ) as Class<*>).getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
            ReflectionCache.methods.put(1987908045, method)
          }
          (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        (appended as StringBuilder).append(state.current)
        // Each character is encoded relative to the one before it, so previous must hold the last
        // appended character before the loop starts.
        state.previous = state.current
        // This xor-ed copy only decides useBytes. The loop below reads entries from the byteTable
        // or shortTable field and xors each one itself.
        var bytes = byteTable
        if (bytes != null) {
          val count = bytes.size
          val decoded = ByteArray(count)
          for (index in 0 until count) {
            decoded[index] = (bytes[index].toLong() xor XOR_KEY).toInt().toByte()
          }
          bytes = decoded
        }
        val useBytes: Int
        if (bytes != null) {
          val guard = stringGuardA + 23
          stringGuardB = guard % 128
          val parity = guard % 2
          useBytes = 1
        } else {
          useBytes = 0
        }
        state.index = 1
        // Characters 2 through length are each built from one table entry. The entry is unmasked,
        // mask is added, the sum is truncated to the table's width and xor-ed with xorValue, and
        // the result is added to the previous character. Example: previous 'A' (65), entry 3, mask
        // -1 and xorValue 0 give 65 + 2 = 67, which is 'C'.
        while (state.index < length) {
          val guard = stringGuardB + 19
          stringGuardA = guard % 128
          if (guard % 2 != 0) {
            val unusedQuotient = 21 / 0
            if (useBytes == 0) {
              val entry = (shortTable!![state.position--].toLong() xor XOR_KEY).toInt().toShort()
              state.current = (state.previous.code + ((entry + mask).toShort().toInt() xor xorValue.toInt())).toChar()
            } else {
              val entry = (byteTable!![state.position--].toLong() xor XOR_KEY).toInt().toByte()
              state.current = (state.previous.code + ((entry + mask).toByte().toInt() xor xorValue.toInt())).toChar()
            }
          } else if (useBytes == 0) {
            // Short entries are truncated to 16 bits and byte entries to 8 bits before the xor, so
            // the same mask can produce different deltas on the two paths.
            val entry = (shortTable!![state.position--].toLong() xor XOR_KEY).toInt().toShort()
            state.current = (state.previous.code + ((entry + mask).toShort().toInt() xor xorValue.toInt())).toChar()
          } else {
            val entry = (byteTable!![state.position--].toLong() xor XOR_KEY).toInt().toByte()
            state.current = (state.previous.code + ((entry + mask).toByte().toInt() xor xorValue.toInt())).toChar()
          }
          builder.append(state.current)
          state.previous = state.current
          state.index++
        }
      }
      val decodedString = builder.toString()
      val endGuard = stringGuardB + 55
      stringGuardA = endGuard % 128
      if (endGuard % 2 != 0) {
        throw NullPointerException()
      }
      // The caller reads the result from out[0]. For a non-positive length it is the empty string.
      out[0] = decodedString
    }

    // Decodes pairs of characters through the char table (row/column lookups), then unmasks them; the result goes to out[0].
    private fun decryptCharString(xorByte: Byte, length: Int, source: CharArray, out: Array<Any?>) {
      val unusedGuard = 2 % 2
      val state = PairDecodeState()
      // A local copy of the grid is mapped entry by entry through a one-Int reflective helper.
      // Because only the local copy changes, the charTable field keeps its stored form across
      // calls.
      var table = charTable
      if (table != null) {
        val count = table.size
        val decoded = CharArray(count)
        var index = 0
        while (index < count) {
          val guard = stringGuardA + 75
          stringGuardB = guard % 128
          if (guard % 2 == 0) {
            val raw = table[index]
            val value = try {
              val args = arrayOf<Any?>(raw.code)
              var method = ReflectionCache.methods.get(1950548726)
              if (method == null) {
                method = (ReflectionCache.loadClass(
                  View.resolveSize(0, 0),
                  TextUtils.getTrimmedLength("") + 16,
                  ((KeyEvent.getMaxKeyCode() shr 16) + 58394).toChar()
                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                ReflectionCache.methods.put(1950548726, method)
              }
              (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            decoded[index] = value
            index = index ushr 1
            continue
          }
          val raw = table[index]
          val value = try {
            val args = arrayOf<Any?>(raw.code)
            var method = ReflectionCache.methods.get(1950548726)
            if (method == null) {
              method = (ReflectionCache.loadClass(
                (android.os.Process.getThreadPriority(0) + 20) shr 6,
                (ViewConfiguration.getTouchSlop() shr 8) + 16,
                ((KeyEvent.getMaxKeyCode() shr 16) + 58394).toChar()
              ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
              ReflectionCache.methods.put(1950548726, method)
            }
            (method as Method).invoke(null, *args) as Char
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          decoded[index] = value
          index++
        }
        table = decoded
      }
      val seed = tableSeed
      // The width sets how many characters make up one grid row in every index computation below.
      // The index math assumes this width matches the grid's layout.
      val width = try {
        val args = arrayOf<Any?>(seed.code)
        var method = ReflectionCache.methods.get(1950548726)
        if (method == null) {
          val offsetAfter = TextUtils.getOffsetAfter("", 0)
          val classIndex = ExpandableListView.getPackedPositionType(0L) + 16
          val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
          method = (ReflectionCache.loadClass(
            offsetAfter,
            classIndex,
            ((if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 58394).toChar()
          ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
          ReflectionCache.methods.put(1950548726, method)
        }
        (method as Method).invoke(null, *args) as Char
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
      val result = CharArray(length)
      val pairEnd: Int
      // With an odd length, the last character cannot form a pair, so it is decoded alone and
      // pairEnd stops the pair loop one position short. Example: for length 11, result[10] is
      // source[10] minus xorByte, and the pairs are (0,1) through (8,9).
      if (length % 2 != 0) {
        val guard = stringGuardB + 15
        stringGuardA = guard % 128
        if (guard % 2 != 0) {
          pairEnd = length + 47
          result[pairEnd] = (source[pairEnd].code + xorByte).toChar()
        } else {
          pairEnd = length - 1
          result[pairEnd] = (source[pairEnd].code - xorByte).toChar()
        }
      } else {
        pairEnd = length
      }
      // The source is consumed two characters at a time. Each pair is decoded together because the
      // grid lookup depends on where both characters sit.
      if (pairEnd > 1) {
        val guard = stringGuardB + 17
        stringGuardA = guard % 128
        val parity = guard % 2
        state.position = 0
        while (state.position < pairEnd) {
          val step = stringGuardB + 95
          stringGuardA = step % 128
          val stepParity = step % 2
          state.first = source[state.position]
          state.second = source[state.position + 1]
          // A pair of identical characters bypasses the grid, and each is shifted down by xorByte.
          // Example: xorByte 5 turns ('k','k'), code 107, into ('f','f'), code 102, before the
          // final xor.
          if (state.first == state.second) {
            result[state.position] = (state.first.code - xorByte).toChar()
            result[state.position + 1] = (state.second.code - xorByte).toChar()
          } else {
            // The helper receives state and width and returns a value compared with
            // state.secondColumn. The rows and columns it leaves in state decide which of the
            // three grid cases applies.
            val lookup = try {
              val args = arrayOf<Any?>(
                state, state, width.code, state, state, width.code, state,
                state, width.code, state, state, width.code, state
              )
              var method = ReflectionCache.methods.get(-748540928)
              if (method == null) {
                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                method = (ReflectionCache.loadClass(
                  (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) - 1,
                  (ViewConfiguration.getTapTimeout() shr 16) + 16,
                  (ExpandableListView.getPackedPositionChild(0L) + 58395).toChar()
                ) as Class<*>).getMethod(
                  "", Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                  Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                  Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                  Any::class.java
                )
                ReflectionCache.methods.put(-748540928, method)
              }
              (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            // In this case the first index comes from a further reflective helper. The second is
            // computed directly from the second character's row and column.
            if (lookup == state.secondColumn) {
              val firstIndex = try {
                val args = arrayOf<Any?>(
                  state, state, width.code, width.code, state, state,
                  width.code, width.code, state, width.code, state
                )
                var method = ReflectionCache.methods.get(577339667)
                if (method == null) {
                  val classOffset = ViewConfiguration.getPressedStateDuration() shr 16
                  val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                  method = (ReflectionCache.loadClass(
                    classOffset,
                    (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 15,
                    (58394 - View.resolveSizeAndState(0, 0, 0)).toChar()
                  ) as Class<*>).getMethod(
                    "", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                    Int::class.javaPrimitiveType, Any::class.java
                  )
                  ReflectionCache.methods.put(577339667, method)
                }
                (method as Method).invoke(null, *args) as Int
              } catch (e: Throwable) {
                throw e.cause ?: e
              }
              val secondIndex = state.secondRow * width.code + state.secondColumn
              result[state.position] = table!![firstIndex]
              result[state.position + 1] = table[secondIndex]
            } else if (state.firstRow == state.secondRow) {
              val rowGuard = stringGuardA + 107
              stringGuardB = rowGuard % 128
              val rowParity = rowGuard % 2
              state.firstColumn = (state.firstColumn + width.code - 1) % width.code
              state.secondColumn = (state.secondColumn + width.code - 1) % width.code
              val firstIndex = state.firstRow * width.code + state.firstColumn
              val secondIndex = state.secondRow * width.code + state.secondColumn
              result[state.position] = table!![firstIndex]
              result[state.position + 1] = table[secondIndex]
            } else {
              val firstIndex = state.firstRow * width.code + state.secondColumn
              val secondIndex = state.secondRow * width.code + state.firstColumn
              result[state.position] = table!![firstIndex]
              result[state.position + 1] = table[secondIndex]
            }
          }
          state.position += 2
        }
      }
      // Every position gets a final xor with 0x359a, including the identical-pair and odd-tail
      // characters. Those earlier steps therefore produce masked values, not the final text.
      for (index in 0 until length) {
        result[index] = (result[index].code xor 0x359a).toChar()
      }
      // The result goes out through out[0], like decryptByteString, so callers handle both
      // decoders the same way.
      out[0] = String(result)
    }
  }
}
