/*
 * Adapts BaseWrapper's untyped callbacks to MediaController by casting either the argument or the
 * wrapped object to MediaController and forwarding to cancel, cancelAll, resetBrowser or
 * messenger. The nested Api17Impl, which is separate from this, reports whether the clipboard
 * holds text.
 */
package o

import android.content.ClipboardManager
import android.content.Context

class GravityCompat(height: MediaController) : BaseWrapper(height) {
    fun cancel(code: Int, controller: MediaController) {
        (target() as MediaController).cancelAll(code, controller)
    }

    override fun onEvent(code: Int, arg: Any?) {
        // The cast throws ClassCastException when arg is null or is not a MediaController, and the
        // typed overload it reaches does nothing.
        onEvent(code, arg as MediaController)
    }

    override fun dispatch(code: Int, arg: Any?) {
        // Uses the same cast rule as onEvent; a valid arg ends up in the target's cancelAll(code,
        // controller).
        cancel(code, arg as MediaController)
    }

    override fun setLevel(code: Int, value: Int) {
        (target() as MediaController).cancelAll(code, value)
    }

    override fun setRange(a: Int, b: Int, c: Int) {
        (target() as MediaController).cancel(a, b, c)
    }

    fun onEvent(code: Int, controller: MediaController) {
        // Intentionally empty; children are attached in cancel.
    }

    override fun reset() {
        (controller() as MediaController).resetBrowser()
    }

    override fun flush() {
        super.flush()
        // This runs only after super.flush() returns, and a null messenger is skipped by the safe
        // call.
        val position = (controller() as MediaController).messenger()
        position?.release()
    }

    class Api17Impl(private val manager: ClipboardManager) : ClipboardChecker {
        constructor(context: Context) : this(context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)

        override fun hasText(): Boolean {
            // Any text subtype, such as text/plain, matches the wildcard, and with no primary clip
            // the null description gives false.
            return manager.primaryClipDescription?.hasMimeType("text/*") ?: false
        }
    }
}
