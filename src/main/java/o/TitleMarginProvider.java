/*
 * Returns from each get() call a newly constructed MovementGroupDescriptionBottomsheetFactory
 * wired with the owner's root component and subcomponent. get() sets slot from seed and
 * createTop() sets seed from slot. get() then overwrites slot from the new seed and tests its
 * parity before returning.
 */
package o;

import com.calmevan.inclass.core.dagger.InClassPlatformInjectorsModule_ContributesMovementGroupDescriptionBottomsheet$core_release;

import javax.inject.Provider;

class TitleMarginProvider implements Provider {
   final AppComponent.SubcomponentImpl owner;
   // Counters stepped on every call; their parity picks a branch, some of which throw.
   private static int seed;
   private static int slot = 1;

   TitleMarginProvider(AppComponent.SubcomponentImpl owner) {
      this.owner = owner;
   }

   public InClassPlatformInjectorsModule_ContributesMovementGroupDescriptionBottomsheet$core_release.Subcomponent.Factory createTop() {
      AppComponent.MovementGroupDescriptionBottomsheetFactory factory = new AppComponent.MovementGroupDescriptionBottomsheetFactory(
            AppComponent.SubcomponentImpl.getRootComponent(this.owner), AppComponent.SubcomponentImpl.getSubcomponent(this.owner));
      int next = slot + 51;
      seed = next % 128;
      int parity = next % 2;
      return factory;
   }

   @Override
   public Object get() {
      int next = seed + 91;
      slot = next % 128;
      int parity = next % 2;
      InClassPlatformInjectorsModule_ContributesMovementGroupDescriptionBottomsheet$core_release.Subcomponent.Factory factory = this.createTop();
      // From the start state seed 0, slot becomes 91 and createTop sets seed to 14; after is 117,
      // so slot ends at 117 and the odd sum skips the branch.
      int after = seed + 103;
      slot = after % 128;
      if (after % 2 == 0) {
         int length = ((Object[]) null).length;
      }
      return factory;
   }
}
