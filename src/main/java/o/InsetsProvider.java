/*
 * Each get() builds a new StriveScoreEducationModalFactory from the owner's root component and
 * subcomponent through createInsets(). get() writes slot twice from seed, once before and once
 * after calling createInsets(). createInsets() sets seed from slot and checks that sum's parity.
 */
package o;

import com.calmevan.inclass.core.dagger.InClassPlatformInjectorsModule_ContributeStriveScoreEducationModal$core_release;

import javax.inject.Provider;

class InsetsProvider implements Provider {
   final AppComponent.SubcomponentImpl owner;
   // Counters stepped on every call; their parity picks a branch, some of which throw.
   private static int slot;
   private static int seed = 1;

   InsetsProvider(AppComponent.SubcomponentImpl owner) {
      this.owner = owner;
   }

   public InClassPlatformInjectorsModule_ContributeStriveScoreEducationModal$core_release.Subcomponent.Factory createInsets() {
      AppComponent.StriveScoreEducationModalFactory factory = new AppComponent.StriveScoreEducationModalFactory(
            AppComponent.SubcomponentImpl.getRootComponent(this.owner), AppComponent.SubcomponentImpl.getSubcomponent(this.owner));
      int next = slot + 85;
      seed = next % 128;
      if (next % 2 == 0) {
         ((Object) null).hashCode();
      }
      return factory;
   }

   @Override
   public Object get() {
      int next = seed + 31;
      slot = next % 128;
      int parity = next % 2;
      InClassPlatformInjectorsModule_ContributeStriveScoreEducationModal$core_release.Subcomponent.Factory factory = this.createInsets();
      // This reads seed as createInsets left it: from the start state slot is 32 and createInsets
      // sets seed to 117, so after is 238, slot becomes 110 and the even sum skips the branch.
      int after = seed + 121;
      slot = after % 128;
      if (after % 2 != 0) {
         int zero = 6 / 0;
      }
      return factory;
   }
}
