/*
 * Input filter that runs text entered into a TextView through the TextProcessor singleton.
 * Depending on the processor's load state, it either processes the input at once or registers a
 * callback to reprocess the view's whole text later. The callback holds only weak references and
 * acts only while the view is attached and still carries this filter. It restores the selection
 * after replacing the text.
 */
package o;

import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.text.Spanned;
import android.widget.TextView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

final class TextViewFilter implements InputFilter {
    private TextProcessor.InitCallback helper;
    private final TextView textView;

    TextViewFilter(TextView view) {
        this.textView = view;
    }

    @Override
    public CharSequence filter(CharSequence charSequence, int i, int i2, Spanned spanned, int i3, int i4) {
        // Layout previews get the input back unchanged, and TextProcessor is never touched.
        if (this.textView.isInEditMode()) {
            return charSequence;
        }
        int loadState = TextProcessor.getInstance().getLoadState();
        // States 0 and 3 fall through to register the callback, state 1 processes the input now,
        // and any other state returns it unchanged.
        if (loadState != 0) {
            if (loadState == 1) {
                // Skip processing when the whole current text is being set back into an empty field.
                if ((i4 != 0 || i3 != 0 || spanned.length() != 0 || charSequence != this.textView.getText())
                        && charSequence != null) {
                    // Only the inserted range is processed; for example, source "hello" with i=1
                    // and i2=3 is cut to "el" first.
                    if (i != 0 || i2 != charSequence.length()) {
                        charSequence = charSequence.subSequence(i, i2);
                    }
                    charSequence = TextProcessor.getInstance().processRange(charSequence, 0, charSequence.length());
                }
                return charSequence;
            }
            if (loadState != 3) {
                return charSequence;
            }
        }
        // The same callback object is reused on later calls, because getHelper creates it only
        // once per filter.
        TextProcessor.getInstance().registerInitCallback(getHelper());
        return charSequence;
    }

    private TextProcessor.InitCallback getHelper() {
        if (this.helper == null) {
            this.helper = new HelperRefresher(this.textView, this);
        }
        return this.helper;
    }

    /**
     * Applies a range when both offsets are non-negative, otherwise a cursor at whichever one is
     * non-negative; if both are negative, the selection is left untouched.
     */
    static void restoreSelection(Spannable spannable, int i, int i2) {
        if (i >= 0 && i2 >= 0) {
            Selection.setSelection(spannable, i, i2);
        } else if (i >= 0) {
            Selection.setSelection(spannable, i);
        } else if (i2 >= 0) {
            Selection.setSelection(spannable, i2);
        }
    }

    /**
     * Weak references let the view and the filter be garbage-collected while this callback stays
     * registered.
     */
    static class HelperRefresher extends TextProcessor.InitCallback {
        private final Reference<TextViewFilter> filterRef;
        private final Reference<TextView> viewRef;

        HelperRefresher(TextView textView, TextViewFilter textViewFilter) {
            this.viewRef = new WeakReference<>(textView);
            this.filterRef = new WeakReference<>(textViewFilter);
        }

        @Override // o.TextProcessor.InitCallback
        public void refresh() {
            super.refresh();
            TextView textView = this.viewRef.get();
            // A cleared reference yields null, which containsFilter treats as false, so nothing is
            // refreshed.
            if (containsFilter(textView, this.filterRef.get()) && textView.isAttachedToWindow()) {
                CharSequence text = textView.getText();
                CharSequence processed = TextProcessor.getInstance().process(text);
                // The check compares identity, so when process returns the same object, setText
                // and the selection restore are skipped.
                if (text != processed) {
                    int selectionStart = Selection.getSelectionStart(processed);
                    int selectionEnd = Selection.getSelectionEnd(processed);
                    textView.setText(processed);
                    if (processed instanceof Spannable) {
                        TextViewFilter.restoreSelection((Spannable) processed, selectionStart, selectionEnd);
                    }
                }
            }
        }

        private boolean containsFilter(TextView textView, InputFilter inputFilter) {
            InputFilter[] filters;
            if (!(inputFilter == null || textView == null || (filters = textView.getFilters()) == null)) {
                for (InputFilter inputFilter2 : filters) {
                    if (inputFilter2 == inputFilter) {
                        return true;
                    }
                }
            }
            return false;
        }
    }
}
