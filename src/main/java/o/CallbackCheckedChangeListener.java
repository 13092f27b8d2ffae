package o;

import android.widget.CompoundButton;

/**
 * Forwards every checked-state change of a CompoundButton to CheckedChangeHandler, along with the
 * callback fixed at construction.
 */
public final class CallbackCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final CheckedChangeCallback callback;
    private static int nextIndex = 1;
    private static int lastIndex = 0;

    public CallbackCheckedChangeListener(CheckedChangeCallback checkedChangeCallback) {
        this.callback = checkedChangeCallback;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int i = lastIndex + 49;
        nextIndex = i % 128;
        if ((i % 2 == 0 ? 53 : 69) != 53) {
            CheckedChangeHandler.onCheckedChanged(this.callback, buttonView, isChecked);
        } else {
            CheckedChangeHandler.onCheckedChanged(this.callback, buttonView, isChecked);
            int length = ((Object[]) null).length;
        }
    }
}
