/*
 * Declares package-private write operations that each take an int field number first, followed by
 * a value or by nothing. The overloads cover double, float, int, long, boolean, String, List,
 * WritableValue, and an Object paired with a ValueSchema. Most list-taking methods also take a
 * boolean useProgressive, whose effect is left to implementations. Every method can throw
 * IOException, so callers must handle failures of the underlying output. Many names share the
 * identical (int, List, boolean) parameter list, so callers choose the operation by name rather
 * than by argument type.
 */
package o;

import java.io.IOException;
import java.util.List;

interface EventBufferChannel {
  /**
   * Marked deprecated, so compilers warn at each use. This form carries only the field number and
   * no value.
   */
  @Deprecated
  void writeValue(int fieldNumber) throws IOException;

  void writeValue(int fieldNumber, double value) throws IOException;

  void writeValue(int fieldNumber, float value) throws IOException;

  void writeValue(int fieldNumber, int value) throws IOException;

  void writeValue(int fieldNumber, long value) throws IOException;

  void writeValue(int fieldNumber, Object value, ValueSchema schema) throws IOException;

  void writeValue(int fieldNumber, List value, boolean useProgressive) throws IOException;

  void writeValueDefault(int fieldNumber, List value, boolean useProgressive) throws IOException;

  void writeValueStub(int fieldNumber, List value, boolean useProgressive) throws IOException;

  void writeValueStubProxy(int fieldNumber, List value, boolean useProgressive) throws IOException;

  void writeValueParcel(int fieldNumber, List value, boolean useProgressive) throws IOException;

  void writeRepeated(int fieldNumber, List value, boolean useProgressive) throws IOException;

  void writeBatch(int fieldNumber, List value, boolean useProgressive) throws IOException;

  void writeEntry(int fieldNumber, int value) throws IOException;

  void writeEntry(int fieldNumber, List value, boolean useProgressive) throws IOException;

  void writeItem(int fieldNumber, int value) throws IOException;

  void writeItem(int fieldNumber, long value) throws IOException;

  /**
   * Deprecated like the no-value forms; here the untyped Object value travels with its
   * ValueSchema.
   */
  @Deprecated
  void writeItem(int fieldNumber, Object value, ValueSchema schema) throws IOException;

  /**
   * writeItem and writeField each also have a list overload without the useProgressive flag.
   */
  void writeItem(int fieldNumber, List value) throws IOException;

  void writeItem(int fieldNumber, List value, boolean useProgressive) throws IOException;

  void writeAll(int fieldNumber, int value) throws IOException;

  void writeAll(int fieldNumber, long value) throws IOException;

  void writeAll(int fieldNumber, List value, boolean useProgressive) throws IOException;

  void writeAll(int fieldNumber, WritableValue value) throws IOException;

  void writeAll(int fieldNumber, boolean value) throws IOException;

  void writeSequence(int fieldNumber, List value, boolean useProgressive) throws IOException;

  void writeSeries(int fieldNumber, List value, boolean useProgressive) throws IOException;

  void writeField(int fieldNumber, int value) throws IOException;

  void writeField(int fieldNumber, long value) throws IOException;

  void writeField(int fieldNumber, String value) throws IOException;

  void writeField(int fieldNumber, List value) throws IOException;

  void writeField(int fieldNumber, List value, boolean useProgressive) throws IOException;

  @Deprecated
  void writeFlag(int fieldNumber) throws IOException;

  void writeFlag(int fieldNumber, int value) throws IOException;

  void writeFlag(int fieldNumber, long value) throws IOException;

  void writeFlag(int fieldNumber, List value, boolean useProgressive) throws IOException;
}
