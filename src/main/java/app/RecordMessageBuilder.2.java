/*
 * Builder for RecordMessage that always starts from RecordMessage.DEFAULT_INSTANCE, whichever
 * constructor is used.
 */
package app;

public final class RecordMessageBuilder extends MessageBuilderBase {
    private RecordMessageBuilder() {
        super(RecordMessage.DEFAULT_INSTANCE);
    }

    /**
     * The marker argument is not stored or read.
     */
    RecordMessageBuilder(BuilderAccess marker) {
        super(RecordMessage.DEFAULT_INSTANCE);
    }
}
