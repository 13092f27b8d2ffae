/*
 * Declares the calls a writer must accept to emit values keyed by an int field number. These cover
 * single ints, longs, floats, doubles, booleans, Strings and objects, lists of each, maps
 * described by MapEntryCodec.Metadata, and objects paired with a ValueSchema. Every write may
 * throw IOException. Most list overloads take a boolean packed flag. getOrder returns one of the
 * two Order constants, so callers can learn the field direction the writer reports.
 */
package app;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public interface ProtoWriter {
    /**
     * The only two values getOrder can report.
     */
    enum Order {
        ASCENDING,
        DESCENDING
    }

    void writeEnum(int fieldNumber, int value) throws IOException;

    @Deprecated
    void writeField(int fieldNumber) throws IOException;

    /**
     * Because int and long overloads share a name, an int argument binds to the int version. Pass
     * a long such as 5L to reach the long one.
     */
    void writeField(int fieldNumber, int value) throws IOException;

    void writeField(int fieldNumber, long value) throws IOException;

    void writeField(int fieldNumber, String value) throws IOException;

    @Deprecated
    void writeField(int fieldNumber, List<?> list, ValueSchema schema) throws IOException;

    /**
     * Generic element types are erased, so overloads sharing a name must differ in their other
     * parameters. This one differs by its boolean, and the List<String> overload differs by having
     * no third parameter.
     */
    void writeField(int fieldNumber, List<Integer> list, boolean packed) throws IOException;

    void writeField(int fieldNumber, List<String> list) throws IOException;

    Order getOrder();

    void writeFixed(int fieldNumber, int value) throws IOException;

    void writeFixed(int fieldNumber, long value) throws IOException;

    void writeMessage(int fieldNumber, int value) throws IOException;

    void writeMessage(int fieldNumber, long value) throws IOException;

    void writeMessage(int fieldNumber, Object value) throws IOException;

    /**
     * Differs from the overload below only by its third parameter type, ValueSchema versus
     * boolean, which is what lets both exist after erasure.
     */
    void writeMessage(int fieldNumber, List<?> list, ValueSchema schema) throws IOException;

    void writeMessage(int fieldNumber, List<Integer> list, boolean packed) throws IOException;

    void writeMessage(int fieldNumber, boolean value) throws IOException;

    void writeNested(int fieldNumber, int value) throws IOException;

    void writeNested(int fieldNumber, long value) throws IOException;

    void writeNested(int fieldNumber, FieldData value) throws IOException;

    void writeNested(int fieldNumber, Object value, ValueSchema schema) throws IOException;

    void writeNested(int fieldNumber, List<FieldData> list) throws IOException;

    void writeNested(int fieldNumber, List<Double> list, boolean packed) throws IOException;

    <K, V> void writeNested(int fieldNumber, MapEntryCodec.Metadata<K, V> metadata, Map<K, V> map) throws IOException;

    /**
     * Every writePacked method takes the field number, a list of boxed elements and the packed
     * flag, in that order.
     */
    void writePackedBools(int fieldNumber, List<Boolean> list, boolean packed) throws IOException;

    void writePackedEnums(int fieldNumber, List<Integer> list, boolean packed) throws IOException;

    void writePackedFixed64s(int fieldNumber, List<Long> list, boolean packed) throws IOException;

    void writePackedFloats(int fieldNumber, List<Float> list, boolean packed) throws IOException;

    void writePackedInt32s(int fieldNumber, List<Integer> list, boolean packed) throws IOException;

    void writePackedInt64s(int fieldNumber, List<Long> list, boolean packed) throws IOException;

    void writePackedSInt32s(int fieldNumber, List<Integer> list, boolean packed) throws IOException;

    void writePackedSInt64s(int fieldNumber, List<Long> list, boolean packed) throws IOException;

    void writePackedUInt32s(int fieldNumber, List<Integer> list, boolean packed) throws IOException;

    void writePackedUInt64s(int fieldNumber, List<Long> list, boolean packed) throws IOException;

    @Deprecated
    void writeValue(int fieldNumber) throws IOException;

    void writeValue(int fieldNumber, double value) throws IOException;

    void writeValue(int fieldNumber, float value) throws IOException;

    void writeValue(int fieldNumber, int value) throws IOException;

    void writeValue(int fieldNumber, long value) throws IOException;

    @Deprecated
    void writeValue(int fieldNumber, Object value, ValueSchema schema) throws IOException;

    /**
     * Distinct from writeField and writeMessage list overloads only by name, since erasure leaves
     * the parameter lists alike in shape.
     */
    void writeValue(int fieldNumber, List<Long> list, boolean packed) throws IOException;
}
