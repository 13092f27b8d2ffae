/*
 * Member injector that sets the toggleRepository field of a ModuleOverviewView to the supplied
 * ToggleRepository.
 */
package o;

import com.calmevan.personalizedplans.publik.ui.ModuleOverviewView;

public final class ModuleOverviewInjector implements FieldInjector<ModuleOverviewView> {
   private static int flowCounter;
   private static int flowState = 1;

   public static void injectToggleRepository(ModuleOverviewView instance, ToggleRepository toggleRepository) {
      int base = 2 % 2;
      int step = flowCounter + 59;
      flowState = step % 128;
      int parity = step % 2;
      // Plain field assignment with no null check; the field must be visible from this package.
      instance.toggleRepository = toggleRepository;
      if (parity == 0) {
         throw null;
      }
   }
}
