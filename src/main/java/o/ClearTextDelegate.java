/*
 * End-icon behavior for a TextInputLayout whose tearDown removes both end-icon listeners by
 * setting them to null.
 */
package o;

import com.google.android.material.textfield.TextInputLayout;

public class ClearTextDelegate extends EndIconBehavior {
    public ClearTextDelegate(TextInputLayout textInputLayout) {
        super(textInputLayout);
    }

    @Override
    void tearDown() {
        this.textInputLayout.setEndIconOnClickListener(null);
        this.textInputLayout.setEndIconOnLongClickListener(null);
    }
}
