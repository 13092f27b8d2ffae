/*
 * Converts UpdatePaceTargetBody to and from JSON through reader and writer types, with one nested
 * adapter handling the benchmarkTestMode field. fromJson hands off to readBody, which walks the
 * object's keys and matches each against the four-entry options list. readBody records which
 * fields appeared, fills the rest from a default-constructed body and builds the result with copy.
 * toJson writes the four fields in a fixed order, each preceded by its name. Every key name and
 * the superclass argument are built at run time by the two companion functions, which pass
 * characters through methods loaded by reflection and cached in ReflectionLoader.methodCache.
 */
package com.calmevan.targetmetrics.pacetargets.dto

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import o.CloseableReferenceCloseableRefType
import o.CopyableThreadContextElementDefaultImpls
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.WeekHeader
import o.DecodeCursor
import runtime.ReflectionLoader
import runtime.ShiftCursor
import java.io.IOException
import java.lang.reflect.Method

/**
 * The constructor uses moshi only to look up the nested adapter. The string passed to DatesKt is
 * built once per adapter instance by decodeString and interned.
 */
class `KotshiUpdatePaceTargetBodyJsonAdapter`
  (moshi: CopyableThreadContextElementDefaultImpls) : DatesKt<UpdatePaceTargetBody>(
    decodeString(byteArrayOf(0, 0, 1, 1, 0, 1, 1, 0, 1, 1, 1, 1, 1, 0, 0, 1, 1, 1, 1, 0, 1, 0, 1,
    1, 1, 0, 0, 0, 1, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1), false, intArrayOf(),
    arrayOfNulls<Any>(1)).intern()) {
  // Resolved once at construction from the Row2kBenchmarkType class with an empty annotation set.
  // It is reused by both readBody (index 1) and toJson, so all value handling for
  // benchmarkTestMode lives in that adapter.
  private val benchmarkTestModeAdapter: WeekHeader<Row2kBenchmarkType>
      = moshi.accessgetALLcp(Row2kBenchmarkType::class.java, emptySet(),
      decodeString(byteArrayOf(0, 1, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 0, 1, 1, 0, 1), false,
      intArrayOf(), arrayOfNulls<Any>(1)).intern())

  // The order of the four names here fixes the index values that readBody switches on: position 0
  // feeds paceLevel, 1 benchmarkTestMode, 2 benchmarkTestDuration and 3 benchmarkCustomDuration.
  // Reordering entries without changing the when branches would route values into the wrong
  // fields.
  private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder
      = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(
          transformChars(TextUtils.indexOf("", "") + 9, charArrayOf(),
          CdmaCellLocation.convertQuartSecToDecDegrees(0).let {
            // Turns the sign of the returned double into -1, 0 or 1, so the argument stays an Int.
            if (it > 0.0) 1 else if (it == 0.0) 0 else -1
          } + 11, Color.alpha(0) + 120, false).intern(),
          decodeString(byteArrayOf(), false, intArrayOf(), arrayOfNulls<Any>(1)).intern(),
          transformChars(7 - SystemClock.elapsedRealtimeNanos().compareTo(0L), charArrayOf(),
          23 - KeyEvent.keyCodeFromString(""),
          CdmaCellLocation.convertQuartSecToDecDegrees(0).let {
            if (it > 0.0) 1 else if (it == 0.0) 0 else -1
          } + 122, true).intern(),
          decodeString(byteArrayOf(1, 1, 1, 1, 1, 1, 0, 1, 1, 0, 0, 0, 0, 1, 1, 0, 0, 1, 1, 1, 1, 1,
          1, 0, 1), false, intArrayOf(), arrayOfNulls<Any>(1)).intern())

  @Throws(IOException::class)
  override fun fromJson(reader: CloseableReferenceCloseableRefType): UpdatePaceTargetBody? {
    cursorB = (cursorA + 119) % 128
    val body: UpdatePaceTargetBody? = readBody(reader)
    cursorB = (cursorA + 47) % 128
    return body
  }

  @Throws(IOException::class)
  fun readBody(type: CloseableReferenceCloseableRefType): UpdatePaceTargetBody? {
    // A top-level null short-circuits before any field state exists, so no default body is built
    // in that case.
    if (type.ViewportPluginDefaultImpls() ===
        CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
      // The null is handed to the reader's accessconstructMessage, and its result is returned
      // instead of a new body.
      val ignoreUnknownProperties: UpdatePaceTargetBody? = type.accessconstructMessage()
      return ignoreUnknownProperties
    }
    var composite_paceLevel: String? = null
    var composite_benchmarkTestMode: Row2kBenchmarkType? = null
    var composite_benchmarkTestDuration: Int? = null
    var composite_benchmarkCustomDuration: Int? = null
    // Each flag turns true once its key has been seen, even when the value was null. A flag that
    // is still false later means that field takes the default instead.
    var isPaceLevelDefault: Boolean = false
    var isBenchmarkTestModeDefault: Boolean = false
    var isBenchmarkTestDurationDefault: Boolean = false
    var isBenchmarkCustomDurationDefault: Boolean = false
    // Called once before the loop and paired with findIgnoreUnknownProperties after it. The loop
    // condition getPurchaseDetailsMap is read only between these two calls.
    type.accessgetALLcp()
    while (true) {
      if (type.getPurchaseDetailsMap()) {
        val index: Int = type.accessgetALLcp(this.options)

        when (index) {
          -1 -> {
            // Keys not in options are dropped together with their values, so unknown properties
            // never fail the parse.
            type.ClassifierNamePolicySHORT()
            type.printStackTrace()
          }
          0 -> {
            // An explicit null keeps composite_paceLevel null but still sets the flag. The result
            // then carries null rather than the default value.
            if (type.ViewportPluginDefaultImpls() ===
                CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
              type.printStackTrace()
            }
            else {
              composite_paceLevel = type.updateHead()
            }
            isPaceLevelDefault = true
          }
          1 -> {
            // There is no null check here: null handling is left to the nested adapter, and the
            // flag is set for whatever it returns.
            composite_benchmarkTestMode = this.benchmarkTestModeAdapter.fromJson(type)
            isBenchmarkTestModeDefault = true
          }
          2 -> {
            // Follows the same null rule as index 0; a non-null value is read as an Int by
            // scheduleImpl.
            if (type.ViewportPluginDefaultImpls() ===
                CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
              type.printStackTrace()
            }
            else {
              composite_benchmarkTestDuration = type.scheduleImpl()
            }
            isBenchmarkTestDurationDefault = true
          }
          3 -> {
            // Mirrors index 2, this time for the custom duration.
            if (type.ViewportPluginDefaultImpls() ===
                CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
              cursorB = (cursorA + 79) % 128
              type.printStackTrace()
            }
            else {
              composite_benchmarkCustomDuration = type.scheduleImpl()
            }
            cursorB = (cursorA + 85) % 128
            isBenchmarkCustomDurationDefault = true
          }
        }

      }
      else {
        // The loop is left only when getPurchaseDetailsMap reports no further keys.
        break
      }
    }
    type.findIgnoreUnknownProperties()
    // The default instance supplies values for keys absent from the input. For example, input
    // holding only benchmarkTestDuration with 30 yields a copy of the default body with
    // benchmarkTestDuration 30 and the other three fields unchanged.
    val defaultConstructorUsed: UpdatePaceTargetBody = UpdatePaceTargetBody()
    if (isPaceLevelDefault === false) {
      composite_paceLevel =
          defaultConstructorUsed.paceLevel
    }
    if (isBenchmarkTestModeDefault === false) {
      composite_benchmarkTestMode = defaultConstructorUsed.benchmarkTestMode
    }
    else {
      cursorA = (cursorB + 71) % 128
    }
    if (isBenchmarkTestDurationDefault === false) {
      composite_benchmarkTestDuration = defaultConstructorUsed.benchmarkTestDuration
    }
    if (isBenchmarkCustomDurationDefault === false) {
      composite_benchmarkCustomDuration = defaultConstructorUsed.benchmarkCustomDuration
    }
    // copy takes the four values positionally, so the argument order must match the property order
    // of UpdatePaceTargetBody.
    val ignoreUnknownProperties: UpdatePaceTargetBody = defaultConstructorUsed.copy(composite_paceLevel,
        composite_benchmarkTestMode, composite_benchmarkTestDuration,
        composite_benchmarkCustomDuration)
    return ignoreUnknownProperties
  }

  @Throws(IOException::class)
  override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release,
      value: UpdatePaceTargetBody?) {
    // A null value is handled by the no-argument findIgnoreUnknownProperties call alone. The
    // method returns before accessgetALLcp, so nothing further is written.
    if (value == null) {
      cursorA = (cursorB + 123) % 128
      writer.findIgnoreUnknownProperties()
      cursorA = (cursorB + 45) % 128
      return
    }
    // accessgetALLcp starts and setIconSize ends the output. Each field in between is a name call
    // followed by its value.
    writer.accessgetALLcp()
    val scrollFriction: Float = ViewConfiguration.getScrollFriction()
    // The name's arguments are recomputed from platform calls on every write. The string is
    // interned, so repeated writes share one instance.
    writer.findIgnoreUnknownProperties(transformChars(
        10 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
        charArrayOf(), 11 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
        121 - SystemClock.uptimeMillis().compareTo(0L), false).intern())
    writer.ProtoBufTypeBuilder(value.paceLevel)
    // Uses the same arguments as the second options entry, so the written name matches what
    // readBody maps to index 1.
    writer.findIgnoreUnknownProperties(decodeString(byteArrayOf(), false, intArrayOf(),
        arrayOfNulls<Any>(1)).intern())
    this.benchmarkTestModeAdapter.toJson(writer, value.benchmarkTestMode)
    writer.findIgnoreUnknownProperties(transformChars(View.resolveSizeAndState(0, 0, 0) + 6,
        charArrayOf(), ExpandableListView.getPackedPositionChild(0L) + 24,
        122 - (ViewConfiguration.getWindowTouchSlop() shr 8), true).intern())
    // Passing the Int as Number? lets a null duration go through the same writer call as a present
    // one.
    writer.BuiltInFictitiousFunctionClassFactory(value.benchmarkTestDuration as Number?)
    // Uses the same arguments as the fourth options entry, keeping the written name for
    // benchmarkCustomDuration in step with readBody's index 3.
    writer.findIgnoreUnknownProperties(decodeString(byteArrayOf(1, 1, 1, 1, 1, 1, 0, 1, 1, 0, 0, 0,
        0, 1, 1, 0, 0, 1, 1, 1, 1, 1, 1, 0, 1), false, intArrayOf(), arrayOfNulls<Any>(1)).intern())
    writer.BuiltInFictitiousFunctionClassFactory(value.benchmarkCustomDuration as Number?)
    writer.setIconSize()
  }

  companion object {
    private var opIndexA: Int = 0

    private var opIndexB: Int = 1

    private var cursorA: Int = 0

    private var cursorB: Int = 1

    /**
     * Source table for decodeString. When it is non-null, every character is passed through a
     * reflective method before slicing.
     */
    private var charTable: CharArray? = charArrayOf()

    /**
     * Passed as the second argument with every character that transformChars maps.
     */
    private var charKey: Int = 1037747942

    /**
     * Decodes a string from [charTable] using the bit mask and the offset, length, shift and
     * rotation in [cursorUpdate], and stores it in [decodeResultNewVal].
     */
    @JvmStatic
    private fun decodeString(bits: ByteArray?, decodeResultState: Boolean, cursorUpdate: IntArray,
        decodeResultNewVal: Array<Any?>): String {
      // The cursor is shared with a reflective advance method in the bits loop. That loop ends
      // only because the advance call moves cursor.index forward.
      val cursor = DecodeCursor()
      // cursorUpdate must hold at least four values, read in this order. The shift is read again
      // from cursorUpdate[2] when it is applied.
      val offset: Int = cursorUpdate[0]
      val length: Int = cursorUpdate[1]
      val shift: Int = cursorUpdate[2]
      val rotation: Int = cursorUpdate[3]
      var table: CharArray? = charTable
      if (table != null) {
        val size: Int = table.size
        val decodedTable = CharArray(size)
        for (i: Int in 0 until size) {
          opIndexA = (opIndexB + 33) % 128
          val c: Char = table[i]
          val charValue: Char = try {
            // The reflected method is looked up by a fixed key and loaded only on the first miss,
            // so later calls reuse the cached Method.
            var method = ReflectionLoader.methodCache.get(1950906218)
            if (method == null) {
              method = (ReflectionLoader.loadClass(ExpandableListView.getPackedPositionChild(0L) + 1,
                  16 - View.MeasureSpec.makeMeasureSpec(0, 0),
                  (android.os.Process.getElapsedCpuTime().compareTo(0L) + 58393).toChar())
                  as Class<*>).getMethod("", Int::class.javaPrimitiveType)
              ReflectionLoader.methodCache.put(1950906218, method)
            }
            (method as Method).invoke(null, c.code) as Char
          } catch (e: Throwable) {
            // Reflection wraps failures in InvocationTargetException; rethrowing the cause lets
            // callers see the original exception.
            throw e.cause ?: e
          }
          decodedTable[i] = charValue
        }
        table = decodedTable
      }
      var chars = CharArray(length)
      // Takes length characters starting at offset. offset + length must not exceed the table
      // size, or arraycopy throws.
      System.arraycopy(table, offset, chars, 0, length)
      if (bits != null) {
        opIndexA = (opIndexB + 65) % 128
        val decoded = CharArray(length)
        cursor.index = 0
        var previous: Char = '\u0000'
        while (cursor.index < length) {
          opIndexB = (opIndexA + 109) % 128
          // The bit at each position picks which of two two-argument methods maps the character.
          // Both methods also receive the previous decoded character, so each output depends on
          // the one before it.
          if (bits[cursor.index].toInt() == 1) {
            val position: Int = cursor.index
            val c: Char = chars[cursor.index]
            val charValue: Char = try {
              var method = ReflectionLoader.methodCache.get(-939239366)
              if (method == null) {
                method = (ReflectionLoader.loadClass(-16777216 - Color.rgb(0, 0, 0),
                    16 - TextUtils.getOffsetAfter("", 0),
                    (android.os.Process.getElapsedCpuTime().compareTo(0L) + 58393).toChar())
                    as Class<*>).getMethod("", Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType)
                ReflectionLoader.methodCache.put(-939239366, method)
              }
              (method as Method).invoke(null, c.code, previous.code) as Char
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            decoded[position] = charValue
          }
          else {
            val position: Int = cursor.index
            val c: Char = chars[cursor.index]
            val charValue: Char = try {
              var method = ReflectionLoader.methodCache.get(1723271677)
              if (method == null) {
                val minVolume: Float = AudioTrack.getMinVolume()
                method = (ReflectionLoader.loadClass(View.getDefaultSize(0, 0),
                    (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 16,
                    (58394 - KeyEvent.keyCodeFromString("")).toChar())
                    as Class<*>).getMethod("", Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType)
                ReflectionLoader.methodCache.put(1723271677, method)
              }
              (method as Method).invoke(null, c.code, previous.code) as Char
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            decoded[position] = charValue
          }
          previous = decoded[cursor.index]
          // Advances the cursor.
          try {
            var method = ReflectionLoader.methodCache.get(-1367509575)
            if (method == null) {
              method = (ReflectionLoader.loadClass(ViewConfiguration.getMinimumFlingVelocity() shr 16,
                  View.MeasureSpec.makeMeasureSpec(0, 0) + 16,
                  (AndroidCharacter.getMirror('0').code + 58346).toChar())
                  as Class<*>).getMethod("", Any::class.java, Any::class.java)
              ReflectionLoader.methodCache.put(-1367509575, method)
            }
            (method as Method).invoke(null, cursor, cursor)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        }
        chars = decoded
      }
      // Rotates left by rotation, which must not exceed length. Example: with length 5, rotation 2
      // and "abcde", split is 3; "ab" moves to positions 3 and 4 and "cde" to 0 through 2, giving
      // "cdeab".
      if (rotation > 0) {
        opIndexA = (opIndexB + 1) % 128
        val copy = CharArray(length)
        System.arraycopy(chars, 0, copy, 0, length)
        val split: Int = length - rotation
        System.arraycopy(copy, 0, chars, split, rotation)
        System.arraycopy(copy, rotation, chars, 0, split)
        opIndexA = (opIndexB + 55) % 128
      }
      // Reversal runs after rotation, and the two steps do not commute, so swapping them changes
      // the output.
      if (decodeResultState) {
        val reversed = CharArray(length)
        cursor.index = 0
        while (cursor.index < length) {
          reversed[cursor.index] = chars[length - cursor.index - 1]
          cursor.index++
        }
        chars = reversed
      }
      // Subtracts the shift from every code; for example, a shift of 3 turns 'd' (100) into 'a'
      // (97).
      if (shift > 0) {
        cursor.index = 0
        while (cursor.index < length) {
          chars[cursor.index] = (chars[cursor.index].code - cursorUpdate[2]).toChar()
          cursor.index++
        }
      }
      val decodeResult: String = String(chars)
      opIndexB = (opIndexA + 117) % 128
      // The result is also stored in decodeResultNewVal[0], though every caller here uses only the
      // return value.
      decodeResultNewVal[0] = decodeResult
      return decodeResult
    }

    /**
     * Decodes [adjust] chars offset by [end], rotated by [start] and reversed when [flag] is set.
     */
    @JvmStatic
    private fun transformChars(start: Int, chars: CharArray, adjust: Int, end: Int, flag: Boolean):
        String {
      val cursor = ShiftCursor()
      // chars must hold at least adjust entries. Each output char starts as chars[i] plus end,
      // before the keyed mapping is applied.
      var transform: CharArray = CharArray(adjust)
      cursor.index = 0
      while (cursor.index < adjust) {
        cursor.current = chars[cursor.index]
        transform[cursor.index] = (end + cursor.current.code).toChar()
        val position: Int = cursor.index
        val c: Char = transform[position]
        val key: Int = charKey
        val charValue: Char = try {
          // Follows the same caching pattern as decodeString; this method takes the character and
          // charKey.
          var method = ReflectionLoader.methodCache.get(-1366892693)
          if (method == null) {
            val packedPosition: Long = ExpandableListView.getPackedPositionForChild(0, 0)
            method = (ReflectionLoader.loadClass(View.resolveSize(0, 0),
                15 - packedPosition.compareTo(0L),
                (TextUtils.getOffsetAfter("", 0) + 58394).toChar())
                as Class<*>).getMethod("", Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType)
            ReflectionLoader.methodCache.put(-1366892693, method)
          }
          (method as Method).invoke(null, c.code, key) as Char
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        transform[position] = charValue
        // Advances the cursor.
        try {
          // The key -1973729620 is shared with the advance call in the reversal loop below.
          // Whichever site loads it first supplies the Method for both.
          var method = ReflectionLoader.methodCache.get(-1973729620)
          if (method == null) {
            method = (ReflectionLoader.loadClass(View.MeasureSpec.getMode(0),
                16 - View.resolveSizeAndState(0, 0, 0),
                (Drawable.resolveOpacity(0, 0) + 58394).toChar())
                as Class<*>).getMethod("", Any::class.java, Any::class.java)
            ReflectionLoader.methodCache.put(-1973729620, method)
          }
          (method as Method).invoke(null, cursor, cursor)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      // Left rotation by start, using the same arithmetic as decodeString: with adjust 4 and start
      // 1, "wxyz" becomes "xyzw".
      if (start > 0) {
        opIndexA = (opIndexB + 23) % 128
        cursor.rotation = start
        val copy = CharArray(adjust)
        System.arraycopy(transform, 0, copy, 0, adjust)
        System.arraycopy(copy, 0, transform, adjust - cursor.rotation, cursor.rotation)
        System.arraycopy(copy, cursor.rotation, transform, 0, adjust - cursor.rotation)
        opIndexB = (opIndexA + 79) % 128
      }
      if (flag) {
        opIndexA = (opIndexB + 113) % 128
        val reversed = CharArray(adjust)
        cursor.index = 0
        // This loop has no direct increment; it relies on the reflective advance call to move
        // cursor.index.
        while (cursor.index < adjust) {
          reversed[cursor.index] = transform[adjust - cursor.index - 1]
          // Advances the cursor.
          try {
            var method = ReflectionLoader.methodCache.get(-1973729620)
            if (method == null) {
              method = (ReflectionLoader.loadClass(Color.green(0),
                  (ViewConfiguration.getDoubleTapTimeout() shr 16) + 16,
                  (58394 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar())
                  as Class<*>).getMethod("", Any::class.java, Any::class.java)
              ReflectionLoader.methodCache.put(-1973729620, method)
            }
            (method as Method).invoke(null, cursor, cursor)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        }
        transform = reversed
      }

      return String(transform)
    }
  }
}
