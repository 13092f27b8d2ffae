/*
 * Binds an ImageView and a TextView through a view-finder delegate and exposes setters that push a
 * drawable or a string into them. Each accessor and setter steps the shared companion counters
 * stateIndex and stateNext modulo 128, and the getters choose which KProperty to hand the delegate
 * by a counter's parity. The companion initializer builds the two property references in
 * delegatedProperties, taking the second one's name from decodeString, which reads the table and
 * key that initDecodeKeys sets, so initDecodeKeys has to run first. decodeString maps its input
 * two chars at a time through reflected helper methods, which are resolved once and cached in
 * ReflectionCache.methods, and then XORs every output char.
 */
package app

import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.TextView
import java.lang.reflect.Method
import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KProperty

/** List item that shows an icon next to a text. */
class IconTextItem @ItemConstructor constructor() : BaseItem() {

    /**
     * Read only through the iconView getter, which passes it a KProperty taken from
     * delegatedProperties rather than a fixed one.
     */
    private val iconDelegate = getDelegatedViewFinder().bindView(R.id.item_icon, ImageView::class)
    private val textDelegate = getDelegatedViewFinder().bindView(R.id.item_text, TextView::class)

    /**
     * The property is picked by parity after stepping stateNext from stateIndex plus 55. With
     * stateIndex at 1 this gives 56, which is even, so delegatedProperties[0] is used; stateIndex
     * then becomes (56 + 43) % 128 = 99.
     */
    private val iconView: ImageView
        get() {
            var i2 = 2 % 2
            i2 = stateIndex + 55
            stateNext = i2 % 128
            val property = if (i2 % 2 != 0) delegatedProperties[1] else delegatedProperties[0]
            val v = iconDelegate.getValue(this, property) as ImageView
            i2 = stateNext + 43
            stateIndex = i2 % 128
            if (i2 % 2 == 0)
                throw NullPointerException()
            return v
        }

    /**
     * Here stateNext plus 113 sets stateIndex, and an even sum picks delegatedProperties[0]. With
     * stateNext at 56 the sum is 169, so stateIndex becomes 41 and the odd parity picks
     * delegatedProperties[1].
     */
    private val textView: TextView
        get() {
            var i2 = 2 % 2
            i2 = stateNext + 113
            stateIndex = i2 % 128
            val property = if (i2 % 2 == 0) delegatedProperties[0] else delegatedProperties[1]
            val v2 = textDelegate.getValue(this, property) as TextView
            val v3 = stateNext + 25
            stateIndex = v3 % 128
            if (v3 % 2 == 0) {
                throw NullPointerException()
            }
            return v2
        }

    /**
     * Passes value to the bound TextView unchanged, with stateNext stepped from stateIndex before
     * the write and again after it.
     */
    fun setText(value: String?) {
        var i2 = 2 % 2
        i2 = stateIndex + 111
        stateNext = i2 % 128
        val i1 = i2 % 2
        textView.text = value
        i2 = stateIndex + 29
        stateNext = i2 % 128
        val i3 = i2 % 2
    }

