/*
 * Converts Caption objects to and from JSON through Moshi, as an object with three properties: a
 * Locale handled by a Moshi-supplied Locale adapter, a boolean, and a string. None of the property
 * names appear as literals; each is rebuilt at runtime by decodeShifted or decodePairs in the
 * companion, which write the text into a one-element out array that the caller reads and interns.
 * The constructor resolves the Locale adapter and the reader Options once, and both directions
 * reuse them. fromJson forwards to readCaption, and the untyped toJson casts and forwards to the
 * typed overload. The companion counters are shared by every instance and by reads and writes
 * alike.
 */
package com.raltabex.dto

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import shared.PairCursor
import o.ReflectionCache
import runtime.ShiftCursor
import com.squareup.moshi.Moshi as AdapterProvider
import o.MissingFieldHelper as JsonErrors
import com.squareup.moshi.JsonReader as JsonTokenReader
import com.squareup.moshi.JsonWriter as JsonTokenWriter
import common.NamedAdapter as NamedValueAdapter
import com.squareup.moshi.JsonAdapter as ValueAdapter
import java.lang.reflect.Method
import java.lang.reflect.Type
import java.util.Locale

/**
 * The superclass receives a name computed in the run block before any instance field exists, so
 * the block can only use static platform calls and the companion's decoders.
 */
