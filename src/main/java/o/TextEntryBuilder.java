/*
 * Builder for TextEntry, started from TextEntry.defaultInstance; the package constructor ignores
 * its argument.
 */
package o;

public final class TextEntryBuilder extends BrazeAmazonDeviceMessagingReceiver {
    TextEntryBuilder(MessageSwitchMap switchMap) {
        this();
    }

    private TextEntryBuilder() {
        super(TextEntry.defaultInstance);
    }
}
