/*
 * Adapts an InputFilterOwner to Android's InputFilter by forwarding each filter call to it.
 */
package o;

import android.text.InputFilter;
import android.text.Spanned;

public final class DelegatingInputFilter implements InputFilter {
    public final InputFilterOwner delegate;

    public DelegatingInputFilter(InputFilterOwner inputFilterOwner) {
        this.delegate = inputFilterOwner;
    }

    @Override
    public CharSequence filter(CharSequence charSequence, int i, int i2, Spanned spanned, int i3, int i4) {
        // All six arguments pass through unchanged, and the owner's result goes back to Android as
        // is.
        return InputFilterOwner.filterInput(this.delegate, charSequence, i, i2, spanned, i3, i4);
    }
}
