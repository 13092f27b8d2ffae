/*
 * get() returns a new CircuitsInstructorNotesModalFactory, built by createRating() from the
 * owner's root component and subcomponent, on either parity branch. get() starts from slot rather
 * than seed: it sets seed from slot, createRating() sets seed again from slot, and get() then sets
 * slot from seed and checks that parity.
 */
package o;

import com.calmevan.inclass.core.dagger.InClassPlatformInjectorsModule_ContributesCircuitsInstructorNotesModal$core_release;

import javax.inject.Provider;

class RatingProvider3 implements Provider {
   final AppComponent.SubcomponentImpl owner;
   // Counters stepped on every call; their parity picks a branch, some of which throw.
   private static int seed;
   private static int slot = 1;

   RatingProvider3(AppComponent.SubcomponentImpl owner) {
      this.owner = owner;
   }

   public InClassPlatformInjectorsModule_ContributesCircuitsInstructorNotesModal$core_release.Subcomponent.Factory createRating() {
      AppComponent.CircuitsInstructorNotesModalFactory factory = new AppComponent.CircuitsInstructorNotesModalFactory(
            AppComponent.SubcomponentImpl.getRootComponent(this.owner), AppComponent.SubcomponentImpl.getSubcomponent(this.owner));
      int next = slot + 7;
      seed = next % 128;
      if (next % 2 != 0) {
         int zero = 25 / 0;
      }
      return factory;
   }

   @Override
   public Object get() {
      // From the start state slot 1, next is 40, which is even, so the else branch runs.
      int next = slot + 39;
      seed = next % 128;
      InClassPlatformInjectorsModule_ContributesCircuitsInstructorNotesModal$core_release.Subcomponent.Factory factory;
      if (next % 2 != 0) {
         factory = this.createRating();
         int length = ((Object[]) null).length;
      } else {
         factory = this.createRating();
      }

      // createRating set seed to 8 on the first call, so after is 119; slot becomes 119 and the
      // odd sum skips the branch.
      int after = seed + 111;
      slot = after % 128;
      if (after % 2 == 0) {
         int zero = 48 / 0;
      }
      return factory;
   }
}
