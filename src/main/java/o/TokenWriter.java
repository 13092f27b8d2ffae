/*
 * Streaming JSON writer contract. Each method writes one token or value and returns the writer so
 * calls chain; getPath reports the current position.
 */
package o;

import java.io.Closeable;
import java.io.IOException;

public interface TokenWriter extends Closeable {
   String getPath();
   TokenWriter beginArray() throws IOException;
   TokenWriter beginObject() throws IOException;
   TokenWriter endArray() throws IOException;
   TokenWriter endObject() throws IOException;
   /**
    * Writes an already-formed JSON value as given.
    */
   TokenWriter jsonValue(RawJsonValue value) throws IOException;
   /**
    * Sets the member name for the next value written inside an object.
    */
   TokenWriter name(String name) throws IOException;
   TokenWriter nullValue() throws IOException;
   TokenWriter value(String value) throws IOException;
   TokenWriter value(int value) throws IOException;
   TokenWriter value(JsonValueHolder value) throws IOException;
   TokenWriter value(long value) throws IOException;
   TokenWriter value(boolean value) throws IOException;
   TokenWriter value(double value) throws IOException;
}
