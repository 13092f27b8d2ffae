/*
 * Decodes protocol buffer fields from a CodedInputReader into a builder of type B, and leaves
 * storage to subclasses through the abstract put, build and conversion methods. readAll drives the
 * loop, and readField reads one tag, splits it into field number and wire type, and hands the
 * decoded value to the put method for that wire type. A start-group tag recurses: the group's
 * fields fill a fresh builder from newBuilder, and buildMessage turns that builder into a T that
 * putMessageField stores.
 */
package o;

import androidx.glance.appwidget.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

abstract class MessageFieldReader<T, B> {
  MessageFieldReader() {}

  abstract T buildMessage(B object);

  abstract void setMessageField(Object output, T object);

  abstract void putMessageField(B builder, int fieldNumber, T object);

  abstract void putBytes(B output, int fieldNumber, ByteSequence bytes);

  abstract B newBuilder();

  abstract void putInt(B output, int fieldNumber, int value);

  abstract void putLongField(B output, int fieldNumber, long value);

  abstract void putLongValue(B output, int fieldNumber, long value);

  abstract void makeImmutable(Object builder);

  abstract T newMutableMessage(Object output);

  abstract B toBuilder(Object output);

  abstract void putMessage(Object output, B builder);

  abstract T merge(T target, T ancestor1);

  abstract int sizeOf(T input);

  abstract boolean hasNext(CodedInputReader input);

  abstract int count(T input);

  abstract void readUnknown(T input, FieldReader reader) throws IOException;

  abstract void readMessage(T input, FieldReader reader) throws IOException;

  /**
   * Reads fields until getBytesUntilLimit reports Integer.MAX_VALUE or readField returns false on
   * an end-group tag; the loop body is empty because readField does all the work.
   */
  final void readAll(B target, CodedInputReader reader) throws IOException {
    while (reader.getBytesUntilLimit() != Integer.MAX_VALUE && readField(target, reader)) {
    }
  }

  /**
   * Returns true after storing one field and false only for an end-group tag, which is how a
   * nested readAll knows its group is over.
   */
  final boolean readField(B target, CodedInputReader reader) throws IOException {
    final int tag = reader.readTag();
    final int fieldNumber = TagFormat.getTagFieldNumber(tag);
    switch (TagFormat.getTagWireType(tag)) {
      case 0: // varint
        {
          putLongField(target, fieldNumber, reader.readVarint64());
          return true;
        }
      case 5: // fixed32
        {
          putInt(target, fieldNumber, reader.readFixed32());
          return true;
        }
      case 1: // fixed64
        {
          putLongValue(target, fieldNumber, reader.readFixed64());
          return true;
        }
      case 2: // length-delimited
        {
          putBytes(target, fieldNumber, reader.readBytes());
          return true;
        }
      case 3: // start group
        {
          final B subBuilder = newBuilder();
          // The matching end tag uses the same field number with wire type 4, so a group opened
          // for one field cannot be closed by another field's end tag.
          final int endTag = TagFormat.makeTag(fieldNumber, 4);
          readAll(subBuilder, reader);
          // A tag other than the expected end tag means the group is malformed, so decoding stops
          // with an exception before the group is stored in target.
          if (endTag != reader.readTag()) {
            throw InvalidProtocolBufferException.valueOf();
          }
          putMessageField(target, fieldNumber, buildMessage(subBuilder));
          return true;
        }
      case 4: // end group
        {
          return false;
        }
      // Wire types outside 0 to 5, such as 6 or 7, have no decoding here and are rejected.
      default:
        throw InvalidProtocolBufferException.values();
    }
  }
}
