/*
 * Serializes and deserializes HighlightDtoData by handing each value to one of two delegate
 * adapters, one for the Image subtype and one for Metric. Writing picks the delegate from the
 * value's runtime subtype. Reading looks ahead on a peeked copy of the reader for a label key,
 * matches that key's value against two option names, and uses the matched index to pick the
 * delegate that then reads the real reader. The label key, the option names and the error messages
 * all come from decodeChars in the companion, so the constructor builds them before either
 * direction runs. The companion counters are static, shared by every instance and updated on
 * almost every path.
 */
package com.raltabex.dto

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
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
import java.lang.reflect.Type
import o.CloseableReferenceCloseableRefType
import o.CopyableThreadContextElementDefaultImpls
import o.CharCursor as Cursor
import o.DatesKt
import o.DecodeState
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.ReflectionCache
import o.WeekHeader

/**
 * The superclass receives a string built by decodeStr while the adapter is constructed, before
 * init runs.
 */
class KotshiHighlightDtoDataJsonAdapter(moshi: CopyableThreadContextElementDefaultImpls) :
   DatesKt<HighlightDtoData>(decodeStr(byteArrayOf(), true, intArrayOf())) {
   /**
    * Holds a single name, the label key; the peek loop in fromJson checks each property name
    * against it.
    */
   private val labelKeyOptions: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder
   /**
    * Holds two names whose match index is used directly as an index into adapters, so their order
    * must match that array.
    */
   private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder
   /**
    * Index 0 holds the Image delegate and index 1 the Metric delegate, both filled in init.
    */
   private val adapters: Array<WeekHeader<HighlightDtoData>>

   init {
      // One-slot array because the option factory below takes a vararg of names.
      val labelKeys = arrayOfNulls<String>(1)
      val labelKeyOut = arrayOfNulls<Any>(1)
      // decodeChars returns nothing and writes its string into labelKeyOut[0]; the shift, length
      // and offset arguments are built from platform calls.
      decodeChars(
         TextUtils.getTrimmedLength("") + 10,
         charArrayOf(),
         KeyEvent.keyCodeFromString("") + 12,
         178 - KeyEvent.getModifierMetaStateMask().toByte(),
         false,
         labelKeyOut
      )
      // Interning lets equal strings share a single instance.
      labelKeys[0] = (labelKeyOut[0] as String).intern()
      // The spread operator passes the array as the factory's vararg.
      labelKeyOptions = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*labelKeys)

      // Slot 0 must hold the name for Image and slot 1 the name for Metric, because a match at
      // index i picks adapters[i].
      val optionNames = arrayOfNulls<String>(2)
      val firstOut = arrayOfNulls<Any>(1)
      decodeChars(
         1 - Color.argb(0, 0, 0, 0),
         charArrayOf(),
         5 - Color.blue(0),
         174 - (ViewConfiguration.getScrollBarSize() shr 8),
         false,
         firstOut
      )
      optionNames[0] = (firstOut[0] as String).intern()
      // The sign of the scroll friction becomes -1, 0 or 1 and is subtracted in the length
      // argument of the next decode.
      val scrollFriction = ViewConfiguration.getScrollFriction()
      val secondOut = arrayOfNulls<Any>(1)
      decodeChars(
         Color.rgb(0, 0, 0) + 16777222,
         charArrayOf(),
         7 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
         KeyEvent.getDeadChar(0, 0) + 178,
         false,
         secondOut
      )
      optionNames[1] = (secondOut[0] as String).intern()
      // Built only after both slots are filled, so the order of the two decode calls above fixes
      // which name maps to which delegate.
      options = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*optionNames)

      // Each delegate is looked up by the subtype's Class passed as a Type and stored under the
      // shared HighlightDtoData type.
      val imageAdapter: WeekHeader<HighlightDtoData> =
         moshi.findIgnoreUnknownProperties(HighlightDtoData.Image::class.java as Type)
      val metricAdapter: WeekHeader<HighlightDtoData> =
         moshi.findIgnoreUnknownProperties(HighlightDtoData.Metric::class.java as Type)
      // Array order has to match optionNames, since fromJson indexes this array with the option
      // match result.
      adapters = arrayOf(imageAdapter, metricAdapter)
   }

   @Throws(IOException::class)
   override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: HighlightDtoData?) {
      // The counters wrap with % 128, so for non-negative inputs they stay in 0..127; the results
      // feed only later branch choices.
      val entryStep = flowCounterAlt + 25
      flowCounter = entryStep % 128
      // A null value goes to a separate writer call and no delegate is involved.
      if (value == null) {
         writer.findIgnoreUnknownProperties()
      } else {
         // Used as a value, this when expression has to cover every subtype, so adding a subtype
         // means adding a branch and a delegate.
         val adapter: WeekHeader<HighlightDtoData> = when (value) {
            is HighlightDtoData.Image -> {
               val imageStep = flowCounter + 93
               flowCounterAlt = imageStep % 128
               if (imageStep % 2 != 0) adapters[1] else adapters[0]
            }
            is HighlightDtoData.Metric -> {
               val metricStep = flowCounterAlt + 31
               flowCounter = metricStep % 128
               // A Metric value always goes to the Metric delegate in slot 1.
               adapters[1]
            }
         }
         // The chosen delegate writes the whole value, the type label included if that delegate
         // writes one.
         adapter.toJson(writer, value)
      }
   }

   @Throws(IOException::class)
   override fun fromJson(reader: CloseableReferenceCloseableRefType): HighlightDtoData? {
      // Same bounded counter update as in toJson.
      val entryStep = flowCounter + 87
      flowCounterAlt = entryStep % 128
      // A JSON null is handled before the look-ahead; its result is cast straight to the nullable
      // type.
      if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
         return reader.accessconstructMessage() as HighlightDtoData?
      }
      // Looks ahead for the type label, then lets the matching adapter read the original stream.
      return reader.LocationPuck3DCreator().use { peeked ->
         peeked.setIconSize(false)
         peeked.accessgetALLcp()
         // Each pass handles one property name of the peeked object; if no name matches the label
         // key before the loop ends, the code after the loop throws.
         while (peeked.getPurchaseDetailsMap()) {
            val loopStep = flowCounter + 117
            flowCounterAlt = loopStep % 128
            if (loopStep % 2 != 0) {
               val labelIndex = peeked.accessgetALLcp(labelKeyOptions)
               66 / 0
               if (labelIndex == -1) {
                  peeked.ClassifierNamePolicySHORT()
                  peeked.printStackTrace()
                  continue
               }
            } else if (peeked.accessgetALLcp(labelKeyOptions) == -1) {
               peeked.ClassifierNamePolicySHORT()
               peeked.printStackTrace()
               continue
            }
            // The label's value is matched against options: 0 picks Image, 1 picks Metric, and -1
            // means no match.
            val typeIndex = peeked.findIgnoreUnknownProperties(options)
            // An unknown label value fails fast; the error message is the decoded prefix with the
            // label read from the peeked reader added to it.
            if (typeIndex == -1) {
               val label = peeked.updateHead()
               val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
               val messageOut = arrayOfNulls<Any>(1)
               // The last argument of decodeChars is true here, so the decoded message is reversed
               // before it is returned.
               decodeChars(
                  37 - Gravity.getAbsoluteGravity(0, 0),
                  charArrayOf(),
                  ((Process.getThreadPriority(0) + 20) shr 6) + 65,
                  (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 162,
                  true,
                  messageOut
               )
               throw JsonDataException((messageOut[0] as String).intern() + label)
            }
            val selectStep = flowCounter + 1
            flowCounterAlt = selectStep % 128
            // The delegate reads the original reader, not the peeked one, so it sees the object
            // from its start; use closes the peeked reader whether this returns or throws.
            return@use adapters[typeIndex].fromJson(reader)
         }
         // Reached only when the loop ends without returning, so the object had no matching label
         // key; the timeout's sign feeds the length argument.
         val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
         val messageOut = arrayOfNulls<Any>(1)
         decodeChars(
            TextUtils.indexOf("", "", 0, 0) + 5,
            charArrayOf(),
            31 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1),
            Color.red(0) + 169,
            true,
            messageOut
         )
         // This is the missing-label error, unlike the unknown-label error thrown inside the loop.
         throw JsonDataException((messageOut[0] as String).intern())
      }
   }

   companion object {
      /**
       * Static counters shared by all instances; each update keeps them below 128 for non-negative
       * inputs and only steers later branches.
       */
      private var guardCounterAlt: Int = 0
      private var guardCounter: Int = 1
      private var flowCounter: Int = 1
      private var flowCounterAlt: Int = 0
      /**
       * When this is null, decodeString skips the per-character pass and slices from it directly.
       */
      private var alphabet: CharArray? = charArrayOf()
      /**
       * Passed as the second argument to the per-character method in decodeChars.
       */
      private var seed: Int = 1037747889

      // Decodes an encoded string and interns it.
      private fun decodeStr(bytes: ByteArray?, reverse: Boolean, params: IntArray): String {
         // decodeString writes its result into out[0] and returns nothing, so the value is read
         // back and interned here.
         val out = arrayOfNulls<Any>(1)
         decodeString(bytes, reverse, params, out)
         return (out[0] as String).intern()
      }

      // Decodes length chars shifted by offset, then rotates and optionally reverses them; the result goes to out[0].
      private fun decodeChars(shift: Int, chars: CharArray, length: Int, offset: Int, reverse: Boolean, out: Array<Any?>) {
         // state carries the loop index and the current char between this method and the reflected
         // calls.
         val state = DecodeState()
         var result = CharArray(length)
         state.index = 0
         // Nothing in this loop adds to state.index; only the reflected call at the end of each
         // pass can move it on, so the loop ends only if that call does.
         while (state.index < length) {
            state.current = chars[state.index]
            // The encoded char's code plus offset is stored first, and the reflected call below
            // then replaces it in the same slot.
            result[state.index] = (offset + state.current.code).toChar()
            val position = state.index
            val ch = result[position]
            val key = seed
            result[position] = try {
               // The method is looked up once by reflection, cached under a fixed int key, and
               // reused by later calls.
               var method: Any? = ReflectionCache.cache.get(-1366892693)
               if (method == null) {
                  method = (ReflectionCache.findClass(
                     ViewConfiguration.getMaximumFlingVelocity() shr 16,
                     16 - TextUtils.getCapsMode("", 0, 0),
                     (58394 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar()
                  ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                  ReflectionCache.cache.put(-1366892693, method)
               }
               (method as Method).invoke(null, ch.code, key) as Char
            } catch (e: Throwable) {
               // Reflection wraps what the target throws, so the cause is rethrown to surface the
               // real exception, or the wrapper itself if there is none.
               throw e.cause ?: e
            }
            try {
               var method: Any? = ReflectionCache.cache.get(-1973729620)
               if (method == null) {
                  val threadTime = SystemClock.currentThreadTimeMillis()
                  method = (ReflectionCache.findClass(
                     1 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1),
                     TextUtils.lastIndexOf("", '0', 0) + 17,
                     (58394 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar()
                  ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                  ReflectionCache.cache.put(-1973729620, method)
               }
               (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
               throw e.cause ?: e
            }
         }

         // Left-rotates by shift: with length 5 and shift 2, "abcde" is copied, "ab" goes to slots
         // 3..4 and "cde" to slots 0..2, giving "cdeab". A shift greater than length makes
         // arraycopy throw.
         if (shift > 0) {
            state.shift = shift
            val copy = CharArray(length)
            System.arraycopy(result, 0, copy, 0, length)
            System.arraycopy(copy, 0, result, length - state.shift, state.shift)
            System.arraycopy(copy, state.shift, result, 0, length - state.shift)
         }

         // The reflected call shares cache key -1973729620 with the one in the first loop, so
         // whichever runs first fixes the method for both.
         if (reverse) {
            val reverseStep = guardCounter + 93
            guardCounterAlt = reverseStep % 128
            val reversed = CharArray(length)
            state.index = 0
            while (state.index < length) {
               // Fills reversed from the end of result; as in the first loop, only the reflected
               // call moves state.index.
               reversed[state.index] = result[length - state.index - 1]
               try {
                  var method: Any? = ReflectionCache.cache.get(-1973729620)
                  if (method == null) {
                     val complex = TypedValue.complexToFloat(0)
                     method = (ReflectionCache.findClass(
                        View.MeasureSpec.makeMeasureSpec(0, 0),
                        (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1) + 16,
                        (58394 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar()
                     ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                     ReflectionCache.cache.put(-1973729620, method)
                  }
                  (method as Method).invoke(null, state, state)
               } catch (e: Throwable) {
                  throw e.cause ?: e
               }
            }
            val doneStep = guardCounterAlt + 17
            guardCounter = doneStep % 128
            result = reversed
         }

         // The string is built after any rotation and reversal, so those steps change the result.
         val decoded = String(result)
         val finishStep = guardCounter + 111
         guardCounterAlt = finishStep % 128
         out[0] = decoded
      }

      // Decodes params[1] chars of the alphabet from params[0], chained over bytes, rotated by params[3],
      // optionally reversed and lowered by params[2]; the result goes to out[0].
      private fun decodeString(bytes: ByteArray?, reverse: Boolean, params: IntArray, out: Array<Any?>) {
         // cursor serves as the index for the chaining and reversal passes below.
         val cursor = Cursor()
         val start = params[0]
         val length = params[1]
         val subtrahend = params[2]
         val rotation = params[3]
         // If alphabet is non-null, every char goes through a one-argument reflected method first;
         // both branches use cache key 1950906218, so they end up calling the same cached method.
         var source = alphabet
         if (source != null) {
            val size = source.size
            val decoded = CharArray(size)
            for (i in 0 until size) {
               val step = guardCounterAlt + 103
               guardCounter = step % 128
               if (step % 2 == 0) {
                  val ch = source[i]
                  decoded[i] = try {
                     var method: Any? = ReflectionCache.cache.get(1950906218)
                     if (method == null) {
                        method = (ReflectionCache.findClass(
                           KeyEvent.keyCodeFromString(""),
                           16 - (ViewConfiguration.getLongPressTimeout() shr 16),
                           (58394 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.cache.put(1950906218, method)
                     }
                     (method as Method).invoke(null, ch.code) as Char
                  } catch (e: Throwable) {
                     throw e.cause ?: e
                  }
               } else {
                  val ch = source[i]
                  decoded[i] = try {
                     var method: Any? = ReflectionCache.cache.get(1950906218)
                     if (method == null) {
                        method = (ReflectionCache.findClass(
                           TextUtils.indexOf("", '0', 0) + 1,
                           Color.alpha(0) + 16,
                           ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 58394).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.cache.put(1950906218, method)
                     }
                     (method as Method).invoke(null, ch.code) as Char
                  } catch (e: Throwable) {
                     throw e.cause ?: e
                  }
               }
            }
            source = decoded
         }

         // Slices length chars from start; a range past the end of source makes arraycopy throw.
         var chars = CharArray(length)
         System.arraycopy(source, start, chars, 0, length)
         // Each output char depends on the previous output char, so chars have to be produced in
         // order; the byte flag at each index picks which of two reflected methods is used.
         if (bytes != null) {
            val step = guardCounter + 57
            guardCounterAlt = step % 128
            val decodedChars: CharArray
            if (step % 2 != 0) {
               decodedChars = CharArray(length)
               cursor.index = 1
            } else {
               decodedChars = CharArray(length)
               cursor.index = 0
            }
            // The first char is chained against the null char.
            var previous = '\u0000'
            while (cursor.index < length) {
               if (bytes[cursor.index] == 1.toByte()) {
                  val position = cursor.index
                  val ch = chars[cursor.index]
                  decodedChars[position] = try {
                     var method: Any? = ReflectionCache.cache.get(-939239366)
                     if (method == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        method = (ReflectionCache.findClass(
                           if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1,
                           16 - View.MeasureSpec.getMode(0),
                           (TextUtils.getTrimmedLength("") + 58394).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.cache.put(-939239366, method)
                     }
                     (method as Method).invoke(null, ch.code, previous.code) as Char
                  } catch (e: Throwable) {
                     throw e.cause ?: e
                  }
                  val markStep = guardCounterAlt + 21
                  guardCounter = markStep % 128
               } else {
                  val position = cursor.index
                  val ch = chars[cursor.index]
                  decodedChars[position] = try {
                     var method: Any? = ReflectionCache.cache.get(1723271677)
                     if (method == null) {
                        method = (ReflectionCache.findClass(
                           -1 - TextUtils.indexOf("", '0', 0, 0),
                           Color.rgb(0, 0, 0) + 16777232,
                           (58394 - (Process.myTid() shr 22)).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.cache.put(1723271677, method)
                     }
                     (method as Method).invoke(null, ch.code, previous.code) as Char
                  } catch (e: Throwable) {
                     throw e.cause ?: e
                  }
               }
               // Stores this output so the next index chains against it.
               previous = decodedChars[cursor.index]
               // As in decodeChars, only this reflected call advances cursor.index, so the loop
               // ends only if it does.
               try {
                  var method: Any? = ReflectionCache.cache.get(-1367509575)
                  if (method == null) {
                     method = (ReflectionCache.findClass(
                        View.MeasureSpec.makeMeasureSpec(0, 0),
                        (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 16,
                        (Gravity.getAbsoluteGravity(0, 0) + 58394).toChar()
                     ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                     ReflectionCache.cache.put(-1367509575, method)
                  }
                  (method as Method).invoke(null, cursor, cursor)
               } catch (e: Throwable) {
                  throw e.cause ?: e
               }
            }
            chars = decodedChars
         }

         // Same left rotation as decodeChars: with length 5 and rotation 2, "abcde" becomes
         // "cdeab".
         if (rotation > 0) {
            val rotateStep = guardCounter + 5
            guardCounterAlt = rotateStep % 128
            val copy = CharArray(length)
            System.arraycopy(chars, 0, copy, 0, length)
            val split = length - rotation
            System.arraycopy(copy, 0, chars, split, rotation)
            System.arraycopy(copy, rotation, chars, 0, split)
         }

         // Unlike the loops above, this reversal advances the cursor itself.
         if (reverse) {
            val reverseStep = guardCounterAlt + 21
            guardCounter = reverseStep % 128
            val reversed = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
               reversed[cursor.index] = chars[length - cursor.index - 1]
               cursor.index = cursor.index + 1
            }
            chars = reversed
         }

         // The test uses subtrahend but the loop subtracts params[2], which is the same value read
         // again; for example 'h' with 2 gives 'f'.
         if (subtrahend > 0) {
            val subtractStep = guardCounter + 93
            guardCounterAlt = subtractStep % 128
            cursor.index = if (subtractStep % 2 != 0) 1 else 0
            while (cursor.index < length) {
               chars[cursor.index] = chars[cursor.index] - params[2]
               cursor.index = cursor.index + 1
            }
         }

         // The final string goes into out[0] and decodeStr interns it.
         out[0] = String(chars)
      }
   }
}
