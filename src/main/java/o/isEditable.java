/*
 * Text watcher for an EditText that hands newly inserted text to the shared TextSpanProcessor.
 * When the processor's load state is 1, onTextChanged processes the inserted range at once. When
 * the state is 0 or 3, it registers a callback that, once loading completes, posts a task to the
 * view's handler to reprocess the whole text while keeping the selection. setEnabled unregisters
 * that callback and, on re-enable, reprocesses the existing text.
 */
package o;

import android.os.Handler;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

final class isEditable
  implements TextWatcher
{
  private final boolean defaultEnabled;
  private final EditText editText;
  private boolean enabled;
  private TextSpanProcessor.LoadCallback callback;
  private int maxEmojiCount = Integer.MAX_VALUE;
  private int replaceStrategy = 0;
  
  isEditable(EditText editText, boolean defaultEnabled)
  {
    this.editText = editText;
    this.defaultEnabled = defaultEnabled;
    enabled = true;
  }
  
  @Override
  public void afterTextChanged(Editable editable) {}
  
  @Override
  public void beforeTextChanged(CharSequence text, int start, int count, int after) {}
  
  @Override
  public void onTextChanged(CharSequence text, int start, int before, int count)
  {
    // Deletions, where before exceeds count, are ignored, and only Spannable text can receive
    // spans.
    if ((!editText.isInEditMode()) && (!shouldSkip()) && (before <= count) && ((text instanceof Spannable)))
    {
      int loadState = TextSpanProcessor.getInstance().getLoadState();
      if (loadState != 0) {
        if (loadState != 1)
        {
          if (loadState != 3) {
            return;
          }
        }
        else
        {
          // Only the inserted range is processed; for example, pasting 5 characters at 10 covers
          // 10 to 15.
          TextSpanProcessor.getInstance().process((Spannable)text, start, start + count, maxEmojiCount, replaceStrategy);
          return;
        }
      }
      TextSpanProcessor.getInstance().registerCallback(getCallback());
    }
  }
  
  private boolean shouldSkip()
  {
    // When defaultEnabled is false, the watcher also waits until the processor reports being
    // configured.
    return (!enabled) || ((!defaultEnabled) && (!TextSpanProcessor.isConfigured()));
  }
  
  TextSpanProcessor.LoadCallback getCallback()
  {
    if (callback == null) {
      // Created once and reused, so register and unregister see the same object.
      callback = new UpdateCallback(editText);
    }
    return callback;
  }
  
  public void setEnabled(boolean enabled)
  {
    if (this.enabled != enabled)
    {
      if (callback != null) {
        TextSpanProcessor.getInstance().unregisterCallback(callback);
      }
      this.enabled = enabled;
      if (enabled) {
        updateSpans(editText, TextSpanProcessor.getInstance().getLoadState());
      }
    }
  }
  
  static void updateSpans(EditText editText, int loadState)
  {
    // Reprocessing happens only in state 1 and only while the view is attached to a window.
    if ((loadState != 1) || (editText == null) || (!editText.isAttachedToWindow())) {
      return;
    }
    Editable editable = editText.getEditableText();
    int selectionStart = Selection.getSelectionStart(editable);
    int selectionEnd = Selection.getSelectionEnd(editable);
    TextSpanProcessor.getInstance().reprocess(editable);
    // The selection is read before reprocessing and restored afterwards, so rewriting spans does
    // not move the cursor.
    SelectionHelper.restoreSelection(editable, selectionStart, selectionEnd);
  }
  
  static class UpdateCallback
    extends TextSpanProcessor.LoadCallback
    implements Runnable
  {
    private final Reference<EditText> editTextRef;
    
    UpdateCallback(EditText editText)
    {
      // A weak reference lets the EditText be collected while the callback is still registered
      // with the shared processor.
      editTextRef = new WeakReference<>(editText);
    }
    
    @Override
    public void onLoaded()
    {
      super.onLoaded();
      EditText editText = editTextRef.get();
      if (editText == null) {
        return;
      }
      Handler handler = editText.getHandler();
      if (handler == null) {
        return;
      }
      // Posting moves the update onto the view's thread; with no handler, as when the view is
      // detached, the update is dropped.
      handler.post(this);
    }
    
    @Override
    public void run()
    {
      isEditable.updateSpans(editTextRef.get(), 1);
    }
  }
}
