/*
 * Reacts to an items-changed event by passing the stored adapter and list to
 * ItemsNotifier.notifyItems.
 */
package o;

import java.util.List;

public final class ItemsDispatcher implements ItemsListener {
    private static int flag = 1;
    private static int slot;
    public final ItemsAdapter adapter;
    public final List items;

    /**
     * The list is stored by reference and not copied, so changes the caller makes later are
     * present when the event fires.
     */
    public ItemsDispatcher(ItemsAdapter itemsAdapter, List list) {
        this.adapter = itemsAdapter;
        this.items = list;
    }

    @Override
    public final void onItemsChanged() {
        int i = 2 % 2;
        int i2 = flag + 117;
        slot = i2 % 128;
        int i3 = i2 % 2;
        ItemsNotifier.notifyItems(this.adapter, this.items);
        int i4 = slot + 121;
        flag = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
    }
}
