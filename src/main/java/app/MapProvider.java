/*
 * Supplies a new ProvidedMap on each get() while exposing one shared MapProvider through a nested
 * holder class. get() calls createMap(), which calls the static newMap() to construct the map.
 * getInstance() returns the instance that Holder creates during its own class initialization.
 * Holder keeps its own pair of counters, separate from the outer class's.
 */
package app;

public final class MapProvider implements dagger.internal.Factory {
   // Counters driving the opaque branch checks below
   private static int counter;
   private static int otherCounter = 1;

   @Override
   public Object get() {
      int step = counter + 91;
      otherCounter = step % 128;
      ProvidedMap map;
      if (step % 2 != 0) {
         map = this.createMap();
      } else {
         map = this.createMap();
         ((Object) null).hashCode();
      }

      step = otherCounter + 111;
      counter = step % 128;
      if (step % 2 != 0) {
         ((Object) null).hashCode();
      }

      return map;
   }

   public ProvidedMap createMap() {
      int step = counter + 53;
      otherCounter = step % 128;
      ProvidedMap map = newMap();
      step = counter + 31;
      otherCounter = step % 128;
      return map;
   }

   /**
    * The JVM runs Holder's initializer on first use of Holder, so the shared instance is created
    * once and only when it is first needed.
    */
   public static MapProvider getInstance() {
      int step = counter + 49;
      otherCounter = step % 128;
      MapProvider provider = Holder.getInstance();
      step = otherCounter + 123;
      counter = step % 128;
      if (step % 2 != 0) {
         int quotient = 42 / 0;
      }

      return provider;
   }

   public static ProvidedMap newMap() {
      ProvidedMap map = new ProvidedMap();
      int step = otherCounter + 91;
      counter = step % 128;
      return map;
   }

   // Lazily created single instance
   static final class Holder {
      private static int counter = 1;
      /**
       * This field is initialized before the static block below, since static initializers run in
       * textual order.
       */
      private static final MapProvider getInstance = new MapProvider();
      private static int otherCounter;

      static {
         int step = counter + 73;
         otherCounter = step % 128;
         if (step % 2 != 0) {
            int length = ((Object[]) null).length;
         }
      }

      static MapProvider getInstance() {
         int step = counter + 57;
         otherCounter = step % 128;
         MapProvider instance;
         if (step % 2 != 0) {
            instance = getInstance;
            int quotient = 84 / 0;
         } else {
            instance = getInstance;
         }

         return instance;
      }
   }
}
