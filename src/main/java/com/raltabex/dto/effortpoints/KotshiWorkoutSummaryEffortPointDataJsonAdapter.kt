/*
 * Converts WorkoutSummaryEffortPointData to and from JSON by overriding toJson and fromJson of the
 * DatesKt base. It handles a numeric totalEffortPoints and a nested HeartRateZones value, and the
 * nested value goes to an adapter obtained in the constructor. Every field name, error text and
 * the superclass argument is built at runtime by decryptString or decodeString in the companion
 * instead of being written as a literal. Those helpers call static methods found by reflection and
 * cached in ReflectionCache.methods under fixed integer keys, so only the first call for each key
 * pays for the lookup. fromJson collects every missing required field into one message before
 * throwing JsonDataException, while toJson writes the two fields in a fixed order.
 */
package com.raltabex.dto.effortpoints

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
import java.lang.reflect.Method
import o.CharPairCursor
import o.CloseableReferenceCloseableRefType
import o.CopyableThreadContextElementDefaultImpls
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.ReflectionCache
import o.StringDecodeState
import o.WeekHeader
import o.isSameImageRequest

/**
 * The constructor argument is used only to look up the nested HeartRateZones adapter. The
 * superclass receives a string decoded from constants mixed with platform calls, and that string
 * is built before the init block runs.
 */
