/*
 * Hands out, per get() call, a new ExplicitWarningModalFragmentFactory built from the owner's root
 * component and subcomponent. get() steps slot from seed and builds the factory through
 * createEnabled() on either parity branch, then steps seed from slot. Any throwable raised inside
 * get() passes through rethrow unchanged.
 */
package o;

import com.calmevan.explicitwarning.digital.di.ExplicitWarningInjectorsModule_ContributeExplicitWarningModalFragment$explicit_warning_release;

import javax.inject.Provider;

class CaptioningEnabledProvider implements Provider {
   final AppComponent.SubcomponentImpl owner;
   // Counters stepped on every call; their parity picks a branch, some of which throw.
   private static int slot;
   private static int seed = 1;

   CaptioningEnabledProvider(AppComponent.SubcomponentImpl owner) {
      this.owner = owner;
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   public ExplicitWarningInjectorsModule_ContributeExplicitWarningModalFragment$explicit_warning_release.Subcomponent.Factory createEnabled() {
      AppComponent.ExplicitWarningModalFragmentFactory factory = new AppComponent.ExplicitWarningModalFragmentFactory(
            AppComponent.SubcomponentImpl.getRootComponent(this.owner), AppComponent.SubcomponentImpl.getSubcomponent(this.owner));
      // createEnabled reads seed but writes slot, so it replaces the slot value get() set just
      // before, and get() reads this new value for its own seed update.
      int next = seed + 35;
      slot = next % 128;
      int parity = next % 2;
      return factory;
   }

   @Override
   public Object get() {
      try {
         int next = seed + 89;
         slot = next % 128;
         ExplicitWarningInjectorsModule_ContributeExplicitWarningModalFragment$explicit_warning_release.Subcomponent.Factory factory;
         if (next % 2 == 0) {
            factory = this.createEnabled();
         } else {
            factory = this.createEnabled();
            ((Object) null).hashCode();
         }

         // Here slot holds the value createEnabled wrote, not the one set at the top of get();
         // from the start state seed 1 that value is 36, so seed becomes 43.
         int after = slot + 7;
         seed = after % 128;
         int afterParity = after % 2;
         return factory;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }
}
