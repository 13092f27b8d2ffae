/*
 * Converts PolarisHighlightedRide values to and from JSON for Moshi. The constructor gets delegate
 * adapters for the ride and the users-in-session values and builds a four-entry name table.
 * fromJson maps each JSON name to a slot index from 0 to 3, collects the values, reports every
 * missing required value in one exception and then builds the object. toJson writes the same four
 * properties in that slot order. Every property name and message string is produced at run time by
 * the two companion decoders, which call reflected methods kept in RuntimeLoader.methodCache and
 * share the companion's counters and key fields with all instances.
 */
package com.raltabex.dto.polaris

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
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
import o.ByteDecodeState
import o.CharDecodeState
import o.RuntimeLoader
import se.ansman.kotshi.KotshiUtils.appendNullableError as appendNullError
import com.squareup.moshi.Moshi as AdapterRegistry
import com.squareup.moshi.JsonReader as JsonInput
import com.squareup.moshi.JsonWriter as JsonOutput
import common.NamedAdapter
import com.squareup.moshi.JsonAdapter as ValueAdapter

/**
 * The name passed to NamedAdapter is computed by decodeChars inside the super-constructor
 * argument, so it exists before any field of this class is set.
 */
internal class KotshiPolarisHighlightedRideJsonAdapter(
  moshi: AdapterRegistry
) : NamedAdapter<PolarisHighlightedRide>(run {
  /**
   * The decoders return nothing and write their result into a one-element array instead. The
   * caller casts out[0] to String and interns it, so equal decoded strings share one instance.
   */
  val out = arrayOfNulls<Any>(1)
  decodeChars((ViewConfiguration.getScrollBarSize() shr 8) + 56659, charArrayOf(), out)
  (out[0] as String).intern()
}) {
  // Built once in init from four names. selectName returns a name's position in this table, or -1
  // for any other name, and fromJson's when branches depend on that position order.
  private val options: JsonInput.Options

  // Delegate for the required ride property. Both reading and writing go through it, so it decides
  // how nested ride JSON is handled.
  private val rideAdapter: ValueAdapter<PolarisRide>

  // Delegate for the optional users-in-session property. fromJson keeps a null result and falls
  // back to the value the constructor supplies.
  private val usersInSessionAdapter: ValueAdapter<PolarisUsersInSession>

  init {
    // The lookup passes an empty qualifier set, so the registry resolves a plain adapter for the
    // type. The third argument is a decoded field name.
    rideAdapter = moshi.adapterFor(PolarisRide::class.java, emptySet(), run {
      val out = arrayOfNulls<Any>(1)
      decodeBytes(
        (-1 - TextUtils.indexOf("", '0', 0)).toByte(),
        1839814843 - KeyEvent.getDeadChar(0, 0),
        (-32 - TextUtils.indexOf("", "")).toShort(),
        ViewConfiguration.getZoomControlsTimeout().compareTo(0L) - 85,
        (ViewConfiguration.getScrollDefaultDelay() shr 16) + 321836876,
        out
      )
      (out[0] as String).intern()
    })
    usersInSessionAdapter = moshi.adapterFor(PolarisUsersInSession::class.java, emptySet(), run {
      val out = arrayOfNulls<Any>(1)
      decodeChars(39841 - View.combineMeasuredStates(0, 0), charArrayOf(), out)
      (out[0] as String).intern()
    })
    // The slot order must match fromJson: 0 is ride, 1 is total workouts, 2 is users in session
    // and 3 is join token. Reordering these assignments silently routes values to the wrong
    // variables.
    val names = arrayOfNulls<String>(4)
    names[0] = run {
      val out = arrayOfNulls<Any>(1)
      decodeBytes(
        (AndroidCharacter.getMirror('0').code - 48).toByte(),
        (ViewConfiguration.getLongPressTimeout() shr 16) + 1839814843,
        (-32 - (ViewConfiguration.getTapTimeout() shr 16)).toShort(),
        -83 - ViewConfiguration.getScrollFriction().compareTo(0.0f),
        321836876 - ExpandableListView.getPackedPositionType(0L),
        out
      )
      (out[0] as String).intern()
    }
    names[1] = run {
      val out = arrayOfNulls<Any>(1)
      decodeChars(12698 - SystemClock.uptimeMillis().compareTo(0L), charArrayOf(), out)
      (out[0] as String).intern()
    }
    names[2] = run {
      val out = arrayOfNulls<Any>(1)
      decodeBytes(
        (MotionEvent.axisFromString("") + 1).toByte(),
        1839814847 - CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0),
        ((ViewConfiguration.getMaximumFlingVelocity() shr 16) - 9).toShort(),
        -85 - TextUtils.indexOf("", '0', 0),
        321836880 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L),
        out
      )
      (out[0] as String).intern()
    }
    names[3] = run {
      val out = arrayOfNulls<Any>(1)
      decodeBytes(
        TextUtils.getOffsetAfter("", 0).toByte(),
        1839814863 - (ViewConfiguration.getScrollBarSize() shr 8),
        (TextUtils.indexOf("", "", 0) + 90).toShort(),
        -84 - View.resolveSizeAndState(0, 0, 0),
        321836868 - ExpandableListView.getPackedPositionType(0L),
        out
      )
      (out[0] as String).intern()
    }
    // This must run after all four slots are filled, because the spread passes the array contents
    // as they are at this point.
    options = JsonInput.Options.of(*names)
  }

  @Throws(IOException::class)
  public override fun fromJson(reader: JsonInput): PolarisHighlightedRide? {
    // These counter updates only advance shared companion state. Whether the branch below is taken
    // depends on the counter's parity when the call starts.
    val entry = flowStep + 29
    flowTurn = entry % 128
    if (entry % 2 == 0) {
      reader.peekToken()
      throw NullPointerException()
    }
    // A JSON null produces a null result without entering an object, so a null document never
    // reaches the required-field checks.
    if (reader.peekToken() == JsonInput.Token.NULL) {
      return reader.readNull()
    }
    reader.enterObject()
    val start = flowStep + 71
    flowTurn = start % 128
    // A Long cannot signal absence by being null here, so this flag records whether total workouts
    // was read. The value itself defaults to 0L.
    var total_workouts = false
    var ride: PolarisRide? = null
    var join_token: String? = null
    var usersInSession: PolarisUsersInSession? = null
    var total_workouts_value = 0L
    // Reads each name/value pair. If a name appears twice, the later value overwrites the earlier
    // one.
    while (reader.hasMore()) {
      val loop = flowStep + 55
      flowTurn = loop % 128
      when (reader.selectName(options)) {
        0 -> {
          // The delegate may return null. A null ride is then reported as missing after the loop
          // rather than here.
          ride = rideAdapter.fromJson(reader)
        }

        1 -> {
          // An explicit null for total workouts is skipped and leaves the flag false, so it is
          // reported the same way as an absent key.
          if (reader.peekToken() == JsonInput.Token.NULL) {
            reader.skipValue()
          } else {
            total_workouts_value = reader.readLong()
            total_workouts = true
          }
        }

        2 -> {
          // No null check is needed because this property is optional. A null from the delegate
          // leads to the constructor's value later.
          usersInSession = usersInSessionAdapter.fromJson(reader)
        }

        3 -> {
          // A null join token is skipped and stays null, so the check after the loop reports it.
          if (reader.peekToken() == JsonInput.Token.NULL) {
            reader.skipValue()
          } else {
            join_token = reader.readString()
          }
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // For a name not in the table, both the name and its whole value, including any nested
          // object or array, are consumed so the loop stays aligned.
          reader.skipValue()
        }
      }
    }
    // Must run before the checks so that the reader's current path in an error message points past
    // this object.
    reader.exitObject()
    // Starts as null and is only created when something is missing. Each appendNullError call
    // returns the builder that the next call extends, so several missing fields end up in one
    // message.
    var missing: StringBuilder? = null
    // The ride check passes one decoded name, while the other two checks pass a property name and
    // a JSON name.
    if (ride == null) {
      missing = missing.appendNullError(run {
        val out = arrayOfNulls<Any>(1)
        decodeBytes(
          View.MeasureSpec.makeMeasureSpec(0, 0).toByte(),
          1839814843 - (ViewConfiguration.getFadingEdgeLength() shr 16),
          (TextUtils.lastIndexOf("", '0', 0, 0) - 31).toShort(),
          -83 - Process.getElapsedCpuTime().compareTo(0L),
          AudioTrack.getMaxVolume().compareTo(0.0f) + 321836875,
          out
        )
        (out[0] as String).intern()
      })
    }
    // Checked through the flag, not the value. For example, JSON with "total workouts": 0 sets the
    // flag and passes, while an absent key leaves 0L with the flag false and fails.
    if (!total_workouts) {
      missing = missing.appendNullError(run {
        val out = arrayOfNulls<Any>(1)
        decodeChars(View.combineMeasuredStates(0, 0) + 36241, charArrayOf(), out)
        (out[0] as String).intern()
      }, run {
        val out = arrayOfNulls<Any>(1)
        decodeChars(12697 - View.resolveSizeAndState(0, 0, 0), charArrayOf(), out)
        (out[0] as String).intern()
      })
    }
    if (join_token == null) {
      val check = flowTurn + 113
      flowStep = check % 128
      missing = missing.appendNullError(run {
        val out = arrayOfNulls<Any>(1)
        decodeChars((ViewConfiguration.getScrollDefaultDelay() shr 16) + 33037, charArrayOf(), out)
        (out[0] as String).intern()
      }, run {
        val out = arrayOfNulls<Any>(1)
        decodeBytes(
          (KeyEvent.getMaxKeyCode() shr 16).toByte(),
          1839814862 - TextUtils.lastIndexOf("", '0', 0, 0),
          (90 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toShort(),
          View.getDefaultSize(0, 0) - 84,
          View.MeasureSpec.getSize(0) + 321836868,
          out
        )
        (out[0] as String).intern()
      })
    }
    // Construction happens only when nothing was recorded as missing. The !! on ride and
    // join_token cannot fail here, because a null in either one would have created the builder.
    if (missing == null) {
      val value = PolarisHighlightedRide(ride = ride!!, totalWorkouts = total_workouts_value, joinToken = join_token!!)
      // The object is first built without users in session so that the constructor supplies its
      // own value for it. When the JSON provided users in session, that value replaces the
      // constructor's value in the copy.
      var session = usersInSession
      if (session == null) {
        val check = flowTurn + 61
        flowStep = check % 128
        if (check % 2 != 0) {
          value.usersInSession
          throw NullPointerException()
        }
        // Reached only when the JSON had no usable users-in-session value. For example, input with
        // just ride, total workouts and join token keeps whatever the constructor set.
        session = value.usersInSession
        val next = flowTurn + 105
        flowStep = next % 128
      }
      return value.copy(usersInSession = session)
    }
    // The message is the accumulated missing-field text, then a decoded fragment, then the reader
    // path, then a closing parenthesis. It is thrown as JsonDataException, so Moshi callers see a
    // data error rather than an IOException.
    throw JsonDataException(missing.append(run {
      val out = arrayOfNulls<Any>(1)
      decodeBytes(
        (ViewConfiguration.getKeyRepeatDelay() shr 16).toByte(),
        1839814874 - SystemClock.uptimeMillis().compareTo(0L),
        (-52 - (ViewConfiguration.getPressedStateDuration() shr 16)).toShort(),
        ExpandableListView.getPackedPositionGroup(0L) - 84,
        321836794 - (ViewConfiguration.getTapTimeout() shr 16),
        out
      )
      (out[0] as String).intern()
    }).append(reader.currentPath()).append(')').toString())
  }

  @Throws(IOException::class)
  public override fun toJson(writer: JsonOutput, highlightedRide: PolarisHighlightedRide?) {
    val entry = flowTurn + 99
    flowStep = entry % 128
    // A null value writes JSON null and returns before any object is opened.
    if (highlightedRide == null) {
      val check = flowStep + 45
      flowTurn = check % 128
      if (check % 2 == 0) {
        writer.writeNull()
        throw NullPointerException()
      }
      writer.writeNull()
      return
    }
    writer.openObject()
    // Property names are decoded again on every write and are not cached. They are written in slot
    // order 0 to 3, matching the reading order.
    writer.writeName(run {
      val out = arrayOfNulls<Any>(1)
      decodeBytes(
        (SystemClock.currentThreadTimeMillis().compareTo(-1L) - 1).toByte(),
        1839814843 - (ViewConfiguration.getTapTimeout() shr 16),
        (-32 - TextUtils.getOffsetBefore("", 0)).toShort(),
        AndroidCharacter.getMirror('0').code - 132,
        (ViewConfiguration.getEdgeSlop() shr 16) + 321836876,
        out
      )
      (out[0] as String).intern()
    })
    // The delegate receives the ride and writes its nested structure directly into this object.
    rideAdapter.toJson(writer, highlightedRide.ride)
    writer.writeName(run {
      val out = arrayOfNulls<Any>(1)
      decodeChars(12696 - MotionEvent.axisFromString(""), charArrayOf(), out)
      (out[0] as String).intern()
    })
    // Always written, because totalWorkouts is a primitive and has no absent state.
    writer.writeLong(highlightedRide.totalWorkouts)
    writer.writeName(run {
      val out = arrayOfNulls<Any>(1)
      decodeBytes(
        (48 - AndroidCharacter.getMirror('0').code).toByte(),
        1839814847 - (ViewConfiguration.getTouchSlop() shr 8),
        (-9 - TextUtils.getCapsMode("", 0, 0)).toShort(),
        -84 - (Process.myPid() shr 22),
        KeyEvent.normalizeMetaState(0) + 321836879,
        out
      )
      (out[0] as String).intern()
    })
    // Passed to the delegate even when null. What gets written for a null value is up to that
    // adapter.
    usersInSessionAdapter.toJson(writer, highlightedRide.usersInSession)
    writer.writeName(run {
      val out = arrayOfNulls<Any>(1)
      decodeBytes(
        (-1 - TextUtils.indexOf("", '0', 0)).toByte(),
        View.MeasureSpec.getSize(0) + 1839814863,
        (90 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toShort(),
        View.MeasureSpec.getSize(0) - 84,
        321836868 - View.resolveSize(0, 0),
        out
      )
      (out[0] as String).intern()
    })
    writer.writeString(highlightedRide.joinToken)
    // Closes the object opened above. The counter updates that follow touch only shared companion
    // state.
    writer.closeObject()
    val exit = flowTurn + 115
    flowStep = exit % 128
    if (exit % 2 != 0) {
      throw NullPointerException()
    }
  }

  companion object {
    /**
     * Mask XORed with table entries and with the byteKeyOffset and byteKeySeed fields each time
     * the byte decoder uses them. Their stored values are never used directly as indices or
     * lengths.
     */
    private const val TABLE_MASK: Long = -6830793938869892949L

    /**
     * flowStep and flowTurn are shared by every adapter instance. Each is updated by adding a
     * constant and taking the result modulo 128, which keeps both in the range 0 to 127.
     */
    private var flowStep: Int = 0

    private var flowTurn: Int = 1

    /**
     * The decoders' own pair of counters, updated the same way. In decodeChars, the parity of the
     * updated value chooses between two ways of combining each element with the key.
     */
    private var decodeStep: Int = 0

    private var decodeTurn: Int = 1

    private var byteKeyOffset: Int = 429027310

    private var charKeyMask: Long = 8206187790901025333L

    /**
     * Used only when byteTable is null. It then supplies both the length entry and the character
     * entries in decodeBytes.
     */
    private var shortTable: ShortArray? = null

    private var byteKeySeed: Int = -1950037768

    /**
     * Source table for decodeBytes. The decoder reads it without changing it, and its transformed
     * copies stay local to each call.
     */
    private var byteTable: ByteArray? = byteArrayOf()

    private var byteKeyStep: Int = 1729487245

    // Decodes an obfuscated string from a table of bytes or shorts into out[0].
    private fun decodeBytes(xorKey: Byte, offset: Int, addKey: Short, lengthKey: Int, stepKey: Int, out: Array<Any?>) {
      // state carries the read position, the current and previous characters and the count across
      // the steps below and the reflected calls.
      val state = ByteDecodeState()
      val builder = StringBuilder()
      val seed = byteKeySeed
      var length: Int
      try {
        // Each reflected method is looked up once per cache id and then reused from methodCache.
        // The same id is used again for the index lookup further down, so both calls share one
        // cached Method.
        var method = RuntimeLoader.methodCache.get(2040570922)
        if (method == null) {
          method = (RuntimeLoader.loadClass(
            Color.green(0),
            SystemClock.currentThreadTimeMillis().compareTo(-1L) + 15,
            (PointF.length(0.0f, 0.0f).compareTo(0.0f) + 58394).toChar()
          ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
          RuntimeLoader.methodCache.put(2040570922, method)
        }
        // The length comes from lengthKey and the seed. A result of -1 means the length must
        // instead be read from a table.
        length = (method as Method).invoke(null, lengthKey, seed) as Int
      } catch (e: Throwable) {
        // Reflection wraps exceptions thrown by the target method. Rethrowing the cause gives
        // callers the original exception, and the Throwable itself is rethrown when there is no
        // cause.
        throw e.cause ?: e
      }
      val fromTable: Boolean
      if (length == -1) {
        val turn = decodeStep + 97
        decodeTurn = turn % 128
        fromTable = true
      } else {
        fromTable = false
      }
      // Runs only when the length must come from a table. The per-entry transformed copy replaces
      // just the local variable, so the later read still uses the untouched byteTable entry at the
      // index the reflected method returns.
      if (fromTable) {
        var table = byteTable
        if (table != null) {
          val size = table.size
          val decoded = ByteArray(size)
          for (index in 0 until size) {
            val turn = decodeTurn + 39
            decodeStep = turn % 128
            val entry = table[index]
            val value: Byte
            try {
              var method = RuntimeLoader.methodCache.get(1950518935)
              if (method == null) {
                method = (RuntimeLoader.loadClass(
                  Process.myTid() shr 22,
                  ExpandableListView.getPackedPositionChild(0L) + 17,
                  ((ViewConfiguration.getTouchSlop() shr 8) + 58394).toChar()
                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                RuntimeLoader.methodCache.put(1950518935, method)
              }
              value = (method as Method).invoke(null, entry.toInt()) as Byte
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            decoded[index] = value
          }
          table = decoded
        }
        if (table != null) {
          val original = byteTable
          val keyOffset = byteKeyOffset
          val index: Int
          try {
            var method = RuntimeLoader.methodCache.get(2040570922)
            if (method == null) {
              method = (RuntimeLoader.loadClass(
                ViewConfiguration.getScrollFriction().compareTo(0.0f) - 1,
                View.getDefaultSize(0, 0) + 16,
                (58394 - Color.green(0)).toChar()
              ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
              RuntimeLoader.methodCache.put(2040570922, method)
            }
            index = (method as Method).invoke(null, offset, keyOffset) as Int
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          // The masked table entry is added to the masked seed and truncated to a byte, so this
          // length is always between -128 and 127.
          length = ((original!![index].toLong() xor TABLE_MASK).toInt().toByte() + (byteKeySeed.toLong() xor TABLE_MASK).toInt()).toByte().toInt()
        } else {
          length = ((shortTable!![offset + (byteKeyOffset.toLong() xor TABLE_MASK).toInt()].toLong() xor TABLE_MASK).toInt().toShort() + (byteKeySeed.toLong() xor TABLE_MASK).toInt()).toShort().toInt()
        }
      }
      // A length of zero or less skips character generation, and the builder is converted to a
      // string as it is.
      if (length > 0) {
        // Reading starts at this position and moves backwards. When the length came from a table,
        // the start is one entry further along.
        val begin = offset + length - 2 + (byteKeyOffset.toLong() xor TABLE_MASK).toInt()
        val extra: Int
        if (fromTable) {
          val turn = decodeTurn + 29
          decodeStep = turn % 128
          extra = 1
        } else {
          extra = 0
        }
        state.position = begin + extra
        val keyStep = byteKeyStep
        val first: Any?
        try {
          var method = RuntimeLoader.methodCache.get(1987908045)
          if (method == null) {
            method = (RuntimeLoader.loadClass(
              1 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L),
              View.combineMeasuredStates(0, 0) + 16,
              (ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 58393).toChar()
            ) as Class<*>).getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
            RuntimeLoader.methodCache.put(1987908045, method)
          }
          // The reflected call appends the first character to the builder and returns it.
          // state.current is then appended, and it becomes the base for the next character.
          first = (method as Method).invoke(null, state, stepKey, keyStep, builder)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        (first as StringBuilder).append(state.current)
        state.previous = state.current
        var table = byteTable
        if (table != null) {
          val size = table.size
          val decoded = ByteArray(size)
          var index = 0
          while (index < size) {
            val turn = decodeStep + 63
            decodeTurn = turn % 128
            if (turn % 2 == 0) {
              decoded[index] = (table[index].toLong() % TABLE_MASK).toInt().toByte()
              continue
            }
            decoded[index] = (table[index].toLong() xor TABLE_MASK).toInt().toByte()
            index++
          }
          table = decoded
        }
        // The transformed local copy only serves here to test whether byteTable exists. The loop
        // below reads byteTable or shortTable itself and applies the mask per entry.
        val hasBytes = table != null
        state.count = 1
        // The count starts at 1 because one character is already in place, so this loop adds
        // length minus 1 more. Each character is the previous character plus a decoded delta. For
        // example, with a previous character of 97, an entry plus addKey of 5 and an xorKey of 1,
        // the delta is 4 and the result is 101.
        while (state.count < length) {
          if (hasBytes) {
            val entry = (byteTable!![state.position--].toLong() xor TABLE_MASK).toInt().toByte()
            state.current = (state.previous.code + ((entry + addKey).toByte().toInt() xor xorKey.toInt())).toChar()
          } else {
            val entry = (shortTable!![state.position--].toLong() xor TABLE_MASK).toInt().toShort()
            state.current = (state.previous.code + ((entry + addKey).toShort().toInt() xor xorKey.toInt())).toChar()
          }
          builder.append(state.current)
          state.previous = state.current
          state.count++
        }
      }
      // The result is always written, whether or not any characters were generated.
      out[0] = builder.toString()
    }

    // Decodes an obfuscated string from its characters into out[0].
    private fun decodeChars(key: Int, chars: CharArray, out: Array<Any?>) {
      val state = CharDecodeState()
      state.key = key
      // The output has exactly one character per input character.
      val length = chars.size
      val values = LongArray(length)
      state.index = 0
      // No code here increments state.index, so the loop relies on the reflected call after each
      // element to move it forward.
      while (state.index < chars.size) {
        val turn = decodeStep + 59
        decodeTurn = turn % 128
        if (turn % 2 == 0) {
          val index = state.index
          val c = chars[state.index]
          val value: Long
          try {
            var method = RuntimeLoader.methodCache.get(-1629093975)
            if (method == null) {
              method = (RuntimeLoader.loadClass(
                ViewConfiguration.getFadingEdgeLength() shr 16,
                ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 15,
                (Color.argb(0, 0, 0, 0) + 58394).toChar()
              ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
              RuntimeLoader.methodCache.put(-1629093975, method)
            }
            value = (method as Method).invoke(null, c.code, state, state) as Long
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          // On an even counter, the reflected result is offset by adding a masked copy of
          // charKeyMask.
          values[index] = value + (charKeyMask and 0x4f122820fd3855ffL)
          try {
            var method = RuntimeLoader.methodCache.get(-96569409)
            if (method == null) {
              method = (RuntimeLoader.loadClass(
                TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f),
                View.combineMeasuredStates(0, 0) + 16,
                (58394 - KeyEvent.getDeadChar(0, 0)).toChar()
              ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
              RuntimeLoader.methodCache.put(-96569409, method)
            }
            (method as Method).invoke(null, state, state)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        } else {
          val index = state.index
          val c = chars[state.index]
          val value: Long
          try {
            var method = RuntimeLoader.methodCache.get(-1629093975)
            if (method == null) {
              method = (RuntimeLoader.loadClass(
                Color.argb(0, 0, 0, 0),
                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 16,
                ((Process.myPid() shr 22) + 58394).toChar()
              ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
              RuntimeLoader.methodCache.put(-1629093975, method)
            }
            value = (method as Method).invoke(null, c.code, state, state) as Long
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          // On an odd counter, the reflected result is combined with charKeyMask by XOR instead of
          // addition.
          values[index] = value xor (charKeyMask xor 0x4f122820fd3855ffL)
          try {
            var method = RuntimeLoader.methodCache.get(-96569409)
            if (method == null) {
              method = (RuntimeLoader.loadClass(
                CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0),
                16 - (ViewConfiguration.getEdgeSlop() shr 16),
                (58394 - (ViewConfiguration.getTapTimeout() shr 16)).toChar()
              ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
              RuntimeLoader.methodCache.put(-96569409, method)
            }
            (method as Method).invoke(null, state, state)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        }
        val next = decodeTurn + 75
        decodeStep = next % 128
      }
      // The second pass keeps only the low 16 bits of each Long as a character. It again relies on
      // the reflected call to advance state.index.
      val result = CharArray(length)
      state.index = 0
      while (state.index < chars.size) {
        val turn = decodeTurn + 101
        decodeStep = turn % 128
        result[state.index] = values[state.index].toInt().toChar()
        try {
          var method = RuntimeLoader.methodCache.get(-96569409)
          if (method == null) {
            method = (RuntimeLoader.loadClass(
              TextUtils.indexOf("", "", 0),
              AudioTrack.getMinVolume().compareTo(0.0f) + 16,
              (View.resolveSize(0, 0) + 58394).toChar()
            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
            RuntimeLoader.methodCache.put(-96569409, method)
          }
          (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      // A new String is built from the result array and stored in out[0] for the caller to intern.
      out[0] = String(result)
    }
  }
}
