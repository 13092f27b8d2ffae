/*
 * Receiver whose two constructors both pass ReceiverConfig.defaultInstance to the superclass; the
 * manager argument is never stored.
 */
package o;

public final class BrazeMessagingReceiver extends BrazeAmazonDeviceMessagingReceiver {
    private BrazeMessagingReceiver() {
        super(ReceiverConfig.defaultInstance);
    }

    BrazeMessagingReceiver(MessagingManager brazeManager) {
        super(ReceiverConfig.defaultInstance);
    }
}
