/*
 * Supplies, on each get() call, a newly built
 * JustWorkoutSelectDisciplineBottomSheetFragmentFactory made from the owner's root component and
 * subcomponent, returned as the module's Subcomponent.Factory type. get() advances the static
 * counter slot, then calls createOffset(), which advances seed from slot. get() then advances seed
 * again and checks its parity before returning.
 */
package o;

import com.calmevan.justworkout.platform.digital.dagger.JustWorkoutInjectorsModule_ContributeJustWorkoutSelectDisciplineBottomSheetFragment$justworkout_platform_digital_release;

import javax.inject.Provider;

class ActionBarHideOffsetProvider implements Provider {
   // Counters stepped on every call; their parity picks a branch, some of which throw.
   private static int seed = 1;
   /**
    * slot is written only by get() and read only by createOffset(); both counters are static, so
    * every instance of this class shares them.
    */
   private static int slot;
   final AppComponent.SubcomponentImpl owner;

   ActionBarHideOffsetProvider(AppComponent.SubcomponentImpl owner) {
      this.owner = owner;
   }

   public JustWorkoutInjectorsModule_ContributeJustWorkoutSelectDisciplineBottomSheetFragment$justworkout_platform_digital_release.Subcomponent.Factory createOffset() {
      AppComponent.JustWorkoutSelectDisciplineBottomSheetFragmentFactory factory = new AppComponent.JustWorkoutSelectDisciplineBottomSheetFragmentFactory(
            AppComponent.SubcomponentImpl.getRootComponent(this.owner), AppComponent.SubcomponentImpl.getSubcomponent(this.owner));
      int next = slot + 19;
      seed = next % 128;
      int parity = next % 2;
      return factory;
   }

   @Override
   public Object get() {
      // Traced from the initial values: seed 1 gives next 78 and slot 78, and createOffset then
      // sets seed to 97; after is 78 + 113 = 191, so seed becomes 63 and the odd sum skips the
      // branch below.
      int next = seed + 77;
      slot = next % 128;
      int parity = next % 2;
      JustWorkoutInjectorsModule_ContributeJustWorkoutSelectDisciplineBottomSheetFragment$justworkout_platform_digital_release.Subcomponent.Factory factory = this.createOffset();
      int after = slot + 113;
      seed = after % 128;
      if (after % 2 == 0) {
         int length = ((Object[]) null).length;
      }
      return factory;
   }
}
