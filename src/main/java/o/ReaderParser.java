/*
 * Parses a value of type T from a Reader; reading may throw IOException.
 */
package o;

import java.io.IOException;
import java.io.Reader;

public interface ReaderParser<T> {
    T parse(Reader reader) throws IOException;
}
