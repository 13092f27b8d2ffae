/*
 * Builder for Contact, started from Contact.defaultInstance; the package constructor ignores its
 * argument.
 */
package o;

public final class ContactBuilder extends BrazeAmazonDeviceMessagingReceiver {
    ContactBuilder(MessageSwitchMap switchMap) {
        this();
    }

    private ContactBuilder() {
        super(Contact.defaultInstance);
    }
}
