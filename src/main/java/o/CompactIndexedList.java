/*
 * A random-access List whose at method yields another CompactIndexedList, alongside compact and
 * trim.
 */
package o;

import java.util.List;
import java.util.RandomAccess;

public interface CompactIndexedList extends List, RandomAccess {
   CompactIndexedList at(int index);

   boolean compact();

   void trim();
}
