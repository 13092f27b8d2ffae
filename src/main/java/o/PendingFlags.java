package o;

import android.os.Build;

public final class PendingFlags {
   public static final int FLAG_MASK;

   static {
      // The flag value is only applied from API level 31 on.
      int flags;
      if (Build.VERSION.SDK_INT >= 31) {
         // 33554432 equals 1 << 25; below API 31 the mask is zero.
         flags = 33554432;
      } else {
         flags = 0;
      }

      FLAG_MASK = flags;
   }
}
