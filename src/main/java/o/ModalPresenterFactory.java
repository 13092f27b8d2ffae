/*
 * Supplies ModalPresenter objects: get delegates to createPresenter, which takes a ModalHost from
 * the injected Provider and passes it to create. create asks the SchedulingModalModuleDigital
 * companion for a presenter bound to that host and hands the result to PresenterFactory.create,
 * whose return value is what callers receive. The static of helper builds the supplier, and each
 * method updates the shared static counter pair modulo 128.
 */
package o;

import com.calmevan.schedule.digital.modal.dagger.SchedulingModalModuleDigital;

import javax.inject.Provider;

public final class ModalPresenterFactory implements ObjectSupplier {
    // Counters stepped on every call; their parity picks the branch taken.
    private static int counter = 0;
    private static int mirrorCounter = 1;
    /**
     * Read once per createPresenter call, so a fresh ModalHost is requested each time a presenter
     * is built.
     */
    private final Provider<ModalHost> provider;

    public ModalPresenterFactory(Provider<ModalHost> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        int i = counter + 67;
        mirrorCounter = i % 128;
        ModalPresenter createPresenter;
        if (i % 2 == 0) {
            createPresenter = createPresenter();
            int i2 = 87 / 0;
        } else {
            createPresenter = createPresenter();
        }
        int i3 = counter + 107;
        mirrorCounter = i3 % 128;
        if (i3 % 2 != 0) {
            return createPresenter;
        }
        Object obj = null;
        obj.hashCode();
        return createPresenter;
    }

    public ModalPresenter createPresenter() {
        int i = counter + 7;
        mirrorCounter = i % 128;
        ModalPresenter create = create(this.provider.get());
        if (i % 2 == 0) {
            int i2 = 22 / 0;
        }
        int i3 = mirrorCounter + 1;
        counter = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 92 / 0;
        }
        return create;
    }

    public static ModalPresenterFactory of(Provider<ModalHost> provider) {
        ModalPresenterFactory modalPresenterFactory = new ModalPresenterFactory(provider);
        int i = counter + 105;
        mirrorCounter = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return modalPresenterFactory;
    }

    public static ModalPresenter create(ModalHost modalHost) {
        int i = mirrorCounter + 59;
        counter = i % 128;
        int i2 = i % 2;
        // The module's result is passed through PresenterFactory.create rather than returned
        // directly, so the returned presenter is whatever that call produces.
        ModalPresenter modalPresenter = PresenterFactory.create(SchedulingModalModuleDigital.Companion.providePresenter(modalHost));
        int i3 = mirrorCounter + 75;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return modalPresenter;
    }
}
