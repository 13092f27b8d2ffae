/*
 * Declares a reader over protocol-buffer wire data, with one typed method per field encoding. Most
 * scalar readers return a single value and have a List counterpart that takes a caller-supplied
 * list. Message, group and map readers take a MessageSchema or map-entry metadata plus a registry
 * argument of one shared type. Every member except readTag declares IOException.
 */
package o;

import java.io.IOException;
import java.util.List;
import java.util.Map;

interface ProtoReader {
    /**
     * Two single boolean readers are declared, readBool and readBoolean, and both share the one
     * list form readBoolList.
     */
    boolean readBool() throws IOException;

    void readBoolList(List<Boolean> list) throws IOException;

    boolean readBoolean() throws IOException;

    /**
     * Bytes fields come back as SimpleCursorAdapter values, and readBytesList takes a list of the
     * same type.
     */
    SimpleCursorAdapter readBytes() throws IOException;

    void readBytesList(List<SimpleCursorAdapter> list) throws IOException;

    double readDouble() throws IOException;

    void readDoubleList(List<Double> list) throws IOException;

    /**
     * Enum values are returned as raw ints rather than enum constants; readEnumList near the end
     * collects them into an Integer list.
     */
    int readEnum() throws IOException;

    /**
     * The Fixed readers are the fixed-width integer forms, separate from the varint-based Int,
     * UInt and SInt readers; the SFixed readers are their signed counterparts.
     */
    int readFixed32() throws IOException;

    void readFixed32List(List<Integer> list) throws IOException;

    long readFixed64() throws IOException;

    void readFixed64List(List<Long> list) throws IOException;

    float readFloat() throws IOException;

    void readFloatList(List<Float> list) throws IOException;

    <T> void readGroup(T message, MessageSchema<T> schema, InvalidProtocolBufferException$InvalidWireTypeException registry) throws IOException;

    /**
     * Deprecated, like readMessage; group lists are driven by a MessageSchema, while readMessage
     * takes a Class token instead.
     */
    @Deprecated
    <T> void readGroupList(List<T> list, MessageSchema<T> schema, InvalidProtocolBufferException$InvalidWireTypeException registry) throws IOException;

    int readInt32() throws IOException;

    long readInt64() throws IOException;

    void readInt64List(List<Long> list) throws IOException;

    void readIntList(List<Integer> list) throws IOException;

    <K, V> void readMap(Map<K, V> map, MapEntrySchema.Metadata<K, V> metadata, InvalidProtocolBufferException$InvalidWireTypeException registry) throws IOException;

    /**
     * Takes a Class token rather than a schema; readLazyMessage further down has the same shape
     * and is not deprecated.
     */
    @Deprecated
    <T> T readMessage(Class<T> type, InvalidProtocolBufferException$InvalidWireTypeException registry) throws IOException;

    <T> void readMessageList(List<T> list, MessageSchema<T> schema, InvalidProtocolBufferException$InvalidWireTypeException registry) throws IOException;

    <T> void readNestedGroup(T message, MessageSchema<T> schema, InvalidProtocolBufferException$InvalidWireTypeException registry) throws IOException;

    int readSFixed32() throws IOException;

    long readSFixed64() throws IOException;

    void readSFixed64List(List<Long> list) throws IOException;

    /**
     * In protobuf's sint encoding, values are ZigZag-coded varints, so a wire value of 1 reads as
     * -1 and 2 reads as 1.
     */
    int readSInt32() throws IOException;

    long readSInt64() throws IOException;

    void readSInt64List(List<Long> list) throws IOException;

    String readString() throws IOException;

    void readStringList(List<String> list) throws IOException;

    /**
     * Strings have two list readers, readStringList and readStringListRaw, next to the single
     * readers readString and readUtf8.
     */
    void readStringListRaw(List<String> list) throws IOException;

    /**
     * The only member with no IOException in its throws clause.
     */
    int readTag();

    int readUInt32() throws IOException;

    void readUInt32List(List<Integer> list) throws IOException;

    long readUInt64() throws IOException;

    void readUInt64List(List<Long> list) throws IOException;

    String readUtf8() throws IOException;

    void readEnumList(List<Integer> list) throws IOException;

    int readVarint32() throws IOException;

    <T> T readLazyMessage(Class<T> type, InvalidProtocolBufferException$InvalidWireTypeException registry) throws IOException;

    /**
     * The signed 32-bit list forms come last and pair with readSFixed32 and readSInt32 above.
     */
    void readSFixed32List(List<Integer> list) throws IOException;

    void readSInt32List(List<Integer> list) throws IOException;
}
