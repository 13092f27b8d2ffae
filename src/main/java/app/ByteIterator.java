/*
 * Raw Iterator extended with nextByte, which yields the next element as a byte.
 */
package app;

import java.util.Iterator;

public interface ByteIterator extends Iterator {
    byte nextByte();
}
