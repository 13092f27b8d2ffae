/*
 * Abstract base that bundles a callback holder with a capability array, an auto-resolve flag and
 * an integer id. Registration against a service client is left to subclasses, which complete the
 * given CompletionSource and may throw RemoteException.
 */
package o;

import android.os.RemoteException;

public abstract class DeviceListBase<A extends ServiceApi.Client, L> {
    private final CallbackHolder holder;
    private final Capability[] capabilities;
    private final boolean autoResolve;
    private final int id;

    protected abstract void register(A client, CompletionSource<Void> completion) throws RemoteException;

    public CallbackHolder.Key<L> getKey() {
        return this.holder.getKey();
    }

    public void clear() {
        this.holder.clear();
    }

    protected DeviceListBase(CallbackHolder<L> holder, Capability[] capabilities, boolean autoResolve, int id) {
        this.holder = holder;
        this.capabilities = capabilities;
        this.autoResolve = autoResolve;
        this.id = id;
    }

    /**
     * Returns the stored array itself rather than a copy, so changes a caller makes to it are seen
     * by this object.
     */
    public Capability[] getCapabilities() {
        return this.capabilities;
    }

    public final boolean isAutoResolve() {
        return this.autoResolve;
    }

    public final int getId() {
        return this.id;
    }
}
