/*
 * Converts MusicPlatform values to and from JSON objects using Moshi's JsonReader and JsonWriter.
 * The constructor resolves delegate adapters for the provider and status types and a
 * JsonReader.Options set of three field names. Those names, and the adapter's own name, come from
 * the companion helpers decodeChars and decodeBytes rather than from literals. fromJson and toJson
 * pass the work to the private readPlatform and writePlatform, which stream one object field by
 * field. Reading gathers fields into locals and checks the two required ones before it builds the
 * value. Every path also moves the companion counters sequenceCounter and sequenceIndex, which
 * every instance shares.
 */
package com.raltabex.dto

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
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
import java.io.IOException
import java.lang.reflect.Method
import o.DecodeBytesState
import o.DecodeCharsState
import o.ReflectionCache
import se.ansman.kotshi.KotshiUtils.appendNullableError
import se.ansman.kotshi.NamedJsonAdapter

/**
 * The name handed to NamedJsonAdapter is computed once, during construction, by the run block:
 * decodeChars fills a one-slot array and the result is interned.
 */
public class KotshiMusicPlatformJsonAdapter(moshi: Moshi) : NamedJsonAdapter<MusicPlatform>(run {
  /**
   * decodeChars returns nothing and writes its string into out[0], so the cast on the next lines
   * relies on that slot being filled before the call returns.
   */
  val out = arrayOfNulls<Any>(1)
  decodeChars(31 - MotionEvent.axisFromString(""), 232 - TextUtils.indexOf("", '0'), charArrayOf(),
      AudioTrack.getMaxVolume().compareTo(0.0f) + 20, false, out)
  (out[0] as String).intern()
}) {
  // Delegate used for the provider field in both directions; readPlatform treats a missing
  // provider as an error.
  private val providerAdapter: JsonAdapter<MusicPlatformProvider>

  // Delegate used for the status field in both directions; like provider, a missing status makes
  // readPlatform fail.
  private val statusAdapter: JsonAdapter<MusicPlatformStatus>

  // The order of the three names fixes the indexes that readPlatform branches on: 0 reads
  // provider, 1 reads email and 2 reads status.
  private val options: JsonReader.Options

  init {
    val providerName = arrayOfNulls<Any>(1)
    decodeChars((android.os.Process.myPid() shr 22) + 8, Color.argb(0, 0, 0, 0) + 243, charArrayOf(),
        TextUtils.lastIndexOf("", '0') + 4, true, providerName)
    // Uses the moshi.adapter overload that takes an empty qualifier set and a field name, which
    // Moshi can use when it reports errors for this delegate.
    providerAdapter = moshi.adapter(MusicPlatformProvider::class.java, emptySet(),
        (providerName[0] as String).intern())

    val statusName = arrayOfNulls<Any>(1)
    decodeBytes((ViewConfiguration.getTouchSlop() shr 8).toByte(),
        -29719290 - View.resolveSizeAndState(0, 0, 0), View.getDefaultSize(0, 0).toShort(),
        KeyEvent.keyCodeFromString("") - 60, Color.blue(0) + 1766446206, statusName)
    statusAdapter = moshi.adapter(MusicPlatformStatus::class.java, emptySet(),
        (statusName[0] as String).intern())

    // Slots are filled in the order 0, 1, 2, and Options.of keeps that order, so moving a decode
    // call here changes which field each selectName index stands for.
    val names = arrayOfNulls<String>(3)
    val first = arrayOfNulls<Any>(1)
    decodeChars(8 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
        242 - TextUtils.indexOf("", '0', 0), charArrayOf(), KeyEvent.keyCodeFromString("") + 3, true, first)
    names[0] = (first[0] as String).intern()
    val second = arrayOfNulls<Any>(1)
    decodeChars((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 5,
        238 - ((android.os.Process.getThreadPriority(0) + 20) shr 6), charArrayOf(),
        2 - (android.os.Process.myPid() shr 22), false, second)
    names[1] = (second[0] as String).intern()
    val third = arrayOfNulls<Any>(1)
    decodeBytes((ViewConfiguration.getMaximumFlingVelocity() shr 16).toByte(),
        -29719290 - (ViewConfiguration.getPressedStateDuration() shr 16),
        (android.os.Process.myTid() shr 22).toShort(),
        -60 - (ViewConfiguration.getJumpTapTimeout() shr 16),
        ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 1766446206, third)
    names[2] = (third[0] as String).intern()
    // Options.of encodes the names up front, so selectName can match keys without allocating a
    // String for each one it reads.
    options = JsonReader.Options.of(*names)
  }

  @Throws(IOException::class)
  public override fun fromJson(reader: JsonReader): MusicPlatform? {
    val remainder: Int = 2 % 2
    val cursor: Int = sequenceCounter + 41
    sequenceIndex = cursor % 128
    if (cursor % 2 == 0) {
      readPlatform(reader)
      throw NullPointerException()
    }
    return readPlatform(reader)
  }

  // Reads one MusicPlatform: a JSON null gives Kotlin null, otherwise it reads an object whose
  // provider and status are required and whose email is optional.
  private fun readPlatform(reader: JsonReader): MusicPlatform? {
    val remainder: Int = 2 % 2
    val cursor: Int = sequenceIndex + 33
    sequenceCounter = cursor % 128
    val parity: Int = cursor % 2
    // A literal null is consumed with nextNull, so no object is begun and no field checks run.
    if (reader.peek() == JsonReader.Token.NULL) {
      val platform: MusicPlatform? = reader.nextNull()
      val next: Int = sequenceIndex + 97
      sequenceCounter = next % 128
      if (next % 2 != 0) {
        val fault: Int = 26 / 0
      }
      return platform
    }

    reader.beginObject()
    // All three start as null; after the loop, a null provider or status means the key was absent
    // or its delegate returned null.
    var provider: MusicPlatformProvider? = null
    var status: MusicPlatformStatus? = null
    var email: String? = null
    while (reader.hasNext()) {
      // selectName returns the matching Options index, or -1 for a key that is not one of the
      // three names; such keys fall through to skipName and skipValue below.
      val selected: Int = reader.selectName(options)
      if (selected != -1) {
        val step: Int = sequenceIndex + 39
        var wrapped: Int = step % 128
        sequenceCounter = wrapped
        if (step % 2 != 0) {
          val fault: Int = 40 / 0
          if (selected == 0) {
            provider = providerAdapter.fromJson(reader)
            continue
          }
        } else if (selected == 0) {
          provider = providerAdapter.fromJson(reader)
          continue
        }
        // Index 1 is email and is handled after this block; anything else reaching here is index
        // 2, and its value is read through statusAdapter.
        if (selected != 1) {
          wrapped += 101
          sequenceIndex = wrapped % 128
          val stepParity: Int = wrapped % 2
          if (selected != 2) {
            continue
          }
          status = statusAdapter.fromJson(reader)
          continue
        }
        // An explicit null email is skipped, so email stays null, just as when the key is missing;
        // a later duplicate key replaces the earlier value.
        if (reader.peek() == JsonReader.Token.NULL) {
          val nullStep: Int = sequenceCounter + 9
          sequenceIndex = nullStep % 128
          if (nullStep % 2 == 0) {
            reader.skipValue()
            throw NullPointerException()
          }
          reader.skipValue()
          continue
        }
        // Moshi's nextString also accepts a number token and returns its text; other token types
        // make it throw.
        email = reader.nextString()
        continue
      }
      // Unknown keys are consumed name and value together, which keeps the reader lined up with
      // the next key.
      reader.skipName()
      reader.skipValue()
    }

    // endObject must run before the required-field checks so that the reader's path, used in the
    // message below, points past the object.
    reader.endObject()
    // errors stays null while nothing is missing; appendNullableError creates the builder on first
    // use and adds one entry for each missing field. If only provider is missing, one entry is
    // added here, the status check adds nothing, and the code goes on to throw.
    var errors: StringBuilder? = null
    if (provider == null) {
      val out = arrayOfNulls<Any>(1)
      decodeChars(8 - View.resolveSize(0, 0), 242 - TextUtils.indexOf("", '0'), charArrayOf(),
          3 - ExpandableListView.getPackedPositionType(0L), true, out)
      errors = errors.appendNullableError((out[0] as String).intern())
    }

    if (status == null) {
      val out = arrayOfNulls<Any>(1)
      decodeBytes(TextUtils.getCapsMode("", 0, 0).toByte(), -29719291 - ImageFormat.getBitsPerPixel(0),
          (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toShort(), TextUtils.indexOf("", "") - 60,
          1766446206 - Color.alpha(0), out)
      errors = errors.appendNullableError((out[0] as String).intern())
    }

    if (errors == null) {
      // Both !! assertions hold here, because errors stays null only when provider and status were
      // both set.
      return MusicPlatform(provider!!, email, status!!)
    }

    val out = arrayOfNulls<Any>(1)
    decodeChars(10 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
        210 - ExpandableListView.getPackedPositionChild(0L), charArrayOf(),
        AndroidCharacter.getMirror('0').code - 41, true, out)
    // The message ends with reader.path and a closing parenthesis, so the exception names where in
    // the document the object was.
    val message: StringBuilder = errors.append((out[0] as String).intern()).append(reader.path).append(')')
    throw JsonDataException(message.toString())
  }

  @Throws(IOException::class)
  public override fun toJson(
    writer: JsonWriter,
    platform: MusicPlatform?
  ) {
    // Mirrors fromJson: it moves the shared counters, then lets writePlatform write the whole
    // value.
    val remainder: Int = 2 % 2
    val cursor: Int = sequenceCounter + 9
    sequenceIndex = cursor % 128
    val parity: Int = cursor % 2
    writePlatform(writer, platform)
    val next: Int = sequenceIndex + 107
    sequenceCounter = next % 128
    if (next % 2 != 0) {
      val fault: Int = 76 / 0
    }
  }

  // Writes a null platform as a JSON null. Otherwise it writes an object with three names in a
  // fixed order: the provider name, the email name, then the status name.
  private fun writePlatform(writer: JsonWriter, platform: MusicPlatform?) {
    val remainder: Int = 2 % 2
    val cursor: Int = sequenceIndex + 121
    sequenceCounter = cursor % 128
    if (cursor % 2 != 0) {
      throw NullPointerException()
    }
    if (platform == null) {
      writer.nullValue()
      val next: Int = sequenceIndex + 95
      sequenceCounter = next % 128
      if (next % 2 != 0) {
        val fault: Int = 35 / 0
      }
      return
    }

    // Each name below is computed again for every write rather than reused from options, so it
    // must come out the same as the matching read name for output to read back.
    writer.beginObject()
    val providerName = arrayOfNulls<Any>(1)
    decodeChars(8 - ((android.os.Process.getThreadPriority(0) + 20) shr 6), KeyEvent.getDeadChar(0, 0) + 243,
        charArrayOf(), 3 - TextUtils.getCapsMode("", 0, 0), true, providerName)
    writer.name((providerName[0] as String).intern())
    providerAdapter.toJson(writer, platform.provider)

    val emailName = arrayOfNulls<Any>(1)
    decodeChars(4 - KeyEvent.getModifierMetaStateMask().toByte(), TextUtils.getTrimmedLength("") + 238,
        charArrayOf(), (android.os.Process.myPid() shr 22) + 2, false, emailName)
    writer.name((emailName[0] as String).intern())
    // For a null email, value(String?) goes through nullValue, so whether the key and null appear
    // depends on the writer's serializeNulls setting.
    writer.value(platform.email)

    val statusName = arrayOfNulls<Any>(1)
    decodeBytes(TextUtils.indexOf("", "").toByte(), -29719290 + (ViewConfiguration.getDoubleTapTimeout() shr 16),
        (ViewConfiguration.getDoubleTapTimeout() shr 16).toShort(), View.getDefaultSize(0, 0) - 60,
        1766446207 - android.os.Process.getElapsedCpuTime().compareTo(0L), statusName)
    writer.name((statusName[0] as String).intern())
    statusAdapter.toJson(writer, platform.status)
    // endObject closes the object begun above; the counter update after it has no effect on what
    // was written.
    writer.endObject()
    val next: Int = sequenceCounter + 11
    sequenceIndex = next % 128
    if (next % 2 == 0) {
      throw NullPointerException()
    }
  }

  private companion object {
    /**
     * Fixed key that decodeChars passes as the second argument to its per-character reflective
     * transform.
     */
    private const val charKey: Int = 1037747824

    /**
     * Fixed key that decodeBytes passes to the reflective call that produces the first character.
     */
    private const val seedValue: Int = 494068574

    /**
     * decodeCursorA and decodeCursorB are counters that the two decoders advance and keep in
     * 0..127 with modulo 128; nothing in the shown code reads them for output.
     */
    private var decodeCursorA: Int = 0

    private var decodeCursorB: Int = 1

    /**
     * Mask combined with lengthKey to get a length, and XORed with the same long constant to get a
     * length offset when the length comes from a table.
     */
    private var keyOne: Int = -1950037872

    /**
     * Mask combined with start to get a table index, and XORed with the long constant to get a
     * position offset.
     */
    private var keyTwo: Int = -1979600303

    /**
     * Shared by every adapter instance through the companion; fromJson, readPlatform, toJson and
     * writePlatform each step it forward modulo 128.
     */
    private var sequenceCounter: Int = 0

    private var sequenceIndex: Int = 1

    /**
     * Starts as an empty, non-null array, so decodeBytes takes its byte branches rather than the
     * shortTable ones.
     */
    private var byteTable: ByteArray? = byteArrayOf()

    /**
     * Read only when byteTable is null.
     */
    private var shortTable: ShortArray? = null

    // Builds a string from the given chars: each one is offset and passed through a cached
    // reflective transform, then the result is optionally rotated and reversed.
    private fun decodeChars(
      length: Int,
      offset: Int,
      source: CharArray,
      rotation: Int,
      reverse: Boolean,
      out: Array<Any?>
    ) {
      val remainder: Int = 2 % 2
      val state = DecodeCharsState()
      // source is read at indexes 0 until length, so it must hold at least length characters.
      var chars = CharArray(length)
      state.index = 0
      while (state.index < length) {
        state.value = source[state.index]
        // Each character first has offset added to its code, and the sum is cut to a 16-bit Char.
        chars[state.index] = (offset + state.value.code).toChar()
        val position: Int = state.index
        val current: Char = chars[position]
        val key: Int = charKey
        val transformed: Char = try {
          val args = arrayOfNulls<Any>(2)
          args[1] = key
          args[0] = current.code
          // Methods are cached in ReflectionCache.methodCache under fixed int keys, so lookupClass
          // and getMethod run only the first time a key is missed.
          var method = ReflectionCache.methodCache.get(-1366892693)
          if (method == null) {
            method = (ReflectionCache.lookupClass(Drawable.resolveOpacity(0, 0),
                16 - TextUtils.indexOf("", "", 0),
                (58394 - TextUtils.getCapsMode("", 0, 0)).toChar()) as Class<*>)
                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            ReflectionCache.methodCache.put(-1366892693, method)
          }
          (method as Method).invoke(null, *args) as Char
        } catch (e: Throwable) {
          // Reflective calls wrap thrown exceptions, so the cause is rethrown when present; that
          // lets the transform's own exception reach the caller.
          throw e.cause ?: e
        }
        chars[position] = transformed
        try {
          // The loop never increments state.index itself, so moving on to the next character
          // depends on this reflective call changing state.
          val args = arrayOf<Any?>(state, state)
          var method = ReflectionCache.methodCache.get(-1973729620)
          if (method == null) {
            method = (ReflectionCache.lookupClass(-1 - android.os.Process.getGidForName(""),
                View.MeasureSpec.makeMeasureSpec(0, 0) + 16,
                ((ViewConfiguration.getWindowTouchSlop() shr 8) + 58394).toChar()) as Class<*>)
                .getMethod("", Any::class.java, Any::class.java)
            ReflectionCache.methodCache.put(-1973729620, method)
          }
          (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }

      // Rotates left by rotation places. For length 5, rotation 2 and "abcde": copy[0..1] goes to
      // chars[3..4] and copy[2..4] goes to chars[0..2], giving "cdeab". The rotation must not
      // exceed length.
      if (rotation > 0) {
        state.shift = rotation
        val copy = CharArray(length)
        System.arraycopy(chars, 0, copy, 0, length)
        System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
        System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
        val cursor: Int = decodeCursorA + 123
        decodeCursorB = cursor % 128
        val parity: Int = cursor % 2
      }

      // Writes the characters in reverse order, so "cdeab" becomes "baedc"; as in the first loop,
      // the index only moves through the reflective call.
      if (reverse) {
        val reversed = CharArray(length)
        state.index = 0
        while (state.index < length) {
          val cursor: Int = decodeCursorB + 69
          decodeCursorA = cursor % 128
          val parity: Int = cursor % 2
          reversed[state.index] = chars[length - state.index - 1]
          try {
            val args = arrayOf<Any?>(state, state)
            var method = ReflectionCache.methodCache.get(-1973729620)
            if (method == null) {
              method = (ReflectionCache.lookupClass(SystemClock.uptimeMillis().compareTo(0L) - 1,
                  16 - TextUtils.getCapsMode("", 0, 0),
                  ((ViewConfiguration.getTapTimeout() shr 16) + 58394).toChar()) as Class<*>)
                  .getMethod("", Any::class.java, Any::class.java)
              ReflectionCache.methodCache.put(-1973729620, method)
            }
            (method as Method).invoke(null, *args)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        }

        chars = reversed
      }

      // The finished characters become a new String in out[0]; the caller is expected to intern
      // it.
      out[0] = String(chars)
    }

    // Builds a string from the byte table, or from the short table when no byte table is set,
    // walking it backwards and chaining each char onto the previous one.
    private fun decodeBytes(
      mask: Byte,
      start: Int,
      shift: Short,
      lengthKey: Int,
      seed: Int,
      out: Array<Any?>
    ) {
      val remainder: Int = 2 % 2
      val state = DecodeBytesState()
      val builder = StringBuilder()
      // A reflective call combines lengthKey with keyOne to produce the length; a result of -1
      // means the length must be read from a table instead.
      val lengthMask: Int = keyOne
      var length: Int = try {
        val args = arrayOfNulls<Any>(2)
        args[1] = lengthMask
        args[0] = lengthKey
        var method = ReflectionCache.methodCache.get(2040570922)
        if (method == null) {
          method = (ReflectionCache.lookupClass(Color.red(0), PointF.length(0.0f, 0.0f).compareTo(0.0f) + 16,
              (58395 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L)).toChar()) as Class<*>)
              .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
          ReflectionCache.methodCache.put(2040570922, method)
        }
        (method as Method).invoke(null, *args) as Int
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
      // lengthFromTable is 1 exactly when the computed length was -1, and 0 otherwise.
      val hasLength: Int = if (length == -1) 0 else 1
      val lengthFromTable: Int = hasLength xor 1
      if (lengthFromTable != 0) {
        val cursor: Int = decodeCursorA + 29
        var wrapped: Int = cursor % 128
        decodeCursorB = wrapped
        val parity: Int = cursor % 2
        // Builds a transformed copy of byteTable, one byte at a time, through a cached reflective
        // call; the copy only decides which branch runs below.
        var table: ByteArray? = byteTable
        if (table != null) {
          wrapped += 21
          decodeCursorA = wrapped % 128
          val wrappedParity: Int = wrapped % 2
          val size: Int = table.size
          val decoded = ByteArray(size)
          for (i in 0 until size) {
            val raw: Byte = table[i]
            val decodedByte: Byte = try {
              val args = arrayOf<Any?>(raw.toInt())
              var method = ReflectionCache.methodCache.get(1950518935)
              if (method == null) {
                method = (ReflectionCache.lookupClass(TextUtils.getTrimmedLength(""),
                    17 - AudioTrack.getMaxVolume().compareTo(0.0f),
                    (58394 - PointF.length(0.0f, 0.0f).compareTo(0.0f)).toChar()) as Class<*>)
                    .getMethod("", Int::class.javaPrimitiveType)
                ReflectionCache.methodCache.put(1950518935, method)
              }
              (method as Method).invoke(null, *args) as Byte
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            decoded[i] = decodedByte
          }
          table = decoded
        }

        // With a byte table, the length is read at an index derived from start and keyTwo.
        // Otherwise it is read from shortTable at start plus a keyTwo offset. Both read the stored
        // entry XORed with the long constant and add a keyOne offset.
        if (table != null) {
          val source: ByteArray? = byteTable
          val indexMask: Int = keyTwo
          val index: Int = try {
            val args = arrayOfNulls<Any>(2)
            args[1] = indexMask
            args[0] = start
            var method = ReflectionCache.methodCache.get(2040570922)
            if (method == null) {
              method = (ReflectionCache.lookupClass(Color.blue(0), 16 - View.MeasureSpec.getSize(0),
                  (TextUtils.indexOf("", "") + 58394).toChar()) as Class<*>)
                  .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
              ReflectionCache.methodCache.put(2040570922, method)
            }
            (method as Method).invoke(null, *args) as Int
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          length = ((source!![index].toLong() xor -6830793938869892949L).toInt().toByte() +
              (keyOne.toLong() xor -6830793938869892949L).toInt()).toByte().toInt()
        } else {
          length = ((shortTable!![start + (keyTwo.toLong() xor -6830793938869892949L).toInt()].toLong()
              xor -6830793938869892949L).toInt().toShort() +
              (keyOne.toLong() xor -6830793938869892949L).toInt()).toShort().toInt()
        }
      }

      // A length of zero or less skips all decoding, and out[0] receives an empty string.
      if (length > 0) {
        // Reading starts at the far end of the entry run and moves backwards. When the length came
        // from the table, extra adds 1 so the walk begins one place further along.
        val base: Int = start + length - 2 + (keyTwo.toLong() xor -6830793938869892949L).toInt()
        val extra: Int
        if (lengthFromTable != 0) {
          val cursor: Int = decodeCursorB + 113
          decodeCursorA = cursor % 128
          val parity: Int = cursor % 2
          extra = 1
        } else {
          extra = 0
        }
        state.position = base + extra
        val key: Int = seedValue
        // This reflective call receives state, seed, seedValue and builder, and returns the
        // builder; the character it leaves in state.current becomes the first character of the
        // result.
        val started: Any? = try {
          val args = arrayOfNulls<Any>(4)
          args[3] = builder
          args[2] = key
          args[1] = seed
          args[0] = state
          var method = ReflectionCache.methodCache.get(1987908045)
          if (method == null) {
            method = (ReflectionCache.lookupClass(ViewConfiguration.getScrollBarFadeDuration() shr 16,
                TextUtils.getCapsMode("", 0, 0) + 16, (TextUtils.indexOf("", "", 0) + 58394).toChar()) as Class<*>)
                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Any::class.java)
            ReflectionCache.methodCache.put(1987908045, method)
          }
          (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        (started as StringBuilder).append(state.current)
        state.previous = state.current
        var table: ByteArray? = byteTable
        if (table != null) {
          val size: Int = table.size
          val decoded = ByteArray(size)
          var i = 0
          while (i < size) {
            val cursor: Int = decodeCursorB + 37
            decodeCursorA = cursor % 128
            if (cursor % 2 != 0) {
              decoded[i] = (table[i] + -6830793938869892949L).toInt().toByte()
              continue
            }
            decoded[i] = (table[i].toLong() xor -6830793938869892949L).toInt().toByte()
            i++
          }
          val cursor: Int = decodeCursorA + 91
          decodeCursorB = cursor % 128
          if (cursor % 2 == 0) {
            val quotient: Int = 2 / 3
          }
          table = decoded
        }
        // Characters after the first come from byteTable when the transformed copy exists, and
        // from shortTable otherwise.
        val useBytes: Int = if (table != null) 1 else 0
        state.count = 1
        // The loop runs length minus one times, because the first character is already appended.
        while (state.count < length) {
          if (useBytes != 0) {
            val raw: Byte = (byteTable!![state.position--].toLong() xor -6830793938869892949L).toInt().toByte()
            // Each character is the previous one plus the stored entry, after shift is added and
            // mask is XORed. If previous is 'a' (97), raw plus shift is 3 and mask is 1, then 3
            // xor 1 = 2 and the next character is 'c' (99).
            state.current = (state.previous.code + ((raw + shift).toByte().toInt() xor mask.toInt())).toChar()
            val cursor: Int = decodeCursorB + 83
            decodeCursorA = cursor % 128
            val parity: Int = cursor % 2
          } else {
            val raw: Short = (shortTable!![state.position--].toLong() xor -6830793938869892949L).toInt().toShort()
            state.current = (state.previous.code + ((raw + shift).toShort().toInt() xor mask.toInt())).toChar()
          }
          builder.append(state.current)
          state.previous = state.current
          state.count++
        }
      }

      // The builder's contents, empty when length was not positive, are what the caller reads from
      // out[0].
      out[0] = builder.toString()
    }
  }
}
