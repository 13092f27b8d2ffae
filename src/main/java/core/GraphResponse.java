package core;

import android.os.Build;

/**
 * Tells whether registerReceiver must be given the exported flag (ReceiverRegistration): from API
 * 34 on, a receiver registered from a context must state whether it is exported.
 */
public final class GraphResponse {
    private GraphResponse() {}

    public static boolean supportsReceiverFlags() {
        return Build.VERSION.SDK_INT >= 34;
    }
}
