/*
 * Supplies a newly built HeartRateMonitorConnectionDialogFactory, made from the owner's root
 * component and subcomponent, on every get() call. Both methods step the static counters and
 * compute a parity that no branch reads, so neither value changes what is returned.
 */
package o;

import com.calmevan.inclass.core.dagger.InClassPlatformInjectorsModule_ContributeHeartRateMonitorConnectionDialog$core_release;

import javax.inject.Provider;

class IntentSenderResultProvider implements Provider {
   final AppComponent.SubcomponentImpl owner;
   // Counters stepped on every call.
   private static int slot = 1;
   private static int seed;

   IntentSenderResultProvider(AppComponent.SubcomponentImpl owner) {
      this.owner = owner;
   }

   public InClassPlatformInjectorsModule_ContributeHeartRateMonitorConnectionDialog$core_release.Subcomponent.Factory createResult() {
      AppComponent.HeartRateMonitorConnectionDialogFactory factory = new AppComponent.HeartRateMonitorConnectionDialogFactory(
            AppComponent.SubcomponentImpl.getRootComponent(this.owner), AppComponent.SubcomponentImpl.getSubcomponent(this.owner));
      int next = slot + 35;
      seed = next % 128;
      int parity = next % 2;
      return factory;
   }

   @Override
   public Object get() {
      int next = seed + 31;
      slot = next % 128;
      int parity = next % 2;
      InClassPlatformInjectorsModule_ContributeHeartRateMonitorConnectionDialog$core_release.Subcomponent.Factory factory = this.createResult();
      // after uses the seed value createResult just wrote; from the start state (seed 0, slot 1)
      // the first call leaves slot at 31, then seed at 66, and finally slot at 63.
      int after = seed + 125;
      slot = after % 128;
      int afterParity = after % 2;
      return factory;
   }
}
