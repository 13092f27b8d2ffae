/*
 * Class loading puts a newCopyBuilder into the volatile static instance field.
 */
package o;

public final class NotCompletedCountUpdater {
   private static volatile setValueTo instance;

   public static void update(int count) {
   }

   public static void clear() {
   }

   static {
      instance = new newCopyBuilder();
   }
}
