/*
 * Defines a chainable JSON writer: every writing method returns a JsonSink, so calls can be strung
 * together, and each may throw IOException. It extends Closeable, so it can be used in
 * try-with-resources.
 */
package app;

import java.io.Closeable;
import java.io.IOException;

public interface JsonSink extends Closeable {
  JsonSink beginArray(JsonToken token) throws IOException;

  JsonSink value(double number) throws IOException;

  JsonSink beginArray() throws IOException;

  JsonSink nullValue() throws IOException;

  JsonSink nullValue(long number) throws IOException;

  JsonSink endObject() throws IOException;

  JsonSink endObject(int number) throws IOException;

  JsonSink endObject(boolean flag) throws IOException;

  /**
   * This is the only member that returns a String and declares no IOException.
   */
  String getPath();

  JsonSink endArray() throws IOException;

  JsonSink beginObject() throws IOException;

  JsonSink beginObject(String name) throws IOException;

  JsonSink beginObject(JsonValue value) throws IOException;

  JsonSink value(String text) throws IOException;
}
