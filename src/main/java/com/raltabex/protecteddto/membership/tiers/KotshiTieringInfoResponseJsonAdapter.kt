/*
 * Reads and writes a TieringInfoResponse as one JSON object with five named members, passing the
 * two discipline lists, the date and the nested membership info to Moshi adapters fetched in init.
 * Every member name, every per-adapter name and the adapter's own name is built at runtime by one
 * of two companion decoders. decryptString works on char pairs in 16 rounds, and decodeChars xors
 * each char with a keyed stream. Both load their step functions by reflection and keep the Method
 * objects in ReflectionCache.methods under fixed int keys. fromJson and toJson hand off to
 * readResponse and writeResponse, and each call moves the shared counters stateA and stateB, which
 * some branches test.
 */
package com.raltabex.protecteddto.membership.tiers

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.raltabex.dto.FitnessDiscipline
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException
import java.lang.reflect.Method
import org.joda.time.DateTime
import o.CipherCursor
import o.ReflectionCache
import o.StreamCipherState
import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils.appendNullableError

/**
 * The adapter's name comes from decryptString with length View.getDefaultSize(0, 0) + 38. A size
 * of 0 with an all-zero measure spec returns 0, so the length is 38 and only the first 38 decoded
 * chars are kept.
 */
class KotshiTieringInfoResponseJsonAdapter(moshi: Moshi) : NamedJsonAdapter<TieringInfoResponse>(
    arrayOfNulls<Any>(1).also { out -> decryptString(View.getDefaultSize(0, 0) + 38, charArrayOf(), out) }
        .let { out -> (out[0] as String).intern() }
) {

  // Holds the five member names in the order tier, disciplines, extra disciplines, date, tiering
  // info. selectName returns a position in this list, so the index tests 0 to 4 in readResponse
  // depend on this order.
  private val options: JsonReader.Options
  // Two adapters are requested for the same List<FitnessDiscipline> type, each under its own
  // decoded name. The first one serves disciplines and the second serves extraDisciplines, both
  // when reading and when writing.
  private val disciplinesAdapter: JsonAdapter<List<FitnessDiscipline>>
  private val disciplinesAdapter1: JsonAdapter<List<FitnessDiscipline>>
  private val dateTimeAdapter: JsonAdapter<DateTime>
  private val membershipAdapter: JsonAdapter<MembershipTieringInfo>

  init {
    // The shifted term is 0 whenever the drawing cache size is below 2^24, which leaves a length
    // of 25.
    val disciplinesLength = 25 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
    val disciplinesOut = arrayOfNulls<Any>(1)
    decryptString(disciplinesLength, charArrayOf(), disciplinesOut)
    disciplinesAdapter = moshi.adapter(Types.newParameterizedType(List::class.java, FitnessDiscipline::class.java), emptySet<Annotation>(), (disciplinesOut[0] as String).intern())
    val minVolume = AudioTrack.getMinVolume()
    val otherDisciplinesOut = arrayOfNulls<Any>(1)
    // The usual minimum volume of 0.0f gives an offset of 0, and makeMeasureSpec(0, 0) is 0, so
    // the mask char is 0 as well.
    decodeChars(if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1, charArrayOf(), View.MeasureSpec.makeMeasureSpec(0, 0).toChar(), charArrayOf(), charArrayOf(), otherDisciplinesOut)
    disciplinesAdapter1 = moshi.adapter(Types.newParameterizedType(List::class.java, FitnessDiscipline::class.java), emptySet<Annotation>(), (otherDisciplinesOut[0] as String).intern())
    val dateTimeLength = 29 - (ViewConfiguration.getFadingEdgeLength() shr 16)
    val dateTimeOut = arrayOfNulls<Any>(1)
    decryptString(dateTimeLength, charArrayOf(), dateTimeOut)
    dateTimeAdapter = moshi.adapter(DateTime::class.java, emptySet<Annotation>(), (dateTimeOut[0] as String).intern())
    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
    // complexToFraction of 0 is 0.0f, so the offset is 0 - 4177046 = -4177046. readResponse
    // rebuilds the same offset when it names the missing membership property.
    val membershipOffset = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) - 4177046
    val elapsedRealtime = SystemClock.elapsedRealtime()
    // A positive uptime gives a sign of 1, and 1 - 1 leaves a mask of 0.
    val membershipMask = ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) - 1).toChar()
    val membershipOut = arrayOfNulls<Any>(1)
    decodeChars(membershipOffset, charArrayOf(), membershipMask, charArrayOf(), charArrayOf(), membershipOut)
    membershipAdapter = moshi.adapter(MembershipTieringInfo::class.java, emptySet<Annotation>(), (membershipOut[0] as String).intern())
    // indexOf on an empty string returns -1, which gives -1698578055. writeResponse gets the same
    // offset from -1698578054 minus the sign of the thread time, and the mask 60411 also matches.
    // That way the name read here equals the name written there.
    val tierOffset = TextUtils.indexOf("", '0', 0) - 1698578054
    val tierMask = 60411 - TextUtils.indexOf("", "")
    val tierOut = arrayOfNulls<Any>(1)
    decodeChars(tierOffset, charArrayOf(), tierMask.toChar(), charArrayOf(), charArrayOf(), tierOut)
    val tierKey = (tierOut[0] as String).intern()
    // resolveSizeAndState(0, 0, 0) is 0, so the length is 27. This equals the 0 + 27 used by
    // writeResponse for the disciplines name.
    val disciplinesKeyLength = 27 - View.resolveSizeAndState(0, 0, 0)
    val disciplinesKeyOut = arrayOfNulls<Any>(1)
    decryptString(disciplinesKeyLength, charArrayOf(), disciplinesKeyOut)
    val disciplinesKey = (disciplinesKeyOut[0] as String).intern()
    val keyVolume = AudioTrack.getMinVolume()
    // A sign of 0 gives an offset of 1567796319 with mask 0. writeResponse reaches the same pair
    // through its thread-priority shift and Color.argb(0, 0, 0, 0).
    val otherDisciplinesOffset = 1567796319 - (if (keyVolume > 0.0f) 1 else if (keyVolume == 0.0f) 0 else -1)
    val otherDisciplinesKeyOut = arrayOfNulls<Any>(1)
    decodeChars(otherDisciplinesOffset, charArrayOf(), View.MeasureSpec.getMode(0).toChar(), charArrayOf(), charArrayOf(), otherDisciplinesKeyOut)
    val otherDisciplinesKey = (otherDisciplinesKeyOut[0] as String).intern()
    // With a key repeat timeout below 65536, the shift is 0 and the length is 33. writeResponse
    // gets 33 as 1 + 32 from a positive scroll friction.
    val dateTimeKeyLength = 33 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
    val dateTimeKeyOut = arrayOfNulls<Any>(1)
    decryptString(dateTimeKeyLength, charArrayOf(), dateTimeKeyOut)
    val dateTimeKey = (dateTimeKeyOut[0] as String).intern()
    val tieringInfoKeyLength = 23 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
    val tieringInfoKeyOut = arrayOfNulls<Any>(1)
    decryptString(tieringInfoKeyLength, charArrayOf(), tieringInfoKeyOut)
    // The key length above works out to 23, matching writeResponse's 23 - MeasureSpec.getMode(0).
    // The order of arguments here sets the indexes used when reading.
    options = JsonReader.Options.of(tierKey, disciplinesKey, otherDisciplinesKey, dateTimeKey, (tieringInfoKeyOut[0] as String).intern())
  }

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): TieringInfoResponse? {
    val zero = 2 % 2
    // The counter is kept in 0..127 by the % 128. With the starting stateB of 1 this sets stateA
    // to 14 before the read.
    val before = stateB + 13
    stateA = before % 128
    val beforeParity = before % 2
    val response = readResponse(reader)
    val after = stateB + 25
    stateA = after % 128
    if (after % 2 != 0) {
      val trap = 59 / 0
    }
    return response
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value: TieringInfoResponse?) {
    val zero = 2 % 2
    // toJson moves stateB from stateA in the same modulo-128 way before the write.
    val next = stateA + 37
    stateB = next % 128
    val parity = next % 2
    writeResponse(writer, value)
    if (parity == 0) {
      val trap = 84 / 0
    }
  }

  @Throws(IOException::class)
  fun writeResponse(writer: JsonWriter, value: TieringInfoResponse?) {
    val zero = 2 % 2
    // A null value writes a JSON null and skips the object.
    if (value == null) {
      val next = stateA + 113
      stateB = next % 128
      val parity = next % 2
      writer.nullValue()
      return
    }
    // Names are written in the same order as options. Each one is decoded with arguments that
    // reduce to the values used in init.
    writer.beginObject()
    val threadTime = SystemClock.currentThreadTimeMillis()
    val tierOffset = -1698578054 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
    val pointLength = PointF.length(0.0f, 0.0f)
    val tierMask = (60411 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)).toChar()
    val tierOut = arrayOfNulls<Any>(1)
    decodeChars(tierOffset, charArrayOf(), tierMask, charArrayOf(), charArrayOf(), tierOut)
    writer.name((tierOut[0] as String).intern())
    // Moshi's value(Number?) writes a JSON null when tier is null.
    writer.value(value.tierValue)
    val disciplinesLength = TextUtils.indexOf("", "", 0, 0) + 27
    val disciplinesOut = arrayOfNulls<Any>(1)
    decryptString(disciplinesLength, charArrayOf(), disciplinesOut)
    writer.name((disciplinesOut[0] as String).intern())
    disciplinesAdapter.toJson(writer, value.disciplines)
    val priorityShift = (Process.getThreadPriority(0) + 20) shr 6
    // Thread priorities from -20 to 19 give 0..39 after adding 20, and shifting right by 6 turns
    // that into 0. The offset therefore stays 1567796319.
    val otherDisciplinesOffset = 1567796319 - priorityShift
    val otherDisciplinesOut = arrayOfNulls<Any>(1)
    decodeChars(otherDisciplinesOffset, charArrayOf(), Color.argb(0, 0, 0, 0).toChar(), charArrayOf(), charArrayOf(), otherDisciplinesOut)
    writer.name((otherDisciplinesOut[0] as String).intern())
    disciplinesAdapter1.toJson(writer, value.extraDisciplines)
    val scrollFriction = ViewConfiguration.getScrollFriction()
    // A positive scroll friction adds 1 to 32, giving the same 33 used for the date key in init.
    val dateTimeLength = (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 32
    val dateTimeOut = arrayOfNulls<Any>(1)
    decryptString(dateTimeLength, charArrayOf(), dateTimeOut)
    writer.name((dateTimeOut[0] as String).intern())
    dateTimeAdapter.toJson(writer, value.date)
    val tieringInfoLength = 23 - View.MeasureSpec.getMode(0)
    val tieringInfoOut = arrayOfNulls<Any>(1)
    decryptString(tieringInfoLength, charArrayOf(), tieringInfoOut)
    writer.name((tieringInfoOut[0] as String).intern())
    membershipAdapter.toJson(writer, value.info)
    writer.endObject()
    // Once the object is closed, stateB is moved forward again from stateA.
    val after = stateA + 15
    stateB = after % 128
    val afterParity = after % 2
  }

  @Throws(IOException::class)
  fun readResponse(reader: JsonReader): TieringInfoResponse? {
    val zero = 2 % 2
    // Decoding runs only when stateB + 65 is even, that is, when stateB is odd. On the first call
    // stateB is 1, which gives 66.
    val entry = stateB + 65
    stateA = entry % 128
    if (entry % 2 == 0) {
      if (reader.peek() == JsonReader.Token.NULL) {
        // A JSON null token yields a null response instead of an object.
        return reader.nextNull()
      }
      reader.beginObject()
      // Each member stays null unless its name turns up. Values seen again for a repeated name
      // replace the earlier ones.
      var disciplines: List<FitnessDiscipline>? = null
      var otherDisciplines: List<FitnessDiscipline>? = null
      var tier: Int? = null
      var dateTime: DateTime? = null
      var tieringInfo: MembershipTieringInfo? = null
      while (reader.hasNext()) {
        val loopState = stateB + 19
        stateA = loopState % 128
        if (loopState % 2 != 0) {
          reader.selectName(options)
          throw NullPointerException()
        }
        // selectName returns an index into options, or -1 for a name not in it. Unknown names and
        // their values are skipped at the bottom of the loop.
        val index = reader.selectName(options)
        if (index != -1) {
          if (index != 0) {
            // Between the index tests, the counters are moved forward in turn, each result reduced
            // % 128.
            val firstStep = stateA + 29
            var secondStep = firstStep % 128
            stateB = secondStep
            val firstParity = firstStep % 2
            if (index != 1) {
              secondStep += 93
              var thirdStep = secondStep % 128
              stateA = thirdStep
              val secondParity = secondStep % 2
              if (index != 2) {
                thirdStep += 17
                stateB = thirdStep % 128
                if (if (thirdStep % 2 == 0) index != 4 else index != 3) {
                  if (index != 4) {
                    continue
                  }
                  // Reads the nested membership object, the only member that must be present.
                  tieringInfo = membershipAdapter.fromJson(reader)
                  continue
                }
                dateTime = dateTimeAdapter.fromJson(reader)
                continue
              }
              otherDisciplines = disciplinesAdapter1.fromJson(reader)
              continue
            }
            disciplines = disciplinesAdapter.fromJson(reader)
            continue
          }
          // An explicit JSON null for tier is consumed and leaves tier null. Any other token goes
          // to Moshi's nextInt, which raises an error when the value is not an integer.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            continue
          }
          tier = reader.nextInt()
          continue
        }
        reader.skipName()
        reader.skipValue()
      }
      // After endObject, the membership info is checked. A missing or null value starts an error
      // message through appendNullableError.
      reader.endObject()
      var builder: StringBuilder? = null
      if (tieringInfo == null) {
        val uptimeMillis = SystemClock.uptimeMillis()
        // A positive uptime gives -4177045 - 1 = -4177046 with mask 0. This matches the membership
        // adapter's name decoded in init.
        val propertyOffset = -4177045 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)
        val propertyOut = arrayOfNulls<Any>(1)
        decodeChars(propertyOffset, charArrayOf(), View.MeasureSpec.makeMeasureSpec(0, 0).toChar(), charArrayOf(), charArrayOf(), propertyOut)
        val propertyName = (propertyOut[0] as String).intern()
        // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216. Adding 16777239 gives 23, the same
        // length as the tiering-info key.
        val jsonNameLength = Color.rgb(0, 0, 0) + 16777239
        val jsonNameOut = arrayOfNulls<Any>(1)
        decryptString(jsonNameLength, charArrayOf(), jsonNameOut)
        builder = builder.appendNullableError(propertyName, (jsonNameOut[0] as String).intern())
      }
      if (builder == null) {
        // The response is built first so that its constructor defaults exist. Absent disciplines
        // or extra disciplines are then taken from those defaults through copy, while any parsed
        // list replaces them.
        val response = TieringInfoResponse(tier, date = dateTime, info = tieringInfo!!)
        var list = disciplines
        if (list == null) {
          val defaultStep = stateB + 33
          stateA = defaultStep % 128
          val defaultParity = defaultStep % 2
          list = response.disciplines
        }
        val list1 = otherDisciplines
        return response.copy(disciplines = list, extraDisciplines = list1 ?: response.extraDisciplines)
      }
      // A scroll bar size below 256 shifts down to 0, and normalizeMetaState(0) is 0, so the path
      // text uses offset 0 and mask 0.
      val pathOffset = ViewConfiguration.getScrollBarSize() shr 8
      val pathOut = arrayOfNulls<Any>(1)
      decodeChars(pathOffset, charArrayOf(), KeyEvent.normalizeMetaState(0).toChar(), charArrayOf(), charArrayOf(), pathOut)
      // The message is the null-property text, then the decoded text, then the reader's JSON path
      // and a closing parenthesis. It is thrown as a JsonDataException.
      val message = builder.append((pathOut[0] as String).intern()).append(reader.path).append(')')
      throw JsonDataException(message.toString())
    }
    reader.peek()
    throw NullPointerException()
  }

  companion object {
    /**
     * Shared counters for the adapter methods. They start at 0 and 1 and are always kept in 0..127
     * by % 128.
     */
    private var stateA: Int = 0
    private var stateB: Int = 1
    /**
     * Counters of the same kind, used only by the two string decoders.
     */
    private var stringStateA: Int = 0
    private var stringStateB: Int = 1
    /**
     * Key chars for decryptString. Each one is xored with a 64-bit constant and cut to 16 bits
     * before use.
     */
    private var teaKey0: Char = '\u56f0'
    private var teaKey1: Char = '\uaef6'
    private var teaKey2: Char = '\u8479'
    private var teaKey3: Char = '\u2563'
    /**
     * Key values for decodeChars. Each is xored with a second 64-bit constant and narrowed before
     * it enters the final xor.
     */
    private var xorKeyChar: Char = '\u9d22'
    private var xorKeyInt: Int = 1022942233
    private var xorKeyLong: Long = -7697686813000426206L

    // Decrypts char pairs with 16 keyed rounds each; the round functions are loaded reflectively.
    private fun decryptString(length: Int, encrypted: CharArray, out: Array<Any?>) {
      val zero = 2 % 2
      val cursor = CipherCursor()
      // The output has the input's size. Only the first length chars become the result.
      val decrypted = CharArray(encrypted.size)
      // cursor.index is never changed in this method's body. Moving it forward is left to the
      // reflected call that gets the cursor at the end of each pass.
      cursor.index = 0
      val block = CharArray(2)
      while (cursor.index < encrypted.size) {
        val next = stringStateA + 5
        stringStateB = next % 128
        if (next % 2 == 0) {
          block[1] = encrypted[cursor.index]
          block[0] = encrypted[cursor.index / 0]
        } else {
          block[0] = encrypted[cursor.index]
          block[1] = encrypted[cursor.index + 1]
        }
        // sum starts at 58224 and drops by 40503 after each of the 16 rounds, so it is 17721 after
        // the first. Each round first rebuilds block[1] from block[0], then rebuilds block[0] from
        // the new block[1].
        var sum = 58224
        var round = 0
        while (round < 16) {
          val right = block[1]
          val left = block[0]
          // Adds sum to the left char and xors the result with the left char shifted left 4 plus
          // the low 16 bits of the keyed teaKey0. The reflected step then combines this with the
          // right char, the left char shifted right 5 and teaKey1.
          val leftMix = (left.code + sum) xor ((left.code shl 4) + (teaKey0.code.toLong() xor 0xa7e28a0774bf3a2aUL.toLong()).toInt().toChar().code)
          val leftShift = left.code ushr 5
          val leftKey = teaKey1
          val charValue = try {
            val args = arrayOf<Any?>(right.code, leftMix, leftShift, leftKey.code)
            // The Method is resolved only when the cache has no entry for this int key. It is then
            // stored, so later rounds and later strings reuse it.
            var method = ReflectionCache.methods.get(1975772193)
            if (method == null) {
              method = (ReflectionCache.resolveClass(Drawable.resolveOpacity(0, 0),
                  ExpandableListView.getPackedPositionGroup(0L) + 16,
                  (58394 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar()) as Class<*>)
                  .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
              ReflectionCache.methods.put(1975772193, method)
            }
            (method as Method).invoke(null, *args) as Char
          } catch (e: Throwable) {
            // Method.invoke wraps exceptions thrown by the target. Throwing the cause means
            // callers see the original exception rather than the wrapper.
            val cause = e.cause
            if (cause != null) {
              throw cause
            }
            throw e
          }
          block[1] = charValue
          val first = block[0]
          // Mirrors the left-half step, with the new right char and teaKey2 and teaKey3.
          val rightMix = (charValue.code + sum) xor ((charValue.code shl 4) + (teaKey2.code.toLong() xor 0xa7e28a0774bf3a2aUL.toLong()).toInt().toChar().code)
          val rightShift = charValue.code ushr 5
          val rightKey = teaKey3
          val charValue1 = try {
            val args = arrayOf<Any?>(first.code, rightMix, rightShift, rightKey.code)
            var method = ReflectionCache.methods.get(1975772193)
            if (method == null) {
              val repeatShift = ViewConfiguration.getKeyRepeatTimeout() shr 16
              val maxVolume = AudioTrack.getMaxVolume()
              method = (ReflectionCache.resolveClass(repeatShift,
                  (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 15,
                  (KeyEvent.normalizeMetaState(0) + 58394).toChar()) as Class<*>)
                  .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
              ReflectionCache.methods.put(1975772193, method)
            }
            (method as Method).invoke(null, *args) as Char
          } catch (e: Throwable) {
            val cause = e.cause
            if (cause != null) {
              throw cause
            }
            throw e
          }
          block[0] = charValue1
          sum -= 40503
          round++
        }
        // The transformed pair goes back to the same two positions it was read from.
        decrypted[cursor.index] = block[0]
        decrypted[cursor.index + 1] = block[1]
        try {
          // The cursor is passed as both arguments to the reflected step.
          val args = arrayOf<Any?>(cursor, cursor)
          var method = ReflectionCache.methods.get(-1608582974)
          if (method == null) {
            method = (ReflectionCache.resolveClass(-1 - KeyEvent.getModifierMetaStateMask().toByte(),
                15 - TextUtils.lastIndexOf("", '0', 0),
                (TextUtils.lastIndexOf("", '0') + 58395).toChar()) as Class<*>)
                .getMethod("", Any::class.java, Any::class.java)
            ReflectionCache.methods.put(-1608582974, method)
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
      val result = String(decrypted, 0, length)
      val after = stringStateB + 1
      stringStateA = after % 128
      val afterParity = after % 2
      // Callers read the string from out[0] and cast it.
      out[0] = result
    }

    // Decodes chars by xoring them with a keyed stream whose steps are loaded reflectively.
    private fun decodeChars(offset: Int, encrypted: CharArray, mask: Char, keyChars: CharArray, stateChars: CharArray, out: Array<Any?>) {
      val zero = 2 % 2
      val state = StreamCipherState()
      val keyLength = keyChars.size
      val keys = CharArray(keyLength)
      val stateLength = stateChars.size
      val states = CharArray(stateLength)
      // Both arrays are copied, so the caller's key and state arrays are left unchanged while
      // entries 0 and 2 are adjusted.
      System.arraycopy(keyChars, 0, keys, 0, keyLength)
      System.arraycopy(stateChars, 0, states, 0, stateLength)
      keys[0] = (keys[0].code xor mask.code).toChar()
      // toChar keeps only the low 16 bits of offset. Offsets that differ by a multiple of 65536
      // therefore have the same effect.
      states[2] = states[2] + offset.toChar().code
      val length = encrypted.size
      val decoded = CharArray(length)
      state.index = 0
      while (state.index < length) {
        val next = stringStateB + 27
        stringStateA = next % 128
        val parity = next % 2
        // Two indexes come from reflected calls on the state. Both are used to pick entries from
        // the keys and states arrays.
        val firstIndex = try {
          val args = arrayOf<Any?>(state)
          var method = ReflectionCache.methods.get(669766855)
          if (method == null) {
            method = (ReflectionCache.resolveClass(ViewConfiguration.getScrollDefaultDelay() shr 16,
                16 - ExpandableListView.getPackedPositionType(0L),
                (58394 - (Process.myPid() shr 22)).toChar()) as Class<*>).getMethod("", Any::class.java)
            ReflectionCache.methods.put(669766855, method)
          }
          (method as Method).invoke(null, *args) as Int
        } catch (e: Throwable) {
          val cause = e.cause
          if (cause != null) {
            throw cause
          }
          throw e
        }
        val secondIndex = try {
          val args = arrayOf<Any?>(state)
          var method = ReflectionCache.methods.get(247065029)
          if (method == null) {
            method = (ReflectionCache.resolveClass(Color.alpha(0),
                16 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                (ExpandableListView.getPackedPositionType(0L) + 58394).toChar()) as Class<*>)
                .getMethod("", Any::class.java)
            ReflectionCache.methods.put(247065029, method)
          }
          (method as Method).invoke(null, *args) as Int
        } catch (e: Throwable) {
          val cause = e.cause
          if (cause != null) {
            throw cause
          }
          throw e
        }
        // state.index % 4 cycles through the first four key chars, so positions 0, 4 and 8 use the
        // same key slot.
        val keyProduct = keys[state.index % 4].code * 32718
        val stateChar = states[firstIndex]
        try {
          val args = arrayOf<Any?>(state, keyProduct, stateChar.code)
          var method = ReflectionCache.methods.get(1739122216)
          if (method == null) {
            method = (ReflectionCache.resolveClass(View.resolveSizeAndState(0, 0, 0),
                (ViewConfiguration.getLongPressTimeout() shr 16) + 16,
                (58394 - TextUtils.getOffsetAfter("", 0)).toChar()) as Class<*>)
                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            ReflectionCache.methods.put(1739122216, method)
          }
          (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
          val cause = e.cause
          if (cause != null) {
            throw cause
          }
          throw e
        }
        val secondProduct = keys[secondIndex].code * 32718
        val secondStateChar = states[firstIndex]
        val charValue = try {
          val args = arrayOf<Any?>(secondProduct, secondStateChar.code)
          var method = ReflectionCache.methods.get(-194286794)
          if (method == null) {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            method = (ReflectionCache.resolveClass((if (elapsedRealtime < 0L) -1
                else if (elapsedRealtime == 0L) 0 else 1) - 1, View.MeasureSpec.makeMeasureSpec(0, 0) + 16,
                (58394 - View.MeasureSpec.getSize(0)).toChar()) as Class<*>)
                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            ReflectionCache.methods.put(-194286794, method)
          }
          (method as Method).invoke(null, *args) as Char
        } catch (e: Throwable) {
          val cause = e.cause
          if (cause != null) {
            throw cause
          }
          throw e
        }
        // The reflected result and state.current are written back at secondIndex, so later chars
        // depend on earlier ones.
        states[secondIndex] = charValue
        keys[secondIndex] = state.current
        val position = state.index
        val encryptedChar = encrypted[state.index]
        // The output char is keys[secondIndex] xored with the input char and with three terms from
        // the long, int and char keys. Each term is first xored with one 64-bit constant. The
        // final toInt().toChar() keeps only the low 16 bits.
        decoded[position] = (keys[secondIndex].code.toLong() xor encryptedChar.code.toLong()
            xor (xorKeyLong xor 0x952c52a0aee69d22UL.toLong())
            xor (xorKeyInt.toLong() xor 0x952c52a0aee69d22UL.toLong()).toInt().toLong()
            xor (xorKeyChar.code.toLong() xor 0x952c52a0aee69d22UL.toLong()).toInt().toChar().code.toLong()).toInt().toChar()
        // Unlike decryptString, the position moves forward here, one char per pass.
        state.index++
        val after = stringStateA + 53
        stringStateB = after % 128
        val afterParity = after % 2
      }
      // The full decoded array becomes the result, with no length cut.
      out[0] = String(decoded)
    }
  }
}
