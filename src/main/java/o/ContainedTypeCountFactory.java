/*
 * Builds ContainedTypeCount objects from six injected providers. get hands off to createCount,
 * which calls each provider once and passes the six values to the static newCount, so every call
 * yields a new object built from fresh provider values. newFactory builds the factory itself and
 * stores the providers without calling them. Every method also rewrites the two static counters,
 * which all instances share and which the modulo keeps between 0 and 127.
 */
package o;

public final class ContainedTypeCountFactory implements InjectionFactory {
   // State for the opaque branch checks in the methods below.
   private static int counter = 1;
   /**
    * Holds the latest step modulo 128. It is written alternately with counter, so the values a
    * method sees depend on which methods ran before it.
    */
   private static int savedCounter;
   /**
    * Each provider is called once per created object, and no result is cached between calls.
    */
   private final javax.inject.Provider<CircularRevealFrameLayout> layoutProvider;
   private final javax.inject.Provider<DataCursor> cursorProvider;
   private final javax.inject.Provider<WebDialogCompanion> companionProvider;
   private final javax.inject.Provider<KotshiPolarisTagJsonAdapter> adapterProvider;
   private final javax.inject.Provider<TypeSource> typeProvider;
   private final javax.inject.Provider<Rotator> rotateProvider;

   public ContainedTypeCountFactory(javax.inject.Provider<CircularRevealFrameLayout> layoutProvider, javax.inject.Provider<DataCursor> cursorProvider, javax.inject.Provider<WebDialogCompanion> companionProvider, javax.inject.Provider<KotshiPolarisTagJsonAdapter> adapterProvider, javax.inject.Provider<TypeSource> typeProvider, javax.inject.Provider<Rotator> rotateProvider) {
      this.layoutProvider = layoutProvider;
      this.cursorProvider = cursorProvider;
      this.companionProvider = companionProvider;
      this.adapterProvider = adapterProvider;
      this.typeProvider = typeProvider;
      this.rotateProvider = rotateProvider;
   }

   @Override
   public Object get() {
      int unused = 2 % 2;
      int step = counter + 5;
      savedCounter = step % 128;
      int parity = step % 2;
      ContainedTypeCount count = this.createCount();
      int nextStep = savedCounter + 61;
      counter = nextStep % 128;
      if (nextStep % 2 == 0) {
         throw null;
      } else {
         return count;
      }
   }

   public ContainedTypeCount createCount() {
      int unused = 2 % 2;
      int step = counter + 109;
      savedCounter = step % 128;
      int parity = step % 2;
      // The providers are called in parameter order, layout first and rotate last, so any side
      // effects they have happen in that order.
      ContainedTypeCount count = newCount(this.layoutProvider.get(), this.cursorProvider.get(), this.companionProvider.get(), this.adapterProvider.get(), this.typeProvider.get(), this.rotateProvider.get());
      int nextStep = savedCounter + 97;
      counter = nextStep % 128;
      int nextParity = nextStep % 2;
      return count;
   }

   /**
    * Only wraps the constructor. No provider is resolved until get or createCount runs.
    */
   public static ContainedTypeCountFactory newFactory(javax.inject.Provider<CircularRevealFrameLayout> layoutProvider, javax.inject.Provider<DataCursor> cursorProvider, javax.inject.Provider<WebDialogCompanion> companionProvider, javax.inject.Provider<KotshiPolarisTagJsonAdapter> adapterProvider, javax.inject.Provider<TypeSource> typeProvider, javax.inject.Provider<Rotator> rotateProvider) {
      int unused = 2 % 2;
      ContainedTypeCountFactory factory = new ContainedTypeCountFactory(layoutProvider, cursorProvider, companionProvider, adapterProvider, typeProvider, rotateProvider);
      int step = counter + 1;
      savedCounter = step % 128;
      if (step % 2 != 0) {
         ((Object)null).hashCode();
         throw null;
      } else {
         return factory;
      }
   }

   /**
    * Builds the object directly from values that are already resolved, for callers that hold
    * values rather than providers.
    */
   public static ContainedTypeCount newCount(CircularRevealFrameLayout layout, DataCursor cursor, WebDialogCompanion companion, KotshiPolarisTagJsonAdapter adapter, TypeSource type, Rotator rotate) {
      int unused = 2 % 2;
      ContainedTypeCount count = new ContainedTypeCount(layout, cursor, companion, adapter, type, rotate);
      int step = savedCounter + 67;
      counter = step % 128;
      if (step % 2 == 0) {
         ((Object)null).hashCode();
         throw null;
      } else {
         return count;
      }
   }
}
