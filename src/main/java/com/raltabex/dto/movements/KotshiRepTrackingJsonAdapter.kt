/*
 * Converts RepTracking values to and from JSON with Moshi. It reads and writes five object fields
 * by position and hands the completed movement summary to a nested CompletedMovementSummary
 * adapter. Every JSON name, the adapter name and the error text are produced at run time by two
 * private companion decoders, decodePairs and decodeXor, which write their result into a one-slot
 * array that the caller casts to String and interns. Both decoders find helper methods by
 * reflection through ReflectionCache and keep them cached under fixed integer keys. Four companion
 * counters are stepped on every call, so all instances share that state.
 */
package com.raltabex.dto.movements

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import o.PairCipherState
import o.ReflectionCache
import o.XorDecodeState
import java.lang.reflect.Method
import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils.appendNullableError

/**
 * The adapter name passed to NamedJsonAdapter is decoded while the superclass arguments are
 * evaluated, before any property initializer or init block runs, while options is only ready once
 * init has finished.
 */
public class KotshiRepTrackingJsonAdapter(
  moshi: Moshi
) : NamedJsonAdapter<RepTracking>(run {
    /**
     * Length and mask are derived from platform call results combined with constants; the same
     * pattern repeats for every string decoded in this class.
     */
    val length = 30 - (ViewConfiguration.getLongPressTimeout() shr 16)
    val mask = ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 63).toByte()
    val out = arrayOfNulls<Any>(1)
    /**
     * decodePairs returns nothing and places the decoded String in out[0], which is why each call
     * gets its own one-element array.
     */
    decodePairs(length, mask, charArrayOf(), out)
    (out[0] as String).intern()
  }) {
  // Assigned only in init; fromJson maps option indices 0 to 4 onto result0 to result4, so the
  // name order must match the constructor argument order used there.
  private val options: JsonReader.Options

  // Built once per instance and reused for every nested summary read in fromJson and written in
  // toJson.
  private val completedMovementsSummaryDataAdapter: JsonAdapter<CompletedMovementSummary> = run {
    val length = 28 - TextUtils.lastIndexOf("", '0', 0, 0)
    val minVolume = AudioTrack.getMinVolume()
    val mask = ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 99).toByte()
    val out = arrayOfNulls<Any>(1)
    decodePairs(length, mask, charArrayOf(), out)
    // The decoded string goes in as the fieldName argument of Moshi.adapter, with no qualifier
    // annotations.
    moshi.adapter<CompletedMovementSummary>(CompletedMovementSummary::class.java, emptySet<Annotation>(),
        (out[0] as String).intern())
  }

  init {
    // Slot positions become option indices: slot 0 feeds result0 through slot 4 feeding result4,
    // the same order in which toJson writes workoutId, userId, prevWorkoutId,
    // completedMovementsSummaryData and lastTimeString.
    val names = Array(5) { "" }
    val length0 = 9 - TextUtils.lastIndexOf("", '0')
    val mask0 = (15 - KeyEvent.keyCodeFromString("")).toByte()
    val out0 = arrayOfNulls<Any>(1)
    decodePairs(length0, mask0, charArrayOf(), out0)
    names[0] = (out0[0] as String).intern()
    val length1 = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 7
    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
    val mask1 = (68 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)).toByte()
    val out1 = arrayOfNulls<Any>(1)
    decodePairs(length1, mask1, charArrayOf(), out1)
    names[1] = (out1[0] as String).intern()
    val length2 = 15 - View.getDefaultSize(0, 0)
    val mask2 = (TextUtils.getOffsetBefore("", 0) + 26).toByte()
    val out2 = arrayOfNulls<Any>(1)
    decodePairs(length2, mask2, charArrayOf(), out2)
    names[2] = (out2[0] as String).intern()
    val out3 = arrayOfNulls<Any>(1)
    // Slot 3 is the only name decoded with decodeXor, which takes a start value instead of a
    // length and mask.
    decodeXor(ViewConfiguration.getPressedStateDuration() shr 16, charArrayOf(), out3)
    names[3] = (out3[0] as String).intern()
    val length4 = MotionEvent.axisFromString("") + 17
    val mask4 = (33 - Gravity.getAbsoluteGravity(0, 0)).toByte()
    val out4 = arrayOfNulls<Any>(1)
    decodePairs(length4, mask4, charArrayOf(), out4)
    names[4] = (out4[0] as String).intern()
    // Options pre-encodes the names once so that selectName can match keys by index on every read.
    options = JsonReader.Options.of(*names)
  }

  override public fun fromJson(reader: JsonReader): RepTracking? {
    // A JSON null yields a null RepTracking rather than an error; nextNull consumes the token.
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull<RepTracking>()
    }
    reader.beginObject()
    // Gathers the messages for missing required fields so they are all reported together in one
    // exception.
    var error:  StringBuilder? = null
    // All slots start null; result0 and result1 are required after the loop, while the other three
    // may stay null when absent or null in the JSON.
    var result0: String? = null
    var result1: String? = null
    var result2: String? = null
    var result3: CompletedMovementSummary? = null
    var result4: String? = null
    while (reader.hasNext()) {
      val loopStep = adapterSlot + 117
      adapterIndex = loopStep % 128
      val selected = reader.selectName(options)
      // Unknown keys are consumed together with their values, so extra fields in the input are
      // ignored rather than rejected.
      if (selected == -1) {
        reader.skipName()
        reader.skipValue()
        continue
      }
      val selectStep = adapterSlot + 31
      var counter = selectStep % 128
      adapterIndex = counter
      // Parity checks come from obfuscation; the counters keep them on the usual path.
      if (selectStep % 2 == 0) {
        throw NullPointerException()
      }
      when (selected) {
        0 -> {
          // An explicit JSON null is skipped, leaving result0 null so the required check after the
          // loop reports it.
          if (reader.peek() == JsonReader.Token.NULL) {
            val nullStep = adapterSlot + 1
            adapterIndex = nullStep % 128
            reader.skipValue()
          } else {
            result0 = reader.nextString()
          }
        }
        1 -> {
          // Same handling as index 0: a null leaves result1 null and is reported later as missing.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            result1 = reader.nextString()
          }
        }
        2 -> {
          // The third field is optional, so a JSON null here just leaves result2 null and is never
          // reported.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            result2 = reader.nextString()
          }
        }
        else -> {
          val fieldStep = counter + 101
          adapterSlot = fieldStep % 128
          // Indices 3 and 4 both arrive here; which index is compared first depends on the parity
          // of the stepped counter, and the read that matches goes through the nested summary
          // adapter, whose result may be null.
          if (if (fieldStep % 2 != 0) selected == 4 else selected == 3) {
            result3 = completedMovementsSummaryDataAdapter.fromJson(reader)
          } else {
            counter += 9
            adapterSlot = counter % 128
            // Only index 4 is read as a string here; a null value is skipped and leaves result4
            // null.
            if (selected == 4) {
              if (reader.peek() == JsonReader.Token.NULL) {
                reader.skipValue()
                val skipStep = adapterIndex + 109
                adapterSlot = skipStep % 128
              } else {
                result4 = reader.nextString()
              }
            }
          }
        }
      }
    }
    // The required checks run only after the whole object has been consumed, so every missing
    // field is known when the message is built.
    reader.endObject()
    // A missing or null first field adds an entry built from a decoded property name and a decoded
    // JSON name.
    if (result0 == null) {
      val out0 = arrayOfNulls<Any>(1)
      decodeXor(ViewConfiguration.getTapTimeout() shr 16, charArrayOf(), out0)
      val propertyName0 = (out0[0] as String).intern()
      val length1 = 10 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
      val mask1 = ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 15).toByte()
      val out1 = arrayOfNulls<Any>(1)
      decodePairs(length1, mask1, charArrayOf(), out1)
      // appendNullableError is called on a nullable builder and its result is stored back, which
      // is why error can start as null and still collect several entries.
      error = error.appendNullableError(propertyName0, (out1[0] as String).intern())
    }
    if (result1 == null) {
      val length0 = ExpandableListView.getPackedPositionGroup(0L) + 6
      val mask0 = (122 - TextUtils.lastIndexOf("", '0', 0)).toByte()
      val out0 = arrayOfNulls<Any>(1)
      decodePairs(length0, mask0, charArrayOf(), out0)
      val propertyName1 = (out0[0] as String).intern()
      val maxVolume = AudioTrack.getMaxVolume()
      val length1 = 8 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
      val mask1 = (View.MeasureSpec.getSize(0) + 68).toByte()
      val out1 = arrayOfNulls<Any>(1)
      decodePairs(length1, mask1, charArrayOf(), out1)
      error = error.appendNullableError(propertyName1, (out1[0] as String).intern())
      val errorStep = adapterSlot + 47
      adapterIndex = errorStep % 128
    }
    // result0 and result1 are non-null here because each null case above made error non-null, so
    // the !! operators cannot fail on this branch.
    if (error == null) {
      return RepTracking(
          result0!!,
          result1!!,
          result2,
          result3,
          result4
      )
    } else {
      val out = arrayOfNulls<Any>(1)
      decodeXor(48 - AndroidCharacter.getMirror('0').code, charArrayOf(), out)
      // The message ends with a decoded text, the reader's JSON path and a closing parenthesis.
      throw JsonDataException(error.append((out[0] as String).intern()).append(reader.path).append(')').toString())
    }
  }

  // Writes the five fields in the same positional order that fromJson reads them and always emits
  // each name; whether a null string value appears in the output depends on the writer's
  // serializeNulls setting.
  override public fun toJson(writer: JsonWriter, value: RepTracking?) {
    val entryStep = adapterIndex + 29
    adapterSlot = entryStep % 128
    if (entryStep % 2 != 0) {
      val divided = 36 / 0
    }
    if (value == null) {
      // A null RepTracking becomes a JSON null and no object is opened.
      writer.nullValue()
      return
    }
    writer.beginObject()
    // Each name is decoded right before it is written, so every serialization repeats all five
    // decodes.
    val length0 = android.os.Process.getGidForName("") + 11
    val mask0 = (KeyEvent.keyCodeFromString("") + 15).toByte()
    val out0 = arrayOfNulls<Any>(1)
    decodePairs(length0, mask0, charArrayOf(), out0)
    writer.name((out0[0] as String).intern())
    writer.value(value.workoutId)
    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
    val length1 = 8 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
    val mask1 = (68 - View.resolveSize(0, 0)).toByte()
    val out1 = arrayOfNulls<Any>(1)
    decodePairs(length1, mask1, charArrayOf(), out1)
    writer.name((out1[0] as String).intern())
    writer.value(value.userId)
    val length2 = 15 - View.getDefaultSize(0, 0)
    val mask2 = (26 - (ViewConfiguration.getTouchSlop() shr 8)).toByte()
    val out2 = arrayOfNulls<Any>(1)
    decodePairs(length2, mask2, charArrayOf(), out2)
    writer.name((out2[0] as String).intern())
    writer.value(value.prevWorkoutId)
    val out3 = arrayOfNulls<Any>(1)
    decodeXor(TextUtils.getOffsetAfter("", 0), charArrayOf(), out3)
    writer.name((out3[0] as String).intern())
    // The summary is written by the same nested adapter that fromJson uses, so both directions
    // share one representation.
    completedMovementsSummaryDataAdapter.toJson(writer, value.completedMovementsSummaryData)
    val length4 = KeyEvent.normalizeMetaState(0) + 16
    val threadTime = SystemClock.currentThreadTimeMillis()
    val mask4 = (34 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toByte()
    val out4 = arrayOfNulls<Any>(1)
    decodePairs(length4, mask4, charArrayOf(), out4)
    writer.name((out4[0] as String).intern())
    writer.value(value.lastTimeString)
    writer.endObject()
    val exitStep = adapterIndex + 65
    adapterSlot = exitStep % 128
    if (exitStep % 2 != 0) {
      throw NullPointerException()
    }
  }

  public companion object {
    // Counters stepped by the string decoders.
    private var mutatorSlot: Int = 0

    /**
     * The index starts at 1 and the slot at 0; every update adds an odd constant and reduces
     * modulo 128, which keeps the values in 0 to 127.
     */
    private var mutatorIndex: Int = 1

    // Counters stepped by the adapter methods.
    private var adapterSlot: Int = 0

    /**
     * These are plain static fields, so every adapter instance and every thread reads and updates
     * them without synchronization.
     */
    private var adapterIndex: Int = 1

    /**
     * Alphabet for the grid in decodePairs; each character passes through a reflective mapping
     * before use, and a null value skips that mapping entirely.
     */
    private var keyChars: CharArray? = charArrayOf()

    /**
     * Mapped through the same reflective method as the alphabet; the resulting code is the grid
     * width used in every index of the form row times width plus column.
     */
    private var keyValue: Char = '\u4842'

    /**
     * Combined by xor with a constant to seed XorDecodeState.initialChars, and also passed
     * unchanged to the per-character helper in decodeXor.
     */
    private var keySeed: Long = -5348398628062479130L

    /** Decodes an encoded string pairwise against [keyChars] and stores it in out[0]. */
    private fun decodePairs(length: Int, mask: Byte, encoded: CharArray, out: Array<Any?>) {
      // Holds the pair index and the two characters of the current pair; the reflective helpers
      // receive this object, and the row and column fields read later are read from it.
      val state = PairCipherState()
      var alphabet = keyChars
      if (alphabet != null) {
        val size = alphabet.size
        val mapped = CharArray(size)
        for (i in 0 until size) {
          val c = alphabet[i]
          val mappedChar = try {
            val args = arrayOf<Any?>(c.code)
            // The helper is looked up once and stored under this key; later calls, including the
            // keyValue mapping below, reuse the cached Method.
            var method = ReflectionCache.methods[1950548726]
            if (method == null) {
              val maxVolume = AudioTrack.getMaxVolume()
              method = (ReflectionCache.loadClass(
                  (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1,
                  KeyEvent.keyCodeFromString("") + 16,
                  (58393 - ExpandableListView.getPackedPositionChild(0L)).toChar()) as Class<*>)
                  .getMethod("", Int::class.javaPrimitiveType)
              ReflectionCache.methods[1950548726] = method
            }
            (method as Method).invoke(null, *args) as Char
          } catch (e: Throwable) {
            // Reflection wraps a helper's exception in InvocationTargetException; rethrowing the
            // cause passes the helper's own exception on to the caller.
            throw e.cause ?: e
          }
          mapped[i] = mappedChar
        }
        // Only the local reference is replaced by the mapped copy; keyChars itself keeps its
        // original characters.
        alphabet = mapped
      }
      val cipherKey = keyValue
      // keyCode is the grid width; with width 5, a character at row 2 and column 4 sits at index 2
      // * 5 + 4 = 14.
      val keyCode = try {
        val args = arrayOf<Any?>(cipherKey.code)
        var method = ReflectionCache.methods[1950548726]
        if (method == null) {
          method = (ReflectionCache.loadClass(Color.blue(0), AndroidCharacter.getMirror('0').code - 32,
              ((android.os.Process.myPid() shr 22) + 58394).toChar()) as Class<*>)
              .getMethod("", Int::class.javaPrimitiveType)
          ReflectionCache.methods[1950548726] = method
        }
        ((method as Method).invoke(null, *args) as Char).code
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
      val decoded = CharArray(length)
      val pairLength: Int
      // With an odd length the last character has no partner, so on the usual path it is decoded
      // alone by subtracting the mask and pairing stops one short: length 7 gives the pairs (0,1),
      // (2,3) and (4,5) and decodes index 6 alone.
      if (length % 2 != 0) {
        val oddStep = mutatorSlot + 7
        mutatorIndex = oddStep % 128
        if (oddStep % 2 == 0) {
          pairLength = length + 122
          decoded[pairLength] = (encoded[pairLength].code / mask).toChar()
        } else {
          pairLength = length - 1
          decoded[pairLength] = (encoded[pairLength].code - mask).toChar()
        }
      } else {
        pairLength = length
      }
      // Pairing needs at least two characters; for length 0 or 1 only the final xor pass runs.
      if (pairLength > 1) {
        val startStep = mutatorIndex + 117
        mutatorSlot = startStep % 128
        state.index = 0
        while (state.index < pairLength) {
          val loopStep = mutatorSlot + 7
          mutatorIndex = loopStep % 128
          if (loopStep % 2 == 0) {
            state.first = encoded[state.index]
            state.second = encoded[0]
          } else {
            state.first = encoded[state.index]
            state.second = encoded[state.index + 1]
          }
          // Two equal characters are not looked up in the grid; each is decoded by subtracting the
          // mask, just like a lone odd character.
          if (state.first == state.second) {
            decoded[state.index] = (state.first.code - mask).toChar()
            decoded[state.index + 1] = (state.second.code - mask).toChar()
            val pairStep = mutatorIndex + 101
            mutatorSlot = pairStep % 128
          } else {
            // The helper receives the state and the width several times; its result, compared with
            // state.secondColumn, selects one of the three cases below.
            val position = try {
              val args = arrayOf<Any?>(state, state, keyCode, state, state, keyCode, state, state, keyCode,
                  state, state, keyCode, state)
              var method = ReflectionCache.methods[-748540928]
              if (method == null) {
                val minVolume = AudioTrack.getMinVolume()
                method = (ReflectionCache.loadClass(if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1,
                    16 - (ViewConfiguration.getPressedStateDuration() shr 16),
                    ((ViewConfiguration.getLongPressTimeout() shr 16) + 58394).toChar()) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                        Any::class.java)
                ReflectionCache.methods[-748540928] = method
              }
              (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            if (position == state.secondColumn) {
              val columnStep = mutatorIndex + 117
              mutatorSlot = columnStep % 128
              val firstIndex = try {
                val args = arrayOf<Any?>(state, state, keyCode, keyCode, state, state, keyCode, keyCode, state,
                    keyCode, state)
                var method = ReflectionCache.methods[577339667]
                if (method == null) {
                  val resolveOpacity = Drawable.resolveOpacity(0, 0)
                  val classIndex = 16 - (ViewConfiguration.getTouchSlop() shr 8)
                  val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                  method = (ReflectionCache.loadClass(resolveOpacity, classIndex,
                      ((if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 58394).toChar()) as Class<*>)
                      .getMethod("", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                          Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                          Int::class.javaPrimitiveType, Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
                  ReflectionCache.methods[577339667] = method
                }
                (method as Method).invoke(null, *args) as Int
              } catch (e: Throwable) {
                throw e.cause ?: e
              }
              // In this case only the second character's index is computed here as row times width
              // plus column; the first comes from the helper call.
              val secondIndex = state.secondRow * keyCode + state.secondColumn
              decoded[state.index] = alphabet!![firstIndex]
              decoded[state.index + 1] = alphabet!![secondIndex]
            } else if (state.firstRow == state.secondRow) {
              val rowStep = mutatorSlot + 75
              mutatorIndex = rowStep % 128
              // Same row: each column moves one place left and wraps at the edge; adding keyCode -
              // 1 instead of subtracting 1 keeps the value non-negative, so with width 5 column 0
              // becomes 4 and column 3 becomes 2.
              state.firstColumn = (state.firstColumn + keyCode - 1) % keyCode
              state.secondColumn = (state.secondColumn + keyCode - 1) % keyCode
              val firstIndex = state.firstRow * keyCode + state.firstColumn
              val secondIndex = state.secondRow * keyCode + state.secondColumn
              decoded[state.index] = alphabet!![firstIndex]
              decoded[state.index + 1] = alphabet!![secondIndex]
            } else {
              // Different rows: the two characters swap columns and keep their rows, so rows 1 and
              // 3 with columns 0 and 2 at width 5 give indices 1 * 5 + 2 = 7 and 3 * 5 + 0 = 15.
              val firstIndex = state.firstRow * keyCode + state.secondColumn
              val secondIndex = state.secondRow * keyCode + state.firstColumn
              decoded[state.index] = alphabet!![firstIndex]
              decoded[state.index + 1] = alphabet!![secondIndex]
            }
          }
          // Moves on by one whole pair, which is why pairLength must be even.
          state.index += 2
        }
      }
      var i = 0
      // A final pass on the counters' usual path xors every decoded character with a fixed
      // constant, after the grid step.
      while (i < length) {
        val maskStep = mutatorSlot + 59
        mutatorIndex = maskStep % 128
        if (maskStep % 2 == 0) {
          decoded[i] = (decoded[i].code and 0x30f5).toChar()
          i += 78
          continue
        }
        decoded[i] = (decoded[i].code xor 0x359a).toChar()
        i++
      }
      // The result is handed back through out[0]; every caller interns it before use.
      out[0] = String(decoded)
    }

    /** Decodes an encoded string with the xor key derived from [keySeed] and stores it in out[0]. */
    private fun decodeXor(start: Int, encoded: CharArray, out: Array<Any?>) {
      val state = XorDecodeState()
      // initialChars builds the working buffer from the adjusted seed, the encoded characters and
      // start; its first four characters are never output but feed the mixing below.
      val decoded = XorDecodeState.initialChars(keySeed xor 0x8b80e35646639674uL.toLong(), encoded, start)
      state.position = 4
      val startStep = mutatorIndex + 99
      mutatorSlot = startStep % 128
      // Nothing in the loop body sets state.position directly, so the loop moves forward and ends
      // only through the second reflective call, which receives the state.
      while (state.position < decoded.size) {
        val loopStep = mutatorIndex + 37
        mutatorSlot = loopStep % 128
        state.offset = state.position - 4
        val position = state.position
        // At position 6 the character is xored with decoded[2] and passed with offset 2 and the
        // seed; the helper's result replaces that character in place.
        val mixed = (decoded[state.position].code xor decoded[state.position % 4].code).toLong()
        val offset = state.offset.toLong()
        val seed = keySeed
        val decodedChar = try {
          val args = arrayOf<Any?>(mixed, offset, seed)
          var method = ReflectionCache.methods[1395207140]
          if (method == null) {
            method = (ReflectionCache.loadClass(ViewConfiguration.getScrollBarFadeDuration() shr 16,
                16 - (ViewConfiguration.getTouchSlop() shr 8),
                (58394 - (KeyEvent.getMaxKeyCode() shr 16)).toChar()) as Class<*>)
                .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType)
            ReflectionCache.methods[1395207140] = method
          }
          (method as Method).invoke(null, *args) as Char
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        decoded[position] = decodedChar
        try {
          val args = arrayOf<Any?>(state, state)
          var method = ReflectionCache.methods[1839090878]
          if (method == null) {
            val resolveSize = View.resolveSize(0, 0)
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            method = (ReflectionCache.loadClass(resolveSize,
                16 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                (58394 - View.getDefaultSize(0, 0)).toChar()) as Class<*>)
                .getMethod("", Any::class.java, Any::class.java)
            ReflectionCache.methods[1839090878] = method
          }
          (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      // Drops the four-character prefix, so a 9-character buffer yields a 5-character string.
      val result = String(decoded, 4, decoded.size - 4)
      val endStep = mutatorSlot + 87
      mutatorIndex = endStep % 128
      if (endStep % 2 == 0) {
        throw NullPointerException()
      }
      // Like decodePairs, the string is returned through out[0] for the caller to intern.
      out[0] = result
    }
  }
}
