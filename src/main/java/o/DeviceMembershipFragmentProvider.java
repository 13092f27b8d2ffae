/*
 * Builds a membership ModelFactory through DeviceMembershipFragmentModule from an injected
 * fragment and a membership model provider. get delegates to provideModelFactory, which resolves
 * the fragment and passes it with the model provider to createModelFactory. There the module's
 * result passes a not-null check before it is returned. Two static counters kept modulo 128 are
 * advanced along the way.
 */
package o;

import com.calmevan.manage.account.digital.dagger.DeviceMembershipFragmentModule;

public final class DeviceMembershipFragmentProvider implements ProvidingFactory {
   // Rolling counters updated on every call.
   private static int lastSequence = 0;
   private static int sequence = 1;
   private javax.inject.Provider<com.calmevan.manage.account.digital.device.membership.DeviceMembershipFragment> fragmentProvider;
   private javax.inject.Provider<MembershipModel> provider;

   public static ModelFactory<MembershipModel> createModelFactory(com.calmevan.manage.account.digital.device.membership.DeviceMembershipFragment fragment, javax.inject.Provider<MembershipModel> provider) {
      int zero = 2 % 2;
      // From the initial lastSequence 0, counter is 115, so sequence becomes 115 with parity 1.
      int counter = lastSequence + 115;
      sequence = counter % 128;
      int parity = counter % 2;
      // checkNotNull guards the module's result before it is handed back.
      ModelFactory factory = ProvidesChecks.checkNotNull(DeviceMembershipFragmentModule.Companion.provideModelFactory(fragment, provider));
      if(parity == 0) {
         ((Object)null).hashCode();
         throw null;
      }

      return factory;
   }

   @Override
   public Object get() {
      int zero = 2 % 2;
      int counter = lastSequence + 95;
      sequence = counter % 128;
      int parity = counter % 2;
      ModelFactory<MembershipModel> factory = this.provideModelFactory();
      int nextCounter = sequence + 7;
      lastSequence = nextCounter % 128;
      int nextParity = nextCounter % 2;
      return factory;
   }

   public ModelFactory<MembershipModel> provideModelFactory() {
      int zero = 2 % 2;
      int counter = sequence + 113;
      lastSequence = counter % 128;
      int parity = counter % 2;
      // The fragment provider is resolved on each call, while the model provider itself is passed
      // through unresolved.
      ModelFactory<MembershipModel> factory = createModelFactory(this.fragmentProvider.get(), this.provider);
      int nextCounter = sequence + 65;
      lastSequence = nextCounter % 128;
      int nextParity = nextCounter % 2;
      return factory;
   }
}
