/*
 * Parses a message from a byte source in two stages. parsePartialFrom opens a reader, hands it to
 * the reader-based parsePartialFrom overload, and then requires the last tag to be 0. parseFrom
 * wraps that and rejects a non-null message whose isInitialized is false. Each failure carries the
 * partly parsed message through setUnfinishedMessage. The MessageParser entry point parse goes
 * straight to parseFrom.
 */
package o;

import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;

public abstract class BaseMessageParser<MessageType extends ProtoMessage> implements MessageParser {
    private static final ParseRegistry defaultRegistry = ParseRegistry.getDefault();

    @Override
    public Object parse(ByteSource byteSource, ParseRegistry registry) throws InvalidProtocolBufferException {
        return parseFrom(byteSource, registry);
    }

    /**
     * BaseProtoMessage instances build their own exception; any other message is wrapped in a
     * generic UninitializedMessageException.
     */
    private androidx.datastore.preferences.protobuf.UninitializedMessageException toUninitializedException(MessageType message) {
        if (message instanceof BaseProtoMessage) {
            return ((BaseProtoMessage) message).newUninitializedException();
        }
        return new androidx.datastore.preferences.protobuf.UninitializedMessageException(message);
    }

    private MessageType checkMessageInitialized(MessageType message) throws InvalidProtocolBufferException {
        // A null message passes through unchanged rather than failing here.
        if (message == null || message.isInitialized()) {
            return message;
        }
        throw toUninitializedException(message).asInvalidProtocolBufferException().setUnfinishedMessage(message);
    }

    public MessageType parsePartialFrom(ByteSource byteSource, ParseRegistry registry) throws InvalidProtocolBufferException {
        InputReader reader = byteSource.openReader();
        ProtoMessage message = (ProtoMessage) parsePartialFrom(reader, registry);
        try {
            // the whole input must have been consumed
            reader.checkLastTag(0);
            return (MessageType) message;
        } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(message);
        }
    }

    public MessageType parseFrom(ByteSource byteSource, ParseRegistry registry) throws InvalidProtocolBufferException {
        return checkMessageInitialized(parsePartialFrom(byteSource, registry));
    }
}
