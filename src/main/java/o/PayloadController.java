/*
 * Builds a DedicatedUpgradeDependency from eight injected providers, following the InstanceFactory
 * contract. get() calls createRequest, which takes one value from each provider and hands all
 * eight to the static create overload. That overload delegates to
 * MembershipDedicatedUpgradeFragmentModule.Companion.provideDedicatedUpgradeDependency and passes
 * the result through Provisions.checkNotNull. The other static create overload, with Provider
 * parameters, builds the controller itself. The providers are stored once and never replaced, so
 * every request reads from the same eight sources.
 */
package o;

import com.calmevan.membership.dedicatedupgrade.dagger.MembershipDedicatedUpgradeFragmentModule;
import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient;

public final class PayloadController implements InstanceFactory {
   private static int stateBase = 1;
   private static int stateNext;
   /**
    * Holds providers rather than values, so each createRequest call asks for values again instead
    * of reusing earlier ones; whether the values differ depends on each provider's scope.
    */
   private final javax.inject.Provider<MembershipInAppPurchasesClient> clientProvider;
   private final javax.inject.Provider<UpgradeLevel> levelProvider;
   private final javax.inject.Provider<UpgradeIdentifier> idProvider;
   private final javax.inject.Provider<UpgradeHashtag> hashtagProvider;
   private final javax.inject.Provider<CarrierType> typeProvider;
   private final javax.inject.Provider<UpgradeSequence> sequenceProvider;
   private final javax.inject.Provider<UpgradeView> viewProvider;
   private final javax.inject.Provider<ChannelCoroutine> coroutineProvider;

   public PayloadController(final javax.inject.Provider<MembershipInAppPurchasesClient> clientProvider, final javax.inject.Provider<UpgradeLevel> levelProvider, final javax.inject.Provider<UpgradeIdentifier> idProvider, final javax.inject.Provider<UpgradeHashtag> hashtagProvider, final javax.inject.Provider<CarrierType> typeProvider, final javax.inject.Provider<UpgradeSequence> sequenceProvider, final javax.inject.Provider<UpgradeView> viewProvider, final javax.inject.Provider<ChannelCoroutine> coroutineProvider) {
      this.clientProvider = clientProvider;
      this.levelProvider = levelProvider;
      this.idProvider = idProvider;
      this.hashtagProvider = hashtagProvider;
      this.typeProvider = typeProvider;
      this.sequenceProvider = sequenceProvider;
      this.viewProvider = viewProvider;
      this.coroutineProvider = coroutineProvider;
   }

   @Override
   public Object get() {
      int zero = 2 % 2;
      int next = stateBase + 41;
      stateNext = next % 128;
      if (next % 2 != 0) {
         this.createRequest();
         ((Object) null).hashCode();
         throw null;
      }
      return this.createRequest();
   }

   public DedicatedUpgradeDependency createRequest() {
      int zero = 2 % 2;
      int next = stateBase + 35;
      stateNext = next % 128;
      int parity = next % 2;
      // Java evaluates arguments left to right, so the providers are queried from client to
      // coroutine in this order, and any provider with side effects on get() runs in that
      // sequence. The eight parameter types all differ, so a swapped pair would fail to compile
      // rather than pass the wrong object.
      DedicatedUpgradeDependency dependency = create(this.clientProvider.get(), this.levelProvider.get(), this.idProvider.get(), this.hashtagProvider.get(), this.typeProvider.get(), this.sequenceProvider.get(), this.viewProvider.get(), this.coroutineProvider.get());
      int after = stateNext + 39;
      stateBase = after % 128;
      int afterParity = after % 2;
      return dependency;
   }

   /**
    * Takes the same eight providers as the constructor and only builds the controller. The
    * overload below, which takes resolved values, builds the dependency.
    */
   public static PayloadController create(final javax.inject.Provider<MembershipInAppPurchasesClient> clientProvider, final javax.inject.Provider<UpgradeLevel> levelProvider, final javax.inject.Provider<UpgradeIdentifier> idProvider, final javax.inject.Provider<UpgradeHashtag> hashtagProvider, final javax.inject.Provider<CarrierType> typeProvider, final javax.inject.Provider<UpgradeSequence> sequenceProvider, final javax.inject.Provider<UpgradeView> viewProvider, final javax.inject.Provider<ChannelCoroutine> coroutineProvider) {
      int zero = 2 % 2;
      PayloadController controller = new PayloadController(clientProvider, levelProvider, idProvider, hashtagProvider, typeProvider, sequenceProvider, viewProvider, coroutineProvider);
      int next = stateBase + 69;
      stateNext = next % 128;
      int parity = next % 2;
      return controller;
   }

   /**
    * Takes resolved values rather than providers, so a caller that already holds all eight objects
    * can build the dependency without a controller.
    */
   public static DedicatedUpgradeDependency create(final MembershipInAppPurchasesClient client, final UpgradeLevel level, final UpgradeIdentifier id, final UpgradeHashtag hashtag, final CarrierType type, final UpgradeSequence sequence, final UpgradeView view, final ChannelCoroutine coroutine) {
      int zero = 2 % 2;
      int next = stateBase + 121;
      stateNext = next % 128;
      if (next % 2 != 0) {
         DedicatedUpgradeDependency dependency = Provisions.checkNotNull(MembershipDedicatedUpgradeFragmentModule.Companion.provideDedicatedUpgradeDependency(client, level, id, hashtag, type, sequence, view, coroutine));
         throw null;
      }
      DedicatedUpgradeDependency dependency = Provisions.checkNotNull(MembershipDedicatedUpgradeFragmentModule.Companion.provideDedicatedUpgradeDependency(client, level, id, hashtag, type, sequence, view, coroutine));
      int after = stateNext + 11;
      stateBase = after % 128;
      if (after % 2 == 0) {
         ((Object) null).hashCode();
         throw null;
      }
      return dependency;
   }
}
