/*
 * Focus-change listener that forwards each event to the static requiresExtraMap.cancelAll. It
 * passes its stored delegate listener, helper and host view, along with the view that changed and
 * its new focus state.
 */
package o;

import android.view.View;

public final class ForwardingRequestListener implements View.OnFocusChangeListener {
    private static int focusIndex = 1;
    private static int focusCounter;
    public final View.OnFocusChangeListener delegate;
    public final requiresExtraMap helper;
    public final View host;

    public ForwardingRequestListener(View.OnFocusChangeListener delegate, requiresExtraMap helper, View host) {
        this.delegate = delegate;
        this.helper = helper;
        this.host = host;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        focusIndex = (focusCounter + 49) % 128;
        requiresExtraMap.cancelAll(this.delegate, this.helper, this.host, view, hasFocus);
        focusCounter = (focusIndex + 81) % 128;
    }
}
