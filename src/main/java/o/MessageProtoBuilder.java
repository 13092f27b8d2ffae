/*
 * Builds a Message from its default instance; setName checks mutability first and returns the
 * builder for chaining.
 */
package o;

public final class MessageProtoBuilder extends GeneratedBuilder {

    private MessageProtoBuilder() {
        super(Message.DEFAULT_INSTANCE);
    }

    public final MessageProtoBuilder setName(String str) {
        checkMutable();
        ((Message) instance).setName(str);
        return this;
    }

}