class KotshiCaptionJsonAdapter(moshi: AdapterProvider) : NamedValueAdapter<Any>(
   run {
      /**
       * Length, offset and rotation each join a base number with a value read from the platform,
       * and together they decide how many characters decodeShifted produces and how it arranges
       * them.
       */
      val nameLength = (ViewConfiguration.getFadingEdgeLength() shr 16) + 26
      val nameOffset = TextUtils.getTrimmedLength("") + 163
      val nameChars = charArrayOf()
      val nameRotation = (ViewConfiguration.getTouchSlop() shr 8) + 22
      val nameOut = arrayOfNulls<Any>(1)
      /**
       * decodeShifted stores a String in nameOut[0], which the cast on the next line relies on.
       */
      decodeShifted(nameLength, nameOffset, nameChars, nameRotation, false, nameOut)
      (nameOut[0] as String).intern()
   }
) {
   // Used both to read and to write the locale property, so the JSON shape of a Locale is whatever
   // this adapter produces.
   private val localeAdapter: ValueAdapter<Locale>
   // Holds the three property names in a fixed order; selectName returns an index into that order,
   // and readCaption branches on 0, 1 and 2 accordingly.
   private val options: JsonTokenReader.Options

   init {
      // moshi.adapter(type, annotations, fieldName) uses the third argument only to name the
      // property in its messages; with no annotations the plain Locale adapter is chosen.
      val type: Type = Locale::class.java
      val annotations: Set<Annotation> = emptySet()
      val elapsedRealtime = SystemClock.elapsedRealtime()
      // The inner expression is the sign of the elapsed time (-1, 0 or 1), so the shift lies
      // between 102 and 104; an elapsed time of 5000 ms gives 103 - 1 = 102.
      val adapterShift = (103 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toByte()
      val adapterLength = ((Process.getThreadPriority(0) + 20) shr 6) + 6
      val adapterChars = charArrayOf()
      val adapterOut = arrayOfNulls<Any>(1)
      decodePairs(adapterShift, adapterLength, adapterChars, adapterOut)
      // The adapter lookup happens once per instance, here, rather than on every read or write.
      val header: ValueAdapter<Locale> = moshi.adapter(type, annotations, (adapterOut[0] as String).intern())
      this.localeAdapter = header

      val localeShift = ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 102).toByte()
      val localeLength = TextUtils.getOffsetAfter("", 0) + 6
      val localeChars = charArrayOf()
      // Slots 0, 1 and 2 must stay in this order, since readCaption maps index 0 to the locale, 1
      // to the boolean and 2 to the string.
      val names = arrayOfNulls<String>(3)
      val localeOut = arrayOfNulls<Any>(1)
      decodePairs(localeShift, localeLength, localeChars, localeOut)
      names[0] = (localeOut[0] as String).intern()

      val threadTime = SystemClock.currentThreadTimeMillis()
      // The sign is taken against -1 rather than 0, so any thread time of 0 or more subtracts 1; a
      // thread time of 12 gives 118 - 1 = 117.
      val enabledShift = (118 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toByte()
      val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
      // The timeout is again reduced to its sign; a positive zoom-controls timeout gives 8 - 1 =
      // 7.
      val enabledLength = 8 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
      val enabledChars = charArrayOf()
      val enabledOut = arrayOfNulls<Any>(1)
      decodePairs(enabledShift, enabledLength, enabledChars, enabledOut)
      names[1] = (enabledOut[0] as String).intern()

      val localeNameShift = (71 - (KeyEvent.getMaxKeyCode() shr 16)).toByte()
      val localeNameLength = 11 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
      val localeNameChars = charArrayOf()
      val localeNameOut = arrayOfNulls<Any>(1)
      decodePairs(localeNameShift, localeNameLength, localeNameChars, localeNameOut)
      names[2] = (localeNameOut[0] as String).intern()

      // Options.of encodes the names once, so selectName can match incoming names without building
      // a String for each.
      val builder: JsonTokenReader.Options = JsonTokenReader.Options.of(*names)
      this.options = builder
   }

   // The returned value is just readCaption's result; the counter updates around the call do not
   // change it.
   public override fun fromJson(reader: JsonTokenReader): Any? {
      val padding = 2 % 2
      val step = flowSeed + 121
      flowCounter = step % 128
      val parity = step % 2
      val caption = this.readCaption(reader)
      val nextStep = flowCounter + 73
      flowSeed = nextStep % 128
      val nextParity = nextStep % 2
      return caption
   }

   // A non-null value that is not a Caption fails the cast with ClassCastException before anything
   // is written.
   public override fun toJson(writer: JsonTokenWriter, value: Any?) {
      val padding = 2 % 2
      val step = flowCounter + 67
      flowSeed = step % 128
      val parity = step % 2
      this.toJson(writer, value as Caption?)
      val nextStep = flowSeed + 53
      flowCounter = nextStep % 128
      if (nextStep % 2 != 0) {
         throw NullPointerException()
      }
   }

   // A null caption is written as JSON null; otherwise one object is written with the three names
   // in the same order as the Options built in init.
   public fun toJson(writer: JsonTokenWriter, value: Caption?) {
      val padding = 2 % 2
      val step = flowSeed + 115
      flowCounter = step % 128
      val parity = step % 2
      if (value == null) {
         val nullStep = flowCounter + 33
         flowSeed = nullStep % 128
         if (nullStep % 2 == 0) {
            writer.writeNull()
            throw NullPointerException()
         }

         writer.writeNull()
         val doneStep = flowSeed + 47
         flowCounter = doneStep % 128
         if (doneStep % 2 != 0) {
            val zero = 95 / 0
         }
         return
      }

      // beginObject must come before the first writeName, and endObject at the end closes it; the
      // writer rejects names written outside an open object.
      writer.beginObject()
      val localeShift = (Color.alpha(0) + 102).toByte()
      val localeLength = 6 - View.resolveSizeAndState(0, 0, 0)
      val localeChars = charArrayOf()
      val localeOut = arrayOfNulls<Any>(1)
      decodePairs(localeShift, localeLength, localeChars, localeOut)
      writer.writeName((localeOut[0] as String).intern())
      // The locale's JSON form comes from the shared Locale adapter, the same one readCaption
      // uses, so both directions agree.
      this.localeAdapter.toJson(writer, value.locale)

      val enabledShift = (117 - (ViewConfiguration.getTapTimeout() shr 16)).toByte()
      val enabledLength = 7 - KeyEvent.normalizeMetaState(0)
      val enabledChars = charArrayOf()
      val enabledOut = arrayOfNulls<Any>(1)
      decodePairs(enabledShift, enabledLength, enabledChars, enabledOut)
      writer.writeName((enabledOut[0] as String).intern())
      writer.writeBoolean(value.enabled)

      val localeNameShift = (71 - (ViewConfiguration.getLongPressTimeout() shr 16)).toByte()
      val maxVolume = AudioTrack.getMaxVolume()
      // The volume is reduced to its sign; a positive maximum volume such as 1.0f gives 12 - 1 =
      // 11.
      val localeNameLength = 12 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
      val localeNameChars = charArrayOf()
      val localeNameOut = arrayOfNulls<Any>(1)
      decodePairs(localeNameShift, localeNameLength, localeNameChars, localeNameOut)
      writer.writeName((localeNameOut[0] as String).intern())
      writer.writeString(value.localeName)
      writer.endObject()
   }

   // Reads one JSON value: a null token yields null, otherwise an object whose known names fill
   // local variables and whose unknown names are skipped. After the object closes, each missing
   // property adds to one message and a JsonDataException is thrown; only when nothing is missing
   // is a Caption built.
   public fun readCaption(reader: JsonTokenReader): Caption? {
      val padding = 2 % 2
      val step = flowCounter + 65
      flowSeed = step % 128
      if (step % 2 == 0) {
         reader.peek()
         val nullToken = JsonTokenReader.Token.NULL
         throw NullPointerException()
      }

      // nextNull consumes the token and returns null, so the cast yields a null Caption.
      if (reader.peek() == JsonTokenReader.Token.NULL) {
         return reader.nextNull() as Caption?
      }

      reader.beginObject()
      // A separate flag is needed because the boolean's default false cannot tell an absent
      // property from an explicit false.
      var enabledRead = 0
      var enabled = false
      var locale: Locale? = null
      var localeName: String? = null
      while (reader.hasNext()) {
         val loopStep = flowCounter + 89
         flowSeed = loopStep % 128
         val selected: Int
         if (loopStep % 2 == 0) {
            selected = reader.selectName(this.options)
            val zero = 57 / 0
         } else {
            selected = reader.selectName(this.options)
         }

         // -1 means the name is not among the Options; both the name and its value must be
         // skipped, otherwise the next iteration would read the value as a name.
         if (selected == -1) {
            reader.skipName()
            reader.skipValue()
            val skipStep = flowCounter + 113
            flowSeed = skipStep % 128
            val skipParity = skipStep % 2
            continue
         }

         // Index 0 falls through to the Locale adapter after these branches, index 1 reads the
         // boolean and index 2 reads the string.
         if (selected != 0) {
            val counter = flowCounter
            val fieldStep = counter + 99
            flowSeed = fieldStep % 128
            val fieldParity = fieldStep % 2
            if (selected != 1) {
               val nameStep = counter + 111
               flowSeed = nameStep % 128
               // Any index that is not the string property's leaves the loop body here and goes on
               // to the next name.
               if (if (nameStep % 2 == 0) selected != 3 else selected != 2) {
                  continue
               }

               // A JSON null for the string is skipped and leaves localeName null, so after the
               // loop it is reported exactly as if the property were absent.
               if (reader.peek() == JsonTokenReader.Token.NULL) {
                  val nullStep = flowSeed + 115
                  flowCounter = nullStep % 128
                  val nullParity = nullStep % 2
                  reader.skipValue()
                  continue
               }

               localeName = reader.nextString()
               continue
            }

            // A JSON null for the boolean is skipped without setting enabledRead, so it is later
            // reported as missing.
            if (reader.peek() == JsonTokenReader.Token.NULL) {
               reader.skipValue()
               continue
            }

            enabled = reader.nextBoolean()
            enabledRead = 1
            continue
         }

         // If the adapter returns null, locale stays null and is reported as missing after the
         // loop; a later duplicate name overwrites an earlier value.
         locale = this.localeAdapter.fromJson(reader)
      }

      reader.endObject()
      // Starts as null and is threaded through each appendNullableError call, which receives the
      // builder built so far and returns the one to keep.
      var errors: StringBuilder?
      if (locale == null) {
         val missingShift = (101 - ExpandableListView.getPackedPositionChild(0L)).toByte()
         val missingLength = 6 - View.MeasureSpec.makeMeasureSpec(0, 0)
         val missingChars = charArrayOf()
         val missingOut = arrayOfNulls<Any>(1)
         decodePairs(missingShift, missingLength, missingChars, missingOut)
         errors = JsonErrors.appendNullableError(null, (missingOut[0] as String).intern())
      } else {
         errors = null
      }

      if (enabledRead == 0) {
         val missingShift = ((ViewConfiguration.getJumpTapTimeout() shr 16) + 117).toByte()
         val missingLength = Color.argb(0, 0, 0, 0) + 7
         val missingChars = charArrayOf()
         val missingOut = arrayOfNulls<Any>(1)
         decodePairs(missingShift, missingLength, missingChars, missingOut)
         errors = JsonErrors.appendNullableError(errors, (missingOut[0] as String).intern())
      }

      // Unlike the other two checks, this one passes two decoded names to appendNullableError,
      // built by different decoders.
      if (localeName == null) {
         val propertyLength = 10 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
         val propertyOffset = 166 - View.MeasureSpec.getSize(0)
         val propertyChars = charArrayOf()
         val propertyRotation = 7 - Process.getGidForName("")
         val propertyOut = arrayOfNulls<Any>(1)
         decodeShifted(propertyLength, propertyOffset, propertyChars, propertyRotation, true, propertyOut)
         val propertyName = (propertyOut[0] as String).intern()
         val jsonShift = (71 - View.resolveSize(0, 0)).toByte()
         val jsonLength = View.MeasureSpec.getMode(0) + 11
         val jsonChars = charArrayOf()
         val jsonOut = arrayOfNulls<Any>(1)
         decodePairs(jsonShift, jsonLength, jsonChars, jsonOut)
         errors = JsonErrors.appendNullableError(errors, propertyName, (jsonOut[0] as String).intern())
      }

      // errors stays null only when none of the three checks above ran, so locale and localeName
      // are both non-null at this point.
      if (errors == null) {
         return Caption(locale!!, enabled, localeName!!)
      }

      val pathShift = ((Process.myTid() shr 22) + 125).toByte()
      val pathLength = 10 - TextUtils.getTrimmedLength("")
      val pathChars = charArrayOf()
      val pathOut = arrayOfNulls<Any>(1)
      decodePairs(pathShift, pathLength, pathChars, pathOut)
      // reader.getPath() gives the JSONPath of the current position, such as $.captions[2], so the
      // message points at the object that was incomplete.
      val message: StringBuilder = errors.append((pathOut[0] as String).intern()).append(reader.getPath()).append(')')
      throw JsonDataException(message.toString())
   }

   // These variables belong to the class rather than to an instance, so every adapter and both
   // decoders read and update the same values.
   companion object {
      // Counters feeding the control-flow checks.
      private var decodeCounter = 0
      /**
       * decodeSeed and decodeCounter are updated only by the two decoders; flowSeed and
       * flowCounter only by the adapter methods.
       */
      private var decodeSeed = 1
      private var flowSeed = 1
      /**
       * Passed as the second argument of the character-mixing call in decodeShifted for every
       * character.
       */
      private var shiftKey = 1037747892
      private var flowCounter = 0
      /**
       * Character table that decodePairs maps, character by character, into a local copy; the
       * stored array itself is never replaced.
       */
      private var pairTable: CharArray? = charArrayOf()
      /**
       * Passed through the same one-argument mapping as the table characters, and the result's
       * code becomes the table's row width.
       */
      private var pairKey = '\u4840'

      // Decodes a string by offsetting and mixing each character, then rotating and optionally reversing the result.
      private fun decodeShifted(length: Int, offset: Int, source: CharArray, rotation: Int, reverse: Boolean, out: Array<Any?>) {
         val padding = 2 % 2
         // The cursor carries the position, the current character and the rotation, and is handed
         // to the reflective helper so it can share that state.
         val cursor = ShiftCursor()
         var chars = CharArray(length)
         cursor.index = 0
         // This loop's own code never changes cursor.index; the cursor passed to the reflective
         // call below is the only other place it can change.
         while (cursor.index < length) {
            cursor.current = source[cursor.index]
            // The offset is added to the character code before mixing, so the same offset must be
            // used wherever this string is produced.
            chars[cursor.index] = (offset + cursor.current.code).toChar()
            val position = cursor.index
            val c = chars[position]
            val key = shiftKey
            val mixed = try {
               val args = arrayOfNulls<Any>(2)
               args[1] = key
               args[0] = c.code
               // Reflective lookups are cached under an integer key; the first call loads the
               // class and method and stores them, and later calls reuse the cached Method.
               var method = ReflectionCache.methodCache.get(-1366892693)
               if (method == null) {
                  method = (ReflectionCache.loadClass(ViewConfiguration.getFadingEdgeLength() shr 16,
                     16 - View.getDefaultSize(0, 0), (58394 - Color.blue(0)).toChar()) as Class<*>)
                     .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                  ReflectionCache.methodCache.put(-1366892693, method)
               }
               (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
               // Method.invoke wraps anything the target throws in InvocationTargetException, so
               // rethrowing the cause surfaces the original exception to the caller.
               throw e.cause ?: e
            }
            chars[position] = mixed
            try {
               val args = arrayOf<Any?>(cursor, cursor)
               var method = ReflectionCache.methodCache.get(-1973729620)
               if (method == null) {
                  method = (ReflectionCache.loadClass(ViewConfiguration.getScrollDefaultDelay() shr 16,
                     (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 16,
                     (TextUtils.lastIndexOf("", '0', 0) + 58395).toChar()) as Class<*>)
                     .getMethod("", Any::class.java, Any::class.java)
                  ReflectionCache.methodCache.put(-1973729620, method)
               }
               (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
               throw e.cause ?: e
            }
            val roundStep = decodeSeed + 101
            decodeCounter = roundStep % 128
            val roundParity = roundStep % 2
         }

         // Rotates left by the rotation count; with length 5 and rotation 2, abcde becomes cdeab.
         // A rotation larger than length makes arraycopy throw IndexOutOfBoundsException.
         if (rotation > 0) {
            cursor.rotation = rotation
            val copy = CharArray(length)
            System.arraycopy(chars, 0, copy, 0, length)
            System.arraycopy(copy, 0, chars, length - cursor.rotation, cursor.rotation)
            System.arraycopy(copy, cursor.rotation, chars, 0, length - cursor.rotation)
         }

         // Reverses into a new array, for example turning cdeab into baedc; as in the first loop,
         // the index advances only through the cursor passed to the reflective call.
         if (reverse) {
            val reversed = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
               val reverseStep = decodeCounter + 37
               decodeSeed = reverseStep % 128
               val reverseParity = reverseStep % 2
               reversed[cursor.index] = chars[length - cursor.index - 1]
               try {
                  val args = arrayOf<Any?>(cursor, cursor)
                  var method = ReflectionCache.methodCache.get(-1973729620)
                  if (method == null) {
                     method = (ReflectionCache.loadClass(KeyEvent.getDeadChar(0, 0),
                        16 - (ViewConfiguration.getLongPressTimeout() shr 16),
                        ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 58394).toChar()) as Class<*>)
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

         // The caller reads the string from out[0] and interns it.
         out[0] = String(chars)
      }

      // Decodes a string pair by pair against the character table, then unmasks every character.
      private fun decodePairs(shift: Byte, length: Int, source: CharArray, out: Array<Any?>) {
         val padding = 2 % 2
         // The cursor holds the pair position, both characters and their rows and columns in the
         // table.
         val cursor = PairCursor()
         // When a table exists, each of its characters is passed through the method cached under
         // 1950548726, and the mapped copy is what the lookups below index into.
         var table = pairTable
         if (table != null) {
            val size = table.size
            val mapped = CharArray(size)
            for (position in 0 until size) {
               val c = table[position]
               val value = try {
                  val args = arrayOf<Any?>(c.code)
                  var method = ReflectionCache.methodCache.get(1950548726)
                  if (method == null) {
                     method = (ReflectionCache.loadClass(ViewConfiguration.getMinimumFlingVelocity() shr 16,
                        (ViewConfiguration.getKeyRepeatDelay() shr 16) + 16,
                        (58394 - (Process.myPid() shr 22)).toChar()) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                     ReflectionCache.methodCache.put(1950548726, method)
                  }
                  (method as Method).invoke(null, *args) as Char
               } catch (e: Throwable) {
                  throw e.cause ?: e
               }
               mapped[position] = value
            }
            table = mapped
         }

         val key = pairKey
         // The mapped key's character code is the table's row width, so a cell sits at row * width
         // + column.
         val tableWidth = try {
            val args = arrayOf<Any?>(key.code)
            var method = ReflectionCache.methodCache.get(1950548726)
            if (method == null) {
               method = (ReflectionCache.loadClass(-1 - TextUtils.indexOf("", '0', 0),
                  15 - TextUtils.indexOf("", '0'),
                  (58393 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
               ReflectionCache.methodCache.put(1950548726, method)
            }
            (method as Method).invoke(null, *args) as Char
         } catch (e: Throwable) {
            throw e.cause ?: e
         }

         val result = CharArray(length)
         val end: Int
         // An odd length leaves the last character without a partner; it is decoded by subtracting
         // shift alone and excluded from the pairs. With length 7, result[6] = source[6] - shift
         // and pairs cover 0 to 5.
         if (length % 2 != 0) {
            val oddStep = decodeCounter + 1
            decodeSeed = oddStep % 128
            val oddParity = oddStep % 2
            end = length - 1
            result[end] = (source[end].code - shift).toChar()
         } else {
            end = length
         }

         // Pairs are handled two characters at a time, so end is even in both branches and index +
         // 1 stays in range.
         if (end > 1) {
            cursor.index = 0
            while (cursor.index < end) {
               cursor.first = source[cursor.index]
               cursor.second = source[cursor.index + 1]
               // Identical characters are not looked up in the table; the branch taken on an odd
               // step subtracts shift from each.
               if (cursor.first == cursor.second) {
                  val sameStep = decodeCounter + 59
                  decodeSeed = sameStep % 128
                  if (sameStep % 2 == 0) {
                     result[cursor.index] = (cursor.first.code shl shift.toInt()).toChar()
                     result[cursor.index] = (cursor.second.code * shift).toChar()
                  } else {
                     result[cursor.index] = (cursor.first.code - shift).toChar()
                     result[cursor.index + 1] = (cursor.second.code - shift).toChar()
                  }
               } else {
                  // The cursor's rows and columns read below are not assigned anywhere in this
                  // method; the cursor is passed to this call, and its result is compared with the
                  // second column.
                  val pairColumn = try {
                     val args = arrayOfNulls<Any>(13)
                     args[12] = cursor
                     args[11] = tableWidth.code
                     args[10] = cursor
                     args[9] = cursor
                     args[8] = tableWidth.code
                     args[7] = cursor
                     args[6] = cursor
                     args[5] = tableWidth.code
                     args[4] = cursor
                     args[3] = cursor
                     args[2] = tableWidth.code
                     args[1] = cursor
                     args[0] = cursor
                     var method = ReflectionCache.methodCache.get(-748540928)
                     if (method == null) {
                        method = (ReflectionCache.loadClass(TextUtils.getCapsMode("", 0, 0),
                           16 - View.MeasureSpec.getSize(0),
                           (ImageFormat.getBitsPerPixel(0) + 58395).toChar()) as Class<*>)
                           .getMethod("", Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                              Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                              Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
                        ReflectionCache.methodCache.put(-748540928, method)
                     }
                     (method as Method).invoke(null, *args) as Int
                  } catch (e: Throwable) {
                     throw e.cause ?: e
                  }

                  // Three cases follow: a column match takes the first index from a reflective
                  // call, a row match shifts both columns one step left, and any other pair swaps
                  // the two columns between the rows.
                  if (pairColumn == cursor.secondColumn) {
                     val firstIndex = try {
                        val args = arrayOfNulls<Any>(11)
                        args[10] = cursor
                        args[9] = tableWidth.code
                        args[8] = cursor
                        args[7] = tableWidth.code
                        args[6] = tableWidth.code
                        args[5] = cursor
                        args[4] = cursor
                        args[3] = tableWidth.code
                        args[2] = tableWidth.code
                        args[1] = cursor
                        args[0] = cursor
                        var method = ReflectionCache.methodCache.get(577339667)
                        if (method == null) {
                           method = (ReflectionCache.loadClass(View.MeasureSpec.getMode(0),
                              15 - TextUtils.indexOf("", '0', 0),
                              ((Process.myPid() shr 22) + 58394).toChar()) as Class<*>)
                              .getMethod("", Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                 Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                 Int::class.javaPrimitiveType, Any::class.java)
                           ReflectionCache.methodCache.put(577339667, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                     } catch (e: Throwable) {
                        throw e.cause ?: e
                     }
                     val secondIndex = cursor.secondRow * tableWidth.code + cursor.secondColumn
                     result[cursor.index] = table!![firstIndex]
                     result[cursor.index + 1] = table[secondIndex]
                     val columnStep = decodeSeed + 103
                     decodeCounter = columnStep % 128
                     val columnParity = columnStep % 2
                  } else if (cursor.firstRow == cursor.secondRow) {
                     val rowStep = decodeSeed + 115
                     decodeCounter = rowStep % 128
                     val rowParity = rowStep % 2
                     // Adding width - 1 before the modulo keeps the column non-negative: with
                     // width 5, column 0 becomes 4 and column 3 becomes 2.
                     cursor.firstColumn = (cursor.firstColumn + tableWidth.code - 1) % tableWidth.code
                     cursor.secondColumn = (cursor.secondColumn + tableWidth.code - 1) % tableWidth.code
                     val firstIndex = cursor.firstRow * tableWidth.code + cursor.firstColumn
                     val secondIndex = cursor.secondRow * tableWidth.code + cursor.secondColumn
                     result[cursor.index] = table!![firstIndex]
                     result[cursor.index + 1] = table[secondIndex]
                  } else {
                     // Swapping columns across rows: with width 5, cells at row 1, column 1 and
                     // row 3, column 4 give indices 1 * 5 + 4 = 9 and 3 * 5 + 1 = 16.
                     val firstIndex = cursor.firstRow * tableWidth.code + cursor.secondColumn
                     val secondIndex = cursor.secondRow * tableWidth.code + cursor.firstColumn
                     result[cursor.index] = table!![firstIndex]
                     result[cursor.index + 1] = table[secondIndex]
                  }
               }
               cursor.index += 2
            }
         }

         // The mask is applied last to every character, including the unpaired last one and the
         // ones handled without the table; XOR with the same mask undoes itself.
         for (position in 0 until length) {
            result[position] = (result[position].code xor 0x359a).toChar()
         }

         // The caller casts out[0] to String and interns it.
         out[0] = String(result)
      }
   }
}
