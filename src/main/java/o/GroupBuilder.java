/*
 * Builder for GroupMessage that edits the inherited cancelAll message in place, calling
 * getExtras() before each write. The two setters take a child builder, obtain its message via
 * IconCompatParcelizer(), throw NullPointerException on a null result and replace element i in
 * entries or items. Getters read sizes and elements straight from the held message.
 */
package o;

import o.BrazeAmazonDeviceMessagingReceiver;

public final class GroupBuilder extends BrazeAmazonDeviceMessagingReceiver {
    private GroupBuilder() {
        super(GroupMessage.defaultInstance);
    }

    public final int itemCount() {
        return ((GroupMessage) this.cancelAll).valueOf();
    }

    /**
     * entryBuilder must be non-null; its IconCompatParcelizer() runs before the null check, and i
     * must already exist in entries.
     */
    public final GroupBuilder setEntry(int i, EntryBuilder entryBuilder) {
        getExtras();
        GroupMessage groupMessage = (GroupMessage) this.cancelAll;
        EntryMessage entryMessage = (EntryMessage) entryBuilder.IconCompatParcelizer();
        if (entryMessage != null) {
            MessageList list = groupMessage.entries;
            // The list is replaced only when list.valueOf() is false, so later writes through this
            // builder reuse the replacement.
            if (!list.valueOf()) {
                groupMessage.entries = LiteMessage.valueOf(list);
            }
            groupMessage.entries.set(i, entryMessage);
            return this;
        }
        throw new NullPointerException();
    }

    public final ItemMessage cancelAll(int i) {
        return ((GroupMessage) this.cancelAll).values(i);
    }

    /**
     * Counts entries, while itemCount() counts items.
     */
    public final int values() {
        return ((GroupMessage) this.cancelAll).cancelAll();
    }

    public final EntryMessage values(int i) {
        return ((GroupMessage) this.cancelAll).cancel(i);
    }

    /**
     * Same pattern as setEntry, applied to the items list with an ItemBuilder.
     */
    public final GroupBuilder values(int i, ItemBuilder itemBuilder) {
        getExtras();
        GroupMessage groupMessage = (GroupMessage) this.cancelAll;
        ItemMessage itemMessage = (ItemMessage) itemBuilder.IconCompatParcelizer();
        if (itemMessage != null) {
            MessageList list = groupMessage.items;
            if (!list.valueOf()) {
                groupMessage.items = LiteMessage.valueOf(list);
            }
            groupMessage.items.set(i, itemMessage);
            return this;
        }
        throw new NullPointerException();
    }

    GroupBuilder(BuilderSwitchMap switchMap) {
        super(GroupMessage.defaultInstance);
    }
}
