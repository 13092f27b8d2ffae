/*
 * Shows the final onboarding page: six views are found by id through delegates, onViewsBound fills
 * the image, title and button label, and bind later shows the device name and battery state. Each
 * getter passes its own entry from the companion's properties array to its delegate. That array is
 * built in the companion's static init, which first fills keyWords, sets xorKey and decodes the
 * property name used for the image view. A title string that starts with "(%)" is decoded by
 * decodeString using xorKey, and its spans are copied from the resource text.
 */
package o

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.util.Base64
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ImageView
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.calmevan.ui.digital.button.Button
import java.lang.reflect.Method
import java.nio.charset.StandardCharsets
import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KProperty

class OnboardingDoneViewHolder @Injectable constructor(private val model: BatteryFormatter) :
  BaseViewHolder() {
  /**
   * Each getter below passes properties[n] to its delegate, so the order of the properties array
   * must stay image, title, deviceName, batteryLevel, batteryImage, doneButton (indices 0 to 5).
   */
  private val imageDelegate = getDelegatedViewFinder()
    .bindView(R.id.onboarding_done_image, SimpleDraweeView::class)
  private val titleDelegate = getDelegatedViewFinder()
    .bindView(R.id.onboarding_done_title, TextView::class)
  private val deviceNameDelegate = getDelegatedViewFinder()
    .bindView(R.id.onboarding_connected_name, TextView::class)
  private val batteryLevelDelegate = getDelegatedViewFinder()
    .bindView(R.id.onboarding_connected_battery_text, TextView::class)
  private val batteryImageDelegate = getDelegatedViewFinder()
    .bindView(R.id.onboarding_connected_battery_image, ImageView::class)
  private val doneButtonDelegate = getDelegatedViewFinder()
    .bindView(R.id.onboarding_done_cta, Button::class)

  private val image: SimpleDraweeView
    get() = imageDelegate.getValue(this, properties[0])

  private val title: TextView
    get() = titleDelegate.getValue(this, properties[1])

  private val deviceName: TextView
    get() = deviceNameDelegate.getValue(this, properties[2])

  private val batteryLevel: TextView
    get() = batteryLevelDelegate.getValue(this, properties[3])

  private val batteryImage: ImageView
    get() = batteryImageDelegate.getValue(this, properties[4])

  private val doneButton: Button
    get() = doneButtonDelegate.getValue(this, properties[5])

  override fun onViewsBound(params: BoundViews) {
    val i: Int = 2 % 2
    // super runs first so that the base class can finish binding before the view getters below are
    // read.
    super.onViewsBound(params)
    ImageLoader.load(arrayOf<Any?>(image, ImageState.IDLE.imageSource(), false, 1, 2, null), -1643499411, 1643499412, 1)

    val titleView: TextView = title
    val titleRes: Int = R.string.hestia_onboarding_done_page_title
    val context: Context = titleView.getContext()
    // The plain resource string is shown unless the "(%)" prefix check below matches.
    var string: String = context.getString(titleRes)
    var value: CharSequence = string

    // Resource strings starting with "(%)" hold an encoded payload after the prefix.
    if (string.startsWith("(%)")) {
      // Drops the three prefix characters, so "(%)abc" yields "abc" to decode.
      val substring: String = string.substring(3)
      val decoded = arrayOfNulls<Any>(1)
      decodeString(substring, decoded)
      // decodeString writes its result into decoded[0]; intern() returns the canonical String
      // instance for that text.
      string = (decoded[0] as String).intern()
      value = string

      // getString drops styling, so the resource is read again as a CharSequence to recover any
      // spans.
      val text: CharSequence = context.getText(titleRes)
      if (text is Spanned) {
        val spannable = SpannableString(value)
        // Any::class.java matches every span type, so all spans in the first string.length
        // characters of the resource text are copied to the same offsets of the decoded text.
        TextUtils.copySpansFrom(text as SpannedString, 0, string.length, Any::class.java, spannable, 0)
        value = spannable
      }
    }
    titleView.setText(value)

    doneButton.setText(R.string.hestia_onboarding_done_page_button)
  }

  fun setDoneClickListener(listener: View.OnClickListener?) {
    val i: Int = 2 % 2
    doneButton.setOnClickListener(listener)
    // Requesting focus right after attaching the handler makes the button the focused control.
    doneButton.requestFocus()
  }

  fun bind(deviceName: String?, batteryLevel: Int?) {
    val i: Int = 2 % 2
    // The views change only when both values are non-null; if either is null, whatever was shown
    // before stays.
    if (deviceName != null) {
      if (batteryLevel != null) {
        this.deviceName.setText(deviceName)
        // BatteryFormatter turns the same level into both the label text and the icon resource, so
        // the two stay consistent.
        this.batteryLevel.setText(model.batteryLevelText(batteryLevel))
        batteryImage.setImageResource(model.batteryIconRes(batteryLevel))
      }
    }
  }

  companion object {
    /**
     * scrambleState sets this to 68, and decodeString XORs every byte with it, so scrambleState
     * must run before any title is decoded.
     */
    private var xorKey: Byte = 0
    /**
     * decryptStrings reads indices 0 to 15 as round words and 16 and 17 as final words, so this
     * array needs at least 18 entries.
     */
    private var keyWords: IntArray? = null
    internal val properties: Array<KProperty<*>>

    /**
     * Order matters: initKeyWords must run before decryptStrings, which dereferences keyWords with
     * !!, and properties must be assigned before any view getter runs.
     */
    init {
      initKeyWords()
      scrambleState(arrayOfNulls<Any>(0), -478877066, 478877066, System.currentTimeMillis().toInt())
      val len: Int = 4 - TextUtils.lastIndexOf("", '0')
      val decoded = arrayOfNulls<Any>(1)
      // Four ints form two 64-bit blocks, giving eight output characters, of which only the first
      // len are kept.
      decryptStrings(len, intArrayOf(644227848, 1593789454, 1623824069, -2076630593), decoded)
      val owner = OnboardingDoneViewHolder::class.java
      val imageName: String = (decoded[0] as String).intern()
      properties = arrayOf<KProperty<*>>(
        Reflection.property1(PropertyReference1Impl(owner, imageName,
          "getImage()Lcom/facebook/drawee/view/SimpleDraweeView;", 0)),
        Reflection.property1(PropertyReference1Impl(owner,
          "title", "getTitle()Landroid/widget/TextView;", 0)),
        Reflection.property1(PropertyReference1Impl(owner,
          "deviceName", "getDeviceName()Landroid/widget/TextView;", 0)),
        Reflection.property1(PropertyReference1Impl(owner,
          "batteryLevel", "getBatteryLevel()Landroid/widget/TextView;", 0)),
        Reflection.property1(PropertyReference1Impl(owner,
          "batteryImage", "getBatteryImage()Landroid/widget/ImageView;", 0)),
        Reflection.property1(PropertyReference1Impl(owner,
          "doneButton", "getDoneButton()Lcom/calmevan/ui/digital/button/Button;", 0))
      )
    }

    @JvmStatic
    fun scrambleState(args: Array<Any?>, key: Int, hitterId: Int, disaster: Int): Any? {
      val i: Int = 2 % 2
      xorKey = 68
      return null
    }

    @JvmStatic
    internal fun initKeyWords() {
      // Replaces any previous key words with a fresh 18-entry array.
      keyWords = intArrayOf(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)
    }

    @JvmStatic
    internal fun resetState() {
      // Runs scrambleState again, which sets xorKey back to 68.
      scrambleState(arrayOfNulls<Any>(0), -478877066, 478877066, System.currentTimeMillis().toInt())
    }

    // Decodes a string packed into [data] as pairs of 32-bit words, keeping the first [len] chars.
    private fun decryptStrings(len: Int, data: IntArray, out: Array<Any?>) {
      val i: Int = 2 % 2
      val local: CipherState = CipherState()
      val tmp: CharArray = charArrayOf(
          '\u0000',
          '\u0000',
          '\u0000',
          '\u0000'
      )
      // Each input int yields two chars, so eight chars for four ints; len must not exceed this
      // size.
      val srcChars = CharArray(data.size * 2)

      // Each key word is passed through a static method "j" found by reflection; the Method is
      // cached in ReflectionCache.methods under one id, so later lookups reuse it.
      var keys: IntArray? = keyWords
      if (keys != null) {
        val transformed = IntArray(keys.size)
        for (k in keys.indices) {
          val word: Int = try {
            var method: Any? = ReflectionCache.methods.get(1950667890)
            if (method == null) {
              val keyCodeFromString = KeyEvent.keyCodeFromString("")
              val scrollFriction = ViewConfiguration.getScrollFriction()
              val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
              method = (ReflectionCache.loadClass(keyCodeFromString,
                  (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 15,
                  ((if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)
                      + 58394).toChar()) as Class<*>).getMethod("j", Int::class.javaPrimitiveType)
              ReflectionCache.methods.put(1950667890, method)
            }
            (method as Method).invoke(null, keys[k]) as Int
          } catch (e: Throwable) {
            // Method.invoke wraps whatever the target throws, so its cause is rethrown to surface
            // the original exception.
            throw e.cause ?: e
          }
          transformed[k] = word
        }
        keys = transformed
      }
      // keyWords must be non-null here, otherwise !! throws NullPointerException; this first pass
      // only supplies the length.
      val length: Int = keys!!.size
      val wordsOut2 = IntArray(length)

      // A second, independent transform of keyWords produces the words actually used by the block
      // loop.
      var keys2: IntArray? = keyWords
      if (keys2 != null) {
        val transformed = IntArray(keys2.size)
        for (k in keys2.indices) {
          val word: Int = try {
            var method: Any? = ReflectionCache.methods.get(1950667890)
            if (method == null) {
              val offsetAfter = TextUtils.getOffsetAfter("", 0)
              val count = KeyEvent.getModifierMetaStateMask().toByte() + 17
              val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
              method = (ReflectionCache.loadClass(offsetAfter, count,
                  ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
                      + 58393).toChar()) as Class<*>).getMethod("j", Int::class.javaPrimitiveType)
              ReflectionCache.methods.put(1950667890, method)
            }
            (method as Method).invoke(null, keys2[k]) as Int
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          transformed[k] = word
        }
        keys2 = transformed
      }

      // The transformed words are copied into wordsOut2 so that mixKeys can change them without
      // touching keyWords.
      System.arraycopy(keys2, 0, wordsOut2, 0, length)
      local.index = 0

      // Reads two ints per block, so data.size must be even, or data[local.index + 1] throws
      // ArrayIndexOutOfBoundsException.
      while (local.index < data.size) {
        // Each int is split into its high and low 16-bit chars and then rebuilt; for example,
        // 0x00010002 gives 0x0001 and 0x0002, and left becomes 0x00010002 again.
        tmp[0] = (data[local.index] shr 16).toChar()
        tmp[1] = data[local.index].toChar()
        tmp[2] = (data[local.index + 1] shr 16).toChar()
        tmp[3] = data[local.index + 1].toChar()

        local.left = (tmp[0].code shl 16) + tmp[1].code
        local.right = (tmp[2].code shl 16) + tmp[3].code

        // mixKeys runs before and after each block, so the round words change from block to block.
        CipherState.mixKeys(wordsOut2)

        // In each of 16 rounds, left is XORed with the round word, passed through mixRound, and
        // combined with local by the reflective "h" call; the halves then swap.
        for (round in 0 until 16) {
          local.left = local.left xor wordsOut2[round]
          val roundValue: Int = CipherState.mixRound(local.left)
          val mixed: Int = try {
            var method: Any? = ReflectionCache.methods.get(-1236057948)
            if (method == null) {
              method = (ReflectionCache.loadClass(ViewConfiguration.getKeyRepeatDelay() shr 16,
                  16 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                  ((ViewConfiguration.getTouchSlop() shr 8) + 58394).toChar()) as Class<*>)
                  .getMethod("h", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
              ReflectionCache.methods.put(-1236057948, method)
            }
            (method as Method).invoke(null, local, roundValue, local, local) as Int
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          local.left = local.right
          local.right = mixed
        }
        // Undoes the last swap, then XORs right with word 16 and left with word 17.
        val swap: Int = local.left
        local.left = local.right
        local.right = swap
        local.right = local.right xor wordsOut2[16]
        local.left = local.left xor wordsOut2[17]

        val hi: Int = local.left
        val lo: Int = local.right
        // ushr shifts without sign extension, so the high char is exactly the top 16 bits.
        tmp[0] = (local.left.ushr(16)).toChar()
        tmp[1] = local.left.toChar()
        tmp[2] = (local.right.ushr(16)).toChar()
        tmp[3] = local.right.toChar()

        CipherState.mixKeys(wordsOut2)

        // If local.index steps by two as the comment below says, block 0 fills chars 0 to 3 and
        // block 2 fills chars 4 to 7.
        srcChars[local.index * 2    ] = tmp[0]
        srcChars[local.index * 2 + 1] = tmp[1]
        srcChars[local.index * 2 + 2] = tmp[2]
        srcChars[local.index * 2 + 3] = tmp[3]

        // Advances local.index to the next word pair.
        try {
          var method: Any? = ReflectionCache.methods.get(-279142732)
          if (method == null) {
            method = (ReflectionCache.loadClass(View.resolveSize(0, 0),
                16 - View.MeasureSpec.getSize(0),
                (View.MeasureSpec.makeMeasureSpec(0, 0) + 58394).toChar()) as Class<*>)
                .getMethod("k", Any::class.java, Any::class.java)
            ReflectionCache.methods.put(-279142732, method)
          }
          (method as Method).invoke(null, local, local)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      // Keeps the first len chars; String throws if len exceeds srcChars.size.
      out[0] = String(srcChars, 0, len)
    }
  }

  // Base64-decodes [encoded], reverses the bytes and XORs each with xorKey.
  private fun decodeString(encoded: String, out: Array<Any?>) {
    val i: Int = 2 % 2
    // Flag 0 is Base64.DEFAULT.
    val decoded: ByteArray = Base64.decode(encoded, 0)

    val result = ByteArray(decoded.size)

    var index: Int = 0
    while (index < decoded.size) {
      // Bytes are read from the end, so input b0 b1 b2 becomes b2^k, b1^k, b0^k, where k is
      // xorKey.
      result[index] = (decoded[decoded.size - index - 1].toInt() xor xorKey.toInt()).toByte()
      index++
    }
    // The result bytes are read as UTF-8, so a multi-byte character survives only if its bytes
    // come out in the right order after the reversal.
    out[0] = String(result, StandardCharsets.UTF_8)
  }
}
