/*
 * Declares a protocol-buffer-style message that can write itself to a CodedOutputStream, report
 * its encoded size, convert itself to bytes, expose its parser and produce builders, whose build
 * and buildUnvalidated both return messages.
 */
package o;

import androidx.datastore.preferences.protobuf.CodedOutputStream;

import java.io.IOException;

public interface SerializableMessage extends MessageBase {
    void writeTo(CodedOutputStream codedOutputStream) throws IOException;

    MessageParser<? extends SerializableMessage> getParser();

    MessageBytes toBytes();

    Builder newBuilder();

    int getSerializedSize();

    Builder toBuilder();

    public interface Builder extends MessageBase, Cloneable {
        Builder mergeFrom(SerializableMessage message);

        SerializableMessage build();

        SerializableMessage buildUnvalidated();
    }
}
