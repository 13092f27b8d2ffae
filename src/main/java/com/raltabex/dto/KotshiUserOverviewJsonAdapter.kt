/*
 * Converts UserOverview values to and from JSON objects using Moshi's streaming reader and writer,
 * with one registry-supplied adapter per nested property and the id handled directly as a string.
 * The init block looks up the five nested adapters and builds the Options table whose indexes
 * drive the when branches in readOverview, while writeOverview emits the same six keys in the same
 * order. Every key and adapter name is produced at run time by decryptStringA or decryptStringB,
 * which hand their result back through the first slot of a one-element array. Both helpers send
 * their per-character work to methods loaded by reflection and cached in
 * CipherClasses.methodCache.
 */
package com.raltabex.dto

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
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
import o.CipherClasses
import o.CipherState
import o.PairCipherState
import com.squareup.moshi.Moshi as AdapterRegistry
import common.NamedAdapter
import com.squareup.moshi.JsonReader as TokenReader
import com.squareup.moshi.JsonWriter as TokenWriter
import shared.TypeFactory
import com.squareup.moshi.JsonAdapter as ValueAdapter
import se.ansman.kotshi.KotshiUtils.appendNullableError as appendMissingValue

/**
 * The name passed to NamedAdapter is decoded inside run because it must exist before the
 * superclass constructor runs, ahead of any instance member.
 */
