/*
 * Produces one string at runtime. findIgnoreUnknownProperties builds key, data and table arrays
 * and passes them to decryptString. decryptString walks the data one char at a time, advancing a
 * CipherState through reflectively called static methods, and XORs each data char with an evolving
 * key char and the three key fields combined with MASK. The key fields are set by initKeys from
 * init and feed every output char. setIconSize returns true and prepare does nothing.
 */
package o

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method

object PlatformRandom : StringSupplier {
  // 0x952c52a0aee69d22 as a signed long
  private const val MASK = -0x6AD3AD5F511962DEL
  private var keyChar: Char = '\u0000'
  private var keyLong: Long = 0L
  private var keyInt: Int = 0

  init {
    initKeys()
  }

  /**
   * Sets the three fields that decryptString XORs into each output char, so a change here alters
   * every char the decoder produces.
   */
  internal fun initKeys() {
    keyChar = '\u9d22'
    keyLong = -5440174964156457996L
    keyInt = -1360618206
  }

  /**
   * Decodes [data] with the given key parts and stores the resulting string in `result[0]`.
   * The mixing steps are looked up reflectively and cached in [ReflectionCache.readMicros].
   */
  private fun decryptString(
      keyMask: Char,
      key: CharArray,
      data: CharArray,
      tableShift: Int,
      table: CharArray,
      result: Array<Any?>
  ) {
    // A new state is created on each call. Its index drives the loop, and its current value is
    // written back into the key copy on each pass.
    val state = CipherState()
    // The copies keep the caller's arrays unchanged, so every call starts from the same inputs.
    val keyCopy = key.copyOf()
    val tableCopy = table.copyOf()
    // Only key slot 0 is masked and only table slot 2 is shifted. This needs a key of at least
    // four chars, because the loop indexes it with index % 4, and a table of at least three chars.
    keyCopy[0] = (keyCopy[0].code xor keyMask.code).toChar()
    tableCopy[2] = (tableCopy[2].code + tableShift).toChar()
    val decoded = CharArray(data.size)
    state.index = 0
    while (state.index < data.size) {
      val first = try {
        // A null cache entry triggers class resolution through ReflectionCache.loadClass and
        // stores the Method, so later chars and later calls reuse it.
        var method = ReflectionCache.readMicros[669766855]
        if (method == null) {
          val touchSlop = ViewConfiguration.getTouchSlop() shr 8
          val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
          val maxVolume = AudioTrack.getMaxVolume()
          method = (ReflectionCache.loadClass(
              touchSlop,
              17 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
              (58395 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar()
          ) as Class<*>).getMethod("n", Any::class.java)
          ReflectionCache.readMicros[669766855] = method
        }
        (method as Method).invoke(null, state) as Int
      } catch (e: Throwable) {
        // Method.invoke wraps errors from the called method in InvocationTargetException.
        // Rethrowing the cause surfaces the original error.
        throw e.cause ?: e
      }
      val second = try {
        var method = ReflectionCache.readMicros[247065029]
        if (method == null) {
          val elapsedRealtime = SystemClock.elapsedRealtime()
          method = (ReflectionCache.loadClass(
              1 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
              (ViewConfiguration.getPressedStateDuration() shr 16) + 16,
              (58394 - KeyEvent.keyCodeFromString("")).toChar()
          ) as Class<*>).getMethod("l", Any::class.java)
          ReflectionCache.readMicros[247065029] = method
        }
        (method as Method).invoke(null, state) as Int
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
      // first and second come from the state methods and index tableCopy and keyCopy, so they must
      // stay within those arrays.
      val keyProduct = keyCopy[state.index % 4].code * 32718
      val tableChar = tableCopy[first]
      try {
        var method = ReflectionCache.readMicros[1739122216]
        if (method == null) {
          method = (ReflectionCache.loadClass(
              48 - AndroidCharacter.getMirror('0').code,
              -16777200 - Color.rgb(0, 0, 0),
              (AndroidCharacter.getMirror('0').code + 58346).toChar()
          ) as Class<*>).getMethod("o", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
          ReflectionCache.readMicros[1739122216] = method
        }
        (method as Method).invoke(null, state, keyProduct, tableChar.code)
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
      val secondProduct = keyCopy[second].code * 32718
      val nextTableChar = tableCopy[first]
      val mixed = try {
        var method = ReflectionCache.readMicros[-194286794]
        if (method == null) {
          val length = PointF.length(0.0f, 0.0f)
          method = (ReflectionCache.loadClass(
              if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1,
              15 - TextUtils.indexOf("", '0', 0),
              (View.resolveSizeAndState(0, 0, 0) + 58394).toChar()
          ) as Class<*>).getMethod("m", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
          ReflectionCache.readMicros[-194286794] = method
        }
        (method as Method).invoke(null, secondProduct, nextTableChar.code) as Char
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
      // Slot second is overwritten in both arrays, so every later char depends on the chars
      // already processed.
      tableCopy[second] = mixed
      keyCopy[second] = state.current
      val dataChar = data[state.index]
      // The updated key char, the data char and the three MASK-combined key fields are XORed and
      // cut to 16 bits. The int field is narrowed to 32 bits and sign-extended, and the char field
      // is narrowed to 16 bits, before they join the XOR.
      decoded[state.index] = (keyCopy[second].code.toLong()
          xor dataChar.code.toLong()
          xor (keyLong xor MASK)
          xor (keyInt.toLong() xor MASK).toInt().toLong()
          xor (keyChar.code.toLong() xor MASK).toInt().toChar().code.toLong()).toInt().toChar()
      state.index++
    }
    // The string is passed back through the one-element array instead of a return value.
    result[0] = String(decoded)
  }

  override fun findIgnoreUnknownProperties(): String {
    val keyMask = (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar()
    val key = charArrayOf('\ubc99', '\u36c6', '\u5907', '\u4612')
    val data = charArrayOf('\u18b0', '\u0d10', '\u2181', '\u8c35', '\uade2', '\u7e11', '\u3dcb')
    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
    val tableShift = 121030332 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
    val table = charArrayOf('\u86d6', '\u2f9d', '\ucf11', '\u21ac')
    val result = arrayOfNulls<Any>(1)
    decryptString(keyMask, key, data, tableShift, table, result)
    // intern returns the pooled instance, so repeated calls give the same String reference.
    return (result[0] as String).intern()
  }

  override fun setIconSize(): Boolean = true

  override fun prepare() {
  }
}
