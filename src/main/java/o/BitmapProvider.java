/*
 * Serves as a Dagger factory whose get hands out a fresh BitmapResult, built by createResult
 * through obtainResult, while the static create returns one shared provider kept by the nested
 * Holder class. Every method also updates the static counter and cursor fields, which all
 * instances share, by adding a constant and reducing modulo 128. The returned object comes from
 * the same call on either parity branch.
 */
package o;

/**
 * Singleton factory that supplies new {@link BitmapResult} instances; the shared
 * {@link BitmapProvider} is obtained via {@link #create()}.
 */
public final class BitmapProvider implements dagger.internal.Factory {
   /**
    * Shared by all instances and static methods, and kept in the range 0 to 127 by the modulo 128
    * updates.
    */
   private static int counter;
   /**
    * Starts at 1 and is rewritten by several methods, so its value at any moment depends on the
    * order of earlier calls.
    */
   private static int cursor = 1;

   /**
    * Returns a new BitmapResult on each call; for example, with counter at 0 the sum is 91, cursor
    * becomes 91, and the odd branch calls obtainResult, the same call the even branch makes.
    */
   @Override
   public Object get() {
      BitmapResult result;
      int i = counter + 91;
      cursor = i % 128;
      if (i % 2 == 0) {
         result = obtainResult();
         try {
            Object[] objectArray = null;
            int n = objectArray.length;
         } catch (Throwable throwable) {
            throw throwable;
         }
      } else {
         result = obtainResult();
      }
      int next = cursor + 57;
      counter = next % 128;
      if (next % 2 != 0) {
         try {
            Object object = null;
            object.hashCode();
         } catch (Throwable throwable) {
            throw throwable;
         }
      }
      return result;
   }
   /**
    * Delegates to createResult, so each call yields a distinct BitmapResult instead of reusing
    * one.
    */
   public BitmapResult obtainResult() {
      int n = counter + 43;
      cursor = n % 128;
      int n2 = n % 2;
      BitmapResult bitmapResult = BitmapProvider.createResult();
      int next = counter + 19;
      cursor = next % 128;
      if (next % 2 == 0) {
         try {
            Object[] objectArray = null;
            int n3 = objectArray.length;
         } catch (Throwable throwable) {
            throw throwable;
         }
      }
      return bitmapResult;
   }
   /**
    * Returns the single instance held by Holder, so repeated calls give the same provider; both
    * parity branches read it the same way.
    */
   public static BitmapProvider create() {
      BitmapProvider bitmapProvider;
      int n = cursor + 65;
      counter = n % 128;
      if (n % 2 != 0) {
         bitmapProvider = Holder.instance();
         try {
            Object object = null;
            object.hashCode();
         } catch (Throwable throwable) {
            throw throwable;
         }
      } else {
         bitmapProvider = Holder.instance();
      }
      return bitmapProvider;
   }
   /**
    * The BitmapResult is constructed before the shared counters are touched.
    */
   public static BitmapResult createResult() {
      BitmapResult bitmapResult = new BitmapResult();
      int sum = cursor + 51;
      counter = sum % 128;
      if (sum % 2 != 0) {
         try {
            int n = 51 / 0;
         } catch (Throwable throwable) {
            throw throwable;
         }
      }
      return bitmapResult;
   }
   /**
    * Holds the shared {@link BitmapProvider} instance.
    */
   static final class Holder {
      /**
       * Created once in the static initializer when Holder is first initialized, which the first
       * call to create triggers.
       */
      private static final BitmapProvider INSTANCE;
      private static int guard;
      private static int sequence;
      static {
         guard = 1;
         INSTANCE = new BitmapProvider();
         int n = sequence + 73;
         guard = n % 128;
         if (n % 2 == 0) {
            try {
               int n2 = 36 / 0;
            } catch (Throwable throwable) {
               throw throwable;
            }
         }
      }

      /**
       * Reads the INSTANCE set by the static initializer; guard and sequence belong to Holder and
       * are separate from the outer class's counters.
       */
      static BitmapProvider instance() {
         int n = guard + 69;
         sequence = n % 128;
         int n2 = n % 2;
         BitmapProvider bitmapProvider = INSTANCE;
         int next = sequence + 115;
         guard = next % 128;
         if (next % 2 == 0) {
            try {
               Object object = null;
               object.hashCode();
            } catch (Throwable throwable) {
               throw throwable;
            }
         }
         return bitmapProvider;
      }
   }
}
