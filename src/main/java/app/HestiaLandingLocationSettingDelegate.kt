/*
 * Binds an image view and an enable button through view-finder delegates, loads the
 * LANDING_DISCONNECTED image into the image view and sets the button text once views are bound,
 * and forwards button clicks to a callback the caller supplies. Both bound views are read back
 * through KProperty objects that the companion's initializer builds at class load, with the image
 * property's name produced by decode(). The accessors, onViewsBound and the click path all update
 * the shared companion counters callCount and callState, each kept modulo 128, so their values
 * depend on the order of earlier calls.
 */
package app

import android.graphics.Color
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import com.facebook.drawee.view.SimpleDraweeView
import com.calmevan.ui.digital.button.Button
import java.lang.reflect.Method
import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KProperty
import o.ClassResolver
import o.ViewDelegate
import o.BoundViews

public class HestiaLandingLocationSettingDelegate @InjectConstructor constructor() : ViewDelegate() {
    /**
     * Finds the SimpleDraweeView by id; it is only read through resolveImage with
     * delegatedProperties[0].
     */
    private val imageDelegate = getDelegatedViewFinder().bindView(R.id.landing_location_setting_image, SimpleDraweeView::class)
    /**
     * Finds the enable Button by id; it is read in enableButton with delegatedProperties[1].
     */
    private val enableButtonDelegate = getDelegatedViewFinder().bindView(R.id.landing_location_setting_enable_button, Button::class)

