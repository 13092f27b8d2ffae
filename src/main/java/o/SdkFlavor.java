package o;

import libcore.io.Memory;

/**
 * Exposes a flavour constant and the platform Memory class.
 */
final class SdkFlavor {
   public static final int FLAVOR;

   static {
      // Always 0.
      FLAVOR = 0;
   }

   static Class memoryClass() {
      return Memory.class;
   }
}
