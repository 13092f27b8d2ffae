/*
 * Defers one capability update as a Runnable: each run hands the stored update to the listener
 * held by the stored holder.
 */
package app;

final class CapabilityChangedNotifier implements java.lang.Runnable {
    final CapabilityUpdate capability;
    final CapabilityListenerHolder holder;

    CapabilityChangedNotifier(CapabilityListenerHolder holder, CapabilityUpdate capability) {
        this.holder = holder;
        this.capability = capability;
    }

    @Override
    public final void run() {
        this.holder.listener.onCapabilityChanged(this.capability);
    }
}
