/*
 * Reads protobuf wire-format fields into a builder of type B and builds values of type T. The
 * abstract put methods store each decoded field by its number. parseField decodes one tag, routes
 * the value by wire type and recurses into groups through parseUntilEnd.
 */
package app;

import java.io.IOException;

abstract class FieldReader<T, B> {
    abstract int count(T t);

    abstract T merge(T t, T t2);

    abstract T build(B b);

    abstract B newBuilder();

    abstract B newBuilder(Object obj);

    abstract void putBytes(B b, int i, ByteData bytes);

    abstract void putInt(B b, int i, int i2);

    abstract void putLong(B b, int i, long j);

    abstract void putLongField(B b, int i, long j);

    abstract void putMessage(B b, int i, T t);

    abstract void store(Object obj, T t);

    abstract T fromObject(Object obj);

    abstract void mergeFrom(T t, FieldOutput output) throws IOException;

    abstract int sizeOf(T t);

    abstract void writeTo(T t, FieldOutput output) throws IOException;

    abstract void initialize(Object obj, B b);

    abstract void validate(Object obj);

    /**
     * Stops when the reader reports Integer.MAX_VALUE as the field number, or when parseField
     * returns false on an end-group tag.
     */
    final void parseUntilEnd(B message, FieldInput reader) throws IOException {
        do {
            if (reader.getFieldNumber() == Integer.MAX_VALUE) {
                return;
            }
        } while (parseField(message, reader));
    }

    abstract boolean isAtEnd(FieldInput input);

    /**
     * Wire types 0, 1, 2 and 5 map to varint, fixed64, length-delimited and fixed32 values. Type 3
     * opens a nested group, and any type above 5 throws.
     */
    final boolean parseField(B message, FieldInput reader) throws IOException {
        int tag = reader.readTag();
        int number = WireTags.fieldNumber(tag);
        switch (WireTags.wireType(tag)) {
            case 0:
                putLongField(message, number, reader.readInt64());
                return true;
            case 1:
                putLong(message, number, reader.readFixed64());
                return true;
            case 2:
                putBytes(message, number, reader.readBytes());
                return true;
            case 3:
                B subBuilder = newBuilder();
                // The group must close with the same field number and wire type 4. For example, a
                // group on field 7 needs makeTag(7, 4), or parsing throws.
                int endTag = WireTags.makeTag(number, 4);
                parseUntilEnd(subBuilder, reader);
                if (endTag == reader.readTag()) {
                    putMessage(message, number, build(subBuilder));
                    return true;
                }
                throw androidx.datastore.preferences.protobuf.InvalidProtocolBufferException.values();
            case 4:
                // An end-group tag ends the enclosing parseUntilEnd loop without storing anything.
                return false;
            case 5:
                putInt(message, number, reader.readFixed32());
                return true;
            default:
                throw androidx.datastore.preferences.protobuf.InvalidProtocolBufferException.valueOf();
        }
    }
}
