/*
 * Builds FilteredEntryList objects for a dagger factory. A call to get runs createList, which
 * reads one ListSource and one ListProperty from the two stored providers and passes them to the
 * static newList, which builds the list. Every method also moves the two static counters
 * branchState and branchSeed, keeping each in 0 to 127 with modulo 128, and picks a path by the
 * parity of the sum. All instances and threads share these counters, so the path a call takes
 * depends on the calls made before it.
 */
package o;

import javax.inject.Provider;

public final class FilteredListFactory implements dagger.internal.Factory {
   // Counters that only steer the opaque branches below
   private static int branchState;
   private static int branchSeed = 1;
   /**
    * Supplies the ListSource argument passed to newList for each list.
    */
   private final Provider<ListSource> kClassProvider;
   private final Provider<ListProperty> propertyProvider;

   public FilteredListFactory(Provider<ListSource> kClassProvider, Provider<ListProperty> propertyProvider) {
      this.kClassProvider = kClassProvider;
      this.propertyProvider = propertyProvider;
   }

   /**
    * With branchState at its starting value 0, step is 15 and branchSeed becomes 15; the odd step
    * leads to the return.
    */
   public static FilteredListFactory create(Provider<ListSource> sourceProvider, Provider<ListProperty> propertyProvider) {
      int unused = 2 % 2;
      FilteredListFactory factory = new FilteredListFactory(sourceProvider, propertyProvider);
      int step = branchState + 15;
      branchSeed = step % 128;
      if (step % 2 == 0) {
         throw null;
      }

      return factory;
   }

   /**
    * Builds a list straight from the given arguments without using providers, then updates
    * branchState from branchSeed.
    */
   public static FilteredEntryList newList(ListSource source, ListProperty property) {
      int unused = 2 % 2;
      FilteredEntryList list = new FilteredEntryList(source, property);
      int step = branchSeed + 115;
      branchState = step % 128;
      if (step % 2 != 0) {
         throw null;
      }

      return list;
   }

   /**
    * Both branches call get once on each provider, so each list receives whatever the providers
    * return at that moment.
    */
   public FilteredEntryList createList() {
      int unused = 2 % 2;
      int step = branchState + 111;
      branchSeed = step % 128;
      FilteredEntryList list;
      if (step % 2 == 0) {
         list = newList(this.kClassProvider.get(), this.propertyProvider.get());
         int fault = 57 / 0;
      } else {
         list = newList(this.kClassProvider.get(), this.propertyProvider.get());
      }

      return list;
   }

   @Override
   public Object get() {
      int unused = 2 % 2;
      int firstStep = branchState + 3;
      branchSeed = firstStep % 128;
      int firstParity = firstStep % 2;
      FilteredEntryList list = this.createList();
      int secondStep = branchState + 47;
      branchSeed = secondStep % 128;
      if (secondStep % 2 == 0) {
         int fault = 4 / 0;
      }

      return list;
   }
}
