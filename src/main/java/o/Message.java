/*
 * Defines a serializable message model. A message reports its serialized size, writes itself to a
 * CodedOutputStream, exposes its unknown fields and a parser for its type, and hands out builders
 * through copyToBuilder or newBuilderForType. Builders produce messages with build or buildPartial
 * and merge input from another message or from a CodedInput resolved with an ExtensionLookup.
 */
package o;

import androidx.glance.appwidget.protobuf.CodedOutputStream;

public interface Message extends MessageBase {

    public interface Builder extends MessageBase, Cloneable {
        Message build();

        Message buildPartial();

        Builder mergeFrom(Message message);

        Builder mergeFrom(CodedInput codedInput, ExtensionLookup extensionLookup) throws java.io.IOException;
    }

    Builder copyToBuilder();

    UnknownFields getUnknownFields();

    MessageParser<? extends Message> getParserForType();

    int getSerializedSize();

    Builder newBuilderForType();

    void writeTo(CodedOutputStream codedOutputStream) throws java.io.IOException;
}
