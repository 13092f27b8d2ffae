/*
 * On a double tap of the time picker view, sets outer.mode to 1, reapplies outer.modeValue through
 * applyMode and then refreshes outer.dialog, in that order.
 */
package app;

class ModeCompleteListener implements com.google.android.material.timepicker.TimePickerView.OnDoubleTapListener {

    final TimeInputDialog outer;

    ModeCompleteListener(TimeInputDialog outer) {
        super();
        this.outer = outer;
    }

    @Override
    public void onDoubleTap() {
        this.outer.mode = 1;
        this.outer.applyMode(this.outer.modeValue);
        this.outer.dialog.refresh();
        return;
    }
}
