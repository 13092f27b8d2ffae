/*
 * Produces AccessTokenManagerExternalSyntheticLambda2 objects from six providers as a Dagger-style
 * Factory. get delegates to createCallback, which reads every provider once and forwards the
 * values to the static newCallback, which calls the constructor with them in the same order. The
 * static create only wraps the providers in a new factory. Each method steps the static flowState
 * and flowSeed counters, shared by all instances, by adding a fixed amount and keeping the
 * remainder modulo 128.
 */
package o;

import com.calmevan.wearos.common.auth.WearOsAuthSyncStateHandler;
import com.calmevan.wearos.common.capabilities.WearOsDeviceManager;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class TileSetRasterDemBuilder implements Factory {
   // Counters that drive the opaque branch conditions below.
   private static int flowState;
   private static int flowSeed = 1;
   /**
    * The six providers keep the same order as the parameters of the constructor, create and
    * newCallback, and each is read once per createCallback call.
    */
   private final Provider<EventSource> eventProvider;
   private final Provider<DeferredFlow> deferredFlowProvider;
   private final Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardChallengesProvider;
   private final Provider<WearOsDeviceManager> deviceManagerProvider;
   private final Provider<CameraAnimatorType> typeProvider;
   private final Provider<WearOsAuthSyncStateHandler> handlerProvider;

   public TileSetRasterDemBuilder(Provider<EventSource> eventProvider, Provider<DeferredFlow> deferredFlowProvider, Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardChallengesProvider, Provider<WearOsDeviceManager> deviceManagerProvider, Provider<CameraAnimatorType> typeProvider, Provider<WearOsAuthSyncStateHandler> handlerProvider) {
      this.eventProvider = eventProvider;
      this.deferredFlowProvider = deferredFlowProvider;
      this.cardChallengesProvider = cardChallengesProvider;
      this.deviceManagerProvider = deviceManagerProvider;
      this.typeProvider = typeProvider;
      this.handlerProvider = handlerProvider;
   }

   @Override
   public Object get() {
      int zero = 2 % 2;
      int next = flowSeed + 17;
      flowState = next % 128;
      if (next % 2 != 0) {
         this.createCallback();
         throw new NullPointerException();
      } else {
         return this.createCallback();
      }
   }

   /**
    * Reads the event, deferred-flow, card-challenge, device-manager, type and handler providers
    * left to right, then builds the object through newCallback. With flowSeed at its initial 1,
    * next is 34 and flowState becomes 34.
    */
   public AccessTokenManagerExternalSyntheticLambda2 createCallback() {
      int zero = 2 % 2;
      int next = flowSeed + 33;
      flowState = next % 128;
      int parity = next % 2;
      AccessTokenManagerExternalSyntheticLambda2 callback = newCallback(this.eventProvider.get(), this.deferredFlowProvider.get(), this.cardChallengesProvider.get(), this.deviceManagerProvider.get(), this.typeProvider.get(), this.handlerProvider.get());
      int after = flowState + 53;
      flowSeed = after % 128;
      if (after % 2 == 0) {
         ((Object) null).hashCode();
         throw null;
      }

      return callback;
   }

   public static TileSetRasterDemBuilder create(Provider<EventSource> eventProvider, Provider<DeferredFlow> deferredFlowProvider, Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardChallengesProvider, Provider<WearOsDeviceManager> deviceManagerProvider, Provider<CameraAnimatorType> typeProvider, Provider<WearOsAuthSyncStateHandler> handlerProvider) {
      int zero = 2 % 2;
      TileSetRasterDemBuilder builder = new TileSetRasterDemBuilder(eventProvider, deferredFlowProvider, cardChallengesProvider, deviceManagerProvider, typeProvider, handlerProvider);
      int next = flowState + 1;
      flowSeed = next % 128;
      if (next % 2 == 0) {
         throw null;
      }

      return builder;
   }

   /**
    * Can be called directly with values that are already resolved, so no provider is read. It
    * advances flowSeed from flowState plus 95.
    */
   public static AccessTokenManagerExternalSyntheticLambda2 newCallback(EventSource event, DeferredFlow deferredFlow, ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release cardChallenges, WearOsDeviceManager manager, CameraAnimatorType type, WearOsAuthSyncStateHandler handler) {
      int zero = 2 % 2;
      AccessTokenManagerExternalSyntheticLambda2 callback = new AccessTokenManagerExternalSyntheticLambda2(event, deferredFlow, cardChallenges, manager, type, handler);
      int next = flowState + 95;
      flowSeed = next % 128;
      int parity = next % 2;
      return callback;
   }
}
