/*
 * Holds a batch record: a source string, start and end times, and a list of skip events, with
 * presence bits kept in bitField. The static block registers defaultInstance with
 * isBrazePushNotification, and the runtime gets new instances, builders and the default through
 * values(int, Object, Object). The static access$ methods change the fields. Every list write
 * first runs INotificationSideChannel$Stub$Proxy, so the write lands on the list that stays in the
 * field. Scalar setters set their bit together with the value.
 */
package o;

import java.util.List;

public final class Batch extends isBrazePushNotification {
    /**
     * Shared empty instance, returned for kind 6; Batch.values() asks it for a builder.
     */
    static final Batch defaultInstance = new Batch();
    /**
     * Presence bits: 1 for source, 2 for endTime, 4 for startTime; the readers below test bits 2
     * and 4.
     */
    int bitField;
    long endTime;
    createWebViewClient events = MediaBrowserCompat$ItemCallback$ItemCallbackApi23();
    long startTime;
    private int count;
    String source = "";

    static {
        isBrazePushNotification.valueOf(Batch.class, defaultInstance);
    }

    private Batch() {
    }

    public final int valueOf() {
        return this.count;
    }

    // Replaces the events list with a mutable copy if it is not mutable.
    final void INotificationSideChannel$Stub$Proxy() {
        createWebViewClient createwebviewclient = this.events;
        if (!createwebviewclient.valueOf()) {
            this.events = isBrazePushNotification.valueOf(createwebviewclient);
        }
    }

    /**
     * Passes iterable and the events list to getLargeNotificationIconResourceId.cancelAll only
     * after the list swap has run, so that call always gets the list that will stay in the field.
     */
    static void access$5300(Batch batch, Iterable iterable) {
        batch.INotificationSideChannel$Stub$Proxy();
        getLargeNotificationIconResourceId.cancelAll(iterable, batch.events);
    }

    static void access$6000(Batch batch, String source) {
        // getClass() throws NullPointerException on a null source before bitField or source is
        // changed.
        source.getClass();
        batch.bitField |= 1;
        batch.source = source;
    }

    static void access$6100(Batch batch, int i, skip event) {
        // A null event throws here, before the list is swapped or written.
        event.getClass();
        batch.INotificationSideChannel$Stub$Proxy();
        batch.events.set(i, event);
    }

    static void access$6500(Batch batch) {
        // Resets events to the same kind of list a new Batch starts with; bitField is left as it
        // is.
        batch.events = MediaBrowserCompat$ItemCallback$ItemCallbackApi23();
    }

    static void access$6600(Batch batch, int i) {
        batch.INotificationSideChannel$Stub$Proxy();
        batch.events.remove(i);
    }

    static void access$6700(Batch batch, skip event) {
        event.getClass();
        batch.INotificationSideChannel$Stub$Proxy();
        batch.events.add(event);
    }

    static void access$7000(Batch batch, long endTime) {
        batch.bitField |= 2;
        batch.endTime = endTime;
    }

    static void access$7900(Batch batch, long startTime) {
        batch.bitField |= 4;
        batch.startTime = startTime;
    }

    // Dispatches on the method kind requested by the message runtime.
    @Override
    protected final Object values(int i, Object obj, Object obj2) {
        // The kind is shifted by one: kind 1 returns the byte 1, kind 3 the field table, kind 4 a
        // new Batch, kind 5 a new builder and kind 6 the default. Kind 2 and any other kind return
        // null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return values(defaultInstance, "", new Object[]{"", "", skip.class, "", "", "", ""});
            case 3:
                return new Batch();
            case 4:
                return new available(null);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }

    public static available values() {
        // Asks the shared default for a builder and casts it to available, the same type that kind
        // 5 returns.
        return (available) defaultInstance.MediaBrowserCompat$MediaBrowserImplApi21$4();
    }

    public final skip values(int i) {
        return (skip) this.events.get(i);
    }

    public final int INotificationSideChannel() {
        return this.events.size();
    }

    public final long cancel() {
        return this.startTime;
    }

    public final List INotificationSideChannel$Stub() {
        return this.events;
    }

    /**
     * True once access$7000 has stored endTime, even when the value stored is 0.
     */
    public final boolean INotificationSideChannel$_Parcel() {
        return (this.bitField & 2) != 0;
    }

    public final String INotificationSideChannel$Default() {
        return this.source;
    }

    /**
     * True once access$7900 has stored startTime; a fresh Batch returns false.
     */
    public final boolean onTransact() {
        return (this.bitField & 4) != 0;
    }

    public final long asBinder() {
        return this.endTime;
    }

    public final boolean asInterface() {
        return (this.bitField & 8) != 0;
    }
}
