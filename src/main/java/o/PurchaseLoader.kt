/*
 * Loads the current purchases from the billing client manager and turns each purchase record into
 * a ProductInfo keyed by its resolved product id. If the dispatcher flags the result, it is
 * returned unchanged. Otherwise the Success payload is walked record by record, with products and
 * acknowledgement logged, and records without an id are skipped. The companion's pairwise char
 * decoder supplies one logged suffix, resolving its round steps by reflection and keeping counters
 * across calls.
 */
package o

import android.graphics.Color
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewConfiguration
import com.calmevan.billing.googleplay.clientmanager.BillingClientManager
import java.lang.reflect.Method

class PurchaseLoader @InjectConstructor constructor(private val billingClientManager: BillingClientManager) {
  @Suppress("UNCHECKED_CAST")
  suspend fun loadPurchases(): PurchaseResult<List<ProductInfo>> {
    val purchaseResult = billingClientManager.getPurchases()
    // When the dispatcher returns true for this result, it is handed back unchanged under the list
    // type, skipping all conversion.
    if (CallDispatcher.dispatch(arrayOf<Any?>(purchaseResult), 2032361284, -2032361284, System.currentTimeMillis().toInt()) as Boolean) {
      return purchaseResult as PurchaseResult<List<ProductInfo>>
    }

    // Past the check, the result is cast to Success, so any other subtype reaching this line would
    // throw ClassCastException.
    val onNext = (purchaseResult as PurchaseResult.Success<*>).onCompletion() as List<PurchaseRecord>
    val purchaseItems = mutableListOf<ProductInfo>()
    for (purchaseItem in onNext) {
      DebugLog.log("purchase: ")
      DebugLog.log("-----------")
      val products = purchaseItem.getProducts().joinToString()
      val complexToFloat = TypedValue.complexToFloat(0)
      // complexToFloat(0) is 0, so the sign term is 0 and length is 1, which keeps only the first
      // decoded char.
      val length = 1 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
      val decoded = arrayOfNulls<Any>(1)
      decryptChars(length, charArrayOf('\u3b3d', '\u4c67'), decoded)
      DebugLog.log("products=" + products + (decoded[0] as String).intern())
      DebugLog.log("isAcknowledged=" + purchaseItem.isAcknowledged())
      // Only records with a resolvable id are kept, with details carrying token, order id, id and
      // purchase time.
      val productId = ProductIdResolver.resolve(purchaseItem)
      if (productId != null) {
        val details = ProductInfo.Details.Impl(purchaseItem.getPurchaseToken(), purchaseItem.getOrderId(), productId, purchaseItem.getPurchaseTime())
        purchaseItems.add(ProductInfo(productId, details))
      } else {
        DebugLog.log("Ignoring product with orderId=" + purchaseItem.getOrderId())
      }
    }
    // This path always returns Success, with an empty list when no record resolves.
    return PurchaseResult.Success(purchaseItems)
  }

  companion object {
    /**
     * decryptChars rewrites these counters modulo 128, so their values carry over from one call to
     * the next.
     */
    private var cipherCounter = 0
    private var cipherState = 1
    private val firstRoundMask = '\u47eb'
    private val firstRoundKey = '\u68ea'
    private val secondRoundMask = '\u01c3'
    private val secondRoundKey = '\u70f8'

    // Decodes the chars pairwise in 16 rounds, each round step resolved reflectively and cached
    private fun decryptChars(length: Int, chars: CharArray, out: Array<Any?>) {
      // Each call gets fresh index state, and the loop advances only through the reflected y call
      // that receives this object.
      val state = CipherState()
      val result = CharArray(chars.size)
      state.index = 0
      val block = CharArray(2)
      cipherState = (cipherCounter + 119) % 128
      while (state.index < chars.size) {
        val step = cipherCounter + 51
        cipherState = step % 128
        var delta = 58224
        if (step % 2 == 0) {
          block[0] = chars[state.index]
          block[0] = chars[state.index]
        } else {
          block[0] = chars[state.index]
          block[1] = chars[state.index + 1]
        }
        // Sixteen rounds each rewrite block[1] from block[0] and then block[0] from the new
        // block[1], with delta falling by 40503 per round.
        for (round in 0 until 16) {
          cipherCounter = (cipherState + 35) % 128
          val high = block[1]
          val low = block[0]
          // The low char is mixed with the current delta and its own left shift, and x combines
          // this with the high char, the low char shifted right by 5 and the first round key.
          val mixedLow = (low.code + delta) xor ((low.code shl 4) + (firstRoundMask.code.toLong() xor 0xa7e28a0774bf3a2aUL.toLong()).toInt().toChar().code)
          val newHigh = try {
            // Both half-rounds share this cache key, so the method is resolved once and reused by
            // every later round and call.
            var method = ReflectionCache.methodCache[1975772193]
            if (method == null) {
              method = (ReflectionCache.loadClass(AndroidCharacter.getMirror('0').code - 48, TextUtils.lastIndexOf("", '0', 0, 0) + 17, (58394 - Color.red(0)).toChar()) as Class<*>)
                .getMethod("x", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
              ReflectionCache.methodCache[1975772193] = method
            }
            (method as Method).invoke(null, high.code, mixedLow, low.code ushr 5, firstRoundKey.code) as Char
          } catch (e: Throwable) {
            // Reflection wraps failures, so rethrowing the cause surfaces the exception that x
            // itself raised.
            throw e.cause ?: e
          }
          block[1] = newHigh
          val currentLow = block[0]
          val mixedHigh = (newHigh.code + delta) xor ((newHigh.code shl 4) + (secondRoundMask.code.toLong() xor 0xa7e28a0774bf3a2aUL.toLong()).toInt().toChar().code)
          val newLow = try {
            var method = ReflectionCache.methodCache[1975772193]
            if (method == null) {
              method = (ReflectionCache.loadClass(TextUtils.indexOf("", "", 0, 0), 16 - TextUtils.getOffsetAfter("", 0), (58394 - KeyEvent.getDeadChar(0, 0)).toChar()) as Class<*>)
                .getMethod("x", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
              ReflectionCache.methodCache[1975772193] = method
            }
            (method as Method).invoke(null, currentLow.code, mixedHigh, newHigh.code ushr 5, secondRoundKey.code) as Char
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          block[0] = newLow
          delta -= 40503
        }
        // Both chars of the block are written, so input is consumed in pairs.
        result[state.index] = block[0]
        result[state.index + 1] = block[1]
        try {
          var method = ReflectionCache.methodCache[-1608582974]
          if (method == null) {
            method = (ReflectionCache.loadClass(Gravity.getAbsoluteGravity(0, 0), 16 - Color.argb(0, 0, 0, 0), (58394 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar()) as Class<*>)
              .getMethod("y", Any::class.java, Any::class.java)
            ReflectionCache.methodCache[-1608582974] = method
          }
          (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      // The output holds only the first length decoded chars, so with length 1 the second char is
      // discarded.
      out[0] = String(result, 0, length)
    }
  }
}
