/*
 * Gives menu popups a shared base. It implements the presenter and callback interfaces with no-op
 * defaults and routes list item clicks back to the owning menu. It also offers static helpers that
 * measure adapter content width, detect visible icons and unwrap adapters. Subclasses supply
 * addMenu and the anchor, gravity, offset, title, icon and dismiss setters, while the base keeps
 * the anchor bounds.
 */
package o;

import android.content.Context;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

import androidx.appcompat.view.menu.MenuAdapter;

abstract class MenuPopupBase
        implements MenuPresenter, MenuCallback, AdapterView.OnItemClickListener {

    private Rect anchorBounds;

    /**
     * Empty here, so any per-menu setup has to come from a subclass override.
     */
    @Override
    public void initForMenu(Context context, MenuBuilder menu) {

    }

    @Override
    public boolean collapseItemActionView(MenuBuilder menu, MenuState item) {
        return false;
    }

    @Override
    public boolean expandItemActionView(MenuBuilder menu, MenuState item) {
        return false;
    }

    public abstract void addMenu(MenuBuilder menu);

    /**
     * @return true to perform a clicked item with flag 0, false to perform it with flag 4.
     */
    protected boolean isShowingSelection() {
        return true;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position counts header rows of the outer adapter, so the item is read from the outer
        // adapter; asMenuAdapter unwraps it only to reach the menu that performs the action.
        final ListAdapter outerAdapter = (ListAdapter) parent.getAdapter();
        asMenuAdapter(outerAdapter).mAdapterMenu.performItemAction(
                (MenuItem) outerAdapter.getItem(position), this, isShowingSelection() ? 0 : 4);
    }

    /**
     * Measures the width of the given list/adapter to see what the minimum required width would be
     * to display the contents of this popup. This method populates the list of views into the
     * adapter and uses them to evaluate the width.
     *
     * @param measuredWidthLimit limit to avoid unnecessary measuring. If a view exceeds this width,
     * this method will return early.
     */
    protected static int measureContentWidth(
            ListAdapter adapter, ViewGroup viewGroupforViewCreation,
            Context context, int measuredWidthLimit) {
        int itemLayoutViewType = 0;
        View itemView = null;
        int maxMeasuredWidth = 0;
        // Mode 0 is UNSPECIFIED, so each item is measured at its natural size with no width or
        // height bound.
        final int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        final int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        final int ourCount = adapter.getCount();
        for (int itemIndex = 0; itemIndex < ourCount; itemIndex++) {
            final int positionType = adapter.getItemViewType(itemIndex);
            // A recycled view is reused only while the view type matches; a type change drops it
            // so getView builds a fresh view of the right kind.
            if (positionType != itemLayoutViewType) {
                itemLayoutViewType = positionType;
                itemView = null;
            }

            // Created at most once per call and then reused as the parent for every getView call.
            if (viewGroupforViewCreation == null) {
                viewGroupforViewCreation = new FrameLayout(context);
            }
            itemView = adapter.getView(itemIndex, itemView, viewGroupforViewCreation);
            itemView.measure(widthMeasureSpec, heightMeasureSpec);
            final int itemWidth = itemView.getMeasuredWidth();

            // With limit 300, widths 120, 250 and 310 raise the maximum to 120, then 250, then
            // return 300 at once; an empty adapter returns 0.
            if (itemWidth >= measuredWidthLimit) {
                return measuredWidthLimit;
            } else if (itemWidth > maxMeasuredWidth) {
                maxMeasuredWidth = itemWidth;
            }
        }

        return maxMeasuredWidth;
    }

    protected static boolean hasVisibleIcons(MenuBuilder menu) {
        final int count = menu.size();
        for (int i = 0; i < count; i++) {
            final MenuItem item = menu.getItem(i);
            if (item.isVisible() && item.getIcon() != null) {
                return true;
            }
        }
        return false;
    }

    protected static MenuAdapter asMenuAdapter(ListAdapter adapter) {
        MenuAdapter wrappedAdapter;
        // Header or footer rows wrap the real adapter, so it is unwrapped first; the cast in
        // either branch throws ClassCastException if the adapter is not a MenuAdapter.
        if (adapter instanceof HeaderViewListAdapter) {
            wrappedAdapter =
                    (MenuAdapter) ((HeaderViewListAdapter) adapter).getWrappedAdapter();
        } else {
            wrappedAdapter = (MenuAdapter) adapter;
        }

        return wrappedAdapter;
    }

    public void setAnchorBounds(Rect rect) {
        this.anchorBounds = rect;
    }

    public Rect getAnchorBounds() {
        return anchorBounds;
    }

    public abstract void setAnchorView(View anchor);

    public abstract void setForceShowIcon(boolean forceShow);

    public abstract void setGravity(int gravity);

    public abstract void setHorizontalOffset(int x);

    public abstract void setVerticalOffset(int y);

    public abstract void setShowTitle(boolean showTitle);

    public abstract void setOnDismissListener(PopupWindow.OnDismissListener listener);

    @Override
    public int getId() {
        return 0;
    }
}
