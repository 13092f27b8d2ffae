package com.raltabex.dto.playback.time

import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.squareup.moshi.JsonDataException
import java.io.IOException
import java.lang.reflect.Method
import o.CloseableReferenceCloseableRefType
import o.CopyableThreadContextElementDefaultImpls
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.WeekHeader
import o.accessgetALLcp
import o.DecodeCursor
import cipher.FeistelState
import o.MethodCache
import com.squareup.moshi.Types

class KotshiPlaybackTimeEventPostDataJsonAdapter(moshi: CopyableThreadContextElementDefaultImpls) : DatesKt<PlaybackTimeEventPostData>(
   (arrayOfNulls<Any>(1).also {
      /**
       * compareTo yields only -1, 0 or 1, so offsets built from it stay within one of their base
       * value.
       */
      decodeString(null, byteArrayOf(-101, -117, -125, -117, -102, -125, -124, -126, -112, -125, -120, -115, -103, -104, -115, -105,
            -122, -106, -107, -108, -117, -109, -110, -117, -111, -112, -113, -114, -115, -125, -116, -117, -118,
            -119, -120, -126, -124, -121, -122, -123, -124, -125, -126, -127),
            128 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L), null, it)
   }[0] as String).intern()
) {

   // Resolved once per adapter instance for List<PlaybackTimeBatch> with an empty annotation set,
   // then reused for both reading and writing.
   private val batchesAdapter: WeekHeader<List<PlaybackTimeBatch>> = run {
      val batchesName = arrayOfNulls<Any>(1)
      decodeString(null, byteArrayOf(-124, -115, -123, -108, -125, -117, -109), 127 - (ViewConfiguration.getEdgeSlop() shr 16), null, batchesName)
      moshi.accessgetALLcp<List<PlaybackTimeBatch>>(Types.newParameterizedType(List::class.java, PlaybackTimeBatch::class.java), emptySet(), (batchesName[0] as String).intern())
   }

   // Names are matched by position: selection index 0 is the first name given here and 1 is the
   // second. fromJson stores these into workoutId and batches. The byte arrays are the same ones
   // toJson writes as keys.
   private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder = run {
      val workoutIdName = arrayOfNulls<Any>(1)
      decodeString(null, byteArrayOf(-118, -122, -98, -125, -99, -126, -107, -114, -126, -100), (ViewConfiguration.getScrollBarSize() shr 8) + 127, null, workoutIdName)
      val batchesName = arrayOfNulls<Any>(1)
      decodeString(null, byteArrayOf(-124, -115, -123, -108, -125, -117, -109), 127 - (Process.myTid() shr 22), null, batchesName)
      CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory((workoutIdName[0] as String).intern(), (batchesName[0] as String).intern())
   }

   @Throws(IOException::class)
   override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: PlaybackTimeEventPostData?) {
      val entryCounter = stateCounterB + 9
      stateCounterA = entryCounter % 128
      // A null value takes this path and never opens an object.
      if (value == null) {
         val nullCounter = stateCounterA + 81
         stateCounterB = nullCounter % 128
         writer.findIgnoreUnknownProperties()
         val exitCounter = stateCounterB + 49
         stateCounterA = exitCounter % 128
         if (exitCounter % 2 == 0) {
            throw NullPointerException()
         }
         return
      }
      // Fields are always written in the same order, workoutId then batches. Each name comes from
      // the same byte array used in options.
      writer.accessgetALLcp()
      val workoutIdName = arrayOfNulls<Any>(1)
      decodeString(null, byteArrayOf(-118, -122, -98, -125, -99, -126, -107, -114, -126, -100), (ViewConfiguration.getScrollDefaultDelay() shr 16) + 127, null, workoutIdName)
      writer.findIgnoreUnknownProperties((workoutIdName[0] as String).intern())
      writer.ProtoBufTypeBuilder(value.workoutId)
      val batchesName = arrayOfNulls<Any>(1)
      decodeString(null, byteArrayOf(-124, -115, -123, -108, -125, -117, -109), 127 - TextUtils.indexOf("", ""), null, batchesName)
      writer.findIgnoreUnknownProperties((batchesName[0] as String).intern())
      this.batchesAdapter.toJson(writer, value.batches)
      writer.setIconSize()
   }

   @Throws(IOException::class)
   override fun fromJson(reader: CloseableReferenceCloseableRefType): PlaybackTimeEventPostData? {
      // A top-level JSON null is consumed and returned without opening an object.
      if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
         return reader.accessconstructMessage<PlaybackTimeEventPostData>()
      }
      reader.accessgetALLcp()
      var workoutId: String? = null
      var batches: List<PlaybackTimeBatch>? = null
      while (reader.getPurchaseDetailsMap()) {
         val loopCounter = stateCounterA + 85
         stateCounterB = loopCounter % 128
         if (loopCounter % 2 != 0) {
            reader.accessgetALLcp(this.options)
            throw NullPointerException()
         }
         when (reader.accessgetALLcp(this.options)) {
            -1 -> {
               // -1 means the name matched neither option. Two reader calls discard it before the
               // loop reads on.
               reader.ClassifierNamePolicySHORT()
               reader.printStackTrace()
               val skipCounter = stateCounterA + 7
               stateCounterB = skipCounter % 128
            }
            0 -> {
               // An explicit JSON null for workoutId is consumed and leaves workoutId null, so it
               // is reported as missing below rather than accepted.
               if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                  val nullCounter = stateCounterB + 119
                  stateCounterA = nullCounter % 128
                  reader.printStackTrace()
               } else {
                  workoutId = reader.updateHead()
               }
            }
            // batches comes straight from the list adapter. If that yields null, it is reported as
            // missing too.
            1 -> batches = this.batchesAdapter.fromJson(reader)
         }
      }
      reader.findIgnoreUnknownProperties()
      // Missing properties are collected into one builder, so a single JsonDataException names
      // every absent field rather than only the first.
      var errorBuilder: StringBuilder? = null
      if (workoutId == null) {
         val missingCounter = stateCounterB + 41
         stateCounterA = missingCounter % 128
         val propertyName = arrayOfNulls<Any>(1)
         decryptString(8 - TextUtils.indexOf("", '0', 0, 0), intArrayOf(1872520437, 251186023, 1718937839, -401301119, 1653219546, 617105687), propertyName)
         val jsonName = arrayOfNulls<Any>(1)
         decodeString(null, byteArrayOf(-118, -122, -98, -125, -99, -126, -107, -114, -126, -100), ImageFormat.getBitsPerPixel(0) + 128, null, jsonName)
         errorBuilder = errorBuilder.accessgetALLcp((propertyName[0] as String).intern(), (jsonName[0] as String).intern())
      }
      if (batches == null) {
         val batchesName = arrayOfNulls<Any>(1)
         decodeString(null, byteArrayOf(-124, -115, -123, -108, -125, -117, -109), Drawable.resolveOpacity(0, 0) + 127, null, batchesName)
         errorBuilder = errorBuilder.accessgetALLcp((batchesName[0] as String).intern())
      }
      if (errorBuilder == null) {
         // Reached only when neither check added to the builder, so both values are non-null here.
         return PlaybackTimeEventPostData(workoutId!!, batches!!)
      }
      val pathPrefix = arrayOfNulls<Any>(1)
      decryptString(11 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L), intArrayOf(-1436506720, -747773674, 927650394, -1151437874, 1376911411, -240823120), pathPrefix)
      // The decoded prefix, a value from the reader and a closing ')' are appended to the
      // collected names before throwing.
      val message = errorBuilder.append((pathPrefix[0] as String).intern()).append(reader.ChannelKtcollect1()).append(')')
      throw JsonDataException(message.toString())
   }

   companion object {
      // Counters driving the obfuscated control flow; they never change observable behaviour.
      private var stateCounterA = 1
      private var stateCounterB = 0
      private var decryptCounterA = 0
      private var decryptCounterB = 1

      private val charTable = charArrayOf('\u18ea', '\u18ce', '\u18c1', '\u18c2', '\u18f5', '\u18f4',
            '\u18eb', '\u18cf', '\u189c', '\u18f1', '\u18fc', '\u18cd', '\u18f0', '\u18c3', '\u18b5', '\u18ed',
            '\u18c9', '\u18c4', '\u18f3', '\u18f2', '\u18ca', '\u18e1', '\u18c8', '\u1890', '\u18c7', '\u1891',
            '\u18b4', '\u18c6', '\u18c0', '\u18fe')
      private val useByteInput = true
      private val charKeySeed = 42539357
      private val useCharInput = true

      // Sixteen round keys followed by two output whitening keys (placeholder values).
      private val cipherKeys = IntArray(18)

      /**
       * Decrypts an obfuscated string stored as pairs of 32-bit blocks with a 16-round Feistel cipher.
       */
      private fun decryptString(length: Int, data: IntArray, out: Array<Any?>) {
         val state = FeistelState()
         val block = CharArray(4)
         val chars = CharArray(data.size * 2)
         var keys = cipherKeys
         val firstCounter = decryptCounterA + 121
         decryptCounterB = firstCounter % 128
         val firstCount = keys.size
         val firstDecoded = IntArray(firstCount)
         val start = if (firstCounter % 2 == 0) 1 else 0
         for (index in start until firstCount) {
            val decoded: Int
            try {
               val args = arrayOf<Any?>(keys[index])
               // The Method is cached under a fixed key, so the class load and getMethod lookup
               // run only while the slot is empty. Every branch uses the same key, so whichever
               // runs first fills it for the rest.
               var method = MethodCache.methods[1950667890]
               if (method == null) {
                  method = (MethodCache.loadClass(TextUtils.indexOf("", ""),
                        16 - View.MeasureSpec.getSize(0),
                        (TextUtils.indexOf("", "", 0, 0) + 58394).toChar()) as Class<*>).getMethod("j", Int::class.javaPrimitiveType)
                  MethodCache.methods[1950667890] = method
               }
               decoded = (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
               // Method.invoke wraps anything the target throws in InvocationTargetException, so
               // the cause is rethrown to surface the original exception. A failure with no cause,
               // such as a failed lookup, is rethrown as it is.
               throw e.cause ?: e
            }
            firstDecoded[index] = decoded
         }
         keys = firstDecoded
         val keyCount = keys.size
         val roundKeys = IntArray(keyCount)
         var sourceKeys = cipherKeys
         val sourceCount = sourceKeys.size
         val decodedKeys = IntArray(sourceCount)
         var keyIndex = 0
         while (keyIndex < sourceCount) {
            val counter = decryptCounterB + 121
            decryptCounterA = counter % 128
            if (counter % 2 != 0) {
               val decoded: Int
               try {
                  val args = arrayOf<Any?>(sourceKeys[keyIndex])
                  var method = MethodCache.methods[1950667890]
                  if (method == null) {
                     method = (MethodCache.loadClass(View.combineMeasuredStates(0, 0),
                           17 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L),
                           (58395 - SystemClock.elapsedRealtimeNanos().compareTo(0L)).toChar()) as Class<*>).getMethod("j", Int::class.javaPrimitiveType)
                     MethodCache.methods[1950667890] = method
                  }
                  decoded = (method as Method).invoke(null, *args) as Int
               } catch (e: Throwable) {
                  throw e.cause ?: e
               }
               decodedKeys[keyIndex] = decoded
               keyIndex = keyIndex shl 1
            } else {
               val decoded: Int
               try {
                  val args = arrayOf<Any?>(sourceKeys[keyIndex])
                  var method = MethodCache.methods[1950667890]
                  if (method == null) {
                     method = (MethodCache.loadClass((Process.getThreadPriority(0) + 20) shr 6,
                           (ViewConfiguration.getScrollBarSize() shr 8) + 16,
                           (58395 - SystemClock.uptimeMillis().compareTo(0L)).toChar()) as Class<*>).getMethod("j", Int::class.javaPrimitiveType)
                     MethodCache.methods[1950667890] = method
                  }
                  decoded = (method as Method).invoke(null, *args) as Int
               } catch (e: Throwable) {
                  throw e.cause ?: e
               }
               decodedKeys[keyIndex] = decoded
               keyIndex++
            }
         }
         sourceKeys = decodedKeys
         // mixKeys only ever receives this copy, so cipherKeys itself is never changed by it.
         System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount)
         state.index = 0
         while (true) {
            // Each block reads data[index] and data[index + 1] and writes chars[index * 2] through
            // chars[index * 2 + 3], so data must hold an even number of ints. chars is sized at
            // data.size * 2 for this, so the six-int arrays used here give 12 chars.
            if (state.index >= data.size) {
               // length trims the decoded chars to the string's real size and must not exceed
               // data.size * 2. Chars past it are dropped.
               out[0] = String(chars, 0, length)
               return
            }
            // Each int is split into its high and low 16-bit halves, which are rejoined into the
            // 32-bit left and right words. Two ints make one 64-bit block.
            block[0] = (data[state.index] shr 16).toChar()
            block[1] = data[state.index].toChar()
            block[2] = (data[state.index + 1] shr 16).toChar()
            block[3] = data[state.index + 1].toChar()
            state.left = (block[0].code shl 16) + block[1].code
            state.right = (block[2].code shl 16) + block[3].code
            FeistelState.mixKeys(roundKeys)
            var round = 0
            while (round < 16) {
               val counter = decryptCounterA + 57
               decryptCounterB = counter % 128
               if (counter % 2 == 0) {
                  state.left = state.left or roundKeys[round]
                  val mixed = FeistelState.roundFunction(state.left)
                  val next: Int
                  try {
                     val args = arrayOf<Any?>(state, mixed, state, state)
                     var method = MethodCache.methods[-1236057948]
                     if (method == null) {
                        method = (MethodCache.loadClass(ViewConfiguration.getDoubleTapTimeout() shr 16,
                              16 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                              (58395 - AudioTrack.getMaxVolume().compareTo(0.0f)).toChar()) as Class<*>)
                              .getMethod("h", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        MethodCache.methods[-1236057948] = method
                     }
                     next = (method as Method).invoke(null, *args) as Int
                  } catch (e: Throwable) {
                     throw e.cause ?: e
                  }
                  state.left = state.right
                  state.right = next
                  round += 53
                  continue
               }
               state.left = state.left xor roundKeys[round]
               val mixed = FeistelState.roundFunction(state.left)
               val next: Int
               try {
                  val args = arrayOf<Any?>(state, mixed, state, state)
                  var method = MethodCache.methods[-1236057948]
                  if (method == null) {
                     method = (MethodCache.loadClass(TextUtils.lastIndexOf("", '0', 0, 0) + 1,
                           (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 16,
                           (TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f) + 58394).toChar()) as Class<*>)
                           .getMethod("h", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                     MethodCache.methods[-1236057948] = method
                  }
                  next = (method as Method).invoke(null, *args) as Int
               } catch (e: Throwable) {
                  throw e.cause ?: e
               }
               state.left = state.right
               state.right = next
               round++
            }
            // One more swap after the last round undoes that round's swap, as in a standard
            // Feistel network. Keys 16 and 17 then whiten the output, so roundKeys needs at least
            // 18 entries.
            val swap = state.left
            state.left = state.right
            state.right = swap
            state.right = state.right xor roundKeys[16]
            state.left = state.left xor roundKeys[17]
            block[0] = (state.left ushr 16).toChar()
            block[1] = state.left.toChar()
            block[2] = (state.right ushr 16).toChar()
            block[3] = state.right.toChar()
            FeistelState.mixKeys(roundKeys)
            chars[state.index * 2] = block[0]
            chars[state.index * 2 + 1] = block[1]
            chars[state.index * 2 + 2] = block[2]
            chars[state.index * 2 + 3] = block[3]
            try {
               val args = arrayOf<Any?>(state, state)
               var method = MethodCache.methods[-279142732]
               if (method == null) {
                  method = (MethodCache.loadClass(KeyEvent.getDeadChar(0, 0),
                        (ViewConfiguration.getScrollBarSize() shr 8) + 16,
                        (Gravity.getAbsoluteGravity(0, 0) + 58394).toChar()) as Class<*>).getMethod("k", Any::class.java, Any::class.java)
                  MethodCache.methods[-279142732] = method
               }
               (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
               throw e.cause ?: e
            }
            val counter = decryptCounterA + 59
            decryptCounterB = counter % 128
         }
      }

      /**
       * Decodes an obfuscated string by looking up each input code, read back to front, in the
       * character table.
       */
      private fun decodeString(chars: CharArray?, bytes: ByteArray?, offset: Int, codes: IntArray?, out: Array<Any?>) {
         val cursor = DecodeCursor()
         var table = charTable
         val tableCounter = decryptCounterB + 55
         decryptCounterA = tableCounter % 128
         val tableSize = table.size
         val decodedTable = CharArray(tableSize)
         // The table is decoded again through "z" on every call. Only the Method is cached, not
         // the decoded chars.
         for (index in 0 until tableSize) {
            val decoded: Char
            try {
               val args = arrayOf<Any?>(table[index].code)
               var method = MethodCache.methods[1951144546]
               if (method == null) {
                  method = (MethodCache.loadClass(TextUtils.indexOf("", "", 0),
                        TypedValue.complexToFloat(0).compareTo(0.0f) + 16,
                        (TextUtils.lastIndexOf("", '0') + 58395).toChar()) as Class<*>).getMethod("z", Int::class.javaPrimitiveType)
                  MethodCache.methods[1951144546] = method
               }
               decoded = (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
               throw e.cause ?: e
            }
            decodedTable[index] = decoded
         }
         table = decodedTable
         val shift: Int
         try {
            // shift comes from charKeySeed through "A" and is subtracted from every looked-up
            // table char.
            val args = arrayOf<Any?>(charKeySeed)
            var method = MethodCache.methods[1949446459]
            if (method == null) {
               method = (MethodCache.loadClass(KeyEvent.keyCodeFromString(""),
                     17 - SystemClock.uptimeMillis().compareTo(0L),
                     (58394 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar()) as Class<*>).getMethod("A", Int::class.javaPrimitiveType)
               MethodCache.methods[1949446459] = method
            }
            shift = (method as Method).invoke(null, *args) as Int
         } catch (e: Throwable) {
            throw e.cause ?: e
         }
         // useByteInput is true, so this branch returns for every call. Callers pass the byte
         // array and null for chars and codes.
         if (useByteInput) {
            cursor.length = bytes!!.size
            val result = CharArray(cursor.length)
            cursor.position = 0
            while (cursor.position < cursor.length) {
               // Bytes are read back to front, so the last byte gives the first char. byte +
               // offset must land in 0..29, the table's index range, or this throws
               // ArrayIndexOutOfBoundsException.
               result[cursor.position] = (table[bytes[cursor.length - 1 - cursor.position] + offset].code - shift).toChar()
               try {
                  val args = arrayOf<Any?>(cursor, cursor)
                  var method = MethodCache.methods[1773517707]
                  if (method == null) {
                     method = (MethodCache.loadClass(TextUtils.indexOf("", '0') + 1,
                           TextUtils.indexOf("", '0') + 17,
                           (TextUtils.indexOf("", '0') + 58395).toChar()) as Class<*>).getMethod("B", Any::class.java, Any::class.java)
                     MethodCache.methods[1773517707] = method
                  }
                  (method as Method).invoke(null, *args)
               } catch (e: Throwable) {
                  throw e.cause ?: e
               }
               val counter = decryptCounterA + 19
               decryptCounterB = counter % 128
            }
            // The result goes back through out[0] rather than a return value. Each caller casts it
            // to String and interns it, so repeated decodes share one instance.
            out[0] = String(result)
            return
         }
         if (useCharInput) {
            cursor.length = chars!!.size
            val result = CharArray(cursor.length)
            cursor.position = 0
            while (cursor.position < cursor.length) {
               val counter = decryptCounterA + 21
               decryptCounterB = counter % 128
               if (counter % 2 == 0) {
                  result[cursor.position] = (table[chars[cursor.length ushr cursor.position].code * offset].code ushr shift).toChar()
                  try {
                     val args = arrayOf<Any?>(cursor, cursor)
                     var method = MethodCache.methods[1773517707]
                     if (method == null) {
                        method = (MethodCache.loadClass(AudioTrack.getMaxVolume().compareTo(0.0f) - 1,
                              TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f) + 16,
                              (58394 - (KeyEvent.getMaxKeyCode() shr 16)).toChar()) as Class<*>).getMethod("B", Any::class.java, Any::class.java)
                        MethodCache.methods[1773517707] = method
                     }
                     (method as Method).invoke(null, *args)
                  } catch (e: Throwable) {
                     throw e.cause ?: e
                  }
               } else {
                  result[cursor.position] = (table[chars[cursor.length - 1 - cursor.position].code - offset].code - shift).toChar()
                  try {
                     val args = arrayOf<Any?>(cursor, cursor)
                     var method = MethodCache.methods[1773517707]
                     if (method == null) {
                        method = (MethodCache.loadClass(ViewConfiguration.getFadingEdgeLength() shr 16,
                              TextUtils.lastIndexOf("", '0', 0) + 17,
                              (AudioTrack.getMaxVolume().compareTo(0.0f) + 58393).toChar()) as Class<*>).getMethod("B", Any::class.java, Any::class.java)
                        MethodCache.methods[1773517707] = method
                     }
                     (method as Method).invoke(null, *args)
                  } catch (e: Throwable) {
                     throw e.cause ?: e
                  }
               }
            }
            out[0] = String(result)
            return
         }
         cursor.length = codes!!.size
         val result = CharArray(cursor.length)
         cursor.position = 0
         var counter = decryptCounterA + 1
         while (true) {
            decryptCounterB = counter % 128
            if (cursor.position >= cursor.length) {
               break
            }
            result[cursor.position] = (table[codes[cursor.length - 1 - cursor.position] - offset].code - shift).toChar()
            cursor.position++
            counter = decryptCounterA + 89
         }
         out[0] = String(result)
      }
   }
}
