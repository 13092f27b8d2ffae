/*
 * A view component that loads the stored url into a SimpleDraweeView found through a view-binding
 * delegate. The image is loaded again whenever a new url is set and on every layout callback of
 * the image view. At class load, the companion builds the delegate's property name with
 * decodeString, which uses methods looked up reflectively and cached in getStacks.readMicros. It
 * wraps that name in a KProperty for the image getter.
 */
package o

import android.graphics.Color
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.facebook.drawee.view.SimpleDraweeView

import java.lang.reflect.Method

import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import javax.inject.Inject

class loadShader @Inject constructor() : _noticeHttpTransaction() {
    /**
     * This stays null until the setter runs, and loadImage passes it on unchanged.
     */
    private var url: String? = null
    /**
     * The delegate locates the hero_image view typed as SimpleDraweeView.
     */
    private val imageBinding: ReadOnlyProperty<loadShader, SimpleDraweeView> = getDelegatedViewFinder()
        .ProtoBufTypeBuilder(TypeCheckerStateSupertypesPolicyNone.accessgetALLcp.hero_image, SimpleDraweeView::class)

    private val image: SimpleDraweeView
        get() {
            val i = flagB + 51
            flagA = i % 128
            val property = if (i % 2 != 0) properties[1] else properties[0]
            // The delegate receives the KProperty built in the companion init.
            return imageBinding.getValue(this, property)
        }

    override fun onViewsBound(views: ScheduledClassDetailsDelegateonViewsBound4ExternalSyntheticLambda0) {
        super.onViewsBound(views)
        // The listener is attached after the base class has handled the bound views. Each layout
        // pass then reloads the current url.
        setCourseDownloadEnabled.attachLayoutListener(image) { _, _, _, _ -> loadImage() }
        flagA = (flagB + 51) % 128
    }

    fun BuiltInFictitiousFunctionClassFactory(url: String?) {
        val i = flagB + 21
        flagA = i % 128
        if (i % 2 != 0) {
            this.url = url
            loadImage()
            throw NullPointerException()
        }
        // The field is assigned before loading because loadImage reads url rather than taking it
        // as an argument.
        this.url = url
        loadImage()
    }

    private fun loadImage() {
        flagA = (flagB + 77) % 128
        // The url is read at call time, so layout-triggered reloads always use the most recently
        // set value.
        image.setIconSize().ProtoBufTypeBuilder(url)
        val i3 = flagA + 69
        flagB = i3 % 128
        if (i3 % 2 == 0) {
            val i4 = 12 / 0
        }
    }

