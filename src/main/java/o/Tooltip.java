/*
 * Wraps a PopupWindow shown below an anchor view, with its content, offset, focus, clipping and
 * click behaviour supplied by a Host. show installs the content click listener and posts a task to
 * the anchor, and displayAtAnchor shows the popup only if the anchor's context unwraps to an
 * Activity that is not finishing. dismissCheck runs on the Handler; it is posted on click or, when
 * repeatEnabled is set, after delayMillis. onDismiss cancels a pending check and notifies the
 * optional dismiss listener. Setters return this for chaining.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.View;
import android.widget.PopupWindow;

import com.calmevan.ui.common.Tooltip$$ExternalSyntheticLambda1;
import com.calmevan.ui.common.Tooltip$$ExternalSyntheticLambda2;

public class Tooltip implements PopupWindow.OnDismissListener {
    private boolean repeatEnabled = false;
    private long delayMillis = 2000L;
    private final View anchor;
    private final Host host;
    public PopupWindow popupWindow;
    private final Handler handler;
    private PopupWindow.OnDismissListener dismissListener;
    private Tooltip.ShowListener showListener;
    /**
     * Does nothing once the popup is closed. It clears the content click listener only in the
     * cases where show installed one, that is when the host has a click action or dismisses on
     * click.
     */
    private Runnable dismissCheck = new Runnable() {
        public void run() {
            if (Tooltip.this.popupWindow.isShowing()) {
                Tooltip.this.popupWindow.dismiss();
                if (Tooltip.hostOf(Tooltip.this)
                                                  .getClickAction() == null
                    && !Tooltip.hostOf(Tooltip.this)
                                                       .isDismissOnClick()) {
                } else {
                    Tooltip.this.popupWindow.getContentView().setOnClickListener(null);
                }
            }

        }
    };
    private Runnable showRunnable = new TooltipHandlerTask(this);

    public Tooltip(View anchor, Handler handler,
                                            Host host) {
        this.anchor = anchor;
        this.handler = handler;
        this.host = host;
        View contentView = host.createContentView(anchor);
        // -2 is WRAP_CONTENT for both width and height, so the popup sizes itself to the host's
        // content view.
        this.popupWindow = new TooltipPopupWindow(contentView, -2, -2);
        // Colour 0 is fully transparent, so only the content view is visible.
        this.popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        this.popupWindow.setOutsideTouchable(true);
        this.popupWindow.setOnDismissListener(this);
        // Focus and clipping stay on unless the host suppresses them.
        this.popupWindow.setFocusable(!host.isFocusSuppressed());
        this.popupWindow.setClippingEnabled(!host.isClippingSuppressed());
    }

    public void show() {
        ClickAction action = this.host.getClickAction();
        // A click action takes precedence over dismiss-on-click. With neither, no listener is set
        // here.
        if (action != null) {
            this.popupWindow.getContentView().setOnClickListener(new Tooltip$$ExternalSyntheticLambda1(this, action));
        } else if (this.host.isDismissOnClick()) {
            this.popupWindow.getContentView().setOnClickListener(new Tooltip$$ExternalSyntheticLambda2(this));
        }

        // The popup is not displayed here. That step is deferred to a task posted on the anchor
        // view.
        this.anchor.post(new TooltipAnchorTask(this));
    }

    public void handleAction(ClickAction action, View anchor) {
        action.perform(this);
    }

    public void onViewClick(View view) {
        this.scheduleCheck();
    }

    public void scheduleCheck() {
        // Removes any queued showRunnable first, then runs dismissCheck on a later turn of the
        // handler instead of running it synchronously.
        this.handler.removeCallbacks(this.showRunnable);
        this.handler.post(this.dismissCheck);
    }

    public void onDismiss() {
        // Removing the queued dismissCheck stops a delayed auto-dismiss from firing after the
        // popup has already closed, whatever closed it.
        this.handler.removeCallbacks(this.dismissCheck);
        if (this.dismissListener != null) {
            this.dismissListener.onDismiss();
        }

    }

    private void showAtAnchor() {
        Activity anchorActivity = this.findActivity(this.anchor.getContext());
        // If no Activity is found or it is finishing, nothing is shown, and neither the show
        // listener nor the timer fires.
        if (anchorActivity != null && !anchorActivity.isFinishing()) {
            Point location = this.host.getAnchorLocation(this.anchor);
            // Offsets are relative to the anchor's bottom-left corner. For example, a location of
            // (0, 12) places the popup 12 pixels below the anchor.
            this.popupWindow.showAsDropDown(this.anchor, location.x, location.y);
            if (this.showListener != null) {
                this.showListener.onShow();
            }

            if (this.repeatEnabled) {
                // With repeatEnabled set, the popup closes itself after delayMillis, which is 2000
                // ms unless changed.
                this.handler.postDelayed(this.dismissCheck, this.delayMillis);
            }
        }

    }

    /**
     * Follows getBaseContext through nested ContextWrappers until it reaches an Activity. Any
     * other context type ends the walk with null.
     */
    private Activity findActivity(Context context) {
        if (context instanceof Activity) {
            return (Activity) context;
        } else {
            return ContextWrapper.class.isAssignableFrom(context.getClass())
                   ? this.findActivity(((ContextWrapper) context).getBaseContext()) : null;
        }
    }

    public Tooltip setRepeatEnabled(boolean repeatEnabled) {
        this.repeatEnabled = repeatEnabled;
        return this;
    }

    public Tooltip setShowListener(Tooltip.ShowListener showListener) {
        this.showListener = showListener;
        return this;
    }

    public Tooltip
    setDismissListener(PopupWindow.OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
        return this;
    }

    public Tooltip setDelayMillis(long delayMillis) {
        this.delayMillis = delayMillis;
        return this;
    }

    public Tooltip.Host getHost() {
        return this.host;
    }

    public Handler getHandler() {
        return this.handler;
    }

    static Host hostOf(Tooltip tooltip) {
        return tooltip.host;
    }

    /**
     * Static entry point that runs the private showAtAnchor for the given tooltip.
     */
    public static void displayAtAnchor(Tooltip tooltip) {
        tooltip.showAtAnchor();
    }

    public interface ShowListener {
        void onShow();
    }

    public interface Host {
        ClickAction getClickAction();

        boolean isClippingSuppressed();

        View createContentView(View anchor);

        Point getAnchorLocation(View anchor);

        boolean isFocusSuppressed();

        boolean isDismissOnClick();
    }

}
