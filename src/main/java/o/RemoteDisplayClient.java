/*
 * Deprecated API client that owns a VirtualDisplay and a DisplayLogger. connect() submits a call
 * built with method key 8402 and a RemoteDisplayCallAction bound to this client. The static
 * helpers give other classes access to the logger and a way to release the display.
 */
package o;

import android.app.Activity;
import android.hardware.display.VirtualDisplay;

@java.lang.Deprecated
public class RemoteDisplayClient extends ApiClientBase<ApiSpec.Options.None> {
    private static final ApiSpec.Builder CLIENT_KEY = new RemoteDisplayClientBuilder();
    private static final ApiSpec API = new ApiSpec<>("CastRemoteDisplay.API", CLIENT_KEY, RemoteDisplayKeys.DEFAULT);
    VirtualDisplay virtualDisplay;
    DisplayLogger logger;

    /**
     * The display id is logged only while the VirtualDisplay still has a Display. The display is
     * then released and the field set to null, so a repeated call does nothing.
     */
    static void releaseVirtualDisplay(RemoteDisplayClient client) {
        VirtualDisplay display = client.virtualDisplay;
        if (display != null) {
            if (display.getDisplay() != null) {
                client.logger.debug("releasing virtual display: " + client.virtualDisplay.getDisplay().getDisplayId());
            }
            VirtualDisplay current = client.virtualDisplay;
            if (current != null) {
                current.release();
                client.virtualDisplay = null;
            }
        }
    }

    public AsyncResult<Void> connect() {
        return submit(ApiCallSpec.builder().withMethodKey(8402).withAction(new RemoteDisplayCallAction(this)).build());
    }

    static DisplayLogger getLogger(RemoteDisplayClient client) {
        return client.logger;
    }

    protected RemoteDisplayClient() {
        // This protected constructor gives the base class null for all four arguments, so the
        // static API spec above is not passed here.
        super((Activity) null, (ApiSpec) null, (ApiSpec.Options) null, (ApiClientBase.Settings) null);
    }
}
