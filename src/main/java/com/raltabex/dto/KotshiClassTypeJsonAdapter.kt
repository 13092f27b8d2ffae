package com.raltabex.dto

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import java.lang.reflect.Method
import o.CharCursor
import o.DecodeState
import com.squareup.moshi.JsonReader as JsonTokenReader
import com.squareup.moshi.JsonWriter as JsonTokenWriter
import common.NamedAdapter
import o.ReflectionCache
import se.ansman.kotshi.KotshiUtils.appendNullableError as appendMissingProperty

/**
 * JSON adapter for [ClassType].
 */
class KotshiClassTypeJsonAdapter : NamedAdapter<ClassType>(initialName()) {
  /**
   * The order of names in options fixes the indices returned by selectName: 0 id, 1 name, 2
   * displayName, 3 fitnessDiscipline, 4 isActive.
   */
  private val options: JsonTokenReader.Options

  /**
   * options must be built here, before any fromJson call, because selectName needs it.
   */
  init {
    val maxVolume = AudioTrack.getMaxVolume()
    val idHolder = arrayOfNulls<Any>(1)
    decodeString(
      (4 - (ViewConfiguration.getLongPressTimeout() shr 16)).toShort(),
      ExpandableListView.getPackedPositionGroup(0L) - 6,
      (Process.myPid() shr 22) + 1612951939,
      (-46 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toByte(),
      (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 971625994,
      idHolder
    )
    // intern() returns the pooled instance of the decoded name.
    val idName = (idHolder[0] as String).intern()
    val nameHolder = arrayOfNulls<Any>(1)
    // The identical decodeChars call at the name checks in reading and writing yields the same
    // key. Change all three together.
    decodeChars(true, byteArrayOf(1, 1, 1, 0), intArrayOf(0, 4, 0, 2), nameHolder)
    val nameName = (nameHolder[0] as String).intern()
    val displayNameHolder = arrayOfNulls<Any>(1)
    decodeString(
      (((Process.getThreadPriority(0) + 20) shr 6) + 34).toShort(),
      AndroidCharacter.getMirror('0').code - 54,
      1612951940 - ExpandableListView.getPackedPositionChild(0L),
      (-65 - ExpandableListView.getPackedPositionGroup(0L)).toByte(),
      KeyEvent.normalizeMetaState(0) + 971625990,
      displayNameHolder
    )
    val displayNameName = (displayNameHolder[0] as String).intern()
    val fitnessDisciplineHolder = arrayOfNulls<Any>(1)
    decodeChars(false, byteArrayOf(1, 0, 1, 1, 1, 1, 1, 1, 0, 1, 0, 0, 0, 1, 1, 0, 0, 0), intArrayOf(4, 18, 135, 5), fitnessDisciplineHolder)
    val fitnessDisciplineName = (fitnessDisciplineHolder[0] as String).intern()
    val isActiveHolder = arrayOfNulls<Any>(1)
    decodeChars(false, byteArrayOf(1, 0, 0, 0, 1, 1, 1, 1, 0), intArrayOf(22, 9, 50, 8), isActiveHolder)
    val isActiveName = (isActiveHolder[0] as String).intern()
    // Reordering this array requires reordering the index branches in readClassType to match.
    options = JsonTokenReader.Options.of(*arrayOf(idName, nameName, displayNameName, fitnessDisciplineName, isActiveName))
  }

  override fun fromJson(reader: JsonTokenReader): ClassType? {
    val counter = opState + 95
    opCounter = counter % 128
    val parity = counter % 2
    val result = readClassType(reader)
    if (parity != 0) {
      val quotient = 87 / 0
    }
    return result
  }

  private fun readClassType(reader: JsonTokenReader): ClassType? {
    // A JSON null yields a null ClassType instead of an exception.
    if (reader.peek() === JsonTokenReader.Token.NULL) {
      return reader.nextNull<ClassType>()
    }
    reader.beginObject()
    var id: String? = null
    var name: String? = null
    var displayName: String? = null
    var fitnessDiscipline: String? = null
    var isActive: Boolean? = null
    while (reader.hasNext()) {
      val index = reader.selectName(options)
      when (index) {
        0 -> {
              // An explicit JSON null is skipped and treated exactly like an absent property.
              if (reader.peek() === JsonTokenReader.Token.NULL) {
                  reader.skipValue()
              } else {
                  id = reader.nextString()
              }
        }

        1 -> {
              if (reader.peek() === JsonTokenReader.Token.NULL) {
                  reader.skipValue()
              } else {
                  name = reader.nextString()
              }
        }

        2 -> {
              if (reader.peek() === JsonTokenReader.Token.NULL) {
                  reader.skipValue()
              } else {
                  displayName = reader.nextString()
              }
        }

        3 -> {
              if (reader.peek() === JsonTokenReader.Token.NULL) {
                  val first = opCounter + 49
                  opState = first % 128
                  reader.skipValue()
                  val second = opCounter + 83
                  opState = second % 128
              } else {
                  fitnessDiscipline = reader.nextString()
              }
        }

        -1 -> {
              // Unknown names are dropped. skipName must come before skipValue so the reader stays
              // positioned on the member's value.
              reader.skipName()
              reader.skipValue()
        }

        else -> {
              val counter = opState + 91
              opCounter = counter % 128
              if (if (counter % 2 != 0) index == 2 else index == 4) {
                  if (reader.peek() === JsonTokenReader.Token.NULL) {
                      reader.skipValue()
                  } else {
                      isActive = reader.nextBoolean()
                  }
              }
        }
      }
    }
    // endObject runs only after hasNext reports no more members, so every member has been
    // consumed.
    reader.endObject()
    // This stays null while both required properties, id and name, are present. Each missing one
    // is appended to it.
    var missingProperties : StringBuilder? = null
    if (id == null) {
        val maxVolume = AudioTrack.getMaxVolume()
        val holder = arrayOfNulls<Any>(1)
        decodeString(
          (4 - (ViewConfiguration.getEdgeSlop() shr 16)).toShort(),
          KeyEvent.getDeadChar(0, 0) - 6,
          View.MeasureSpec.getMode(0) + 1612951939,
          (-46 - TextUtils.getOffsetAfter("", 0)).toByte(),
          (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 971625994,
          holder
        )
        val propertyName = (holder[0] as String).intern()
        missingProperties = missingProperties.appendMissingProperty(propertyName)
    }
    if (name == null) {
        val counter = opState + 47
        opCounter = counter % 128
        val holder = arrayOfNulls<Any>(1)
        decodeChars(true, byteArrayOf(1, 1, 1, 0), intArrayOf(0, 4, 0, 2), holder)
        val propertyName = (holder[0] as String).intern()
        missingProperties = missingProperties.appendMissingProperty(propertyName)
    }
    if (missingProperties == null) {
      // Both !! are safe here because missingProperties is null only when id and name were both
      // read.
      val defaults : ClassType = ClassType(id!!, name!!)
      // The instance built from id and name alone supplies the defaults for displayName,
      // fitnessDiscipline and isActive. The copy below overrides only the values that were read.
      val resolvedDisplayName = if (displayName == null) defaults.displayName else displayName
      if (fitnessDiscipline == null) {
        val counter = opState + 103
        opCounter = counter % 128
        if (counter % 2 != 0) {
          defaults.fitnessDiscipline
          throw NullPointerException()
        }
        fitnessDiscipline = defaults.fitnessDiscipline
      }
      return defaults.copy(
        displayName = resolvedDisplayName,
        fitnessDiscipline = fitnessDiscipline,
        isActive = if (isActive == null) defaults.isActive else isActive
      )
    } else {
      val holder = arrayOfNulls<Any>(1)
      decodeChars(false, byteArrayOf(0, 0, 0, 1, 1, 0, 0, 0, 0, 1), intArrayOf(31, 10, 30, 7), holder)
      val message = (holder[0] as String).intern()
      // The message lists every missing property, then the decoded text, the reader's path and a
      // closing ')'.
      throw JsonDataException(missingProperties.append(message).append(reader.path).append(')').toString())
    }
  }

  override fun toJson(writer: JsonTokenWriter, value: ClassType?) {
    val counter = opCounter + 73
    opState = counter % 128
    writeClassType(writer, value)
    val next = opCounter + 77
    opState = next % 128
    if (next % 2 == 0) {
      throw NullPointerException()
    }
  }

  private fun writeClassType(writer: JsonTokenWriter, value: ClassType?) {
    val counter = opCounter + 11
    opState = counter % 128
    if (counter % 2 == 0) {
      val quotient = 11 / 0
    }
    // A null value is written as JSON null and no object is opened.
    if (value == null) {
      writer.nullValue()
      val next = opState + 51
      opCounter = next % 128
      if (next % 2 != 0) {
        throw NullPointerException()
      }
      return
    }
    // All five properties are always written in the same order as options.
    writer.beginObject()
    val maxVolume = AudioTrack.getMaxVolume()
    val idHolder = arrayOfNulls<Any>(1)
    decodeString(
      ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 3).toShort(),
      -6 - (Process.myTid() shr 22),
      ExpandableListView.getPackedPositionGroup(0L) + 1612951939,
      (-46 - TextUtils.indexOf("", "", 0, 0)).toByte(),
      971625994 - TextUtils.lastIndexOf("", '0', 0, 0),
      idHolder
    )
    writer.name((idHolder[0] as String).intern())
      writer.value(value.id)
    val nameHolder = arrayOfNulls<Any>(1)
    decodeChars(true, byteArrayOf(1, 1, 1, 0), intArrayOf(0, 4, 0, 2), nameHolder)
    writer.name((nameHolder[0] as String).intern())
      writer.value(value.name)
    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
    val decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
    val displayNameHolder = arrayOfNulls<Any>(1)
    decodeString(
      (TextUtils.indexOf("", "") + 34).toShort(),
      -7 - TextUtils.indexOf("", '0', 0, 0),
      1612951941 - (Process.myTid() shr 22),
      ((if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) - 66).toByte(),
      (if (decDegrees > 0.0) 1 else if (decDegrees == 0.0) 0 else -1) + 971625990,
      displayNameHolder
    )
    writer.name((displayNameHolder[0] as String).intern())
      writer.value(value.displayName)
    val fitnessDisciplineHolder = arrayOfNulls<Any>(1)
    decodeChars(false, byteArrayOf(1, 0, 1, 1, 1, 1, 1, 1, 0, 1, 0, 0, 0, 1, 1, 0, 0, 0), intArrayOf(4, 18, 135, 5), fitnessDisciplineHolder)
    writer.name((fitnessDisciplineHolder[0] as String).intern())
      writer.value(value.fitnessDiscipline)
    val isActiveHolder = arrayOfNulls<Any>(1)
    decodeChars(false, byteArrayOf(1, 0, 0, 0, 1, 1, 1, 1, 0), intArrayOf(22, 9, 50, 8), isActiveHolder)
    writer.name((isActiveHolder[0] as String).intern())
      // isActive is written as a JSON boolean and read back with nextBoolean.
      writer.booleanValue(value.isActive)
    writer.endObject()
  }

  companion object {
        /**
         * Table entries and keys are combined with this mask as longs. The following toInt, toByte
         * or toShort keeps only the low 32, 8 or 16 bits.
         */
        private const val XOR_MASK = -0x5ecbdae5743b3755L

        private var keyB = 0x14188632

        private var shortTable: ShortArray? = null

    private var seedB = 0x1

        private var keyA = -0x743b3752

    private var seedA = 0x0

        /**
         * The adapter's name is decoded once per construction through decodeString.
         */
        private fun initialName(): String {
      val minVolume = AudioTrack.getMinVolume()
      val complexToFloat = TypedValue.complexToFloat(0)
      val holder = arrayOfNulls<Any>(1)
      decodeString(
        (Gravity.getAbsoluteGravity(0, 0) - 110).toShort(),
        -7 - ExpandableListView.getPackedPositionChild(0L),
        1612951911 + (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
        (ImageFormat.getBitsPerPixel(0) - 120).toByte(),
        971625965 + (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
        holder
      )
      return (holder[0] as String).intern()
    }

        // Branch counters updated by the obfuscated control flow.
        private var opState = 0x1

        /**
         * keyB xor keyB is always 0, so opCounter starts at 0.
         */
        private var opCounter = keyB xor keyB

        private var constantB = 0x4dd2e2f5

        private var byteTable: ByteArray? = byteArrayOf(
      (-68).toByte(), 26.toByte(), 75.toByte(), 117.toByte(), (-69).toByte(), 127.toByte(), 94.toByte(), (-88).toByte(), 75.toByte(), (-73).toByte(), (-95).toByte(), 52.toByte(), 83.toByte(), 79.toByte(), 90.toByte(), 93.toByte(), 67.toByte(), (-71).toByte(), 105.toByte(), 77.toByte(), 66.toByte(), (-73).toByte(), 127.toByte(), 95.toByte(), 75.toByte(), 77.toByte(), 91.toByte(), (-70).toByte(), 86.toByte(), (-114).toByte(), (-84).toByte(), (-114).toByte(), 58.toByte(), (-127).toByte(), 37.toByte(), (-100).toByte(), 46.toByte(), (-125).toByte(), (-118).toByte(), (-117).toByte(), 56.toByte(), 51.toByte()
    )

        private var charTable: CharArray? = charArrayOf(
      2480.toChar(), 2535.toChar(), 2537.toChar(), 2537.toChar(), 2555.toChar(), 2421.toChar(), 2417.toChar(), 2418.toChar(), 2416.toChar(), 2412.toChar(), 2414.toChar(), 2421.toChar(), 2424.toChar(), 2416.toChar(), 2419.toChar(), 2426.toChar(), 2416.toChar(), 2408.toChar(), 2413.toChar(), 2421.toChar(), 2418.toChar(), 2413.toChar(), 2514.toChar(), 2331.toChar(), 2322.toChar(), 2324.toChar(), 2333.toChar(), 2336.toChar(), 2337.toChar(), 2335.toChar(), 2329.toChar(), 2505.toChar(), 2536.toChar(), 2534.toChar(), 2310.toChar(), 2312.toChar(), 2316.toChar(), 2530.toChar(), 2494.toChar(), 2498.toChar(), 2530.toChar()
    )

    /** Decodes an obfuscated character sequence from [charTable] and stores the result in out[0]. */
    private fun decodeChars(reverse: Boolean, mask: ByteArray?, params: IntArray, out: Array<Any?>) {
      val cursor = CharCursor()
      val offset = params[0]
      val length = params[1]
      val shift = params[2]
      val rotation = params[3]
      // The transformed table goes only into the local copy. charTable itself is never replaced,
      // so every call transforms the whole table again.
      var table = charTable
      if (table != null) {
        val size = table.size
        val decoded = CharArray(size)
        for (index in 0 until size) {
          val encoded = table[index]
          val charValue = try {
            val args = arrayOf<Any?>(encoded.code)
            // Each reflective method is looked up once and kept in ReflectionCache.methodCache
            // under a fixed key. The loadClass arguments only matter on that first lookup.
            var method = ReflectionCache.methodCache[1950906218]
            if (method == null) {
              method = (ReflectionCache.loadClass(
                KeyEvent.getDeadChar(0, 0),
                KeyEvent.normalizeMetaState(0) + 16,
                (58394 - View.resolveSize(0, 0)).toChar()
              ) as Class<*>).getMethod("r", Int::class.javaPrimitiveType)
              ReflectionCache.methodCache[1950906218] = method
            }
            (method as Method).invoke(null, *args) as Char
          } catch (e: Throwable) {
            // Method.invoke wraps a callee's exception in InvocationTargetException. Rethrowing
            // the cause lets the callee's own exception propagate.
            throw e.cause ?: e
          }
          decoded[index] = charValue
        }
        table = decoded
      }
      var chars = CharArray(length)
      // offset + length must stay within the 41 entries of charTable or arraycopy throws. For
      // example, params (31, 10) read entries 31 to 40, the last ten.
      System.arraycopy(table, offset, chars, 0, length)
      // mask needs at least length entries. An entry of 1 selects q, any other value selects t,
      // and both receive the current char and the previously produced output char.
      if (mask != null) {
        val result = CharArray(length)
        cursor.index = 0
        val counter = seedA + 91
        seedB = counter % 128
        var previous = '\u0000'
        while (true) {
          if (cursor.index >= length) {
            chars = result
            break
          }
          val step = seedB + 19
          seedA = step % 128
          if (mask[cursor.index].toInt() == 1) {
            val position = cursor.index
            val current = chars[cursor.index]
            val charValue = try {
              val args = arrayOfNulls<Any>(2)
              args[1] = previous.code
              args[0] = current.code
              var method = ReflectionCache.methodCache[-939239366]
              if (method == null) {
                val complexToFloat = TypedValue.complexToFloat(0)
                val elapsedRealtime = SystemClock.elapsedRealtime()
                method = (ReflectionCache.loadClass(
                  if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1,
                  17 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                  (58393 - TextUtils.lastIndexOf("", '0', 0)).toChar()
                ) as Class<*>).getMethod("q", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                ReflectionCache.methodCache[-939239366] = method
              }
              (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            result[position] = charValue
          } else {
            val position = cursor.index
            val current = chars[cursor.index]
            val charValue = try {
              val args = arrayOfNulls<Any>(2)
              args[1] = previous.code
              args[0] = current.code
              var method = ReflectionCache.methodCache[1723271677]
              if (method == null) {
                method = (ReflectionCache.loadClass(
                  ViewConfiguration.getLongPressTimeout() shr 16,
                  16 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                  (((Process.getThreadPriority(0) + 20) shr 6) + 58394).toChar()
                ) as Class<*>).getMethod("t", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                ReflectionCache.methodCache[1723271677] = method
              }
              (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            result[position] = charValue
          }
          previous = result[cursor.index]
          // The loop only ends when cursor.index reaches length, so this call must advance the
          // cursor.
          try {
            val args = arrayOf<Any?>(cursor, cursor)
            var method = ReflectionCache.methodCache[-1367509575]
            if (method == null) {
              val red = Color.red(0)
              val elapsedRealtime = SystemClock.elapsedRealtime()
              method = (ReflectionCache.loadClass(
                red,
                (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 15,
                (58394 - Color.argb(0, 0, 0, 0)).toChar()
              ) as Class<*>).getMethod("p", Any::class.java, Any::class.java)
              ReflectionCache.methodCache[-1367509575] = method
            }
            (method as Method).invoke(null, *args)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        }
      }
      // This rotates left by rotation. For length 18 and rotation 5, copy[5..17] move to 0..12 and
      // copy[0..4] move to 13..17.
      if (rotation > 0) {
        val copy = CharArray(length)
        System.arraycopy(chars, 0, copy, 0, length)
        val split = length - rotation
        System.arraycopy(copy, 0, chars, split, rotation)
        System.arraycopy(copy, rotation, chars, 0, split)
        val counter = seedA + 35
        seedB = counter % 128
      }
      if (reverse) {
        val counter = seedA + 41
        seedB = counter % 128
        val reversed = CharArray(length)
        cursor.index = 0
        while (cursor.index < length) {
          reversed[cursor.index] = chars[length - cursor.index - 1]
          cursor.index++
        }
        chars = reversed
      }
      if (shift > 0) {
        cursor.index = 0
        while (cursor.index < length) {
          // shift is subtracted from every char after reversing. It has no effect at 0.
          chars[cursor.index] = chars[cursor.index] - params[2]
          cursor.index++
        }
      }
      out[0] = String(chars)
    }

    /** Decodes an obfuscated string from [byteTable] or [shortTable] and stores the result in out[0]. */
    private fun decodeString(addend: Short, encodedLength: Int, start: Int, xorKey: Byte, seed: Int, out: Array<Any?>) {
      val state = DecodeState()
      val builder = StringBuilder()
      val lengthKey = keyA
      var length = try {
        val args = arrayOfNulls<Any>(2)
        args[1] = lengthKey
        args[0] = encodedLength
        var method = ReflectionCache.methodCache[2040570922]
        if (method == null) {
          val scrollFriction = ViewConfiguration.getScrollFriction()
          val maxVolume = AudioTrack.getMaxVolume()
          method = (ReflectionCache.loadClass(
            1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
            17 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
            (58394 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar()
          ) as Class<*>).getMethod("a", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
          ReflectionCache.methodCache[2040570922] = method
        }
        (method as Method).invoke(null, *args) as Int
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
      val fromTable: Int
      // fromTable is 1 only when the computed length is exactly -1.
      if (length == -1) {
        val counter = seedB + 63
        seedA = counter % 128
        fromTable = 1
      } else {
        val counter = seedA + 33
        seedB = counter % 128
        fromTable = 0
      }
      if (fromTable != 0) {
        var counter = seedA
        val next = counter + 63
        seedB = next % 128
        var table = byteTable
        if (table != null) {
          counter += 119
          seedB = counter % 128
          val size = table.size
          val decoded = ByteArray(size)
          var index = 0
          while (index < size) {
            val step = seedB + 25
            seedA = step % 128
            if (step % 2 != 0) {
              val encoded = table[index]
              decoded[index] = try {
                val args = arrayOf<Any?>(encoded.toInt())
                var method = ReflectionCache.methodCache[1950518935]
                if (method == null) {
                  method = (ReflectionCache.loadClass(
                    Color.argb(0, 0, 0, 0),
                    TextUtils.indexOf("", '0', 0, 0) + 17,
                    (TextUtils.indexOf("", '0', 0, 0) + 58395).toChar()
                  ) as Class<*>).getMethod("e", Int::class.javaPrimitiveType)
                  ReflectionCache.methodCache[1950518935] = method
                }
                (method as Method).invoke(null, *args) as Byte
              } catch (e: Throwable) {
                throw e.cause ?: e
              }
              continue
            }
            val encoded = table[index]
            decoded[index] = try {
              val args = arrayOf<Any?>(encoded.toInt())
              var method = ReflectionCache.methodCache[1950518935]
              if (method == null) {
                val bitsPerPixel = ImageFormat.getBitsPerPixel(0) + 1
                val mirrorOffset = 64 - AndroidCharacter.getMirror('0').code
                val uptimeMillis = SystemClock.uptimeMillis()
                method = (ReflectionCache.loadClass(
                  bitsPerPixel,
                  mirrorOffset,
                  (58395 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toChar()
                ) as Class<*>).getMethod("e", Int::class.javaPrimitiveType)
                ReflectionCache.methodCache[1950518935] = method
              }
              (method as Method).invoke(null, *args) as Byte
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            index++
          }
          table = decoded
        }
        if (table != null) {
          val original = byteTable
          val offsetKey = keyB
          val offset = try {
            val args = arrayOfNulls<Any>(2)
            args[1] = offsetKey
            args[0] = start
            // This key is shared with the lookup at the top of decodeString. Whichever call runs
            // first stores the method that both then use.
            var method = ReflectionCache.methodCache[2040570922]
            if (method == null) {
              method = (ReflectionCache.loadClass(
                Color.rgb(0, 0, 0) + 16777216,
                15 - KeyEvent.getModifierMetaStateMask().toByte(),
                (58393 - TextUtils.indexOf("", '0', 0)).toChar()
              ) as Class<*>).getMethod("a", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
              ReflectionCache.methodCache[2040570922] = method
            }
            (method as Method).invoke(null, *args) as Int
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          // The length byte goes through toByte().toInt(), so it is sign-extended: a stored value
          // above 127 comes out negative and the string decodes as empty.
          length = ((original!![offset].toLong() xor XOR_MASK).toInt().toByte() + (keyA.toLong() xor XOR_MASK).toInt()).toByte().toInt()
        } else {
          length = ((shortTable!![start + (keyB.toLong() xor XOR_MASK).toInt()].toLong() xor XOR_MASK).toInt().toShort() + (keyA.toLong() xor XOR_MASK).toInt()).toShort().toInt()
        }
      }
      // A length of zero or less skips decoding, so out[0] becomes the empty string.
      if (length > 0) {
        var counter = seedA
        val next = counter + 11
        seedB = next % 128
        // Characters after the first are read downward from this index, one per step, so start +
        // length - 2 plus the key term must stay inside the table.
        val position = start + length - 2 + (keyB.toLong() xor XOR_MASK).toInt()
        val adjust: Int
        if ((fromTable xor 1) != 1) {
          counter += 15
          seedB = counter % 128
          adjust = if (counter % 2 != 0) 1 else 0
        } else {
          adjust = 0
        }
        state.position = position + adjust
        val constant = constantB
        // The first character comes from d(state, seed, constantB, builder). The loop below
        // derives the rest from it.
        val appended = try {
          val args = arrayOfNulls<Any>(4)
          args[3] = builder
          args[2] = constant
          args[1] = seed
          args[0] = state
          var method = ReflectionCache.methodCache[1987908045]
          if (method == null) {
            val keyCodeFromString = KeyEvent.keyCodeFromString("")
            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            method = (ReflectionCache.loadClass(
              keyCodeFromString,
              16 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1),
              (Color.rgb(0, 0, 0) + 16835610).toChar()
            ) as Class<*>).getMethod("d", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
            ReflectionCache.methodCache[1987908045] = method
          }
          (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        (appended as StringBuilder).append(state.current)
        state.previous = state.current
        var table = byteTable
        if (table != null) {
          val step = seedA + 107
          seedB = step % 128
          val size = table.size
          val decoded = ByteArray(size)
          var index = if (step % 2 == 0) 1 else 0
          while (index < size) {
            val parity = seedA + 37
            seedB = parity % 128
            if (parity % 2 == 0) {
              decoded[index] = (table[index].toLong() xor XOR_MASK).toInt().toByte()
              index--
              continue
            }
            decoded[index] = (table[index].toLong() xor XOR_MASK).toInt().toByte()
            index++
          }
          table = decoded
        }
        val fromBytes = if (table != null) 1 else 0
        state.count = 1
        // Each character is the previous decoded character plus ((entry + addend), truncated to
        // the entry's width, xor xorKey), so any wrong character corrupts everything after it.
        while (state.count < length) {
          if (fromBytes != 1) {
            // This path is used only when byteTable is null, reading the masked shortTable entries
            // downward.
            val value = (shortTable!![state.position--].toLong() xor XOR_MASK).toInt().toShort()
            state.current = (state.previous.code + ((value + addend).toShort().toInt() xor xorKey.toInt())).toChar()
          } else {
            val step = seedB + 57
            seedA = step % 128
            val value = (byteTable!![state.position--].toLong() xor XOR_MASK).toInt().toByte()
            state.current = (state.previous.code + ((value + addend).toByte().toInt() xor xorKey.toInt())).toChar()
          }
          builder.append(state.current)
          state.previous = state.current
          state.count++
        }
      }
      out[0] = builder.toString()
    }

  }

}
