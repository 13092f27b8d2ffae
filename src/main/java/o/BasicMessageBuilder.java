/*
 * Builder for BasicMessage, started from BasicMessage's shared default instance.
 */
package o;

public final class BasicMessageBuilder extends BrazeAmazonDeviceMessagingReceiver {
    BasicMessageBuilder(MethodSwitchMap switchMap) {
        this();
    }

    private BasicMessageBuilder() {
        super(BasicMessage.defaultInstance);
    }
}
