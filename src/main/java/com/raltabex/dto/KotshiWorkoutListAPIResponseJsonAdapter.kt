/*
 * Converts WorkoutListAPIResponse values to and from JSON objects through Moshi, writing and
 * reading the scalar fields directly and passing the list, map and page fields to child adapters
 * built once in the constructor. Every JSON key is produced at runtime by one of the two companion
 * helpers. The keys used for reading are built once into a JsonReader.Options table, and the
 * position of each key in that table decides which branch fromJson takes. Reading fills local
 * variables and presence flags, then copies them onto a default-constructed instance, so keys that
 * are missing keep their default values.
 */
package com.raltabex.dto

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.io.IOException
import java.lang.reflect.Method

import o.CharDecodeState
import common.IndexHolder
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import se.ansman.kotshi.NamedJsonAdapter
import o.ReflectionCache
import com.squareup.moshi.Types

/**
 * Passes a decoded, interned name to the NamedJsonAdapter base class. Every argument to the helper
 * is computed from platform calls on fixed inputs, so the name is produced once for each adapter
 * instance.
 */
class KotshiWorkoutListAPIResponseJsonAdapter(moshi: Moshi) :
    NamedJsonAdapter<WorkoutListAPIResponse>(
        decodeString(
            View.combineMeasuredStates(0, 0) + 41,
            219 - SystemClock.elapsedRealtimeNanos().compareTo(0L),
            charArrayOf(),
            ViewConfiguration.getZoomControlsTimeout().compareTo(0L),
            false
        ).intern()
    ) {

  /**
   * Uses Types.newParameterizedType so Moshi resolves an adapter for the element type Workout
   * rather than for a raw List. The annotation set is empty, and the decoded string goes in as
   * Moshi's field-name argument.
   */
  private val dataAdapter: JsonAdapter<List<Workout>> =
      moshi.adapter(
          Types.newParameterizedType(
              List::class.java,
              Workout::class.java
          ), setOf(),
          decodeString(
              Gravity.getAbsoluteGravity(0, 0) + 4,
              android.os.Process.getElapsedCpuTime().compareTo(0L) + 220,
              charArrayOf(),
              Color.argb(0, 0, 0, 0) + 2,
              true
          ).intern()
      )
  /**
   * Int::class.javaObjectType gives java.lang.Integer as the map's value type, because a primitive
   * int cannot be a type argument. Moshi then returns boxed values that match Map<String, Int>.
   */
  private val summaryAdapter: JsonAdapter<Map<String, Int>> =
      moshi.adapter(
          Types.newParameterizedType(
              Map::class.java,
              String::class.java,
              Int::class.javaObjectType
          ),
          setOf(), decodeString(
          View.resolveSize(0, 0) + 7,
          KeyEvent.getDeadChar(0, 0) + 230,
          charArrayOf(),
          Color.red(0) + 5,
          true
      ).intern()
      )
  /**
   * next and previous share the type WorkoutPage but get separate adapter instances, each built
   * with its own decoded field name.
   */
  private val nextAdapter: JsonAdapter<WorkoutPage> = moshi.adapter(
      WorkoutPage::class.java, setOf(),
      decodeStrings(
          TextUtils.getCapsMode("", 0, 0) + 4,
          (SystemClock.currentThreadTimeMillis().compareTo(-1L) - 1).toChar(),
          ViewConfiguration.getMaximumDrawingCacheSize() shr 24
      ).intern()
  )
  private val previousAdapter: JsonAdapter<WorkoutPage> =
      moshi.adapter(
          WorkoutPage::class.java, setOf(), decodeString(
          ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 9,
          ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 229,
          charArrayOf(),
          5 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L),
          true
      ).intern()
      )
  /**
   * Entry order is a contract with fromJson: selectName returns the index of the matching entry,
   * and indices 0 through 9 are mapped to count, total, showPrevious, showNext, limit, page, data,
   * summary, next and previous in that order. Reordering or inserting an entry without changing
   * the when branches would store values in the wrong fields.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of(
          decodeStrings(
              5 - (ViewConfiguration.getFadingEdgeLength() shr 16),
              Drawable.resolveOpacity(0, 0).toChar(),
              (ViewConfiguration.getEdgeSlop() shr 16) + 4
          ).intern(),
          decodeStrings(
              5 - Color.red(0),
              (android.os.Process.getElapsedCpuTime().compareTo(0L) + 38564).toChar(),
              SystemClock.elapsedRealtime().compareTo(0L) + 8
          ).intern(),
          decodeString(
              (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 13,
              229 - (KeyEvent.getMaxKeyCode() shr 16),
              charArrayOf(),
              Color.blue(0) + 9,
              false
          ).intern(),
          decodeString(
              9 - KeyEvent.getDeadChar(0, 0),
              Color.rgb(0, 0, 0) + 16777445,
              charArrayOf(),
              3 - SystemClock.currentThreadTimeMillis().compareTo(-1L),
              false
          ).intern(),
          decodeString(
              TextUtils.lastIndexOf("", '0', 0) + 6,
              227 - AudioTrack.getMinVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 },
              charArrayOf(),
              Color.red(0) + 5,
              false
          ).intern(),
          decodeStrings(
              4 - (android.os.Process.myTid() shr 22),
              (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
              View.getDefaultSize(0, 0) + 14
          ).intern(),
          decodeString(
              (ViewConfiguration.getKeyRepeatDelay() shr 16) + 4,
              221 - (ViewConfiguration.getJumpTapTimeout() shr 16),
              charArrayOf(),
              View.getDefaultSize(0, 0) + 2,
              true
          ).intern(),
          decodeString(
              7 - CdmaCellLocation.convertQuartSecToDecDegrees(0).let { if (it > 0.0) 1 else if (it == 0.0) 0 else -1 },
              Color.alpha(0) + 230,
              charArrayOf(),
              -16777211 - Color.rgb(0, 0, 0),
              true
          ).intern(),
          decodeStrings(
              (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 4,
              TextUtils.indexOf("", "", 0).toChar(),
              ViewConfiguration.getMinimumFlingVelocity() shr 16
          ).intern(),
          decodeString(
              SystemClock.uptimeMillis().compareTo(0L) + 7,
              SystemClock.uptimeMillis().compareTo(0L) + 229,
              charArrayOf(),
              TextUtils.lastIndexOf("", '0') + 7,
              true
          ).intern()
      )

  @Throws(IOException::class)
  override fun toJson(
      writer: JsonWriter,
      value: WorkoutListAPIResponse?
  ) {
    // A null response is written as a JSON null literal and not as an empty object, which matches
    // the null-token check at the start of fromJson.
    if (value == null) {
      writer.nullValue()
      return
    }
    // Keys are written in a fixed order, and each one is decoded again here rather than read from
    // the options table. A changed key must therefore change in both places, or written output
    // stops matching what fromJson recognizes.
    writer.beginObject()
    writer.name(decodeStrings(
        5 - TypedValue.complexToFraction(0, 0.0f, 0.0f).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 },
        (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
        View.resolveSizeAndState(0, 0, 0) + 4
    ).intern())
    // count, total, showPrevious, showNext, limit and page go straight to the writer as JSON
    // numbers or booleans without any child adapter.
    writer.value(value.count)
    writer.name(decodeStrings(
        5 - TextUtils.getOffsetAfter("", 0),
        (38565 - Gravity.getAbsoluteGravity(0, 0)).toChar(),
        9 - (android.os.Process.myTid() shr 22)
    ).intern())
    writer.value(value.total)
    writer.name(decodeString(
        (android.os.Process.myPid() shr 22) + 13,
        TextUtils.getOffsetBefore("", 0) + 229,
        charArrayOf(),
        8 - KeyEvent.getModifierMetaStateMask().toByte(),
        false
    ).intern())
    writer.value(value.showPrevious)
    writer.name(decodeString(
        9 - KeyEvent.keyCodeFromString(""),
        TextUtils.getTrimmedLength("") + 229,
        charArrayOf(),
        KeyEvent.getModifierMetaStateMask().toByte() + 3,
        false
    ).intern())
    writer.value(value.showNext)
    writer.name(decodeString(
        5 - TextUtils.getCapsMode("", 0, 0),
        AudioTrack.getMinVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 227,
        charArrayOf(),
        TextUtils.indexOf("", '0', 0) + 6,
        false
    ).intern())
    writer.value(value.limit)
    writer.name(decodeStrings(
        4 - View.resolveSizeAndState(0, 0, 0),
        Color.alpha(0).toChar(),
        ExpandableListView.getPackedPositionGroup(0L) + 14
    ).intern())
    writer.value(value.page)
    writer.name(decodeString(
        5 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L),
        (ViewConfiguration.getWindowTouchSlop() shr 8) + 221,
        charArrayOf(),
        TextUtils.lastIndexOf("", '0', 0) + 3,
        true
    ).intern())
    // The nested values are encoded by the child adapters built in the constructor, and each
    // writes its value right after the name written just before it.
    dataAdapter.toJson(writer, value.data)
    writer.name(decodeString(
        7 - (android.os.Process.myTid() shr 22),
        (android.os.Process.myTid() shr 22) + 230,
        charArrayOf(),
        Color.rgb(0, 0, 0) + 16777221,
        true
    ).intern())
    summaryAdapter.toJson(writer, value.summary)
    writer.name(decodeStrings(
        ViewConfiguration.getScrollFriction().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 3,
        Color.argb(0, 0, 0, 0).toChar(),
        Gravity.getAbsoluteGravity(0, 0)
    ).intern())
    nextAdapter.toJson(writer, value.next)
    writer.name(decodeString(
        8 - (android.os.Process.myPid() shr 22),
        230 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
        charArrayOf(),
        6 - (KeyEvent.getMaxKeyCode() shr 16),
        true
    ).intern())
    previousAdapter.toJson(writer, value.previous)
    writer.endObject()
  }

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): WorkoutListAPIResponse? {
    // A leading null token is consumed by nextNull, so the reader moves past it before null is
    // returned.
    if (reader.peek() == JsonReader.Token.NULL)
      return reader.nextNull()

    reader.beginObject()

    // Primitive locals start at placeholder values. The has flags below record whether a key was
    // actually read, so a real 0 or false in the JSON can be told apart from a key that was
    // absent.
    var count: Int = 0
    var total: Int = 0
    var showPrevious: Boolean = false
    var showNext: Boolean = false
    var limit: Int = 0
    var page: Int = 0

    // data and summary have no presence flags because a null result from their adapters is
    // replaced by the default through the elvis operator. next and previous do have flags, so an
    // explicit JSON null for them is kept instead of the default.
    var data: List<Workout>? = null
    var summary: Map<String, Int>? = null
    var next: WorkoutPage? = null
    var previous: WorkoutPage? = null

    var hasCount: Boolean = false
    var hasTotal: Boolean = false
    var hasShowPrevious: Boolean = false
    var hasShowNext: Boolean = false
    var hasLimit: Boolean = false
    var hasPage: Boolean = false

    var hasNext: Boolean = false
    var hasPrevious: Boolean = false

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a scalar key is skipped and its flag stays false, so the default is
        // used. For example, a null count leaves hasCount false and count takes defaults.count.
        0 -> if (reader.peek() == JsonReader.Token.NULL)
          reader.skipValue()
        else {
          count = reader.nextInt()
          hasCount = true
        }
        1 -> if (reader.peek() == JsonReader.Token.NULL)
          reader.skipValue()
        else {
          total = reader.nextInt()
          hasTotal = true
        }
        2 -> if (reader.peek() == JsonReader.Token.NULL)
          reader.skipValue()
        else {
          showPrevious = reader.nextBoolean()
          hasShowPrevious = true
        }
        3 -> if (reader.peek() == JsonReader.Token.NULL)
          reader.skipValue()
        else {
          showNext = reader.nextBoolean()
          hasShowNext = true
        }
        4 -> if (reader.peek() == JsonReader.Token.NULL)
          reader.skipValue()
        else {
          limit = reader.nextInt()
          hasLimit = true
        }
        5 -> if (reader.peek() == JsonReader.Token.NULL)
          reader.skipValue()
        else {
          page = reader.nextInt()
          hasPage = true
        }
        // Whatever the list adapter returns is stored, including null. A later key with the same
        // index overwrites an earlier one, so the last occurrence wins.
        6 -> data = dataAdapter.fromJson(reader)
        7 -> summary = summaryAdapter.fromJson(reader)
        // hasNext is set even when the adapter returns null, so a present but null next key
        // overrides any non-null default.
        8 -> {
          next = nextAdapter.fromJson(reader)
          hasNext = true
        }
        9 -> {
          previous = previousAdapter.fromJson(reader)
          hasPrevious = true
        }
        -1 -> {
          // When selectName finds no match it returns -1 and leaves the name unconsumed, so
          // skipName and then skipValue are both needed to pass over the unknown key and its
          // value.
          reader.skipName()
          reader.skipValue()
        }
        else -> {
        }
      }
    }
    reader.endObject()

    // WorkoutListAPIResponse() needs every constructor parameter to have a default. For example,
    // an object holding only the count key with value 3 yields the defaults with count replaced by
    // 3.
    val defaults = WorkoutListAPIResponse()
    return defaults
        .copy(
            count = if (hasCount) count else defaults.count,
            total = if (hasTotal) total else defaults.total,
            showPrevious = if (hasShowPrevious) showPrevious else defaults.showPrevious,
            showNext = if (hasShowNext) showNext else defaults.showNext,
            limit = if (hasLimit) limit else defaults.limit,
            page = if (hasPage) page else defaults.page,
            data = data ?: defaults.data,
            summary = summary ?: defaults.summary,
            next = if (hasNext) next else defaults.next,
            previous = if (hasPrevious) previous else defaults.previous
        )
  }

  companion object {
    /**
     * charKey is passed with every shifted char to the mixing helper in decodeString.
     */
    private val charKey = 1037747841
    /**
     * encodedChars is read by decodeStrings at index offset plus position, so offset picks where a
     * name's slice begins and offset plus length must stay within the array.
     */
    private val encodedChars = charArrayOf()
    /**
     * longKey is passed to the mixing helper in decodeStrings for every char.
     */
    private val longKey = 2463396438796283757L

    // Decodes a name from the encoded char table: each char is expanded and mixed with the long key
    // through reflectively resolved helpers.
    private fun decodeStrings(length: Int, key: Char, offset: Int): String {
      // The loop index lives in an IndexHolder and changes only through the reflective call at the
      // end of each pass, so the loop ends only if that call moves the index forward.
      val counter = IndexHolder()
      val values = LongArray(length)
      counter.index = 0
      while (counter.index < length) {
        val position = counter.index
        // position is captured before the index advances, so both the mixing step and the store
        // into values use the index of the char being processed.
        val encoded = encodedChars[offset + counter.index]
        // Each helper Method is looked up in ReflectionCache under a fixed integer id and stored
        // there on first use. Later calls skip the class and method lookup, and the classFor
        // arguments are then never evaluated.
        val expanded: Long = try {
          var method: Any? = ReflectionCache.methods.get(1949535832)
          if (method == null) {
            method = (ReflectionCache.classFor(
                TextUtils.getOffsetAfter("", 0),
                16 - (ViewConfiguration.getLongPressTimeout() shr 16),
                (58394 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar()
            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
            ReflectionCache.methods.put(1949535832, method)
          }
          (method as Method).invoke(null, encoded.code) as Long
        } catch (e: Throwable) {
          // Reflection wraps a helper's exception in InvocationTargetException, so the cause is
          // rethrown to let callers see the original error. If there is no cause, the caught
          // throwable itself is rethrown.
          throw e.cause ?: e
        }
        // The mixer receives the expanded value, the char's position, longKey and the key char's
        // code. Because the position is an input, the same encoded char can produce different
        // output at different positions.
        val mixed: Long = try {
          var method: Any? = ReflectionCache.methods.get(293044877)
          if (method == null) {
            method = (ReflectionCache.classFor(
                ViewConfiguration.getPressedStateDuration() shr 16,
                android.os.Process.getElapsedCpuTime().compareTo(0L) + 15,
                (SystemClock.elapsedRealtime().compareTo(0L) + 58393).toChar()
            ) as Class<*>).getMethod(
                "",
                Long::class.javaPrimitiveType,
                Long::class.javaPrimitiveType,
                Long::class.javaPrimitiveType,
                Int::class.javaPrimitiveType
            )
            ReflectionCache.methods.put(293044877, method)
          }
          (method as Method).invoke(null, expanded, position.toLong(), longKey, key.code) as Long
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        values[position] = mixed
        // Advances the counter's index.
        try {
          var method: Any? = ReflectionCache.methods.get(1108797586)
          if (method == null) {
            method = (ReflectionCache.classFor(
                -1 - TextUtils.lastIndexOf("", '0'),
                TextUtils.lastIndexOf("", '0', 0) + 17,
                ((android.os.Process.myTid() shr 22) + 58394).toChar()
            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
            ReflectionCache.methods.put(1108797586, method)
          }
          (method as Method).invoke(null, counter, counter)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      // The second pass narrows each mixed long to Int and then to Char, which keeps only its low
      // 16 bits.
      val cs = CharArray(length)
      counter.index = 0
      while (counter.index < length) {
        cs[counter.index] = values[counter.index].toInt().toChar()
        try {
          // This uses the same cache id as the advance call in the first pass. The Method stored
          // there is reused, and these classFor arguments are evaluated only if the id is still
          // absent.
          var method: Any? = ReflectionCache.methods.get(1108797586)
          if (method == null) {
            method = (ReflectionCache.classFor(
                ViewConfiguration.getKeyRepeatTimeout() shr 16,
                16 - Drawable.resolveOpacity(0, 0),
                (TypedValue.complexToFloat(0).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 58394).toChar()
            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
            ReflectionCache.methods.put(1108797586, method)
          }
          (method as Method).invoke(null, counter, counter)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      return String(cs)
    }

    // Decodes a name from shifted source chars mixed with the char key, then optionally rotates
    // and reverses the result.
    private fun decodeString(length: Int, shift: Int, source: CharArray, rotation: Int, reverse: Boolean): String {
      // CharDecodeState holds the loop index, the current source char and the rotation amount for
      // a single call.
      val state = CharDecodeState()
      var cs = CharArray(length)
      state.index = 0
      while (state.index < length) {
        state.current = source[state.index]
        // Adding shift to the char code and converting back to Char truncates the sum to 16 bits.
        cs[state.index] = (shift + state.current.code).toChar()
        val position = state.index
        val shifted = cs[position]
        // The mixing helper takes the shifted char's code and charKey, and its Char result
        // replaces the shifted char at the same position.
        val mixed: Char = try {
          var method: Any? = ReflectionCache.methods.get(-1366892693)
          if (method == null) {
            method = (ReflectionCache.classFor(
                ExpandableListView.getPackedPositionType(0L),
                TextUtils.indexOf("", "", 0) + 16,
                (58395 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L)).toChar()
            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            ReflectionCache.methods.put(-1366892693, method)
          }
          (method as Method).invoke(null, shifted.code, charKey) as Char
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        cs[position] = mixed
        // Advances the state's index.
        try {
          var method: Any? = ReflectionCache.methods.get(-1973729620)
          if (method == null) {
            method = (ReflectionCache.classFor(
                (android.os.Process.getThreadPriority(0) + 20) shr 6,
                ExpandableListView.getPackedPositionType(0L) + 16,
                (58393 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L)).toChar()
            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
            ReflectionCache.methods.put(-1973729620, method)
          }
          (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      // A positive rotation moves the array left by that many places. For example, length 5 and
      // rotation 2 turn abcde into cdeab: tempCs[0..1] goes to the end and tempCs[2..4] to the
      // front. A rotation greater than length makes arraycopy throw.
      if (rotation > 0) {
        state.rotation = rotation
        val tempCs = CharArray(length)
        System.arraycopy(cs, 0, tempCs, 0, length)
        System.arraycopy(tempCs, 0, cs, length - state.rotation, state.rotation)
        System.arraycopy(tempCs, state.rotation, cs, 0, length - state.rotation)
      }
      // Reversing happens after rotation, and the order matters: cdeab from the rotation example
      // becomes baedc. Reversing first and then rotating would give a different result.
      if (reverse) {
        val newCs = CharArray(length)
        state.index = 0
        while (state.index < length) {
          newCs[state.index] = cs[length - state.index - 1]
          try {
            var method: Any? = ReflectionCache.methods.get(-1973729620)
            if (method == null) {
              method = (ReflectionCache.classFor(
                  AudioTrack.getMinVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 },
                  16 - (ViewConfiguration.getScrollBarSize() shr 8),
                  (58394 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar()
              ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
              ReflectionCache.methods.put(-1973729620, method)
            }
            (method as Method).invoke(null, state, state)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        }
        cs = newCs
      }
      return String(cs)
    }
  }
}
