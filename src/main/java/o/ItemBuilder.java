/*
 * Builder for ItemMessage with one setter: after getExtras() it writes title into the held message
 * and sets bit 2.
 */
package o;

import o.BrazeAmazonDeviceMessagingReceiver;

public final class ItemBuilder extends BrazeAmazonDeviceMessagingReceiver {
    private ItemBuilder() {
        super(ItemMessage.defaultInstance);
    }

    public final ItemBuilder setTitle(String str) {
        getExtras();
        ((ItemMessage) this.cancelAll).bitField |= 2;
        ((ItemMessage) this.cancelAll).title = str;
        return this;
    }

    ItemBuilder(BuilderSwitchMap switchMap) {
        super(ItemMessage.defaultInstance);
    }
}
