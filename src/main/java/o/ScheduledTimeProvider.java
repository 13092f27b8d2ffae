/*
 * Supplies a ScheduledTime by asking UiKitDigitalModule.provideScheduledTime for one. get calls
 * createTime, which resolves the message provider and wraps the other two providers before passing
 * all three to the static newTime. The three provider fields are not final, and no constructor
 * here sets them, so they must be assigned before get or createTime is called.
 */
package o;

import com.calmevan.ui.digital.dagger.UiKitDigitalModule;

public final class ScheduledTimeProvider implements InjectionFactory {
   // State for the opaque branch checks in the methods below.
   private static int savedCounter;
   private javax.inject.Provider<MessageCreator> messageProvider;
   private javax.inject.Provider<KotshiChallengeAudienceTypeJsonAdapter> adapterProvider;
   /**
    * Starts at 1 and is shared with savedCounter by every method and every instance.
    */
   private static int counter = 1;
   private javax.inject.Provider<InteractionTracer> interactionProvider;

   @Override
   public Object get() {
      int unused = 2 % 2;
      int step = counter + 87;
      savedCounter = step % 128;
      int parity = step % 2;
      ScheduledTime time = this.createTime();
      int nextStep = savedCounter + 45;
      counter = nextStep % 128;
      int nextParity = nextStep % 2;
      return time;
   }

   public ScheduledTime createTime() {
      int unused = 2 % 2;
      int step = counter + 3;
      savedCounter = step % 128;
      if (step % 2 != 0) {
         newTime(this.messageProvider.get(), LazyProviders.lazy(this.adapterProvider), LazyProviders.lazy(this.interactionProvider));
         ((Object)null).hashCode();
         throw null;
      } else {
         // Only the message provider is called here. The adapter and tracer providers are passed
         // on wrapped as dagger.Lazy.
         return newTime(this.messageProvider.get(), LazyProviders.lazy(this.adapterProvider), LazyProviders.lazy(this.interactionProvider));
      }
   }

   /**
    * Takes the two dependencies as Lazy, so a caller can pass them without resolving them first.
    * With savedCounter at 0, step is 81 and counter becomes 81.
    */
   public static ScheduledTime newTime(MessageCreator message, dagger.Lazy<KotshiChallengeAudienceTypeJsonAdapter> adapter, dagger.Lazy<InteractionTracer> tracer) {
      int unused = 2 % 2;
      int step = savedCounter + 81;
      counter = step % 128;
      int parity = step % 2;
      ScheduledTime time = ProvisionChecks.checkNotNull(UiKitDigitalModule.INSTANCE.provideScheduledTime(message, adapter, tracer));
      if (parity == 0) {
         throw null;
      } else {
         return time;
      }
   }
}
