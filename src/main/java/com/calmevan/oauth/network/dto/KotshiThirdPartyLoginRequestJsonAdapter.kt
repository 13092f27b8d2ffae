/*
 * Encodes and decodes ThirdPartyLoginRequest objects with Moshi, mapping seven string properties
 * to JSON object members. Every JSON member name and the adapter's own name are rebuilt at run
 * time by two companion decoders: decodeFromTable reads a character table, and decodeFromBytes
 * reads a byte table. Both reach helper methods through reflection, cached in
 * ReflectionCache.methodCache. The init block builds the Options that fromJson uses to match
 * names. fromJson and toJson decode the same names again on each call, and fromJson gathers every
 * missing or null property into a single JsonDataException before it builds the object.
 */
package com.calmevan.oauth.network.dto

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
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
import o.DecodeCursor
import o.DecodeState
import o.ReflectionCache
import common.NamedAdapter as BaseJsonAdapter
import com.squareup.moshi.JsonReader as JsonInputReader
import com.squareup.moshi.JsonWriter as JsonOutputWriter
import se.ansman.kotshi.KotshiUtils.appendNullableError as appendMissingProperty
import java.io.IOException
import java.lang.reflect.Method

/**
 * The base adapter receives the decoded adapter name. The companion's adapterName runs before any
 * instance state exists, so it can rely only on companion fields.
 */
class KotshiThirdPartyLoginRequestJsonAdapter : BaseJsonAdapter<ThirdPartyLoginRequest>(adapterName()) {
  /**
   * The name order in this Options must match the branch indices in fromJson: selectName returns a
   * name's position here, and branches 0 to 6 assign username through audience in that order.
   */
  private val options: JsonInputReader.Options

  init {
    // Each name is decoded into a fresh one-element out array and then interned. Index 0 gets the
    // first decoded name and index 6 the last, and this order fixes the selectName indices.
    val names = arrayOfNulls<String>(7)
    var out = arrayOfNulls<Any>(1)
    // The platform call in the offset argument is added to or subtracted from a constant. The byte
    // array gives the table positions, which are read back to front.
    decodeFromTable(null, (ViewConfiguration.getScrollDefaultDelay() shr 16) + 127, byteArrayOf(-125, -121, -122, -123, -124, -125, -126, -127), null, out)
    names[0] = (out[0] as String).intern()
    out = arrayOfNulls(1)
    decodeFromTable(null, 127 - (ViewConfiguration.getWindowTouchSlop() shr 8), byteArrayOf(-117, -124, -118, -119, -126, -126, -122, -120), null, out)
    names[1] = (out[0] as String).intern()
    out = arrayOfNulls(1)
    decodeFromTable(null, ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 127, byteArrayOf(-125, -120, -113, -115, -114, -115, -123, -122, -124, -116), null, out)
    names[2] = (out[0] as String).intern()
    out = arrayOfNulls(1)
    decodeFromTable(null, 127 - Drawable.resolveOpacity(0, 0), byteArrayOf(-117, -110, -114, -115, -123, -125, -110, -111, -112), null, out)
    names[3] = (out[0] as String).intern()
    out = arrayOfNulls(1)
    decodeFromTable(null, 127 - Color.blue(0), byteArrayOf(-125, -120, -118, -112, -126), null, out)
    names[4] = (out[0] as String).intern()
    out = arrayOfNulls(1)
    // Names 5 and 6 come from the byte-table decoder, not the char-table one. The five arguments
    // seed the character count, the start index, a per-step delta, a XOR mask and the first
    // character.
    decodeFromBytes(
      (-112 - KeyEvent.getDeadChar(0, 0)).toShort(),
      -83 - SystemClock.elapsedRealtime().compareTo(0L),
      -257547480 - KeyEvent.normalizeMetaState(0),
      (101 - (ViewConfiguration.getPressedStateDuration() shr 16)).toByte(),
      1631787964 - Process.getGidForName(""),
      out
    )
    names[5] = (out[0] as String).intern()
    out = arrayOfNulls(1)
    val minVolume = AudioTrack.getMinVolume()
    decodeFromBytes(
      (-54 - TextUtils.indexOf("", "")).toShort(),
      ExpandableListView.getPackedPositionType(0L) - 84,
      -257547475 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
      (-53 - Color.green(0)).toByte(),
      1631787948 - Drawable.resolveOpacity(0, 0),
      out
    )
    names[6] = (out[0] as String).intern()
    // Options.of needs all seven entries to be non-null. Every slot is filled above, because each
    // decode writes out[0] before the cast.
    options = JsonInputReader.Options.of(*names)
  }