    /**
     * Passes this together with its System.identityHashCode, looked up by reflection; resolveImage
     * uses only args[0], so the two int tags and the hash do not change the result.
     */
    private fun findImage(): SimpleDraweeView {
        return resolveImage(arrayOf<Any?>(this), 693799462, -693799462,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java).invoke(null, this) as Int) as SimpleDraweeView
    }

    /**
     * Returns the delegated Button and advances the counters; for example, with callCount 30, step
     * is 147 and callState becomes 147 % 128 = 19.
     */
    private fun enableButton(): Button {
        val i = 2 % 2
        val step = callCount + 117
        callState = step % 128
        val parity = step % 2
        val value = enableButtonDelegate.getValue(this, delegatedProperties[1]) as Button
        val nextStep = callCount + 21
        callState = nextStep % 128
        if (nextStep % 2 == 0) {
            val fault = 98 / 0
        }
        return value
    }

    /**
     * Loads the image and then sets the button label, so the image view and the button must both
     * already be bound.
     */
    protected override fun onViewsBound(listener: BoundViews) {
        val i = 2 % 2
        // The parity of callState + 113 picks between two argument sets for
        // DraweeImageLoader.loadImage; for example, callState 45 gives step 158, so callCount
        // becomes 30 and the else branch runs.
        val step = callState + 113
        callCount = step % 128
        if (step % 2 != 0) {
            DraweeImageLoader.loadImage(arrayOf<Any?>(resolveImage(arrayOf<Any?>(this), 693799462, -693799462,
                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java).invoke(null, this) as Int) as SimpleDraweeView,
                LandingImage.LANDING_DISCONNECTED.uri(), true, 1, 72, null), -1643499411, 1643499412, 1)
        } else {
            // This branch passes the same view and uri as the one above, but with false, 0 and 6
            // and a trailing 0 in place of true, 1 and 72 and a trailing 1.
            DraweeImageLoader.loadImage(arrayOf<Any?>(resolveImage(arrayOf<Any?>(this), 693799462, -693799462,
                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java).invoke(null, this) as Int) as SimpleDraweeView,
                LandingImage.LANDING_DISCONNECTED.uri(), false, 0, 6, null), -1643499411, 1643499412, 0)
        }
        enableButton().setText(R.string.hestia_landing_location_setting_button)
    }

    /**
     * Each click goes through dispatchEnableClick and then onEnableClick before onEnableClick
     * runs; the clicked view is passed along, but onEnableClick never uses it.
     */
    public fun setOnEnableClick(onEnableClick: () -> Unit) {
        val i = 2 % 2
        enableButton().setOnClickListener { view -> dispatchEnableClick(onEnableClick, view) }
        val step = callCount + 79
        callState = step % 128
        val parity = step % 2
    }

    public companion object {
        private var decodeCount = 0
        private var decodeState = 1
        private var callCount = 0

        // Key material used by decode().
        private var keyMask = 0L
        private var keyChar = '\u0000'
        private var keyInt = 0

        /**
         * Index 0 is the image property and index 1 is enableButton. The array must be filled
         * before any delegate getValue call, which the init block below guarantees.
         */
        internal val delegatedProperties: Array<KProperty<*>>
        private var callState = 0

        init {
            callState = 1
            // Runs before decode because decode's final XOR reads keyMask, keyInt and keyChar.
            initKeys()
            val properties = arrayOfNulls<KProperty<*>>(2)
            val seed = (43165 - AndroidCharacter.getMirror('0').code).toChar()
            val key = charArrayOf()
            val data = charArrayOf()
            val offset = 369865437 - TextUtils.indexOf("", "", 0)
            val table = charArrayOf()
            val out = arrayOfNulls<Any>(1)
            // decode writes its String into out[0]; that value is interned and used as the image
            // property's name.
            decode(seed, key, data, offset, table, out)
            val owner = HestiaLandingLocationSettingDelegate::class.java
            val name = (out[0] as String).intern()
            // PropertyReference1Impl pairs the owner class and property name with the JVM getter
            // signature; Reflection.property1 turns it into the KProperty that getValue receives.
            properties[0] = Reflection.property1(PropertyReference1Impl(owner, name,
                "getImage()Lcom/facebook/drawee/view/SimpleDraweeView;", 0))
            properties[1] = Reflection.property1(PropertyReference1Impl(HestiaLandingLocationSettingDelegate::class.java,
                "enableButton", "getEnableButton()Lcom/calmevan/ui/digital/button/Button;", 0))
            @Suppress("UNCHECKED_CAST")
            delegatedProperties = properties as Array<KProperty<*>>
            val step = callCount + 45
            callState = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        }

        /**
         * Only args[0] is read, as the owning delegate; tagLow, tagHigh and identityHash are
         * ignored. It returns that delegate's bound image view and advances callCount from
         * callState.
         */
        @JvmStatic
        public fun resolveImage(args: Array<Any?>, tagLow: Int, tagHigh: Int, identityHash: Int): Any? {
            val delegate = args[0] as HestiaLandingLocationSettingDelegate
            val i = 2 % 2
            val step = callState + 11
            callCount = step % 128
            val parity = step % 2
            val value = delegate.imageDelegate.getValue(delegate, delegatedProperties[0]) as SimpleDraweeView
            val nextStep = callState + 27
            callCount = nextStep % 128
            val nextParity = nextStep % 2
            return value
        }

        @JvmStatic
        private fun onEnableClick(onClick: () -> Unit, view: View?) {
            val i = 2 % 2
            val step = callCount + 13
            callState = step % 128
            val parity = step % 2
            onClick()
            val nextStep = callCount + 121
            callState = nextStep % 128
            if (nextStep % 2 == 0) {
                val fault = 21 / 0
            }
        }

        @JvmStatic
        public fun dispatchEnableClick(onClick: () -> Unit, view: View?) {
            val i = 2 % 2
            val step = callCount + 79
            callState = step % 128
            val parity = step % 2
            onEnableClick(onClick, view)
            val nextStep = callState + 33
            callCount = nextStep % 128
            if (nextStep % 2 != 0) {
                throw NullPointerException()
            }
        }

        // Decodes an encoded string into out[0], using helper methods looked up by reflection.
        @JvmStatic
        private fun decode(seed: Char, key: CharArray, data: CharArray, offset: Int, table: CharArray, out: Array<Any?>) {
            val i = 2 % 2
            // Holds the running index and the value that the reflected helpers read and update on
            // each pass.
            val state = DecodeState()
            val length = key.size
            val keyCopy = CharArray(length)
            val tableLength = table.size
            val tableCopy = CharArray(tableLength)
            // Works on copies, so the caller's key and table arrays keep their contents.
            System.arraycopy(key, 0, keyCopy, 0, length)
            System.arraycopy(table, 0, tableCopy, 0, tableLength)
            keyCopy[0] = (keyCopy[0].code xor seed.code).toChar()
            tableCopy[2] = (tableCopy[2].code + offset).toChar()
            val dataLength = data.size
            val result = CharArray(dataLength)
            state.index = 0
            val step = decodeCount + 41
            decodeState = step % 128
            val parity = step % 2
            // Produces one output char per data char, in index order.
            while (state.index < dataLength) {
                var first = 0
                var second = 0
                try {
                    val firstArgs = arrayOf<Any?>(state)
                    // Each helper Method is cached in ClassResolver.methodCache under a fixed int
                    // key. On a miss it is resolved through ClassResolver.resolveClass, with
                    // arguments built from platform call results, and then stored, so later passes
                    // skip the lookup.
                    var firstMethod = ClassResolver.methodCache.get(669766855)
                    if (firstMethod == null) {
                        val offsetBefore = TextUtils.getOffsetBefore("", 0)
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                        firstMethod = (ClassResolver.resolveClass(offsetBefore,
                            17 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1),
                            ((if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1) + 58393).toChar()) as Class<*>)
                            .getMethod("", Any::class.java)
                        ClassResolver.methodCache.put(669766855, firstMethod)
                    }
                    first = (firstMethod as Method).invoke(null, *firstArgs) as Int
                    val secondArgs = arrayOf<Any?>(state)
                    var secondMethod = ClassResolver.methodCache.get(247065029)
                    if (secondMethod == null) {
                        secondMethod = (ClassResolver.resolveClass(Color.blue(0),
                            View.resolveSizeAndState(0, 0, 0) + 16,
                            (TextUtils.getCapsMode("", 0, 0) + 58394).toChar()) as Class<*>).getMethod("", Any::class.java)
                        ClassResolver.methodCache.put(247065029, secondMethod)
                    }
                    second = (secondMethod as Method).invoke(null, *secondArgs) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps an exception thrown by the target in
                    // InvocationTargetException; rethrowing the cause surfaces the original error.
                    throw e.cause ?: e
                }
                // Uses the key char at index % 4; for example, index 5 reads keyCopy[1],
                // multiplied by 32718.
                val keyProduct = keyCopy[state.index % 4].code * 32718
                val tableChar = tableCopy[first]
                try {
                    val updateArgs = arrayOf<Any?>(state, keyProduct, tableChar.code)
                    var updateMethod = ClassResolver.methodCache.get(1739122216)
                    if (updateMethod == null) {
                        val scrollDelay = ViewConfiguration.getScrollDefaultDelay() shr 16
                        val elapsed = SystemClock.elapsedRealtimeNanos()
                        updateMethod = (ClassResolver.resolveClass(scrollDelay,
                            17 - (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1),
                            (58394 - TextUtils.getTrimmedLength("")).toChar()) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ClassResolver.methodCache.put(1739122216, updateMethod)
                    }
                    (updateMethod as Method).invoke(null, *updateArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixProduct = keyCopy[second].code * 32718
                val mixChar = tableCopy[first]
                val replaced: Char
                try {
                    val mixArgs = arrayOf<Any?>(mixProduct, mixChar.code)
                    var mixMethod = ClassResolver.methodCache.get(-194286794)
                    if (mixMethod == null) {
                        mixMethod = (ClassResolver.resolveClass(View.MeasureSpec.getMode(0),
                            15 - TextUtils.indexOf("", '0', 0),
                            ((ViewConfiguration.getTouchSlop() shr 8) + 58394).toChar()) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ClassResolver.methodCache.put(-194286794, mixMethod)
                    }
                    replaced = (mixMethod as Method).invoke(null, *mixArgs) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // These writes change the table and key in place, so each pass sees state left by
                // the passes before it; keyCopy[second] takes whatever state.value holds after the
                // reflected calls.
                tableCopy[second] = replaced
                keyCopy[second] = state.value
                val position = state.index
                val dataChar = data[state.index]
                // The output char XORs the data char with keyCopy[second] and with each key field,
                // where each field is first XORed with the same 64-bit constant and the int and
                // char ones are narrowed. The result is truncated to a char.
                result[position] = (keyCopy[second].code.toLong() xor dataChar.code.toLong()
                    xor (keyMask xor 0x952c52a0aee69d22uL.toLong())
                    xor (keyInt.toLong() xor 0x952c52a0aee69d22uL.toLong()).toInt().toLong()
                    xor (keyChar.code.toLong() xor 0x952c52a0aee69d22uL.toLong()).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            val decoded = String(result)
            val endStep = decodeState + 17
            decodeCount = endStep % 128
            val endParity = endStep % 2
            out[0] = decoded
        }

        @JvmStatic
        internal fun initKeys() {
            keyChar = '\u6d5e'
            keyMask = -7697686813000426206L
            keyInt = -1360618206
        }
    }
}
