/*
 * An iterator over nothing: hasNext is always false, next always throws NoSuchElementException,
 * and remove is unsupported.
 */
package o;

import java.util.Iterator;
import java.util.NoSuchElementException;

final class EmptyIterator implements Iterator {
   @Override
   public final Object next() {
      throw new NoSuchElementException();
   }

   @Override
   public final boolean hasNext() {
      return false;
   }

   @Override
   public final void remove() {
      throw new java.lang.UnsupportedOperationException();
   }
}
