/*
 * Produces a new CircuitsBrowseFragmentFactory on each get() call, built by createMetadata() from
 * the owner's root component and subcomponent. get() sets slot from seed and createMetadata() sets
 * seed from slot. get() then sets seed again from slot and checks its parity before the factory is
 * returned.
 */
package o;

import com.calmevan.circuits.dagger.CircuitsInjectorsModule_ContributeCircuitsBrowseFragment$circuits_platform_digital_release;

import javax.inject.Provider;

class MediaMetadataProvider2 implements Provider {
   final AppComponent.SubcomponentImpl owner;
   // Counters stepped on every call; their parity picks a branch, some of which throw.
   private static int slot = 1;
   private static int seed;

   MediaMetadataProvider2(AppComponent.SubcomponentImpl owner) {
      this.owner = owner;
   }

   public CircuitsInjectorsModule_ContributeCircuitsBrowseFragment$circuits_platform_digital_release.Subcomponent.Factory createMetadata() {
      AppComponent.CircuitsBrowseFragmentFactory factory = new AppComponent.CircuitsBrowseFragmentFactory(
            AppComponent.SubcomponentImpl.getRootComponent(this.owner), AppComponent.SubcomponentImpl.getSubcomponent(this.owner));
      int next = slot + 29;
      seed = next % 128;
      int parity = next % 2;
      return factory;
   }

   @Override
   public Object get() {
      int next = seed + 67;
      slot = next % 128;
      int parity = next % 2;
      CircuitsInjectorsModule_ContributeCircuitsBrowseFragment$circuits_platform_digital_release.Subcomponent.Factory factory = this.createMetadata();
      // Starting from seed 0, slot is 67 and createMetadata sets seed to 96; after is 128, so seed
      // wraps back to 0, the even sum skips the branch, and every later call repeats the same
      // values.
      int after = slot + 61;
      seed = after % 128;
      if (after % 2 != 0) {
         int zero = 10 / 0;
      }
      return factory;
   }
}
