/*
 * Builds an Item, not a list: the setters call getExtras() and then an Item access$ method, and
 * the getters read the Item held in cancelAll. The list getters wrap Item's live lists in
 * Collections.unmodifiableList, so callers see later changes, but any write through the view
 * throws UnsupportedOperationException.
 */
package o;

import java.util.Collections;
import java.util.List;

public final class FlagMessageListBuilder extends BrazeAmazonDeviceMessagingReceiver {
    FlagMessageListBuilder(MessageSwitchMap switchMap) {
        this();
    }

    private FlagMessageListBuilder() {
        super(Item.defaultInstance);
    }

    public final FlagMessage cancel(int i) {
        return ((Item) this.cancelAll).values(i);
    }

    public final FlagMessageListBuilder cancel(int i, FlagMessageBuilder flagMessageBuilder) {
        getExtras();
        // The builder becomes a FlagMessage through its IconCompatParcelizer() call and is stored
        // over slot i of the Item's articles.
        Item.access$6000((Item) this.cancelAll, i, (FlagMessage) flagMessageBuilder.IconCompatParcelizer());
        return this;
    }

    public final int valueOf() {
        return ((Item) this.cancelAll).INotificationSideChannel();
    }

    public final FlagMessageListBuilder cancelAll() {
        getExtras();
        Item.access$5300((Item) this.cancelAll);
        return this;
    }

    public final String INotificationSideChannel() {
        return ((Item) this.cancelAll).INotificationSideChannel$Default();
    }

    public final List values() {
        return Collections.unmodifiableList(((Item) this.cancelAll).INotificationSideChannel$Stub());
    }

    public final List cancel() {
        return Collections.unmodifiableList(((Item) this.cancelAll).INotificationSideChannel$_Parcel());
    }
}
