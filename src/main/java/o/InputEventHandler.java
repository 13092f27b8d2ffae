/*
 * Callback contract for input-method events: batching state, focus changes, extracted text,
 * selection and composing ranges, cursor anchor info and detachment.
 */
package o;

import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.ExtractedText;

public interface InputEventHandler {
   boolean isBatching();

   void onBatchStart();

   void onFocusChanged();

   void onExtractedTextUpdated(int token, ExtractedText text);

   void onSelectionChanged(int selectionStart, int selectionEnd, int composingStart, int composingEnd);

   void onCursorAnchorUpdated(CursorAnchorInfo info);

   void onDetach();
}
