/*
 * Builds the modal binding for dependency injection: get delegates to createOffset, which takes
 * the modal from modalProvider and hands it, with the still unresolved stateProvider, to
 * offsetFor. offsetFor obtains the binding from
 * AvailableDevicesModalModule.Companion.provideBinding and passes it through Dagger's non-null
 * check. Two static counters are shared by all instances, and each method derives one of them from
 * the other modulo 128.
 */
package o;

import com.calmevan.inclass.common.evvotra.connectdevices.availabledevices.AvailableDevicesModal;
import com.calmevan.inclass.core.dagger.AvailableDevicesModalModule;
import dagger.internal.Factory;

public final class AvailableDevicesModalProvider implements Factory {
    /**
     * Static, so every instance and every call shares it; the values stored here stay in 0..127.
     */
    private static int stateIndex = 1;
    private static int callCount;
    private javax.inject.Provider<AvailableDevicesModal> modalProvider;
    private javax.inject.Provider<ModalDependency> stateProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        // With stateIndex at its initial 1, i2 is 30 and callCount becomes 30.
        int i2 = stateIndex + 29;
        callCount = i2 % 128;
        int i3 = i2 % 2;
        ModalBinding<ModalDependency> createOffset = createOffset();
        int i4 = stateIndex + 85;
        callCount = i4 % 128;
        int i5 = i4 % 2;
        return createOffset;
    }

    public ModalBinding<ModalDependency> createOffset() {
        int i = 2 % 2;
        int i2 = callCount + 9;
        stateIndex = i2 % 128;
        if (i2 % 2 == 0) {
            offsetFor(this.modalProvider.get(), this.stateProvider);
            ((Object) null).hashCode();
            throw null;
        }
        return offsetFor(this.modalProvider.get(), this.stateProvider);
    }

    public static ModalBinding<ModalDependency> offsetFor(AvailableDevicesModal availableDevicesModal, javax.inject.Provider<ModalDependency> provider) {
        ModalBinding offset;
        int i = 2 % 2;
        int i2 = callCount + 95;
        stateIndex = i2 % 128;
        if (i2 % 2 == 0) {
            offset = dagger.internal.Preconditions.checkNotNullFromProvides(AvailableDevicesModalModule.Companion.provideBinding(availableDevicesModal, provider));
            int unused = 64 / 0;
        } else {
            // checkNotNullFromProvides throws instead of returning null, so a caller that gets a
            // result gets a non-null binding.
            offset = dagger.internal.Preconditions.checkNotNullFromProvides(AvailableDevicesModalModule.Companion.provideBinding(availableDevicesModal, provider));
        }
        int i3 = stateIndex + 27;
        callCount = i3 % 128;
        int i4 = i3 % 2;
        return offset;
    }
}
