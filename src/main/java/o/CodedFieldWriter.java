/*
 * Declares one write operation per field kind, each keyed by an int field number and able to fail
 * with IOException. Values may be scalars, strings, messages or untyped lists, and the behavior of
 * each write is left to the implementation.
 */
package o;

import java.io.IOException;
import java.util.List;

interface CodedFieldWriter {
    /**
     * List variants take a raw List, so element types are checked only by the implementing writer.
     * The effect of the boolean is also defined there.
     */
    void writeAnyList(int field, List values, boolean flag) throws IOException;

    void writeBool(int field, boolean value) throws IOException;

    void writeBoolList(int field, List values, boolean flag) throws IOException;

    void writeDefaultList(int field, List values, boolean flag) throws IOException;

    void writeDouble(int field, double value) throws IOException;

    void writeEnum(int field, int value) throws IOException;

    void writeEnumList(int field, List values, boolean flag) throws IOException;

    void writeFixed32(int field, int value) throws IOException;

    void writeFixed32List(int field, List values, boolean flag) throws IOException;

    void writeFixed64(int field, long value) throws IOException;

    void writeFixed64List(int field, List values, boolean flag) throws IOException;

    void writeFloat(int field, float value) throws IOException;

    void writeFloatList(int field, List values, boolean flag) throws IOException;

    /**
     * The group start and end writes are deprecated, and so is writeGroupEndField. writeGroupField
     * and writeGroupList are the non-deprecated group entries.
     */
    @Deprecated
    void writeGroup(int field) throws IOException;

    /**
     * Unlike writeMessage, which takes an EncodedMessage, this takes a plain Object plus a
     * WriteSchema, so the signature does not fix the value's type.
     */
    void writeGroupField(int field, Object value, WriteSchema schema) throws IOException;

    void writeGroupList(int field, List values, boolean flag) throws IOException;

    @Deprecated
    void writeGroupEnd(int field) throws IOException;

    @Deprecated
    void writeGroupEndField(int field, Object value, WriteSchema schema) throws IOException;

    /**
     * Int32, UInt32, SInt32, Fixed32 and SFixed32 all take a Java int, and Int64 and its kin all
     * take a long. Any difference between them lies entirely in the implementation.
     */
    void writeInt32(int field, int value) throws IOException;

    void writeInt64(int field, long value) throws IOException;

    /**
     * writeList and writeMessageList take no boolean, unlike the other list writers.
     * writeMessageListPacked adds the flag back for message lists.
     */
    void writeList(int field, List values) throws IOException;

    void writeMessage(int field, EncodedMessage message) throws IOException;

    void writeMessageList(int field, List values) throws IOException;

    void writeMessageListPacked(int field, List values, boolean flag) throws IOException;

    void writeSFixed32(int field, int value) throws IOException;

    void writeSFixed32List(int field, List values, boolean flag) throws IOException;

    void writeSFixed64(int field, long value) throws IOException;

    void writeSFixed64List(int field, List values, boolean flag) throws IOException;

    void writeSInt32(int field, int value) throws IOException;

    void writeSInt32List(int field, List values, boolean flag) throws IOException;

    void writeSInt64(int field, long value) throws IOException;

    void writeSInt64List(int field, List values, boolean flag) throws IOException;

    /**
     * Strings are passed as String, and no byte-array writer is declared here.
     */
    void writeString(int field, String value) throws IOException;

    void writeStringList(int field, List values, boolean flag) throws IOException;

    void writeUInt32(int field, int value) throws IOException;

    void writeUInt64(int field, long value) throws IOException;
}
