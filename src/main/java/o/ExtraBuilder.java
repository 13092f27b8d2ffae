/*
 * Builder for OptionsMessage whose one setter, after getExtras(), writes name and sets bit 8, the
 * same bit OptionsMessage.hasName() tests.
 */
package o;

import o.BrazeAmazonDeviceMessagingReceiver;

public final class ExtraBuilder extends BrazeAmazonDeviceMessagingReceiver {
    private ExtraBuilder() {
        super(OptionsMessage.defaultInstance);
    }

    public final ExtraBuilder setName(String s) {
        getExtras();
        ((OptionsMessage) this.cancelAll).bitField |= 8;
        ((OptionsMessage) this.cancelAll).name = s;
        return this;
    }

    ExtraBuilder(BuilderSwitchMap switchMap) {
        super(OptionsMessage.defaultInstance);
    }
}
