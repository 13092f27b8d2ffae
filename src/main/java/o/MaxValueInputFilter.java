/*
 * Input filter that accepts an edit only when the resulting text parses as an int no greater than
 * maxValue.
 */
package o;

import android.text.InputFilter;
import android.text.Spanned;

class MaxValueInputFilter implements InputFilter {
    private int maxValue;

    public MaxValueInputFilter(int i) {
        this.maxValue = i;
    }

    @Override
    public CharSequence filter(CharSequence charSequence, int i, int i2, Spanned spanned, int i3, int i4) {
        try {
            StringBuilder sb = new StringBuilder(spanned);
            sb.replace(i3, i4, charSequence.subSequence(i, i2).toString());
            // With dest "12" and a max of 100, typing "5" at the end gives "125", so "" is
            // returned and the keystroke is dropped; returning null keeps the edit.
            if (Integer.parseInt(sb.toString()) <= this.maxValue) {
                return null;
            }
        } catch (NumberFormatException unused) {
        }
        return "";
    }
}
