/*
 * A Dagger factory that hands out a new ItemPositionMap on each get call, while the provider
 * itself is a single shared instance.
 */
package o;

import dagger.internal.Factory;

public final class ItemPositionProvider implements Factory
{
   @Override
   public Object get()
   {
      // Each call builds a fresh map, so two callers never receive the same one.
      return this.createHashMap();
   }

   public ItemPositionMap createHashMap()
   {
      return newHashMap();
   }

   public static ItemPositionProvider instance()
   {
      return Holder.get();
   }

   public static ItemPositionMap newHashMap()
   {
      return new ItemPositionMap();
   }

   // Lazily created single instance of the provider.
   static final class Holder
   {
      /**
       * Set when Holder is first initialised, which the JVM does on the first instance() call.
       */
      private static final ItemPositionProvider INSTANCE = new ItemPositionProvider();
      static ItemPositionProvider get()
      {
         return Holder.INSTANCE;
      }
   }
}
