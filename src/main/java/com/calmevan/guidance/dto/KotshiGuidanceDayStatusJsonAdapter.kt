/*
 * Converts the GuidanceDayStatus enum to and from JSON string values through a Kotshi
 * NamedJsonAdapter. The adapter name and the three accepted names are not literals: each is built
 * at runtime by decryptString from constant arguments and the companion byte table, then interned.
 * The order of those names in options sets the mapping in readDayStatus: index 0 is NOT_TAKEN, 1
 * is TAKEN and 2 is SKIPPED. toJson builds the matching name for each constant in the same way.
 * decryptString reaches helper methods by reflection through ClassResolver and caches them in
 * ClassResolver.methodCache. All instances share the companion counters, which are updated without
 * locking.
 */
package com.calmevan.guidance.dto

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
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

import o.CipherState
import o.ClassResolver
import com.squareup.moshi.JsonReader as JsonTokenReader
import com.squareup.moshi.JsonWriter as JsonTokenWriter
import se.ansman.kotshi.NamedJsonAdapter as NamedTypeAdapter

/**
 * The name handed to NamedJsonAdapter is produced once per construction: decryptString fills slot
 * 0 of a one-element array, and that slot is cast to String and interned.
 */
public class KotshiGuidanceDayStatusJsonAdapter : NamedTypeAdapter<GuidanceDayStatus>(
    (arrayOfNulls<Any>(1).also {
        /**
         * decryptString returns nothing and writes its result into the array passed last, so the
         * array must have at least one slot.
         */
        decryptString(
            (KeyEvent.getModifierMetaStateMask().toByte() + 1).toShort(),
            TextUtils.indexOf("", '0', 0) - 73,
            (KeyEvent.getMaxKeyCode() shr 16) - 379224737,
            (TextUtils.indexOf("", '0', 0, 0) + 1).toByte(),
            -703431241 - TextUtils.indexOf("", "", 0, 0),
            it
        )
    }[0] as String).intern()
) {
    // Built once in init so that selectString can match incoming names against a prepared table
    // instead of comparing strings one by one.
    private val options: JsonTokenReader.Options

    // Each of the three blocks computes the five arguments for one decryptString call from
    // platform calls plus fixed integers, then stores the result in the next slot of ss.
    init {
      // Sized to exactly three, one slot per enum constant; the empty placeholders are overwritten
      // before Options.of reads them.
      val ss = Array<String>(3) { "" }

      val s1: Short = (ViewConfiguration.getMinimumFlingVelocity() shr 16).toShort()
      val i3: Int = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) - 74
      val i4: Int = -379224701 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
      val currentThreadTimeMillis: Long = SystemClock.currentThreadTimeMillis()
      // Compares thread CPU time with -1 and subtracts the sign from 1; for a thread time of 500
      // ms the sign is 1, so b1 is 0.
      val b1: Byte = (1 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)).toByte()
      val i5: Int = -703431238 - (ViewConfiguration.getFadingEdgeLength() shr 16)
      val objArr30: Array<Any?> = arrayOfNulls<Any>(1)
      decryptString(s1, i3, i4, b1, i5, objArr30)
      // This slot becomes options index 0, which readDayStatus maps to NOT_TAKEN.
      ss[0] = (objArr30[0] as String).intern()

      val s2: Short = (ViewConfiguration.getTapTimeout() shr 16).toShort()
      val length: Float = PointF.length(0.0F, 0.0F)
      // Subtracts the sign of PointF.length(0, 0) from -74; a zero length gives a sign of 0, so i6
      // is -74.
      val i6: Int = -74 - (if (length > 0.0F) 1 else if (length == 0.0F) 0 else -1)
      val i7: Int = -379224692 - (android.os.Process.getThreadPriority(0) + 20 shr 6)
      val convertQuartSecToDecDegrees: Double = CdmaCellLocation.convertQuartSecToDecDegrees(0)
      val b2: Byte = (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1).toByte()
      val i8: Int = -703431233 - TextUtils.lastIndexOf("", '0')
      val objArr34: Array<Any?> = arrayOfNulls<Any>(1)
      decryptString(s2, i6, i7, b2, i8, objArr34)
      // This slot becomes options index 1, mapped to TAKEN.
      ss[1] = (objArr34[0] as String).intern()

      val globalActionKeyTimeout: Long = ViewConfiguration.getGlobalActionKeyTimeout()
      val s3: Short = ((if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) - 1).toShort()
      val i9: Int = -74 - TextUtils.getCapsMode("", 0, 0)
      val i10: Int = TextUtils.lastIndexOf("", '0') - 379224686
      val currentThreadTimeMillis1: Long = SystemClock.currentThreadTimeMillis()
      val b3: Byte = (1 - (if (currentThreadTimeMillis1 < -1L) -1 else if (currentThreadTimeMillis1 == -1L) 0 else 1)).toByte()
      val i11: Int = TextUtils.indexOf("", "", 0) - 703431233
      val objArr38: Array<Any?> = arrayOfNulls<Any>(1)
      decryptString(s3, i9, i10, b3, i11, objArr38)
      // This slot becomes options index 2, mapped to SKIPPED.
      ss[2] = (objArr38[0] as String).intern()

      // The spread passes the array as varargs, so the order of ss becomes the index order that
      // selectString returns.
      options = JsonTokenReader.Options.of(*ss)
    }

    // All of the parsing is in readDayStatus; this override only updates the shared counters
    // around that call.
    override fun fromJson(reader: JsonTokenReader): GuidanceDayStatus? {
       // Opaque counters: the odd branch is never taken.
       val i1: Int = callCounter + 33
       // Taking the remainder by 128 keeps a non-negative counter in 0 to 127. The same static
       // field is written from every adapter instance.
       stateCounter = i1 % 128
       if (i1 % 2 != 0) {
          readDayStatus(reader)
          throw NullPointerException()
       }
       // Returns null for a JSON null, one of the three constants for a known name, or propagates
       // the JsonDataException that readDayStatus throws for an unknown name.
       return readDayStatus(reader)
    }

    // Writes each constant as a JSON string built by decryptString, and writes a JSON null for a
    // null value.
    @Throws(IOException::class)
    override fun toJson(writer: JsonTokenWriter, value: GuidanceDayStatus?) {
       val i1: Int = callCounter + 43
       stateCounter = i1 % 128
       if (i1 % 2 != 0) {
          throw NullPointerException()
       }
       // The counters move here only for a non-null value, so a null write leaves them unchanged
       // after the first update.
       if (value != null) {
          val i3: Int = callCounter + 7
          stateCounter = i3 % 128
          val i4: Int = stateCounter + 45
          callCounter = i4 % 128
       }
       // The when covers the three constants and null, so it needs no else branch. A new constant
       // needs its own branch here and a matching options entry.
       when (value) {
          GuidanceDayStatus.NOT_TAKEN -> {
             val complexToFloat: Float = TypedValue.complexToFloat(0)
             val s: Short = (if (complexToFloat > 0.0F) 1 else if (complexToFloat == 0.0F) 0 else -1).toShort()
             val scrollFriction: Float = ViewConfiguration.getScrollFriction()
             // Subtracts the sign of the scroll friction from -73; for any positive friction the
             // sign is 1 and i4 is -74.
             val i4: Int = -73 - (if (scrollFriction > 0.0F) 1 else if (scrollFriction == 0.0F) 0 else -1)
             val i5: Int = -379224701 - Color.red(0)
             val minVolume: Float = AudioTrack.getMinVolume()
             val b: Byte = (if (minVolume > 0.0F) 1 else if (minVolume == 0.0F) 0 else -1).toByte()
             val i6: Int = Color.alpha(0) - 703431238
             val var8: Array<Any?> = arrayOfNulls<Any>(1)
             decryptString(s, i4, i5, b, i6, var8)
             // The name is built again on every write rather than cached, so each serialized value
             // costs a full decryptString call.
             writer.value((var8[0] as String).intern())
          }
          GuidanceDayStatus.TAKEN -> {
             val s: Short = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toShort()
             val i4: Int = -74 - View.MeasureSpec.makeMeasureSpec(0, 0)
             val i5: Int = (ViewConfiguration.getLongPressTimeout() shr 16) - 379224692
             val b: Byte = (-1 - ImageFormat.getBitsPerPixel(0)).toByte()
             val packedPositionForChild: Long = ExpandableListView.getPackedPositionForChild(0, 0)
             val i6: Int = (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) - 703431231
             val var42: Array<Any?> = arrayOfNulls<Any>(1)
             decryptString(s, i4, i5, b, i6, var42)
             // Writes the string that pairs with options index 1, the one that readDayStatus turns
             // back into TAKEN.
             writer.value((var42[0] as String).intern())
             val i7: Int = stateCounter + 79
             callCounter = i7 % 128
          }
          GuidanceDayStatus.SKIPPED -> {
             val s4: Short = TextUtils.getTrimmedLength("").toShort()
             val i12: Int = Drawable.resolveOpacity(0, 0) - 74
             val i13: Int = MotionEvent.axisFromString("") - 379224686
             val b4: Byte = (ViewConfiguration.getDoubleTapTimeout() shr 16).toByte()
             val i14: Int = -703431234 - ExpandableListView.getPackedPositionChild(0L)
             val objArr42: Array<Any?> = arrayOfNulls<Any>(1)
             decryptString(s4, i12, i13, b4, i14, objArr42)
             // Writes the string that pairs with options index 2, so reading it back yields
             // SKIPPED.
             writer.value((objArr42[0] as String).intern())
          }
          // nullValue emits a JSON null, which readDayStatus reads back as null through the peek
          // check.
          null -> writer.nullValue()
       }
    }

    // Reads one JSON value. A null token gives null, a name from options gives its constant, and
    // anything else throws with the offending value and the reader path.
    @Throws(IOException::class)
    public fun readDayStatus(reader: JsonTokenReader): GuidanceDayStatus? {
       val i1: Int = callCounter + 11
       stateCounter = i1 % 128
       val status: GuidanceDayStatus?
       if (reader.peek() == JsonTokenReader.Token.NULL) {
          val i3: Int = callCounter + 5
          stateCounter = i3 % 128
          // nextNull consumes the null token so that the reader moves past it; the result is a
          // typed null.
          status = reader.nextNull()
       } else {
          // Moshi's selectString consumes the token and returns its index when it is a string in
          // options; otherwise it returns -1 and consumes nothing.
          val index: Int = reader.selectString(this.options)
          if (index != 0) {
             if (index != 1) {
                if (index != 2) {
                   // Because selectString left the unmatched token in place, nextString reads it
                   // here, which also moves the reader past it.
                   val name: String = reader.nextString()
                   // The path is taken after the value is consumed and is added to the message to
                   // show where the bad value was.
                   val path: String = reader.getPath()

                   val s2: Short = (ViewConfiguration.getTapTimeout() shr 16).toShort()
                   val i3: Int = -74 - Color.red(0)
                   val i4: Int = -379224680 + View.getDefaultSize(0, 0)
                   val b: Byte = (ViewConfiguration.getMinimumFlingVelocity() shr 16).toByte()
                   val i5: Int = -703431247 + View.resolveSizeAndState(0, 0, 0)
                   val leading: Array<Any?> = arrayOfNulls<Any>(1)
                   decryptString(s2, i3, i4, b, i5, leading)
                   // The message starts with a built prefix followed by the raw unmatched value.
                   val builder: StringBuilder = StringBuilder((leading[0] as String).intern()).append(name)

                   val s4: Short = TextUtils.indexOf("", "", 0, 0).toShort()
                   val i6: Int = View.MeasureSpec.makeMeasureSpec(0, 0) - 74
                   val i7: Int = -379224628 - (ViewConfiguration.getTouchSlop() shr 8)
                   val complexToFloat: Float = TypedValue.complexToFloat(0)
                   val b1: Byte = (if (complexToFloat > 0.0F) 1 else if (complexToFloat == 0.0F) 0 else -1).toByte()
                   val i8: Int = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) - 703431284
                   val middle: Array<Any?> = arrayOfNulls<Any>(1)
                   decryptString(s4, i6, i7, b1, i8, middle)
                   // A second built string sits between the value and the path, giving prefix,
                   // value, middle part and path in that order.
                   val message: String = builder.append((middle[0] as String).intern()).append(path).toString()
                   // JsonDataException marks bad content rather than an I/O failure.
                   throw JsonDataException(message)
                }

                val i3: Int = callCounter + 69
                stateCounter = i3 % 128
                if (i3 % 2 != 0) {
                   throw NullPointerException()
                }
                // Index 2 maps to SKIPPED, matching ss[2] in init.
                status = GuidanceDayStatus.SKIPPED
             } else {
                // Index 1 maps to TAKEN, matching ss[1].
                status = GuidanceDayStatus.TAKEN
             }
          } else {
             // Index 0 maps to NOT_TAKEN, matching ss[0].
             status = GuidanceDayStatus.NOT_TAKEN
          }
       }

       val i3: Int = stateCounter + 87
       // Written after both the null path and the name paths, so every completed read updates
       // callCounter.
       callCounter = i3 % 128
       if (i3 % 2 == 0) {
          throw NullPointerException()
       }
       return status
    }

   // Holds state shared by every adapter instance: the counters, the keys and the byte table that
   // decryptString reads.
   public companion object {
      /**
       * sequenceStateA and sequenceStateB are only read and written inside decryptString, where
       * their parity picks between branches.
       */
      private var sequenceStateB: Int = 0
      private var sequenceStateA: Int = 1
      /**
       * stateCounter and callCounter are updated by fromJson, toJson and readDayStatus; each
       * update keeps the stored value below 128 through the remainder.
       */
      private var stateCounter: Int = 0
      private val cipherShorts: ShortArray? = null
      /**
       * keyA, keyB and keyC are passed into the reflective helpers and mixed into the offsets
       * computed in decryptString.
       */
      private val keyA: Int = -1950037790
      private var callCounter: Int = 1
      private val keyB: Int = -1654765046
      /**
       * Table read by decryptString. Its contents are never modified: every transform writes into
       * a fresh array.
       */
      private val cipherBytes: ByteArray? = byteArrayOf(112, 29, 85, -86, -72, 70, -118, 113, -77, -74, 116, -87, 94, -90, 86, 80,
            95, -123, -76, 29, -90, 90, -81, -92, 86, -120, 120, 84, 87, -126, 74, -86, 94, 84, -82, -113, 107, -94, 81,
            -95, 70, 94, -96, -82, -86, 23, -94, 81, -95, 70, 21, 84, 94, -85, -84, 85, 83, 64, 6, -71, 65, -4, 7, 84,
            -72, -23, 104, -78, 84, 94, -85, -84, 85, 83, -104, 95, 117, -94, 81, -95, 70, -97, 95, 117, -94, 81, -95,
            70, 94, -96, -82, -86, 88, -112, 17, 92, -28, 16, 92, 84, -28, 23, 84, 90, -70, 85, 94, 83, -104, 107, 19,
            95, -72, 90, -5, 7, -72, -22)
      private val keyC: Int = -1574352321

      // Decodes an obfuscated string constant and stores it in out[0].
      private fun decryptString(
         shortKey: Short,
         lengthKey: Int,
         start: Int,
         byteKey: Byte,
         seed: Int,
         out: Array<Any?>
      ) {
         // CipherState carries position, count, current and previous between the reflective call
         // and the character loop below.
         val state: CipherState = CipherState()
         val builder: StringBuilder = StringBuilder()
         // The length comes from reflective method a(lengthKey, keyA); a result of -1 switches to
         // the table-driven length below.
         var length: Int = try {
            val args: Array<Any?> = arrayOfNulls<Any>(2)
            args[1] = keyA
            args[0] = lengthKey
            // The lookup is keyed by an integer. On a miss the class is resolved, the method is
            // found by name and parameter types, and it is stored for later calls. The same key is
            // used at three lookup sites with different resolveClass arguments, so whichever site
            // fills it first is reused.
            var method = ClassResolver.methodCache.get(2040570922)
            if (method == null) {
               method = (ClassResolver.resolveClass(
                     ViewConfiguration.getScrollBarFadeDuration() shr 16,
                     TextUtils.lastIndexOf("", '0', 0, 0) + 17,
                     ((ViewConfiguration.getEdgeSlop() shr 16) + 58394).toChar()
                  ) as Class<*>)
                  .getMethod("a", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
               ClassResolver.methodCache.put(2040570922, method)
            }
            (method as Method).invoke(null, *args) as Int
         } catch (e: Throwable) {
            // Method.invoke wraps the target's exceptions in InvocationTargetException; rethrowing
            // the cause lets callers see the original exception, and e itself is thrown when there
            // is no cause.
            throw e.cause ?: e
         }

         // Remembered as 1 or 0 because it is used twice: to recompute the length and to add 1 to
         // the start position.
         val useCipher: Int = if (length == -1) 1 else 0

         if (useCipher != 0) {
            var bytes: ByteArray? = cipherBytes
            if (bytes != null) {
               val size: Int = bytes.size
               val decoded: ByteArray = ByteArray(size)
               // Each byte goes through reflective method e one at a time, and the results fill a
               // new array of the same size.
               for (index in 0 until size) {
                  val current: Byte = bytes[index]
                  val decodedByte: Byte = try {
                     val args: Array<Any?> = arrayOf(current.toInt())
                     var method = ClassResolver.methodCache.get(1950518935)
                     if (method == null) {
                        val elapsedRealtimeNanos: Long = SystemClock.elapsedRealtimeNanos()
                        method = (ClassResolver.resolveClass(
                              (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) - 1,
                              15 - TextUtils.indexOf("", '0', 0),
                              (View.getDefaultSize(0, 0) + 58394).toChar()
                           ) as Class<*>)
                           .getMethod("e", Int::class.javaPrimitiveType)
                        ClassResolver.methodCache.put(1950518935, method)
                     }
                     (method as Method).invoke(null, *args) as Byte
                  } catch (e: Throwable) {
                     throw e.cause ?: e
                  }
                  decoded[index] = decodedByte
               }
               bytes = decoded
            }

            if (bytes != null) {
               // The parity of sequenceStateB + 15 picks the formula. For sequenceStateB 0 the sum
               // is 15, which is odd, so the xor branch further down runs.
               val i5: Int = sequenceStateB + 15
               sequenceStateA = i5 % 128
               val i6: Int
               if (i5 % 2 == 0) {
                  val source: ByteArray? = cipherBytes
                  // The index into the table comes from reflective method a(start, keyB).
                  val offset: Int = try {
                     val args: Array<Any?> = arrayOfNulls<Any>(2)
                     args[1] = keyB
                     args[0] = start
                     var method = ClassResolver.methodCache.get(2040570922)
                     if (method == null) {
                        method = (ClassResolver.resolveClass(
                              android.os.Process.myPid() shr 22,
                              16 - (ViewConfiguration.getLongPressTimeout() shr 16),
                              (Color.blue(0) + 58394).toChar()
                           ) as Class<*>)
                           .getMethod("a", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ClassResolver.methodCache.put(2040570922, method)
                     }
                     (method as Method).invoke(null, *args) as Int
                  } catch (e: Throwable) {
                     throw e.cause ?: e
                  }
                  i6 = (source!![offset].toLong() and -6830793938869892949L).toInt().toByte().toInt() ushr
                        (keyA / -6830793938869892949L).toInt()
               } else {
                  val source: ByteArray? = cipherBytes
                  val offset: Int = try {
                     val args: Array<Any?> = arrayOfNulls<Any>(2)
                     args[1] = keyB
                     args[0] = start
                     var method = ClassResolver.methodCache.get(2040570922)
                     if (method == null) {
                        method = (ClassResolver.resolveClass(
                              ViewConfiguration.getEdgeSlop() shr 16,
                              16 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                              (TextUtils.getOffsetBefore("", 0) + 58394).toChar()
                           ) as Class<*>)
                           .getMethod("a", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ClassResolver.methodCache.put(2040570922, method)
                     }
                     (method as Method).invoke(null, *args) as Int
                  } catch (e: Throwable) {
                     throw e.cause ?: e
                  }
                  i6 = (source!![offset].toLong() xor -6830793938869892949L).toInt().toByte().toInt() +
                        (keyA.toLong() xor -6830793938869892949L).toInt()
               }
               // Narrowing to a byte and back limits the length to -128 through 127, so a length
               // of 0 or below skips the output step.
               length = i6.toByte().toInt()
            } else {
               length = ((cipherShorts!![start + (keyB.toLong() xor -6830793938869892949L).toInt()].toLong()
                     xor -6830793938869892949L).toInt().toShort() +
                     (keyA.toLong() xor -6830793938869892949L).toInt()).toShort().toInt()
            }
         }

         // Only a positive length produces characters; otherwise out[0] receives the empty
         // builder's contents.
         if (length > 0) {
            val i5: Int = sequenceStateA + 29
            sequenceStateB = i5 % 128
            val i6: Int
            val i7: Int
            // The parity of sequenceStateA + 29 picks one of two formulas for the start position.
            if (i5 % 2 != 0) {
               i6 = (start + length) / 4 + (keyB * -6830793938869892949L).toInt()
               i7 = if (useCipher == 0) 0 else 1
            } else {
               i6 = start + length - 2 + (keyB.toLong() xor -6830793938869892949L).toInt()
               i7 = if (useCipher == 0) 0 else 1
            }
            // One is added when the table-driven length was used, moving the start one entry on.
            state.position = i6 + i7

            val i8: Int = keyC
            // Reflective method d(state, seed, keyC, builder) sets state.current for the first
            // character, and its result is cast to StringBuilder and receives that character.
            val result: Any? = try {
               val args: Array<Any?> = arrayOfNulls<Any>(4)
               args[3] = builder
               args[2] = i8
               args[1] = seed
               args[0] = state
               var method = ClassResolver.methodCache.get(1987908045)
               if (method == null) {
                  method = (ClassResolver.resolveClass(
                        ViewConfiguration.getLongPressTimeout() shr 16,
                        TextUtils.lastIndexOf("", '0', 0, 0) + 17,
                        (58393 - ImageFormat.getBitsPerPixel(0)).toChar()
                     ) as Class<*>)
                     .getMethod("d", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
                  ClassResolver.methodCache.put(1987908045, method)
               }
               (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
               throw e.cause ?: e
            }
            (result as StringBuilder).append(state.current)
            // Seeds previous, because each later character is computed relative to the one before
            // it.
            state.previous = state.current

            var bytes: ByteArray? = cipherBytes
            if (bytes != null) {
               val i9: Int = sequenceStateA + 67
               sequenceStateB = i9 % 128
               val size: Int
               val decoded: ByteArray
               var index: Int
               // With an odd parity the copy starts at index 1, so decoded[0] keeps its default of
               // 0 and only the rest is xored.
               if (i9 % 2 != 0) {
                  size = bytes.size
                  decoded = ByteArray(size)
                  index = 1
               } else {
                  size = bytes.size
                  decoded = ByteArray(size)
                  index = 0
               }
               while (index < size) {
                  // The long constant is xored with the widened byte and the result is cut back to
                  // a byte, so only the constant's low eight bits change the value.
                  decoded[index] = (bytes[index].toLong() xor -6830793938869892949L).toInt().toByte()
                  index++
               }
               bytes = decoded
            }

            var i9: Int
            val i10: Int
            // i10 picks the table for the loop: 1 reads cipherBytes and 0 reads cipherShorts. With
            // cipherBytes present, it depends on the parity of sequenceStateA + 1.
            if (bytes != null) {
               val i11: Int = sequenceStateA
               i9 = 1
               val i12: Int = i11 + 1
               sequenceStateB = i12 % 128
               i10 = if (i12 % 2 != 0) 0 else 1
            } else {
               i9 = 1
               i10 = 0
            }

            // count runs from 1 up to length - 1, adding one character per pass to builder. For a
            // length of 4 the loop runs for counts 1, 2 and 3.
            while (true) {
               state.count = i9
               if (state.count >= length) {
                  break
               }
               if (i10 != 0) {
                  val i11: Int = sequenceStateB + 111
                  sequenceStateA = i11 % 128
                  val i12: Int
                  if (i11 % 2 == 0) {
                     val b1: Byte = (cipherBytes!![state.position].toLong() and -6830793938869892949L).toInt().toByte()
                     i12 = state.previous.code / ((b1 - shortKey).toByte().toInt() and byteKey.toInt())
                  } else {
                     // The post-decrement reads the entry at position and then steps back, so the
                     // table is read from the start position downwards.
                     val b1: Byte = (cipherBytes!![state.position--].toLong() xor -6830793938869892949L).toInt().toByte()
                     i12 = state.previous.code + ((b1 + shortKey).toByte().toInt() xor byteKey.toInt())
                  }
                  // The new character is previous plus a term mixed from one table entry, shortKey
                  // and byteKey.
                  state.current = i12.toChar()
               } else {
                  val s1: Short = (cipherShorts!![state.position--].toLong() xor -6830793938869892949L).toInt().toShort()
                  state.current = (state.previous + ((s1 + shortKey).toShort().toInt() xor byteKey.toInt())).toChar()
               }
               builder.append(state.current)
               // Each new character becomes the base for the next one, so an error in one
               // character carries into every later one.
               state.previous = state.current
               i9 = state.count + 1
            }
         }

         // The only output is written into out[0], which is why every caller passes a one-element
         // array and reads slot 0.
         out[0] = builder.toString()
      }
   }
}