  /**
   * Reads one JSON object into a ThirdPartyLoginRequest. A JSON null yields null, unknown members
   * are skipped, and if any of the seven properties is absent or null, it throws a
   * JsonDataException naming every missing one and the reader path.
   */
  @Throws(IOException::class)
  public override fun fromJson(reader: JsonInputReader): ThirdPartyLoginRequest? {
    // A top-level null is consumed with nextNull, so the reader moves past it, and the method
    // returns null without building an object.
    if (reader.peek() == JsonInputReader.Token.NULL) {
      return reader.nextNull() as ThirdPartyLoginRequest?
    }
    // Each local stays null until its member is read. After the loop, null means the member was
    // absent or held JSON null, and both cases are reported the same way.
    var username: String? = null
    var password: String? = null
    var grantType: String? = null
    var clientId: String? = null
    var scope: String? = null
    var realm: String? = null
    var audience: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName compares the next name with the decoded Options. It returns the matching
      // position, or -1 without consuming the name.
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null is skipped rather than stored, so the property stays null and is
          // reported as missing below.
          if (reader.peek() == JsonInputReader.Token.NULL) {
            reader.skipValue()
          } else {
            username = reader.nextString()
          }
        }
        1 -> {
          if (reader.peek() == JsonInputReader.Token.NULL) {
            reader.skipValue()
          } else {
            password = reader.nextString()
          }
        }
        2 -> {
          if (reader.peek() == JsonInputReader.Token.NULL) {
            reader.skipValue()
          } else {
            grantType = reader.nextString()
          }
        }
        3 -> {
          if (reader.peek() == JsonInputReader.Token.NULL) {
            reader.skipValue()
          } else {
            clientId = reader.nextString()
          }
        }
        4 -> {
          if (reader.peek() == JsonInputReader.Token.NULL) {
            reader.skipValue()
          } else {
            scope = reader.nextString()
          }
        }
        5 -> {
          if (reader.peek() == JsonInputReader.Token.NULL) {
            reader.skipValue()
          } else {
            realm = reader.nextString()
          }
        }
        6 -> {
          if (reader.peek() == JsonInputReader.Token.NULL) {
            reader.skipValue()
          } else {
            audience = reader.nextString()
          }
        }
        -1 -> {
          // After -1, the unmatched name is still pending, so skipName must run before skipValue.
          // Otherwise skipValue would consume the name instead of its value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject must follow the loop. hasNext returns false at the closing brace, and the reader
    // stays inside the object until endObject consumes it.
    reader.endObject()
    // The builder stays null until the first missing property. appendMissingProperty returns a
    // non-null builder that is reassigned here, so several missing properties add to one message.
    var builder: StringBuilder? = null
    if (username == null) {
      val out = arrayOfNulls<Any>(1)
      decodeFromTable(null, (Process.myPid() shr 22) + 127, byteArrayOf(-125, -121, -122, -123, -124, -125, -126, -127), null, out)
      builder = builder.appendMissingProperty((out[0] as String).intern())
    }
    if (password == null) {
      val out = arrayOfNulls<Any>(1)
      decodeFromTable(null, 127 - ExpandableListView.getPackedPositionGroup(0L), byteArrayOf(-117, -124, -118, -119, -126, -126, -122, -120), null, out)
      builder = builder.appendMissingProperty((out[0] as String).intern())
    }
    if (grantType == null) {
      val nameOut = arrayOfNulls<Any>(1)
      // For grantType, the property name and the JSON name come from different byte arrays, and
      // the second uses the same bytes as Options entry 2. The exception can therefore show both
      // forms when they differ.
      decodeFromTable(null, 127 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L), byteArrayOf(-125, -120, -113, -109, -115, -123, -122, -124, -116), null, nameOut)
      val propertyName = (nameOut[0] as String).intern()
      val jsonNameOut = arrayOfNulls<Any>(1)
      decodeFromTable(null, KeyEvent.normalizeMetaState(0) + 127, byteArrayOf(-125, -120, -113, -115, -114, -115, -123, -122, -124, -116), null, jsonNameOut)
      builder = builder.appendMissingProperty(propertyName, (jsonNameOut[0] as String).intern())
    }
    if (clientId == null) {
      val nameOut = arrayOfNulls<Any>(1)
      // clientId follows the same pattern: the JSON name repeats the bytes of Options entry 3, and
      // the property name comes from its own array.
      decodeFromTable(null, Drawable.resolveOpacity(0, 0) + 127, byteArrayOf(-117, -108, -115, -123, -125, -110, -111, -112), null, nameOut)
      val propertyName = (nameOut[0] as String).intern()
      val jsonNameOut = arrayOfNulls<Any>(1)
      decodeFromTable(null, 127 - Drawable.resolveOpacity(0, 0), byteArrayOf(-117, -110, -114, -115, -123, -125, -110, -111, -112), null, jsonNameOut)
      builder = builder.appendMissingProperty(propertyName, (jsonNameOut[0] as String).intern())
    }
    if (scope == null) {
      val out = arrayOfNulls<Any>(1)
      decodeFromTable(null, View.MeasureSpec.getSize(0) + 127, byteArrayOf(-125, -120, -118, -112, -126), null, out)
      builder = builder.appendMissingProperty((out[0] as String).intern())
    }
    if (realm == null) {
      val out = arrayOfNulls<Any>(1)
      val minVolume = AudioTrack.getMinVolume()
      // Realm and audience use the byte-table decoder here too, with seeds built from different
      // platform calls than in init.
      decodeFromBytes(
        (-112 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toShort(),
        -85 - KeyEvent.getModifierMetaStateMask().toByte(),
        -257547480 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
        (((Process.getThreadPriority(0) + 20) shr 6) + 101).toByte(),
        ImageFormat.getBitsPerPixel(0) + 1631787966,
        out
      )
      builder = builder.appendMissingProperty((out[0] as String).intern())
    }
    if (audience == null) {
      val out = arrayOfNulls<Any>(1)
      decodeFromBytes(
        (-55 - MotionEvent.axisFromString("")).toShort(),
        View.MeasureSpec.makeMeasureSpec(0, 0) - 84,
        ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) - 257547475,
        (TextUtils.getOffsetAfter("", 0) - 53).toByte(),
        1631787948 - (ViewConfiguration.getJumpTapTimeout() shr 16),
        out
      )
      builder = builder.appendMissingProperty((out[0] as String).intern())
    }
    // A non-null builder means at least one property is missing. Its message gets a decoded
    // suffix, the reader's current path and a closing parenthesis. For example, if username and
    // scope are both absent, both names appear in one exception.
    if (builder != null) {
      val out = arrayOfNulls<Any>(1)
      decodeFromTable(null, Color.blue(0) + 127, byteArrayOf(-107, -105, -115, -122, -120, -107, -115, -122, -106, -107), null, out)
      throw JsonDataException(builder.append((out[0] as String).intern()).append(reader.currentPath()).append(')').toString())
    } else {
      // Each !! here is reached only when no check above added to the builder, so all seven values
      // are known to be non-null.
      return ThirdPartyLoginRequest(username!!, password!!, grantType!!, clientId!!, scope!!, realm!!, audience!!)
    }
  }

  /**
   * Writes a ThirdPartyLoginRequest as a JSON object with all seven members, in the same order as
   * the Options. A null value is written as JSON null.
   */
  @Throws(IOException::class)
  public override fun toJson(writer: JsonOutputWriter, value: ThirdPartyLoginRequest?) {
    // nullValue writes a JSON null, and the return skips beginObject. Without the return, a null
    // value would produce invalid output.
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    // The member names are decoded again on every call instead of reusing Options. Each decode
    // costs reflective table work, so serialization pays that cost for every object.
    var out = arrayOfNulls<Any>(1)
    decodeFromTable(null, 127 - TextUtils.getTrimmedLength(""), byteArrayOf(-125, -121, -122, -123, -124, -125, -126, -127), null, out)
    writer.name((out[0] as String).intern())
    writer.value(value.username)
    out = arrayOfNulls(1)
    decodeFromTable(null, 127 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L), byteArrayOf(-117, -124, -118, -119, -126, -126, -122, -120), null, out)
    writer.name((out[0] as String).intern())
    writer.value(value.password)
    out = arrayOfNulls(1)
    decodeFromTable(null, (ViewConfiguration.getLongPressTimeout() shr 16) + 127, byteArrayOf(-125, -120, -113, -115, -114, -115, -123, -122, -124, -116), null, out)
    writer.name((out[0] as String).intern())
    writer.value(value.grantType)
    out = arrayOfNulls(1)
    decodeFromTable(null, 128 - SystemClock.elapsedRealtimeNanos().compareTo(0L), byteArrayOf(-117, -110, -114, -115, -123, -125, -110, -111, -112), null, out)
    writer.name((out[0] as String).intern())
    writer.value(value.clientId)
    out = arrayOfNulls(1)
    decodeFromTable(null, KeyEvent.getDeadChar(0, 0) + 127, byteArrayOf(-125, -120, -118, -112, -126), null, out)
    writer.name((out[0] as String).intern())
    writer.value(value.scope)
    out = arrayOfNulls(1)
    // The realm name is rebuilt with seeds that differ from init's, though the values must yield
    // the same name for the written JSON to be read back.
    decodeFromBytes(
      (-112 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toShort(),
      -84 - (ViewConfiguration.getFadingEdgeLength() shr 16),
      ExpandableListView.getPackedPositionType(0L) - 257547480,
      (100 - TextUtils.indexOf("", '0', 0)).toByte(),
      KeyEvent.keyCodeFromString("") + 1631787965,
      out
    )
    writer.name((out[0] as String).intern())
    writer.value(value.realm)
    out = arrayOfNulls(1)
    val minVolume = AudioTrack.getMinVolume()
    decodeFromBytes(
      (SystemClock.currentThreadTimeMillis().compareTo(-1L) - 55).toShort(),
      -84 - TextUtils.getOffsetBefore("", 0),
      -257547475 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
      (-53 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toByte(),
      (ViewConfiguration.getScrollBarSize() shr 8) + 1631787948,
      out
    )
    writer.name((out[0] as String).intern())
    writer.value(value.audience)
    // endObject closes the object opened by beginObject. The writer rejects unbalanced calls.
    writer.endObject()
  }

  companion object {
    /**
     * Values are XORed with this long and then narrowed with toInt and toByte, so only its lowest
     * bits affect each byte or short.
     */
    private const val XOR_KEY = -0x5ecbdae5743b3755L
    private val shortTable: ShortArray? = null
    private val indexKey = -2070080086
    private val countKey = -1950037768
    /**
     * decodeFromBytes reads this array backward from a computed start index and XORs each entry
     * before use.
     */
    private val byteTable: ByteArray? = byteArrayOf(125, 126, -22, -5, -71, -19, -27, -104, -115, -18, -17, -79,
      -56, 88, -18, -17, -102, -102, -123, -65, -30, -22, -99, -59, 115, -26, -70, -19, -28, -74, -56, 88, -76,
      -75, -62, -118, -22, -66, -76, -18, -51, 25, 127, 117, -94, -83, 30, 84, -33, 83, -58, -81, -15, -66)
    private val prefixKey = 360197150
    /**
     * decodeFromTable passes each entry through a reflective call before indexing. The transformed
     * copy is rebuilt on every call and never stored back.
     */
    private val charTable: CharArray? = charArrayOf('\u1898', '\u189a', '\u1888', '\u189b', '\u1887', '\u18b4', '\u1880',
      '\u1885', '\u189e', '\u1886', '\u1889', '\u188e', '\u1899', '\u18b6', '\u189c', '\u188a', '\u1881',
      '\u188c', '\u18b9', '\u18ac', '\u1975', '\u194d', '\u188d')
    private val useByteIndices = true
    private val charKey = 42539285
    private val useCharIndices = true

    /**
     * Runs before the instance exists, as the base constructor's argument. It uses only
     * decodeFromBytes and companion fields, and returns the interned result.
     */
    private fun adapterName(): String {
      val out = arrayOfNulls<Any>(1)
      decodeFromBytes(
        (79 - (Process.myTid() shr 22)).toShort(),
        -83 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L),
        -257547521 - KeyEvent.keyCodeFromString(""),
        (-111 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toByte(),
        View.combineMeasuredStates(0, 0) + 1631787926,
        out
      )
      return (out[0] as String).intern()
    }

    // Decodes an obfuscated string by indexing into the character table; the result is stored in out[0].
    private fun decodeFromTable(charIndices: CharArray?, offset: Int, byteIndices: ByteArray?, intIndices: IntArray?, out: Array<Any?>) {
      // The cursor holds the loop index and length. The index is read and written here and passed
      // to a reflective call, so the call and this loop share the cursor's state.
      val cursor = DecodeCursor()
      // If charTable were null, table would stay null and the !! index reads below would throw.
      var table = charTable
      if (table != null) {
        val length = table.size
        val transformed = CharArray(length)
        var index = 0
        while (index < length) {
          val entry = table[index]
          transformed[index] = try {
            val args = arrayOf<Any?>(entry.code)
            // A method is looked up under a fixed integer key and loaded on the first miss only.
            // Later calls reuse the cached Method and skip the class loading.
            var method = ReflectionCache.methodCache.get(1951144546)
            if (method == null) {
              val threadTime = SystemClock.currentThreadTimeMillis()
              val complexValue = TypedValue.complexToFloat(0)
              method = (ReflectionCache.loadClass(
                1 - threadTime.compareTo(-1L),
                (if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1) + 16,
                (58394 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar()
              ) as Class<*>).getMethod("z", Int::class.javaPrimitiveType)
              ReflectionCache.methodCache.put(1951144546, method)
            }
            (method as Method).invoke(null, *args) as Char
          } catch (e: Throwable) {
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException.
            // Rethrowing the cause lets callers see the original exception, and the original is
            // used when there is no cause.
            throw e.cause ?: e
          }
          index++
        }
        table = transformed
      }
      // The key is computed once per decode and then subtracted from every looked-up character
      // code.
      val key = try {
        val args = arrayOf<Any?>(charKey)
        var method = ReflectionCache.methodCache.get(1949446459)
        if (method == null) {
          method = (ReflectionCache.loadClass(
            TextUtils.indexOf("", ""),
            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 16,
            (58394 - View.combineMeasuredStates(0, 0)).toChar()
          ) as Class<*>).getMethod("A", Int::class.javaPrimitiveType)
          ReflectionCache.methodCache.put(1949446459, method)
        }
        (method as Method).invoke(null, *args) as Int
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
      // useByteIndices is set to true, so this branch returns before the others are evaluated.
      if (useByteIndices) {
        cursor.length = byteIndices!!.size
        val result = CharArray(cursor.length)
        cursor.index = 0
        while (cursor.index < cursor.length) {
          // Indices are read back to front. With eight byte indices, result[0] uses byteIndices[7]
          // plus offset, and result[7] uses byteIndices[0]. The character at that table position,
          // minus key, becomes the output character.
          result[cursor.index] = (table!![byteIndices[cursor.length - 1 - cursor.index] + offset].code - key).toChar()
          // The reflective step advances the cursor
          try {
            val args = arrayOf<Any?>(cursor, cursor)
            var method = ReflectionCache.methodCache.get(1773517707)
            if (method == null) {
              val pressedShift = ViewConfiguration.getPressedStateDuration() shr 16
              val complexValue = TypedValue.complexToFloat(0)
              val elapsedCpuTime = Process.getElapsedCpuTime()
              method = (ReflectionCache.loadClass(
                pressedShift,
                16 - (if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1),
                (58395 - elapsedCpuTime.compareTo(0L)).toChar()
              ) as Class<*>).getMethod("B", Any::class.java, Any::class.java)
              ReflectionCache.methodCache.put(1773517707, method)
            }
            (method as Method).invoke(null, *args)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        }
        out[0] = String(result)
        return
      }
      // In this branch the index is a character's code minus offset, where the byte branch adds
      // offset.
      if (useCharIndices) {
        cursor.length = charIndices!!.size
        val result = CharArray(cursor.length)
        cursor.index = 0
        while (cursor.index < cursor.length) {
          result[cursor.index] = (table!![charIndices[cursor.length - 1 - cursor.index].code - offset].code - key).toChar()
          // The reflective step advances the cursor
          try {
            val args = arrayOf<Any?>(cursor, cursor)
            var method = ReflectionCache.methodCache.get(1773517707)
            if (method == null) {
              method = (ReflectionCache.loadClass(
                ViewConfiguration.getWindowTouchSlop() shr 8,
                View.MeasureSpec.getSize(0) + 16,
                (TextUtils.lastIndexOf("", '0', 0) + 58395).toChar()
              ) as Class<*>).getMethod("B", Any::class.java, Any::class.java)
              ReflectionCache.methodCache.put(1773517707, method)
            }
            (method as Method).invoke(null, *args)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        }
        out[0] = String(result)
        return
      }
      // This last branch advances the cursor directly rather than through a reflective call, with
      // the same back-to-front reading.
      cursor.length = intIndices!!.size
      val result = CharArray(cursor.length)
      cursor.index = 0
      while (cursor.index < cursor.length) {
        result[cursor.index] = (table!![intIndices[cursor.length - 1 - cursor.index] - offset].code - key).toChar()
        cursor.index++
      }
      out[0] = String(result)
    }

    // Decodes an obfuscated string from the byte table as a chain of character deltas; the result is stored in out[0].
    private fun decodeFromBytes(delta: Short, countSeed: Int, indexSeed: Int, xorMask: Byte, prefixSeed: Int, out: Array<Any?>) {
      // Builds a string one character at a time. The first character comes from a reflective call,
      // and each later one is the previous character plus a value derived from the byte table, so
      // every step depends on the one before.
      val state = DecodeState()
      val builder = StringBuilder()
      // The reflective call combines countSeed with countKey to give the number of characters. A
      // result of -1 makes the count come from the tables instead.
      var count = try {
        val args = arrayOfNulls<Any>(2)
        args[1] = countKey
        args[0] = countSeed
        var method = ReflectionCache.methodCache.get(2040570922)
        if (method == null) {
          method = (ReflectionCache.loadClass(
            KeyEvent.keyCodeFromString(""),
            16 - View.combineMeasuredStates(0, 0),
            (58394 - KeyEvent.getDeadChar(0, 0)).toChar()
          ) as Class<*>).getMethod("a", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
          ReflectionCache.methodCache.put(2040570922, method)
        }
        (method as Method).invoke(null, *args) as Int
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
      // fromTable also adds one to the starting index below, so the two ways of finding the count
      // start reading at different positions.
      val fromTable = count == -1
      if (fromTable) {
        var bytes = byteTable
        if (bytes != null) {
          val length = bytes.size
          val transformed = ByteArray(length)
          for (index in 0 until length) {
            val entry = bytes[index]
            transformed[index] = try {
              val args = arrayOf<Any?>(entry.toInt())
              var method = ReflectionCache.methodCache.get(1950518935)
              if (method == null) {
                val elapsedCpuTime = Process.getElapsedCpuTime()
                method = (ReflectionCache.loadClass(
                  1 - elapsedCpuTime.compareTo(0L),
                  (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 16,
                  (Drawable.resolveOpacity(0, 0) + 58394).toChar()
                ) as Class<*>).getMethod("e", Int::class.javaPrimitiveType)
                ReflectionCache.methodCache.put(1950518935, method)
              }
              (method as Method).invoke(null, *args) as Byte
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
          }
          bytes = transformed
        }
        if (bytes != null) {
          val tableIndex = try {
            val args = arrayOfNulls<Any>(2)
            args[1] = indexKey
            args[0] = indexSeed
            var method = ReflectionCache.methodCache.get(2040570922)
            if (method == null) {
              method = (ReflectionCache.loadClass(
                Color.green(0),
                Drawable.resolveOpacity(0, 0) + 16,
                (58394 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar()
              ) as Class<*>).getMethod("a", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
              ReflectionCache.methodCache.put(2040570922, method)
            }
            (method as Method).invoke(null, *args) as Int
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          // The count is a table byte XORed with XOR_KEY and narrowed to a byte, plus countKey
          // XORed the same way, then narrowed to a byte again. The result can be negative, which
          // produces an empty string.
          count = ((byteTable!![tableIndex].toLong() xor XOR_KEY).toInt().toByte() + (countKey.toLong() xor XOR_KEY).toInt()).toByte().toInt()
        } else {
          count = ((shortTable!![indexSeed + (indexKey.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY).toInt().toShort() + (countKey.toLong() xor XOR_KEY).toInt()).toShort().toInt()
        }
      }
      // When the count is zero or negative, the builder stays empty and out[0] receives an empty
      // string.
      if (count > 0) {
        // The start index counts back from indexSeed. Because the loop reads state.index and then
        // decrements it, count - 1 entries are consumed downward from here.
        state.index = indexSeed + count - 2 + (indexKey.toLong() xor XOR_KEY).toInt() + (if (fromTable) 1 else 0)
        // The reflective call receives the shared state and the builder, and returns a
        // StringBuilder. The code then appends state.current to it as the first character.
        val prefix = try {
          val args = arrayOfNulls<Any>(4)
          args[3] = builder
          args[2] = prefixKey
          args[1] = prefixSeed
          args[0] = state
          var method = ReflectionCache.methodCache.get(1987908045)
          if (method == null) {
            method = (ReflectionCache.loadClass(
              ExpandableListView.getPackedPositionType(0L),
              16 - Color.alpha(0),
              (58394 - TextUtils.indexOf("", "", 0)).toChar()
            ) as Class<*>).getMethod("d", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
            ReflectionCache.methodCache.put(1987908045, method)
          }
          (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        (prefix as StringBuilder).append(state.current)
        // previous must be set before the loop, because each later character is computed as an
        // offset from it.
        state.previous = state.current
        var transformedBytes = byteTable
        if (transformedBytes != null) {
          val length = transformedBytes.size
          val copy = ByteArray(length)
          for (index in 0 until length) {
            copy[index] = (transformedBytes[index].toLong() xor XOR_KEY).toInt().toByte()
          }
          transformedBytes = copy
        }
        // useBytes is true whenever byteTable is non-null. The loop then reads byteTable directly
        // and applies the XOR itself, and the copy is used only for this check.
        val useBytes = transformedBytes != null
        state.counter = 1
        while (state.counter < count) {
          if (useBytes) {
            // Each step reads one entry, adds delta, narrows the sum to a byte, XORs it with
            // xorMask, and adds the result to the previous character's code. For example, if the
            // previous character is 'a' (code 97) and the masked value is 3, the next character is
            // 'd' (code 100).
            val entry = (byteTable!![state.index--].toLong() xor XOR_KEY).toInt().toByte()
            state.current = (state.previous.code + ((entry + delta).toByte().toInt() xor xorMask.toInt())).toChar()
          } else {
            val entry = (shortTable!![state.index--].toLong() xor XOR_KEY).toInt().toShort()
            state.current = (state.previous.code + ((entry + delta).toShort().toInt() xor xorMask.toInt())).toChar()
          }
          builder.append(state.current)
          state.previous = state.current
          state.counter++
        }
      }
      // Callers read and cast out[0]. It is always assigned, with an empty string when no
      // characters were produced.
      out[0] = builder.toString()
    }
  }
}
