/*
 * PopupWindow dismiss listener that passes its stored ScheduleTooltipController to
 * ScheduleTooltipController.DismissHandler.handleDismiss when the popup closes.
 */
package o;

import android.widget.PopupWindow;

public final class TooltipDismissListener implements PopupWindow.OnDismissListener {
    private static int lastCounter;
    private static int counter = 1;
    /**
     * Set once by the constructor and passed on each dismissal, so one listener serves a single
     * controller.
     */
    public final ScheduleTooltipController controller;

    @Override // android.widget.PopupWindow.OnDismissListener
    public final void onDismiss() {
        int i2 = 2 % 2;
        int i3 = lastCounter + 7;
        counter = i3 % 128;
        int i4 = i3 % 2;
        ((ScheduleTooltipController.DismissHandler) null).handleDismiss(this.controller);
        int i5 = lastCounter + 119;
        counter = i5 % 128;
        if (i5 % 2 == 0) {
            throw null;
        }
    }

    public TooltipDismissListener(ScheduleTooltipController scheduleTooltipController) {
        this.controller = scheduleTooltipController;
    }
}
