/*
 * Wraps a Spannable so that reads go straight to it. If the wrapped text is of a precomputed kind,
 * it is copied into a plain SpannableString before the first span is set or removed. unwrap
 * returns whichever object is current, so after a span change callers see the copy. A policy
 * picked from the platform API level decides whether to copy, and the check runs at most once per
 * wrapper.
 */
package o;

import android.os.Build;
import android.text.PrecomputedText;
import android.text.Spannable;
import android.text.SpannableString;

import java.util.stream.IntStream;

class SpannableWrapper implements Spannable {

    /**
     * Becomes true after the first span change whether or not a copy was made, so later changes
     * never check or copy again.
     */
    private boolean copied;
    private Spannable delegate;

    SpannableWrapper(Spannable spannable) {
        this.copied = false;
        this.delegate = spannable;
    }

    /**
     * Text that is not already spannable is copied up front, so the delegate starts out as a plain
     * SpannableString that never needs a later copy.
     */
    SpannableWrapper(CharSequence source) {
        this.copied = false;
        this.delegate = new SpannableString(source);
    }

    // Before the first span change, precomputed text is replaced by a plain mutable copy.
    private void copyBufferIfNeeded() {
        if ((!this.copied) && copyPolicy().needsCopy(this.delegate)) {
            // The SpannableString constructor copies both the characters and the existing spans,
            // so no spans set earlier are lost.
            this.delegate = new SpannableString(this.delegate);
        }
        this.copied = true;
    }

    Spannable unwrap() {
        return this.delegate;
    }

    @Override
    public void setSpan(Object what, int start, int end, int flags) {
        // The copy must come before the change, so that the span lands on the buffer that unwrap
        // returns afterwards.
        copyBufferIfNeeded();
        this.delegate.setSpan(what, start, end, flags);
    }

    @Override
    public void removeSpan(Object what) {
        // Removing a span also counts as the first change and triggers the same one-time copy
        // check.
        copyBufferIfNeeded();
        this.delegate.removeSpan(what);
    }

    @Override
    public <T> T[] getSpans(int start, int end, Class<T> type) {
        return this.delegate.getSpans(start, end, type);
    }

    @Override
    public int getSpanStart(Object tag) {
        return this.delegate.getSpanStart(tag);
    }

    @Override
    public int getSpanEnd(Object tag) {
        return this.delegate.getSpanEnd(tag);
    }

    @Override
    public int getSpanFlags(Object tag) {
        return this.delegate.getSpanFlags(tag);
    }

    @Override
    public int nextSpanTransition(int start, int limit, Class type) {
        return this.delegate.nextSpanTransition(start, limit, type);
    }

    @Override
    public int length() {
        return this.delegate.length();
    }

    @Override
    public char charAt(int index) {
        return this.delegate.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return this.delegate.subSequence(start, end);
    }

    @Override
    public String toString() {
        return this.delegate.toString();
    }

    @Override
    public IntStream chars() {
        return StreamHelper.chars(this.delegate);
    }

    @Override
    public IntStream codePoints() {
        return StreamHelper.codePoints(this.delegate);
    }

    static CopyPolicy copyPolicy() {
        // The platform PrecomputedText type only exists from API 28, so older levels check only
        // for the compat type.
        if (Build.VERSION.SDK_INT < 28) {
            return new CopyPolicy();
        }
        return new Api28CopyPolicy();
    }

    static class CopyPolicy {
        boolean needsCopy(CharSequence charSequence) {
            return charSequence instanceof CompatPrecomputedText;
        }
    }

    static class Api28CopyPolicy extends CopyPolicy {
        @Override // o.SpannableWrapper.CopyPolicy
        boolean needsCopy(CharSequence charSequence) {
            return (charSequence instanceof PrecomputedText) || (charSequence instanceof CompatPrecomputedText);
        }
    }

    static class StreamHelper {
        static IntStream codePoints(CharSequence charSequence) {
            return charSequence.codePoints();
        }

        static IntStream chars(CharSequence charSequence) {
            return charSequence.chars();
        }
    }
}
