/*
 * Builder for SettingsMessage with no setters; both constructors start from
 * SettingsMessage.defaultInstance and ignore the switchMap argument.
 */
package o;

import o.BrazeAmazonDeviceMessagingReceiver;

public final class SettingsBuilder extends BrazeAmazonDeviceMessagingReceiver {
    private SettingsBuilder() {
        super(SettingsMessage.defaultInstance);
    }

    SettingsBuilder(BuilderSwitchMap switchMap) {
        super(SettingsMessage.defaultInstance);
    }
}
