/*
 * Declares one method that creates an InputConnection for the given EditorInfo.
 */
package o;

import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

public interface setAccessibilityHeading {
    InputConnection createInputConnection(EditorInfo editorInfo);
}
