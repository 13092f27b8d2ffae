/*
 * Writes dependencies straight into a ModalFragment's fields, with one static setter each for the
 * navigation dispatcher, the presentation holder and the window feature manager. Each setter
 * assigns one field and touches no other fragment state, so the three can be called in any order.
 * Each setter also moves the shared static counters and branches on their parity.
 */
package o;

import com.calmevan.ui.common.modal.ModalFragment;
import shared.ModalPresentationHolder;
import shared.WindowFeatureManager;

public final class ModalFragmentInjector implements isVirtual<ModalFragment> {
   // Counters feeding the opaque branch conditions below.
   private static int sIndex;
   private static int sNext = 1;

   public static void setNavDispatcher(ModalFragment fragment, NavDispatcher navDispatcher) {
      int i = 2 % 2;
      int next = sIndex + 77;
      sNext = next % 128;
      int parity = next % 2;
      // Direct field write, so the fragment argument must not be null.
      fragment.navDispatcher = navDispatcher;
      if (parity == 0) {
         int unused = 26 / 0;
      }
      int after = sNext + 7;
      sIndex = after % 128;
      if (after % 2 != 0) {
         ((Object) null).hashCode();
         throw null;
      }
   }

   public static void setPresentation(ModalFragment fragment, ModalPresentationHolder presentation) {
      int i = 2 % 2;
      int next = sIndex + 73;
      sNext = next % 128;
      int parity = next % 2;
      fragment.presentation = presentation;
      int after = sNext + 49;
      sIndex = after % 128;
      if (after % 2 != 0) {
         ((Object) null).hashCode();
         throw null;
      }
   }

   public static void setWindowFeatureManager(ModalFragment fragment, WindowFeatureManager windowFeatureManager) {
      int i = 2 % 2;
      int next = sNext + 5;
      sIndex = next % 128;
      int parity = next % 2;
      fragment.windowFeatureManager = windowFeatureManager;
      if (parity != 0) {
         ((Object) null).hashCode();
         throw null;
      }
   }
}
