// Stand-in for Amazon Device Messaging's com.amazon.device.messaging.ADM (a vendor stub jar, on
// no reachable registry). Device messaging is not rebuilt: no device here supports it, so
// isSupported() answers false and startRegister() does nothing.
package com.amazon.device.messaging;

import android.content.Context;

public class ADM {
    public ADM(Context context) {
    }

    public boolean isSupported() {
        return false;
    }

    public void startRegister() {
    }
}
