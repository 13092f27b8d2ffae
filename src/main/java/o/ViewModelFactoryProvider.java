/*
 * Supplies on each get() call a new GoalSettingFragmentFactory, which createFactory() builds from
 * the owner's root component and subcomponent. get() sets slot from seed, and createFactory() sets
 * seed from slot and checks that sum's parity. get() then resets slot from seed and checks again
 * before returning.
 */
package o;

import com.calmevan.justworkout.platform.digital.dagger.JustWorkoutInjectorsModule_ContributeGoalSettingFragment$justworkout_platform_digital_release;

import javax.inject.Provider;

class ViewModelFactoryProvider implements Provider {
   final AppComponent.SubcomponentImpl owner;
   // Counters stepped on every call; their parity picks a branch, some of which throw.
   private static int slot = 1;
   private static int seed;

   ViewModelFactoryProvider(AppComponent.SubcomponentImpl owner) {
      this.owner = owner;
   }

   public JustWorkoutInjectorsModule_ContributeGoalSettingFragment$justworkout_platform_digital_release.Subcomponent.Factory createFactory() {
      AppComponent.RootComponentImpl root = AppComponent.SubcomponentImpl.getRootComponent(this.owner);
      AppComponent.SubcomponentImpl subcomponent = AppComponent.SubcomponentImpl.getSubcomponent(this.owner);
      AppComponent.GoalSettingFragmentFactory factory = new AppComponent.GoalSettingFragmentFactory(root, subcomponent);
      // From the start state seed 0, get() sets slot to 35, so next here is 94; seed becomes 94
      // and the even sum skips the odd branch.
      int next = slot + 59;
      seed = next % 128;
      if (next % 2 != 0) {
         int length = ((Object[]) null).length;
      }
      return factory;
   }

   @Override
   public Object get() {
      int next = seed + 35;
      slot = next % 128;
      int parity = next % 2;
      JustWorkoutInjectorsModule_ContributeGoalSettingFragment$justworkout_platform_digital_release.Subcomponent.Factory factory = this.createFactory();
      // With seed at 94, after is 217, so slot becomes 89 and the odd sum skips the even branch.
      int after = seed + 123;
      slot = after % 128;
      if (after % 2 == 0) {
         ((Object) null).hashCode();
      }
      return factory;
   }
}
