/*
 * Builder for ProtoMessage records that always starts from the shared ProtoMessage.INSTANCE.
 */
package common;

public final class PreInstalledAppRecord extends ProtoMessageBuilder<ProtoMessage, PreInstalledAppRecord> {
    private PreInstalledAppRecord() {
        super(ProtoMessage.INSTANCE);
    }

    /**
     * The token argument is never read; it only gives package code a route to the private
     * constructor.
     */
    PreInstalledAppRecord(ConstructorToken token) {
        this();
    }
}
