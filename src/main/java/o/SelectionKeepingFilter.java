/*
 * An InputFilter for one TextView that routes edits through TextHelper according to its current
 * mode. In mode 1 the inserted slice is transformed on the spot. In modes 0 and 3, one lazily
 * created ViewTask is queued with TextHelper; when scheduled, it posts itself to the view's
 * Handler and later transforms the whole text. Any other mode leaves input unchanged. The task
 * holds the view and the filter only weakly, and it does nothing unless this filter is still
 * installed on the view and the view is attached to a window.
 */
package o;

import android.os.Handler;
import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.text.Spanned;
import android.widget.TextView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

final class SelectionKeepingFilter implements InputFilter {
    /**
     * Created on first need by getTask and then reused, so repeated edits queue the same task
     * object.
     */
    private TextHelper.Task task;
    private final TextView textView;

    static class ViewTask extends TextHelper.Task implements Runnable {
        private final Reference<SelectionKeepingFilter> filterRef;
        private final Reference<TextView> viewRef;

        ViewTask(TextView textView, SelectionKeepingFilter filter) {
            this.viewRef = new WeakReference<>(textView);
            this.filterRef = new WeakReference<>(filter);
        }

        /**
         * After the base schedule runs, the task posts itself to the view's message queue. Nothing
         * is posted if the view has been collected or has no Handler, which is the case when it is
         * not attached.
         */
        @Override
        public void schedule() {
            super.schedule();
            TextView textView = this.viewRef.get();
            if (textView != null) {
                Handler handler = textView.getHandler();
                if (handler != null) {
                    handler.post(this);
                }
            }
        }

        @Override
        public void run() {
            TextView textView = this.viewRef.get();
            SelectionKeepingFilter filter = this.filterRef.get();
            if (isFilterAttached(textView, filter)) {
                if (textView.isAttachedToWindow()) {
                    CharSequence text = textView.getText();
                    CharSequence transform = TextHelper.getInstance().transform(text);
                    // This is an identity comparison: the text is replaced only when transform
                    // returns a different object.
                    if (text != transform) {
                        // The selection bounds are read from the transformed text before setText
                        // and reapplied afterwards, so the cursor position survives the
                        // replacement.
                        int selectionStart = Selection.getSelectionStart(transform);
                        int selectionEnd = Selection.getSelectionEnd(transform);
                        textView.setText(transform);
                        if (transform instanceof Spannable) {
                            SelectionKeepingFilter.setSelectionSafely((Spannable) transform, selectionStart, selectionEnd);
                        }
                    }
                }
            }
        }

        /**
         * True only when both references are still live and this exact filter instance, compared
         * by reference, appears in the view's filter array. A null array counts as not attached.
         */
        private boolean isFilterAttached(TextView textView, InputFilter inputFilter) {
            if (!(inputFilter == null || textView == null)) {
                InputFilter[] filters = textView.getFilters();
                if (filters == null) {
                    return false;
                }
                for (int i = 0; i < filters.length; i++) {
                    if (filters[i] == inputFilter) {
                        return true;
                    }
                }
            }
            return false;
        }
    }

    SelectionKeepingFilter(TextView textView) {
        this.textView = textView;
    }

    @Override
    public CharSequence filter(CharSequence charSequence, int i, int i2, Spanned spanned, int i3, int i4) {
        // Edit mode means a layout preview in design tools, so no TextHelper work is done there.
        if (this.textView.isInEditMode()) {
            return charSequence;
        }
        switch (TextHelper.getInstance().getMode()) {
            case 1:
                // The view's own text going into an empty destination is passed through unchanged
                boolean settingOwnText = i4 == 0 && i3 == 0 && spanned.length() == 0 && charSequence == this.textView.getText();
                if (!settingOwnText && charSequence != null) {
                    // The source is trimmed to the i..i2 range so that only the inserted slice is
                    // transformed. For example, source "abc" with i=1 and i2=3 becomes "bc".
                    if (i != 0 || i2 != charSequence.length()) {
                        charSequence = charSequence.subSequence(i, i2);
                    }
                    charSequence = TextHelper.getInstance().transform(charSequence, 0, charSequence.length());
                }
                return charSequence;
            case 0:
            case 3:
                // Deferred modes return the input untouched now, and the queued task rewrites the
                // full text later on the view's thread.
                TextHelper.getInstance().addTask(getTask());
                return charSequence;
            default:
                return charSequence;
        }
    }

    TextHelper.Task getTask() {
        if (this.task == null) {
            this.task = new ViewTask(this.textView, this);
        }
        return this.task;
    }

    /**
     * A negative offset means that bound is missing. With both bounds valid, the range is
     * selected; with one valid, the cursor is placed there; with neither, nothing changes. For
     * example, (-1, 4) puts the cursor at 4.
     */
    static void setSelectionSafely(Spannable spannable, int i, int i2) {
        if (i < 0 || i2 < 0) {
            if (i >= 0) {
                Selection.setSelection(spannable, i);
            } else if (i2 >= 0) {
                Selection.setSelection(spannable, i2);
            }
        } else {
            Selection.setSelection(spannable, i, i2);
        }
    }
}
