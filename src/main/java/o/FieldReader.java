/*
 * Declares the read operations of a field-by-field decoder. getTag and getFieldNumber identify the
 * current field, each scalar method returns one decoded value, and each list method fills a List
 * the caller supplies instead of returning a new one. Message, group and map reads decode nested
 * content with a FieldSchema or MapEntrySpec.EntryTypes plus an ExtensionTable. The merge variants
 * write into an existing target object instead of creating one.
 */
package o;

import java.io.IOException;
import java.util.List;
import java.util.Map;

interface FieldReader {
    int readInt32() throws IOException;

    /**
     * Byte fields come back as ByteChunk values, here and in readBytes, not as byte arrays.
     */
    void readBytesList(List<ByteChunk> list) throws IOException;

    /**
     * Takes the same parameters as readMessageList, but this group variant is marked deprecated.
     */
    @java.lang.Deprecated
    <T> void readGroupList(List<T> list, FieldSchema<T> schema, ExtensionTable extensions) throws IOException;

    void readFloatList(List<Float> list) throws IOException;

    int readUInt32() throws IOException;

    /**
     * Both readString and readStringUtf8 return String, and nothing in this interface says how
     * their decoding differs.
     */
    String readString() throws IOException;

    <T> T readMessage(Class<T> type, ExtensionTable extensions) throws IOException;

    <T> void mergeMessage(T target, FieldSchema<T> schema, ExtensionTable extensions) throws IOException;

    void readBoolList(List<Boolean> list) throws IOException;

    boolean readBool() throws IOException;

    long readSInt64() throws IOException;

    void readInt64List(List<Long> list) throws IOException;

    long readInt64() throws IOException;

    void readInt32List(List<Integer> list) throws IOException;

    long readUInt64() throws IOException;

    void readUInt32List(List<Integer> list) throws IOException;

    <T> void readMessageList(List<T> list, FieldSchema<T> schema, ExtensionTable extensions) throws IOException;

    double readDouble() throws IOException;

    <T> void mergeGroup(T target, FieldSchema<T> schema, ExtensionTable extensions) throws IOException;

    void readSInt32List(List<Integer> list) throws IOException;

    int readSInt32() throws IOException;

    void readSInt64List(List<Long> list) throws IOException;

    int readFixed32() throws IOException;

    void readFixed64List(List<Long> list) throws IOException;

    int readSFixed32() throws IOException;

    void readFixed32List(List<Integer> list) throws IOException;

    String readStringUtf8() throws IOException;

    boolean skipField() throws IOException;

    int readEnum() throws IOException;

    void readStringUtf8List(List<String> list) throws IOException;

    long readSFixed64() throws IOException;

    void readSFixed32List(List<Integer> list) throws IOException;

    @java.lang.Deprecated
    <T> T readGroup(Class<T> type, ExtensionTable extensions) throws IOException;

    ByteChunk readBytes() throws IOException;

    void readEnumList(List<Integer> list) throws IOException;

    int getTag() throws IOException;

    void readSFixed64List(List<Long> list) throws IOException;

    <K, V> void readMap(Map<K, V> map, MapEntrySpec.EntryTypes<K, V> entryTypes, ExtensionTable extensions) throws IOException;

    /**
     * The only method here that declares no IOException, so callers can query it without handling
     * input errors.
     */
    int getFieldNumber();

    long readFixed64() throws IOException;

    void readStringList(List<String> list) throws IOException;

    void readDoubleList(List<Double> list) throws IOException;

    float readFloat() throws IOException;

    void readUInt64List(List<Long> list) throws IOException;
}
