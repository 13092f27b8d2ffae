/*
 * Fills an Android EditorInfo from a text field's keyboard options, initial text and selection.
 * The fields set here are the ones an input method reads. applyEditorInfo builds imeOptions and
 * inputType in stages. Later stages OR flags onto earlier results, so the order of the blocks
 * matters. applyHintText passes the EditorInfo to EditorInfoSupport only when that support reports
 * being configured. A Choreographer extension wraps frame callbacks as an Executor.
 */
package app

import android.text.InputType
import android.view.Choreographer
import android.view.inputmethod.EditorInfo
import androidx.core.view.inputmethod.EditorInfoCompat
import java.util.concurrent.Executor

fun EditorInfo.applyHintText() {
    applyHintTextIfEnabled()
}

private fun EditorInfo.applyHintTextIfEnabled() {
    if (!EditorInfoSupport.isConfigured()) return
    EditorInfoSupport.get().updateEditorInfo(this)
}

@Suppress("DEPRECATION")
fun EditorInfo.applyEditorInfo(
    keyboardOptions: InputOptions,
    initialSelection: TextState
) {
    val imeAction = keyboardOptions.imeAction()
    // The default action becomes Done for single-line fields and Unspecified otherwise. Any action
    // not listed makes error throw IllegalStateException.
    imeOptions = when {
        ImeAction.matches(imeAction, ImeAction.Companion.defaultAction()) -> when {
            keyboardOptions.singleLine() -> EditorInfo.IME_ACTION_DONE
            else -> EditorInfo.IME_ACTION_UNSPECIFIED
        }

        ImeAction.matches(imeAction, ImeAction.Companion.none()) -> EditorInfo.IME_ACTION_NONE
        ImeAction.matches(imeAction, ImeAction.Companion.go()) -> EditorInfo.IME_ACTION_GO

        ImeAction.matches(imeAction, ImeAction.Companion.next()) -> EditorInfo.IME_ACTION_NEXT
        ImeAction.matches(imeAction, ImeAction.Companion.previous()) -> EditorInfo.IME_ACTION_PREVIOUS

        ImeAction.matches(imeAction, ImeAction.Companion.search()) -> EditorInfo.IME_ACTION_SEARCH

        ImeAction.matches(imeAction, ImeAction.Companion.send()) -> EditorInfo.IME_ACTION_SEND

        ImeAction.matches(imeAction, ImeAction.Companion.done()) -> EditorInfo.IME_ACTION_DONE

        else -> error("invalid ImeAction")
    }

    // Keyboard Type
    val keyboardType = keyboardOptions.keyboardType()
    // This assignment replaces any earlier inputType. Only the ascii branch also changes
    // imeOptions, adding force-ASCII to the action already chosen above.
    inputType = when {
        KeyboardType.matches(keyboardType, KeyboardType.Companion.text()) -> {
            InputType.TYPE_CLASS_TEXT
        }

        KeyboardType.matches(keyboardType, KeyboardType.Companion.ascii()) -> {
            imeOptions = imeOptions or EditorInfo.IME_FLAG_FORCE_ASCII
            InputType.TYPE_CLASS_TEXT
        }

        KeyboardType.matches(keyboardType, KeyboardType.Companion.number()) -> InputType.TYPE_CLASS_NUMBER

        KeyboardType.matches(keyboardType, KeyboardType.Companion.phone()) -> InputType.TYPE_CLASS_PHONE

        KeyboardType.matches(keyboardType, KeyboardType.Companion.uri()) -> {
            InputType.TYPE_TEXT_VARIATION_URI or InputType.TYPE_CLASS_TEXT
        }

        KeyboardType.matches(keyboardType, KeyboardType.Companion.email()) -> {
            InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS or InputType.TYPE_CLASS_TEXT
        }

        KeyboardType.matches(keyboardType, KeyboardType.Companion.password()) -> {
            InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
        }

        KeyboardType.matches(keyboardType, KeyboardType.Companion.numberPassword()) -> {
            InputType.TYPE_NUMBER_VARIATION_PASSWORD or InputType.TYPE_CLASS_NUMBER
        }

        KeyboardType.matches(keyboardType, KeyboardType.Companion.decimal()) -> InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_CLASS_NUMBER

        else -> error("Invalid Keyboard Type")
    }

    // Multi-line text
    if (!keyboardOptions.singleLine() && inputType.hasFlag(InputType.TYPE_CLASS_TEXT)) {
        // Applies when the field is not single-line and inputType passes the text-class bit test.
        // With the default action, the no-enter-action flag is also added, so Enter is not bound
        // to an editor action.
        inputType = inputType or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        if (ImeAction.matches(keyboardOptions.imeAction(), ImeAction.Companion.defaultAction())) {
            imeOptions = imeOptions or EditorInfo.IME_FLAG_NO_ENTER_ACTION
        }
    }

    // Capitalization and auto-correct
    if (inputType.hasFlag(InputType.TYPE_CLASS_TEXT)) {
        // Capitalization other than characters, words or sentences leaves inputType unchanged.
        // Auto-correct is added independently of the capitalization choice.
        val capitalization = keyboardOptions.capitalization()
        inputType = when {
            Capitalization.matches(capitalization, Capitalization.Companion.characters()) -> {
                inputType or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
            }

            Capitalization.matches(capitalization, Capitalization.Companion.words()) -> {
                inputType or InputType.TYPE_TEXT_FLAG_CAP_WORDS
            }

            Capitalization.matches(capitalization, Capitalization.Companion.sentences()) -> {
                inputType or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
            }

            else -> inputType
        }

        if (keyboardOptions.autoCorrect()) {
            inputType = inputType or InputType.TYPE_TEXT_FLAG_AUTO_CORRECT
        }
    }

    // Selection bounds and surrounding text come from the same text state, so the input method
    // starts with consistent text and cursor.
    initialSelStart = SelectionRange.start(initialSelection.selection())
    initialSelEnd = SelectionRange.end(initialSelection.selection())

    EditorInfoCompat.setInitialSurroundingText(this, initialSelection.text())

    // No-fullscreen is OR-ed last, so it is set whatever action and keyboard type were chosen.
    imeOptions = imeOptions or EditorInfo.IME_FLAG_NO_FULLSCREEN
}

/**
 * Returns an [Executor] that runs each task in a frame callback of this [Choreographer].
 *
 * @return [Executor] executor that runs tasks on the next frame.
 */
fun Choreographer.asExecutor(): Executor {
    // Each execute call posts its runnable as a frame callback. Tasks therefore run on the
    // Choreographer's thread at the next frame, and the frame time is ignored.
    return Executor { runnable ->
        postFrame(runnable)
    }
}

private fun Choreographer.postFrame(runnable: Runnable) {
    postFrameCallback { runnable.run() }
}

/**
 * This is true only when all bits of flag are set. For example, 0b0101.hasFlag(0b0001) is true and
 * 0b0100.hasFlag(0b0001) is false.
 */
private fun Int.hasFlag(flag: Int): Boolean = (this and flag) == flag
