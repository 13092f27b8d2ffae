/*
 * Base for builders bound generically to their message type; clone delegates to the subclass's
 * cloneBuilder, so each builder defines its own copy.
 */
package common;

public abstract class BaseMessageBuilder<MessageType extends BaseMessage<MessageType, BuilderType>, BuilderType extends BaseMessageBuilder<MessageType, BuilderType>> implements MessageBuilder {
    @Override
    public Object clone() throws CloneNotSupportedException {
        return cloneBuilder();
    }

    // Returns a copy of this builder.
    public abstract BaseMessageBuilder cloneBuilder();
}
