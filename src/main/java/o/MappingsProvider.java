/*
 * Supplies Mappings objects for injection from one shared MappingsProvider: getInstance returns
 * the instance that the nested Holder creates in its static initializer, get calls
 * provideMappings, and that calls the static createMappings, which builds a new Mappings on each
 * call. Each method also updates static counters, kept within 0 to 127 by the modulo; Holder has
 * its own pair, separate from the outer class's.
 */
package o;

public final class MappingsProvider implements ObjectProvider {
   private static int seedA = 1;
   private static int seedB = 0;

   @Override
   public Object get() {
      int zero = 2 % 2;
      int step = seedA + 121;
      seedB = step % 128;
      Mappings mappings;
      if(step % 2 != 0) {
         mappings = this.provideMappings();
         int fail = 14 / 0;
      } else {
         mappings = this.provideMappings();
      }
      step = seedB + 117;
      seedA = step % 128;
      int parity = step % 2;
      return mappings;
   }

   public Mappings provideMappings() {
      int zero = 2 % 2;
      int step = seedB + 9;
      seedA = step % 128;
      if(step % 2 == 0) {
         createMappings();
         ((Object)null).hashCode();
         throw null;
      }
      return createMappings();
   }

   public static MappingsProvider getInstance() {
      int zero = 2 % 2;
      int step = seedA + 113;
      seedB = step % 128;
      MappingsProvider provider;
      if(step % 2 != 0) {
         provider = Holder.get();
         int fail = 44 / 0;
      } else {
         provider = Holder.get();
      }
      step = seedB + 9;
      seedA = step % 128;
      if(step % 2 == 0) {
         ((Object)null).hashCode();
         throw null;
      }
      return provider;
   }

   public static Mappings createMappings() {
      int zero = 2 % 2;
      // A fresh Mappings is built on every call; only the provider itself is shared.
      Mappings mappings = new Mappings();
      int step = seedB + 115;
      seedA = step % 128;
      int parity = step % 2;
      return mappings;
   }

   /**
    * Holds the single MappingsProvider; the JVM runs this class's static initializer once, on
    * first use, so INSTANCE is created lazily without explicit locking.
    */
   static final class Holder {
      private static int seedA = 0;
      private static final MappingsProvider INSTANCE;
      private static int seedB;

      static {
         seedB = 1;
         INSTANCE = new MappingsProvider();
         int step = seedA + 59;
         seedB = step % 128;
         if(step % 2 == 0) {
            throw null;
         }
      }

      static MappingsProvider get() {
         int zero = 2 % 2;
         int counter = seedB;
         int step = counter + 79;
         seedA = step % 128;
         MappingsProvider provider;
         if(step % 2 != 0) {
            provider = INSTANCE;
            int fail = 8 / 0;
         } else {
            provider = INSTANCE;
         }
         counter += 47;
         seedA = counter % 128;
         int parity = counter % 2;
         return provider;
      }
   }
}
