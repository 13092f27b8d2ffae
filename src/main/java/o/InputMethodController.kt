/*
 * Forwards keyboard and input-method requests for one View to the platform. Showing and hiding go
 * through SoftwareKeyboardControllerCompat. Activity checks, input restarts, and extracted-text,
 * selection and cursor-anchor updates go through InputMethodManager, each call passing the same
 * view.
 */
package o

import android.content.Context
import android.view.View
import android.view.inputmethod.CursorAnchorInfo
import android.view.inputmethod.ExtractedText
import android.view.inputmethod.InputMethodManager
import androidx.core.view.SoftwareKeyboardControllerCompat

/**
 * Controls software keyboard display and holds an [InputMethodManager].
 */
internal class InputMethodController(private val view: View) : InputMethodEventHandler {

    /**
     * Looked up from the view's context on first use; LazyThreadSafetyMode.NONE adds no locking
     * around that lookup.
     */
    private val inputMethodManager: InputMethodManager by
        lazy(LazyThreadSafetyMode.NONE) {
            view.context.getSystemService(Context.INPUT_METHOD_SERVICE)
                as InputMethodManager
        }

    private val softwareKeyboardController = SoftwareKeyboardControllerCompat(view)

    /**
     * Reports whether the input method is currently serving this particular view, not just any
     * view.
     */
    override fun isActive(): Boolean = inputMethodManager.isActive(view)

    override fun restartInput() {
        inputMethodManager.restartInput(view)
    }

    override fun show() {
        softwareKeyboardController.show()
    }

    override fun hide() {
        softwareKeyboardController.hide()
    }

    /**
     * The token and extracted text are handed to the manager unchanged, together with this
     * controller's view.
     */
    override fun onExtractedTextUpdated(                                   token: Int, text: ExtractedText) =
        inputMethodManager.updateExtractedText(view, token, text)

    /**
     * All four offsets pass through without checks or adjustment, so callers must supply them in
     * the form the platform expects.
     */
    override fun updateSelection(                                     selectionStart: Int,
        selectionEnd: Int,
        compositionStart: Int,
        compositionEnd: Int
    ) = inputMethodManager.updateSelection(
        view,
        selectionStart,
        selectionEnd,
        compositionStart,
        compositionEnd
    )

    override fun onCursorAnchorUpdated(                                           cursorAnchorInfo: CursorAnchorInfo) =
        inputMethodManager.updateCursorAnchorInfo(view, cursorAnchorInfo)
}
