/*
 * An Iterator over Byte that adds cancelAll, which returns a primitive byte.
 */
package o;

import java.util.Iterator;

public interface setDisableAdvertisingIdentifiers extends Iterator<Byte> {
    byte cancelAll();
}
