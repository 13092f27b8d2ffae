/*
 * Hides the tooltip window of its AlvaRia if it is showing. Afterwards it clears the content
 * view's click listener whenever show() could have set one, meaning the host has a click action or
 * asks to dismiss on click. When the window is not showing it touches nothing, so a repeated run
 * leaves the window alone.
 */
package o;

class HidePopupTask implements Runnable {
    private static int sequence = 1;
    private static int seed;
    final AlvaRia alvaRia;

    HidePopupTask(AlvaRia alvaRia2) {
        this.alvaRia = alvaRia2;
    }

    @Override
    public void run() {
        if (this.alvaRia.popupWindow.isShowing()) {
            int i = seed + 61;
            sequence = i % 128;
            // Dismissing calls AlvaRia.onDismiss through the window's listener, which removes any
            // other queued copy of this task.
            this.alvaRia.popupWindow.dismiss();
            if (AlvaRia.hostOf(this.alvaRia).getClickAction() != null) {
                this.alvaRia.popupWindow.getContentView().setOnClickListener(null);
            } else {
                int i2 = sequence + 71;
                seed = i2 % 128;
                if (i2 % 2 != 0) {
                    boolean dismissOnClick = AlvaRia.hostOf(this.alvaRia).shouldDismissOnClick();
                    int length = ((Object[]) null).length;
                    if (dismissOnClick) {
                        this.alvaRia.popupWindow.getContentView().setOnClickListener(null);
                    }
                } else if (AlvaRia.hostOf(this.alvaRia).shouldDismissOnClick()) {
                    this.alvaRia.popupWindow.getContentView().setOnClickListener(null);
                }
            }
        }
        int i4 = seed + 13;
        sequence = i4 % 128;
        if (i4 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }
}
