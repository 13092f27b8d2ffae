/*
 * Binds one collection filter option to a list row: bind shows the option's title in a text view
 * and marks its selection by activating an icon. Both views come from delegates on
 * delegatedViewFinder, read with KProperty references held in the companion's delegatedProperties
 * array. The companion builds that array once, in its init block. First initEncodedChars fills
 * encodedChars, then decodeString turns a slice of it into the first property's name. The
 * companion's counter pairs are static, so every instance shares them; the getters, bind and
 * decodeString update them.
 */
package o

import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ImageView
import android.widget.TextView
import java.lang.reflect.Method
import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KProperty
import common.IndexHolder

class CollectionFilterOptionViewHolder @ProvidedConstructor constructor() : ViewBinderItem() {
    /**
     * Delegate for the view with id collection_filter_option_text, typed as TextView; it is read
     * through getValue together with a KProperty from delegatedProperties.
     */
    private val textDelegate = delegatedViewFinder.bindView(R.id.collection_filter_option_text, Reflection.getOrCreateKotlinClass(TextView::class.java))
    /**
     * Reads the view from textDelegate with delegatedProperties[0], so the companion must have
     * filled that array first; the cast throws if the delegate returns anything other than a
     * TextView.
     */
    private val textView: TextView
        get() {
            val baseParity = 2 % 2
            val flow = flowCounter + 95
            flowState = flow % 128
            val parity = flow % 2
            val value = textDelegate.getValue(this, delegatedProperties[0]) as TextView
            val next = flowCounter + 27
            flowState = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return value
        }
    private val selectIconDelegate = delegatedViewFinder.bindView(R.id.collection_filter_option_select_icon, Reflection.getOrCreateKotlinClass(ImageView::class.java))
    /**
     * Reads the view from selectIconDelegate, passing delegatedProperties[0] when flowState + 41
     * is odd and [1] otherwise, then casts the value to ImageView.
     */
    private val selectIcon: ImageView
        get() {
            val baseParity = 2 % 2
            val flow = flowState + 41
            flowCounter = flow % 128
            val property: KProperty<*>
            if (flow % 2 != 0) {
                property = delegatedProperties[0]
            } else {
                property = delegatedProperties[1]
            }
            val value = selectIconDelegate.getValue(this, property) as ImageView
            val next = flowCounter + 23
            flowState = next % 128
            val nextParity = next % 2
            return value
        }