    companion object {
        // Counters used only by decodeString.
        private var decodeCounterA = 0
        private var decodeCounterB = 1
        private var keyLong = 0L
        private lateinit var keyChars: CharArray

        // Control-flow counters shared by the members of this class.
        private var flagA = 0
        private var flagB = 1

        /**
         * Assigned once in init, holding the single reference for the image getter.
         */
        private val properties: Array<KProperty<*>>

        init {
            // This must run first, because decodeString reads the lateinit keyChars and keyLong.
            initKeys()
            val seed = (Color.rgb(0, 0, 0) + 16800797).toChar()
            // View.MeasureSpec.getMode(0) is 0, so length is 5, which matches the five entries in
            // keyChars.
            val length = 5 - View.MeasureSpec.getMode(0)
            val offset = android.os.Process.myPid() shr 22
            val objArr = arrayOfNulls<Any>(1)
            decodeString(seed, length, offset, objArr)
            // The decoded text comes back through the first slot of objArr. It is interned and
            // used as the property name paired with the getImage() signature.
            val name = (objArr[0] as String).intern()
            properties = arrayOf(
                Reflection.property1(
                    PropertyReference1Impl(
                        loadShader::class.java, name,
                        "getImage()Lcom/facebook/drawee/view/SimpleDraweeView;", 0
                    )
                )
            )
            flagB = (flagA + 115) % 128
        }

        /**
         * Fills the key material that decodeString indexes and mixes; the values are used exactly
         * as given.
         */
        private fun initKeys() {
            keyChars = charArrayOf('\u7140', '\uce94', '\u0ee8', '\u4e3e', '\u8e0c')
            keyLong = 3945254367014785764L
        }

        // Builds a string from keyChars through reflectively loaded helper methods.
        private fun decodeString(seed: Char, length: Int, offset: Int, out: Array<Any?>) {
            // The decodeState field accessgetALLcp serves as the loop index. It is advanced only
            // by the reflectively invoked "I" method, never incremented here, so both loops end
            // only if that call moves it forward.
            val decodeState = computeBytesSizeNoTag()
            val decoded = LongArray(length)
            decodeState.accessgetALLcp = 0
            decodeCounterB = (decodeCounterA + 53) % 128
            while (decodeState.accessgetALLcp < length) {
                decodeCounterB = (decodeCounterA + 65) % 128
                val index = decodeState.accessgetALLcp
                // keyChars is read at offset plus the position, so offset + length must not exceed
                // keyChars.size.
                val keyChar = keyChars[offset + decodeState.accessgetALLcp]
                try {
                    // Methods are cached in getStacks.readMicros under fixed integer keys, so each
                    // reflective lookup happens only while the cache lacks that key.
                    var charMapper = getStacks.readMicros.get(1949535832)
                    if (charMapper == null) {
                        charMapper = (getStacks.accessgetALLcp(
                            ViewConfiguration.getJumpTapTimeout() shr 16,
                            16 - (ViewConfiguration.getScrollBarSize() shr 8),
                            (Gravity.getAbsoluteGravity(0, 0) + 58394).toChar()
                        ) as Class<*>).getMethod("D", Int::class.javaPrimitiveType)
                        getStacks.readMicros.put(1949535832, charMapper)
                    }
                    val mapped = (charMapper as Method).invoke(null, keyChar.code) as Long

                    var mixer = getStacks.readMicros.get(293044877)
                    if (mixer == null) {
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        mixer = (getStacks.accessgetALLcp(
                            ViewConfiguration.getEdgeSlop() shr 16,
                            (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 17,
                            (58394 - KeyEvent.normalizeMetaState(0)).toChar()
                        ) as Class<*>).getMethod(
                            "C",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        getStacks.readMicros.put(293044877, mixer)
                    }
                    // "C" combines the mapped key char, the current position, keyLong and seed
                    // into one Long per position.
                    decoded[index] = (mixer as Method).invoke(
                        null, mapped, decodeState.accessgetALLcp.toLong(), keyLong, seed.code
                    ) as Long

                    var advance = getStacks.readMicros.get(1108797586)
                    if (advance == null) {
                        advance = (getStacks.accessgetALLcp(
                            ViewConfiguration.getKeyRepeatTimeout() shr 16,
                            15 - android.os.Process.getGidForName(""),
                            (TextUtils.indexOf("", '0', 0) + 58395).toChar()
                        ) as Class<*>).getMethod("I", Any::class.java, Any::class.java)
                        getStacks.readMicros.put(1108797586, advance)
                    }
                    (advance as Method).invoke(null, decodeState, decodeState)
                } catch (th: Throwable) {
                    // Reflective calls wrap thrown exceptions, so the cause is rethrown when
                    // present, and otherwise the original throwable.
                    throw th.cause ?: th
                }
            }
            // The second pass narrows each Long to Int and then to Char, so only the low 16 bits
            // of each value survive.
            val chars = CharArray(length)
            // The index is reset because the first pass left it at length.
            decodeState.accessgetALLcp = 0
            while (decodeState.accessgetALLcp < length) {
                decodeCounterB = (decodeCounterA + 77) % 128
                chars[decodeState.accessgetALLcp] = decoded[decodeState.accessgetALLcp].toInt().toChar()
                try {
                    // This uses the same cache key as the first pass, so the lookup branch
                    // normally finds the method already stored.
                    var advance = getStacks.readMicros.get(1108797586)
                    if (advance == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        advance = (getStacks.accessgetALLcp(
                            TextUtils.indexOf("", '0', 0) + 1,
                            (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 16,
                            (58394 - Color.alpha(0)).toChar()
                        ) as Class<*>).getMethod("I", Any::class.java, Any::class.java)
                        getStacks.readMicros.put(1108797586, advance)
                    }
                    (advance as Method).invoke(null, decodeState, decodeState)
                } catch (th: Throwable) {
                    throw th.cause ?: th
                }
            }
            // The function returns nothing, so the result goes back through the caller's array.
            out[0] = String(chars)
        }
    }
}
