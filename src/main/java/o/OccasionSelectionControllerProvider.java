/*
 * Dagger factory that builds an OccasionSelectionEpoxyController from a modelRotationTransition.
 * get delegates to createController, which asks the injected Provider for a transition on each
 * call and passes it to newController, so a returned controller is always newly constructed.
 * create wraps a Provider in a new factory, and newController can be called directly when a
 * transition is already in hand.
 */
package o;

import com.calmevan.schedule.core.invitefriends.occasions.OccasionSelectionEpoxyController;
import dagger.internal.Factory;

public final class OccasionSelectionControllerProvider implements Factory {
   /**
    * Queried in createController, not in the constructor, so a transition is resolved only when a
    * controller is built.
    */
   private final javax.inject.Provider<modelRotationTransition> transitionProvider;
   // counters for the parity checks below; on some values the methods throw
   private static int counterA = 1;
   private static int counterB;

   public OccasionSelectionControllerProvider(javax.inject.Provider<modelRotationTransition> transitionProvider) {
      this.transitionProvider = transitionProvider;
   }

   public OccasionSelectionEpoxyController createController() {
      int zero = 2 % 2;
      int next = counterB + 115;
      counterA = next % 128;
      if (next % 2 == 0) {
         newController(this.transitionProvider.get());
         throw null;
      }

      return newController(this.transitionProvider.get());
   }

   public static OccasionSelectionControllerProvider create(javax.inject.Provider<modelRotationTransition> transitionProvider) {
      int zero = 2 % 2;
      OccasionSelectionControllerProvider provider = new OccasionSelectionControllerProvider(transitionProvider);
      int next = counterB + 73;
      counterA = next % 128;
      if (next % 2 == 0) {
         int fault = 43 / 0;
      }

      return provider;
   }

   public static OccasionSelectionEpoxyController newController(modelRotationTransition transition) {
      int zero = 2 % 2;
      // Each controller gets its own construction call; nothing is cached between calls.
      OccasionSelectionEpoxyController controller = new OccasionSelectionEpoxyController(transition);
      int next = counterB + 95;
      counterA = next % 128;
      if (next % 2 == 0) {
         ((Object)null).hashCode();
         throw null;
      }

      return controller;
   }

   @Override
   public Object get() {
      int zero = 2 % 2;
      int next = counterA + 7;
      counterB = next % 128;
      int parity = next % 2;
      Object controller = this.createController();
      int after = counterA + 49;
      counterB = after % 128;
      int afterParity = after % 2;
      return controller;
   }
}
