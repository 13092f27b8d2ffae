/*
 * Callback set for item-view animation events: appearing, disappearing, persisting, changing,
 * layout changes, clearing and recycling, each given the affected view, its ItemViewHolder, or
 * layout information.
 */
package o;

import android.view.View;

public interface ViewAnimationListener
{
    void onItemAppeared(final View view, final ItemViewHolder holder);

    void onItemChanged(final ItemContainer container, final View view, final ItemViewHolder holder);

    void onItemCleared(final View view, final ItemViewHolder holder);

    void onItemDisappeared(final View view, final ItemViewHolder holder);

    void onItemLayoutChanged(final ItemContainer container, final ItemHolderInfo holderInfo, final ItemLayoutInfo layoutInfo);

    void onItemPersisted(final View view, final ItemViewHolder holder);

    void onItemRecycled(final ItemViewHolder holder);
}
