/*
 * Converts a tag category item to and from JSON for a Moshi-style adapter, with the member, friend
 * and asset counts read field by field. Reading walks the object's keys through a four-entry
 * options table, stores each value in a local, and afterwards lists every required property that
 * never arrived before building the item. Writing emits the same four keys in the same order and
 * hands the nested asset to a second adapter obtained from the moshi argument. Every key and error
 * fragment comes from two private string routines in the companion, which loop over character data
 * through static methods looked up reflectively and cached under fixed integer keys.
 */
package com.raltabex.dto.homescreen

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.raltabex.dto.Asset
import com.squareup.moshi.JsonDataException
import java.lang.reflect.Method
import o.CloseableReferenceCloseableRefType
import o.CopyableThreadContextElementDefaultImpls
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.WeekHeader
import o.isSameImageRequest
import o.CharCursor
import shared.PairCursor
import o.ReflectionCache
import java.io.IOException

/**
 * The superclass constructor receives a string built by decryptPairs, so that routine runs during
 * construction before either field below is initialised.
 */
@Suppress("DEPRECATION", "unused", "ClassName", "REDUNDANT_PROJECTION", "RedundantExplicitType", "LocalVariableName", "RedundantVisibilityModifier", "PublicApiImplicitType")
class KotshiTagCategoryItemJsonAdapter(moshi: CopyableThreadContextElementDefaultImpls) : DatesKt<TagCategoryItem>(decryptPairs((ViewConfiguration.getScrollDefaultDelay() shr 16) + 34, charArrayOf()).intern()) {

  /**
   * The nested adapter is fetched once per instance and reused for both reading and writing the
   * assets value, so each asset goes through its own adapter rather than inline code.
   */
  private val assetsAdapter: WeekHeader<Asset> = moshi.accessgetALLcp(Asset::class.java, emptySet(), decodeChars(false, byteArrayOf(0, 1, 1, 0, 0, 0), intArrayOf()).intern())
  /**
   * The options are built from four strings, and their positions are the indexes 0 to 3 that the
   * when block in readTagCategoryItem switches on; changing the order here silently remaps which
   * value lands in which local.
   */
  private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(decodeChars(false, byteArrayOf(), intArrayOf()).intern(), decryptPairs(Color.argb(0, 0, 0, 0) + 13, charArrayOf()).intern(), decodeChars(false, byteArrayOf(), intArrayOf()).intern(), decodeChars(false, byteArrayOf(0, 1, 1, 0, 0, 0), intArrayOf()).intern())

  /**
   * Returns the item for a whole JSON null, or otherwise reads one object and throws
   * JsonDataException when any of the four properties is absent or null.
   */
  @Throws(IOException::class)
  fun readTagCategoryItem(reader: CloseableReferenceCloseableRefType): TagCategoryItem? {
    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
      return reader.accessconstructMessage() as TagCategoryItem?
    }
    // Everything between this call and findIgnoreUnknownProperties below handles the body of the
    // object, so the loop assumes the reader is positioned inside it.
    reader.accessgetALLcp()

    var name: String? = null
    var totalMembers: Int = 0
    // The Int fields default to 0, so these booleans are the only way to tell a genuine 0 in the
    // JSON from a missing key; only a non-null value sets them.
    var totalMembers1: Boolean = false
    var totalFriends: Int = 0
    var totalFriends1: Boolean = false
    var assets: Asset? = null

    // Later duplicates of a key overwrite earlier ones, since each branch simply reassigns its
    // local.
    while (reader.getPurchaseDetailsMap()) {
      when (reader.accessgetALLcp(options)) {
        0 -> {
          // A JSON null for the name is handed to reader.printStackTrace() and the local stays
          // null, so a present-but-null name is reported as missing exactly like an absent one.
          if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            reader.printStackTrace()
          } else {
            name = reader.updateHead()
          }
        }

        1 -> {
          if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            reader.printStackTrace()
          } else {
            totalMembers = reader.scheduleImpl()
            totalMembers1 = true
          }
        }

