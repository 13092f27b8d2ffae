/*
 * Runnable bound to one OverlayController that reads the controller's overlay field when it runs,
 * not when it is built. Every step is gated on zzy.valueOf for that overlay.
 */
package o;

import android.view.ViewGroup;

import com.google.android.gms.internal.cast.zzy;

final class OverlayDismissTask implements Runnable {
    final OverlayController controller;

    OverlayDismissTask(OverlayController overlayController) {
        this.controller = overlayController;
    }

    // Detaches the overlay from its activity's window and notifies the dismiss listener.
    @Override
    public final void run() {
        // If zzy.valueOf returns false, run does nothing at all.
        if (zzy.valueOf(this.controller.overlay)) {
            ((ViewGroup) zzy.cancel(this.controller.overlay).getWindow().getDecorView()).removeView(this.controller.overlay);
            // The listener may be null; the view is still removed, but no one is told.
            if (!(zzy.values(this.controller.overlay) == null)) {
                zzy.values(this.controller.overlay).onOverlayDismissed();
            }
            // zzy.cancelAll runs last, after the view has been removed and any listener has been
            // called.
            zzy.cancelAll(this.controller.overlay);
        }
    }
}
