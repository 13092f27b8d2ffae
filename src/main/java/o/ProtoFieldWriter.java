/*
 * Declares a writer that message serialization code calls to emit one field at a time. Each call
 * names the field number and passes a value of one protobuf wire type. Scalar methods write a
 * single value and list methods write a repeated field. Message, group and map methods also pass a
 * FieldSchema or entry metadata, so the writer can encode nested values. getOrder tells callers
 * whether the writer expects fields in ascending or descending order.
 */
package o;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public interface ProtoFieldWriter {

  public enum SortOrder {
    ASCENDING,
    DESCENDING
  }

  /**
   * writeStartGroup and writeEndGroup must pair up with the same field number around a group's
   * fields; groups are protobuf's deprecated form of nested messages.
   */
  @Deprecated
  void writeEndGroup(int fieldNumber) throws IOException;

  void writeEnum(int fieldNumber, int value) throws IOException;

  void writeFixed32(int fieldNumber, int value) throws IOException;

  void writeFloat(int fieldNumber, float value) throws IOException;

  @Deprecated
  void writeGroup(int fieldNumber, Object value, FieldSchema schema) throws IOException;

  void writeInt32(int fieldNumber, int value) throws IOException;

  /**
   * The SInt variants use protobuf zigzag encoding, so small negative numbers stay short. With
   * plain int32, a value such as -1 takes ten bytes.
   */
  void writeSInt32(int fieldNumber, int value) throws IOException;

  /**
   * When packed is true, the repeated field is written as one length-delimited record holding
   * every element. When it is false, each element gets its own tag.
   */
  void writeSInt32List(int fieldNumber, List<Integer> list, boolean packed) throws IOException;

  void writeSInt64(int fieldNumber, long value) throws IOException;

  void writeSInt64List(int fieldNumber, List<Long> list, boolean packed) throws IOException;

  void writeSFixed32(int fieldNumber, int value) throws IOException;

  void writeSFixed32List(int fieldNumber, List<Integer> list, boolean packed) throws IOException;

  void writeSFixed64(int fieldNumber, long value) throws IOException;

  void writeSFixed64List(int fieldNumber, List<Long> list, boolean packed) throws IOException;

  SortOrder getOrder();

  void writeBool(int fieldNumber, boolean value) throws IOException;

  void writeInt64(int fieldNumber, long value) throws IOException;

  /**
   * The unsigned types arrive in Java's signed int and long, so values above the signed maximum
   * come in as negative numbers with the same bits.
   */
  void writeUInt32(int fieldNumber, int value) throws IOException;

  void writeUInt64(int fieldNumber, long value) throws IOException;

  /**
   * The schema tells the writer how to serialize the nested object's own fields.
   */
  void writeMessage(int fieldNumber, Object value, FieldSchema schema) throws IOException;

  <K, V> void writeMap(int fieldNumber, MapEntryInfo.EntryMetadata<K, V> metadata, Map<K, V> map) throws IOException;

  void writeBytes(int fieldNumber, BytesValue value) throws IOException;

  @Deprecated
  void writeStartGroup(int fieldNumber) throws IOException;

  void writeString(int fieldNumber, String value) throws IOException;

  void writeInt64List(int fieldNumber, List<Long> list, boolean packed) throws IOException;

  void writeFixed32List(int fieldNumber, List<Integer> list, boolean packed) throws IOException;

  /**
   * String, bytes and message lists take no packed flag, because protobuf packs only fixed-size
   * and varint elements.
   */
  void writeStringList(int fieldNumber, List<String> list) throws IOException;

  void writeFixed64(int fieldNumber, long value) throws IOException;

  void writeInt32List(int fieldNumber, List<Integer> list, boolean packed) throws IOException;

  void writeObject(int fieldNumber, Object value) throws IOException;

  void writeUInt32List(int fieldNumber, List<Integer> list, boolean packed) throws IOException;

  void writeBoolList(int fieldNumber, List<Boolean> list, boolean packed) throws IOException;

  void writeDouble(int fieldNumber, double value) throws IOException;

  @Deprecated
  void writeGroupList(int fieldNumber, List<?> list, FieldSchema schema) throws IOException;

  void writeUInt64List(int fieldNumber, List<Long> list, boolean packed) throws IOException;

  void writeMessageList(int fieldNumber, List<?> list, FieldSchema schema) throws IOException;

  void writeEnumList(int fieldNumber, List<Integer> list, boolean packed) throws IOException;

  void writeFixed64List(int fieldNumber, List<Long> list, boolean packed) throws IOException;

  void writeBytesList(int fieldNumber, List<BytesValue> list) throws IOException;

  void writeDoubleList(int fieldNumber, List<Double> list, boolean packed) throws IOException;

  void writeFloatList(int fieldNumber, List<Float> list, boolean packed) throws IOException;
  
}