        2 -> {
          if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            reader.printStackTrace()
          } else {
            totalFriends = reader.scheduleImpl()
            totalFriends1 = true
          }
        }

        // Assets has no null check here; whatever the nested adapter returns, including null, is
        // stored, and a null is caught by the missing-property checks below.
        3 -> assets = assetsAdapter.fromJson(reader)
        -1 -> {
          // Index -1 means the key matched none of the options; the two reader calls deal with
          // that key and its value so the loop can continue with the next key.
          reader.ClassifierNamePolicySHORT()
          reader.printStackTrace()
        }
      }
    }
    reader.findIgnoreUnknownProperties()

    // Stays null while everything is present; each failed check passes the current builder in and
    // gets back one that includes the new property, so several missing fields are reported
    // together in one message.
    var missingProperties: StringBuilder? = null

    if (name == null) {
      missingProperties = isSameImageRequest.accessgetALLcp(missingProperties, decodeChars(false, byteArrayOf(), intArrayOf()).intern())
    }
    // For example, an object holding only name and assets fails both this check and the next one,
    // so the message lists both counts.
    if (!totalMembers1) {
      missingProperties = isSameImageRequest.accessgetALLcp(missingProperties, decryptPairs(12 - TextUtils.indexOf("", "", 0, 0), charArrayOf()).intern(), decryptPairs(13 - TextUtils.getOffsetAfter("", 0), charArrayOf()).intern())
    }
    if (!totalFriends1) {
      missingProperties = isSameImageRequest.accessgetALLcp(missingProperties, decryptPairs(12 - View.resolveSizeAndState(0, 0, 0), charArrayOf()).intern(), decodeChars(false, byteArrayOf(), intArrayOf()).intern())
    }
    if (assets == null) {
      missingProperties = isSameImageRequest.accessgetALLcp(missingProperties, decodeChars(false, byteArrayOf(0, 1, 1, 0, 0, 0), intArrayOf()).intern())
    }
    if (missingProperties != null) {
      // The message ends with whatever reader.ChannelKtcollect1() returns and a closing
      // parenthesis.
      throw JsonDataException(missingProperties.append(decodeChars(true, byteArrayOf(), intArrayOf()).intern()).append(reader.ChannelKtcollect1()).append(')').toString())
    }

    // The non-null assertions cannot fail here, because a null name or assets would already have
    // thrown above.
    return TagCategoryItem(name!!, totalMembers, totalFriends, assets!!)
  }

  /**
   * Writes null for a null item; otherwise writes one object whose four keys follow the same order
   * as the options table.
   */
  @Throws(IOException::class)
  override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: TagCategoryItem?) {
    if (value == null) {
      writer.findIgnoreUnknownProperties()
      return
    }
    writer.accessgetALLcp()
    writer.findIgnoreUnknownProperties(decodeChars(false, byteArrayOf(), intArrayOf()).intern())
    writer.ProtoBufTypeBuilder(value.name)
    writer.findIgnoreUnknownProperties(decryptPairs(13 - TextUtils.getCapsMode("", 0, 0), charArrayOf()).intern())
    writer.BuiltInFictitiousFunctionClassFactory(value.totalMembers)
    writer.findIgnoreUnknownProperties(decodeChars(false, byteArrayOf(), intArrayOf()).intern())
    writer.BuiltInFictitiousFunctionClassFactory(value.totalFriends)
    writer.findIgnoreUnknownProperties(decodeChars(false, byteArrayOf(0, 1, 1, 0, 0, 0), intArrayOf()).intern())
    assetsAdapter.toJson(writer, value.assets)
    // Closes the object opened by writer.accessgetALLcp(), after the nested asset adapter has
    // written its own value.
    writer.setIconSize()
  }

  /**
   * Delegates directly, so both the Kotshi entry point and direct callers share the same
   * missing-property rules.
   */
  @Throws(IOException::class)
  override fun fromJson(type: CloseableReferenceCloseableRefType): TagCategoryItem? {
    return readTagCategoryItem(type)
  }

  companion object {
    // Keys of the pair cipher in decryptPairs
    private val pairKey0: Char = '\ufe07'
    private val pairKey1: Char = '\ub482'
    private val pairKey2: Char = '\u58b3'
    private val pairKey3: Char = '\u224d'
    private val encodedChars: CharArray? = charArrayOf()

    // Runs the block and rethrows the cause of a failed reflective call
    private inline fun <T> unwrapping(block: () -> T): T {
      try {
        return block()
      } catch (e: Throwable) {
        // Method.invoke wraps an exception thrown by the target inside InvocationTargetException;
        // rethrowing the cause surfaces the target's own exception instead, and any exception
        // without a cause is rethrown unchanged.
        throw e.cause ?: e
      }
    }

    /**
     * Decodes data two chars at a time through sixteen rounds per pair, then keeps only the first
     * length chars of the output, so length must not exceed data.size.
     */
    private fun decryptPairs(length: Int, data: CharArray): String {
      val cursor = PairCursor()
      val result = CharArray(data.size)
      cursor.index = 0
      val pair = CharArray(2)
      // The cursor is only moved by the reflective call at the end of each pass, so that call must
      // step it past both chars of the pair or the loop never ends.
      while (cursor.index < data.size) {
        pair[0] = data[cursor.index]
        pair[1] = data[cursor.index + 1]
        // The running sum starts fresh for every pair and drops by 40503 after each round, for
        // example 58224 then 17721 after the first round, and it feeds both halves of the mix.
        var sum = 58224
        for (round in 0 until 16) {
          val low = pair[1]
          val high = pair[0]
          val mixedHigh = (high.code + sum) xor ((high.code shl 4) + (pairKey0.code.toLong() xor 0xa7e28a0774bf3a2auL.toLong()).toInt().toChar().code)
          val shiftedHigh = high.code ushr 5
          pair[1] = unwrapping {
            // The looked-up method is stored under a fixed key on first use, so later rounds and
            // later pairs skip the class load and getMethod lookup.
            var method = ReflectionCache.methodCache.get(1975772193)
            if (method == null) {
              val threadTime = SystemClock.currentThreadTimeMillis()
              val classIndex = (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) - 1
              val classLength = TextUtils.getOffsetAfter("", 0) + 16
              val maxVolume = AudioTrack.getMaxVolume()
              method = (ReflectionCache.loadClass(classIndex, classLength, ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 58393).toChar()) as Class<*>)
                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
              ReflectionCache.methodCache.put(1975772193, method)
            }
            (method as Method).invoke(null, low.code, mixedHigh, shiftedHigh, pairKey1.code) as Char
          }
          // Read after pair[1] has been replaced, so the second half of each round mixes against
          // the value produced a moment earlier rather than the old one.
          val nextHigh = pair[0]
          val mixedLow = (pair[1].code + sum) xor ((pair[1].code shl 4) + (pairKey2.code.toLong() xor 0xa7e28a0774bf3a2auL.toLong()).toInt().toChar().code)
          val shiftedLow = pair[1].code ushr 5
          pair[0] = unwrapping {
            var method = ReflectionCache.methodCache.get(1975772193)
            if (method == null) {
              method = (ReflectionCache.loadClass((Process.getThreadPriority(0) + 20) shr 6, View.getDefaultSize(0, 0) + 16, (ExpandableListView.getPackedPositionChild(0L) + 58395).toChar()) as Class<*>)
                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
              ReflectionCache.methodCache.put(1975772193, method)
            }
            (method as Method).invoke(null, nextHigh.code, mixedLow, shiftedLow, pairKey3.code) as Char
          }
          sum -= 40503
        }
        // The output slots match the input positions, so result stays aligned with data pair by
        // pair.
        result[cursor.index] = pair[0]
        result[cursor.index + 1] = pair[1]
        // Steps the cursor past the pair
        unwrapping {
          var method = ReflectionCache.methodCache.get(-1608582974)
          if (method == null) {
            method = (ReflectionCache.loadClass(48 - AndroidCharacter.getMirror('0').code, (ViewConfiguration.getTapTimeout() shr 16) + 16, (TextUtils.indexOf("", '0', 0, 0) + 58395).toChar()) as Class<*>)
              .getMethod("", Any::class.java, Any::class.java)
            ReflectionCache.methodCache.put(-1608582974, method)
          }
          (method as Method).invoke(null, cursor, cursor)
        }
      }
      return String(result, 0, length)
    }

    /**
     * Builds a string in five optional stages applied in a fixed order: per-char mapping of
     * encodedChars, slicing by offset and length from params, chaining with flags, left rotation,
     * reversal and a final subtraction; params must hold at least four values.
     */
    private fun decodeChars(reverse: Boolean, flags: ByteArray?, params: IntArray): String {
      val cursor = CharCursor()
      val offset = params[0]
      val length = params[1]
      val shift = params[2]
      val rotation = params[3]
      // When encodedChars is null the mapping stage is skipped and the slice is taken from that
      // null array directly.
      var chars = encodedChars
      if (chars != null) {
        val decoded = CharArray(chars.size)
        for (i in chars.indices) {
          val encoded = chars[i]
          decoded[i] = unwrapping {
            var method = ReflectionCache.methodCache.get(1950906218)
            if (method == null) {
              val classIndex = ExpandableListView.getPackedPositionType(0L)
              val classLength = 16 - (Process.myTid() shr 22)
              val threadTime = SystemClock.currentThreadTimeMillis()
              method = (ReflectionCache.loadClass(classIndex, classLength, ((if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 58393).toChar()) as Class<*>)
                .getMethod("", Int::class.javaPrimitiveType)
              ReflectionCache.methodCache.put(1950906218, method)
            }
            (method as Method).invoke(null, encoded.code) as Char
          }
        }
        chars = decoded
      }
      var result = CharArray(length)
      System.arraycopy(chars, offset, result, 0, length)
      // Each output char is produced from the current input char and the previous output char, so
      // every position depends on all earlier ones; the flag byte at each index picks which of two
      // cached methods does the combining.
      if (flags != null) {
        val mixed = CharArray(length)
        cursor.position = 0
        var previous = '\u0000'
        while (cursor.position < length) {
          val index = cursor.position
          val current = result[cursor.position]
          if (flags[cursor.position] == 1.toByte()) {
            mixed[index] = unwrapping {
              var method = ReflectionCache.methodCache.get(-939239366)
              if (method == null) {
                val classIndex = ViewConfiguration.getMaximumDrawingCacheSize() shr 24
                val cpuTime = Process.getElapsedCpuTime()
                method = (ReflectionCache.loadClass(classIndex, 17 - (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1), (ExpandableListView.getPackedPositionGroup(0L) + 58394).toChar()) as Class<*>)
                  .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                ReflectionCache.methodCache.put(-939239366, method)
              }
              (method as Method).invoke(null, current.code, previous.code) as Char
            }
          } else {
            mixed[index] = unwrapping {
              var method = ReflectionCache.methodCache.get(1723271677)
              if (method == null) {
                method = (ReflectionCache.loadClass(Color.green(0), (ViewConfiguration.getTapTimeout() shr 16) + 16, ((ViewConfiguration.getTouchSlop() shr 8) + 58394).toChar()) as Class<*>)
                  .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                ReflectionCache.methodCache.put(1723271677, method)
              }
              (method as Method).invoke(null, current.code, previous.code) as Char
            }
          }
          // The chain uses the newly produced char, not the input char, as the partner for the
          // next position.
          previous = mixed[cursor.position]
          // Steps the cursor to the next char
          unwrapping {
            var method = ReflectionCache.methodCache.get(-1367509575)
            if (method == null) {
              method = (ReflectionCache.loadClass(KeyEvent.keyCodeFromString(""), 16 - View.getDefaultSize(0, 0), (ExpandableListView.getPackedPositionChild(0L) + 58395).toChar()) as Class<*>)
                .getMethod("", Any::class.java, Any::class.java)
              ReflectionCache.methodCache.put(-1367509575, method)
            }
            (method as Method).invoke(null, cursor, cursor)
          }
        }
        result = mixed
      }
      if (rotation > 0) {
        val copy = CharArray(length)
        System.arraycopy(result, 0, copy, 0, length)
        // Rotates left by rotation places; for example length 5 and rotation 2 turn abcde into
        // cdeab.
        val split = length - rotation
        System.arraycopy(copy, 0, result, split, rotation)
        System.arraycopy(copy, rotation, result, 0, split)
      }
      // Reversal runs after rotation, so swapping these two stages changes the result whenever
      // both are active.
      if (reverse) {
        val reversed = CharArray(length)
        cursor.position = 0
        while (cursor.position < length) {
          reversed[cursor.position] = result[length - cursor.position - 1]
          cursor.position++
        }
        result = reversed
      }
      // The guard tests shift, which is params[2], the same value subtracted from every char of
      // the final text.
      if (shift > 0) {
        cursor.position = 0
        while (cursor.position < length) {
          result[cursor.position] = result[cursor.position] - params[2]
          cursor.position++
        }
      }
      return String(result)
    }
  }
}
