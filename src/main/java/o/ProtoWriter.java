/*
 * Declares a writer whose write methods all take an int first, followed by a scalar, string, list,
 * map or object value. getFieldOrder reports one of two orders. Several list overloads carry an
 * extra boolean flag, and the object and list overloads that need encoding take a MessageCodec.
 */
package o;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public interface ProtoWriter {

    public enum FieldOrder {
        ASCENDING,
        DESCENDING
    }

    FieldOrder getFieldOrder();

    void writeField(int i, double d) throws IOException;

    void writeField(int i, int i2) throws IOException;

    /**
     * An int argument selects the (int, int) overload above; reaching this one needs a long-typed
     * value or a literal with an L suffix.
     */
    void writeField(int i, long j) throws IOException;

    void writeField(int i, String str) throws IOException;

    void writeField(int i, List<String> list) throws IOException;

    /**
     * Generic list types erase to List, so same-name list overloads must differ in arity or other
     * parameters; separate names such as writeInts and writeEnums keep equal shapes apart.
     */
    void writeField(int i, List<Integer> list, boolean z) throws IOException;

    void writeLongList(int i, List<Long> list, boolean z) throws IOException;

    void writePackedLongs(int i, List<Long> list, boolean z) throws IOException;

    void writeUnpackedLongList(int i, List<Long> list, boolean z) throws IOException;

    void writeLongs(int i, List<Long> list, boolean z) throws IOException;

    void writeInts(int i, List<Integer> list, boolean z) throws IOException;

    void writePackedIntList(int i, List<Integer> list, boolean z) throws IOException;

    void writeEnums(int i, List<Integer> list, boolean z) throws IOException;

    void writeIntList(int i, List<Integer> list, boolean z) throws IOException;

    void writeMessage(int i, int i2) throws IOException;

    void writeMessage(int i, long j) throws IOException;

    /**
     * Overload choice is static: an argument declared as Object lands here even if it is a
     * MessageDialog1 at run time.
     */
    void writeMessage(int i, Object obj) throws IOException;

    void writeMessage(int i, List<Boolean> list, boolean z) throws IOException;

    void writeMessage(int i, MessageDialog1 messageDialog1) throws IOException;

    void writeRaw(int i, int i2) throws IOException;

    void writeRaw(int i, long j) throws IOException;

    void writeRaw(int i, Object obj, MessageCodec codec) throws IOException;

    void writeRaw(int i, List<MessageDialog1> list) throws IOException;

    void writeRaw(int i, List<?> list, MessageCodec codec) throws IOException;

    void writeRaw(int i, List<Double> list, boolean z) throws IOException;

    void writeRaw(int i, boolean z) throws IOException;

    void writeRepeated(int i, int i2) throws IOException;

    void writeRepeated(int i, List<Float> list, boolean z) throws IOException;

    void writeScalar(int i, float f) throws IOException;

    void writeScalar(int i, int i2) throws IOException;

    void writeScalar(int i, long j) throws IOException;

    void writeScalar(int i, List<Integer> list, boolean z) throws IOException;

    void writeValue(int i, int i2) throws IOException;

    void writeValue(int i, long j) throws IOException;

    void writeValue(int i, List<Long> list, boolean z) throws IOException;

    <K, V> void writeValue(int i, MapEntrySpec.EntryTypes<K, V> entryTypes, Map<K, V> map) throws IOException;

    /**
     * This and the next three members are deprecated, so callers get compiler warnings.
     */
    @Deprecated
    void writeField(int i) throws IOException;

    @Deprecated
    void writeValue(int i) throws IOException;

    @Deprecated
    void writeValue(int i, Object obj, MessageCodec codec) throws IOException;

    @Deprecated
    void writeValue(int i, List<?> list, MessageCodec codec) throws IOException;
}
