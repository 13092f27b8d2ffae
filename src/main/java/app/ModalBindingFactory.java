/*
 * Supplies a ModalBinding for the connect-devices modal when the injection framework asks for one.
 * get goes through createInstance, which resolves the modal from its provider but passes the
 * dependency provider itself, unresolved, to the static provide. provide delegates to the module's
 * static provision method and passes its result through a not-null check before returning it.
 */
package app;

import com.calmevan.inclass.common.evvotra.connectdevices.ConnectDevicesModal;

public final class ModalBindingFactory implements ProvisionFactory {
    // Branch counters; the divisions by zero below throw ArithmeticException.
    private static int branchCounter = 1;
    private static int branchState;
    private javax.inject.Provider<ModalDependency> dependencyProvider;
    private javax.inject.Provider<ConnectDevicesModal> modalProvider;

    public ModalBindingFactory createFactoryUnused() {
        return this;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int next = branchCounter + 75;
        branchState = next % 128;
        ModalBinding<ModalDependency> binding;
        if (next % 2 != 0) {
            binding = createInstance();
            int trap = 55 / 0;
        } else {
            binding = createInstance();
        }
        int after = branchState + 13;
        branchCounter = after % 128;
        if (after % 2 == 0) {
            int trap = 56 / 0;
        }
        return binding;
    }

    public ModalBinding<ModalDependency> createInstance() {
        int i = 2 % 2;
        int next = branchCounter + 17;
        branchState = next % 128;
        ModalBinding<ModalDependency> binding;
        if (next % 2 != 0) {
            // Only the modal is fetched here; when, or whether, get is called on the dependency
            // provider is left to the module method.
            binding = provide(this.modalProvider.get(), this.dependencyProvider);
            int trap = 87 / 0;
        } else {
            binding = provide(this.modalProvider.get(), this.dependencyProvider);
        }
        return binding;
    }

    /**
     * Static so callers can supply the modal and provider directly; each call invokes the module's
     * provision method once.
     */
    public static ModalBinding<ModalDependency> provide(ConnectDevicesModal connectDevicesModal, javax.inject.Provider<ModalDependency> provider) {
        int i = 2 % 2;
        int next = branchCounter + 95;
        branchState = next % 128;
        ModalBinding binding;
        if (next % 2 != 0) {
            binding = ProvisionChecks.checkNotNull(com.calmevan.inclass.core.dagger.ConnectDevicesModalModule.Provisions.provide(connectDevicesModal, provider));
            int trap = 20 / 0;
        } else {
            binding = ProvisionChecks.checkNotNull(com.calmevan.inclass.core.dagger.ConnectDevicesModalModule.Provisions.provide(connectDevicesModal, provider));
        }
        int after = branchCounter + 121;
        branchState = after % 128;
        int parity = after % 2;
        return binding;
    }
}
