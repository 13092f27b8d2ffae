/*
 * A PorterDuffColorFilter fixed to SRC_ATOP, tinting with the given color while keeping
 * destination alpha.
 */
package o;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

public class SrcAtopColorFilter extends PorterDuffColorFilter {
   public SrcAtopColorFilter(int color) {
      super(color, PorterDuff.Mode.SRC_ATOP);
   }
}
