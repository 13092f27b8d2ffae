/*
 * Converts StoredAccessToken values to and from JSON objects with nine named fields, using Moshi's
 * reader and writer. No field name is written as a literal. Each one, and the string passed to the
 * superclass, is rebuilt at runtime by one of two companion decoders. One decoder cuts and
 * transforms a slice of a shared character table. The other runs pairs of ints through rounds
 * whose helpers are looked up by reflection and cached. The constructor fetches the date,
 * string-set and AccessTokenSource adapters from the registry, while the three plain string fields
 * are read and written directly. fromJson matches names by their position in options, which is
 * built from the same key data as the names toJson writes, in the same order.
 */
package com.raltabex.facebook.model

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.facebook.AccessTokenSource
import com.squareup.moshi.JsonDataException

import java.io.IOException
import java.lang.reflect.Method
import java.util.Date

import kotlin.math.sign

import o.BlockState
import o.CharCursor
import o.CipherClasses
import com.squareup.moshi.Moshi as AdapterRegistry
import o.MissingFieldHelper as ErrorMessages
import common.NamedAdapter as NamedValueAdapter
import com.squareup.moshi.JsonReader as TokenReader
import com.squareup.moshi.JsonWriter as TokenWriter
import shared.TypeFactory
import com.squareup.moshi.JsonAdapter as ValueAdapter

/**
 * Passes a decoded, interned string to the NamedAdapter superclass. The registry parameter is used
 * only while the field adapters below are initialised.
 */
