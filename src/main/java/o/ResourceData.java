/*
 * Iterator that can also supply values one byte at a time through nextByte.
 */
package o;

import java.util.Iterator;

public interface ResourceData extends Iterator {
    byte nextByte();
}