class KotshiUserOverviewJsonAdapter(moshi: AdapterRegistry) : NamedAdapter<UserOverview>(
  run {
    /**
     * One-slot out array: the decode helpers return nothing and store their string in index 0,
     * which is then cast and interned; the same pattern repeats for every name below.
     */
    val adapterName = arrayOfNulls<Any>(1)
    decryptStringA(20939 - (ViewConfiguration.getTouchSlop() shr 8), charArrayOf(), adapterName)
    (adapterName[0] as String).intern()
  }
) {

  // Looked up once in init and reused for every read and write, like the four adapters that
  // follow.
  private val workoutCountsAdapter: ValueAdapter<OverviewWorkoutCounts>
  private val achievementsAdapter: ValueAdapter<List<AchievementTemplate>>
  private val personalRecordsAdapter: ValueAdapter<List<OverviewPersonalRecords>>
  private val streaksAdapter: ValueAdapter<Streaks>
  // The type is built with TypeFactory because a class literal cannot carry the Workout type
  // argument of ListAPIResponse.
  private val recentWorkoutsAdapter: ValueAdapter<ListAPIResponse<Workout>>
  // The six positions must stay in this order, because readOverview's when branches assign index 0
  // to id, then workout counts, achievements, personal records, streaks and recent workouts for 1
  // to 5.
  private val options: TokenReader.Options

  init {
    val countsName = arrayOfNulls<Any>(1)
    decryptStringA(6700 - TextUtils.lastIndexOf("", '0', 0), charArrayOf(), countsName)
    // Each lookup passes an empty annotation set, so the nested adapters are found without
    // qualifier annotations, plus a decoded name as the third argument.
    this.workoutCountsAdapter = moshi.adapter(OverviewWorkoutCounts::class.java, emptySet(), (countsName[0] as String).intern())

    // The element type has to be passed as a parameterized List type, so the registry supplies a
    // list adapter for AchievementTemplate rather than one for a raw List.
    val achievementsType = TypeFactory.parameterized(List::class.java, AchievementTemplate::class.java)
    val minVolume = AudioTrack.getMinVolume()
    val achievementsName = arrayOfNulls<Any>(1)
    // The key depends on the sign of AudioTrack.getMinVolume(); writeOverview repeats the same
    // expression for the achievements name.
    decryptStringB(12 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1), charArrayOf(), achievementsName)
    this.achievementsAdapter = moshi.adapter(achievementsType, emptySet(), (achievementsName[0] as String).intern())

    val personalRecordsType = TypeFactory.parameterized(List::class.java, OverviewPersonalRecords::class.java)
    val personalRecordsName = arrayOfNulls<Any>(1)
    decryptStringA(56358 - KeyEvent.getModifierMetaStateMask().toByte().toInt(), charArrayOf(), personalRecordsName)
    this.personalRecordsAdapter = moshi.adapter(personalRecordsType, emptySet(), (personalRecordsName[0] as String).intern())

    val streaksName = arrayOfNulls<Any>(1)
    decryptStringB(7 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24), charArrayOf(), streaksName)
    this.streaksAdapter = moshi.adapter(Streaks::class.java, emptySet(), (streaksName[0] as String).intern())

    val recentWorkoutsType = TypeFactory.parameterized(ListAPIResponse::class.java, Workout::class.java)
    val threadTime = SystemClock.currentThreadTimeMillis()
    val recentWorkoutsName = arrayOfNulls<Any>(1)
    decryptStringA((if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 65178, charArrayOf(), recentWorkoutsName)
    this.recentWorkoutsAdapter = moshi.adapter(recentWorkoutsType, emptySet(), (recentWorkoutsName[0] as String).intern())

    val names = arrayOfNulls<String>(6)
    val idName = arrayOfNulls<Any>(1)
    decryptStringA(40426 - TextUtils.lastIndexOf("", '0', 0), charArrayOf('\u8e6e', '\u1388'), idName)
    names[0] = (idName[0] as String).intern()
    val countsKey = arrayOfNulls<Any>(1)
    decryptStringB((KeyEvent.getMaxKeyCode() shr 16) + 14, charArrayOf(), countsKey)
    names[1] = (countsKey[0] as String).intern()
    val achievementsKey = arrayOfNulls<Any>(1)
    decryptStringB(11 - Process.getGidForName(""), charArrayOf(), achievementsKey)
    names[2] = (achievementsKey[0] as String).intern()
    val complexValue = TypedValue.complexToFloat(0)
    val personalRecordsKey = arrayOfNulls<Any>(1)
    decryptStringA((if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1) + 30319, charArrayOf(), personalRecordsKey)
    names[3] = (personalRecordsKey[0] as String).intern()
    val realtimeNanos = SystemClock.elapsedRealtimeNanos()
    val streaksKey = arrayOfNulls<Any>(1)
    decryptStringB(8 - (if (realtimeNanos < 0L) -1 else if (realtimeNanos == 0L) 0 else 1), charArrayOf(), streaksKey)
    names[4] = (streaksKey[0] as String).intern()
    val recentWorkoutsKey = arrayOfNulls<Any>(1)
    decryptStringB(View.MeasureSpec.getMode(0) + 15, charArrayOf(), recentWorkoutsKey)
    names[5] = (recentWorkoutsKey[0] as String).intern()
    // Options.of prepares the names once, so selectName can match incoming keys against the table
    // on every read without rebuilding it.
    this.options = TokenReader.Options.of(*names)
  }

  // Delegates the whole parse to readOverview and returns its result, which is null when the JSON
  // value is null.
  @Throws(IOException::class)
  override fun fromJson(reader: TokenReader): UserOverview? {
    val step = callToggle + 101
    callCounter = step % 128
    val overview = readOverview(reader)
    val nextStep = callToggle + 57
    callCounter = nextStep % 128
    if (nextStep % 2 != 0) {
      throw NullPointerException()
    }
    return overview
  }

  // Delegates to writeOverview, which writes either the object or a JSON null.
  @Throws(IOException::class)
  override fun toJson(writer: TokenWriter, value: UserOverview?) {
    val step = callCounter + 7
    callToggle = step % 128
    writeOverview(writer, value)
    val nextStep = callToggle + 29
    callCounter = nextStep % 128
    if (nextStep % 2 != 0) {
      82 / 0
    }
  }

  // A null value is written as JSON null; otherwise an object is opened and six name-value pairs
  // are written, id first, then each nested property through its adapter, in the same order as the
  // options table. Each name is decoded again on every call instead of being taken from options.
  @Throws(IOException::class)
  fun writeOverview(writer: TokenWriter, value: UserOverview?) {
    if (value == null) {
      val step = callToggle + 35
      callCounter = step % 128
      if (step % 2 != 0) {
        writer.nullValue()
        38 / 0
        return
      }
      writer.nullValue()
      return
    }
    writer.beginObject()
    // The id is written with writer.value because it is a String, while each nested property, null
    // or not, is handed to its adapter.
    val idName = arrayOfNulls<Any>(1)
    decryptStringA(40427 - Color.green(0), charArrayOf('\u8e6e', '\u1388'), idName)
    writer.name((idName[0] as String).intern())
    writer.value(value.id)

    val countsName = arrayOfNulls<Any>(1)
    decryptStringB(14 - TextUtils.indexOf("", "", 0, 0), charArrayOf(), countsName)
    writer.name((countsName[0] as String).intern())
    this.workoutCountsAdapter.toJson(writer, value.workoutCounts)

    val minVolume = AudioTrack.getMinVolume()
    val achievementsName = arrayOfNulls<Any>(1)
    decryptStringB(12 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1), charArrayOf(), achievementsName)
    writer.name((achievementsName[0] as String).intern())
    this.achievementsAdapter.toJson(writer, value.achievements)

    val personalRecordsName = arrayOfNulls<Any>(1)
    decryptStringA((ViewConfiguration.getScrollDefaultDelay() shr 16) + 30319, charArrayOf(), personalRecordsName)
    writer.name((personalRecordsName[0] as String).intern())
    this.personalRecordsAdapter.toJson(writer, value.personalRecords)

    val streaksName = arrayOfNulls<Any>(1)
    decryptStringB((Process.myTid() shr 22) + 7, charArrayOf(), streaksName)
    writer.name((streaksName[0] as String).intern())
    this.streaksAdapter.toJson(writer, value.streaks)

    val recentWorkoutsName = arrayOfNulls<Any>(1)
    decryptStringB((Process.myTid() shr 22) + 15, charArrayOf(), recentWorkoutsName)
    writer.name((recentWorkoutsName[0] as String).intern())
    this.recentWorkoutsAdapter.toJson(writer, value.recentWorkouts)
    // Must match the beginObject above, otherwise the writer's nesting is left open for the next
    // value.
    writer.endObject()
    val step = callCounter + 33
    callToggle = step % 128
  }

  @Throws(IOException::class)
  fun readOverview(reader: TokenReader): UserOverview? {
    if (reader.peek() === TokenReader.Token.NULL) {
      return reader.nextNull()
    }
    reader.beginObject()

    // builder stays null unless a required property is missing; a non-null builder after the loop
    // means throw instead of construct.
    var builder: StringBuilder? = null
    // All six start null, so keys absent from the JSON leave their properties null, and a repeated
    // key overwrites the earlier value.
    var id: String? = null
    var workoutCounts: OverviewWorkoutCounts? = null
    var achievements: List<AchievementTemplate>? = null
    var personalRecords: List<OverviewPersonalRecords>? = null
    var streaks: Streaks? = null
    var recentWorkouts: ListAPIResponse<Workout>? = null

    while (reader.hasNext()) {
      val step = callToggle + 57
      callCounter = step % 128
      if (step % 2 != 0) {
        reader.selectName(this.options)
        throw NullPointerException()
      }
      // selectName returns the index of the matching name in options, or -1 for a key the table
      // does not contain.
      when (reader.selectName(this.options)) {
        -1 -> {
          // An unknown key is skipped together with its whole value, nested objects and arrays
          // included, so extra fields never fail the read.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for id is consumed and ignored, leaving id null, so it ends in the same
          // missing-value error as an absent key.
          if (reader.peek() === TokenReader.Token.NULL) {
            val nullStep = callToggle + 23
            callCounter = nullStep % 128
            reader.skipValue()
          } else {
            id = reader.nextString()
          }
        }
        1 -> {
          // Values are passed to the nested adapters as they stand, JSON nulls included, so
          // whether a null is accepted is decided by that adapter.
          workoutCounts = this.workoutCountsAdapter.fromJson(reader)
          val countsStep = callToggle + 23
          callCounter = countsStep % 128
        }
        2 -> {
          achievements = this.achievementsAdapter.fromJson(reader)
        }
        3 -> {
          personalRecords = this.personalRecordsAdapter.fromJson(reader)
        }
        4 -> {
          streaks = this.streaksAdapter.fromJson(reader)
        }
        5 -> {
          recentWorkouts = this.recentWorkoutsAdapter.fromJson(reader)
        }
      }
    }

    // Runs only after the loop has consumed every name and value, so the reader leaves the object
    // exactly at its closing brace.
    reader.endObject()

    // id is the only property checked; the other five may remain null and a UserOverview is still
    // built.
    if (id == null) {
      val idName = arrayOfNulls<Any>(1)
      decryptStringA(40426 - KeyEvent.getModifierMetaStateMask().toByte().toInt(), charArrayOf('\u8e6e', '\u1388'), idName)
      // With a null receiver, appendMissingValue starts a new message builder naming the missing
      // property.
      builder = null.appendMissingValue((idName[0] as String).intern())
    }
    if (builder == null) {
      // Reached only when id was read, so id!! cannot fail at this point.
      return UserOverview(id!!, workoutCounts, achievements, personalRecords, streaks, recentWorkouts)
    }
    val suffix = arrayOfNulls<Any>(1)
    decryptStringB(10 - (ViewConfiguration.getScrollBarFadeDuration() shr 16), charArrayOf(), suffix)
    // The message is the builder text, a decoded suffix, the reader's path where the object was
    // closed and a closing parenthesis, so the error points at the offending object in the
    // document.
    throw JsonDataException(builder.append((suffix[0] as String).intern()).append(reader.currentPath()).append(')').toString())
  }

  companion object {
    /**
     * Both pairs of counters are rewritten as (other + constant) % 128; they start non-negative
     * and only grow before the modulo, so after any update they hold 0..127, shared by every
     * instance and thread.
     */
    private var cipherCounter = 0
    private var cipherToggle = 1
    /**
     * Mixed into every decoded value in decryptStringA through an XOR with a second constant.
     */
    private val keyLong = -3326372145151091720L
    private var callCounter = 0
    /**
     * Last argument of the reflected call that replaces the left char of each pair in
     * decryptStringB.
     */
    private val keyCharA = '\u13b3'
    /**
     * Feeds the mix for the right char; only the low 16 bits of the XOR survive toInt().toChar().
     */
    private val keyCharB = '\u6f58'
    /**
     * Feeds the mix for the left char in the same way.
     */
    private val keyCharC = '\u5b21'
    private var callToggle = 1
    /**
     * Despite its name, passed on each of the 16 rounds to the call that replaces the right char.
     */
    private val firstRoundKeyChar = '\u64a7'

    // Decodes an obfuscated string into os[0]; key seeds the cipher state.
    private fun decryptStringA(key: Int, cs: CharArray, os: Array<Any?>) {
      // state carries the key and the position; the reflected methods receive it as both of their
      // object arguments.
      val state = CipherState()
      state.key = key
      val length = cs.size
      val decoded = LongArray(length)
      state.index = 0
      // The first pass turns each input char into one long; it relies on the second reflected call
      // to advance state.index, since nothing else in the body changes it.
      while (state.index < cs.size) {
        val step = cipherToggle + 59
        cipherCounter = step % 128
        val index = state.index
        val c = cs[state.index]
        val longValue: Long
        try {
          // A method is loaded once per cache key and stored in CipherClasses.methodCache, so
          // later calls skip class loading and getMethod.
          var method = CipherClasses.methodCache.get(-1629093975)
          if (method == null) {
            method = (CipherClasses.loadClass(
              ViewConfiguration.getKeyRepeatTimeout() shr 16,
              15 - Process.getGidForName(""),
              (58394 - TextUtils.indexOf("", "", 0, 0)).toChar()
            ) as Class<*>).getMethod("", Int::class.java, Any::class.java, Any::class.java)
            CipherClasses.methodCache.put(-1629093975, method)
          }
          longValue = (method as Method).invoke(null, c.code, state, state) as Long
        } catch (e: Throwable) {
          // Reflection wraps errors thrown by the invoked method in an InvocationTargetException;
          // rethrowing the cause surfaces the original error, and a throwable without a cause is
          // rethrown itself.
          throw e.cause ?: e
        }
        // The XOR is applied after the reflected call, so each long depends on both the char and
        // the state that call saw.
        decoded[index] = longValue xor (keyLong xor 0x4f122820fd3855ffL)
        try {
          var method = CipherClasses.methodCache.get(-96569409)
          if (method == null) {
            method = (CipherClasses.loadClass(
              MotionEvent.axisFromString("") + 1,
              TextUtils.getOffsetAfter("", 0) + 16,
              (58394 - (Process.myTid() shr 22)).toChar()
            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
            CipherClasses.methodCache.put(-96569409, method)
          }
          (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      val chars = CharArray(length)
      // Reset because the first pass left the index at or past cs.size; the second pass walks the
      // same positions again.
      state.index = 0
      while (state.index < cs.size) {
        val step = cipherToggle + 13
        cipherCounter = step % 128
        // toInt().toChar() keeps only the low 16 bits of each decoded long.
        chars[state.index] = decoded[state.index].toInt().toChar()
        try {
          var method = CipherClasses.methodCache.get(-96569409)
          if (method == null) {
            val classKey = (Process.getThreadPriority(0) + 20) shr 6
            val classOffset = 16 - Color.argb(0, 0, 0, 0)
            val scrollFriction = ViewConfiguration.getScrollFriction()
            method = (CipherClasses.loadClass(
              classKey,
              classOffset,
              ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 58393).toChar()
            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
            CipherClasses.methodCache.put(-96569409, method)
          }
          (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      // One char per input char, so the length equals cs.size.
      val result = String(chars)
      val step = cipherCounter + 99
      cipherToggle = step % 128
      if (step % 2 == 0) {
        throw NullPointerException()
      }
      os[0] = result
    }

    // Decodes an obfuscated string into os[0] by 16 rounds over each pair of chars; key is the result length.
    private fun decryptStringB(key: Int, cs: CharArray, os: Array<Any?>) {
      // Only its index is used here; the reflected call after each pair moves it on.
      val state = PairCipherState()
      val chars = CharArray(cs.size)
      state.index = 0
      val block = CharArray(2)
      // Input is consumed two chars at a time, so cs needs an even length; with an odd size
      // cs[state.index + 1] goes out of bounds on the last pair.
      while (state.index < cs.size) {
        block[0] = cs[state.index]
        block[1] = cs[state.index + 1]
        // sum starts at 58224 and drops by 40503 each round in Int arithmetic, giving 58224,
        // 17721, -22782 and so on across the 16 rounds.
        var sum = 58224
        var round = 0
        while (round < 16) {
          val step = cipherCounter + 45
          cipherToggle = step % 128
          val right = block[1]
          val left = block[0]
          // leftMix is the left char plus sum, XORed with the left char shifted left by 4 plus a
          // key term; together with leftShift and the old right char it goes to the reflected
          // four-int method, which returns the new right char.
          val leftMix = (left.code + sum) xor
            ((left.code shl 4) + (keyCharC.code.toLong() xor 0xa7e28a0774bf3a2aUL.toLong()).toInt().toChar().code)
          val leftShift = left.code ushr 5
          val newRight: Char
          try {
            var method = CipherClasses.methodCache.get(1975772193)
            if (method == null) {
              val classKey = ViewConfiguration.getMaximumDrawingCacheSize() shr 24
              val classOffset = View.resolveSizeAndState(0, 0, 0) + 16
              val realtimeNanos = SystemClock.elapsedRealtimeNanos()
              method = (CipherClasses.loadClass(
                classKey,
                classOffset,
                (58395 - (if (realtimeNanos < 0L) -1 else if (realtimeNanos == 0L) 0 else 1)).toChar()
              ) as Class<*>).getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
              CipherClasses.methodCache.put(1975772193, method)
            }
            newRight = (method as Method).invoke(null, right.code, leftMix, leftShift, firstRoundKeyChar.code) as Char
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          // The right char is replaced first, and the left update then mixes the new right value,
          // so the two halves cannot swap order.
          block[1] = newRight
          val currentLeft = block[0]
          val rightMix = (newRight.code + sum) xor
            ((newRight.code shl 4) + (keyCharB.code.toLong() xor 0xa7e28a0774bf3a2aUL.toLong()).toInt().toChar().code)
          val rightShift = newRight.code ushr 5
          val newLeft: Char
          try {
            var method = CipherClasses.methodCache.get(1975772193)
            if (method == null) {
              val threadTime = SystemClock.currentThreadTimeMillis()
              method = (CipherClasses.loadClass(
                (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) - 1,
                16 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                (58394 - ExpandableListView.getPackedPositionGroup(0L)).toChar()
              ) as Class<*>).getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
              CipherClasses.methodCache.put(1975772193, method)
            }
            newLeft = (method as Method).invoke(null, currentLeft.code, rightMix, rightShift, keyCharA.code) as Char
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          block[0] = newLeft
          sum -= 40503
          round++
        }
        // After all 16 rounds the pair is stored at the same positions it was read from.
        chars[state.index] = block[0]
        chars[state.index + 1] = block[1]
        try {
          var method = CipherClasses.methodCache.get(-1608582974)
          if (method == null) {
            method = (CipherClasses.loadClass(
              TextUtils.indexOf("", "", 0),
              View.resolveSize(0, 0) + 16,
              (58394 - TextUtils.indexOf("", "", 0)).toChar()
            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
            CipherClasses.methodCache.put(-1608582974, method)
          }
          (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      // key must not exceed cs.size, or the String constructor throws
      // StringIndexOutOfBoundsException; chars past key are dropped.
      val result = String(chars, 0, key)
      val step = cipherToggle + 3
      cipherCounter = step % 128
      if (step % 2 != 0) {
        throw NullPointerException()
      }
      os[0] = result
    }
  }
}
