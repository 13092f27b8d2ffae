/*
 * Supplies receiver instances for dependency injection. get() calls the instance createReceiver(),
 * which takes a ReceiverDependency from the provider and passes it to the static createReceiver,
 * and that method constructs the receiver. The static create() only wraps a provider in a new
 * factory. Because construction runs on every call, each get() returns a new receiver. The static
 * counters are shared by all instances and rewritten on each call.
 */
package o;

public final class RemoteLoginVerifyUserCodeResponse implements dagger.internal.Factory {
    /**
     * Queried on every createReceiver() call; its result is not kept here.
     */
    private final javax.inject.Provider<ReceiverDependency> provider;
    private static int counter = 1;
    private static int tempIndex;

    @Override
    public Object get() {
        int ignored = 2 % 2;
        int step = counter + 31;
        tempIndex = step % 128;
        int parity = step % 2;
        AntPlusBaseRemoteControlPccIControlDeviceAvailabilityReceiver receiver = this.createReceiver();
        int next = tempIndex + 123;
        counter = next % 128;
        int nextParity = next % 2;
        return receiver;
    }

    public RemoteLoginVerifyUserCodeResponse(javax.inject.Provider<ReceiverDependency> provider) {
        this.provider = provider;
    }

    public AntPlusBaseRemoteControlPccIControlDeviceAvailabilityReceiver createReceiver() {
        int ignored = 2 % 2;
        int step = tempIndex + 99;
        counter = step % 128;
        int parity = step % 2;
        AntPlusBaseRemoteControlPccIControlDeviceAvailabilityReceiver receiver = createReceiver(this.provider.get());
        int next = tempIndex + 83;
        counter = next % 128;
        int nextParity = next % 2;
        return receiver;
    }

    public static RemoteLoginVerifyUserCodeResponse create(javax.inject.Provider<ReceiverDependency> provider) {
        int ignored = 2 % 2;
        RemoteLoginVerifyUserCodeResponse response = new RemoteLoginVerifyUserCodeResponse(provider);
        int step = counter + 103;
        tempIndex = step % 128;
        if (step % 2 != 0) {
            throw null;
        }

        return response;
    }

    /**
     * Can be called without a factory instance when the dependency is already available.
     */
    public static AntPlusBaseRemoteControlPccIControlDeviceAvailabilityReceiver createReceiver(ReceiverDependency dependency) {
        int ignored = 2 % 2;
        AntPlusBaseRemoteControlPccIControlDeviceAvailabilityReceiver receiver = new AntPlusBaseRemoteControlPccIControlDeviceAvailabilityReceiver(dependency);
        int step = counter + 33;
        tempIndex = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }

        return receiver;
    }
}
