// Stand-in for Amazon Device Messaging's com.amazon.device.messaging.development.ADMManifest (a
// vendor stub jar, on no reachable registry). There is no ADM here, so the manifest check always
// fails, which the caller takes as "ADM not available".
package com.amazon.device.messaging.development;

import android.content.Context;

public final class ADMManifest {
    private ADMManifest() {
    }

    public static void checkManifestAuthoredProperly(Context context) {
        throw new IllegalStateException("Amazon Device Messaging is not available on this device");
    }
}
