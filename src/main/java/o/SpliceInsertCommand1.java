package o;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/** A text watcher that runs changed text of an {@link EditText} through the {@link TextProcessor}. */
final class SpliceInsertCommand1 implements TextWatcher {

  private final EditText editText;
  private final boolean allowWithoutEditor;
  private TextProcessor.InitCallback spanEffect;
  private boolean enabled;
  /**
   * Neither value changes in this class, so every partial process call passes Integer.MAX_VALUE
   * and 0.
   */
  private int spanFlags = Integer.MAX_VALUE;
  private int spanOffset = 0;

  SpliceInsertCommand1(EditText editText, boolean allowWithoutEditor) {
    this.editText = editText;
    this.allowWithoutEditor = allowWithoutEditor;
    enabled = true;
  }

  @Override
  public void afterTextChanged(Editable text) {
  }

  @Override
  public void beforeTextChanged(CharSequence text, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence text, int start, int before, int count) {
    // Edits that shrink the text are skipped, and non-Spannable text cannot take spans.
    if (editText.isInEditMode() || isBlocked() || before > count || !(text instanceof Spannable)) {
      return;
    }
    // Load state 1 processes right away; states 0 and 3 wait for initialization; others are ignored.
    switch (TextProcessor.getInstance().getLoadState()) {
      case 1:
        TextProcessor.getInstance().process((Spannable) text, start, start + count, spanFlags, spanOffset);
        break;
      case 0:
      case 3:
        // One callback object is reused, so repeated edits before initialization do not create new
        // callbacks.
        TextProcessor.getInstance().registerInitCallback(getSpanEffect());
        break;
      default:
        break;
    }
  }

  private boolean isBlocked() {
    // The watcher is blocked when disabled, or when the processor is unconfigured unless
    // allowWithoutEditor is set.
    return !enabled || (!allowWithoutEditor && !TextProcessor.isConfigured());
  }

  private TextProcessor.InitCallback getSpanEffect() {
    if (spanEffect == null) {
      spanEffect = new WeakSpanEffect(editText);
    }
    return spanEffect;
  }

  public void setEnabled(boolean enable) {
    if (enabled != enable) {
      if (spanEffect != null) {
        // A disabled watcher must not act on a pending initialization.
        TextProcessor.getInstance().unregisterInitCallback(spanEffect);
      }
      enabled = enable;
      if (enabled) {
        // Re-enabling processes the whole text to cover edits made while disabled, but only in
        // load state 1.
        applySpanEffect(editText, TextProcessor.getInstance().getLoadState());
      }
    }
  }

  /**
   * Processes the whole text of {@code editText} and restores its selection, only if {@code effect}
   * is 1 and the view is attached to a window.
   */
  static void applySpanEffect(EditText editText, int effect) {
    if (effect != 1 || editText == null || !editText.isAttachedToWindow()) {
      return;
    }
    Editable content = editText.getEditableText();
    // The selection is read before processing and restored after it.
    int start = Selection.getSelectionStart(content);
    int end = Selection.getSelectionEnd(content);
    TextProcessor.getInstance().process(content);
    SelectionHelper.restoreSelection(content, start, end);
  }

  /** Init callback that holds its {@link EditText} weakly and processes it once initialized. */
  static class WeakSpanEffect extends TextProcessor.InitCallback {

    private final Reference<EditText> editTextRef;

    WeakSpanEffect(EditText editText) {
      // A pending callback does not keep the view alive; a collected view yields null and is
      // skipped.
      this.editTextRef = new WeakReference<>(editText);
    }

    @Override
    public void onInitialized() {
      super.onInitialized();
      // Initialization has finished, so load state 1 is passed.
      applySpanEffect(editTextRef.get(), 1);
    }
  }
}
