/*
 * Mutable builder for EntryMessage: each setter calls getExtras() before writing into the message
 * held in the inherited cancelAll field, and each getter reads through to that same message. List
 * writes replace the entries list with LiteMessage.valueOf(list) first whenever list.valueOf()
 * returns false.
 */
package o;

import o.BrazeAmazonDeviceMessagingReceiver;

public final class EntryBuilder extends BrazeAmazonDeviceMessagingReceiver {
    private EntryBuilder() {
        super(EntryMessage.defaultInstance);
    }

    /**
     * Writes name and marks bit 2 in bitField, the same pair that EntryMessage.access$6000 writes.
     */
    public final EntryBuilder cancel(String str) {
        getExtras();
        ((EntryMessage) this.cancelAll).bitField |= 2;
        ((EntryMessage) this.cancelAll).name = str;
        return this;
    }

    public final OptionsMessage cancel(int i) {
        return ((EntryMessage) this.cancelAll).values(i);
    }

    public final int cancelAll() {
        return ((EntryMessage) this.cancelAll).cancel();
    }

    public final String valueOf() {
        return ((EntryMessage) this.cancelAll).name();
    }

    /**
     * Replaces element i, which must already exist in entries; a null optionsMessage throws
     * NullPointerException only after getExtras() has run.
     */
    public final EntryBuilder valueOf(int i, OptionsMessage optionsMessage) {
        getExtras();
        EntryMessage entryMessage = (EntryMessage) this.cancelAll;
        if (optionsMessage != null) {
            MessageList list = entryMessage.entries;
            if (!list.valueOf()) {
                entryMessage.entries = LiteMessage.valueOf(list);
            }
            entryMessage.entries.set(i, optionsMessage);
            return this;
        }
        throw new NullPointerException();
    }

    /**
     * Used by EntryMessage's builder case, which passes null; the switchMap argument is ignored.
     */
    EntryBuilder(BuilderSwitchMap switchMap) {
        super(EntryMessage.defaultInstance);
    }
}
