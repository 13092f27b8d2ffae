/*
 * MessageBuilder seeded with UnknownDataPayload.DEFAULT_INSTANCE; the package-private constructor
 * ignores its argument and delegates.
 */
package o;

public final class UnknownDataMessage extends MessageBuilder {
    private UnknownDataMessage() {
        super(UnknownDataPayload.DEFAULT_INSTANCE);
    }

    UnknownDataMessage(UnknownDataAccess unknownDataAccess) {
        this();
    }
}
