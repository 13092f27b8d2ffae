/*
 * get() returns a new BirthdateSettingsDialogFactory built from the owner's root component and
 * subcomponent, creating it through createLoaded() in either parity branch. The two static
 * counters feed each other: get() sets slot from seed, createLoaded() sets seed from slot, and
 * get() then sets slot again from the new seed.
 */
package o;

import com.calmevan.inclass.core.dagger.InClassPlatformInjectorsModule_ContributeBirthdateSettingsDialog$core_release;

import javax.inject.Provider;

class ItemLoadedProvider implements Provider {
   final AppComponent.SubcomponentImpl owner;
   // Counters stepped on every call; their parity picks a branch, some of which throw.
   private static int seed;
   private static int slot = 1;

   ItemLoadedProvider(AppComponent.SubcomponentImpl owner) {
      this.owner = owner;
   }

   public InClassPlatformInjectorsModule_ContributeBirthdateSettingsDialog$core_release.Subcomponent.Factory createLoaded() {
      AppComponent.BirthdateSettingsDialogFactory factory = new AppComponent.BirthdateSettingsDialogFactory(
            AppComponent.SubcomponentImpl.getRootComponent(this.owner), AppComponent.SubcomponentImpl.getSubcomponent(this.owner));
      int next = slot + 49;
      seed = next % 128;
      int parity = next % 2;
      return factory;
   }

   @Override
   public Object get() {
      // From the start state seed 0, next is 51, which is odd, so the first branch runs;
      // createLoaded then sets seed to 100 and after is 107, leaving slot at 107.
      int next = seed + 51;
      slot = next % 128;
      InClassPlatformInjectorsModule_ContributeBirthdateSettingsDialog$core_release.Subcomponent.Factory factory;
      if (next % 2 != 0) {
         factory = this.createLoaded();
      } else {
         factory = this.createLoaded();
         ((Object) null).hashCode();
      }

      int after = seed + 7;
      slot = after % 128;
      int afterParity = after % 2;
      return factory;
   }
}
