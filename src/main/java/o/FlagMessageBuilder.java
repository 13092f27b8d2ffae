/*
 * Builds a FlagMessage. The one setter calls getExtras() before it passes the string to
 * FlagMessage.access$5300. Every getter reads straight from the message in the inherited cancelAll
 * field without calling getExtras().
 */
package o;

public final class FlagMessageBuilder extends BrazeAmazonDeviceMessagingReceiver {
    FlagMessageBuilder(MessageSwitchMap switchMap) {
        this();
    }

    private FlagMessageBuilder() {
        super(FlagMessage.defaultInstance);
    }

    public final FlagMessageBuilder cancelAll(String str) {
        getExtras();
        FlagMessage.access$5300((FlagMessage) this.cancelAll, str);
        return this;
    }

    /**
     * These boolean and int getters each forward to one FlagMessage method, so their meaning
     * follows FlagMessage.
     */
    public final boolean cancel() {
        return ((FlagMessage) this.cancelAll).valueOf();
    }

    public final String INotificationSideChannel() {
        return ((FlagMessage) this.cancelAll).cancel();
    }

    public final boolean asBinder() {
        return ((FlagMessage) this.cancelAll).INotificationSideChannel$Default();
    }

    public final boolean asInterface() {
        return ((FlagMessage) this.cancelAll).asBinder();
    }

    public final boolean valueOf() {
        return ((FlagMessage) this.cancelAll).INotificationSideChannel$Stub();
    }

    public final int values() {
        return ((FlagMessage) this.cancelAll).INotificationSideChannel();
    }

    public final boolean cancelAll() {
        return ((FlagMessage) this.cancelAll).values();
    }
}
