/*
 * Client-side proxy for the device orientation listener binder.
 * DeviceOrientationListenerStub.asInterface returns it when the binder is not local.
 */
package o;

import android.os.IBinder;

public final class AntChannelCommunicatorAidl$AntIpcCommunicatorMessageWhat extends BinderProxyBase implements DeviceOrientationListener {
    AntChannelCommunicatorAidl$AntIpcCommunicatorMessageWhat(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.location.IDeviceOrientationListener");
    }
}
