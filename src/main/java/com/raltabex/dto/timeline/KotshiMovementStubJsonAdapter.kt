/*
 * Converts MovementStub objects to and from JSON objects through Moshi's streaming reader and
 * writer. fromJson reads thirteen known property names, matched through a prebuilt Options table,
 * into local variables, and delegates the skill level and both list fields to adapters obtained
 * once from the Moshi instance. It then checks the two required values and either builds the stub
 * or throws a JsonDataException. toJson writes the same thirteen properties in the same order as
 * the option indexes. Every property name is produced at run time by the companion's decodeChars
 * or decodeBytes helpers, which share static counters and keys across all instances.
 */
package com.raltabex.dto.timeline

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.raltabex.dto.movements.SkillLevel
import com.squareup.moshi.JsonDataException
import java.lang.reflect.Method
import com.squareup.moshi.Moshi as AdapterRegistry
import common.NamedAdapter as BaseNamedAdapter
import o.ByteDecodeState
import o.CharDecodeState
import com.squareup.moshi.JsonReader as JsonTokenReader
import com.squareup.moshi.JsonWriter as JsonTokenWriter
import o.ReflectionCache
import shared.TypeFactory
import com.squareup.moshi.JsonAdapter as ValueAdapter
import se.ansman.kotshi.KotshiUtils.appendNullableError as appendMissingProperty

/**
 * The superclass argument is decoded once per construction; its key is 52998 plus the sign of
 * elapsedRealtime, so a positive uptime gives 52999.
 */
