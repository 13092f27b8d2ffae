/*
 * Builds a makeDebugNameForIntersectionType from the configuration's fontWeightAdjustment, using 0
 * below API 31.
 */
package o;

import android.content.Context;
import android.os.Build;

public final class ContextFontWeight
{
  public static final makeDebugNameForIntersectionType create(Context context)
  {
    int i;
    if (Build.VERSION.SDK_INT >= 31) {
      i = context.getResources().getConfiguration().fontWeightAdjustment;
    } else {
      i = 0;
    }
    return new makeDebugNameForIntersectionType(i);
  }
}
