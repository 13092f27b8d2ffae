/*
 * Field-injection helpers for DigitalToggleDialogFragment: each static setter writes one
 * dependency straight into the fragment's matching field, either digitalToggleRepository or
 * toggleStateCache. Neither setter reads the fragment first, and both share the static counterA
 * and counterB pair.
 */
package o;

public final class FunctionTypeKindExtractor implements FieldInjector<com.calmevan.toggles.digital.ui.DigitalToggleDialogFragment> {
  // Updated on every call; some parities end in an exception.
  private static int counterA = 0;
  private static int counterB = 1;

  public static void setDigitalToggleRepository(com.calmevan.toggles.digital.ui.DigitalToggleDialogFragment fragment,
                                                FeatureToggles digitalToggleRepository) {
      int tempVar = 2 % 2;
      int adjustedCounterA = counterB + 35;
      counterA = adjustedCounterA % 128;
      int tempVarB = adjustedCounterA % 2;
      // The field is written before the parity check below, so it is already set even if that
      // check ends the call.
      fragment.digitalToggleRepository = digitalToggleRepository;
      if (tempVarB != 0) {
          int tempVar2 = 11 / 0;
      }
  }

  public static void setToggleStateCache(com.calmevan.toggles.digital.ui.DigitalToggleDialogFragment fragment,
                                         ToggleStateCache toggleStateCache) {
      int tempVar = 2 % 2;
      int adjustedCounterB = counterA + 93;
      counterB = adjustedCounterB % 128;
      int tempVarB = adjustedCounterB % 2;
      fragment.toggleStateCache = toggleStateCache;
      int adjustedCounterA = counterA + 115;
      counterB = adjustedCounterA % 128;
      if (adjustedCounterA % 2 == 0) {
          throw null;
      }
  }
}
