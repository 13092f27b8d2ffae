/*
 * Singleton message holding four lists: onItemLoaded() creates itemsA and itemsB, and
 * MediaBrowserCompat$ItemCallback$ItemCallbackApi23() creates itemsC and itemsD. The static
 * helpers check a list with valueOf() before changing it. When that returns false, they swap the
 * field for the result of an isBrazePushNotification call, so the change lands on the replacement.
 * Clearing swaps in a new list from the same creator, and values(int, Object, Object) answers
 * numbered requests, such as building a new instance or an Attachment.
 */
package app;

import java.util.List;

import o.BrazeWebViewActivity$createWebViewClient$1;
import o.createWebViewClient;
import o.getLargeNotificationIconResourceId;
import o.isBrazePushNotification;

public final class ItemListsMessage extends isBrazePushNotification {
    /**
     * Built at class load and registered with the base class in the static block; getInstance
     * returns this one object.
     */
    static final ItemListsMessage INSTANCE = new ItemListsMessage();
    BrazeWebViewActivity$createWebViewClient$1 itemsA = onItemLoaded();
    BrazeWebViewActivity$createWebViewClient$1 itemsB = onItemLoaded();
    createWebViewClient itemsC = MediaBrowserCompat$ItemCallback$ItemCallbackApi23();
    createWebViewClient itemsD = MediaBrowserCompat$ItemCallback$ItemCallbackApi23();

    static {
        isBrazePushNotification.valueOf(ItemListsMessage.class, INSTANCE);
    }

    private ItemListsMessage() {
    }

    public static ItemListsMessage getInstance() {
        return INSTANCE;
    }

    public final int sizeOfItemsA() {
        return this.itemsA.size();
    }

    public final int sizeOfItemsB() {
        return this.itemsB.size();
    }

    public final int sizeOfItemsC() {
        return this.itemsC.size();
    }

    public final int sizeOfItemsD() {
        return this.itemsD.size();
    }

    /**
     * Returns the current field; an addAll or clear may replace it later, so a reference taken
     * earlier can go stale.
     */
    public final List getItemsA() {
        return this.itemsA;
    }

    public final List getItemsB() {
        return this.itemsB;
    }

    public final List getItemsC() {
        return this.itemsC;
    }

    public final List getItemsD() {
        return this.itemsD;
    }

    /**
     * When itemsC.valueOf() is false, swaps itemsC for isBrazePushNotification.valueOf(itemsC);
     * removeItemC and addAllItemsC run this before touching the list.
     */
    final void ensureMutableItemsC() {
        createWebViewClient items = this.itemsC;
        if (!items.valueOf()) {
            this.itemsC = isBrazePushNotification.valueOf(items);
        }
    }

    final void ensureMutableItemsD() {
        createWebViewClient items = this.itemsD;
        if (!items.valueOf()) {
            this.itemsD = isBrazePushNotification.valueOf(items);
        }
    }

    /**
     * Same check as ensureMutableItemsC, done inline through isBrazePushNotification.values;
     * cancelAll then receives the iterable and the possibly replaced itemsA.
     */
    static void addAllItemsA(ItemListsMessage message, Iterable iterable) {
        BrazeWebViewActivity$createWebViewClient$1 items = message.itemsA;
        if (!items.valueOf()) {
            message.itemsA = isBrazePushNotification.values(items);
        }
        getLargeNotificationIconResourceId.cancelAll(iterable, message.itemsA);
    }

    static void clearItemsA(ItemListsMessage message) {
        message.itemsA = onItemLoaded();
    }

    static void addAllItemsB(ItemListsMessage message, Iterable iterable) {
        BrazeWebViewActivity$createWebViewClient$1 items = message.itemsB;
        if (!items.valueOf()) {
            message.itemsB = isBrazePushNotification.values(items);
        }
        getLargeNotificationIconResourceId.cancelAll(iterable, message.itemsB);
    }

    static void clearItemsB(ItemListsMessage message) {
        message.itemsB = onItemLoaded();
    }

    static void removeItemC(ItemListsMessage message, int i) {
        message.ensureMutableItemsC();
        message.itemsC.remove(i);
    }

    static void addAllItemsC(ItemListsMessage message, Iterable iterable) {
        message.ensureMutableItemsC();
        getLargeNotificationIconResourceId.cancelAll(iterable, message.itemsC);
    }

    static void clearItemsC(ItemListsMessage message) {
        message.itemsC = MediaBrowserCompat$ItemCallback$ItemCallbackApi23();
    }

    static void removeItemD(ItemListsMessage message, int i) {
        message.ensureMutableItemsD();
        message.itemsD.remove(i);
    }

    static void addAllItemsD(ItemListsMessage message, Iterable iterable) {
        message.ensureMutableItemsD();
        getLargeNotificationIconResourceId.cancelAll(iterable, message.itemsD);
    }

    static void clearItemsD(ItemListsMessage message) {
        message.itemsD = MediaBrowserCompat$ItemCallback$ItemCallbackApi23();
    }

    /**
     * The cast matches ItemEntry.class in the array that values builds; getItemD likewise matches
     * ParsingException.class.
     */
    public final ItemEntry getItemC(int i) {
        return (ItemEntry) this.itemsC.get(i);
    }

    public final ParsingException getItemD(int i) {
        return (ParsingException) this.itemsD.get(i);
    }

    public static Attachment getAttachment() {
        return (Attachment) INSTANCE.MediaBrowserCompat$MediaBrowserImplApi21$4();
    }

    @Override
    protected final Object values(int i, Object obj, Object obj2) {
        // Requests are numbered from 1, so i2 is i minus one; for example, i = 4 gives i2 = 3 and
        // a new ItemListsMessage, while i = 6 returns INSTANCE.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            // The array carries ItemEntry.class and ParsingException.class, the same types
            // getItemC and getItemD cast to.
            Object[] objArr = {"", "", "", ItemEntry.class, "", ParsingException.class};
            return values(INSTANCE, "", objArr);
        } else if (i2 == 3) {
            return new ItemListsMessage();
        } else {
            if (i2 == 4) {
                return new Attachment(null);
            }
            // Any request other than 1, 3, 4, 5 or 6 falls through to null.
            if (i2 != 5) {
                return null;
            }
            return INSTANCE;
        }
    }
}
