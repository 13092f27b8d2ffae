/*
 * Each get() call returns a fresh HeartRatePrivacyAgreementModalFactory constructed from the
 * owner's root component and subcomponent. The counters alternate: get() sets slot from seed,
 * createCleaner() sets seed from slot, and get() sets seed once more from slot. No branch reads
 * the parities.
 */
package o;

import com.calmevan.inclass.core.dagger.InClassPlatformInjectorsModule_ContributesHeartRatePrivacyAgreementModal$core_release;

import javax.inject.Provider;

class LeaksCleanerProvider implements Provider {
   final AppComponent.SubcomponentImpl owner;
   // Counters stepped on every call.
   private static int slot;
   private static int seed = 1;

   LeaksCleanerProvider(AppComponent.SubcomponentImpl owner) {
      this.owner = owner;
   }

   public InClassPlatformInjectorsModule_ContributesHeartRatePrivacyAgreementModal$core_release.Subcomponent.Factory createCleaner() {
      AppComponent.HeartRatePrivacyAgreementModalFactory factory = new AppComponent.HeartRatePrivacyAgreementModalFactory(
            AppComponent.SubcomponentImpl.getRootComponent(this.owner), AppComponent.SubcomponentImpl.getSubcomponent(this.owner));
      int next = slot + 15;
      seed = next % 128;
      int parity = next % 2;
      return factory;
   }

   @Override
   public Object get() {
      int next = seed + 3;
      slot = next % 128;
      int parity = next % 2;
      InClassPlatformInjectorsModule_ContributesHeartRatePrivacyAgreementModal$core_release.Subcomponent.Factory factory = this.createCleaner();
      // From the start state seed 1, slot becomes 4 and createCleaner sets seed to 19; this sum of
      // 103 then overwrites seed with 103.
      int after = slot + 99;
      seed = after % 128;
      int afterParity = after % 2;
      return factory;
   }
}
