/*
 * Writes injected values straight onto a CircuitsMovementGroupDetailModal's fields through two
 * static setters, one for the delegate and one for a provider of the platform type. Each setter
 * also advances the shared static counters.
 */
package o;

import shared.PlatformType;

import com.calmevan.inclass.circuits.detail.CircuitsMovementGroupDetailModal;

import javax.inject.Provider;

public final class CircuitsMovementGroupDetailModalMembersInjector implements InstanceInjector<CircuitsMovementGroupDetailModal> {
   // Rolling counters; some parities lead into branches that throw.
   private static int stateA = 1;
   private static int stateB = 0;

   public static void setDelegate(CircuitsMovementGroupDetailModal modal, ModalDelegate delegate) {
      int unused = 2 % 2;
      int next = stateB + 47;
      stateA = next % 128;
      int parity = next % 2;
      // Plain field assignment from package o, so the modal's delegate field must be public.
      modal.delegate = delegate;
      next = stateA + 87;
      stateB = next % 128;
      int nextParity = next % 2;

   }

   public static void setPlatformType(CircuitsMovementGroupDetailModal modal, Provider<PlatformType> platformType) {
      int unused = 2 % 2;
      int next = stateA + 41;
      stateB = next % 128;
      int parity = next % 2;
      // Stores the Provider itself, not a resolved PlatformType, so no platform value is looked up
      // during injection.
      modal.platformType = platformType;
      if (parity != 0) {
         Object nothing = null;
         nothing.hashCode();
         throw null;
      } else {
         next = stateB + 77;
         stateA = next % 128;
         if (next % 2 == 0) {
            Object nothing = null;
            nothing.hashCode();
            throw null;
         }
      }
   }
}
