/*
 * Abstract sink whose subclasses write a given slice of a byte array.
 */
package app;

import java.io.IOException;

public abstract class BytesWriter {
   public abstract void writeBytes(byte[] buffer, int offset, int length) throws IOException;
}
