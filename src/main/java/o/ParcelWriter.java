/*
 * Declares a writer that encodes values under integer field numbers. Single-value methods take one
 * value, and list methods take a List. Numeric and boolean list methods also take a packed flag
 * whose effect is up to the implementation. Object methods take a Codec that does the encoding.
 * sortOrder() exposes an order setting that callers can query.
 */
package o;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public interface ParcelWriter {

    /**
     * The two values sortOrder() can report; the interface attaches no behaviour to either.
     */
    enum SortOrder {
        ASCENDING,
        DESCENDING
    }

    void writeInt(int field, int value) throws IOException;

    void writeLong(int field, long value) throws IOException;

    /**
     * Elements are encoded through the supplied Codec rather than by the writer itself.
     */
    void writeObjects(int field, List<?> values, Codec codec) throws IOException;

    void writeLongs(int field, List<Long> values, boolean packed) throws IOException;

    /**
     * Many method groups share one signature shape, (field, List, packed); they differ only in
     * name here, so their meaning comes from the implementation.
     */
    void putLongs(int field, List<Long> values, boolean packed) throws IOException;

    void writeInts(int field, List<Integer> values, boolean packed) throws IOException;

    void putInts(int field, List<Integer> values, boolean packed) throws IOException;

    void addLongs(int field, List<Long> values, boolean packed) throws IOException;

    void putInt(int field, int value) throws IOException;

    void appendLongs(int field, List<Long> values, boolean packed) throws IOException;

    void addInts(int field, List<Integer> values, boolean packed) throws IOException;

    /**
     * Deprecated, like putMarker; it takes only a field number and no value.
     */
    @Deprecated
    void writeMarker(int field) throws IOException;

    void addInt(int field, int value) throws IOException;

    void addLong(int field, long value) throws IOException;

    /**
     * Item lists, like string lists, take no packed flag.
     */
    void writeItems(int field, List<Item> values) throws IOException;

    void appendInts(int field, List<Integer> values, boolean packed) throws IOException;

    /**
     * Lets callers ask the writer which SortOrder it uses before writing.
     */
    SortOrder sortOrder();

    @Deprecated
    void putMarker(int field) throws IOException;

    void appendInt(int field, int value) throws IOException;

    void appendLong(int field, long value) throws IOException;

    /**
     * Has the same parameters as writeObject, which is not deprecated.
     */
    @Deprecated
    void putObject(int field, Object value, Codec codec) throws IOException;

    void writeBooleans(int field, List<Boolean> values, boolean packed) throws IOException;

    void writeBoolean(int field, boolean value) throws IOException;

    void emitLongs(int field, List<Long> values, boolean packed) throws IOException;

    void writeFloats(int field, List<Float> values, boolean packed) throws IOException;

    void emitInts(int field, List<Integer> values, boolean packed) throws IOException;

    void emitInt(int field, int value) throws IOException;

    void emitLong(int field, long value) throws IOException;

    /**
     * Takes an untyped value with no Codec, so the choice of encoding rests with the
     * implementation.
     */
    void writeValue(int field, Object value) throws IOException;

    void writeObject(int field, Object value, Codec codec) throws IOException;

    void writeString(int field, String value) throws IOException;

    /**
     * Has the same parameters as writeObjects, which is not deprecated.
     */
    @Deprecated
    void putObjects(int field, List<?> values, Codec codec) throws IOException;

    void writeDoubles(int field, List<Double> values, boolean packed) throws IOException;

    void writeDouble(int field, double value) throws IOException;

    void writeFloat(int field, float value) throws IOException;

    void storeInt(int field, int value) throws IOException;

    void storeLong(int field, long value) throws IOException;

    void writeStrings(int field, List<String> values) throws IOException;

    void storeInts(int field, List<Integer> values, boolean packed) throws IOException;

    /**
     * Writes a single Item; writeItems is the list form.
     */
    void writeItem(int field, Item value) throws IOException;

    <K, V> void writeMap(int field, MapEntry.KeyValue<K, V> keyValue, Map<K, V> map) throws IOException;
}
