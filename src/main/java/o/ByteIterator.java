/*
 * Extends the raw Iterator with nextByte, which returns a primitive byte.
 */
package o;

import java.util.Iterator;

public interface ByteIterator extends Iterator {
   byte nextByte();
}
