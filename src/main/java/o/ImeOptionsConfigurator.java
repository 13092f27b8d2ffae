/*
 * Fills an Android EditorInfo from ImeOptions and a TextSelectionState. The IME action picks the
 * base imeOptions value and the keyboard type picks inputType. Further flags are then ORed into
 * both, based on action enablement, capitalization and suggestions, before the initial selection
 * and surrounding text are copied in. configure hands an EditorInfo to ImeCompat only when it
 * reports itself available. choreographerExecutor turns a Choreographer into an Executor that runs
 * tasks on frame callbacks.
 */
package o;

import android.view.Choreographer;
import android.view.inputmethod.EditorInfo;

import androidx.core.view.inputmethod.EditorInfoCompat;

import java.util.concurrent.Executor;

public final class ImeOptionsConfigurator {
    public static final void configure(EditorInfo editorInfo) {
        configureIfSupported(editorInfo);
    }

    private static final void configureIfSupported(EditorInfo editorInfo) {
        // When ImeCompat is unavailable the EditorInfo is left untouched.
        if (!ImeCompat.isAvailable()) {
            return;
        }
        ImeCompat.instance().applyTo(editorInfo);
    }

    private static final boolean hasFlag(int value, int flag) {
        return (value & flag) == flag;
    }

    public static final void applyToEditorInfo(EditorInfo editorInfo, ImeOptions imeOptions, TextSelectionState textSelectionState) {
        int i;
        int imeAction = imeOptions.getImeAction();
        // With action None the value depends only on isActionEnabled: 0 when disabled, and 6 when
        // enabled, the same value Unspecified gets below.
        if (ImeAction.matches(imeAction, ImeAction.Values.getNone())) {
            i = !imeOptions.isActionEnabled() ? 0 : 6;
        } else {
            i = ImeAction.matches(imeAction, ImeAction.Values.getGo()) ? 1 : ImeAction.matches(imeAction, ImeAction.Values.getSearch()) ? 2 : ImeAction.matches(imeAction, ImeAction.Values.getSend()) ? 5 : ImeAction.matches(imeAction, ImeAction.Values.getNext()) ? 7 : ImeAction.matches(imeAction, ImeAction.Values.getPrevious()) ? 3 : ImeAction.matches(imeAction, ImeAction.Values.getDone()) ? 4 : ImeAction.matches(imeAction, ImeAction.Values.getUnspecified()) ? 6 : -1;
            // -1 means the action matched none of the listed values, and it is rejected instead of
            // being written.
            if (i == -1) {
                throw new IllegalStateException("invalid ImeAction".toString());
            }
        }
        // Plain assignment replaces any earlier imeOptions, so every later change must OR into it.
        editorInfo.imeOptions = i;
        PrivateImeOptionsProvider privateOptions = imeOptions.getPrivateOptions();
        // A missing provider or a null value leaves privateImeOptions as it was.
        if (privateOptions != null) {
            String value = privateOptions.getValue();
            if (value != null) {
                editorInfo.privateImeOptions = value;
            }
        }
        int keyboardType = imeOptions.getInputType();
        if (InputType.matches(keyboardType, InputType.Values.getText())) {
            editorInfo.inputType = 1;
        } else if (InputType.matches(keyboardType, InputType.Values.getPassword())) {
            // Password shares inputType 1 with Text and differs only by the top bit set in
            // imeOptions.
            editorInfo.inputType = 1;
            editorInfo.imeOptions |= 0x80000000;
        } else if (InputType.matches(keyboardType, InputType.Values.getNumber())) {
            editorInfo.inputType = 2;
        } else if (InputType.matches(keyboardType, InputType.Values.getPhone())) {
            editorInfo.inputType = 3;
        } else if (InputType.matches(keyboardType, InputType.Values.getDatetime())) {
            editorInfo.inputType = 17;
        } else if (InputType.matches(keyboardType, InputType.Values.getEmail())) {
            editorInfo.inputType = 33;
        } else if (InputType.matches(keyboardType, InputType.Values.getWeb())) {
            editorInfo.inputType = 129;
        } else if (InputType.matches(keyboardType, InputType.Values.getMultiLine())) {
            editorInfo.inputType = 18;
        } else if (InputType.matches(keyboardType, InputType.Values.getUri())) {
            editorInfo.inputType = 8194;
        } else {
            throw new IllegalStateException("Invalid Keyboard Type".toString());
        }
        // hasFlag with 1 tests bit 0, so only odd inputType values get these flags. For example,
        // Text (1) and Phone (3) qualify, while Number (2) and Uri (8194) do not.
        if (!imeOptions.isActionEnabled()) {
            if (hasFlag(editorInfo.inputType, 1)) {
                editorInfo.inputType |= 0x20000;
                // Together with the outer check, 0x40000000 is added only when the action is None
                // and actions are disabled.
                if (ImeAction.matches(imeOptions.getImeAction(), ImeAction.Values.getNone())) {
                    editorInfo.imeOptions |= 0x40000000;
                }
            }
        }
        // The same odd-value test applies here: Text, Password, Phone, Datetime (17), Email (33)
        // and Web (129) get capitalization and no-suggestion flags. MultiLine (18) and Uri do not,
        // and at most one capitalization flag is added.
        if (hasFlag(editorInfo.inputType, 1)) {
            int capitalization = imeOptions.getCapitalization();
            if (CapitalizationFlags.matches(capitalization, CapitalizationFlags.Values.getCharacters())) {
                editorInfo.inputType |= 0x1000;
            } else if (CapitalizationFlags.matches(capitalization, CapitalizationFlags.Values.getWords())) {
                editorInfo.inputType |= 0x2000;
            } else if (CapitalizationFlags.matches(capitalization, CapitalizationFlags.Values.getSentences())) {
                editorInfo.inputType |= 0x4000;
            }
            if (imeOptions.isNoSuggestions()) {
                editorInfo.inputType |= 0x8000;
            }
        }
        editorInfo.initialSelStart = SelectionUtils.selectionStart(textSelectionState.getSelection());
        editorInfo.initialSelEnd = SelectionUtils.selectionEnd(textSelectionState.getSelection());
        EditorInfoCompat.setInitialSurroundingText(editorInfo, (CharSequence) textSelectionState.getText());
        // Set last and unconditionally. For example, Text with action None and actions disabled
        // ends with imeOptions 0x40000000 | 0x2000000 and inputType 1 | 0x20000.
        editorInfo.imeOptions |= 0x2000000;
    }

    public static final Executor choreographerExecutor(Choreographer choreographer) {
        // Each execute call posts its own frame callback, so a task never runs inside execute
        // itself.
        return runnable -> postOnFrame(choreographer, runnable);
    }

    // Runs the task on the next frame callback.
    private static final void postOnFrame(Choreographer choreographer, java.lang.Runnable runnable) {
        choreographer.postFrameCallback(frameTimeNanos -> runOnFrame(runnable, frameTimeNanos));
    }

    /**
     * The frame timestamp is ignored and the task simply runs.
     */
    private static final void runOnFrame(java.lang.Runnable runnable, long frameTimeNanos) {
        runnable.run();
    }
}