    companion object {
        /**
         * Only decodeString reads or writes decodeFlowCounter and decodeFlowState; their values
         * decide which branches its reverse and shift loops take.
         */
        private var decodeFlowCounter = 0
        private var decodeFlowState = 1
        private var flowCounter = 0
        /**
         * Filled by initEncodedChars; decodeString reads it, transforms each char and slices the
         * result, so it must be set before the first decode.
         */
        private var encodedChars: CharArray? = null
        /**
         * Index 0 holds the text view's property and index 1 the selectIcon property; assigned
         * once in init and read by both view getters.
         */
        private val delegatedProperties: Array<KProperty<*>>
        private var flowState = 1

        init {
            // Must run first: decodeString reads encodedChars, and with it still null the later
            // System.arraycopy would throw.
            initEncodedChars()
            val properties = arrayOfNulls<KProperty<*>>(2)
            val mask = byteArrayOf(0, 0, 1, 1)
            val params = intArrayOf(0, 4, 0, 4)
            val result = arrayOfNulls<Any>(1)
            // With params 0, 4, 0, 4 the decoder takes four chars from offset 0, skips the shift
            // step because shift is 0, and rotates by 4; reverse is true, and mask picks method q
            // or t for each of the four chars.
            decodeString(mask, true, params, result)
            val ownerClass = CollectionFilterOptionViewHolder::class.java
            val name = (result[0] as String).intern()
            // The first reference pairs the decoded name with the getter signature for getText,
            // while the second uses a literal name.
            properties[0] = Reflection.property1(PropertyReference1Impl(ownerClass, name, "getText()Landroid/widget/TextView;", 0))
            properties[1] = Reflection.property1(PropertyReference1Impl(CollectionFilterOptionViewHolder::class.java, "selectIcon", "getSelectIcon()Landroid/widget/ImageView;", 0))
            delegatedProperties = properties as Array<KProperty<*>>
            // With flowCounter still 0 here, flow is 9, so flowState becomes 9 and the odd value
            // skips the throw.
            val flow = flowCounter + 9
            flowState = flow % 128
            if (flow % 2 == 0) {
                throw NullPointerException()
            }
        }

        private fun initEncodedChars() {
            encodedChars = charArrayOf('\u09ba', '\u09f6', '\u09ee', '\u09ec')
        }

        // Decodes a slice of encodedChars, selected by params, and stores the string in result[0].
        private fun decodeString(mask: ByteArray?, reverse: Boolean, params: IntArray, result: Array<Any?>) {
            val baseParity = 2 % 2
            val cursor = IndexHolder()
            // params[0] to params[3] are offset, length, shift and rotation; offset plus length
            // must fit inside encodedChars or the arraycopy below throws.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var source = encodedChars
            if (source != null) {
                val size = source.size
                val decoded = CharArray(size)
                // First pass maps every char of encodedChars through the static method r, one call
                // per char, before any slicing.
                for (position in 0 until size) {
                    val current = source[position]
                    val value: Char = try {
                        val args = arrayOf<Any?>(current.code)
                        // The Method is cached in ReflectionCache.methodCache under a fixed key,
                        // so later chars can reuse it instead of repeating the class load and
                        // getMethod.
                        var method = ReflectionCache.methodCache.get(1950906218)
                        if (method == null) {
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            // The loadClass arguments are computed from platform calls at run time
                            // rather than written as constants.
                            method = (ReflectionCache.loadClass(
                                (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) - 1,
                                17 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                                (((Process.getThreadPriority(0) + 20) shr 6) + 58394).toChar()
                            ) as Class<*>).getMethod("r", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1950906218, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException; rethrowing the cause surfaces the target's
                        // own exception.
                        throw e.cause ?: e
                    }
                    decoded[position] = value
                }
                // From here on the slice is taken from the transformed copy; encodedChars itself
                // stays unchanged.
                source = decoded
            }
            // Copies length chars starting at offset, for example the first four chars when offset
            // is 0 and length is 4.
            var chars = CharArray(length)
            System.arraycopy(source, offset, chars, 0, length)
            // Each step feeds the current char and the previous output char to q when the mask
            // entry is 1 and to t otherwise, so every output depends on the one before it;
            // previous starts at the zero char.
            if (mask != null) {
                val masked = CharArray(length)
                cursor.index = 0
                var previous = '\u0000'
                // Nothing in this loop body changes cursor.index; the loop relies on the call to
                // p, which receives cursor twice, to move it.
                while (cursor.index < length) {
                    if (mask[cursor.index].toInt() == 1) {
                        val position = cursor.index
                        val current = chars[cursor.index]
                        val value: Char = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = ReflectionCache.methodCache.get(-939239366)
                            if (method == null) {
                                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                                method = (ReflectionCache.loadClass(
                                    1 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                                    (ViewConfiguration.getKeyRepeatDelay() shr 16) + 16,
                                    (58393 - Process.getGidForName("")).toChar()
                                ) as Class<*>).getMethod("q", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(-939239366, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        masked[position] = value
                    } else {
                        val position = cursor.index
                        val current = chars[cursor.index]
                        val value: Char = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = ReflectionCache.methodCache.get(1723271677)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    ViewConfiguration.getWindowTouchSlop() shr 8,
                                    (ViewConfiguration.getWindowTouchSlop() shr 8) + 16,
                                    (KeyEvent.normalizeMetaState(0) + 58394).toChar()
                                ) as Class<*>).getMethod("t", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(1723271677, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        masked[position] = value
                    }
                    // Previous is taken from the output array, so the chain runs on transformed
                    // chars, not on the input.
                    previous = masked[cursor.index]
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = ReflectionCache.methodCache.get(-1367509575)
                        if (method == null) {
                            val resolveSizeAndState = View.resolveSizeAndState(0, 0, 0)
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            val minVolume = AudioTrack.getMinVolume()
                            method = (ReflectionCache.loadClass(
                                resolveSizeAndState,
                                (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 15,
                                ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 58394).toChar()
                            ) as Class<*>).getMethod("p", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1367509575, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = masked
            }
            // Rotates left by rotation: for length 4 and rotation 1, ABCD becomes BCDA; with
            // rotation equal to length, as in the init call, split is 0 and the order is
            // unchanged.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // With decodeFlowCounter at 0, as on the init call, flow is 19, so each step takes the
            // odd branch: it writes chars[length - index - 1] and advances by one, turning ABCD
            // into DCBA.
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    val flow = decodeFlowCounter + 19
                    decodeFlowState = flow % 128
                    val next: Int
                    if (flow % 2 == 0) {
                        reversed[cursor.index] = chars[length shr cursor.index]
                        next = cursor.index shl 1
                    } else {
                        reversed[cursor.index] = chars[length - cursor.index - 1]
                        next = cursor.index + 1
                    }
                    cursor.index = next
                }
                chars = reversed
            }
            // Skipped when shift is 0, as in the init call.
            if (shift > 0) {
                val flow = decodeFlowCounter + 97
                decodeFlowState = flow % 128
                if (flow % 2 == 0) {
                    cursor.index = 1
                } else {
                    cursor.index = 0
                }
                while (cursor.index < length) {
                    val step = decodeFlowState + 71
                    decodeFlowCounter = step % 128
                    val next: Int
                    if (step % 2 != 0) {
                        chars[cursor.index] = (chars[cursor.index].code % params[4]).toChar()
                        next = cursor.index
                    } else {
                        chars[cursor.index] = (chars[cursor.index].code - params[2]).toChar()
                        next = cursor.index + 1
                    }
                    cursor.index = next
                }
            }
            // The caller reads the decoded text back from result[0].
            result[0] = String(chars)
        }
    }

    /**
     * Calls super.bind first, then passes root, scale and IconScaleAction to
     * LocationServiceModule.dispatch, and then sets both views from option, so a reused row
     * carries no title or selection from its previous option.
     */
    override fun bind(option: CollectionFilterOption, scale: ScaleTarget) {
        val baseParity = 2 % 2
        val flow = flowCounter + 85
        flowState = flow % 128
        val parity = flow % 2
        super.bind(option, scale)
        LocationServiceModule.dispatch(arrayOf<Any?>(root, scale, IconScaleAction), 1835931859, -1835931859, System.currentTimeMillis().toInt())
        // Reading textView and selectIcon here needs delegatedProperties, which the companion
        // filled when the class was first loaded.
        textView.setText(option.title())
        selectIcon.setActivated(option.isSelected())
        val next = flowCounter + 117
        flowState = next % 128
        val nextParity = next % 2
    }
}
