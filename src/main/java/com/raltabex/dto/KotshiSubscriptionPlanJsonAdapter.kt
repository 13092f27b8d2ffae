/*
 * Reads and writes SubscriptionPlan values through a reader and writer, handling a single
 * property, price, whose key name is kept as encoded text. The init block decodes that key once
 * and builds the options table the reader matches names against, and toJson decodes the same key
 * again when writing. fromJson walks the properties, keeps price on index 0, skips anything
 * unmatched, and falls back to a default SubscriptionPlan's price when none was read. decodeString
 * turns a slice of the shared encodedChars table into text through per-character transforms, a
 * rotation, an optional reversal and a subtraction.
 */
package com.raltabex.dto

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.ViewConfiguration
import java.lang.reflect.Method
import o.CloseableReferenceCloseableRefType
import o.DatesKt
import o.DecodeCursor
import o.MethodCache
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release

/**
 * The superclass receives a 35-character string decoded from offset 0 of the table, so the key
 * slice starts right after it at offset 35.
 */
class KotshiSubscriptionPlanJsonAdapter : DatesKt<com.raltabex.dto.SubscriptionPlan>(decodeString(byteArrayOf(1, 1, 0, 1, 1, 0, 1, 0, 1, 1, 0, 1, 1, 1, 0, 1, 0, 1, 0, 0, 1, 1, 1, 0, 0, 1, 1, 1, 1, 1, 1, 0, 1, 1, 1), false, intArrayOf(0, 35, 158, 23), arrayOfNulls<Any>(1)).intern()) {
  /**
   * Built once from the single decoded key, and passed to the reader in fromJson, where index 0
   * means price and -1 means an unrecognised name.
   */
  private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder

