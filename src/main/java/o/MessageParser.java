/*
 * Parses a MessageType from either of two input kinds, each paired with a registry, declaring
 * InvalidProtocolBufferException on failure.
 */
package o;

import androidx.health.platform.client.proto.InvalidProtocolBufferException;

public interface MessageParser<MessageType>
{
    MessageType parseFrom(final copy_RFiDyg4default source, final WatchfaceSettingsMesg registry) throws InvalidProtocolBufferException;
    
    MessageType parseFrom(final DeserializedClassDescriptor input, final WatchfaceSettingsMesg registry) throws InvalidProtocolBufferException;
}
