/*
 * Acts as a PopupWindow dismiss listener that passes the PopupOwner given to its constructor to
 * onDismissed.
 */
package o;

public final class DummyTrackingInUseBitmapPool implements android.widget.PopupWindow.OnDismissListener {
    private static int counter = 1;
    private static int lastValue = 0;
    public final PopupOwner utilization;

    @Override
    public final void onDismiss() {
        int i = 2 % 2;
        // Each step adds a constant to one counter and stores the sum modulo 128 in the other:
        // lastValue 0 gives counter 117, then lastValue 92.
        int i2 = lastValue + 117;
        counter = i2 % 128;
        int i3 = i2 % 2;
        ((PopupOwner.DismissHandler) null).onDismissed(this.utilization);
        int i4 = counter + 103;
        lastValue = i4 % 128;
        int i5 = i4 % 2;
    }

    public DummyTrackingInUseBitmapPool(PopupOwner utilization) {
        this.utilization = utilization;
    }
}
