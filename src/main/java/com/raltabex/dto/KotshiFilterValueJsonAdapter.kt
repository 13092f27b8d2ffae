/*
 * Converts FilterValue to and from JSON, with every property name, option entry and error text
 * produced at run time by two companion decoders. The constructor decodes six names, builds
 * options from them and gets filtersAdapter for the nested List<Filter>. fromJson matches each key
 * against options by index, and toJson writes the same six properties in that index order. Both
 * decoders find helper methods through ReflectionCache and cache them there by integer key.
 * Decoders and adapter methods also update the companion counters, so all instances and all calls
 * share that state.
 */
package com.raltabex.dto

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import o.CloseableReferenceCloseableRefType
import o.CopyableThreadContextElementDefaultImpls
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.WeekHeader
import o.isSameImageRequest
import o.DecodeState
import o.PairDecodeState
import o.ReflectionCache
import java.io.IOException
import java.lang.reflect.Method
import java.lang.reflect.Type
import com.squareup.moshi.Types

/**
 * JsonAdapter for [FilterValue].
 */
class KotshiFilterValueJsonAdapter(
  moshi: CopyableThreadContextElementDefaultImpls
) : DatesKt<FilterValue>(arrayOfNulls<Any>(1).let { out ->
  decryptStringWithKey(
    30 - TextUtils.indexOf("", "", 0),
    (View.MeasureSpec.getMode(0) + 119).toByte(),
    charArrayOf(),
    out
  )
  (out[0] as String).intern()
}) {
  // State shared by every instance: the four counters are advanced modulo 128 on many paths, the
  // parity of a sum picks between branches, and charTable, keyChar and keyLong feed the two
  // decoders.
  companion object {
    private var nextStateA: Int = 0
    private var nextStateB: Int = 1
    private var counterC: Int = 0
    private var counterD: Int = 1

    /**
     * decryptStringWithKey maps this table one character at a time into a new array, then indexes
     * it as rows of width keyValue.code.
     */
    private var charTable: CharArray? = CharArray(0)

    /**
     * Passed through the same helper as the table entries; the code of the resulting char becomes
     * the row width k in decryptStringWithKey.
     */
    private var keyChar: Char = '\u4842'
    /**
     * Combined into every value in decryptString, by remainder in one branch and by xor in the
     * other.
     */
    private var keyLong: Long = -2069595435788887561L

    /**
     * Decodes [encoded] with the seed [seed] and stores the resulting string in out[0].
     */
    private fun decryptString(seed: Int, encoded: CharArray, out: Array<Any?>) {
      // state carries the seed and the current index between this method and the reflectively
      // called helpers, which receive it as arguments.
      val state = DecodeState()
      state.seed = seed
      val length = encoded.size
      // Holds one long per input character from the first pass; the second pass narrows each long
      // to a Char.
      val values = LongArray(length)
      state.index = 0
      var error: Throwable? = null
      // Each successful first-pass step ends in continue@outer, and any throwable from a helper
      // leaves the loop with error set; the only normal exit is the return inside the second pass.
      outer@ while (true) {
        // Once the first pass has covered every character, index is reset to 0 and the second pass
        // turns values into chars.
        if (state.index >= encoded.size) {
          val chars = CharArray(length)
          state.index = 0
          while (true) {
            if (state.index >= encoded.size) {
              val result = String(chars)
              // Example: with nextStateB at 63, doneStep is 108, nextStateA becomes 108, and the
              // even sum lets the string be stored and returned.
              val doneStep = nextStateB + 45
              nextStateA = doneStep % 128
              if (doneStep % 2 != 0) {
                throw NullPointerException()
              }
              out[0] = result
              return
            }
            // The parity of charStep picks one of two branches; both store the same char, and the
            // odd one throws after its helper call returns.
            val charStep = nextStateB + 5
            nextStateA = charStep % 128
            if (charStep % 2 != 0) {
              // toInt().toChar() keeps only the low 16 bits of the long, so larger values wrap.
              chars[state.index] = values[state.index].toInt().toChar()
              try {
                val args = arrayOf<Any?>(state, state)
                // The method is looked up by key first; on a miss it is resolved through findClass
                // and getMethod and put back, so later characters skip resolution.
                var method = ReflectionCache.methods.get(-96569409)
                if (method == null) {
                  val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                  method = (ReflectionCache.findClass(
                    KeyEvent.getModifierMetaStateMask().toByte() + 1,
                    16 - TextUtils.getTrimmedLength(""),
                    (58394 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)).toChar()
                  ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                  ReflectionCache.methods.put(-96569409, method)
                }
                (method as Method).invoke(null, *args)
              } catch (e: Throwable) {
                error = e
                break@outer
              }
              throw NullPointerException()
            }
            chars[state.index] = values[state.index].toInt().toChar()
            try {
              // state.index is not advanced anywhere else in this loop, so moving to the next
              // character depends on this helper, which receives state twice.
              val args = arrayOf<Any?>(state, state)
              var method = ReflectionCache.methods.get(-96569409)
              if (method == null) {
                val elapsedCpuTime = Process.getElapsedCpuTime()
                method = (ReflectionCache.findClass(
                  1 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
                  16 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                  (KeyEvent.normalizeMetaState(0) + 58394).toChar()
                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                ReflectionCache.methods.put(-96569409, method)
              }
              (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
              error = e
              break@outer
            }
          }
        }
        // Example: from the initial nextStateA of 0, valueStep is 63, nextStateB becomes 63, and
        // the odd value selects the xor branch below.
        val valueStep = nextStateA + 63
        nextStateB = valueStep % 128
        if (valueStep % 2 == 0) {
          val index = state.index
          val encodedChar = encoded[state.index]
          // The helper turns the char code into a long using state; any exception it throws ends
          // the first pass through break@outer.
          val longValue = try {
            val args = arrayOf<Any?>(encodedChar.code, state, state)
            var method = ReflectionCache.methods.get(-1629093975)
            if (method == null) {
              method = (ReflectionCache.findClass(
                48 - AndroidCharacter.getMirror('0').code,
                (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 16,
                (58394 - Color.green(0)).toChar()
              ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
              ReflectionCache.methods.put(-1629093975, method)
            }
            (method as Method).invoke(null, *args) as Long
          } catch (e: Throwable) {
            error = e
            break@outer
          }
          // Even branch: the long is reduced by the remainder of keyLong over the constant, and
          // Kotlin's % gives the result the sign of longValue.
          values[index] = longValue % (keyLong % 5697660600729490943L)
          try {
            val args = arrayOf<Any?>(state, state)
            var method = ReflectionCache.methods.get(-96569409)
            if (method == null) {
              method = (ReflectionCache.findClass(
                KeyEvent.getMaxKeyCode() shr 16,
                16 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                (58393 - TextUtils.indexOf("", '0', 0)).toChar()
              ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
              ReflectionCache.methods.put(-96569409, method)
            }
            (method as Method).invoke(null, *args)
            // After a successful step the loop returns to its top, which checks again whether the
            // first pass has finished.
            continue@outer
          } catch (e: Throwable) {
            error = e
          }
        } else {
          val index = state.index
          val encodedChar = encoded[state.index]
          val longValue = try {
            val args = arrayOf<Any?>(encodedChar.code, state, state)
            var method = ReflectionCache.methods.get(-1629093975)
            if (method == null) {
              method = (ReflectionCache.findClass(
                TextUtils.getOffsetBefore("", 0),
                (ViewConfiguration.getLongPressTimeout() shr 16) + 16,
                (58394 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar()
              ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
              ReflectionCache.methods.put(-1629093975, method)
            }
            (method as Method).invoke(null, *args) as Long
          } catch (e: Throwable) {
            error = e
            break@outer
          }
          // Odd branch: the long is xored with keyLong xored with a fixed mask, and that combined
          // mask is the same for every character.
          values[index] = longValue xor (keyLong xor 0x4f122820fd3855ffL)
          try {
            val args = arrayOf<Any?>(state, state)
            var method = ReflectionCache.methods.get(-96569409)
            if (method == null) {
              val deadChar = KeyEvent.getDeadChar(0, 0)
              val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
              method = (ReflectionCache.findClass(
                deadChar,
                (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 16,
                (TextUtils.indexOf("", "", 0) + 58394).toChar()
              ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
              ReflectionCache.methods.put(-96569409, method)
            }
            (method as Method).invoke(null, *args)
            continue@outer
          } catch (e: Throwable) {
            error = e
          }
        }
        // Reached only after a helper threw without break@outer, so error is non-null below.
        break
      }
      // Method.invoke wraps a helper's own exception in InvocationTargetException, so the cause is
      // rethrown when present and the caught throwable itself otherwise.
      val failure = error!!
      val cause = failure.cause
      if (cause != null) {
        throw cause
      }
      throw failure
    }

    /**
     * Decodes [length] characters of [encoded] using [shift] and the character table,
     * and stores the resulting string in out[0].
     */
    private fun decryptStringWithKey(length: Int, shift: Byte, encoded: CharArray, out: Array<Any?>) {
      // state holds the current pair index, the two characters of the pair and their rows and
      // columns while pairs are decoded.
      val state = PairDecodeState()
      var error: Throwable? = null
      // Every failure returns from this block with error set, and success returns from the method
      // inside it, so the code after the block only handles failures.
      run decode@{
        var table: CharArray? = charTable
        // Each table char is passed through the helper under key 1950548726 into a fresh array,
        // and charTable itself stays unchanged.
        if (table != null) {
          val step = nextStateA + 97
          nextStateB = step % 128
          val tableLength: Int
          val mappedTable: CharArray
          // Both parity branches allocate the same array, so the step changes only nextStateB.
          if (step % 2 == 0) {
            tableLength = table.size
            mappedTable = CharArray(tableLength)
          } else {
            tableLength = table.size
            mappedTable = CharArray(tableLength)
          }
          for (index in 0 until tableLength) {
            val original = table[index]
            val mapped = try {
              val args = arrayOf<Any?>(original.code)
              var method = ReflectionCache.methods.get(1950548726)
              if (method == null) {
                method = (ReflectionCache.findClass(
                  ViewConfiguration.getTouchSlop() shr 8,
                  TextUtils.getOffsetAfter("", 0) + 16,
                  (58394 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar()
                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                ReflectionCache.methods.put(1950548726, method)
              }
              (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
              error = e
              return@decode
            }
            mappedTable[index] = mapped
          }
          table = mappedTable
        }
        // The helper's char is kept as keyValue, and its code k is the row width: a table position
        // is row * k + column.
        val key = keyChar
        val keyValue = try {
          val args = arrayOf<Any?>(key.code)
          var method = ReflectionCache.methods.get(1950548726)
          if (method == null) {
            val offsetBefore = TextUtils.getOffsetBefore("", 0)
            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
            method = (ReflectionCache.findClass(
              offsetBefore,
              15 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1),
              (Color.alpha(0) + 58394).toChar()
            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
            ReflectionCache.methods.put(1950548726, method)
          }
          (method as Method).invoke(null, *args) as Char
        } catch (e: Throwable) {
          error = e
          return@decode
        }
        val result = CharArray(length)
        val pairedLength: Int
        // With an odd length, the last char stays out of the pairs and only has shift subtracted;
        // for length 13, pairedLength is 12 and result[12] is encoded[12] minus shift.
        if (length % 2 != 0) {
          pairedLength = length - 1
          result[pairedLength] = (encoded[pairedLength].code - shift).toChar()
        } else {
          pairedLength = length
        }
        if (pairedLength > 1) {
          state.index = 0
          // Characters are decoded two at a time, and index moves forward by 2 after each pair.
          while (state.index < pairedLength) {
            val pairStep = nextStateB + 61
            nextStateA = pairStep % 128
            run pair@{
              if (pairStep % 2 != 0) {
                state.first = encoded[state.index]
                state.second = encoded[state.index ushr 1]
                // A pair of equal characters skips the table; each one is only shifted down by
                // shift.
                if (state.first == state.second) {
                  result[state.index] = (state.first.code - shift).toChar()
                  result[state.index + 1] = (state.second.code - shift).toChar()
                  return@pair
                }
              } else {
                state.first = encoded[state.index]
                state.second = encoded[state.index + 1]
                if (state.first == state.second) {
                  result[state.index] = (state.first.code - shift).toChar()
                  result[state.index + 1] = (state.second.code - shift).toChar()
                  return@pair
                }
              }
              // The helper receives state and keyValue.code several times and returns a column.
              // The branches below then read state's row and column fields, which this method does
              // not set before this call.
              val column = try {
                val args = arrayOf<Any?>(
                  state, state, keyValue.code, state, state, keyValue.code, state,
                  state, keyValue.code, state, state, keyValue.code, state
                )
                var method = ReflectionCache.methods.get(-748540928)
                if (method == null) {
                  method = (ReflectionCache.findClass(
                    ViewConfiguration.getPressedStateDuration() shr 16,
                    15 - MotionEvent.axisFromString(""),
                    (TextUtils.getTrimmedLength("") + 58394).toChar()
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
                error = e
                return@decode
              }
              // Three cases by position: the returned column equals secondColumn, both chars share
              // a row, or neither.
              if (column == state.secondColumn) {
                val hitStep = nextStateA + 81
                nextStateB = hitStep % 128
                // In this case the first index comes from another helper, and the second is taken
                // from secondRow and secondColumn unchanged.
                val firstIndex = try {
                  val args = arrayOf<Any?>(
                    state, state, keyValue.code, keyValue.code, state, state,
                    keyValue.code, keyValue.code, state, keyValue.code, state
                  )
                  var method = ReflectionCache.methods.get(577339667)
                  if (method == null) {
                    val capsMode = TextUtils.getCapsMode("", 0, 0)
                    val classIndex = (ViewConfiguration.getTapTimeout() shr 16) + 16
                    val elapsedCpuTime = Process.getElapsedCpuTime()
                    method = (ReflectionCache.findClass(
                      capsMode,
                      classIndex,
                      ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 58393).toChar()
                    ) as Class<*>).getMethod(
                      "", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                      Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                      Int::class.javaPrimitiveType, Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                    )
                    ReflectionCache.methods.put(577339667, method)
                  }
                  (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                  error = e
                  return@decode
                }
                val secondIndex = state.secondRow * keyValue.code + state.secondColumn
                result[state.index] = table!![firstIndex]
                result[state.index + 1] = table!![secondIndex]
                val doneStep = nextStateB + 71
                nextStateA = doneStep % 128
              } else if (state.firstRow == state.secondRow) {
                // Same row: both columns move one step left with wrap-around; with k = 5 and
                // firstColumn 0, (0 + 5 - 1) % 5 gives 4, so row 1 maps to index 9.
                state.firstColumn = (state.firstColumn + keyValue.code - 1) % keyValue.code
                state.secondColumn = (state.secondColumn + keyValue.code - 1) % keyValue.code
                val firstIndex = state.firstRow * keyValue.code + state.firstColumn
                val secondIndex = state.secondRow * keyValue.code + state.secondColumn
                result[state.index] = table!![firstIndex]
                result[state.index + 1] = table!![secondIndex]
              } else {
                // Otherwise the columns are swapped between the two rows; with k = 5, rows 0 and 2
                // and columns 1 and 3 give indices 0*5+3 = 3 and 2*5+1 = 11.
                val firstIndex = state.firstRow * keyValue.code + state.secondColumn
                val secondIndex = state.secondRow * keyValue.code + state.firstColumn
                result[state.index] = table!![firstIndex]
                result[state.index + 1] = table!![secondIndex]
              }
            }
            state.index += 2
          }
        }
        // Last step for every char, including the odd trailing one: xor with a fixed 16-bit mask.
        for (index in 0 until length) {
          result[index] = (result[index].code xor 0x359a).toChar()
        }
        out[0] = String(result)
        return
      }
      // The throwable is unwrapped the same way as in decryptString before it is rethrown.
      val failure = error!!
      val cause = failure.cause
      if (cause != null) {
        throw cause
      }
      throw failure
    }
  }

  // Built in init from names; the index returned when a key is matched is that name's position in
  // names.
  private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder

  // Obtained from moshi for List<Filter>; fromJson and toJson hand the filters property to it.
  private val filtersAdapter: WeekHeader<List<Filter>>

  init {
    // Moshi's Types builds the parameterized List<Filter> type that the adapter lookup needs.
    val type: Type = Types.newParameterizedType(List::class.java, Filter::class.java)
    filtersAdapter = moshi.accessgetALLcp(type, emptySet(), arrayOfNulls<Any>(1).let { out ->
      decryptString(35933 - TextUtils.indexOf("", "", 0), charArrayOf(), out)
      (out[0] as String).intern()
    })
    // fromJson treats the matched index as 0 value, 1 displayImageUrl, 2 displayName, 3 filters, 4
    // listOrder and 5 group, so reordering these entries changes which field a key fills.
    val names = arrayOfNulls<String>(6)
    names[0] = arrayOfNulls<Any>(1).let { out ->
      decryptString(-16711835 - Color.rgb(0, 0, 0), charArrayOf(), out)
      (out[0] as String).intern()
    }
    names[1] = arrayOfNulls<Any>(1).let { out ->
      decryptStringWithKey(
        17 - Color.green(0),
        ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 52).toByte(),
        charArrayOf(),
        out
      )
      (out[0] as String).intern()
    }
    names[2] = arrayOfNulls<Any>(1).let { out ->
      val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
      decryptStringWithKey(
        TextUtils.indexOf("", '0', 0) + 13,
        ((if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 21).toByte(),
        charArrayOf(),
        out
      )
      (out[0] as String).intern()
    }
    names[3] = arrayOfNulls<Any>(1).let { out ->
      decryptString(TextUtils.lastIndexOf("", '0') + 35934, charArrayOf(), out)
      (out[0] as String).intern()
    }
    names[4] = arrayOfNulls<Any>(1).let { out ->
      decryptStringWithKey(
        (ViewConfiguration.getTouchSlop() shr 8) + 10,
        (46 - ImageFormat.getBitsPerPixel(0)).toByte(),
        charArrayOf(),
        out
      )
      (out[0] as String).intern()
    }
    names[5] = arrayOfNulls<Any>(1).let { out ->
      decryptString(Color.red(0) + 18899, charArrayOf(), out)
      (out[0] as String).intern()
    }
    // Built only after all six names are decoded, because it receives them together.
    options = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*names)
  }

  // For a NULL token it returns the result of accessconstructMessage without opening an object.
  // Otherwise it reads one object, fills fields by option index and checks the two required
  // properties.
  @Throws(IOException::class)
  override fun fromJson(reader: CloseableReferenceCloseableRefType): FilterValue? {
    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
      return reader.accessconstructMessage()
    }
    reader.accessgetALLcp()
    // errorBuilder stays null until a required property is missing, and then it serves as both the
    // failure flag and the message.
    var errorBuilder: StringBuilder? = null
    var valueProperty: String? = null
    var displayName: String? = null
    var filters: List<Filter>? = null
    var displayImageUrl: String? = null
    var listOrder: Int? = null
    var group: String? = null
    // These flags record that a key appeared, even with a NULL value. An explicit null then
    // overrides the default in copy, while an absent key keeps the default.
    var displayImageUrlSet = false
    var listOrderSet = false
    var groupSet = false
    while (reader.getPurchaseDetailsMap()) {
      // Only results 0 to 5 fill a field; -1 goes through the two reader calls below, and any
      // other value falls to the empty else.
      when (reader.accessgetALLcp(options)) {
        -1 -> {
          reader.ClassifierNamePolicySHORT()
          reader.printStackTrace()
        }
        // A NULL for value leaves valueProperty null, and the check after the loop then reports it
        // as missing.
        0 -> if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
          reader.printStackTrace()
          val step = counterC + 95
          counterD = step % 128
        } else {
          valueProperty = reader.updateHead()
        }
        // displayImageUrlSet is set even for NULL, so the null replaces the default value in copy.
        1 -> {
          if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            val step = counterD + 43
            counterC = step % 128
            if (step % 2 != 0) {
              reader.printStackTrace()
              throw NullPointerException()
            }
            reader.printStackTrace()
          } else {
            displayImageUrl = reader.updateHead()
          }
          displayImageUrlSet = true
        }
        2 -> if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
          reader.printStackTrace()
        } else {
          displayName = reader.updateHead()
          val step = counterD + 81
          counterC = step % 128
        }
        // filters goes straight to filtersAdapter with no NULL check and no set flag; a null
        // result later falls back to the default through ?:.
        3 -> filters = filtersAdapter.fromJson(reader)
        4 -> {
          if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            reader.printStackTrace()
          } else {
            // listOrder is a nullable Int, so NULL leaves it null while listOrderSet still marks
            // the key as present.
            listOrder = reader.scheduleImpl()
          }
          listOrderSet = true
        }
        5 -> {
          if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            reader.printStackTrace()
          } else {
            group = reader.updateHead()
          }
          groupSet = true
        }
        else -> {
        }
      }
    }
    reader.findIgnoreUnknownProperties()
    // A missing or NULL value starts the error message with one decoded text.
    if (valueProperty == null) {
      errorBuilder = isSameImageRequest.accessgetALLcp(null, arrayOfNulls<Any>(1).let { out ->
        decryptString(65381 - TextUtils.indexOf("", ""), charArrayOf(), out)
        (out[0] as String).intern()
      })
    }
    // A missing displayName adds two more decoded texts to any message already started for value.
    if (displayName == null) {
      val step = counterD + 53
      counterC = step % 128
      errorBuilder = isSameImageRequest.accessgetALLcp(
        errorBuilder,
        arrayOfNulls<Any>(1).let { out ->
          val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
          decryptStringWithKey(
            (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 12,
            Color.red(0).toByte(),
            charArrayOf(),
            out
          )
          (out[0] as String).intern()
        },
        arrayOfNulls<Any>(1).let { out ->
          val minVolume = AudioTrack.getMinVolume()
          decryptStringWithKey(
            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 12,
            ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 21).toByte(),
            charArrayOf(),
            out
          )
          (out[0] as String).intern()
        }
      )
    }
    // errorBuilder is only assigned when a required value is null, so this path is taken after
    // both were read. The defaults come from the two-argument FilterValue, and copy replaces an
    // optional field only where its key was seen.
    if (errorBuilder == null) {
      val filterValue = FilterValue(value = valueProperty!!, displayName = displayName!!)
      return filterValue.copy(
        displayImageUrl = if (displayImageUrlSet) displayImageUrl else filterValue.displayImageUrl,
        filters = filters ?: filterValue.filters,
        listOrder = if (listOrderSet) listOrder else filterValue.listOrder,
        group = if (groupSet) group else filterValue.group
      )
    }
    // The last message part is decoded here, then the reader's ChannelKtcollect1() and a closing
    // parenthesis are appended before JsonDataException is thrown.
    val message = arrayOfNulls<Any>(1).let { out ->
      val elapsedRealtime = SystemClock.elapsedRealtime()
      val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
      decryptStringWithKey(
        (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 9,
        ((if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 67).toByte(),
        charArrayOf(),
        out
      )
      (out[0] as String).intern()
    }
    throw JsonDataException(errorBuilder.append(message).append(reader.ChannelKtcollect1()).append(')').toString())
  }

  // A null value is written with the no-argument findIgnoreUnknownProperties call. Otherwise
  // accessgetALLcp starts the object, each of six properties is written as a decoded name followed
  // by its value, and setIconSize ends the sequence.
  @Throws(IOException::class)
  override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: FilterValue?) {
    // These steps only update the shared counters; with counterD at 1, entryStep is 38 and
    // counterC becomes 38.
    val entryStep = counterD + 37
    counterC = entryStep % 128
    if (value == null) {
      val nullStep = counterC + 41
      counterD = nullStep % 128
      // An even nullStep throws after the null write, and an odd one returns normally.
      if (nullStep % 2 == 0) {
        writer.findIgnoreUnknownProperties()
        throw NullPointerException()
      }
      writer.findIgnoreUnknownProperties()
      return
    }
    // Properties are written in the same index order fromJson uses: value, displayImageUrl,
    // displayName, filters, listOrder, group.
    writer.accessgetALLcp()
    writer.findIgnoreUnknownProperties(arrayOfNulls<Any>(1).let { out ->
      decryptString(Color.blue(0) + 65381, charArrayOf(), out)
      (out[0] as String).intern()
    })
    writer.ProtoBufTypeBuilder(value.value)
    writer.findIgnoreUnknownProperties(arrayOfNulls<Any>(1).let { out ->
      val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
      decryptStringWithKey(
        18 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
        (52 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toByte(),
        charArrayOf(),
        out
      )
      (out[0] as String).intern()
    })
    writer.ProtoBufTypeBuilder(value.displayImageUrl)
    writer.findIgnoreUnknownProperties(arrayOfNulls<Any>(1).let { out ->
      decryptStringWithKey(
        AndroidCharacter.getMirror('0').code - 36,
        (21 - TextUtils.indexOf("", "")).toByte(),
        charArrayOf(),
        out
      )
      (out[0] as String).intern()
    })
    writer.ProtoBufTypeBuilder(value.displayName)
    writer.findIgnoreUnknownProperties(arrayOfNulls<Any>(1).let { out ->
      decryptString(Process.getGidForName("") + 35934, charArrayOf(), out)
      (out[0] as String).intern()
    })
    // filters goes through the nested adapter, just as fromJson reads it.
    filtersAdapter.toJson(writer, value.filters)
    writer.findIgnoreUnknownProperties(arrayOfNulls<Any>(1).let { out ->
      decryptStringWithKey(
        10 - (ViewConfiguration.getTouchSlop() shr 8),
        (TextUtils.getCapsMode("", 0, 0) + 47).toByte(),
        charArrayOf(),
        out
      )
      (out[0] as String).intern()
    })
    // listOrder is written with a different writer method from the String properties, because it
    // is an Int.
    writer.BuiltInFictitiousFunctionClassFactory(value.listOrder)
    writer.findIgnoreUnknownProperties(arrayOfNulls<Any>(1).let { out ->
      decryptString(KeyEvent.keyCodeFromString("") + 18899, charArrayOf(), out)
      (out[0] as String).intern()
    })
    writer.ProtoBufTypeBuilder(value.group)
    writer.setIconSize()
    val exitStep = counterD + 47
    counterC = exitStep % 128
  }
}