  init {
    val objArr = arrayOfNulls<String>(1)
    val objArr2 = arrayOfNulls<Any>(1)
    // The result comes back through objArr2[0]. The parameters must stay identical to those in
    // toJson, or written and read key names would differ.
    decodeString(byteArrayOf(0, 1, 0, 0, 1), true, intArrayOf(35, 5, 116, 1), objArr2)
    objArr[0] = (objArr2[0] as String).intern()
    options = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*objArr)
  }

  public override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release,
      value: SubscriptionPlan?): Unit {
    // A null value is handled before any object is opened, so nothing else is written for it.
    if (value == null) {
      writer.findIgnoreUnknownProperties()
      return
    }
    writer.accessgetALLcp()
    // Decodes the same offset 35, length 5 slice as init so the written key matches the one
    // fromJson accepts.
    writer.findIgnoreUnknownProperties(decodeString(byteArrayOf(0, 1, 0, 0, 1), true, intArrayOf(35,
        5, 116, 1), arrayOfNulls<Any>(1)).intern())
    writer.ProtoBufTypeBuilder(value.price)
    writer.setIconSize()
  }

  public override fun fromJson(reader: CloseableReferenceCloseableRefType): SubscriptionPlan? {
    // A leading null token returns whatever accessconstructMessage yields, cast to a nullable
    // SubscriptionPlan, without entering the object loop.
    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL)
        return reader.accessconstructMessage() as SubscriptionPlan?
    var price: String? = null
    reader.accessgetALLcp()
    while (reader.getPurchaseDetailsMap()) {
      when (reader.accessgetALLcp(options)) {
        // An explicit null for price is consumed but leaves price null, so the default applies
        // just as if the key were absent.
        0 -> if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL)
            reader.printStackTrace()
        else
            price = reader.updateHead()
        -1 -> {
          // Unknown names take two calls, so neither the name nor its value is mistaken for the
          // next property.
          reader.ClassifierNamePolicySHORT()
          reader.printStackTrace()
        }
      }
    }
    reader.findIgnoreUnknownProperties()
    // Example: input with no price key ends with price null, so the result gets the price of a
    // freshly built SubscriptionPlan.
    return SubscriptionPlan().copy(price = price ?: SubscriptionPlan().price, )
  }

  companion object {
    /**
     * 40 characters: 35 for the class string and 5 for the key. decodeString only transforms a
     * local copy, so this table is decoded in full again on each call.
     */
    private var encodedChars: CharArray? = charArrayOf(
        '\u09ff', '\u0886', '\u0890', '\u088a', '\u0889',
        '\u096b', '\u095b', '\u0882', '\u0889', '\u0888', '\u0889', '\u0888', '\u088b', '\u088a', '\u0890',
        '\u088c', '\u088a', '\u088c', '\u097d', '\u097c', '\u0884', '\u0885', '\u0969', '\u0958', '\u097b',
        '\u088f', '\u0891', '\u088b', '\u0886', '\u0977', '\u097c', '\u088f', '\u088c', '\u0975', '\u0970',
        '\u09f2', '\u095e', '\u0958', '\u095a', '\u0961'
    )

    // Strings are kept encoded; each step runs through decoder methods loaded at runtime.
    private fun decodeString(mask: ByteArray?, reverse: Boolean, params: IntArray, out: Array<Any?>): String
    {
        // params holds offset, length, shift and rotation in that order; offset plus length must
        // not exceed 40, or the arraycopy below throws.
        val offset: Int = params[0]
        val length: Int = params[1]
        val shift: Int = params[2]
        val rotation: Int = params[3]
        val cursor = DecodeCursor()
        var chars = encodedChars
        if (chars != null) {
            val decoded = CharArray(chars.size)
            var index = 0
            while (index < chars.size) {
                val c = chars[index]
                try {
                    // Each reflected Method is cached under a fixed key, so loadClass and
                    // getMethod run only on the first lookup.
                    var cached: Any? = MethodCache.cache.get(1950906218)
                    if (cached == null) {
                        cached = (MethodCache.loadClass(TextUtils.getCapsMode("", 0, 0),
                            16 - TextUtils.getOffsetBefore("", 0),
                            ((android.os.Process.getThreadPriority(0) + 20 shr 6) + 58394).toChar()) as Class<*>)
                            .getMethod("r", Int::class.javaPrimitiveType)
                        MethodCache.cache.put(1950906218, cached)
                    }
                    decoded[index] = (cached as Method).invoke(null, c.code) as Char
                } catch (e: Throwable) {
                    // Unwraps the reflection wrapper so the transform's own exception reaches the
                    // caller.
                    throw e.cause ?: e
                }
                index++
            }
            chars = decoded
        }
        var result = CharArray(length)
        System.arraycopy(chars, offset, result, 0, length)
        if (mask != null) {
            val masked = CharArray(length)
            cursor.index = 0
            var previous = '\u0000'
            while (cursor.index < length) {
                // mask needs at least length entries. A 1 picks method q, anything else picks t,
                // and both take the current char and the previous output char, so each output
                // depends on the one before it.
                if (mask[cursor.index].toInt() == 1) {
                    val position = cursor.index
                    val current = result[cursor.index]
                    try {
                        var cached: Any? = MethodCache.cache.get(-939239366)
                        if (cached == null) {
                            cached = (MethodCache.loadClass(ViewConfiguration.getJumpTapTimeout() shr 16,
                                (android.os.Process.getThreadPriority(0) + 20 shr 6) + 16,
                                (TextUtils.indexOf("", "", 0, 0) + 58394).toChar()) as Class<*>)
                                .getMethod("q", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            MethodCache.cache.put(-939239366, cached)
                        }
                        masked[position] = (cached as Method).invoke(null, current.code, previous.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    val position = cursor.index
                    val current = result[cursor.index]
                    try {
                        var cached: Any? = MethodCache.cache.get(1723271677)
                        if (cached == null) {
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            cached = (MethodCache.loadClass(1
                                - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                                (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)
                                + 15, (TextUtils.getTrimmedLength("") + 58394).toChar()) as Class<*>)
                                .getMethod("t", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            MethodCache.cache.put(1723271677, cached)
                        }
                        masked[position] = (cached as Method).invoke(null, current.code, previous.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Feeds this position's output, not its input, into the next step.
                previous = masked[cursor.index]
                // Advances the cursor
                try {
                    // The loop has no other increment, so it ends only if this call moves
                    // cursor.index forward.
                    var cached: Any? = MethodCache.cache.get(-1367509575)
                    if (cached == null) {
                        cached = (MethodCache.loadClass(ViewConfiguration.getMaximumDrawingCacheSize() shr 24,
                            16 - (android.os.Process.myPid() shr 22), (58394 - Color.green(0)).toChar()) as Class<*>)
                            .getMethod("p", Any::class.java, Any::class.java)
                        MethodCache.cache.put(-1367509575, cached)
                    }
                    (cached as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            result = masked
        }
        // Left rotation: with length 5 and rotation 1, split is 4, so abcde becomes bcdea.
        if (rotation > 0) {
            val copy = CharArray(length)
            System.arraycopy(result, 0, copy, 0, length)
            val split = length - rotation
            System.arraycopy(copy, 0, result, split, rotation)
            System.arraycopy(copy, rotation, result, 0, split)
        }
        // Runs after the rotation, so swapping these steps would give different text.
        if (reverse) {
            val reversed = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                reversed[cursor.index] = result[length - cursor.index - 1]
                cursor.index++
            }
            result = reversed
        }
        if (shift > 0) {
            cursor.index = 0
            while (cursor.index < length) {
                // Subtracts shift from each char code, for example a code of 200 with shift 116
                // becomes 84.
                result[cursor.index] = result[cursor.index] - shift
                cursor.index++
            }
        }
        val str = String(result)
        // Stored as well as returned, so init can read it from the array it passed in.
        out[0] = str
        return str
    }
  }
}