public class KotshiMovementStubJsonAdapter(moshi: AdapterRegistry) : BaseNamedAdapter<MovementStub>(run {
  val elapsedRealtime = SystemClock.elapsedRealtime()
  decodeChars((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 52998, charArrayOf()).intern()
}) {

  // Created once in init and reused for every read and write of the skillLevel property.
  private val skillLevelAdapter: ValueAdapter<SkillLevel>
  // Handles the List<MovementStub.MovementVideo> property, including its nested elements.
  private val movementVideosAdapter: ValueAdapter<List<MovementStub.MovementVideo>>
  private val muscleGroupsAdapter: ValueAdapter<List<MovementStub.MuscleGroup>>

  // Built in init from the thirteen decoded names; selectName returns an index into this array, so
  // its order defines the numbering used by fromJson.
  private val options: JsonTokenReader.Options

  // Each moshi.adapter call passes no qualifier annotations plus a decoded third argument, which
  // Moshi uses as the field name in its error messages.
  init {
    val maxVolume = AudioTrack.getMaxVolume()
    // The key is 126 plus the sign of the maximum volume, so a positive volume gives 127 and zero
    // gives 126.
    val skillLevelKey = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 126
    skillLevelAdapter = moshi.adapter(SkillLevel::class.java, emptySet(),
        decodeBytes(null, skillLevelKey, byteArrayOf(), null).intern())

    // The element type must be wrapped as a parameterized List type so that Moshi resolves a list
    // adapter rather than an adapter for the raw element.
    val movementVideosType = TypeFactory.parameterizedType(List::class.java, MovementStub.MovementVideo::class.java)
    movementVideosAdapter = moshi.adapter(movementVideosType, emptySet(),
        decodeChars(View.resolveSizeAndState(0, 0, 0) + 16619, charArrayOf()).intern())

    val muscleGroupsType = TypeFactory.parameterizedType(List::class.java, MovementStub.MuscleGroup::class.java)
    muscleGroupsAdapter = moshi.adapter(muscleGroupsType, emptySet(),
        decodeChars(20717 - (ViewConfiguration.getJumpTapTimeout() shr 16), charArrayOf()).intern())

    // Slot i here becomes option index i in fromJson, so reordering entries would route values
    // into the wrong fields.
    val names = arrayOfNulls<String>(13)
    // MeasureSpec.getMode(0) is 0, so the key is 17231; the missing-id message and toJson's first
    // name use the same key base and the same two-char input.
    names[0] = decodeChars(View.MeasureSpec.getMode(0) + 17231, charArrayOf('\u3ba6', '\u78e4')).intern()
    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
    names[1] = decodeBytes(null,
        127 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1),
        byteArrayOf(), null).intern()
    names[2] = decodeChars(9412 - TextUtils.indexOf("", '0', 0), charArrayOf()).intern()
    val scrollFriction = ViewConfiguration.getScrollFriction()
    names[3] = decodeBytes(null,
        128 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
        byteArrayOf(), null).intern()
    names[4] = decodeChars(11159 - (ViewConfiguration.getMinimumFlingVelocity() shr 16), charArrayOf()).intern()
    names[5] = decodeBytes(null, (ViewConfiguration.getJumpTapTimeout() shr 16) + 127, byteArrayOf(), null).intern()
    names[6] = decodeBytes(null, View.combineMeasuredStates(0, 0) + 127, byteArrayOf(), null).intern()
    names[7] = decodeChars(1973 - TextUtils.getOffsetBefore("", 0), charArrayOf()).intern()
    names[8] = decodeChars((ViewConfiguration.getPressedStateDuration() shr 16) + 33347, charArrayOf()).intern()
    names[9] = decodeChars((ViewConfiguration.getJumpTapTimeout() shr 16) + 21871, charArrayOf()).intern()
    names[10] = decodeChars(29063 - Color.argb(0, 0, 0, 0), charArrayOf()).intern()
    names[11] = decodeChars(60175 - AndroidCharacter.getMirror('0').code, charArrayOf()).intern()
    names[12] = decodeBytes(null, TextUtils.indexOf("", '0', 0, 0) + 128, byteArrayOf(), null).intern()
    // All thirteen slots are filled above before this call.
    options = JsonTokenReader.Options.of(*names)
  }

  // Returns null for a JSON null token; otherwise it consumes one whole object and returns a stub,
  // or throws when required values are absent.
  public override fun fromJson(type: JsonTokenReader): MovementStub? {
    // Each entry and branch advances the shared counters by a fixed step modulo 128, so they
    // always stay within 0..127.
    val entry = branchSeed + 13
    branchState = entry % 128
    if (entry % 2 != 0) {
      type.peek()
      throw NullPointerException()
    }
    // nextNull consumes the null token so the reader is positioned after it when null is returned.
    if (type.peek() == JsonTokenReader.Token.NULL) {
      return type.nextNull<MovementStub>()
    }

    type.beginObject()
    val afterBegin = branchState + 33
    branchSeed = afterBegin % 128

    // Every property starts as null, so a property missing from the JSON stays null unless the
    // constructor or the later copy supplies a default.
    var muscleGroups: List<MovementStub.MuscleGroup>? = null
    var id: String? = null
    var name: String? = null
    var note: String? = null
    var slug: String? = null
    var skillLevel: SkillLevel? = null
    var imageUrl: String? = null
    var shortVideoUrl: String? = null
    var longVideoUrl: String? = null
    var movementVideos: List<MovementStub.MovementVideo>? = null
    var talkbackDescription: String? = null
    var encouraged: Boolean? = null
    var orientation: Int? = null

    // When the same option appears twice, a later non-null value overwrites the earlier one, while
    // a later null is skipped and leaves the earlier value in place.
    while (type.hasNext()) {
      when (type.selectName(options)) {
        -1 -> {
          // Unknown names are skipped together with their values, so extra JSON properties are
          // tolerated without error.
          type.skipName()
          type.skipValue()
        }
        0 -> {
          // For the plain string properties, a JSON null is consumed and ignored rather than
          // stored, and any other token is read with nextString.
          if (type.peek() == JsonTokenReader.Token.NULL) {
            val next = branchState + 23
            branchSeed = next % 128
            type.skipValue()
          } else {
            id = type.nextString()
            val next = branchState + 21
            branchSeed = next % 128
          }
        }
        1 -> {
          if (type.peek() == JsonTokenReader.Token.NULL) {
            type.skipValue()
          } else {
            name = type.nextString()
          }
        }
        2 -> {
          if (type.peek() == JsonTokenReader.Token.NULL) {
            type.skipValue()
          } else {
            note = type.nextString()
          }
        }
        3 -> {
          if (type.peek() == JsonTokenReader.Token.NULL) {
            type.skipValue()
          } else {
            slug = type.nextString()
          }
        }
        4 -> {
          // The null handling for this property is left to the delegated adapter, which receives
          // the reader positioned on the value.
          skillLevel = skillLevelAdapter.fromJson(type)
          val next = branchSeed + 87
          branchState = next % 128
        }
        5 -> {
          if (type.peek() == JsonTokenReader.Token.NULL) {
            type.skipValue()
          } else {
            imageUrl = type.nextString()
          }
        }
        6 -> {
          if (type.peek() == JsonTokenReader.Token.NULL) {
            val next = branchSeed + 19
            branchState = next % 128
            if (next % 2 != 0) {
              type.skipValue()
              throw NullPointerException()
            }
            type.skipValue()
          } else {
            shortVideoUrl = type.nextString()
          }
        }
        7 -> {
          if (type.peek() == JsonTokenReader.Token.NULL) {
            val next = branchSeed + 3
            branchState = next % 128
            type.skipValue()
          } else {
            longVideoUrl = type.nextString()
          }
        }
        // Both list properties are decoded entirely by their adapters, with no null check here.
        8 -> movementVideos = movementVideosAdapter.fromJson(type)
        9 -> muscleGroups = muscleGroupsAdapter.fromJson(type)
        10 -> {
          if (type.peek() == JsonTokenReader.Token.NULL) {
            val next = branchState + 119
            branchSeed = next % 128
            if (next % 2 == 0) {
              type.skipValue()
              throw NullPointerException()
            }
            type.skipValue()
          } else {
            talkbackDescription = type.nextString()
          }
        }
        11 -> {
          if (type.peek() == JsonTokenReader.Token.NULL) {
            type.skipValue()
          } else {
            // nextBoolean fails on any token other than true or false, so a string such as "true"
            // is rejected.
            encouraged = type.nextBoolean()
          }
        }
        12 -> {
          if (type.peek() == JsonTokenReader.Token.NULL) {
            type.skipValue()
          } else {
            // Moshi's nextInt accepts only numbers, or numeric strings, that fit exactly in an
            // Int; fractional or out-of-range values raise an exception.
            orientation = type.nextInt()
          }
        }
        else -> {
        }
      }
    }
    // Consumes the closing brace, which must come before the object is validated so the reader is
    // left after the whole object even on success.
    type.endObject()

    // Kotshi's helper is called on a null receiver to start a builder that names the first missing
    // required property.
    var missingProperties: StringBuilder? = if (id == null) {
      val key = (ViewConfiguration.getWindowTouchSlop() shr 8) + 17231
      (null as StringBuilder?).appendMissingProperty(decodeChars(key, charArrayOf('\u3ba6', '\u78e4')).intern())
    } else {
      null
    }
    // The same helper appends to an existing builder, so when both id and name are missing the
    // message lists both.
    if (name == null) {
      val next = branchState + 109
      branchSeed = next % 128
      val key = TextUtils.indexOf("", '0', 0) + 128
      missingProperties = missingProperties.appendMissingProperty(decodeBytes(null, key, byteArrayOf(), null).intern())
    }

    // A null builder proves that id and name were both read, which is why the non-null assertions
    // below cannot fail.
    if (missingProperties == null) {
      val result = MovementStub(id!!,
          name!!,
          note,
          slug,
          skillLevel,
          imageUrl,
          shortVideoUrl,
          longVideoUrl,
          movementVideos,
          talkbackDescription = talkbackDescription,
          isEncouraged = encouraged,
          orientation = orientation)
      // When the JSON had no usable muscle groups, the constructor's own value is kept; for
      // example, an input without that property keeps result.muscleGroups unchanged.
      return result.copy(muscleGroups = muscleGroups ?: result.muscleGroups)
    }
    // The error message ends with the reader's path and a closing parenthesis, so a failure inside
    // an array reports where in the document the object sat.
    val key = 21247 - (ViewConfiguration.getJumpTapTimeout() shr 16)
    val message = missingProperties.append(decodeChars(key, charArrayOf()).intern())
        .append(type.getPath())
        .append(')')
    throw JsonDataException(message.toString())
  }

  // Writes null for a null stub; otherwise it writes one object with all thirteen properties in
  // option-index order.
  public override fun toJson(writer: JsonTokenWriter, value: MovementStub?) {
    val entry = branchState + 93
    branchSeed = entry % 128
    // A null value still produces a JSON null token, so a surrounding array or property stays well
    // formed.
    if (value == null) {
      val next = branchSeed + 87
      branchState = next % 128
      if (next % 2 != 0) {
        writer.nullValue()
        throw NullPointerException()
      }
      writer.nullValue()
      return
    }
    // Nullable values are passed to the writer as they are; Moshi's JsonWriter drops a name
    // followed by a null value unless serializeNulls is enabled.
    writer.beginObject()
    writer.name(decodeChars(Color.green(0) + 17231, charArrayOf('\u3ba6', '\u78e4')).intern())
    writer.value(value.id)
    writer.name(decodeBytes(null, ImageFormat.getBitsPerPixel(0) + 128, byteArrayOf(), null).intern())
    writer.value(value.name)
    writer.name(decodeChars(AndroidCharacter.getMirror('0').code + 9365, charArrayOf()).intern())
    writer.value(value.note)
    val pointLength = PointF.length(0.0f, 0.0f)
    writer.name(decodeBytes(null,
        (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 127,
        byteArrayOf(), null).intern())
    writer.value(value.slug)
    val maxVolume = AudioTrack.getMaxVolume()
    writer.name(decodeChars((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 11158,
        charArrayOf()).intern())
    // The skill level is written through the same adapter that read it, so both directions share
    // one encoding.
    skillLevelAdapter.toJson(writer, value.skillLevel)

    writer.name(decodeBytes(null, 127 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
        byteArrayOf(), null).intern())
    writer.value(value.imageUrl)
    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
    writer.name(decodeBytes(null, (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 127,
        byteArrayOf(), null).intern())
    writer.value(value.shortVideoUrl)
    val secondLength = PointF.length(0.0f, 0.0f)
    writer.name(decodeChars(1973 - (if (secondLength > 0.0f) 1 else if (secondLength == 0.0f) 0 else -1),
        charArrayOf()).intern())
    writer.value(value.longVideoUrl)
    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
    writer.name(decodeChars(
        33347 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1),
        charArrayOf()).intern())
    // The list adapters write the whole array, or null when the property is null.
    movementVideosAdapter.toJson(writer, value.movementVideos)

    val elapsedRealtime = SystemClock.elapsedRealtime()
    writer.name(decodeChars(
        21872 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
        charArrayOf()).intern())
    muscleGroupsAdapter.toJson(writer, value.muscleGroups)
    writer.name(decodeChars(29063 - (ViewConfiguration.getLongPressTimeout() shr 16), charArrayOf()).intern())
    writer.value(value.talkbackDescription)
    val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
    writer.name(decodeChars(
        60128 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
        charArrayOf()).intern())
    writer.value(value.isEncouraged)
    val secondVolume = AudioTrack.getMaxVolume()
    writer.name(decodeBytes(null,
        128 - (if (secondVolume > 0.0f) 1 else if (secondVolume == 0.0f) 0 else -1),
        byteArrayOf(), null).intern())
    // numberValue is used because orientation is a nullable Int, and it accepts a null Number.
    writer.numberValue(value.orientation)
    writer.endObject()
    // The counter update happens only after endObject, so it is skipped when any write throws.
    val exit = branchState + 35
    branchSeed = exit % 128
  }

  private companion object {
    // Rolling counters whose parity selects branches.
    private var decodeState = 0
    private var decodeSeed = 1
    private var branchSeed = 1
    private var branchState = 0

    /**
     * Combined with a fixed constant, this forms the XOR mask that decodeChars applies to each
     * value returned by its first helper.
     */
    private var charKey = -7305913321309966800L
    /**
     * The table that decodeBytes indexes into; when it is non-null, each call first maps every
     * entry through a reflected helper.
     */
    private var byteTable: CharArray? = charArrayOf()
    /**
     * When this flag is set, decodeBytes reads the byte array and returns before the other modes
     * are considered.
     */
    private var useByteInput = true
    /**
     * Passed to a reflected helper whose Int result is subtracted from each table entry in
     * decodeBytes.
     */
    private var byteKey = 42539192
    private var useCharInput = true

    // Decodes an encoded char array through reflectively resolved helpers.
    private fun decodeChars(key: Int, input: CharArray): String {
      // A fresh state object per call holds the key and the running index shared with the
      // reflected helpers.
      val state = CharDecodeState()
      state.key = key
      val length = input.size
      // Longs are kept for the first pass so that the 64-bit XOR mask can be applied before
      // narrowing to chars.
      val values = LongArray(length)
      state.index = 0
      val seed = decodeSeed + 71
      decodeState = seed % 128
      // Nothing in this loop body changes state.index directly, so ending the loop depends on the
      // second reflected call moving it forward.
      while (state.index < input.size) {
        val index = state.index
        val c = input[state.index]
        val decoded = try {
          // Each helper Method is looked up by an integer key and loaded only on a cache miss,
          // then stored so later calls skip the class lookup.
          var method = ReflectionCache.methods.get(-1629093975)
          if (method == null) {
            method = (ReflectionCache.loadClass(ViewConfiguration.getScrollBarFadeDuration() shr 16,
                16 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                (TextUtils.indexOf("", '0', 0) + 58395).toChar()) as Class<*>)
                .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
            ReflectionCache.methods.put(-1629093975, method)
          }
          (method as Method).invoke(null, c.code, state, state) as Long
        } catch (e: Throwable) {
          // Reflection wraps the target's exception in an InvocationTargetException, so the cause
          // is rethrown to surface the helper's own error.
          throw e.cause ?: e
        }
        // The index is captured before the helper calls so that the result lands in the slot of
        // the char that was just read.
        values[index] = decoded xor (charKey xor 0x4f122820fd3855ffL)
        try {
          var method = ReflectionCache.methods.get(-96569409)
          if (method == null) {
            method = (ReflectionCache.loadClass(android.os.Process.myTid() shr 22,
                KeyEvent.getModifierMetaStateMask().toByte() + 17,
                (Color.rgb(0, 0, 0) + 16835610).toChar()) as Class<*>)
                .getMethod("", Any::class.java, Any::class.java)
            ReflectionCache.methods.put(-96569409, method)
          }
          (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      // The second pass resets the index and relies on the same advancing helper, under the same
      // cache key, to walk the array again.
      val result = CharArray(length)
      state.index = 0
      while (state.index < input.size) {
        // toInt then toChar keeps only the low 16 bits of each decoded long.
        result[state.index] = values[state.index].toInt().toChar()
        try {
          var method = ReflectionCache.methods.get(-96569409)
          if (method == null) {
            val complexToFloat = TypedValue.complexToFloat(0)
            method = (ReflectionCache.loadClass(
                if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1,
                16 - (ViewConfiguration.getEdgeSlop() shr 16),
                (58394 - (KeyEvent.getMaxKeyCode() shr 16)).toChar()) as Class<*>)
                .getMethod("", Any::class.java, Any::class.java)
            ReflectionCache.methods.put(-96569409, method)
          }
          (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      // decodeState is updated on every successful exit, which shifts the parity seen by later
      // decodeBytes calls.
      val text = String(result)
      val next = decodeSeed + 53
      decodeState = next % 128
      return text
    }

    // Decodes an encoded byte, char or int array against the shared lookup table.
    private fun decodeBytes(chars: CharArray?, offset: Int, bytes: ByteArray?, ints: IntArray?): String {
      // One of the three input arrays is read depending on the mode flags, with its element count
      // kept in state.length.
      val state = ByteDecodeState()
      // Converting into a new array leaves byteTable itself unchanged between calls.
      var table = byteTable
      if (table != null) {
        val length = table.size
        val converted = CharArray(length)
        for (i in 0 until length) {
          val c = table[i]
          converted[i] = try {
            var method = ReflectionCache.methods.get(1951144546)
            if (method == null) {
              method = (ReflectionCache.loadClass(View.resolveSizeAndState(0, 0, 0),
                  TextUtils.getOffsetAfter("", 0) + 16,
                  (58394 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar()) as Class<*>)
                  .getMethod("", Int::class.javaPrimitiveType)
              ReflectionCache.methods.put(1951144546, method)
            }
            (method as Method).invoke(null, c.code) as Char
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        }
        table = converted
      }
      // The shift is computed once per call and applied to every output char.
      val keySeed = byteKey
      val shift = try {
        var method = ReflectionCache.methods.get(1949446459)
        if (method == null) {
          val threadTime = SystemClock.currentThreadTimeMillis()
          method = (ReflectionCache.loadClass(
              1 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1),
              16 - Gravity.getAbsoluteGravity(0, 0),
              (KeyEvent.normalizeMetaState(0) + 58394).toChar()) as Class<*>)
              .getMethod("", Int::class.javaPrimitiveType)
          ReflectionCache.methods.put(1949446459, method)
        }
        (method as Method).invoke(null, keySeed) as Int
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
      // The byte path reads input from the end, adds the offset to each byte to pick a table
      // entry, and subtracts the shift.
      if (useByteInput) {
        val seed = decodeSeed + 23
        decodeState = seed % 128
        state.length = bytes!!.size
        val result = CharArray(state.length)
        state.index = 0
        while (state.index < state.length) {
          // For example, with length 3, index 0 reads bytes[2], so the output comes out in reverse
          // input order.
          result[state.index] = (table!![bytes[state.length - 1 - state.index] + offset].code - shift).toChar()
          try {
            var method = ReflectionCache.methods.get(1773517707)
            if (method == null) {
              method = (ReflectionCache.loadClass(Gravity.getAbsoluteGravity(0, 0),
                  TextUtils.getTrimmedLength("") + 16,
                  (ExpandableListView.getPackedPositionType(0L) + 58394).toChar()) as Class<*>)
                  .getMethod("", Any::class.java, Any::class.java)
              ReflectionCache.methods.put(1773517707, method)
            }
            (method as Method).invoke(null, state, state)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        }
        return String(result)
      }
      // Reached only when the byte path is off, and chars must then be non-null.
      if (useCharInput) {
        state.length = chars!!.size
        val result = CharArray(state.length)
        state.index = 0
        // The counters are advanced on each iteration, so their parity can change from one char to
        // the next.
        while (state.index < state.length) {
          val seed = decodeState + 75
          decodeSeed = seed % 128
          if (seed % 2 == 0) {
            result[state.index] =
                (table!![chars[state.length + state.index].code shl offset].code / shift).toChar()
            try {
              var method = ReflectionCache.methods.get(1773517707)
              if (method == null) {
                method = (ReflectionCache.loadClass(ViewConfiguration.getMinimumFlingVelocity() shr 16,
                    16 - Drawable.resolveOpacity(0, 0),
                    (58394 - Color.red(0)).toChar()) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
                ReflectionCache.methods.put(1773517707, method)
              }
              (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
          } else {
            // This branch reads the chars in reverse, subtracts the offset to pick a table entry,
            // and subtracts the shift.
            result[state.index] =
                (table!![chars[state.length - 1 - state.index].code - offset].code - shift).toChar()
            try {
              var method = ReflectionCache.methods.get(1773517707)
              if (method == null) {
                method = (ReflectionCache.loadClass(KeyEvent.keyCodeFromString(""),
                    16 - View.getDefaultSize(0, 0),
                    (58394 - Color.blue(0)).toChar()) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
                ReflectionCache.methods.put(1773517707, method)
              }
              (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
          }
        }
        return String(result)
      }
      // The fallback reads the int array in reverse with offset and shift subtracted, and advances
      // the index itself instead of through a helper.
      state.length = ints!!.size
      val result = CharArray(state.length)
      state.index = 0
      while (state.index < state.length) {
        // A negative index after subtracting the offset raises ArrayIndexOutOfBoundsException from
        // the table lookup.
        result[state.index] = (table!![ints[state.length - 1 - state.index] - offset].code - shift).toChar()
        state.index++
      }
      return String(result)
    }
  }
}
