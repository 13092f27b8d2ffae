/*
 * Wraps a WebView safe-browsing response that arrives either as the framework SafeBrowsingResponse
 * or as a support-library boundary interface behind an InvocationHandler, converting lazily to
 * whichever form is needed. valueOf asks the feature flag which path the runtime supports and
 * forwards the show-interstitial request through it.
 */
package o;

import android.webkit.SafeBrowsingResponse;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

import org.chromium.support_lib_boundary.SafeBrowsingResponseBoundaryInterface;

public class sessionStateToString extends setMediaTransferReceiverEnabled {
    private SafeBrowsingResponse safeBrowsingResponse;
    private SafeBrowsingResponseBoundaryInterface boundaryInterface;

    /**
     * Built from a boundary handler; the framework object is created only if the framework path is
     * used.
     */
    public sessionStateToString(InvocationHandler invocationHandler) {
        this.boundaryInterface = nullIsSameAsDefault.valueOf(SafeBrowsingResponseBoundaryInterface.class, invocationHandler);
    }

    public sessionStateToString(SafeBrowsingResponse safeBrowsingResponse) {
        this.safeBrowsingResponse = safeBrowsingResponse;
    }

    /**
     * Converts the boundary proxy's handler to a framework response on first use and caches it.
     */
    private SafeBrowsingResponse getFrameworkResponse() {
        if (this.safeBrowsingResponse == null) {
            this.safeBrowsingResponse = setSessionState.valueOf().INotificationSideChannel(Proxy.getInvocationHandler(this.boundaryInterface));
        }
        return this.safeBrowsingResponse;
    }

    /**
     * Converts the framework response to a boundary proxy on first use and caches it; each
     * constructor sets one field and the other is filled here.
     */
    private SafeBrowsingResponseBoundaryInterface getBoundaryInterface() {
        if (this.boundaryInterface == null) {
            this.boundaryInterface = nullIsSameAsDefault.valueOf(SafeBrowsingResponseBoundaryInterface.class, setSessionState.valueOf().cancel(this.safeBrowsingResponse));
        }
        return this.boundaryInterface;
    }

    @Override // o.setMediaTransferReceiverEnabled
    public void valueOf(boolean z) {
        MediaTransferReceiver mediaTransferReceiver = MediaTransferReceiver.SAFE_BROWSING_RESPONSE_SHOW_INTERSTITIAL;
        if (mediaTransferReceiver.valueOf()) {
            getFrameworkResponse().showInterstitial(z);
        } else if (mediaTransferReceiver.INotificationSideChannel$Default()) {
            getBoundaryInterface().showInterstitial(z);
        } else {
            throw MediaTransferReceiver.INotificationSideChannel();
        }
    }
}
