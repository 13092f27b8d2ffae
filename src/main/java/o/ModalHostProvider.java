/*
 * Supplies ModalHost objects for dependency injection: each get call fetches a FragmentActivity
 * from the injected javax.inject Provider and wraps it in a new ModalHost. The static of and
 * newHost helpers build the supplier and the host directly, and every method also steps the two
 * shared static counters, reducing them modulo 128.
 */
package o;

import androidx.fragment.app.FragmentActivity;

import javax.inject.Provider;

public final class ModalHostProvider implements ObjectSupplier {
    // Counters stepped on every call; their parity picks the branch taken.
    private static int mirrorCounter;
    private static int counter = 1;
    /**
     * Queried once per getHost call, so each host gets whatever activity the provider returns at
     * that moment; no host is cached.
     */
    private final Provider<FragmentActivity> provider;

    public ModalHostProvider(Provider<FragmentActivity> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        int i = mirrorCounter + 33;
        counter = i % 128;
        ModalHost host;
        if (i % 2 == 0) {
            host = getHost();
            Object obj = null;
            obj.hashCode();
        } else {
            host = getHost();
        }
        return host;
    }

    public ModalHost getHost() {
        int i = mirrorCounter + 43;
        counter = i % 128;
        int i2 = i % 2;
        ModalHost newHost = newHost(this.provider.get());
        int i3 = counter + 81;
        mirrorCounter = i3 % 128;
        int i4 = i3 % 2;
        return newHost;
    }

    public static ModalHostProvider of(Provider<FragmentActivity> provider) {
        ModalHostProvider modalHostProvider = new ModalHostProvider(provider);
        int i = mirrorCounter + 59;
        counter = i % 128;
        int i2 = i % 2;
        return modalHostProvider;
    }

    public static ModalHost newHost(FragmentActivity fragmentActivity) {
        ModalHost modalHost = new ModalHost(fragmentActivity);
        int i = mirrorCounter + 51;
        counter = i % 128;
        int i2 = i % 2;
        return modalHost;
    }
}
