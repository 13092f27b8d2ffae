package o;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.core.view.GravityCompat;
import androidx.core.view.ViewCompat;

public class MenuPopupHelper {
    private final Context context;
    private final MenuModel menu;
    private final boolean overflowOnly;
    private final int popupStyleAttr;
    private final int popupStyleRes;
    private View anchorView;
    private MenuPresenter.Callback presenterCallback;
    private MenuPopup popup;
    private PopupWindow.OnDismissListener dismissListener;
    private boolean forceShowIcon;
    private int dropDownGravity = Gravity.START;
    /**
     * Routes dismissal through onDismiss so the cached popup is dropped before the caller's
     * listener runs.
     */
    private final PopupWindow.OnDismissListener internalDismissListener =
            new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    MenuPopupHelper.this.onDismiss();
                }
            };

    public MenuPopupHelper(
            Context context,
            MenuModel menu,
            View anchorView,
            boolean overflowOnly,
            int popupStyleAttr) {
        this(context, menu, anchorView, overflowOnly, popupStyleAttr, 0);
    }

    /**
     * Construct a new helper object to manage a menu popup window.
     *
     * @param context The context for this popup.
     * @param menu The menu whose contents should be displayed in the popup.
     * @param anchorView A view in the view hierarchy to use as an anchor.
     * @param overflowOnly Passed on to the popup when it is created.
     * @param popupStyleAttr Passed on to the popup when it is created.
     * @param popupStyleRes Passed on to the popup when it is created.
     */
    public MenuPopupHelper(
            Context context,
            MenuModel menu,
            View anchorView,
            boolean overflowOnly,
            int popupStyleAttr,
            int popupStyleRes) {
        this.context = context;
        this.menu = menu;
        this.anchorView = anchorView;
        this.overflowOnly = overflowOnly;
        this.popupStyleAttr = popupStyleAttr;
        this.popupStyleRes = popupStyleRes;
    }

    /** Set a listener that will be notified when the popup is dismissed. */
    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        this.dismissListener = listener;
    }

    /** Sets the anchor view for this popup. */
    public void setAnchorView(View anchorView) {
        this.anchorView = anchorView;
    }

    /** Sets whether icons are forced to show; forwarded to the popup if it exists. */
    public void setForceShowIcon(boolean forceShowIcon) {
        // Also stored so a popup created later picks the value up in createPopup.
        this.forceShowIcon = forceShowIcon;
        if (popup != null) {
            popup.setForceShowIcon(forceShowIcon);
        }
    }

    /** Sets the gravity used to place the popup. */
    public void setGravity(int gravity) {
        this.dropDownGravity = gravity;
    }

    /** Show this popup. Will throw if the popup cannot be shown. */
    public void show() {
        if (!tryShow()) {
            throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
        }
    }

    /**
     * Returns the popup, creating it on first use.
     */
    public MenuPopup getPopup() {
        // The popup is cached until dismissed. onDismiss clears it, so the next show builds a
        // fresh one using the current anchor, callback, icon and gravity settings.
        if (popup == null) {
            popup = createPopup();
        }
        return popup;
    }

    /**
     * Shows this popup at its anchor. Returns true if it is already showing
     * and false if there is no anchor view.
     */
    public boolean tryShow() {
        // Already showing counts as success, so repeated calls don't run showAt again or change
        // the offsets.
        if (isShowing()) {
            return true;
        } else if (anchorView == null) {
            return false;
        }

        // Zero offsets, no epicenter and no gravity resolution.
        showAt(0, 0, false, false);
        return true;
    }

    /**
     * Shows this popup at the given offsets from the anchor view. Returns true if it is
     * already showing and false if there is no anchor view.
     */
    public boolean tryShow(int x, int y) {
        if (isShowing()) {
            return true;
        } else if (anchorView == null) {
            return false;
        }

        // Unlike tryShow(), offsets are applied relative to the anchor and gravity is resolved.
        showAt(x, y, true, true);
        return true;
    }

    private MenuPopup createPopup() {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        Point displaySize = new Point();
        DisplayHelper.getRealSize(display, displaySize);
        // Using the smaller side makes the choice the same in either orientation.
        final int smallestWidth = Math.min(displaySize.x, displaySize.y);
        final int minimumTabletWidth =
                context.getResources().getDimensionPixelSize(R.dimen.abc_cascading_menus_min_smallest_width);
        // At or above the minimum smallest-width dimension the cascading popup is used; below it
        // the standard one.
        final boolean tablet = smallestWidth >= minimumTabletWidth;

        final MenuPopup popup =
                tablet
                        ? new CascadingMenuPopup(
                        context, anchorView, popupStyleAttr, popupStyleRes, overflowOnly)
                        : new StandardMenuPopup(
                                context,
                                menu,
                                anchorView,
                                popupStyleAttr,
                                popupStyleRes,
                                overflowOnly);
        // Copies every setting made on this helper before the popup existed.
        popup.setMenu(menu);
        popup.setOnDismissListener(internalDismissListener);
        popup.setAnchorView(anchorView);
        popup.setCallback(presenterCallback);
        popup.setForceShowIcon(forceShowIcon);
        popup.setGravity(dropDownGravity);
        return popup;
    }

    private void showAt(int x, int y, boolean atRelativeCoordinates, boolean resolveGravity) {
        final MenuPopup popup = getPopup();
        popup.setResolveGravity(resolveGravity);

        if (atRelativeCoordinates) {
            // getAbsoluteGravity turns START/END into LEFT/RIGHT using the anchor's layout
            // direction, so START in right-to-left layouts also takes the branch below.
            int hgrav =
                    GravityCompat.getAbsoluteGravity(
                            dropDownGravity, ViewCompat.getLayoutDirection(anchorView))
                            & Gravity.HORIZONTAL_GRAVITY_MASK;
            if (hgrav == Gravity.RIGHT) {
                x -= anchorView.getWidth();
            }

            popup.setHorizontalOffset(x);
            popup.setVerticalOffset(y);

            // The epicenter is a 48dp square centred on the offset. At density 2, halfSize is 48,
            // giving a 96 px square.
            final float density = context.getResources().getDisplayMetrics().density;
            final int halfSize = (int) (48 * density / 2);
            popup.setEpicenterBounds(new Rect(x - halfSize, y - halfSize, x + halfSize, y + halfSize));
        }

        popup.show();
    }

    public void dismiss() {
        // A popup that is not showing is left alone, and dismissListener is not called.
        if (isShowing()) {
            popup.dismiss();
        }
    }

    protected void onDismiss() {
        // Cleared first so isShowing() is false and the next show builds a new popup, even if the
        // listener calls back into this helper.
        popup = null;

        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    public boolean isShowing() {
        return popup != null && popup.isShowing();
    }

    public void setPresenterCallback(MenuPresenter.Callback cb) {
        this.presenterCallback = cb;
        if (popup != null) {
            popup.setCallback(cb);
        }
    }

    /**
     * Display.getRealSize reports the full display size without subtracting window decorations.
     */
    static class DisplayHelper {
        static void getRealSize(Display display, Point outSize) {
            display.getRealSize(outSize);
        }
    }
}
