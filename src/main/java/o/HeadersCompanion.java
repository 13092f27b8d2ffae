/*
 * Builder over LiteMessage's default instance, which outside code creates only through the
 * constructor that takes a VisibilitiesPrivate marker.
 */
package o;

public final class HeadersCompanion extends LiteMessageBuilder {
    private HeadersCompanion() {
        super(LiteMessage.defaultInstance);
    }

    HeadersCompanion(VisibilitiesPrivate marker) {
        this();
    }
}
