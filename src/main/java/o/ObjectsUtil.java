/*
 * Null-tolerant equality: two nulls or the same reference count as equal, and otherwise
 * first.equals(second) decides.
 */
package o;

public final class ObjectsUtil {
   public static boolean equal(Object first, Object second) {
      boolean result;
      if (first != second && (first == null || !first.equals(second))) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }
}
