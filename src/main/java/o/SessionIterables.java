/*
 * Holds one iterator and one iterable, built once when the class loads. The two static accessors
 * hand out these same instances on every call.
 */
package o;

import java.util.Iterator;

final class SessionIterables {
   private static final java.lang.Iterable ITERABLE;
   private static final Iterator ITERATOR;

   static {
      ITERATOR = new SessionIterator();
      ITERABLE = new SessionIterable();
   }

   static Iterator iterator() {
      return ITERATOR;
   }

   static java.lang.Iterable iterable() {
      return ITERABLE;
   }
}
