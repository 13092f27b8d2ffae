/*
 * Holds an item record: name, publisher, plugin, count, an explicitContent flag and several lists,
 * among them articles of FlagMessage entries, categories, tags and events. Here only articles and
 * categories are written, through access$6000 and access$5300, which FlagMessageListBuilder calls.
 * Getters hand out the live list fields. The runtime reaches new instances, an ItemBuilder and the
 * shared default through values(int, Object, Object). Bits 1 and 2 of bitField are read by
 * RemoteActionCompatParcelizer and INotificationSideChannel$Stub$Proxy.
 */
package o;

import java.util.List;

public final class Item extends isBrazePushNotification {
    static final Item defaultInstance = new Item();
    private int bitField;
    private long count;
    private int eventsCount;
    private boolean explicitContent;
    private String name = "";
    private createWebViewClient boolValueList = MediaBrowserCompat$ItemCallback$ItemCallbackApi23();
    createWebViewClient articles = MediaBrowserCompat$ItemCallback$ItemCallbackApi23();
    createWebViewClient categories = MediaBrowserCompat$ItemCallback$ItemCallbackApi23();
    private String plugin = "";
    private createWebViewClient tags = MediaBrowserCompat$ItemCallback$ItemCallbackApi23();
    private createWebViewClient events = MediaBrowserCompat$ItemCallback$ItemCallbackApi23();
    private String publisher = "";

    static {
        isBrazePushNotification.valueOf(Item.class, defaultInstance);
    }

    private Item() {
    }

    static void access$5300(Item item) {
        // Replaces categories with the same kind of list a new Item starts with; the other lists
        // and bitField stay as they are.
        item.categories = MediaBrowserCompat$ItemCallback$ItemCallbackApi23();
    }

    static void access$6000(Item item, int i, FlagMessage flagMessage) {
        // A null flagMessage throws NullPointerException here, before articles is copied or
        // written.
        flagMessage.getClass();
        createWebViewClient list = item.articles;
        // Copy the list before writing if it is not mutable.
        if (!list.valueOf()) {
            item.articles = isBrazePushNotification.valueOf(list);
        }
        // Writes through the field, not the local, because the step above may have replaced the
        // list.
        item.articles.set(i, flagMessage);
    }

    public static ItemBuilder valueOf() {
        // Asks the shared default for a builder and casts it to ItemBuilder, the type that kind 5
        // returns.
        return (ItemBuilder) defaultInstance.MediaBrowserCompat$MediaBrowserImplApi21$4();
    }

    public final FlagMessage values(int i) {
        return (FlagMessage) this.articles.get(i);
    }

    public static Item cancel() {
        // Returns the shared default itself, so every caller gets the same object.
        return defaultInstance;
    }

    public final String INotificationSideChannel$Default() {
        return this.publisher;
    }

    public final long asBinder() {
        return this.count;
    }

    public final String asInterface() {
        return this.name;
    }

    // Dispatches on the method kind requested by the message runtime.
    @Override
    protected final Object values(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The table array names Contact, FlagMessage, Category, getUserParams and
                // TextEntry among its seventeen entries and is built anew on each kind-3 call.
                return values(defaultInstance, "", new Object[]{"", "", "", "", "", Contact.class, "", FlagMessage.class, "",
                        Category.class, "", "", "", getUserParams.class, "", TextEntry.class, ""});
            case 3:
                return new Item();
            case 4:
                return new ItemBuilder(null);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }

    public final List INotificationSideChannel$_Parcel() {
        return this.events;
    }

    /**
     * Returns the field itself; after access$5300 replaces categories, a list obtained earlier no
     * longer reflects this Item.
     */
    public final List INotificationSideChannel$Stub() {
        return this.categories;
    }

    public final List _access$000() {
        return this.boolValueList;
    }

    public final int INotificationSideChannel() {
        return this.articles.size();
    }

    public final boolean INotificationSideChannel$Stub$Proxy() {
        return (this.bitField & 2) != 0;
    }

    public final boolean RemoteActionCompatParcelizer() {
        return (this.bitField & 1) != 0;
    }

    public final int cancelAll() {
        return this.tags.size();
    }

    public final boolean getInterfaceDescriptor() {
        return this.explicitContent;
    }

    public final List onTransact() {
        return this.tags;
    }
}