internal class KotshiStoredAccessTokenJsonAdapter(moshi: AdapterRegistry) : NamedValueAdapter<StoredAccessToken>(
  decipherString(
      byteArrayOf(0, 0, 1, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 0, 1, 1, 0, 1, 1, 1, 1, 1, 1, 1, 0, 0, 0, 0, 0, 1, 1, 0, 0, 1, 1), false, intArrayOf(0, 36, 85, 0)
  ).intern()
) {

  /**
   * Each field adapter is fetched once, at construction, with no qualifier annotations. This uses
   * Moshi's overload that also takes a field name, which Moshi puts into its own error messages;
   * here that name is a decoded string.
   */
  private val expiresAdapter: ValueAdapter<Date> = moshi.adapter(Date::class.java, emptySet(), decipherBlock(8 + KeyEvent.getModifierMetaStateMask().toByte().toInt(), intArrayOf(-2136202001, -2094537742, -978266717, 638133121)).intern())


  /**
   * permissions and declinedPermissions ask for the same parameterized Set<String> type. Only the
   * decoded name passed with them differs.
   */
  private val permissionsAdapter: ValueAdapter<Set<String>> = moshi.adapter(TypeFactory.parameterizedType(MutableSet::class.java, String::class.java), emptySet(), decipherBlock(11 - View.getDefaultSize(0, 0), intArrayOf(-1273690826, -2116567938, -1678812336, -419871886, -904093270, 1748707310)).intern())


  /**
   * This name is built from different key data than the JSON name at options index 2. The
   * missing-field check in fromJson passes both strings for this field. The same holds for
   * lastRefresh and dataAccessExpirationTime.
   */
  private val declinedPermissionsAdapter: ValueAdapter<Set<String>> = moshi.adapter(TypeFactory.parameterizedType(MutableSet::class.java, String::class.java), emptySet(), decipherString(
      byteArrayOf(0, 1, 0, 0, 0, 0, 0, 1, 1, 1, 0, 1, 1, 1, 1, 1, 0, 1, 1), true, intArrayOf(36, 19, 140, 18)
  ).intern())


  /**
   * AccessTokenSource is handled by whatever adapter the registry provides for that type.
   */
  private val sourceAdapter: ValueAdapter<AccessTokenSource> = moshi.adapter(AccessTokenSource::class.java, emptySet(), decipherBlock(6 + Drawable.resolveOpacity(0, 0), intArrayOf(-1705675660, 1493262499, 843872803, 436978669)).intern())


  private val lastRefreshAdapter: ValueAdapter<Date> = moshi.adapter(Date::class.java, emptySet(), decipherString(
      byteArrayOf(0, 1, 1, 0, 1, 0, 1, 0, 1, 0, 1), false, intArrayOf(55, 11, 0, 7)
  ).intern())


  private val dataAccessExpirationTimeAdapter: ValueAdapter<Date> = moshi.adapter(Date::class.java, emptySet(), decipherString(
      byteArrayOf(1, 0, 1, 1, 1, 1, 0, 0, 1, 0, 1, 0, 1, 1, 1, 1, 1, 0, 1, 0, 0, 0, 0, 0), true, intArrayOf(66, 24, 0, 5)
  ).intern())


  /**
   * A position in this list is the number selectName returns: 0 expires, 1 permissions, 2
   * declinedPermissions, 3 token, 4 source, 5 lastRefresh, 6 applicationId, 7 userId, 8
   * dataAccessExpirationTime. Reordering entries without changing the branches in fromJson would
   * route values into the wrong variables. Options.of encodes the names up front, so selectName
   * can match them without building a string for each key.
   */
  private val options: TokenReader.Options = TokenReader.Options.of(
      decipherBlock(8 + TextUtils.indexOf("", '0', 0), intArrayOf(-2136202001, -2094537742, -978266717, 638133121)).intern(), decipherBlock(10 + SystemClock.elapsedRealtimeNanos().sign, intArrayOf(-1273690826, -2116567938, -1678812336, -419871886, -904093270, 1748707310)).intern(), decipherString(
      byteArrayOf(1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 0, 0, 0, 0, 0, 1, 1, 1, 1), false, intArrayOf(90, 20, 0, 18)
  ).intern(), decipherString(
      byteArrayOf(1, 1, 0, 0, 1), false, intArrayOf(110, 5, 97, 0)
  ).intern(), decipherBlock(6 + TypedValue.complexToFloat(0).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 }, intArrayOf(-1705675660, 1493262499, 843872803, 436978669)).intern(), decipherBlock(12 - (ViewConfiguration.getTouchSlop() shr 8), intArrayOf(-770547335, 1036123174, 1453322782, 945028961, -831378210, 89147917)).intern(), decipherBlock(14 - TextUtils.indexOf("", "", 0, 0), intArrayOf(-1158275890, 30963594, -1729586809, 204170283, 1232032111, 1779596205, -653857503, 1569426980)).intern(), decipherString(
      byteArrayOf(1, 0, 1, 1, 0, 1, 1), false, intArrayOf(115, 7, 0, 6)
  ).intern(), decipherBlock(28 + android.os.Process.getGidForName(""), intArrayOf(1166529671, -883938266, -1701288585, -1949000796, -886924925, -1505534609, -2136202001, -2094537742, 2025060171, 190410419, 1588285889, 612859372, -1352152859, 1642215430)).intern()
  )

  @Throws(IOException::class)
  override fun toJson(
    writer: TokenWriter,
    value: StoredAccessToken?
  ) {
    // A null token is written as a JSON null literal rather than as an empty object.
    if (value == null) {
      writer.nullValue()
      return
    }
    // Names are written in the same order as options, and every name is written whatever its
    // value. This keeps the output readable by fromJson.
    writer.beginObject()
    writer.name(decipherBlock(8 + TextUtils.lastIndexOf("", '0', 0), intArrayOf(-2136202001, -2094537742, -978266717, 638133121)).intern())
    expiresAdapter.toJson(writer, value.expires)
    writer.name(decipherBlock(11 - (ViewConfiguration.getTouchSlop() shr 8), intArrayOf(-1273690826, -2116567938, -1678812336, -419871886, -904093270, 1748707310)).intern())
    permissionsAdapter.toJson(writer, value.permissions)
    writer.name(decipherString(
        byteArrayOf(1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 0, 0, 0, 0, 0, 1, 1, 1, 1), false, intArrayOf(90, 20, 0, 18)
    ).intern())
    declinedPermissionsAdapter.toJson(writer, value.declinedPermissions)
    writer.name(decipherString(
        byteArrayOf(1, 1, 0, 0, 1), false, intArrayOf(110, 5, 97, 0)
    ).intern())
    // token, applicationId and userId may be null; Moshi's value(String?) encodes a null argument
    // as a JSON null.
    writer.value(value.token)
    writer.name(decipherBlock(6 + ExpandableListView.getPackedPositionType(0L), intArrayOf(-1705675660, 1493262499, 843872803, 436978669)).intern())
    sourceAdapter.toJson(writer, value.source)
    writer.name(decipherBlock(12 + (android.os.Process.myPid() shr 22), intArrayOf(-770547335, 1036123174, 1453322782, 945028961, -831378210, 89147917)).intern())
    lastRefreshAdapter.toJson(writer, value.lastRefresh)
    writer.name(decipherBlock(14 + KeyEvent.keyCodeFromString(""), intArrayOf(-1158275890, 30963594, -1729586809, 204170283, 1232032111, 1779596205, -653857503, 1569426980)).intern())
    writer.value(value.applicationId)
    writer.name(decipherString(
        byteArrayOf(1, 0, 1, 1, 0, 1, 1), false, intArrayOf(115, 7, 0, 6)
    ).intern())
    writer.value(value.userId)
    writer.name(decipherBlock(27 - TextUtils.indexOf("", ""), intArrayOf(1166529671, -883938266, -1701288585, -1949000796, -886924925, -1505534609, -2136202001, -2094537742, 2025060171, 190410419, 1588285889, 612859372, -1352152859, 1642215430)).intern())
    dataAccessExpirationTimeAdapter.toJson(writer, value.dataAccessExpirationTime)
    // Closes the object opened above. Every name written in between must be followed by exactly
    // one value, or the writer rejects the nesting.
    writer.endObject()
  }

  @Throws(IOException::class)
  override fun fromJson(reader: TokenReader): StoredAccessToken? {
    // A JSON null consumes the literal and returns null, before any object is expected.
    if (reader.peek() === TokenReader.Token.NULL) {
      return reader.nextNull<StoredAccessToken>()
    }

    reader.beginObject()

    // Every variable starts as null, so after the loop null means the key was absent or its value
    // decoded to null.
    var expiresValue: Date? = null
    var permissionsValue: Set<String>? = null
    var declinedPermissionsValue: Set<String>? = null
    var tokenValue: String? = null
    var sourceValue: AccessTokenSource? = null
    var lastRefreshValue: Date? = null
    var applicationIdValue: String? = null
    var userIdValue: String? = null
    var dataAccessExpirationTimeValue: Date? = null

    while (reader.hasNext()) {
      // selectName returns the matching index into options, or -1 for a name that is not in the
      // list.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped together with their values, so extra fields in stored JSON do
          // not cause a failure.
          reader.skipName()
          reader.skipValue()
        }
        // A key that appears twice simply overwrites the variable, so the last occurrence wins.
        0 -> expiresValue = expiresAdapter.fromJson(reader)
        1 -> permissionsValue = permissionsAdapter.fromJson(reader)
        2 -> declinedPermissionsValue = declinedPermissionsAdapter.fromJson(reader)
        // For the nullable strings, an explicit JSON null is consumed and the variable is left as
        // it was. That is null, unless the same key appeared earlier with a string.
        3 -> when {
          reader.peek() === TokenReader.Token.NULL -> reader.skipValue()
          else                                         -> tokenValue = reader.nextString()
        }
        4 -> sourceValue = sourceAdapter.fromJson(reader)
        5 -> lastRefreshValue = lastRefreshAdapter.fromJson(reader)
        6 -> when {
          reader.peek() === TokenReader.Token.NULL -> reader.skipValue()
          else                                         -> applicationIdValue = reader.nextString()
        }
        7 -> when {
          reader.peek() === TokenReader.Token.NULL -> reader.skipValue()
          else                                         -> userIdValue = reader.nextString()
        }
        8 -> dataAccessExpirationTimeValue = dataAccessExpirationTimeAdapter.fromJson(reader)
      }
    }

    // Reading ends with endObject, which requires every name/value pair to have been consumed by
    // the loop.
    reader.endObject()

    // errorBuilder stays null until the first required field is found missing. Each
    // appendNullableError result is assigned back, so later calls chain onto what the earlier ones
    // produced. token, applicationId and userId are not checked here.
    var errorBuilder: StringBuilder? = null
    if (expiresValue == null) errorBuilder = ErrorMessages.appendNullableError(errorBuilder, decipherBlock(7 + (ViewConfiguration.getScrollDefaultDelay() shr 16), intArrayOf(-2136202001, -2094537742, -978266717, 638133121)).intern())
    if (permissionsValue == null) errorBuilder = ErrorMessages.appendNullableError(errorBuilder, decipherBlock(16777227 + Color.rgb(0, 0, 0), intArrayOf(-1273690826, -2116567938, -1678812336, -419871886, -904093270, 1748707310)).intern())
    // This field, lastRefresh and dataAccessExpirationTime pass two strings: the name given to the
    // field adapter and the JSON key from options. expires, permissions and source pass one,
    // because those two strings come from the same key data.
    if (declinedPermissionsValue == null) errorBuilder = ErrorMessages.appendNullableError(errorBuilder, decipherString(
        byteArrayOf(0, 1, 0, 0, 0, 0, 0, 1, 1, 1, 0, 1, 1, 1, 1, 1, 0, 1, 1), true, intArrayOf(36, 19, 140, 18)
    ).intern(), decipherString(
        byteArrayOf(1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 0, 0, 0, 0, 0, 1, 1, 1, 1), false, intArrayOf(90, 20, 0, 18)
    ).intern())
    if (sourceValue == null) errorBuilder = ErrorMessages.appendNullableError(errorBuilder, decipherBlock(5 - TextUtils.lastIndexOf("", '0', 0), intArrayOf(-1705675660, 1493262499, 843872803, 436978669)).intern())
    if (lastRefreshValue == null) errorBuilder = ErrorMessages.appendNullableError(errorBuilder, decipherString(
        byteArrayOf(0, 1, 1, 0, 1, 0, 1, 0, 1, 0, 1), false, intArrayOf(55, 11, 0, 7)
    ).intern(), decipherBlock(12 + View.resolveSizeAndState(0, 0, 0), intArrayOf(-770547335, 1036123174, 1453322782, 945028961, -831378210, 89147917)).intern())
    if (dataAccessExpirationTimeValue == null) errorBuilder = ErrorMessages.appendNullableError(errorBuilder, decipherString(
        byteArrayOf(1, 0, 1, 1, 1, 1, 0, 0, 1, 0, 1, 0, 1, 1, 1, 1, 1, 0, 1, 0, 0, 0, 0, 0), true, intArrayOf(66, 24, 0, 5)
    ).intern(), decipherBlock(27 + Color.argb(0, 0, 0, 0), intArrayOf(1166529671, -883938266, -1701288585, -1949000796, -886924925, -1505534609, -2136202001, -2094537742, 2025060171, 190410419, 1588285889, 612859372, -1352152859, 1642215430)).intern())
    // Reached only when no required variable was null, so none of these !! assertions can throw.
    // The three optional strings are passed through, possibly null.
    if (errorBuilder == null) return StoredAccessToken(
        declinedPermissions = declinedPermissionsValue!!,
        expires = expiresValue!!,
        lastRefresh = lastRefreshValue!!,
        permissions = permissionsValue!!,
        source = sourceValue!!,
        token = tokenValue,
        applicationId = applicationIdValue,
        dataAccessExpirationTime = dataAccessExpirationTimeValue!!,
        userId = userIdValue
    )
    // One exception reports every missing field. For example, if both expires and source are
    // absent, both calls above append to the same builder. The message ends with a decoded string,
    // the reader's current path and a closing parenthesis.
    errorBuilder.append(decipherString(
        byteArrayOf(0, 1, 1, 0, 0, 0, 0, 1, 1, 0), false, intArrayOf(122, 10, 0, 5)
    ).intern()).append(reader.currentPath()).append(')')
    throw JsonDataException(errorBuilder.toString())
  }

  /**
   * Shared decoding tables and helpers. Nothing here reads adapter instance state, so the same key
   * data always feeds the same computation.
   */
  companion object {
    // Character table the obfuscated strings are cut from
    private val cipherChars: CharArray = charArrayOf('\u09d0', '\u0932', '\u0946', '\u0948', '\u0942', '\u093d',
        '\u092e', '\u0933', '\u0946', '\u0943', '\u092c', '\u0927', '\u0937', '\u093d', '\u0947', '\u0941',
        '\u0940', '\u0922', '\u0912', '\u0938', '\u0946', '\u0945', '\u0940', '\u0939', '\u0927', '\u0927',
        '\u0938', '\u0939', '\u0941', '\u0948', '\u0938', '\u0936', '\u0942', '\u093d', '\u093e', '\u0920',
        '\u09fd', '\u097a', '\u0978', '\u097a', '\u097f', '\u097a', '\u0977', '\u097b', '\u0977', '\u0966',
        '\u0966', '\u0970', '\u0975', '\u0977', '\u0976', '\u0973', '\u0970', '\u0970', '\u0977', '\u09a9',
        '\u09db', '\u09e5', '\u09ec', '\u09eb', '\u09ec', '\u09ed', '\u09ea', '\u09e6', '\u09ea', '\u09f3',
        '\u09a0', '\u09d1', '\u09ea', '\u09ea', '\u09e2', '\u09e4', '\u09e9', '\u09eb', '\u09de', '\u09e1',
        '\u09ee', '\u09ec', '\u09ee', '\u09ea', '\u09e9', '\u09ed', '\u09ec', '\u09f4', '\u09de', '\u09dc',
        '\u09f3', '\u09ec', '\u09e4', '\u09e3', '\u09b1', '\u09e7', '\u09ea', '\u09eb', '\u09e9', '\u09e4',
        '\u09e1', '\u09e7', '\u09ea', '\u09eb', '\u09ef', '\u09eb', '\u09ee', '\u09f3', '\u09ee', '\u09ec',
        '\u09ee', '\u09f0', '\u09eb', '\u09e4', '\u09ea', '\u0952', '\u094e', '\u0949', '\u094a', '\u09b9',
        '\u09ec', '\u09eb', '\u09e8', '\u09e4', '\u09e6', '\u09ec', '\u09b8', '\u09e8', '\u09ea', '\u09ee',
        '\u09c4', '\u09a0', '\u09a4', '\u09c4', '\u09ea', '\u09ca')

    // Round keys of the block cipher used by decipherBlockInto
    private val blockKeys: IntArray = intArrayOf(1519978643, -1978890249, -325013181, 904237865, 1968248404, -1490842623, 331296523, 1089427924, -881120320, 124394090, 2127209408, 90374979, 942932444, 1425671022, 1460228515, 1019010357, -1845122915, 1578370360)

    @Suppress("BooleanLiteralArgument", "DEPRECATION")
    @JvmStatic
    private fun decipherString(cipher: ByteArray, descending: Boolean, keys: IntArray): String {
      // Results come back through a one-slot array; the cast assumes decipherStringInto stored a
      // String in slot 0.
      val out = arrayOfNulls<Any>(1)
      decipherStringInto(cipher, descending, keys, out)
      return out[0] as String
    }

    @JvmStatic
    private fun decipherBlock(charCount: Int, keys: IntArray): String {
      // Same one-slot hand-off as decipherString, but for the block decoder.
      val out = arrayOfNulls<Any>(1)
      decipherBlockInto(charCount, keys, out)
      return out[0] as String
    }

    /**
     * Decodes a string from 32-bit key pairs with a 16-round Feistel network whose round function is
     * loaded at runtime, and stores the first [charCount] characters in out[0].
     */
    @Suppress("DEPRECATION")
    @JvmStatic
    private fun decipherBlockInto(charCount: Int, keys: IntArray, out: Array<Any?>) {
      // The state object carries the left and right halves and the current key index, and is
      // passed as-is into the reflective helpers.
      val builder = BlockState()
      val block = CharArray(4)
      // Each input int yields two 16-bit chars, so keys.size * 2 is the longest string this call
      // can return.
      val chars = CharArray(keys.size * 2)

      // Maps each of the 18 blockKeys through the reflective helper "j".
      val lRound = IntArray(blockKeys.size)
      run {
        var i = 0
        while (i < blockKeys.size) {
          val key = blockKeys[i]
          lRound[i] = try {
            // The Method is cached under a fixed int key, so loadClass and getMethod run only when
            // the cache holds nothing for that key; later calls reuse the stored Method.
            var method: Any? = CipherClasses.methodCache.get(1950667890)
            if (method == null) {
              method = (CipherClasses.loadClass(-1 - ImageFormat.getBitsPerPixel(0),
                  (ViewConfiguration.getKeyRepeatDelay() shr 16) + 16,
                  (58394 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar()) as Class<*>)
                  .getMethod("j", Int::class.javaPrimitiveType)
              CipherClasses.methodCache.put(1950667890, method)
            }
            (method as Method).invoke(null, key) as Int
          } catch (e: Throwable) {
            // Method.invoke wraps the helper's exceptions in InvocationTargetException. Rethrowing
            // the cause surfaces the helper's own exception instead of the wrapper.
            throw e.cause ?: e
          }
          i++
        }
      }
      // hBlock has blockKeys.size entries, 18 here. Indices 0 to 15 feed the 16 rounds, and 16 and
      // 17 feed the two XORs after them.
      val hBlock = IntArray(lRound.size)

      // Repeats the "j" mapping over blockKeys; this result is what gets copied into hBlock.
      val extra = IntArray(blockKeys.size)
      for (i in blockKeys.indices) {
        val key = blockKeys[i]
        extra[i] = try {
          var method: Any? = CipherClasses.methodCache.get(1950667890)
          if (method == null) {
            method = (CipherClasses.loadClass(android.os.Process.getGidForName("") + 1,
                16 - TextUtils.getTrimmedLength(""),
                (58394 - (android.os.Process.myPid() shr 22)).toChar()) as Class<*>)
                .getMethod("j", Int::class.javaPrimitiveType)
            CipherClasses.methodCache.put(1950667890, method)
          }
          (method as Method).invoke(null, key) as Int
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      System.arraycopy(extra, 0, hBlock, 0, lRound.size)

      // index counts ints in keys. Each pass reads keys[index] and keys[index + 1], so keys must
      // have an even length or the second read goes out of bounds.
      builder.index = 0
      while (builder.index < keys.size) {
        // shr 16 followed by toChar keeps bits 16 to 31, and plain toChar keeps bits 0 to 15.
        // Reassembling them gives back the same int: 0x00010002 becomes chars 1 and 2, then (1 shl
        // 16) + 2 = 65538.
        block[0] = (keys[builder.index] shr 16).toChar()
        block[1] = keys[builder.index].toChar()
        block[2] = (keys[builder.index + 1] shr 16).toChar()
        block[3] = keys[builder.index + 1].toChar()
        builder.left = (block[0].code shl 16) + block[1].code
        builder.right = (block[2].code shl 16) + block[3].code
        // mixKeys receives the hBlock array shared by all pairs, once before the rounds and once
        // after the output is split. Moving these calls changes the inputs every later pair sees.
        BlockState.mixKeys(hBlock)
        var i = 0
        while (i < 16) {
          builder.left = builder.left xor hBlock[i]
          val mixed = BlockState.roundFunction(builder.left)
          // The helper "h" gets the state object and the round-function output, and its Int result
          // becomes the new right half while the old right half moves left.
          val i2 = try {
            var method: Any? = CipherClasses.methodCache.get(-1236057948)
            if (method == null) {
              method = (CipherClasses.loadClass(ViewConfiguration.getScrollBarFadeDuration() shr 16,
                  16 - Gravity.getAbsoluteGravity(0, 0),
                  (58394 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar()) as Class<*>)
                  .getMethod("h", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
              CipherClasses.methodCache.put(-1236057948, method)
            }
            (method as Method).invoke(null, builder, mixed, builder, builder) as Int
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          builder.left = builder.right
          builder.right = i2
          i++
        }
        // The swap after the loop cancels the last round's exchange of halves; the two trailing
        // subkeys are then XORed in.
        builder.left = builder.right.also { builder.right = builder.left }
        builder.right = builder.right xor hBlock[16]
        builder.left = builder.left xor hBlock[17]
        // The halves are split back into four 16-bit chars; ushr and toChar together keep the same
        // bits a signed shift would.
        block[0] = (builder.left ushr 16).toChar()
        block[1] = builder.left.toChar()
        block[2] = (builder.right ushr 16).toChar()
        block[3] = builder.right.toChar()
        BlockState.mixKeys(hBlock)
        // These writes reach 2 * index + 3, which stays inside chars only if index advances by two
        // per pair.
        chars[2 * builder.index] = block[0]
        chars[2 * builder.index + 1] = block[1]
        chars[2 * builder.index + 2] = block[2]
        chars[2 * builder.index + 3] = block[3]
        // Advances the cursor to the next key pair
        try {
          // The loop ends only when the reflective "k" call moves index to keys.size or beyond.
          var method: Any? = CipherClasses.methodCache.get(-279142732)
          if (method == null) {
            method = (CipherClasses.loadClass(-1 - android.os.Process.getGidForName(""),
                16 - TextUtils.getCapsMode("", 0, 0),
                (TextUtils.indexOf("", '0', 0) + 58395).toChar()) as Class<*>)
                .getMethod("k", Any::class.java, Any::class.java)
            CipherClasses.methodCache.put(-279142732, method)
          }
          (method as Method).invoke(null, builder, builder)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      // charCount must not exceed chars.size, or the String constructor throws. Any trailing chars
      // from the last pair are dropped; for example, four ints give 8 chars, and a charCount of 7
      // keeps 7 of them.
      out[0] = String(chars, 0, charCount)
    }

    /**
     * Decodes a string cut from [cipherChars]: keys hold the start, length, subtracted offset and rotation;
     * [cipher] selects the per-character transform and [descending] reverses the result.
     */
    @Suppress("DEPRECATION")
    @JvmStatic
    private fun decipherStringInto(cipher: ByteArray?, descending: Boolean, keys: IntArray, out: Array<Any?>) {
      // h holds the index used by the per-character loop and moved by the reflective "p" helper.
      val h = CharCursor()
      // keys[1] is a length rather than an end index. With start 36 and end 19, the copy below
      // takes table entries 36 through 54.
      val start = keys[0]
      val end = keys[1]
      val offset = keys[2]
      val discard = keys[3]

      // Every call maps the whole table through helper "r" before slicing it, so the slice comes
      // from mapped chars, not raw table entries.
      val inner = CharArray(cipherChars.size)
      var i = 0
      while (i < cipherChars.size) {
        val c = cipherChars[i]
        inner[i] = try {
          var method: Any? = CipherClasses.methodCache.get(1950906218)
          if (method == null) {
            method = (CipherClasses.loadClass(TextUtils.getOffsetBefore("", 0), 16 - Color.green(0),
                (58394 - View.MeasureSpec.getMode(0)).toChar()) as Class<*>)
                .getMethod("r", Int::class.javaPrimitiveType)
            CipherClasses.methodCache.put(1950906218, method)
          }
          (method as Method).invoke(null, c.code) as Char
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        i++
      }
      // start + end must not exceed the table size, or arraycopy throws.
      var mask = CharArray(end)
      System.arraycopy(inner, start, mask, 0, end)
      var temp = mask
      // decipherString takes a non-null ByteArray, so this step runs for every call that comes
      // through it. The order of steps matters: per-char transform, then rotation, then reversal,
      // then offset subtraction.
      if (cipher != null) {
        mask = CharArray(end)
        h.index = 0
        // knot starts as char 0 and then holds the previous output char. Each output depends on
        // the one before it, so a change early in the slice alters everything after it.
        var knot: Char = 0.toChar()
        while (h.index < end) {
          val slot = h.index
          val current = temp[h.index]
          // A byte of 1 selects helper "q" and any other value selects "t". cipher needs at least
          // end entries.
          if (cipher[h.index].toInt() == 1) {
            mask[slot] = try {
              var method: Any? = CipherClasses.methodCache.get(-939239366)
              if (method == null) {
                method = (CipherClasses.loadClass(ExpandableListView.getPackedPositionGroup(0L),
                    TextUtils.indexOf("", '0') + 17,
                    (58394 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar()) as Class<*>)
                    .getMethod("q", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                CipherClasses.methodCache.put(-939239366, method)
              }
              (method as Method).invoke(null, current.code, knot.code) as Char
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
          } else {
            mask[slot] = try {
              var method: Any? = CipherClasses.methodCache.get(1723271677)
              if (method == null) {
                val offsetBefore = TextUtils.getOffsetBefore("", 0)
                val scrollFriction = ViewConfiguration.getScrollFriction()
                method = (CipherClasses.loadClass(offsetBefore,
                    17 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                    (TextUtils.indexOf("", '0') + 58395).toChar()) as Class<*>)
                    .getMethod("t", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                CipherClasses.methodCache.put(1723271677, method)
              }
              (method as Method).invoke(null, current.code, knot.code) as Char
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
          }
          knot = mask[h.index]
          // Advances the cursor to the next character
          try {
            var method: Any? = CipherClasses.methodCache.get(-1367509575)
            if (method == null) {
              val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
              val pointLength = PointF.length(0.0f, 0.0f)
              method = (CipherClasses.loadClass(packedPosition.sign + 1,
                  16 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1),
                  (58394 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar()) as Class<*>)
                  .getMethod("p", Any::class.java, Any::class.java)
              CipherClasses.methodCache.put(-1367509575, method)
            }
            (method as Method).invoke(null, h, h)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        }
        temp = mask
      }
      // Rotates left by discard chars. With end 5 and discard 2, "abcde" becomes "cdeab". The
      // rotation writes into temp, which is already a copy separate from the table. discard must
      // not exceed end.
      if (discard > 0) {
        mask = CharArray(end)
        System.arraycopy(temp, 0, mask, 0, end)
        val pos = end - discard
        System.arraycopy(mask, 0, temp, pos, discard)
        System.arraycopy(mask, discard, temp, 0, pos)
      }
      // Reversal runs after rotation; swapping the two steps would produce a different string
      // whenever both apply.
      if (descending) {
        mask = CharArray(end)
        for (w in 0 until end) mask[w] = temp[end - w - 1]
        temp = mask
      }
      // Subtracts keys[2] from each char code. For example, code 100 with offset 3 becomes 97. An
      // offset of zero or less leaves the chars unchanged.
      if (offset > 0) {
        h.index = 0
        while (h.index < end) {
          temp[h.index] = temp[h.index] - keys[2]
          h.index++
        }
      }
      // temp is converted whole, so the result is exactly end characters long.
      out[0] = String(temp)
    }
  }
}
