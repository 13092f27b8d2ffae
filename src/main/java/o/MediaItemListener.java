/*
 * Declares a click callback for MenuModel items and a nested contract for binding item view
 * holders.
 */
package o;

public interface MediaItemListener {
    void onMediaItemClick(MenuModel mediaItem);

    interface ViewHolderBinder {
        void bind(ItemViewHolder viewHolder, int position);
        ItemViewHolder createHolder();
        boolean isBound();
    }
}
