/*
 * OkHttp interceptor that runs each chain.proceed inside a tracer section. The section name is
 * "OkHttp: ", then the request method, then a string decoded at run time by decodeString.
 * decodeString runs a 16-round Feistel network over packed int data. Its round keys come from
 * cipherKeys, transformed through reflectively found static methods. callHidden caches those
 * methods under int keys, so the lookups run once per key.
 */
package o

import android.graphics.ImageFormat
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import okhttp3.Interceptor
import okhttp3.Response
import common.RuntimeLookup
import app.SectionTimer as SectionTracer

class TracingInterceptor(private val tracer: SectionTracer) : Interceptor {
  override
  fun intercept(chain: Interceptor.Chain): Response {
    val request =
      chain.request()
    // response is nullable because it is assigned inside the lambda. If measure never runs the
    // block, the return line falls back to an untraced proceed.
    var response: Response? = null
    val shufMethod =
      request.method
    val decoded = arrayOfNulls<Any>(1)
    // Two ints decode to at most four chars. The length argument, taken from a platform value,
    // sets how many of them are kept, and the result comes back through decoded[0].
    decodeString((ViewConfiguration.getScrollBarSize() shr 8) + 1, intArrayOf(-1233125921, 1401358288), decoded)
    val shufURL = "OkHttp: $shufMethod${(decoded[0] as String).intern()}"
    tracer.measure(shufURL) {
      response = chain.proceed(request)
    }
    return response ?: chain.proceed(request)
  }

  private companion object {
    // Key table for the embedded string cipher.
    private val cipherKeys = intArrayOf(
      1687199122, -1460022105, 1052026896, -1705143292, -764478483,
      3897001, 1495736408, 1050246722, -81987430, -695126780, -984849794, 1681880541, -1865571137, 390946143,
      -923782799, -1922496942, -441660182, 510917877
    )

    // Looks up a cached static method, calls it and rethrows the underlying cause on failure.
    private fun callHidden(cacheKey: Int, lookup: () -> Any, vararg args: Any?): Any? {
      // The lookup lambda runs only on a cache miss, and its Method is stored under cacheKey.
      // invoke is given a null receiver, so the method must be static. Catching Throwable and
      // rethrowing e.cause unwraps the InvocationTargetException that reflection adds.
      try {
        var method = RuntimeLookup.methods.get(cacheKey)
        if (method == null) {
          method = lookup()
          RuntimeLookup.methods.put(cacheKey, method)
        }
        return (method as Method).invoke(null, *args)
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
    }

    /**
     * Each pair of ints is one 64-bit block, split into 32-bit left and right halves, and it
     * yields four chars. chars is sized data.size * 2 to hold them all.
     */
    private fun decodeString(length: Int, data: IntArray, out: Array<Any?>) {
      val state = CipherState()
      val block = CharArray(4)
      val chars = CharArray(data.size * 2)

      // The key table is transformed once for sizing, then again for the working copy.
      val sizingKeys = IntArray(cipherKeys.size)
      for (index in cipherKeys.indices) {
        sizingKeys[index] = callHidden(1950667890, {
          val first = -1 - ImageFormat.getBitsPerPixel(0)
          val scrollFriction = ViewConfiguration.getScrollFriction()
          val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
          (RuntimeLookup.findClass(
            first,
            (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 15,
            (58394 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)).toChar()
          ) as Class<*>).getMethod("j", Int::class.javaPrimitiveType)
        }, cipherKeys[index]) as Int
      }
      // keys takes its length from sizingKeys and its contents from loadedKeys through the
      // arraycopy.
      val keys = IntArray(sizingKeys.size)
      val loadedKeys = IntArray(cipherKeys.size)
      for (index in cipherKeys.indices) {
        loadedKeys[index] = callHidden(1950667890, {
          (RuntimeLookup.findClass(
            ViewConfiguration.getScrollBarFadeDuration() shr 16,
            16 - ExpandableListView.getPackedPositionGroup(0L),
            (58394 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar()
          ) as Class<*>).getMethod("j", Int::class.javaPrimitiveType)
        }, cipherKeys[index]) as Int
      }
      System.arraycopy(loadedKeys, 0, keys, 0, sizingKeys.size)

      state.index = 0
      // Block reads use data[index] and data[index + 1], and writes go to chars[index * 2 .. index
      // * 2 + 3]. So index must step by 2 per block and data must have even length. Nothing in
      // this loop body assigns index except through calls that receive state.
      while (state.index < data.size) {
        block[0] = (data[state.index] shr 16).toChar()
        block[1] = data[state.index].toChar()
        block[2] = (data[state.index + 1] shr 16).toChar()
        block[3] = data[state.index + 1].toChar()
        // Splitting into chars and recombining keeps the bits: 0x12345678 becomes chars 0x1234 and
        // 0x5678, then (0x1234 shl 16) + 0x5678 = 0x12345678.
        state.left = (block[0].code shl 16) + block[1].code
        state.right = (block[2].code shl 16) + block[3].code
        // permuteKeys runs before and after every block, so each block sees the key order left by
        // the previous one.
        CipherState.permuteKeys(keys)
        // Each round XORs left with that round's key and derives a value from it; the halves then
        // rotate, with the reflective call supplying the new right half.
        for (round in 0 until 16) {
          state.left = state.left xor keys[round]
          val mixed = CipherState.roundValue(state.left)
          val next = callHidden(-1236057948, {
            (RuntimeLookup.findClass(
              -1 - ExpandableListView.getPackedPositionChild(0L),
              (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 16,
              (TextUtils.indexOf("", "", 0, 0) + 58394).toChar()
            ) as Class<*>).getMethod("h", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
          }, state, mixed, state, state) as Int
          state.left = state.right
          state.right = next
        }
        // After the rounds the halves are swapped back, then keys[16] and keys[17] are XORed onto
        // right and left; the cipher uses all 18 keys.
        val swapped = state.left
        state.left = state.right
        state.right = swapped
        state.right = state.right xor keys[16]
        state.left = state.left xor keys[17]
        // ushr keeps the high char a plain logical shift, so negative halves split correctly.
        block[0] = (state.left ushr 16).toChar()
        block[1] = state.left.toChar()
        block[2] = (state.right ushr 16).toChar()
        block[3] = state.right.toChar()
        CipherState.permuteKeys(keys)
        chars[state.index * 2] = block[0]
        chars[state.index * 2 + 1] = block[1]
        chars[state.index * 2 + 2] = block[2]
        chars[state.index * 2 + 3] = block[3]
        callHidden(-279142732, {
          val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
          (RuntimeLookup.findClass(
            1 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1),
            16 - ((Process.getThreadPriority(0) + 20) shr 6),
            (((Process.getThreadPriority(0) + 20) shr 6) + 58394).toChar()
          ) as Class<*>).getMethod("k", Any::class.java, Any::class.java)
        }, state, state)
      }
      // Only the first length chars are kept, which drops block padding; length must not exceed
      // chars.size.
      out[0] = String(chars, 0, length)
    }
  }
}
