/*
 * Declares a package-private contract for reading ints, longs, floats, doubles, booleans, strings,
 * lists, maps and nested objects from an underlying source. Methods that return void take a
 * caller-supplied List instead of returning one. Nested values are handled either through a Class
 * or through a ValueUnmarshaller, and in every such method this is paired with a SizeTracker.
 * Every method except readIntValue declares IOException, so callers must handle I/O failure for
 * all the others.
 */
package o;

import java.io.IOException;
import java.util.List;
import java.util.Map;

interface ParcelableReader {
    /**
     * Deprecated; readTyped declares the same Class and SizeTracker parameters and the same return
     * type.
     */
    @Deprecated
    <T> T readParcelable(Class<T> cls, SizeTracker sizeTracker) throws IOException;

    WindowInsetsControllerCompat$Impl23 readInsetsController() throws IOException;

    void writeDoublesValue(List<Double> list) throws IOException;

    int readInt() throws IOException;

    void writeLongsValue(List<Long> list) throws IOException;

    int readLength() throws IOException;

    void writeFloatsValue(List<Float> list) throws IOException;

    int readCount() throws IOException;

    void writeIntegersValue(List<Integer> list) throws IOException;

    int readSize() throws IOException;

    void writeStringsValue(List<String> list) throws IOException;

    boolean readBoolean() throws IOException;

    long readLong() throws IOException;

    int readIndex() throws IOException;

    void readLongList(List<Long> list) throws IOException;

    long readLongValue() throws IOException;

    long readLongField() throws IOException;

    void readLongValues(List<Long> list) throws IOException;

    float readFloat() throws IOException;

    void readIntegerList(List<Integer> list) throws IOException;

    int readIntField() throws IOException;

    /**
     * Deprecated; readWith has the identical ValueUnmarshaller and SizeTracker signature.
     */
    @Deprecated
    <T> T readObject(ValueUnmarshaller<T> unmarshaller, SizeTracker sizeTracker) throws IOException;

    /**
     * Takes a list of the same WindowInsetsControllerCompat$Impl23 type that readInsetsController
     * returns one at a time.
     */
    void readInsetsControllers(List<WindowInsetsControllerCompat$Impl23> list) throws IOException;

    double readDouble() throws IOException;

    <T> T readTyped(Class<T> cls, SizeTracker sizeTracker) throws IOException;

    <T> T readWith(ValueUnmarshaller<T> unmarshaller, SizeTracker sizeTracker) throws IOException;

    void readIntValues(List<Integer> list) throws IOException;

    long readLongEntry() throws IOException;

    void readLongEntries(List<Long> list) throws IOException;

    void readIntEntries(List<Integer> list) throws IOException;

    long readLongCode() throws IOException;

    void readStringList(List<String> list) throws IOException;

    String readString() throws IOException;

    void readIntCodes(List<Integer> list) throws IOException;

    String readStringValue() throws IOException;

    void readLongCodes(List<Long> list) throws IOException;

    /**
     * Unlike the rest of the interface, this method declares no IOException, so callers need no
     * try block for it.
     */
    int readIntValue();

    void writeBooleansValue(List<Boolean> list) throws IOException;

    /**
     * Deprecated; writeListWith takes the same list, ValueUnmarshaller and SizeTracker arguments.
     */
    @Deprecated
    <T> void writeList(List<T> list, ValueUnmarshaller<T> marshaller, SizeTracker sizeTracker) throws IOException;

    void readIntFields(List<Integer> list) throws IOException;

    <T> void writeListWith(List<T> list, ValueUnmarshaller<T> marshaller, SizeTracker sizeTracker) throws IOException;

    <K, V> void readMap(Map<K, V> map, MapEntryCodec.EntryTypes<K, V> entryTypes, SizeTracker sizeTracker) throws IOException;

    boolean readFlag() throws IOException;

    int readCode() throws IOException;
}
