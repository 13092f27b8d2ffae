/*
 * Holds a callback that accepts PairedDevice or a supertype and returns it cast to a
 * PairedDevice-specific function type.
 */
package o;

import kotlin.jvm.functions.Function1;

public final class PairedDeviceCallbackHolder {
    private Function1<? super PairedDevice, kotlin.Unit> callback;

    public PairedDeviceCallbackHolder(Function1<? super PairedDevice, kotlin.Unit> callback) {
        this.callback = callback;
    }

    public final Function1<PairedDevice, kotlin.Unit> getCallback() {
        return (Function1<PairedDevice, kotlin.Unit>) this.callback;
    }
}
