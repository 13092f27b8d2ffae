/*
 * Wraps an Int in a value class whose only instances are the five companion constants, because the
 * constructor is private. toString returns fixed names for values 1 to 4. For any other value it
 * builds text by passing a key and a char array through decode. decode makes two passes over the
 * array that share one SQLiteInstrumentation state, and it caches each reflectively loaded Method
 * in DynamicClasses.methodCache under a fixed id.
 */
package o

import o.computeBytesSizeNoTag as SQLiteInstrumentation
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.ExpandableListView
import java.lang.reflect.Method

@JvmInline
value class MapPlayerOptions1 private constructor(val value: Int) {

    /**
     * Values 1 to 4 return literal names, while None (0) and any other value fall through to the
     * decoded text.
     */
    override fun toString(): String = when (value) {
        1 -> "Touch"
        2 -> "Mouse"
        3 -> "Stylus"
        4 -> "Eraser"
        else -> {
            // decode writes its output into slot 0 of this one-element array, and the cast below
            // relies on that slot holding a String.
            val result = arrayOfNulls<Any>(1)
            decode(
                54647 - View.MeasureSpec.getSize(0),
                charArrayOf('\u2742', '\uf20e', '\u8d92', '\ua71c', '\u72a4', '\u0c33', '\u27b3'),
                result
            )
            (result[0] as String).intern()
        }
    }

    companion object {
        private const val DECODE_KEY = -8868451150912458008L

        val None = MapPlayerOptions1(0)
        val Touch = MapPlayerOptions1(1)
        val Mouse = MapPlayerOptions1(2)
        val Stylus = MapPlayerOptions1(3)
        val Eraser = MapPlayerOptions1(4)

        /**
         * Decodes [chars] with [key] through dynamically loaded cipher steps and stores the text in result[0].
         * Reflection failures are rethrown as their cause when there is one.
         */
        private fun decode(key: Int, chars: CharArray, result: Array<Any?>) {
            // One state object carries the key and the loop counter through every reflective call
            // in both passes.
            val state = SQLiteInstrumentation()
            state.setIconSize = key
            val length = chars.size
            val decoded = LongArray(length)
            state.findIgnoreUnknownProperties = 0
            // Neither loop changes the counter itself, so each loop ends only if the reflective v
            // call moves it.
            while (state.findIgnoreUnknownProperties < chars.size) {
                val index = state.findIgnoreUnknownProperties
                val c = chars[state.findIgnoreUnknownProperties]
                val transformed = try {
                    // The Method is looked up once per id and then reused from the cache on later
                    // characters and later calls.
                    var transform = DynamicClasses.methodCache.get(-1629093975)
                    if (transform == null) {
                        transform = (DynamicClasses.loadClass(
                            KeyEvent.getMaxKeyCode() shr 16,
                            TextUtils.getCapsMode("", 0, 0) + 16,
                            (TextUtils.lastIndexOf("", '0', 0) + 58395).toChar()
                        ) as Class<*>).getMethod("s", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        DynamicClasses.methodCache.put(-1629093975, transform)
                    }
                    (transform as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps errors in InvocationTargetException, so taking the cause
                    // rethrows what the loaded method threw.
                    throw e.cause ?: e
                }
                // Each step result is masked with a fixed value derived from DECODE_KEY.
                decoded[index] = transformed xor (DECODE_KEY xor 0x4f122820fd3855ffL)
                try {
                    var advance = DynamicClasses.methodCache.get(-96569409)
                    if (advance == null) {
                        advance = (DynamicClasses.loadClass(
                            Color.green(0),
                            Drawable.resolveOpacity(0, 0) + 16,
                            (58394 - View.resolveSize(0, 0)).toChar()
                        ) as Class<*>).getMethod("v", Any::class.java, Any::class.java)
                        DynamicClasses.methodCache.put(-96569409, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Resets the counter to 0 so the second pass walks the same indices again.
            val text = CharArray(length)
            state.findIgnoreUnknownProperties = 0
            while (state.findIgnoreUnknownProperties < chars.size) {
                // Only the low 16 bits of each stored Long survive toInt().toChar().
                text[state.findIgnoreUnknownProperties] = decoded[state.findIgnoreUnknownProperties].toInt().toChar()
                try {
                    // This uses the same cache id as the first pass, so the method found there is
                    // reused.
                    var advance = DynamicClasses.methodCache.get(-96569409)
                    if (advance == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        advance = (DynamicClasses.loadClass(
                            ExpandableListView.getPackedPositionChild(0L) + 1,
                            17 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                            (58394 - Color.red(0)).toChar()
                        ) as Class<*>).getMethod("v", Any::class.java, Any::class.java)
                        DynamicClasses.methodCache.put(-96569409, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            result[0] = String(text)
        }
    }
}
