package common;

import android.os.Build;

public final class PendingIntentFlags {
    // 33554432 is PendingIntent.FLAG_MUTABLE, which exists from API 31 on
    public static final int PENDING_INTENT_MUTABLE_FLAG;

    static {
        int i = 0;
        // Below API 31 the value stays 0, so OR-ing it into other flags changes nothing.
        if (Build.VERSION.SDK_INT >= 31) {
            i = 33554432;
        }
        PENDING_INTENT_MUTABLE_FLAG = i;
    }
}
