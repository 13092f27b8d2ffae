/*
 * Returns, from each get() call, a newly built RateWorkoutBottomSheetFragmentFactory wired with
 * the owner's root component and subcomponent. get() sets slot from seed and calls createDir() on
 * both parity branches. createDir() then sets seed from slot and tests that sum's parity before
 * returning.
 */
package o;

import com.calmevan.inclass.core.dagger.InClassPlatformInjectorsModule_ContributesRateWorkoutBottomSheetFragment$core_release;

import javax.inject.Provider;

class FilesDirProvider implements Provider {
   final AppComponent.SubcomponentImpl owner;
   // Counters stepped on every call; their parity picks a branch, some of which throw.
   private static int slot;
   private static int seed = 1;

   FilesDirProvider(AppComponent.SubcomponentImpl owner) {
      this.owner = owner;
   }

   public InClassPlatformInjectorsModule_ContributesRateWorkoutBottomSheetFragment$core_release.Subcomponent.Factory createDir() {
      AppComponent.RateWorkoutBottomSheetFragmentFactory factory = new AppComponent.RateWorkoutBottomSheetFragmentFactory(
            AppComponent.SubcomponentImpl.getRootComponent(this.owner), AppComponent.SubcomponentImpl.getSubcomponent(this.owner));
      // From the start state seed 1, get() sets slot to 78, so next here is 129; seed becomes 1
      // again and the odd sum skips the even branch.
      int next = slot + 51;
      seed = next % 128;
      if (next % 2 == 0) {
         int length = ((Object[]) null).length;
      }
      return factory;
   }

   @Override
   public Object get() {
      // Only get() writes slot and only createDir() writes seed, so the two methods form one cycle
      // of updates; next here is 78 on the first call, so the else branch runs.
      int next = seed + 77;
      slot = next % 128;
      InClassPlatformInjectorsModule_ContributesRateWorkoutBottomSheetFragment$core_release.Subcomponent.Factory factory;
      if (next % 2 != 0) {
         factory = this.createDir();
         int zero = 27 / 0;
      } else {
         factory = this.createDir();
      }
      return factory;
   }
}
