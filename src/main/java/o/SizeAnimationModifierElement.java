/*
 * Contract for writing message fields, where every call is tagged with a field number. There are
 * single-value writers for 32- and 64-bit integers in several variants, floating point, bool,
 * enum, string and bytes. Most of these have a matching list writer. Nested values go through
 * writeMessage or the deprecated group methods, both of which take a FieldSchema. Every method may
 * throw IOException.
 */
package o;

import java.io.IOException;
import java.util.List;

interface SizeAnimationModifierElement {
    /**
     * The group start marker, writeGroup and the end marker are all deprecated; writeMessage is
     * the non-deprecated way to write a nested value.
     */
    @Deprecated
    void writeStartGroup(int fieldNumber) throws IOException;

    void writeInt32(int fieldNumber, int value) throws IOException;

    void writeInt64(int fieldNumber, long value) throws IOException;

    @Deprecated
    void writeGroup(int fieldNumber, Object value, FieldSchema schema) throws IOException;

    /**
     * Lists are raw Lists, so element types are not checked at compile time; implementations must
     * cast each element.
     */
    void writeBytesList(int fieldNumber, List list) throws IOException;

    /**
     * Numeric, bool and enum list writers take a packed flag; the bytes and string list writers do
     * not.
     */
    void writeInt32List(int fieldNumber, List list, boolean packed) throws IOException;

    void writeBytes(int fieldNumber, ByteValue value) throws IOException;

    void writeDoubleList(int fieldNumber, List list, boolean packed) throws IOException;

    void writeInt64List(int fieldNumber, List list, boolean packed) throws IOException;

    void writeDouble(int fieldNumber, double value) throws IOException;

    void writeFloat(int fieldNumber, float value) throws IOException;

    void writeFixed32(int fieldNumber, int value) throws IOException;

    void writeFixed64(int fieldNumber, long value) throws IOException;

    void writeFixed32List(int fieldNumber, List list, boolean packed) throws IOException;

    void writeFloatList(int fieldNumber, List list, boolean packed) throws IOException;

    void writeBoolList(int fieldNumber, List list, boolean packed) throws IOException;

    void writeSFixed32(int fieldNumber, int value) throws IOException;

    void writeSFixed64(int fieldNumber, long value) throws IOException;

    void writeSFixed32List(int fieldNumber, List list, boolean packed) throws IOException;

    void writeUInt64List(int fieldNumber, List list, boolean packed) throws IOException;

    void writeUInt32(int fieldNumber, int value) throws IOException;

    void writeUInt64(int fieldNumber, long value) throws IOException;

    /**
     * The FieldSchema passed in describes the nested value being written.
     */
    void writeMessage(int fieldNumber, Object value, FieldSchema schema) throws IOException;

    void writeStringList(int fieldNumber, List list) throws IOException;

    void writeUInt32List(int fieldNumber, List list, boolean packed) throws IOException;

    void writeEnum(int fieldNumber, int value) throws IOException;

    void writeEnumList(int fieldNumber, List list, boolean packed) throws IOException;

    void writeFixed64List(int fieldNumber, List list, boolean packed) throws IOException;

    void writeSFixed64List(int fieldNumber, List list, boolean packed) throws IOException;

    void writeSInt64List(int fieldNumber, List list, boolean packed) throws IOException;

    @Deprecated
    void writeEndGroup(int fieldNumber) throws IOException;

    void writeSInt32(int fieldNumber, int value) throws IOException;

    void writeSInt64(int fieldNumber, long value) throws IOException;

    void writeString(int fieldNumber, String value) throws IOException;

    void writeSInt32List(int fieldNumber, List list, boolean packed) throws IOException;

    void writeBool(int fieldNumber, boolean value) throws IOException;
}