class KotshiWorkoutSummaryEffortPointDataJsonAdapter(
  moshi: CopyableThreadContextElementDefaultImpls
) : DatesKt<WorkoutSummaryEffortPointData>(
  decodeString(
    (-86 - SystemClock.elapsedRealtimeNanos().compareTo(0L)).toShort(),
    TextUtils.getCapsMode("", 0, 0) - 49,
    -1307763803 - TypedValue.complexToFraction(0, 0.0f, 0.0f).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 },
    (SystemClock.elapsedRealtime().compareTo(0L) - 22).toByte(),
    KeyEvent.getDeadChar(0, 0) + 200939852
  ).intern()
) {
  // Name table whose order defines the indices fromJson switches on. Entry 0 is handled as
  // totalEffortPoints and entry 1 as heartRateZoneDurations, so reordering __can_be_null also
  // requires reordering the when branches.
  private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder
  // Delegate for the nested value, used for both reading and writing. It is fixed at construction,
  // so every call reuses the same instance.
  private val heartRateZoneDurationsAdapter: WeekHeader<HeartRateZones>

  init {
    // The decoded name goes to the adapter lookup together with the class and an empty annotation
    // set. The same character array later supplies the property name in the missing-field error
    // for heartRateZoneDurations.
    val heartRateZoneDurationsName = decryptString(
      22 - (ViewConfiguration.getTouchSlop() shr 8),
      charArrayOf('\u8d52', '\u0ff2', '\u08b7', '\u201d', '\uc1b7', '\uaf0c', '\u1d83', '\u9d1d', '\uc81b', '\u7a03',
        '\ufb09', '\uf9a8', '\uee56', '\u1ad2', '\u35ea', '\uf0e0', '\u1d83', '\u9d1d', '\u5456', '\u8621',
        '\ua9d2', '\u1ac5')
    ).intern()
    this.heartRateZoneDurationsAdapter = moshi.accessgetALLcp(HeartRateZones::class.java, emptySet<Annotation>(), heartRateZoneDurationsName)
    // The first entry uses the same character array that toJson writes as the first name and that
    // the missing-field error reports as the JSON name for totalEffortPoints. The second entry
    // uses the same base constants as the second name in toJson.
    val __can_be_null: Array<String> = arrayOf(
      decryptString(
        TextUtils.getOffsetBefore("", 0) + 19,
        charArrayOf('\u1420', '\uabc2', '\ua5eb', '\u8233', '\u2ca1', '\ud290', '\u1494', '\u3435', '\u482f',
          '\u62ff', '\ub13d', '\u0a9a', '\u9fee', '\ueadf', '\u0942', '\u6056', '\u112d', '\u18ef', '\u85b1',
          '\u4ad3')
      ).intern(),
      decodeString(
        (45 - (KeyEvent.getMaxKeyCode() shr 16)).toShort(),
        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) - 49,
        -1307763755 - Color.blue(0),
        (Color.red(0) - 48).toByte(),
        200939881 - (ViewConfiguration.getPressedStateDuration() shr 16)
      ).intern()
    )
    // Stored once and passed to every name selection in fromJson.
    this.options = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*__can_be_null)
  }

  // A null value produces a single writer call and nothing else. Otherwise each name is written
  // immediately before its value between the opening and closing calls, so the calls must keep
  // this order.
  override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: WorkoutSummaryEffortPointData?) {
    if (value == null) {
      writer.findIgnoreUnknownProperties()
      return
    }
    writer.accessgetALLcp()
    writer.findIgnoreUnknownProperties(
      decryptString(
        (ViewConfiguration.getKeyRepeatDelay() shr 16) + 19,
        charArrayOf('\u1420', '\uabc2', '\ua5eb', '\u8233', '\u2ca1', '\ud290', '\u1494', '\u3435', '\u482f', '\u62ff',
          '\ub13d', '\u0a9a', '\u9fee', '\ueadf', '\u0942', '\u6056', '\u112d', '\u18ef', '\u85b1', '\u4ad3')
      ).intern()
    )
    // totalEffortPoints is a non-null Double on the model, so writing it needs no null branch,
    // unlike the read side.
    writer.ProtoBufTypeBuilder(value.totalEffortPoints)
    writer.findIgnoreUnknownProperties(
      decodeString(
        (45 - (ViewConfiguration.getTouchSlop() shr 8)).toShort(),
        View.MeasureSpec.getSize(0) - 49,
        TextUtils.getCapsMode("", 0, 0) - 1307763755,
        (-48 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toByte(),
        Gravity.getAbsoluteGravity(0, 0) + 200939881
      ).intern()
    )
    // The nested adapter writes the whole zone structure as the value of the name written just
    // above.
    this.heartRateZoneDurationsAdapter.toJson(writer, value.heartRateZoneDurations)
    writer.setIconSize()
  }

  // When the next token is NULL, the result is the reader's returned value cast to the data type,
  // and no fields are read. Otherwise the object is read field by field, and afterwards both
  // required fields are checked together.
  override fun fromJson(reader: CloseableReferenceCloseableRefType): WorkoutSummaryEffortPointData? {
    var _result: WorkoutSummaryEffortPointData?
    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
      _result = reader.accessconstructMessage() as WorkoutSummaryEffortPointData?
    } else {
      reader.accessgetALLcp()
      // A separate flag is needed because 0.0 is a legitimate value and cannot mark absence,
      // unlike the nullable heart rate variable.
      var totalEffortPoints_set: Boolean = false
      var totalEffortPoints: Double = 0.0
      var heartRateZoneDurations: HeartRateZones? = null
      // Stays null until a field is found missing. isSameImageRequest.accessgetALLcp receives the
      // previous builder, so several missing fields end up in one message.
      var error: StringBuilder? = null
  
      while (reader.getPurchaseDetailsMap()) {
        // The index comes from matching the next name against options; -1 means no entry matched.
        when (reader.accessgetALLcp(this.options)) {
          0 -> {
            // A JSON null for this field is consumed but leaves the flag false, so it is later
            // reported exactly as if the field were absent.
            if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
              reader.printStackTrace()
            } else {
              totalEffortPoints = reader.buildTransitiondefault()
              totalEffortPoints_set = true
            }
          }
  
          // A null returned by the nested adapter is stored as is and is caught by the check after
          // the loop.
          1 -> heartRateZoneDurations = this.heartRateZoneDurationsAdapter.fromJson(reader)
  
          -1 -> {
            // An unmatched entry costs two reader calls, after which the loop continues with the
            // next member.
            reader.ClassifierNamePolicySHORT()
            reader.printStackTrace()
          }
        }
      }
      reader.findIgnoreUnknownProperties()
  
      // Validation runs only after the loop. For example, an object holding neither field gets a
      // builder naming totalEffortPoints here, the heart rate check appends to it, and a single
      // exception lists both.
      if (!totalEffortPoints_set) {
        val propertyName = decryptString(
          17 - (ViewConfiguration.getScrollBarSize() shr 8),
          charArrayOf('\u1420', '\uabc2', '\ua5eb', '\u8233', '\u30bd', '\ue88b', '\ueeb8', '\u55f8', '\u8cde',
            '\u266a', '\uaeb0', '\u6a11', '\u0942', '\u6056', '\u112d', '\u18ef', '\u85b1', '\u4ad3')
        ).intern()
        val jsonName = decryptString(
          19 - KeyEvent.keyCodeFromString(""),
          charArrayOf('\u1420', '\uabc2', '\ua5eb', '\u8233', '\u2ca1', '\ud290', '\u1494', '\u3435', '\u482f',
            '\u62ff', '\ub13d', '\u0a9a', '\u9fee', '\ueadf', '\u0942', '\u6056', '\u112d', '\u18ef', '\u85b1',
            '\u4ad3')
        ).intern()
        // Passing null starts a new builder for the first missing field.
        error = isSameImageRequest.accessgetALLcp(null, propertyName, jsonName)
      }
      if (heartRateZoneDurations == null) {
        val propertyName = decryptString(
          21 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L),
          charArrayOf('\u8d52', '\u0ff2', '\u08b7', '\u201d', '\uc1b7', '\uaf0c', '\u1d83', '\u9d1d', '\uc81b',
            '\u7a03', '\ufb09', '\uf9a8', '\uee56', '\u1ad2', '\u35ea', '\uf0e0', '\u1d83', '\u9d1d', '\u5456',
            '\u8621', '\ua9d2', '\u1ac5')
        ).intern()
        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val jsonName = decodeString(
          (45 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)).toShort(),
          (ViewConfiguration.getScrollBarFadeDuration() shr 16) - 49,
          -1307763755 - Color.alpha(0),
          ((ViewConfiguration.getJumpTapTimeout() shr 16) - 48).toByte(),
          (ViewConfiguration.getFadingEdgeLength() shr 16) + 200939881
        ).intern()
        // Passing the existing builder appends this field to it instead of replacing the earlier
        // entry.
        error = isSameImageRequest.accessgetALLcp(error, propertyName, jsonName)
      }
  
      if (error != null) {
        val pathPrefix = decodeString(
          (Process.getGidForName("") - 103).toShort(),
          ExpandableListView.getPackedPositionGroup(0L) - 49,
          Process.getGidForName("") - 1307763729,
          (SystemClock.currentThreadTimeMillis().compareTo(-1L) + 23).toByte(),
          200939809 - Color.red(0)
        ).intern()
        // The message ends with a decoded prefix, whatever ChannelKtcollect1 returns for the
        // reader, and a closing parenthesis.
        error.append(pathPrefix).append(reader.ChannelKtcollect1()).append(')')
        throw JsonDataException(error.toString())
      }
  
      // The !! cannot fail here, because a null heartRateZoneDurations already produced an error
      // and threw above. By this point totalEffortPoints also holds a value read from the JSON.
      _result = WorkoutSummaryEffortPointData(
          totalEffortPoints,
          heartRateZoneDurations!!
      )
    }
    return _result
  }

  companion object {
    /**
     * 64-bit XOR masks. Only the low 32, 16 or 8 bits survive, depending on whether the result is
     * then narrowed with toInt, toChar or toByte.
     */
    private const val PAIR_KEY_MASK = -0x581d75f88b40c5d6L
    private const val BYTE_KEY_MASK = -0x5ecbdae5743b3755L

    /**
     * Passed as the second argument of the reflective a call. They are also XORed with
     * BYTE_KEY_MASK to give the offset and length adjustments in decodeString.
     */
    private val lengthKey = -1950037861
    private val offsetKey = -969528080
    private val firstCharKey = 2143366740
    /**
     * decodeString falls back to this array only in branches taken when encodedBytes is null.
     */
    private val encodedShorts: ShortArray? = null
    /**
     * Shared table for every decodeString call. Entries are read at computed indices, and in the
     * main loop they are read backwards from state.index, so the contents and order must stay as
     * they are.
     */
    private val encodedBytes: ByteArray? = byteArrayOf(-85, -47, -10, -28, -26, 57, -17, -18, -61, -32, 37, -21,
      -108, -110, -23, -118, -43, -24, -6, -35, -23, -63, -117, 32, -64, -17, -19, -62, -108, -31, -80, 31, -106,
      -38, -19, -112, -58, -76, 36, -64, -59, -78, -54, -22, -34, -64, -18, -115, 66, 3, -87, 2, 83, 61, -71, -85,
      63, 3, 86, 81, -87, 83, 53, 86, 95, 61, -71, 61, -91, 14, 63, 84, -85, 113, -93, -1, -40, -6, 27, -73, -40,
      34, -45)
    /**
     * Keys for decryptString. The two mix keys are XORed with PAIR_KEY_MASK before use, and the
     * two round keys are passed unchanged as the last argument of the reflective x call.
     */
    private val secondRoundKey = '\uf5d9'
    private val firstMixKey = '\u9e31'
    private val firstRoundKey = '\u1477'
    private val secondMixKey = '\u08dc'

    // Deciphers character pairs with 16 rounds of a TEA-like mix; the round and advance steps are looked up reflectively.
    private fun decryptString(length: Int, chars: CharArray): String {
      // Nothing else in this method changes cursor.position after it is set to 0. Only the
      // reflective call at the end of each pair moves it, so the loop ends only through that call.
      val cursor = CharPairCursor()
      val decrypted = CharArray(chars.size)
      cursor.position = 0
      val pair = CharArray(2)
      // Two chars are read per step, so chars must have an even length. The arrays used in this
      // adapter have 22, 20 or 18 entries.
      while (cursor.position < chars.size) {
        pair[0] = chars[cursor.position]
        pair[1] = chars[cursor.position + 1]
        // sum is reset for each pair and drops by 40503 every round in Int arithmetic: 58224, then
        // 17721, then -22782, and so on across the 16 rounds.
        var sum = 58224
        for (round in 0 until 16) {
          val right = pair[1]
          val left = pair[0]
          // left shifted by 4 plus the masked key is XORed with left plus sum. toChar keeps the
          // low 16 bits of the masked key, so the addend lies in 0..65535.
          val mixedLeft = (left.code + sum) xor ((left.code shl 4) + (firstMixKey.code.toLong() xor PAIR_KEY_MASK).toInt().toChar().code)
          val shiftedLeft = left.code ushr 5
          val first: Char = try {
            // Looked up once and cached under 1975772193. The second half-step uses the same key,
            // so whichever half-step runs first fills the cache for both.
            var method: Any? = ReflectionCache.methods.get(1975772193)
            if (method == null) {
              method = (ReflectionCache.loadClass(
                ExpandableListView.getPackedPositionGroup(0L),
                16 - (Process.myTid() shr 22),
                (Process.getGidForName("") + 58395).toChar()
              ) as Class<*>).getMethod("x", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
              ReflectionCache.methods.put(1975772193, method)
            }
            (method as Method).invoke(null, right.code, mixedLeft, shiftedLeft, firstRoundKey.code) as Char
          } catch (e: Throwable) {
            // Method.invoke wraps anything the target throws in InvocationTargetException.
            // Rethrowing the cause surfaces the original exception, and failures without a cause
            // are rethrown unchanged.
            throw e.cause ?: e
          }
          // The new right half is computed from the old right and the left, and the new left is
          // then computed from it, so these two updates must keep this order.
          pair[1] = first
          val secondLeft = pair[0]
          val mixedRight = (first.code + sum) xor ((first.code shl 4) + (secondMixKey.code.toLong() xor PAIR_KEY_MASK).toInt().toChar().code)
          val shiftedRight = first.code ushr 5
          val second: Char = try {
            var method: Any? = ReflectionCache.methods.get(1975772193)
            if (method == null) {
              method = (ReflectionCache.loadClass(
                ExpandableListView.getPackedPositionForGroup(0).compareTo(0L),
                TextUtils.getCapsMode("", 0, 0) + 16,
                (TextUtils.indexOf("", '0') + 58395).toChar()
              ) as Class<*>).getMethod("x", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
              ReflectionCache.methods.put(1975772193, method)
            }
            (method as Method).invoke(null, secondLeft.code, mixedRight, shiftedRight, secondRoundKey.code) as Char
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          pair[0] = second
          sum -= 40503
        }
        // Each finished pair is stored at the same two positions it was read from.
        decrypted[cursor.position] = pair[0]
        decrypted[cursor.position + 1] = pair[1]
        try {
          var method: Any? = ReflectionCache.methods.get(-1608582974)
          if (method == null) {
            val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            method = (ReflectionCache.loadClass(
              ViewConfiguration.getScrollDefaultDelay() shr 16,
              KeyEvent.keyCodeFromString("") + 16,
              ((if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 58394).toChar()
            ) as Class<*>).getMethod("y", Any::class.java, Any::class.java)
            ReflectionCache.methods.put(-1608582974, method)
          }
          // Advances the cursor to the next pair
          (method as Method).invoke(null, cursor, cursor)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      // length trims the result, so it must not exceed chars.size, or the String constructor
      // throws.
      return String(decrypted, 0, length)
    }

    // Rebuilds a string from the shared byte table: each character is derived from the previous one and a table byte.
    private fun decodeString(shift: Short, lengthSeed: Int, offsetSeed: Int, mask: Byte, firstCharSeed: Int): String {
      // state carries index, count, current and previous char between the reflective d call and
      // the loop below.
      val state = StringDecodeState()
      val builder = StringBuilder()
      // The returned value selects the mode: -1 means the real length is taken from the byte
      // table, and any other value is used directly as the length.
      var length: Int = try {
        var method: Any? = ReflectionCache.methods.get(2040570922)
        if (method == null) {
          method = (ReflectionCache.loadClass(
            TextUtils.indexOf("", '0', 0) + 1,
            16 - TextUtils.getTrimmedLength(""),
            (58394 - View.resolveSize(0, 0)).toChar()
          ) as Class<*>).getMethod("a", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
          ReflectionCache.methods.put(2040570922, method)
        }
        (method as Method).invoke(null, lengthSeed, lengthKey) as Int
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
      val fromTable = if (length == -1) 1 else 0
      if (fromTable != 0) {
        var bytes = encodedBytes
        if (bytes != null) {
          val copy = ByteArray(bytes.size)
          for (index in 0 until bytes.size) {
            val value = bytes[index]
            copy[index] = try {
              var method: Any? = ReflectionCache.methods.get(1950518935)
              if (method == null) {
                method = (ReflectionCache.loadClass(
                  ViewConfiguration.getEdgeSlop() shr 16,
                  SystemClock.currentThreadTimeMillis().compareTo(-1L) + 15,
                  (58395 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L)).toChar()
                ) as Class<*>).getMethod("e", Int::class.javaPrimitiveType)
                ReflectionCache.methods.put(1950518935, method)
              }
              (method as Method).invoke(null, value.toInt()) as Byte
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
          }
          bytes = copy
        }
        if (bytes != null) {
          val source = encodedBytes
          // Position in encodedBytes of the byte that encodes the length, obtained from the same
          // cached a method using offsetSeed and offsetKey.
          val position: Int = try {
            var method: Any? = ReflectionCache.methods.get(2040570922)
            if (method == null) {
              val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
              method = (ReflectionCache.loadClass(
                ViewConfiguration.getEdgeSlop() shr 16,
                (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 16,
                (58394 - Color.green(0)).toChar()
              ) as Class<*>).getMethod("a", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
              ReflectionCache.methods.put(2040570922, method)
            }
            (method as Method).invoke(null, offsetSeed, offsetKey) as Int
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          // The table byte is XORed with the mask and narrowed to a byte, then the low 32 bits of
          // lengthKey XOR BYTE_KEY_MASK are added, and the sum is narrowed to a byte again. The
          // length therefore falls in -128..127.
          length = ((source!![position].toLong() xor BYTE_KEY_MASK).toInt().toByte() +
            (lengthKey.toLong() xor BYTE_KEY_MASK).toInt()).toByte().toInt()
        } else {
          length = ((encodedShorts!![offsetSeed + (offsetKey.toLong() xor BYTE_KEY_MASK).toInt()].toLong() xor BYTE_KEY_MASK).toInt().toShort() +
            (lengthKey.toLong() xor BYTE_KEY_MASK).toInt()).toShort().toInt()
        }
      }
      // A zero or negative length returns an empty string without reading the table any further.
      if (length > 0) {
        // The starting index is offsetSeed + length - 2 + k, where k is the masked offsetKey. For
        // example, offsetSeed 10 and length 4 give 12 + k, and table mode adds 1 more.
        val start = offsetSeed + length - 2 + (offsetKey.toLong() xor BYTE_KEY_MASK).toInt()
        val adjust = if (fromTable == 0) 0 else 1
        state.index = start + adjust
        // The call receives state, the first-char seed and firstCharKey, and the builder. Its
        // result is cast to StringBuilder, and state.current is appended to that.
        val appended: Any? = try {
          var method: Any? = ReflectionCache.methods.get(1987908045)
          if (method == null) {
            method = (ReflectionCache.loadClass(
              View.getDefaultSize(0, 0),
              16 - (ViewConfiguration.getJumpTapTimeout() shr 16),
              (58394 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar()
            ) as Class<*>).getMethod("d", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
            ReflectionCache.methods.put(1987908045, method)
          }
          (method as Method).invoke(null, state, firstCharSeed, firstCharKey, builder)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        (appended as StringBuilder).append(state.current)
        state.previous = state.current
        var bytes = encodedBytes
        if (bytes != null) {
          val copy = ByteArray(bytes.size)
          for (index in 0 until bytes.size) {
            copy[index] = (bytes[index].toLong() xor BYTE_KEY_MASK).toInt().toByte()
          }
          bytes = copy
        }
        val useBytes = if (bytes != null) 1 else 0
        state.count = 1
        // Characters 2 through length are read backwards. For example, length 4 makes three reads,
        // at state.index and then one lower each time.
        while (state.count < length) {
          if (useBytes != 0) {
            val value = (encodedBytes!![state.index--].toLong() xor BYTE_KEY_MASK).toInt().toByte()
            // Each char is the previous code plus the table byte after shift is added, the sum
            // wrapped to a byte and XORed with mask. For example, byte 120 plus shift 10 wraps to
            // -126 before the XOR, and the final toChar wraps to 16 bits.
            state.current = (state.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
          } else {
            val value = (encodedShorts!![state.index--].toLong() xor BYTE_KEY_MASK).toInt().toShort()
            state.current = (state.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
          }
          builder.append(state.current)
          state.previous = state.current
          state.count++
        }
      }
      return builder.toString()
    }
  }
}
