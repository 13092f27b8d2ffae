/*
 * Contract for a protobuf-style message. It writes itself to a CodedOutputStream or converts to
 * bytes, reports its serialized size, and exposes a parser. It also converts to and from a
 * Builder, which merges other messages and builds new ones.
 */
package app;

import androidx.datastore.preferences.protobuf.CodedOutputStream;

import java.io.IOException;

public interface ProtoMessage extends ProtoMessageOrBuilder {
   void writeTo(CodedOutputStream output) throws IOException;

   ProtoBytes toBytes();

   Builder newBuilder();

   MessageParser<? extends ProtoMessage> getParser();

   Builder toBuilder();

   int getSerializedSize();

   public interface Builder extends ProtoMessageOrBuilder, Cloneable {
      Builder mergeFrom(ProtoMessage message);

      ProtoMessage buildPartial();

      ProtoMessage build();
   }
}
