/*
 * Holds a group with two child lists, items of ItemMessage and entries of EntryMessage, plus a
 * version and flags tracked in bitField. GroupBuilder and the static access$ helpers write
 * elements by index, and values(int, Object, Object) answers LiteMessage's operation codes. The
 * static block registers the default instance.
 */
package o;

import java.util.List;

public final class GroupMessage extends LiteMessage {
    static final GroupMessage defaultInstance = new GroupMessage();
    private int bitField;
    private int version;
    private boolean enabled;
    private boolean locked;
    /**
     * Both lists start from emptyList() and are swapped for LiteMessage.valueOf(list) on a write
     * whenever list.valueOf() is false.
     */
    MessageList items = emptyList();
    MessageList entries = emptyList();

    static {
        LiteMessage.valueOf(GroupMessage.class, defaultInstance);
    }

    private GroupMessage() {
    }

    /**
     * A null item throws NullPointerException from getClass() before the list changes; i must
     * already exist in items.
     */
    static void access$5300(GroupMessage message, int i, ItemMessage item) {
        // rejects null
        item.getClass();
        MessageList list = message.items;
        if (!list.valueOf()) {
            message.items = LiteMessage.valueOf(list);
        }
        message.items.set(i, item);
    }

    /**
     * Same write for entries; a null entry throws before the list changes.
     */
    static void access$6000(GroupMessage message, int i, EntryMessage entry) {
        // rejects null
        entry.getClass();
        MessageList list = message.entries;
        if (!list.valueOf()) {
            message.entries = LiteMessage.valueOf(list);
        }
        message.entries.set(i, entry);
    }

    public final EntryMessage cancel(int i) {
        return (EntryMessage) this.entries.get(i);
    }

    public final int cancelAll() {
        return this.entries.size();
    }

    public final int valueOf() {
        return this.items.size();
    }

    @Override
    protected final Object values(int i, Object argument, Object extra) {
        // i = 1 gives byte 1, 3 the schema, 4 a new message, 5 a GroupBuilder, 6 the default;
        // other codes give null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                String str = "";
                // Schema arguments name ItemMessage.class, then EntryMessage.class, in the order
                // the items and entries fields are declared.
                return values(defaultInstance, str, new Object[]{str, str, str, ItemMessage.class, str, EntryMessage.class, str, str});
            case 3:
                return new GroupMessage();
            case 4:
                return new GroupBuilder((BuilderSwitchMap) null);
            case 5:
                return defaultInstance;
        }
    }

    public final ItemMessage values(int i) {
        return (ItemMessage) this.items.get(i);
    }

    public final List items() {
        return this.items;
    }

    /**
     * This class reads only bit 1 of bitField.
     */
    public final boolean hasVersion() {
        return (this.bitField & 1) != 0;
    }

    public final List cancel() {
        return this.entries;
    }

    public final int values() {
        return this.version;
    }
}