    /**
     * Both paths call setImageDrawable with the same drawable; the parity of stateIndex plus 33
     * only decides which branch runs it.
     */
    fun setIcon(drawable: Drawable?) {
        var i2 = 2 % 2
        i2 = stateIndex + 33
        stateNext = i2 % 128
        if (i2 % 2 != 0) {
            iconView.setImageDrawable(drawable)
            i2 = 65 / 0
        } else
            iconView.setImageDrawable(drawable)
        i2 = stateNext + 67
        stateIndex = i2 % 128
        if (i2 % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Companion state is shared by every instance, so the counters move across all items, not per
     * item.
     */
    companion object {

        // Obfuscation counters, updated on every call.
        private var flowStateA = 0
        /**
         * flowStateA and flowStateB are only read and written inside decodeString, where they
         * steer which branch each loop pass takes.
         */
        private var flowStateB = 1
        private var keyChar: Char = '\u0000'
        private var stateNext: Int = 0
        /**
         * Set by initDecodeKeys; decodeString maps it into a local copy and never writes the field
         * back.
         */
        private var encodedChars: CharArray? = null
        /**
         * Index 0 is the icon property and index 1 the text property, matching the order of the
         * arrayOf call in init.
         */
        private val delegatedProperties: Array<KProperty<*>>
        private var stateIndex = 0

        init {
            // The counter is set before any accessor can run, so the first parity choices start
            // from a known value.
            stateIndex = 1
            initDecodeKeys()
            val iconProperty = Reflection.property1(PropertyReference1Impl(IconTextItem::class.java,
                    "icon", "getIcon()Landroid/widget/ImageView;", 0))
            val decoded = arrayOfNulls<Any>(1)
            // count and key come from platform calls plus constants. The result is interned and
            // becomes the name of the text property reference.
            decodeString(4 - KeyEvent.getDeadChar(0, 0),
                    (KeyEvent.normalizeMetaState(0) + 70).toByte(), charArrayOf(), decoded)
            val name = (decoded[0] as String).intern()
            val textProperty = Reflection.property1(PropertyReference1Impl(IconTextItem::class.java,
                    name, "getText()Landroid/widget/TextView;", 0))
            delegatedProperties = arrayOf(iconProperty, textProperty)
            val v1 = stateNext + 111
            stateIndex = v1 % 128
            if (v1 % 2 == 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        private fun initDecodeKeys() {
            encodedChars = charArrayOf()
            keyChar = '\u4846'
        }

        /** Decodes [chars] with [key] and stores the resulting string in others[0]. */
        private fun decodeString(count: Int, key: Byte, chars: CharArray, others: Array<Any?>) {
            val zero = 2 % 2
            // Carries the pair cursor and the first, second, mode and offset values between steps
            // and is handed to the reflected helpers.
            val obj = CipherState()
            var table = encodedChars
            // When a table is present, each char goes through the cached single-int reflected
            // method. The results land in a fresh array so the field itself stays unchanged.
            if (table != null) {
                val size = table.size
                val decodedTable = CharArray(size)
                var index = 0
                while (index < size) {
                    val s4 = flowStateA + 19
                    flowStateB = s4 % 128
                    if (s4 % 2 == 0) {
                        val c = table[index]
                        val charValue = try {
                            val args = arrayOf<Any?>(c.code)
                            // The Method is looked up by the same numeric key everywhere in this
                            // function and cached after the first load. Later calls skip loadClass
                            // and getMethod.
                            var method: Any? = ReflectionCache.methods.get(1950548726)
                            if (method == null) {
                                val classArg = -1 - TextUtils.lastIndexOf("", '0', 0, 0)
                                val elapsedRealtime = SystemClock.elapsedRealtime()
                                method = (ReflectionCache.loadClass(classArg,
                                        (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 15,
                                        (58394 - View.MeasureSpec.getSize(0)).toChar()
                                ) as Class<*>).getMethod("", Integer.TYPE)
                                ReflectionCache.methods.put(1950548726, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            // Method.invoke wraps a failure from the called method in an
                            // InvocationTargetException, so the cause is rethrown to surface the
                            // real exception.
                            throw e.cause ?: e
                        }
                        decodedTable[index] = charValue
                        index = index shr 1
                        continue
                    }
                    // Normal path: map one char and move forward by one.
                    val c = table[index]
                    val charValue = try {
                        val args = arrayOf<Any?>(c.code)
                        var method: Any? = ReflectionCache.methods.get(1950548726)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                    (Process.getThreadPriority(0) + 20) shr 6,
                                    (ViewConfiguration.getLongPressTimeout() shr 16) + 16,
                                    (58394 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar()
                            ) as Class<*>).getMethod("", Integer.TYPE)
                            ReflectionCache.methods.put(1950548726, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decodedTable[index] = charValue
                    index++
                }
                table = decodedTable
            }
            // keyChar goes through the same reflected method to give the row width. Every table
            // index below is built as mode * modulus + offset.
            val conv = keyChar
            val modulus = try {
                val args = arrayOf<Any?>(conv.code)
                var method: Any? = ReflectionCache.methods.get(1950548726)
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                            -1 - TextUtils.indexOf("", '0', 0),
                            15 - ExpandableListView.getPackedPositionChild(0L),
                            (TextUtils.lastIndexOf("", '0', 0) + 58395).toChar()
                    ) as Class<*>).getMethod("", Integer.TYPE)
                    ReflectionCache.methods.put(1950548726, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The output has exactly count chars. With an odd count the last char is handled alone
            // and only the first count - 1 are walked in pairs.
            val cArr2 = CharArray(count)
            val end: Int
            if (count % 2 != 0) {
                val i2 = flowStateB + 9
                flowStateA = i2 % 128
                if (i2 % 2 != 0) {
                    end = count + 101
                    cArr2[end] = (chars[end].code shr key.toInt()).toChar()
                } else {
                    // For example, count 5 gives end 4, so cArr2[4] = chars[4] - key and the pairs
                    // start at 0 and 2.
                    end = count - 1
                    cArr2[end] = (chars[end].code - key).toChar()
                }
            } else {
                end = count
            }
            if (end > 1) {
                obj.index = 0
                while (obj.index < end) {
                    obj.first = chars[obj.index]
                    obj.second = chars[obj.index + 1]
                    // A pair of identical chars skips the table and has key subtracted from each
                    // char.
                    if (obj.first == obj.second) {
                        val s10 = flowStateA + 11
                        flowStateB = s10 % 128
                        if (s10 % 2 == 0) {
                            cArr2[obj.index] = (obj.first.code * key).toChar()
                            cArr2[obj.index shl 1] = (obj.second.code + key).toChar()
                        } else {
                            cArr2[obj.index] = (obj.first.code - key).toChar()
                            cArr2[obj.index + 1] = (obj.second.code - key).toChar()
                        }
                    } else {
                        // Unequal pairs first ask the thirteen-argument reflected helper for a
                        // value, which is compared with obj.offsetB to choose among three table
                        // lookups.
                        val lookup = try {
                            val args = arrayOf<Any?>(obj, obj, modulus.code, obj, obj, modulus.code,
                                    obj, obj, modulus.code, obj, obj, modulus.code, obj)
                            var method: Any? = ReflectionCache.methods.get(-748540928)
                            if (method == null) {
                                val classArg = -1 - TextUtils.lastIndexOf("", '0')
                                val nanos = SystemClock.elapsedRealtimeNanos()
                                val nanos2 = SystemClock.elapsedRealtimeNanos()
                                method = (ReflectionCache.loadClass(classArg,
                                        (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) + 15,
                                        (58395 - (if (nanos2 < 0L) -1 else if (nanos2 == 0L) 0 else 1)).toChar()
                                ) as Class<*>).getMethod("",
                                        Any::class.java, Any::class.java,
                                        Integer.TYPE, Any::class.java,
                                        Any::class.java, Integer.TYPE,
                                        Any::class.java, Any::class.java,
                                        Integer.TYPE, Any::class.java,
                                        Any::class.java, Integer.TYPE,
                                        Any::class.java)
                                ReflectionCache.methods.put(-748540928, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // The first index comes from a second reflected helper. The second index
                        // is computed here; for example modeB 2, modulus 10 and offsetB 3 give 23.
                        if (lookup == obj.offsetB) {
                            val s11 = flowStateA + 63
                            flowStateB = s11 % 128
                            val parity = s11 % 2
                            val firstIndex = try {
                                val args = arrayOf<Any?>(obj, obj, modulus.code, modulus.code, obj, obj,
                                        modulus.code, modulus.code, obj, modulus.code, obj)
                                var method: Any? = ReflectionCache.methods.get(577339667)
                                if (method == null) {
                                    val classArg = ViewConfiguration.getScrollBarSize() shr 8
                                    val length = PointF.length(0.0F, 0.0F)
                                    method = (ReflectionCache.loadClass(classArg,
                                            16 - (if (length > 0.0F) 1 else if (length == 0.0F) 0 else -1),
                                            ((ViewConfiguration.getWindowTouchSlop() shr 8) + 58394).toChar()
                                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java,
                                            Integer.TYPE, Integer.TYPE,
                                            Any::class.java, Any::class.java, Integer.TYPE,
                                            Integer.TYPE, Any::class.java,
                                            Integer.TYPE, Any::class.java)
                                    ReflectionCache.methods.put(577339667, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val s13 = obj.modeB * modulus.code + obj.offsetB
                            cArr2[obj.index] = table!![firstIndex]
                            cArr2[obj.index + 1] = table!![s13]
                        } else if (obj.modeA == obj.modeB) {
                            obj.offsetA = (obj.offsetA + modulus.code - 1) % modulus.code
                            obj.offsetB = (obj.offsetB + modulus.code - 1) % modulus.code
                            val s15 = obj.modeA * modulus.code + obj.offsetA
                            val s17 = obj.modeB * modulus.code + obj.offsetB
                            cArr2[obj.index] = table!![s15]
                            cArr2[obj.index + 1] = table!![s17]
                        } else {
                            val s19 = obj.modeA * modulus.code + obj.offsetB
                            val s21 = obj.modeB * modulus.code + obj.offsetA
                            cArr2[obj.index] = table!![s19]
                            cArr2[obj.index + 1] = table!![s21]
                        }
                    }
                    // The cursor advances by a whole pair, which is why end excludes an odd
                    // trailing char.
                    obj.index += 2
                }
            }
            // The XOR covers all count chars, including an odd last char that skipped the pair
            // loop.
            for (s3 in 0 until count) {
                cArr2[s3] = (cArr2[s3].code xor 0x359a).toChar()
            }
            // A new String is built from the finished array, so later changes to cArr2 could not
            // reach the caller.
            others[0] = String(cArr2)
        }
    }

}
