/*
 * Wraps another ValueAdapter so that nulls are rejected in both directions. Each rejection throws
 * JsonDataException with the reader's or writer's path, and non-null data goes to the delegate
 * unchanged.
 */
package o;

import com.squareup.moshi.JsonDataException;

import java.io.IOException;

public final class NonNullValueAdapter<T> extends ValueAdapter<T> {
  private final ValueAdapter<T> delegate;

  public NonNullValueAdapter(ValueAdapter<T> delegate) {
    this.delegate = delegate;
  }

  @Override public T fromJson(ValueReader reader) throws IOException {
    // peek consumes nothing, so the delegate still reads the token from its start.
    if (reader.peek() == ValueReader.Token.NULL) {
      String path = reader.getPath();
      throw new JsonDataException("Unexpected null at " + path);
    }
    return delegate.fromJson(reader);
  }

  @Override public void toJson(ValueWriter writer, T value) throws IOException {
    if (value == null) {
      String path = writer.getPath();
      throw new JsonDataException("Unexpected null at " + path);
    }
    delegate.toJson(writer, value);
  }

  @Override public String toString() {
    return delegate + ".nonNull()";
  }
}
