/*
 * Reports true when the SDK level is 33 or higher, or when the build codename starts with 'T'.
 */
package o;

import android.os.Build;

final class VersionCheck {
   static boolean isAtLeastT() {
      boolean atLeastT;
      if (Build.VERSION.SDK_INT < 33 && Build.VERSION.CODENAME.charAt(0) != 'T') {
         atLeastT = false;
      } else {
         atLeastT = true;
      }

      return atLeastT;
   }
}
