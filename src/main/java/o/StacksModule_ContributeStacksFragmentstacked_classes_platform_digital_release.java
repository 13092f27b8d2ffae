/*
 * ByteStreams subclass that reports outcomes back to its FutureState owner through the owner's
 * callbacks and handleResult.
 */
package o;

import android.os.Bundle;

public final class StacksModule_ContributeStacksFragmentstacked_classes_platform_digital_release extends ByteStreams {
    final FutureState owner;

    /**
     * The int goes to the superclass, but the Bundle is ignored and null is passed up in its
     * place.
     */
    public StacksModule_ContributeStacksFragmentstacked_classes_platform_digital_release(FutureState owner, int i, Bundle bundle) {
        super(owner, i, null);
        this.owner = owner;
    }

    @Override
    protected final boolean accessgetALLcp() {
        this.owner.callbacks.onResult(Waiter.SUCCESS);
        return true;
    }

    @Override
    protected final void setIconSize(Waiter waiter) {
        // If the owner can fall back and has something pending, the owner is completed with 16 and
        // the method returns early. In that case neither the callbacks nor handleResult see this
        // waiter. Otherwise the callbacks are told first, then handleResult runs.
        if (this.owner.canFallBack() && FutureState.hasPending(this.owner)) {
            FutureState.complete(this.owner, 16);
            return;
        }
        this.owner.callbacks.onResult(waiter);
        this.owner.handleResult(waiter);
    }
}
