/*
 * Wraps a PopupWindow that shows a tooltip below an anchor view and can hide it again after a
 * delay. The Host supplies the content view, the offset and the click behaviour, and the
 * constructor builds the window from it. show() installs the click listener and posts an
 * AnchorPostedTask to the anchor view. showFrom enters showIfAttached, which shows the window only
 * for a live Activity, runs the optional Callback and, when notify is on, schedules the dismiss
 * task. cancelPending, onDismiss and showIfAttached share the handler and its queued tasks.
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

public class AlvaRia implements PopupWindow.OnDismissListener {
    private Callback action;
    private final View anchorView;
    /**
     * When true, showIfAttached schedules dismissTask after each show so the tooltip hides by
     * itself.
     */
    private boolean notifyEnabled = false;
    /**
     * Delay in milliseconds before the automatic hide; it is read only when notifyEnabled is true.
     */
    private long delayMillis = 2000;
    private PopupWindow.OnDismissListener dismissListener;
    private final Handler handler;
    final Host host;
    /**
     * Posted by cancelPending, delayed by showIfAttached and removed again in onDismiss, so one
     * instance is shared by all three paths.
     */
    private Runnable dismissTask = new HidePopupTask(this);
    public PopupWindow popupWindow;
    private Runnable showTask = new ShowPopupTask(this);
    // Step counters advanced by most methods of this class.
    static int appContext;
    static int sequence = 1;

    public interface Callback {
        void run();
    }

    public interface Host {
        TooltipClickAction getClickAction();

        Point getOffset(View view);

        boolean isNotClippable();

        boolean isNotFocusable();

        boolean shouldDismissOnClick();

        View createContentView(View anchor);
    }

    public AlvaRia(View anchor, Handler handler2, Host host2) {
        this.anchorView = anchor;
        this.handler = handler2;
        this.host = host2;
        View contentView = host2.createContentView(anchor);
        // A width and height of -2 (WRAP_CONTENT) size the window to its content view.
        this.popupWindow = new TooltipPopupWindow(contentView, -2, -2);
        this.popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        this.popupWindow.setOutsideTouchable(true);
        // With this class as listener, every dismissal runs onDismiss, which drops a still-queued
        // hide and notifies dismissListener.
        this.popupWindow.setOnDismissListener(this);
        // The host answers "not focusable" and "not clippable", so both flags are inverted before
        // they reach the window.
        this.popupWindow.setFocusable(!this.host.isNotFocusable());
        this.popupWindow.setClippingEnabled(!this.host.isNotClippable());
    }

    public void show() {
        int i = appContext + 25;
        sequence = i % 128;
        TooltipClickAction clickAction = this.host.getClickAction();
        // A click action takes priority. Otherwise a listener is set only if the host asks to
        // dismiss on click, and with neither the content view's listener is left untouched.
        if (clickAction != null) {
            this.popupWindow.getContentView().setOnClickListener(new Tooltip$$ExternalSyntheticLambda1(this, clickAction));
        } else if (this.host.shouldDismissOnClick()) {
            this.popupWindow.getContentView().setOnClickListener(new Tooltip$$ExternalSyntheticLambda2(this));
            int i2 = sequence + 87;
            appContext = i2 % 128;
        }
        View view = this.anchorView;
        AnchorPostedTask postedTask = new AnchorPostedTask(this);
        // Posting to the anchor view defers the work to a later pass of the view's message queue
        // instead of running it inside show().
        view.post(postedTask);
    }

    public void performAction(TooltipClickAction action2, View view) {
        int i = appContext + 69;
        sequence = i % 128;
        // The click action receives this tooltip, so it can hide it or read its host.
        action2.onClick(this);
        int i2 = appContext + 99;
        sequence = i2 % 128;
    }

    public void onClick(View view) {
        int i = sequence + 19;
        appContext = i % 128;
        boolean odd = i % 2 != 0;
        // A click drops any queued show and queues the hide.
        cancelPending();
        if (odd) {
            ((Object) null).hashCode();
        }
        int i2 = sequence + 77;
        appContext = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 77 / 0;
        }
    }

    /**
     * Removes a queued showTask and posts dismissTask, so the hide runs later on the handler's
     * thread, not during the current call.
     */
    public void cancelPending() {
        int i = sequence + 67;
        appContext = i % 128;
        this.handler.removeCallbacks(this.showTask);
        this.handler.post(this.dismissTask);
        int i2 = appContext + 59;
        sequence = i2 % 128;
    }

    /**
     * Setters return this for chaining. The value is read on the next show, so it has to be set
     * before then.
     */
    public AlvaRia setNotify(boolean notify) {
        int i = sequence + 3;
        appContext = i % 128;
        this.notifyEnabled = notify;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
        return this;
    }

    /**
     * Takes effect only together with setNotify(true). With the default of 2000, the tooltip hides
     * two seconds after it is shown.
     */
    public AlvaRia setDelay(long delay) {
        int i = appContext + 63;
        sequence = i % 128;
        this.delayMillis = delay;
        int i2 = appContext + 89;
        sequence = i2 % 128;
        return this;
    }

    public AlvaRia setOnDismissListener(PopupWindow.OnDismissListener listener) {
        int i = appContext + 81;
        sequence = i % 128;
        this.dismissListener = listener;
        int i2 = appContext + 31;
        sequence = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 45 / 0;
        }
        return this;
    }

    public AlvaRia setAction(Callback action2) {
        int i = appContext + 75;
        sequence = i % 128;
        this.action = action2;
        int i2 = sequence + 67;
        appContext = i2 % 128;
        return this;
    }

    public Handler getHandler() {
        int i = sequence + 119;
        appContext = i % 128;
        Handler handler2 = this.handler;
        int i2 = sequence + 103;
        appContext = i2 % 128;
        return handler2;
    }

    public Host getHost() {
        int i = appContext + 5;
        sequence = i % 128;
        Host host2 = this.host;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return host2;
    }

    /**
     * Removing dismissTask keeps a delayed hide from running after the window is already gone. A
     * null dismissListener is skipped.
     */
    @Override
    public void onDismiss() {
        this.handler.removeCallbacks(this.dismissTask);
        PopupWindow.OnDismissListener onDismissListener = this.dismissListener;
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
            int i2 = sequence + 17;
            appContext = i2 % 128;
        }
        int i3 = sequence + 115;
        appContext = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 26 / 0;
        }
    }

    /**
     * Does nothing when the anchor's context leads to no Activity or the Activity is finishing, so
     * a tooltip is never shown over an Activity that is going away.
     */
    private void showIfAttached() {
        int i = appContext + 43;
        sequence = i % 128;
        Activity activity = findActivity(this.anchorView.getContext());
        if (activity != null) {
            int i2 = sequence + 51;
            appContext = i2 % 128;
            if (i2 % 2 != 0) {
                boolean finishing = activity.isFinishing();
                ((Object) null).hashCode();
                if (finishing) {
                    return;
                }
            } else if (activity.isFinishing()) {
                return;
            }
            // The host's offset moves the popup by x and y pixels relative to the spot just below
            // the anchor.
            Point offset = this.host.getOffset(this.anchorView);
            this.popupWindow.showAsDropDown(this.anchorView, offset.x, offset.y);
            Callback action2 = this.action;
            // The optional Callback runs once per show, after the window is on screen.
            if (action2 != null) {
                int i3 = appContext + 89;
                sequence = i3 % 128;
                action2.run();
            }
            if (this.notifyEnabled) {
                int i4 = appContext + 121;
                sequence = i4 % 128;
                // The hide is queued on the same handler that cancelPending and onDismiss use, so
                // either of them can cancel or replace it.
                this.handler.postDelayed(this.dismissTask, this.delayMillis);
                if (i4 % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
            }
        }
    }

    /**
     * Unwraps ContextWrapper layers recursively. For example, a theme wrapper around an Activity
     * returns that Activity one level down, and an application context returns null.
     */
    private Activity findActivity(Context context) {
        int i = appContext + 65;
        sequence = i % 128;
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            int i2 = sequence + 115;
            appContext = i2 % 128;
            if (i2 % 2 != 0) {
                int i3 = 61 / 0;
            }
            return activity;
        } else if (ContextWrapper.class.isAssignableFrom(context.getClass())) {
            return findActivity(((ContextWrapper) context).getBaseContext());
        } else {
            return null;
        }
    }

    /**
     * Static entry that lets other classes in the package reach the private showIfAttached.
     */
    public static void showFrom(AlvaRia alvaRia) {
        int i = sequence + 89;
        appContext = i % 128;
        alvaRia.showIfAttached();
        if (i % 2 != 0) {
            int i2 = 87 / 0;
        }
    }

    /**
     * Static accessor for the host, used by HidePopupTask to decide which click listener to clear.
     */
    static Host hostOf(AlvaRia alvaRia) {
        int i = appContext + 59;
        sequence = i % 128;
        Host host2 = alvaRia.host;
        int i2 = sequence + 65;
        appContext = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
        }
        return host2;
    }
}
