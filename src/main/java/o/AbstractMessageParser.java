/*
 * Parses a protobuf-style message from a byte source in two stages. parsePartial decodes the
 * fields and checks that the input ended on a clean boundary. parseFrom then rejects a message
 * whose required fields are not set. parseMessage is the interface entry point and goes straight
 * to parseFrom, so callers of the interface always get the full check. Each failure carries the
 * partly built message.
 */
package o;

import androidx.glance.appwidget.protobuf.InvalidProtocolBufferException;
import androidx.glance.appwidget.protobuf.UninitializedMessageException;

public abstract class AbstractMessageParser<MessageType extends ProtoMessage> implements MessageParser
{
    private static final ParseRegistry EMPTY_REGISTRY;
    
    @Override
    public Object parseMessage(final MessageBytes bytes, final ParseRegistry registry) throws InvalidProtocolBufferException {
        return this.parseFrom(bytes, registry);
    }
    
    /**
     * BaseProtoMessage subclasses build their own exception; any other message gets a generic
     * UninitializedMessageException wrapping it.
     */
    private UninitializedMessageException toUninitializedException(final MessageType messageType) {
        if (messageType instanceof BaseProtoMessage) {
            return ((BaseProtoMessage)messageType).newUninitializedMessageException();
        }
        return new UninitializedMessageException(messageType);
    }
    
    private MessageType checkInitialized(final MessageType t) throws InvalidProtocolBufferException {
        // A null message passes through unchanged. Only a non-null message that reports itself
        // uninitialized is converted to an InvalidProtocolBufferException, with the message
        // attached as the unfinished result.
        if (t != null && !t.isInitialized()) {
            throw this.toUninitializedException(t).asInvalidProtocolBufferException().setUnfinishedMessage(t);
        }
        return t;
    }
    
    public MessageType parsePartial(final MessageBytes bytes, final ParseRegistry registry) throws InvalidProtocolBufferException {
        final MessageInput input = bytes.newInput();
        final ProtoMessage message = (ProtoMessage)this.parsePartialFrom(input, registry);
        try {
            // The whole input must have been consumed.
            input.checkLastTag(0);
            return (MessageType)message;
        }
        catch (InvalidProtocolBufferException e) {
            // Only failures from the trailing-tag check are caught here, so the caller still
            // receives the fields decoded before it; exceptions thrown inside parsePartialFrom
            // propagate untouched.
            throw e.setUnfinishedMessage(message);
        }
    }
    
    public MessageType parseFrom(final MessageBytes bytes, final ParseRegistry registry) throws InvalidProtocolBufferException {
        return this.checkInitialized(this.parsePartial(bytes, registry));
    }
    
    static {
        EMPTY_REGISTRY = ParseRegistry.getEmptyRegistry();
    }
}
