package app;

public final class ConversationPushDataBuilder extends BuilderBase<ConversationPushData, ConversationPushDataBuilder> {
    private ConversationPushDataBuilder() {
        super(ConversationPushData.INSTANCE);
    }

    // Package-level entry point; the tag argument only selects this constructor.
    ConversationPushDataBuilder(AccessTag tag) {
        super(ConversationPushData.INSTANCE);
    }
}
