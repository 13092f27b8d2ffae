/*
 * Builds messages from MessageDefaults.INSTANCE; the package constructor ignores its argument and
 * delegates.
 */
package o;

public final class RedirectMessageBuilder extends MessageBuilder {

    private RedirectMessageBuilder() {
        super(MessageDefaults.INSTANCE);
    }

    RedirectMessageBuilder(VisibilitiesPrivate visibilitiesPrivate) {
        this();
    }
}
