/*
 * Resets a FocusGrabber obtained from a ConnectivityController, then reports the controller's
 * current status string through its status reporter. When that status is null, it reports a
 * decoded fallback string instead. cleanUp drives the work. decode rebuilds its string in place in
 * a char array by calling two statically invoked methods resolved by reflection. Each Method is
 * cached in ReflectCache.methods under a fixed key, so each lookup happens only once.
 */
package o

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration

import java.lang.reflect.Method

import kotlinx.coroutines.flow.StateFlow

class StatusCleanup(private val controller: ConnectivityController) {

    /**
     * The reset always runs before the report, and both the grabber and the reporter come from the
     * same controller.
     */
    suspend fun cleanUp(status: String?) {
        (ConnectivityController.dispatch(arrayOf<Any?>(controller), -119050220, 119050221, System.currentTimeMillis().toInt()) as FocusGrabber).reset()
        val reporter = ConnectivityController.statusReporter(controller)
        val kind: ReportKind = ReportKind.Default
        // Reading value takes the StateFlow's current snapshot without suspending; only a null
        // snapshot reaches decode, whose result is interned.
        val value = (ConnectivityController.dispatch(arrayOf<Any?>(controller), 1326663838, -1326663835, System.identityHashCode(controller)) as StateFlow<String?>).value
            ?: decode(Color.green(0), charArrayOf('\u7a06', '\u7a47', '\u5211', '\u1ade', '\u4e43', '\u22ce', '\u4c85')).intern()
        reporter.report(kind, value)
    }

    // Decodes an encoded string through reflectively loaded helper methods.
    private fun decode(seed: Int, encoded: CharArray): String {
        // state carries index and offset into the helper u. The loop itself never changes
        // state.index, so the loop can only end through what u does to state.
        val state = CipherState()
        val chars = CipherState.expand(DECODE_KEY xor 0x8b80e35646639674UL.toLong(), encoded, seed)
        // The first four chars form a key block. Each later char is XORed with chars[index % 4],
        // and offset is the distance past that block. For example, at index 6 the char is mixed
        // with chars[2] and offset is 2.
        state.index = 4
        while (state.index < chars.size) {
            state.offset = state.index - 4
            // position is captured before the reflective calls, so the decoded char goes back to
            // the slot that was read even if u changes state.index.
            val position = state.index
            val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
            val offset = state.offset.toLong()
            val decoded: Char
            try {
                // A null cache entry triggers class loading and getMethod; later iterations and
                // later calls reuse the stored Method.
                var method = ReflectCache.methods[1395207140]
                if (method == null) {
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    method = (ReflectCache.loadClass(
                        (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1,
                        16 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                        (View.getDefaultSize(0, 0) + 58394).toChar()
                    ) as Class<*>).getMethod("w", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                    ReflectCache.methods[1395207140] = method
                }
                // w is called statically with the mixed value, the offset and DECODE_KEY, and its
                // result must be a Char or the cast throws.
                decoded = (method as Method).invoke(null, mixed, offset, DECODE_KEY) as Char
            } catch (e: Throwable) {
                // Method.invoke wraps a thrown exception, so rethrowing its cause surfaces the
                // helper's own exception.
                throw e.cause ?: e
            }
            chars[position] = decoded
            try {
                var method = ReflectCache.methods[1839090878]
                if (method == null) {
                    method = (ReflectCache.loadClass(
                        ViewConfiguration.getEdgeSlop() shr 16,
                        TextUtils.indexOf("", '0', 0, 0) + 17,
                        ((ViewConfiguration.getTapTimeout() shr 16) + 58394).toChar()
                    ) as Class<*>).getMethod("u", Any::class.java, Any::class.java)
                    ReflectCache.methods[1839090878] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // The returned string leaves out the four-char key block.
        return String(chars, 4, chars.size - 4)
    }

    private companion object {
        /**
         * Used twice: XORed with a second constant to seed expand, and passed unchanged as the
         * third argument to w.
         */
        private const val DECODE_KEY = 5176705702922455626L
    }
}
