package o;

public final class MessageBuilder extends GeneratedBuilder {

    private MessageBuilder() {
        super(Message.DEFAULT_INSTANCE);
    }

    public final MessageBuilder setName(String str) {
        // Runs before each write to instance.
        checkMutable();
        ((Message) instance).setName(str);
        return this;
    }

}
