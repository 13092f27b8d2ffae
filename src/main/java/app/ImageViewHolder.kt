/*
 * Binds a SimpleDraweeView and, once views are bound, hands it to ImageLoader.load with the
 * LANDING_DISCONNECTED asset URI. The image getter passes delegatedProperties[0] to the bound
 * delegate, and the companion's init builds that KProperty from a name produced by decryptString.
 * decryptString turns a key char array, a seed and an input table into a string by reflectively
 * calling static helpers that RuntimeLoader loads and caches. The companion counters stateIndex
 * and stateValue change on each access and pick branches by parity, so the order of initialization
 * fixes which branches run.
 */
package app

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.facebook.drawee.view.SimpleDraweeView
import java.lang.reflect.Method
import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KProperty
import o.RuntimeLoader

class ImageViewHolder @InjectedConstructor constructor() : BaseViewController() {

    /**
     * The delegate is resolved later through getValue with a KProperty, so the companion must
     * build delegatedProperties before any getter call.
     */
    private val imageDelegate = getDelegatedViewFinder()
            .bindView(R.id.landing_disconnected_image, SimpleDraweeView::class)

    private val image: SimpleDraweeView
        get() {
            // stateValue is assigned only in init, where it becomes 76, so counter here is always
            // 177: it is odd, so no exception is thrown, and stateIndex becomes 49.
            stateIndex = (stateValue + 77) % 128
            val value = imageDelegate.getValue(this, delegatedProperties[0])
            val counter = stateValue + 101
            stateIndex = counter % 128
            if (counter % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return value
        }

    override fun onViewsBound(binder: ViewBinder) {
        // With stateValue at 76 the counter is 199, which is odd, so the second call runs, with
        // false, 0, 6 and a trailing 0.
        val counter = stateValue + 123
        stateIndex = counter % 128
        if (counter % 2 == 0) {
            ImageLoader.load(arrayOf<Any?>(image, ImageAsset.LANDING_DISCONNECTED.toUri(), true, 1, 3, null),
                    -1643499411, 1643499412, 1)
        } else {
            ImageLoader.load(arrayOf<Any?>(image, ImageAsset.LANDING_DISCONNECTED.toUri(), false, 0, 6, null),
                    -1643499411, 1643499412, 0)
        }
    }

    companion object {
        /**
         * Counters updated while decoding; decodeCounterA is still 0 during the init decode.
         */
        private var decodeCounterA: Int = 0
        private var decodeCounterB = 1
        private var stateIndex = 1
        private var useByteOffset: Boolean = false
        private var keySeed: Int = 0
        private var encryptedChars: CharArray? = null
        private var useCharOffset: Boolean = false
        private var stateValue = 0
        private val delegatedProperties: Array<KProperty<*>>

        init {
            // initKeys must run first, because it fills encryptedChars, keySeed and the two mode
            // flags that decryptString reads.
            initKeys()
            val encrypted = byteArrayOf(-123, -124, -125, -126, -127)
            val complexToFloat = TypedValue.complexToFloat(0)
            // complexToFloat(0) returns 0, so offset is 127; each byte plus this offset must be a
            // valid index into the decoded key array.
            val offset = 127 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
            val args = arrayOfNulls<Any>(1)
            decryptString(null, encrypted, offset, null, args)
            // decryptString writes its result into args[0]; the interned string becomes the
            // property name paired with the getImage() signature.
            val name = (args[0] as String).intern()
            delegatedProperties = arrayOf<KProperty<*>>(
                    Reflection.property1(PropertyReference1Impl(ImageViewHolder::class.java, name,
                            "getImage()Lcom/facebook/drawee/view/SimpleDraweeView;", 0))
            )
            // stateIndex still holds its initial 1 here, so counter is 76, which is even, and no
            // NullPointerException is thrown; stateValue keeps 76 from then on.
            val counter = stateIndex + 75
            stateValue = counter % 128
            if (counter % 2 != 0) {
                throw NullPointerException()
            }
        }

        private fun initKeys() {
            encryptedChars = charArrayOf(
                    '\u18e7', '\u18fb', '\u18ef', '\u18e1', '\u18e3'
            )
            // With useByteOffset true, decryptString takes the byte path and returns before
            // reaching the char and int paths.
            useByteOffset = true
            keySeed = 42539336
            useCharOffset = true
        }

        // Decodes an obfuscated string into output[0] using reflectively loaded helper methods.
        private fun decryptString(
                chars: CharArray?,
                encryptedBytes: ByteArray,
                byteOffset: Int,
                intBuffer: IntArray?,
                output: Array<Any?>
        ) {
            // Method.invoke wraps exceptions thrown by the helpers in InvocationTargetException;
            // the catch below rethrows the underlying cause instead.
            try {
                // Holds the length and index shared with the reflective step helper, which
                // receives this object on every iteration.
                val pullFlagsListener = DecodeState()
                var key_id = encryptedChars
                if (key_id != null) {
                    decodeCounterB = (decodeCounterA + 43) % 128
                    val length = key_id.size
                    val decodedKeys = CharArray(length)
                    var position = 0
                    while (position < length) {
                        // decodeCounterA is 0 during the init decode, so branch is 65, which is
                        // odd, and the lower path runs; that is the path that advances position.
                        val branch = decodeCounterA + 65
                        decodeCounterB = branch % 128
                        if (branch % 2 == 0) {
                            // Reflected methods are cached in RuntimeLoader.methodCache under
                            // fixed integer keys, so the lookup runs only when the cache has no
                            // entry.
                            var charMethod = RuntimeLoader.methodCache.get(1951144546)
                            if (charMethod == null) {
                                val packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L)
                                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                // RuntimeLoader.loadClass gets three arguments computed from
                                // platform calls; its result is cast to Class and its static
                                // z(int) method is fetched.
                                charMethod = (RuntimeLoader.loadClass(packedPositionGroup,
                                        currentThreadTimeMillis.compareTo(-1L) + 15,
                                        (globalActionKeyTimeout.compareTo(0L) + 58393).toChar()) as Class<*>)
                                        .getMethod("z", Int::class.javaPrimitiveType)
                                RuntimeLoader.methodCache.put(1951144546, charMethod)
                            }
                            decodedKeys[position] = (charMethod as Method).invoke(null, key_id[position].code) as Char
                            continue
                        }
                        var charMethod = RuntimeLoader.methodCache.get(1951144546)
                        if (charMethod == null) {
                            charMethod = (RuntimeLoader.loadClass(TextUtils.getTrimmedLength(""),
                                    16 - (ViewConfiguration.getPressedStateDuration() shr 16),
                                    (TextUtils.getCapsMode("", 0, 0) + 58394).toChar()) as Class<*>)
                                    .getMethod("z", Int::class.javaPrimitiveType)
                            RuntimeLoader.methodCache.put(1951144546, charMethod)
                        }
                        // Each key char's code is passed through z, and the returned Char is
                        // stored in the decoded copy; encryptedChars itself is left unchanged.
                        decodedKeys[position] = (charMethod as Method).invoke(null, key_id[position].code) as Char
                        position++
                    }
                    decodeCounterB = (decodeCounterA + 73) % 128
                    key_id = decodedKeys
                }
                var keyMethod = RuntimeLoader.methodCache.get(1949446459)
                if (keyMethod == null) {
                    keyMethod = (RuntimeLoader.loadClass(TextUtils.indexOf("", '0', 0) + 1,
                            16 - Color.argb(0, 0, 0, 0),
                            (TextUtils.lastIndexOf("", '0', 0, 0) + 58395).toChar()) as Class<*>)
                            .getMethod("A", Int::class.javaPrimitiveType)
                    RuntimeLoader.methodCache.put(1949446459, keyMethod)
                }
                // The seed is passed through the static A(int), and the result is subtracted from
                // every looked-up key char in all three paths.
                val key_id2 = (keyMethod as Method).invoke(null, keySeed) as Int
                if (useByteOffset) {
                    pullFlagsListener.length = encryptedBytes.size
                    val result = CharArray(pullFlagsListener.length)
                    pullFlagsListener.index = 0
                    // Input is read back to front, so slot index takes the byte at length-1-index.
                    // The loop body never increments index itself, so progress relies on the B
                    // call that receives the state.
                    while (pullFlagsListener.index < pullFlagsListener.length) {
                        result[pullFlagsListener.index] = key_id!![encryptedBytes[pullFlagsListener.length - 1 -
                                pullFlagsListener.index] + byteOffset] - key_id2
                        var stepMethod = RuntimeLoader.methodCache.get(1773517707)
                        if (stepMethod == null) {
                            stepMethod = (RuntimeLoader.loadClass(ViewConfiguration.getTapTimeout() shr 16,
                                    16 - View.combineMeasuredStates(0, 0),
                                    (Color.green(0) + 58394).toChar()) as Class<*>)
                                    .getMethod("B", Any::class.java, Any::class.java)
                            RuntimeLoader.methodCache.put(1773517707, stepMethod)
                        }
                        (stepMethod as Method).invoke(null, pullFlagsListener, pullFlagsListener)
                        decodeCounterB = (decodeCounterA + 61) % 128
                    }
                    output[0] = String(result)
                    return
                }
                if (useCharOffset) {
                    decodeCounterA = (decodeCounterB + 47) % 128
                    // In the char path, a char's code minus byteOffset selects the key char; chars
                    // must be non-null here or the !! throws.
                    pullFlagsListener.length = chars!!.size
                    val result = CharArray(pullFlagsListener.length)
                    pullFlagsListener.index = 0
                    while (pullFlagsListener.index < pullFlagsListener.length) {
                        result[pullFlagsListener.index] = key_id!![chars[pullFlagsListener.length - 1 -
                                pullFlagsListener.index].code - byteOffset] - key_id2
                        var stepMethod = RuntimeLoader.methodCache.get(1773517707)
                        if (stepMethod == null) {
                            stepMethod = (RuntimeLoader.loadClass(TextUtils.getOffsetBefore("", 0),
                                    TextUtils.getOffsetBefore("", 0) + 16,
                                    (58393 - TextUtils.lastIndexOf("", '0', 0)).toChar()) as Class<*>)
                                    .getMethod("B", Any::class.java, Any::class.java)
                            RuntimeLoader.methodCache.put(1773517707, stepMethod)
                        }
                        (stepMethod as Method).invoke(null, pullFlagsListener, pullFlagsListener)
                    }
                    output[0] = String(result)
                    return
                }
                // The int path advances index itself through next, with no helper call; intBuffer
                // must be non-null.
                var next = 0
                pullFlagsListener.length = intBuffer!!.size
                val result = CharArray(pullFlagsListener.length)
                while (true) {
                    pullFlagsListener.index = next
                    if (pullFlagsListener.index >= pullFlagsListener.length) {
                        break
                    }
                    result[pullFlagsListener.index] = key_id!![intBuffer[pullFlagsListener.length - 1 -
                            pullFlagsListener.index] - byteOffset] - key_id2
                    next = pullFlagsListener.index + 1
                }
                output[0] = String(result)
                return
            } catch (e: Throwable) {
                // A Throwable without a cause is rethrown as it is.
                throw e.cause ?: e
            }
        }
    }
}
