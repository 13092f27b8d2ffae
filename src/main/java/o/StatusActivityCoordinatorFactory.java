package o;

import androidx.fragment.app.FragmentActivity;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Provider that builds a new ActivityCoordinator on each get from the three injected providers.
 */
public final class StatusActivityCoordinatorFactory implements Factory {
   // Counters feeding the opaque branch conditions below.
   private static int sIndex;
   private static int sNext = 1;
   private final Provider<FragmentActivity> activityProvider;
   private final Provider<StatusSource> healthyProvider;
   private final Provider<CardChallenges> cardProvider;

   /**
    * Parameters are status source, activity, card challenges, in the coordinator's constructor
    * order; the fields are declared in a different order.
    */
   public StatusActivityCoordinatorFactory(Provider<StatusSource> healthyProvider, Provider<FragmentActivity> activityProvider, Provider<CardChallenges> cardProvider) {
      this.healthyProvider = healthyProvider;
      this.activityProvider = activityProvider;
      this.cardProvider = cardProvider;
   }

   public static StatusActivityCoordinatorFactory create(Provider<StatusSource> healthyProvider, Provider<FragmentActivity> activityProvider, Provider<CardChallenges> cardProvider) {
      int i = 2 % 2;
      StatusActivityCoordinatorFactory factory = new StatusActivityCoordinatorFactory(healthyProvider, activityProvider, cardProvider);
      int next = sNext + 57;
      sIndex = next % 128;
      if (next % 2 != 0) {
         throw null;
      }
      return factory;
   }

   /**
    * Static form usable without providers; passes its arguments straight to the
    * ActivityCoordinator constructor.
    */
   public static ActivityCoordinator create(StatusSource healthy, FragmentActivity activity, CardChallenges cardChallenges) {
      int i = 2 % 2;
      ActivityCoordinator coordinator = new ActivityCoordinator(healthy, activity, cardChallenges);
      int next = sIndex + 11;
      sNext = next % 128;
      if (next % 2 == 0) {
         throw null;
      }
      return coordinator;
   }

   public ActivityCoordinator createUpdates() {
      int i = 2 % 2;
      int next = sNext + 37;
      sIndex = next % 128;
      ActivityCoordinator coordinator;
      if (next % 2 != 0) {
         // Each provider's get runs again on every build, left to right: status source, activity,
         // card challenges.
         coordinator = create(this.healthyProvider.get(), this.activityProvider.get(), this.cardProvider.get());
         int unused = 33 / 0;
      } else {
         coordinator = create(this.healthyProvider.get(), this.activityProvider.get(), this.cardProvider.get());
      }

      int after = sNext + 91;
      sIndex = after % 128;
      if (after % 2 != 0) {
         int unused = 27 / 0;
      }

      return coordinator;
   }

   @Override
   public Object get() {
      int i = 2 % 2;
      int next = sIndex + 103;
      sNext = next % 128;
      int parity = next % 2;
      ActivityCoordinator coordinator = this.createUpdates();
      if (parity == 0) {
         int unused = 28 / 0;
      }
      return coordinator;
   }
}
